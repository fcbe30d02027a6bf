// Stand-in for the app's backend (test use only): request parsing, the response envelope, replies.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Request and reply helpers shared by every feature file. */
final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A business failure: answered as the envelope {code, msg, message, data:null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    static ApiError fail(String msg) { return new ApiError("-1", msg); }

    /** A reply: status, content type, body bytes and extra headers. */
    static final class Reply {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Reply header(String k, String v) { headers.put(k, v); return this; }
    }

    static Reply json(Object o) { return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    /** The app's envelope BaseHttpResponse{code, msg (alt message), data}; both msg and message are sent. */
    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("msg", msg); m.put("message", msg); m.put("data", data);
        return m;
    }

    static Reply ok(Object data) { return json(envelope("200", "操作成功", data)); }
    static Reply ok(String msg, Object data) { return json(envelope("200", msg, data)); }
    static Reply code(String code, String msg, Object data) { return json(envelope(code, msg, data)); }

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
        return new Reply(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] b) { return new Reply(200, type, b); }
    static Reply redirect(String location) { return new Reply(302, "text/plain", new byte[0]).header("Location", location); }
    static Reply notFound() { return new Reply(404, "text/plain;charset=UTF-8", "Not Found".getBytes(StandardCharsets.UTF_8)); }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Small ordered-map builder: obj("k1", v1, "k2", v2, ...). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list: page index starts at 0. */
    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) return new ArrayList<>(all);
        int from = Math.max(0, index) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int intOr(String s, int dflt) {
        try { return s == null || s.isBlank() ? dflt : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    static boolean blank(String s) { return s == null || s.isBlank() || "null".equals(s); }

    static boolean contains(String hay, String needle) { return blank(needle) || (hay != null && hay.contains(needle.trim())); }

    /** One uploaded file part. */
    static final class Part {
        final String name; final String filename; final String type; final byte[] data;
        Part(String name, String filename, String type, byte[] data) { this.name = name; this.filename = filename; this.type = type; this.data = data; }
    }

    /** One request, read fully up front. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;          // decoded path, runs of '/' collapsed
        final String rawPath;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        private JsonObject json;
        private List<Part> parts;
        final Map<String, String> vars = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.rawPath = ex.getRequestURI().getPath();
            this.path = rawPath.replaceAll("/{2,}", "/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = dec(i < 0 ? kv : kv.substring(0, i));
                    String v = i < 0 ? "" : dec(kv.substring(i + 1));
                    query.put(k, v);
                }
            }
            try (InputStream in = ex.getRequestBody()) { this.body = in.readAllBytes(); }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String q(String k) { return query.get(k); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        List<String> headers(String name) {
            List<String> l = ex.getRequestHeaders().get(name);
            return l == null ? List.of() : l;
        }

        String contentType() { String c = header("Content-Type"); return c == null ? "" : c; }

        /** "http://host[:port]" as the client addressed this server (works for direct and proxied calls). */
        String base() {
            String host = header("Host");
            if (host == null || host.isBlank()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            return "http://" + host;
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.isEmpty()) { json = new JsonObject(); }
                else {
                    JsonElement e;
                    try { e = JsonParser.parseString(s); } catch (RuntimeException ex2) { throw fail("请求参数格式错误"); }
                    if (!e.isJsonObject()) throw fail("请求参数格式错误");
                    json = e.getAsJsonObject();
                }
            }
            return json;
        }

        /** The JSON body as text fields (what the app signed): primitives as their text, anything else as JSON. */
        Map<String, String> fields() {
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json().entrySet()) {
                JsonElement v = e.getValue();
                if (v == null || v.isJsonNull()) continue;
                m.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            return m;
        }

        /** A body field, or null. */
        String f(String k) {
            JsonElement v = json().get(k);
            if (v == null || v.isJsonNull()) return null;
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        /** A required body field. */
        String need(String k, String label) {
            String v = f(k);
            if (blank(v)) throw fail(label + "不能为空");
            return v.trim();
        }

        /** A required query parameter. */
        String needQ(String k, String label) {
            String v = q(k);
            if (blank(v)) throw fail(label + "不能为空");
            return v.trim();
        }

        List<Part> parts() {
            if (parts == null) parts = parseMultipart(contentType(), body);
            return parts;
        }
    }

    /** multipart/form-data parser (the app sends each file as a part named "uploadFile"). */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> out = new ArrayList<>();
        int bi = contentType.indexOf("boundary=");
        if (!contentType.toLowerCase().startsWith("multipart/") || bi < 0) return out;
        String boundary = contentType.substring(bi + 9).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            out.add(new Part(name, filename, type, data));
            pos = next;
        }
        return out;
    }

    private static String param(String line, String key) {
        int i = 0;
        while (true) {
            i = line.indexOf(key + "=", i);
            if (i < 0) return null;
            char before = i == 0 ? ' ' : line.charAt(i - 1);
            if (before == ' ' || before == ';') break;
            i += key.length();
        }
        int s = i + key.length() + 1;
        if (s < line.length() && line.charAt(s) == '"') {
            int e = line.indexOf('"', s + 1);
            return e < 0 ? line.substring(s + 1) : line.substring(s + 1, e);
        }
        int e = line.indexOf(';', s);
        return (e < 0 ? line.substring(s) : line.substring(s, e)).trim();
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }
}
