/*
 * Part of the local stand-in for the app's servers (stubs/server). The ID API's calls of sign-up
 * after the first step (member/regist/ in IdApi): the mail check, the nickname check and change,
 * the end of sign-up, and the password reminder. A member call names its member by the ticket
 * (i, h) in its headers, as NewRegisterRequest sends them, or in its form fields. Also the front
 * API's agreement to the sign-in ID's privacy policy (the member of the login cookie).
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.Map;

final class AccountCalls {
    static final int NICKNAME_MAX = 20;

    private final Store store;

    AccountCalls(Store store) {
        this.store = store;
    }

    /** The valid ticket the call carries (headers, else form fields), or null. */
    private Map<String, Object> ticket(Req r) {
        String i = r.header("i") != null ? r.header("i") : r.param("i");
        String h = r.header("h") != null ? r.header("h") : r.param("h");
        return store.ticket(i, h);
    }

    private static StubServer.Reply refused(int status, String key, String text) {
        return StubServer.Reply.json(status, obj("messages", obj(key, text)));
    }

    private static StubServer.Reply noTicket() {
        return refused(403, "4001", "ログインの有効期限が切れました。もう一度ログインしてください");
    }

    /** A reply with a message and the member's refreshed ticket, in the shape of NewRegisterResponse. */
    private StubServer.Reply done(Map<String, Object> ticket, Map<String, Object> m, String text) {
        Map<String, Object> out = obj("messages", obj("2000", text));
        out.putAll(store.ticketFields(ticket, m));
        return StubServer.Reply.json(200, out);
    }

    /** GET member/mailaddress/check/: 200 once the member's mail address is checked, 401 while it waits. */
    StubServer.Reply mailCheck(Req r) {
        Map<String, Object> t = ticket(r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return noTicket();
        if (!str(m, "mail").equalsIgnoreCase(r.param("mailAddress", "").trim())) {
            return refused(400, "4002", "メールアドレスが登録と一致しません");
        }
        if (!Boolean.TRUE.equals(m.get("mailChecked"))) {
            return refused(401, "4005", "メールアドレスの確認が済んでいません");
        }
        return done(t, m, "メールアドレスは確認済みです");
    }

    /** Why a nickname can't be used by the member (id), or null if it can. */
    private String nicknameError(String nickname, String id) {
        if (nickname.isEmpty()) return "ニックネームを入力してください";
        if (nickname.length() > NICKNAME_MAX) return "ニックネームは" + NICKNAME_MAX + "文字以内で入力してください";
        if (nickname.startsWith("NewUser_")) return "このニックネームは使用できません";
        if (store.first("members", x -> nickname.equalsIgnoreCase(str(x, "nickname")) && !str(x, "id").equals(id)) != null) {
            return "このニックネームは既に使われています";
        }
        return null;
    }

    /** POST checknickname.aspx (nn, id): MembersResponse, result "1" when the nickname can be used. */
    StubServer.Reply checkNickname(Req r) {
        String error = nicknameError(r.param("nn", "").trim(), r.param("id", ""));
        return StubServer.Reply.json(200, obj("status", "2000", "result", error == null ? "1" : "0", "err", "",
                "disp_messages", error == null ? obj() : obj("nn", error)));
    }

    /** POST member/initarize/handlename/ (handleName): sets the member's nickname; the new ticket names it. */
    StubServer.Reply changeNickname(Req r) {
        Map<String, Object> t = ticket(r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return noTicket();
        String nickname = r.param("handleName", "").trim();
        String error = nicknameError(nickname, str(m, "id"));
        if (error != null) return refused(400, "4002", error);
        m.put("nickname", nickname);
        return done(t, m, "ニックネームを登録しました");
    }

    /** POST member/initarize/finish/: the member's sign-up is complete. */
    StubServer.Reply finish(Req r) {
        Map<String, Object> t = ticket(r);
        Map<String, Object> m = t == null ? null : store.byId("members", t.get("i"));
        if (m == null) return noTicket();
        if (str(m, "nickname").isEmpty()) return refused(400, "4002", "ニックネームを登録してください");
        m.put("registered", Store.now());
        return done(t, m, "会員登録が完了しました");
    }

    /** POST member/reminder/password/ (mailAddress): a mail to reset the password goes to the member. */
    StubServer.Reply passwordReminder(Req r) {
        String mail = r.param("mailAddress", "").trim();
        if (!mail.matches("[^@\\s]+@[^@\\s]+")) return refused(400, "4002", "メールアドレスを正しく入力してください");
        Map<String, Object> m = store.first("members", x -> mail.equalsIgnoreCase(str(x, "mail")));
        if (m == null) return refused(400, "4001", "このメールアドレスは登録されていません");
        store.insert("mails", obj("to", str(m, "mail"), "subject", "パスワードの再設定", "userid", str(m, "id"), "date", Store.now()));
        return StubServer.Reply.json(200, obj("messages", obj("2000", "パスワード再設定のメールを送信しました")));
    }

    /**
     * GET yahoo/agreement/status (AgreementStatusResponse): a member whose account is linked to a
     * sign-in ID (yIdRelation status 3; 1 = none) and who has neither agreed to its privacy policy
     * nor declined is asked (showDialog 1).
     */
    StubServer.Reply agreementStatus(FrontApi.Call c) {
        if (c.member == null) return FrontApi.needLogin();
        Map<String, Object> m = c.member;
        boolean linked = !str(m, "oauthAccount").isEmpty();
        String agreed = str(m, "privacyAgreed");
        String declined = str(m, "privacyDeclined");
        return StubServer.Reply.json(200, obj("auth", store.ticketFields(c.ticket, m),
                "showDialog", linked && agreed.isEmpty() && declined.isEmpty() ? 1 : 0,
                "hasHiddenDialog", declined.isEmpty() ? 0 : 1,
                "yPrivacyPolicy", obj("status", agreed.isEmpty() ? 1 : 3, "agreementDate", agreed, "revisionDate", ""),
                "yIdRelation", obj("status", linked ? 3 : 1, "agreementDate", agreed, "revisionDate", "")));
    }

    /** POST yahoo/agreement/privacypolicy/agree or .../decline: the member's answer is stored (AuthResponse). */
    StubServer.Reply agreement(FrontApi.Call c, boolean agree) {
        if (c.member == null) return FrontApi.needLogin();
        c.member.put(agree ? "privacyAgreed" : "privacyDeclined", Store.now());
        return StubServer.Reply.json(200, store.ticketFields(c.ticket, c.member));
    }
}
