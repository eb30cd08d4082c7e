/*
 * Part of the local stand-in for the app's servers (stubs/server). The calls of the content pages
 * and of reacting to them: a post's detail, its deletion by its owner, likes, comments and who
 * liked it. Old API calls fill the reply envelope of OldApi.Call and return an error text or null;
 * front API calls answer a Reply.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * The label and code switches map the app's content types to stored kinds. post turns a kind and
 * an id into a posts row; for car it builds a small map from the cars row instead, and many
 * handlers look the post up through it first. carReviewDetail, partsReview, noteJson and
 * contentDetail also call NotifyCalls.visit, then fill their fields from members, models, makers,
 * likes, clips and comments rows. relation works out follow state from follows rows, where an
 * empty request field marks an accepted follow, and from blocks rows. recommend ranks other posts
 * of the same kind by the caller's score, then by like count, and keeps six.
 */
final class ContentCalls {
    /** The status of a post that is not (or no longer) there. */
    static final int GONE = 4042;

    private ContentCalls() {
    }

    /** The post that a like hash ("kind_id", see Store.likeHash) names: a stored post or a car. */
    static Map<String, Object> liked(Store store, String hash) {
        int cut = hash.lastIndexOf('_');
        if (cut < 0) return null;
        String kind = hash.substring(0, cut);
        String id = hash.substring(cut + 1);
        if (kind.equals("car")) return store.byId("cars", id) == null ? null : obj("kind", "car", "id", id);
        if (kind.equals("albumphoto")) return store.byId("albumphotos", id) == null ? null : obj("kind", "albumphoto", "id", id);
        if (kind.equals("groupcomment")) return store.byId("groupposts", id) == null ? null : obj("kind", "groupcomment", "id", id);
        if (kind.equals("summary")) return store.byId("summaries", id) == null ? null : obj("kind", "summary", "id", id);
        return store.first("posts", p -> str(p, "kind").equals(kind) && str(p, "id").equals(id));
    }

    /** Likes the post of the hash for the member, or takes the like back when already given. */
    static String like(Store store, OldApi.Call c) {
        Map<String, Object> p = liked(store, c.req.param("hash", ""));
        if (p == null) return "この投稿は削除されました";
        boolean plus = !store.likedBy(p, c.userId());
        if (plus) {
            store.insert("likes", obj("kind", str(p, "kind"), "contentid", num(p, "id"), "userid", num(c.member, "id"), "date", Store.now()));
        } else {
            store.table("likes").removeIf(l -> str(l, "kind").equals(str(p, "kind")) && str(l, "contentid").equals(str(p, "id"))
                    && str(l, "userid").equals(c.userId()));
        }
        c.out.put("likecount", String.valueOf(store.likeCount(p)));
        c.out.put("iseven", "0");
        c.out.put("isplus", plus ? "1" : "0");
        return null;
    }

