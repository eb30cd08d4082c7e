/*
 * Part of the local stand-in for the app's servers (stubs/server). The server's data, in memory:
 * seeded from data.json and the data-*.json files beside it (rows of one table appended), changed by the calls the app makes (tickets, devices,
 * uploads, posts...). Records are plain maps, one list per table.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** The host the server hands out image URLs on; every image path there is served. */
    static final String IMAGE_HOST = "cdn.images.example";
    static final long TICKET_LIFE_MS = 30L * 24 * 3600 * 1000;

    /**
     * The tables, one map per JVM: the servers of every class loader (each Robolectric sandbox
     * loads its own) hold the same data, the one that serves the ports and the one a test reads.
     */
    final Map<String, List<Map<String, Object>>> tables = shared("stubserver.tables", new LinkedHashMap<>());
    /** Uploaded files by the path they are served at. */
    final Map<String, byte[]> uploads = shared("stubserver.uploads", Collections.synchronizedMap(new HashMap<>()));
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    Store(Path dataFile) throws IOException {
        if (!tables.isEmpty()) return;
        List<Path> files = new ArrayList<>(List.of(dataFile));
        try (java.util.stream.Stream<Path> more = Files.list(dataFile.getParent())) {
            more.filter(f -> f.getFileName().toString().matches("data-.+\\.json")).sorted().forEach(files::add);
        }
        for (Path file : files) {
            Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(file, StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> e : data.entrySet()) {
                for (Object o : (List<Object>) e.getValue()) table(e.getKey()).add(new LinkedHashMap<>((Map<String, Object>) o));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T shared(String key, T fresh) {
        synchronized (System.getProperties()) {
            return (T) System.getProperties().computeIfAbsent(key, k -> fresh);
        }
    }

    List<Map<String, Object>> table(String name) {
        synchronized (tables) {
            return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    List<Map<String, Object>> select(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            return t.stream().filter(where).collect(Collectors.toList());
        }
    }

    Map<String, Object> first(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> l = select(table, where);
        return l.isEmpty() ? null : l.get(0);
    }

    Map<String, Object> byId(String table, Object id) {
        return id == null ? null : first(table, r -> str(r, "id").equals(id.toString()));
    }

    /** Adds the row with the next free numeric id and returns it. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            long max = 0;
            for (Map<String, Object> r : t) max = Math.max(max, num(r, "id"));
            if (!row.containsKey("id")) row.put("id", max + 1);
            t.add(row);
        }
        return row;
    }

    // ---- field helpers

    static String str(Map<String, Object> r, String k) {
        Object v = r == null ? null : r.get(k);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return v.toString();
    }

    static long num(Map<String, Object> r, String k) {
        try {
            return Long.parseLong(str(r, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- members and login tickets

    /** The member named by a login id: mail address, numeric id or nickname. */
    Map<String, Object> memberByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        return first("members", m -> login.equalsIgnoreCase(str(m, "mail")) || login.equals(str(m, "id"))
                || login.equals(str(m, "nickname")));
    }

    /** The name shown for a member: the nickname, or NewUser_&lt;id&gt; until one is registered. */
    static String handle(Map<String, Object> m) {
        String n = str(m, "nickname");
        return n.isEmpty() ? "NewUser_" + str(m, "id") : n;
    }

    /** Whether a member approves followers first: the settings' switch, stored as profiles.needapproval. */
    boolean needApproval(Map<String, Object> member) {
        return "1".equals(str(first("profiles", p -> str(p, "userid").equals(str(member, "id"))), "needapproval"));
    }

    /** Issues a new login ticket for the member: the fields i,u,uh,te,ud,h,encrypted of the replies. */
    Map<String, Object> issueTicket(Map<String, Object> member) {
        Map<String, Object> t = obj("i", str(member, "id"), "h", token(), "te", System.currentTimeMillis() + TICKET_LIFE_MS);
        insert("tickets", t);
        return ticketFields(t, member);
    }

    /** The reply fields of a valid ticket, with its expiry moved on (the "refreshed" ticket). */
    Map<String, Object> ticketFields(Map<String, Object> ticket, Map<String, Object> member) {
        ticket.put("te", System.currentTimeMillis() + TICKET_LIFE_MS);
        String u = str(member, "mail");
        try {
            u = java.net.URLEncoder.encode(u, "Shift_JIS");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return obj("i", str(member, "id"), "u", u, "uh", handle(member), "te", str(ticket, "te"),
                "ud", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), "h", str(ticket, "h"), "encrypted", "1");
    }

    /** The stored ticket that i and h name, if it is still valid. */
    Map<String, Object> ticket(String i, String h) {
        if (i == null || h == null || h.isEmpty()) return null;
        return first("tickets", t -> str(t, "h").equals(h) && str(t, "i").equals(i) && num(t, "te") > System.currentTimeMillis());
    }

    // ---- URLs handed out

    static String imageUrl(String key) {
        return "https://" + IMAGE_HOST + "/carlife/images/" + key + ".jpg";
    }

    /** The image of a record: an uploaded file's URL stored in it, else a URL for its kind and id. */
    static String imageOf(Map<String, Object> r, String kind) {
        String u = str(r, "image");
        return u.isEmpty() ? imageUrl(kind + "/" + str(r, "id")) : u;
    }

    static String userImage(Object userId) {
        return "https://" + IMAGE_HOST + "/carlife/images/User/" + userId + "/p1.jpg";
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    String saveUpload(byte[] data, String fileName) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String path = "/upload/" + token() + ext;
        uploads.put(path, data);
        return "https://" + IMAGE_HOST + path;
    }

    /** The site URL of a post, in the form the app's URL patterns route to its detail screen. */
    String contentUrl(String site, Map<String, Object> p) {
        String u = "userid/" + str(p, "userid") + "/";
        String car = "car/" + str(p, "carid") + "/" + str(p, "id");
        switch (str(p, "kind")) {
            case "blog": return site + u + "blog/" + str(p, "id") + "/";
            case "parts": return site + u + car + "/parts.aspx";
            case "note": return site + u + car + "/note.aspx";
            case "photo": return site + u + car + "/photo.aspx";
            case "fuel": return site + u + car + "/fuel.aspx";
            case "album": return site + u + "album/" + str(p, "id") + "/";
            case "nanisiteru": return site + u + "nanisiteru/" + str(p, "id") + "/detail.aspx";
            case "spot": return site + u + "spot/" + str(p, "id") + "/";
            case "carreview": {
                Map<String, Object> model = byId("models", p.get("modelid"));
                Map<String, Object> maker = model == null ? null : byId("makers", model.get("makerid"));
                return site + "car/" + str(maker, "ascii") + "/" + str(model, "ascii") + "/review/detail.aspx?cid=" + str(p, "id");
            }
            default: return site + u;
        }
    }

    String carUrl(String site, Map<String, Object> car) {
        return site + "userid/" + str(car, "userid") + "/car/" + str(car, "id") + "/profile.aspx";
    }

    long likeCount(Map<String, Object> p) {
        return select("likes", l -> str(l, "kind").equals(str(p, "kind")) && str(l, "contentid").equals(str(p, "id"))).size();
    }

    boolean likedBy(Map<String, Object> p, String userId) {
        return userId != null && first("likes", l -> str(l, "kind").equals(str(p, "kind"))
                && str(l, "contentid").equals(str(p, "id")) && str(l, "userid").equals(userId)) != null;
    }

    /** The hash the app sends back to like a post: kind and id. */
    static String likeHash(Map<String, Object> p) {
        return str(p, "kind") + "_" + str(p, "id");
    }

    /** The page of a list that the old API's pn (1-based page number) names. */
    static <T> List<T> page(List<T> all, int pn, int size) {
        int from = Math.max(0, (pn - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
