/*
 * Part of the local stand-in for the app's servers (stubs/server). The calls of posting: the
 * parts pickers and "what I'm doing" of the old API, and image upload, recommended tags, parts
 * reviews and drafts of the front API. Parts reviews are stored as posts of kind "parts"; the
 * parts masters are the tables partsmakers, partsproducts and partscategories.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PostCalls {
    private PostCalls() {
    }

    // ---- old API (get.aspx / update.aspx)

    // ---- front API

    private static StubServer.Reply json(Store store, FrontApi.Call c, Map<String, Object> body) {
        body.put("auth", c.member == null ? obj() : store.ticketFields(c.ticket, c.member));
        return StubServer.Reply.json(200, body);
    }

    /** An uploaded image (multipart "image"): kept and served; its id and URL. */
    static StubServer.Reply image(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        byte[] data = c.req.files.get("image");
        if (data == null || data.length == 0) return StubServer.Reply.json(400, obj("message", "画像がありません"));
        String url = store.saveUpload(data, c.req.fileNames.get("image"));
        Map<String, Object> row = store.insert("images", obj("userid", str(c.member, "id"), "url", url, "date", Store.now()));
        return StubServer.Reply.json(200, obj("imageId", str(row, "id"), "imageUrl", url));
    }

    /** Tags used by the posts that contain the keyword, most used first: items tagName, entryCount. */
    static StubServer.Reply recommendTag(Store store, FrontApi.Call c) {
        String keyword = c.req.param("keyword", "").replaceFirst("^#", "");
        int size = c.req.intParam("size", 10);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> p : store.select("posts", x -> true)) {
            for (String t : str(p, "tags").split(",")) {
                if (!t.isBlank() && t.contains(keyword)) counts.merge(t.trim(), 1, Integer::sum);
            }
        }
        List<Object> items = new ArrayList<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(size)
                .forEach(e -> items.add(obj("tagName", e.getKey(), "entryCount", e.getValue())));
        return json(store, c, obj("items", items));
    }

    /**
     * Posts (no id) or edits (id, the member's own) a parts review from PartsReviewPostRequest;
     * the server draft it came from (draftId) is then dropped. Answers message, createdId, createdUrl.
     */
    @SuppressWarnings("unchecked")
    static StubServer.Reply putPartsReview(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> b = c.req.json();
        String me = str(c.member, "id");
        Map<String, Object> car = store.byId("cars", b.get("userCarId"));
        if (car == null || !str(car, "userid").equals(me)) return StubServer.Reply.json(400, obj("message", "愛車を選択してください"));
        if (str(b, "partsName").isBlank() && num(b, "partsId") == 0) return StubServer.Reply.json(400, obj("message", "パーツを選択してください"));
        if (str(b, "mainText").isBlank()) return StubServer.Reply.json(400, obj("message", "レビューを入力してください"));
        Map<String, Object> post;
        if (num(b, "id") > 0) {
            post = store.first("posts", p -> str(p, "kind").equals("parts") && str(p, "id").equals(str(b, "id")));
            if (post == null || !str(post, "userid").equals(me)) return StubServer.Reply.json(403, obj("message", "このレビューは編集できません"));
            post.put("editdate", Store.now());
        } else {
            post = obj("kind", "parts", "userid", me, "date", Store.now(), "pv", 0);
        }
        Map<String, Object> item = store.byId("partsproducts", b.get("partsId"));
        post.put("carid", str(car, "id"));
        post.put("title", str(b, "partsName").isBlank() ? str(item, "name") : str(b, "partsName"));
        post.put("partsid", str(b, "partsId"));
        post.put("makerid", str(b, "makerId"));
        post.put("makername", str(b, "makerName"));
        post.put("categoryid", str(b, "smallCategoryId"));
        post.put("text", str(b, "mainText"));
        post.put("rating", num(b, "ratingValue"));
        post.put("price", num(b, "purchasePrice"));
        post.put("regularprice", num(b, "regularPrice"));
        post.put("routetypeid", str(b, "purchaseRouteTypeId"));
        post.put("routeid", str(b, "purchaseRouteId"));
        post.put("routememo", str(b, "purchaseRouteMemo"));
        List<Object> tags = b.get("tags") instanceof List ? (List<Object>) b.get("tags") : List.of();
        post.put("tags", String.join(",", tags.stream().map(String::valueOf).toArray(String[]::new)));
        Map<String, Object> main = store.byId("images", b.get("mainImageId"));
        post.put("imageid", main == null ? "" : str(main, "id"));
        post.put("image", main == null ? "" : str(main, "url"));
        List<Object> extra = new ArrayList<>();
        if (b.get("additionalImages") instanceof List) {
            for (Object o : (List<Object>) b.get("additionalImages")) {
                Map<String, Object> im = store.byId("images", ((Map<String, Object>) o).get("imageId"));
                if (im != null) extra.add(obj("imageId", str(im, "id"), "url", str(im, "url"), "caption", str((Map<String, Object>) o, "caption")));
            }
        }
        post.put("images", extra);
        if (!post.containsKey("id")) store.insert("posts", post);
        if (num(b, "draftId") > 0) store.table("drafts").removeIf(d -> str(d, "id").equals(str(b, "draftId")) && str(d, "userid").equals(me));
        return json(store, c, obj("message", "投稿しました", "createdId", num(post, "id"), "createdUrl", store.contentUrl(c.site, post)));
    }

    /** A parts review (contentId) in the shape of PartsReviewGetResponse. */
    @SuppressWarnings("unchecked")
    /**
     * Saves a draft (DraftPostRequest): a new one, or the member's draft draftId. Answers the
     * stored draft in the shape of DraftResponse.Item.
     */
    static StubServer.Reply putDraft(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> b = c.req.json();
        String me = str(c.member, "id");
        if (str(b, "contentType").isEmpty()) return StubServer.Reply.json(400, obj("message", "contentType がありません"));
        Map<String, Object> d = null;
        if (num(b, "draftId") > 0) {
            d = store.first("drafts", x -> str(x, "id").equals(str(b, "draftId")) && str(x, "userid").equals(me));
            if (d == null) return StubServer.Reply.json(404, obj("message", "下書きが見つかりません"));
        }
        if (d == null) d = store.insert("drafts", obj("userid", me));
        d.put("type", str(b, "contentType"));
        d.put("json", str(b, "draftJson"));
        d.put("version", num(b, "version"));
        d.put("entry", num(b, "entryDateAt") > 0 ? num(b, "entryDateAt") : System.currentTimeMillis());
        d.put("date", Store.now());
        d.put("imageids", b.get("imageIds"));
        return json(store, c, draftItem(d));
    }

    /** The draft's fields as DraftResponse.Item. */
    static Map<String, Object> draftItem(Map<String, Object> d) {
        return obj("draftId", num(d, "id"), "contentType", str(d, "type"),
                "entryDateAt", d.containsKey("entry") ? num(d, "entry") : FrontApi.millis(str(d, "date")),
                "editDateAt", FrontApi.millis(str(d, "date")), "version", num(d, "version"), "draftJson", str(d, "json"));
    }

    /** Deletes one of the member's drafts (draftId). */
    static StubServer.Reply deleteDraft(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        String id = c.req.param("draftId", "");
        if (!store.table("drafts").removeIf(d -> str(d, "id").equals(id) && str(d, "userid").equals(me))) {
            return StubServer.Reply.json(404, obj("message", "下書きが見つかりません"));
        }
        return new StubServer.Reply(200, "application/json; charset=utf-8", new byte[0]);
    }
}
