/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's car pages and
 * searches: the maker / model / model-code lists, a model's top page and its sections, and the
 * parts and maintenance-note lists of a model or of a search. Built from the stored makers,
 * models, model codes, cars, posts, likes, clips, comments and campaigns.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CarCalls {
    private CarCalls() {
    }

    // ---- maker, model and model-code lists

    /** The makers of a vehicle type (vtype; a maker's vtype is 1, car, unless stored), by country. */
    static String carmaker(Store store, OldApi.Call c) {
        String vtype = c.req.param("vtype", "1");
        Map<String, List<Object>> byCountry = new LinkedHashMap<>();
        Map<String, String> flags = new LinkedHashMap<>();
        for (Map<String, Object> m : store.select("makers", m -> str(m, "vtype").isEmpty() ? vtype.equals("1") : str(m, "vtype").equals(vtype))) {
            byCountry.computeIfAbsent(str(m, "country"), k -> new ArrayList<>()).add(obj("id", num(m, "id"), "name", str(m, "name")));
            flags.putIfAbsent(str(m, "country"), str(m, "flag"));
        }
        List<Object> countries = new ArrayList<>();
        byCountry.forEach((country, items) -> countries.add(obj("name", country, "filename", flags.get(country), "items", items)));
        c.out.put("country", countries);
        return null;
    }

    /** The models of a maker (key, with ltype 1), in sections by the initial of their ascii name (cmd carmodel2, and carmodel of the group search). */
    static String carmodel2(Store store, OldApi.Call c) {
        String makerId = c.req.param("key", "");
        Map<String, Object> maker = store.byId("makers", makerId);
        if (maker == null) return "メーカーが見つかりません";
        List<Map<String, Object>> models = store.select("models", m -> str(m, "makerid").equals(makerId));
        models.sort(Comparator.comparing(m -> str(m, "ascii")));
        Map<String, List<Object>> byInitial = new LinkedHashMap<>();
        for (Map<String, Object> m : models) {
            String initial = str(m, "ascii").isEmpty() ? "#" : str(m, "ascii").substring(0, 1).toUpperCase(Locale.ROOT);
            long count = store.select("cars", x -> str(x, "modelid").equals(str(m, "id"))).size();
            byInitial.computeIfAbsent(initial, k -> new ArrayList<>()).add(obj("id", num(m, "id"), "name", str(m, "name"),
                    "makerid", num(maker, "id"), "makername", str(maker, "name"), "imageurl", Store.imageOf(m, "model"), "count", count));
        }
        List<Object> sections = new ArrayList<>();
        byInitial.forEach((initial, items) -> sections.add(obj("id", sections.size() + 1, "name", initial, "items", items)));
        c.out.put("section", sections);
        return null;
    }

    /** The model codes of a model (key), oldest first, each with its years on sale. */
    static String carmodelcodelist(Store store, OldApi.Call c) {
        String modelId = c.req.param("key", "");
        List<Map<String, Object>> codes = store.select("modelcodes", m -> str(m, "modelid").equals(modelId));
        codes.sort(Comparator.comparing(m -> str(m, "from")));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> code : codes) {
            items.add(obj("id", num(code, "id"), "name", str(code, "name"), "date", str(code, "from") + "～" + str(code, "to"),
                    "imageurl", Store.imageOf(code, "modelcode")));
        }
        c.out.put("items", items);
        return null;
    }

    // ---- a model's top page

    /** The car of a post, whose model and code place the post under a model's page. */
    private static boolean ofModel(Store store, Map<String, Object> p, String modelId, String codeId) {
        Map<String, Object> car = store.byId("cars", p.get("carid"));
        String model = str(p, "modelid").isEmpty() ? str(car, "modelid") : str(p, "modelid");
        return model.equals(modelId) && (codeId.isEmpty() || codeId.equals("0") || str(car, "modelcodeid").equals(codeId));
    }

    private static List<Map<String, Object>> posts(Store store, String kind, String modelId, String codeId) {
        List<Map<String, Object>> l = store.select("posts", p -> str(p, "kind").equals(kind) && ofModel(store, p, modelId, codeId));
        l.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        return l;
    }

    private static List<Map<String, Object>> cars(Store store, String modelId, String codeId) {
        List<Map<String, Object>> l = store.select("cars", x -> str(x, "modelid").equals(modelId)
                && (codeId.isEmpty() || codeId.equals("0") || str(x, "modelcodeid").equals(codeId)));
        l.sort(Comparator.comparing((Map<String, Object> x) -> str(x, "date")).reversed());
        return l;
    }

    /** A model's page header: names, URLs, its images and how many posts of each content it has. */
    static String cartop(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String codeId = c.req.param("modelcodeid", "0");
        Map<String, Object> model = store.byId("models", modelId);
        if (model == null) return "車種が見つかりません";
        Map<String, Object> maker = store.byId("makers", model.get("makerid"));
        Map<String, Object> code = store.byId("modelcodes", codeId);
        String url = c.site + "car/" + str(maker, "ascii") + "/" + str(model, "ascii") + "/";
        List<Map<String, Object>> reviews = posts(store, "carreview", modelId, codeId);
        List<Object> counts = new ArrayList<>();
        String[][] contents = {{"1", "blog"}, {"2", "parts"}, {"3", "note"}, {"12", "carreview"}};
        for (String[] k : contents) counts.add(obj("content", Integer.parseInt(k[0]), "count", posts(store, k[1], modelId, codeId).size()));
        counts.add(obj("content", 7, "count", cars(store, modelId, codeId).size()));
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> car : cars(store, modelId, codeId)) {
            images.add(obj("original", Store.imageOf(car, "car"), "thumb", Store.imageOf(car, "car")));
        }
        double point = reviews.stream().mapToLong(p -> num(p, "rating")).average().orElse(0);
        List<Map<String, Object>> fuels = posts(store, "fuel", modelId, codeId);
        c.out.putAll(obj("ascii", str(model, "ascii"), "brandascii", str(maker, "ascii"), "brandid", num(maker, "id"),
                "brandname", str(maker, "name"), "contentsasciiurl", url, "contentscount", counts, "contentsurl", url,
                "fuel1015", "", "fueltype", "", "fueluser", "", "images", images, "kcvmaxprice", "", "kcvminprice", "",
                "maxprice", "", "minprice", "", "name", str(model, "name"), "kcvurl", "",
                "reviewcount", String.valueOf(reviews.size()), "fuelcount", String.valueOf(fuels.size()),
                "reviewpoint", reviews.isEmpty() ? "" : String.format(Locale.ROOT, "%.1f", point),
                "modelcodeid", code == null ? 0 : num(code, "id"), "modelcodename", str(code, "name"), "fuellist", new ArrayList<>()));
        return null;
    }

    private static final String[][] SECTIONS = {{"UserCar", "7", "car"}, {"Parts", "2", "parts"}, {"Note", "3", "note"}, {"Blog", "1", "blog"}};

    /** A model's newest posts of each kind (its cars, parts reviews, notes, blogs), five of each. */
    static String cartoplist(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String codeId = c.req.param("modelcodeid", "0");
        List<Object> contents = new ArrayList<>();
        for (String[] s : SECTIONS) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> r : rows(store, s[2], modelId, codeId)) {
                if (items.size() == 5) break;
                Map<String, Object> user = store.byId("members", r.get("userid"));
                boolean car = s[2].equals("car");
                long likes = car ? 0 : store.likeCount(r);
                items.add(obj("id", str(r, "id"), "title", car ? carName(store, r) : str(r, "title"), "subtitle", car ? str(r, "nickname") : "",
                        "body", str(r, "text"), "url", car ? store.carUrl(c.site, r) : store.contentUrl(c.site, r),
                        "userid", str(r, "userid"), "usercarid", car ? str(r, "id") : str(r, "carid"), "username", Store.handle(user),
                        "entry", str(r, "date"), "imageurl", Store.imageOf(r, s[2]), "labelIntValue", car ? "" : String.valueOf(likes),
                        "labelValue", car ? "" : "いいね！", "labelMax", "", "labelOnImage", "", "labelOffImage", "", "adUnitId", ""));
            }
            contents.add(obj("contentid", s[1], "contenttype", s[0], "items", items));
        }
        c.out.put("contentslist", contents);
        c.out.put("ismaintenance", "0");
        return null;
    }

    private static List<Map<String, Object>> rows(Store store, String kind, String modelId, String codeId) {
        return kind.equals("car") ? cars(store, modelId, codeId) : posts(store, kind, modelId, codeId);
    }

    private static String carName(Store store, Map<String, Object> car) {
        Map<String, Object> model = store.byId("models", car.get("modelid"));
        Map<String, Object> maker = store.byId("makers", model == null ? null : model.get("makerid"));
        Map<String, Object> code = store.byId("modelcodes", car.get("modelcodeid"));
        return str(maker, "name") + " " + str(model, "name") + (code == null ? "" : " [" + str(code, "name") + "]");
    }

    /** A model's page-view ranking of its cars, parts reviews and notes (a car by its posts' views). */
    static String cartoppvrank(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String codeId = c.req.param("modelcodeid", "0");
        String me = c.req.param("userid", "");
        List<Object> ranking = new ArrayList<>();
        for (String[] s : new String[][]{SECTIONS[0], SECTIONS[1], SECTIONS[2]}) {
            boolean car = s[2].equals("car");
            List<Map<String, Object>> rows = rows(store, s[2], modelId, codeId);
            Map<Map<String, Object>, Long> pv = new LinkedHashMap<>();
            for (Map<String, Object> r : rows) {
                pv.put(r, car ? store.select("posts", p -> str(p, "carid").equals(str(r, "id"))).stream().mapToLong(p -> num(p, "pv")).sum()
                        : num(r, "pv"));
            }
            rows.sort(Comparator.comparingLong(r -> -pv.get(r)));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                if (items.size() == 5) break;
                String rank = String.valueOf(items.size() + 1);
                items.add(obj("rank", rank, "lastrank", rank, "text", str(r, "text"), "pv", String.valueOf(pv.get(r)),
                        "userid", str(r, "userid"), "usercarid", car ? str(r, "id") : str(r, "carid"),
                        "username", Store.handle(store.byId("members", r.get("userid"))), "userurl", c.site + "userid/" + str(r, "userid") + "/profile/",
                        "entrydate", str(r, "date"), "imageurl", Store.imageOf(r, s[2]), "title", car ? carName(store, r) : str(r, "title"),
                        "url", car ? store.carUrl(c.site, r) : store.contentUrl(c.site, r), "loginuserflg", str(r, "userid").equals(me) ? "1" : "0"));
            }
            ranking.add(obj("contentid", s[1], "contenttype", s[0], "items", items));
        }
        c.out.put("rankinglist", ranking);
        c.out.put("ismaintenance", "0");
        return null;
    }

    /** The campaigns stored for a model (or for every model). */
    static String carcampaign(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> k : store.select("campaigns", k -> str(k, "modelid").isEmpty() || str(k, "modelid").equals(modelId))) {
            items.add(obj("userid", str(k, "userid"), "username", Store.handle(store.byId("members", k.get("userid"))),
                    "title", str(k, "title"), "contentsurl", c.site + str(k, "url"), "imageurl", Store.imageOf(k, "campaign")));
        }
        c.out.put("items", items);
        return null;
    }

    /**
     * A model's owners' cars, and its parts reviews and notes under their most used tag (the
     * popular keyword), for the member's customised part of the model top.
     */
    static String cartopcustom(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String codeId = c.req.param("modelcodeid", "0");
        List<Object> custom = new ArrayList<>();
        for (String[] s : new String[][]{SECTIONS[0], SECTIONS[1], SECTIONS[2]}) {
            boolean car = s[2].equals("car");
            List<Map<String, Object>> rows = rows(store, s[2], modelId, codeId);
            String keyword = "";
            if (!car) {
                Map<String, Integer> tags = new LinkedHashMap<>();
                for (Map<String, Object> p : rows) for (String t : str(p, "tags").split(",")) if (!t.isBlank()) tags.merge(t.trim(), 1, Integer::sum);
                keyword = tags.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse("");
                String k = keyword;
                if (!k.isEmpty()) rows.removeIf(p -> !(str(p, "tags") + ",").contains(k + ","));
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                if (items.size() == 6) break;
                items.add(obj("userid", str(r, "userid"), "usercarid", car ? str(r, "id") : str(r, "carid"),
                        "username", car ? Store.handle(store.byId("members", r.get("userid"))) + "さんの" + carName(store, r)
                                : Store.handle(store.byId("members", r.get("userid"))),
                        "userurl", c.site + "userid/" + str(r, "userid") + "/profile/", "entrydate", str(r, "date"),
                        "title", car ? carName(store, r) : str(r, "title"), "url", car ? store.carUrl(c.site, r) : store.contentUrl(c.site, r),
                        "text", str(r, "text"), "isphoto", str(r, "image").isEmpty() ? "0" : "1", "imageurl", Store.imageOf(r, s[2]), "adUnitId", ""));
            }
            custom.add(obj("contentid", s[1], "contenttype", s[0], "popularkeyword", keyword, "largecategoryid", "", "mediumcategoryid", "",
                    "smallcategoryid", "", "largecategoryname", "", "mediumcategoryname", "", "smallcategoryname", "",
                    "usekeyword", keyword.isEmpty() ? "0" : "1", "items", items));
        }
        c.out.put("diplayposition", "");
        c.out.put("customlist", custom);
        return null;
    }

    // ---- parts and note lists (a model's tab, or the parts / note search)

    static String carpartslist(Store store, OldApi.Call c) {
        return list(store, c, "parts");
    }

    static String carnotelist(Store store, OldApi.Call c) {
        return list(store, c, "note");
    }

    /**
     * Posts of a kind of a model (cid[, modelcodeid]) or of the cars of a search (carinfo:
     * "maker[,model[,code]]" joined by ":"), with the keyword in title, text or tags, the
     * categories (bi, sci, ci), the sales period (salesid) and grade (trimid) asked; sort 0 newest, 5 most liked, 6 most clipped; paged by pn and size.
     */
    private static String list(Store store, OldApi.Call c, String kind) {
        Req r = c.req;
        String modelId = r.param("cid", "");
        String codeId = r.param("modelcodeid", "");
        String keyword = r.param("keyword", "");
        String[] cars = r.param("carinfo", "").isEmpty() ? new String[0] : r.param("carinfo").split(":");
        List<Map<String, Object>> rows = store.select("posts", p -> {
            if (!str(p, "kind").equals(kind)) return false;
            if (!modelId.isEmpty() && !modelId.equals("0") && !ofModel(store, p, modelId, codeId)) return false;
            if (cars.length > 0 && !matchesCar(store, p, cars)) return false;
            Map<String, Object> grade = store.byId("grades", str(store.byId("cars", p.get("carid")), "gradeid"));
            if (!r.param("salesid", "").isEmpty() && !r.param("salesid").equals(String.valueOf(salesId(grade)))) return false;
            if (!r.param("trimid", "").isEmpty() && !r.param("trimid").equals(str(grade, "id"))) return false;
            for (String f : new String[]{"bi", "sci", "ci"}) if (r.param(f) != null && !r.param(f).isEmpty() && !r.param(f).equals(str(p, f))) return false;
            return keyword.isEmpty() || (str(p, "title") + " " + str(p, "text") + " " + str(p, "tags")).contains(keyword);
        });
        String sort = r.param("sort", "0");
        Comparator<Map<String, Object>> newest = Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed();
        if (sort.equals("5")) rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -store.likeCount(p)).thenComparing(newest));
        else if (sort.equals("6")) rows.sort(Comparator.comparingLong((Map<String, Object> p) -> -clipCount(store, p)).thenComparing(newest));
        else rows.sort(newest);
        int pn = r.intParam("pn", 1);
        int size = r.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, pn, size)) {
            Map<String, Object> car = store.byId("cars", p.get("carid"));
            Map<String, Object> item = obj("entry", str(p, "date"), "title", str(p, "title"), "body", str(p, "text"),
                    "likecount", store.likeCount(p), "commentcount", store.select("comments", x -> str(x, "kind").equals(kind)
                            && str(x, "contentid").equals(str(p, "id"))).size(), "clipcount", clipCount(store, p),
                    "imageurl", Store.imageOf(p, kind), "url", store.contentUrl(c.site, p), "modelwithcodename", carName(store, car));
            if (kind.equals("parts")) item.put("partsvalue", num(p, "rating"));
            else {
                item.put("difficultyid", num(p, "difficulty"));
                item.put("stepcount", num(p, "steps"));
            }
            items.add(item);
        }
        c.out.put("items", items);
        c.out.put("hasnext", pn * size < rows.size() ? 1 : 0);
        return null;
    }

    private static long clipCount(Store store, Map<String, Object> p) {
        return store.select("clips", x -> str(x, "kind").equals(str(p, "kind")) && str(x, "contentid").equals(str(p, "id"))).size();
    }

    /** Whether a post's car is one of "maker[,model[,code]]". */
    private static boolean matchesCar(Store store, Map<String, Object> p, String[] cars) {
        Map<String, Object> car = store.byId("cars", p.get("carid"));
        Map<String, Object> model = store.byId("models", car == null ? p.get("modelid") : car.get("modelid"));
        for (String info : cars) {
            String[] f = info.split(",");
            if (!f[0].equals(str(model, "makerid"))) continue;
            if (f.length > 1 && !f[1].equals(str(model, "id"))) continue;
            if (f.length > 2 && !f[2].equals(str(car, "modelcodeid"))) continue;
            return true;
        }
        return false;
    }

    // ---- a model's review and owners' car tabs

    /** A model's owner reviews (newest first), with the keyword in title or text; paged by pn and size. */
    static String carreview(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        String keyword = c.req.param("keyword", "");
        List<Map<String, Object>> rows = posts(store, "carreview", modelId, "0");
        rows.removeIf(p -> !keyword.isEmpty() && !(str(p, "title") + " " + str(p, "text")).contains(keyword));
        int pn = c.req.intParam("pn", 1);
        int size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : Store.page(rows, pn, size)) {
            Map<String, Object> car = store.byId("cars", p.get("carid"));
            Map<String, Object> grade = store.byId("grades", car == null ? null : car.get("gradeid"));
            items.add(obj("id", num(p, "id"), "imageurl", Store.imageOf(p, "carreview"), "title", str(p, "title"),
                    "salesgrade", str(car, "salesyear").isEmpty() ? str(grade, "name") : str(car, "salesyear") + "年 " + str(grade, "name"),
                    "text", str(p, "text"), "ridetype", str(car, "carstatus").equals("10") ? "所有" : "試乗",
                    "point", num(p, "rating"), "entry", str(p, "date"), "username", Store.handle(store.byId("members", p.get("userid"))),
                    "isnew", "0"));
        }
        c.out.put("items", items);
        c.out.put("hasnext", pn * size < rows.size() ? 1 : 0);
        return null;
    }

    /** A model's average review rating ("-" without reviews). */
    static String carreviewpoint(Store store, OldApi.Call c) {
        List<Map<String, Object>> rows = posts(store, "carreview", c.req.param("cid", ""), "0");
        String point = rows.isEmpty() ? "-" : String.format(Locale.ROOT, "%.1f", rows.stream().mapToLong(p -> num(p, "rating")).average().orElse(0));
        List<Object> items = new ArrayList<>();
        items.add(obj("title", "総合評価", "point", point));
        c.out.put("items", items);
        return null;
    }

    /** The owners' cars of a model (and code), newest first, with the keyword in nickname or text; paged by pn and size. */
    static String carusercarlist(Store store, OldApi.Call c) {
        String keyword = c.req.param("keyword", "");
        List<Map<String, Object>> rows = cars(store, c.req.param("cid", ""), c.req.param("modelcodeid", "0"));
        rows.removeIf(x -> !keyword.isEmpty() && !(str(x, "nickname") + " " + str(x, "text")).contains(keyword));
        int pn = c.req.intParam("pn", 1);
        int size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> car : Store.page(rows, pn, size)) {
            List<Map<String, Object>> posts = store.select("posts", p -> str(p, "carid").equals(str(car, "id")));
            Map<String, Object> likeKey = obj("kind", "car", "id", str(car, "id"));
            items.add(obj("carstatus", str(car, "carstatus"), "username", Store.handle(store.byId("members", car.get("userid"))),
                    "model", carName(store, car), "url", store.carUrl(c.site, car), "isnew", "0",
                    "partscount", posts.stream().filter(p -> str(p, "kind").equals("parts")).count(),
                    "notecount", posts.stream().filter(p -> str(p, "kind").equals("note")).count(),
                    "likecount", store.likeCount(likeKey), "isownlike", store.likedBy(likeKey, c.userId()) ? 1 : 0,
                    "likehash", Store.likeHash(likeKey), "entrydate", str(car, "date"), "editdate", str(car, "date"),
                    "imageurl", Store.imageOf(car, "car"), "fullimageurl", Store.imageOf(car, "car")));
        }
        c.out.put("items", items);
        c.out.put("hasnext", pn * size < rows.size() ? 1 : 0);
        return null;
    }

    /** The demonstration cars stored for a model. */
    static String cardemocar(Store store, OldApi.Call c) {
        String modelId = c.req.param("cid", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> d : store.select("democars", d -> str(d, "modelid").equals(modelId))) {
            items.add(obj("imageurl", Store.imageOf(d, "democar"), "username", str(d, "shop"), "url", c.site + str(d, "url")));
        }
        c.out.put("items", items);
        return null;
    }

    // ---- sales periods and grades (the model pages' search conditions)

    /** The grades of a model (cid), of one model code if given (modelcodeid > 0). */
    private static List<Map<String, Object>> grades(Store store, String modelId, String codeId) {
        return grades(store, modelId, codeId, "0");
    }

    /** The grades of a model (cid), of one model code and one type if given (id > 0). */
    private static List<Map<String, Object>> grades(Store store, String modelId, String codeId, String typeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : types(store, modelId, codeId)) {
            if (id(typeId) <= 0 || num(type, "id") == id(typeId)) {
                out.addAll(store.select("grades", g -> str(g, "typeid").equals(str(type, "id"))));
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> g) -> str(g, "salesyear")).thenComparing(g -> str(g, "name")));
        return out;
    }

    /** The types of a model (cid), of one model code if given (id > 0). */
    private static List<Map<String, Object>> types(Store store, String modelId, String codeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> code : store.select("modelcodes", m -> str(m, "modelid").equals(modelId)
                && (id(codeId) <= 0 || str(m, "id").equals(codeId)))) {
            out.addAll(store.select("types", t -> str(t, "modelcodeid").equals(str(code, "id"))));
        }
        return out;
    }

    /** A request's id; 0 when it is not a number. */
    private static long id(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A sales period's id: its year and month (January) as yyyymm. */
    private static long salesId(Map<String, Object> grade) {
        return num(grade, "salesyear") * 100 + 1;
    }

    /** The sales periods of a model (and code): the years its grades went on sale. */
    static String carsales(Store store, OldApi.Call c) {
        c.out.put("items", sales(grades(store, c.req.param("cid", ""), c.req.param("modelcodeid", "0"))));
        return null;
    }

    /** The grades of a model on sale from a sales period (key). */
    static String cargrade(Store store, OldApi.Call c) {
        c.out.put("items", gradesOnSale(grades(store, c.req.param("cid", ""), "0"), id(c.req.param("key", ""))));
        return null;
    }

    /** The types of a model (cid) and model code (key; all its codes when not above 0), for picking a car. */
    static String cartypelist(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : types(store, c.req.param("cid", ""), c.req.param("key", "0"))) {
            items.add(obj("id", num(t, "id"), "name", str(t, "name"), "imageurl", Store.imageOf(t, "type")));
        }
        c.out.put("items", items);
        return null;
    }

    /** The sales periods of a model (cid), model code (modelcode) and type (key), for picking a car. */
    static String carsaleslist(Store store, OldApi.Call c) {
        c.out.put("items", sales(grades(store, c.req.param("cid", ""), c.req.param("modelcode", "0"), c.req.param("key", "0"))));
        return null;
    }

    /** The grades of a model (cid), model code (modelcode) and type (typeid), of one sales period (key) if picked. */
    static String cargradelist(Store store, OldApi.Call c) {
        List<Map<String, Object>> grades = grades(store, c.req.param("cid", ""), c.req.param("modelcode", "0"), c.req.param("typeid", "0"));
        c.out.put("items", gradesOnSale(grades, Math.max(id(c.req.param("key", "0")), 0)));
        return null;
    }

    /** The sales periods of the grades, once each. */
    private static List<Object> sales(List<Map<String, Object>> grades) {
        List<Object> items = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (Map<String, Object> g : grades) {
            if (seen.contains(salesId(g))) continue;
            seen.add(salesId(g));
            items.add(obj("id", salesId(g), "year", num(g, "salesyear"), "month", 1, "isuserenterd", 0, "imageurl", Store.imageOf(g, "sales")));
        }
        return items;
    }

    /** The grades on sale from the sales period (all of them for 0). */
    private static List<Object> gradesOnSale(List<Map<String, Object>> grades, long sales) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : grades) {
            if (sales != 0 && salesId(g) != sales) continue;
            items.add(obj("id", num(g, "id"), "name", str(g, "name"), "ascii", str(g, "name").replace(' ', '_'),
                    "year", num(g, "salesyear"), "month", 1));
        }
        return items;
    }

    // ---- front API

    /**
     * The models related to the listed ones (modelIdList, comma-separated): the other models of
     * their makers, with their model codes when isModelCode is true.
     */
    static StubServer.Reply familymodel(Store store, FrontApi.Call c) {
        List<String> asked = List.of(c.req.param("modelIdList", "").split(","));
        boolean codes = "true".equals(c.req.param("isModelCode"));
        List<Object> items = new ArrayList<>();
        for (String id : asked) {
            Map<String, Object> model = store.byId("models", id.trim());
            if (model == null) continue;
            Map<String, Object> maker = store.byId("makers", model.get("makerid"));
            for (Map<String, Object> m : store.select("models", x -> str(x, "makerid").equals(str(model, "makerid")) && !asked.contains(str(x, "id")))) {
                List<Map<String, Object>> cs = codes ? store.select("modelcodes", x -> str(x, "modelid").equals(str(m, "id"))) : new ArrayList<>();
                if (cs.isEmpty()) cs.add(null);
                for (Map<String, Object> code : cs) {
                    items.add(obj("makerId", num(maker, "id"), "makerName", str(maker, "name"), "modelId", num(m, "id"), "modelName", str(m, "name"),
                            "modelCodeId", code == null ? null : num(code, "id"), "modelCodeName", code == null ? null : str(code, "name"),
                            "modelCategoryId", null, "modelCategoryName", null, "thumbnailUrl", Store.imageOf(m, "model")));
                }
            }
        }
        return StubServer.Reply.json(200, obj("items", items));
    }
}
