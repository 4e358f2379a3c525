/*
 * BackendStub: a stand-in for the app's LoopBack-style REST backend (the main API and the
 * analytics API), which can't be had. It is not app code: tests start it in-process, and the README
 * shows how to start it alone. It serves both APIs on one port under /api/v1/. Plain HTTP/1.1 on a
 * ServerSocket, one request per connection: the JDK's HttpServer refuses request lines holding a
 * raw "{", which OkHttp leaves unencoded in filter={json} queries.
 *
 * Every answer is worked out from rows: at start it loads one JSON array per collection from the
 * seed folder (file <collection>.json, the collection being the path segment after /api/v1/), then
 * - POST /api/v1/users/login (form or JSON username, password) answers {"id": token, "userId": id},
 *   401 on a wrong password; every other call needs a known access_token, else 401;
 * - GET /X answers the rows matching filter[where][field](=|[gte]|[gt]|[lt]|[lte]|[like]|[neq]),
 *   filter[order], filter[limit], filter[skip] and filter={json} (where with and/or/inq/nin/lt/
 *   lte/gt/gte/like/nlike/neq, order, limit, skip); GET /X/{id} one row;
 *   GET /currenttimeviews/{id} answers {"id": id, "nowtime": now as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'};
 * - POST /X creates a row (a new id when it has none; 422 when its id is taken) and answers it;
 *   like the backend it stamps the row with the signed-in user's facility (coorgId) when the device
 *   sends none or 0, a to-do with the user's roleId (an incident as lastmodifiedbyrole), and
 *   deleteflag false when absent: the pulls filter on these;
 *   PUT /X upserts by the body's id (fields given are merged into the row); PUT /X/{id} merges the
 *   given fields. Unknown collections (no seed file) get 404, so every collection has a file.
 * Values compare as the app sends them: numerically when both sides read as numbers, else by
 * their text ("false" matches false). Rows live in memory; nothing is written back to the seed.
 */
