/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's clips (bookmarks)
 * and clip folders: get.aspx / update.aspx cmd=link (list by folder, latest date, add, edit, move,
 * delete) and cmd=linkcategory (folders: list, add, rename, open or close, delete), from the
 * "clips" and "clipcategories" tables. A clip names a post (kind, contentid) or a plain URL (title, url).
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ClipCalls {
    /** The folder of the clips that are in none (the app shows it first, without a header). */
    static final String UNCLASSIFIED = "999999999";
    /** The post kinds and the content type codes the app sends and shows for them. */
    private static final String[][] KINDS = {{"blog", "1"}, {"parts", "2"}, {"note", "3"}, {"photo", "4"}, {"spot", "5"},
            {"usercar", "8"}, {"fuel", "15"}, {"carreview", "19"}, {"summary", "51"}, {"album", "52"}};

    private ClipCalls() {
    }

    /**
     * get.aspx cmd=link: a member's clips by folder (userid; only the open folders of another
     * member), or, asked as link_latestDate in the query, only when the member's clips last changed.
     */
    static String link(Store store, OldApi.Call c) {
        boolean latestOnly = "link_latestDate".equals(c.req.query.get("cmd"));
        String userId = c.req.param("userid", c.userId() == null ? "" : c.userId());
        if (userId.isEmpty()) return "ログインしてください";
        List<Map<String, Object>> clips = store.select("clips", x -> str(x, "userid").equals(userId));
        c.out.put("latestdate", clips.stream().map(x -> str(x, str(x, "updated").isEmpty() ? "date" : "updated"))
                .max(String::compareTo).orElse(""));
        if (latestOnly) return null;
        boolean mine = userId.equals(c.userId());
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> folder : folders(store, userId)) {
            if (!mine && num(folder, "openstatus") != 1) continue;
            categories.add(folder(store, c, folder, clips));
        }
        c.out.put("categories", categories);
        return null;
    }

    /** get.aspx cmd=linkcategory: the member's folders, the unclassified one first, with their clips. */
    static String categories(Store store, OldApi.Call c) {
        List<Map<String, Object>> clips = store.select("clips", x -> str(x, "userid").equals(c.userId()));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> folder : folders(store, c.userId())) items.add(folder(store, c, folder, clips));
        c.out.put("items", items);
        return null;
    }

    /**
     * update.aspx cmd=link: adds a clip (id 0) of a post (contenttype, userlinkcontentid) or of a
     * URL, changes one (title, comment, url, folder), or deletes one (isdelete=1); answers its id.
     */
    static String updateLink(Store store, OldApi.Call c) {
        String id = c.req.param("id", "0");
        Map<String, Object> clip = null;
        if (!id.equals("0")) {
            clip = store.first("clips", x -> str(x, "id").equals(id) && str(x, "userid").equals(c.userId()));
            if (clip == null) return "このクリップは見つかりません";
        }
        if ("1".equals(c.req.param("isdelete"))) {
            store.table("clips").remove(clip);
            c.out.put("id", num(clip, "id"));
            return null;
        }
        String categoryId = c.req.param("categoryid", UNCLASSIFIED);
        if (!categoryId.equals(UNCLASSIFIED) && folder(store, c.userId(), categoryId) == null) return "このカテゴリは見つかりません";
        String kind = kindOf(c.req.param("contenttype", ""));
        String contentId = c.req.param("userlinkcontentid", "");
        Map<String, Object> post = kind.isEmpty() ? null
                : store.first("posts", p -> str(p, "kind").equals(kind) && str(p, "id").equals(contentId));
        if (clip == null) {
            if (post == null && c.req.param("url", "").isBlank()) return "URLを入力してください";
            Map<String, Object> same = post == null ? null : store.first("clips", x -> str(x, "userid").equals(c.userId())
                    && str(x, "kind").equals(kind) && str(x, "contentid").equals(contentId));
            clip = same != null ? same : store.insert("clips", obj("userid", c.userId(), "date", Store.now()));
            if (post != null) {
                clip.put("kind", kind);
                clip.put("contentid", num(post, "id"));
            }
        }
        for (String f : new String[]{"title", "comment", "url"}) if (c.req.param(f) != null) clip.put(f, c.req.param(f));
        clip.put("categoryid", categoryId);
        clip.put("updated", Store.now());
        c.out.put("id", num(clip, "id"));
        return null;
    }

    /**
     * update.aspx cmd=linkcategory: adds a folder (categoryid 0), renames it and opens or closes it
     * (openstatus 1 / 0), or deletes it (isdelete=1; its clips go to the unclassified folder).
     */
    static String updateCategory(Store store, OldApi.Call c) {
        String id = c.req.param("categoryid", "0");
        if (id.equals(UNCLASSIFIED)) return "このカテゴリは編集できません";
        Map<String, Object> folder = null;
        if (!id.equals("0")) {
            folder = folder(store, c.userId(), id);
            if (folder == null) return "このカテゴリは見つかりません";
        }
        if ("1".equals(c.req.param("isdelete"))) {
            if (folder == null) return "このカテゴリは見つかりません";
            store.table("clipcategories").remove(folder);
            for (Map<String, Object> x : store.select("clips", x -> str(x, "userid").equals(c.userId()) && str(x, "categoryid").equals(id))) {
                x.put("categoryid", UNCLASSIFIED);
            }
            c.out.put("id", num(folder, "id"));
            return null;
        }
        String name = c.req.param("name", "").trim();
        if (name.isEmpty()) return "カテゴリ名を入力してください";
        if (folder == null) folder = store.insert("clipcategories", obj("userid", c.userId()));
        folder.put("name", name);
        folder.put("openstatus", "1".equals(c.req.param("openstatus")) ? 1 : 0);
        c.out.put("id", num(folder, "id"));
        return null;
    }

    /** The member's folders: the unclassified one (open), then the others in the order they were made. */
    private static List<Map<String, Object>> folders(Store store, String userId) {
        List<Map<String, Object>> folders = store.select("clipcategories", x -> str(x, "userid").equals(userId));
        folders.sort(Comparator.comparingLong(x -> num(x, "id")));
        folders.add(0, obj("id", UNCLASSIFIED, "userid", userId, "name", "-", "openstatus", 1));
        return folders;
    }

    private static Map<String, Object> folder(Store store, String userId, String id) {
        return store.first("clipcategories", x -> str(x, "id").equals(id) && str(x, "userid").equals(userId));
    }

    /** A folder in the fields of ClipCategoryItemBean, with its clips in those of ClipItemBean. */
    private static Map<String, Object> folder(Store store, OldApi.Call c, Map<String, Object> folder, List<Map<String, Object>> clips) {
        String id = str(folder, "id");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> x : clips) {
            String in = str(x, "categoryid").isEmpty() ? UNCLASSIFIED : str(x, "categoryid");
            if (!in.equals(id)) continue;
            Map<String, Object> post = str(x, "kind").isEmpty() ? null
                    : store.first("posts", p -> str(p, "kind").equals(str(x, "kind")) && str(p, "id").equals(str(x, "contentid")));
            if (post == null && str(x, "url").isEmpty()) continue;
            String title = str(x, "title").isEmpty() && post != null ? str(post, "title") : str(x, "title");
            String url = str(x, "url").isEmpty() && post != null ? store.contentUrl(c.site, post) : str(x, "url");
            Map<String, Object> item = obj("id", num(x, "id"), "title", title, "url", url, "categoryid", Long.parseLong(id),
                    "name", str(folder, "name"), "comment", str(x, "comment"), "createdate", str(x, "date"));
            if (post != null) {
                item.put("contenttype", Integer.parseInt(codeOf(str(post, "kind"))));
                item.put("userlinkcontentid", num(post, "id"));
                item.put("linkuserid", num(post, "userid"));
                item.put("imageurl", Store.imageOf(post, str(post, "kind")));
            }
            items.add(item);
        }
        return obj("categoryid", Long.parseLong(id), "name", str(folder, "name"), "openstatus", num(folder, "openstatus"),
                "number", items.size(), "items", items);
    }

    private static String kindOf(String code) {
        for (String[] k : KINDS) if (k[1].equals(code)) return k[0];
        return "";
    }

    private static String codeOf(String kind) {
        for (String[] k : KINDS) if (k[0].equals(kind)) return k[1];
        return "0";
    }
}
