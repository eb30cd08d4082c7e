/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's calls of the post
 * screens other than parts reviews and notes: blog entries (with their categories, photo storage,
 * publish-user lists and drafts), "what I'm doing", car photos, fuel logs and albums. Posts are rows
 * of the "posts" table with their kind; replies are in the shapes the screens' parsers read.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OtherPostCalls {
    private OtherPostCalls() {
    }

    // ---- blog

    /** The member's blog categories (cmd=blogcategory): id, name and the count of entries in each. */
    static String blogCategory(Store store, OldApi.Call c) {
        String userId = c.req.param("userid", c.userId());
        long min = c.req.intParam("mincount", 0);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> cat : store.select("blogcategories", x -> str(x, "userid").equals(userId))) {
            long count = store.select("posts", p -> str(p, "kind").equals("blog") && str(p, "categoryid").equals(str(cat, "id"))).size();
            if (count < min) continue;
            items.add(obj("id", str(cat, "id"), "name", str(cat, "name"), "count", count));
        }
        c.out.put("items", items);
        return null;
    }

    /** One blog entry (cid) of the member, in the fields the edit screen reads, also as items[0]. */
    static String blog(Store store, OldApi.Call c) {
        String cid = c.req.param("cid", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals("blog") && str(x, "id").equals(cid));
        if (p == null) return "ブログが見つかりません";
        boolean own = str(p, "userid").equals(c.userId());
        if (!own && (num(p, "publishscope") != 0 || "0".equals(str(p, "isvisible")))) return "このブログは表示できません";
        Map<String, Object> cat = store.byId("blogcategories", p.get("categoryid"));
        Map<String, Object> item = obj("id", str(p, "id"), "userid", str(p, "userid"), "title", str(p, "title"),
                "text", str(p, "text"), "imageurl", str(p, "image"), "blogdate", blogDate(p),
                "categoryuserid", cat == null ? "0" : str(cat, "id"), "categoryusername", str(cat, "name"),
                "publishscope", num(p, "publishscope"), "publishlist", str(p, "publishlist"), "publishlistid", str(p, "publishlistid"),
                "tag", str(p, "tags"), "isvisible", str(p, "isvisible").isEmpty() ? "1" : str(p, "isvisible"),
                "contentsurl", store.contentUrl(c.site, p), "date", str(p, "date"));
        c.out.putAll(item);
        c.out.put("status", OldApi.OK);
        c.out.put("items", List.of(item));
        return null;
    }

    private static String blogDate(Map<String, Object> p) {
        String d = str(p, "blogdate");
        if (d.isEmpty() && str(p, "date").length() >= 10) {
            String[] ymd = str(p, "date").substring(0, 10).split("/");
            d = Integer.parseInt(ymd[0]) + "/" + Integer.parseInt(ymd[1]) + "/" + Integer.parseInt(ymd[2]);
        }
        return d;
    }

    /** Writes (id 0) or changes (id) a blog entry of the member; isvisible=0 keeps it as a web draft. */
    static String updateBlog(Store store, OldApi.Call c) {
        Req r = c.req;
        String id = r.param("id", "0");
        Map<String, Object> p;
        if (!id.equals("0")) {
            p = store.first("posts", x -> str(x, "kind").equals("blog") && str(x, "id").equals(id));
            if (p == null || !str(p, "userid").equals(c.userId())) return "このブログは編集できません";
        } else {
            if (r.param("title", "").isBlank()) return "タイトルを入力してください";
            if (r.param("text", "").isBlank()) return "本文を入力してください";
            p = store.insert("posts", obj("kind", "blog", "userid", Long.parseLong(c.userId()), "date", Store.now(), "pv", 0));
        }
        String category = r.param("categoryuserid", "0");
        if (!category.equals("0")) {
            Map<String, Object> cat = store.byId("blogcategories", category);
            if (cat == null || !str(cat, "userid").equals(c.userId())) return "カテゴリが見つかりません";
        }
        String scope = r.param("publishscope", "0");
        String list = r.param("publishlist", "");
        String listId = r.param("publishlistid", "");
        if (scope.equals("2") && list.isEmpty() && listId.isEmpty() && num(p, "publishscope") != 2) return "公開するユーザーを選択してください";
        if (r.param("title") != null) p.put("title", r.param("title"));
        if (r.param("text") != null) p.put("text", r.param("text"));
        if (r.param("blogdate") != null) p.put("blogdate", r.param("blogdate"));
        p.put("categoryid", category);
        p.put("publishscope", Long.parseLong(scope));
        if (scope.equals("2")) {
            if (!list.isEmpty() || !listId.isEmpty()) {
                p.put("publishlist", list);
                p.put("publishlistid", listId);
            }
        } else {
            p.remove("publishlist");
            p.remove("publishlistid");
        }
        p.put("tags", r.param("tag", ""));
        p.put("isvisible", r.param("isvisible", "1"));
        p.put("nanisiteru", r.param("nanisiteru", "0"));
        if (r.param("trackbackurl") != null) p.put("trackbackurl", r.param("trackbackurl"));
        if (r.files.containsKey("image")) p.put("image", store.saveUpload(r.files.get("image"), r.fileNames.get("image")));
        else if ("1".equals(r.param("isimagedelete"))) p.put("image", "");
        c.out.put("id", str(p, "id"));
        c.out.put("contentsurl", store.contentUrl(c.site, p));
        return null;
    }

    /**
     * The users a blog entry (cid) of the member is published to (cmd=publishuserlist), with the
     * id of its publish list; with no cid, the users of the list used last.
     */
    static String publishUserList(Store store, OldApi.Call c) {
        String cid = c.req.param("cid", "");
        Map<String, Object> p = cid.isEmpty() ? null
                : store.first("posts", x -> str(x, "kind").equals("blog") && str(x, "id").equals(cid) && str(x, "userid").equals(c.userId()));
        if (!cid.isEmpty() && p == null) return "ブログが見つかりません";
        List<Object> items = new ArrayList<>();
        if (p != null) {
            for (String id : str(p, "publishlist").split(",")) {
                Map<String, Object> u = store.byId("members", id.trim());
                if (u == null) continue;
                items.add(obj("userid", str(u, "id"), "username", Store.handle(u), "userimageurl", Store.userImage(str(u, "id")),
                        "usertype", str(u, "plus").isEmpty() ? 0 : 1));
            }
        }
        List<Object> page = Store.page(items, c.req.intParam("pn", 1), c.req.intParam("size", 50));
        c.out.put("publishlistid", p == null ? "" : str(p, "publishlistid").isEmpty() ? str(p, "id") : str(p, "publishlistid"));
        c.out.put("items", page);
        c.out.put("hasnext", items.size() > c.req.intParam("pn", 1) * c.req.intParam("size", 50) ? 1 : 0);
        return null;
    }

    /** The member's blog entries published to chosen users (scope 2), newest first, pn/size paged. */
    static String scopeCustomizedBlogList(Store store, OldApi.Call c) {
        String except = c.req.param("cid", "");
        List<Map<String, Object>> blogs = store.select("posts", x -> str(x, "kind").equals("blog") && str(x, "userid").equals(c.userId())
                && num(x, "publishscope") == 2 && !str(x, "id").equals(except) && !str(x, "publishlist").isEmpty());
        blogs.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "date")).reversed());
        int pn = c.req.intParam("pn", 1);
        int size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(blogs, pn, size)) {
            items.add(obj("id", str(p, "id"), "title", str(p, "title"), "blogdate", blogDate(p),
                    "publishlistusercount", str(p, "publishlist").split(",").length));
        }
        c.out.put("items", items);
        c.out.put("hasnext", blogs.size() > pn * size ? 1 : 0);
        return null;
    }

    /** The member's photo storage (cmd=userstorage), newest first, pn/size paged. */
    static String userStorage(Store store, OldApi.Call c) {
        List<Map<String, Object>> all = store.select("userstorage", x -> str(x, "userid").equals(c.userId()));
        all.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "date")).reversed());
        int size = c.req.intParam("size", 24);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> s : Store.page(all, c.req.intParam("pn", 1), size)) {
            items.add(obj("id", str(s, "id"), "url", str(s, "image"), "thumb", str(s, "image"),
                    "tag", "<img src=\"" + str(s, "image") + "\">"));
        }
        c.out.put("items", items);
        c.out.put("filecount", all.size());
        return null;
    }

    /** Adds an uploaded photo to the member's storage, or deletes one (isimagedelete=1, id). */
    static String updateUserStorage(Store store, OldApi.Call c) {
        Req r = c.req;
        if ("1".equals(r.param("isimagedelete"))) {
            Map<String, Object> s = store.byId("userstorage", r.param("id"));
            if (s == null || !str(s, "userid").equals(c.userId())) return "写真が見つかりません";
            store.table("userstorage").remove(s);
        }
        if (r.files.containsKey("image")) {
            Map<String, Object> s = store.insert("userstorage", obj("userid", c.userId(),
                    "image", store.saveUpload(r.files.get("image"), r.fileNames.get("image")), "date", Store.now()));
            c.out.put("id", str(s, "id"));
            c.out.put("imageurl", str(s, "image"));
        } else if (!"1".equals(r.param("isimagedelete"))) {
            return "写真がありません";
        }
        return null;
    }

    // ---- what I'm doing

    /** Posts a "what I'm doing" (murmur), as a reply when parentid is given, with its place and photo. */
    static String updateNanisiteru(Store store, OldApi.Call c) {
        Req r = c.req;
        String murmur = r.param("murmur", "");
        if (murmur.isBlank()) return "本文を入力してください";
        String parent = r.param("parentid", "").isEmpty() ? null : r.param("parentid");
        if (parent != null && store.first("posts", x -> str(x, "kind").equals("nanisiteru") && str(x, "id").equals(parent)) == null) {
            return "返信先が見つかりません";
        }
        Map<String, Object> p = store.insert("posts", obj("kind", "nanisiteru", "userid", Long.parseLong(c.userId()),
                "title", murmur.length() > 30 ? murmur.substring(0, 30) : murmur, "text", murmur, "date", Store.now(), "pv", 0));
        if (parent != null) {
            p.put("parentid", parent);
            p.put("parentuserid", r.param("parentuserid", ""));
        }
        if (r.param("lat") != null && r.param("lng") != null) {
            p.put("lat", r.param("lat"));
            p.put("lng", r.param("lng"));
        }
        if (r.files.containsKey("image")) p.put("image", store.saveUpload(r.files.get("image"), r.fileNames.get("image")));
        c.out.put("id", str(p, "id"));
        c.out.put("url", store.contentUrl(c.site, p));
        return null;
    }

    // ---- fuel logs

    /** A fuel log of a car: the last one (islast=1: its odometer and fuel type) or one by cid. */
    static String fuel(Store store, OldApi.Call c) {
        String car = c.req.param("usercarid", "");
        List<Map<String, Object>> logs = store.select("posts", p -> str(p, "kind").equals("fuel") && str(p, "carid").equals(car));
        Map<String, Object> p;
        if ("1".equals(c.req.param("islast"))) {
            logs.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "fueldate")).thenComparing(x -> num(x, "odo")));
            if (logs.isEmpty()) return null;
            p = logs.get(logs.size() - 1);
        } else {
            String cid = c.req.param("cid", "");
            p = logs.stream().filter(x -> str(x, "id").equals(cid)).findFirst().orElse(null);
            if (p == null) return "燃費記録が見つかりません";
        }
        for (String f : new String[]{"fueldate", "mileage", "amount", "odo", "price", "fueltype", "title", "text", "gsregion",
                "gsstorecd", "gsstorename", "gsstoreaddress"}) {
            c.out.put(f, str(p, f));
        }
        c.out.put("id", str(p, "id"));
        c.out.put("usercarid", str(p, "carid"));
        return null;
    }

    /** The gas stations the member logged fuel at, most recent first, each once (cmd=historygs). */
    static String historyGs(Store store, OldApi.Call c) {
        List<Map<String, Object>> logs = store.select("posts", p -> str(p, "kind").equals("fuel")
                && str(p, "userid").equals(c.userId()) && !str(p, "gsstorecd").isEmpty() && !str(p, "gsstorecd").equals("0"));
        logs.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "date")).reversed());
        List<Object> items = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Map<String, Object> p : logs) {
            if (!seen.add(str(p, "gsstorecd"))) continue;
            items.add(obj("gsstorecd", str(p, "gsstorecd"), "gsstorename", str(p, "gsstorename"), "gsstoreaddress", str(p, "gsstoreaddress")));
        }
        c.out.put("historygs", items);
        return null;
    }

    /** Gas stations of a prefecture (gsregion) that sell the fuel of the price type (gstype), whose address holds gscity. */
    static String fuelGs(Store store, OldApi.Call c) {
        String region = c.req.param("gsregion", "");
        String type = c.req.param("gstype", "1");
        String city = c.req.param("gscity", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : store.select("gasstations", x -> str(x, "regionid").equals(region)
                && Arrays.asList(str(x, "fuels").split(",")).contains(type) && str(x, "address").contains(city))) {
            items.add(obj("gsstorecd", str(g, "id"), "gsstorename", str(g, "name"), "gsstoreaddress", str(g, "address")));
        }
        c.out.put("items", items);
        return null;
    }

    /** Writes (no id) or changes (id) a fuel log of one of the member's cars. */
    static String updateFuel(Store store, OldApi.Call c) {
        Req r = c.req;
        Map<String, Object> car = store.byId("cars", r.param("usercarid"));
        if (car == null || !str(car, "userid").equals(c.userId())) return "愛車を選択してください";
        if (r.param("mileage", "").isEmpty()) return "走行距離を入力してください";
        if (r.param("amount", "").isEmpty()) return "給油量を入力してください";
        if (r.param("title", "").isBlank()) return "タイトルを入力してください";
        String id = r.param("id", "");
        Map<String, Object> p;
        if (!id.isEmpty()) {
            p = store.first("posts", x -> str(x, "kind").equals("fuel") && str(x, "id").equals(id));
            if (p == null || !str(p, "userid").equals(c.userId())) return "この燃費記録は編集できません";
        } else {
            p = store.insert("posts", obj("kind", "fuel", "userid", Long.parseLong(c.userId()), "date", Store.now(), "pv", 0));
        }
        p.put("carid", num(car, "id"));
        for (String f : new String[]{"fueldate", "mileage", "amount", "odo", "price", "fueltype", "title", "text", "gsregion",
                "gsstorecd", "gsstorename", "gsstoreaddress"}) {
            p.put(f, r.param(f, ""));
        }
        c.out.put("id", str(p, "id"));
        return null;
    }

    /** The member's profile (cmd=profile) in the fields the profile screens read; the region feeds the station search. */
    static String profile(Store store, OldApi.Call c) {
        Map<String, Object> m = store.byId("members", c.req.param("userid", c.userId()));
        if (m == null) return "ユーザーが見つかりません";
        c.out.put("username", Store.handle(m));
        c.out.put("imageurl", Store.userImage(str(m, "id")));
        for (String f : new String[]{"regionid", "city", "introduction", "hobby", "favorite", "job", "sex", "bloodtype",
                "birthyear", "birthmonth", "birthdate", "birthregionid", "birthcity", "marriage", "devname"}) {
            c.out.put(f, str(m, f));
        }
        return null;
    }

    // ---- albums

    private static List<Map<String, Object>> albumPhotos(Store store, String albumId) {
        List<Map<String, Object>> photos = store.select("albumphotos", x -> str(x, "albumid").equals(albumId));
        photos.sort(Comparator.comparingLong(x -> num(x, "orderno")));
        return photos;
    }

    /** Creates (id 0) or changes (id) an album of the member; isdraft=1 keeps it unpublished until its photos are in. */
    static String updateAlbum(Store store, OldApi.Call c) {
        Req r = c.req;
        if (r.param("title", "").isBlank()) return "タイトルを入力してください";
        if (r.param("text", "").isBlank()) return "コメントを入力してください";
        String id = r.param("id", "0");
        Map<String, Object> a;
        if (!id.equals("0")) {
            a = store.first("posts", x -> str(x, "kind").equals("album") && str(x, "id").equals(id));
            if (a == null || !str(a, "userid").equals(c.userId())) return "このアルバムは編集できません";
        } else {
            a = store.insert("posts", obj("kind", "album", "userid", Long.parseLong(c.userId()), "date", Store.now(), "pv", 0));
        }
        a.put("title", r.param("title"));
        a.put("text", r.param("text"));
        a.put("showcamerainfo", r.param("showcamerainfo", "1"));
        a.put("showphotomap", r.param("showphotomap", "0"));
        a.put("makerid", r.param("cmkid", ""));
        a.put("modelid", r.param("carid", ""));
        a.put("tags", r.param("tag", ""));
        a.put("isdraft", r.param("isdraft", "1"));
        c.out.put("id", str(a, "id"));
        return null;
    }

    /** Adds (id 0, with its image), changes or deletes (isdelete=1) a photo of one of the member's albums. */
    static String updateAlbumPhoto(Store store, OldApi.Call c) {
        Req r = c.req;
        String albumId = r.param("albumid", "");
        Map<String, Object> a = store.first("posts", x -> str(x, "kind").equals("album") && str(x, "id").equals(albumId));
        if (a == null || !str(a, "userid").equals(c.userId())) return "アルバムが見つかりません";
        String id = r.param("id", "0");
        Map<String, Object> p;
        if (!id.equals("0") && !id.isEmpty()) {
            p = store.byId("albumphotos", id);
            if (p == null || !str(p, "albumid").equals(albumId)) return "写真が見つかりません";
            if ("1".equals(r.param("isdelete"))) {
                store.table("albumphotos").remove(p);
                c.out.put("id", id);
                return null;
            }
        } else {
            if (!r.files.containsKey("image")) return "写真を選択してください";
            p = store.insert("albumphotos", obj("albumid", albumId, "date", Store.now()));
        }
        if (r.files.containsKey("image")) p.put("image", store.saveUpload(r.files.get("image"), r.fileNames.get("image")));
        for (String[] f : new String[][]{{"comment", "comment"}, {"orderno", "orderno"}, {"cmkid", "makerid"}, {"carid", "modelid"},
                {"isdraft", "isdraft"}}) {
            if (r.param(f[0]) != null) p.put(f[1], r.param(f[0]));
        }
        c.out.put("id", str(p, "id"));
        return null;
    }

    /** Publishes an album once its photos are in (cmd=albumupdate): its photo count and draft state. */
    static String albumUpdate(Store store, OldApi.Call c) {
        String id = c.req.param("id", "");
        Map<String, Object> a = store.first("posts", x -> str(x, "kind").equals("album") && str(x, "id").equals(id));
        if (a == null || !str(a, "userid").equals(c.userId())) return "アルバムが見つかりません";
        a.put("isdraft", c.req.param("isdraft", "0"));
        a.put("photocount", String.valueOf(albumPhotos(store, id).size()));
        c.out.put("id", id);
        return null;
    }

    // ---- car photos

    /** One photo-gallery post of a car (cid): its title and its eight photo slots (textN, imageurlN). */
    static String photo(Store store, OldApi.Call c) {
        String cid = c.req.param("cid", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals("photo") && str(x, "id").equals(cid));
        if (p == null) return "フォトギャラリーが見つかりません";
        c.out.put("id", str(p, "id"));
        c.out.put("usercarid", str(p, "carid"));
        c.out.put("userid", str(p, "userid"));
        c.out.put("title", str(p, "title"));
        for (int i = 1; i <= 8; i++) {
            c.out.put("text" + i, i == 1 && str(p, "text1").isEmpty() ? str(p, "text") : str(p, "text" + i));
            c.out.put("imageurl" + i, i == 1 && str(p, "image1").isEmpty() ? str(p, "image") : str(p, "image" + i));
        }
        return null;
    }

    /** Posts (no id) or changes a photo-gallery post of one of the member's cars: title and up to eight photos with their texts. */
    static String updatePhoto(Store store, OldApi.Call c) {
        Req r = c.req;
        Map<String, Object> car = store.byId("cars", r.param("usercarid"));
        if (car == null || !str(car, "userid").equals(c.userId())) return "愛車を選択してください";
        if (r.param("title", "").isBlank()) return "タイトルを入力してください";
        String id = r.param("id", "");
        Map<String, Object> p;
        if (!id.isEmpty()) {
            p = store.first("posts", x -> str(x, "kind").equals("photo") && str(x, "id").equals(id));
            if (p == null || !str(p, "userid").equals(c.userId())) return "このフォトギャラリーは編集できません";
        } else {
            if (!r.files.containsKey("image1")) return "写真を選択してください";
            p = store.insert("posts", obj("kind", "photo", "userid", Long.parseLong(c.userId()), "date", Store.now(), "pv", 0, "tags", ""));
        }
        p.put("carid", num(car, "id"));
        p.put("title", r.param("title"));
        for (int i = 1; i <= 8; i++) {
            if (r.param("text" + i) != null) p.put("text" + i, r.param("text" + i));
            if (r.files.containsKey("image" + i)) p.put("image" + i, store.saveUpload(r.files.get("image" + i), r.fileNames.get("image" + i)));
            else if ("1".equals(r.param("isimagedelete" + i))) p.put("image" + i, "");
        }
        p.put("text", str(p, "text1"));
        p.put("image", str(p, "image1"));
        c.out.put("id", str(p, "id"));
        return null;
    }
}