    /** A car (owner) review, in the fields of GetCarReviewResponse; its text as the page's HTML. */
    static String carReviewDetail(Store store, OldApi.Call c) {
        String cid = c.req.param("cid", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals("carreview") && str(x, "id").equals(cid));
        if (p == null) {
            c.out.put("status", GONE);
            return null;
        }
        Map<String, Object> user = store.byId("members", p.get("userid"));
        Map<String, Object> model = store.byId("models", p.get("modelid"));
        Map<String, Object> maker = model == null ? null : store.byId("makers", model.get("makerid"));
        String url = store.contentUrl(c.site, p);
        NotifyCalls.visit(store, c.userId(), p.get("userid"), url, str(p, "title"));
        c.out.put("contentsUrl", url.substring(url.indexOf('/', "https://".length())));
        c.out.put("title", str(p, "title"));
        c.out.put("entryDate", str(p, "date"));
        c.out.put("likeHash", Store.likeHash(p));
        c.out.put("isOwnLike", store.likedBy(p, c.userId()));
        c.out.put("userId", num(p, "userid"));
        c.out.put("userName", Store.handle(user));
        c.out.put("imageUrl", Store.imageOf(p, "carreview"));
        c.out.put("maker", str(maker, "name"));
        c.out.put("makerId", num(maker, "id"));
        c.out.put("model", str(model, "name"));
        c.out.put("modelId", num(model, "id"));
        c.out.put("isPlus", !str(user, "plus").isEmpty() && !str(user, "plus").equals("0"));
        c.out.put("reviewEditUrl", c.site + "smart/userid/" + str(p, "userid") + "/blog/reviewedit.aspx?ucid=" + str(p, "carid"));
        c.out.put("blogId", num(p, "blogid"));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) stars.append(i < num(p, "rating") ? '★' : '☆');
        c.out.put("contents", "<h2>" + StubServer.esc(str(p, "title")) + "</h2><p>" + StubServer.esc(str(maker, "name") + " "
                + str(model, "name")) + "</p><p>" + stars + "</p><p>" + StubServer.esc(str(p, "text")) + "</p><p>いいね！ "
                + store.likeCount(p) + "</p>");
        return null;
    }

    /** The owner deletes a car review (isdelete=1). */
    static String deleteCarReview(Store store, OldApi.Call c) {
        String cid = c.req.param("cid", "");
        Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals("carreview") && str(x, "id").equals(cid));
        if (p == null) return "このレビューは削除されました";
        if (!str(p, "userid").equals(c.userId())) return "このレビューは削除できません";
        if (!"1".equals(c.req.param("isdelete"))) return null;
        store.table("posts").remove(p);
        return null;
    }

    // ---- content types

    /** The stored kind of a post for the app's content type label (ContentTypeEnum label). */
    static String kindOfLabel(String label) {
        switch (label) {
            case "usercar": return "car";
            case "usercarfuel": return "fuel";
            case "userreport": return "carreview";
            default: return label;
        }
    }

    /** The app's content type label for a stored kind. */
    static String labelOfKind(String kind) {
        switch (kind) {
            case "car": return "usercar";
            case "fuel": return "usercarfuel";
            case "carreview": return "userreport";
            default: return kind;
        }
    }

    /** The stored kind of a post for the app's content type code (ContentTypeEnum code). */
    static String kindOfCode(String code) {
        switch (code) {
            case "1": return "blog";
            case "2": return "parts";
            case "3": return "note";
            case "4": return "photo";
            case "5": return "spot";
            case "7": return "car";
            case "9": return "fuel";
            case "11": return "nanisiteru";
            case "12": return "carreview";
            case "46": return "summary";
            case "47": return "album";
            default: return code;
        }
    }

    static Map<String, Object> post(Store store, String kind, Object id) {
        if (kind.equals("car")) {
            Map<String, Object> car = store.byId("cars", id);
            return car == null ? null : obj("kind", "car", "id", str(car, "id"), "userid", str(car, "userid"), "carid", str(car, "id"));
        }
        return store.first("posts", p -> str(p, "kind").equals(kind) && str(p, "id").equals(String.valueOf(id)));
    }

    // ---- members as the front API shows them

    static Map<String, Object> image(String url) {
        return obj("imageId", "", "url", url, "aspect", 1.0);
    }

    /** How the viewer (may be null) and a member stand: UserRelationInfo. */
    static Map<String, Object> relation(Store store, String viewer, String user) {
        boolean following = follows(store, viewer, user, false), followed = follows(store, user, viewer, false);
        return obj("isFollowing", following, "isFollowed", followed, "isMutual", following && followed,
                "isApplying", follows(store, viewer, user, true), "isApplied", follows(store, user, viewer, true),
                "isBlocking", blocks(store, viewer, user), "isBlocked", blocks(store, user, viewer));
    }

    private static boolean follows(Store store, String from, String to, boolean request) {
        return from != null && store.first("follows", f -> str(f, "userid").equals(from) && str(f, "followid").equals(to)
                && str(f, "request").isEmpty() != request) != null;
    }

    static boolean blocks(Store store, String from, String to) {
        return from != null && store.first("blocks", b -> str(b, "userid").equals(from) && str(b, "blockid").equals(to)) != null;
    }

    /** A member in the fields of UserInfo. */
    static Map<String, Object> userInfo(Store store, Object userId) {
        Map<String, Object> m = store.byId("members", userId);
        return obj("userId", num(m, "id"), "profileImage", image(Store.userImage(str(m, "id"))), "userComment", str(m, "comment"),
                "userName", Store.handle(m), "plus", isPlus(m), "commentType", "all", "canComment", true,
                "needApproval", store.needApproval(m), "useMessage", true);
    }

    static boolean isPlus(Map<String, Object> m) {
        return !str(m, "plus").isEmpty() && !str(m, "plus").equals("0");
    }

    private static String me(FrontApi.Call c) {
        return c.member == null ? null : str(c.member, "id");
    }

    /** A member's reply carries the refreshed ticket as "auth". */
    static StubServer.Reply reply(Store store, FrontApi.Call c, Map<String, Object> body) {
        if (c.member != null) body.put("auth", store.ticketFields(c.ticket, c.member));
        return StubServer.Reply.json(200, body);
    }

    // ---- who liked a post

    /** The members who liked a post (type label, contentId), newest first, with how the viewer stands to each. */
    static StubServer.Reply likeUsers(Store store, FrontApi.Call c) {
        String kind = kindOfLabel(c.req.param("type", ""));
        String id = c.req.param("contentId", "");
        String me = me(c);
        Map<String, Object> page = FrontApi.page(store.select("likes", l -> str(l, "kind").equals(kind) && str(l, "contentid").equals(id)),
                "date", c.req, 20, l -> {
                    Map<String, Object> m = store.byId("members", l.get("userid"));
                    Map<String, Object> car = store.first("cars", x -> str(x, "userid").equals(str(l, "userid")));
                    Map<String, Object> model = car == null ? null : store.byId("models", car.get("modelid"));
                    return obj("userId", num(l, "userid"), "userName", Store.handle(m), "carName", str(model, "name"),
                            "profileImage", image(Store.userImage(str(l, "userid"))), "useMessage", true,
                            "needApproval", store.needApproval(m),
                            "likedAt", FrontApi.millis(str(l, "date")), "isPlus", isPlus(m),
                            "userRelationInfo", relation(store, me, str(l, "userid")));
                });
        return reply(store, c, page);
    }

    // ---- follow

    /** Follows a member (PUT) or stops following / takes a request back (DELETE); a member who approves followers gets a request. */
    static StubServer.Reply follow(Store store, FrontApi.Call c, boolean put) {
        if (c.member == null) return FrontApi.needLogin();
        String me = me(c);
        String userId = c.req.param("userId", "");
        Map<String, Object> target = store.byId("members", userId);
        if (target == null || userId.equals(me)) return StubServer.Reply.json(400, obj("message", "このユーザーはフォローできません"));
        boolean needApproval = store.needApproval(target);
        store.table("follows").removeIf(f -> str(f, "userid").equals(me) && str(f, "followid").equals(userId));
        if (put) {
            store.insert("follows", obj("userid", num(c.member, "id"), "followid", num(target, "id"), "date", Store.now(),
                    "request", needApproval ? "1" : ""));
        }
        Map<String, Object> rel = relation(store, me, userId);
        return reply(store, c, obj("userId", num(target, "id"), "userName", Store.handle(target), "needApproval", needApproval,
                "isFollowing", rel.get("isFollowing"), "isFollowed", rel.get("isFollowed"), "isRequesting", rel.get("isApplying"),
                "isMutual", rel.get("isMutual")));
    }

    // ---- comments

    /** A post's comments (type label, contentId) as a tree: the newest comments first, each with its replies. */
    static StubServer.Reply comments(Store store, FrontApi.Call c) {
        String label = c.req.param("type", "");
        String kind = kindOfLabel(label);
        String id = c.req.param("contentId", "");
        Map<String, Object> page = FrontApi.page(store.select("comments", x -> str(x, "kind").equals(kind)
                && str(x, "contentid").equals(id) && str(x, "parentid").isEmpty()), "date", c.req, 20,
                x -> commentTree(store, x, label, 0));
        page.put("offset", page.get("offset") == null ? null : String.valueOf(page.get("offset")));
        return reply(store, c, page);
    }

    private static Map<String, Object> commentTree(Store store, Map<String, Object> x, String label, int depth) {
        List<Object> replies = new ArrayList<>();
        List<Map<String, Object>> rows = store.select("comments", r -> str(r, "parentid").equals(str(x, "id")));
        rows.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        for (Map<String, Object> r : rows) replies.add(commentTree(store, r, label, depth + 1));
        return obj("id", num(x, "id"), "contentType", label, "contentId", num(x, "contentid"),
                "parentId", str(x, "parentid").isEmpty() ? null : num(x, "parentid"), "userInfo", userInfo(store, x.get("userid")),
                "comment", str(x, "text"), "postDate", FrontApi.millis(str(x, "date")), "depth", depth, "replies", replies);
    }

    /** Posts a comment (action post), a reply to one (reply, id) or deletes one (delete, id: its writer or the post's owner). */
    static String comment(Store store, OldApi.Call c) {
        String action = c.req.param("action", "");
        String kind = kindOfCode(c.req.param("contentstype", ""));
        String text = c.req.param("text", "").trim();
        Map<String, Object> p = post(store, kind, c.req.param("fkcontentsid", ""));
        if (p == null) return "この投稿は削除されました";
        if (action.equals("delete")) {
            Map<String, Object> x = store.byId("comments", c.req.param("id", ""));
            if (x == null) return "このコメントは削除されました";
            if (!str(x, "userid").equals(c.userId()) && !str(p, "userid").equals(c.userId())) return "このコメントは削除できません";
            store.table("comments").removeIf(r -> r == x || str(r, "parentid").equals(str(x, "id")));
            return null;
        }
        if (text.isEmpty()) return "コメントを入力してください";
        Map<String, Object> row = obj("kind", str(p, "kind"), "contentid", num(p, "id"), "userid", num(c.member, "id"), "text", text,
                "date", Store.now(), "read", false);
        if (action.equals("reply")) {
            Map<String, Object> parent = store.byId("comments", c.req.param("id", ""));
            if (parent == null) return "このコメントは削除されました";
            row.put("parentid", num(parent, "id"));
        } else if (!action.equals("post")) {
            return "action がありません";
        }
        store.insert("comments", row);
        c.out.put("id", str(row, "id"));
        return null;
    }

    // ---- parts reviews

    private static Map<String, Object> carInfo(Store store, Object carId) {
        Map<String, Object> car = store.byId("cars", carId);
        Map<String, Object> model = store.byId("models", car == null ? null : car.get("modelid"));
        Map<String, Object> maker = store.byId("makers", model == null ? null : model.get("makerid"));
        Map<String, Object> code = store.byId("modelcodes", car == null ? null : car.get("modelcodeid"));
        return obj("carMakerId", num(maker, "id"), "carMakerName", str(maker, "name"), "carBrandId", num(maker, "id"),
                "carBrandName", str(maker, "name"), "carModelId", num(model, "id"), "carModelName", str(model, "name"),
                "modelCodeId", code == null ? null : num(code, "id"), "modelCode", str(code, "name"), "userCarId", num(car, "id"));
    }

    /** A parts review in the fields of PartsReviewGetResponse; 204 when it is not (or no longer) there. */
    @SuppressWarnings("unchecked")
    static StubServer.Reply partsReview(Store store, FrontApi.Call c) {
        Map<String, Object> p = post(store, "parts", c.req.param("contentId", ""));
        if (p == null) return new StubServer.Reply(204, "application/json", new byte[0]);
        String me = me(c);
        Map<String, Object> clip = me == null ? null : store.first("clips", x -> str(x, "userid").equals(me)
                && str(x, "kind").equals("parts") && str(x, "contentid").equals(str(p, "id")));
        List<Object> tags = new ArrayList<>();
        for (String t : str(p, "tags").split(",")) if (!t.isBlank()) tags.add(t.trim());
        String url = store.contentUrl(c.site, p);
        NotifyCalls.visit(store, me, p.get("userid"), url, str(p, "title"));
        Map<String, Object> cat = store.byId("partscategories", p.get("categoryid"));
        Map<String, Object> product = store.byId("partsproducts", p.get("partsid"));
        String makerName = !str(p, "makername").isEmpty() ? str(p, "makername") : !str(p, "maker").isEmpty() ? str(p, "maker")
                : str(store.byId("partsmakers", product == null ? null : product.get("makerid")), "name");
        List<Object> additional = new ArrayList<>();
        if (p.get("images") instanceof List) {
            for (Object o : (List<Object>) p.get("images")) {
                Map<String, Object> im = (Map<String, Object>) o;
                additional.add(obj("image", obj("imageId", str(im, "imageId"), "url", str(im, "url")), "caption", str(im, "caption")));
            }
        }
        Map<String, Object> out = obj("id", str(p, "id"), "postedDate", FrontApi.millis(str(p, "date")),
                "editDateAt", FrontApi.millis(str(p, "editdate").isEmpty() ? str(p, "date") : str(p, "editdate")),
                "carInfo", carInfo(store, p.get("carid")), "userInfo", userInfo(store, p.get("userid")),
                "partsInfo", obj("partsId", num(p, "partsid"), "partsName", str(p, "title"), "partsMakerId", num(p, "makerid"),
                        "partsMakerName", makerName,
                        "largeCategoryId", cat == null ? num(p, "categoryid") : num(cat, "lid"),
                        "largeCategoryName", cat == null ? str(p, "category") : str(cat, "lname"),
                        "smallCategoryId", cat == null ? 0 : num(cat, "id"), "smallCategoryName", cat == null ? str(p, "subcategory") : str(cat, "name")),
                "regularPrice", num(p, "regularprice"), "purchasePrice", num(p, "price"), "text", str(p, "text"), "tags", tags,
                "additionalImages", additional,
                "mainImage", str(p, "image").isEmpty() ? image(Store.imageOf(p, "parts")) : obj("imageId", str(p, "imageid"), "url", str(p, "image")),
                "ratingValue", num(p, "rating"),
                "purchaseRouteTypeId", str(p, "routetypeid").isEmpty() ? null : num(p, "routetypeid"),
                "purchaseRouteId", str(p, "routeid").isEmpty() ? null : num(p, "routeid"), "purchaseRouteMemo", str(p, "routememo"),
                "contentUrl", url, "title", str(p, "title"), "clipped", clip != null, "clipId", clip == null ? null : num(clip, "id"),
                "liked", store.likedBy(p, me), "likeHash", Store.likeHash(p), "likeTotalCount", store.likeCount(p),
                "userRelationInfo", relation(store, me, str(p, "userid")),
                "clipCount", store.select("clips", x -> str(x, "kind").equals("parts") && str(x, "contentid").equals(str(p, "id"))).size());
        return reply(store, c, out);
    }

    /** The owner deletes a parts review. */
    static StubServer.Reply deletePartsReview(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> p = post(store, "parts", c.req.param("contentId", ""));
        if (p == null) return StubServer.Reply.json(404, obj("message", "このパーツレビューは削除されました"));
        if (!str(p, "userid").equals(me(c))) return StubServer.Reply.json(403, obj("message", "このパーツレビューは削除できません"));
        store.table("posts").remove(p);
        return reply(store, c, obj());
    }

    /** The writer's post of the same kind before and after this one (by date). */
    static StubServer.Reply sides(Store store, FrontApi.Call c) {
        String kind = kindOfLabel(c.req.param("type", ""));
        Map<String, Object> p = post(store, kind, c.req.param("contentId", ""));
        if (p == null) return StubServer.Reply.json(404, obj("message", "not found"));
        List<Map<String, Object>> mine = store.select("posts", x -> str(x, "kind").equals(kind) && str(x, "userid").equals(str(p, "userid")));
        mine.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        int i = mine.indexOf(p);
        Map<String, Object> prev = i > 0 ? mine.get(i - 1) : null;
        Map<String, Object> next = i < mine.size() - 1 ? mine.get(i + 1) : null;
        return StubServer.Reply.json(200, obj("hasPrev", prev != null, "hasNext", next != null,
                "prev", side(store, c, prev), "next", side(store, c, next)));
    }

    private static Map<String, Object> side(Store store, FrontApi.Call c, Map<String, Object> p) {
        if (p == null) return null;
        return obj("userCarId", str(p, "carid"), "title", str(p, "title"), "contentId", str(p, "id"), "contentType", labelOfKind(str(p, "kind")),
                "contentUserId", str(p, "userid"), "url", store.contentUrl(c.site, p), "contentImage", image(Store.imageOf(p, str(p, "kind"))));
    }

    /** The member's offer to post a genuine part of a car maker: made when one of the member's cars has no parts review yet. */
    static StubServer.Reply partsPostPromotion(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> car = store.first("cars", x -> str(x, "userid").equals(me(c))
                && store.first("posts", p -> str(p, "kind").equals("parts") && str(p, "carid").equals(str(x, "id"))) == null);
        Map<String, Object> promo = null;
        Map<String, Object> info = car == null ? null : carInfo(store, car.get("id"));
        // the genuine parts maker of the car's maker, and the categories it has parts in
        Map<String, Object> genuine = info == null ? null : store.first("partsmakers", m -> str(m, "carmakerid").equals(str(info, "carMakerId")));
        if (genuine != null) {
            List<Object> categories = new ArrayList<>();
            for (Map<String, Object> k : store.select("promotioncategories", k -> store.first("partsproducts",
                    p -> str(p, "makerid").equals(str(genuine, "id")) && str(p, "ci").equals(str(k, "sid"))) != null)) {
                categories.add(obj("largeCategoryId", num(k, "lid"), "largeCategoryName", str(k, "lname"), "smallCategoryId", num(k, "sid"),
                        "smallCategoryName", str(k, "sname"), "displayName", str(k, "display"), "gaLabel", str(k, "galabel"),
                        "bodyTemplate", str(k, "template").isEmpty() ? null : str(k, "template")));
            }
            promo = obj("partsMakerId", num(genuine, "id"), "partsMakerName", str(genuine, "name"), "isPromotion", !categories.isEmpty(),
                    "userCarId", num(car, "id"), "nextCheckDateAt", System.currentTimeMillis() + 24L * 3600 * 1000,
                    "title", info.get("carMakerName") + "純正パーツのレビューを書きませんか？", "subTitle", str(info, "carModelName"),
                    "otherPartsGaLabel", "promotion_other", "closeGaLabel", "promotion_close", "categoryInfo", categories);
        }
        return reply(store, c, obj("genuinePartsPostPromotion", promo));
    }

    /** Posts to read next after one (contenttype code, cid): others of its kind on the same car model, most liked first. */
    static String recommendJson(Store store, OldApi.Call c) {
        String kind = kindOfCode(c.req.param("contenttype", ""));
        Map<String, Object> p = post(store, kind, c.req.param("cid", ""));
        if (p == null) return "この投稿は削除されました";
        String modelId = modelOf(store, p);
        return recommend(store, c, p, x -> modelOf(store, x).equals(modelId) ? 1 : 0);
    }

    /** Up to six other posts of the post's kind to read next ("recommend"): the highest score first, then the most liked. */
    private static String recommend(Store store, OldApi.Call c, Map<String, Object> p, ToIntFunction<Map<String, Object>> score) {
        List<Map<String, Object>> others = store.select("posts", x -> x != p && str(x, "kind").equals(str(p, "kind")));
        others.sort(Comparator.comparingInt(score).reversed().thenComparing(store::likeCount, Comparator.reverseOrder()));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> x : others.subList(0, Math.min(6, others.size()))) items.add(recommendItem(store, c.site, x));
        c.out.put("recommend", items);
        return null;
    }

    private static String modelOf(Store store, Map<String, Object> p) {
        Map<String, Object> car = store.byId("cars", p.get("carid"));
        return car == null ? str(p, "modelid") : str(car, "modelid");
    }

    // ---- maintenance notes

    /** A maintenance note in the fields of GetNoteResponse (status 4042 when it is not there): its steps, writer, the writer's notes before and after it and the posts picked up for it. */
    @SuppressWarnings("unchecked")
    static String noteJson(Store store, OldApi.Call c) {
        Map<String, Object> p = post(store, "note", c.req.param("cid", ""));
        if (p == null) {
            c.out.put("status", GONE);
            return null;
        }
        String me = c.userId();
        Map<String, Object> user = store.byId("members", p.get("userid"));
        Map<String, Object> clip = me == null ? null : store.first("clips", x -> str(x, "userid").equals(me)
                && str(x, "kind").equals("note") && str(x, "contentid").equals(str(p, "id")));
        String url = store.contentUrl(c.site, p);
        NotifyCalls.visit(store, c.userId(), p.get("userid"), url, str(p, "title"));
        c.out.put("relUrl", url);
        c.out.put("contentsUrl", url.substring(url.indexOf('/', "https://".length())));
        c.out.put("id", num(p, "id"));
        c.out.put("clipid", clip == null ? null : num(clip, "id"));
        c.out.put("clipped", clip != null);
        c.out.put("clipCount", store.select("clips", x -> str(x, "kind").equals("note") && str(x, "contentid").equals(str(p, "id"))).size());
        c.out.put("likeHash", Store.likeHash(p));
        c.out.put("liked", store.likedBy(p, me));
        c.out.put("likeTotalCount", store.likeCount(p));
        c.out.put("carInfo", carInfo(store, p.get("carid")));
        c.out.put("userInfo", obj("userId", num(user, "id"), "userName", Store.handle(user), "userImageUrl", Store.userImage(str(user, "id")),
                "userProfileUrl", c.site + "userid/" + str(user, "id") + "/profile/", "needApproval", store.needApproval(user),
                "plus", isPlus(user), "canComment", true, "useMessage", true, "introduction", str(user, "comment")));
        c.out.put("tags", str(p, "tags"));
        for (String level : new String[]{"large", "middle", "small"}) {
            c.out.put(level + "CategoryId", p.get(level + "categoryid") == null ? null : num(p, level + "categoryid"));
            c.out.put(level + "CategoryName", p.get(level + "categoryid") == null ? null : str(p, level + "category"));
        }
        c.out.put("title", str(p, "title"));
        List<Object> steps = new ArrayList<>();
        if (p.get("steps") instanceof List) {
            for (Object o : (List<Object>) p.get("steps")) {
                Map<String, Object> st = (Map<String, Object>) o;
                steps.add(obj("imageUrl", str(st, "image").isEmpty() ? null : Store.imageUrl(str(st, "image")), "text", str(st, "text")));
            }
        } else {
            steps.add(obj("imageUrl", Store.imageOf(p, "note"), "text", str(p, "text")));
        }
        c.out.put("steps", steps);
        c.out.put("commentCount", store.select("comments", x -> str(x, "kind").equals("note") && str(x, "contentid").equals(str(p, "id"))).size());
        c.out.put("postedDate", str(p, "date"));
        List<Map<String, Object>> mine = store.select("posts", x -> str(x, "kind").equals("note") && str(x, "userid").equals(str(p, "userid")));
        mine.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        int i = mine.indexOf(p);
        Map<String, Object> back = i > 0 ? mine.get(i - 1) : null, next = i < mine.size() - 1 ? mine.get(i + 1) : null;
        c.out.put("backUrl", back == null ? null : store.contentUrl(c.site, back));
        c.out.put("backTitle", str(back, "title"));
        c.out.put("backImage", back == null ? null : Store.imageOf(back, "note"));
        c.out.put("nextUrl", next == null ? null : store.contentUrl(c.site, next));
        c.out.put("nextTitle", str(next, "title"));
        c.out.put("nextImage", next == null ? null : Store.imageOf(next, "note"));
        c.out.put("workDate", str(p, "date").length() >= 10 ? str(p, "date").substring(0, 10) : "");
        c.out.put("userRelationInfo", relation(store, me, str(p, "userid")));
        List<Object> other = new ArrayList<>();
        if (!str(p, "worktime").isEmpty()) other.add(obj("label", "作業時間", "value", str(p, "worktime"), "type", "worktime"));
        if (!str(p, "difficulty").isEmpty()) other.add(obj("label", "難易度", "value", str(p, "difficulty"), "type", "difficulty"));
        c.out.put("noteOtherInfo", other);
        c.out.put("thumbnail", Store.imageOf(p, "note"));
        if (p.get("pickup") instanceof Map) {
            Map<String, Object> pickup = (Map<String, Object>) p.get("pickup");
            List<Object> items = new ArrayList<>();
            for (Object id : (List<Object>) pickup.get("posts")) {
                Map<String, Object> post = store.byId("posts", id);
                if (post != null) items.add(recommendItem(store, c.site, post));
            }
            c.out.put("pickupRecommendTitle", str(pickup, "title"));
            c.out.put("pickupRecommend", items);
        }
        return null;
    }

    /** Notes to read next after one: others of the same small category first, then of the car model, most liked first. */
    static String recommendNote(Store store, OldApi.Call c) {
        Map<String, Object> p = post(store, "note", c.req.param("cid", ""));
        if (p == null) return "この整備手帳は削除されました";
        String cat = c.req.param("sCatId", "");
        String modelId = c.req.param("modelId", "");
        return recommend(store, c, p, x -> (str(x, "smallcategoryid").equals(cat) ? 2 : 0) + (modelOf(store, x).equals(modelId) ? 1 : 0));
    }

    private static Map<String, Object> recommendItem(Store store, String site, Map<String, Object> x) {
        String kind = str(x, "kind");
        Map<String, Object> user = store.byId("members", x.get("userid"));
        Map<String, Object> info = carInfo(store, x.get("carid"));
        return obj("contentId", num(x, "id"), "contentType", labelOfKind(kind),
                "subContentType", kind.equals("note") ? "RecommendNoteLike" : "RecommendPartsLike",
                "likeCount", store.likeCount(x), "clipCount", store.select("clips", k -> str(k, "kind").equals(kind)
                        && str(k, "contentid").equals(str(x, "id"))).size(),
                "commentCount", store.select("comments", k -> str(k, "kind").equals(kind) && str(k, "contentid").equals(str(x, "id"))).size(),
                "contentTitle", str(x, "title"), "contentUrl", store.contentUrl(site, x), "contentImageUrl", Store.imageOf(x, kind),
                "contentThumbnailImageUrl", Store.imageOf(x, kind), "clickUrl", "", "impUrl", "", "userId", num(x, "userid"),
                "userName", Store.handle(user), "userImageUrl", Store.userImage(str(x, "userid")),
                "userThumbnailImageUrl", Store.userImage(str(x, "userid")), "userCarId", info.get("userCarId"),
                "userCarName", str(store.byId("cars", x.get("carid")), "nickname"), "userCarModelId", info.get("carModelId"),
                "userCarModelName", info.get("carModelName"), "userCarMakerId", info.get("carMakerId"),
                "userCarMakerName", info.get("carMakerName"), "userCarImageUrl", "", "userCarThumbnailImageUrl", "",
                "recommendType", "Normal", "price", num(x, "price"), "partsRatingValue", num(x, "rating"), "body", str(x, "text"));
    }

    /** Shop items for a post's page (the shop is outside; its items are rows of shopitems): those of the car model first, n of them. */
    static String yShoppingRecommend(Store store, OldApi.Call c) {
        String model = c.req.param("cmodel", "");
        int n = c.req.intParam("n", 6);
        List<Map<String, Object>> rows = store.select("shopitems", x -> true);
        rows.sort((a, b) -> Boolean.compare(str(b, "model").equals(model), str(a, "model").equals(model)));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            if (items.size() >= n) break;
            items.add(obj("name", str(x, "name"), "price", num(x, "price"), "imageUrl", Store.imageUrl("shop/" + str(x, "id")),
                    "impUrl", null, "clickUrl", str(x, "url"), "insertIndex", null));
        }
        c.out.put("items", items);
        return null;
    }

    /** The owner deletes a maintenance note (isdelete=1). */
    static String deleteNote(Store store, OldApi.Call c) {
        Map<String, Object> p = post(store, "note", c.req.param("id", ""));
        if (p == null) return "この整備手帳は削除されました";
        if (!str(p, "userid").equals(c.userId())) return "この整備手帳は削除できません";
        if (!"1".equals(c.req.param("isdelete"))) return null;
        store.table("posts").remove(p);
        return null;
    }

    // ---- the other content pages (blog, car photo, fuel log, "what I'm doing", album, spot)

    /**
     * One post's page (gettype 1, cid) for the generic detail screen: its fields and its page as
     * HTML (title, writer, image, text, likes and comments).
     */
    static String contentDetail(Store store, OldApi.Call c, String kind) {
        if (kind.equals("album") && "0".equals(c.req.param("gettype")) && c.req.param("cid") != null) return album(store, c);
        if (kind.equals("photo") && "0".equals(c.req.param("gettype")) && c.req.param("cid") != null) return OtherPostCalls.photo(store, c);
        if (!"1".equals(c.req.param("gettype"))) return "gettype " + c.req.param("gettype", "") + " はありません";
        Map<String, Object> p = post(store, kind, c.req.param("cid", ""));
        if (p == null) return "この記事は削除されました";
        Map<String, Object> user = store.byId("members", p.get("userid"));
        String url = store.contentUrl(c.site, p);
        NotifyCalls.visit(store, c.userId(), p.get("userid"), url, str(p, "title"));
        c.out.put("id", str(p, "id"));
        c.out.put("userid", str(p, "userid"));
        c.out.put("username", Store.handle(user));
        c.out.put("title", str(p, "title"));
        c.out.put("entrydate", str(p, "date"));
        c.out.put("contentsurl", url.substring(url.indexOf('/', "https://".length())));
        c.out.put("iscomment", 1);
        c.out.put("likehash", Store.likeHash(p));
        c.out.put("isownlike", store.likedBy(p, c.userId()) ? 1 : 0);
        c.out.put("thumbnail", Store.imageOf(p, kind));
        c.out.put("publishscope", 0);
        c.out.put("trackbackurl", c.site + "trackback/" + kind + "/" + str(p, "id"));
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(str(p, "title"))).append("</h2><p>")
                .append(StubServer.esc(Store.handle(user))).append(" ").append(StubServer.esc(str(p, "date"))).append("</p>");
        // a photo-gallery item holds up to eight photos (imageN), each with its comment (textN); the first is also image and text
        for (int i = 1; i <= (kind.equals("photo") ? 8 : 1); i++) {
            String image = i == 1 && str(p, "image1").isEmpty() ? Store.imageOf(p, kind) : str(p, "image" + i);
            String text = i == 1 && str(p, "text1").isEmpty() ? str(p, "text") : str(p, "text" + i);
            if (i == 1 || !image.isEmpty()) html.append("<img src=\"").append(StubServer.esc(image)).append("\">");
            if (i == 1 || !text.isEmpty()) html.append("<p>").append(StubServer.esc(text)).append("</p>");
        }
        html.append("<p>いいね！ ").append(store.likeCount(p)).append("</p>");
        html.append(DetailCalls.trackbacks(store, c, p));
        List<Map<String, Object>> comments = store.select("comments", x -> str(x, "kind").equals(kind) && str(x, "contentid").equals(str(p, "id")));
        comments.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        for (Map<String, Object> x : comments) {
            html.append("<div class=\"comment\"><b>").append(StubServer.esc(Store.handle(store.byId("members", x.get("userid")))))
                    .append("</b> ").append(StubServer.esc(str(x, "text"))).append("</div>");
        }
        c.out.put("contents", html.toString());
        return null;
    }

    // ---- album photos

    private static List<Map<String, Object>> photosOf(Store store, Object albumId) {
        List<Map<String, Object>> photos = store.select("albumphotos", x -> str(x, "albumid").equals(String.valueOf(albumId)));
        photos.sort((a, b) -> Long.compare(num(a, "orderno"), num(b, "orderno")));
        return photos;
    }

    /**
     * One album's own fields as stored (the head of its photo list, and the edit form's values): the
     * maker and model chosen on the form, else those of its car; a draft only for its owner.
     */
    private static String album(Store store, OldApi.Call c) {
        Map<String, Object> p = post(store, "album", c.req.param("cid", ""));
        if (p == null) return "このアルバムは削除されました";
        if (!str(p, "userid").equals(c.userId()) && "1".equals(str(p, "isdraft"))) return "このアルバムは表示できません";
        Map<String, Object> info = carInfo(store, p.get("carid"));
        boolean chosen = p.containsKey("makerid");
        Map<String, Object> maker = store.byId("makers", p.get("makerid"));
        Map<String, Object> model = store.byId("models", p.get("modelid"));
        String url = store.contentUrl(c.site, p);
        c.out.putAll(obj("id", str(p, "id"), "contentsurl", url.substring(c.site.length()), "title", str(p, "title"), "text", str(p, "text"),
                "brandid", chosen ? str(maker, "id") : str(info, "carMakerId"), "brandname", chosen ? str(maker, "name") : str(info, "carMakerName"),
                "modelid", chosen ? str(model, "id") : str(info, "carModelId"), "modelname", chosen ? str(model, "name") : str(info, "carModelName"),
                "showcamerainfo", str(p, "showcamerainfo").isEmpty() ? "1" : str(p, "showcamerainfo"),
                "showphotomap", photoMap(p), "tag", str(p, "tags"),
                "userid", str(p, "userid"), "photocount", String.valueOf(photosOf(store, p.get("id")).size()),
                "isdraft", str(p, "isdraft").isEmpty() ? "0" : str(p, "isdraft"), "hasrelation", "0", "entrydate", str(p, "date"),
                "commentcount", String.valueOf(store.select("comments", x -> str(x, "kind").equals("album") && str(x, "contentid").equals(str(p, "id"))).size())));
        return null;
    }

    /** Whether an album shows its photo map, "1" or "0" as stored (on unless set). */
    private static String photoMap(Map<String, Object> album) {
        return str(album, "showphotomap").isEmpty() ? "1" : str(album, "showphotomap");
    }

    /** An album's photos (albumid) in their order, newest order last unless asked ascending. */
    static String albumPhotos(Store store, OldApi.Call c) {
        Map<String, Object> p = post(store, "album", c.req.param("albumid", ""));
        if (p == null) return "このアルバムは削除されました";
        Map<String, Object> info = carInfo(store, p.get("carid"));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> x : photosOf(store, p.get("id"))) {
            Map<String, Object> like = obj("kind", "albumphoto", "id", str(x, "id"));
            items.add(obj("albumid", str(p, "id"), "id", str(x, "id"),
                    "contentsurl", "userid/" + str(p, "userid") + "/album/" + str(p, "id") + "/" + str(x, "id") + "/photo.aspx",
                    "imageurl", Store.imageUrl("album/" + str(p, "id") + "/" + str(x, "id")), "carid", str(info, "carMakerId"),
                    "brandname", str(info, "carMakerName"), "cmkid", str(info, "carModelId"), "modelname", str(info, "carModelName"),
                    "text", str(x, "text"), "likecount", String.valueOf(store.likeCount(like)), "likehash", Store.likeHash(like),
                    "isownlike", store.likedBy(like, c.userId()) ? 1 : 0, "showphotomap", photoMap(p), "exifdate", str(x, "date"),
                    "aperturevalue", str(x, "aperture"), "cameramaker", str(x, "cameramaker"), "cameramodel", str(x, "cameramodel"),
                    "iso", str(x, "iso"), "shutterspeed", str(x, "shutter"), "focallength", str(x, "focal"),
                    "lat", str(x, "lat"), "lng", str(x, "lng")));
        }
        c.out.put("items", items);
        return null;
    }

    // ---- the member's posts and clips to pick a related article from

    /** The member's posts of a type (parts / note), of one car when userCarId is given, newest first, paged by oldest. */
    static StubServer.Reply postList(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String kind = kindOfLabel(c.req.param("type", ""));
        String car = c.req.param("userCarId", "");
        Map<String, Object> page = FrontApi.page(store.select("posts", p -> str(p, "kind").equals(kind)
                && str(p, "userid").equals(me(c)) && (car.isEmpty() || str(p, "carid").equals(car))), "date", c.req, 20,
                p -> obj("contentId", num(p, "id"), "contentType", labelOfKind(kind), "contentImage", image(Store.imageOf(p, kind)),
                        "title", str(p, "title"), "subTitle", str(carInfo(store, p.get("carid")), "carModelName"),
                        "url", store.contentUrl(c.site, p), "userName", Store.handle(c.member)));
        page.put("offset", page.get("offset") == null ? null : String.valueOf(page.get("offset")));
        return reply(store, c, page);
    }

    /** The member's clips of site posts of the types asked (type: "parts,note"), newest first, paged by oldest. */
    static StubServer.Reply clipList(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        List<String> kinds = new ArrayList<>();
        for (String t : c.req.param("type", "").split(",")) if (!t.isBlank()) kinds.add(kindOfLabel(t.trim()));
        Map<String, Object> page = FrontApi.page(store.select("clips", x -> str(x, "userid").equals(me(c))
                && (kinds.isEmpty() || kinds.contains(str(x, "kind"))) && post(store, str(x, "kind"), str(x, "contentid")) != null), "date", c.req, 20,
                x -> {
                    Map<String, Object> p = post(store, str(x, "kind"), str(x, "contentid"));
                    return obj("contentId", num(p, "id"), "contentType", labelOfKind(str(p, "kind")),
                            "contentImage", image(Store.imageOf(p, str(p, "kind"))), "title", str(p, "title"), "comment", str(x, "comment"),
                            "url", store.contentUrl(c.site, p), "userName", Store.handle(store.byId("members", p.get("userid"))));
                });
        page.put("offset", page.get("offset") == null ? null : String.valueOf(page.get("offset")));
        return reply(store, c, page);
    }
}
