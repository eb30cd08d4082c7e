/*
 * Part of the local stand-in for the app's servers (stubs/server). The front API (REST + JSON under
 * URL_FRONT_API). The member is the one the login cookie CVPD (i, h) names; member replies carry
 * the refreshed ticket as "auth"; lists page by "oldest" (the offset of the last page) and answer
 * hasNext and offset.
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class FrontApi {
    private final Store store;

    FrontApi(Store store) {
        this.store = store;
    }

    /** One call: the request, the site base URL, the member the cookie names and its ticket. */
    static final class Call {
        final Req req;
        final String site;
        final Map<String, Object> ticket;
        final Map<String, Object> member;

        Call(Req req, String site, Map<String, Object> ticket, Map<String, Object> member) {
            this.req = req;
            this.site = site;
            this.ticket = ticket;
            this.member = member;
        }
    }

    StubServer.Reply handle(Req r, String site, String path) {
        Map<String, String> cookie = r.cookieFields("CVPD");
        Map<String, Object> ticket = store.ticket(cookie.get("i"), cookie.get("h"));
        Call c = new Call(r, site, ticket, ticket == null ? null : store.byId("members", ticket.get("i")));
        String route = r.method + " " + (path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        switch (route) {
            case "GET master/version": return masterVersion();
            case "GET master/purchaseRoute": return purchaseRoute();
            case "GET jwt/auth": return jwtAuth(c);
            case "GET follow/followCountSummary": return followCount(c);
            case "GET draft": return drafts(c);
            case "POST image": return PostCalls.image(store, c);
            case "GET tag/recommend": return PostCalls.recommendTag(store, c);
            case "PUT parts/review": return PostCalls.putPartsReview(store, c);
            case "PUT draft": return PostCalls.putDraft(store, c);
            case "DELETE draft": return PostCalls.deleteDraft(store, c);
            case "GET yahoo/agreement/status": return new AccountCalls(store).agreementStatus(c);
            case "POST yahoo/agreement/privacypolicy/agree": return new AccountCalls(store).agreement(c, true);
            case "POST yahoo/agreement/privacypolicy/decline": return new AccountCalls(store).agreement(c, false);
            case "GET car/familymodel": return CarCalls.familymodel(store, c);
            case "GET like/user/list": return ContentCalls.likeUsers(store, c);
            case "PUT follow": return ContentCalls.follow(store, c, true);
            case "DELETE follow": return ContentCalls.follow(store, c, false);
            case "GET comment": return ContentCalls.comments(store, c);
            case "GET parts/review": return ContentCalls.partsReview(store, c);
            case "DELETE parts/review": return ContentCalls.deletePartsReview(store, c);
            case "GET usercontent/sides": return ContentCalls.sides(store, c);
            case "GET promotion/partspost/genuine": return ContentCalls.partsPostPromotion(store, c);
            case "GET postlist": return ContentCalls.postList(store, c);
            case "GET clip/list": return ContentCalls.clipList(store, c);
            case "GET follow/mutuallist/all": return PostFrontCalls.mutualAll(store, c);
            case "POST pinned": return new GarageCalls(store).postPin(c);
            case "DELETE pinned": return new GarageCalls(store).deletePin(c);
            case "POST attachedparts": return new GarageCalls(store).postAttachedParts(c);
            case "DELETE attachedparts": return new GarageCalls(store).deleteAttachedParts(c);
            case "POST block": return new GarageCalls(store).block(c, true);
            case "DELETE block": return new GarageCalls(store).block(c, false);
            case "GET follow/list": return SocialCalls.followList(store, c);
            case "GET follow/followerlist": return SocialCalls.followerList(store, c);
            case "GET follow/mutuallist": return SocialCalls.mutualList(store, c);
            case "GET follow/requestlist": return SocialCalls.requestList(store, c);
            case "PUT follow/approve": return SocialCalls.approve(store, c);
            case "GET block/list": return SocialCalls.blockList(store, c);
            default: return StubServer.Reply.json(404, obj("message", "unknown call " + route));
        }
    }

    /** The refreshed ticket of a member's call, in the shape of AuthResponse. */
    Map<String, Object> auth(Call c) {
        return c.member == null ? obj() : store.ticketFields(c.ticket, c.member);
    }

    static StubServer.Reply needLogin() {
        return StubServer.Reply.json(401, obj("message", "ログインしてください"));
    }

    /** Each master table's last update time (epoch ms), from the masters table. */
    private StubServer.Reply masterVersion() {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> m : store.table("masters")) {
            items.add(obj("masterName", str(m, "masterName"), "updateDate", millis(str(m, "updateDate"))));
        }
        return StubServer.Reply.json(200, obj("items", items));
    }

    private StubServer.Reply purchaseRoute() {
        return StubServer.Reply.json(200, obj("purchaseRouteTypeItems", store.table("purchaseRouteTypes"),
                "purchaseRouteItems", store.table("purchaseRoutes")));
    }

    /** A key for the OG API, issued to the caller and checked there. */
    private StubServer.Reply jwtAuth(Call c) {
        Map<String, Object> key = store.insert("ogkeys", obj("key", store.token(), "userid", c.member == null ? "" : str(c.member, "id")));
        return StubServer.Reply.json(200, obj("authKey", str(key, "key")));
    }

    /** The member's follow counts; a follow row with "request" set is a request not yet approved. */
    private StubServer.Reply followCount(Call c) {
        if (c.member == null) return needLogin();
        String me = str(c.member, "id");
        List<Map<String, Object>> following = store.select("follows", f -> str(f, "userid").equals(me));
        List<Map<String, Object>> followed = store.select("follows", f -> str(f, "followid").equals(me));
        int mutual = 0, requesting = 0, requested = 0;
        for (Map<String, Object> f : following) {
            if (!str(f, "request").isEmpty()) requesting++;
            else if (store.first("follows", b -> str(b, "userid").equals(str(f, "followid")) && str(b, "followid").equals(me)
                    && str(b, "request").isEmpty()) != null) mutual++;
        }
        for (Map<String, Object> f : followed) if (!str(f, "request").isEmpty()) requested++;
        return StubServer.Reply.json(200, obj("userId", Integer.parseInt(me), "followingCount", following.size() - requesting,
                "followedCount", followed.size() - requested, "mutualFollowCount", mutual,
                "requestedCount", requested, "requestingCount", requesting));
    }

    /** The member's drafts of a type, newest first. */
    private StubServer.Reply drafts(Call c) {
        if (c.member == null) return needLogin();
        String me = str(c.member, "id");
        String type = c.req.param("type", "");
        Map<String, Object> page = page(store.select("drafts", d -> str(d, "userid").equals(me)
                && (type.isEmpty() || str(d, "type").equals(type))), "date", c.req, 20,
                PostCalls::draftItem);
        page.put("auth", auth(c));
        return StubServer.Reply.json(200, page);
    }

    /** A stored date ("yyyy/MM/dd HH:mm:ss") as epoch ms. */
    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The page of rows (newest first by their date key) older than the "oldest" query (epoch ms;
     * none = from the newest), with hasNext and offset (the date of the last row, for the next
     * call's oldest).
     */
    static Map<String, Object> page(List<Map<String, Object>> rows, String dateKey, Req r, int defSize,
                                    Function<Map<String, Object>, Object> item) {
        rows.sort((a, b) -> Long.compare(millis(str(b, dateKey)), millis(str(a, dateKey))));
        long oldest = Long.parseLong(r.param("oldest", "0"));
        int size = r.intParam("size", defSize);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        boolean more = false;
        for (Map<String, Object> row : rows) {
            if (oldest > 0 && millis(str(row, dateKey)) >= oldest) continue;
            if (out.size() == size) {
                more = true;
                break;
            }
            out.add(row);
            items.add(item.apply(row));
        }
        return obj("items", items, "hasNext", more, "offset", out.isEmpty() ? null : millis(str(out.get(out.size() - 1), dateKey)));
    }
}
