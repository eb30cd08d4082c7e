// Local stand-in server: the calls of the screens that are Flutter routes (the member's lap
// times, listed and deleted on the native side).
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class FlutterCalls {

    private FlutterCalls() {
    }

    /** The lap times of a member (userid), newest measurement first, twenty a page (pageindex from 1), with hasnext (1/0). */
    static String laptimelist(Store store, OldApi.Call c) {
        String userId = c.req.param("userid", "");
        List<Map<String, Object>> rows = store.select("laptimes", x -> str(x, "userid").equals(userId));
        rows.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "measuredAt")).reversed());
        int page = c.req.intParam("pageindex", 1);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> x : Store.page(rows, page, 20)) {
            items.add(obj("id", str(x, "id"), "measuredAt", str(x, "measuredAt"), "circuitName", str(x, "circuitName"),
                    "postedAt", str(x, "postedAt")));
        }
        c.out.put("items", items);
        c.out.put("hasnext", rows.size() > page * 20 ? 1 : 0);
        return null;
    }

    /** Deletes one of the member's lap times (action delete, id). */
    static String laptime(Store store, OldApi.Call c) {
        if (!"delete".equals(c.req.param("action"))) return "action " + c.req.param("action", "") + " はありません";
        String id = c.req.param("id", "");
        Map<String, Object> row = store.first("laptimes", x -> str(x, "id").equals(id));
        if (row == null) return "このラップタイムは削除されました";
        if (!str(row, "userid").equals(c.userId())) return "このラップタイムは削除できません";
        store.table("laptimes").remove(row);
        return null;
    }
}
