// Stand-in for the recipes web API at http://recipes.example/dessertsrecipes/, which can't be had
// here. It answers api.php and images/ from stubs/api/recipes.tsv and stubs/api/images/, reached
// through the JVM settings http.proxyHost/http.proxyPort. Alone: java stubs/api/recipesapi/RecipesApi.java [port]
package recipesapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public final class RecipesApi {

	static final Path HOME = Path.of("stubs", "api");

	/** Starts the server on the port (0 for any free one) of the loopback address. */
	public static HttpServer start(int port) throws IOException {
		List<Map<String, String>> rows = read();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/dessertsrecipes/api.php",
				exchange -> send(exchange, "application/json", answer(rows, exchange.getRequestURI().getQuery())
						.getBytes(StandardCharsets.UTF_8)));
		server.createContext("/dessertsrecipes/images/", exchange -> {
			Path file = HOME.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(file)) {
				send(exchange, "image/png", Files.readAllBytes(file));
			} else {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	static List<Map<String, String>> read() throws IOException {
		List<Map<String, String>> rows = new ArrayList<>();
		for (String line : Files.readAllLines(HOME.resolve("recipes.tsv"))) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] fields = line.split("\t");
			Map<String, String> row = new LinkedHashMap<>();
			row.put("kind", fields[0]);
			for (int i = 1; i < fields.length; i++) {
				int eq = fields[i].indexOf('=');
				row.put(fields[i].substring(0, eq), fields[i].substring(eq + 1));
			}
			rows.add(row);
		}
		return rows;
	}

	/** Computes the JSON body for the query: all categories, or the rows that the one parameter names. */
	static String answer(List<Map<String, String>> rows, String query) {
		String[] param = query == null ? new String[] { "" } : query.split("=", 2);
		String key = param[0];
		String value = param.length > 1 ? param[1] : "";
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : rows) {
			Map<String, String> out = new LinkedHashMap<>(row);
			out.remove("kind");
			String kind = row.get("kind");
			if (key.isEmpty() && kind.equals("category")) {
				found.add(out);
			} else if (key.equals("get_sub_cat") && kind.equals("sub") && value.equals(row.get("cid"))) {
				out.remove("cid");
				out.put("category_name", find(rows, "category", "cid", value).get("category_name"));
				found.add(out);
			} else if (key.equals("get_recipe") && kind.equals("recipe") && value.equals(row.get("sub_cat_id"))) {
				out.keySet().retainAll(List.of("recipe_id", "recipe_name", "recipe_image"));
				found.add(out);
			} else if (key.equals("get_recipe_desc") && kind.equals("recipe") && value.equals(row.get("recipe_id"))) {
				out.remove("sub_cat_id");
				found.add(out);
			}
		}
		StringJoiner json = new StringJoiner(",", "{\"recipe\":[", "]}");
		for (Map<String, String> row : found) {
			StringJoiner object = new StringJoiner(",", "{", "}");
			for (Map.Entry<String, String> field : row.entrySet()) {
				object.add(quote(field.getKey()) + ":"
						+ (field.getKey().equals("cid") ? field.getValue() : quote(field.getValue())));
			}
			json.add(object.toString());
		}
		return json.toString();
	}

	static Map<String, String> find(List<Map<String, String>> rows, String kind, String key, String value) {
		for (Map<String, String> row : rows) {
			if (row.get("kind").equals(kind) && value.equals(row.get(key)))
				return row;
		}
		return Map.of();
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Recipes API stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}
}
