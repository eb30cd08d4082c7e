/*
 * Sends screen views, custom dimensions and action events to Google Analytics through one lazily
 * created Tracker, mirroring events to Firebase via FALogger and user context to Crashlytics.
 * createTracker builds the Tracker once from R.xml.global_tracker and is called before each use of
 * it, so callers need no setup step. Values set on the Tracker are attached by the analytics
 * library to later hits, and setCustomDimension also copies matching dimensions into the shared
 * static firebaseBundle. The named setters and event helpers only fix a dimension index or a
 * category/action/label triple before delegating, and the *WithFollowStates helpers wrap a send
 * between setting and clearing dimensions 27 and 28.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ConcurrentModificationException;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.MembersUtil;

/**
 * 共通のGoogleAnalytics送信共通処理
 */
public class AnalyticsUtils {

    /**
     * Process-wide GoogleAnalytics instance, fetched lazily by whichever of createTracker,
     * startSession or stopSession runs first.
     */
    private static GoogleAnalytics sAnalytics;
    /**
     * The single tracker all hits go through; it stays null until createTracker runs, and values
     * set on it carry over to every later hit.
     */
    private static Tracker tracker;

    /**
     * Public and static, and this class only adds to it: each setCustomDimension call whose index
     * matches an FALogger.EventEnum code overwrites that event name's entry, so it holds the
     * latest value per event name for the life of the process.
     */
    public static Bundle firebaseBundle = new Bundle();

