/*
 * Reads and writes the app's settings and login data in the private SharedPreferences file
 * "Minkara", and each public static method opens that file and works on fixed keys. Login ticket
 * fields are stored encrypted through CryptoUtil. saveAuthticket writes them on a background
 * thread, either directly or through setLoginCookie, and getLoginCookie and the single getters
 * decrypt them. setLogout, setNotLogin, setDeleteTicket and clear blank or wipe them, also on a
 * new thread, and then update CryptoCache without waiting for that thread. The other groups
 * persist flags, timestamps, IDs, three-slot recent category histories and Gson-serialized
 * favorite car lists. Most setters use commit, which writes before returning; some use apply,
 * which updates memory at once and writes to disk later.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.StreamBean;
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil;
import jp.co.garlalio.minkara.minkara.tab.TopFragment;
import jp.co.garlalio.minkara.minkarakt.extension.ExtDateKt;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse;
import jp.co.garlalio.minkara.minkarakt.model.repository.cache.CryptoCache;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SharedPreferences 操作用クラス
 */
public class PrefUtils {

    /**
     * Stores the ticket in uInfoJson (keys i, u, uh, te, ud, h and an optional encrypted)
     * encrypted in preferences on a new thread, and hands the same object to CryptoCache for
     * re-login. The thread is never joined, so a read made right after this returns may still see
     * the previous values.
     */
    public static void saveAuthticket(final Context context, JSONObject uInfoJson) {

        // Only the key names go to the log; no value is read in this loop.
        Iterator<String> keys = uInfoJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // 認証情報の値はログに出さない
            Log.v("key = " + key);
        }

        // Assignment copies only the reference, so the worker thread reads the same JSONObject
        // that is also passed to CryptoCache below.
        final JSONObject uInfo = uInfoJson;
        Runnable r = () -> {
            // ログイン状態を取得 ( ユーザーIDが空のときは未ログイン状態)
            SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
            // Editオブジェクトを取得
            SharedPreferences.Editor editor = prefs.edit();
            // getString throws JSONException when a key is missing. Because commit is the last
            // step, a missing field anywhere before it discards every staged put, and the stored
            // ticket stays as it was.
            try {
                // An empty ID, "0" or the literal text "null" is treated as not logged in. In that
                // case nothing is written and any earlier ticket remains.
                String userId = uInfo.getString("i");
                // 最後にログインしたuidを保存
                if(!StringUtils.isEmpty(userId) && !userId.equals("0") && !userId.equals("null")){

                    // KEY_I is the key isLogin checks, so once this commit lands the user counts
                    // as logged in.
                    editor.putString("KEY_I", CryptoUtil.encryptString(userId, context));

                    // When "encrypted" is present and not JSON null, u is taken as URL-encoded
                    // Shift_JIS and decoded before storing, and the flag is stored too. Otherwise
                    // u is stored exactly as received and "0" is stored as the flag.
                    // getLoginCookie always re-encodes U with Shift_JIS.
                    String u = uInfo.getString("u");
                    if(!uInfo.isNull("encrypted")){
                        // Shift_JISでURLデコード
                        u = URLDecoder.decode(u,"Shift_JIS");
                        // The flag value is encrypted like the other ticket fields, so
                        // getLoginCookie reads it back through decryptString.
                        editor.putString("KEY_ENCRYPTED", CryptoUtil.encryptString(uInfo.getString("encrypted"), context));
                    }else{
                        // "0" records that the ticket arrived without an encrypted field.
                        editor.putString("KEY_ENCRYPTED", CryptoUtil.encryptString("0", context));
                    }
                    // u is stored after the branch above, so it holds the decoded text only when
                    // the encrypted flag was present.
                    editor.putString("KEY_U", CryptoUtil.encryptString(u, context));
                    editor.putString("KEY_UH", CryptoUtil.encryptString(uInfo.getString("uh"), context));
                    editor.putString("KEY_TE", CryptoUtil.encryptString(uInfo.getString("te"), context));
                    editor.putString("KEY_UD", CryptoUtil.encryptString(uInfo.getString("ud"), context));
                    editor.putString("KEY_H", CryptoUtil.encryptString(uInfo.getString("h"), context));
                    // commit runs on the worker thread, so its blocking disk write does not hold
                    // up the caller.
                    editor.commit();
                }
            } catch (JSONException e) {
                // Runs on the worker thread, so the error is only printed and nothing reaches the
                // caller.
                e.printStackTrace();
            } catch (Exception e) {
                // Catches failures from URLDecoder and CryptoUtil. These are printed only, and
                // every staged put is dropped because commit was not reached.
                e.printStackTrace();
            }
        };

        // A new thread starts on every call. Two calls made close together run concurrently, and
        // for each key the value from the last commit to finish is kept.
        Thread thread = new Thread(r);
        thread.start();

