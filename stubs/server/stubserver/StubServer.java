/*
 * The local stand-in for the app's servers (stubs/server): one JDK HttpsServer (443) and
 * HttpServer (80) on 127.0.0.1 that answer, by Host header and path, the old .aspx API, the
 * front API, the ID API, the OG API, the site's pages, the images it hands out and (accepting
 * only) the log host. Not the real service: its data is data.json, held in memory and changed
 * by the calls.
 * The app's hosts reach it through the JVM hosts file stubs/server/hosts
 * (-Djdk.net.hosts.file) and a certificate made here with keytool that the run trusts.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {
    static final String STORE_PASSWORD = "changeit";

    /** A reply: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        /** Extra response headers. */
        final Map<String, String> headers = new java.util.LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static StubServer running;

    final Store store;
    final Path dir;
    final Path keyStore;
    final String frontPrefix;
    private final byte[] placeholder;
    private final OldApi oldApi;
    private final FrontApi frontApi;
    private final IdApi idApi;
    private final List<HttpServer> servers = new ArrayList<>();

    private StubServer(Path dir, Path work) throws Exception {
        this.dir = dir;
        this.frontPrefix = System.getProperty("stubserver.front", "frontapi/");
        store = new Store(dir.resolve("data.json"));
        placeholder = Files.readAllBytes(dir.resolve("placeholder.png"));
        oldApi = new OldApi(store);
        frontApi = new FrontApi(store);
        idApi = new IdApi(store);
        keyStore = makeKeyStore(hosts(dir.resolve("hosts")), work);
    }

    /**
     * Starts the server once per JVM (the tests' and the start's helper) on the standard ports of
     * the app's URLs and makes this JVM trust its certificate. The JVM must have been started with
     * -Djdk.net.hosts.file=stubs/server/hosts so that the app's hosts resolve to 127.0.0.1.
     */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            StubServer s = new StubServer(Paths.get(System.getProperty("stubserver.dir", "stubs/server")),
                    Paths.get(System.getProperty("stubserver.work", "target/stub-server")));
            int port = Integer.getInteger("stubserver.https.port", 443);
            List<Provider> aside = setAsideOutsideProviders();
            try {
                try {
                    s.listen(port, Integer.getInteger("stubserver.http.port", 80));
                    System.getProperties().put("stubserver.tables", s.store.tables);
                } catch (java.net.BindException e) {
                    // Another class loader of this JVM (a second Robolectric sandbox) or the start
                    // command already serves the ports, from the same data and certificate.
                    System.err.println("stub server: ports in use, using the server already there");
                }
                s.trustInThisJvm();
                try (java.net.Socket so = SSLContext.getDefault().getSocketFactory().createSocket("127.0.0.1", port)) {
                    ((javax.net.ssl.SSLSocket) so).startHandshake();
                }
            } finally {
                for (int i = 0; i < aside.size(); i++) Security.insertProviderAt(aside.get(i), i + 1);
            }
            running = s;
        }
        return running;
    }

    /** Standalone: java -cp target/stub-server stubserver.StubServer (from the project root). */
    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("stub server up on 127.0.0.1 (https " + Integer.getInteger("stubserver.https.port", 443)
                + ", http " + Integer.getInteger("stubserver.http.port", 80) + "); trust store " + s.keyStore.toAbsolutePath()
                + " (PKCS12, password " + STORE_PASSWORD + "); hosts file " + s.dir.resolve("hosts").toAbsolutePath());
        Thread.currentThread().join();
    }

    private void listen(int httpsPort, int httpPort) throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        KeyStore ks = loadKeyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override
            public void configure(HttpsParameters params) {
                // TLS 1.2 with RSA key exchange: no key-exchange groups, whose support in the JDK's
                // TLS depends on the providers installed at each handshake (Robolectric puts
                // Conscrypt first, which breaks them).
                params.setProtocols(new String[]{"TLSv1.2"});
                params.setCipherSuites(new String[]{"TLS_RSA_WITH_AES_128_GCM_SHA256", "TLS_RSA_WITH_AES_256_GCM_SHA384",
                        "TLS_RSA_WITH_AES_128_CBC_SHA"});
            }
        });
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 64);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            servers.add(s);
        }
        // Started from a daemon thread, their dispatcher threads are daemons too: a test JVM can end.
        Thread starter = new Thread(() -> servers.forEach(HttpServer::start));
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /**
     * The JDK's TLS reads the key-exchange groups it can use once, from the first providers.
     * Conscrypt, which Robolectric puts first, can't give all of them, so the providers from outside
     * the JDK are set aside while the server starts and a first handshake is made.
     */
    private static List<Provider> setAsideOutsideProviders() {
        List<Provider> aside = new ArrayList<>();
        for (Provider p : Security.getProviders()) {
            if (p.getClass().getClassLoader() != null) {
                aside.add(p);
                Security.removeProvider(p.getName());
            }
        }
        return aside;
    }

    /** Makes HTTPS clients of this JVM (OkHttp, HttpURLConnection) trust the server's certificate. */
    private void trustInThisJvm() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", keyStore.toAbsolutePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(loadKeyStore());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }

    private KeyStore loadKeyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        return ks;
    }

    /** The host names of the hosts file (lines "127.0.0.1 name name..."). */
    static Set<String> hosts(Path hostsFile) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String line : Files.readAllLines(hostsFile)) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) names.add(f[i]);
        }
        return names;
    }

    /** A self-signed certificate for all the hosts, made with the JDK's keytool (kept while the hosts file is unchanged). */
    private static Path makeKeyStore(Set<String> hosts, Path work) throws Exception {
        Files.createDirectories(work);
        Path ks = work.resolve("stub-server.p12");
        Path made = work.resolve("stub-server.hosts");
        String list = String.join(",", hosts);
        if (Files.exists(ks) && Files.exists(made) && Files.readString(made).equals(list)) return ks;
        Files.deleteIfExists(ks);
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-keystore", ks.toString(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD, "-alias", "stub-server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub-server", "-ext", san.toString())
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        Files.writeString(made, list);
        return ks;
    }

    // ---- routing

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(new Req(ex));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Store.obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    Reply route(Req r) throws Exception {
        String host = r.host;
        if (host.startsWith("id.") || host.startsWith("snsid.")) return idApi.handle(r);
        if (host.startsWith("ogp-api.")) return og(r);
        if (host.startsWith("customlog.")) return customLog(r);
        if (host.startsWith("cdn.") || r.path.startsWith("/upload/")) return image(r);
        String site = "https://" + host + "/";
        if (r.path.startsWith("/forceupdate/") && r.path.endsWith(".json")) return updateList(r);
        if (r.path.startsWith("/area/")) return area(r);
        if (r.path.startsWith("/api/") && r.path.endsWith(".aspx")) return oldApi.handle(r, site);
        if (r.path.startsWith("/" + frontPrefix)) return frontApi.handle(r, site, r.path.substring(frontPrefix.length() + 1));
        if (CarReviewPages.PATH.matcher(r.path).matches()) return CarReviewPages.handle(store, r, site);
        if (SitePages.PATH.matcher(r.path).matches()) return SitePages.handle(store, r, site);
        return page(r, site);
    }

    /**
     * The log host (an analytics service, not rebuilt): answers a log POST with an empty 200 and
     * keeps only the last body, in a system property, since the server that answers may have been
     * started by another class loader of this JVM (another Robolectric sandbox).
     */
    private static Reply customLog(Req r) {
        System.setProperty("stubserver.customlog.last", new String(r.body, StandardCharsets.UTF_8));
        return new Reply(200, "text/plain", new byte[0]);
    }

    /** The body of the last POST to the log host, or null. */
    public static String lastCustomLog() {
        return System.getProperty("stubserver.customlog.last");
    }

    /**
     * An update list for the force-update library: /forceupdate/NAME.json is the JSON array of the
     * stored entries (table updatelists) whose list is NAME, in their order; 404 for a list with none.
     */
    private Reply updateList(Req r) {
        String name = r.path.substring("/forceupdate/".length(), r.path.length() - ".json".length());
        List<Object> entries = new ArrayList<>();
        for (Map<String, Object> row : store.select("updatelists", x -> Store.str(x, "list").equals(name))) {
            Map<String, Object> entry = new java.util.LinkedHashMap<>(row);
            entry.remove("list");
            entries.add(entry);
        }
        return entries.isEmpty() ? Reply.json(404, Store.obj("error", "no update list " + name)) : Reply.json(200, entries);
    }

    /**
     * A reply as the site gives it to a client in an area: /area/R answers an empty 200 whose area
     * header (X-Z-Chihaya, read by the area-check library) reports r=R, as the real site does for
     * a client whose address lies in that area (R = 2: an area where the service is not offered).
     */
    private static Reply area(Req r) {
        Reply reply = new Reply(200, "text/plain", new byte[0]);
        reply.headers.put("X-Z-Chihaya", "r=" + r.path.substring("/area/".length()));
        return reply;
    }

    /** Any image URL: an uploaded file at its path, else the placeholder image. */
    private Reply image(Req r) {
        byte[] up = store.uploads.get(r.path);
        String type = up == null ? "image/png" : java.net.URLConnection.guessContentTypeFromName(r.path);
        return new Reply(200, type == null ? "application/octet-stream" : type, up != null ? up : placeholder);
    }

    /** The site's page for a post's URL, built from the post; other pages are not held. */
    private Reply page(Req r, String site) {
        String url = site + r.path.substring(1) + (r.ex.getRequestURI().getRawQuery() == null ? "" : "?" + r.ex.getRequestURI().getRawQuery());
        for (Map<String, Object> p : store.select("posts", x -> true)) {
            if (store.contentUrl(site, p).equals(url)) {
                Map<String, Object> user = store.byId("members", p.get("userid"));
                return Reply.html(200, "<html><head><meta charset=\"utf-8\"><title>" + esc(Store.str(p, "title"))
                        + "</title><meta property=\"og:image\" content=\"" + esc(Store.imageOf(p, Store.str(p, "kind")))
                        + "\"></head><body><h1>" + esc(Store.str(p, "title")) + "</h1><p>" + esc(Store.handle(user))
                        + "</p><img src=\"" + esc(Store.imageOf(p, Store.str(p, "kind"))) + "\"><p>" + esc(Store.str(p, "text"))
                        + "</p></body></html>");
            }
        }
        return Reply.html(404, "<html><body><h1>404</h1><p>" + esc(r.path) + "</p></body></html>");
    }

    /** OG API: the tags of a page of this site, read from the post it shows; needs a key from jwt/auth/. */
    private Reply og(Req r) {
        String key = r.header("auth-key");
        if (key == null || store.first("ogkeys", k -> Store.str(k, "key").equals(key)) == null) {
            return Reply.json(401, Store.obj("status", 401));
        }
        String url = r.param("requestURL", "");
        URI u = URI.create(url.replace(" ", "%20"));
        String path = u.getRawPath() == null ? "" : u.getRawPath();
        String query = u.getRawQuery();
        if (u.getHost() != null && u.getHost().contains("youtube") || url.contains("youtu.be/")) {
            String id = url.contains("youtu.be/") ? path.substring(path.lastIndexOf('/') + 1) : null;
            if (query != null) for (String kv : query.split("&")) if (kv.startsWith("v=")) id = kv.substring(2);
            return Reply.json(200, Store.obj("status", 200, "url", url, "siteName", u.getHost(), "siteType", "video",
                    "videoID", id, "pageTitle", url, "favicon", "", "description", "", "image", ""));
        }
        String site = "https://" + u.getHost() + "/";
        for (Map<String, Object> p : store.select("posts", x -> true)) {
            if (store.contentUrl(site, p).equals(site + path.replaceFirst("^/", "") + (query == null ? "" : "?" + query))) {
                return Reply.json(200, Store.obj("status", 200, "url", url, "siteName", u.getHost(), "siteType", "site",
                        "videoID", "", "pageTitle", Store.str(p, "title"), "description", Store.str(p, "text"),
                        "favicon", Store.imageUrl("favicon"), "image", Store.imageOf(p, Store.str(p, "kind"))));
            }
        }
        return Reply.json(404, Store.obj("status", 404, "url", url));
    }

    /**
     * The rows the serving server now holds in a table (read-only use), for the tests; the server
     * that answers may have been started by another class loader of this JVM.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String table) {
        Map<String, List<Map<String, Object>>> tables = (Map<String, List<Map<String, Object>>>) System.getProperties().get("stubserver.tables");
        synchronized (tables) {
            List<Map<String, Object>> t = tables.get(table);
            return t == null ? new ArrayList<>() : new ArrayList<>(t);
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
