/*
 * Part of the local stand-in for the app's servers (stubs/server). The ID API (URL_ID_API on the
 * ID host): login (auth.aspx), the Yahoo sign-in's start (yahoo/authurl.aspx) and registration
 * (member/...). It issues the login tickets that the other APIs check.
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class IdApi {
    /** The sign-in host's authorization page. */
    private static final String SIGN_IN = "https://login.yconnect.example/yconnect/v2/authorization";

    private final Store store;

    IdApi(Store store) {
        this.store = store;
    }

    StubServer.Reply handle(Req r) {
        String path = r.path.startsWith("/api/") ? r.path.substring(5) : r.path;
        switch (r.method + " " + path) {
            case "POST auth.aspx": return login(r);
            case "POST member/regist/": return regist(r);
            case "GET member/mailaddress/check/": return new AccountCalls(store).mailCheck(r);
            case "POST checknickname.aspx": return new AccountCalls(store).checkNickname(r);
            case "POST member/initarize/handlename/": return new AccountCalls(store).changeNickname(r);
            case "POST member/initarize/finish/": return new AccountCalls(store).finish(r);
            case "POST member/reminder/password/": return new AccountCalls(store).passwordReminder(r);
            case "POST info.aspx": return ProfileCalls.info(store, r);
            case "POST changeemail.aspx": return ProfileCalls.changeEmail(store, r);
            case "POST changepassword.aspx": return ProfileCalls.changePassword(store, r);
            case "POST changemember.aspx": return ProfileCalls.changeMember(store, r);
            case "POST yahoo/authurl.aspx": return yahooAuthUrl(r);
            default: return StubServer.Reply.json(404, obj("status", 4040, "err", "unknown call " + path));
        }
    }

    /** u (mail address, id or nickname) and pw: a ticket for the member, else an error status. */
    private StubServer.Reply login(Req r) {
        Map<String, Object> m = store.memberByLogin(r.param("u", "").trim());
        if (m == null || !str(m, "password").equals(r.param("pw", ""))) {
            return StubServer.Reply.json(200, obj("status", 4010, "err", "メールアドレスまたはパスワードが正しくありません"));
        }
        String device = r.param("deviceid", "");
        if (!device.isEmpty()) {
            Map<String, Object> d = store.first("devices", x -> str(x, "deviceid").equals(device));
            if (d == null) d = store.insert("devices", obj("deviceid", device, "valid", 1));
            d.put("userid", str(m, "id"));
        }
        Map<String, Object> out = obj("status", OldApi.OK, "err", "");
        out.putAll(store.issueTicket(m));
        return StubServer.Reply.json(200, out);
    }

    /**
     * Where the Yahoo button's web sign-in starts: the sign-in host's page, which returns to this
     * API's yahoo/auth.aspx (the sign-in host itself is not rebuilt).
     */
    private StubServer.Reply yahooAuthUrl(Req r) {
        String back = "https://" + r.host + "/api/yahoo/auth.aspx";
        return StubServer.Reply.json(200, obj("status", OldApi.OK, "err", "", "url", SIGN_IN
                + "?response_type=code&redirect_uri=" + URLEncoder.encode(back, StandardCharsets.UTF_8)));
    }

    /**
     * Registration (NewRegisterRequest's fields). With a sign-in account (oauthProviderType and
     * oauthProviderAccount) its member logs in (2001), or a new one is made that still needs a
     * nickname (201, 2002). With a mail address alone a new member waits for the mail check
     * (201, 2003); asking again for a member still waiting resends it (2012). Errors are 400 with
     * messages by code (4002 a malformed address, 4001 one already registered).
     */
    private StubServer.Reply regist(Req r) {
        String mail = r.param("mailAddress", "").trim();
        String type = r.param("oauthProviderType", "");
        String account = r.param("oauthProviderAccount", "");
        if (!mail.matches("[^@\\s]+@[^@\\s]+")) {
            return StubServer.Reply.json(400, obj("messages", obj("4002", "メールアドレスを正しく入力してください")));
        }
        Map<String, Object> m;
        int code;
        String key;
        String text;
        if (!type.isEmpty() && !account.isEmpty()) {
            m = store.first("members", x -> str(x, "oauthType").equals(type) && str(x, "oauthAccount").equals(account));
            if (m == null) m = store.first("members", x -> mail.equalsIgnoreCase(str(x, "mail")));
            if (m != null) {
                m.put("oauthType", type);
                m.put("oauthAccount", account);
                m.put("mailChecked", true);
                m.put("privacyAgreed", Store.now());
                code = 200;
                key = str(m, "nickname").isEmpty() ? "2011" : "2001";
                text = key.equals("2001") ? "ログインしました" : "ニックネームを登録してください";
            } else {
                m = newMember(r, mail);
                m.put("oauthType", type);
                m.put("oauthAccount", account);
                m.put("mailChecked", true);
                m.put("privacyAgreed", Store.now());
                code = 201;
                key = "2002";
                text = "ニックネームを登録してください";
            }
        } else {
            m = store.first("members", x -> mail.equalsIgnoreCase(str(x, "mail")));
            if (m != null && Boolean.TRUE.equals(m.get("mailChecked"))) {
                return StubServer.Reply.json(400, obj("messages", obj("4001", "このメールアドレスは既に登録されています")));
            }
            code = m == null ? 201 : 200;
            key = m == null ? "2003" : "2012";
            if (m == null) m = newMember(r, mail);
            else m.put("password", r.param("password", str(m, "password")));
            text = "確認メールを送信しました";
            store.insert("mails", obj("to", mail, "subject", "メールアドレスの確認", "userid", str(m, "id"), "date", Store.now()));
        }
        Map<String, Object> out = obj("messages", obj(key, text));
        out.putAll(store.issueTicket(m));
        return StubServer.Reply.json(code, out);
    }

    private Map<String, Object> newMember(Req r, String mail) {
        return store.insert("members", obj("mail", mail, "password", r.param("password", ""), "nickname",
                r.param("handleName", ""), "birthday", r.param("birthDay", ""), "region", r.param("regionId", ""),
                "mailChecked", false, "date", Store.now()));
    }
}
