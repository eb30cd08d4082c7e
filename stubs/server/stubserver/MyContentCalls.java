/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's lists of the
 * member's own posts (the "My posts" screens: get.aspx cmd=blog with gettype=0 and no cid) and
 * their removal (update.aspx cmd=blog isvalid=0), from the "posts" table.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MyContentCalls {
    private static final int PAGE = 20;

    private MyContentCalls() {
    }

    /** The member's blog entries, newest first, a page (pn) at a time, with hasnext. */
    static String blogList(Store store, OldApi.Call c) {
        String me = c.userId();
        if (!c.req.param("userid", "").equals(me)) return "このリストは表示できません";
        List<Map<String, Object>> rows = store.select("posts", p -> str(p, "kind").equals("blog") && str(p, "userid").equals(me));
        rows.sort((a, b) -> Long.compare(FrontApi.millis(str(b, "date")), FrontApi.millis(str(a, "date"))));
        int pn = c.req.intParam("pn", 1);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, pn, PAGE)) {
            items.add(Store.obj("id", str(p, "id"), "userid", str(p, "userid"), "title", str(p, "title"), "entrydate", str(p, "date"),
                    "commentcount", String.valueOf(store.select("comments", x -> str(x, "kind").equals("blog")
                            && str(x, "contentid").equals(str(p, "id"))).size()),
                    "publishscope", num(p, "publishscope")));
        }
        c.out.put("items", items);
        c.out.put("hasnext", pn * PAGE < rows.size() ? 1 : 0);
        return null;
    }

    /** Removes one of the member's blog entries (id). */
    static String deleteBlog(Store store, OldApi.Call c) {
        String id = c.req.param("id", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals("blog") && str(x, "id").equals(id));
        if (p == null || !str(p, "userid").equals(c.userId())) return "このブログは削除できません";
        store.table("posts").remove(p);
        return null;
    }
}
