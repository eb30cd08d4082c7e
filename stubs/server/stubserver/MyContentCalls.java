/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's lists of the
 * member's own posts and of another member's posts (get.aspx cmd=blog, parts, note, photo, fuel,
 * album, nanisiteru with pn and no cid; carreviewlist) and the removal of the member's posts
 * (update.aspx isdelete=1, isvalid=0 for a blog entry), from the "posts" table; the member's blog
 * drafts (blogdraft); the category and month filters of another member's lists.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.str;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

final class MyContentCalls {
    private static final int PAGE = 20;

    private MyContentCalls() {
    }

    /** Whether a get of a post kind asks for a list of a member's posts (pn, no cid) rather than one post. */
    static boolean isList(OldApi.Call c) {
        return c.req.param("cid") == null && c.req.param("pn") != null;
    }

    /**
     * A member's posts of a kind (userid; usercarid, categoryid and past, a month "yyyy/MM", narrow
     * it), newest first, a page (pn, size) at a time, with hasnext: in the fields that the "My posts"
     * lists and another member's post list read. Another member's private entries are left out.
     */
    static String list(Store store, OldApi.Call c, String kind) {
        String userId = c.req.param("userid", "");
        String car = c.req.param("usercarid", "");
        String category = c.req.param("categoryid", "");
        String past = c.req.param("past", "");
        List<Map<String, Object>> rows = store.select("posts", p -> str(p, "kind").equals(kind) && str(p, "userid").equals(userId) && shown(p, c)
                && (car.isEmpty() || str(p, "carid").equals(car))
                && (category.isEmpty() || str(p, categoryField(kind)).equals(category))
                && (past.isEmpty() || str(p, "date").startsWith(past + "/")));
        rows.sort((a, b) -> Long.compare(FrontApi.millis(str(b, "date")), FrontApi.millis(str(a, "date"))));
        int pn = c.req.intParam("pn", 1);
        int size = c.req.intParam("size", PAGE);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, pn, size)) items.add(item(store, c, p));
        c.out.put("items", items);
        c.out.put("hasnext", pn * size < rows.size() ? 1 : 0);
        return null;
    }

    /** Whether a post is listed to the caller: a posted one (not a draft, isvisible 0), of the caller or published to all. */
    private static boolean shown(Map<String, Object> p, OldApi.Call c) {
        return !"0".equals(str(p, "isvisible")) && (str(p, "userid").equals(c.userId()) || num(p, "publishscope") == 0);
    }

    /** The field of a post that its kind's category filter (categoryid) matches: blog category, parts small category, note middle category. */
    private static String categoryField(String kind) {
        return kind.equals("note") ? "middlecategoryid" : "categoryid";
    }

    private static Map<String, Object> item(Store store, OldApi.Call c, Map<String, Object> p) {
        String kind = str(p, "kind");
        String text = str(p, "text");
        Map<String, Object> product = store.byId("partsproducts", p.get("partsid"));
        String maker = !str(p, "makername").isEmpty() ? str(p, "makername") : !str(p, "maker").isEmpty() ? str(p, "maker")
                : str(store.byId("partsmakers", product == null ? null : product.get("makerid")), "name");
        Map<String, Object> item = Store.obj("id", str(p, "id"), "userid", str(p, "userid"), "title", str(p, "title"), "entrydate", str(p, "date"),
                "commentcount", String.valueOf(store.select("comments", x -> str(x, "kind").equals(kind)
                        && str(x, "contentid").equals(str(p, "id"))).size()),
                "likecount", store.likeCount(p), "publishscope", num(p, "publishscope"),
                "maker", maker, "brand", str(p, "title"), "murmur", text.isEmpty() ? str(p, "title") : text,
                "body", text.length() > 60 ? text.substring(0, 60) : text, "imageurl", Store.imageOf(p, kind),
                "contentsurl", store.contentUrl(c.site, p));
        if (!str(p, "blogid").isEmpty()) item.put("blogid", str(p, "blogid")); // a car review's entry in the blog
        return item;
    }

    /** The member's blog drafts (entries kept with isvisible 0), newest first. */
    static String blogDraft(Store store, OldApi.Call c) {
        List<Map<String, Object>> rows = store.select("posts", p -> str(p, "kind").equals("blog") && str(p, "userid").equals(c.userId())
                && "0".equals(str(p, "isvisible")));
        rows.sort((a, b) -> Long.compare(FrontApi.millis(str(b, "date")), FrontApi.millis(str(a, "date"))));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : rows) items.add(Store.obj("id", str(p, "id"), "title", str(p, "title"), "entrydate", str(p, "date")));
        c.out.put("items", items);
        return null;
    }

    /** Removes one of the member's posts of a kind (id, isdelete=1, or isvalid=0 for a blog entry). */
    static String delete(Store store, OldApi.Call c, String kind) {
        if (!"1".equals(c.req.param("isdelete")) && !"0".equals(c.req.param("isvalid"))) return "isdelete がありません";
        String id = c.req.param("id", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals(kind) && str(x, "id").equals(id));
        if (p == null || !str(p, "userid").equals(c.userId())) return "この投稿は削除できません";
        store.table("posts").remove(p);
        if (kind.equals("album")) store.table("albumphotos").removeAll(store.select("albumphotos", x -> str(x, "albumid").equals(id)));
        return null;
    }

    /** The app's link to a member's posts of a kind (of one car, if carId is given), titled content: api/hook/user?p={cmd, userid, usercarid, content}. */
    static String userPostsUrl(String site, String userId, String carId, String kind, String content) {
        Map<String, Object> p = Store.obj("cmd", kind, "userid", userId, "content", content);
        if (carId != null) p.put("usercarid", carId);
        return site + "api/hook/user?p=" + URLEncoder.encode(Json.write(p), StandardCharsets.UTF_8);
    }

    /** The garage's section of a member's newest blog entries, with the link to all of them. */
    static List<Object> otherContents(Store store, OldApi.Call c, String userId) {
        List<Map<String, Object>> blogs = store.select("posts", p -> str(p, "kind").equals("blog") && str(p, "userid").equals(userId) && shown(p, c));
        if (blogs.isEmpty()) return List.of();
        blogs.sort((a, b) -> Long.compare(FrontApi.millis(str(b, "date")), FrontApi.millis(str(a, "date"))));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : blogs.subList(0, Math.min(3, blogs.size()))) {
            items.add(Store.obj("shoulderText", str(p, "date"), "title", str(p, "title"), "contentImageUrl", Store.imageOf(p, "blog"),
                    "contentUrl", store.contentUrl(c.site, p)));
        }
        return List.of(Store.obj("sectionTitle", "ブログ", "moreUrl", userPostsUrl(c.site, userId, null, "blog", "ブログ"),
                "gaEventLabel", "", "items", items));
    }

    /** The parts categories of a member's reviews of one car (userid, usercarid), large category first, with the count of each small one. */
    static String partsCategory(Store store, OldApi.Call c) {
        return categories(store, c, "parts", p -> {
            Map<String, Object> cat = store.byId("partscategories", p.get("categoryid"));
            return cat == null ? null : new String[]{str(cat, "lid"), str(cat, "lname"), str(cat, "id"), str(cat, "name")};
        });
    }

    /** The note categories of a member's notes of one car (userid, usercarid): large, then middle category, with counts. */
    static String noteCategory(Store store, OldApi.Call c) {
        return categories(store, c, "note", p -> p.get("middlecategoryid") == null ? null
                : new String[]{str(p, "largecategoryid"), str(p, "largecategory"), str(p, "middlecategoryid"), str(p, "middlecategory")});
    }

    private static String categories(Store store, OldApi.Call c, String kind, Function<Map<String, Object>, String[]> category) {
        String userId = c.req.param("userid", "");
        String car = c.req.param("usercarid", "");
        Map<String, String> names = new HashMap<>();
        Map<String, Map<String, Integer>> counts = new TreeMap<>(); // large category -> small category -> posts
        for (Map<String, Object> p : store.select("posts", x -> str(x, "kind").equals(kind) && str(x, "userid").equals(userId) && shown(x, c)
                && (car.isEmpty() || str(x, "carid").equals(car)))) {
            String[] cat = category.apply(p);
            if (cat == null) continue;
            names.put("l" + cat[0], cat[1]);
            names.put("s" + cat[2], cat[3]);
            counts.computeIfAbsent(cat[0], k -> new TreeMap<>()).merge(cat[2], 1, Integer::sum);
        }
        List<Object> list = new ArrayList<>();
        counts.forEach((large, smalls) -> {
            List<Object> items = new ArrayList<>();
            smalls.forEach((small, n) -> items.add(Store.obj("SmallCategoryID", small, "SmallCategoryName", names.get("s" + small), "Count", String.valueOf(n))));
            list.add(Store.obj("LargeCategoryID", large, "LargeCategoryName", names.get("l" + large), "items", items));
        });
        c.out.put("categorylist", list);
        return null;
    }

    /** The months (yyyy/MM) in which a member (userid) wrote blog entries, newest first. */
    static String blogPast(Store store, OldApi.Call c) {
        String userId = c.req.param("userid", "");
        TreeMap<String, Integer> months = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> p : store.select("posts", x -> str(x, "kind").equals("blog") && str(x, "userid").equals(userId) && shown(x, c))) {
            if (str(p, "date").length() >= 7) months.merge(str(p, "date").substring(0, 7), 1, Integer::sum);
        }
        List<Object> items = new ArrayList<>();
        months.forEach((m, n) -> items.add(Store.obj("past", m, "count", String.valueOf(n))));
        c.out.put("items", items);
        return null;
    }
}
