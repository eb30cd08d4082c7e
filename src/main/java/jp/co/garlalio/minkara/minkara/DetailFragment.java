/*
 * Shows one piece of posted content (blog, photo, fuel record, spot, summary, album, "nanisiteru"
 * post, group, history, message or car history) in a web view, together with the footer and menu
 * actions that fit its type. loadDetail reads the URLBean from the fragment arguments, builds
 * type-specific parameters and posts them to get.aspx or history.aspx. detailListener parses the
 * JSON reply into fields such as title, contentsUrl, likeHash, isOwnLike and the group membership
 * flags. It then hands the HTML to setContents and rebuilds the footer. Footer and menu taps later
 * read those same fields to send like, clip, comment, share, edit, delete, join or leave and trash
 * or restore requests, and each reply returns through its own listener. Until the first load
 * succeeds, those actions see only the fields' default values.
 */
package jp.co.garlalio.minkara.minkara;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTask;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTaskListener;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean;
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean;
import jp.co.garlalio.minkara.minkara.bean.CommentBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.URLGeneralBean;
import jp.co.garlalio.minkara.minkara.bean.UrlCommentMenuHookBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtLongKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;
import jp.co.garlalio.minkara.minkarakt.model.AdmobManager;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent;
import jp.co.garlalio.minkara.minkarakt.model.MessageListReloadEvent;
import jp.co.garlalio.minkara.minkarakt.model.MinkaraCookie;
import jp.co.garlalio.minkara.minkarakt.model.MuteDeleteEvent;
import jp.co.garlalio.minkara.minkarakt.model.OnGroupPostEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;
import jp.co.garlalio.minkara.minkarakt.model.repository.CarReviewRepository;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.createGroup.CreateGroupActivity;
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is both the view-animation listener for the slide-in clip banner and the click
 * target of every footer button. The URL id of urlBean selects almost every branch below, so
 * adding a content type means touching loadDetail, detailListener, setFooterBtn, setHeaderTitle,
 * setBottomNavi and the analytics label mappings.
 */
