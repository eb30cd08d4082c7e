/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's calls of the home
 * screen, the timelines and browsing: the favourite-car timeline and PV ranking, the stream
 * (streamJson.aspx). Each builds its reply from the stored posts, cars, likes and follows.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeCalls {
    private HomeCalls() {
    }

    /** Stream / timeline content type codes of the stored kinds (the app's ContentTypeEnum codes). */
    static final Map<String, Integer> CODES = new LinkedHashMap<>();
    static {
        CODES.put("blog", 1);
        CODES.put("parts", 2);
        CODES.put("note", 3);
        CODES.put("photo", 4);
        CODES.put("spot", 5);
        CODES.put("car", 7);
        CODES.put("fuel", 9);
        CODES.put("nanisiteru", 11);
        CODES.put("carreview", 12);
        CODES.put("album", 47);
        CODES.put("laptime", 70);
    }

    // ---- like

    // ---- favourite-car timeline

    /** A car's own row (kind car) as the timeline shows it: the member's car page. */
    private static Map<String, Object> carAsPost(Map<String, Object> car) {
        return obj("kind", "car", "id", str(car, "id"), "userid", str(car, "userid"), "carid", str(car, "id"),
                "title", str(car, "nickname"), "text", str(car, "text"), "date", str(car, "date"), "image", str(car, "image"));
    }

    /** The cars of a model (and model code, unless 0 or empty). */
    private static List<Map<String, Object>> carsOf(Store store, String modelId, String codeId) {
        return store.select("cars", car -> str(car, "modelid").equals(modelId)
                && (codeId.isEmpty() || codeId.equals("0") || str(car, "modelcodeid").equals(codeId)));
    }

    /**
     * The posts (parts, notes, photos, car reviews) and cars of a model, newest first, newer than
     * newestItemTime or older than oldestItemTime (entry dates handed out before), 10 a call.
     */
    static String carmodeltimeline(Store store, OldApi.Call c) {
        String modelId = c.req.param("modelid", "");
        String codeId = c.req.param("modelcodeid", "");
        String newer = given(c.req.param("newestItemTime"));
        String older = given(c.req.param("oldestItemTime"));
        List<Map<String, Object>> cars = carsOf(store, modelId, codeId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> car : cars) {
            if ("1".equals(c.req.param("showcar"))) rows.add(carAsPost(car));
            for (Map<String, Object> p : store.select("posts", p -> str(p, "carid").equals(str(car, "id")))) {
                String kind = str(p, "kind");
                if (kind.equals("parts") && "1".equals(c.req.param("showparts")) || kind.equals("note") && "1".equals(c.req.param("shownote"))
                        || kind.equals("photo") && "1".equals(c.req.param("showphoto")) || kind.equals("carreview")) {
                    rows.add(p);
                }
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> p : rows) {
            String date = str(p, "date");
            if (newer != null && date.compareTo(newer) <= 0 || older != null && date.compareTo(older) >= 0) continue;
            if (contents.size() == 10) break;
            Map<String, Object> item = streamItem(store, c, p);
            item.put("entrydate", date);
            contents.add(item);
        }
        c.out.put("contents", contents);
        return null;
    }

    /** A time bound sent by the app: absent when empty or "null". */
    private static String given(String v) {
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    /**
     * The cars of a model ranked by the page views of their posts (contenttype 8, the member's car),
     * or the model's posts of another content type ranked by their own page views; size a page, pn.
     */
    static String carpvranking(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String codeId = c.req.param("modelcodeid", "");
        int type = c.req.intParam("contenttype", 8);
        List<Map<String, Object>> cars = carsOf(store, modelId, codeId);
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Long> pv = new LinkedHashMap<>();
        for (Map<String, Object> car : cars) {
            List<Map<String, Object>> posts = store.select("posts", p -> str(p, "carid").equals(str(car, "id")));
            if (type == 8) {
                Map<String, Object> row = carAsPost(car);
                pv.put("car_" + str(car, "id"), posts.stream().mapToLong(p -> num(p, "pv")).sum());
                rows.add(row);
            } else {
                for (Map<String, Object> p : posts) {
                    if (CODES.getOrDefault(str(p, "kind"), 0) == type) {
                        pv.put(Store.likeHash(p), num(p, "pv"));
                        rows.add(p);
                    }
                }
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -pv.get(Store.likeHash(p))));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, c.req.intParam("pn", 1), c.req.intParam("size", 5))) {
            Map<String, Object> user = store.byId("members", p.get("userid"));
            Map<String, Object> car = store.byId("cars", p.get("carid"));
            boolean isCar = str(p, "kind").equals("car");
            String url = isCar ? store.carUrl(c.site, car) : store.contentUrl(c.site, p);
            // the store keeps only the page views so far, so the last count's rank is this one
            int rank = rows.indexOf(p) + 1;
            items.add(obj("text", isCar ? carName(store, car) + " " + str(p, "title") : str(p, "text"),
                    "title", isCar ? carName(store, car) : str(p, "title"), "image", Store.imageOf(p, str(p, "kind")),
                    "imageurl", Store.imageOf(p, str(p, "kind")), "url", url.substring(c.site.length() - 1),
                    "usercarid", num(car, "id"), "contentid", num(p, "id"), "pv", pv.get(Store.likeHash(p)),
                    "pvcount", String.valueOf(pv.get(Store.likeHash(p))), "rank", rank, "lastrank", rank,
                    "isownlike", store.likedBy(p, c.userId()) ? 1 : 0, "likehash", Store.likeHash(p),
                    "userid", num(p, "userid"), "username", Store.handle(user)));
        }
        c.out.put("items", items);
        c.out.put("count", rows.size());
        c.out.put("ismaintenance", 0);
        c.out.put("hasnext", rows.size() > c.req.intParam("pn", 1) * c.req.intParam("size", 5) ? 1 : 0);
        return null;
    }

    static String carName(Store store, Map<String, Object> car) {
        Map<String, Object> model = store.byId("models", car == null ? null : car.get("modelid"));
        Map<String, Object> maker = store.byId("makers", model == null ? null : model.get("makerid"));
        return (str(maker, "name") + " " + str(model, "name")).trim();
    }

    // ---- stream

    /**
     * One post (or car) in the fields of the app's stream and timeline items; offset is its entry
     * time in seconds, which the app hands back to page.
     */
    static Map<String, Object> streamItem(Store store, OldApi.Call c, Map<String, Object> p) {
        String kind = str(p, "kind");
        Map<String, Object> user = store.byId("members", p.get("userid"));
        Map<String, Object> car = store.byId("cars", p.get("carid"));
        String text = str(p, "text");
        long comments = store.select("comments", x -> str(x, "kind").equals(kind) && str(x, "contentid").equals(str(p, "id"))).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("offset", seconds(str(p, "date")));
        m.put("contentid", num(p, "id"));
        m.put("contenttype", String.valueOf(CODES.getOrDefault(kind, 0)));
        m.put("contentsubid", kind.equals("blog") || kind.equals("album") || kind.equals("nanisiteru") ? 0 : num(car, "id"));
        m.put("userid", num(p, "userid"));
        m.put("touserid", 0);
        m.put("tocontenttype", 0);
        m.put("username", Store.handle(user));
        m.put("usernameorg", Store.handle(user));
        m.put("title", kind.equals("car") ? carName(store, car) : str(p, "title"));
        m.put("subtitle", car == null || kind.equals("car") ? str(p, "title") : carName(store, car));
        m.put("summary", text.length() > 100 ? text.substring(0, 100) : text);
        m.put("likecount", store.likeCount(p));
        m.put("commentcount", comments);
        m.put("timespan", timespan(str(p, "date")));
        m.put("thumbnailurl", Store.userImage(str(p, "userid")));
        m.put("imageurl", Store.imageOf(p, kind));
        m.put("likehash", Store.likeHash(p));
        m.put("publishscope", 0);
        m.put("isownlike", store.likedBy(p, c.userId()) ? 1 : 0);
        return m;
    }

    /** Stream kinds and the show flags that let them in. */
    private static final String[][] SHOW = {{"blog", "showblog"}, {"nanisiteru", "shownanishiteru"}, {"car", "showcar"},
            {"parts", "showparts"}, {"note", "shownote"}, {"photo", "showphoto"}, {"fuel", "showfuel"}, {"album", "showalbum"},
            {"laptime", "showlaptime"}};

    /**
     * The stream: with showfollowtimeline=1 the posts of the members the member follows (and the
     * member's own), with showmutualtimeline=1 those of mutual follows, else (the cars stream,
     * paged by page) the posts on cars of the asked maker/model, or of the models of the member's
     * cars. Only the kinds whose show flag is 1; 20 a page, newest first; oldestoffset pages on.
     */
    static String stream(Store store, OldApi.Call c) {
        String me = c.req.param("userid", c.userId() == null ? "" : c.userId());
        boolean follow = "1".equals(c.req.param("showfollowtimeline"));
        boolean mutual = "1".equals(c.req.param("showmutualtimeline"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (follow || mutual) {
            if (c.member == null) return "ログインしてください";
            List<String> whose = new ArrayList<>();
            if (follow) whose.add(me);
            for (Map<String, Object> f : store.select("follows", f -> str(f, "userid").equals(me) && str(f, "request").isEmpty())) {
                String other = str(f, "followid");
                boolean back = store.first("follows", b -> str(b, "userid").equals(other) && str(b, "followid").equals(me)
                        && str(b, "request").isEmpty()) != null;
                if (follow || back) whose.add(other);
            }
            for (Map<String, Object> p : store.select("posts", p -> whose.contains(str(p, "userid")))) rows.add(p);
            for (Map<String, Object> car : store.select("cars", x -> whose.contains(str(x, "userid")))) rows.add(carAsPost(car));
        } else {
            String maker = given(c.req.param("makerid"));
            String model = given(c.req.param("modelid"));
            List<String> models = new ArrayList<>();
            if (model != null) {
                models.add(model);
            } else if (maker != null) {
                for (Map<String, Object> m : store.select("models", m -> str(m, "makerid").equals(maker))) models.add(str(m, "id"));
            } else {
                for (Map<String, Object> car : store.select("cars", x -> str(x, "userid").equals(me))) models.add(str(car, "modelid"));
            }
            for (Map<String, Object> car : store.select("cars", x -> models.contains(str(x, "modelid")))) {
                rows.add(carAsPost(car));
                rows.addAll(store.select("posts", p -> str(p, "carid").equals(str(car, "id"))));
            }
        }
        rows.removeIf(p -> {
            for (String[] s : SHOW) if (s[0].equals(str(p, "kind"))) return !"1".equals(c.req.param(s[1]));
            return true;
        });
        rows.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());

        int size = 20;
        long oldest = Long.parseLong(c.req.param("oldestoffset", "0"));
        long newest = Long.parseLong(c.req.param("newestoffset", "0"));
        int page = c.req.intParam("page", 1);
        List<Map<String, Object>> shown = new ArrayList<>();
        if (follow || mutual) {
            for (Map<String, Object> p : rows) if (oldest <= 0 || seconds(str(p, "date")) < oldest) shown.add(p);
        } else {
            shown.addAll(rows.subList(Math.min(rows.size(), (page - 1) * size), rows.size()));
        }
        boolean more = shown.size() > size;
        if (more) shown = shown.subList(0, size);
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> p : shown) contents.add(streamItem(store, c, p));
        long diff = newest <= 0 ? 0 : rows.stream().filter(p -> seconds(str(p, "date")) > newest).count();
        c.out.put("contents", contents);
        c.out.put("oldestoffset", shown.isEmpty() ? 0 : seconds(str(shown.get(shown.size() - 1), "date")));
        c.out.put("diffcount", String.valueOf(diff));
        c.out.put("maxlogid", rows.isEmpty() ? "0" : String.valueOf(seconds(str(rows.get(0), "date"))));
        c.out.put("hasnext", more);
        c.out.put("nextid", shown.isEmpty() ? 0 : seconds(str(shown.get(shown.size() - 1), "date")));
        c.out.put("nanishiteruHint", "");
        c.out.put("recommendusersgalabel", "");
        c.out.put("insertitems", new ArrayList<>());
        c.out.put("users", recommendedUsers(store, c));
        c.out.put("plususers", new ArrayList<>());
        c.out.put("groups", new ArrayList<>());
        return null;
    }

    /**
     * The recommended users, while the app still asks for them (recommendtypes holds "user"): up
     * to 10 members whom the member neither follows (nor asked to) nor blocks, each with the first car.
     */
    private static List<Object> recommendedUsers(Store store, OldApi.Call c) {
        List<Object> users = new ArrayList<>();
        if (c.member == null || !c.req.param("recommendtypes", "").contains("user")) return users;
        String me = c.userId();
        for (Map<String, Object> m : store.select("members", m -> !str(m, "id").equals(me)
                && store.first("follows", f -> str(f, "userid").equals(me) && str(f, "followid").equals(str(m, "id"))) == null
                && !ContentCalls.blocks(store, me, str(m, "id")))) {
            if (users.size() == 10) break;
            String id = str(m, "id");
            List<Map<String, Object>> cars = store.select("cars", x -> str(x, "userid").equals(id));
            cars.sort(Comparator.comparingLong(x -> num(x, "sortorder")));
            Map<String, Object> car = cars.isEmpty() ? null : cars.get(0);
            Map<String, Object> model = store.byId("models", car == null ? null : car.get("modelid"));
            Map<String, Object> profile = store.first("profiles", x -> str(x, "userid").equals(id));
            users.add(obj("userid", id, "usercarid", car == null ? "" : str(car, "id"), "username", Store.handle(m),
                    "thumbnailurl", Store.userImage(id), "brandname", str(store.byId("makers", model == null ? null : model.get("makerid")), "name"),
                    "modelname", str(model, "name"), "modelcodename", str(store.byId("modelcodes", car == null ? null : car.get("modelcodeid")), "name"),
                    "ismessage", "0".equals(str(profile, "messageon")) ? 0 : 1,
                    "regionname", str(store.first("introductions", x -> str(x, "userid").equals(id)), "region")));
        }
        return users;
    }

    // ---- top lists (menu): new blogs, PV ranking, like ranking, albums

    /** The posts of a kind, filtered by keyword (title or text) and model (mo: the model of the post's car). */
    private static List<Map<String, Object>> postsOf(Store store, OldApi.Call c, String kind) {
        String keyword = c.req.param("keyword", "");
        String model = c.req.param("mo", "");
        return store.select("posts", p -> str(p, "kind").equals(kind)
                && (keyword.isEmpty() || str(p, "title").contains(keyword) || str(p, "text").contains(keyword))
                && (model.isEmpty() || str(store.byId("cars", p.get("carid")), "modelid").equals(model)));
    }

    /** One page (pn, size) of rows as items, with hasnext (1/0). */
    private static void pageOut(OldApi.Call c, List<Map<String, Object>> rows, java.util.function.Function<Map<String, Object>, Object> item) {
        int pn = c.req.intParam("pn", 1);
        int size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, pn, size)) items.add(item.apply(p));
        c.out.put("items", items);
        c.out.put("hasnext", rows.size() > pn * size ? 1 : 0);
    }

    private static long comments(Store store, Map<String, Object> p) {
        return store.select("comments", x -> str(x, "kind").equals(str(p, "kind")) && str(x, "contentid").equals(str(p, "id"))).size();
    }

    /**
     * New blogs, newest first: filtered by keyword, model (mo), blog category (bc), the owner's car
     * status (ci: 1 all, else the car's carstatus) and term (typ: 1 week, 2 month, 3 year).
     */
    static String blogtop(Store store, OldApi.Call c) {
        String bc = c.req.param("bc", "");
        String ci = c.req.param("ci", "1");
        int typ = c.req.intParam("typ", 0);
        long since = typ == 1 ? 7 : typ == 2 ? 31 : typ == 3 ? 366 : 0;
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> rows = postsOf(store, c, "blog");
        rows.removeIf(p -> !bc.isEmpty() && !bc.equals("0") && !str(p, "category").equals(bc)
                || !ci.equals("1") && !ci.equals("0") && !str(store.byId("cars", p.get("carid")), "carstatus").equals(ci)
                || since > 0 && now - seconds(str(p, "date")) > since * 86400);
        rows.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        pageOut(c, rows, p -> obj("url", store.contentUrl(c.site, p), "imageurl", Store.imageOf(p, "blog"),
                "username", Store.handle(store.byId("members", p.get("userid"))), "title", str(p, "title"),
                "entrydate", str(p, "date"), "isplus", str(store.byId("members", p.get("userid")), "plus"),
                "isnew", now - seconds(str(p, "date")) < 86400 ? "1" : "0",
                "likecount", store.likeCount(p), "commentcount", comments(store, p)));
        return null;
    }

    /** The site's blog categories (those of no member) with the number of blogs in each. */
    static String blogtopcategory(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> cat : store.select("blogcategories", x -> str(x, "userid").isEmpty())) {
            long n = store.select("posts", p -> str(p, "kind").equals("blog") && str(p, "category").equals(str(cat, "id"))).size();
            items.add(obj("id", str(cat, "id"), "name", str(cat, "name"), "count", n));
        }
        c.out.put("items", items);
        return null;
    }

    /**
     * The PV ranking of one content type (ct: 1 blog, 2 parts, 3 note, 4 photo) among the posts
     * entered by the asked day (enddate yyyyMMdd, else today), by their page views.
     */
    static String pvranking(Store store, OldApi.Call c) {
        int ct = c.req.intParam("ct", 1);
        String day = c.req.param("enddate", new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        String until = day.substring(0, 4) + "/" + day.substring(4, 6) + "/" + day.substring(6, 8) + " 23:59:59";
        List<Map<String, Object>> rows = store.select("posts", p -> CODES.getOrDefault(str(p, "kind"), 0) == ct
                && str(p, "date").compareTo(until) <= 0);
        rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -num(p, "pv")));
        long now = System.currentTimeMillis() / 1000;
        pageOut(c, rows, p -> obj("url", store.contentUrl(c.site, p), "imageurl", Store.imageOf(p, str(p, "kind")),
                "username", Store.handle(store.byId("members", p.get("userid"))), "title", str(p, "title"),
                "entrydate", str(p, "date"), "isnew", now - seconds(str(p, "date")) < 86400 ? "1" : "0", "pv", num(p, "pv")));
        c.out.put("startdate", c.req.param("startdate", day));
        return null;
    }

    /** The most liked posts of a content type (ct: 0 all, else its code), ranked, with their like counts. */
    static String liketop(Store store, OldApi.Call c) {
        int ct = c.req.intParam("ct", 0);
        List<Map<String, Object>> rows = store.select("posts", p -> ct == 0 || CODES.getOrDefault(str(p, "kind"), 0) == ct);
        if (ct == 0 || ct == 7) for (Map<String, Object> car : store.table("cars")) rows.add(carAsPost(car));
        rows.removeIf(p -> store.likeCount(p) == 0);
        rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -store.likeCount(p)));
        pageOut(c, rows, p -> obj("rank", rows.indexOf(p) + 1, "contenttype", CODES.getOrDefault(str(p, "kind"), 0),
                "url", str(p, "kind").equals("car") ? store.carUrl(c.site, store.byId("cars", p.get("carid"))) : store.contentUrl(c.site, p),
                "imageurl", Store.imageOf(p, str(p, "kind")), "userimageurl", Store.userImage(str(p, "userid")),
                "username", Store.handle(store.byId("members", p.get("userid"))),
                "title", str(p, "kind").equals("car") ? carName(store, store.byId("cars", p.get("carid"))) : str(p, "title"),
                "termlikecount", String.valueOf(store.likeCount(p)), "count", String.valueOf(store.likeCount(p))));
        return null;
    }

    /** Albums: filtered by keyword, model and camera (cameramaker, cameramodel); sort 1 = most liked, else newest. */
    static String albumtop(Store store, OldApi.Call c) {
        String maker = c.req.param("cameramaker", "");
        String model = c.req.param("cameramodel", "");
        List<Map<String, Object>> rows = postsOf(store, c, "album");
        rows.removeIf(p -> !maker.isEmpty() && !str(p, "cameramaker").equals(maker) || !model.isEmpty() && !str(p, "cameramodel").equals(model));
        rows.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        if (c.req.intParam("sort", 0) == 1) rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -store.likeCount(p)));
        pageOut(c, rows, p -> obj("username", Store.handle(store.byId("members", p.get("userid"))), "entry", str(p, "date"),
                "title", str(p, "title"), "likecount", store.likeCount(p), "commentcount", comments(store, p),
                "clipcount", store.select("clips", x -> str(x, "kind").equals("album") && str(x, "contentid").equals(str(p, "id"))).size(),
                "photocount", Math.max(1, num(p, "photocount")), "imageurl", Store.imageOf(p, "album"), "url", store.contentUrl(c.site, p)));
        return null;
    }

    /** The camera makers of the stored albums, or (key) the models of one maker. */
    static String photocamera(Store store, OldApi.Call c) {
        String key = c.req.param("key", "");
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (Map<String, Object> p : store.select("posts", p -> str(p, "kind").equals("album") && !str(p, "cameramaker").isEmpty())) {
            if (key.isEmpty()) names.add(str(p, "cameramaker"));
            else if (str(p, "cameramaker").equals(key) && !str(p, "cameramodel").isEmpty()) names.add(str(p, "cameramodel"));
        }
        List<Object> items = new ArrayList<>();
        for (String n : names) items.add(obj("name", n));
        c.out.put("items", items);
        return null;
    }

    // ---- car news and impressions (articles of an outside news site; the list is stored here)

    /** One page (page, rowcount) of rows as "data", with hasnextpage (1/0). */
    private static void newsPage(OldApi.Call c, List<Map<String, Object>> rows, java.util.function.Function<Map<String, Object>, Object> item) {
        int page = c.req.intParam("page", 1);
        int size = c.req.intParam("rowcount", 20);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> r : Store.page(rows, page, size)) data.add(item.apply(r));
        c.out.put("data", data);
        c.out.put("hasnextpage", rows.size() > page * size ? 1 : 0);
    }

    /** Car news of a genre (0 all; 7 the ranking: all genres by page views), newest first. */
    static String carviewnews(Store store, OldApi.Call c) {
        int genre = c.req.intParam("genre", 0);
        List<Map<String, Object>> rows = store.select("carnews", n -> genre == 0 || genre == 7 || num(n, "genre") == genre);
        rows.sort(Comparator.comparing((Map<String, Object> n) -> str(n, "date")).reversed());
        if (genre == 7) rows.sort(Comparator.comparingLong((Map<String, Object> n) -> -num(n, "pv")));
        long now = System.currentTimeMillis() / 1000;
        newsPage(c, rows, n -> obj("date", str(n, "date").substring(0, 10), "title", str(n, "title"),
                "thumbnail", Store.imageUrl("carnews/" + str(n, "id")), "linkUrl", str(n, "url"),
                "isnew", now - seconds(str(n, "date")) < 86400 ? "1" : "0"));
        return null;
    }

    /** Test-drive impressions, newest first, by genre (tn), maker (mk) and month (dt, yyMM). */
    static String carviewimpression(Store store, OldApi.Call c) {
        String tn = c.req.param("tn", "");
        String mk = c.req.param("mk", "");
        String dt = c.req.param("dt", "");
        List<Map<String, Object>> rows = store.select("carimpressions", n -> (tn.isEmpty() || str(n, "genre").equals(tn))
                && (mk.isEmpty() || str(n, "maker").equalsIgnoreCase(mk))
                && (dt.isEmpty() || str(n, "date").substring(2, 7).replace("/", "").equals(dt)));
        rows.sort(Comparator.comparing((Map<String, Object> n) -> str(n, "date")).reversed());
        long now = System.currentTimeMillis() / 1000;
        newsPage(c, rows, n -> obj("dateYYMMDD", str(n, "date").substring(0, 10).replace("/", ""), "title", str(n, "title"),
                "imagepath", Store.imageUrl("carimpression/" + str(n, "id")), "url", str(n, "url"), "tabname", str(n, "genrename"),
                "text", str(n, "text"), "isnew", now - seconds(str(n, "date")) < 86400 ? "1" : "0"));
        return null;
    }

    /** A stored date ("yyyy/MM/dd HH:mm:ss") in epoch seconds. */
    static long seconds(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** How long ago a stored date was, as the lists show it. */
    static String timespan(String date) {
        long s = System.currentTimeMillis() / 1000 - seconds(date);
        if (s < 3600) return Math.max(1, s / 60) + "分前";
        if (s < 86400) return s / 3600 + "時間前";
        if (s < 30 * 86400L) return s / 86400 + "日前";
        if (s < 365 * 86400L) return s / (30 * 86400L) + "ヶ月前";
        return s / (365 * 86400L) + "年前";
    }
}
