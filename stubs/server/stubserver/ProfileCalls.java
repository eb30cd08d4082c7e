/*
 * Part of the local stand-in for the app's servers (stubs/server). A member's profile and account
 * settings: the old API's profile call (read, and the edit screen's and the settings screen's
 * updates) over the table profiles (one row a member, data-profile.json; the introduction is the
 * one the garage shows, table introductions), and the ID API's member
 * calls of the settings (info.aspx, changeemail.aspx, changepassword.aspx, changemember.aspx).
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileCalls {
    /** The profile's choice fields (a position in the app's lists, 0 = none) and their defaults. */
    private static final String[] NUMBERS = {"regionid", "birthregionid", "birthyear", "birthmonth", "birthdate", "bloodtype",
            "sex", "job", "marriage", "regionshow"};
    /** Who sees each field (1 public, 3 friends, 4 only the member); the reply names birthregionopen birthregionon. */
    private static final String[] OPENS = {"cityopen", "birthregionopen", "birthyearopen", "birthdayopen", "bloodtypeopen",
            "sexopen", "jobopen", "devnameopen", "marriageopen"};
    private static final String[] TEXTS = {"favorite", "city", "birthcity", "devname"};
    /** The settings screen's switches (1 on), as the reply names them, and the update's names. */
    private static final String[][] SWITCHES = {{"isfootstamp", "footstampsetting"}, {"needapproval", "needapproval"},
            {"messageon", "messageon"}, {"messagenotifyon", "messagenotifyon"}, {"commentnotifyon", "commentnotifyon"},
            {"weeklymailon", "weeklymailon"}, {"weeklymailnotifyon", "weeklymailnotifyon"}, {"likenotifyon", "likenotifyon"},
            {"commenttype", "commenttype"}};

    private ProfileCalls() {
    }

    /** The member's profile row, made empty on first use. */
    private static Map<String, Object> row(Store store, String userId) {
        Map<String, Object> p = store.first("profiles", x -> str(x, "userid").equals(userId));
        return p != null ? p : store.insert("profiles", obj("userid", userId));
    }

    /** get.aspx cmd=profile (userid): the member's profile and settings, in the fields the profile, settings and QR screens read. */
    static String profile(Store store, OldApi.Call c) {
        String error = OtherPostCalls.profile(store, c);
        if (error != null) return error;
        String id = c.req.param("userid", c.userId());
        Map<String, Object> stored = store.first("profiles", x -> str(x, "userid").equals(id));
        Map<String, Object> p = stored != null ? stored : obj();
        for (String f : TEXTS) c.out.put(f, str(p, f));
        c.out.put("introduction", str(store.first("introductions", x -> str(x, "userid").equals(id)), "text"));
        for (String f : NUMBERS) c.out.put(f, str(p, f).isEmpty() ? "0" : str(p, f));
        for (String f : OPENS) c.out.put(f.equals("birthregionopen") ? "birthregionon" : f, str(p, f).isEmpty() ? "1" : str(p, f));
        List<Object> hobby = new ArrayList<>();
        for (String h : str(p, "hobby").split(" ")) if (!h.isEmpty()) hobby.add(h);
        c.out.put("hobby", hobby);
        if (p.containsKey("image")) c.out.put("imageurl", str(p, "image"));
        boolean own = id.equals(c.userId());
        for (String[] s : SWITCHES) c.out.put(s[0], own ? (int) Store.num(p, s[0]) : 0);
        return null;
    }

    /**
     * update.aspx cmd=profile: the member's profile (the edit screen's fields, an uploaded image or
     * isimagedelete) or settings (the settings screen's switches); only the fields sent change.
     */
    static String update(Store store, OldApi.Call c) {
        Req r = c.req;
        if (!c.req.param("userid", c.userId()).equals(c.userId())) return "このプロフィールは編集できません";
        Map<String, Object> p = row(store, c.userId());
        if (r.param("introduction") != null && r.param("introduction").trim().isEmpty()) return "自己紹介を入力してください";
        if (r.param("introduction") != null) {
            Map<String, Object> intro = store.first("introductions", x -> str(x, "userid").equals(c.userId()));
            (intro != null ? intro : store.insert("introductions", obj("userid", c.userId()))).put("text", r.param("introduction"));
        }
        for (String[] group : new String[][]{TEXTS, NUMBERS, OPENS, {"hobby"}}) {
            for (String f : group) if (r.param(f) != null) p.put(f, r.param(f));
        }
        for (String[] s : SWITCHES) if (r.param(s[1]) != null) p.put(s[0], r.param(s[1]));
        if (r.files.containsKey("image")) p.put("image", store.saveUpload(r.files.get("image"), r.fileNames.get("image")));
        else if ("1".equals(r.param("isimagedelete"))) p.put("image", "");
        p.put("date", Store.now());
        return null;
    }

    // ---- the ID API's member calls (ticket i, h in the form fields)

    private static Map<String, Object> ticket(Store store, Req r) {
        return store.ticket(r.param("i"), r.param("h"));
    }

    private static StubServer.Reply reply(Store store, Map<String, Object> t, Map<String, Object> m, Object... kv) {
        Map<String, Object> out = obj("status", OldApi.OK, "err", "");
        out.putAll(obj(kv));
        out.putAll(store.ticketFields(t, m));
        return StubServer.Reply.json(200, out);
    }

    private static StubServer.Reply refused(int status, String err) {
        return StubServer.Reply.json(200, obj("status", status, "err", err));
    }

    /** POST info.aspx: the member's account (mail address, nickname). */
    static StubServer.Reply info(Store store, Req r) {
        Map<String, Object> t = ticket(store, r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return refused(OldApi.NOT_LOGGED_IN, "ログインしてください");
        return reply(store, t, m, "email", str(m, "mail"), "nickname", Store.handle(m));
    }

    /** POST changeemail.aspx (email): the member's mail address becomes the new one; a notice goes to it. */
    static StubServer.Reply changeEmail(Store store, Req r) {
        Map<String, Object> t = ticket(store, r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return refused(OldApi.NOT_LOGGED_IN, "ログインしてください");
        String mail = r.param("email", "").trim();
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refused(OldApi.ERROR, "メールアドレスを正しく入力してください");
        if (store.first("members", x -> mail.equalsIgnoreCase(str(x, "mail")) && x != m) != null) {
            return refused(OldApi.ERROR, "このメールアドレスは既に登録されています");
        }
        m.put("mail", mail);
        store.insert("mails", obj("to", mail, "subject", "メールアドレスの変更", "userid", str(m, "id"), "date", Store.now()));
        return reply(store, t, m, "email", mail);
    }

    /** POST changepassword.aspx (oldpw, newpw): the password changes when the old one is right. */
    static StubServer.Reply changePassword(Store store, Req r) {
        Map<String, Object> t = ticket(store, r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return refused(OldApi.NOT_LOGGED_IN, "ログインしてください");
        if (!str(m, "password").equals(r.param("oldpw", ""))) return refused(OldApi.ERROR, "現在のパスワードが正しくありません");
        String pw = r.param("newpw", "");
        if (pw.length() < 6 || pw.length() > 20) return refused(OldApi.ERROR, "パスワードは6文字以上20文字以内で入力してください");
        m.put("password", pw);
        return reply(store, t, m);
    }

    /** POST changemember.aspx (nn, r): the member's nickname and region; the new ticket names the nickname. */
    static StubServer.Reply changeMember(Store store, Req r) {
        Map<String, Object> t = ticket(store, r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return refused(OldApi.NOT_LOGGED_IN, "ログインしてください");
        String nn = r.param("nn", "").trim();
        if (nn.isEmpty() || nn.length() > AccountCalls.NICKNAME_MAX) return refused(OldApi.ERROR, "ニックネームは1文字以上20文字以内で入力してください");
        if (store.first("members", x -> nn.equalsIgnoreCase(str(x, "nickname")) && x != m) != null) {
            return refused(OldApi.ERROR, "このニックネームは既に使われています");
        }
        m.put("nickname", nn);
        if (r.param("r") != null) row(store, str(m, "id")).put("regionid", r.param("r"));
        return reply(store, t, m);
    }
}
