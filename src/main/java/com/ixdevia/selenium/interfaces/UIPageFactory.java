package com.ixdevia.selenium.interfaces;

/**
 * Returns an instance of the given page class with its elements bound.
 */
public interface UIPageFactory {

	/**
	 * Gets the page.
	 *
	 * @param <T> the generic type
	 * @param classToLaod the class to laod
	 * @return the page
	 */
	public abstract <T> T getPage(Class<T> classToLaod);

}
