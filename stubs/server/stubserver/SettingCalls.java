/*
 * Part of the local stand-in for the app's servers (stubs/server). The old API's notification
 * settings (get.aspx / update.aspx cmd=notificationsetting: the list of kinds, each on or off;
 * cmd=notifysetting: the same kinds as snd* flags) over the "notifytypes" and "notifysettings"
 * tables, and reports to the site's customer desk (update.aspx cmd=customer) stored in "reports".
 */
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SettingCalls {

    private SettingCalls() {
    }

    /** get.aspx cmd=notificationsetting: each kind of notification (type, name) and whether the member gets it (valid 1 / 0). */
    static String notificationSetting(Store store, OldApi.Call c) {
        List<Object> settings = new ArrayList<>();
        for (Map<String, Object> t : types(store)) {
            settings.add(obj("type", str(t, "type"), "name", str(t, "name"), "valid", valid(store, c.userId(), str(t, "type"))));
        }
        c.out.put("settings", settings);
        return null;
    }

    /** update.aspx cmd=notificationsetting: stores settings, a JSON array of {type, valid}. */
    @SuppressWarnings("unchecked")
    static String updateNotificationSetting(Store store, OldApi.Call c) {
        Object parsed = Json.parse(c.req.param("settings", "[]"));
        if (!(parsed instanceof List)) return "設定の形式が正しくありません";
        for (Object o : (List<Object>) parsed) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (store.first("notifytypes", t -> str(t, "type").equals(str(s, "type"))) == null) return "不明な通知の種類です: " + str(s, "type");
            set(store, c.userId(), str(s, "type"), "1".equals(str(s, "valid")) ? 1 : 0);
        }
        return null;
    }

    /** get.aspx cmd=notifysetting: the kinds that have a snd* flag, as those flags. */
    static String notifySetting(Store store, OldApi.Call c) {
        for (Map<String, Object> t : types(store)) {
            if (!str(t, "flag").isEmpty()) c.out.put(str(t, "flag"), valid(store, c.userId(), str(t, "type")));
        }
        return null;
    }

    /** update.aspx cmd=notifysetting: stores the snd* flags sent (1 on, else off). */
    static String updateNotifySetting(Store store, OldApi.Call c) {
        for (Map<String, Object> t : types(store)) {
            String v = str(t, "flag").isEmpty() ? null : c.req.param(str(t, "flag"));
            if (v != null) set(store, c.userId(), str(t, "type"), "1".equals(v) ? 1 : 0);
        }
        return null;
    }

    /** update.aspx cmd=customer: stores a report on a member or a post; name, mail address and category are needed. */
    static String customer(Store store, OldApi.Call c) {
        if (c.req.param("username", "").isBlank()) return "お名前またはニックネームを入力してください";
        if (c.req.param("email", "").isBlank()) return "メールアドレスを入力してください";
        if (c.req.param("reportcategorytext", "").isBlank()) return "分類を入力してください";
        Map<String, Object> report = obj("userid", c.userId() == null ? "0" : c.userId(), "date", Store.now());
        for (String f : new String[]{"contentuserid", "assailantusername", "contentid", "carid", "contenttype", "contenturl",
                "username", "email", "reportcategorytext", "text"}) {
            report.put(f, c.req.param(f, ""));
        }
        store.insert("reports", report);
        return null;
    }

    private static List<Map<String, Object>> types(Store store) {
        List<Map<String, Object>> types = store.select("notifytypes", t -> true);
        types.sort(Comparator.comparingLong(t -> Store.num(t, "order")));
        return types;
    }

    /** Whether the member gets a kind of notification: as stored, else on. */
    private static int valid(Store store, String userId, String type) {
        Map<String, Object> s = store.first("notifysettings", x -> str(x, "userid").equals(userId) && str(x, "type").equals(type));
        return s == null || Store.num(s, "valid") == 1 ? 1 : 0;
    }

    private static void set(Store store, String userId, String type, int valid) {
        Map<String, Object> s = store.first("notifysettings", x -> str(x, "userid").equals(userId) && str(x, "type").equals(type));
        if (s == null) s = store.insert("notifysettings", obj("userid", userId, "type", type));
        s.put("valid", valid);
    }
}
