/*
 * Stand-in for the EFM ("Enterprise Fuel Master") web application, which can't be had here. It serves over
 * HTTPS on 127.0.0.1:443, with the self-signed key in stubs/efm.p12, only the pages and locators that the
 * page objects use. The environment label comes from the start argument (DEV when none). Any user name logs
 * in: the sign-in service is not rebuilt. Start it as root from the project folder:
 * java -cp target/test-classes com.ixdevia.selenium.stubs.EfmStandIn [ENV]
 */
package com.ixdevia.selenium.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class EfmStandIn {
	public static final String BASE = "/onb_efm/secure/jas/";
	private static final String[][] MODULES = { { "engineer", "Engineer" }, { "goals", "Monthly Goals" },
			{ "confirm", "Confirm Trip Edits" }, { "regressions", "Fuel Master Regressions" }, { "awards", "Award Manager" },
			{ "contribution", "Award Contribution" }, { "monitor", "Trip Monitor" }, { "getter", "Data Getter" },
			{ "ranking", "Engineer Ranking" }, { "byrun", "Awards By Run" }, { "mop", "MOP Performance" } };
	private static final String[] FOOTER = { "Home", "What's New", "Search", "Site Info", "Copyright", "Privacy", "Contact UP", "Feedback" };
	private static final String[] TRIPS = { "T-1001", "T-1002", "T-1003" };
	private static final String[] MONTHS = { "DEC/2012", "JAN/2013", "FEB/2013", "MAR/2013" };
	private static final char[] KEY_PASSWORD = "changeit".toCharArray();

	/** Each request as "METHOD path decoded-form", in the order they came. */
	public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private final Map<String, String> users = new ConcurrentHashMap<String, String>();
	private final String environment;
	private final HttpsServer server;

	public EfmStandIn(String environment) throws Exception {
		this.environment = environment;
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/efm.p12")) {
			keys.load(in, KEY_PASSWORD);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, KEY_PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext(BASE, this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		new EfmStandIn(args.length > 0 ? args[0] : "DEV");
		System.out.println("EFM stand-in serving https://efm-dev.example" + BASE);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String page = exchange.getRequestURI().getPath().substring(BASE.length());
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		boolean post = "POST".equals(exchange.getRequestMethod());
		received.add(exchange.getRequestMethod() + " " + BASE + page + " " + URLDecoder.decode(form, StandardCharsets.UTF_8));
		String session = session(exchange);
		if (page.equals("login") && post && !value(form, "USER").isEmpty()) {
			session = UUID.randomUUID().toString();
			users.put(session, value(form, "USER"));
			exchange.getResponseHeaders().add("Set-Cookie", "EFMSESSION=" + session + "; Path=/onb_efm; Secure; HttpOnly");
			redirect(exchange, BASE);
		} else if (page.equals("logout")) {
			users.remove(session);
			redirect(exchange, BASE);
		} else if (!users.containsKey(session)) {
			send(exchange, 200, "<form method='post' action='" + BASE + "login'>User <input id='USER' name='USER'>"
					+ " Password <input id='PASSWORD' name='PASSWORD' type='password'>"
					+ " <button id='login-button' type='submit'>Login</button></form>", null);
		} else if (page.isEmpty() || title(page) != null) {
			send(exchange, 200, content(page, post, form), users.get(session));
		} else {
			send(exchange, 404, "<p>No page " + page + "</p>", users.get(session));
		}
	}

	private String content(String page, boolean post, String form) {
		if (page.equals("engineer")) {
			return "<h2>Engineer</h2><form method='post'>Employee ID <input id='employeeID' name='employeeID'>"
					+ " <button type='submit' value='Submit'>Submit</button></form>"
					+ (post ? "<p id='result'>Employee ID " + value(form, "employeeID") + "</p>" : "");
		}
		if (page.equals("awards")) {
			StringBuilder options = new StringBuilder();
			for (String month : MONTHS) {
				options.append("<option>").append(month).append("</option>");
			}
			return "<h2>Award Manager</h2><form method='post'>Start date <select name='awardSearchGBox:startDateDropDown'>" + options
					+ "</select> <button type='submit' value='Submit'>Submit</button></form>"
					+ (post ? "<p id='result'>Awards from " + value(form, "awardSearchGBox:startDateDropDown") + "</p>" : "");
		}
		if (page.equals("confirm")) {
			StringBuilder rows = new StringBuilder();
			for (String trip : TRIPS) {
				rows.append("<tr><td><input type='checkbox' name='trip' value='").append(trip).append("'></td><td>").append(trip).append("</td></tr>");
			}
			int confirmed = (form.length() - form.replace("trip=", "").length()) / "trip=".length();
			return "<h2>Confirm Trip Edits</h2><form method='post'><table><tr><th><input type='checkbox' class='grid-check-header'"
					+ " onclick=\"var boxes = document.getElementsByName('trip'); for (var i = 0; i < boxes.length; i++) boxes[i].checked = this.checked;\">"
					+ "</th><th>Trip</th></tr>" + rows + "</table><button type='submit' value='Confirm'>Confirm</button></form>"
					+ (post ? "<p id='result'>" + confirmed + " of " + TRIPS.length + " trips confirmed</p>" : "");
		}
		return "<h2>" + (page.isEmpty() ? "Welcome" : title(page)) + "</h2>";
	}

	private static String title(String page) {
		for (String[] module : MODULES) {
			if (module[0].equals(page)) {
				return module[1];
			}
		}
		return null;
	}

	/** With a user, the page is laid out as EFM lays it: the header first, then the content and the footer links. */
	private void send(HttpExchange exchange, int status, String content, String user) throws IOException {
		StringBuilder html = new StringBuilder("<html><head><title>Enterprise Fuel Master</title></head><body>");
		if (user != null) {
			html.append("<div><h1 class='ricAppHeaderApplication'>Enterprise Fuel Master</h1><a href='").append(BASE).append("'>Home</a>")
					.append("<div class='arrow'>EFM Menu</div><ul>");
			for (String[] module : MODULES) {
				html.append("<li><a").append(module[0].equals("engineer") ? " id='engineerLink3'" : "").append(" title='").append(module[1])
						.append("' href='").append(BASE).append(module[0]).append("'>").append(module[1]).append("</a></li>");
			}
			html.append("</ul><span id='ricolaCurrentUser'>").append(user).append("</span> <span id='ricolaEnvironment'>(").append(environment)
					.append(")</span> <a id='ricolaLogoutLink' href='").append(BASE).append("logout'>Logout &raquo;</a></div><div><div>")
					.append(content).append("</div><div><span>");
			for (String link : FOOTER) {
				html.append("<a href='").append(BASE).append("'>").append(link).append("</a> ");
			}
			html.append("</span></div></div>");
		} else {
			html.append("<div>").append(content).append("</div>");
		}
		byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static void redirect(HttpExchange exchange, String location) throws IOException {
		exchange.getResponseHeaders().add("Location", location);
		exchange.sendResponseHeaders(303, -1);
		exchange.close();
	}

	private static String session(HttpExchange exchange) {
		for (String cookies : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList())) {
			for (String cookie : cookies.split(";")) {
				if (cookie.trim().startsWith("EFMSESSION=")) {
					return cookie.trim().substring("EFMSESSION=".length());
				}
			}
		}
		return "";
	}

	private static String value(String form, String name) {
		for (String pair : form.split("&")) {
			String[] field = pair.split("=", 2);
			if (field.length == 2 && URLDecoder.decode(field[0], StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(field[1], StandardCharsets.UTF_8);
			}
		}
		return "";
	}
}
