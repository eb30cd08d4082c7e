/*
 * Part of the local stand-in for the app's servers (stubs/server). The site's pages that the side
 * menu and the information screen open in the in-app browser, built from the stored data: a
 * member's page-view report and event entries (the member the login cookie CVPD names), the
 * circuits with their best lap times, the help pages (table helppages, data-profile.json) and a
 * member's lap time, which the lap-time list opens.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SitePages {
    static final Pattern PATH = Pattern.compile("/smart/(userid/(\\d+)/my/(pv|event)\\.aspx|circuit/|help/([\\w-]+)/?)|/userid/(\\d+)/laptime/(\\d+)/?");

    private SitePages() {
    }

    static StubServer.Reply handle(Store store, Req r, String site) {
        Matcher m = PATH.matcher(r.path);
        if (!m.matches()) return null;
        if (m.group(6) != null) return lapTime(store, m.group(5), m.group(6));
        if (m.group(4) != null) return help(store, m.group(4));
        if (m.group(2) == null) return circuits(store);
        Map<String, String> cookie = r.cookieFields("CVPD");
        Map<String, Object> ticket = store.ticket(cookie.get("i"), cookie.get("h"));
        if (ticket == null || !str(ticket, "i").equals(m.group(2))) {
            return page(403, "ログインしてください", "<p>このページを見るにはログインしてください。</p>");
        }
        return m.group(3).equals("pv") ? pvReport(store, site, m.group(2)) : events(store, m.group(2));
    }

    /** The member's posts by page views, most viewed first, and their total. */
    private static StubServer.Reply pvReport(Store store, String site, String userId) {
        List<Map<String, Object>> posts = store.select("posts", p -> str(p, "userid").equals(userId));
        posts.sort(Comparator.comparingLong((Map<String, Object> p) -> -num(p, "pv")));
        long total = posts.stream().mapToLong(p -> num(p, "pv")).sum();
        StringBuilder body = new StringBuilder("<p>合計 " + total + " PV</p><ol>");
        for (Map<String, Object> p : posts) {
            body.append("<li><a href=\"").append(StubServer.esc(store.contentUrl(site, p))).append("\">")
                    .append(StubServer.esc(str(p, "title"))).append("</a> ").append(num(p, "pv")).append(" PV</li>");
        }
        return page(200, "PVレポート", body.append("</ol>").toString());
    }

    /** The events the member has entered, newest first. */
    private static StubServer.Reply events(Store store, String userId) {
        List<Map<String, Object>> entries = store.select("evententries", e -> str(e, "userid").equals(userId));
        List<Map<String, Object>> events = new ArrayList<>();
        for (Map<String, Object> e : entries) {
            Map<String, Object> event = store.byId("events", e.get("eventid"));
            if (event != null) events.add(event);
        }
        events.sort(Comparator.comparing((Map<String, Object> e) -> str(e, "date")).reversed());
        StringBuilder body = new StringBuilder(events.isEmpty() ? "<p>エントリーしたイベントはありません。</p>" : "<ul>");
        for (Map<String, Object> e : events) {
            body.append("<li>").append(StubServer.esc(str(e, "date"))).append(" ").append(StubServer.esc(str(e, "title")))
                    .append("（").append(StubServer.esc(str(e, "place"))).append("）</li>");
        }
        return page(200, "エントリー中のイベント", body.append(events.isEmpty() ? "" : "</ul>").toString());
    }

    /** The circuits of the members' lap times, each with its best time. */
    private static StubServer.Reply circuits(Store store) {
        Map<String, String> best = new java.util.TreeMap<>();
        for (Map<String, Object> l : store.select("laptimes", x -> true)) {
            best.merge(str(l, "circuitName"), str(l, "lapTime"), (a, b) -> lap(a) <= lap(b) ? a : b);
        }
        StringBuilder body = new StringBuilder("<ul>");
        best.forEach((name, time) -> body.append("<li>").append(StubServer.esc(name)).append(" ベスト ").append(StubServer.esc(time)).append("</li>"));
        return page(200, "サーキット", body.append("</ul>").toString());
    }

    /** A member's lap time (userid/U/laptime/ID): its circuit, time, day of measuring and who posted it; else 404. */
    private static StubServer.Reply lapTime(Store store, String userId, String id) {
        Map<String, Object> l = store.first("laptimes", x -> str(x, "id").equals(id) && str(x, "userid").equals(userId));
        if (l == null) return page(404, "ページが見つかりません", "<p>このラップタイムは削除されました</p>");
        return page(200, str(l, "circuitName") + " " + str(l, "lapTime"), "<p>計測日 " + StubServer.esc(str(l, "measuredAt")) + "</p><p>"
                + StubServer.esc(Store.handle(store.byId("members", userId))) + " " + StubServer.esc(str(l, "postedAt")) + "</p>");
    }

    /** A lap time m:ss.fff in milliseconds. */
    private static long lap(String t) {
        String[] ms = t.split(":");
        return ms.length < 2 ? Long.MAX_VALUE : Long.parseLong(ms[0]) * 60000 + Math.round(Double.parseDouble(ms[1]) * 1000);
    }

    /** A help page of the table helppages (key = the path's name), else 404. */
    private static StubServer.Reply help(Store store, String key) {
        Map<String, Object> h = store.first("helppages", x -> str(x, "key").equals(key));
        if (h == null) return page(404, "ページが見つかりません", "<p>" + StubServer.esc(key) + "</p>");
        return page(200, str(h, "title"), "<p>" + StubServer.esc(str(h, "text")) + "</p>");
    }

    private static StubServer.Reply page(int status, String title, String body) {
        return StubServer.Reply.html(status, "<html><head><meta charset=\"utf-8\"><title>" + StubServer.esc(title)
                + "</title></head><body><h1>" + StubServer.esc(title) + "</h1>" + body + "</body></html>");
    }
}
