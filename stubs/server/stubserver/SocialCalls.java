/*
 * Part of the local stand-in for the app's servers (stubs/server). The front API's social graph:
 * a member's following, follower and mutual lists, the follow requests a member has received and
 * their approval, all from the "follows" table (a row with "request" set is a request not yet
 * approved); and the members a member blocks, from the "blocks" table (userid blocks blockid).
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.List;
import java.util.Map;

final class SocialCalls {
    private SocialCalls() {
    }

    /** GET follow/list/: whom userId follows. */
    static StubServer.Reply followList(Store store, FrontApi.Call c) {
        String owner = c.req.param("userId", "");
        return list(store, c, owner, store.select("follows", f -> str(f, "userid").equals(owner) && str(f, "request").isEmpty()), "followid");
    }

    /** GET follow/followerlist/: who follows userId. */
    static StubServer.Reply followerList(Store store, FrontApi.Call c) {
        String owner = c.req.param("userId", "");
        return list(store, c, owner, store.select("follows", f -> str(f, "followid").equals(owner) && str(f, "request").isEmpty()), "userid");
    }

    /** GET follow/mutuallist/: the members userId follows who follow back. */
    static StubServer.Reply mutualList(Store store, FrontApi.Call c) {
        String owner = c.req.param("userId", "");
        return list(store, c, owner, store.select("follows", f -> str(f, "userid").equals(owner) && str(f, "request").isEmpty()
                && store.first("follows", b -> str(b, "userid").equals(str(f, "followid")) && str(b, "followid").equals(owner)
                && str(b, "request").isEmpty()) != null), "followid");
    }

    /** GET follow/requestlist/: the requests to follow the caller, the caller's own list only. */
    static StubServer.Reply requestList(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        return list(store, c, me, store.select("follows", f -> str(f, "followid").equals(me) && !str(f, "request").isEmpty()), "userid");
    }

    /** PUT follow/approve/: approve=1 lets userId's request stand as a follow, 0 turns it down. */
    static StubServer.Reply approve(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        String userId = c.req.param("userId", "");
        List<Map<String, Object>> rows = store.select("follows", f -> str(f, "userid").equals(userId) && str(f, "followid").equals(me)
                && !str(f, "request").isEmpty());
        if (rows.isEmpty()) return StubServer.Reply.json(404, obj("message", "フォローリクエストがありません"));
        if ("1".equals(c.req.param("approve", "0"))) {
            for (Map<String, Object> f : rows) {
                f.put("request", "");
                f.put("date", Store.now());
            }
        } else {
            store.table("follows").removeIf(rows::contains);
        }
        return ContentCalls.reply(store, c, obj("items", List.of(), "hasNext", false));
    }

    /** GET block/list/: the members the caller blocks, newest first. */
    static StubServer.Reply blockList(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        Map<String, Object> page = FrontApi.page(store.select("blocks", b -> str(b, "userid").equals(me)), "date", c.req, 20,
                b -> blockItem(store, str(b, "blockid")));
        return ContentCalls.reply(store, c, page);
    }

    private static Map<String, Object> blockItem(Store store, String id) {
        Map<String, Object> m = store.byId("members", id);
        return obj("userId", num(m, "id"), "userName", Store.handle(m), "userImageUrl", Store.userImage(id));
    }

    /** A page of follows rows as FollowResponse, each row standing for the member in its "who" column. */
    private static StubServer.Reply list(Store store, FrontApi.Call c, String owner, List<Map<String, Object>> rows, String who) {
        Map<String, Object> ownerRow = store.byId("members", owner);
        if (ownerRow == null) return StubServer.Reply.json(404, obj("message", "ユーザーが見つかりません"));
        String viewer = c.member == null ? null : str(c.member, "id");
        Map<String, Object> page = FrontApi.page(rows, "date", c.req, 20, f -> item(store, viewer, f, who));
        page.put("ownerName", Store.handle(ownerRow));
        page.put("needApproval", store.needApproval(ownerRow));
        return ContentCalls.reply(store, c, page);
    }

    private static Map<String, Object> item(Store store, String viewer, Map<String, Object> f, String who) {
        String id = str(f, who);
        Map<String, Object> m = store.byId("members", id);
        Map<String, Object> rel = ContentCalls.relation(store, viewer, id);
        long at = FrontApi.millis(str(f, "date"));
        return obj("userId", num(m, "id"), "userName", Store.handle(m), "userImageUrl", Store.userImage(id),
                "userComment", str(m, "comment"), "needApproval", store.needApproval(m),
                "isPlus", ContentCalls.isPlus(m), "isSelect", id.equals(viewer),
                "isFollowing", rel.get("isFollowing"), "isFollowed", rel.get("isFollowed"), "isMutual", rel.get("isMutual"),
                "isRequesting", rel.get("isApplying"), "isBlocking", rel.get("isBlocking"), "isBlocked", rel.get("isBlocked"),
                "isDisplay", true, "isDispMutual", rel.get("isMutual"),
                "followingAt", "followid".equals(who) ? at : null, "followedAt", "userid".equals(who) ? at : null,
                "requestingAt", str(f, "request").isEmpty() ? null : at);
    }
}
