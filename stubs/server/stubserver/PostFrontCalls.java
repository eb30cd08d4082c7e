/*
 * Part of the local stand-in for the app's servers (stubs/server). The front API's calls of the
 * post screens other than parts reviews: the member's mutual follows, all at once, that a blog
 * entry can be published to.
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PostFrontCalls {
    private PostFrontCalls() {
    }

    /** GET follow/mutuallist/all/: the users the member follows who follow back (approved both ways). */
    static StubServer.Reply mutualAll(Store store, FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        String me = str(c.member, "id");
        if (!me.equals(c.req.param("userId", me))) return StubServer.Reply.json(403, obj("message", "他のユーザーの一覧は見られません"));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> f : store.select("follows", x -> str(x, "userid").equals(me) && str(x, "request").isEmpty())) {
            String other = str(f, "followid");
            Map<String, Object> back = store.first("follows", b -> str(b, "userid").equals(other) && str(b, "followid").equals(me)
                    && str(b, "request").isEmpty());
            Map<String, Object> u = store.byId("members", other);
            if (back == null || u == null) continue;
            items.add(obj("userId", Integer.parseInt(other), "userName", Store.handle(u), "userImageUrl", Store.userImage(other),
                    "isPlus", !str(u, "plus").isEmpty(), "isSelect", false, "isMutual", true, "isFollowing", true, "isFollowed", true,
                    "mutualFollowAt", FrontApi.millis(str(f, "date"))));
        }
        return StubServer.Reply.json(200, obj("auth", store.ticketFields(c.ticket, c.member), "hasNext", false, "needApproval", false,
                "offset", null, "items", items));
    }
}
