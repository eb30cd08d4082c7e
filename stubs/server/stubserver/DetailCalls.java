/*
 * Part of the local stand-in for the app's servers (stubs/server). The generic content pages'
 * remaining calls (the owner's delete of a post is MyContentCalls.delete): the
 * trackbacks on a post (listed on its page, deleted by the post's owner), a summary's page and a
 * member's history page (history.aspx).
 */
package stubserver;

import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DetailCalls {
    /** Posts a summary page shows at a time (pn pages through them). */
    static final int SUMMARY_PAGE = 5;

    private DetailCalls() {
    }

    /** update.aspx cmd=deletetrackback: the owner of the post a trackback (ping_id) was sent to deletes it. */
    static String deleteTrackback(Store store, OldApi.Call c) {
        Map<String, Object> t = store.byId("trackbacks", c.req.param("ping_id", ""));
        Map<String, Object> p = t == null ? null : store.first("posts", x -> str(x, "kind").equals(str(t, "kind")) && str(x, "id").equals(str(t, "contentid")));
        if (p == null || !str(p, "userid").equals(c.userId())) return "このトラックバックは削除できません";
        store.table("trackbacks").remove(t);
        return null;
    }

    /** The trackbacks sent to a post, as HTML for its page; its owner gets a delete link for each. */
    static String trackbacks(Store store, OldApi.Call c, Map<String, Object> p) {
        List<Map<String, Object>> found = store.select("trackbacks", t -> str(t, "kind").equals(str(p, "kind")) && str(t, "contentid").equals(str(p, "id")));
        if (found.isEmpty()) return "";
        found.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        StringBuilder html = new StringBuilder("<h3>トラックバック</h3>");
        for (Map<String, Object> t : found) {
            html.append("<div class=\"trackback\"><a href=\"").append(StubServer.esc(str(t, "url"))).append("\">")
                    .append(StubServer.esc(str(t, "title"))).append("</a> ").append(StubServer.esc(str(t, "blogname")));
            if (str(p, "userid").equals(c.userId())) {
                html.append(" <a href=\"").append(c.site).append("api/hook/delete_tb?pid=").append(str(t, "id")).append("\">削除</a>");
            }
            html.append("</div>");
        }
        return html.toString();
    }

    /** get.aspx cmd=summary gettype=1: a summary (cid) with one page (pn) of the posts it gathers, as HTML. */
    static String summary(Store store, OldApi.Call c) {
        Map<String, Object> s = store.byId("summaries", c.req.param("cid", ""));
        if (s == null) return "このまとめは削除されました";
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Object ref : (List<?>) s.get("items")) {
            @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) ref;
            Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals(str(r, "kind")) && str(x, "id").equals(str(r, "id")));
            if (p != null) posts.add(p);
        }
        int pn;
        try {
            pn = Math.max(1, Integer.parseInt(c.req.param("pn", "1")));
        } catch (NumberFormatException e) {
            pn = 1;
        }
        Map<String, Object> user = store.byId("members", s.get("userid"));
        String url = c.site + "summary/" + str(s, "id") + "/";
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(str(s, "title"))).append("</h2><p>")
                .append(StubServer.esc(Store.handle(user))).append(" ").append(StubServer.esc(str(s, "date"))).append("</p><p>")
                .append(StubServer.esc(str(s, "text"))).append("</p>");
        for (Map<String, Object> p : Store.page(posts, pn, SUMMARY_PAGE)) {
            html.append("<div class=\"item\"><a href=\"").append(StubServer.esc(store.contentUrl(c.site, p))).append("\">")
                    .append(StubServer.esc(str(p, "title"))).append("</a> ").append(OldApi.kindName(str(p, "kind"))).append(" ")
                    .append(StubServer.esc(Store.handle(store.byId("members", p.get("userid"))))).append("</div>");
        }
        if (pn * SUMMARY_PAGE < posts.size()) html.append("<a href=\"").append(url).append("?pn=").append(pn + 1).append("\">次へ</a>");
        Map<String, Object> like = Store.obj("kind", "summary", "id", str(s, "id"));
        html.append("<p>いいね！ ").append(store.likeCount(like)).append("</p>");
        c.out.put("title", str(s, "title"));
        c.out.put("contentsurl", url);
        c.out.put("userid", str(s, "userid"));
        c.out.put("username", Store.handle(user));
        c.out.put("likehash", Store.likeHash(like));
        c.out.put("thumbnail", Store.imageUrl("summary/" + str(s, "id")));
        c.out.put("contents", html.toString());
        return null;
    }

    /** history.aspx: a member's (userid) posts, newest first, as HTML; whether the viewer blocks the member. */
    static String history(Store store, OldApi.Call c) {
        Map<String, Object> user = store.byId("members", c.req.param("userid", ""));
        if (user == null) return "このメンバーは見つかりません";
        List<Map<String, Object>> posts = store.select("posts", p -> str(p, "userid").equals(str(user, "id")));
        posts.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(Store.handle(user))).append("さんの更新履歴</h2>");
        for (Map<String, Object> p : posts) {
            html.append("<div class=\"item\">").append(StubServer.esc(str(p, "date"))).append(" ").append(OldApi.kindName(str(p, "kind")))
                    .append(" <a href=\"").append(StubServer.esc(store.contentUrl(c.site, p))).append("\">")
                    .append(StubServer.esc(str(p, "title"))).append("</a></div>");
        }
        c.out.put("userid", str(user, "id"));
        c.out.put("username", Store.handle(user));
        c.out.put("isblocking", c.userId() != null && store.first("blocks", b -> str(b, "userid").equals(c.userId())
                && str(b, "blockid").equals(str(user, "id"))) != null ? 1 : 0);
        c.out.put("thumbnail", Store.userImage(str(user, "id")));
        c.out.put("contents", html.toString());
        return null;
    }
}