public class DetailFragment extends BaseFragment implements
        Animation.AnimationListener, View.OnClickListener {
    /**
     * These are the message folder codes sent to the message detail API. loadDetail maps urlBean's
     * message type text to them: "receive" to 1, "send" to 2, "draft" to 3 and "dust" to 4. The
     * same code is sent again when a message is moved to the trash.
     */
    private final static String MESSAGE_TYPE_RECEIVED = "1";
    private final static String MESSAGE_TYPE_SENT_COMPLETE = "2";
    private final static String MESSAGE_TYPE_DRAFT = "3";
    private final static String MESSAGE_TYPE_TRASH = "4";
    /**
     * This is compared with the "membership" value of the group reply. When they are equal, the
     * join dialog asks the user to choose a join message, and a successful join makes the user a
     * waiting member instead of a full member.
     */
    private final static int MEMBERSHIP_TYPE_LIMITED = 10;

    /**
     * The web view that shows the content HTML. It is also the target of the small JavaScript
     * calls that update the like count and member count in place.
     */
    private CustomWebview webview;
    /**
     * This flag becomes true on the first successful detail load and never goes back to false.
     * Once it is set, a later failed load shows only the error and no longer offers the reload
     * button.
     */
    private boolean isLoadingSucceed = false;
    /**
     * This holds the most recent detail request, whether it came from loadDetail or from a reload
     * after a comment change. Each new request replaces the reference.
     */
    private ConnectionAPITask connectionAPITask;
    /**
     * The clip-add request. It is kept so that cancelAllTasks can cancel it when the fragment
     * pauses.
     */
    private BaseTask clipAddTask;
    /**
     * This holds the latest join, leave, trash, restore, trackback-delete or comment-delete
     * request. Starting a new one replaces the reference, so the progress dialog's cancel action
     * and cancelAllTasks only reach the most recent request.
     */
    private AsyncTask<String, Void, JSONObject> task;
    /**
     * The URLBean of the link that was tapped inside the page. The web view listener stores it
     * right before it opens a dialog, and the comment report, trackback delete and comment delete
     * dialogs read their ids from it.
     */
    private URLBean hookUrlBean;
    /**
     * The content being shown. loadDetail reloads it from the arguments on every call, and nearly
     * every branch in this class switches on its URL id.
     */
    private URLBean urlBean;
    /**
     * This bean is created on the first clip and reused after that. fillClipItemBean refills it
     * before each clip request, and addClipListener stores the server's id in it so the clip edit
     * screen receives that id.
     */
    private ClipItemBean clipItemBean;
    /**
     * These are the parameters of the last detail request. After a comment is posted or deleted,
     * they are passed through WebAPIUtils.setCWPara and sent again, so they have to stay the
     * parameter list of the content currently on screen.
     */
    private List<NameValuePair> para;
    /**
     * The group flags below come from the group reply and are changed locally after a join or
     * leave. setFooterBtn and showMenuDialog read them to decide whether to show the join button,
     * the cancel-application button or the leave item.
     */
    private boolean isValidMember;
    private boolean isBanMember;
    private boolean isWaitingMember;
    private boolean isAdminMember;
    /**
     * This comes from "iseditable" in the group reply, and a missing key counts as false. When
     * true, the menu offers an edit item that opens the group editor.
     */
    private boolean isEditable = false;
    /**
     * The group's membership type, compared with MEMBERSHIP_TYPE_LIMITED when the user joins.
     */
    private int memberShip;
    /**
     * The group id returned by the server. transitionToEdit passes it to the group editor.
     */
    private String groupId = "";
    LayoutInflater inflater;
    /**
     * This starts out true and changes only when the reply contains "iscomment". setFooterBtn uses
     * it to enable or grey out the comment button.
     */
    private boolean isComment = true;
    /**
     * The absolute URL of the content page. It is used for sharing, copying, opening in a browser,
     * clipping, the browsing history and user reports.
     */
    private String contentsUrl = "";
    private String title = "";
    /**
     * The entry date from the reply. It is copied into the clip bean as it is.
     */
    private String userLinkEntryDate = "";
    private String thumbnailUrl = "";
    private String userName = "";
    /**
     * The trackback target from blog and spot replies. The trackback share row appears only when
     * this is non-empty and publishScope is 0.
     */
    private String urlForTrackBack = "";
    /**
     * The publish scope from blog and spot replies. Any value other than 0 hides the trackback,
     * Facebook and Twitter share rows.
     */
    private int publishScope = 0;
    /**
     * These two are set only for blogs and spots linked to a car review. isThisLinkedCarReview
     * parses carReviewId, and when the link holds, edit and delete go through the car review flow.
     */
    private String carReviewEditUrl = null;
    private String carReviewId = null;
    /**
     * This stays null until the first reply arrives. The menus offer mute or unmute only when it
     * is false, never while it is null.
     */
    private Boolean isPlusUser = null;
    /**
     * This flag is flipped as soon as the like button is tapped, before the server answers.
     * likeListener flips it back if the server reply does not match.
     */
    private boolean isOwnLike = false;
    /**
     * This is true while the like button animation runs. likeAction ignores taps until the
     * animation's end callback clears it.
     */
    private boolean isLikeAnimate = false;
    /**
     * This bean is created once and then overwritten on each history save.
     */
    private BrowsingHistoryBean browsingHistoryBean;
    /**
     * This is set when the clip reply carries an error message. While it is set, tapping the clip
     * banner does not open the clip editor.
     */
    private boolean clipAddAlreadyExist = false;
    /**
     * The HTML from the last reply. It is kept so the layout listener can load it if it arrived
     * before the web view had a width.
     */
    private String contentsHtml;
    /**
     * This is set once the web view has a positive width. After that, setContents loads HTML
     * directly instead of only storing it.
     */
    private boolean isFinishedRendering = false;
    /**
     * This holds the RxBus subscription that reloads the page after a group post. onDestroy
     * disposes it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The pending car review delete. It is kept so onDestroy can dispose it if the screen closes
     * while the delete is in flight.
     */
    private Disposable carReviewDeleteEventDisposable;

    /**
     * The folder code chosen in loadDetail. The trash request needs it too.
     */
    private String messageType;
    /**
     * This comes from the optional "isblocking" key of the history reply. When the key is missing,
     * the previous value is kept.
     */
    private boolean isBlocking;
    /**
     * This listener handles every detail request, including reloads. It copies reply fields into
     * this fragment, then shows the page and ends the loading state whether or not parsing
     * succeeded.
     */
    private ConnectionAPITask.ConnectionAPITaskListener detailListener = new ConnectionAPITask.ConnectionAPITaskListener() {
        @Override
        public Context getContextVia() {
            return getContext();
        }

        @Override
        public void onPreConnection() {

        }

        @Override
        public void onConnectionSucceeded(JSONObject resultJsonObject) {
            // This runs before the switch, so isPlusUser is set for every content type. optString
            // returns an empty string for a missing key, which makes the result false.
            isPlusUser = resultJsonObject.optString("isplususer").equals("1");
            try {
                // Several cases below fall through on purpose. Blog and spot run into the photo,
                // fuel and album case, and that case runs into the "nanisiteru" and car history
                // case. Each group adds the fields it needs and then shares the final parsing and
                // setDetail call.
                switch (urlBean.getUrlId()) {
                    case GROUP:
                        // getInt and getString throw JSONException when a key is missing. The
                        // throw skips the rest of the block, including the footer, page-view and
                        // history steps, but the web view is still restored after the catch.
                        isValidMember = (resultJsonObject.getInt("ismember") == 1);
                        isBanMember = (resultJsonObject.getInt("isbanmember") == 1);
                        isWaitingMember = (resultJsonObject.getInt("iswaitingmember") == 1);
                        isAdminMember = (resultJsonObject.getInt("isadmin") == 1);
                        isEditable = resultJsonObject.optInt("iseditable") == 1;
                        memberShip = resultJsonObject.getInt("membership");
                        groupId = resultJsonObject.getString("groupid");
                        title = resultJsonObject.getString("title");
                        // substring(1) drops the first character of the server's relative path
                        // before URL_HOME is added. For example, "/g/12/" becomes URL_HOME
                        // followed by "g/12/".
                        contentsUrl = SystemState.URL_HOME + resultJsonObject.getString("contentsurl").substring(1);
                        String contentsGroup = resultJsonObject.getString("contents");
                        setContents(contentsGroup);
                        setFooterBtn();
                        break;
                    case HISTORY:
                        if (urlBean.getUrlId() == URLBean.URLList.HISTORY) {
                            parentName = resultJsonObject.getString("username");
                        }
                        // The key is optional. When it is absent, isBlocking keeps the value from
                        // an earlier load.
                        if (resultJsonObject.has("isblocking")) {
                            isBlocking = resultJsonObject.getInt("isblocking") == 1;
                        }
                        // History content is shown through setProfileDetail, which stores the user
                        // id for later use.
                        String contentsHsitory = resultJsonObject.getString("contents");
                        String liketouserid = resultJsonObject.getString("userid");
                        setProfileDetail(isBlocking, liketouserid, contentsHsitory);
                        break;
                    case MSG_DETAIL:
                        String contentsMessage = resultJsonObject.getString("contents");
                        String touserid = resultJsonObject.getString("userid");
                        parentName = resultJsonObject.getString("username");
                        subject = resultJsonObject.getString("subject");
                        setDetail(contentsMessage, touserid);
                        break;
                    // The summary contentsUrl is used exactly as the server sends it, with no
                    // URL_HOME prefix.
                    case SUMMARY_DETAIL:
                        String contentsSummary = resultJsonObject.getString("contents");
                        title = resultJsonObject.getString("title");
                        contentsUrl = resultJsonObject.getString("contentsurl");
                        // An owner id of "0" leaves urlBean's user id unchanged. Later owner
                        // checks then compare against whatever id the arguments carried.
                        if (resultJsonObject.getString("userid") != null && !resultJsonObject.getString("userid").equals("0")) {
                            urlBean.setUserId(resultJsonObject.getString("userid"));
                        }
                        String likeHashForSymmary = resultJsonObject.getString("likehash");
                        setDetail(false, likeHashForSymmary, contentsSummary);
                        break;
                    // This case falls through. After reading the trackback, scope and car review
                    // fields, it continues into the photo case.
                    case BLOG_DETAIL:
                    case SPOT_DETAIL:
                        if (resultJsonObject.has("trackbackurl"))
                            urlForTrackBack = resultJsonObject.getString("trackbackurl");
                        if (resultJsonObject.has("publishscope"))
                            publishScope = resultJsonObject.getInt("publishscope");
                        if (resultJsonObject.has("reviewediturl"))
                            carReviewEditUrl = resultJsonObject.getString("reviewediturl");
                        if (resultJsonObject.has("reviewid"))
                            carReviewId = resultJsonObject.getString("reviewid");
                    // This case also falls through, after reading title and entry date, and
                    // continues into the shared detail parsing below.
                    case PHOTO_DETAIL:
                    case FUEL_DETAIL:
                    case ALBUM_DETAIL:
                        if (resultJsonObject.has("title"))
                            title = resultJsonObject.getString("title");
                        if (resultJsonObject.has("entrydate"))
                            userLinkEntryDate = resultJsonObject.getString("entrydate");
                    // Every case from blog through car history ends here. likehash and contents
                    // are required, so a reply without them throws and skips the footer update.
                    case NANISITERU_DETAIL:
                    case CAR_HISTORY:
                        if (resultJsonObject.has("contentsurl"))
                            contentsUrl = SystemState.URL_HOME + resultJsonObject.getString("contentsurl").substring(1);
                        if (resultJsonObject.has("title"))
                            title = resultJsonObject.getString("title");
                        if (resultJsonObject.has("iscomment")) {
                            isComment = (resultJsonObject.getInt("iscomment") == 1);
                        }
                        // Only "nanisiteru" posts store the parent ids. The reply footer button
                        // later passes them on to WhatDoingFragment.
                        if (urlBean.getUrlId() == URLBean.URLList.NANISITERU_DETAIL) {
                            parentId = resultJsonObject.getString("id");
                            parentUserId = resultJsonObject.getString("userid");
                            parentName = resultJsonObject.getString("username");
                        }
                        String likehashDetail = resultJsonObject.getString("likehash");
                        String contentsDetail = resultJsonObject.getString("contents");
                        // The server's own-like flag replaces the local one only when the key is
                        // present, so an earlier optimistic value survives a reply that leaves it
                        // out.
                        if (resultJsonObject.has("isownlike"))
                            isOwnLike = resultJsonObject.getInt("isownlike") == 1;
                        setDetail(isComment, likehashDetail, contentsDetail);
                        break;
                    default:
                }
                // When both keys are present, "imageurl" wins because it is assigned second.
                if (resultJsonObject.has("thumbnail")) {
                    thumbnailUrl = resultJsonObject.getString("thumbnail");
                }
                if (resultJsonObject.has("imageurl")) {
                    thumbnailUrl = resultJsonObject.getString("imageurl");
                }
                if (resultJsonObject.has("username")) {
                    userName = resultJsonObject.getString("username");
                }

                // The footer is rebuilt after every successful parse, because like state,
                // membership and the comment flag may all have changed.
                setFooterBtn();
                // The page view is sent here, after the data is known, rather than by the base
                // class. loadDetail suppressed the base class's send beforehand.
                sendPV();
                // 特定コンテンツを閲覧履歴に登録
                if (needSavingToBrowsingHistory(urlBean.getUrlId())) {
                    // History is saved only for the six types in needSavingToBrowsingHistory, and
                    // saveBrowsingHistory skips items that have no title or URL.
                    saveBrowsingHistory();
                }
                // The base class may send page views again only after this fragment has sent its
                // own for the loaded content.
                notSendPVonBase = false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // These steps sit outside the try block, so the dimmed, touch-blocking state ends even
            // when parsing throws.
            unclearWebView();
            finishRotateWheel();
            // Only the first success does anything here. It hides the reload button that a failed
            // first attempt may have shown.
            if (!isLoadingSucceed) {
                isLoadingSucceed = true;
                final View reloadButton = findViewById(R.id.frg_detail_reload_btn);
                if (reloadButton != null)
                    reloadButton.setVisibility(View.GONE);
            }
        }

        // This runs for any failed detail request, whether from the first load, a manual refresh
        // or a reload after a comment change.
        @Override
        public void onConnectionFailed(JSONObject resultJSONObject, final ConnectionAPITask.ConnectionFailedStatus status) {
            // When the status is "4034" or "4035", the server's err text is shown in a dialog with
            // an OK button. Every other failure gets the standard error toast.
            if (resultJSONObject != null
                    && (resultJSONObject.optString("status").equals("4034") ||
                    resultJSONObject.optString("status").equals("4035"))) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.common_check))
                        .setMessage(resultJSONObject.optString("err"))
                        .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                        }).show();
            } else {
                ConnectionAPITask.showErrorToast(getContext(), resultJSONObject, status);
            }
            unclearWebView();
            finishRotateWheel();
            // The reload button is offered only if no load has ever succeeded. After one success,
            // a failed refresh leaves the old page visible and shows only the error.
            if (!isLoadingSucceed) {
                final View reloadButton = findViewById(R.id.frg_detail_reload_btn);
                if (reloadButton != null) {
                    reloadButton.setVisibility(View.VISIBLE);
                    // A new listener is attached on each failure. The click hides the button again
                    // and starts a full loadDetail.
                    reloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadButton.setVisibility(View.GONE);
                            loadDetail();
                        }
                    });
                }
            }
        }
    };
    /**
     * This runs after a comment delete request returns. It resends the saved detail parameters
     * with the comment-related change from setCWPara, so the page reloads without the deleted
     * comment.
     */
    private TaskListener deleteCommentListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            // コメント削除後に画面を再読み込み
            WebAPIUtils.setCWPara(para);
            // Unlike loadDetail, this path neither dims the web view nor shows the loading wheel,
            // and it reuses the existing para list instead of building a new one.
            connectionAPITask = ConnectionAPITask
                    .create(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"),
                            para, detailListener);
            connectionAPITask.execute();
        }
    };

    /**
     * This runs when the trackback delete request returns. It ends the progress dialog and shows a
     * toast saying the change can take about 20 seconds to appear.
     */
    private TaskListener deleteTrackbackListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            dismissDialog(DialogConst.PROGRESS);
            Toast.makeText(getApplicationContext(), "トラックバックの削除が完了しました。\n(反映まで20秒程かかる場合があります)", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * This runs when a join request returns. A limited group makes the user a waiting member.
     * Otherwise the page's member count is updated and the user becomes a full member. In both
     * cases setFooterBtn then switches the footer button to its new state.
     */
    private TaskListener joinGroupListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            if (memberShip == MEMBERSHIP_TYPE_LIMITED) {
                isWaitingMember = true;
            } else {
                try {
                    int memberCount = result.getInt("memberscount");
                    // The new count is written straight into the loaded page through a jQuery call
                    // on the memberscount element, so the page does not need a reload.
                    webview.loadUrl("javascript:$('#memberscount').text('" + memberCount + "');");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isValidMember = true;
            }
            setFooterBtn();
        }
    };
    /**
     * This runs when a leave request returns, which also covers a cancelled application. It
     * updates the member count the same way the join listener does.
     */
    private TaskListener leaveGroupListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                int memberCount = result.getInt("memberscount");
                webview.loadUrl("javascript:$('#memberscount').text('" + memberCount + "');");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both flags are cleared so the footer shows the join button again, whether the user
            // was a member or only waiting.
            isValidMember = false;
            isWaitingMember = false;
            setFooterBtn();
        }
    };

    /** The toast that messageSendListener ends with, set by the trash or restore request. */
    private int messageSendDoneText;

    /**
     * This listener is shared by message trash and restore. It tells the message lists to reload,
     * closes this screen and shows the toast text chosen by the caller.
     */
    private TaskListener messageSendListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            RxBus.post(new MessageListReloadEvent(null));
            finish();
            Toast.makeText(getApplicationContext(), messageSendDoneText, Toast.LENGTH_LONG).show();
        }
    };
    /**
     * The "nanisiteru" parent ids and the message sender name and subject below come from the
     * detail reply. The reply button copies them into the arguments of the screen it opens.
     */
    private String parentId;
    private String parentUserId;
    private String parentName;
    private String subject;
    /**
     * The content's like hash from the last reply. likeAction sends it as the target of the like
     * toggle.
     */
    private String likeHash;
    /**
     * The id of the other user, stored from history and message replies. A message reply sets it
     * on urlBean before opening the send screen.
     */
    private String touserId;
    /**
     * This checks the server's reply against the optimistic change made in likeAction. Five cases
     * are possible. iseven=1 reverts the change. isplus=1 while isOwnLike is true logs a like
     * event. isplus=1 while isOwnLike is false reverts. isplus=0 while isOwnLike is true reverts.
     * isplus=0 while isOwnLike is false needs no action.
     */
    private LikeTaskListener likeListener = new LikeTaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            int status;
            try {
                status = result.getInt("status");
                switch (status) {
                    case WebAPIConst.RESULT_STATUS_REGULAR:
                        // getInt throws when either key is missing, and the catch below then
                        // leaves the optimistic state unchanged.
                        boolean isplus = result.getInt("isplus") == 1;
                        boolean errorFlag = result.getInt("iseven") == 1;
                        if (errorFlag) {
                            resetLikeState();
                        } else if (isplus) {
                            if (isOwnLike) {
                                // GAイベント出力
                                if (urlBean != null)
                                    FALogger.sendLike(URLBean.convertContentType(urlBean.getUrlId()));
                            } else {
                                resetLikeState();
                            }
                        } else {
                            if (isOwnLike) {
                                resetLikeState();
                            }
                        }
                        break;
                    // The not-logged-in status and every unknown status go to onError, which
                    // reverts without showing a toast.
                    case WebAPIConst.RESULT_STATUS_NOT_LOGIN:
                    default:
                        onError();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // This undoes the optimistic change in the page count, the flag and the footer button
        // without telling the user. resetLikeState does the same revert but also shows a toast.
        @Override
        public void onError() {
            if (isOwnLike) {
                webview.loadUrl("javascript:LikeCount.Sub()");
            } else {
                webview.loadUrl("javascript:LikeCount.Add()");
            }
            isOwnLike = !isOwnLike;
            setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
        }
    };
    /**
     * This runs when the clip request returns. An empty "err" means the item was newly clipped. A
     * non-empty err, such as a duplicate, is shown as it is in the same banner.
     */
    private TaskListener addClipListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                // The server's id is stored before the message is checked, so the clip editor
                // opened from the banner works with the saved clip.
                clipItemBean.setLinkId(result.getInt("id"));
                String errorMessage = result.getString("err");
                // A successful clip shows the "clipped, tap to edit" banner text and sends an
                // analytics event that carries the content type label.
                if (errorMessage.isEmpty()) {
                    errorMessage = "クリップしました\u3000[タップして編集]";
                    clipAddAlreadyExist = false;
                    // GAイベント発報
                    AnalyticsUtils.addClip(getMyActivity(), getMyActivity().getString(getClipContentResIdForGA(urlBean.getUrlId())));
                } else {
                    // The banner still appears with the error text, but tapping it does nothing.
                    clipAddAlreadyExist = true;
                }
                // Both outcomes use the same slide-in banner.
                showClipAddDialog(errorMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_DetailFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        if (baseView != null)
            return baseView;
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.frg_detail);

        setupWebview();

        btmView = findViewById(R.id.bottom_navi);

        // The session cookie is set before anything is loaded, so requests made by the page carry
        // it.
        MinkaraCookie.setCookie(getApplicationContext());

        String contentPageUrlText = "";
        // When KEY_URL_STRING is given, the fragment works as a plain browser for that URL. It
        // returns early and skips the detail load, the click listeners, the layout hook and the
        // bottom navigation.
        if (baseBundle != null && baseBundle.containsKey("KEY_URL_STRING")) {
            contentPageUrlText = baseBundle.getString("KEY_URL_STRING");
        }
        if (StringUtils.isNotEmpty(contentPageUrlText)) {
            try {
                URL contentPageUrl = new URL(contentPageUrlText);
                String protocol = contentPageUrl.getProtocol();
                if (protocol.equals("http") || protocol.equals("https")) {
                    webview.loadUrl(contentPageUrlText);
                } else {
                    // Throwing here sends scheme rejections into the same catch as malformed URLs,
                    // so both are only logged and the web view stays empty.
                    throw new MalformedURLException("protocol is not http or https");
                }
            } catch (MalformedURLException ex) {
                Log.e("url format err", ex.toString());
            }

            // This return happens whether or not a URL was loaded.
            return baseView;

        }

        // The detail request is started before the click listeners exist, but its reply arrives
        // later on the main thread, so it cannot race with them.
        loadDetail();
        setOnClickListeners();

        // The repository has to exist before a linked car review can be deleted.
        initRepository();

        setUseSwipeBack(true);

        // Content set before the first layout cannot render correctly because the web view has no
        // width yet. This listener waits for a positive width, loads any stored HTML and marks
        // rendering as finished. It unregisters itself only after it has loaded non-empty HTML.
        webview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (webview.getWidth() > 0) {
                            // 初回のみhtmlを流し込む(ViewとWebviewKitの横幅が確定してから)
                            // setContentsメソッドと併用
                            if (contentsHtml != null && !contentsHtml.isEmpty()) {
                                webview.loadDataWithBaseURL(SystemState.URL_HOME, contentsHtml, "text/html", "UTF-8", null);
                                webview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            // This flag is set even when no HTML has arrived yet, so a later
                            // setContents call loads the HTML directly.
                            isFinishedRendering = true;
                        }
                    }
                }
        );

        // Each OnGroupPostEvent on the bus reloads this detail, so a post made elsewhere shows up
        // here. onDestroy ends the subscription.
        compositeDisposable.add(RxBus.INSTANCE.filter(OnGroupPostEvent.class).subscribe(it -> loadDetail()));

        setBottomNavi();

        // An interstitial ad is requested each time a new view is built, provided the fragment is
        // still attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdmobManager.showInterstitialAd(activity);
        }

        return baseView;
    }

    /**
     * Finds the web view and connects its link hooks to this fragment's dialogs.
     */
    private void setupWebview() {
        webview = findViewById(R.id.detail_layout_webview);

        // A tapped link inside the page sets hookUrlBean first and then opens the dialog. This
        // order matters because the comment and trackback dialogs read their ids from hookUrlBean.
        CustomWebview.CustomWebviewListener listener = new CustomWebview.CustomWebviewListener() {
            @Override
            public void showDialogWithHookUrlBean(URLBean hookBean, int dialogId) {
                setHookUrlBean(hookBean);
                showDialog(dialogId);
            }
        };

        webview.init(listener, null, getId());
    }

    @Override
    protected void setOnClickListeners() {
        findViewById(R.id.detail_footter1btn_btn).setOnClickListener(this);
        findViewById(R.id.detail_footter2btn_btn_left).setOnClickListener(this);
        findViewById(R.id.detail_footter2btn_btn_right).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn1).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn2).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn3).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn4).setOnClickListener(this);
        findViewById(R.id.detail_add_clip_dialog).setOnClickListener(this);
        findViewById(R.id.detail_btn_menu).setOnClickListener(this);
    }

    /**
     * 詳細データ取得
     */
    private void loadDetail() {
        // This dims the page and blocks touches, builds the request parameters for the current
        // type and sends them. detailListener receives the reply, and loadDetail is also called
        // for refresh, retry, login and group-post events.
        translucentWebView();

        // urlBean is read from the arguments again on every call, so the current type and ids
        // always come from the arguments.
        if (baseBundle != null && baseBundle.containsKey("KEY_URL_BEAN")) {
            urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
        }

        // get.aspx is the default endpoint. Only history and car history switch to history.aspx.
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");

        setHeaderTitle(urlBean.getUrlId());
        // The scroll type tells the server how the page should open: "0" for the normal view, "1"
        // to apply a like when the page opens, and "2" to scroll to the comments. KEY_TO_LIKE is
        // checked first, so it wins over a comment request.
        String likePara = "0";
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                para = WebAPIUtils.getBlogPara(getApplicationContext(),
                        "1", urlBean.getUserId(),
                        urlBean.getContentsId());
                break;
            case PHOTO_DETAIL:
                para = WebAPIUtils.getPhotoGalleryDetailPara(
                        getApplicationContext(), "1",
                        urlBean.getUserId(), urlBean.getBelovedCarId(),
                        urlBean.getContentsId());
                break;
            case FUEL_DETAIL:
                para = WebAPIUtils.getFuelPara(getApplicationContext(),
                        "1", urlBean.getUserId(),
                        urlBean.getBelovedCarId(), urlBean.getContentsId());
                break;
            case NANISITERU_DETAIL:
                para = WebAPIUtils.getWhatDoingPara(getApplicationContext(),
                        "1", urlBean.getUserId(),
                        urlBean.getContentsId());
                break;
            case GROUP:
                para = WebAPIUtils.getGroupDetailPara(getApplicationContext(),
                        urlBean.getGroupId());
                url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
                break;
            case HISTORY:
                para = WebAPIUtils.getHistoryPara(getApplicationContext(),
                        urlBean.getUserId(), null);
                url = StringUtils.concat(SystemState.URL_MAIN, "history.aspx");
                break;
            case MSG_DETAIL:
                // The text match ignores case. Any other text leaves messageType unchanged, which
                // is null before the first message load.
                if (urlBean.getMessageType().equalsIgnoreCase("receive")) {
                    messageType = MESSAGE_TYPE_RECEIVED;
                } else if (urlBean.getMessageType().equalsIgnoreCase("send")) {
                    messageType = MESSAGE_TYPE_SENT_COMPLETE;
                } else if (urlBean.getMessageType().equalsIgnoreCase("dust")) {
                    messageType = MESSAGE_TYPE_TRASH;
                } else if (urlBean.getMessageType().equalsIgnoreCase("draft")) {
                    messageType = MESSAGE_TYPE_DRAFT;
                }
                para = WebAPIUtils.getMessageDetailPara(getApplicationContext(),
                        "1", urlBean.getContentsId(), messageType);
                url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
                break;
            case CAR_HISTORY:
                // Car history needs a KEY_BELOVED_CAR_LIST_BEAN in the arguments, because the
                // request uses that car's id.
                BelovedCarListBean belovedCarListBean =
                        (BelovedCarListBean) baseBundle.getSerializable(
                                "KEY_BELOVED_CAR_LIST_BEAN");
                para = WebAPIUtils.getCarHistoryPara(
                        getApplicationContext(), urlBean.getUserId(), belovedCarListBean.getId());
                url = StringUtils.concat(SystemState.URL_MAIN, "history.aspx");
                break;
            case SPOT_DETAIL:
                para = WebAPIUtils.getSpotDetailPara(
                        getApplicationContext(), "1",
                        urlBean.getUserId(), urlBean.getContentsId());
                break;
            case SUMMARY_DETAIL:
                para = WebAPIUtils.getSummaryDetailPara(getApplicationContext(),
                        urlBean.getContentsId(), false, urlBean.getPageNum());
                break;
            case ALBUM_DETAIL:
                para = WebAPIUtils.getAlbumDetailPara(getApplicationContext(),
                        "1", urlBean.getUserId(), urlBean.getContentsId());
                break;
            default:
                break;
        }

        // Besides KEY_TO_COMMENT, a URL fragment of exactly "comments" also makes the page scroll
        // to the comments.
        if (getArguments().getBoolean("KEY_TO_LIKE")) {
            // 画面遷移の時点でいいねをつけたい場合
            likePara = "1";
        } else if (getArguments().getBoolean("KEY_TO_COMMENT") || (urlBean.getFragment() != null && urlBean.getFragment().equals("comments"))) {
            // 画面遷移の時点でコメントにscrollしたい場合
            likePara = "2";
        }
        // The scroll type is always appended last, after the type-specific parameters have been
        // built.
        para.add(new NameValuePair("scrolltype", likePara));

        // The wheel stays visible until detailListener hides it, whether the request succeeds or
        // fails.
        startRotateWheel();
        // getapiの成功時にPV計測を送るのでこの時点では送らないようにします
        notSendPVonBase = true;
        // A new request is created on every call. The reference to the previous one is replaced
        // without cancelling it.
        connectionAPITask = ConnectionAPITask
                .create(url, para, detailListener);
        connectionAPITask.execute();
    }

    /**
     * Shows the loading wheel, if this layout has one.
     */
    private void startRotateWheel() {
        final View RotateWheel = findViewById(R.id.detail_rotate_wheel);
        if (RotateWheel != null) {
            RotateWheel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading wheel. onPause calls it as well, so the wheel never stays visible after
     * leaving the screen.
     */
    private void finishRotateWheel() {
        final View RotateWheel = findViewById(R.id.detail_rotate_wheel);
        if (RotateWheel != null) {
            RotateWheel.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the like hash for likeAction and passes the HTML to setContents. The comment flag
     * parameter is not stored here.
     */
    private void setDetail(boolean isComment, String likeHash, String contents) {
        this.likeHash = likeHash;
        setContents(contents);
    }

    /**
     * Used for history replies. It keeps the blocking flag and the profile user's id, then shows
     * the HTML.
     */
    private void setProfileDetail(boolean isBlocking, String touserid, String contents) {
        this.isBlocking = isBlocking;
        this.touserId = touserid;
        setContents(contents);
    }

    /**
     * Used for message replies. It keeps the sender id for the reply button, then shows the HTML.
     */
    private void setDetail(String contents, String touserid) {
        this.touserId = touserid;
        setContents(contents);
    }

    /**
     * 初回読み込み時、onCreate中にWebviewKitの横幅が定まってないと正しくレンダリングされないので
     * コンストラクタからではなく描き終わった時から呼び出してあげます
     */
    public void setContents(String contents) {
        this.contentsHtml = contents;
        // Before the first layout, the HTML is only stored, and the layout listener in
        // onCreateView loads it once the web view has a width.
        if (isFinishedRendering) {
            webview.loadDataWithBaseURL(SystemState.URL_HOME, this.contentsHtml, "text/html", "UTF-8", null);
        }
    }

    private void translucentWebView() {    // WebKitを半透明にする（更新中、無理にWebKitをスクロールさせないように）
        webview.setAlpha(0.2f);
        // A touch listener that returns true consumes every touch, so the page cannot be scrolled
        // or tapped while a reload is running.
        webview.setOnTouchListener((v, event) -> true);
    }

    private void unclearWebView() {    // WebKitの透明化を解除
        webview.setAlpha(1.0f);
        // Returning false hands touches back to the web view's normal handling.
        webview.setOnTouchListener((v, event) -> false);
    }

    /**
     * Only blogs, groups, photos, spots, summaries and albums are recorded in the browsing
     * history. Every other type returns false.
     */
    private boolean needSavingToBrowsingHistory(URLBean.URLList urlId) {
        switch (urlId) {
            case BLOG_DETAIL:
            case GROUP:
            case PHOTO_DETAIL:
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case ALBUM_DETAIL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Results from child screens come back here. Anything other than RESULT_OK is ignored. A
     * finished comment resends the saved parameters with the setCWPara change, and a finished
     * login runs a full loadDetail.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentConst.REQUEST_CODE_COMMENT:// コメント時
                // コメント送信完了後に詳細リロード
                WebAPIUtils.setCWPara(para);
                // This reload neither dims the page nor shows the wheel, unlike loadDetail.
                connectionAPITask = ConnectionAPITask.create(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"), para, detailListener);
                connectionAPITask.execute();
                break;
            // A login can change the like state, ownership and membership, so the whole detail is
            // fetched again.
            case IntentConst.REQUEST_CODE_LOGIN:
                loadDetail();
        }
    }

    /**
     * Builds the dialog for each id that this fragment or the web view hooks request. The join,
     * leave, trackback-delete and comment-delete dialogs start a BaseTask against update.aspx and
     * store it in task. Unknown ids go to the base class.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        ProgressDialog progress;
        switch (id) {
            // The progress dialog can be dismissed with back but not by touching outside it.
            // Cancelling it cancels whichever request task currently refers to.
            case DialogConst.PROGRESS:
                progress = new ProgressDialog(getMyActivity());
                progress.setTitle(R.string.dialog_title_connecting);
                progress.setCanceledOnTouchOutside(false);
                progress.setCancelable(true);
                progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });
                return progress;
            // The message is chosen when the dialog is built. For a waiting member it asks about
            // cancelling the application, and otherwise it asks about leaving. Both paths send the
            // same leave request.
            case DialogConst.LEAVE_GROUP:
                // グループ退会・参加申請取り消しの確認ダイアログ
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(
                                getString(isWaitingMember ? R.string.dialog_cancel_group_application
                                        : R.string.dialog_leave_group,
                                        title)).setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This local list hides the field of the same name, so the saved
                                // detail parameters stay unchanged.
                                final List<NameValuePair> para = WebAPIUtils.getGroupLeavePara(getApplicationContext(), urlBean.getGroupId());
                                task = new BaseTask(getMyActivity(), DetailFragment.this, para, leaveGroupListener);
                                task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                            }
                        }).setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
            // Both variants send a join request that leads to joinGroupListener. Only limited
            // groups add a choice of join message.
            case DialogConst.JOIN_GROUP:
                // グループ参加時の確認ダイアログ
                if (memberShip == MEMBERSHIP_TYPE_LIMITED) {
                    // 限定グループの場合は参加メッセージを選択させる
                    AlertDialog.Builder builder = new AlertDialog.Builder(getMyActivity());
                    LayoutInflater inflater = (LayoutInflater) getMyActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.join_group_dialog, null);
                    builder.setTitle(R.string.dialog_title_confirm);
                    builder.setView(layout);
                    TextView textView = layout.findViewById(R.id.confirm_message);
                    textView.setText(getString(R.string.dialog_group_limited_join_confirmation, title));
                    builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // ラジオボタンの状態で引数を変更する
                            int joinmessage = 0;
                            // The join message number comes from the radio buttons: 1 for the
                            // center button, 2 for the right one, and 0 otherwise, which includes
                            // the left button or no selection.
                            if (((RadioButton) layout.findViewById(R.id.radio_btn_center)).isChecked())
                                joinmessage = 1;
                            if (((RadioButton) layout.findViewById(R.id.radio_btn_right)).isChecked())
                                joinmessage = 2;
                            final List<NameValuePair> para = WebAPIUtils.getGroupJoinPara(getApplicationContext(), urlBean.getGroupId(), joinmessage);
                            task = new BaseTask(getMyActivity(), DetailFragment.this, para, joinGroupListener);
                            task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                        }
                    });
                    builder.setNegativeButton(R.string.dialog_btn_no, null);
                    return builder.create();
                } else {
                    return new AlertDialog.Builder(getMyActivity())
                            .setTitle(R.string.dialog_title_confirm).setMessage(getString(R.string.dialog_group_join_confirmation, title))
                            .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    final List<NameValuePair> para = WebAPIUtils.getGroupJoinPara(getApplicationContext(), urlBean.getGroupId(), 0);
                                    task = new BaseTask(getMyActivity(), DetailFragment.this, para, joinGroupListener);
                                    task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                                }
                            }).setNegativeButton(R.string.dialog_btn_no, null)
                            .create();
                }
            // Items 0 and 1 both open the picture post screen after the camera permission request,
            // and the item index is passed on as KEY_TO_PICTURE. Other items do nothing.
            case DialogConst.PHOTO_POST:  // カメラ、ギャラリーを選択するさいのダイアログ
                return new AlertDialog.Builder(getMyActivity()).setItems(R.array.main_array_to_picture, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0 || which == 1) {//(0：カメラ、1：ギャラリー)
                            PermissionUtil.PermissionType.CAMERA.requestPermissions(
                                    getActivity(),
                                    isGranted -> {
                                        Bundle args_bundle = new Bundle();
                                        BaseFragment fragment = new PicturePostFragment();
                                        args_bundle.putInt("KEY_TO_PICTURE", which);
                                        fragment.setArguments(args_bundle);
                                        pushFragment(DetailFragment.this, fragment);
                                    }, true);
                        }
                    }
                }).create();

            // This menu is opened from a comment link in the page. Only the first item does
            // anything: it opens a user report for that comment, filled from the hooked bean.
            case DialogConst.COMMENT_MENU_HOOK:
                return new AlertDialog.Builder(getMyActivity()).setItems(R.array.customer_array,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    String username = "";
                                    String commentId = "";
                                    String postdate = "";
                                    // When the hooked bean is not a comment-menu bean, the report
                                    // is still sent, but with empty name, comment id and date.
                                    URLGeneralBean urlGeneralBean = hookUrlBean.getUrlGeneralBean();
                                    // The user name arrives URL-encoded and is decoded as UTF-8.
                                    // If decoding fails, the name stays empty.
                                    if (urlGeneralBean instanceof UrlCommentMenuHookBean) {
                                        try {
                                            username = URLDecoder.decode(((UrlCommentMenuHookBean) urlGeneralBean).userName, "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        commentId = ((UrlCommentMenuHookBean) urlGeneralBean).commentId;
                                        try {
                                            //送られてくるpostDateは秒
                                            Integer tempPostdate = ConvertUtils.toIntegerOrNull(((UrlCommentMenuHookBean) urlGeneralBean).postDate);
                                            // postDate is in seconds and is multiplied by 1000 as
                                            // a long, so it cannot overflow int arithmetic. For
                                            // example, "60" gives 60000 ms. Text that is not a
                                            // number gives null and is formatted as 0.
                                            postdate = ExtLongKt.formatYYYYMMDDHHMM(tempPostdate != null ? tempPostdate * 1000L : 0L);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The report identifies the comment by appending commentid and
                                    // postdate query parameters to contentsUrl.
                                    CustomerReportActivity.CustomerReportActivityIntent
                                            .createIntent(getApplicationContext(), hookUrlBean.getUserId(), username,
                                                    urlBean.getContentsId(),
                                                    urlBean.getBelovedCarId(),
                                                    URLBean.convertContentType(urlBean.getUrlId()).toString(),
                                                    contentsUrl + "?commentid=" + commentId + "&postdate=" + postdate
                                            ).setFlagActivityNewTask(true).startActivity();
                                }
                            }
                        }).create();
            // The trackback to delete is taken from the hooked link's contents id.
            // deleteTrackbackListener reports the result.
            case DialogConst.TRACKBACK_DELETE:
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(R.string.dialog_delete_trackback)
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final List<NameValuePair> para = WebAPIUtils.getTrackbackDeletePara(getApplicationContext(),
                                        hookUrlBean.getContentsId());
                                task = new BaseTask(getMyActivity(), DetailFragment.this, para, deleteTrackbackListener);
                                task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                            }
                        }).setNegativeButton(R.string.dialog_btn_no, null)
                        .create();

            // The comment to delete is described entirely by the hooked link's ids.
            case DialogConst.COMMENT_DELETE: // コメントの削除処理
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(R.string.dialog_delete_comment)
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CommentBean bean = new CommentBean();
                                bean.setId(hookUrlBean.getCommentId());
                                bean.setContentsType(hookUrlBean.getCommentContentId());
                                bean.setFkContentsId(hookUrlBean.getContentsId());
                                // The car id is added only when the hooked link has one, as photo
                                // comments do.
                                if (hookUrlBean.getBelovedCarId() != null)
                                    bean.setFkCarId(hookUrlBean.getBelovedCarId());
                                // After deletion, deleteCommentListener reloads the page so the
                                // comment disappears.
                                final List<NameValuePair> para = WebAPIUtils.getCommentReplyDeletePara(getApplicationContext(), "delete", bean, null);
                                task = new BaseTask(getMyActivity(), DetailFragment.this, para, deleteCommentListener);
                                task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                            }
                        }).setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
        }
        // Any id not handled above is built by the base class.
        return super.onCreateDialog(id);
    }

    /**
     * The web view is resumed together with the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    /**
     * Leaving the screen restores full opacity and touch handling, hides the wheel and cancels the
     * latest request and the clip request, so none of them run against a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        unclearWebView();
        finishRotateWheel();
        cancelAllTasks();
        webview.onPause();
    }

    /**
     * Turns off the ad flag and disposes the bus subscription and any pending car review delete.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // setShowFlag(false) is called when this screen is destroyed.
        AdmobManager.setShowFlag(false);
        compositeDisposable.dispose();
        if (carReviewDeleteEventDisposable != null) {
            carReviewDeleteEventDisposable.dispose();
        }
    }

    /**
     * The same button means different things depending on the content type. btn1 and the left
     * button trash a message and like anything else. The single button restores a message, likes a
     * car history entry, or joins or cancels for a group. The right button and btn2 reply, comment
     * or edit.
     */
    @Override
    public void onClickFootter(View view) {
        // While the share overlay is open, any footer tap only closes the overlay.
        if (findViewById(R.id.detail_layout_share_menu)
                .getVisibility() != View.VISIBLE) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {                 // フッタ押下時の処理
                case R.id.detail_footter4btn_btn1:
                case R.id.detail_footter2btn_btn_left:
                    // For messages, this button moves the message to the trash. The request
                    // carries the current folder code, and the toast text is chosen before
                    // messageSendListener runs.
                    if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {
                        final List<NameValuePair> para = WebAPIUtils.getMessageDeletePostPara(getApplicationContext(), urlBean.getContentsId(), messageType);
                        messageSendDoneText = R.string.common_wait_replication_message_trash;
                        task = new BaseTask(getMyActivity(), DetailFragment.this, para, messageSendListener);
                        task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                    } else {
                        likeAction();
                    }
                    break;
                // The single-button footer is shown for car history, draft and trashed messages,
                // and groups the user may join.
                case R.id.detail_footter1btn_btn:
                    if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {
                        final List<NameValuePair> para = WebAPIUtils.getMessageRestorePostPara(getApplicationContext(), urlBean.getContentsId());
                        messageSendDoneText = R.string.common_wait_replication_message_restore;
                        task = new BaseTask(getMyActivity(), DetailFragment.this, para, messageSendListener);
                        task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
                    } else if (urlBean.getUrlId() == URLBean.URLList.CAR_HISTORY) {
                        likeAction();
                    } else if (urlBean.getUrlId() == URLBean.URLList.GROUP) {
                        // A waiting member's button cancels the application through the leave
                        // dialog. Everyone else sees the join dialog.
                        if (isWaitingMember) {
                            showDialog(DialogConst.LEAVE_GROUP);
                        } else {
                            AnalyticsUtils.groupAction(getMyActivity(), R.string.event_label_group_join);
                            showDialog(DialogConst.JOIN_GROUP);
                        }
                    }
                    break;
                // The comment-or-edit button. Replies go to "nanisiteru" posts and messages,
                // comments go to content owned by someone else, and edit applies to the user's own
                // content.
                case R.id.detail_footter2btn_btn_right:
                case R.id.detail_footter4btn_btn2:
                    // Replying to a "nanisiteru" post requires login. Without it, a toast is shown
                    // and registration starts instead.
                    if (urlBean.getUrlId() == URLBean.URLList.NANISITERU_DETAIL) {  // 何してる（詳細）の場合、返信と見なす
                        if (!PrefUtils.isLogin(getApplicationContext())) {
                            Toast.makeText(getApplicationContext(), R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
                            App.instance.startNewRegisterActivity();
                        } else {
                            AnalyticsUtils.click(getActivity(), getContext().getString(R.string.event_label_detail_footer_comment_post_nanisiteru));
                            BaseFragment fragment = new WhatDoingFragment();
                            bundle.putString("KEY_PARENT_ID", parentId);
                            bundle.putString("KEY_PARENT_USER_ID", parentUserId);
                            bundle.putString("KEY_PARENT_NAME", parentName);
                            fragment.setArguments(bundle);
                            pushFragment(this, fragment);
                        }
                    } else if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {  // メッセージ詳細の場合、返信と見なす
                        // The sender id from the reply is copied into urlBean so the send screen
                        // knows whom to reply to.
                        urlBean.setTouserId(touserId);
                        BaseFragment fragment = new MessageSendFragment();
                        bundle.putSerializable("KEY_URL_BEAN", urlBean);
                        bundle.putBoolean("KEY_IS_REPLY", true);
                        bundle.putString("KEY_PARENT_NAME", parentName);
                        bundle.putString("KEY_SUBJECT", subject);
                        fragment.setArguments(bundle);
                        pushFragment(this, fragment);
                    } else if (urlBean.getUrlId() == URLBean.URLList.SUMMARY_DETAIL || urlBean.getUserId() == null || !urlBean.getUserId()
                            .equals(PrefUtils.getUserId(getApplicationContext()))) {  // 他人の記事ならコメントと見なす
                        // Reached for summaries, for content without an owner id, and for content
                        // owned by someone other than the logged-in user. Login is required before
                        // a comment can be written.
                        if (!PrefUtils.isLogin(getApplicationContext())) {
                            Toast.makeText(getApplicationContext(), R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
                            App.instance.startNewRegisterActivity();
                        } else {
                            CommentBean comment = new CommentBean();
                            comment.setOwnerId(urlBean.getUserId());
                            comment.setFkContentsId(urlBean.getContentsId());
                            // The contents type tells the comment API what kind of content the
                            // comment is for. Photo comments also carry the car id. Fuel and car
                            // history fall to the default case without a type.
                            switch (urlBean.getUrlId()) {
                                case BLOG_DETAIL:
                                    AnalyticsUtils.click(getActivity(), getContext().getString(R.string.event_label_detail_footer_comment_post_blog));
                                    comment.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_BLOG);
                                    break;
                                case PHOTO_DETAIL:
                                    AnalyticsUtils.click(getActivity(), getContext().getString(R.string.event_label_detail_footer_comment_post_photo_gallery));
                                    comment.setFkCarId(urlBean.getBelovedCarId());
                                    comment.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_PHOTO);
                                    break;
                                case ALBUM_DETAIL:
                                    AnalyticsUtils.click(getActivity(), getContext().getString(R.string.event_label_detail_footer_comment_post_photo_album));
                                    comment.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_ALBUM);
                                    break;
                                case SPOT_DETAIL:
                                    AnalyticsUtils.click(getActivity(), getContext().getString(R.string.event_label_detail_footer_comment_post_spot));
                                    comment.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SPOT);
                                    break;
                                case SUMMARY_DETAIL:
                                    comment.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SUMMARY);
                                    break;
                                default:
                                    break;
                            }
                            // The comment screen is opened for a result, and onFragmentResult
                            // reloads this page when the comment was posted.
                            BaseFragment fragment = new CommonCommentFragment();
                            bundle.putSerializable("KEY_COMMENT_BEAN", comment);
                            pushFragmentForResult(this, fragment, bundle, IntentConst.REQUEST_CODE_COMMENT);
                        }
                    } else {                                                                    // 自分の記事、編集・削除 というモードに移る
                        // The user's own content opens its editor. Analytics records this only for
                        // blogs, photos and albums.
                        transitionToEdit();
                        switch (urlBean.getUrlId()) {
                            case BLOG_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_edit_blog));
                                break;
                            case PHOTO_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_edit_photo_gallery));
                                break;
                            case ALBUM_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_edit_photo_album));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Opens the share overlay and records analytics for blogs, photos, "nanisiteru"
                // posts and albums.
                case R.id.detail_footter4btn_btn3:
                    shareAction();
                    switch (urlBean.getUrlId()) {
                        case BLOG_DETAIL:
                            AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_share_blog));
                            break;
                        case PHOTO_DETAIL:
                            AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_share_photo_gallery));
                            break;
                        case NANISITERU_DETAIL:
                            AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_share_nanisiteru));
                            break;
                        case ALBUM_DETAIL:
                            AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_footer_share_photo_album));
                            break;
                        default:
                            break;
                    }
                    break;
                // Clips the current content. The result appears in the slide-in banner.
                case R.id.detail_footter4btn_btn4:
                    addClipAction();
                    break;
            }
        } else {
            // Any footer tap while the share overlay is visible only hides the overlay.
            findViewById(R.id.detail_layout_share_menu)
                    .setVisibility(View.GONE);
        }
    }

    // 自分の記事、編集・削除 というモードに移る
    private void transitionToEdit() {
        // Fuel and album editors receive urlBean in their arguments. Types without an editor
        // return without doing anything.
        final Bundle bundle = new Bundle();

        BaseFragment fragment;
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                // A blog linked to a car review is edited in the car review screen through its
                // edit URL, not in the blog editor.
                if (isThisLinkedCarReview()) {
                    CarReviewPostActivity.Companion.startActivityNewTask(getApplicationContext(), carReviewEditUrl);
                    return;
                }
                fragment = new BlogPostFragment();
                break;
            case PHOTO_DETAIL:
                // The photo editor opens only after the storage permission request, and this
                // method returns at once without pushing anything itself.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), isGranted -> {
                    Bundle args_bundle = new Bundle();
                    BaseFragment photoGalleryPostFragment = new PhotoGalleryPostFragment();
                    args_bundle.putSerializable("KEY_URL_BEAN", urlBean);
                    photoGalleryPostFragment.setArguments(args_bundle);
                    pushFragment(this, photoGalleryPostFragment);
                }, true);
                return;
            case FUEL_DETAIL:
                fragment = new FuelPostFragment();
                break;
            case ALBUM_DETAIL:
                fragment = new AlbumPostFragment();
                break;
            // Groups are edited in a separate activity keyed by the group id from the reply.
            case GROUP:
                CreateGroupActivity.startActivity(getMyActivity(), groupId);
                return;
            default:
                return;
        }
        bundle.putSerializable("KEY_URL_BEAN", urlBean);
        fragment.setArguments(bundle);

        pushFragment(this, fragment);
    }

    // いいねを行うメソッド
    private void likeAction() {
        // アニメーション中は実行しない
        if (isLikeAnimate)
            return;
        // This is an optimistic update. The page count changes and the flag flips before the
        // request is sent, and likeListener reverts both if the server disagrees. The request
        // needs the likeHash from a successful detail load.
        if (isOwnLike) {
            webview.loadUrl("javascript:LikeCount.Sub()");
        } else {
            webview.loadUrl("javascript:LikeCount.Add()");
        }
        // The button state is set from the new flag before the animation starts.
        isOwnLike = !isOwnLike;
        setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
        ImageButton likeButton = findViewById(R.id.detail_footter4btn_btn1);
        animateAnimatorSet(likeButton);
        AnalyticsUtils.likeDetailAction(getMyActivity(), getLikeContentResIdForGA(urlBean.getUrlId()));
        // The like request sends only the like hash. Whether it adds or removes the like is not
        // part of the parameters.
        List<NameValuePair> para = WebAPIUtils.getLikePara(getContext(), likeHash);
        new LikeTask(getActivity(), para, likeListener).execute(
                new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
    }

    // いいねの状態をリセットし、メッセージを表示します
    private void resetLikeState() {
        // At this point the flag still holds the optimistic value. If it is true, an add failed,
        // so the "add failed" toast is shown and the count goes back down. Otherwise a removal
        // failed and the count goes back up.
        if (isOwnLike) {
            Toast.makeText(getContext(), "イイね！の追加に失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show();
            webview.loadUrl("javascript:LikeCount.Sub()");
        } else {
            Toast.makeText(getContext(), "イイね！の取り消しに失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show();
            webview.loadUrl("javascript:LikeCount.Add()");
        }
        isOwnLike = !isOwnLike;
        // The button image is refreshed 300 ms later through updateLikeBtn, not immediately.
        new Handler().postDelayed(updateLikeBtn, 300);
    }

    // いいねボタンの状態を遅延して更新する
    private final Runnable updateLikeBtn = new Runnable() {
        // Reapplies the like selection to the footer button after the delay from resetLikeState.
        @Override
        public void run() {
            setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
        }
    };

    // いいねボタンにアニメーションをつける
    private void animateAnimatorSet(ImageButton button) {
        // Blocks further like taps until onAnimationEnd clears the flag.
        isLikeAnimate = true;//アニメーション中は再タップ不可
        List<Animator> values = new ArrayList<>();

        // A new like shows the "on" image during the pulse. When the like is removed, the image
        // stays as it is.
        if (isOwnLike) {
            button.setImageResource(R.drawable.btn_footer_like_on);
        }
        // The pulse has three steps played in sequence: an instant jump to 0.8 scale, 150 ms
        // growing to 1.5, and 150 ms shrinking back to 1.0, for 300 ms in total.
        PropertyValuesHolder valueX1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f);
        PropertyValuesHolder valueY1 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f);
        ObjectAnimator showAnime1 = ObjectAnimator.ofPropertyValuesHolder(button, valueX1, valueY1);
        showAnime1.setDuration(0);
        values.add(showAnime1);

        PropertyValuesHolder valueX2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f);
        PropertyValuesHolder valueY2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f);
        ObjectAnimator showAnime2 = ObjectAnimator.ofPropertyValuesHolder(button, valueX2, valueY2);
        showAnime2.setDuration(150);
        values.add(showAnime2);

        PropertyValuesHolder valueX3 = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f);
        PropertyValuesHolder valueY3 = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f);
        ObjectAnimator showAnime3 = ObjectAnimator.ofPropertyValuesHolder(button, valueX3, valueY3);
        showAnime3.setDuration(150);
        values.add(showAnime3);

        AnimatorSet animeSet = new AnimatorSet();
        // playSequentially runs each animator only after the previous one ends.
        animeSet.playSequentially(values);
        animeSet.start();
        animeSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Afterwards the normal on/off selector image is restored. A liked button is
                // selected so the selector shows the "on" state.
                button.setImageResource(R.drawable.btn_footer_like_onoff);
                if (isOwnLike) {
                    button.setSelected(true);
                }
                isLikeAnimate = false;//再度likeボタン押下可能に
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Stores the bean from the page hook that the next dialog will read.
     */
    private void setHookUrlBean(URLBean hookUrlBean) {
        this.hookUrlBean = hookUrlBean;
    }

    // シェアするメソッド
    private void shareAction() {
        // The overlay's listeners are set again each time it opens, so the visibility of the
        // trackback and social rows reflects the current scope and URL.
        View shareMenuLayout = findViewById(R.id.detail_layout_share_menu);
        shareMenuLayout.setVisibility(View.VISIBLE);
        setShareMenuClickActions(shareMenuLayout);
    }

    // 各ボタンの処理を定義
    private void setShareMenuClickActions(final View parent) {
        // Each click handler records an analytics action, does its work and then closes the
        // overlay.
        Button btnCopyUrl = parent.findViewById(R.id.detail_share_copy_url);
        Button btnShowBrowser = parent.findViewById(R.id.detail_share_show_browser);
        RelativeLayout layoutTrackback = parent.findViewById(R.id.detail_share_trackback);
        RelativeLayout layoutFacebook = parent.findViewById(R.id.detail_share_facebook);
        RelativeLayout layoutTwitter = parent.findViewById(R.id.detail_share_twitter);
        Button btnCancel = parent.findViewById(R.id.detail_share_cancel);

        // Copies contentsUrl exactly as it is, even when it is empty.
        btnCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // クリックアクションをGAで報告
                AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu),
                        getString(R.string.event_label_share_url), null);

                copyUrlAction(contentsUrl);
                cancelAction(parent);
            }
        });
        btnShowBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // クリックアクションをGAで報告
                AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu),
                        getString(R.string.event_label_share_browser), null);

                // 別アプリで該当URLを開く
                showBrowserAction();
                cancelAction(parent);
            }
        });
        // The trackback row appears only for public content (scope 0) with a non-empty trackback
        // URL. Tapping it opens the blog editor with the trackback target, the title and the
        // content URL.
        if (publishScope != 0 || urlForTrackBack == null || urlForTrackBack.isEmpty()) {
            layoutTrackback.setVisibility(View.GONE);
        } else {
            layoutTrackback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // クリックアクションをGAで報告
                    AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                            getString(R.string.event_action_detail_share_menu),
                            getString(R.string.event_label_share_trackback), null);

                    BaseFragment fragment = new BlogPostFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TRACKBACK_URL", urlForTrackBack);
                    bundle.putString("KEY_TRACKBACK_TITLE", title);
                    bundle.putString("KEY_UPGRADE_REL_URL", contentsUrl);
                    fragment.setArguments(bundle);
                    pushFragment(DetailFragment.this, fragment);
                    cancelAction(parent);
                }
            });
        }
        // The social rows require scope 0 and a contentsUrl that starts with "http". A summary's
        // relative URL, for example, hides both rows.
        if ((publishScope != 0) || (contentsUrl == null) ||
                contentsUrl.isEmpty() ||
                !contentsUrl.startsWith("http")) {
            layoutFacebook.setVisibility(View.GONE);
            layoutTwitter.setVisibility(View.GONE);
        } else {
            layoutFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the app is not installed, its store page is opened instead of sharing.
                    if (CommonUtils.isAppInstalled(getApplicationContext(), R.string.app_package_name_facebook)) {
                        // クリックアクションをGAで報告
                        AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                                getMyString(R.string.event_action_detail_share_menu),
                                getMyString(R.string.event_label_share_facebook), null);

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage(getMyString(R.string.app_package_name_facebook));
                        intent.setType("text/plain");
                        // The shared text is the content URL with the URL_HOME part swapped for
                        // another share host. No title is included.
                        intent.putExtra(Intent.EXTRA_TEXT, contentsUrl.replace(SystemState.URL_HOME, "https://share.example/"));
                        startActivity(intent);
                    } else {
                        CommonUtils.openGooglePlayWithPackageName(getMyActivity(), R.string.app_package_name_facebook);
                    }
                    cancelAction(parent);
                }
            });
            layoutTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isAppInstalled(getApplicationContext(), R.string.app_package_name_twitter)) {
                        // クリックアクションをGAで報告
                        AnalyticsUtils.sendAction(getMyActivity(),
                                "ユーザーアクション",
                                getMyString(R.string.event_action_detail_share_menu),
                                getMyString(R.string.event_label_share_x), null);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage(getMyString(R.string.app_package_name_twitter));
                        // The Twitter text has three lines: the title, the rewritten URL and a
                        // fixed closing line. The http check here repeats the row's own visibility
                        // condition.
                        if (contentsUrl != null &&
                                contentsUrl.startsWith("http")) {
                            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + contentsUrl
                                    .replace(SystemState.URL_HOME, "https://share.example/")
                                    + "\n@example_appさんから\n");
                        }
                        intent.setType("text/plain");

                        startActivity(intent);
                    } else {
                        CommonUtils.openGooglePlayWithPackageName(getMyActivity(), R.string.app_package_name_twitter);
                    }
                    cancelAction(parent);
                }
            });
        }
        // Cancel only hides the overlay.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction(parent);
            }
        });
    }

    /**
     * Puts the text on the clipboard as plain text with the label "text_data" and confirms with a
     * toast.
     */
    private void copyUrlAction(String text) {
        // コピーするためのデータを生成
        ClipData.Item item = new ClipData.Item(text);
        String[] mimeType = new String[1];
        mimeType[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;
        ClipDescription description = new ClipDescription("text_data", mimeType);
        ClipData clip = new ClipData(description, item);

        // クリップボードにコピー
        ClipboardManager cm = (ClipboardManager) getMyActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the clipboard.
        cm.setPrimaryClip(clip);

        Toast.makeText(getApplicationContext(), "URLをコピーしました", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens contentsUrl with whichever app handles ACTION_VIEW for it.
     */
    private void showBrowserAction() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentsUrl));
        startActivity(intent);
    }

    /**
     * Hides the share overlay.
     */
    private void cancelAction(final View parent) {
        parent.setVisibility(View.GONE);
    }

    /**
     * Refreshes the clip bean from the loaded fields and posts it for the logged-in user.
     * addClipListener handles the reply.
     */
    private void addClipAction() {
        fillClipItemBean();
        final List<NameValuePair> para = WebAPIUtils.getClipUpdatePara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), clipItemBean);
        // The task is kept in clipAddTask so that onPause can cancel it.
        clipAddTask = new BaseTask(getMyActivity(), DetailFragment.this, para, addClipListener, true);
        clipAddTask.execute(
                new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
    }

    /**
     * Copies the current title, URL, ids, type and entry date into the bean. It must run after a
     * successful load, because these fields come from the reply.
     */
    private void fillClipItemBean() {
        if (clipItemBean == null) {
            clipItemBean = new ClipItemBean();
        }

        // The link id is cleared before each request, and addClipListener fills in the id that the
        // server returns.
        clipItemBean.setLinkId(0);

        clipItemBean.setTitle(title);
        clipItemBean.setUrl(contentsUrl);

        // The contents id and user id must be numeric strings, because Integer.parseInt throws for
        // anything else, including null. The car id is parsed only when present.
        clipItemBean.setContentId(Integer.parseInt(urlBean.getContentsId()));
        if (urlBean.getBelovedCarId() != null)
            clipItemBean.setContentSubId(Integer.parseInt(urlBean.getBelovedCarId()));

        clipItemBean.setContentType(CommonUtils.getUserContentsType(urlBean.getUrlId()));

        clipItemBean.setLinkUserId(Integer.parseInt(urlBean.getUserId()));

        clipItemBean.setEntryDate(userLinkEntryDate);
    }

    /**
     * Records the loaded content in the local browsing history, provided both title and URL are
     * non-empty.
     */
    private void saveBrowsingHistory() {
        if (title == null || title.isEmpty()
                || contentsUrl == null || contentsUrl.isEmpty())
            return;

        if (browsingHistoryBean == null)
            browsingHistoryBean = new BrowsingHistoryBean();
        browsingHistoryBean.setContentsUrl(contentsUrl);
        browsingHistoryBean.setTitle(title);
        browsingHistoryBean.setContentType(CommonUtils.getContentsType(urlBean));
        browsingHistoryBean.setThumbnailUrl(thumbnailUrl);
        browsingHistoryBean.setUserName(userName);

        // The DAO receives the same bean object on every save from this screen.
        BrowsingHistoryDao.setHistory(getApplicationContext(), browsingHistoryBean);
    }

    /**
     * Logs the banner text and slides the banner in.
     */
    private void showClipAddDialog(String errorMessage) {
        Log.i("", "text = " + errorMessage);
        slideIn(errorMessage);
    }

    /**
     * If the banner is already shown or sliding in, the call does nothing. Otherwise the banner
     * slides down from one banner height above its position to its resting place over 500 ms. For
     * example, a 120 px banner starts at -120 and ends at 0.
     */
    private void slideIn(String message) {
        if (isIn)
            return;
        // The banner is looked up again on every call, and the field keeps it for slideOut and
        // onAnimationEnd.
        clipAddButton = findViewById(R.id.detail_add_clip_dialog);
        clipAddButton.setText(message);
        if (clipAddButton != null) {
            isIn = true;
            clipAddButton.setVisibility(View.INVISIBLE);
            clipAddButton.setPadding(0, 0, 0, 0);
            // fillBefore keeps the start offset applied before the animation begins, and
            // fillAfter(false) drops the offset once it ends.
            TranslateAnimation anim = new TranslateAnimation(0, 0,
                    -clipAddButton.getHeight(), 0);
            anim.setDuration(500);
            anim.setFillAfter(false);
            anim.setFillBefore(true);
            anim.setAnimationListener(this);
            clipAddButton.startAnimation(anim);
        }
    }

    /**
     * This is true from the start of a slide-in until the start of a slide-out. It blocks
     * overlapping slides and tells onAnimationEnd which slide has finished.
     */
    private boolean isIn;
    private Button clipAddButton;

    /**
     * Slides the banner back up by its own height over 500 ms. It does nothing if the banner is
     * already out.
     */
    private void slideOut() {
        if (!isIn)
            return;
        if (clipAddButton != null) {
            isIn = false;
            clipAddButton.setVisibility(View.INVISIBLE);
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0,
                    -clipAddButton.getHeight());
            anim.setDuration(500);
            anim.setFillAfter(false);
            anim.setFillBefore(true);
            anim.setAnimationListener(this);
            clipAddButton.startAnimation(anim);
        }
    }

    /**
     * Both slides end here. After a slide-in, the banner becomes visible and a slide-out is
     * scheduled 4000 ms later. After a slide-out, it stays invisible.
     */
    public void onAnimationEnd(Animation arg0) {
        if (clipAddButton != null) {
            if (isIn) {
                clipAddButton.setVisibility(View.VISIBLE);
                final Handler handler = new Handler();
                // A new Handler is created each time, but the same runnable is posted. Because
                // slideOut checks isIn, a late second run does nothing.
                handler.postDelayed(slideOutRunnable, 4000);
            } else {
                clipAddButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Starts the delayed slide-out from onAnimationEnd.
     */
    private final Runnable slideOutRunnable = new Runnable() {
        @Override
        public void run() {
            slideOut();
        }
    };

    /**
     * The clip editor receives the bean that already contains the server's id from
     * addClipListener.
     */
    private void onClickClipAddDialog(final View v) {
        // 何もしない処理
        if (clipAddAlreadyExist)
            return;
        // クリップ編集画面へ遷移
        Bundle args_bundle = new Bundle();
        BaseFragment clipEditFragment = new ClipEditFragment();
        args_bundle.putSerializable("CLIP_ITEM_BEAN", clipItemBean);
        clipEditFragment.setArguments(args_bundle);
        pushFragment(this, clipEditFragment);
    }

    /**
     * Routes the banner and menu button to their own handlers. Every other registered id goes to
     * the footer handler.
     */
    @Override
    protected void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.detail_add_clip_dialog:
                onClickClipAddDialog(view);
                break;
            case R.id.detail_btn_menu:
                showMenuDialog();
                break;
            default:
                onClickFootter(view);
        }
    }

    /**
     * The menu is built as a list of labels that depends on type and ownership. Refresh comes
     * first and cancel last. The tapped label's text is then matched back against the string
     * resources, so two items with the same text would take the first branch that matches.
     */
    private void showMenuDialog() {
        List<String> itemList = new ArrayList<>();
        itemList.add(getMyString(R.string.detail_screen_menu_dialog_refresh));
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case FUEL_DETAIL:
            case ALBUM_DETAIL:
                // On the user's own blog, photo, fuel or album entry the menu offers edit and
                // delete. For other users' content it offers mute or unmute, when the viewer is
                // not a plus user, and report.
                if (urlBean.getUserId() != null &&
                        urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    itemList.add(getMyString(R.string.detail_screen_menu_dialog_edit));
                    itemList.add(getMyString(R.string.detail_screen_menu_dialog_delete));
                } else {
                    if (isPlusUser != null && !isPlusUser) {
                        if (MuteManager.INSTANCE.isMuteUser(urlBean.getUserId())) {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_cancel_mute));
                        } else {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_mute));
                        }
                    }
                    itemList.add(getMyString(R.string.user_report));
                }
                break;
            // On the user's own "nanisiteru" post, delete is offered only when the post's own user
            // id matches parentUserId from the reply.
            case NANISITERU_DETAIL:
                if (urlBean.getUserId() != null &&
                        urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    if (urlBean.getUserId().equals(parentUserId)) {
                        itemList.add(getMyString(R.string.detail_screen_menu_dialog_delete));
                    }
                } else {
                    if (isPlusUser != null && !isPlusUser) {
                        if (MuteManager.INSTANCE.isMuteUser(urlBean.getUserId())) {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_cancel_mute));
                        } else {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_mute));
                        }
                    }
                    itemList.add(getMyString(R.string.user_report));
                }
                break;
            // Groups offer share. Edit appears when the server allows it, and leave appears only
            // for members who are not admins.
            case GROUP:
                itemList.add(getMyString(R.string.common_share_header));
                if (isEditable) {
                    itemList.add(getMyString(R.string.detail_screen_menu_dialog_edit));
                }
                if (!isAdminMember && isValidMember) {
                    itemList.add(getMyString(R.string.leave_group_for_valid_member));
                }
                break;
            // All other types offer mute and report only when the content belongs to someone else
            // or has no owner id.
            default:
                if (urlBean.getUserId() == null || !urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    if (isPlusUser != null && !isPlusUser) {
                        if (MuteManager.INSTANCE.isMuteUser(urlBean.getUserId())) {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_cancel_mute));
                        } else {
                            itemList.add(getString(R.string.detail_screen_menu_dialog_mute));
                        }
                    }
                    itemList.add(getMyString(R.string.user_report));
                }
                break;
        }
        itemList.add(getMyString(R.string.detail_screen_menu_dialog_cancel));
        final String[] items = itemList.toArray(new String[itemList.size()]);
        new AlertDialog.Builder(getActivity()).setItems(items, (dialog, which) -> {
            String item = items[which];
            if (item.equals(getMyString(R.string.detail_screen_menu_dialog_refresh))) {
                // Refresh hides any reload button that a failed first load left on screen, then
                // loads again.
                View view = findViewById(R.id.frg_detail_reload_btn);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                loadDetail();
            } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_edit))) {
                transitionToEdit();
            } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_delete))) {
                showDeleteConfirmDialog();
            } else if (item.equals(getMyString(R.string.leave_group_for_valid_member))) {
                showDialog(DialogConst.LEAVE_GROUP);
            } else if (item.equals(getMyString(R.string.common_share_header))) {
                shareAction();
                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_group));
            } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_mute))) {
                showMuteConformDialog();
            } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_cancel_mute))) {
                showMuteDeleteConformDialog();
            } else if (item.equals(getMyString(R.string.user_report))) {
                // The report is sent with the owner, the user name from the reply, the ids, the
                // content type and the page URL.
                CustomerReportActivity.CustomerReportActivityIntent
                        .createIntent(getApplicationContext(), urlBean.getUserId(), userName,
                                urlBean.getContentsId(),
                                urlBean.getBelovedCarId(),
                                URLBean.convertContentType(urlBean.getUrlId()).toString(), contentsUrl
                        ).setFlagActivityNewTask(true).startActivity();
            }
        }).show();
    }

    /**
     * After confirmation the owner is added to the mute list, and the completion dialog's OK
     * closes this screen.
     */
    private void showMuteConformDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.mute_dialog_title))
                .setMessage(getString(R.string.mute_dialog_message))
                .setNegativeButton(getString(R.string.common_cancel), null)
                .setPositiveButton(R.string.common_mute, (dialog, which) -> {
                    // The owner's user id and the user name from the reply are stored together.
                    MuteManager.INSTANCE.addMuteItem(urlBean.getUserId(), userName);
                    showMuteCompleteDialog();
                }).show();
    }

    /**
     * Confirms that the mute took effect. OK closes this screen.
     */
    private void showMuteCompleteDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.mute_dialog_message_complete))
                .setPositiveButton(R.string.common_ok, (dialog, which) -> finish())
                .show();
    }

    /**
     * After confirmation the owner is removed from the mute list. The message names the user from
     * the reply.
     */
    private void showMuteDeleteConformDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.common_check))
                .setMessage(getString(R.string.mute_dialog_message_delete, userName))
                .setNegativeButton(getString(R.string.common_cancel), null)
                .setPositiveButton(R.string.common_cancel_mute, (dialog, which) -> {
                    MuteManager.INSTANCE.deleteMuteItem(urlBean.getUserId());
                    showMuteDeleteCompleteDialog();
                }).show();
    }

    /**
     * Tells other screens that the user is no longer muted, then confirms. OK closes this screen.
     */
    private void showMuteDeleteCompleteDialog() {
        RxBus.post(new MuteDeleteEvent(urlBean.getUserId()));
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.mute_dialog_message_delete_complete))
                .setPositiveButton(R.string.common_ok, (dialog, which) -> finish())
                .show();
    }

    /**
     * The message differs for a blog linked to a car review, because that delete goes through the
     * car review API.
     */
    private void showDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_title_confirm);
        if (isThisLinkedCarReview()) {
            builder.setMessage(R.string.dialog_delete_blog_detail_item);
        } else {
            builder.setMessage(R.string.dialog_delete_detail_item);
        }
        builder.setPositiveButton(R.string.dialog_btn_yes, (dialog, which) -> deleteItem());
        builder.setNegativeButton(R.string.dialog_btn_no, null);
        builder.create();
        builder.show();
    }

    /**
     * A linked car review is deleted through the repository on the IO scheduler, with results
     * observed on the main thread. Anything else is deleted through update.aspx. Either success
     * announces the removal on the bus and closes the screen.
     */
    private void deleteItem() {
        if (isThisLinkedCarReview()) {
            // The disposable is kept so that onDestroy can end the request if the screen closes
            // first.
            carReviewDeleteEventDisposable = carReviewRepository.deleteCarReview(
                    PrefUtils.getUserId(getApplicationContext()),
                    carReviewId,
                    urlBean.getContentsId()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                // Only HTTP 200 counts as success. Any other code shows the err
                                // text from the response body, and a transport error shows the
                                // connection toast.
                                if (response.code() == 200) {
                                    AnalyticsUtils.sendDeleteActionFromDetail(getApplicationContext());
                                    Toast.makeText(getApplicationContext(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
                                    RxBus.post(new LocalPostContentRemoveEvent(urlBean.getContentsId(), urlBean.getBelovedCarId()));
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), response.body().getErr(), Toast.LENGTH_LONG).show();
                                }
                            },
                            it -> Toast.makeText(getApplicationContext(), R.string.common_toast_err_connect, Toast.LENGTH_LONG).show()
                    );
        } else {
            // Types without a delete mapping get null parameters, and then nothing is sent.
            List<NameValuePair> requestParams = getDeleteContentRequestParams();
            if (requestParams != null) {
                new BaseTask(getMyActivity(), DetailFragment.this, requestParams, result -> {
                    // Any non-null result is treated as a successful delete.
                    if (result != null) {
                        AnalyticsUtils.sendDeleteActionFromDetail(getApplicationContext());
                        Toast.makeText(getApplicationContext(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
                        RxBus.post(new LocalPostContentRemoveEvent(urlBean.getContentsId(), urlBean.getBelovedCarId()));
                        finish();
                    }
                }).execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")});
            }
        }
    }

    /**
     * Builds delete parameters for blogs, photos, fuel records, "nanisiteru" posts and albums.
     * Photos and fuel records also carry the car id. Every other type gets null.
     */
    private List<NameValuePair> getDeleteContentRequestParams() {
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                return WebAPIUtils.geDeleteBlogPara(getApplicationContext(),
                        urlBean.getUserId(), urlBean.getContentsId());
            case PHOTO_DETAIL:
                return WebAPIUtils.geDeletePhotoPara(getApplicationContext(), urlBean
                        .getUserId(), urlBean.getContentsId(),
                        urlBean.getBelovedCarId());
            case FUEL_DETAIL:
                return WebAPIUtils.geDeleteFuelPara(getApplicationContext(), urlBean.getUserId(),
                        urlBean.getContentsId(), urlBean.getBelovedCarId());
            case NANISITERU_DETAIL:
                return WebAPIUtils.geDeleteNanishiteruPara(getApplicationContext(), urlBean.getUserId(), urlBean.getContentsId());
            case ALBUM_DETAIL:
                return WebAPIUtils.getDeleteAlbumPara(getApplicationContext(), urlBean.getUserId(), urlBean.getContentsId());
            default:
                break;
        }
        return null;
    }

    /**
     * 各詳細画面の表示内容の変更
     */
    private void setFooterBtn() {
        // Shows exactly one footer layout for the type and configures its buttons. It runs after
        // each detail reply and after a group join or leave.
        switch (urlBean.getUrlId()) {
            // History has no footer at all.
            case HISTORY:
                findViewById(R.id.detail_layout_footter).setVisibility(View.GONE);
                break;
            // Car history uses the single-button footer as a text like button, labelled from
            // isOwnLike.
            case CAR_HISTORY:
                findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);
                setFooterLikeButton(R.id.detail_footter1btn_btn);
                break;
            // Received messages get trash and reply. Sent messages get trash with the reply button
            // hidden. Any other folder gets a single restore button.
            case MSG_DETAIL:
                if (urlBean.getMessageType().equalsIgnoreCase("receive")) {
                    findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_left))
                            .setText(R.string.common_trash);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_right))
                            .setText(R.string.common_reply);
                } else if (urlBean.getMessageType().equalsIgnoreCase("send")) {
                    findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_left))
                            .setText(R.string.common_trash);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_right)).setVisibility
                            (View.GONE);
                } else {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter1btn_btn))
                            .setText(R.string.common_restore);
                }
                break;
            // A "nanisiteru" post shows like, the comment icon used as reply, and share. The clip
            // button is hidden.
            case NANISITERU_DETAIL:
                findViewById(R.id.detail_layout_footter4btn).setVisibility(View.VISIBLE);
                setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
                ((ImageButton) findViewById(R.id.detail_footter4btn_btn2))
                        .setImageResource(R.drawable.btn_footer_comment_onoff);
                findViewById(R.id.detail_footter4btn_btn4).setVisibility(View.GONE);
                break;
            // On a spot the user owns, the comment button is hidden, because there is nothing to
            // comment on and spots have no edit path here.
            case SPOT_DETAIL:
                findViewById(R.id.detail_layout_footter4btn).setVisibility(View.VISIBLE);
                setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
                if (urlBean.getUserId() != null && urlBean.getUserId()
                        .equals(PrefUtils.getUserId(getApplicationContext()))) {
                    findViewById(R.id.detail_footter4btn_btn2).setVisibility(View.GONE);
                } else {
                    ((ImageButton) findViewById(R.id.detail_footter4btn_btn2))
                            .setImageResource(R.drawable.btn_footer_comment_onoff);
                    setFooterBtnAbailability((ImageButton) findViewById(R.id.detail_footter4btn_btn2), isComment);
                }
                break;
            // Summaries hide the comment-or-edit button, although onClickFootter would treat a tap
            // as a comment.
            case SUMMARY_DETAIL:
                findViewById(R.id.detail_layout_footter4btn).setVisibility(View.VISIBLE);
                setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
                findViewById(R.id.detail_footter4btn_btn2).setVisibility(View.GONE);
                break;
            case GROUP:
                // The join button appears only for users who are not admins, not banned and not
                // members. A waiting member sees a plain cancel-application button, and everyone
                // else sees a highlighted join button.
                if (!isAdminMember && !isBanMember && !isValidMember) {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);
                    Button footerButton = findViewById(R.id.detail_footter1btn_btn);
                    if (isWaitingMember) {
                        footerButton.setText(R.string.cancel_group_application);
                        footerButton.setBackgroundResource(R.drawable.footter_btn1_1_onoff);
                        footerButton.setTextColor(getColor(R.color.black));
                    } else {
                        footerButton.setText(R.string.join_group);
                        footerButton.setBackgroundResource(R.drawable.footer_btn3_1_onoff_important);
                        footerButton.setTextColor(getColor(R.color.white));
                    }
                    // Once the join footer is shown, the web view margin and footer position are
                    // set for the group type.
                    setBottomMargin();
                } else {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.GONE);
                }
                break;
            // Blog, photo, fuel and album show the four-button footer. The second button is a
            // comment icon, enabled or greyed out by isComment, on someone else's content and an
            // edit icon on the user's own.
            default:
                findViewById(R.id.detail_layout_footter4btn).setVisibility(View.VISIBLE);
                setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
                if (urlBean.getUserId() == null ||
                        !urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    ((ImageButton) findViewById(R.id.detail_footter4btn_btn2))
                            .setImageResource(R.drawable.btn_footer_comment_onoff);
                    setFooterBtnAbailability((ImageButton) findViewById(R.id.detail_footter4btn_btn2), isComment);
                } else {
                    ((ImageButton) findViewById(R.id.detail_footter4btn_btn2))
                            .setImageResource(R.drawable.btn_footer_edit_onoff);
                }
                break;
        }
    }

    /**
     * The text version of the like state, used by the single-button car history footer.
     */
    private void setFooterLikeButton(int targetId) {
        if (isOwnLike) {
            ((Button) findViewById(targetId)).setText(R.string.common_like_delete);
        } else {
            ((Button) findViewById(targetId)).setText(R.string.common_like);
        }
    }

    /**
     * The selected state drives the like button's selector image. For car history the text label
     * is also updated.
     */
    private void setFooterLikeButtonState(int targetId) {
        if (isOwnLike) {
            ((ImageButton) findViewById(targetId)).setSelected(true);
        } else {
            ((ImageButton) findViewById(targetId)).setSelected(false);
        }
        // CAR_HISTORY shows the like state as the one-button footer's label.
        if (urlBean.getUrlId() == URLBean.URLList.CAR_HISTORY)
            setFooterLikeButton(R.id.detail_footter1btn_btn);
    }

    /**
     * Sets the header text for each type. Unknown types keep the layout's default text.
     */
    private void setHeaderTitle(URLBean.URLList urlId) {
        TextView headerTitle = findViewById(R.id.headerTitleText);
        switch (urlId) {
            case BLOG_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_blog);
                break;
            case PHOTO_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_photo);
                break;
            case FUEL_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_fuel);
                break;
            case NANISITERU_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_nanishiteru);
                break;
            case GROUP:
                headerTitle.setText(R.string.title_Group);
                break;
            case HISTORY:
                headerTitle.setText(R.string.title_Histroy);
                break;
            case MSG_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_message);
                break;
            case CAR_HISTORY:
                headerTitle.setText(R.string.title_DetailFragment_car_history);
                break;
            case SPOT_DETAIL:
                headerTitle.setText(R.string.title_Spot);
                break;
            case SUMMARY_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_summary);
                break;
            case ALBUM_DETAIL:
                headerTitle.setText(R.string.title_DetailFragment_album);
                break;
            default:
                break;
        }
    }

    /**
     * GA用の画面名を詳細の種別ごとに返す
     */
    @Override
    protected String getScreenName() {
        // Each type has its own analytics screen name. History is split into the user's own and
        // others' by comparing user ids. Without a type, the base class name is used.
        if (urlBean != null && urlBean.getUrlId() != null) {
            switch (urlBean.getUrlId()) {
                case BLOG_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_blog);
                case PHOTO_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_photo);
                case FUEL_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_fuel);
                case NANISITERU_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_nanishiteru);
                case GROUP:
                    return getMyString(R.string.screen_DetailFragment_group);
                case HISTORY:
                    if (urlBean.getUserId()
                            .equals(PrefUtils.getUserId(getApplicationContext()))) {
                        return getMyString(R.string.screen_DetailFragment_history_my);
                    } else {
                        return getMyString(R.string.screen_DetailFragment_history_others);
                    }
                case MSG_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_message);
                case CAR_HISTORY:
                    return getMyString(R.string.screen_DetailFragment_car_history);
                case SPOT_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_spot);
                case SUMMARY_DETAIL:
                    return getMyString(R.string.screen_DetailFragment_summary);
                case ALBUM_DETAIL:
                    return getString(R.string.screen_DetailFragment_photo_album);
                default:
            }
        }
        // Reached when urlBean is not loaded yet or the type has no screen name of its own.
        return super.getScreenName();
    }

    /**
     * Maps the type to the analytics label sent by likeAction. Types not listed use the "other"
     * label.
     */
    private int getLikeContentResIdForGA(URLBean.URLList urlId) {
        switch (urlId) {
            case BLOG_DETAIL:
                return R.string.event_label_like_blog;
            case PHOTO_DETAIL:
                return R.string.event_label_like_photo;
            case FUEL_DETAIL:
                return R.string.event_label_like_fuel;
            case SPOT_DETAIL:
                return R.string.event_label_like_spot;
            case NANISITERU_DETAIL:
                return R.string.event_label_like_nani;
            case CAR_HISTORY:
                return R.string.event_label_like_aisha;
            case ALBUM_DETAIL:
                return R.string.event_label_like_album;
            case SUMMARY_DETAIL:
                return R.string.event_label_like_summary;
            default:
                return R.string.event_label_like_other;
        }
    }

    /**
     * Maps the type to the analytics label sent after a successful clip. Types not listed use the
     * "other" label.
     */
    private int getClipContentResIdForGA(URLBean.URLList urlId) {
        switch (urlId) {
            case BLOG_DETAIL:
                return R.string.event_label_clip_blog;
            case PHOTO_DETAIL:
                return R.string.event_label_clip_photo;
            case FUEL_DETAIL:
                return R.string.event_label_clip_fuel;
            case SPOT_DETAIL:
                return R.string.event_label_clip_spot;
            case ALBUM_DETAIL:
                return R.string.event_label_clip_album;
            case SUMMARY_DETAIL:
                return R.string.event_label_clip_summary;
            default:
                return R.string.event_label_clip_other;
        }
    }

    /**
     * Enables the button at full image opacity (255), or disables it at 64 of 255, about a
     * quarter, so disabled buttons look greyed out and ignore taps.
     */
    private void setFooterBtnAbailability(ImageButton btn, boolean isEnable) {
        if (isEnable) {
            btn.setEnabled(true);
            btn.setAlpha(255);
        } else {
            btn.setEnabled(false);
            btn.setAlpha(64);
        }
    }

    /**
     * Logging in can change ownership, like state and membership, so the detail is fetched again.
     */
    @Override
    protected void onLoginMinkara() {
        loadDetail();
    }

    /**
     * 画面遷移時などにタスクをキャンセル
     */
    private void cancelAllTasks() {
        // Only the latest BaseTask and the clip task are cancelled.
        if (task != null)
            task.cancel(true);
        if (clipAddTask != null)
            clipAddTask.cancel(true);
    }

    /*
    車レビュー関連
     */
    private void initRepository() {
        // Created only once. The car review delete needs it.
        if (carReviewRepository == null)
            carReviewRepository = new CarReviewRepository(App.instance.oldMinkaraComponent.oldMinkaraAPI());
    }

    /**
     * The repository used to delete car reviews.
     */
    private CarReviewRepository carReviewRepository;

    /**
     * 記事が車レビューと連携しているかどうか
     */
    private boolean isThisLinkedCarReview() {
        // A blog counts as linked only when the review id is a positive integer. For example, "15"
        // is true, "0" is false, and null or "abc" is false, the latter after the parse error is
        // caught.
        if (carReviewId != null) {
            try {
                if (0 < Integer.parseInt(carReviewId)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The bottom navigation bar. It is shown only for content types whose footer sits above it.
     */
    private BottomNaviView btmView;

    /**
     * Shows or hides the bottom navigation and sets the web view's bottom margin to match.
     */
    private void setBottomNavi() {
        // The bottom sheet is set up before visibility is decided for the type.
        btmView.setupBottomSheet(getActivity(), false);

        //下部ナビゲーション
        //各詳細画面において表示するナビゲーションのView分のmargin設定する
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case FUEL_DETAIL:
            case ALBUM_DETAIL:
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case NANISITERU_DETAIL:
                // These seven types keep the navigation bar visible, and the web view leaves 44 dp
                // at the bottom for it.
                btmView.setVisibility(View.VISIBLE);
                //下にナビゲーションバーが出ている場合は一律44dpのmarginを設定する
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 0, 0, (int) ExtView.convertDp2Px(44f));
                webview.setLayoutParams(params);
                break;
            default:
                btmView.setVisibility(View.GONE);
                // A group returns early and keeps the layout's own parameters. setBottomMargin
                // adjusts them later, if the join footer appears.
                if (urlBean.getUrlId() == URLBean.URLList.GROUP) {
                    return;
                }
                // The remaining types hide the navigation, give the web view a 50 dp bottom margin
                // and pin the footer to the bottom edge.
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, 0, 0, (int) ExtView.convertDp2Px(50f));
                webview.setLayoutParams(layoutParams);
                CoordinatorLayout.LayoutParams layout = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.gravity = Gravity.BOTTOM;
                findViewById(R.id.detail_layout_footter).setLayoutParams(layout);
        }
    }

    /**
     * Applies the same margins as setBottomNavi without changing the navigation bar's visibility.
     * The group join footer relies on it, so groups get the 50 dp margin and a bottom-pinned
     * footer once the button appears.
     */
    public void setBottomMargin(){
        //ナビゲーションの有無に応じてWebViewの下部marginを設定する
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case FUEL_DETAIL:
            case ALBUM_DETAIL:
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case NANISITERU_DETAIL:
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0,0,0, (int) ExtView.convertDp2Px(44f));
                webview.setLayoutParams(params);
                break;
            default:
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0,0,0, (int) ExtView.convertDp2Px(50f));
                webview.setLayoutParams(layoutParams);
                View view = findViewById(R.id.detail_layout_footter);
                CoordinatorLayout.LayoutParams layout = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.gravity = Gravity.BOTTOM;
                view.setLayoutParams(layout);
        }
    }

    /**
     * These three overrides report the loaded content's owner, car and content ids. Each falls
     * back to the base class when urlBean or that id is null.
     */
    @Override
    protected String getContentsUserId() {
        if (urlBean != null && urlBean.getUserId() != null) {
            return urlBean.getUserId();
        }
        return super.getContentsUserId();
    }

    /**
     * The car id is present only for car-bound content such as photos and fuel records.
     */
    @Override
    protected String getUserCarId() {
        if (urlBean != null && urlBean.getBelovedCarId() != null) {
            return urlBean.getBelovedCarId();
        }
        return super.getUserCarId();
    }

    /**
     * The content id from the arguments, or the base class value when it is missing.
     */
    @Override
    protected String getContentsId() {
        if (urlBean != null && urlBean.getContentsId() != null) {
            return urlBean.getContentsId();
        }
        return super.getContentsId();
    }
}
