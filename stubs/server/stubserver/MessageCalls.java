/*
 * Part of the local stand-in for the app's servers (stubs/server). Members' messages (get.aspx and
 * update.aspx cmd=message) from the "messages" table: the received, sent and trash lists as the
 * site's HTML, one message's page, the member's drafts, and sending, replying, trashing and
 * restoring. A row: from, to, title, text, date, read, draft, replyto, and dustfrom / dustto for
 * the side that put it in the trash.
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageCalls {
    private static final int PAGE = 10;
    /** The app's message types: received, sent, draft, trash. */
    private static final String RECEIVED = "1", SENT = "2", DRAFT = "3", TRASH = "4";

    private MessageCalls() {
    }

    /** A list (gettype 1, messagetype 1/2/4, pn) as HTML; the drafts (gettype 0, messagetype 3) as items; one message (cid). */
    static String get(Store store, OldApi.Call c) {
        String me = c.userId();
        String type = c.req.param("messagetype", RECEIVED);
        String cid = c.req.param("cid", "");
        if (!cid.isEmpty()) return "1".equals(c.req.param("gettype")) ? page(store, c, cid, type) : draft(store, c, cid);
        List<Map<String, Object>> rows = store.select("messages", m -> inFolder(m, me, type));
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        int pn = c.req.intParam("pn", 1);
        if (type.equals(DRAFT)) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : rows) {
                items.add(obj("id", str(m, "id"), "subject", str(m, "title"), "body", str(m, "text"), "entrydate", str(m, "date"),
                        "userid", str(m, "to"), "username", Store.handle(store.byId("members", m.get("to")))));
            }
            c.out.put("items", items);
            return null;
        }
        String folder = folder(type);
        StringBuilder html = new StringBuilder("<ul class=\"message\">");
        for (Map<String, Object> m : Store.page(rows, pn, PAGE)) {
            String other = type.equals(SENT) || (type.equals(TRASH) && str(m, "from").equals(me)) ? str(m, "to") : str(m, "from");
            html.append("<li><a href=\"").append(c.site).append("userid/").append(me).append("/my/").append(folder).append('/')
                    .append(str(m, "id")).append("/message.aspx\">").append(StubServer.esc(str(m, "title"))).append("</a> ")
                    .append(StubServer.esc(Store.handle(store.byId("members", other)))).append(' ').append(str(m, "date"))
                    .append(type.equals(RECEIVED) && !Boolean.TRUE.equals(m.get("read")) ? " 未読" : "").append("</li>");
        }
        if (rows.isEmpty()) html.append("<li>メッセージはありません</li>");
        c.out.put("contents", html.append("</ul>").toString());
        c.out.put("hasnext", pn * PAGE < rows.size() ? "1" : "0");
        return null;
    }

    private static boolean inFolder(Map<String, Object> m, String me, String type) {
        boolean draft = Boolean.TRUE.equals(m.get("draft"));
        boolean toMe = str(m, "to").equals(me) && !draft, fromMe = str(m, "from").equals(me);
        switch (type) {
            case RECEIVED: return toMe && !Boolean.TRUE.equals(m.get("dustto"));
            case SENT: return fromMe && !draft && !Boolean.TRUE.equals(m.get("dustfrom"));
            case DRAFT: return fromMe && draft;
            case TRASH: return toMe && Boolean.TRUE.equals(m.get("dustto")) || fromMe && !draft && Boolean.TRUE.equals(m.get("dustfrom"));
            default: return false;
        }
    }

    private static String folder(String type) {
        switch (type) {
            case SENT: return "send";
            case DRAFT: return "draft";
            case TRASH: return "dust";
            default: return "receive";
        }
    }

    /** A message the member may see (sent or received by the member), or null. */
    private static Map<String, Object> mine(Store store, String id, String me) {
        Map<String, Object> m = store.byId("messages", id);
        return m != null && (str(m, "to").equals(me) && !Boolean.TRUE.equals(m.get("draft")) || str(m, "from").equals(me)) ? m : null;
    }

    /** One message's page: subject, the other member (userid, username) and the page as HTML; a received one is now read. */
    private static String page(Store store, OldApi.Call c, String id, String type) {
        Map<String, Object> m = mine(store, id, c.userId());
        if (m == null) return "このメッセージは削除されました";
        boolean received = str(m, "to").equals(c.userId());
        if (received) m.put("read", true);
        Map<String, Object> from = store.byId("members", m.get("from")), to = store.byId("members", m.get("to"));
        Map<String, Object> other = received ? from : to;
        c.out.put("id", str(m, "id"));
        c.out.put("userid", str(other, "id"));
        c.out.put("username", Store.handle(other));
        c.out.put("subject", str(m, "title"));
        c.out.put("entrydate", str(m, "date"));
        c.out.put("contents", "<h2>" + StubServer.esc(str(m, "title")) + "</h2><p>From: " + StubServer.esc(Store.handle(from))
                + " To: " + StubServer.esc(Store.handle(to)) + " " + str(m, "date") + "</p><p>" + StubServer.esc(str(m, "text")) + "</p>");
        return null;
    }

    /** A draft to edit (gettype 0, cid): its subject and body. */
    private static String draft(Store store, OldApi.Call c, String id) {
        Map<String, Object> m = mine(store, id, c.userId());
        if (m == null) return "このメッセージは削除されました";
        c.out.put("id", str(m, "id"));
        c.out.put("subject", str(m, "title"));
        c.out.put("body", str(m, "text"));
        c.out.put("userid", str(m, "to"));
        c.out.put("username", Store.handle(store.byId("members", m.get("to"))));
        return null;
    }

    /** Trashes (isdust, id; a draft is deleted), restores (isrestore, id) or sends a message (subject, body, touserid; a draft's id; isreply with the id answered). */
    static String update(Store store, OldApi.Call c) {
        String me = c.userId();
        String id = c.req.param("id", "");
        if ("1".equals(c.req.param("isdust")) || "1".equals(c.req.param("isrestore"))) {
            Map<String, Object> m = mine(store, id, me);
            if (m == null) return "このメッセージは削除されました";
            if ("1".equals(c.req.param("isdust")) && Boolean.TRUE.equals(m.get("draft"))) {
                store.table("messages").remove(m);
                return null;
            }
            m.put(str(m, "to").equals(me) ? "dustto" : "dustfrom", "1".equals(c.req.param("isdust")));
            return null;
        }
        String subject = c.req.param("subject", "").trim(), body = c.req.param("body", "").trim();
        if (subject.isEmpty()) return "件名を入力してください";
        if (body.isEmpty()) return "本文を入力してください";
        Map<String, Object> to = store.byId("members", c.req.param("touserid", ""));
        if (to == null) return "宛先のユーザーが見つかりません";
        Map<String, Object> m;
        if (DRAFT.equals(c.req.param("messagetype")) && !id.isEmpty()) {
            m = mine(store, id, me);
            if (m == null || !Boolean.TRUE.equals(m.get("draft"))) return "この下書きは送信できません";
        } else {
            boolean reply = "1".equals(c.req.param("isreply"));
            if (reply && mine(store, id, me) == null) return "返信するメッセージが見つかりません";
            m = store.insert("messages", obj("from", Long.parseLong(me)));
            if (reply) m.put("replyto", Long.parseLong(id));
        }
        m.put("to", Store.num(to, "id"));
        m.put("title", subject);
        m.put("text", body);
        m.put("date", Store.now());
        m.put("read", false);
        m.put("draft", "1".equals(c.req.param("isdraft")));
        c.out.put("id", str(m, "id"));
        return null;
    }
}
