/*
 * Builds the name/value parameter lists that the app posts to its web API, sends a finished list,
 * and turns failed responses into user feedback. Most builders first call setCommonPara, which
 * appends the stored, decrypted credentials when they exist and then the client environment fields
 * from setClientEnvPara. The login and external sign-in builders call setClientEnvPara directly,
 * so no stored credentials go out. Most builders then add a "cmd" value and endpoint-specific
 * keys, usually skipping optional values that are null or empty. getJSONData uploads every value
 * whose key isImage recognises as a local file, sends every other pair as a text field, and
 * returns the parsed JSON or null. The only mutable shared state is the cached app version string.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean;
import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;
import jp.co.garlalio.minkara.minkara.bean.ClipCategoryItemBean;
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean;
import jp.co.garlalio.minkara.minkara.bean.CommentBean;
import jp.co.garlalio.minkara.minkara.bean.FuelBean;
import jp.co.garlalio.minkara.minkara.bean.MessagePostBean;
import jp.co.garlalio.minkara.minkara.bean.PhotoGalleryPostBean;
import jp.co.garlalio.minkara.minkara.bean.ProfilePostBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.UserPostListParamBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil;
import jp.co.garlalio.minkara.minkara.lib.PostMultiPart;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.NoteCategoryInfo;
import jp.co.garlalio.minkara.minkarakt.view.base.FragmentToActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers use it without an instance. The single mutable field is
 * the cached app version, which every request built here shares.
 */
public class WebAPIUtils {
    /**
     * Cached value sent as "appversion". It stays empty until setClientEnvPara first resolves it,
     * and is then reused for the rest of the process, so a version computed once is never read
     * again from the package manager.
     */
    private static String req_app_version = "";