    /**
     * トラッカーの作成
     *
     * @param context
     */
    public static void createTracker(final Context context) {
        // The tracker is built only once, and sAnalytics is reused if a session method already
        // obtained it. Advertising-ID collection is enabled at creation, so it applies to every
        // hit this tracker sends.
        if (tracker == null) {
            if (sAnalytics == null) {
                sAnalytics = GoogleAnalytics.getInstance(context);
            }

            tracker = sAnalytics.newTracker(R.xml.global_tracker);
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    /**
     * セッション開始
     *
     * @param activity
     */
    public static void startSession(final Activity activity) {

        if (sAnalytics == null) {
            sAnalytics = GoogleAnalytics.getInstance(activity.getApplication());
        }
        // Pairs with stopSession, which should be called with the same Activity so the library can
        // match activity start and stop reports.
        sAnalytics.reportActivityStart(activity);
    }

    /**
     * セッション終了
     *
     * @param activity
     */
    public static void stopSession(final Activity activity) {
        if (sAnalytics == null) {
            sAnalytics = GoogleAnalytics.getInstance(activity.getApplication());
        }
        sAnalytics.reportActivityStop(activity);
    }

    /**
     * スクリーン名の送信
     *
     * @param context
     * @param screenName
     */
    public static void sendScreenName(final Context context, final String screenName) {

        // A null screen name skips only the Crashlytics update; it is still set on the tracker and
        // a screen-view hit is still sent.
        if (screenName != null) {
            // CrashlyticsにScreenNameを連携
            CrashlyticsUtil.Companion.setScreenName(context, screenName);
        }

        createTracker(context.getApplicationContext());
        // The screen name stays on the tracker, so later event hits from sendAction carry it until
        // the next call.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * カスタムディメンションを設定.
     *
     * @param context
     * @param customDimensionIndex カスタムディメンションの index.
     * @param value 設定する値.
     */
    public static void setCustomDimension(final Context context, final int customDimensionIndex,
            final String value) {
        // With a null context the Analytics tracker is left untouched, but the Firebase bundle
        // below is still updated.
        if (context != null) {
            createTracker(context.getApplicationContext());

            // The Analytics parameter key is "&cd" followed by the index; for example, index 3
            // gives "&cd3".
            tracker.set("&cd" + customDimensionIndex, value);
        }
        // Linear scan for the first EventEnum whose code equals the index; its event name becomes
        // the bundle key. Indexes with no matching code reach only Analytics.
        for (FALogger.EventEnum event : FALogger.EventEnum.values()) {
            if (customDimensionIndex == event.getCode()) {
                firebaseBundle.putString(event.getEventName(), value);
                break;
            }
        }
    }

    /**
     * ログイン状態のカスタムディメンションを設定.
     *
     * @param context
     * @param isLogin ログイン状態. true の場合のみログイン済み.
     */
    public static void setLoginState(final Context context, final boolean isLogin) {
        // Dimension 1 receives one of two fixed strings, the first only when isLogin is true.
        setCustomDimension(context, 1, isLogin
                ? "ログイン済み"
                : "未ログイン"
        );
    }

    /**
     * 車種情報（メーカー名）のカスタムディメンションを設定.
     *
     * @param context
     * @param makerName メーカー名
     */
    public static void setCarMaker(final Context context, final String makerName) {
        setCustomDimension(context, 2, makerName);
    }

    /**
     * 車種情報（車種名）のカスタムディメンションを設定.
     *
     * @param context
     * @param carName 車種名.
     */
    public static void setCarModel(final Context context, final String carName) {
        setCustomDimension(context, 3, carName);
    }

    /**
     * コンテンツ情報（投稿種別）のカスタムディメンションを設定.
     *
     * @param context
     * @param postType 投稿種別.
     */
    public static void setModelContents(final Context context, final String postType) {
        setCustomDimension(context, 4, postType);
    }

    /**
     * 遷移元種別（タブ名）のカスタムディメンションを設定.
     *
     * @param context
     * @param tabName タブ名.
     */
    public static void setTab(final Context context, final String tabName) {
        setCustomDimension(context, 5, tabName);
    }

    /**
     * 選択ワードパーツ（大）のカスタムディメンションを設定.
     *
     * @param context
     * @param partsName パーツ名.
     */
    public static void setPartsCategoryL(final Context context, final String partsName) {
        setCustomDimension(context, 6, partsName);
    }

    /**
     * 選択ワードパーツ（小）のカスタムディメンションを設定.
     *
     * @param context
     * @param partsName パーツ名.
     */
    public static void setPartsCategoryS(final Context context, final String partsName) {
        setCustomDimension(context, 7, partsName);
    }

    /**
     * ノートカテゴリー（大）のカスタムディメンションを設定.
     *
     * @param context
     * @param noteName ノートカテゴリー
     */
    public static void setNoteCategoryL(final Context context, final String noteName) {
        setCustomDimension(context, 8, noteName);
    }

    /**
     * ノートカテゴリー（中）のカスタムディメンションを設定.
     *
     * @param context
     * @param noteName ノートカテゴリー
     */
    public static void setNoteCategoryM(final Context context, final String noteName) {
        setCustomDimension(context, 9, noteName);
    }

    /**
     * ノートカテゴリー（小）のカスタムディメンションを設定.
     *
     * @param context
     * @param noteName ノートカテゴリー
     */
    public static void setNoteCategoryS(final Context context, final String noteName) {
        setCustomDimension(context, 10, noteName);
    }

    /**
     * コンテンツユーザーIDのカスタムディメンションを設定.
     *
     * @param context
     * @param userId コンテンツユーザーID
     */
    public static void setContentsUserId(final Context context, final String userId) {
        setCustomDimension(context, 11, userId);
    }

    /**
     * 所有車ID（ユーザーカーID）のカスタムディメンションを設定.
     *
     * @param context
     * @param carId 所有車ID
     */
    public static void setUserCarId(final Context context, final String carId) {
        setCustomDimension(context, 12, carId);
    }

    /**
     * コンテンツIDのカスタムディメンションを設定.
     *
     * @param context
     * @param contentsId コンテンツID
     */
    public static void setContentsId(final Context context, final String contentsId) {
        setCustomDimension(context, 13, contentsId);
    }

    /**
     * ABテストのカスタムディメンションを設定.
     *
     * @param context
     * @param id ABテストのid
     */
    public static void setABTestState(final Context context, final String id) {
        setCustomDimension(context, 14, id);
    }

    /**
     * 車種コードのカスタムディメンションを設定.
     *
     * @param context
     * @param carId 車種コード
     */
    public static void setCarModelCode(final Context context, final String carId) {
        setCustomDimension(context, 15, carId);
    }

    /**
     * 広告パターンCDカスタムディメンションを設定.
     *
     * @param context
     * @param adPattern 広告パターンのid
     */
    public static void setAdPattern(final Context context, final String adPattern) {
        setCustomDimension(context, 16, adPattern);
    }

    /**
     * 複数車種回答有無のカスタムディメンションを設定.
     *
     * @param context
     * @param flag 複数車種回答有無
     */
    public static void setMultipleCarModel(final Context context, final String flag) {
        setCustomDimension(context, 17, flag);
    }

    /**
     * 車種数のカスタムディメンションを設定.
     *
     * @param context
     * @param number 車種数
     */
    public static void setCarModelNum(final Context context, final String number) {
        setCustomDimension(context, 18, number);
    }

    /**
     * 登録からの経過日数のカスタムディメンションを設定.< br >
     * 未ログインの場合はセットしないこと.
     *  @param context
     * @param date 経過日数
     */
    public static void setElapsedDayFromRegistration(final Context context, final String date) {
        // Index 19 per the javadoc must not be set for logged-out users; click() fills it before
        // each click event.
        setCustomDimension(context, 19, date);
    }

    /**
     * 閲覧ユーザーIDのカスタムディメンションを設定.< br >
     * 未ログインの場合はセットしないこと.
     *  @param context
     * @param id 閲覧ユーザーID
     */
    public static void setBrowsingUserId(final Context context, final String id) {
        setCustomDimension(context, 20, id);
    }

    /**
     * 投稿オプションのカスタムディメンション.< br >
     *  @param context
     * @param postOption 投稿オプションID
     */
    public static void setPostOption(final Context context, final String postOption) {
        setCustomDimension(context, 21, postOption);
    }

    /**
     * ユーザー検索所有車種のカスタムディメンション.< br >
     *  @param context
     * @param keyword 所有車種検索.
     */
    public static void setSearchKeyword(final Context context, final String keyword) {
        setCustomDimension(context, 22, keyword);
    }

    /**
     * 投稿画像枚数.< br >
     *  @param context
     * @param postImageOption 投稿画像枚数
     */
    public static void setPostImageOption(final Context context, final String postImageOption) {
        setCustomDimension(context, 23, postImageOption);
    }

    /**
     * 受け皿ページ.< br >
     * @param context
     * @param commentType 受け皿ページの種類
     */
    public static void setCommentType(final Context context, final String commentType) {
        setCustomDimension(context, 24, commentType);
    }

    /**
     * FireBaseABテスト
     *
     * @param context
     * @param flag true ABテスト 対象
     */
    public static void setFirebaseABTest(final Context context, final String flag) {
        setCustomDimension(context, 26, flag);
    }

    /**
     * フォローステートを設定する
     * @param context
     * @param followState [0:フォローしている][1:フォローしていない][2:フォロー申請中]
     */
    private static void setFollowState(final Context context, int followState){
        String followStatesStr;
        // Compares against the IntentConst follow-type constants; any value other than FOLLOWING
        // or REQUESTING, including unexpected ones, is reported as not following.
        if (followState == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            // フォローしている
            followStatesStr =  context.getString(R.string.event_label_follow_states_following);
        }else if (followState == IntentConst.FOLLOW_TYPE_REQUESTING) {
            // 申請中
            followStatesStr = context.getString(R.string.event_label_follow_states_applying);
        }else {
            // フォローしていない
            followStatesStr = context.getString(R.string.event_label_follow_states_not_follow);
        }
        // Dimension 27 stays on the tracker, and is attached to every later hit, until
        // removeFollowState overwrites it.
        setCustomDimension(context, 27, followStatesStr);
    }

    /**
     * フォローステートを削除する
     * @param context
     */
    private static void removeFollowState(final Context context){
        // Clears the dimension by storing an empty string rather than removing it, so a matching
        // Firebase bundle entry also becomes "".
        setCustomDimension(context, 27, "");
    }

    /**
     * 被フォローステートを設定する
     * @param context
     * @param followedState [false:フォローしていない][true:フォローしている]
     */
    private static void setFollowedState(final Context context, boolean followedState){
        String followedStr;
        if (followedState) {
            // フォローしている
            followedStr =  context.getString(R.string.event_label_followed_states_following);
        }else {
            // フォローしていない
            followedStr = context.getString(R.string.event_label_followed_states_not_follow);
        }
        // Dimension 28 persists in the same way until removeFollowedState resets it.
        setCustomDimension(context, 28, followedStr);
    }

    /**
     * 被フォローステートを削除する
     * @param context
     */
    private static void removeFollowedState(final Context context){
        setCustomDimension(context, 28, "");
    }

    /**
     * カスタムディメンションに UserIDを連携
     * @param context
     */
    public static void setLoginUserID(final Context context, final String UserID) {
        // The tracker must exist because both branches below write to it directly.
        createTracker(context.getApplicationContext());

        // ログイン済みか判定
        if (PrefUtils.isLogin(context)) {
            // CrashlyticsにUserIDを連携
            CrashlyticsUtil.Companion.setUserId(UserID);
            // Crashlytics and the &uid field receive the ID only when PrefUtils reports a login.
            tracker.set("&uid", UserID);
        } else {
            // Logged-out users get the fixed "NoLogin" value and the UserID argument is ignored.
            tracker.set("&uid", "NoLogin");
        }
    }

    /**
     * アクションイベント送信
     *
     * @param category
     * @param action
     * @param label
     * @param value
     */
    public static void sendAction(
            final Context context,
            final String category,
            final String action,
            final String label,
            final Long value
    ) {

        // FireBaseでGoogleAnalyticsと同じイベントを送信する
        FALogger.sendAction(category, action, label);

        //アクション送信確認のトースト
        if (SystemState.showGAEvent) {
            // The debug toast shows category, action and label only; value is not included.
            final StringBuilder sb = new StringBuilder();
            sb.append("category:");
            sb.append(category);
            sb.append(" action:");
            sb.append(action);
            sb.append(" label:");
            sb.append(label);

            Toast toast = Toast.makeText(context, sb.toString(), Toast.LENGTH_LONG);
            toast.show();
        }

        // Firebase has already received the event at this point, so a failure in the Analytics
        // send below does not undo it.
        createTracker(context.getApplicationContext());

        try {
            // A null value omits setValue entirely instead of sending 0.
            if (value != null) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build());
            } else {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build()
                );
            }
        }  catch (ConcurrentModificationException e){
            // A ConcurrentModificationException from the send is swallowed after the triple is
            // reported to Crashlytics; any other exception propagates to the caller.
            CrashlyticsUtil.Companion.sendGACrashReport(category, action, label);
        }
    }