package com.jaltevan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStub {

    public static final String DEFAULT_SEED = "stubs/server/seed";
    private static final String PREFIX = "/api/v1/";
    private static final Pattern WHERE_PARAM = Pattern.compile("filter\\[where\\]\\[([^\\]]+)\\](?:\\[([^\\]]+)\\])?");

    private final ServerSocket server;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonElement> tokens = new HashMap<>();

    private BackendStub(int port, File seedDir) throws IOException {
        File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed folder " + seedDir.getAbsolutePath());
        }
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - ".json".length());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            collections.put(name, rows);
        }
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(this::serve, "backend-stand-in").start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try {
                Socket connection = server.accept();
                Thread worker = new Thread(() -> answer(connection));
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads one request (request line, headers, Content-Length body), answers it and closes. */
    private void answer(Socket connection) {
        try (Socket socket = connection) {
            InputStream in = socket.getInputStream();
            String[] requestLine = readLine(in).split(" ");
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase(Locale.US).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring("content-length:".length()).trim());
                }
            }
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            String[] reply = handle(requestLine[0], requestLine[1], body);
            byte[] bytes = reply[1].getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + reply[0] + " " + (reply[0].equals("200") ? "OK" : "Error") + "\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            System.err.println("stand-in: " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /** Starts a stand-in on 127.0.0.1:port (0 = any free port) with the rows of seedDir. */
    public static BackendStub start(int port, File seedDir) throws IOException {
        return new BackendStub(port, seedDir);
    }

    /** java ... com.jaltevan.stub.BackendStub [port (default 3000)] [seed folder] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        BackendStub stub = start(port, new File(args.length > 1 ? args[1] : DEFAULT_SEED));
        System.out.println("Backend stand-in listening on " + stub.getBaseUrl() + " (Ctrl-C stops it)");
    }

    /** Base URL for RetrofitHelper's jaltevan.base_url / jaltevan.analytics_base_url settings. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        server.close();
    }

    /** A copy of the rows the stand-in holds now for a collection (empty if unknown). */
    public synchronized List<JsonObject> rows(String collection) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject row : collections.getOrDefault(collection, new ArrayList<>())) {
            copy.add(row.deepCopy());
        }
        return copy;
    }

    /** Status and JSON text of the answer to one request. */
    private synchronized String[] handle(String method, String target, String body) {
        int status;
        JsonElement answer;
        try {
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String[] parts = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).split("/") : new String[0];
            Map<String, String> query = parseParams(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null);
            String collection = parts.length > 0 ? decode(parts[0]) : "";
            String id = parts.length > 1 ? decode(parts[1]) : null;

            // A second path segment is always read as an id, so GET /X/count answers 404 here,
            // where LoopBack returns the row count; deeper paths such as relation routes also get
            // 404.
            if (parts.length == 0 || parts.length > 2 || collection.isEmpty()) {
                status = 404;
                answer = error(404, "Not found: " + path);
            } else if ("users".equals(collection) && "login".equals(id) && "POST".equals(method)) {
                JsonObject credentials = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : toObject(parseParams(body));
                JsonObject user = login(credentials);
                if (user == null) {
                    status = 401;
                    answer = error(401, "login failed");
                } else {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.put(token, user.get("id"));
                    JsonObject result = new JsonObject();
                    result.addProperty("id", token);
                    result.addProperty("ttl", 1209600);
                    result.addProperty("created", now());
                    result.add("userId", user.get("id"));
                    status = 200;
                    answer = result;
                }
            } else if (!tokens.containsKey(query.get("access_token"))) {
                status = 401;
                answer = error(401, "Authorization Required");
            } else if ("currenttimeviews".equals(collection) && id != null && "GET".equals(method)) {
                JsonObject result = new JsonObject();
                result.add("id", number(id));
                result.addProperty("nowtime", now());
                status = 200;
                answer = result;
            } else if (!collections.containsKey(collection)) {
                status = 404;
                answer = error(404, "Unknown collection " + collection);
            } else {
                List<JsonObject> rows = collections.get(collection);
                JsonObject row = id == null ? null : find(rows, number(id));
                if ("GET".equals(method) && id == null) {
                    status = 200;
                    answer = list(rows, filterOf(query));
                } else if ("GET".equals(method)) {
                    status = row == null ? 404 : 200;
                    answer = row == null ? error(404, "Unknown id " + id) : row;
                } else if ("POST".equals(method) && id == null) {
                    JsonObject given = JsonParser.parseString(body).getAsJsonObject();
                    if (given.has("id") && !given.get("id").isJsonNull() && find(rows, given.get("id")) != null) {
                        status = 422;
                        answer = error(422, "Duplicate entry for " + collection + ".id " + given.get("id"));
                    } else {
                        JsonObject user = find(collections.get("users"), tokens.get(query.get("access_token")));
                        if (!given.has("facility") || given.get("facility").isJsonNull() || "0".equals(given.get("facility").getAsString())) {
                            given.add("facility", user.get("coorgId"));
                        }
                        if ("todos".equals(collection) && !given.has("roleId")) {
                            given.add("roleId", user.get("roleId"));
                        }
                        if ("reportincidents".equals(collection) && !given.has("lastmodifiedbyrole")) {
                            given.add("lastmodifiedbyrole", user.get("roleId"));
                        }
                        if (!given.has("deleteflag")) {
                            given.addProperty("deleteflag", false);
                        }
                        status = 200;
                        answer = create(rows, given);
                    }
                } else if ("PUT".equals(method) && id == null) {
                    JsonObject given = JsonParser.parseString(body).getAsJsonObject();
                    JsonObject existing = given.has("id") && !given.get("id").isJsonNull() ? find(rows, given.get("id")) : null;
                    status = 200;
                    answer = existing == null ? create(rows, given) : merge(existing, given);
                } else if ("PUT".equals(method) && row != null) {
                    JsonObject given = JsonParser.parseString(body).getAsJsonObject();
                    given.remove("id");
                    status = 200;
                    answer = merge(row, given);
                } else {
                    // DELETE and PATCH are not served: they get 405 on a known row and 404
                    // otherwise, while LoopBack serves both.
                    status = row == null ? 404 : 405;
                    answer = error(status, method + " " + path + " not served");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error(400, String.valueOf(e));
        }
        if (status >= 400) {
            System.err.println("stand-in: " + method + " " + target + " -> " + status + " " + answer);
        }
        return new String[]{String.valueOf(status), new Gson().toJson(withoutPasswords(answer))};
    }

    private JsonObject login(JsonObject credentials) {
        JsonElement username = credentials.get("username");
        JsonElement password = credentials.get("password");
        for (JsonObject user : collections.getOrDefault("users", new ArrayList<>())) {
            // Passwords are compared as the plain text stored in the seed rows, where LoopBack
            // stores hashes and checks the given password against them.
            if (username != null && password != null && equal(user.get("username"), username)
                    && equal(user.get("password"), password)) {
                return user;
            }
        }
        return null;
    }

    /** The LoopBack filter from filter[...] parameters and a filter={json} parameter, joined. */
    private static JsonObject filterOf(Map<String, String> query) {
        JsonObject filter = query.containsKey("filter") ? JsonParser.parseString(query.get("filter")).getAsJsonObject() : new JsonObject();
        JsonObject where = new JsonObject();
        for (Map.Entry<String, String> param : query.entrySet()) {
            Matcher m = WHERE_PARAM.matcher(param.getKey());
            if (m.matches()) {
                JsonElement value = new JsonPrimitive(param.getValue());
                if (m.group(2) != null) {
                    JsonObject op = where.has(m.group(1)) && where.get(m.group(1)).isJsonObject() ? where.getAsJsonObject(m.group(1)) : new JsonObject();
                    op.add(m.group(2), value);
                    value = op;
                }
                where.add(m.group(1), value);
            } else if (param.getKey().matches("filter\\[(order|limit|skip)\\]")) {
                filter.addProperty(param.getKey().substring(7, param.getKey().length() - 1), param.getValue());
            }
        }
        if (where.size() > 0) {
            if (filter.has("where")) {
                JsonArray both = new JsonArray();
                both.add(filter.get("where"));
                both.add(where);
                where = new JsonObject();
                where.add("and", both);
            }
            filter.add("where", where);
        }
        return filter;
    }

    /**
     * Only where, order, skip and limit are applied; fields and include in a filter are ignored,
     * where LoopBack narrows the returned fields and embeds related rows.
     */
    private static JsonArray list(List<JsonObject> rows, JsonObject filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!filter.has("where") || matches(row, filter.getAsJsonObject("where"))) {
                found.add(row);
            }
        }
        if (filter.has("order")) {
            List<String> orders = new ArrayList<>();
            if (filter.get("order").isJsonArray()) {
                for (JsonElement order : filter.getAsJsonArray("order")) {
                    orders.add(order.getAsString());
                }
            } else {
                orders.add(filter.get("order").getAsString());
            }
            Comparator<JsonObject> comparator = (a, b) -> 0;
            for (String order : orders) {
                String[] words = order.trim().split("\\s+");
                boolean desc = words.length > 1 && words[1].equalsIgnoreCase("DESC");
                Comparator<JsonObject> byField = (a, b) -> compare(a.get(words[0]), b.get(words[0]));
                comparator = comparator.thenComparing(desc ? byField.reversed() : byField);
            }
            found.sort(comparator);
        }
        int skip = filter.has("skip") ? filter.get("skip").getAsInt() : 0;
        int limit = filter.has("limit") ? filter.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray answer = new JsonArray();
        for (int i = skip; i < found.size() && answer.size() < limit; i++) {
            answer.add(found.get(i));
        }
        return answer;
    }

    /** LoopBack where: {field: value}, {field: {op: value}}, {"and": [...]}, {"or": [...]}. */
    private static boolean matches(JsonObject row, JsonObject where) {
        for (Map.Entry<String, JsonElement> clause : where.entrySet()) {
            String key = clause.getKey();
            JsonElement cond = clause.getValue();
            if (key.equals("and") || key.equals("or")) {
                boolean any = false;
                boolean all = true;
                for (JsonElement part : cond.getAsJsonArray()) {
                    boolean m = matches(row, part.getAsJsonObject());
                    any |= m;
                    all &= m;
                }
                if (key.equals("and") ? !all : !any) {
                    return false;
                }
            } else if (!fieldMatches(row.get(key), cond)) {
                return false;
            }
        }
        return true;
    }

    private static boolean fieldMatches(JsonElement value, JsonElement cond) {
        if (cond == null || !cond.isJsonObject()) {
            return equal(value, cond);
        }
        for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
            JsonElement arg = op.getValue();
            boolean ok;
            switch (op.getKey()) {
                case "eq": ok = equal(value, arg); break;
                case "neq": ok = !equal(value, arg); break;
                case "gt": ok = isSet(value) && compare(value, arg) > 0; break;
                case "gte": ok = isSet(value) && compare(value, arg) >= 0; break;
                case "lt": ok = isSet(value) && compare(value, arg) < 0; break;
                case "lte": ok = isSet(value) && compare(value, arg) <= 0; break;
                case "inq": ok = contains(arg.getAsJsonArray(), value); break;
                case "nin": ok = !contains(arg.getAsJsonArray(), value); break;
                case "like": ok = isSet(value) && like(value.getAsString(), arg.getAsString()); break;
                case "nlike": ok = !isSet(value) || !like(value.getAsString(), arg.getAsString()); break;
                // Operators such as between or regexp, which LoopBack serves, end here and give a
                // 400 answer.
                default: throw new IllegalArgumentException("operator " + op.getKey() + " not served");
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean isSet(JsonElement value) {
        return value != null && !value.isJsonNull();
    }

    private static boolean contains(JsonArray list, JsonElement value) {
        for (JsonElement item : list) {
            if (equal(value, item)) {
                return true;
            }
        }
        return false;
    }

    /** SQL-like pattern: % any run, _ one character. */
    private static boolean like(String text, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return text.matches(regex.toString());
    }

    private static boolean equal(JsonElement a, JsonElement b) {
        if (!isSet(a) || !isSet(b)) {
            return !isSet(a) && !isSet(b);
        }
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return a.equals(b);
        }
        BigDecimal x = decimal(a);
        BigDecimal y = decimal(b);
        return x != null && y != null ? x.compareTo(y) == 0 : a.getAsString().equals(b.getAsString());
    }

    /** Numbers when both read as numbers, else text; unset values sort first. */
    private static int compare(JsonElement a, JsonElement b) {
        if (!isSet(a) || !isSet(b)) {
            return Boolean.compare(isSet(a), isSet(b));
        }
        BigDecimal x = decimal(a);
        BigDecimal y = decimal(b);
        return x != null && y != null ? x.compareTo(y) : a.getAsString().compareTo(b.getAsString());
    }

    private static BigDecimal decimal(JsonElement e) {
        if (!e.isJsonPrimitive() || e.getAsJsonPrimitive().isBoolean()) {
            return null;
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    private static JsonObject find(List<JsonObject> rows, JsonElement id) {
        for (JsonObject row : rows) {
            if (equal(row.get("id"), id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject create(List<JsonObject> rows, JsonObject given) {
        if (!given.has("id") || given.get("id").isJsonNull()) {
            BigDecimal max = BigDecimal.ZERO;
            for (JsonObject row : rows) {
                BigDecimal id = row.has("id") ? decimal(row.get("id")) : null;
                if (id != null && id.compareTo(max) > 0) {
                    max = id;
                }
            }
            given.addProperty("id", max.add(BigDecimal.ONE));
        }
        rows.add(given);
        return given;
    }

    private static JsonObject merge(JsonObject row, JsonObject given) {
        for (Map.Entry<String, JsonElement> field : given.entrySet()) {
            row.add(field.getKey(), field.getValue());
        }
        return row;
    }

    /** A path id as a JSON number when it reads as one, else as text. */
    private static JsonElement number(String id) {
        try {
            return new JsonPrimitive(new BigDecimal(id));
        } catch (NumberFormatException notANumber) {
            return new JsonPrimitive(id);
        }
    }

    private static JsonElement withoutPasswords(JsonElement answer) {
        if (answer.isJsonObject() && answer.getAsJsonObject().has("password")) {
            JsonObject copy = answer.getAsJsonObject().deepCopy();
            copy.remove("password");
            return copy;
        }
        if (answer.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement row : answer.getAsJsonArray()) {
                copy.add(withoutPasswords(row));
            }
            return copy;
        }
        return answer;
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("statusCode", status);
        error.addProperty("name", "Error");
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Query string or form body: "+" reads as a space, as web servers read it. */
    private static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static JsonObject toObject(Map<String, String> params) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            object.addProperty(param.getKey(), param.getValue());
        }
        return object;
    }
}