    /**
     * 共通のクライアント環境情報、i(ユーザ認証情報) と u(ユーザID) のParameterMapを作成します。
     */
    public static void setCommonPara(Context con, List<NameValuePair> nvList) {

        // The raw stored value is read only to test whether credentials exist; the values actually
        // sent come from CryptoUtil.decryptString below. When nothing is stored, no credential
        // pairs are added and only the client environment fields follow.
        String iInfoString = con.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
                .getString("KEY_I", "");

        // 保存済みの認証情報がある場合のみ追加する
        if (!StringUtils.isEmpty(iInfoString)) {

            // 保存済みの認証情報
            try {
                // Seven values are decrypted and appended in a fixed order: i, u, uh, te, ud, h,
                // encrypted. If any decryption throws, the pairs appended before it stay in the
                // list and the rest are missing. The stack trace is printed, and the caller still
                // gets a list it can send.
                String i = CryptoUtil.decryptString(con, "KEY_I");
                nvList.add(new NameValuePair("i", i));
                nvList.add(new NameValuePair("u", CryptoUtil.decryptString(con, "KEY_U")));
                nvList.add(new NameValuePair("uh", CryptoUtil.decryptString(con, "KEY_UH")));
                nvList.add(new NameValuePair("te", CryptoUtil.decryptString(
                        con, "KEY_TE")));
                nvList.add(new NameValuePair("ud", CryptoUtil.decryptString(
                        con, "KEY_UD")));
                nvList.add(new NameValuePair("h", CryptoUtil.decryptString(
                        con, "KEY_H")));
                nvList.add(new NameValuePair("encrypted", CryptoUtil.decryptString(
                        con, "KEY_ENCRYPTED")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after the credential block whether decryption succeeded, failed or was skipped, so
        // every list built through setCommonPara also carries the client environment fields.
        setClientEnvPara(con, nvList);
    }

    /**
     * ログインする前のユーザ情報登録・削除のための共通パラメータ
     * @param con
     * @param nvList
     */
    public static void setClientEnvPara(Context con, List<NameValuePair> nvList) {
        // Pairs are appended in the order osver, version, appversion, platform, aplname. If the
        // package lookup throws NameNotFoundException, osver and version are already in the list
        // but the last three are not. req_app_version then stays empty, so the next call repeats
        // the lookup.
        try {
            // OSバージョン
            nvList.add(new NameValuePair("osver", Build.VERSION.RELEASE));

            // APIバージョン
            nvList.add(new NameValuePair("version",
                    con.getString(R.string.value_common_api_version)));

            // アプリバージョン
            if (StringUtils.isEmpty(req_app_version)) {
                // Computed only while the cache is empty. The version name reported by the package
                // manager for this app becomes the cached value before any trimming.
                req_app_version = String.valueOf(con.getPackageManager().getPackageInfo(
                        con.getPackageName(), PackageManager.GET_META_DATA).versionName);
                // 4桁目がある場合は3桁までに切り詰める
                String[] version_strings = req_app_version.split("\\.");
                if (version_strings.length > 3) {
                    StringBuilder sb = new StringBuilder(version_strings[0]);
                    sb.append(".").append(version_strings[1]).append(".").append(
                            version_strings[2]);
                    req_app_version = sb.toString();
                }
            }
            // Sent from the cache, so every call after the first reuses the same string without
            // querying the package manager again.
            nvList.add(new NameValuePair("appversion", req_app_version));

            // プラットフォーム
            nvList.add(new NameValuePair("platform", con
                    .getString(R.string.value_common_platform)));

            // アプリ名
            nvList.add(new NameValuePair("aplname", con
                    .getString(R.string.value_common_aplname)));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * ログインに必要な情報のみを含めたリストを作成する
     *
     * @param con
     * @param mailAddress
     * @param pass
     */
    public static List<NameValuePair> getLoginPara(Context con,
            String mailAddress, String pass) {
        // Built with setClientEnvPara rather than setCommonPara, so no stored credentials are
        // sent. Here "u" carries the mail address typed by the user, not the decrypted user ID
        // that setCommonPara would send under the same key.
        List<NameValuePair> nvList = new ArrayList<NameValuePair>();

        // クライアント環境のパラメータを作成
        setClientEnvPara(con, nvList);

        // ユーザ名とパスワード
        nvList.add(new NameValuePair("u", mailAddress));
        nvList.add(new NameValuePair("pw", pass));

        // JSONフォーマットで取得
        nvList.add(new NameValuePair("output", "json"));
        // The device registration ID is appended only when one has been stored; an empty value
        // leaves the key out entirely. The getter is called twice, once for the check and once for
        // the value.
        if (!StringUtils.isEmpty(PrefUtils.getRegistrationId(con))) {
            nvList.add(new NameValuePair("deviceid", PrefUtils.getRegistrationId(con)));
        }
        return nvList;
    }

    /**
     * Streamの画面の表示条件を反映する
     */
    public static List<NameValuePair> getStreamPara(Context context,
                                                    String uid,
                                                    String logid,
                                                    String minlogid,
                                                    String makerid,
                                                    String modelid,
                                                    String fanid,
                                                    String maxlogid,
                                                    String isupdate,
                                                    boolean showblog,
                                                    boolean shownanishiteru,
                                                    boolean showcar,
                                                    boolean showparts,
                                                    boolean shownote,
                                                    boolean showphoto,
                                                    boolean showfuel,
                                                    boolean showalbum,
                                                    boolean showlaptime,
                                                    String recommendtypes
                                                   ) {

        // Credentials and client fields come first, then userid is always sent. Each of the seven
        // ID and flag strings below is appended only when it is not null; an empty string still
        // goes out with an empty value.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("userid", uid));
        if (logid != null) {
            result.add(new NameValuePair("logid", logid));
        }
        if (minlogid != null) {
            result.add(new NameValuePair("minlogid", minlogid));
        }
        if (makerid != null) {
            result.add(new NameValuePair("makerid", makerid));
        }
        if (modelid != null) {
            result.add(new NameValuePair("modelid", modelid));
        }
        if (fanid != null) {
            result.add(new NameValuePair("fanid", fanid));
        }
        // 最大ログID
        if (maxlogid != null) {
            result.add(new NameValuePair("maxlogid", maxlogid));
        }
        // 更新フラグ
        if (isupdate != null) {
            result.add(new NameValuePair("isupdate", isupdate));
        }

        // Every content-type switch is always sent, encoded by booleanToString as "1" for true and
        // "0" for false. A hidden type is therefore sent explicitly as "0" rather than omitted.
        result.add(new NameValuePair("showblog", booleanToString(showblog)));
        result.add(new NameValuePair("shownanishiteru", booleanToString(shownanishiteru)));
        result.add(new NameValuePair("showcar", booleanToString(showcar)));
        result.add(new NameValuePair("showparts", booleanToString(showparts)));
        result.add(new NameValuePair("shownote", booleanToString(shownote)));
        result.add(new NameValuePair("showphoto", booleanToString(showphoto)));
        result.add(new NameValuePair("showfuel", booleanToString(showfuel)));
        result.add(new NameValuePair("showalbum", booleanToString(showalbum)));
        result.add(new NameValuePair("showlaptime", booleanToString(showlaptime)));
        // recommendtypes is left out when null or empty, a stricter test than the ID strings
        // above, which are skipped only on null.
        if (!StringUtils.isEmpty(recommendtypes)) {
            result.add(new NameValuePair("recommendtypes", recommendtypes));
        }
        return result;
    }

    public static List<NameValuePair> getTimeLinePara(Context context,
                                                      String uid,
                                                      String logid,
                                                      String minlogid,
                                                      String makerid,
                                                      String modelid,
                                                      String fanid,
                                                      String maxlogid,
                                                      String isupdate,
                                                      boolean showblog,
                                                      boolean shownanishiteru,
                                                      boolean showcar,
                                                      boolean showparts,
                                                      boolean shownote,
                                                      boolean showphoto,
                                                      boolean showfuel,
                                                      boolean showalbum,
                                                      boolean showlaptime,
                                                      String recommendtypes,
                                                      int showfollowtimeline,
                                                      int showmutualtimeline,
                                                      long newestoffset,
                                                      long oldestoffset,
                                                      String forcelogincheckdate
    ) {
        // Uses the same ID and switch handling as getStreamPara, written out again rather than
        // delegated, followed by the timeline-specific paging values. A change to one builder has
        // to be copied to the other.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("userid", uid));
        if (logid != null) {
            result.add(new NameValuePair("logid", logid));
        }
        if (minlogid != null) {
            result.add(new NameValuePair("minlogid", minlogid));
        }
        if (makerid != null) {
            result.add(new NameValuePair("makerid", makerid));
        }
        if (modelid != null) {
            result.add(new NameValuePair("modelid", modelid));
        }
        if (fanid != null) {
            result.add(new NameValuePair("fanid", fanid));
        }
        // 最大ログID
        if (maxlogid != null) {
            result.add(new NameValuePair("maxlogid", maxlogid));
        }
        // 更新フラグ
        if (isupdate != null) {
            result.add(new NameValuePair("isupdate", isupdate));
        }

        result.add(new NameValuePair("showblog", booleanToString(showblog)));
        result.add(new NameValuePair("shownanishiteru", booleanToString(shownanishiteru)));
        result.add(new NameValuePair("showcar", booleanToString(showcar)));
        result.add(new NameValuePair("showparts", booleanToString(showparts)));
        result.add(new NameValuePair("shownote", booleanToString(shownote)));
        result.add(new NameValuePair("showphoto", booleanToString(showphoto)));
        result.add(new NameValuePair("showfuel", booleanToString(showfuel)));
        result.add(new NameValuePair("showalbum", booleanToString(showalbum)));
        result.add(new NameValuePair("showlaptime", booleanToString(showlaptime)));
        // A null check date is replaced with "0", so forcelogincheckdate is present in every
        // timeline request.
        if (forcelogincheckdate != null) {
            result.add(new NameValuePair("forcelogincheckdate", forcelogincheckdate));
        } else {
            result.add(new NameValuePair("forcelogincheckdate", "0"));
        }
        // The integer and long paging values are always sent as decimal strings, including zero
        // and negative values. Example: newestoffset 0 and oldestoffset 25 go out as "0" and "25".
        result.add(new NameValuePair("showfollowtimeline", String.valueOf(showfollowtimeline)));
        result.add(new NameValuePair("showmutualtimeline", String.valueOf(showmutualtimeline)));
        result.add(new NameValuePair("newestoffset", String.valueOf(newestoffset)));
        result.add(new NameValuePair("oldestoffset", String.valueOf(oldestoffset)));

        if (!StringUtils.isEmpty(recommendtypes)) {
            result.add(new NameValuePair("recommendtypes", recommendtypes));
        }

        return result;
    }


    public static List<NameValuePair> getStreamCarPara(Context context,
                                                       String uid,
                                                       String logid,
                                                       String minlogid,
                                                       String makerid,
                                                       String modelid,
                                                       String fanid,
                                                       String maxlogid,
                                                       String isupdate,
                                                       boolean showblog,
                                                       boolean shownanishiteru,
                                                       boolean showcar,
                                                       boolean showparts,
                                                       boolean shownote,
                                                       boolean showphoto,
                                                       boolean showfuel,
                                                       boolean showalbum,
                                                       boolean showlaptime,
                                                       int page,
                                                       String recommendtypes
    ) {

        // Reuses getStreamPara for every shared field and only appends the page number. Any change
        // to getStreamPara also changes this request.
        List<NameValuePair> listParam = getStreamPara(context, uid,
                                                      logid,
                                                      minlogid, makerid, modelid,
                                                      fanid, maxlogid, isupdate, showblog,
                                                      shownanishiteru, showcar,
                                                      showparts, shownote,
                                                      showphoto,
                                                      showfuel,
                                                      showalbum,
                                                      showlaptime,
                                                      recommendtypes);
        // The page goes after recommendtypes, at the end of the list. Example: page 3 adds page=3.
        listParam.add(new NameValuePair("page", Integer.toString(page)));

        return listParam;
    }

    /**
     * ブログ投稿画面取得・処理で使用するパラメータ設定
     *
     * @param context
     * @param getType
     * @param userid
     * @param cid
     * @return
     */
    public static List<NameValuePair> getBlogPara(Context context, String getType,
                                                  String userid, String cid) {

        // Command "blog" with the caller's gettype. cid is added only when it is not null; the
        // caller has to supply it for gettype 1.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);

        setCommonPara(context, listParam);
        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "blog"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("gettype", getType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userid));

        // コンテンツID(gettype=1の時必須)
        if (cid != null) {
            listParam.add(new NameValuePair("cid", cid));
        }
        // isEditLink is always sent as the string "true" for this request.
        listParam.add(new NameValuePair("isEditLink", "true"));

        return listParam;
    }

    /**
     * ブログ投稿のデータ設定を実施するメソッド
     */
    public static List<NameValuePair> getBlogPostPara(Context context,
                                                      BlogPostBean bean,
                                                      String isVisible,
                                                      String isValid) {

        // Builds the save request for a blog post from the bean. The user ID comes from stored
        // preferences, not from the bean.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "blog"));

        // A null contents ID is sent as "0". The same null test decides further down whether
        // removing the image should request deletion.
        listParam.add(new NameValuePair("id", bean.getContentsId() == null ? "0"
                : bean.getContentsId()));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // Date, title and body are each left out when null or empty, so an empty body is not sent
        // at all.
        if (!StringUtils.isEmpty(bean.getBlogDate())) {
            listParam.add(new NameValuePair("blogdate", bean.getBlogDate()));
        }

        if (!StringUtils.isEmpty(bean.getTitle())) {
            listParam.add(new NameValuePair("title", bean.getTitle()));
        }

        if (!StringUtils.isEmpty(bean.getContext())) {
            listParam.add(new NameValuePair("text", bean.getContext()));
        }

        if (isVisible != null) {
            listParam.add(new NameValuePair("isvisible", isVisible));
        }

        // ブログカテゴリ
        listParam.add(new NameValuePair("categoryuserid",
                bean.getCategoryId() != null ? bean.getCategoryId() : "0"));

        // なにしてる
        if (bean.getPostNanisiteru() != null && bean.getPublishScopeId() == 0) {
            // The nanisiteru text, like the trackback and related URLs below, is attached only
            // when the publish scope ID is 0. Any other scope drops all three, even when they are
            // set on the bean.
            listParam.add(new NameValuePair("nanisiteru", bean.getPostNanisiteru()));
        }

        // カレンダーからの場合
        if (!StringUtils.isEmpty(bean.getCalendarId())) {
            listParam.add(new NameValuePair("calendarid", bean.getCalendarId()));
        }

        // Image handling has three outcomes. A non-empty path that exists as a local file is sent
        // under "image", which getJSONData uploads as a file. A non-empty path that is not a local
        // file sends nothing, so the stored image stays. An empty path on an existing post
        // (non-null contents ID) sends isimagedelete=1; on a new post nothing is sent.
        if (!StringUtils.isEmpty(bean.getImagePath())) {

            if (FileUtils.checkLocalFileExists(bean.getImagePath())) {
                // 指定があったら写真を更新
                listParam.add(new NameValuePair("image", bean.getImagePath()));
            }
        } else {
            // 画像を外した場合は写真を消す
            if (bean.getContentsId() != null) {
                listParam.add(new NameValuePair("isimagedelete", "1"));
            }

        }

        // isvalid is sent only when the caller passes a non-empty value.
        if (!StringUtils.isEmpty(isValid)) {
            listParam.add(new NameValuePair("isvalid", isValid));
        }

        if (bean.getUrlForTrackBack() != null && !bean.getUrlForTrackBack().isEmpty()
                && bean.getPublishScopeId() == 0) {
            listParam.add(new NameValuePair("trackbackurl", bean.getUrlForTrackBack()));
        }

        if (bean.getRelUrl() != null && !bean.getRelUrl().isEmpty()
                && bean.getPublishScopeId() == 0) {
            listParam.add(new NameValuePair("relurl", bean.getRelUrl()));
        }

        // The scope is always sent as its integer ID. Example: scope 0 sends "0", the same value
        // that enables the nanisiteru, trackback and related URL keys above.
        listParam.add(new NameValuePair("publishscope",
                Integer.toString(bean.getPublishScopeId())));

        // The user ID list and the list ID are each sent only when non-null and non-empty.
        if (bean.getPublishScopeUserIdList() != null
                && !bean.getPublishScopeUserIdList().isEmpty()) {
            listParam.add(new NameValuePair("publishlist",
                    bean.getPublishScopeUserIdList()));
        }

        if (bean.getPublishListId() != null
                && !bean.getPublishListId().isEmpty()) {
            listParam.add(new NameValuePair("publishlistid",
                    bean.getPublishListId()));
        }

        // tag is always sent; a null tag becomes an empty string rather than being left out.
        String tag = bean.getTag();
        String bodyTag = tag == null ? "" : tag;

        listParam.add(new NameValuePair("tag", bodyTag));

        // category1id is omitted when the theme is 0, so 0 means no theme on the wire.
        if (bean.getTheme() != 0) {
            listParam.add(new NameValuePair("category1id", Integer.toString(bean.getTheme())));
        }

        return listParam;
    }

    public static List<NameValuePair> getBlogPostPhotoGalleryPara(Context context,
                                                                  Integer pn,
                                                                  Integer size) {
        // Command "userstorage" with the stored user ID. pn and size are optional and are sent as
        // decimal strings only when given.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "userstorage"));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        if (pn != null) {
            listParam.add(new NameValuePair("pn", pn.toString()));
        }

        if (size != null) {
            listParam.add(new NameValuePair("size", size.toString()));
        }

        return listParam;
    }

    public static List<NameValuePair> getBlogPostAddPhotoPara(Context context,
                                                              String imagePath,
                                                              String id) {
        // Also command "userstorage". A non-empty imagePath is sent under "image" and uploaded as
        // a file by getJSONData. A non-empty id adds both isimagedelete=1 and that id, so one
        // request can carry an upload and a deletion together.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "userstorage"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));
        if (!StringUtils.isEmpty(imagePath)) {
            listParam.add(new NameValuePair("image", imagePath));
        }

        if (!StringUtils.isEmpty(id)) {
            listParam.add(new NameValuePair("isimagedelete", "1"));
            listParam.add(new NameValuePair("id", id));
        }

        return listParam;
    }


    /**
     * ブログカテゴリ取得・処理に使用するパラメータ設定を実施するメソッド
     */
    public static List<NameValuePair> getBlogPostCategoryPara(Context context) {

        // Command "blogcategory" for the stored user. mincount is fixed at "0" here, whereas
        // getUserPostListBlogCatePara sends "1" for any user it is given.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "blogcategory"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 投稿件数の満たないカテゴリーを除外する(0を指定した場合は投稿がないカテゴリのみを除外する)
        listParam.add(new NameValuePair("mincount", "0"));

        return listParam;
    }

    /**
     * 通知一覧の取得設定を実施するメソッド.
     */
    public static List<NameValuePair> getNotifyListPara(Context context,
                                                        String notifyType, String pn) {

        // pn must not be null, because it is compared with "1" below. notifyType is sent exactly
        // as given.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "notify"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("pn", pn));

        listParam.add(new NameValuePair("notifytype", notifyType));

        // openchecked=1 is added only for the first page, so later pages never send it. A page
        // string such as "01" does not equal "1" and is treated as a later page.
        if (pn.equals("1")) {
            listParam.add(new NameValuePair("openchecked", "1"));
        }

        // Both inner-link flags are sent as the string "true" on every page.
        listParam.add(new NameValuePair("isCommentInnerLink", "true"));
        listParam.add(new NameValuePair("isFollowGaInfo", "true"));

        return listParam;
    }

    public static List<NameValuePair> updateNotifyListPara(Context context) {

        // Command "updatenotify" with every ID and type fixed at "0"; only the stored user ID
        // varies between calls.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "updatenotify"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("id", "0"));
        listParam.add(new NameValuePair("contenttype", "0"));
        listParam.add(new NameValuePair("fromcontenttype", "0"));

        return listParam;
    }

    public static List<NameValuePair> getGroupBBSPostPara(Context context,
                                                          String groupId, String cid, String title, String text,
                                                          String bbsType, String image) {

        // Group board post. The group ID, content ID, user ID and text are always sent, even when
        // null. Title, board type and image are each added only when not null, and an "image"
        // value is uploaded as a file by getJSONData.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "group"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        // 【必須】コンテンツＩＤ
        listParam.add(new NameValuePair("id", cid));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】本文
        listParam.add(new NameValuePair("text", text));

        // 【任意】タイトル
        if (title != null) {
            listParam.add(new NameValuePair("title", title));
        }

        // 【任意】掲示板種別
        if (bbsType != null) {
            listParam.add(new NameValuePair("bbstype", bbsType));
        }

        // 【任意】画像
        if (image != null) {
            listParam.add(new NameValuePair("image", image));
        }

        return listParam;
    }

    public static List<NameValuePair> getGroupBBSDeleteCommentPara(Context context,
                                                                   String groupId, String cid, String bbsId) {

        // Deletes one board entry: isdelete is fixed at "1", and bbsId names the entry to remove
        // within the group and content given.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "group"));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        // 【必須】コンテンツＩＤ
        listParam.add(new NameValuePair("id", cid));

        // 【必須】削除フラグ
        listParam.add(new NameValuePair("isdelete", "1"));

        // 【必須】削除する掲示板ＩＤ
        listParam.add(new NameValuePair("deletebbsid", bbsId));

        return listParam;
    }

    public static List<NameValuePair> getSingleGroupBBSPara(Context context,
                                                            String groupId, String cid) {

        // Group board detail with gettype "1". The cid argument is sent under the key "pn", not
        // "cid".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "group"));

        listParam.add(new NameValuePair("gettype", "1"));
        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("pn", cid));

        return listParam;
    }

    public static List<NameValuePair> getGroupDetailPara(Context context,
                                                         String groupId) {

        // Group detail request with fixed values: gettype "1", isdetail "1", page "1" and size
        // "5". No userid key is added.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "group"));

        listParam.add(new NameValuePair("gettype", "1"));
        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("isdetail", "1"));

        listParam.add(new NameValuePair("pn", "1"));

        listParam.add(new NameValuePair("size", "5"));

        return listParam;
    }

    /**
     * グループ参加時パラメータ
     *
     * @param context
     * @param groupId
     * @return
     */
    public static List<NameValuePair> getGroupJoinPara(Context context,
                                                       String groupId, int notifyType) {

        // Joining a group: isjoin is fixed at "1", and notifyType goes out as its decimal string,
        // e.g. 2 becomes "2".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ管理
        listParam.add(new NameValuePair("cmd", "groupmember"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】isJoin
        listParam.add(new NameValuePair("isjoin", "1"));

        listParam.add(new NameValuePair("notifytype", String.valueOf(notifyType)));

        return listParam;
    }

    /**
     * グループ脱退時パラメータ
     *
     * @param context
     * @param groupId
     * @return
     */
    public static List<NameValuePair> getGroupLeavePara(Context context,
                                                        String groupId) {

        // Leaving a group sends isleave=1 together with the stored user ID.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ管理
        listParam.add(new NameValuePair("cmd", "groupmember"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】isLeave
        listParam.add(new NameValuePair("isleave", "1"));

        return listParam;
    }

    /**
     * グループユーザ編集時パラメータ
     *
     * @param context
     * @param groupId
     * @param memberId
     * @param editable
     * @param isapproved
     * @return
     */
    public static List<NameValuePair> getGroupMemberUpdatePara(Context context,
                                                               String groupId, String memberId, String editable, String isapproved) {

        // memberid names the member being changed. iseditable is sent only when editable is
        // non-empty, while isapproved is always sent, null included.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ管理
        listParam.add(new NameValuePair("cmd", "groupmember"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        // 【必須】メンバーＩＤ
        listParam.add(new NameValuePair("memberid", memberId));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        if (!StringUtils.isEmpty(editable)) {
            // 編集権限の変更時のみ必須
            listParam.add(new NameValuePair("iseditable", editable));
        }

        // 【必須】承認可否
        listParam.add(new NameValuePair("isapproved", isapproved));

        return listParam;
    }

    /**
     * @param context
     * @return グループメンバーリスト用APIパラメータ
     */
    public static List<NameValuePair> getGroupMemberListPara(Context context,
                                                             String groupId, int page, int size) {

        // Member list: gettype "0" with page and size as decimal strings. No userid key is added;
        // the caller is identified only through the credential fields.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "groupmember"));

        listParam.add(new NameValuePair("gettype", "0"));

        // 【必須】グループID
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("pn", String.valueOf(page)));

        listParam.add(new NameValuePair("size", String.valueOf(size)));

        return listParam;
    }


    public static List<NameValuePair> getGroupListPara(Context context,
                                                       String userId, int page) {

        // Lists the groups of the user ID passed in, which need not be the stored user, with
        // isdetail "1" and the page number.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "group"));

        listParam.add(new NameValuePair("gettype", "0"));
        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        listParam.add(new NameValuePair("isdetail", "1"));

        listParam.add(new NameValuePair("pn", String.valueOf(page)));

        return listParam;
    }

    /**
     * グループ掲示板詳細情報取得のパラメータを設定します。
     *
     * @param context
     * @param groupId
     * @return
     */
    public static List<NameValuePair> getDetailBBSPara(Context context,
                                                       String groupId, String cid, String pageIndex) {

        // Board detail paging: gettype "1", islatestget fixed at "0", and the page index passed
        // through as a string.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ管理
        listParam.add(new NameValuePair("cmd", "group"));

        // 【必須】詳細取得
        listParam.add(new NameValuePair("gettype", "1"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】コンテンツＩＤ　(最新ID)
        listParam.add(new NameValuePair("cid", cid));

        listParam.add(new NameValuePair("islatestget", "0"));

        listParam.add(new NameValuePair("pn", pageIndex));

        return listParam;
    }

    /**
     * グループチャットの取得
     *
     * @param context
     * @param groupId
     * @param cid
     * @param isAdd
     * @return
     */
    public static List<NameValuePair> getGroupTalkPara(Context context,
                                                       String groupId, String cid, boolean isAdd, int talkId, int nextTalkId, @Nullable Integer messageId) {

        // Group talk request fixed at twenty messages. isAdd selects isolder "1" or "0", and
        // talkId and nextTalkId become minid and maxid as decimal strings. targetid is sent only
        // when a message ID is given.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ管理
        listParam.add(new NameValuePair("cmd", "group"));

        // 【必須】詳細取得
        listParam.add(new NameValuePair("gettype", "0"));

        // 【必須】グループＩＤ
        listParam.add(new NameValuePair("groupid", groupId));

        // ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // コンテンツＩＤ
        listParam.add(new NameValuePair("cid", cid));

        listParam.add(new NameValuePair("size", "20"));

        listParam.add(new NameValuePair("isolder", isAdd ? "1" : "0"));

        listParam.add(new NameValuePair("minid", Integer.toString(talkId)));

        listParam.add(new NameValuePair("maxid", Integer.toString(nextTalkId)));

        if (messageId != null) {
            listParam.add(new NameValuePair("targetid", Integer.toString(messageId)));
        }

        return listParam;
    }

    /**
     * あしあとリストを取得時パラメータ
     *
     * @param context
     * @return
     */
    public static List<NameValuePair> getFootstepListPara(Context context,
                                                          String isfrom, String pn) {

        // Footprint list for the stored user with gettype "1"; isfrom and pn are passed through
        // unchanged, null included.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】あしあとコマンド
        listParam.add(new NameValuePair("cmd", "footstep"));

        // 【必須】詳細取得
        listParam.add(new NameValuePair("gettype", "1"));

        // 【必須】isfrom
        listParam.add(new NameValuePair("isfrom", isfrom));

        //【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】ページ数
        listParam.add(new NameValuePair("pn", pn));

        return listParam;
    }

    /**
     * コメント管理画面取得時パラメータ
     *
     * @param context
     * @return
     */
    public static List<NameValuePair> getCommentManagementPara(Context context,
                                                               String issend, String pn) {

        // Comment management list with gettype "1"; issend and pn are passed through unchanged for
        // the stored user.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "comment"));

        // 【必須】詳細取得
        listParam.add(new NameValuePair("gettype", "1"));

        // 【必須】送信済み
        listParam.add(new NameValuePair("issend", issend));

        //【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        // 【必須】ページ数
        listParam.add(new NameValuePair("pn", pn));

        return listParam;
    }

    /**
     * ミンカラメッセージ画面編集・更新に使用するパラメータ設定を実施するメソッド(詳細取得)
     */
    public static List<NameValuePair> getMessagePara(Context context,
                                                     String getType, String messageType, String pn) {

        // Message list or detail. messagetype is always sent; pn is added only when not null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "message"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("gettype", getType));

        listParam.add(new NameValuePair("messagetype", messageType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        if (pn != null) {
            // ページコード
            listParam.add(new NameValuePair("pn", pn));
        }

        return listParam;

    }

    public static List<NameValuePair> getLikePara(Context context, String hash) {

        // The hash identifies the target of the like request, and the stored user ID is sent as
        // the acting user.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "like"));

        listParam.add(new NameValuePair("hash", hash));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        return listParam;
    }

    public static List<NameValuePair> getMessageSendPostPara(Context context,
                                                             MessagePostBean bean, String isDraft) {

        // Message save. id and messagetype are left out when empty. subject, body, touserid and
        // isdraft are always sent, null included; isreply only when non-empty.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "message"));

        // コンテンツＩＤ
        if (!StringUtils.isEmpty(bean.getId())) {
            listParam.add(new NameValuePair("id", bean.getId()));
        }

        if (!StringUtils.isEmpty(bean.getMessageType())) {
            listParam.add(new NameValuePair("messagetype", bean.getMessageType()));
        }

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("subject", bean.getSubject()));

        listParam.add(new NameValuePair("body", bean.getBody()));

        listParam.add(new NameValuePair("touserid", bean.getToUserId()));

        listParam.add(new NameValuePair("isdraft", isDraft));

        if (!StringUtils.isEmpty(bean.getIsReply())) {
            listParam.add(new NameValuePair("isreply", bean.getIsReply()));
        }

        return listParam;
    }

    public static List<NameValuePair> getMessageDeletePostPara(Context context,
                                                               String id, String msgType) {

        // Sets isdust to "1" for the given message id and message type.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "message"));

        // 【必須】コンテンツＩＤ
        listParam.add(new NameValuePair("id", id));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("isdust", "1"));

        listParam.add(new NameValuePair("messagetype", msgType));

        return listParam;
    }

    public static List<NameValuePair> getMessageRestorePostPara(Context context,
                                                                String id) {

        // Sets isrestore to "1" for the given message id; unlike the dust request, no message type
        // is sent.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "message"));

        // 【必須】コンテンツＩＤ
        listParam.add(new NameValuePair("id", id));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("isrestore", "1"));

        return listParam;
    }

    /**
     * 車履歴取得・処理に使用するパラメータ設定を実施するメソッド
     *
     * @param context
     * @return
     */
    public static List<NameValuePair> getCarHistoryPara(Context context, String userid, String userCarId) {

        // No "cmd" key is added, only the user and user car IDs after the common fields. Without a
        // cmd, getJSONData reports failures against the plain URL.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);


        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userid));

        listParam.add(new NameValuePair("usercarid", userCarId));

        return listParam;
    }

    /**
     * コメント共通投稿取得・処理に使用するパラメータ設定を実施するメソッド
     */

    public static List<NameValuePair> getCommentPostPara(Context context,
                                                         CommentBean bean, String text) {

        // Posts a new comment: action "post", the stored user as author, and ownerid and the
        // contents type from the bean, the latter as a decimal string. fkcarid is added only when
        // the bean has a car ID.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "comment"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("action", "post"));

        // 【必須】自分のユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("ownerid", bean.getOwnerId()));

        listParam.add(new NameValuePair("contentstype", String.valueOf(bean.getContentsType())));

        listParam.add(new NameValuePair("text", text));

        // コンテンツＩＤ
        listParam.add(new NameValuePair("fkcontentsid", bean.getFkContentsId()));

        if (bean.getFkCarId() != null) {
            listParam.add(new NameValuePair("fkcarid", bean.getFkCarId()));
        }

        return listParam;

    }

    /**
     * コメント共通編集・処理に使用するパラメータ設定を実施するメソッド
     */
    public static List<NameValuePair> getCommentReplyDeletePara(Context context,
                                                                String action, CommentBean bean, String text) {

        // Reply and delete share this builder. action comes from the caller, and text is left out
        // when null, which lets a request carry no body.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "comment"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("action", action));

        listParam.add(new NameValuePair("id", bean.getId()));

        // 【必須】自分のユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("contentstype", String.valueOf(bean.getContentsType())));

        if (text != null) {
            listParam.add(new NameValuePair("text", text));
        }

        listParam.add(new NameValuePair("fkcontentsid", bean.getFkContentsId()));

        if (bean.getFkCarId() != null) {
            listParam.add(new NameValuePair("fkcarid", bean.getFkCarId()));
        }

        return listParam;

    }

    /**
     * トラックバック削除の取得・処理に使用するパラメータ設定を実施するメソッド
     *
     * @param context
     * @param pingId
     * @return
     */
    public static List<NameValuePair> getTrackbackDeletePara(
            Context context, String pingId) {

        // Trackback removal: the ping ID goes under "ping_id" with the stored user ID.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "deletetrackback"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("ping_id", pingId));

        return listParam;
    }

    /**
     *
     * 車関連の情報を取得
     * @param context
     * @param gettype
     * @param userid
     * @param usercarid
     * @return
     */
    public static List<NameValuePair> getCarInfoPara(Context context, String gettype,
                                                     String userid, String usercarid) {
         // Shortest overload: passes 0 for nanishiteruNum, so no size is sent, and reaches the
         // full overload with thumbnails on.
         return getCarInfoPara(context, gettype, userid, usercarid, 0);
    }


    /**
     *
     * 車関連の情報を取得
     * @param context
     * @param gettype
     * @param userid
     * @param usercarid
     * @param nanishiteruNum
     * @return
     */
    public static List<NameValuePair> getCarInfoPara(Context context, String gettype,
                                                     String userid, String usercarid, int nanishiteruNum) {
        // Forwards with useThumbnail true.
        return getCarInfoPara(context, gettype, userid, usercarid, nanishiteruNum, true);
    }


    /**
     *
     * 車関連の情報を取得
     * @param context
     * @param gettype
     * @param userId
     * @param usercarid
     * @param nanishiteruNum
     * @param useThumbnail
     * @return
     */
    public static List<NameValuePair> getCarInfoPara(Context context, String gettype,
                                                     String userId, String usercarid, int nanishiteruNum, boolean useThumbnail) {

        // Command "usercar"; setmodelcode is always "1". usethumbnail=1 is added only when
        // requested, and size only when nanishiteruNum is above zero, so 0 or a negative count
        // leaves size out.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "usercar"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("gettype", gettype));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        // 【必須】車ID
        listParam.add(new NameValuePair("cid", usercarid));

        // 型式コードを設定
        listParam.add(new NameValuePair("setmodelcode", "1"));

        if (useThumbnail) {
            listParam.add(new NameValuePair("usethumbnail", "1"));
        }

        // なにしてるを取得する場合
        if (nanishiteruNum > 0) {
            listParam.add(new NameValuePair("size", Integer.toString(nanishiteruNum)));
        }

        return listParam;
    }

    /**
     *
     * @param context
     * @param modelCodeParentId
     * @param modelCodeId
     * @param minModelId
     * @return
     */
    public static List<NameValuePair> getCarModelTimeLine(Context context, String modelCodeParentId, String modelCodeId, String minModelId) {
        // Passes null for both item times, so the full overload adds newestItemTime and
        // oldestItemTime with null values.
        return getCarModelTimeLine(context, modelCodeParentId, modelCodeId, minModelId, null, null);
    }

    /**
     * 最新情報取得用
     * @param context
     * @param modelCodeParentId
     * @param modelCodeId
     * @param minModelId
     * @param minItemTime
     * @return
     */
    public static List<NameValuePair> getCarModelNewTimeLine(Context context, String modelCodeParentId, String modelCodeId, String minModelId, String minItemTime) {
        // minItemTime is forwarded and ends up under the key newestItemTime; the older bound stays
        // null.
        return getCarModelTimeLine(context, modelCodeParentId, modelCodeId, minModelId, minItemTime, null);
    }

    /**
     * 古い情報取得用
     * @param context
     * @param modelCodeParentId
     * @param modelCodeId
     * @param minModelId
     * @param maxModelId
     * @return
     */
    public static List<NameValuePair> getCarModelOldTimeLine(Context context, String modelCodeParentId, String modelCodeId, String minModelId, String maxModelId) {
        // maxModelId fills the maxItemTime slot and is sent under oldestItemTime; the newer bound
        // stays null.
        return getCarModelTimeLine(context, modelCodeParentId,modelCodeId, minModelId, null, maxModelId);
    }


    /**
     * 同車種なにしてるタイムラインを取得
     * @param context
     * @param modelCodeParentId
     * @param modelCodeId
     * @param minModelId
     * @param minItemTime
     * @param maxItemTime
     * @return
     */
    public static List<NameValuePair> getCarModelTimeLine(Context context, String modelCodeParentId, String modelCodeId, String minModelId, String minItemTime, String maxItemTime) {

        // Key mapping: minModelId is sent as "userid", minItemTime as "newestItemTime" and
        // maxItemTime as "oldestItemTime". Both time keys are always added, even when null. Only
        // the car, parts, note and photo switches are sent, each fixed at "1".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "carmodeltimeline"));

        // 【必須】車種ID
        listParam.add(new NameValuePair("modelid", modelCodeParentId));

        // 【必須】グレードID
        listParam.add(new NameValuePair("modelcodeid", modelCodeId));

        // ユーザID
        listParam.add(new NameValuePair("userid", minModelId));

        listParam.add(new NameValuePair("newestItemTime", minItemTime));

        listParam.add(new NameValuePair("oldestItemTime", maxItemTime));

        // 表示するコンテンツ種別
        listParam.add(new NameValuePair("showcar", "1"));
        listParam.add(new NameValuePair("showparts", "1"));
        listParam.add(new NameValuePair("shownote", "1"));
        listParam.add(new NameValuePair("showphoto", "1"));

        return listParam;
    }

    /**
     * Key mapping: modelCodeParentId goes out as "cid" and the cid argument as "userid".
     * contenttype, pin and size are fixed at "8", "1" and "5".
     */
    public static List<NameValuePair> getCarPvRanking(Context context, String modelCodeParentId, String modelCodeId, String cid) {

        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "carpvranking"));

        listParam.add(new NameValuePair("cid", modelCodeParentId));

        listParam.add(new NameValuePair("modelcodeid", modelCodeId));

        listParam.add(new NameValuePair("userid", cid));

        // コンテントタイプ
        listParam.add(new NameValuePair("contenttype", "8"));

        listParam.add(new NameValuePair("pin", "1"));

        listParam.add(new NameValuePair("size", "5"));

        return listParam;
    }

    /**
     * 履歴ボタン取得・処理に使用するパラメータ設定を実施するメソッド
     *
     * @param context
     * @param userId
     * @param carId
     * @return
     */
    public static List<NameValuePair> getHistoryPara(Context context,
                                                     String userId, String carId) {

        // No cmd key is added. carid is added only when not null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        if (carId != null) {
            // 車ID
            listParam.add(new NameValuePair("carid", carId));
        }
        return listParam;

    }


    public static List<NameValuePair> getProfilePara(Context context,
                                                     String getType, String otherUserId) {

        // isowner is "1" when the stored user ID equals otherUserId and "0" otherwise. The stored
        // ID must not be null, because equals is called on it. Example: stored "123" and
        // otherUserId "123" gives "1".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "profile"));

        // 詳細取得
        listParam.add(new NameValuePair("gettype", getType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", otherUserId));

        // 【必須】自分のユーザID=相手のユーザIDの場合、１
        listParam
                .add(new NameValuePair("isowner", (PrefUtils.getUserId(context)
                        .equals(otherUserId)) ? "1" : "0"));

        return listParam;
    }

    public static List<NameValuePair> getNotifySettingPara(Context context, String gettype, String userId) {
        // Reading variant taking gettype and a user ID; the overload with six flag strings writes
        // the settings under the same cmd.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "notifysetting"));

        listParam.add(new NameValuePair("gettype", gettype));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));
        return listParam;
    }


    public static List<NameValuePair> getNotificationSettingPara(Context context, String gettype, String userId) {
        // Same shape as the three-argument getNotifySettingPara but with cmd
        // "notificationsetting"; getNotificationSettingPostPara writes these settings.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);
        listParam.add(new NameValuePair("cmd", "notificationsetting"));
        listParam.add(new NameValuePair("gettype", gettype));
        listParam.add(new NameValuePair("userid", userId));
        return listParam;
    }

    /**
     * プロフィール編集・更新時
     */
    public static List<NameValuePair> getProfilePostPara(Context context,
                                                         ProfilePostBean bean) {

        // Profile save. Most fields are always sent as the bean returns them; birthregionid,
        // bloodtype and job are left out when empty, and hobby when null. Each open flag goes
        // through bean.getOpenConversion before it is sent.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();


        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "profile"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils
                .getUserId(context)));

        listParam
                .add(new NameValuePair("introduction", bean.getIntroduction()));

        listParam.add(new NameValuePair("favorite", bean.getFavorite()));

        listParam.add(new NameValuePair("regionshow", bean.getRegionshow()));

        listParam.add(new NameValuePair("city", bean.getCity()));

        listParam.add(new NameValuePair("cityopen", bean
                .getOpenConversion(bean.getCityOpen())));

        if (!StringUtils.isEmpty(bean.getBirthRegionId())) {
            listParam.add(new NameValuePair("birthregionid", bean
                    .getBirthRegionId()));
        }

        listParam.add(new NameValuePair("birthcity", bean.getBirthCity()));

        listParam.add(new NameValuePair("birthregionopen", bean
                .getOpenConversion(bean.getBirthRegionOpen())));

        listParam.add(new NameValuePair("birthyear", bean.getBirthYear()));

        listParam.add(new NameValuePair("birthyearopen", bean
                .getOpenConversion(bean.getBirthYearOpen())));

        listParam.add(new NameValuePair("birthmonth", bean.getBirthMonth()));

        listParam.add(new NameValuePair("birthdate", bean.getBirthDate()));

        listParam.add(new NameValuePair("birthdayopen", bean
                .getOpenConversion(bean.getBirthDayOpen())));

        if (!StringUtils.isEmpty(bean.getBloodType())) {
            listParam.add(new NameValuePair("bloodtype", bean.getBloodType()));
        }

        listParam.add(new NameValuePair("bloodtypeopen", bean
                .getOpenConversion(bean.getBloodTypeOpen())));

        listParam.add(new NameValuePair("sex", bean.getSex()));

        listParam.add(new NameValuePair("sexopen", bean.getOpenConversion(bean
                .getSexOpen())));

        if (!StringUtils.isEmpty(bean.getJob())) {
            listParam.add(new NameValuePair("job", bean.getJob()));
        }

        listParam.add(new NameValuePair("jobopen", bean.getOpenConversion(bean
                .getJobOpen())));

        listParam.add(new NameValuePair("devname", bean.getDevName()));

        listParam.add(new NameValuePair("devnameopen", bean
                .getOpenConversion(bean.getDevNameOpen())));

        listParam.add(new NameValuePair("marriage", bean.getMarriage()));

        listParam.add(new NameValuePair("marriageopen", bean
                .getOpenConversion(bean.getMarriageOpen())));

        if (bean.getHobby() != null) {
            listParam.add(new NameValuePair("hobby", bean.getHobby()));
        }

        // Image rules: a non-empty image URL sends no image key, so the server image stays. With
        // no URL, an empty local path sends isimagedelete=1 and a non-empty one sends the path
        // under "image", which getJSONData uploads as a file.
        if (StringUtils.isEmpty(bean.getImageUrl())) {

            if (StringUtils.isEmpty(bean.getImagePath()))
                listParam.add(new NameValuePair("isimagedelete", "1"));
            else
                listParam.add(new NameValuePair("image", bean.getImagePath()));
        }

        // deviceid is sent only when a registration ID is stored.
        if (!StringUtils.isEmpty(PrefUtils.getRegistrationId(context))) {
            listParam.add(new NameValuePair("deviceid", PrefUtils.getRegistrationId(context)));
        }

        return listParam;
    }

    /**
     * 会員情報の@ユーザ名設定
     *
     * @param context
     * @param nickname
     * @param rCode
     * @return
     */
    public static List<NameValuePair> getMemberInfoPostPara(Context context, String nickname, int rCode) {
        // Sets the @ user name: nn carries the nickname and r the code as a decimal string, e.g.
        // rCode 2 gives "2". No userid key is added.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "profile"));

        // ユーザ名
        listParam.add(new NameValuePair("nn", nickname));

        listParam.add(new NameValuePair("r", rCode + ""));

        return listParam;


    }

    /**
     * プロフィール編集・更新時 イメージパス
     */
    public static List<NameValuePair> getProfileImagePostPara(
            Context context, String imagePath) {

        // Uploads a profile image only. imagePath goes under "image", so getJSONData sends it as a
        // file part.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "profile"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("image", imagePath));

        return listParam;
    }

    /**
     * プロフィール設定編集・更新時
     */
    public static List<NameValuePair> getSettingProfilePara(Context context, String footstampsetting,
                                                            String needapproval, String messageon, String messagenotifyon,
                                                            String commentnotifyon, String weeklymailon,
                                                            String weeklymailnotifyon, String likenotifyon,
                                                            String commenttype) {

        // Profile settings: every flag is passed through as given, and deviceid is always added,
        // even when no registration ID is stored.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "profile"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("footstampsetting", footstampsetting));

        listParam.add(new NameValuePair("needapproval", needapproval));

        listParam.add(new NameValuePair("messageon", messageon));

        listParam.add(new NameValuePair("messagenotifyon", messagenotifyon));

        listParam.add(new NameValuePair("commentnotifyon", commentnotifyon));

        listParam.add(new NameValuePair("weeklymailon", weeklymailon));

        listParam
                .add(new NameValuePair("weeklymailnotifyon", weeklymailnotifyon));

        listParam.add(new NameValuePair("likenotifyon", likenotifyon));

        listParam.add(new NameValuePair("commenttype", commenttype));

        listParam.add(new NameValuePair("deviceid", PrefUtils.getRegistrationId(context)));

        return listParam;
    }

    /**
     * 通知設定編集・更新時
     */
    public static List<NameValuePair> getNotifySettingPara(Context context, String sndlike,
                                                           String sndcomment, String sndmessage, String sndfriend,
                                                           String sndgroup, String sndteikibin) {

        // Writes the notification switches, one per key, exactly as passed.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "notifysetting"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("sndlike", sndlike));

        listParam.add(new NameValuePair("sndcomment", sndcomment));

        listParam.add(new NameValuePair("sndmessage", sndmessage));

        listParam.add(new NameValuePair("sndfriend", sndfriend));

        listParam.add(new NameValuePair("sndgroup", sndgroup));

        listParam.add(new NameValuePair("sndteikibin", sndteikibin));

        return listParam;
    }

    public static List<NameValuePair> getNotificationSettingPostPara(
            Context context, ArrayList<String> type, ArrayList<String> valid) {

        // Builds one JSON array from two parallel lists of setting types and their on/off values.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "notificationsetting"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        JSONObject obj;
        JSONArray array = new JSONArray();
        // Pairs entries by index and stops at the shorter list. Example: type [a, b, c] with valid
        // ["1", "0"] gives [{"type":"a","valid":"1"},{"type":"b","valid":"0"}], and c is dropped.
        // An entry whose put throws is skipped and the loop continues.
        for (int i = 0; i < type.size(); i++) {
            if (i<valid.size()) {
                try {
                    obj = new JSONObject();
                    obj.put("type", type.get(i));
                    obj.put("valid", valid.get(i));
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The whole array is sent as one JSON string under "settings"; an empty type list sends
        // "[]".
        listParam.add(new NameValuePair("settings", array.toString()));

        return listParam;
    }

    /**
     * 車検索系パラメータ
     *
     * @param context
     * @return
     */

    public static List<NameValuePair> getCarSelectPara(Context context,
                                                       String cmd, String key) {

        // Generic selector: cmd comes from the caller, and key is added only when not null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // コマンド
        listParam.add(new NameValuePair("cmd", cmd));

        // 鍵値
        if (key != null) {
            listParam.add(new NameValuePair("key", key));
        }

        return listParam;
    }

    public static List<NameValuePair> getPhotoGalleryDetailPara(Context context,
                                                                String getType, String userId, String usercarid, String cid) {

        // Photo gallery detail. isEditLink is always "true", and the IDs are sent even when null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // コマンド
        listParam.add(new NameValuePair("cmd", "photo"));

        listParam.add(new NameValuePair("gettype", getType));

        listParam.add(new NameValuePair("userid", userId));

        // ユーザの車ＩＤ
        listParam.add(new NameValuePair("usercarid", usercarid));

        // コンテンツＩＤ
        listParam.add(new NameValuePair("cid", cid));

        listParam.add(new NameValuePair("isEditLink", "true"));

        return listParam;
    }

    public static List<NameValuePair> getUpgradeNoteDetailJsonPara(Context context,
                                                                   String userId, String usercarid, String cid) {

        // Note detail with cmd "notejson"; all three IDs are passed through unchanged.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "notejson"));

        listParam.add(new NameValuePair("userid", userId));

        listParam.add(new NameValuePair("usercarid", usercarid));

        listParam.add(new NameValuePair("cid", cid));

        return listParam;
    }

    public static List<NameValuePair> getCarInfoPostPara(Context context,
                                                         BelovedCarPostBean bean) {

        // Saves a user car. An empty contents ID means a new car and anything else means an edit,
        // which changes how images are handled below.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "usercar"));

        // id is sent only for an existing car.
        if (!StringUtils.isEmpty(bean.getContentsId()))
            listParam.add(new NameValuePair("id", bean.getContentsId()));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils
                .getUserId(context)));

        listParam.add(new NameValuePair("text", bean.getComment()));

        listParam.add(new NameValuePair("carstatus", bean.getOwnershipId()));

        listParam.add(new NameValuePair("brandid", bean.getMakerId()));

        listParam.add(new NameValuePair("modelid", bean.getModelId()));

        // Model code, type, sales and grade IDs are each skipped when empty; the grade ID goes out
        // under the key "trimid".
        if (!StringUtils.isEmpty(bean.getModelCodeId()))
            listParam.add(new NameValuePair("modelcode", bean.getModelCodeId()));

        if (!StringUtils.isEmpty(bean.getTypeId()))
            listParam.add(new NameValuePair("typeid", bean.getTypeId()));

        if (!StringUtils.isEmpty(bean.getSalesId()))
            listParam.add(new NameValuePair("salesid", bean.getSalesId()));

        if (!StringUtils.isEmpty(bean.getGradeId()))
            listParam.add(new NameValuePair("trimid", bean.getGradeId()));

        listParam.add(new NameValuePair("albumpost", bean.getPostAlbum()));

        // The image path array is read by fixed slot: 0 main, 1 front, 2 rear, 3 left, 4 right, 5
        // interior. When it is not null it must hold at least six entries, or the indexing throws.
        String[] datas = bean.getImagePathArray();

        if (datas != null) {

            // New car: every non-empty slot is sent under its image key without checking that the
            // file exists locally, and empty slots send nothing.
            if (StringUtils.isEmpty(bean.getContentsId())) {
                // 新規作成

                if (!StringUtils.isEmpty(datas[0]))
                    listParam.add(new NameValuePair("imagemain", datas[0]));

                if (!StringUtils.isEmpty(datas[1]))
                    listParam.add(new NameValuePair("imagefront", datas[1]));

                if (!StringUtils.isEmpty(datas[4]))
                    listParam.add(new NameValuePair("imageright", datas[4]));

                if (!StringUtils.isEmpty(datas[3]))
                    listParam.add(new NameValuePair("imageleft", datas[3]));

                if (!StringUtils.isEmpty(datas[2]))
                    listParam.add(new NameValuePair("imagerear", datas[2]));

                if (!StringUtils.isEmpty(datas[5]))
                    listParam.add(new NameValuePair("imageinterior", datas[5]));
            } else {
                // 車編集

                if (StringUtils.isEmpty(datas[0])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeletemain", "1"));
                } else if (FileUtils.checkLocalFileExists(datas[0])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imagemain", datas[0]));
                }

                // Edit mode applies the same rule to each slot, as for the main image above: an
                // empty path sends the matching isimagedelete flag, a path that exists locally
                // uploads that file, and any other value sends nothing, so the stored image stays.
                if (StringUtils.isEmpty(datas[1])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeletefront", "1"));
                } else if (FileUtils.checkLocalFileExists(datas[1])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imagefront", datas[1]));
                }

                if (StringUtils.isEmpty(datas[4])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeleteright", "1"));
                } else if (FileUtils.checkLocalFileExists(datas[4])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imageright", datas[4]));
                }

                if (StringUtils.isEmpty(datas[3])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeleteleft", "1"));
                } else if (FileUtils.checkLocalFileExists(datas[3])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imageleft", datas[3]));
                }

                if (StringUtils.isEmpty(datas[2])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeleterear", "1"));
                } else if (FileUtils.checkLocalFileExists(datas[2])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imagerear", datas[2]));
                }

                if (StringUtils.isEmpty(datas[5])) {
                    // 画像を外した場合は写真を消す
                    listParam.add(new NameValuePair("isimagedeleteinterior",
                            "1"));
                } else if (FileUtils.checkLocalFileExists(datas[5])) {
                    // 指定があったら写真を更新
                    listParam.add(new NameValuePair("imageinterior", datas[5]));
                }
            }
        }

        // ニックネーム
        if (bean.getNickname() != null) {
            listParam

                    .add(new NameValuePair("nickname", bean.getNickname()));
        }

        // ジャンルの指定が存在する場合、
        ArrayList<Integer> selectPositonList = bean.getGenrePositonList();

        // Genre positions are zero-based in the bean and sent one-based, each followed by a space.
        // Example: [0, 3] becomes "1 4 ". An empty list sends an empty string; a null list sends
        // no key.
        if (selectPositonList != null) {

            StringBuilder sb = new StringBuilder();

            for (Integer pos : selectPositonList) {
                sb.append(pos.intValue() + 1);

                sb.append(" ");
            }

            listParam.add(new NameValuePair("usercarcategory", sb
                            .toString())

            );
        }


        // その他のジャンル
        if (!StringUtils.isEmpty(bean.getGenreOther())) {

            listParam.add(new NameValuePair("usercarcategoryetc",
                            bean.getGenreOther()));
        }


        // 保有開始日
        if (!StringUtils.isEmpty(bean.getHoldingStartDate())) {

            // The remaining ownership, registration and inspection fields are each sent only when
            // non-empty, under their own keys.
            listParam.add(new NameValuePair("ownfromdate",
                            bean.getHoldingStartDate()));
        }

        // 保有終了日
        if (!StringUtils.isEmpty(bean.getHoldingEndDate())) {

            listParam.add(new NameValuePair("owntodate",
                            bean.getHoldingEndDate()));
        }

        // 車体色
        if (!StringUtils.isEmpty(bean.getBodycolor())) {

            listParam.add(new NameValuePair("bodycolor",
                            bean.getBodycolor()));
        }

        // ナンバー
        if (!StringUtils.isEmpty(bean.getNumber())) {

            listParam.add(new NameValuePair("number",
                            bean.getNumber()));
        }

        // 車台番号
        if (!StringUtils.isEmpty(bean.getFramenumber())) {

            listParam.add(new NameValuePair("framenumber",
                            bean.getFramenumber()));
        }

        // 任意保険期限
        if (!StringUtils.isEmpty(bean.getVoluntaryinsurancedate())) {

            listParam.add(new NameValuePair("voluntaryinsurancedate",
                            bean.getVoluntaryinsurancedate()));
        }

        // 支局名
        if (!StringUtils.isEmpty(bean.getNumberbranch())) {

            listParam.add(new NameValuePair("numberbranch",
                            bean.getNumberbranch()));
        }

        // 分類番号
        if (!StringUtils.isEmpty(bean.getNumberclass())) {

            listParam.add(new NameValuePair("numberclass",
                            bean.getNumberclass()));
        }

        // ひらがな
        if (!StringUtils.isEmpty(bean.getNumberkana())) {

            listParam.add(new NameValuePair("numberkana",
                            bean.getNumberkana()));
        }

        // 次回車検日
        if (!StringUtils.isEmpty(bean.getNextinspectiondate())) {

            listParam.add(new NameValuePair("nextinspectiondate",
                            bean.getNextinspectiondate()));
        }
        return listParam;
    }

    public static List<NameValuePair> getPhotoGalleryPostPara(Context context,
                                                              PhotoGalleryPostBean bean) {

        // Photo gallery save. Up to eight slots of comment and image are read by index from two
        // arrays, which must each hold at least eight entries.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "photo"));

        // id is passed on as the bean returns it; a null contents ID also selects the new-post
        // handling below.
        listParam.add(new NameValuePair("id", bean.getContentsId()));

        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("title", bean.getTitle()));

        listParam.add(new NameValuePair("usercarid", bean.getUserCarId()));

        String[] comArray = bean.getCommentArray();
        String[] imArrays = bean.getImagePathArray();

        // New post (null contents ID): only non-empty comments and images are sent, under numbered
        // keys for slot i + 1. Edit: a comment is sent whenever it is not null, so an empty string
        // is sent too. An empty image requests deletion for that slot, a local file uploads it,
        // and any other value leaves the slot unchanged.
        for (int i = 0; i < 8; i++) {

            if (bean.getContentsId() == null) {
                // 新規作成

                if (!StringUtils.isEmpty(comArray[i])) {
                    // Slot index 0 builds its key from "text" and 1. isImage builds the image keys
                    // the same way, so the numbered image pairs here are uploaded as files.
                    listParam.add(new NameValuePair(StringUtils.concat("text",
                            i + 1), comArray[i]));
                }

                if (!StringUtils.isEmpty(imArrays[i])) {
                    listParam.add(new NameValuePair(StringUtils.concat("image",
                            i + 1), imArrays[i]));
                }
            } else {
                // 編集

                if (comArray[i] != null) {
                    listParam.add(new NameValuePair(StringUtils.concat("text",
                            i + 1), comArray[i]));
                }

                if (StringUtils.isEmpty(imArrays[i])) {
                    // 空の場合は写真を消す
                    listParam.add(new NameValuePair(StringUtils.concat(
                            "isimagedelete", i + 1), "1"));
                } else if (FileUtils.checkLocalFileExists(imArrays[i])) {

                    listParam.add(new NameValuePair(StringUtils.concat("image",
                            i + 1), imArrays[i]));
                }
            }
        }


        return listParam;
    }

    public static List<NameValuePair> getWhatDoingPostPara(Context context,
                                                           String murmur, String parentid, String puid, Double lng,
                                                           Double lat, String imagePath) {

        // Posts a nanisiteru entry. murmur is always sent; parent, parent user, coordinates and
        // image are each added only when not null. Coordinates use Double.toString, e.g. 35.5
        // becomes "35.5".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】なにしてるコマンド
        listParam.add(new NameValuePair("cmd", "nanisiteru"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("murmur", murmur));

        if (parentid != null) {
            listParam.add(new NameValuePair("parentid", parentid));
        }

        if (puid != null) {
            listParam.add(new NameValuePair("parentuserid", puid));
        }

        if (lng != null) {
            listParam.add(new NameValuePair("lng", lng.toString()));
        }

        if (lat != null) {
            listParam.add(new NameValuePair("lat", lat.toString()));
        }

        if (imagePath != null) {
            listParam.add(new NameValuePair("image", imagePath));
        }

        return listParam;
    }

    public static List<NameValuePair> getWhatDoingPara(Context context,
                                                       String getType, String userId, String cid) {
        // Forwards with no page number, so pn is left out.
        return getWhatDoingPara(context, getType, userId, cid, null);
    }

    public static List<NameValuePair> getWhatDoingPara(Context context,
                                                       String getType, String userId, String cid, Integer pn) {

        // pn goes out as a decimal string only when given, and cid only when not null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】なにしてるコマンド
        listParam.add(new NameValuePair("cmd", "nanisiteru"));

        // 【必須】Gettype
        listParam.add(new NameValuePair("gettype", getType));

        listParam.add(new NameValuePair("userid", userId));

        if (cid != null) {
            listParam.add(new NameValuePair("cid", cid));
        }
        if (pn != null) {
            listParam.add(new NameValuePair("pn", pn.toString()));
        }

        return listParam;
    }

    public static List<NameValuePair> getFuelPara(Context context,
                                                  String getType, String userId, String usercarid, String cid) {

        // Fuel record detail. All IDs are passed through unchanged, and isEditLink is always
        // "true".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】 給油コマンド
        listParam.add(new NameValuePair("cmd", "fuel"));

        // 【必須】 詳細取得
        listParam.add(new NameValuePair("gettype", getType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        listParam.add(new NameValuePair("usercarid", usercarid));

        listParam.add(new NameValuePair("cid", cid));

        listParam.add(new NameValuePair("isEditLink", "true"));


        return listParam;
    }

    public static List<NameValuePair> getLastFuelPara(Context context,
                                                      String getType, String userId, String usercarid) {

        // Same as getFuelPara without cid, but with islast fixed at "1".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】 給油コマンド
        listParam.add(new NameValuePair("cmd", "fuel"));

        // 【必須】 詳細取得
        listParam.add(new NameValuePair("gettype", getType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        listParam.add(new NameValuePair("usercarid", usercarid));

        listParam.add(new NameValuePair("islast", "1"));

        return listParam;
    }


    public static List<NameValuePair> getFuelGsListPara(Context context,
                                                        String getType) {

        // Only cmd and gettype follow the common fields.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】 給油コマンド取得
        listParam.add(new NameValuePair("cmd", "fuelgs"));

        // 【必須】詳細取得
        listParam.add(new NameValuePair("gettype", getType));

        return listParam;

    }

    public static List<NameValuePair> getFuelPostPara(Context context,
                                                      FuelBean fuelBean) {

        // Fuel save. id is sent only for an existing record (non-empty contents ID); all other
        // fields are always sent as the bean returns them, null included. The bean's comment goes
        // under "text".
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 【必須】 給油コマンド
        listParam.add(new NameValuePair("cmd", "fuel"));

        if (!StringUtils.isEmpty(fuelBean.getContentsId())) {
            listParam.add(new NameValuePair("id", fuelBean.getContentsId()));
        }

        // 【必須】ユーザID
        listParam
                .add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("usercarid", fuelBean.getUserCarId()));

        listParam.add(new NameValuePair("fueldate", fuelBean.getFuelDate()));

        listParam.add(new NameValuePair("mileage", fuelBean.getMileage()));

        listParam.add(new NameValuePair("amount", fuelBean.getAmount()));

        listParam.add(new NameValuePair("odo", fuelBean.getOdo()));

        listParam.add(new NameValuePair("price", fuelBean.getPrice()));

        listParam.add(new NameValuePair("fueltype", fuelBean.getFueltype()));

        listParam.add(new NameValuePair("title", fuelBean.getTitle()));

        listParam.add(new NameValuePair("text", fuelBean.getComment()));

        listParam.add(new NameValuePair("gsregion", fuelBean.getRegionId()));

        listParam.add(new NameValuePair("gsstorecd", fuelBean.getGsStoreCd()));

        listParam.add(new NameValuePair("gsstorename", fuelBean
                .getGsStoreName()));

        listParam.add(new NameValuePair("gsstoreaddress", fuelBean
                .getGsStoreAddress()));

        return listParam;
    }


    public static List<NameValuePair> getMessageDetailPara(Context context,
                                                           String getType, String cid, String msgType) {

        // Message detail: getbody is fixed at "1", and cid selects the message.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ユーザ情報コマンド
        listParam.add(new NameValuePair("cmd", "message"));

        // 【必須】取得種別
        listParam.add(new NameValuePair("gettype", getType));

        listParam.add(new NameValuePair("messagetype", msgType));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        listParam.add(new NameValuePair("cid", cid));

        listParam.add(new NameValuePair("getbody", "1"));

        return listParam;
    }

    public static List<NameValuePair> getPartsCategoryPara(Context context,
                                                           String cmd, String ci, String key, String keyword) {

        // Parts category lookup: cmd and ci are always sent; key and keyword only when not null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // コマンド
        listParam.add(new NameValuePair("cmd", cmd));

        listParam.add(new NameValuePair("ci", ci));

        // 鍵値
        if (key != null) {
            listParam.add(new NameValuePair("key", key));
        }

        // キーワード
        if (keyword != null) {
            listParam.add(new NameValuePair("keyword", keyword));
        }

        return listParam;
    }

    public static List<NameValuePair> getPartsMakerPrefixSearchPara(Context context,
                                                                    String cmd, String keyword) {

        // Prefix search by keyword; keyword is omitted when null, and an empty string is still
        // sent.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // コマンド
        listParam.add(new NameValuePair("cmd", cmd));

        // キーワード
        if (keyword != null) {
            listParam.add(new NameValuePair("keyword", keyword));
        }

        return listParam;
    }

    public static List<NameValuePair> getPartsPrefixSearchWithMakerPara(Context context,
                                                                        String cmd,
                                                                        String makerid,
                                                                        String keyword) {

        // makerid and keyword are each optional and skipped only on null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // コマンド
        listParam.add(new NameValuePair("cmd", cmd));

        // メーカー＝必須じゃない
        if (makerid != null) {
            listParam.add(new NameValuePair("makerid", makerid));
        }

        // キーワード
        if (keyword != null) {
            listParam.add(new NameValuePair("keyword", keyword));
        }

        return listParam;
    }


    public static List<NameValuePair> getBlogDraftListPara(Context context) {

        // Draft list request for the stored user.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        // 【必須】ブログ下書き一覧取得
        listParam.add(new NameValuePair("cmd", "blogdraft"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        return listParam;
    }

    public static List<NameValuePair> getPushNotificationPara(Context context, String userId, String deviceId, String valid) {

        // Push device request: devicetype is fixed at "2", and valid and the device ID pass
        // through unchanged.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);
        // 【必須】コマンド
        listParam.add(new NameValuePair("cmd", "push"));

        // 【必須】ユーザID
        listParam.add(new NameValuePair("userid", userId));

        // 【必須】送りたい先のID
        listParam.add(new NameValuePair("deviceid", deviceId));

        // 【必須】端末種別
        listParam.add(new NameValuePair("devicetype", "2"));

        // 【必須】1=有効化するか, 0=無効にするか
        listParam.add(new NameValuePair("valid", valid));

        return listParam;
    }

    public static List<NameValuePair> getPushNotificationPara(Context context, String deviceId, String valid) {
        // Convenience overload that takes the user ID from stored preferences.
        String userId = PrefUtils.getUserId(context);
        return getPushNotificationPara(context, userId, deviceId, valid);
    }

    public static List<NameValuePair> getPasswordPostPara(Context context,
                                                          String oldPw, String newPw) {

        // Password change has no cmd key. deviceid is sent only when a registration ID is stored.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);

        // 古いパスワード
        listParam.add(new NameValuePair("oldpw", oldPw));

        // 新しいパスワード
        listParam.add(new NameValuePair("newpw", newPw));

        if (!StringUtils.isEmpty(PrefUtils.getRegistrationId(context))) {
            listParam.add(new NameValuePair("deviceid", PrefUtils
                    .getRegistrationId(context)));
        }

        return listParam;
    }

    public static List<NameValuePair> getEmailPostPara(Context context,
                                                       String mail) {

        // Email change, also without a cmd key.
        List<NameValuePair> listParam = new ArrayList<>();
        setCommonPara(context, listParam);

        // メール
        listParam.add(new NameValuePair("email", mail));

        return listParam;
    }

    public static List<NameValuePair> getNotifyCntPara(Context context) {
        // Count request with cmd "mycount". getJSONData skips crash reporting on I/O failure for
        // this command.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();
        setCommonPara(context, listParam);
        listParam.add(new NameValuePair("cmd", "mycount"));
        listParam.add(new NameValuePair("userid", PrefUtils.getUserId(context)));

        return listParam;
    }



    /**
     *
     * TwitterのURL取得リクエスト
     * @param context
     * @return
     */
    public static List<NameValuePair> getTwitterUrlPara(Context context) {

        // Only the client environment fields, with no stored credentials and no cmd.
        List<NameValuePair> result = new ArrayList<NameValuePair>();

        setClientEnvPara(context, result);

        return result;
    }

    /**
     * Twitter認証リクエスト（tw/auth.aspx）。Twitterログイン画面が受け取った code と token を送る
     */
    public static List<NameValuePair> getTwitterLoginPara(Context context, String code, String token) {
        // Also built without stored credentials; code and token pass through unchanged, and output
        // is fixed to "json".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setClientEnvPara(context, result);
        result.add(new NameValuePair("code", code));
        result.add(new NameValuePair("token", token));
        result.add(new NameValuePair("output", "json"));
        return result;
    }

    public static List<NameValuePair> getMembersIdPara(Context context) {

        // Only the common fields: stored credentials when present, then the client environment.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        return result;
    }

    /**
     * ノート部品検索
     */
    public static List<NameValuePair> getNotePartsSearchPara(Context context,
                                                             Integer cmdType, Integer pn, Integer size, String keyword,
                                                             String carinfo, String bi, String sci, String ci, Integer sort) {
        // cmdType 0 selects cmd "carpartslist" and 1 selects "carnotelist"; any other value adds
        // no cmd at all. cmdType, sort, pn and size are unboxed or dereferenced, so none may be
        // null.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);

        if (cmdType == 0) {
            result.add(new NameValuePair("cmd", "carpartslist"));
        } else if (cmdType == 1) {
            result.add(new NameValuePair("cmd", "carnotelist"));
        }

        // bi, sci, ci and keyword are each skipped when null or empty, while carinfo is always
        // sent.
        if (bi != null && !bi.isEmpty()) {
            result.add(new NameValuePair("bi", bi));
        }
        if (sci != null && !sci.isEmpty()) {
            result.add(new NameValuePair("sci", sci));
        }
        if (ci != null && !ci.isEmpty()) {
            result.add(new NameValuePair("ci", ci));
        }

        result.add(new NameValuePair("carinfo", carinfo));

        if (keyword != null && !keyword.isEmpty()) {
            result.add(new NameValuePair("keyword", keyword));
        }

        result.add(new NameValuePair("sort", sort.toString()));
        result.add(new NameValuePair("pn", pn.toString()));
        result.add(new NameValuePair("size", size.toString()));

        return result;
    }

    /**
     * CarView New一覧の取得処理
     *
     * @param context
     * @param page
     * @param genre
     * @param rowcount
     * @return
     */
    public static List<NameValuePair> getCarviewNewsPara(Context context,
                                                         Integer page, Integer genre, Integer rowcount) {

        // page, genre and rowcount are dereferenced with toString and must not be null.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "carviewnews"));

        listParam.add(new NameValuePair("page", page.toString()));

        listParam.add(new NameValuePair("genre", genre.toString()));

        listParam.add(new NameValuePair("rowcount", rowcount
                .toString()));

        return listParam;

    }

    /**
     * CarViewインプレッションの取得処理
     *
     * @param context
     * @param page
     * @param tn
     * @param dt
     * @param mk
     * @param rowcount
     * @return
     */
    public static List<NameValuePair> getCarviewImpressionPara(Context context,
                                                               Integer page, String tn, String dt, String mk, Integer rowcount) {

        // page and rowcount must not be null; tn, dt and mk pass through, null included.
        List<NameValuePair> listParam = new ArrayList<NameValuePair>();

        setCommonPara(context, listParam);

        listParam.add(new NameValuePair("cmd", "carviewimpression"));

        listParam.add(new NameValuePair("page", page.toString()));

        listParam.add(new NameValuePair("tn", tn));

        listParam.add(new NameValuePair("dt", dt));

        listParam.add(new NameValuePair("mk", mk));

        listParam.add(new NameValuePair("rowcount", rowcount
                .toString()));

        return listParam;

    }

    public static void setCWPara(List<NameValuePair> param) {

        // Adds cw=1 at most once. If any pair is already named "cw", whatever its value, the list
        // is left untouched, so calling this twice still leaves a single cw entry.
        for (NameValuePair pair : param) {
            if (pair.getName().equals("cw")) {
                return;
            }
        }

        param.add(new NameValuePair("cw", "1"));

    }


    /**
     * 画像指定パラメータかチェックします
     *
     * @param target
     * @return
     */
    private static boolean isImage(String target) {

        // Recognises the fixed image keys used by the profile, blog and car builders, plus the
        // numbered gallery keys for slots 1 to 8. Every other key is a plain field in getJSONData,
        // so a new upload key must be listed here or its path is sent as text.
        if (target.equals("image") || target.equals("overallimage")
                || target.equals("imagemain") || target.equals("imagefront")
                || target.equals("imageright") || target.equals("imageleft")
                || target.equals("imagerear")
                || target.equals("imageinterior")) {
            return true;
        } else {

            // Numbered keys are rebuilt with the same StringUtils.concat call that
            // getPhotoGalleryPostPara uses, so the two stay in step for slots 1 through 8; a ninth
            // slot would not match.
            for (int i = 0; i < 8; i++) {
                if (target.equals(StringUtils.concat("image", i + 1))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Nameが画像指定のキーかどうかを判断するメソッド
     *
     * @param param
     * @return
     */
    private static boolean hasImageKey(List<NameValuePair> param) {

        // True as soon as any pair name passes isImage; an empty list gives false.
        for (NameValuePair pair : param) {
            if (isImage(pair.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * HTTPステータスコードに応じたエラーメッセージを表示します
     *
     * @param con
     * @param statusCode
     */
    public static void callHttpStatusMessage(Context con, int statusCode) {
        // Shows a short toast for the three status codes named in WebAPIConst and a generic
        // message for every other code, including any code outside the error range passed here.
        Log.v("http code : " + statusCode);

        switch (statusCode) {
            case WebAPIConst.HTTP_STATUS_NOT_FOUND:// Not Found
                Toast.makeText(con, R.string.common_https_status_error_not_found, Toast.LENGTH_SHORT)
                        .show();
                break;
            case WebAPIConst.HTTP_STATUS_INTERNAL_SERVER_ERROR:// Internal Server Error
                Toast.makeText(con,
                        R.string.common_https_status_error_internal_server_error,
                        Toast.LENGTH_SHORT).show();
                break;
            case WebAPIConst.HTTP_STATUS_SERVICE_UNAVAILABLE:// Service Unavailable
                Toast.makeText(con,
                        R.string.common_https_status_error_server_unavailable,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(con,
                        R.string.common_https_status_error_other,
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public static void callJsonStatusMessage(Activity con, JSONObject json) {

        try {

            // Both "err" and "status" must be present. A missing or mistyped value throws
            // JSONException, which is caught at the end, so no message or action follows at all.
            Log.v("callJsonStatusMessage : errMsg = " + json.getString("err") + "  status= " + json.getInt("status"));

            Toast show = null;
            int status = json.getInt("status");

            // 強制ログアウト: ダイアログ表示後にブラウザでマイページを開く
            if (status == WebAPIConst.RESULT_STATUS_NOT_ACTIVATION) {
                // For the not-activated status a dialog with the server message replaces the
                // toast. show stays null, so the later show call is skipped for this status.
                new AlertDialog.Builder(con)
                        .setTitle("エラー")
                        .setMessage(json.getString("err"))
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        // The OK button opens the user's own page in a browser,
                                        // built from SystemState.URL_HOME, the stored user ID and
                                        // a fixed path; the flag starts the viewer in a new task.
                                        Uri uri = Uri.parse(SystemState.URL_HOME
                                                + "smart/userid/"
                                                + PrefUtils.getUserId(con) + "/my");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        con.startActivity(intent);
                                    }
                                }).show();
            } else {

                // For every other status the toast is only created here; whether it is shown
                // depends on the branches below.
                show = Toast.makeText(con,json.getString("err"),Toast.LENGTH_LONG);
            }

            // The not-logged-in status and 4013 both clear the stored login through
            // PrefUtils.setLogout with the application context, then open the registration screen.
            // The toast created above is still shown afterwards.
            if (status == WebAPIConst.RESULT_STATUS_NOT_LOGIN
                || status == 4013) {

                // ユーザ情報破棄
                PrefUtils.setLogout(App.Companion.getContext(), false);

                // ログインページ
                if (con instanceof FragmentToActivity) {
                    FragmentToActivity frag = (FragmentToActivity) con;

                    // When the activity is hosting the stream tab, the registration screen starts
                    // through the overload that takes false; every other caller uses the
                    // no-argument overload.
                    if (frag.getToFragment() instanceof StreamTabFragment) {
                        App.instance.startNewRegisterActivity(false);
                    } else {
                        App.instance.startNewRegisterActivity();
                    }
                } else {
                    App.instance.startNewRegisterActivity();
                }
            }
            // バージョン変更
            else if(status == WebAPIConst.RESULT_STATUS_UPGRADE) {
                // The upgrade-required status sends the user to the store and returns early,
                // cancelling the pending toast so it never appears.
                CommonUtils.sendPlayStore(con);

                if (show != null) {
                    show.cancel();
                }

                return;
            }

            // Reached for every status except upgrade; the toast is null only in the not-activated
            // case.
            if (show != null) {
                show.show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends one request and returns the parsed JSON, or null when posting throws IOException or
     * PostMultiPart returns null.
     */
    public static JSONObject getJSONData(String url, List<NameValuePair> param) {
        String errorUrl = "";
        JSONObject result = null;

        String cmd = "";

        // The loop does not stop at the first match, so if several "cmd" pairs exist the last one
        // wins. With none, cmd stays empty.
        for (NameValuePair pair : param) {
            if (pair.getName().equals("cmd")) {
                cmd = pair.getValue();
            }
        }

        // Builds the label used for error reporting. With cmd "blog" and a url ending in "x.aspx",
        // errorUrl ends in "x/cmd_blog"; without a cmd the URL is used as is.
        if (cmd.isEmpty()) {
            errorUrl = url;
        } else {
            errorUrl = url.replace(".aspx", "/") + "cmd_" + cmd;
        }

        try {

            // hasImageKey tells PostMultiPart whether file parts will follow. errorUrl is passed
            // here and again to post, along with cmd.
            PostMultiPart multi = new PostMultiPart(url, hasImageKey(param),
                    errorUrl);

            for (NameValuePair pair : param) {

                // Values under image keys are treated as local file paths and attached as files;
                // every other pair is added as a text field, in list order.
                if (isImage(pair.getName())) {
                    multi.addFile(pair.getName(), new File(pair.getValue()));
                } else {
                    // 認証情報を含むため値はログに出さない
                    Log.i("minkaratest", "Namevalue : " + pair.getName());
                    multi.addField(pair.getName(), pair.getValue());
                }
                Log.d("Minkara", "key = " + pair.getName());
            }

            // Returns whatever PostMultiPart produces, which may be null.
            result = multi.post(errorUrl, cmd);

            if (result != null) {
                Log.d("minkaratest", "レスポンス:" + result.toString());
            } else {
                Log.d("minkaratest", "レスポンスがnull (" + url + ")");
            }
        } catch (IOException e) {

            // I/O failures are reported as connection errors except for the "mycount" command. In
            // every case the method then returns null.
            if (!cmd.equals("mycount")) {
                CrashlyticsUtil.Companion.sendConnectionErrorCrashReport(
                        e,
                        "HttpURLConnection",
                        errorUrl != null ? errorUrl : "",
                        e.getMessage() != null ? e.getMessage() : "",
                        ""
                                                                        );
            }

            e.printStackTrace();
        }

        return result;
    }

    public static String requestHttpGet(String urlStr) {

        // Plain GET request, independent of the parameter builders and of the credential fields.
        HttpURLConnection conn = null;
        String line = null;
        StringBuilder sb = new StringBuilder();
        // 失敗時は空文字をログに出す
        String result = "";

        try {

            URL url = new URL(urlStr);
            // The connection is wrapped for Firebase performance monitoring before it is used.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // The body is read only on HTTP 200; any other status gives an empty string without
            // reading the error stream.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                BufferedReader reader = new BufferedReader(new InputStreamReader( conn.getInputStream(), "UTF-8"));
                // Lines are appended without separators, so a body of "a", newline, "b" comes back
                // as "ab".
                line = reader.readLine();

                while (line != null) {
                    sb.append(line);
                    line = reader.readLine();
                }
                reader.close();
            }

            result = sb.toString();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is closed on every path, including malformed URLs and I/O errors,
            // both of which end with an empty result.
            if (conn != null) {
                conn.disconnect();
            }
        }

        Log.i("HTTP REQ", result);

        return sb.toString();
    }


    public static List<NameValuePair> getCarInfoDeletePara(Context context, String cid) {
        // Deletes a user car: isdelete is fixed at "1", with the stored user ID.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "usercar"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", PrefUtils.getUserId(context)));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> getPostAlbumListPara(Context context, String userid, int pageIndex) {
        // The per-type post list builders that follow share one shape: common fields, a cmd for
        // the content type, the given userid, gettype "0" and the page as a decimal string. Parts,
        // note, photo and fuel also send the user car ID.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "album"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostBlogListPara(Context context, String userid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blog"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostNanisihteruListPara(Context context, String userid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "nanisiteru"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("gettype", "0"));
        // The nanisiteru list adds ownonly=1, the only extra key in this group.
        result.add(new NameValuePair("ownonly", "1"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostPartsListPara(Context context, String userid, String carid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "parts"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostNoteListPara(Context context, String userid, String carid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "note"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostPhotoListPara(Context context, String userid, String carid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "photo"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getPostFuelListPara(Context context, String userid, String carid, int pageIndex) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "fuel"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("pn", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getDeleteAlbumPara(Context context, String userid, String cid) {
        // The delete builders below send the content ID under "id" plus isdelete=1 for the given
        // user, and the car-scoped ones add usercarid.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "album"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> geDeleteBlogPara(Context context, String userid, String cid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blog"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        // Blog deletion is sent as isvalid "0" rather than isdelete.
        result.add(new NameValuePair("isvalid", "0"));
        return result;
    }

    public static List<NameValuePair> geDeleteNanishiteruPara(Context context, String userid, String cid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "nanisiteru"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> geDeletePartsPara(Context context, String userid, String cid, String carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "parts"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> geDeleteNotePara(Context context, String userid, String cid, String carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "note"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> geDeletePhotoPara(Context context, String userid, String cid, String carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "photo"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> geDeleteFuelPara(Context context, String userid, String cid, String carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "fuel"));
        result.add(new NameValuePair("id", cid));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> getPartsSearchPara(Context context,
                                                         String userid,
                                                         String keyword,
                                                         String bigcategoryid,
                                                         String smallcategoryid,
                                                         String makerid,
                                                         String brandid,
                                                         int pageIndex){
        // Keyword search for parts. keyword is always sent; the four category and maker filters
        // only when non-empty. sorttype is fixed at "18", and paging uses "pageindex" rather than
        // "pn".
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "partswordsearch"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("keyword", keyword));
        if (StringUtils.isNotEmpty(bigcategoryid)) {
            result.add(new NameValuePair("bigcategoryid", bigcategoryid));
        }
        if (StringUtils.isNotEmpty(smallcategoryid)) {
            result.add(new NameValuePair("smallcategoryid", smallcategoryid));
        }
        if (StringUtils.isNotEmpty(makerid)) {
            result.add(new NameValuePair("makerid", makerid));
        }
        if (StringUtils.isNotEmpty(brandid)) {
            result.add(new NameValuePair("brandid", brandid));
        }
        result.add(new NameValuePair("sorttype", "18"));
        result.add(new NameValuePair("pageindex", Integer.toString(pageIndex)));
        return result;
    }

    public static List<NameValuePair> getClipCategoryGetPara(Context context, String userid) {
        List<NameValuePair> result = new ArrayList<>();
        // Reads the link categories of the given user; no other keys are added.
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "linkcategory"));
        result.add(new NameValuePair("userid", userid));
        return result;
    }

    public static List<NameValuePair> getClipCategoryUpdatePara(Context context, String userid, ClipCategoryItemBean category) {
        // Category save: all four fields from the bean are always sent, the integers as decimal
        // strings.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "linkcategory"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("categoryid", Integer.toString(category.getCategoryId())));
        result.add(new NameValuePair("openstatus", Integer.toString(category.getOpenStatus())));
        result.add(new NameValuePair("name", category.getName()));
        result.add(new NameValuePair("number", Integer.toString(category.getNumber())));

        return result;
    }

    public static List<NameValuePair> getClipCategoryDeletePara(Context context, String userid, ClipCategoryItemBean category) {
        // Category delete by ID with isdelete=1.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "linkcategory"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("categoryid", Integer.toString(category.getCategoryId())));
        result.add(new NameValuePair("isdelete", "1"));
        return result;
    }

    public static List<NameValuePair> getClipGetPara(Context context,String userid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "link"));
        result.add(new NameValuePair("userid", userid));
        return result;
    }

    public static List<NameValuePair> getClipUpdatePara(Context context, String userid, ClipItemBean clip) {
        // Link save. The core fields are always sent. contenttype, content ID, sub ID and link
        // user ID are each omitted when 0, and the entry date when null or empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "link"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("id", Integer.toString(clip.getLinkId())));
        result.add(new NameValuePair("title", clip.getTitle()));
        result.add(new NameValuePair("comment", clip.getComment()));
        result.add(new NameValuePair("url", clip.getUrl()));
        result.add(new NameValuePair("categoryid", Integer.toString(clip.getCategroyId())));

        if (clip.getContentType() != 0) {
            result.add(new NameValuePair("contenttype", Integer.toString(clip.getContentType())));
        }
        if (clip.getContentId() != 0) {
            result.add(new NameValuePair("userlinkcontentid", Integer.toString(clip.getContentId())));
        }
        if (clip.getContentSubId() != 0) {
            result.add(new NameValuePair("userlinkcontentsubid", Integer.toString(clip.getContentSubId())));
        }
        if (clip.getLinkUserId() != 0) {
            result.add(new NameValuePair("linkuserid", Integer.toString(clip.getLinkUserId())));
        }
        if (clip.getEntryDate() != null && !clip.getEntryDate().isEmpty()) {
            result.add(new NameValuePair("userlinkentrydate", clip.getEntryDate()));
        }
        return result;
    }

    public static List<NameValuePair> getClipDeletePara(Context context, String userid, ClipItemBean clip) {
        // Link delete by link ID; isdelete is "1".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "link"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("id", Integer.toString(clip.getLinkId())));
        result.add(new NameValuePair("isdelete", Integer.toString(1)));
        return result;
    }

    public static List<NameValuePair> getCarMakerListPara(Context context, int vtype) {
        // Maker list filtered by vtype, sent as a decimal string.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carmaker"));
        result.add(new NameValuePair("vtype", Integer.toString(vtype)));

        return result;
    }

    public static List<NameValuePair> getCarBodyTypeListPara(Context context) {

        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "bodytype"));
        return result;
    }

    public  static List<NameValuePair>getCarModelListPara(Context context, int mid, int vtype, int bodytypeid){

        // Model list: mid goes under "ltype" and bodytypeid under "key"; isLargeImage is always
        // "1".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carmodel"));
        result.add(new NameValuePair("ltype", Integer.toString(mid)));
        result.add(new NameValuePair("vtype", Integer.toString(vtype)));
        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        result.add(new NameValuePair("isLargeImage", "1"));
        return result;
    }

    public  static List<NameValuePair>getCarModelList2Para(Context context, int mid, int vtype, int bodytypeid){

        // Identical to getCarModelListPara except for cmd "carmodel2".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carmodel2"));
        result.add(new NameValuePair("ltype", Integer.toString(mid)));
        result.add(new NameValuePair("vtype", Integer.toString(vtype)));
        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        result.add(new NameValuePair("isLargeImage", "1"));
        return result;
    }

    public static List<NameValuePair> getCarModelCodeListPara(Context context, int mid, int vtype, int bodytypeid){
        // Model code list with the same ltype, vtype and key mapping, without isLargeImage.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carmodelcodelist"));
        result.add(new NameValuePair("ltype", Integer.toString(mid)));
        result.add(new NameValuePair("vtype", Integer.toString(vtype)));
        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        return result;
    }
    public static List<NameValuePair> getCarTypeListPara(Context context, int cmkid, int bodytypeid) {
        // cmkid goes out as "cid" and bodytypeid as "key".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cartypelist"));
        result.add(new NameValuePair("cid", Integer.toString(cmkid)));
        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        return result;
    }

    public static List<NameValuePair> getCarSalesListPara(Context context, int carid, int selectedTypeId, int bodytypeid) {

        // selectedTypeId is sent under "modelcode".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carsaleslist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcode", Integer.toString(selectedTypeId)));

        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        return result;
    }



    public static List<NameValuePair> getCarGradeListPara(Context context,
                                                          int carid,
                                                          int selectedModelCodeId,
                                                          int selectedMid,
                                                          int bodytypeid
    ) {

        // Grade list: selectedModelCodeId goes under "modelcode" and selectedMid under "typeid".
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cargradelist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcode", Integer.toString(selectedModelCodeId)));
        result.add(new NameValuePair("typeid", Integer.toString(selectedMid)));
        result.add(new NameValuePair("key", Integer.toString(bodytypeid)));
        return result;
    }

    public static List<NameValuePair> getCarTop(Context context, int carid, int modelCodeId) {

        // Car top data keyed by car ID and model code ID. The list, rank and custom builders below
        // differ only in cmd, and rank and custom also add userid.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cartop"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));

        return result;
    }
    public static List<NameValuePair> getCarTopList(Context context, int carid, int modelCodeId) {

        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cartoplist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        return result;
    }
    public static List<NameValuePair> getCarTopRank(Context context, int carid, int modelCodeId, String userid) {

        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cartoppvrank"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        result.add(new NameValuePair("userid", userid));
        return result;
    }
    public static List<NameValuePair> getCarTopCustom(Context context, int carid, int modelCodeId, String userid) {

        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cartopcustom"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        result.add(new NameValuePair("userid", userid));
        return result;
    }
    public static List<NameValuePair> getCarTopCampaign(Context context, int carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carcampaign"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        return result;
    }
    public static List<NameValuePair> getCarPartsPara(Context context, int carid, int modelCodeId,
                                                      SearchConditionBean condition, int page, int size) {

        // Parts list for a car. modelcodeid is sent only when above 0. Each filter in the
        // condition uses -1 for "not selected" and is skipped then; sort is sent only when a
        // condition is given.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carpartslist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        if (modelCodeId > 0) {
            result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        }

        if (condition != null) {

            if (condition.getKeyword() != null && !condition.getKeyword().isEmpty()) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            // partsCategory's first and second IDs map to bi and ci; a null sub-object skips both.
            if (condition.partsCategory != null && condition.partsCategory.getFirstId() != -1) {
                result.add(new NameValuePair("bi", Integer.toString(condition.partsCategory.getFirstId())));
            }
            if (condition.partsCategory != null && condition.partsCategory.getSecondId() != -1) {
                result.add(new NameValuePair("ci", Integer.toString(condition.partsCategory.getSecondId())));
            }
            // salesAndGrade maps to salesid and trimid; categories 5 and 6 use only their first
            // IDs.
            if (condition.salesAndGrade != null && condition.salesAndGrade.getFirstId() != -1) {
                result.add(new NameValuePair("salesid", Integer.toString(condition.salesAndGrade.getFirstId())));
            }
            if (condition.salesAndGrade != null && condition.salesAndGrade.getSecondId() != -1) {
                result.add(new NameValuePair("trimid", Integer.toString(condition.salesAndGrade.getSecondId())));
            }
            if (condition.modelCategory5 != null && condition.modelCategory5.getFirstId() != -1) {
                result.add(new NameValuePair("category5id", Integer.toString(condition.modelCategory5.getFirstId())));
            }
            if (condition.modelCategory6 != null && condition.modelCategory6.getFirstId() != -1) {
                result.add(new NameValuePair("category6id", Integer.toString(condition.modelCategory6.getFirstId())));
            }
            result.add(new NameValuePair("sort", Integer.toString(condition.getSort())));

        }
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));
        return result;
    }

    public static List<NameValuePair> getCarNotePara(Context context, int carid, int modelCodeId,
                                                     SearchConditionBean condition, int page, int size) {

        // Same as getCarPartsPara, but the note category has three levels, mapped to bi, sci and
        // ci.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carnotelist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        if (modelCodeId > 0) {
            result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        }

        if (condition != null) {

            if (condition.getKeyword() != null && !condition.getKeyword().isEmpty()) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            if (condition.noteCategory != null && condition.noteCategory.getFirstId() != -1) {
                result.add(new NameValuePair("bi", Integer.toString(condition.noteCategory.getFirstId())));
            }
            if (condition.noteCategory != null && condition.noteCategory.getSecondId() != -1) {
                result.add(new NameValuePair("sci", Integer.toString(condition.noteCategory.getSecondId())));
            }
            if (condition.noteCategory != null && condition.noteCategory.getThirdId() != -1) {
                result.add(new NameValuePair("ci", Integer.toString(condition.noteCategory.getThirdId())));
            }
            if (condition.salesAndGrade != null && condition.salesAndGrade.getFirstId() != -1) {
                result.add(new NameValuePair("salesid", Integer.toString(condition.salesAndGrade.getFirstId())));
            }
            if (condition.salesAndGrade != null && condition.salesAndGrade.getSecondId() != -1) {
                result.add(new NameValuePair("trimid", Integer.toString(condition.salesAndGrade.getSecondId())));
            }
            if (condition.modelCategory5 != null && condition.modelCategory5.getFirstId() != -1) {
                result.add(new NameValuePair("category5id", Integer.toString(condition.modelCategory5.getFirstId())));
            }
            if (condition.modelCategory6 != null && condition.modelCategory6.getFirstId() != -1) {
                result.add(new NameValuePair("category6id", Integer.toString(condition.modelCategory6.getFirstId())));
            }
            result.add(new NameValuePair("sort", Integer.toString(condition.getSort())));
        }
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));
        return result;
    }

    public static List<NameValuePair> getCarReviewListPara(Context context, int carid,
                                                           SearchConditionBean condition, int page, int size) {

        // Review list for a car. Everything after cid depends on the condition: with a null
        // condition even pn and size are left out.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carreview"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));

        if (condition != null) {
            if (condition.salesAndGrade != null && condition.salesAndGrade.getFirstId() != -1) {
                result.add(new NameValuePair("salesid", Integer.toString(condition.salesAndGrade.getFirstId())));
            }
            if (condition.salesAndGrade != null && condition.salesAndGrade.getSecondId() != -1) {
                result.add(new NameValuePair("trimid", Integer.toString(condition.salesAndGrade.getSecondId())));
            }
            // keyword is sent whenever it is not null, so an empty string is sent too, unlike the
            // list builders above that also check emptiness.
            if (condition.getKeyword() != null) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            result.add(new NameValuePair("pn", Integer.toString(page)));
            result.add(new NameValuePair("size", Integer.toString(size)));
        }
        return result;
    }

    public static List<NameValuePair> getCarReviewPointPara(Context context, int carid) {

        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carreviewpoint"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        return result;
    }
    public static List<NameValuePair> getCarReviewDetailPara(Context context, int carid) {

        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carreviewdetail"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        return result;
    }

    public static List<NameValuePair> getCarUserCarListPara(Context context,
                                                            int carid,
                                                            int typeid,
                                                            SearchConditionBean condition,
                                                            int page,
                                                            int size) {

        // User car list. condition is read directly and must not be null. modelcodeid is sent only
        // when typeid is above 0, every filter with ID -1 is skipped, and keyword only when
        // non-empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carusercarlist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));


        if (typeid > 0) {
            result.add(new NameValuePair("modelcodeid", Integer.toString(typeid)));
        }

        if (condition.salesAndGrade != null && condition.salesAndGrade.getFirstId() != -1) {
            result.add(new NameValuePair("salesid", Integer.toString(condition.salesAndGrade.getFirstId())));
        }
        if (condition.salesAndGrade != null && condition.salesAndGrade.getSecondId() != -1) {
            result.add(new NameValuePair("trimid", Integer.toString(condition.salesAndGrade.getSecondId())));
        }
        // carGenre's first ID is sent under "ci".
        if (condition.carGenre != null && condition.carGenre.getFirstId() != -1) {
            result.add(new NameValuePair("ci", Integer.toString(condition.carGenre.getFirstId())));
        }
        if (condition.modelCategory5 != null && condition.modelCategory5.getFirstId() != -1) {
            result.add(new NameValuePair("category5id", Integer.toString(condition.modelCategory5.getFirstId())));
        }
        if (condition.modelCategory6 != null && condition.modelCategory6.getFirstId() != -1) {
            result.add(new NameValuePair("category6id", Integer.toString(condition.modelCategory6.getFirstId())));
        }
        if (StringUtils.isNotEmpty(condition.getKeyword())) {
            result.add(new NameValuePair("keyword", condition.getKeyword()));
        }
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));
        return result;
    }

    public static List<NameValuePair> getDemoCarPara(Context context, int caridin) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cardemocar"));
        result.add(new NameValuePair("cid", Integer.toString(caridin)));
        return result;
    }

    public static List<NameValuePair> getCarPvRanking(Context context, int contentType, int carid, int modelCodeId, String userid, int size, int page) {
        // PV ranking with every argument always sent. The string-argument getCarPvRanking instead
        // fixes contenttype to "8" and size to "5".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carpvranking"));
        result.add(new NameValuePair("contenttype", Integer.toString(contentType)));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("modelcodeid", Integer.toString(modelCodeId)));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("size", Integer.toString(size)));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        return result;
    }

    /**
     * ct carries the content type, and paging values go out as decimal strings.
     */
    public static List<NameValuePair> getLikeTopListPara(Context context, int contentType, int page, int size) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "liketop"));
        result.add(new NameValuePair("ct", Integer.toString(contentType)));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));
        return result;
    }

    public static List<NameValuePair> getBlogTopListPara(Context context, SearchConditionBean condition, int page, int size) {
        // Blog top list with paging always sent. Within the condition, the model filter uses only
        // its second ID as "mo", ownership goes out as "ci", blog category as "bc" and term as
        // "typ", each skipped at -1.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blogtop"));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));

        if (condition != null) {
            if (condition.getKeyword() != null && !condition.getKeyword().isEmpty()) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            if (condition.model != null && condition.model.getSecondId() != -1) {
                result.add(new NameValuePair("mo", Integer.toString(condition.model.getSecondId())));
            }
            if (condition.ownership != null && condition.ownership.getFirstId() != -1) {
                result.add(new NameValuePair("ci", Integer.toString(condition.ownership.getFirstId())));
            }
            if (condition.blogCategory != null && condition.blogCategory.getFirstId() != -1) {
                result.add(new NameValuePair("bc", Integer.toString(condition.blogCategory.getFirstId())));
            }
            if (condition.term != null && condition.term.getFirstId() != -1) {
                result.add(new NameValuePair("typ", Integer.toString(condition.term.getFirstId())));
            }
        }
        return result;
    }

    public static List<NameValuePair> getBlogCategoryPara(Context context) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blogtopcategory"));
        return result;
    }

    public static List<NameValuePair> getGroupTopListPara(Context context, SearchConditionBean condition, int page, int size) {
        // Group top list. A selected second model ID is sent as "mo"; when only the first is
        // selected it falls back to "ma". Region, category and car category follow the -1 rule,
        // and sort is sent whenever a condition exists.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "grouptop"));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));

        if (condition != null) {
            if (condition.getKeyword() != null && !condition.getKeyword().isEmpty()) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            if (condition.model != null && condition.model.getSecondId() != -1) {
                // Example: model (5, 12) sends mo=12 only; model (5, -1) sends ma=5; (-1, -1)
                // sends neither.
                result.add(new NameValuePair("mo", Integer.toString(condition.model.getSecondId())));
            } else if (condition.model != null && condition.model.getFirstId() != -1) {
                result.add(new NameValuePair("ma", Integer.toString(condition.model.getFirstId())));
            }
            if (condition.region != null && condition.region.getFirstId() != -1) {
                result.add(new NameValuePair("rg", Integer.toString(condition.region.getFirstId())));
            }
            if (condition.groupCategory != null && condition.groupCategory.getFirstId() != -1) {
                result.add(new NameValuePair("ci", Integer.toString(condition.groupCategory.getFirstId())));
            }
            if (condition.groupCarCategory != null && condition.groupCarCategory.getFirstId() != -1) {
                result.add(new NameValuePair("cci", Integer.toString(condition.groupCarCategory.getFirstId())));
            }
            result.add(new NameValuePair("sort", Integer.toString(condition.getSort())));
        }
        return result;
    }
    public static List<NameValuePair> getGroupCategoryListPara(Context context) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "grouptopcategory"));
        return result;
    }
    public static List<NameValuePair> getGroupCarCategoryListPara(Context context) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "grouptopcarcategory"));
        return result;
    }

    public static List<NameValuePair> getAlbumTopListPara(Context context, SearchConditionBean condition, int page, int size) {
        // Album top list with the same paging, keyword and model handling as the blog top list.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "albumtop"));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));

        if (condition != null) {
            if (condition.getKeyword() != null && !condition.getKeyword().isEmpty()) {
                result.add(new NameValuePair("keyword", condition.getKeyword()));
            }
            if (condition.model != null && condition.model.getSecondId() != -1) {
                result.add(new NameValuePair("mo", Integer.toString(condition.model.getSecondId())));
            }
            // Camera filter: a model name sends both cameramodel and cameramaker; a maker name
            // alone sends only cameramaker; neither sends nothing.
            if (condition.camera != null) {
                if (condition.camera.getSecondName() != null) {
                    result.add(new NameValuePair("cameramodel", condition.camera.getSecondName()));
                    result.add(new NameValuePair("cameramaker", condition.camera.getFirstName()));
                } else if (condition.camera.getFirstName() != null) {
                    result.add(new NameValuePair("cameramaker", condition.camera.getFirstName()));
                }
            }
            result.add(new NameValuePair("sort", Integer.toString(condition.getSort())));
        }
        return result;
    }
    public static List<NameValuePair> getCameraMakerPara(Context context) {
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "photocamera"));
        return result;
    }

    public static List<NameValuePair> getCameraModelPara(Context context, String maker) {
        // Same cmd as getCameraMakerPara, differing only by the added key carrying the maker name.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "photocamera"));
        result.add(new NameValuePair("key", maker));
        return result;
    }

    public static List<NameValuePair> getModelCategoryPara(Context context, int carid, int key, int index) {
        // carid, key and categoryindex all go out as decimal strings.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carcategorylist"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("key", Integer.toString(key)));
        result.add(new NameValuePair("categoryindex", Integer.toString(index)));
        return result;
    }
    public static List<NameValuePair> getSalesPara(Context context, int carid, int key) {

        // key is sent under "modelcodeid".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "carsales"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));

        result.add(new NameValuePair("modelcodeid", Integer.toString(key)));
        return result;
    }

    public static List<NameValuePair> getGradePara(Context context, int carid, int id) {
        // id is sent under "key".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "cargrade"));
        result.add(new NameValuePair("cid", Integer.toString(carid)));
        result.add(new NameValuePair("key", Integer.toString(id)));
        return result;
    }

    public static List<NameValuePair> getPVRankingTopListPara(Context context, SearchConditionBean condition, int page, int size) {
        // PV ranking list. With a condition, ct defaults to "1" when no category is chosen;
        // without a condition ct is absent.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "pvranking"));
        result.add(new NameValuePair("pn", Integer.toString(page)));
        result.add(new NameValuePair("size", Integer.toString(size)));
        if (condition != null) {
            if (condition.pvrankingCategory != null && condition.pvrankingCategory.getFirstId() != -1) {
                result.add(new NameValuePair("ct", Integer.toString(condition.pvrankingCategory.getFirstId())));
            } else {
                // デフォルトは1
                result.add(new NameValuePair("ct", Integer.toString(1)));
            }
            // One selected date fills both startdate and enddate, with every slash removed: a name
            // "aa/bb/cc" gives "aabbcc" for both.
            if (condition.pvrankingDate != null && condition.pvrankingDate.getFirstId() != -1) {
                result.add(new NameValuePair("startdate", condition.pvrankingDate.getFirstName().replaceAll("/","")));
                result.add(new NameValuePair("enddate", condition.pvrankingDate.getFirstName().replaceAll("/","")));
            }
        }
        return result;
    }
    public static List<NameValuePair> getTopList(Context context) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "toplist"));
        return result;
    }

    public static List<NameValuePair> getTopLikeList(Context context) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "toplikelist"));
        return result;
    }

    public static List<NameValuePair> getSpotItems(Context context, LatLng center, double radius, String keyword, String bi, String tc) {
        // Spot map query around a center point, sent as latitude and longitude strings.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "spotmap"));
        result.add(new NameValuePair("lat", Double.toString(center.latitude)));
        result.add(new NameValuePair("lng", Double.toString(center.longitude)));
        // The radius is rounded to a whole number, e.g. 1500.6 becomes "1501"; fractional digits
        // are never sent.
        result.add(new NameValuePair("dist", String.format("%.0f", radius)));
        if (keyword != null && !keyword.isEmpty()) {
            result.add(new NameValuePair("keyword", keyword));
        }
        if (bi != null && !bi.isEmpty()) {
            result.add(new NameValuePair("bi", bi));
        }
        if (tc != null && !tc.isEmpty()) {
            result.add(new NameValuePair("tc", tc));
        }
        // The result size is fixed at fifty.
        result.add(new NameValuePair("size", "50"));
        return result;
    }

    public static List<NameValuePair> getSpotDetailPara(Context context, String getType, String userid, String cid) {
        // Spot detail; cid is optional.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "spot"));
        result.add(new NameValuePair("gettype", getType));
        result.add(new NameValuePair("userid", userid));
        if (cid != null) {
            result.add(new NameValuePair("cid", cid));
        }
        return result;
    }

    public static List<NameValuePair> getSpotCategoryPara(Context context) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "spotcategory"));
        return result;
    }
    public static List<NameValuePair> getSummaryDetailPara(Context context, String cid, boolean isDisp, String pn) {
        // Summary detail with gettype "1". pn is sent only when non-empty, and iskeyword is "1" or
        // "0" from isDisp.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "summary"));
        result.add(new NameValuePair("gettype", "1"));
        if (cid != null) {
            result.add(new NameValuePair("cid", cid));
        }
        if (pn != null && !pn.isEmpty()) {
            result.add(new NameValuePair("pn", pn));
        }
        result.add(new NameValuePair("iskeyword", isDisp ? "1" : "0"));
        return result;
    }

    public static List<NameValuePair> getAlbumDetailPara(Context context, String getType, String userid, String cid) {
        // Album detail; isEditLink is "true" and cid is optional.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "album"));
        result.add(new NameValuePair("gettype", getType));
        result.add(new NameValuePair("userid", userid));
        if (cid != null) {
            result.add(new NameValuePair("cid", cid));
        }
        result.add(new NameValuePair("isEditLink", "true"));
        return result;
    }

    public static List<NameValuePair> getAlbumPhotoPara(Context context, String userid, String albumid, String cid) {
        // Album photo fetch with optional album and content IDs.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "albumphoto"));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("userid", userid));
        if (albumid != null) {
            result.add(new NameValuePair("albumid", albumid));
        }
        if (cid != null) {
            result.add(new NameValuePair("cid", cid));
        }
        return result;
    }

    public static List<NameValuePair> getAlbumPhotoListPara(Context context, String userid, String albumid, boolean usecache) {
        // usecache becomes "1" or "0"; albumid is optional.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "albumphoto"));
        result.add(new NameValuePair("gettype", "0"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usecache", (usecache ? "1" : "0")));
        if (albumid != null) {
            result.add(new NameValuePair("albumid", albumid));
        }
        return result;
    }

    public static List<NameValuePair> getAlbumPostPara(Context context, AlbumBean album, String post) {
        // Album save. A null contents ID becomes "0". Title, comment and the two display flags
        // always go out; maker, model, tag and calendar ID only when non-empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "album"));
        result.add(new NameValuePair("id", album.getContentsId() == null ? "0": album.getContentsId()));
        result.add(new NameValuePair("userid", PrefUtils.getUserId(context)));
        result.add(new NameValuePair("title", album.getTitle()));
        result.add(new NameValuePair("text", album.getComment()));
        result.add(new NameValuePair("showcamerainfo", album.getShowCameraInfo()));
        result.add(new NameValuePair("showphotomap", album.getShowPhotoMap()));

        if (!StringUtils.isEmpty(album.getMakerId())) {
            result.add(new NameValuePair("cmkid", album.getMakerId()));
        }

        if (!StringUtils.isEmpty(album.getModelId())) {
            result.add(new NameValuePair("carid", album.getModelId()));
        }

        if (!StringUtils.isEmpty(album.getTag())) {
            result.add(new NameValuePair("tag", album.getTag()));
        }

        // isdraft defaults to "1" when the album has none, so an unset draft flag is sent as "1".
        if (!StringUtils.isEmpty(album.getIsdraft())) {
            result.add(new NameValuePair("isdraft", album.getIsdraft()));
        } else {
            result.add(new NameValuePair("isdraft", "1"));
        }

        // isvalid comes from the post argument and is omitted when empty.
        if (!StringUtils.isEmpty(post)) {
            result.add(new NameValuePair("isvalid", post));
        }

        // カレンダーからの場合
        if (!StringUtils.isEmpty(album.getCalendarId())) {
            result.add(new NameValuePair("calendarid", album.getCalendarId()));
        }

        return result;
    }

    public static List<NameValuePair> getAlbumPhotoCountPostPara(Context context, AlbumBean album) {
        // Updates the photo count and always sends isdraft "0".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "albumupdate"));
        result.add(new NameValuePair("id", album.getContentsId()));
        result.add(new NameValuePair("userid", PrefUtils.getUserId(context)));
        result.add(new NameValuePair("photocount", album.getPhotoCount()));
        result.add(new NameValuePair("isdraft", "0"));
        return result;
    }

    public static List<NameValuePair> getAlbumPhotoPostPara(Context context, AlbumPhotoBean albumPhoto, String post) {
        // Album photo save. id is "0" when new, isdraft defaults to "1" as in getAlbumPostPara,
        // and the optional values are skipped when empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "albumphoto"));
        result.add(new NameValuePair("id", albumPhoto.getContentsId() == null ? "0" : albumPhoto.getContentsId()));
        result.add(new NameValuePair("userid", PrefUtils.getUserId(context)));
        result.add(new NameValuePair("albumid", albumPhoto.getAlbumid()));

        if (!StringUtils.isEmpty(albumPhoto.getIsdelete())) {
            result.add(new NameValuePair("isdelete", albumPhoto.getIsdelete()));
        }

        if (!StringUtils.isEmpty(albumPhoto.getComment())) {
            result.add(new NameValuePair("comment", albumPhoto.getComment()));
        }

        if (!StringUtils.isEmpty(albumPhoto.getIsdraft())) {
            result.add(new NameValuePair("isdraft", albumPhoto.getIsdraft()));
        } else {
            result.add(new NameValuePair("isdraft", "1"));
        }

        if (!StringUtils.isEmpty(albumPhoto.getCarMakerId())) {
            result.add(new NameValuePair("cmkid", albumPhoto.getCarMakerId()));
        }

        if (!StringUtils.isEmpty(albumPhoto.getCarModelId())) {
            result.add(new NameValuePair("carid", albumPhoto.getCarModelId()));
        }

        if (!StringUtils.isEmpty(albumPhoto.getOrderNo())) {
            result.add(new NameValuePair("orderno", albumPhoto.getOrderNo()));
        }

        // The image is attached only when the bean reports a copied path. "image" is an upload
        // key, so getJSONData posts it as a file.
        if (albumPhoto.hasCopiedImagePath()) {
            result.add(new NameValuePair("image", albumPhoto.getCopiedImagePath()));
        }
        return result;
    }
    public static List<NameValuePair> getUserPostListPara(Context context, UserPostListParamBean param, int page) {
        // cmd comes from the parameter bean, and size is fixed at ten.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", param.getCmd()));
        result.add(new NameValuePair("userid", param.getUserid()));
        result.add(new NameValuePair("size", "10"));
        if (param.getCarid() != null && !param.getCarid().isEmpty()) {
            result.add(new NameValuePair("usercarid", param.getCarid()));
        }
        if (param.getCategory() != null && !param.getCategory().isEmpty()) {
            result.add(new NameValuePair("categoryid", param.getCategory()));
        }
        if (param.getTerm() != null && !param.getTerm().isEmpty()) {
            result.add(new NameValuePair("past", param.getTerm()));
        }
        // A negative page omits pn; 0 and above are sent.
        if (page >= 0) {
            result.add(new NameValuePair("pn", Integer.toString(page)));
        }
        return result;
    }

    public static List<NameValuePair> getUserPostListPartsCatePara(Context context, String userid, String carid) {
        // Parts categories for one user car.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "partscategory"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        return result;
    }

    public static List<NameValuePair> getUserPostListNoteCatePara(Context context, String userid, String carid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "notecategory"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("usercarid", carid));
        return result;
    }

    public static List<NameValuePair> getUserPostListBlogCatePara(Context context, String userid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blogcategory"));
        result.add(new NameValuePair("userid", userid));
        // mincount is "1" here, versus "0" in getBlogPostCategoryPara.
        result.add(new NameValuePair("mincount", "1"));
        return result;
    }

    public static List<NameValuePair> getUserPostListBlogPastPara(Context context, String userid) {
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "blogpast"));
        result.add(new NameValuePair("userid", userid));
        return result;
    }

    public static List<NameValuePair> getPublishUserListBlogPara(Context context, String userid, String cid, boolean isDisp, Integer page, Integer size) {
        // A null cid becomes an empty string. page and size must not be null, and isfordisp is "1"
        // or "0" from isDisp.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("cmd", "publishuserlist"));
        result.add(new NameValuePair("cid", cid == null ? "" : cid));
        result.add(new NameValuePair("pn", page.toString()));
        result.add(new NameValuePair("size", size.toString()));
        result.add(new NameValuePair("isfordisp", isDisp ? "1" : "0"));
        return result;
    }

    public static List<NameValuePair> getScopeCustomizedListBlogPara(Context context, String userid, String cid, Integer page, Integer size) {
        // Same as getPublishUserListBlogPara without isfordisp and with cmd
        // "scopecustomizedbloglist".
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("cmd", "scopecustomizedbloglist"));
        result.add(new NameValuePair("cid", cid == null ? "" : cid));
        result.add(new NameValuePair("pn", page.toString()));
        result.add(new NameValuePair("size", size.toString()));
        return result;
    }

    /**
     * おすすめ取得
     * 
     * @param context
     * @param contentType
     * @param cid
     * @param userid
     * @return
     */
    public static List<NameValuePair> getRecommendJsonPara(Context context, int contentType, String cid, String userid) {

        // contenttype goes out as a decimal string; cid and userid are passed through unchanged.
        List<NameValuePair> result = new ArrayList<NameValuePair>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "recommendjson"));
        result.add(new NameValuePair("contenttype", Integer.toString(contentType)));
        result.add(new NameValuePair("cid", cid));
        result.add(new NameValuePair("userid", userid));

        return result;
    }

    /**
     * ノートのおすすめ取得
     *
     * @param context
     * @param cid
     * @param userid
     * @param categoryinfo
     * @param modelId
     * @param modelName
     * @param modelCodeId
     * @param modelCodeName
     * @return
     */
    public static List<NameValuePair> getNoteRecommendPara(Context context, String cid, String userid,
                                                           NoteCategoryInfo categoryinfo, String modelId,
                                                           String modelName, String modelCodeId, String modelCodeName){

        // Note recommendations. Category IDs are ints converted to strings and names are passed
        // through; categoryinfo must not be null.
        List<NameValuePair> result = new ArrayList<NameValuePair>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "recommendNote"));	//共通
        result.add(new NameValuePair("cid", cid));			//共通記事ID
        result.add(new NameValuePair("userid", userid));

        result.add(new NameValuePair("lCatId", Integer.toString(categoryinfo.getLCatId())));
        result.add(new NameValuePair("lCatName", categoryinfo.getLCatName()));
        result.add(new NameValuePair("mCatId", Integer.toString(categoryinfo.getMCatId())));
        result.add(new NameValuePair("mCatName", categoryinfo.getMCatName()));
        result.add(new NameValuePair("sCatId", Integer.toString(categoryinfo.getSCatId())));
        result.add(new NameValuePair("sCatName", categoryinfo.getSCatName()));

        result.add(new NameValuePair("modelId", modelId));
        result.add(new NameValuePair("modelName", modelName));
        // The grade is sent only when its ID is non-null and not "0" and its name is non-empty. An
        // ID "0" with a name still omits both keys.
        if (modelCodeId != null && !modelCodeId.equals("0") && modelCodeName != null && !modelCodeName.isEmpty()) {
            // グレードIDが0以外でグレード名がある場合のみグレードを送る
            result.add(new NameValuePair("modelCodeId", modelCodeId));
            result.add(new NameValuePair("modelCodeName", modelCodeName));
        }

        return result;
    }

    /**
     * Yahooショッピング おすすめリストのパラメータ
     * @param context
     * @param cid
     * @param contentType
     * @param reserved
     * @param modelcodeparentid
     * @param modelid
     * @return
     */
    public static List<NameValuePair> getYahooShoppingRecommendListPara(Context context,
                                                                        String cid,
                                                                        int contentType,
                                                                        String reserved,
                                                                        String modelcodeparentid,
                                                                        String modelid,
                                                                        String orderby,
                                                                        String limit,
                                                                        String imgresize) {

        // Shopping recommendation request. The content type is translated to a short content code
        // below.
        List<NameValuePair> result = new ArrayList<NameValuePair>();
        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "yShoppingRecommend"));

        // Mapping: note "n", parts review "p", blog "b", user car and car review both "usercar",
        // and every other type "my".
        if (contentType == ContentTypeEnum.NOTE.getCode()) {
            result.add(new NameValuePair("content", "n"));
        } else if (contentType == ContentTypeEnum.PARTS_REVIEW.getCode()) {
            result.add(new NameValuePair("content", "p"));
        } else if (contentType == ContentTypeEnum.BLOG.getCode()) {
            result.add(new NameValuePair("content", "b"));
        } else if (contentType == ContentTypeEnum.USER_CAR.getCode()) {
            result.add(new NameValuePair("content", "usercar"));
        } else if (contentType == ContentTypeEnum.CAR_REVIEW.getCode()) {
            result.add(new NameValuePair("content", "usercar"));
        } else {
            result.add(new NameValuePair("content", "my"));
        }

        // cid is sent twice, as "userid" and as "uid". The maker and model IDs go out as cmaker
        // and cmodel.
        result.add(new NameValuePair("userid", cid));
        result.add(new NameValuePair("cmaker", modelcodeparentid));
        result.add(new NameValuePair("cmodel", modelid));
        result.add(new NameValuePair("uid", cid));

        result.add(new NameValuePair("sort", orderby)); // 並び順
        result.add(new NameValuePair("n", limit)); // 件数
        result.add(new NameValuePair("store", "2"));
        // store is fixed at "2", and image_resize defaults to "76" when no size is given.
        result.add(new NameValuePair("image_resize", imgresize == null ? "76" : imgresize));
        return result;
    }

    public static List<NameValuePair> getPopularCarPara(Context context, String modelId) {
        // modelid is optional and skipped when empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);
        result.add(new NameValuePair("cmd", "popularcar"));
        if (!StringUtils.isEmpty(modelId)) {
            result.add(new NameValuePair("modelid", modelId));
        }
        return result;
    }



    /**
     * USER PAGEに表示されるマイガレージのタブ生成のリクエスト
     *
     * @param context
     * @param modelinfo
     * @return
     */
    public static List<NameValuePair> getRecommendTabPara(Context context, ArrayList<Pair<Long, Long>> modelinfo) {

        // Each pair is encoded as its first value, with ":" and the second value appended only
        // when the second is non-null and above 0. The encoded pairs are joined with commas.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "recommendedtab"));


        StringBuilder builderInfo = new StringBuilder();


        // Example: [(10, 3), (20, 0)] builds "10:3,20". An empty list sends an empty string under
        // modelinfo.
        for (Pair<Long, Long> pair : modelinfo) {

            if (builderInfo.length() != 0) {
                builderInfo.append(",");
            }

            builderInfo.append(pair.getFirst());

            if (pair.getSecond() !=null && pair.getSecond() > 0) {
                builderInfo.append(":").append(pair.getSecond());
            }
        }
        result.add(new NameValuePair("modelinfo", builderInfo.toString()));

        return result;
    }


    /**
     * マイガレージタブの情報をロード
     * @param context
     * @param carid
     * @param usercarcategoryid
     * @return
     */
    public static List<NameValuePair> getGaragePara(Context context, String carid, String usercarcategoryid) {

        // The carid argument is sent under "userid", and usercarcategoryid under "usercarid", the
        // latter only when non-empty.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "garage"));

        result.add(new NameValuePair("userid", carid));

        if (!StringUtils.isEmpty(usercarcategoryid)) {
            result.add(new NameValuePair("usercarid", usercarcategoryid));
        }
        return result;
    }


    /**
     * マイガレージの記事一覧取得
     *
     * @param context
     * @param userid
     * @param usercarid
     * @param categoryidlist
     * @param offsetdate
     * @param limit
     * @return APIパラメータ
     */
    public static List<NameValuePair> getPartsreviewlistPara(Context context, String userid, String usercarid, String categoryidlist,
                                                             String offsetdate, String limit) {
        // Every argument passes through unchanged, null included.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "partsreviewlist"));

        result.add(new NameValuePair("userid", userid));

        result.add(new NameValuePair("usercarid", usercarid));

        result.add(new NameValuePair("categoryidlist", categoryidlist));

        result.add(new NameValuePair("offsetdate", offsetdate));

        result.add(new NameValuePair("limit", limit));

        return result;

    }

    public static List<NameValuePair> getGroupLatestTalksPara(Context context) {
        // Only cmd is added after the common fields.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "groupLatestTalks"));

        return result;
    }

    public static List<NameValuePair> getGroupTalkNotify(Context context,Integer talkid,Boolean talkpush,Integer userid) {
        // talkid, talkpush and userid are boxed values and must not be null. talkPush is sent as
        // "true" or "false".
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "groupTalkNotify"));
        result.add(new NameValuePair("talkid", talkid.toString()));
        result.add(new NameValuePair("talkPush", talkpush.toString()));
        result.add(new NameValuePair("userid", userid.toString()));

        return result;
    }


    /**
     *
     * @param context
     * @param userid
     * @param usercarid
     * @param entryid
     * @param isvote
     * @return
     */
    public static List<NameValuePair> getGpVotePara(Context context, String userid, String usercarid, String entryid, Boolean isvote) {
        // usercarid and entryid are sent only when non-empty, and isvote only when non-null, as
        // "true" or "false".
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "gpvote"));
        result.add(new NameValuePair("userid", userid));

        if (!StringUtils.isEmpty(usercarid)) {
            result.add(new NameValuePair("usercarid", usercarid));
        }

        if (!StringUtils.isEmpty(entryid)) {
            result.add(new NameValuePair("entryid", entryid));
        }

        if (isvote != null) {
            result.add(new NameValuePair("isvote", isvote ? "true" : "false"));
        }

        return result;
    }


    /**
     *
     * CarReviewInfoの取得リクエストパラメータ
     *
     * @param context
     * @param userid
     * @param pn
     * @return
     */
    public static List<NameValuePair> getCarReviewListPara(Context context, String userid, int pn) {

        // Car review list for a user by page number.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "carreviewlist"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("pn", String.valueOf(pn)));

        return result;
    }

    /**
     * CarReview削除リクエスト
     *
     * @param context
     * @param userid
     * @param cid
     * @param isdelete
     * @param bid
     * @return
     */
    public static List<NameValuePair> getCarReviewDeletePara(Context context, String userid, String cid, boolean isdelete, String bid) {

        // isdelete maps the boolean to "1" or "0"; blogid is sent only when bid is not null.
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("cmd", "carreview"));

        result.add(new NameValuePair("cid", cid));

        result.add(new NameValuePair("isdelete", isdelete ? "1" : "0"));

        if (bid != null) {
            result.add(new NameValuePair("blogid", bid));
        }

        return result;
    }

    public static List<NameValuePair> getLapTimeListPara(Context context, String userid, int pi) {

        // Lap time list; paging uses "pageindex".
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "laptimelist"));
        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("pageindex", String.valueOf(pi)));

        return result;
    }

    public static List<NameValuePair> getLapTimeDeletePara(Context context,
                                                           String userid, String id) {
        // Deletes a lap time record by id with action "delete".
        List<NameValuePair> result = new ArrayList<>();

        setCommonPara(context, result);

        result.add(new NameValuePair("userid", userid));
        result.add(new NameValuePair("cmd", "laptime"));
        result.add(new NameValuePair("action", "delete"));
        result.add(new NameValuePair("id", id));

        return result;
    }

    public static List<NameValuePair> getCustomerPara(Context context, String userid,String contentuserid,String assailantusername,String contentid,String carid,String contenttype,String contenturl,
                                                      String username, String email, String reportcategorytext, String text) {
        // Report form. userid is always sent; every other field only when non-empty.
        List<NameValuePair> result = new ArrayList<>();
        setCommonPara(context, result);

        result.add(new NameValuePair("cmd", "customer"));
        result.add(new NameValuePair("userid", userid));
        if (!StringUtils.isEmpty(contentuserid)) {
            result.add(new NameValuePair("contentuserid", contentuserid));
        }
        if (!StringUtils.isEmpty(assailantusername)) {
            result.add(new NameValuePair("assailantusername", assailantusername));
        }
        if (!StringUtils.isEmpty(contentid)) {
            result.add(new NameValuePair("contentid", contentid));
        }
        if (!StringUtils.isEmpty(carid)) {
            result.add(new NameValuePair("carid", carid));
        }
        if (!StringUtils.isEmpty(contenttype)) {
            result.add(new NameValuePair("contenttype", contenttype));
        }
        if (!StringUtils.isEmpty(contenturl)) {
            result.add(new NameValuePair("contenturl", contenturl));
        }
        if (!StringUtils.isEmpty(username)) {
            result.add(new NameValuePair("username", username));
        }
        if (!StringUtils.isEmpty(email)) {
            result.add(new NameValuePair("email", email));
        }
        if (!StringUtils.isEmpty(reportcategorytext)) {
            result.add(new NameValuePair("reportcategorytext", reportcategorytext));
        }
        if (!StringUtils.isEmpty(text)) {
            result.add(new NameValuePair("text", text));
        }
        return result;
    }

    /**
     * Encodes flags as "1" for true and "0" for false for the stream and timeline builders.
     */
    private static String booleanToString(boolean flag) {
        return flag ? "1" : "0";
    }
}
