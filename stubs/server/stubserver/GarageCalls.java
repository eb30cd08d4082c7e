/*
 * Part of the local stand-in for the app's servers (stubs/server). The garage's calls: a member's
 * or car's page (old API cmd=garage), its parts reviews (partsreviewlist), the vote (gpvote), pins
 * (pinned/), attached parts (attachedparts/) and blocks (block/), each read from or stored in the
 * Store. Likes, comments and follows are ContentCalls'.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GarageCalls {
    private final Store store;

    GarageCalls(Store store) {
        this.store = store;
    }

    /** The store's kind of a content type label of the app (ContentTypeEnum). */
    static String kindOf(String label) {
        switch (label) {
            case "usercar": return "car";
            case "usercarfuel": return "fuel";
            case "userreport": return "carreview";
            default: return label;
        }
    }

    static String labelOf(String kind) {
        switch (kind) {
            case "car": return "usercar";
            case "fuel": return "usercarfuel";
            case "carreview": return "userreport";
            default: return kind;
        }
    }

    // ---- relations

    private boolean follows(String from, String to) {
        return store.first("follows", f -> str(f, "userid").equals(from) && str(f, "followid").equals(to) && str(f, "request").isEmpty()) != null;
    }

    private boolean requests(String from, String to) {
        return store.first("follows", f -> str(f, "userid").equals(from) && str(f, "followid").equals(to) && !str(f, "request").isEmpty()) != null;
    }

    private boolean blocks(String from, String to) {
        return from != null && store.first("blocks", b -> str(b, "userid").equals(from) && str(b, "blockid").equals(to)) != null;
    }

    private static Map<String, Object> profileImage(String userId) {
        String url = Store.userImage(userId);
        return obj("url", url, "thumbnails", List.of(obj("type", "s", "url", url), obj("type", "ls", "url", url)));
    }

    // ---- old API

    /**
     * A member's page (usercarid 0 or absent: the first car) or one of the member's cars, in the
     * sections of GarageResponse, as the viewer (the ticket's member, if any) sees it.
     */
    String garage(OldApi.Call c) {
        String userId = c.req.param("userid", "");
        Map<String, Object> user = store.byId("members", userId);
        if (user == null) {
            c.out.put("status", 4040);
            c.out.put("err", "ユーザーが見つかりません");
            return null;
        }
        String me = c.userId();
        String carId = c.req.param("usercarid", "0");
        List<Map<String, Object>> cars = store.select("cars", x -> str(x, "userid").equals(userId));
        cars.sort(Comparator.comparingLong(x -> num(x, "sortorder")));
        Map<String, Object> car = carId.equals("0") ? (cars.isEmpty() ? null : cars.get(0))
                : store.first("cars", x -> str(x, "id").equals(carId) && str(x, "userid").equals(userId));
        if (car == null && !carId.equals("0")) {
            c.out.put("status", 4040);
            c.out.put("err", "愛車が見つかりません");
            return null;
        }
        String profileUrl = c.site + "userid/" + userId + "/profile/";
        NotifyCalls.visit(store, me, userId, carId.equals("0") ? profileUrl : store.carUrl(c.site, car), "");

        Map<String, Object> intro = store.first("introductions", x -> str(x, "userid").equals(userId));
        Map<String, Object> userInfo = obj("userName", Store.handle(user), "userId", userId, "profileUrl", profileUrl,
                "profileImageUrl", Store.userImage(userId), "profileOriginalImageUrl", Store.userImage(userId),
                "introduction", str(intro, "text"), "isMessage", me != null && !me.equals(userId), "isComment", me != null,
                "entryDate", str(user, "date"), "isPlusUser", "1".equals(str(user, "plus")), "needApproval", store.needApproval(user),
                "plusProfileInfo", "",
                "followingCount", String.valueOf(store.select("follows", f -> str(f, "userid").equals(userId) && str(f, "request").isEmpty()).size()),
                "followedCount", String.valueOf(store.select("follows", f -> str(f, "followid").equals(userId) && str(f, "request").isEmpty()).size()),
                "profiles", str(intro, "region").isEmpty() ? List.of() : List.of(obj("name", "地域", "value1", str(intro, "region"), "status1", "", "value2", "", "status2", "")));
        c.out.put("userInfo", userInfo);
        c.out.put("userRelationInfo", obj("isFollowed", me != null && follows(userId, me), "isFollowing", me != null && follows(me, userId),
                "isApplying", me != null && requests(me, userId), "isMutual", me != null && follows(userId, me) && follows(me, userId),
                "isBlocked", blocks(userId, me), "isBlocking", blocks(me, userId)));

        List<Map<String, Object>> posts = store.select("posts", p -> str(p, "userid").equals(userId));
        posts.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        Set<String> tags = new LinkedHashSet<>();
        for (Map<String, Object> p : posts) for (String t : str(p, "tags").split(",")) if (!t.isBlank() && tags.size() < 10) tags.add(t.trim());
        c.out.put("tagList", new ArrayList<>(tags));

        if (car != null) {
            String id = str(car, "id");
            Map<String, Object> model = store.byId("models", car.get("modelid"));
            Map<String, Object> maker = store.byId("makers", model == null ? car.get("brandid") : model.get("makerid"));
            Map<String, Object> code = store.byId("modelcodes", car.get("modelcodeid"));
            List<Object> images = new ArrayList<>();
            images.add(obj("thumbnailUrl", Store.imageOf(car, "car"), "imageUrl", Store.imageOf(car, "car")));
            for (String side : new String[]{"front", "right", "left", "rear", "interior"}) {
                if (!str(car, "image" + side).isEmpty()) images.add(obj("thumbnailUrl", str(car, "image" + side), "imageUrl", str(car, "image" + side)));
            }
            List<Object> profiles = new ArrayList<>();
            if (!str(car, "bodycolor").isEmpty()) profiles.add(obj("name", "ボディカラー", "value", str(car, "bodycolor"), "status", ""));
            if (!str(car, "salesyear").isEmpty()) profiles.add(obj("name", "年式", "value", str(car, "salesyear") + "年", "status", ""));
            c.out.put("userCarInfo", obj("userCarId", id, "nickname", str(car, "nickname"), "userCarMemo", str(car, "text"),
                    "makerName", str(maker, "name"), "makerId", str(maker, "id"), "modelName", str(model, "name"), "modelId", str(model, "id"),
                    "modelCodeId", str(code, "id"), "modelCodeName", str(code, "name"),
                    "moreUrl", c.site + "userid/" + userId + "/car/", "userCarAlbumUrl", store.carUrl(c.site, car),
                    "userCarUrl", store.carUrl(c.site, car), "userCarCount", String.valueOf(cars.size()), "isDemoCar", false,
                    "carStatus", str(car, "carstatus"), "userCarNumber", String.valueOf(cars.indexOf(car) + 1),
                    "profiles", profiles, "gpBadges", List.of(), "userCarImages", images));

            Map<String, Object> likeKey = obj("kind", "car", "id", id);
            c.out.put("likeInfo", obj("likeHash", Store.likeHash(likeKey), "totalCount", String.valueOf(store.likeCount(likeKey)),
                    "isLiked", store.likedBy(likeKey, me), "moreUrl", c.site + "likelist/usercar/" + id));
            Map<String, Object> clip = me == null ? null : store.first("clips", x -> str(x, "userid").equals(me)
                    && str(x, "kind").equals("car") && str(x, "contentid").equals(id));
            c.out.put("clipInfo", obj("clipId", clip == null ? 0 : num(clip, "id"), "isClipped", clip != null));
            c.out.put("commentInfo", obj("commentCount", store.select("comments", x -> str(x, "kind").equals("car") && str(x, "contentid").equals(id)).size(),
                    "commentLimit", 0));

            List<Object> pins = new ArrayList<>();
            for (Map<String, Object> pin : store.select("pins", x -> str(x, "carid").equals(id))) {
                Map<String, Object> p = store.first("posts", x -> str(x, "kind").equals(kindOf(str(pin, "type"))) && str(x, "id").equals(str(pin, "contentid")));
                if (p == null) continue;
                pins.add(obj("title", str(p, "title"), "shoulderText", OldApi.kindName(str(p, "kind")), "pinnedId", str(pin, "id"),
                        "contentId", str(p, "id"), "contentType", str(pin, "type"), "contentImageUrl", Store.imageOf(p, str(p, "kind")),
                        "contentUrl", store.contentUrl(c.site, p)));
            }
            c.out.put("pinnedInfo", obj("items", pins));

            List<Object> summary = new ArrayList<>();
            for (String kind : new String[]{"parts", "note", "photo", "fuel"}) {
                long n = posts.stream().filter(p -> str(p, "kind").equals(kind) && str(p, "carid").equals(id)).count();
                summary.add(obj("contentName", OldApi.kindName(kind), "count", String.valueOf(n),
                        "url", MyContentCalls.userPostsUrl(c.site, userId, id, kind, OldApi.kindName(kind))));
            }
            c.out.put("postedSummaryInfo", obj("items", summary));

            List<Object> categories = new ArrayList<>();
            Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
            for (Map<String, Object> a : store.select("attachedparts", x -> str(x, "carid").equals(id))) {
                byCategory.computeIfAbsent(str(a, "largecategoryid"), k -> new ArrayList<>()).add(a);
            }
            for (Map.Entry<String, List<Map<String, Object>>> e : byCategory.entrySet()) {
                List<Object> attached = new ArrayList<>();
                for (Map<String, Object> a : e.getValue()) {
                    attached.add(obj("largeCategoryId", str(a, "largecategoryid"), "smallCategoryId", str(a, "smallcategoryid"),
                            "largeCategoryName", str(a, "largecategoryname"), "smallCategoryName", str(a, "smallcategoryname"),
                            "partsId", str(a, "partsid"), "partsName", str(a, "partsname"), "attachedPartsId", str(a, "id"),
                            "makerId", str(a, "makerid"), "makerName", str(a, "makername")));
                }
                Map<String, Object> reviews = reviews(c, userId, id, List.of(e.getKey()), "", 10);
                categories.add(obj("offsetDate", reviews.get("offsetDate"), "categoryName", str(e.getValue().get(0), "largecategoryname"),
                        "hasNext", reviews.get("hasNext"), "attachedItems", attached, "categoryIdList", List.of(num(e.getValue().get(0), "largecategoryid")),
                        "reviewCount", String.valueOf(reviews.get("count")), "reviews", reviews.get("items")));
            }
            c.out.put("attachedPartsInfo", obj("items", categories));

            c.out.put("noteInfo", obj("moreUrl", c.site + "userid/" + userId + "/car/" + id + "/note/", "items",
                    items(c, posts, "note", id, p -> obj("title", str(p, "title"), "summary", str(p, "text"),
                            "clipCount", String.valueOf(store.select("clips", x -> str(x, "kind").equals("note") && str(x, "contentid").equals(str(p, "id"))).size()),
                            "contentImageUrl", Store.imageOf(p, "note"), "contentUrl", store.contentUrl(c.site, p)))));
            c.out.put("photoGalleryInfo", obj("moreUrl", c.site + "userid/" + userId + "/car/" + id + "/photo/", "items",
                    items(c, posts, "photo", id, p -> obj("contentUrl", store.contentUrl(c.site, p), "contentImageUrl", Store.imageOf(p, "photo"), "count", "1"))));

            Map<String, Object> entry = store.first("gpentries", x -> str(x, "carid").equals(id));
            if (entry != null) {
                String entryId = str(entry, "id");
                List<Map<String, Object>> votes = store.select("gpvotes", x -> str(x, "entryid").equals(entryId));
                c.out.put("gpInfo", obj("comment", str(entry, "comment").isEmpty() ? null : str(entry, "comment"), "commentBackgroundColor", "#FFFFFF",
                        "bannerImageUrl", Store.imageUrl("gp/" + entryId), "bannerUrl", c.site + "gp/",
                        "voteInfo", obj("entryId", entryId, "isVote", me != null && votes.stream().anyMatch(v -> str(v, "userid").equals(me)),
                                "maxVoteCount", str(entry, "maxvotes"), "lastVoteCount", String.valueOf(num(entry, "maxvotes") - votes.size()),
                                "voteCount", String.valueOf(votes.size())),
                        "entryInfo", obj("isEntry", true, "url", c.site + "gp/entry/" + entryId + "/")));
            }
        }
        c.out.put("otherContentInfo", obj("items", MyContentCalls.otherContents(store, c, userId)));
        return null;
    }

    private List<Object> items(OldApi.Call c, List<Map<String, Object>> posts, String kind, String carId,
                               java.util.function.Function<Map<String, Object>, Object> item) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (out.size() < 6 && str(p, "kind").equals(kind) && str(p, "carid").equals(carId)) out.add(item.apply(p));
        }
        return out;
    }

    /**
     * The car's parts reviews of the categories (a review's categorylid), newest first, older than
     * offsetDate (none = from the newest), at most limit: items, offsetDate, hasNext and count.
     */
    private Map<String, Object> reviews(OldApi.Call c, String userId, String carId, List<String> categories, String offsetDate, int limit) {
        List<Map<String, Object>> all = store.select("posts", p -> str(p, "kind").equals("parts") && str(p, "userid").equals(userId)
                && str(p, "carid").equals(carId) && categories.contains(str(p, "categorylid")));
        all.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date")).reversed());
        List<Object> items = new ArrayList<>();
        String last = "";
        boolean more = false;
        for (Map<String, Object> p : all) {
            if (!offsetDate.isEmpty() && str(p, "date").compareTo(offsetDate) >= 0) continue;
            if (items.size() == limit) {
                more = true;
                break;
            }
            items.add(obj("categoryId", str(p, "categorylid"), "shoulderText", str(p, "categorysname"), "title", str(p, "title"),
                    "contentImageUrl", Store.imageOf(p, "parts"), "contentUrl", store.contentUrl(c.site, p)));
            last = str(p, "date");
        }
        return obj("items", items, "offsetDate", last, "hasNext", more, "count", all.size());
    }

    /** The next page of a car's parts reviews in an attached-parts category. */
    String partsReviewList(OldApi.Call c) {
        String userId = c.req.param("userid", "");
        List<String> categories = List.of(c.req.param("categoryidlist", "").split(","));
        Map<String, Object> page = reviews(c, userId, c.req.param("usercarid", ""), categories, c.req.param("offsetdate", ""),
                c.req.intParam("limit", 20));
        page.remove("count");
        c.out.putAll(page);
        return null;
    }

    /** The member's vote (isvote=1) or its withdrawal (isvote=0) for a car's entry. */
    String gpVote(OldApi.Call c) {
        Map<String, Object> entry = store.byId("gpentries", c.req.param("entryid", ""));
        if (entry == null) return "エントリーが見つかりません";
        String me = c.userId();
        String entryId = str(entry, "id");
        Map<String, Object> vote = store.first("gpvotes", v -> str(v, "entryid").equals(entryId) && str(v, "userid").equals(me));
        boolean on = "1".equals(c.req.param("isvote")) || "true".equals(c.req.param("isvote"));
        if (on && vote == null) {
            if (store.select("gpvotes", v -> str(v, "entryid").equals(entryId)).size() >= num(entry, "maxvotes")) return "投票数の上限に達しました";
            store.insert("gpvotes", obj("entryid", entryId, "userid", me, "date", Store.now()));
        } else if (!on && vote != null) {
            store.table("gpvotes").remove(vote);
        }
        c.out.put("isvote", on ? "1" : "0");
        return null;
    }

    // ---- front API

    private StubServer.Reply reply(FrontApi.Call c, Map<String, Object> body) {
        body.put("auth", c.member == null ? obj() : store.ticketFields(c.ticket, c.member));
        return StubServer.Reply.json(200, body);
    }

    private Map<String, Object> comment(Map<String, Object> x, String label, List<Map<String, Object>> all, int depth) {
        List<Object> replies = new ArrayList<>();
        for (Map<String, Object> r : all) if (str(r, "parentid").equals(str(x, "id"))) replies.add(comment(r, label, all, depth + 1));
        String uid = str(x, "userid");
        Map<String, Object> u = store.byId("members", uid);
        return obj("id", num(x, "id"), "contentType", label, "contentId", num(x, "contentid"), "parentId", num(x, "parentid"),
                "userInfo", obj("userId", num(u, "id"), "userName", Store.handle(u), "profileImage", profileImage(uid)),
                "comment", str(x, "text"), "postDate", FrontApi.millis(str(x, "date")), "depth", depth, "replies", replies);
    }

    /** Pins a post (contentId, contentType) on one of the member's cars. */
    StubServer.Reply postPin(FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> body = c.req.json();
        Map<String, Object> car = store.byId("cars", str(body, "userCarId"));
        if (car == null || !str(car, "userid").equals(str(c.member, "id"))) return StubServer.Reply.json(403, obj("message", "この愛車にはピン留めできません"));
        if (store.select("pins", x -> str(x, "carid").equals(str(car, "id"))).size() >= 9) return StubServer.Reply.json(400, obj("message", "ピンは9件までです"));
        store.insert("pins", obj("carid", str(car, "id"), "userid", str(c.member, "id"), "type", str(body, "contentType"),
                "contentid", str(body, "contentId"), "date", Store.now()));
        return reply(c, obj());
    }

    StubServer.Reply deletePin(FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> pin = store.byId("pins", c.req.param("pinnedId", ""));
        if (pin == null || !str(pin, "userid").equals(str(c.member, "id"))) return StubServer.Reply.json(404, obj("message", "ピンが見つかりません"));
        store.table("pins").remove(pin);
        return reply(c, obj());
    }

    /** Attaches a part (categoryList "large,small", partsId) to one of the member's cars. */
    StubServer.Reply postAttachedParts(FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> body = c.req.json();
        Map<String, Object> car = store.byId("cars", str(body, "userCarId"));
        if (car == null || !str(car, "userid").equals(str(c.member, "id"))) return StubServer.Reply.json(403, obj("message", "この愛車には登録できません"));
        String[] cat = str(body, "categoryList").split(",");
        Map<String, Object> large = store.first("partscategories", x -> str(x, "lid").equals(cat[0]));
        Map<String, Object> small = cat.length > 1 ? store.byId("partscategories", cat[1]) : null;
        Map<String, Object> parts = store.byId("partsproducts", str(body, "partsId"));
        store.insert("attachedparts", obj("carid", str(car, "id"), "largecategoryid", cat[0], "smallcategoryid", cat.length > 1 ? cat[1] : "",
                "largecategoryname", str(large, "lname"), "smallcategoryname", str(small, "name"), "partsid", str(body, "partsId"),
                "partsname", str(parts, "name"), "makerid", str(parts, "makerid"),
                "makername", str(store.byId("partsmakers", parts == null ? null : parts.get("makerid")), "name")));
        return reply(c, obj());
    }

    StubServer.Reply deleteAttachedParts(FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> a = store.byId("attachedparts", c.req.param("attachedPartsId", ""));
        Map<String, Object> car = a == null ? null : store.byId("cars", a.get("carid"));
        if (car == null || !str(car, "userid").equals(str(c.member, "id"))) return StubServer.Reply.json(404, obj("message", "パーツが見つかりません"));
        store.table("attachedparts").remove(a);
        return reply(c, obj("result", true));
    }

    /** Blocks a member (userId), or unblocks. */
    StubServer.Reply block(FrontApi.Call c, boolean on) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        Map<String, Object> other = store.byId("members", c.req.param("userId", ""));
        if (other == null || str(other, "id").equals(me)) return StubServer.Reply.json(404, obj("message", "ユーザーが見つかりません"));
        String uid = str(other, "id");
        Map<String, Object> row = store.first("blocks", b -> str(b, "userid").equals(me) && str(b, "blockid").equals(uid));
        if (on && row == null) store.insert("blocks", obj("userid", me, "blockid", uid, "date", Store.now()));
        if (!on && row != null) store.table("blocks").remove(row);
        Map<String, Object> item = obj("userId", num(other, "id"), "userImageUrl", Store.userImage(uid), "userName", Store.handle(other));
        item.put("auth", store.ticketFields(c.ticket, c.member));
        return StubServer.Reply.json(200, item);
    }
}