    /**
     * 広告クリックMethod
     * @param context
     */
    public static void clickAd(final Context context) {
        // [カテゴリ] ユーザアクション
        // [アクション] クリック
        // [ラベル] 広告
        sendAction(context,
                context.getString(R.string.event_category_user_action),
                "クリック",
                "広告",
                null
        );
    }

    /**
     * メニューボタンクリックMethod
     * @param context
     * @param label ラベル
     */
    public static void menuAction(final Context context, final String label){
        // [カテゴリ] ユーザアクション
        // [アクション] メニュー
        // [ラベル] label
        sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_menu),
                label,
                null
        );
    }

    /**
     * アプリレビュー誘導Method
     * @param context
     * @param label ラベル
     */
    public static void appReviewAction(final Context context, final String label){
        // [カテゴリ] ユーザアクション
        // [アクション] アプリレビューダイアログ
        // [ラベル] label
        sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_app_review_dialog),
                label,
                null
        );
    }

    /**
     * イイね！Stream
     * @param context
     * @param labelId
     */
    public static void likeStreamAction(final Context context, final int labelId){
        // イイね！ - ストリーム
        sendAction(context,
                "イイね！",
                context.getString(R.string.event_action_stream_like),
                context.getString(labelId),
                null
        );
    }

    /**
     * グループ
     * @param context
     * @param labelId
     */
    public static void groupAction(final Context context, final int labelId) {
        // グループ - 詳細
        sendAction(context,
                "グループ",
                context.getString(R.string.event_action_group_detail)+(SystemState.isLive?"":"(DEV)"),
                context.getString(labelId),
                null
        );
    }

    /**
     * レコメンド
     * @param context
     * @param labelId
     */
    public static void recommendAction(final Context context, final String labelId) {
        // レコメンド - ストリーム
        sendAction(context,
                "レコメンド",
                context.getString(R.string.event_action_stream_recommend)+(SystemState.isLive?"":"(DEV)"),
                labelId,
                null
        );
    }

    /**
     * 車種選択画面 - 愛車に登録Listのクリック時
     * @param context
     * @param labelId
     */
    public static void likeBelovedCarAction(final Context context, final int labelId){
        // The label is loaded from a string resource, so labelId must be a valid resource id or
        // getString throws Resources.NotFoundException.
        sendAction(context,
                context.getString(R.string.event_category_like),
                context.getString(R.string.event_action_aishalist_like),
                context.getString(labelId),
                null
        );
    }

    /**
     * 投稿詳細画面のクリック時
     * @param context
     * @param labelId
     */
    public static void likeDetailAction(final Context context, final int labelId){
        sendAction(context,
                context.getString(R.string.event_category_like),
                context.getString(R.string.event_action_detail_like),
                context.getString(labelId),
                null
        );
    }

    /**
     * フォローステートもいっしょにあげる.
     * @param context
     * @param labelId
     * @param followState
     * @param followedState
     */
    public static void likeDetailActionWithFollowStates(final Context context, final int labelId, int followState, boolean followedState){
        // Order matters: dimensions 27 and 28 are set before the event so its hit carries them,
        // then reset to "" so later unrelated hits do not.
        setFollowState(context, followState);
        setFollowedState(context, followedState);
        likeDetailAction(context, labelId);
        removeFollowState(context);
        removeFollowedState(context);
    }

    /**
     * 投稿詳細画面Floating ボタンのクリック時
     * @param context
     * @param gaLabel
     */
    public static void likeDetailActionFloatingActionButton(final Context context, final String gaLabel){
        // Same category and action as likeDetailAction, but the label arrives as a ready string
        // instead of a resource id.
        sendAction(context,
                context.getString(R.string.event_category_like),
                context.getString(R.string.event_action_detail_like),
                gaLabel,
                null
        );
    }

    /**
     * おすすめタブのクリック時
     * @param context
     * @param label
     */
    public static void likeRecommendTab(final Context context, final String label){
        sendAction(context,
                context.getString(R.string.event_category_like),
                context.getString(R.string.event_action_recommend_tab_like),
                label,
                null
        );
    }

    /**
     * クリップ追加
     * @param context
     * @param labelId
     */
    public static void addClip(final Context context, final String labelId){
        sendAction(context,
                "クリップ",
                context.getString(R.string.event_action_save_clip),
                labelId,
                null
        );
    }

    /**
     * クリップ追加 - フォローステートあり
     * @param context
     * @param labelId
     * @param followState
     * @param followedState
     */
    public static void addClipWithFollowStates(final Context context, final String labelId, final int followState, final boolean followedState){
        // Same set-send-clear sequence as likeDetailActionWithFollowStates, around a clip-save
        // event.
        setFollowState(context, followState);
        setFollowedState(context, followedState);
        addClip(context, labelId);
        removeFollowState(context);
        removeFollowedState(context);
    }

    /**
     * クリップ削除
     * @param context
     * @param labelId
     */
    public static void deleteClip(final Context context, final String labelId){
        sendAction(context,
                "クリップ",
                context.getString(R.string.event_action_delete_clip),
                labelId,
                null
        );
    }

    /**
     * クリップから投稿詳細へ
     * @param context
     * @param labelId
     */
    public static void showDetailFromClip(final Context context, final String labelId){
        sendAction(context,
                "クリップ",
                context.getString(R.string.event_action_show_detail_from_clip),
                labelId,
                null
        );
    }

    /**
     * ユーザーアクションクリック
     * @param context
     * @param labelId
     */
    public static void click(final Context context, final String labelId){

        final boolean isLogin =  PrefUtils.isLogin(context);
        final Integer membersDays = MembersUtil.Companion.getMembersDays(isLogin);
        final String userId = PrefUtils.getUserId(context);

        // toString runs inside the try, so a null from getMembersDays or any other exception only
        // skips dimension 19, and the user ID and event are still sent.
        try {
            // 登録からの経過日数
            setElapsedDayFromRegistration(context, membersDays.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ユーザID連携
        setLoginUserID(context, userId);

        // Dimension 19 and the user ID are refreshed on every click before sending, so each click
        // hit carries current values.
        sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_click),
                labelId,
                null
        );
    }

    /**
     * コメントする
     * @param context
     * @param labelId
     */
    public static void comment(final Context context, final String labelId){
        sendAction(context,
                context.getString(R.string.event_category_comment),
                context.getString(R.string.event_action_detail),
                labelId,
                null
        );
    }
    /**
     * Sends the same event as comment, wrapped like the other *WithFollowStates methods, with both
     * follow dimensions reset to "" after the send.
     */
    public static void commentWithFollowStates(final Context context, final String labelId, final int followState, final boolean followedState){
        setFollowState(context, followState);
        setFollowedState(context, followedState);
        sendAction(context,
                context.getString(R.string.event_category_comment),
                context.getString(R.string.event_action_detail),
                labelId,
                null
        );
        removeFollowState(context);
        removeFollowedState(context);
    }

    /**
     * コメントする(投稿詳細画面Footerから).
     * @param context
     * @param labelId
     */
    public static void commentFooter(final Context context, final String labelId) {
        // labelId is substituted as a format argument into the event_action_footer_button string
        // to build the label.
        sendAction(context,
                context.getString(R.string.event_category_comment),
                context.getString(R.string.event_action_detail),
                context.getString(R.string.event_action_footer_button , labelId),
                null
        );
    }

    /**
     * タイムライン削除
     */
    public static void sendDeleteActionFromDetail(final Context context){
        // Detail-screen and list deletions share category and action and differ only in the label
        // resource.
        sendAction(
                context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_delete),
                context.getString(R.string.event_label_delete_from_detail),
                null
        );
    }

    /**
     * 一覧削除
     */
    public static void sendDeleteActionFromList(final Context context){
        sendAction(
                context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_delete),
                context.getString(R.string.event_label_delete_from_list),
                null
        );
    }

    /**
     * パーツ投稿のプロモーションアクションを送信
     * @param context
     * @param label
     */
    public static void sendActionFromPartsPostPush(final Context context, final String label) {
        sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_label_post_promotion),
                label,
                null
        );
    }

    /**
     * アカウント登録の開始ボタンをクリックして、登録を始める
     *
     * @param context コンテキスト
     * @param yid     yid
     */
    public static void sendEventActionNewRegisterStartClickYid(final Context context, final String yid) {
        // The yid is sent as the event label; start and completion events differ only in the
        // action resource.
        sendAction(context,
                context.getString(R.string.event_category_register),
                context.getString(R.string.event_action_new_register_start_click_yid),
                yid,
                null
        );
    }

    /**
     * アカウント登録が終了した時
     *
     * @param context コンテキスト
     * @param yid     yid
     */
    public static void sendEventActionNewRegisterDoneYid(final Context context, final String yid) {
        sendAction(context,
                context.getString(R.string.event_category_register),
                context.getString(R.string.event_action_new_register_done_yid),
                yid,
                null
        );
    }
}
