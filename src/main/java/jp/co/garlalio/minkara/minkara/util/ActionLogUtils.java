/*
 * Persists app launch times, per-screen visit counters, the review-prompt state and the QR-code
 * "new" menu date in the private SharedPreferences file "Minkara", and decides from them whether
 * to show the review dialog and the new mark. Timestamps are stored as yyyyMMddHHmmss strings
 * written by the set*Date methods and read back by the matching getters, which yield null when
 * nothing is stored or the string fails to parse. Counters are plain ints, and each add* method
 * reads, increments and writes back through the matching getter and setter. checkAppReviewToShow
 * combines the home-tab count passed in with the stored profile-view count, dialog state and show
 * date, so those must be recorded before it is consulted.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.garlalio.minkara.minkara.dialog.AppReviewDialog;

public class ActionLogUtils {
    /** 初回起動日時のKey */
    private static final String KEY_FIRST_LAUNCH_DATE = "KEY_FIRST_LAUNCH_DATE";
    /** 最終起動ログのKey */
    private static final String KEY_LAST_LAUNCH_DATE = "KEY_LAST_LAUNCH_DATE";
    /** ホーム画面アクセス回数のKey */
    private static final String KEY_HOME_TAB_COUNT = "KEY_HOME_TAB_COUNT";
    /** マイページアクセス回数のKey */
    private static final String KEY_MYPAGE_TAB_COUNT = "KEY_MYPAGE_TAB_COUNT";
    /** 車種選択画面アクセス回数のKey */
    private static final String KEY_MODEL_TAB_COUNT = "KEY_MODEL_TAB_COUNT";
    /** パーツノート画面アクセス回数のKey */
    private static final String KEY_PARTSNOTE_TAB_COUNT = "KEY_PARTSNOTE_TAB_COUNT";
    /** プロフィール表示回数のKey */
    private static final String KEY_PROFILE_VIEW_COUNT = "KEY_PROFILE_VIEW_COUNT";
    /** アプリレビュー促すダイアログを表示した日時のKey */
    private static final String KEY_APP_REVIEW_DIALOG_SHOW_DATE = "KEY_APP_REVIEW_DIALOG_SHOW_DATE";
    /** アプリレビュー促すダイアログの状態のKey */
    private static final String KEY_APP_REVIEW_STATE = "KEY_APP_REVIEW_STATE";
    /** QRコード登録・共有新着Menu表示日付のKey */
    private static final String KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE = "KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE";

    /**
     * Pattern shared by every stored timestamp: a four-digit year, then two digits each for month,
     * day, hour, minute and second. Milliseconds are dropped, so a Date read back is truncated to
     * the whole second, and both formatting and parsing use the device's default time zone.
     */
    public static final String LOG_DATE_FORMAT = "yyyyMMddHHmmss";

    /**
     * Records the current moment as the first-launch time and overwrites any earlier value, so
     * callers decide whether a first launch was already stored, for example by checking
     * getFirstLaunchDate for null.
     */
    public static void setFirstLaunchDate(Context context){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
        String dateStr = sdf.format(date);

        // Every method in this class opens the same file name with MODE_PRIVATE, so all keys
        // declared above share one namespace and must stay distinct.
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_FIRST_LAUNCH_DATE, dateStr);
        // commit writes synchronously on the calling thread; its boolean result is not checked
        // here.
        editor.commit();
    }

    /**
     * Returns null both when the key was never written (the "" default) and when the stored string
     * cannot be parsed, because the ParseException is only printed and date stays null; callers
     * cannot tell the two cases apart.
     */
    public static Date getFirstLaunchDate(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        String dateStr = pref.getString(KEY_FIRST_LAUNCH_DATE, "");
        if(dateStr.isEmpty()){
            return null;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
            Date date = null;
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    /**
     * Same storage as setFirstLaunchDate under its own key, overwritten on each call, so it holds
     * only the most recent launch.
     */
    public static void setLastLaunchDate(Context context){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
        String dateStr = sdf.format(date);

        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_LAST_LAUNCH_DATE, dateStr);
        editor.commit();
    }

    /**
     * Mirrors getFirstLaunchDate: null for a missing or unparsable value, otherwise the stored
     * time truncated to whole seconds.
     */
    public static Date getLastLaunchDate(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        String dateStr = pref.getString(KEY_LAST_LAUNCH_DATE, "");
        if(dateStr.isEmpty()){
            return null;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
            Date date = null;
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    public static void setHomeTabCount(Context context, int homeTabCount){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_HOME_TAB_COUNT, homeTabCount);
        editor.commit();
    }

    /**
     * A key that was never written reads as 0, so counting starts from zero without any
     * initialisation step.
     */
    public static int getHomeTabCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int homeTabCount = pref.getInt(KEY_HOME_TAB_COUNT, 0);
        return homeTabCount;
    }

    /**
     * Read-modify-write through the getter and setter: with nothing stored, the first call reads 0
     * and stores 1, the next stores 2, and so on.
     */
    public static void addHomeTabCount(Context context){
        int count = getHomeTabCount(context);
        ++count;
        CommonUtils.debugLog("ActionLog:Home tab count = " + count);
        setHomeTabCount(context, count);
    }

    public static void setMypageTabCount(Context context, int mypageTabCount){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_MYPAGE_TAB_COUNT, mypageTabCount);
        editor.commit();
    }

    public static int getMypageTabCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int mypageTabCount = pref.getInt(KEY_MYPAGE_TAB_COUNT, 0);
        return mypageTabCount;
    }

    public static void addMypageTabCount(Context context){
        int count = getMypageTabCount(context);
        ++count;
        CommonUtils.debugLog("ActionLog:Mypage tab count = " + count);
        setMypageTabCount(context, count);
    }

    public static void setModelTabCount(Context context, int modelTabCount){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_MODEL_TAB_COUNT, modelTabCount);
        editor.commit();
    }

    public static int getModelTabCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int modelTabCount = pref.getInt(KEY_MODEL_TAB_COUNT, 0);
        return modelTabCount;
    }

    public static void addModelTabCount(Context context){
        int count = getModelTabCount(context);
        ++count;
        CommonUtils.debugLog("ActionLog:Model tab count = " + count);
        setModelTabCount(context, count);
    }

    public static void setPartsNoteTabCount(Context context, int partsNoteTabCount){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_PARTSNOTE_TAB_COUNT, partsNoteTabCount);
        editor.commit();
    }

    public static int getPartsNoteTabCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int partsNoteTabCount = pref.getInt(KEY_PARTSNOTE_TAB_COUNT, 0);
        return partsNoteTabCount;
    }

    public static void addPartsNoteTabCount(Context context){
        int count = getPartsNoteTabCount(context);
        ++count;
        CommonUtils.debugLog("ActionLog:PartsNote tab count = " + count);
        setPartsNoteTabCount(context, count);
    }

    public static void setProfileViewCount(Context context, int profileViewCount){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_PROFILE_VIEW_COUNT, profileViewCount);
        editor.commit();
    }

    public static int getProfileViewCount(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int profileViewCount = pref.getInt(KEY_PROFILE_VIEW_COUNT, 0);
        return profileViewCount;
    }

    /**
     * Same increment pattern for the profile-view counter, whose value is the second threshold
     * checked in checkAppReviewToShow.
     */
    public static void addProfileViewCount(Context context){
        int count = getProfileViewCount(context);
        ++count;
        CommonUtils.debugLog("ActionLog:PartsNote tab count = " + count);
        setProfileViewCount(context, count);
    }

    /**
     * Stamps the current time as the moment the review dialog was shown; checkAppReviewToShow
     * measures the STATE_NEXTTIME waiting period from this value.
     */
    public static void setAppReviewDialogShowDate(Context context){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
        String dateStr = sdf.format(date);

        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_APP_REVIEW_DIALOG_SHOW_DATE, dateStr);
        editor.commit();
    }

    public static Date getAppReviewDialogShowDate(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        String dateStr = pref.getString(KEY_APP_REVIEW_DIALOG_SHOW_DATE, "");
        if(dateStr.isEmpty()){
            return null;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
            Date date = null;
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    /**
     * Saves the enum's ordinal rather than its name, so reordering or inserting constants in
     * AppReviewDialogState changes what previously saved values mean.
     */
    public static void setAppReviewDialogState(Context context, AppReviewDialog.AppReviewDialogState state){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_APP_REVIEW_STATE, state.ordinal());
        editor.commit();
    }

    public static AppReviewDialog.AppReviewDialogState getAppReviewDialogState(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        int state = pref.getInt(KEY_APP_REVIEW_STATE, 0);
        // Maps the stored ordinal back through values(); a missing key reads as 0 and therefore
        // yields the first declared constant.
        AppReviewDialog.AppReviewDialogState reviewState = AppReviewDialog.AppReviewDialogState.values()[state];
        return reviewState;
    }

    /**
     * ホームタブ表示回数が20回以上、プロフィール表示回数が5回以上あり、未表示か、前回ダイアログを表示した日付から2週間以上経過している場合にダイアログを表示する
     */
    public static boolean checkAppReviewToShow(Context context, int homeTabCount){
        // The caller-supplied home count must reach 20 and the stored profile count must reach 5
        // before any dialog state is read; for example, 25 home visits with 4 profile views still
        // returns false.
        if(homeTabCount <  20){
            return false;
        } else if(getProfileViewCount(context) < 5){
            return false;
        } else {
            AppReviewDialog.AppReviewDialogState state = ActionLogUtils.getAppReviewDialogState(context);
            Date reviewDialogShowDate = ActionLogUtils.getAppReviewDialogShowDate(context);
            // Only STATE_NOT_SHOWN and STATE_NEXTTIME can produce true; STATE_SHOWN, STATE_NEVER
            // and any other constant end in false.
            if(state == AppReviewDialog.AppReviewDialogState.STATE_NOT_SHOWN){
                return true;
            } else if(state == AppReviewDialog.AppReviewDialogState.STATE_SHOWN){
                return false;
            } else if(state == AppReviewDialog.AppReviewDialogState.STATE_NEVER){
                return false;
            } else if(state == AppReviewDialog.AppReviewDialogState.STATE_NEXTTIME){
                // 2週間以上経っていたら表示する
                long oldTime = reviewDialogShowDate.getTime();
                long nowTime = new Date().getTime();
                // ダイアログを表示してからの経過ミリ秒
                long diffTime = nowTime - oldTime;

                // 1209600000 ms is 14 × 24 × 60 × 60 × 1000, the two weeks named above. The
                // comparison is strict, so a prompt shown exactly 14 days ago still returns false
                // and only a longer gap returns true.
                if(diffTime > 1209600000L){
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Unlike the other date setters, this stores the date the caller supplies, so the one-week
     * window in checkMyMenQrCodeNewMark starts from whatever moment is passed in.
     */
    public static void setMyMenuQrCodeNewShowDate(Context context, Date date){
        SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
        String dateStr = sdf.format(date);

        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE, dateStr);
        editor.commit();
    }

    /**
     * Follows the same null rules as the other date getters; a null here makes
     * checkMyMenQrCodeNewMark show the mark.
     */
    public static Date getMyMenuQrCodeNewShowDate(Context context){
        SharedPreferences pref = context.getSharedPreferences("Minkara", Activity.MODE_PRIVATE);
        String dateStr = pref.getString(KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE, "");
        if(dateStr.isEmpty()){
            return null;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(LOG_DATE_FORMAT);
            Date date = null;
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }
    }

    /**
     * QRコード登録・共有新着Mark の表示チェック
     * 表示日付が未保存の場合、または表示日付から一週間以内の場合に表示する
     *
     * @param context コンテキスト
     * @return テキストを表示するならtrue、表示しないならfalse
     */
    public static boolean checkMyMenQrCodeNewMark(Context context) {
        final Date myMenuQrCodeNewShowDate = getMyMenuQrCodeNewShowDate(context);

        // 表示日付が未保存の場合は表示する
        if (myMenuQrCodeNewShowDate == null) {
            // Reached both for a date that was never saved and for one that failed to parse.
            return true;
        } else {
            // 一週間
            final long WEEK_MILLISEC = 7 * 24 * 60 * 60 * 1000;
            // 表示済の時間
            final long oldTime = myMenuQrCodeNewShowDate.getTime();
            // 現在時間
            final long nowTime = new Date().getTime();
            // 表示してからの経過ミリ秒
            final long diffTime = nowTime - oldTime;

            // 一週間以内 の場合は表示する
            // 一週間以上経過 の場合は表示しない
            final boolean aWeekPassed = diffTime > WEEK_MILLISEC;

            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 fits in an int, so the int product assigned to
            // the long is exact. A date saved 3 days ago gives a diff of about 259,200,000 and the
            // mark shows; after 8 days it is hidden; a saved date in the future gives a negative
            // diff and the mark shows.
            if (aWeekPassed) {
                return false;
            } else {
                return true;
            }
        }
    }
}
