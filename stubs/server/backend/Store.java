// In-memory state of the backend stand-in: tables of JSON maps, seeded from seed.json, plus uploaded files.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Object> seed = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int seq = 10000;

    /** A file the app sent (multipart part or OSS object). */
    record Upload(String name, String filename, String type, byte[] bytes) {
    }

    /** Reads the seed from -Dclassroom.seed, else stubs/server/seed.json under the working directory, else the class path. */
    @SuppressWarnings("unchecked")
    static Store load() throws IOException {
        Path file = Path.of(System.getProperty("classroom.seed", "stubs/server/seed.json"));
        String text;
        if (Files.exists(file)) {
            text = Files.readString(file);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("seed.json not found: " + file.toAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Store store = new Store();
        Map<String, Object> all = ClassroomServer.GSON.fromJson(text, Map.class);
        all.forEach((k, v) -> {
            if (v instanceof List<?> l && (l.isEmpty() || l.get(0) instanceof Map)) {
                store.tables.put(k, new ArrayList<>((List<Map<String, Object>>) l));
            } else {
                store.seed.put(k, v);
            }
        });
        return store;
    }

    List<Map<String, Object>> all(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : all(table)) if (ClassroomServer.eq(row.get(key), value)) return row;
        return null;
    }

    Map<String, Object> find(String table, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> row : all(table)) if (test.test(row)) return row;
        return null;
    }

    /** The row, or the app's failure answer when it is gone. */
    Map<String, Object> need(String table, String key, Object value) {
        Map<String, Object> row = find(table, key, value);
        if (row == null) throw new ClassroomServer.Fail(404, "数据不存在");
        return row;
    }

    List<Map<String, Object>> where(String table, String key, Object value) {
        return where(table, row -> ClassroomServer.eq(row.get(key), value));
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : all(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** Adds a row under a new id (idKey may be null) and stamps createAt. */
    Map<String, Object> add(String table, String idKey, Map<String, Object> row) {
        if (idKey != null) row.put(idKey, next());
        row.putIfAbsent("createAt", ClassroomServer.now());
        all(table).add(0, row);
        return row;
    }

    int next() {
        return ++seq;
    }
}

/** multipart/form-data: text parts become parameters, file parts become uploads. */
final class Multipart {
    private Multipart() {
    }

    static void parse(String contentType, byte[] body, ClassroomServer.Req r) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = chunk.substring(0, split);
            String data = chunk.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String filename = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String type = head.replaceAll("(?s).*Content-Type: *([^\r\n]*).*", "$1");
                r.files.add(new Store.Upload(name, filename, head.contains("Content-Type") ? type : "application/octet-stream", bytes));
            } else {
                String text = new String(bytes, StandardCharsets.UTF_8);
                // Retrofit's Gson converter writes a String part as a JSON string ("...").
                if (head.contains("json") && text.startsWith("\"")) text = ClassroomServer.GSON.fromJson(text, String.class);
                r.add(name, text);
            }
        }
    }
}
