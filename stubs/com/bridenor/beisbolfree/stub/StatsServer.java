package com.bridenor.beisbolfree.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's stats server, which cannot be reached here: it listens on this machine
 * and answers the screens' posts (CreateBallTeam gives a new team id, CreateBatters and
 * CreatePitchers give back the team id, the updates are taken as they come). A run points the
 * screens' destUrl at destUrl().
 */
public class StatsServer {
	private final HttpServer server;
	private int lastTeamId;
	/** Every post taken: the servlet's name and the form it was sent. */
	public final List<Map.Entry<String, Map<String, String>>> posts = new ArrayList<>();

	public StatsServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/servlets-examples/servlet/", exchange -> {
			String servlet = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
			Map<String, String> form = new LinkedHashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2) {
					form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
				}
			}
			String answer;
			synchronized (this) {
				posts.add(Map.entry(servlet, form));
				if (servlet.equals("CreateBallTeam")) {
					answer = Integer.toString(++lastTeamId);
				} else if (servlet.startsWith("Create")) {
					answer = form.getOrDefault("teamId", "");
				} else {
					answer = "ok";
				}
			}
			byte[] bytes = (answer + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	/** What a screen's destUrl is set to, so that its posts come here. */
	public String destUrl() {
		return "127.0.0.1:" + server.getAddress().getPort() + "/servlets-examples/servlet/";
	}

	public void stop() {
		server.stop(0);
	}
}
