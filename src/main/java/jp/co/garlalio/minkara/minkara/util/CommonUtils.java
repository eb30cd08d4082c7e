/*
 * Collects static helpers used across the app's UI and networking code: emptiness checks over
 * several value types, view cleanup and styling, display and density measurements, installed-app
 * and connectivity queries, mappings from content types to numeric ids, string resources and icon
 * drawables, and assembly of stored login values into a cookie string or JSON. No method keeps
 * state between calls. Logging reads SystemState.isLive, and the login helpers read
 * SharedPreferences and CryptoUtil. isEmpty is the central check, and ConvertUtils relies on it
 * too. The width and height helpers build on getDisplaySize.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil;
import jp.co.garlalio.minkara.minkara.state.SystemState;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * 引数が空かどうかの判定
     *
     * @param obj String, Integer, Long, Date, Array, List, Bitmap, byte[]に対応
     * @return boolean
     */
    public static boolean isNotEmpty(final Object obj) {
        // This is a plain negation of isEmpty, so any non-null value of a type isEmpty doesn't
        // recognise, such as a Map or an Integer 0, counts as not empty.
        return !isEmpty(obj);
    }

    /**
     * 引数が空かどうかの判定
     *
     * @param obj String, Integer, Long, Date, Array, List, Bitmap, byte[]に対応
     * @return boolean
     */
    public static boolean isEmpty(final Object obj) {

        /** Objectはnullか */
        if (obj == null) {
            // null of any type is empty. Among the branches below, only strings, arrays, lists and
            // byte[] add a size test. A non-null Integer, Long, Date, Bitmap or Uri reaches the
            // final false whatever its value, so Integer 0 is not empty.
            return true;
        }

        /** Stringはnullか、または長さ0か */
        if (obj instanceof String) {
            // Only length 0 counts, so "" is empty but " " (length 1) is not.
            if (((String) obj) == null || ((String) obj).length() == 0) {
                return true;
            }
        }
        /** Integerはnullか */
        else if (obj instanceof Integer) {
            if (((Integer) obj) == null) {
                return true;
            }
        }
        /** Longはnullか */
        else if (obj instanceof Long) {
            if (((Long) obj) == null) {
                return true;
            }
        }
        /** Dateはnullか */
        else if (obj instanceof Date) {
            if (((Date) obj) == null) {
                return true;
            }
        }
        /** Array型は長さ0か */
        else if (obj.getClass().isArray()) {
            // Every array type, primitive or object, is handled here through reflection, so new
            // int[0] and new String[0] both return true.
            if (Array.getLength(obj) == 0) {
                return true;
            }
        }
        /** List型は長さ0か */
        else if (obj instanceof List) {
            // Any List implementation with size 0 is empty. Other collections, such as a Set, are
            // not tested and fall through to false.
            if (((List<?>) obj).size() == 0) {
                return true;
            }
        }
        /** Bitmapはnullか */
        else if (obj instanceof Bitmap) {
            if (((Bitmap) obj) == null) {
                return true;
            }
        }
        /** byte[]はnull、または長さ0か */
        else if (obj instanceof byte[]) {
            if (((byte[]) obj) == null || ((byte[]) obj).length == 0) {
                return true;
            }
        }
        /** Uriはnullか */
        else if (obj instanceof Uri) {
            if (((Uri) obj) == null) {
                return true;
            }
        }

        // This is reached for non-empty values and for every non-null type not listed above.
        return false; // 空じゃない
    }

    /**
     * SDカードがあるかないか
     *
     * @return
     */
    public static boolean isMountedExSD() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only reports false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks ConnectivityManager for the active network. With no active network the result is false;
     * otherwise it is whether that network is currently connected, not merely available.
     */
    public static boolean isConnected(final Context ctx) {
        ConnectivityManager cm = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Recursively detaches drawables from a view tree, depth-first. It clears the image of an
     * ImageButton or ImageView, the progress and thumb of a SeekBar, and the background of every
     * view, then repeats for each child of a ViewGroup. A null view matches no branch and does
     * nothing.
     */
    public static void cleanupView(final View view) {
        // ImageButton is tested before ImageView because it is a subclass of it; both branches
        // clear only the image drawable.
        if (view instanceof ImageButton) {
            ((ImageButton) view).setImageDrawable(null);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setProgressDrawable(null);
            ((SeekBar) view).setThumb(null);
        }
        // This guard is needed because setBackground calls view.setBackground without checking for
        // null.
        if (view != null) {
            setBackground(view, null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            // The child count is read once, which is fine because cleanup neither adds nor removes
            // children, so every index stays valid.
            int nChildCount = vg.getChildCount();
            for (int i = 0; i < nChildCount; ++i) {
                cleanupView(vg.getChildAt(i));
            }
        }
    }

    /**
     * <p>
     * 書式：setBackground(View, Drawable)
     * 機能：ViewにDrawableをセットする際に呼び出す。
     * </p>
     *
     * @param view
     * @param d
     */
    public static void setBackground(final View view, final Drawable d) {
        // Passing a null drawable removes the background, which is how cleanupView clears it. view
        // must be non-null.
        view.setBackground(d);
    }

    /**
     * EditTextのカーソルをテキストの一番最後にセットするメソッド
     *
     * @param editText
     */
    public static void setCursorEditText(final EditText editText) {
        // Sets a collapsed selection at index length, just after the last character; for the text
        // "abc" the cursor goes to 3.
        editText.setSelection(editText.getText().length());
    }

    /**
     * EditTextの文字数制限メソッド
     *
     * @param editText
     * @param maxLength 最大文字数
     */
    public static void setEditTextMaxLength(final EditText editText, int maxLength) {
        // The new single-element array replaces every filter already set on the EditText, so
        // earlier filters are dropped. maxLength 10 allows at most 10 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(FilterArray);
    }

    /**
     * TextViewに下線をつける
     *
     * @param textView
     */
    public static void setTextViewUnderLine(final TextView textView) {
        // Copies the current text into a new Spannable so the span can be added without touching
        // the original CharSequence.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(textView.getText());
        //下線を指定
        UnderlineSpan span = new UnderlineSpan();
        // The span covers the whole text, from 0 to length. The span is not attached yet when its
        // flags are read, so getSpanFlags returns 0 here.
        spannable.setSpan(span, 0, textView.length(), spannable.getSpanFlags(span));
        //textview内で指定
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Looks up this package's ApplicationInfo and tests its FLAG_DEBUGGABLE bit. If the package
     * lookup fails, the app is treated as not debuggable.
     */
    public static boolean isDebuggable(final Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        ApplicationInfo appinfo;
        try {
            appinfo = pm.getApplicationInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * 配列宣言の中にemptyじゃないものがいくつあるか数える
     *
     * @param fieldsVal
     * @return
     */
    public static int getArrayNotEmptyCnt(final String[] fieldsVal) {
        int resCnt = 0;
        // A null array gives 0. Each element, null included, is passed as is to
        // StringUtils.isEmpty, and only elements it rejects are counted.
        if (fieldsVal != null) {
            for (String item : fieldsVal) {
                if (!StringUtils.isEmpty(item)) {
                    resCnt++;
                }
            }
        }
        return resCnt;
    }

    /**
     * contentsTypeからcontentsTypeIdを取得
     *
     * @param urlList
     * @return
     */
    public static int getContentsType(final URLBean.URLList urlList) {
        // Maps a URL kind to a numeric content type id, and any kind without a case gives 0; for
        // example, PHOTO_DETAIL gives 4 and GROUP gives 10.
        int contentsTypeId = 0;

        // A switch on a null enum throws NullPointerException, so urlList must be non-null.
        switch (urlList) {
            case BLOG_DETAIL: // ブログ詳細
                contentsTypeId = 1;
                break;
            case PARTS_DETAIL: // パーツレビュー詳細
                contentsTypeId = 2;
                break;
            case NOTE_DETAIL: // 整備手帳詳細
                contentsTypeId = 3;
                break;
            case PHOTO_DETAIL: // 写真詳細
                contentsTypeId = 4;
                break;
            case SPOT_DETAIL: // SPOT
                contentsTypeId = 5;
                break;
            case CAR_PROFILE_DETAIL: // 愛車詳細
                // TODO 要確認
                contentsTypeId = 7;
                break;
            case FUEL_DETAIL: // 燃費詳細
                contentsTypeId = 9;
                break;
            case SUMMARY_DETAIL: // 整備手帳サマリー
                contentsTypeId = 46;
                break;
            case ALBUM_DETAIL: // アルバム詳細
                contentsTypeId = 47;
                break;
            case PROFILE: // ユーザープロフィール
                contentsTypeId = 24;
                break;
            case CARVIEW_ARTICLE: // CARVIEW記事詳細
                contentsTypeId = 400;
                break;
            case GROUP: // グループ
                contentsTypeId = 10;
                break;
            default:
                contentsTypeId = 0;
                break;
        }
        return contentsTypeId;
    }

    /**
     * ユーザーデータUIID取得用コンテンツタイプIDを取得
     *
     * @param urlList
     * @return
     */
    public static int getUserContentsType(final URLBean.URLList urlList) {
        // This mapping differs from getContentsType for CAR_PROFILE_DETAIL (8 vs 7), FUEL_DETAIL
        // (15 vs 9), SUMMARY_DETAIL (51 vs 46) and ALBUM_DETAIL (52 vs 47). It has no case for
        // PROFILE, CARVIEW_ARTICLE or GROUP, so those give 0 here.
        int contentsTypeId = 0;

        switch (urlList) {
            case BLOG_DETAIL: // ブログ詳細
                contentsTypeId = 1;
                break;
            case PARTS_DETAIL: // パーツレビュー詳細
                contentsTypeId = 2;
                break;
            case NOTE_DETAIL: // 整備手帳詳細
                contentsTypeId = 3;
                break;
            case PHOTO_DETAIL: // 写真詳細
                contentsTypeId = 4;
                break;
            case SPOT_DETAIL: // SPOT
                contentsTypeId = 5;
                break;
            case CAR_PROFILE_DETAIL: // 愛車詳細
                contentsTypeId = 8;
                break;
            case FUEL_DETAIL: // 燃費詳細
                contentsTypeId = 15;
                break;
            case SUMMARY_DETAIL: // 整備手帳サマリー
                contentsTypeId = 51;
                break;
            case ALBUM_DETAIL: // アルバム詳細
                contentsTypeId = 52;
                break;
            default:
                contentsTypeId = 0;
                break;
        }
        return contentsTypeId;
    }

    /**
     * contentsTypeからcontentsTypeIdを取得
     *
     * @param urlBean
     * @return
     */
    public static int getContentsType(final URLBean urlBean) {
        // Delegates to the enum overload using the bean's url id, so urlBean and its id must both
        // be non-null.
        return getContentsType(urlBean.getUrlId());
    }

    /**
     * 三桁カンマ区切りの形にするメソッド
     *
     * @param num 三桁区切りにしたい数字
     * @return カンマ区切りの形にフォーマットされたもの
     */
    public static String getNumberFormattedString(final Integer num) {
        // The %,d format groups digits with the default locale's separator, so 1234567 becomes
        // 1,234,567 in an English or Japanese locale.
        return String.format("%,d", num);
    }

    /**
     * 配列が等しいか比較
     *
     * @param arrayListA
     * @param arrayListB
     * @return
     */
    public static boolean isEqualArrayList(final ArrayList<?> arrayListA,
                                           final ArrayList<?> arrayListB) {
        // Two lists compare unequal if either one is null, while two empty lists skip the loop and
        // compare equal.
        if (arrayListA == null || arrayListB == null) {
            return false;
        }
        int i = 0;
        // The loop runs up to the longer size so that a length mismatch is caught at the first
        // index past the shorter list; for example, [1,2] vs [1,2,3] returns false at i = 2.
        while (i < arrayListA.size() || i < arrayListB.size()) {
            if (i >= arrayListA.size()) {
                return false;
            }
            Object valA = arrayListA.get(i);
            if (i >= arrayListB.size()) {
                return false;
            }
            Object valB = arrayListB.get(i);
            // A null element matches only a null at the same index, and non-null pairs are
            // compared with equals, so element order matters.
            if (valA == null || valB == null) {
                if (valA == null && valB == null) {
                    i++;
                    continue;
                } else {
                    return false;
                }
            }
            if (!valA.equals(valB)) {
                return false;
            }
            i++;
        }

        return true;
    }

    /**
     * DPをピクセルに変換
     *
     * @param dp
     * @param ctx
     * @return
     */
    public static int dpToPixel(final float dp, final Context ctx) {
        // Scales by densityDpi relative to the 160 dpi baseline, then truncates toward zero. At
        // 480 dpi, 10 dp gives 10 * 3 = 30 px. At 240 dpi, 10.5 dp gives 15.75, returned as 15.
        int dpi = ctx.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * (dpi / 160f));
    }

    /**
     * アクションバーの高さを取得
     *
     * @param ctx
     * @return
     */
    public static int getActionBarHeight(final Context ctx) {
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute to a resource id, then reads that dimension
        // in whole pixels through getDimensionPixelSize.
        ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        return ctx.getResources().getDimensionPixelSize(tv.resourceId);
    }

    /**
     * 画面のサイズ取得
     *
     * @param context
     * @return
     */
    public static Point getDisplaySize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Fills the Point with the default display's size as reported by Display.getSize, which
        // may leave out system decoration such as a navigation bar.
        display.getSize(size);
        return size;
    }

    /**
     * 画面のサイズ取得
     *
     * @param context
     * @return
     */
    public static int getDisplayWidth(Context context) {
        // Each call queries the display again, so the width reflects the current orientation.
        Point size = getDisplaySize(context);
        return size.x;
    }

    /**
     * 画面のサイズ取得
     *
     * @param context
     * @return
     */
    public static int getDisplayHeight(Context context) {
        Point size = getDisplaySize(context);
        return size.y;
    }

    /**
     * テスト環境でのみログ出力
     */
    public static void debugLog(String format, Object... args) {
        // The flag is checked before formatting so that live builds skip String.format entirely.
        // The formatted text then goes to the one-argument overload, which checks the flag again.
        if (!SystemState.isLive) {
            String log = String.format(format, args);
            CommonUtils.debugLog(log);
        }
    }

    /**
     * テスト環境でのみログ出力
     */
    public static void debugLog(final String debugLog) {
        if (!SystemState.isLive) {
            // Writes at info level under a fixed tag.
            Log.i("debLogMinkara", debugLog);
        }
    }

    /**
     * アプリがインストールされているか確認する
     *
     * @param context        コンテキスト
     * @param packageNameRes packageNameが書かれたstringリソース
     * @return
     */
    public static Boolean isAppInstalled(final Context context, int packageNameRes) {
        try {
            String uri = context.getString(packageNameRes);
            // Only whether the lookup succeeds decides the result; NameNotFoundException means the
            // package isn't installed. packageNameRes must be a string resource holding the
            // package name.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(uri,
                    PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Googleplayを開く
     *
     * @param activity       アクティビティオブジェクト
     * @param packageNameRes packageNameが書かれたstringリソース
     */
    public static void openGooglePlayWithPackageName(final Activity activity, int packageNameRes) {
        String packageName = activity.getString(packageNameRes);
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * A切替調査イベント用に、A/Bテストのどちらかを判定する。
     *
     * @param context    コンテキスト
     * @param isNewUser  比較的新しいユーザーかどうか
     * @param userUuidYL ユーザーUUID
     * @return 判定がAの場合={@link R#string#event_label_abtest_A}, Bの場合=
     * {@link R#string#event_label_abtest_B}。新しいユーザー以外の場合=0。
     */
    public static int getDecisionAB(Context context, boolean isNewUser, String userUuidYL) {
        // Only new users get a label; everyone else gets 0. The string is parsed as an int and its
        // parity picks the label resource: even gives B and odd gives A, so "12" gives B and "7"
        // gives A. An empty string is treated as 0 and gives B.
        int eventLabel = 0;
        if (isNewUser) {
            try {
                int uuidYieldLast = 0;
                if (!StringUtils.isEmpty(userUuidYL)) {
                    uuidYieldLast = Integer.parseInt(userUuidYL);
                }
                eventLabel = (uuidYieldLast % 2 == 0) ?
                        R.string.event_label_abtest_B : R.string.event_label_abtest_A;
            } catch (NumberFormatException e) {
                PrefUtils.setDeleteTicket(context);
                return 0;
            } catch (NullPointerException e) {
                PrefUtils.setDeleteTicket(context);
                return 0;
            }
        }
        return eventLabel;
    }

    /**
     * ログインcookieの取出し
     *
     * @param context
     * @return
     */
    public static String getLoginCookie(Context context) {
        // The method returns an empty string when no KEY_I preference is stored or when building
        // the cookie throws.
        String cookie = "";
        SharedPreferences sp = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        // Only the presence of the raw KEY_I preference is checked here; the cookie values
        // themselves are read back through CryptoUtil.decryptString.
        String i_flg = sp.getString("KEY_I", "");

        if (!StringUtils.isEmpty(i_flg)) {
            try {
                // Each decrypted field is URL-encoded in Shift_JIS and joined as key=value pairs
                // after the fixed prefix, ending with kl=1 and a semicolon. The assignment happens
                // only after the whole expression succeeds, so any exception leaves cookie as ""
                // rather than partly built.
                cookie = "CVPD=i=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_I"), "Shift_JIS") +
                        "&u=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_U"), "Shift_JIS") +
                        "&uh=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_UH"), "Shift_JIS") +
                        "&te=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_TE"), "Shift_JIS") +
                        "&ud=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_UD"), "Shift_JIS") +
                        "&h=" + URLEncoder.encode(CryptoUtil.decryptString(context, "KEY_H"), "Shift_JIS") +
                        "&kl=1;";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cookie;
    }

    /**
     * ログインjsonの取出し
     *
     * @param context
     * @return
     */
    public static String getLoginJSON(Context context) {
        // Puts seven decrypted values under short keys, including an encrypted entry that the
        // cookie lacks. With org.json, a null value leaves its key out. A JSONException returns ""
        // instead of partial JSON.
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("i", CryptoUtil.decryptString(context, "KEY_I"));
            jObject.put("u", CryptoUtil.decryptString(context, "KEY_U"));
            jObject.put("uh", CryptoUtil.decryptString(context, "KEY_UH"));
            jObject.put("te", CryptoUtil.decryptString(context, "KEY_TE"));
            jObject.put("ud", CryptoUtil.decryptString(context, "KEY_UD"));
            jObject.put("h", CryptoUtil.decryptString(context, "KEY_H"));
            jObject.put("encrypted", CryptoUtil.decryptString(context, "KEY_ENCRYPTED"));
            return jObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * playストアへ誘導するダイアログの表示メニュー
     */
    public static void sendPlayStore(final Activity activity) {
        new AlertDialog.Builder(activity) // FragmentではActivityを取得して生成
                .setMessage(activity.getString(R.string.update_text))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.dialog_btn_yes),
                        (dialog, which) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // NEW_TASK starts the store activity in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("market://details?id="
                                    + activity.getPackageName()));
                            activity.startActivity(intent);
                        })
                .show();
    }

    /**
     * playストアへ誘導するダイアログの表示メニュー
     *
     * @param activity
     * @param message
     */
    public static void sendPlayStore(final Activity activity, final String message) {
        // Behaves the same as the one-argument version, but shows message supplied by the caller
        // instead of the update_text resource.
        new AlertDialog.Builder(activity) // FragmentではActivityを取得して生成
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.dialog_btn_yes),
                        (dialog, which) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse("market://details?id="
                                    + activity.getPackageName()));
                            activity.startActivity(intent);
                        })
                .show();
    }

    /**
     * contents_typeから文字列を返す
     *
     * @param contentsType
     * @return
     */
    public static int getContentTypeString(int contentsType) {
        // Any content type without a case, including unknown values, keeps the generic other-genre
        // label. The case labels are WebAPIConst values, which must be compile-time constants for
        // the switch to compile.
        int strRes = R.string.common_genre_other;
        switch (contentsType) {
            case WebAPIConst.CONTENTS_TYPE_BLOG:
                strRes = R.string.common_blog;
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:
                strRes = R.string.common_parts_review;
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:
                strRes = R.string.common_note;
                break;
            case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
                strRes = R.string.common_photo;
                break;
            case WebAPIConst.CONTENTS_TYPE_SPOT:
                strRes = R.string.common_spot;
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                strRes = R.string.common_belovedcar;
                break;
            case WebAPIConst.CONTENTS_TYPE_CV_ARTICLE:
                strRes = R.string.common_carview;
                break;
            case WebAPIConst.CONTENTS_TYPE_FUEL:
                strRes = R.string.common_fuel;
                break;
            case WebAPIConst.CONTENTS_TYPE_GROUP:
                strRes = R.string.common_group;
                break;
            case WebAPIConst.CONTENTS_TYPE_NANISITERU:
                strRes = R.string.common_nani;
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                strRes = R.string.common_owners_review;
                break;
            case WebAPIConst.CONTENTS_TYPE_SUMMARY:
                strRes = R.string.common_summary;
                break;
            case WebAPIConst.CONTENTS_TYPE_ALBUM:
                strRes = R.string.common_album_short;
                break;
        }
        return strRes;
    }

    /**
     * アイコンの画像リソースを返す
     *
     * @param contentTypeId
     * @return
     */
    public static int getIconBlueResId(int contentTypeId) {
        // Returns the blue-variant icon for a content type. -1 selects the home-top icon, and any
        // value without a case keeps the initial blog icon.
        int id = R.drawable.icon_blog_b_60;
        switch (contentTypeId) {
            case -1:
                id = R.drawable.icon_hometop_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_BLOG:
                id = R.drawable.icon_blog_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:
                id = R.drawable.icon_parts_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:
                id = R.drawable.icon_seibi_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
                id = R.drawable.icon_photo_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_CV_ARTICLE:
                id = R.drawable.icon_cv_y_logo_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_ALBUM:
                id = R.drawable.icon_album_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_SUMMARY:
                id = R.drawable.icon_summary_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_SPOT:
                id = R.drawable.icon_spot_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_FUEL:
                id = R.drawable.icon_nenpi_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_GROUP:
                id = R.drawable.icon_group_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_NANISITERU:
                id = R.drawable.icon_nani_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                id = R.drawable.icon_review_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PVRANKING:
                id = R.drawable.icon_ranking_b_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                id = R.drawable.icon_aisha_b_60;
                break;
        }
        return id;
    }

    /**
     * アイコンの画像リソースを返す
     *
     * @param contentTypeId
     * @return
     */
    public static int getIconWhiteResId(int contentTypeId) {
        // White-variant counterpart with fewer cases than getIconBlueResId. Types without a case
        // here, such as CV_ARTICLE, ALBUM, SUMMARY, SPOT and GROUP, return the initial blog
        // drawable.
        int id = R.drawable.icon_blog_b_60;
        switch (contentTypeId) {
            case -1:
                id = R.drawable.icon_hometop_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_BLOG:
                id = R.drawable.icon_blog_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:
                id = R.drawable.icon_parts_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:
                id = R.drawable.icon_seibi_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
                id = R.drawable.icon_photo_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_PVRANKING:
                id = R.drawable.icon_ranking_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_NANISITERU:
                id = R.drawable.icon_nani_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_FUEL:
                id = R.drawable.icon_nani_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                id = R.drawable.icon_review_w_60;
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                id = R.drawable.icon_aisha_w_60;
                break;
        }
        return id;
    }
}