        // 再ログイン用のセット
        CryptoCache.Companion.setLoginCookie(uInfoJson);
    }

    /**
     * ログインしているかを判定する
     *
     * @param context context
     * @return ログイン済みの場合true
     */
    public static boolean isLogin(Context context) {
        // ログイン状態を取得 ( ユーザーIDが空のときは未ログイン状態)
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Only checks that KEY_I holds a non-empty string. The stored value is the encrypted ID
        // and is neither decrypted nor validated here. The logout methods write "" here, which
        // makes this return false once their thread has committed.
        String u_id = prefs.getString("KEY_I", "");
        return !StringUtils.isEmpty(u_id);
    }

    /**
     * ログアウトする
     *
     * @param context context
     */
    public static void setLogout(final Context context, boolean resetPremiumOpt) {

        // Blanks the seven ticket keys, the registration ID, the push flag and the three max log
        // IDs on a worker thread. The boolean parameter is not read here.
        Runnable r = () -> {
            // ログイン状態を取得 ( ユーザーIDが空のときは未ログイン状態)
            SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
            // Editオブジェクトを取得
            SharedPreferences.Editor editor = prefs.edit();
            // 初期化
            editor.putString("KEY_I", "");
            // Blank strings rather than removed keys, so isLogin and getStreamState-style checks
            // see "" instead of their defaults.
            editor.putString("KEY_U", "");
            editor.putString("KEY_UH", "");
            editor.putString("KEY_TE", "");
            editor.putString("KEY_UD", "");
            editor.putString("KEY_H", "");
            // Also blanks the encrypted flag, so a later getLoginCookie decrypts an empty entry.
            editor.putString("KEY_ENCRYPTED", "");


            // 登録IDをクリア
            editor.putString("KEY_REGISTRATION_ID", "");
            // プッシュの初期化
            editor.putBoolean("KEY_PUSH", false);

            // ログアウト時にログ情報とpush通知に関する情報もクリアする
            setMaxLogId(context, "", 2);
            // setMaxLogId opens its own editor and commits indexes 2, 0 and 1 one at a time before
            // this editor commits. Those three keys are already blank even if the commit below
            // does not succeed.
            setMaxLogId(context, "", 0);
            setMaxLogId(context, "", 1);
            // Writes the ticket, registration ID and push flag changes in a single commit on the
            // worker thread.
            editor.commit();
        };

        // The thread is not joined. CryptoCache is cleared right after it starts, possibly before
        // the preferences are blank.
        Thread thread = new Thread(r);
        thread.start();

        // 再ログイン用の履歴を削除
        CryptoCache.Companion.clearLogkie();

    }

    /**
     * Removes every key in "Minkara", not only login data. Draft IDs, settings flags, favorites,
     * the stored crypto key, the UUID, the mail address and KEY_LOGIN_PASS all go.
     */
    public static void clear(final Context context) {

        Runnable r = () -> {
            //ユーザー情報をクリア
            SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // clear on an editor takes effect at commit; with no puts staged, the file ends up
            // empty.
            editor.clear();
            editor.commit();
        };

        // Runs on a new thread that is not joined; CryptoCache is cleared immediately after it
        // starts.
        Thread thread = new Thread(r);
        thread.start();

        // 再ログイン用の履歴を削除
        CryptoCache.Companion.clearLogkie();

    }

    /**
     * ログアウトする
     *
     * @param context context
     */
    public static void setLogout(final Context context) {
        // Same as the two-argument form with true.
        setLogout(context, true);
    }

    /**
     * 未ログイン状態にする。
     *
     * @param context context
     */
    public static void setNotLogin(final Context context) {

        // Blanks the same seven ticket keys and turns push off as setLogout does, but keeps the
        // registration ID and the max log IDs.
        Runnable r = () -> {
            // ログイン状態を取得 ( ユーザーIDが空のときは未ログイン状態)
            SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
            // Editオブジェクトを取得
            SharedPreferences.Editor editor = prefs.edit();
            // 初期化
            editor.putString("KEY_I", "");
            editor.putString("KEY_U", "");
            editor.putString("KEY_UH", "");
            editor.putString("KEY_TE", "");
            editor.putString("KEY_UD", "");
            editor.putString("KEY_H", "");
            editor.putString("KEY_ENCRYPTED", "");
            // プッシュの初期化
            editor.putBoolean("KEY_PUSH", false);

            // One commit for all eight writes, on the worker thread.
            editor.commit();

        };

        // Not joined, so CryptoCache can be cleared before this commit lands.
        Thread thread = new Thread(r);
        thread.start();

        // 再ログイン用の履歴を削除
        CryptoCache.Companion.clearLogkie();

    }

    /**
     * チケットを削除する。
     *
     * @param context context
     */
    public static void setDeleteTicket(final Context context) {

        // Blanks only the seven ticket keys. The push flag, registration ID, log IDs and saved
        // password stay.
        Runnable r = () -> {
            // ログイン状態を取得 ( ユーザーIDが空のときは未ログイン状態)
            SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
            // Editオブジェクトを取得
            SharedPreferences.Editor editor = prefs.edit();
            // 初期化
            editor.putString("KEY_I", "");
            editor.putString("KEY_U", "");
            editor.putString("KEY_UH", "");
            editor.putString("KEY_TE", "");
            editor.putString("KEY_UD", "");
            editor.putString("KEY_H", "");
            editor.putString("KEY_ENCRYPTED", "");

            // Single commit on the worker thread. The caller returns before it runs.
            editor.commit();

        };

        Thread thread = new Thread(r);
        thread.start();

        // 再ログイン用の履歴を削除
        CryptoCache.Companion.clearLogkie();

    }

    /**
     * ドメインの設定をする
     *
     * @param context context
     */
    public static void setDebugDomain(Context context, String domain) {
        // Uses apply, so getDebugDomain sees the new value at once while the disk write happens
        // later.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("KEY_DEBUG_DOMAIN", domain);
        editor.apply();
    }

    /**
     * ドメインの設定を取得する
     *
     * @param context context
     */
    public static String getDebugDomain(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Returns null when never set, so callers can tell unset apart from an empty domain.
        return prefs.getString("KEY_DEBUG_DOMAIN", null);
    }

    /**
     * ストリームの状態を保存する
     *
     * @param context context
     */
    public static void setStreamState(Context context, StreamBean bean) {
        // With a null maker, all four car keys are written as "". With a maker set, getModel() is
        // dereferenced as well, so the model must be non-null too.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();

        // The state int is written in every case; getStreamState defaults it to 0.
        editor.putInt("KEY_STREAM_STATE", bean.getState());
        if (bean.getMaker() == null) {
            editor.putString("KEY_CAR_MAKER_ID", "");
            editor.putString("KEY_CAR_MAKER_NAME", "");
            editor.putString("KEY_CAR_MODEL_ID", "");
            editor.putString("KEY_CAR_MODEL_NAME", "");
        } else {
            editor.putString("KEY_CAR_MAKER_ID", bean.getMaker().getId());
            editor.putString("KEY_CAR_MAKER_NAME", bean.getMaker().getName());
            editor.putString("KEY_CAR_MODEL_ID", bean.getModel().getId());
            editor.putString("KEY_CAR_MODEL_NAME", bean.getModel().getName());
        }
        // Commits state and car fields together, so a reader never sees only some of them updated.
        editor.commit();
    }

    /**
     * 取得したストリームの状態をBeanで返す
     *
     * @param context
     * @return
     */
    public static StreamBean getStreamState(Context context) {

        // Rebuilds a StreamBean from the keys written by setStreamState.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        StreamBean bean = new StreamBean();
        // 0 when no state was ever saved.
        bean.setState(prefs.getInt("KEY_STREAM_STATE", 0));

        // Maker and model are treated as absent only when both maker ID and maker name are empty;
        // the model keys are not checked. After setStreamState with a null maker, both maker keys
        // are "", so maker and model come back null.
        if (prefs.getString("KEY_CAR_MAKER_ID", "").equals("")
                && prefs.getString("KEY_CAR_MAKER_NAME", "").equals("")) {
            bean.setMaker(null);
            bean.setModel(null);
        } else {
            // Fresh beans are built on every call, so changing the returned bean does not change
            // what is stored.
            BelovedCarSelectBean maker = new BelovedCarSelectBean();
            maker.setId(prefs.getString("KEY_CAR_MAKER_ID", ""));
            maker.setName(prefs.getString("KEY_CAR_MAKER_NAME", ""));
            BelovedCarSelectBean model = new BelovedCarSelectBean();
            model.setId(prefs.getString("KEY_CAR_MODEL_ID", ""));
            model.setName(prefs.getString("KEY_CAR_MODEL_NAME", ""));

            bean.setMaker(maker);
            bean.setModel(model);
        }

        return bean;
    }

    /**
     * ユーザーIDを返す
     */
    public static String getUserId(Context context) {
        String u_id = "";
        try {
            // Passes the key to CryptoUtil.decryptString. If it throws, "" is returned instead.
            u_id = CryptoUtil.decryptString(context, "KEY_I");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_id;
    }

    /**
     * プッシュ通知の自身のデバイスのIDを保存する
     *
     * @param context context
     * @param id      新しく取得したID
     */
    public static void setRegistrationId(Context context, String id) {
        // The device registration ID is stored in plain text. setLogout blanks it, and setNotLogin
        // and setDeleteTicket leave it.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("KEY_REGISTRATION_ID", id);
        editor.commit();
    }

    /**
     * プッシュ通知の自身のデバイスのIDを取得する。
     *
     * @param context
     * @return
     */
    public static String getRegistrationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when none is stored.
        return prefs.getString("KEY_REGISTRATION_ID", "");
    }

    /**
     * 再ログイン用のユーザーIDを保存する
     */
    public static void setReLoginUserId(Context context) {
        // Copies the current user ID into KEY_I_RE by decrypting KEY_I through getUserId and
        // encrypting it again. If getUserId failed, "" gets encrypted and stored.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // uIdを保存する
        try {
            String u_id = PrefUtils.getUserId(context);
            // If encryption throws, nothing is staged, and the commit below writes no change.
            editor.putString("KEY_I_RE", CryptoUtil.encryptString(u_id, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The commit runs even after a failure; with nothing staged it leaves KEY_I_RE as it was.
        editor.commit();
    }

    /**
     * 再ログイン用のユーザーIDを返す
     */
    public static String getReLoginUserId(Context context) {
        // None of the logout methods shown blank KEY_I_RE, so this still returns a value after
        // logout unless clear ran.
        String u_id = "";
        try {
            // "" is returned if decryption throws.
            u_id = CryptoUtil.decryptString(context, "KEY_I_RE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_id;
    }

    /**
     * setLogout and setNotLogin set this flag back to false.
     */
    public static void setPush(final Context context, boolean isPush) {

        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // Written and committed on the caller's thread, unlike the logout resets.
        editor.putBoolean("KEY_PUSH", isPush);
        editor.commit();
    }

    public static boolean isPush(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false when never set.
        return prefs.getBoolean("KEY_PUSH", false);
    }

    /**
     * The key is "KEY_MAX_LOG_ID" followed by the index, so index 1 gives "KEY_MAX_LOG_ID1".
     * setLogout writes "" for indexes 0, 1 and 2.
     */
    public static void setMaxLogId(final Context context, String id, int index) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Each call commits on its own, so writing several indexes means several disk writes.
        editor.putString("KEY_MAX_LOG_ID" + index, id);
        editor.commit();
    }

    public static String getMaxLogId(final Context context, int index) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when never written, "" after logout, so callers can tell the two states apart.
        return prefs.getString("KEY_MAX_LOG_ID" + index, null);
    }

    /**
     * カービュー起動フラグを保存する
     */
    public static void setCarviewActivityState(Context context, int state) {
        // Key text is spelled KEY_CAVIEW_ACTIVITY_STATE, and both getter and setter must use
        // exactly this text to share the value.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Any int is accepted; the getter treats an unset key as 0.
        editor.putInt("KEY_CAVIEW_ACTIVITY_STATE", state);
        editor.commit();
    }

    /**
     * カービュー起動フラグを返す
     */
    public static int getCarviewActivityState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when never stored.
        return prefs.getInt("KEY_CAVIEW_ACTIVITY_STATE", 0);
    }

    /**
     * ストリームの表示/非表示状態を保存する
     */
    public static void setStreamSetting(Context context, String key, int index, boolean onOff) {
        // The stored key is the caller's key with the index appended, so key "X" and index 3 give
        // "X3".
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Keys built here live in the same "Minkara" file as every fixed key, so a caller's key
        // plus index must not collide with one of them.
        editor.putBoolean(key + index, onOff);
        editor.commit();
    }

    /**
     * ストリームの表示/非表示状態を取得する
     */
    public static boolean getStreamSetting(Context context, String key, int index) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Defaults to true, so an item that was never set counts as turned on.
        return prefs.getBoolean(key + index, true);
    }

    /**
     * ブログ下書きの自動保存ID
     */
    public static void setAutoSaveBlogDraftId(Context context, int id) {
        // Each draft type below has its own key, and each getter returns 0 when nothing was saved.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // Only the newest ID is kept; a second save overwrites the first.
        editor.putInt("KEY_AUTO_SAVE_BLOG_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * ブログ下書きの自動保存IDを返す
     * @param context context
     * @return ブログ下書きの自動保存ID
     */
    public static int getAutoSaveBlogDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_BLOG_DRAFT_ID", 0);
    }

    /**
     * 愛車下書きの自動保存ID
     */
    public static void setAutoSaveBelovedCarDraftId(Context context, int id) {
        // Same pattern as the blog draft ID, under its own key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("KEY_AUTO_SAVE_BELOVED_CAR_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * 愛車下書きの自動保存IDを返す
     * @param context context
     * @return 愛車下書きの自動保存ID
     */
    public static int getAutoSaveBelovedCarDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_BELOVED_CAR_DRAFT_ID", 0);
    }

    /**
     * パーツブログ下書きの自動保存ID
     */
    public static void setAutoSavePartsDraftId(Context context, int id) {
        // Same pattern, under its own key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("KEY_AUTO_SAVE_PARTS_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * パーツブログ下書きの自動保存IDを返す
     * @param context context
     * @return パーツブログ下書きの自動保存ID
     */
    public static int getAutoSavePartsDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_PARTS_DRAFT_ID", 0);
    }

    /**
     * ノートブログ下書きの自動保存ID
     */
    public static void setAutoSaveNoteDraftId(Context context, int id) {
        // Same pattern, under its own key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("KEY_AUTO_SAVE_NOTE_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * ノートブログ下書きの自動保存IDを返す
     * @param context context
     * @return ノートブログ下書きの自動保存ID
     */
    public static int getAutoSaveNoteDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_NOTE_DRAFT_ID", 0);
    }

    /**
     * フォト下書きの自動保存ID
     */
    public static void setAutoSavePhotoDraftId(Context context, int id) {
        // Same pattern, under its own key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("KEY_AUTO_SAVE_PHOTO_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * フォト下書きの自動保存IDを返す
     * @param context context
     * @return フォト下書きの自動保存ID
     */
    public static int getAutoSavePhotoDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_PHOTO_DRAFT_ID", 0);
    }

    /**
     * 燃費記録の自動保存ID
     */
    public static void setAutoSaveFuelDraftId(Context context, int id) {
        // Same pattern, under its own key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("KEY_AUTO_SAVE_FUEL_DRAFT_ID", id);
        editor.commit();
    }

    /**
     * 燃費記録の自動保存IDを返す
     * @param context context
     * @return 燃費記録の自動保存ID
     */
    public static int getAutoSaveFuelDraftId(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when no draft ID was stored.
        return prefs.getInt("KEY_AUTO_SAVE_FUEL_DRAFT_ID", 0);
    }

    /**
     * ランチャーからのメッセージダイアログを表示済みか登録
     */
    public static void setShownLauncherInofDialog(Context context, boolean isShown) {
        // Key text is KEY_SHOW_LAUNCHER_MASSAGE_DIALOG as spelled; the getter reads the same text.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("KEY_SHOW_LAUNCHER_MASSAGE_DIALOG", isShown);
        editor.commit();
    }

    /**
     * ランチャーからのメッセージダイアログを表示済みかを返す
     * @param context context
     * @return trueなら表示済み
     */
    public static boolean getShownLauncherInofDialog(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set, so the dialog counts as not yet shown.
        return prefs.getBoolean("KEY_SHOW_LAUNCHER_MASSAGE_DIALOG", false);
    }

    /**
     * 前回のノートパーツ検索のタブを取得
     */
    public static int getNotePartsSearchLastTab(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // No setter for this key appears in this class; 0 is returned until something writes it.
        return prefs.getInt("KEY_NOTE_PARTS_SEARCH_TAB", 0);
    }

    /**
     * パーツノート検索カテゴリ１
     */
    public static void setNotePartsSearchPartsCategoryHistory1(Context context, String category) {
        // The parts history keeps three name slots (HISTORY1 to HISTORY3) and three ID slots
        // (HISTORY_ID1 to HISTORY_ID3) under separate keys. Passing null to putString removes the
        // key.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY1", category);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistory1(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled. setNotePartsSearchPartsCategoryHistory relies on
        // this to find the first empty slot.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY1", null);
    }

    /**
     * パーツノート検索カテゴリ2
     */
    public static void setNotePartsSearchPartsCategoryHistory2(Context context, String category) {
        // Slot 2 name; normally written only by the shifting logic below.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY2", category);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistory2(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY2", null);
    }
    /**
     * パーツノート検索カテゴリ3
     */
    public static void setNotePartsSearchPartsCategoryHistory3(Context context, String category) {
        // Slot 3 name; the shift logic writes the old slot 2 name here.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY3", category);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistory3(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY3", null);
    }

    /**
     * パーツノート検索カテゴリ1ID
     */
    public static void setNotePartsSearchPartsCategoryHistoryId1(Context context, String id) {
        // ID for slot 1, kept in step with the slot 1 name by the shift logic.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID1", id);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistoryId1(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID1", null);
    }

    /**
     * パーツノート検索カテゴリ2ID
     */
    public static void setNotePartsSearchPartsCategoryHistoryId2(Context context, String id) {
        // ID for slot 2.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID2", id);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistoryId2(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID2", null);
    }

    /**
     * パーツノート検索カテゴリ3ID
     */
    public static void setNotePartsSearchPartsCategoryHistoryId3(Context context, String id) {
        // ID for slot 3.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID3", id);
        editor.commit();
    }

    public static String getNotePartsSearchPartsCategoryHistoryId3(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID3", null);
    }

    /**
     * ノート検索カテゴリ１
     */
    public static void setNotePartsSearchNoteCategoryHistory1(Context context, String category) {
        // The note history uses the same three name and three ID slots as the parts history, under
        // NOTE keys.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY1", category);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistory1(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY1", null);
    }

    /**
     * ノート検索カテゴリ2
     */
    public static void setNotePartsSearchNoteCategoryHistory2(Context context, String category) {
        // Slot 2 name for the note history.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY2", category);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistory2(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY2", null);
    }

    /**
     * ノート検索カテゴリ3
     */
    public static void setNotePartsSearchNoteCategoryHistory3(Context context, String category) {
        // Slot 3 name for the note history.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY3", category);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistory3(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY3", null);
    }

    /**
     * ノート検索カテゴリ1ID
     */
    public static void setNotePartsSearchNoteCategoryHistoryId1(Context context, String id) {
        // ID for note slot 1.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID1", id);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistoryId1(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID1", null);
    }

    /**
     * ノート検索カテゴリ2ID
     */
    public static void setNotePartsSearchNoteCategoryHistoryId2(Context context, String id) {
        // ID for note slot 2.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID2", id);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistoryId2(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID2", null);
    }

    /**
     * ノート検索カテゴリ3ID
     */
    public static void setNotePartsSearchNoteCategoryHistoryId3(Context context, String id) {
        // ID for note slot 3.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID3", id);
        editor.commit();
    }

    public static String getNotePartsSearchNoteCategoryHistoryId3(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when the slot was never filled.
        return prefs.getString("PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID3", null);
    }

    /**
     * パーツ用カテゴリ検索の履歴のセット
     * @param context context
     * @param category カテゴリ
     * @param id カテゴリID
     */
    public static void setNotePartsSearchPartsCategoryHistory(Context context, String category, String id) {
        // Keeps a most-recent-first list of up to three categories. The new category goes to slot
        // 1, older entries move down, and an entry already in the list moves to the front instead
        // of being added twice. Each slot write is a separate commit.
        String category1 = getNotePartsSearchPartsCategoryHistory1(context);
        String category2 = getNotePartsSearchPartsCategoryHistory2(context);
        String category3 = getNotePartsSearchPartsCategoryHistory3(context);
        String id1 = getNotePartsSearchPartsCategoryHistoryId1(context);
        String id2 = getNotePartsSearchPartsCategoryHistoryId2(context);
        String id3 = getNotePartsSearchPartsCategoryHistoryId3(context);
        // Names are compared ignoring case. If the category is already in slot 1, nothing is
        // written, not even a new ID.
        if(category1 != null && category1.equalsIgnoreCase(category)){
            // 何もなしで終了ー
        }else if(category2 != null && category2.equalsIgnoreCase(category)){
            // Found in slot 2: the new pair goes to slot 1, the old slot 1 moves to slot 2, and
            // slot 3 is untouched. History [A,B,C] with B gives [B,A,C]. Slot 1 takes the id
            // argument, not the stored slot 2 ID.
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
            setNotePartsSearchPartsCategoryHistory2(context, category1);
            setNotePartsSearchPartsCategoryHistoryId2(context, id1);
        }else if(category3 != null && category3.equalsIgnoreCase(category)){
            // Found in slot 3: [A,B,C] with C gives [C,A,B], and the old C entry in slot 3 is
            // overwritten by B.
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
            setNotePartsSearchPartsCategoryHistory2(context, category1);
            setNotePartsSearchPartsCategoryHistoryId2(context, id1);
            setNotePartsSearchPartsCategoryHistory3(context, category2);
            setNotePartsSearchPartsCategoryHistoryId3(context, id2);
        }else if(category1 == null){
            // Slot 1 empty: only slot 1 is written, and slots 2 and 3 stay as they are.
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
        }else if(category2 == null){
            // One entry present: [A] with D gives [D,A].
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
            setNotePartsSearchPartsCategoryHistory2(context, category1);
            setNotePartsSearchPartsCategoryHistoryId2(context, id1);
        }else if(category3 == null){
            // Two entries present: [A,B] with D gives [D,A,B].
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
            setNotePartsSearchPartsCategoryHistory2(context, category1);
            setNotePartsSearchPartsCategoryHistoryId2(context, id1);
            setNotePartsSearchPartsCategoryHistory3(context, category2);
            setNotePartsSearchPartsCategoryHistoryId3(context, id2);
        }else{
            // Full and not matched: [A,B,C] with D gives [D,A,B]. C and its ID are dropped.
            setNotePartsSearchPartsCategoryHistory1(context, category);
            setNotePartsSearchPartsCategoryHistoryId1(context, id);
            setNotePartsSearchPartsCategoryHistory2(context, category1);
            setNotePartsSearchPartsCategoryHistoryId2(context, id1);
            setNotePartsSearchPartsCategoryHistory3(context, category2);
            setNotePartsSearchPartsCategoryHistoryId3(context, id2);
        }
    }

    /**
     * ノート用カテゴリ検索の履歴のセット
     * @param context context
     * @param category カテゴリ
     * @param id カテゴリID
     */
    public static void setNotePartsSearchNoteCategoryHistory(Context context, String category, String id) {
        // Same shifting rules as the parts history, applied to the note keys. [A,B,C] with B gives
        // [B,A,C], and a new D gives [D,A,B].
        String category1 = getNotePartsSearchNoteCategoryHistory1(context);
        String category2 = getNotePartsSearchNoteCategoryHistory2(context);
        String category3 = getNotePartsSearchNoteCategoryHistory3(context);
        String id1 = getNotePartsSearchNoteCategoryHistoryId1(context);
        String id2 = getNotePartsSearchNoteCategoryHistoryId2(context);
        String id3 = getNotePartsSearchNoteCategoryHistoryId3(context);
        // Case-insensitive match; a category already in slot 1 leaves the history and its ID
        // unchanged.
        if(category1 != null && category1.equalsIgnoreCase(category)){
            // 何もなしで終了ー
        }else if(category2 != null && category2.equalsIgnoreCase(category)){
            // Slot 2 match swaps slots 1 and 2; slot 3 stays.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
            setNotePartsSearchNoteCategoryHistory2(context, category1);
            setNotePartsSearchNoteCategoryHistoryId2(context, id1);
        }else if(category3 != null && category3.equalsIgnoreCase(category)){
            // Slot 3 match rotates the three entries so the match comes first.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
            setNotePartsSearchNoteCategoryHistory2(context, category1);
            setNotePartsSearchNoteCategoryHistoryId2(context, id1);
            setNotePartsSearchNoteCategoryHistory3(context, category2);
            setNotePartsSearchNoteCategoryHistoryId3(context, id2);
        }else if(category1 == null){
            // Empty history: only slot 1 is filled.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
        }else if(category2 == null){
            // One entry: the old slot 1 moves to slot 2.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
            setNotePartsSearchNoteCategoryHistory2(context, category1);
            setNotePartsSearchNoteCategoryHistoryId2(context, id1);
        }else if(category3 == null){
            // Two entries: both move down one slot.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
            setNotePartsSearchNoteCategoryHistory2(context, category1);
            setNotePartsSearchNoteCategoryHistoryId2(context, id1);
            setNotePartsSearchNoteCategoryHistory3(context, category2);
            setNotePartsSearchNoteCategoryHistoryId3(context, id2);
        }else{
            // Full: the slot 3 entry is discarded.
            setNotePartsSearchNoteCategoryHistory1(context, category);
            setNotePartsSearchNoteCategoryHistoryId1(context, id);
            setNotePartsSearchNoteCategoryHistory2(context, category1);
            setNotePartsSearchNoteCategoryHistoryId2(context, id1);
            setNotePartsSearchNoteCategoryHistory3(context, category2);
            setNotePartsSearchNoteCategoryHistoryId3(context, id2);
        }
    }

    /**
     * The three review flags default to false, and the count defaults to 0.
     */
    public static void setShowAppReview(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_app_review",isShow);
        editor.commit();
    }

    public static boolean getShowAppReview(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("show_app_review",false);
    }

    public static void setClickAppReview(Context context, boolean isClick) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // Stored independently of the show and cancel flags; nothing here links them.
        editor.putBoolean("click_app_review",isClick);
        editor.commit();
    }

    public static boolean getClickAppReview(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("click_app_review",false);
    }

    public static void setCancelAppReview(Context context, boolean isClick) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // The parameter is named isClick but is stored under the cancel key.
        editor.putBoolean("cancel_app_review", isClick);
        editor.commit();
    }

    public static boolean getCancelAppReview(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("cancel_app_review", false);
    }

    public static void setCountAppReview(Context context, int count) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The caller supplies the whole count; nothing here increments it.
        editor.putInt("review_key_count", count);
        editor.commit();
    }

    public static int getCountAppReview(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 until set.
        return prefs.getInt("review_key_count", 0);
    }

    /**
     * 一時的にURIを保管
     */
    public static void setTempPhotoUri(Context context, String uri) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Editオブジェクトを取得
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as plain text and left in place until overwritten or clear runs.
        editor.putString("KEY_PHOTO_URI",uri);
        editor.commit();
    }

    /**
     * 一時的に保管したURIを返す
     * @param context
     * @return
     */
    public static String getTempPhotoUri(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when nothing was stored.
        return prefs.getString("KEY_PHOTO_URI", "");
    }

    /**
     * 前回車種検索（空検索）の設定を取得
     * @param context
     * @return
     */
    public static boolean getUseLastSearchCarModel(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // No setter is shown for this key; it reads true until something writes false.
        return prefs.getBoolean("KEY_USE_LAST_SEARCH_CAR_MODEL", true);
    }

    /**
     * 取得時のアプリバージョンの保持
     * @param context
     * @param version
     */
    public static void setAppVerForGcm(Context context, int version) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Any int is stored as given; the getter returns 0 when unset.
        editor.putInt("KEY_APP_VER_FOR_GCM",version);
        editor.commit();
    }

    /**
     * 取得時のアプリバージョンの取得
     * @param context
     * @return
     */
    public static int getAppVerForGcm(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when never stored.
        return prefs.getInt("KEY_APP_VER_FOR_GCM",0);
    }

    /**
     * NaniSiteru？がブログチェック状態になっているかを保存
     * @param context
     * @param enable
     */
    public static void setDefaultNanisiteruBlog(final Context context, boolean enable) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Committed on the caller's thread.
        editor.putBoolean("KEY_NANISITERU_CHECK_BLOG",enable);
        editor.commit();
    }

    /**
     * NaniSiteru？がブログチェック状態になっているか
     * @param context
     * @return
     */
    public static boolean getDefaultNanisiteruBlog(final Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("KEY_NANISITERU_CHECK_BLOG",false);
    }

    /**
     * 古い暗号方式からのマイグレーション用
     * @param context
     */
    public static void changeAlgorithm(Context context){
        // Re-encrypts the stored login values: each listed key is read, decrypted with decryptOld
        // and encrypted again with encryptString. The map values are never read; only its keys are
        // used.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // 再暗号化する対象のキー
        Map<String,String> pref = new HashMap<String,String>();
        pref.put("KEY_I","");
        pref.put("KEY_UH","");
        pref.put("KEY_H","");
        pref.put("KEY_TE","");
        pref.put("KEY_UD","");
        pref.put("KEY_U","");
        pref.put("KEY_I_RE","");
        pref.put("KEY_ENCRYPTED","");
        pref.put("KEY_LOGIN_PASS","");

        for (Map.Entry<String, String> entry : pref.entrySet()) {
            // エントリ値を取得
            try {
                // A missing key reads as "" and is still passed to decryptOld.
                String value = CryptoUtil.decryptOld(prefs.getString(entry.getKey(),""));
                // If either step throws, that key is skipped and left as it was, and the loop
                // continues.
                editor.putString(entry.getKey(),CryptoUtil.encryptString(value, context));
            }catch (Exception e){
                // Failures are only printed; the other keys are still migrated.
                e.printStackTrace();
            }
        }

        // One commit for all re-encrypted keys, after the loop ends.
        editor.commit();
    }

    /**
     * ログインパスワードを保存する設定かどうか
     * @param context
     * @param isSave
     */
    public static void setIsSavePassWord(final Context context, boolean isSave){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Only records the setting; setPassWord writes the password whatever this flag holds.
        editor.putBoolean("KEY_IS_SAVE_LOGIN_PASS",isSave);
        editor.commit();
    }

    /**
     * ログインパスワードを保存する設定かどうか
     * @param context
     */
    public static boolean getIsSavePassWord(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("KEY_IS_SAVE_LOGIN_PASS",false);
    }

    /**
     * パスワードを保存
     * @param context
     * @param passWord
     */
    public static void setPassWord(final Context context, String passWord){
        // The plain password goes to CryptoCache before the encrypted copy is committed. None of
        // the logout methods shown blank KEY_LOGIN_PASS; only clear removes it.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // キャッシュにパスワードをセット
        CryptoCache.Companion.setLoginCookie("KEY_LOGIN_PASS", passWord);

        SharedPreferences.Editor editor = prefs.edit();
        // Encrypted with the same CryptoUtil call as the ticket fields, and listed among the keys
        // changeAlgorithm re-encrypts.
        editor.putString("KEY_LOGIN_PASS",CryptoUtil.encryptString(passWord, context));
        editor.commit();
    }

    /**
     * パスワードを取得
     * @param context
     */
    public static String getPassWord(final Context context){
        // Exceptions from decryptString are not caught here, unlike getUserId.
        return  CryptoUtil.decryptString(context, "KEY_LOGIN_PASS");
    }

    /**
     * メールアドレスを保存
     * @param context
     * @param mailAddress
     */
    public static void setMailAddress(final Context context, String mailAddress){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored in plain text, not through CryptoUtil.
        editor.putString("KEY_MAIL_ADDRESS",mailAddress);
        editor.commit();
    }

    /**
     * メールアドレスを取得
     * @param context
     */
    public static String getMailAddress(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when nothing was stored.
        return prefs.getString("KEY_MAIL_ADDRESS",  "");
    }

    /**
     * UUID
     * @param context
     */
    public static void setUUID(final Context context, String uuid){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Plain text; removed only by clear among the methods shown.
        editor.putString("KEY_UUID",uuid);
        editor.commit();
    }

    /**
     * UUID
     * @param context
     */
    public static String getUUID(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when unset, so callers decide when to create and store one.
        return prefs.getString("KEY_UUID",  "");
    }

    /**
     * Builds the JSON shape saveAuthticket reads from a registration response. On Android,
     * JSONObject.put with a null value removes the key. A null encrypted therefore leads to the
     * "0" flag path, and a null in any other field makes saveAuthticket's getString throw, so
     * nothing is stored.
     */
    public static void setLoginCookie(Context context, NewRegisterResponse response){

        // Uses the same short keys saveAuthticket reads, so renaming one here or there breaks the
        // hand-off.
        JSONObject uInfo = new JSONObject();
        try {
            uInfo.put("i", response.getI());
            uInfo.put("u", response.getU());
            uInfo.put("uh", response.getUh());
            uInfo.put("te", response.getTe());
            uInfo.put("ud", response.getUd());
            uInfo.put("h", response.getH());
            uInfo.put("encrypted", response.getEncrypted());
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still passed on below.
            e.printStackTrace();
        }

        // The stored values are written on saveAuthticket's worker thread, so they may not be
        // readable yet when this returns.
        PrefUtils.saveAuthticket(context, uInfo);
    }

    public static NewRegisterResponse getLoginCookie(Context context){
        NewRegisterResponse response = new NewRegisterResponse();

        try {
            // Stored U is URL-encoded again with Shift_JIS, the reverse of the decode
            // saveAuthticket applies when the encrypted flag is present. If the encoding is
            // unsupported, setU is skipped.
            response.setU(URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_U"),"Shift_JIS"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each remaining field is decrypted from its key. A blank ticket after logout decrypts
        // whatever CryptoUtil yields for "".
        response.setI(CryptoUtil.decryptString(context, "KEY_I"));
        response.setUh(CryptoUtil.decryptString(context, "KEY_UH"));
        response.setH(CryptoUtil.decryptString(context, "KEY_H"));
        response.setTe(CryptoUtil.decryptString(context, "KEY_TE"));
        response.setUd(CryptoUtil.decryptString(context, "KEY_UD"));
        // Fills the encrypted field from KEY_ENCRYPTED, which holds "0" when the saved ticket had
        // no encrypted field.
        response.setEncrypted(CryptoUtil.decryptString(context, "KEY_ENCRYPTED"));

        return response;
    }

    /**
     * Ｙahooログイン用のstateとnonceをセットする
     * @param context
     * @param state
     * @param nonce
     */
    public static void setYahooLoginInfo(final Context context, String state, String nonce){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // State and nonce are committed together, so getYahooLoginInfo sees both or neither of a
        // new pair.
        editor.putString("KEY_YAHOO_LOGIN_STATE",state);
        editor.putString("KEY_YAHOO_LOGIN_NONCE",nonce);
        editor.commit();
    }

    /**
     * Ｙahooログイン用のstateとnonceを取得する
     * @param context
     */
    public static String[] getYahooLoginInfo(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Index 0 is the state and index 1 the nonce; each is "" when unset.
        String[] value = new String[2];
        value[0] = prefs.getString("KEY_YAHOO_LOGIN_STATE","");
        value[1] = prefs.getString("KEY_YAHOO_LOGIN_NONCE","");
        return  value;
    }

    /**
     * マイカー Info をセットする
     * @param context
     */
    public static void setMyCarInfo(final Context context, String maker, String model, String carName, String makerId, String modelId, String modelCode){
        // Six plain-text values written in one commit.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // mycarの各情報をセット
        editor.putString("KEY_MY_CAR_MAKER",maker);
        editor.putString("KEY_MY_CAR_MODEL",model);
        editor.putString("KEY_MY_CAR_NAME",carName);
        editor.putString("KEY_MY_CAR_MAKER_ID",makerId);
        editor.putString("KEY_MY_CAR_MODEL_ID",modelId);
        editor.putString("KEY_MY_CAR_MODEL_CODE",modelCode);
        editor.commit();
    }

    /**
     * マイカー Info を取得する
     * @param context
     */
    public static String[] getMyCarInfo(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Same order as the setter's parameters: 0 maker, 1 model, 2 car name, 3 maker ID, 4 model
        // ID, 5 model code. Each entry is "" when unset.
        String[] value = new String[6];
        value[0] = prefs.getString("KEY_MY_CAR_MAKER","");
        value[1] = prefs.getString("KEY_MY_CAR_MODEL","");
        value[2] = prefs.getString("KEY_MY_CAR_NAME","");
        value[3] = prefs.getString("KEY_MY_CAR_MAKER_ID","");
        value[4] = prefs.getString("KEY_MY_CAR_MODEL_ID","");
        value[5] = prefs.getString("KEY_MY_CAR_MODEL_CODE","");
        return  value;
    }

    /**
     * 興味ある Info をセットする
     * @param context
     */
    public static void setInterestCarInfo(final Context context, String maker, String model, String carName, String makerId, String modelId, String modelCode){
        // Same six-field layout as the my-car info, under INTEREST keys.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // 興味ある車の各情報をセット
        editor.putString("KEY_INTEREST_CAR_MAKER",maker);
        editor.putString("KEY_INTEREST_CAR_MODEL",model);
        editor.putString("KEY_INTEREST_CAR_NAME",carName);
        editor.putString("KEY_INTEREST_CAR_MAKER_ID",makerId);
        editor.putString("KEY_INTEREST_CAR_MODEL_ID",modelId);
        editor.putString("KEY_INTEREST_CAR_MODEL_CODE",modelCode);
        editor.commit();
    }

    /**
     * 興味ある Info を取得する
     * @param context
     */
    public static String[] getInterestCarInfo(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Indexes 0 to 5 follow the setter's parameter order, and each is "" when unset.
        String[] value = new String[6];
        value[0] = prefs.getString("KEY_INTEREST_CAR_MAKER","");
        value[1] = prefs.getString("KEY_INTEREST_CAR_MODEL","");
        value[2] = prefs.getString("KEY_INTEREST_CAR_NAME","");
        value[3] = prefs.getString("KEY_INTEREST_CAR_MAKER_ID","");
        value[4] = prefs.getString("KEY_INTEREST_CAR_MODEL_ID","");
        value[5] = prefs.getString("KEY_INTEREST_CAR_MODEL_CODE","");
        return  value;
    }

    /**
     * メール認証確認用の設定保存
     * @param context
     */
    public static void setMailAuthFlg(final Context context, int flg){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Any int is stored as given; the getter reads 0 when unset.
        editor.putInt("KEY_MAIL_AUTH_FLG", flg);
        editor.commit();
    }

    /**
     * メール認証確認用の設定取得
     * @param context
     */
    public static int getMailAuthFlg(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when never stored.
        return  prefs.getInt("KEY_MAIL_AUTH_FLG", 0);
    }

    /**
     * 暗号化したデータのキーをセット
     */
    public static void setCryptoKey(final Context context, byte[] key){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saved as the text form from Arrays.toString, so bytes {1, -2, 3} become "[1, -2, 3]";
        // getCryptoKey parses this text back.
        editor.putString("KEY_CRYPTO_KEY", Arrays.toString(key));
        editor.commit();
    }

    /**
     * 暗号化したデータのキーを取得
     */
    public static byte[] getCryptoKey(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when nothing was stored, which leads to an empty array below.
        String keyStr = prefs.getString("KEY_CRYPTO_KEY", "");
        // Empty array returned when nothing is stored.
        byte[] key = {};
        if(!StringUtils.isEmpty(keyStr)){
            // Strips the brackets and splits on the ", " separator that Arrays.toString writes:
            // "[1, -2, 3]" becomes "1, -2, 3", then the parts "1", "-2" and "3", then the bytes 1,
            // -2 and 3.
            keyStr = keyStr.substring(1, keyStr.length() - 1);
            String[] ketStrArray = keyStr.split(", ");
            key = new byte[ketStrArray.length];
            for(int i = 0; i < ketStrArray.length; i++){
                // Byte.parseByte needs each piece to be a base-10 number from -128 to 127, which
                // is what Arrays.toString writes.
                key[i] = Byte.parseByte(ketStrArray[i]);
            }
        }
        return key;
    }

    /**
     * パブリッシュスコープをセット
     * @param context
     * @param userIdList
     */
    public static void setPublishScopeUserIdList(final Context context, String userIdList){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as the caller's string, with no parsing or joining here.
        editor.putString("KEY_PUBLISH_SCOPE_USER_ID_LIST", userIdList);
        editor.commit();
    }

    /**
     * 保持しているパブリッシュスコープを取得
     * @param context
     */
    public static String getPublishScopeUserIdList(final Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when unset.
        return prefs.getString("KEY_PUBLISH_SCOPE_USER_ID_LIST",  "");
    }

    /**
     * お気に入り車種情報を追加する。
     * @param context
     * @param favoriteCar
     */
    public static void addFavoriteCarList(final Context context, FavoriteCarListDto favoriteCar) {
        // The list comes from getFavoriteCarList, a new mutable ArrayList when nothing is stored.
        // When its size has reached TopFragment.MAX_TAB_SIZE, the method returns without adding
        // and without telling the caller.
        List<FavoriteCarListDto> favoriteCarList = PrefUtils.getFavoriteCarList(context);
        // お気に入りリストの上限
        if(favoriteCarList.size() >= TopFragment.MAX_TAB_SIZE) return;

        // contains uses FavoriteCarListDto.equals, so an entry equal to one already stored is not
        // added again.
        if (!favoriteCarList.contains(favoriteCar)) {
            favoriteCarList.add(favoriteCar);
            // Writes the whole list back, which also sets TopFragment.tab_refresh.
            PrefUtils.setFavoriteCarList(context, favoriteCarList);
        }
    }

    /**
     * お気に入り車種情報を保存
     * @param context
     * @param favoriteCar
     */
    public static void setFavoriteCarList(Context context, List<FavoriteCarListDto> favoriteCar) {
        // お気に入りの変更を行ったのでお気に入り一覧を再読み込みさせる
        TopFragment.tab_refresh = true;
        // tab_refresh is set before the write, so readers of that flag can act before the disk
        // write finishes.
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Serializes the whole list with the same Gson setup that getObjectList uses to read it
        // back.
        editor.putString("KEY_FAVORITE_CAR_LIST", createGson().toJson(favoriteCar));
        // apply updates the in-memory preferences at once, so a getFavoriteCarList called right
        // after sees the new list.
        editor.apply();
    }

    /**
     * お気に入り車種情報を読み込み
     * @param context
     * @return
     */
    public static List<FavoriteCarListDto> getFavoriteCarList(Context context) {
        // Always a list: empty when nothing is stored.
        return PrefUtils.getObjectList(context, "KEY_FAVORITE_CAR_LIST", FavoriteCarListDto.class);
    }

    /**
     * ユーザーが最後に開いたカスタムタブを保存
     * @param context
     * @param customCarListDto
     */
    public static void setOpenTabItem(Context context, FavoriteCarListDto customCarListDto) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Saved as JSON with the same Gson setup as the favorites list.
        editor.putString("KEY_OPEN_TAB_ITEM", createGson().toJson(customCarListDto));
        editor.apply();
    }

    public static FavoriteCarListDto getOpenTabItem(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // When nothing was saved, the null string reaches Gson.fromJson, which returns null.
        return createGson().fromJson(prefs.getString("KEY_OPEN_TAB_ITEM", null), FavoriteCarListDto.class);
    }

    /**
     * サーベイ表示確認
     * @param context
     * @param survey
     */
    public static void setSurvey(Context context, String survey) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as given; null removes the key.
        editor.putString("KEY_SURVEY", survey);
        editor.commit();
    }

    public static String getSurvey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null until set.
        return prefs.getString("KEY_SURVEY", null);
    }

    /**
     * チュートリアル表示完了フラグ
     */
    public static void setIsFinishTutorial(Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Only ever writes true; among the methods shown, only clear resets it.
        editor.putBoolean("KEY_FINISH_TUTORIAL",true);
        editor.commit();
    }

    public static boolean getIsFinishTutorial(Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until the tutorial flag is set.
        return prefs.getBoolean("KEY_FINISH_TUTORIAL", false);
    }

    /**
     * トップの起動完了フラグ
     */
    public static void setStartUpTop(Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Only ever writes true; among the methods shown, only clear resets it.
        editor.putBoolean("KEY_START_UP_TOP",true);
        editor.commit();
    }

    public static boolean getStartUpTop(Context context){
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until set.
        return prefs.getBoolean("KEY_START_UP_TOP", false);
    }

    /**
     * Reads a JSON array stored under key and returns it as a list of objectType.
     */
    private static <T> List<T> getObjectList(Context context, String key, Class<T> objectType) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Builds the runtime type ArrayList<objectType>, because type erasure would otherwise make
        // Gson produce generic maps instead of objectType elements.
        ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, objectType);

        String json = prefs.getString(key, null);
        // A missing key gives a new empty mutable list, which addFavoriteCarList then adds to.
        if(json == null) {
            return new ArrayList<T>();
        }
        // The list Gson creates is a new object, so changing it does not touch the stored JSON
        // until it is saved again.
        return createGson().fromJson(json, type);
    }

    /**
     * A new Gson is built on every call. Maps whose keys are not plain strings are written as
     * arrays of key-value pairs, and reading with the same builder handles that form.
     */
    private static Gson createGson() {
        GsonBuilder b = new GsonBuilder();
        b.enableComplexMapKeySerialization();
        return b.create();
    }

    /**
     * Returns null when no date is stored or the text cannot be parsed.
     */
    @Nullable
    public static Date getLastClipSaveDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // "" when nothing was stored, which makes parse throw below and leads to null.
        String date = prefs.getString("KEY_CLIP_SAVE_DATE", "");
        Date result = null;
        try {
            // The writer stores "yyyy/MM/dd HH:mm:ss". SimpleDateFormat.parse(String) reads from
            // the start of the text and ignores what follows, so the seconds are not read and the
            // result is cut to the minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN);
            result = sdf.parse(date);
        } catch (ParseException e) {
            // 未保存・解析不可の場合はnullを返す
        }
        return result;
    }

    public static void setLastClipSaveDate(Context context, Date date) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the date as text with seconds through ExtDateKt.dateformat, and apply writes it
        // to disk later.
        editor.putString("KEY_CLIP_SAVE_DATE", ExtDateKt.dateformat(date, "yyyy/MM/dd HH:mm:ss"));
        editor.apply();
    }

    /**
     * putBoolean takes a primitive, so a null Boolean makes auto-unboxing throw
     * NullPointerException.
     */
    public static void setIsShowSurveySatisfactionNextOpenApp(Context context, Boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("KEY_IS_SHOW_SURVEY_SATISFACTION_NEXT_OPEN_APP", isShow);
        // apply: visible to the getter at once, written to disk later.
        editor.apply();
    }

    public static boolean getIsShowSurveySatisfactionNextOpenApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false when unset or after removeIsShowSurveySatisfactionNextOpenApp.
        return prefs.getBoolean("KEY_IS_SHOW_SURVEY_SATISFACTION_NEXT_OPEN_APP", false);
    }

    public static void removeIsShowSurveySatisfactionNextOpenApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Removing the key makes the getter return its default, false.
        prefs.edit().remove("KEY_IS_SHOW_SURVEY_SATISFACTION_NEXT_OPEN_APP").apply();
    }

    /**
     * サービス満足度調査ダイアログ表示有無を記録
     * @param context
     * @param isShow
     */
    public static void setKeySurveySatisfactionDate(Context context, int isShow) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as an int under the DATE key even though the parameter is named isShow; the
        // getter reads 0 when unset.
        editor.putInt("KEY_SURVEY_SATISFACTION_DATE", isShow);
        editor.apply();
    }

    public static int getKeySurveySatisfactionDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 when never recorded.
        return prefs.getInt("KEY_SURVEY_SATISFACTION_DATE", 0);
    }

    /**
     * 新規登録リコメンドダイアログ表示有無を記録
     * @param context
     * @param time
     */
    public static void setKeyNewResisterRecommendDate(Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The caller supplies the long value, and 0 is read back when none was stored.
        editor.putLong("KEY_NEW_RESISTER_RECOMMEND_DATE", time);
        editor.apply();
    }

    public static long getKeyNewResisterRecommendDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 means no value was ever recorded.
        return prefs.getLong("KEY_NEW_RESISTER_RECOMMEND_DATE", 0);
    }

    /**
     * 車種アイコンキャッシュ保存時の日時を記録
     * @param context
     * @param time
     */
    public static void setKeyCarIconCacheDate(Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Same long-with-0-default pattern, under its own key.
        editor.putLong("KEY_CAR_ICON_CACHE_DATE", time);
        editor.apply();
    }

    public static long getKeyCarIconCacheDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 means no value was ever recorded.
        return prefs.getLong("KEY_CAR_ICON_CACHE_DATE", 0);
    }

    /**
     * Admob起動時間を記録
     * @param context
     * @param time
     * **/
    public static void setAdmobInterstitialAdDate(Context context, long time) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Same long-with-0-default pattern, under its own key.
        editor.putLong("KEY_ADMOB_INTERSTITIAL_DATE", time);
        editor.apply();
    }
    public static long getAdmobInterstitialAdDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // 0 means no value was ever recorded.
        return prefs.getLong("KEY_ADMOB_INTERSTITIAL_DATE", 0);
    }

    /**
     * ログイン状態チェック
     * @param context
     * @param loginCheckDate
     * **/
    public static void setForceLoginCheckDate(Context context, String loginCheckDate) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as the caller's string, with no date parsing here.
        editor.putString("KEY_FORCE_LOGIN_CHECK_DATE", loginCheckDate);
        editor.apply();
    }

    public static String getForceLoginCheckDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // null when never set.
        return prefs.getString("KEY_FORCE_LOGIN_CHECK_DATE", null);
    }

    /**
     * Push通知token登録APIの再試行失敗フラグ
     * @param context
     * @param isFailed
     * **/
    public static void setPushTokenRegisterRetryFailed(Context context, boolean isFailed) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Written with apply, like the other newer flags.
        editor.putBoolean("REGISTER_PUSH_API_FAILED", isFailed);
        editor.apply();
    }
    public static boolean getPushTokenRegisterRetryFailed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // false until a failure is recorded.
        return prefs.getBoolean("REGISTER_PUSH_API_FAILED", false);
    }

}
