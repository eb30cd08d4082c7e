/*
 * Part of the local stand-in for the app's servers (stubs/server). The member's lists that the
 * site shows as HTML pages (get.aspx): notifications (cmd=notify, from the "notifications" table:
 * userid, category 0 news / 1 notices / 2 app, text, fromid, kind and contentid of the post it is
 * about, date, read), comments received and sent (cmd=comment gettype=1, from "comments") and
 * footprints (cmd=footstep, from "footsteps": from, to, the page's url and title, date).
 */
package stubserver;

import static stubserver.Store.str;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class NotifyCalls {
    private static final int PAGE = 10;

    private NotifyCalls() {
    }

    /** One page (pn) of the member's notifications of a tab (notifytype), newest first; openchecked marks them read. */
    static String notify(Store store, OldApi.Call c) {
        String me = c.userId();
        String tab = c.req.param("notifytype", "0");
        List<Map<String, Object>> rows = store.select("notifications", n -> str(n, "userid").equals(me)
                && (str(n, "category").isEmpty() ? "0" : str(n, "category")).equals(tab));
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        int pn = c.req.intParam("pn", 1);
        StringBuilder html = new StringBuilder("<ul class=\"notify\">");
        for (Map<String, Object> n : Store.page(rows, pn, PAGE)) {
            Map<String, Object> post = str(n, "kind").isEmpty() ? null : ContentCalls.post(store, str(n, "kind"), n.get("contentid"));
            String url = post != null ? store.contentUrl(c.site, post)
                    : str(n, "fromid").isEmpty() ? c.site : c.site + "userid/" + str(n, "fromid") + "/profile/";
            html.append("<li><a href=\"").append(url).append("\">").append(StubServer.esc(str(n, "text"))).append("</a> ")
                    .append(str(n, "date")).append(Boolean.TRUE.equals(n.get("read")) ? "" : " NEW").append("</li>");
        }
        if (rows.isEmpty()) html.append("<li>お知らせはありません</li>");
        c.out.put("contents", html.append("</ul>").toString());
        c.out.put("hasnext", pn * PAGE < rows.size() ? "1" : "0");
        if ("1".equals(c.req.param("openchecked"))) for (Map<String, Object> n : rows) n.put("read", true);
        return null;
    }

    /** One page (pn) of the comments on the member's posts by others (issend 0) or written by the member (issend 1), newest first. */
    static String comments(Store store, OldApi.Call c) {
        String me = c.userId();
        boolean sent = "1".equals(c.req.param("issend"));
        List<Map<String, Object>> rows = store.select("comments", x -> {
            if (sent) return str(x, "userid").equals(me);
            Map<String, Object> p = ContentCalls.post(store, str(x, "kind"), x.get("contentid"));
            return p != null && str(p, "userid").equals(me) && !str(x, "userid").equals(me);
        });
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        int pn = c.req.intParam("pn", 1);
        StringBuilder html = new StringBuilder("<ul class=\"comment\">");
        for (Map<String, Object> x : Store.page(rows, pn, PAGE)) {
            Map<String, Object> p = ContentCalls.post(store, str(x, "kind"), x.get("contentid"));
            boolean car = str(x, "kind").equals("car");
            String title = car ? "愛車紹介" : str(p, "title");
            String url = p == null ? c.site : car ? store.carUrl(c.site, store.byId("cars", p.get("id"))) : store.contentUrl(c.site, p);
            html.append("<li><a href=\"").append(url).append("\">").append(StubServer.esc(title)).append("</a> ")
                    .append(StubServer.esc(Store.handle(store.byId("members", x.get("userid"))))).append(": ")
                    .append(StubServer.esc(str(x, "text"))).append(' ').append(str(x, "date")).append("</li>");
        }
        if (rows.isEmpty()) html.append("<li>コメントはありません</li>");
        c.out.put("contents", html.append("</ul>").toString());
        c.out.put("hasnext", pn * PAGE < rows.size() ? "1" : "0");
        return null;
    }

    /** The member's footprints: who visited the member (isfrom 1) or the pages of others the member visited (isfrom 0), newest first. */
    static String footsteps(Store store, OldApi.Call c) {
        String me = c.userId();
        boolean visitors = "1".equals(c.req.param("isfrom"));
        List<Map<String, Object>> rows = store.select("footsteps", f -> str(f, visitors ? "to" : "from").equals(me));
        Collections.reverse(rows);
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        int pn = c.req.intParam("pn", 1);
        StringBuilder html = new StringBuilder("<ul class=\"footstep\">");
        for (Map<String, Object> f : Store.page(rows, pn, PAGE)) {
            String other = str(f, visitors ? "from" : "to");
            String url = visitors || str(f, "url").isEmpty() ? c.site + "userid/" + other + "/profile/" : str(f, "url");
            html.append("<li><a href=\"").append(StubServer.esc(url)).append("\">")
                    .append(StubServer.esc(Store.handle(store.byId("members", other)))).append("</a> ").append(str(f, "date"))
                    .append(str(f, "title").isEmpty() ? "" : " " + StubServer.esc(str(f, "title"))).append("</li>");
        }
        if (rows.isEmpty()) html.append("<li>あしあとはありません</li>");
        c.out.put("contents", html.append("</ul>").toString());
        c.out.put("hasnext", pn * PAGE < rows.size() ? "1" : "0");
        return null;
    }

    /**
     * A member's visit to another member's page (the garage, a post): the visitor goes on the owner's
     * visitors, the page (url, title) on the visitor's visited pages; a page visited again moves to the top.
     * Guests and the owner leave none.
     */
    static void visit(Store store, String visitor, Object owner, String url, String title) {
        if (visitor == null || visitor.equals(String.valueOf(owner))) return;
        store.table("footsteps").removeIf(f -> str(f, "from").equals(visitor) && str(f, "url").equals(url));
        store.insert("footsteps", Store.obj("from", visitor, "to", String.valueOf(owner), "url", url, "title", title, "date", Store.now()));
    }
}
