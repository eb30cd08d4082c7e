/*
 * Part of the local stand-in for the app's servers (stubs/server). The calls of groups: the group
 * search and its categories, a member's groups, a group's page, joining and leaving, its members
 * and their approval, its board (threads and their comments, as HTML pages and as the talk), posts
 * and their deletion, the latest talks of the member's groups and their notify switch.
 *
 * A group row holds its approved members ("members"), the members waiting for approval
 * ("waiting"), the members who may approve ("staff") and its owner ("ownerid"); membership 10 is a
 * group that approves who joins. Threads and their comments are rows of "groupposts" (a thread's
 * threadid is its own id; bbstype 10 is a thread for members only). A member's id in a group is
 * the member's user id.
 */
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class GroupCalls {
    /** A group whose owner approves who joins. */
    static final int LIMITED = 10;
    /** The status the talk screen closes on: a thread for members only. */
    static final int MEMBERS_ONLY = 4031;
    /** Member types and statuses of the member list. */
    static final String OWNER = "20", STAFF = "10", GENERAL = "0";
    static final String APPROVED = "1", WAITING = "20", LEFT = "10";

    private GroupCalls() {
    }

    // ---- rows

    private static Map<String, Object> group(Store store, String id) {
        return store.byId("groups", id);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> g, String key) {
        Object l = g.get(key);
        if (!(l instanceof List)) {
            l = new ArrayList<>();
            g.put(key, l);
        }
        return (List<Object>) l;
    }

    private static boolean in(Map<String, Object> g, String key, String userId) {
        if (g == null || userId == null) return false;
        for (Object o : list(g, key)) if (String.valueOf(o).equals(userId)) return true;
        return false;
    }

    private static void remove(Map<String, Object> g, String key, String userId) {
        list(g, key).removeIf(o -> String.valueOf(o).equals(userId));
    }

    private static boolean member(Map<String, Object> g, String userId) {
        return in(g, "members", userId);
    }

    private static boolean owner(Map<String, Object> g, String userId) {
        return userId != null && str(g, "ownerid").equals(userId);
    }

    /** The owner and the staff may approve members and delete any post. */
    private static boolean admin(Map<String, Object> g, String userId) {
        return owner(g, userId) || in(g, "staff", userId);
    }

    private static List<Map<String, Object>> threads(Store store, Map<String, Object> g) {
        List<Map<String, Object>> rows = store.select("groupposts", p -> str(p, "groupid").equals(str(g, "id"))
                && str(p, "threadid").equals(str(p, "id")));
        rows.sort(Comparator.comparing((Map<String, Object> t) -> lastDate(store, t)).reversed());
        return rows;
    }

    /** A thread's comments, oldest first (the thread itself left out). */
    private static List<Map<String, Object>> comments(Store store, Map<String, Object> thread) {
        List<Map<String, Object>> rows = store.select("groupposts", p -> str(p, "threadid").equals(str(thread, "id"))
                && !str(p, "id").equals(str(thread, "id")));
        rows.sort(Comparator.comparingLong(p -> num(p, "id")));
        return rows;
    }

    private static String lastDate(Store store, Map<String, Object> thread) {
        String d = str(thread, "date");
        for (Map<String, Object> p : comments(store, thread)) if (str(p, "date").compareTo(d) > 0) d = str(p, "date");
        return d;
    }

    private static String lastActivity(Store store, Map<String, Object> g) {
        String d = str(g, "date");
        for (Map<String, Object> t : threads(store, g)) if (lastDate(store, t).compareTo(d) > 0) d = lastDate(store, t);
        return d;
    }

    private static long point(Store store, Map<String, Object> g) {
        return list(g, "members").size() * 10L + store.select("groupposts", p -> str(p, "groupid").equals(str(g, "id"))).size();
    }

    private static String nameOf(Store store, String table, Object id) {
        return str(store.byId(table, id), "name");
    }

    private static String groupPath(Map<String, Object> g) {
        return "group/" + str(g, "id") + "/";
    }

    private static String talkPath(Map<String, Object> thread) {
        return "group/" + str(thread, "groupid") + "/bbs/" + str(thread, "id") + "/l20/";
    }

    /** The site's page that shows an image full screen, as a path. */
    private static String imagePage(String image) {
        return "/image.aspx?src=" + java.net.URLEncoder.encode(image, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String date(String stored, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(stored));
        } catch (ParseException e) {
            return stored;
        }
    }

    // ---- search

    /**
     * The group search: by keyword (name and text), maker (ma) or model (mo), region (rg), category
     * (ci) and attribute (cci); sorted (sort) by last activity (0), members (1) or points (2).
     */
    static String grouptop(Store store, OldApi.Call c) {
        String keyword = c.req.param("keyword", "");
        String ma = c.req.param("ma", ""), mo = c.req.param("mo", ""), rg = c.req.param("rg", "");
        String ci = c.req.param("ci", ""), cci = c.req.param("cci", "");
        List<Map<String, Object>> rows = store.select("groups", g -> (keyword.isEmpty() || str(g, "name").contains(keyword)
                || str(g, "text").contains(keyword))
                && (mo.isEmpty() || str(g, "modelid").equals(mo))
                && (ma.isEmpty() || str(store.byId("models", g.get("modelid")), "makerid").equals(ma))
                && (rg.isEmpty() || rg.equals("0") || str(g, "region").equals(rg))
                && (ci.isEmpty() || str(g, "category").equals(ci))
                && (cci.isEmpty() || str(g, "carcategory").equals(cci)));
        int sort = c.req.intParam("sort", 0);
        if (sort == 1) rows.sort(Comparator.comparingInt((Map<String, Object> g) -> -list(g, "members").size()));
        else if (sort == 2) rows.sort(Comparator.comparingLong((Map<String, Object> g) -> -point(store, g)));
        else rows.sort(Comparator.comparing((Map<String, Object> g) -> lastActivity(store, g)).reversed());
        int pn = c.req.intParam("pn", 1), size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : Store.page(rows, pn, size)) {
            items.add(obj("url", c.site + groupPath(g), "imageurl", Store.imageOf(g, "group"),
                    "category", nameOf(store, "groupcategories", g.get("category")), "isofficial", num(g, "official") == 1,
                    "title", str(g, "name"), "body", str(g, "text"), "memberscount", String.valueOf(list(g, "members").size()),
                    "point", String.valueOf(point(store, g)), "updatedate", lastActivity(store, g)));
        }
        c.out.put("items", items);
        c.out.put("hasnext", rows.size() > pn * size ? 1 : 0);
        return null;
    }

    /** The group categories, with the number of groups in each. */
    static String grouptopcategory(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> cat : store.select("groupcategories", x -> true)) {
            items.add(obj("id", str(cat, "id"), "name", str(cat, "name"),
                    "count", store.select("groups", g -> str(g, "category").equals(str(cat, "id"))).size()));
        }
        c.out.put("items", items);
        return null;
    }

    /** The group attributes. */
    static String grouptopcarcategory(Store store, OldApi.Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> cat : store.select("groupcarcategories", x -> true)) items.add(obj("id", str(cat, "id"), "name", str(cat, "name")));
        c.out.put("items", items);
        return null;
    }

    // ---- get.aspx cmd=group

    /**
     * gettype 1: the group's page (isdetail), one thread's comments (cid) or its board (pn); gettype
     * 0: a thread as the talk (cid), else the groups a member (userid) belongs to.
     */
    static String get(Store store, OldApi.Call c) {
        boolean one = "1".equals(c.req.param("gettype"));
        String cid = c.req.param("cid", "");
        if (!one) return cid.isEmpty() ? memberGroups(store, c) : talk(store, c, cid);
        Map<String, Object> g = group(store, c.req.param("groupid", ""));
        if (g == null) return "このグループは削除されました";
        if ("1".equals(c.req.param("isdetail"))) return page(store, c, g);
        return cid.isEmpty() ? board(store, c, g) : threadPage(store, c, g, cid);
    }

    /** The groups a member belongs to, by name, with their member counts. */
    private static String memberGroups(Store store, OldApi.Call c) {
        String userId = c.req.param("userid", "");
        List<Map<String, Object>> rows = store.select("groups", g -> member(g, userId));
        rows.sort(Comparator.comparing(g -> str(g, "name")));
        int pn = c.req.intParam("pn", 1), size = c.req.intParam("size", 20);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : Store.page(rows, pn, size)) {
            items.add(obj("groupid", str(g, "id"), "title", str(g, "name"), "thumbnail", Store.imageOf(g, "group"),
                    "memberscount", list(g, "members").size()));
        }
        c.out.put("items", items);
        c.out.put("total", rows.size());
        c.out.put("hasnext", rows.size() > pn * size ? 1 : 0);
        return null;
    }

    /** The group's page: its fields, the member's standing in it, and the page HTML with its latest threads (size). */
    private static String page(Store store, OldApi.Call c, Map<String, Object> g) {
        String me = c.userId();
        Map<String, Object> ownerRow = store.byId("members", g.get("ownerid"));
        c.out.put("ismember", member(g, me) ? 1 : 0);
        c.out.put("isbanmember", in(g, "banned", me) ? 1 : 0);
        c.out.put("iswaitingmember", in(g, "waiting", me) ? 1 : 0);
        c.out.put("isadmin", owner(g, me) ? 1 : 0);
        c.out.put("membership", num(g, "membership") == LIMITED ? LIMITED : 1);
        c.out.put("title", str(g, "name"));
        c.out.put("contentsurl", "/" + groupPath(g));
        c.out.put("imageurl", Store.imageOf(g, "group"));
        c.out.put("username", Store.handle(ownerRow));
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(str(g, "name"))).append("</h2><img src=\"")
                .append(StubServer.esc(Store.imageOf(g, "group"))).append("\"><p>")
                .append(StubServer.esc(nameOf(store, "groupcategories", g.get("category")))).append("</p><p>")
                .append(StubServer.esc(str(g, "text"))).append("</p><p>主宰人 ").append(StubServer.esc(Store.handle(ownerRow)))
                .append("</p><p>メンバー <span id=\"memberscount\">").append(list(g, "members").size()).append("</span>人</p>")
                .append("<p>").append(num(g, "membership") == LIMITED ? "参加には承認が必要です" : "誰でも参加できます").append("</p>")
                .append("<p><a href=\"").append(c.site).append(groupPath(g)).append("bbs/\">掲示板</a> <a href=\"").append(c.site)
                .append(groupPath(g)).append("memberlist/\">メンバー一覧</a></p>");
        int size = c.req.intParam("size", 5);
        for (Map<String, Object> t : Store.page(threads(store, g), 1, size)) {
            html.append("<div class=\"thread\"><a href=\"").append(c.site).append(talkPath(t)).append("\">")
                    .append(StubServer.esc(str(t, "title"))).append("</a> ").append(StubServer.esc(lastDate(store, t))).append("</div>");
        }
        c.out.put("contents", html.toString());
        return null;
    }

    /** The group's board: its threads, latest activity first, ten a page (pn). */
    private static String board(Store store, OldApi.Call c, Map<String, Object> g) {
        List<Map<String, Object>> rows = threads(store, g);
        int pn = c.req.intParam("pn", 1);
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(str(g, "name"))).append(" 掲示板</h2>");
        if (rows.isEmpty()) html.append("<p>スレッドはまだありません</p>");
        for (Map<String, Object> t : Store.page(rows, pn, 10)) {
            html.append("<div class=\"thread\"><a href=\"").append(c.site).append(talkPath(t)).append("\">")
                    .append(StubServer.esc(str(t, "title"))).append("</a> (").append(comments(store, t).size()).append(") ")
                    .append(StubServer.esc(Store.handle(store.byId("members", t.get("userid"))))).append(" ")
                    .append(StubServer.esc(lastDate(store, t))).append(num(t, "bbstype") == LIMITED ? " [メンバー限定]" : "").append("</div>");
        }
        c.out.put("contents", html.toString());
        c.out.put("hasnext", rows.size() > pn * 10 ? "1" : "0");
        c.out.put("ismember", member(g, c.userId()) ? 1 : 0);
        return null;
    }

    /** One thread with its comments, twenty a page (pn). */
    private static String threadPage(Store store, OldApi.Call c, Map<String, Object> g, String cid) {
        Map<String, Object> t = store.first("groupposts", p -> str(p, "id").equals(cid) && str(p, "threadid").equals(cid)
                && str(p, "groupid").equals(str(g, "id")));
        if (t == null) return "このスレッドは削除されました";
        boolean isMember = member(g, c.userId());
        if (num(t, "bbstype") == LIMITED && !isMember) return "このスレッドはメンバーのみ閲覧できます";
        List<Map<String, Object>> rows = comments(store, t);
        int pn = c.req.intParam("pn", 1);
        StringBuilder html = new StringBuilder("<h2>").append(StubServer.esc(str(t, "title"))).append("</h2>");
        html.append(postHtml(store, t));
        for (Map<String, Object> p : Store.page(rows, pn, 20)) html.append(postHtml(store, p));
        c.out.put("contents", html.toString());
        c.out.put("hasnext", rows.size() > pn * 20 ? "1" : "0");
        c.out.put("ismember", isMember ? 1 : 0);
        return null;
    }

    private static String postHtml(Store store, Map<String, Object> p) {
        StringBuilder html = new StringBuilder("<div class=\"comment\"><b>")
                .append(StubServer.esc(Store.handle(store.byId("members", p.get("userid"))))).append("</b> ")
                .append(StubServer.esc(str(p, "date"))).append("<p>").append(StubServer.esc(str(p, "text"))).append("</p>");
        if (!str(p, "image").isEmpty()) html.append("<img src=\"").append(StubServer.esc(str(p, "image"))).append("\">");
        return html.append("</div>").toString();
    }

    /**
     * A thread as the talk: its head, and twenty of its comments - the latest, those older than
     * minid (isolder 1), or those newer than maxid; the thread itself is among the items once the
     * oldest comment is reached. A thread for members only closes for others.
     */
    private static String talk(Store store, OldApi.Call c, String cid) {
        Map<String, Object> t = store.first("groupposts", p -> str(p, "id").equals(cid) && str(p, "threadid").equals(cid));
        if (t == null) return "このスレッドは削除されました";
        Map<String, Object> g = group(store, str(t, "groupid"));
        String me = c.userId();
        if (num(t, "bbstype") == LIMITED && !member(g, me)) {
            c.out.put("status", MEMBERS_ONLY);
            c.out.put("err", "このスレッドはメンバーのみ閲覧できます");
            return null;
        }
        List<Map<String, Object>> all = comments(store, t);
        int size = c.req.intParam("size", 20);
        long minId = c.req.intParam("minid", 0), maxId = c.req.intParam("maxid", 0);
        List<Map<String, Object>> shown = new ArrayList<>();
        boolean hasNewer = false;
        if ("1".equals(c.req.param("isolder")) && minId > 0) {
            List<Map<String, Object>> older = new ArrayList<>();
            for (Map<String, Object> p : all) if (num(p, "id") < minId) older.add(p);
            shown = older.subList(Math.max(0, older.size() - size), older.size());
        } else if (maxId > 0) {
            for (Map<String, Object> p : all) if (num(p, "id") > maxId) shown.add(p);
            if (shown.size() > size) {
                shown = shown.subList(0, size);
                hasNewer = true;
            }
        } else {
            shown = all.subList(Math.max(0, all.size() - size), all.size());
        }
        List<Object> items = new ArrayList<>();
        // the thread heads the items once its oldest comment is among them (or there is none older)
        if (maxId == 0 && (all.isEmpty() || (shown.isEmpty() ? minId > 0 : shown.get(0) == all.get(0)))) {
            items.add(talkItem(store, c, g, t));
        }
        for (Map<String, Object> p : shown) items.add(talkItem(store, c, g, p));
        Map<String, Object> writer = store.byId("members", t.get("userid"));
        c.out.put("bbstype", num(t, "bbstype") == LIMITED ? LIMITED : 1);
        c.out.put("threadtitle", str(t, "title"));
        c.out.put("threadcomment", str(t, "text"));
        if (!str(t, "image").isEmpty()) {
            c.out.put("threadimageurl", str(t, "image"));
            c.out.put("threadimagepageurl", imagePage(str(t, "image")));
        }
        c.out.put("threaduserimageurl", Store.userImage(str(t, "userid")));
        c.out.put("threadusername", Store.handle(writer));
        c.out.put("createdate", date(str(t, "date"), "yyyy年M月d日 HH:mm"));
        c.out.put("createdateshort", date(str(t, "date"), "M/d"));
        c.out.put("ismember", member(g, me) ? "1" : "0");
        c.out.put("isadmin", admin(g, me) ? "1" : "0");
        c.out.put("contentsurl", "/" + groupPath(g));
        c.out.put("ismax", "0");
        c.out.put("groupPush", groupPush(c.member));
        c.out.put("talkPush", talkPush(store, me, str(t, "id")));
        c.out.put("hasNewer", hasNewer ? "1" : "0");
        c.out.put("items", items);
        return null;
    }

    private static Map<String, Object> talkItem(Store store, OldApi.Call c, Map<String, Object> g, Map<String, Object> p) {
        Map<String, Object> like = obj("kind", "groupcomment", "id", str(p, "id"));
        Map<String, Object> item = obj("id", num(p, "id"),
                "canDelete", str(p, "userid").equals(c.userId()) || admin(g, c.userId()) ? "1" : "0",
                "comment", str(p, "text"), "userurl", "/userid/" + str(p, "userid") + "/profile/",
                "username", Store.handle(store.byId("members", p.get("userid"))), "userid", num(p, "userid"),
                "createdate", date(str(p, "date"), "yyyy-MM-dd HH:mm:ss"));
        if (!str(p, "image").isEmpty()) {
            item.putAll(obj("imageurl", str(p, "image"), "imagepageurl", imagePage(str(p, "image")), "imagewidth", 640, "imageheight", 480));
        }
        item.putAll(obj("userimageurl", Store.userImage(str(p, "userid")), "liked", store.likedBy(like, c.userId()) ? "1" : "0",
                "likecount", store.likeCount(like), "likehash", Store.likeHash(like)));
        return item;
    }

    // ---- update.aspx cmd=group

    /**
     * A member posts a thread (id 0: title, text, bbstype, image) or a comment on one (id), or
     * deletes a post (isdelete 1, deletebbsid: the writer, the owner or the staff; a thread goes
     * with its comments).
     */
    static String update(Store store, OldApi.Call c) {
        Map<String, Object> g = group(store, c.req.param("groupid", ""));
        if (g == null) return "このグループは削除されました";
        String me = c.userId();
        if ("1".equals(c.req.param("isdelete"))) {
            String id = c.req.param("deletebbsid", "");
            Map<String, Object> p = store.first("groupposts", x -> str(x, "id").equals(id) && str(x, "groupid").equals(str(g, "id")));
            if (p == null) return "この投稿は削除されました";
            if (!str(p, "userid").equals(me) && !admin(g, me)) return "この投稿は削除できません";
            if (str(p, "threadid").equals(id)) store.table("groupposts").removeIf(x -> str(x, "threadid").equals(id));
            else store.table("groupposts").remove(p);
            return null;
        }
        if (!member(g, me)) return "グループのメンバーのみ投稿できます";
        String text = c.req.param("text", "").trim();
        if (text.isEmpty() && !c.req.files.containsKey("image")) return "本文を入力してください";
        String id = c.req.param("id", "0");
        Map<String, Object> row = obj("groupid", num(g, "id"), "userid", num(c.member, "id"), "text", text, "date", Store.now());
        if (c.req.files.containsKey("image")) row.put("image", store.saveUpload(c.req.files.get("image"), c.req.fileNames.get("image")));
        if (id.equals("0")) {
            String title = c.req.param("title", "").trim();
            if (title.isEmpty()) return "タイトルを入力してください";
            row.put("title", title);
            row.put("bbstype", c.req.intParam("bbstype", 1) == LIMITED ? LIMITED : 1);
            store.insert("groupposts", row);
            row.put("threadid", row.get("id"));
        } else {
            Map<String, Object> t = store.first("groupposts", x -> str(x, "id").equals(id) && str(x, "threadid").equals(id));
            if (t == null || !str(t, "groupid").equals(str(g, "id"))) return "このスレッドは削除されました";
            row.put("threadid", num(t, "id"));
            store.insert("groupposts", row);
        }
        c.out.put("id", str(row, "id"));
        return null;
    }

    // ---- groupmember

    /** A group's members, the owner first; the waiting ones only for the owner and the staff; pn, size. */
    static String members(Store store, OldApi.Call c) {
        Map<String, Object> g = group(store, c.req.param("groupid", ""));
        if (g == null) return "このグループは削除されました";
        String me = c.userId();
        List<String> ids = new ArrayList<>();
        ids.add(str(g, "ownerid"));
        for (Object o : list(g, "members")) if (!ids.contains(String.valueOf(o))) ids.add(String.valueOf(o));
        if (admin(g, me)) for (Object o : list(g, "waiting")) if (!ids.contains(String.valueOf(o))) ids.add(String.valueOf(o));
        int pn = c.req.intParam("pn", 1), size = c.req.intParam("size", 40);
        List<Object> items = new ArrayList<>();
        for (String id : Store.page(ids, pn, size)) {
            items.add(obj("memberid", id, "userid", id, "username", Store.handle(store.byId("members", id)), "thumb", Store.userImage(id),
                    "membertype", memberType(g, id), "memberstatus", in(g, "waiting", id) ? WAITING : APPROVED));
        }
        c.out.put("items", items);
        c.out.put("isadmin", owner(g, me) ? 1 : 0);
        c.out.put("iseditablemember", admin(g, me) ? 1 : 0);
        c.out.put("adminrequesteduserid", 0);
        c.out.put("hasnext", ids.size() > pn * size ? 1 : 0);
        return null;
    }

    private static String memberType(Map<String, Object> g, String userId) {
        return owner(g, userId) ? OWNER : in(g, "staff", userId) ? STAFF : GENERAL;
    }

    /**
     * The member joins (isjoin: a group that approves puts the member on its waiting list) or leaves
     * (isleave, also taking back a request); the owner or the staff approve or turn away a member
     * (memberid, isapproved), and the owner makes a member staff or not (iseditable).
     */
    static String updateMember(Store store, OldApi.Call c) {
        Map<String, Object> g = group(store, c.req.param("groupid", ""));
        if (g == null) return "このグループは削除されました";
        String me = c.userId();
        if ("1".equals(c.req.param("isjoin"))) {
            if (in(g, "banned", me)) return "このグループには参加できません";
            if (member(g, me) || in(g, "waiting", me)) return "すでに参加しています";
            list(g, num(g, "membership") == LIMITED ? "waiting" : "members").add(num(c.member, "id"));
            c.out.put("memberscount", list(g, "members").size());
            return null;
        }
        if ("1".equals(c.req.param("isleave"))) {
            if (owner(g, me)) return "主宰人は退会できません";
            if (!member(g, me) && !in(g, "waiting", me)) return "このグループには参加していません";
            for (String key : new String[]{"members", "waiting", "staff"}) remove(g, key, me);
            c.out.put("memberscount", list(g, "members").size());
            return null;
        }
        String id = c.req.param("memberid", "");
        if (!admin(g, me)) return "メンバーを編集できません";
        if (!member(g, id) && !in(g, "waiting", id)) return "このメンバーはいません";
        if (owner(g, id)) return "主宰人は編集できません";
        String status;
        if ("1".equals(c.req.param("isapproved"))) {
            if (in(g, "waiting", id)) {
                remove(g, "waiting", id);
                list(g, "members").add(Long.valueOf(id));
            }
            String editable = c.req.param("iseditable", "");
            if (!editable.isEmpty()) {
                if (!owner(g, me)) return "編集権限は主宰人のみ変更できます";
                remove(g, "staff", id);
                if (editable.equals("1")) list(g, "staff").add(Long.valueOf(id));
            }
            status = APPROVED;
        } else {
            for (String key : new String[]{"members", "waiting", "staff"}) remove(g, key, id);
            status = LEFT;
        }
        c.out.put("membertype", memberType(g, id));
        c.out.put("memberstatus", status);
        return null;
    }

    // ---- latest talks and their notify switch

    private static boolean groupPush(Map<String, Object> member) {
        return member == null || !"0".equals(str(member, "grouppush"));
    }

    private static boolean talkPush(Store store, String userId, String talkId) {
        Map<String, Object> row = store.first("grouptalknotify", x -> str(x, "userid").equals(userId) && str(x, "talkid").equals(talkId));
        return row != null && Boolean.TRUE.equals(row.get("push"));
    }

    /** The member's groups and the threads of them, latest activity first, with the member's notify switches. */
    static String latestTalks(Store store, OldApi.Call c) {
        String me = c.userId();
        List<Map<String, Object>> groups = store.select("groups", g -> member(g, me));
        groups.sort(Comparator.comparing((Map<String, Object> g) -> lastActivity(store, g)).reversed());
        List<Object> groupItems = new ArrayList<>();
        List<Map<String, Object>> threads = new ArrayList<>();
        for (Map<String, Object> g : groups) {
            Map<String, Object> model = store.byId("models", g.get("modelid"));
            groupItems.add(obj("groupId", num(g, "id"), "title", str(g, "name"), "groupUrl", "/" + groupPath(g),
                    "groupImage", Store.imageOf(g, "group"), "modelName", str(model, "name"),
                    "makerName", nameOf(store, "makers", model == null ? null : model.get("makerid")), "description", str(g, "text"),
                    "regionName", "", "membersCount", list(g, "members").size()));
            threads.addAll(threads(store, g));
        }
        threads.sort(Comparator.comparing((Map<String, Object> t) -> lastDate(store, t)).reversed());
        List<Object> talks = new ArrayList<>();
        for (Map<String, Object> t : threads) {
            Map<String, Object> g = group(store, str(t, "groupid"));
            List<Map<String, Object>> comments = comments(store, t);
            talks.add(obj("talkId", num(t, "id"), "title", str(t, "title"), "updateDate", lastDate(store, t), "groupName", str(g, "name"),
                    "commentCount", comments.size(), "talkUrl", "/" + talkPath(t), "groupUrl", "/" + groupPath(g),
                    "groupImageUrl", Store.imageOf(g, "group"),
                    "latestComment", comments.isEmpty() ? str(t, "text") : str(comments.get(comments.size() - 1), "text"),
                    "talkPush", talkPush(store, me, str(t, "id"))));
        }
        c.out.put("groupCount", groups.size());
        c.out.put("groupSectionLabel", "参加中のグループ");
        c.out.put("groupPush", groupPush(c.member));
        c.out.put("groups", groupItems);
        c.out.put("talkSectionLabel", "最新のトーク");
        c.out.put("talks", talks);
        c.out.put("hasnext", "0");
        return null;
    }

    /** Turns the member's notifications of one thread (talkid) on or off (talkPush). */
    static String talkNotify(Store store, OldApi.Call c) {
        String me = c.userId();
        String talkId = c.req.param("talkid", "");
        Map<String, Object> t = store.first("groupposts", x -> str(x, "id").equals(talkId) && str(x, "threadid").equals(talkId));
        if (t == null) return "このスレッドは削除されました";
        if (!member(group(store, str(t, "groupid")), me)) return "グループのメンバーのみ設定できます";
        boolean push = "true".equals(c.req.param("talkPush"));
        Map<String, Object> row = store.first("grouptalknotify", x -> str(x, "userid").equals(me) && str(x, "talkid").equals(talkId));
        if (row == null) row = store.insert("grouptalknotify", obj("userid", num(c.member, "id"), "talkid", num(t, "id")));
        row.put("push", push);
        // turning a thread's notifications on turns the member's group notifications on
        if (push) c.member.put("grouppush", 1);
        c.out.put("talkPush", push);
        c.out.put("groupPush", groupPush(c.member));
        c.out.put("talkId", num(t, "id"));
        return null;
    }
}
