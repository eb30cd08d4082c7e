/*
 * A detail screen that fetches one content item from the web API, chosen by the URLBean.URLList
 * value in its arguments, and renders the returned HTML in a CustomWebview. It also builds the
 * footer, the floating like and clip buttons, and the comment box to match that content type.
 * onCreateView sets up the views and calls loadDetail, whose detailListener parses the JSON into
 * shared fields such as title, contentsUrl, likeHash and isOwnLike, then calls setContents and
 * setFooterBtn. The HTML is loaded only once both the response and the first non-zero webview
 * layout have arrived, by whichever of the two comes second. User actions (like, clip, comment,
 * share, join or leave a group, trash or restore a message, edit, delete) start BaseTask, LikeTask
 * or ConnectionAPITask requests against update.aspx, and their listeners update the same shared
 * fields. Like state is flipped locally before the request and flipped back when the server's
 * answer disagrees.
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
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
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
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent;
import jp.co.garlalio.minkara.minkarakt.model.MessageListReloadEvent;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;
import jp.co.garlalio.minkara.minkarakt.model.repository.CarReviewRepository;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.DetailClipButton;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.DetailLikeButton;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.OnKeyboardVisibilityListener;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Animation.AnimationListener so the clip banner's TranslateAnimations report back to
 * onAnimationEnd, and View.OnClickListener so setOnClickListeners can register this fragment on
 * every footer, header and floating button.
 */
public class DetailNewFragment
        extends BaseFragment
        implements Animation.AnimationListener, View.OnClickListener {

    /**
     * Message folder codes sent as the message type parameter. loadDetail maps the URLBean's text
     * folder to one of these, for example "dust" becomes "4", and the same code is reused by the
     * message delete request.
     */
    private static final String MESSAGE_TYPE_RECEIVED = "1";
    private static final String MESSAGE_TYPE_SENT_COMPLETE = "2";
    private static final String MESSAGE_TYPE_DRAFT = "3";
    private static final String MESSAGE_TYPE_TRASH = "4";

    /** メンバーシップタイプ : 承認制のみ */
    private static final int MEMBERSHIP_TYPE_LIMITED = 10;

    /**
     * Holds the most recent BaseTask started for a comment, group, trackback or message request.
     * Each new request overwrites it, so the PROGRESS dialog's cancel and cancelAllTasks reach
     * only the latest one.
     */
    private AsyncTask<String, Void, JSONObject> task;

    /** 詳細WebView */
    private CustomWebview webview;
    /** 詳細HTML */
    private String contentsHtml;

    LayoutInflater inflater;
    /**
     * Whether the content accepts comments. It defaults to true and changes only when the response
     * carries iscomment; setFooterBtn shows the cannot-comment notice and hides the input when it
     * is false.
     */
    private boolean isComment = true;


    /**
     * The URLBean handed over by the webview's dialog hook. The COMMENT_DELETE and
     * TRACKBACK_DELETE dialogs read their ids from it, so setHookUrlBean must run before those
     * dialogs are shown.
     */
    private URLBean hookUrlBean;
    /**
     * Becomes true on the first successful load and stays true. A later failure then only shows an
     * error toast; the full-screen reload button appears only if nothing has loaded yet.
     */
    private boolean isLoadingSucceed = false;

    private DetailLikeButton likeView;
    private DetailClipButton clipView;
    /**
     * Slack in pixels used by onWebViewScroll. The floating buttons hide once the visible bottom
     * edge plus this value passes the largest scroll range reported so far.
     */
    private final static int INVISIBLE_BUTTON_HEIGHT = 100;

    /** 取得パラメータ */
    private List<NameValuePair> para;
    /** URLBean(コンテンツ特定用) */
    private URLBean urlBean;
    /**
     * Recipient id for a message reply. It is set from the message or history response and copied
     * into the URLBean when the reply screen opens.
     */
    private String touserId;
    /**
     * parentName, parentUserId and parentId identify the post being answered and are passed to
     * WhatDoingFragment. parentName also carries the sender's name into MessageSendFragment for
     * replies.
     */
    private String parentName;
    private String parentUserId;
    private String parentId;
    private String subject;
    /**
     * Folder code taken from the MESSAGE_TYPE constants. It is chosen in loadDetail and sent again
     * with the message delete request.
     */
    private String messageType;
    /** ブラウザ、Webview系 */
    private String contentsUrl = "";
    /**
     * Filled from the response's title. It feeds the clip bean, browsing history, the group join
     * and leave dialogs, and the trackback and share text.
     */
    private String title = "";
    /**
     * Value from the response's likehash, sent back unchanged with every like request from either
     * like button.
     */
    private String likeHash;
    /**
     * Group membership flags parsed from the GROUP response. setFooterBtn and onClickFootter use
     * them to choose between join, leave and cancel-application, and the join and leave listeners
     * update them locally without reloading.
     */
    private boolean isValidMember;
    private boolean isBanMember;
    private boolean isWaitingMember;
    /** メンバーシップ(数値)/承認制のみは10 */
    private int memberShip;
    /** 管理者であるかどうか */
    private boolean isAdminMember;

    /**
     * The slide-in banner shown after a clip. slideIn looks it up each time and slideOut reuses
     * the same reference.
     */
    private Button clipAddButton;
    /** 「プロフィールをブロック中」判断用フラグ */
    private boolean isBlocking;
    /** リンク追加に必要な登録日 */
    private String userLinkEntryDate = "";
    /** 閲覧履歴に必要なサムネイル */
    private String thumbnailUrl = "";
    /** 閲覧履歴に必要なユーザ名 */
    private String userName = "";
    /**
     * Trackback target read from BLOG_DETAIL and SPOT_DETAIL responses. An empty value hides the
     * trackback entry in the share menu.
     */
    private String urlForTrackBack = "";

    /** 公開範囲 */
    private int publishScope = 0;
    /**
     * Header share button. It is forced visible in onCreateView and routed through onClickBtn to
     * shareAction.
     */
    private View shareButton;


    /**
     * Filled from reviewediturl and reviewid in blog and spot responses. A carReviewId that parses
     * to a positive number marks the post as a linked car review, which switches edit to
     * CarReviewPostActivity and delete to carReviewRepository.
     */
    private String carReviewEditUrl = null;
    private String carReviewId = null;

    /**
     * Used only for deleting linked car reviews and created lazily in initRepository. The returned
     * subscription is kept in carReviewDeleteEventDisposable so onDestroy can dispose it.
     */
    private CarReviewRepository carReviewRepository;
    private Disposable carReviewDeleteEventDisposable;


    /**
     * Whether the current user likes the content. The like methods flip it before the server
     * answers and the listeners flip it back on failure, so for a moment it can run ahead of the
     * server.
     */
    private boolean isOwnLike = false;
    private BottomNaviView btmView;
    /**
     * True when the last clip response carried err text. Tapping the banner then does nothing
     * instead of opening ClipEditFragment.
     */
    private boolean clipAddAlreadyExist = false;

    /**
     * Clip request started from the footer clip button. It is cancelled in cancelAllTasks together
     * with task and fabClipAddTask.
     */
    private BaseTask clipAddTask;

    /**
     * connectionAPITask holds the detail load or reload. fabClipAddTask holds the clip request
     * started from the floating button, and its own failure callback uses it to show the error
     * toast.
     */
    private ConnectionAPITask connectionAPITask;
    private ConnectionAPITask fabClipAddTask;
    /** LIKEアニメーションフラグ */
    private boolean isLikeAnimate = false;
    /**
     * Reused for every clip request. fillClipItemBean overwrites its fields, and the response's id
     * is stored back into it before the banner can open the editor.
     */
    private ClipItemBean clipItemBean;

    /**
     * Reused across loads; saveBrowsingHistory refills every field before each save.
     */
    private BrowsingHistoryBean browsingHistoryBean;

    /**
     * False for NANISITERU_DETAIL, where the clip button stays hidden. Every visibility change to
     * clipView in this class checks this flag first, so the clip button is not shown again for
     * that type.
     */
    private boolean isShowClip = false;

    /**
     * Set once the webview has a non-zero width. Until then setContents only stores the HTML and
     * the layout listener in onCreateView loads it.
     */
    private boolean isFinishedRendering = false;

    /**
     * Inline comment input and its send button. setFooterBtn may hide both, and the focus listener
     * hides the floating buttons while the input has focus.
     */
    private TextView commentSendBtn;
    private EditText detailCommentEditText;

    /** ---------------------------------------
     *  初期化メソッド
     ----------------------------------------**/

    @Override
    public String getTitle() {
        return getMyString(R.string.title_DetailFragment);
    }

    /**
     * Picks the screen from the SHOW_NEW_DETAIL remote config flag. true returns this class and
     * false returns DetailFragment, so callers get one of the two behind the same BaseFragment
     * type.
     */
    public static BaseFragment create() {
        if (RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL)) {
            return new DetailNewFragment();
        } else {
            return new DetailFragment();
        }
    }

    /** ---------------------------------------
     *  ライフサイクルメソッド
     ----------------------------------------**/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the view already exists the cached baseView is returned as it is. All setup below,
        // including the request, runs only on the first creation.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        // 親クラスの処理を実行
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // 共通レイアウトのセット
        setContentView(R.layout.frg_detail);

        setupWebview();

        btmView = (BottomNaviView) findViewById(R.id.bottom_navi);

        likeView = (DetailLikeButton) findViewById(R.id.detail_btn_like);
        clipView = (DetailClipButton) findViewById(R.id.detail_btn_clip);

        // This local URLBean shadows the field, which is set later in loadDetail. Here it only
        // decides whether the clip button is shown before anything loads.
        URLBean urlBean = (URLBean) this.baseBundle.getSerializable("KEY_URL_BEAN");

        if (urlBean.getUrlId() == URLBean.URLList.NANISITERU_DETAIL) {
            isShowClip = false;
            clipView.setVisibility(View.GONE);
        } else {
            isShowClip = true;
        }

        commentSendBtn = (TextView) findViewById(R.id.comment_send_btn);
        detailCommentEditText = (EditText) findViewById(R.id.detail_comment_edit_text);

        shareButton = findViewById(R.id.detail_btn_share);
        shareButton.setVisibility(View.VISIBLE);

        // Posting needs non-empty text. Choosing the first entry of comment_post_array (which ==
        // 0) sends it; any other entry closes the list without sending.
        commentSendBtn.setOnClickListener(v -> {
            if (detailCommentEditText.getText().length() > 0) {
                new AlertDialog.Builder(getActivity())
                        .setItems(R.array.comment_post_array, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    String text = detailCommentEditText.getText().toString();
                                    para = WebAPIUtils.getCommentPostPara(getActivity(),
                                            getCommentBean(),
                                            text);

                                    // The post goes through BaseTask to update.aspx and
                                    // commentPostListener runs afterwards. Storing it in task lets
                                    // the PROGRESS dialog cancel it.
                                    task = new BaseTask(getActivity(),
                                            DetailNewFragment.this,
                                            para,
                                            commentPostListener);
                                    task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                                }
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Only afterTextChanged does work: the send button gets the blue background while the
        // field holds at least one character and the plain one when it is empty.
        detailCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (detailCommentEditText.getText().length() > 0) {
                    commentSendBtn.setBackground(getDrawable(R.drawable.bg_background_comment_blue_send_button));
                } else {
                    commentSendBtn.setBackground(getDrawable(R.drawable.bg_background_comment_send_button));
                }

            }
        });

        // While the comment field has focus, the floating like and clip buttons and the bottom
        // navigation are hidden to give the keyboard room. Losing focus restores them, with clip
        // again only when isShowClip allows.
        detailCommentEditText.setOnFocusChangeListener((v, isFocus) -> {
            if (isFocus) {
                likeView.setVisibility(View.GONE);
                if (isShowClip) {
                    clipView.setVisibility(View.GONE);
                }
                btmView.hideBottomNavigation();
                btmView.setVisibility(View.GONE);
            } else {
                likeView.setVisibility(View.VISIBLE);
                if (isShowClip) {
                    clipView.setVisibility(View.VISIBLE);
                }
                btmView.setVisibility(View.VISIBLE);
            }
        });

        // When the keyboard closes, focus is cleared from the comment field. That triggers the
        // focus listener above, which brings the floating buttons back.
        setKeyboardVisibilityListener(new OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible == false) {
                    detailCommentEditText.clearFocus();
                }
            }
        });

        // A KEY_URL_STRING argument turns the screen into a plain web view. Only http or https
        // URLs are loaded and anything else is logged; the method then returns before loadDetail,
        // click listeners, the repository and bottom navigation are set up.
        String urlString = "";
        // URLStringがある場合はWebviewで直接読み込む
        if (this.baseBundle != null && this.baseBundle.containsKey("KEY_URL_STRING")) {
            urlString = this.baseBundle.getString("KEY_URL_STRING");
        }

        if (StringUtils.isNotEmpty(urlString)) {
            try {
                URL url = new URL(urlString);
                String scheme = url.getProtocol();
                if (scheme.equals("http") || scheme.equals("https")) {
                    webview.loadUrl(urlString);
                } else {
                    // Throwing here sends non-web schemes, for example a file URL, into the same
                    // catch as unparsable strings, so both are only logged.
                    throw new MalformedURLException("protocol is not http or https");
                }
            } catch (MalformedURLException e) {
                Log.e("url format err", e.toString());
            }
            return baseView;
        }

        // ページ読み込み
        loadDetail();

        setOnClickListeners();

        initRepository();
        setUseSwipeBack(true);

        // HTML is loaded with loadDataWithBaseURL only once the webview has a width. If HTML has
        // already arrived it is loaded and the listener removed; otherwise isFinishedRendering
        // lets setContents load it directly later. The base URL SystemState.URL_HOME makes
        // relative links in the HTML resolve against the site.
        webview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (webview.getWidth() > 0) {
                    if (contentsHtml != null && contentsHtml.isEmpty() == false) {
                        webview.loadDataWithBaseURL(SystemState.URL_HOME,
                                contentsHtml, "text/html", "UTF-8", null);
                        webview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    isFinishedRendering = true;
                }
            }
        });

        setBottomNavi();

        return baseView;

    }

    /**
     * Detects the soft keyboard on every layout pass by comparing the root view height with the
     * visible window frame; a difference of at least 148 dp counts as open. For example, at
     * density 3.0 the threshold is 444 px, so a 2400 px root with a 1500 px visible frame
     * (difference 900) counts as open. alreadyOpen makes the callback fire only when the state
     * changes.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = baseView;
        baseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen = false;
            private final int defaultKeyboardHeightDP = 100;
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());

                parentView.getWindowVisibleDisplayFrame(rect);

                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                if (isShown == alreadyOpen) {
                    return;
                }

                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    /**
     * Wires the webview's two callbacks. Dialog requests coming from page links store their
     * URLBean in hookUrlBean before showDialog runs, and scroll events show or hide the floating
     * buttons.
     */
    private void setupWebview() {
        webview = (CustomWebview) findViewById(R.id.detail_layout_webview);
        CustomWebview.CustomWebviewListener listener = new CustomWebview.CustomWebviewListener() {
            @Override
            public void showDialogWithHookUrlBean(URLBean urlBean, int dialogId) {
                setHookUrlBean(urlBean);
                showDialog(dialogId);
            }
        };

        CustomWebview.OnWebViewScrollListener scrollListener = new CustomWebview.OnWebViewScrollListener() {

            // Only growth is kept, so the largest range seen since the last loadDetail is used;
            // loadDetail resets it to 0 before each request.
            @Override
            public void setScrollRangeY(int maxRange) {
                // これまでの最大値より大きいときのみ更新する
                if (maxScrollRangeY < maxRange) {
                    maxScrollRangeY = maxRange;
                }
            }

            @Override
            public void onWebViewScroll(int scrollY) {
                // ページ下部に達したかどうかの判定
                if ((maxScrollRangeY < webview.getHeight() + scrollY + INVISIBLE_BUTTON_HEIGHT) && scrollY > 0) {
                    likeView.switchVisibleAnimation(false);
                    if (isShowClip) {
                        clipView.switchVisibleAnimation(false);
                    }
                } else {
                    likeView.switchVisibleAnimation(true);
                    if (isShowClip) {
                        clipView.switchVisibleAnimation(true);
                    }
                }
            }

        };

        // this.getId() gives the webview this fragment's view id.
        webview.init(listener, scrollListener, this.getId());
    }

    /**
     * Largest scroll range the webview has reported for the current page; onWebViewScroll compares
     * against it.
     */
    int maxScrollRangeY = 0;

    /**
     * クリックイベント設定用メソッド
     */
    @Override
    protected void setOnClickListeners() {
        // Every footer variant, the clip banner, the menu, share and floating buttons all route to
        // this fragment; which footer variant is actually visible is decided later by
        // setFooterBtn.
        findViewById(R.id.detail_footter1btn_btn).setOnClickListener(this);

        findViewById(R.id.detail_footter2btn_btn_left).setOnClickListener(this);
        findViewById(R.id.detail_footter2btn_btn_right).setOnClickListener(this);

        findViewById(R.id.detail_footter4btn_btn1).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn2).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn3).setOnClickListener(this);
        findViewById(R.id.detail_footter4btn_btn4).setOnClickListener(this);
        findViewById(R.id.detail_add_clip_dialog).setOnClickListener(this);
        findViewById(R.id.detail_btn_menu).setOnClickListener(this);
        shareButton.setOnClickListener(this);

        findViewById(R.id.detail_btn_like).setOnClickListener(this);
        findViewById(R.id.detail_btn_clip).setOnClickListener(this);

        // Taps on the comment row's background are routed too. They reach onClickFootter, which
        // for this id only closes an open share menu.
        findViewById(R.id.comment_text_layout_background_view).setOnClickListener(this);
    }


    /**
     * GA送信用のイベントラベルを返す
     */
    private String getGAEventLabel() {
        // Maps the comment bean's contents type to an analytics label. Types without a case, or a
        // null context, give null, and commentPostListener then skips the commentFooter event.
        Context context = getContext();
        String label = null;
        int contentsType = getCommentBean().getContentsType();

        if (context != null) {
            switch (contentsType) {
                case WebAPIConst.USER_CONTENTS_TYPE_BLOG:
                    label =
                            context.getString(R.string.event_label_comment_blog);
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_PARTS:
                    label =
                            context.getString(R.string.event_label_comment_parts);
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_NOTE:
                    label =
                            context.getString(R.string.event_label_comment_note);
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_PHOTO:
                    label =
                            context.getString(R.string.event_label_comment_photo);
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_SPOT:
                    label =
                            context.getString(R.string.event_label_comment_spot);
                    break;
                // The literal 7 and USER_CONTENTS_TYPE_CAR share the same label.
                case 7:
                case WebAPIConst.USER_CONTENTS_TYPE_CAR:
                    label =
                            context.getString(R.string.event_label_comment_aisha);
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_ALBUM:
                    label =
                            context.getString(R.string.event_label_comment_album);
                    break;
            }
        }
        return label;
    }

    /**
     * コメント投稿成功時のロジック(Analytics送信とスナックバー表示)
     */
    public TaskListener commentPostListener = new TaskListener() {
        // The comment type and the A/B user property are set just before commentFooter and reset
        // to empty strings right after it, so the values are in place only around that call.
        @Override
        public void onPostExecute(JSONObject data) {
            // Analyticsの送信
            AnalyticsUtils.setCommentType(getActivity(), getActivity().getString(R.string.event_label_comment_post));
            // The A/B label follows the same SHOW_NEW_DETAIL flag that create() used to pick this
            // screen.
            if (RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL)) {
                AnalyticsUtils.setFirebaseABTest(getActivity(), getActivity().getString(R.string.event_label_new_ui));
            } else {
                AnalyticsUtils.setFirebaseABTest(getActivity(), getActivity().getString(R.string.event_label_old_ui));
            }
            String gaLabel = getGAEventLabel();
            if (StringUtils.isNotEmpty(gaLabel)) {
                AnalyticsUtils.commentFooter(getActivity(), gaLabel);
            }
            AnalyticsUtils.setCommentType(getActivity(), "");
            AnalyticsUtils.setFirebaseABTest(getActivity(), "");

            if (urlBean != null) {
                FALogger.sendComment(URLBean.convertContentType(urlBean.getUrlId()));
            }

            detailCommentEditText.clearFocus();

            // スナックバーにて成功を表示
            Snackbar snackbar = Snackbar.make(containerView, getString(R.string.success_comment_snack_bar), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.detail_reload_text), (v) -> loadDetail());

            TextView snackbarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // Up to 10 lines so a long success message is not cut off.
            snackbarTextView.setMaxLines(10);
            snackbar.show();

            detailCommentEditText.setText("");

            // The keyboard is hidden through whichever view currently holds focus; when no view
            // has focus nothing is hidden.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    };

    /**
     * 画面読み込み用
     */
    private ConnectionAPITask.ConnectionAPITaskListener detailListener = new ConnectionAPITask.ConnectionAPITaskListener() {
        // Shared by loadDetail, onFragmentResult and deleteCommentListener, so every page fetch is
        // parsed and rendered by this one listener.
        @Override
        public Context getContextVia() {
            return getContext();
        }

        @Override
        public void onPreConnection() {

        }

        @Override
        public void onConnectionSucceeded(JSONObject data) {
            try {
                String jsonKey;

                // URLページ判定を行い適切な処理を行う
                switch (urlBean.getUrlId()) {
                    case BLOG_DETAIL:
                    case SPOT_DETAIL:
                        if (data.has("trackbackurl")) {
                            urlForTrackBack = data.getString("trackbackurl");
                        }
                        if (data.has("publishscope")) {
                            publishScope = data.getInt("publishscope");
                        }
                        if (data.has("reviewediturl")) {
                            carReviewEditUrl = data.getString("reviewediturl");
                        }
                        if (data.has("reviewid")) {
                            carReviewId = data.getString("reviewid");
                        }
                    case PHOTO_DETAIL:
                    case FUEL_DETAIL:
                    case ALBUM_DETAIL:
                        if (data.has("title")) {
                            title = data.getString("title");
                        }
                        if (data.has("entrydate")) {
                            userLinkEntryDate = data.getString("entrydate");
                        }
                    case NANISITERU_DETAIL:
                    case CAR_HISTORY: {
                        if (data.has("contentsurl")) {
                            // The first character of the server path is dropped before joining it
                            // to URL_HOME, so "/a/b" becomes URL_HOME + "a/b".
                            contentsUrl = SystemState.URL_HOME + data.getString("contentsurl").substring(1);
                        }
                        if (data.has("title")) {
                            title = data.getString("title");
                        }
                        if (data.has("iscomment")) {
                            isComment = (data.getInt("iscomment") == 1) ? true : false;
                        }
                        // 親 UserId と 親名 (つぶやきのコメント用)
                        if (urlBean.getUrlId() == URLBean.URLList.NANISITERU_DETAIL) {
                            // getString throws JSONException when a key is missing. That skips the
                            // rest of this try block, including setFooterBtn and history saving,
                            // but the webview is still un-dimmed further down.
                            parentId = data.getString("id");
                            parentUserId = data.getString("userid");
                            parentName = data.getString("username");
                        }
                        String hash = data.getString("likehash");
                        String html = data.getString("contents");
                        if (data.has("isownlike")) {
                            isOwnLike = (data.getInt("isownlike") == 1) ? true : false;
                        }
                        setDetail(isComment, hash, html);
                        break;
                    }
                    // Group responses must carry every membership key; any missing one ends
                    // parsing through JSONException. setFooterBtn runs here and runs again after
                    // the switch.
                    case GROUP: {
                        isValidMember 	= (data.getInt("ismember") == 1) ? true : false;
                        isBanMember 		= (data.getInt("isbanmember") == 1) ? true : false;
                        isWaitingMember	= (data.getInt("iswaitingmember") == 1) ? true : false;
                        isAdminMember	= (data.getInt("isadmin") == 1) ? true : false;

                        memberShip	= data.getInt("membership");

                        title 	= data.getString("title");
                        contentsUrl 	= SystemState.URL_HOME + data.getString("contentsurl").substring(1);
                        String html 	= data.getString("contents");
                        setContents(html);
                        setFooterBtn();
                        break;
                    }
                    // isblocking is optional and keeps its previous value when absent. username
                    // and userid are required.
                    case HISTORY: {
                        if (urlBean.getUrlId() == URLBean.URLList.HISTORY) {
                            parentName = data.getString("username");
                        }
                        // 「プロフィールをブロック中」チェック
                        if (data.has("isblocking")) {
                            // 存在しない場合は無視(false)
                            isBlocking = (data.getInt("isblocking") == 1) ? true : false;
                        }
                        String html = data.getString("contents");
                        String userId = data.getString("userid");
                        setProfileDetail(isBlocking, userId, html);
                        break;
                    }
                    // Messages store the sender as touserId so the reply button can address them,
                    // and keep the subject for the reply screen.
                    case MSG_DETAIL: {
                        String html = data.getString("contents");
                        String userId = data.getString("userid");
                        parentName = data.getString("username");
                        subject = data.getString("subject");
                        setDetail(html, userId);

                        break;
                    }
                    // contentsurl is used as given, without the URL_HOME prefix. A userid of "0"
                    // leaves the URLBean's user id unchanged, and comments are passed as false.
                    case SUMMARY_DETAIL: {
                        String html = data.getString("contents");
                        title = data.getString("title");
                        contentsUrl = data.getString("contentsurl");
                        if (data.getString("userid") != null && !data.getString("userid").equals("0")) {
                            urlBean.setUserId(data.getString("userid"));
                        }
                        String hash = data.getString("likehash");
                        setDetail(false, hash, html);
                        break;
                    }
                    default:
                        break;
                }
                // 閲覧履歴用
                jsonKey = "thumbnail";
                if (data.has(jsonKey)) {
                    thumbnailUrl = data.getString(jsonKey);
                }
                jsonKey = "imageurl";
                if (data.has(jsonKey)) {
                    thumbnailUrl = data.getString(jsonKey);
                }
                jsonKey = "username";
                if (data.has(jsonKey)) {
                    userName = data.getString(jsonKey);
                }
                // Runs for every content type after the per-type parsing, so the footer reflects
                // the fields just set. sendPV follows, and notSendPVonBase is cleared after it.
                setFooterBtn();
                sendPV();

                // Only the types listed in needSavingToBrowsingHistory are saved, and
                // saveBrowsingHistory still skips entries without a title or URL.
                if (needSavingToBrowsingHistory(urlBean.getUrlId())) {
                    saveBrowsingHistory();
                }

                notSendPVonBase = false;

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached even when parsing threw, so the dimming and the spinner are always cleared
            // after a response.
            unclearWebView();
            finishRotateWheel();

            // The first success hides the reload button that an earlier failure may have shown.
            if (!isLoadingSucceed) {
                isLoadingSucceed = true;
                View btn = findViewById(R.id.frg_detail_reload_btn);
                if (btn != null) {
                    btn.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onConnectionFailed(JSONObject errorData, ConnectionAPITask.ConnectionFailedStatus status) {
            // After a failure the webview is un-dimmed. The reload button is offered only if
            // nothing has loaded yet; its click hides it again and retries loadDetail.
            ConnectionAPITask.showErrorToast(getContext(), errorData, status);
            unclearWebView();
            finishRotateWheel();

            if (!isLoadingSucceed) {
                final View btn = findViewById(R.id.frg_detail_reload_btn);
                if (btn != null) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            btn.setVisibility(View.GONE);
                            loadDetail();
                        }
                    });
                }
            }
        }
    };

    /**
     * 詳細画面読み込み用メソッド
     */
    private void loadDetail() {
        // Dims the webview and blocks touches until the response arrives, because
        // translucentWebView installs a touch listener that consumes every event.
        translucentWebView();

        // URLBeanはBundleから取得
        if (this.baseBundle != null && this.baseBundle.containsKey("KEY_URL_BEAN")) {
            // The urlBean field is refreshed from the arguments on every load. It must be set
            // before cancelAction runs, because that method switches on it.
            urlBean = (URLBean) this.baseBundle.getSerializable("KEY_URL_BEAN");
        }

        // 共有メニューが開いていた場合閉じる
        this.cancelAction(findViewById(R.id.detail_layout_share_menu));

        // Most types use get.aspx; HISTORY and CAR_HISTORY switch to history.aspx below.
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");

        setHeaderTitle(urlBean.getUrlId());

        // パラメータ付きでウェブAPIに接続
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                para = WebAPIUtils.getBlogPara(getApplicationContext(),
                        "1", urlBean.getUserId(), urlBean.getContentsId());
                break;
            case PHOTO_DETAIL:
                para = WebAPIUtils.getPhotoGalleryDetailPara(getApplicationContext(),
                        "1", urlBean.getUserId(), urlBean.getBelovedCarId(), urlBean.getContentsId());
                break;
            case FUEL_DETAIL:
                para = WebAPIUtils.getFuelPara(getApplicationContext(),
                        "1", urlBean.getUserId(), urlBean.getBelovedCarId(), urlBean.getContentsId());
                break;
            case NANISITERU_DETAIL:
                para = WebAPIUtils.getWhatDoingPara(getApplicationContext(),
                        "1", urlBean.getUserId(),
                        urlBean.getContentsId());
                break;
            case MSG_DETAIL:

                // Maps the URLBean's text folder to a code ignoring case: "receive" to "1", "send"
                // to "2", "dust" to "4" and "draft" to "3".
                if (urlBean.getMessageType().equalsIgnoreCase("receive")) {
                    messageType = MESSAGE_TYPE_RECEIVED;
                } else if (urlBean.getMessageType().equalsIgnoreCase("send")) {
                    messageType = MESSAGE_TYPE_SENT_COMPLETE;
                } else if (urlBean.getMessageType().equalsIgnoreCase("dust")) {
                    messageType = MESSAGE_TYPE_TRASH;
                } else if (urlBean.getMessageType().equalsIgnoreCase("draft")) {
                    messageType = MESSAGE_TYPE_DRAFT;
                }

                para = WebAPIUtils.getMessageDetailPara(
                        getApplicationContext(),
                        "1",
                        urlBean.getContentsId(),			// メッセージID
                        messageType);
                break;
            case HISTORY:
                para = WebAPIUtils.getHistoryPara(getApplicationContext(),
                        urlBean.getUserId(), null);
                url = StringUtils.concat(SystemState.URL_MAIN, "history.aspx");
                break;
            case CAR_HISTORY:
                // CAR_HISTORY needs a BelovedCarListBean under KEY_BELOVED_CAR_LIST_BEAN in the
                // arguments; its id selects the car.
                BelovedCarListBean belovedCarListBean = (BelovedCarListBean) baseBundle.getSerializable("KEY_BELOVED_CAR_LIST_BEAN");
                para = WebAPIUtils.getCarHistoryPara(getApplicationContext(),
                        urlBean.getUserId(),
                        belovedCarListBean.getId());
                url = StringUtils.concat(SystemState.URL_MAIN, "history.aspx");
                break;
            case GROUP:
                para = WebAPIUtils.getGroupDetailPara(getApplicationContext(),
                        urlBean.getGroupId());
                break;
            case SPOT_DETAIL:
                para = WebAPIUtils.getSpotDetailPara(getApplicationContext(),
                        "1",
                        urlBean.getUserId(),
                        urlBean.getContentsId());
                break;
            case SUMMARY_DETAIL:
                para = WebAPIUtils.getSummaryDetailPara(getApplicationContext(),
                        urlBean.getContentsId(),
                        false,
                        urlBean.getPageNum());
                break;
            case ALBUM_DETAIL:
                para = WebAPIUtils.getAlbumDetailPara(getApplicationContext(),
                        "1",
                        urlBean.getUserId(),
                        urlBean.getContentsId());
                break;
        }

        // 遷移元の指定に応じてスクロール位置を切り替える
        final String SCROLL_TYPE_LIKE 		= "1";
        final String SCROLL_TYPE_COMMENT 	= "2";
        final String SCROLL_TYPE_DEFAULT	= "0";

        String scrollType;
        if (getArguments().getBoolean("KEY_TO_LIKE")) {
            scrollType = SCROLL_TYPE_LIKE;
        } else if (getArguments().getBoolean("KEY_TO_COMMENT")
                || (urlBean.getFragment() != null && urlBean.getFragment().equals("comments"))) {
            scrollType = SCROLL_TYPE_COMMENT;
        } else {
            scrollType = SCROLL_TYPE_DEFAULT;
        }

        // パラメータ追加
        para.add(new NameValuePair("scrolltype", scrollType));

        // タスク実行
        startRotateWheel();
        // Set while the request is running; detailListener clears it after calling sendPV.
        notSendPVonBase = true;

        // WebViewのスクロール範囲も初期化
        maxScrollRangeY = 0;

        // The task is stored in connectionAPITask; the same detailListener handles both success
        // and failure.
        connectionAPITask = ConnectionAPITask.create(
                url,
                para,
                detailListener
        );
        connectionAPITask.execute();

    }

    /**
     * findViewById may return null for the spinner, so both spinner methods check before changing
     * visibility.
     */
    private void startRotateWheel() {
        View wheel = findViewById(R.id.detail_rotate_wheel);
        if (wheel != null) {
            wheel.setVisibility(View.VISIBLE);
        }
    }

    private void finishRotateWheel() {
        View wheel = findViewById(R.id.detail_rotate_wheel);
        if (wheel != null) {
            wheel.setVisibility(View.GONE);
        }
    }

    /**
     * いいねハッシュとコンテンツを設定する
     *
     */
    private void setDetail(boolean isBlocking, String likeHash, String html) {
        this.likeHash = likeHash;
        setContents(html);
    }

    /**
     * プロフィールをブロック中用の画面表示文字列を設定する
     *
     */
    private void setProfileDetail(boolean isBlocking, String touserId, String html) {
        // Stores the blocking flag and the profile's user id for the reply path before rendering.
        this.isBlocking = isBlocking;
        this.touserId 	= touserId;
        setContents(html);
    }

    /**
     * メッセージ用の画面表示文字列を設定する
     *
     */
    private void setDetail(String html, String touserid) {
        this.touserId = touserid;
        setContents(html);
    }

    /**
     * Webviewにコンテンツのhtmlを適用する
     * @param contentsHtml
     */
    public void setContents(String contentsHtml) {
        // The HTML is always stored, and it is loaded right away only after the webview has been
        // laid out. Otherwise the layout listener in onCreateView loads the stored copy.
        this.contentsHtml = contentsHtml;

        if (isFinishedRendering) {
            webview.loadDataWithBaseURL(SystemState.URL_HOME, contentsHtml, "text/html", "UTF-8", null);
        }
    }


    /**
     * Sets alpha 0.2 and installs a touch listener that returns true, so the half-loaded page
     * cannot be scrolled or tapped.
     */
    private void translucentWebView() {
        // 詳細Webviewのフェードアウト
        webview.setAlpha(0.2f);
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Restores full opacity and replaces the blocking touch listener with one that returns false,
     * so touches reach the webview again.
     */
    private void unclearWebView() {
        webview.setAlpha(1);
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Six content types are saved to history: BLOG_DETAIL, GROUP, PHOTO_DETAIL, SPOT_DETAIL,
     * SUMMARY_DETAIL and ALBUM_DETAIL. Others, such as MSG_DETAIL, NANISITERU_DETAIL, FUEL_DETAIL,
     * HISTORY and CAR_HISTORY, are not.
     */
    private boolean needSavingToBrowsingHistory(URLBean.URLList urlList) {
        boolean ret = false;
        switch (urlList) {
            case BLOG_DETAIL:
            case GROUP:
            case PHOTO_DETAIL:
                ret = true;
                break;
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case ALBUM_DETAIL:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only RESULT_OK results act. A login reloads through loadDetail; a finished comment
        // refetches with the existing para after WebAPIUtils.setCWPara, without dimming the
        // webview or resetting the scroll range.
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IntentConst.REQUEST_CODE_LOGIN:
                    loadDetail();
                    break;
                case IntentConst.REQUEST_CODE_COMMENT: // コメント投稿後
                    WebAPIUtils.setCWPara(para);

                    connectionAPITask = ConnectionAPITask.create(
                            StringUtils.concat(SystemState.URL_MAIN, "get.aspx"),
                            para,
                            detailListener
                    );
                    connectionAPITask.execute();

                    break;
            }
        }
    }

    /**
     * ローカルダイアログ用メソッド
     *
     * @param id
     * @return
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            case DialogConst.PROGRESS: { // 接続中
                // Cancelling this dialog cancels task, which is whichever BaseTask was started
                // last.
                ProgressDialog dialog = new ProgressDialog(getMyActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });
                return dialog;
            }
            case DialogConst.PHOTO_POST: { // 写真投稿
                return new AlertDialog.Builder(getMyActivity())
                        .setItems(R.array.main_array_to_picture, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, final int which) {

                                // Entries 0 and 1 both open PicturePostFragment after the camera
                                // permission request and pass the index as KEY_TO_PICTURE; other
                                // entries do nothing.
                                if (which == 0 || which == 1) {
                                    // 写真のアップロードに
                                    PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), granted -> {
                                        Bundle bundle = new Bundle();
                                        PicturePostFragment picturePostFragment = new PicturePostFragment();
                                        bundle.putInt("KEY_TO_PICTURE", which);
                                        picturePostFragment.setArguments(bundle);
                                        pushFragment(DetailNewFragment.this, picturePostFragment);
                                    }, true);
                                }
                            }
                        })
                        .create();
            }
            case DialogConst.COMMENT_DELETE: // コメント削除
            {

                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(R.string.dialog_delete_comment)
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The delete bean is built entirely from hookUrlBean, so this
                                // dialog relies on the webview hook having set it. The car id is
                                // added only when the hooked bean has one.
                                CommentBean bean = new CommentBean();
                                bean.setId(hookUrlBean.getCommentId());
                                bean.setContentsType(hookUrlBean.getCommentContentId());
                                bean.setFkContentsId(hookUrlBean.getContentsId());
                                if (hookUrlBean.getBelovedCarId() != null) {
                                    bean.setFkCarId(hookUrlBean.getBelovedCarId());
                                }

                                List<NameValuePair> deletePara = WebAPIUtils.getCommentReplyDeletePara(getApplicationContext(),
                                        "delete",
                                        bean,
                                        null);

                                task = new BaseTask(getMyActivity(),
                                        DetailNewFragment.this,
                                        deletePara,
                                        deleteCommentListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                        })
                        .setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
            }
            case DialogConst.JOIN_GROUP: { // グループ参加
                // Approval-only groups get a layout with radio options whose choice becomes
                // confirmType. Other groups get a plain confirmation that always sends confirmType
                // 0.
                if (memberShip == MEMBERSHIP_TYPE_LIMITED) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getMyActivity());
                    LayoutInflater layoutInflater = (LayoutInflater) getMyActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View layout = layoutInflater.inflate(R.layout.join_group_dialog, null);
                    builder.setTitle(R.string.dialog_title_confirm);
                    builder.setView(layout);
                    TextView message = (TextView) layout.findViewById(R.id.confirm_message);
                    message.setText(getString(R.string.dialog_group_limited_join_confirmation, this.title));
                    builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RadioButton buttonCenter = (RadioButton) layout.findViewById(R.id.radio_btn_center);
                            RadioButton buttonRight = (RadioButton) layout.findViewById(R.id.radio_btn_right);
                            // The center option gives 1 and the right option 2; any other
                            // selection gives 0. The right option is checked last, so it wins if
                            // both report checked.
                            int confirmType = buttonCenter.isChecked() ? 1 : 0;
                            if (buttonRight.isChecked()) {
                                confirmType = 2;
                            }
                            List<NameValuePair> joinPara = WebAPIUtils.getGroupJoinPara(getApplicationContext(),
                                    urlBean.getGroupId(),
                                    confirmType);

                            task = new BaseTask(getMyActivity(),
                                    DetailNewFragment.this,
                                    joinPara,
                                    joinGroupListener);
                            task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                        }
                    });
                    builder.setNegativeButton(R.string.dialog_btn_no, null);
                    return builder.create();
                }
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(getString(R.string.dialog_group_join_confirmation, this.title))
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final int confirmType = 0;
                                List<NameValuePair> joinPara = WebAPIUtils.getGroupJoinPara(getApplicationContext(),
                                        urlBean.getGroupId(),
                                        confirmType);

                                task = new BaseTask(getMyActivity(),
                                        DetailNewFragment.this,
                                        joinPara,
                                        joinGroupListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                        })
                        .setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
            }
            case DialogConst.LEAVE_GROUP: { // グループ退会・申請取り消し

                String message;
                // A pending applicant sees the cancel-application text and a member sees the leave
                // text; both send the same leave request.
                if (isWaitingMember) {
                    message = getString(R.string.dialog_cancel_group_application, this.title);
                } else {
                    message = getString(R.string.dialog_leave_group, this.title);
                }
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<NameValuePair> leavePara = WebAPIUtils.getGroupLeavePara(getApplicationContext(),
                                        urlBean.getGroupId());

                                task = new BaseTask(getMyActivity(),
                                        DetailNewFragment.this,
                                        leavePara,
                                        leaveGroupListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                        })
                        .setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
            }
            case DialogConst.TRACKBACK_DELETE: // トラックバック削除
                return new AlertDialog.Builder(getMyActivity())
                        .setTitle(R.string.dialog_title_confirm)
                        .setMessage(R.string.dialog_delete_trackback)
                        .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Only the content id of the hooked URLBean is sent to delete the
                                // trackback.
                                List<NameValuePair> trackbackPara = WebAPIUtils.getTrackbackDeletePara(getApplicationContext(),
                                        hookUrlBean.getContentsId());              // ブログID or つぶやきID

                                task = new BaseTask(getMyActivity(),
                                        DetailNewFragment.this,
                                        trackbackPara,
                                        deleteTrackbackListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                        })
                        .setNegativeButton(R.string.dialog_btn_no, null)
                        .create();
            default:
                return super.onCreateDialog(id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the webview along with the fragment, pairing with webview.onPause in onPause.
        webview.onResume();
    }

    @Override
    public void onPause() {
        // Pausing clears the dimming and the spinner, cancels task, clipAddTask and
        // fabClipAddTask, and pauses the webview, so a half-finished load does not leave the
        // screen blocked on return.
        super.onPause();

        unclearWebView();
        finishRotateWheel();
        cancelAllTasks();
        webview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the car review delete subscription if one was started.
        if (carReviewDeleteEventDisposable != null) {
            carReviewDeleteEventDisposable.dispose();
        }
    }

    /**
     * イイね設定に合わせたイイね!ボタンの表示文字列を設定する
     * @param id
     */
    private void setFooterLikeButton(int id) {
        // Sets the footer button's text to the delete-like or like string according to isOwnLike.
        if (isOwnLike) {
            ((Button) findViewById(id)).setText(R.string.common_like_delete);
        } else {
            ((Button) findViewById(id)).setText(R.string.common_like);
        }
    }

    private void setFooterLikeButtonState(int id) {
        // Mirrors isOwnLike into the image button's selected state, which its state-list drawable
        // displays.
        if (isOwnLike) {
            ((ImageButton) findViewById(id)).setSelected(true);
        } else {
            ((ImageButton) findViewById(id)).setSelected(false);
        }
    }

    /**
     * フッターボタンの表示を設定する
     */
    private void setFooterBtn() {
        // URLBeanの種類によってフッターの種類・レイアウト配置を分岐

        switch (urlBean.getUrlId()) {
            case MSG_DETAIL:
                // Received messages offer trash and reply, sent messages only trash, and any other
                // folder a single restore button.
                if (urlBean.getMessageType().equalsIgnoreCase("receive")) {
                    findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_left)).setText(R.string.common_trash);		// 削除
                    ((Button) findViewById(R.id.detail_footter2btn_btn_right)).setText(R.string.common_reply);	// 返信
                } else if (urlBean.getMessageType().equalsIgnoreCase("send")) {
                    // 送信済みメッセージの場合は返信ボタンを表示しない
                    findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter2btn_btn_left)).setText(R.string.common_trash);				// 削除
                    ((Button) findViewById(R.id.detail_footter2btn_btn_right)).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);
                    ((Button) findViewById(R.id.detail_footter1btn_btn)).setText(R.string.common_restore);   // 元に戻す
                }
                setBottomMargin();
                break;
            case GROUP:
                // 管理者、BANユーザーの場合を分岐
                if (this.isAdminMember || this.isBanMember) {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);

                    final Button btn1 = (Button) findViewById(R.id.detail_footter1btn_btn);
                    if (this.isValidMember || this.isWaitingMember) {
                        btn1.setText(this.isValidMember ? R.string.leave_group : R.string.cancel_group_application);
                        btn1.setBackgroundResource(R.drawable.footter_btn1_1_onoff);
                        btn1.setTextColor(getColor(R.color.black));
                    } else {
                        btn1.setText(R.string.join_group);
                        btn1.setBackgroundResource(R.drawable.footer_btn3_1_onoff_important);
                        btn1.setTextColor(getColor(R.color.white));
                    }
                }
                setBottomMargin();
                break;
            case HISTORY:
                findViewById(R.id.detail_layout_footter).setVisibility(View.GONE);
                break;
            case CAR_HISTORY:
                findViewById(R.id.detail_layout_footter1btn).setVisibility(View.VISIBLE);
                setFooterLikeButton(R.id.detail_footter1btn_btn);
                setBottomMargin();

                break;
            case NANISITERU_DETAIL:
                // フッター取得
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);

                // For NANISITERU_DETAIL the comment box is made non-editable and its focus
                // listener emptied. A tap opens WhatDoingFragment with the parent post's ids
                // instead of posting inline.
                final EditText commentEditText = (EditText) findViewById(R.id.detail_comment_edit_text);
                commentEditText.setFocusable(false);
                commentEditText.setKeyListener(null);

                commentEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean isFocus) {

                    }
                });

                commentEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        Bundle bundle = new Bundle();
                        AnalyticsUtils.click(getActivity(), getContext()
                                .getString(R.string.event_label_detail_footer_comment_post_text_editor_nanisiteru));

                        WhatDoingFragment fragment = new WhatDoingFragment();
                        bundle.putString("KEY_PARENT_ID", parentId);
                        bundle.putString("KEY_PARENT_USER_ID", parentUserId);
                        bundle.putString("KEY_PARENT_NAME", parentName);

                        fragment.setArguments(bundle);
                        pushFragment(DetailNewFragment.this, fragment);

                    }
                });


                likeView.setImage(isOwnLike);

                setBottomMargin();
                break;
            case SPOT_DETAIL:
                // フッター取得
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);
                likeView.setImage(isOwnLike);

                // When the content's user id equals the logged-in user's id, the comment row is
                // removed, and the break also skips setBottomMargin.
                if (urlBean.getUserId() != null && urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    commentViewVisibilityGone();
                    break;
                }
                // コメント可否のチェック
                if (!isComment) {
                    findViewById(R.id.detail_cant_comment).setVisibility(View.VISIBLE);
                    detailCommentEditText.setVisibility(View.GONE);
                    commentSendBtn.setVisibility(View.GONE);
                }

                setBottomMargin();
                break;
            // FUEL_DETAIL and SUMMARY_DETAIL never show the comment row and do not call
            // setBottomMargin.
            case FUEL_DETAIL:
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);
                likeView.setImage(isOwnLike);
                commentViewVisibilityGone();
                break;
            case SUMMARY_DETAIL:
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);
                likeView.setImage(isOwnLike);
                commentViewVisibilityGone();
                break;
            default:
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);
                likeView.setImage(isOwnLike);

                // Same owner rule as SPOT_DETAIL, with an extra FUEL_DETAIL check. The
                // cannot-comment notice replaces the input when isComment is false.
                if ((urlBean.getUserId() != null && urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext())))
                        || urlBean.getUrlId() == URLBean.URLList.FUEL_DETAIL) {
                    commentViewVisibilityGone();
                    break;
                }
                // コメント可否のチェック
                if (!isComment) {
                    findViewById(R.id.detail_cant_comment).setVisibility(View.VISIBLE);
                    detailCommentEditText.setVisibility(View.GONE);
                    commentSendBtn.setVisibility(View.GONE);
                }
                setBottomMargin();
                break;
        }
    }

    /**
     * Hides the input, the send button and both layers of the comment row.
     */
    public void commentViewVisibilityGone() {
        commentSendBtn.setVisibility(View.GONE);
        detailCommentEditText.setVisibility(View.GONE);
        findViewById(R.id.comment_text_layout_view).setVisibility(View.GONE);
        findViewById(R.id.comment_text_layout_background_view).setVisibility(View.GONE);
    }

    /** ---------------------------------------
     *  アクションメソッド(コンテンツ独自処理)
     ----------------------------------------**/

    @Override
    public void onClickFootter(View view) {

        // シェアメニューを表示している場合、キャンセルとする
        if (findViewById(R.id.detail_layout_share_menu).getVisibility() == View.VISIBLE) {
            this.findViewById(R.id.detail_layout_share_menu).setVisibility(View.GONE);
            return;
        }

        Bundle bundle;
        bundle = new Bundle();

        switch (view.getId()) {
            case R.id.detail_footter1btn_btn:
                // The single footer button means restore for messages, like for CAR_HISTORY, and
                // join or leave for groups.
                if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {
                    List<NameValuePair> restorePara = WebAPIUtils.getMessageRestorePostPara(getApplicationContext(),
                            urlBean.getContentsId());
                    // messageSendDoneText is set before the request so that messageSendListener
                    // shows the toast matching this action.
                    messageSendDoneText = R.string.common_wait_replication_message_restore;

                    task = new BaseTask(getMyActivity(),
                            DetailNewFragment.this,
                            restorePara,
                            messageSendListener);
                    task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                } else if (urlBean.getUrlId() == URLBean.URLList.CAR_HISTORY) {
                    likeAction();
                } else if (urlBean.getUrlId() == URLBean.URLList.GROUP) {
                    if (!this.isValidMember && !this.isWaitingMember) {
                        AnalyticsUtils.groupAction(getMyActivity(), R.string.event_label_group_join);
                        showDialog(DialogConst.JOIN_GROUP);
                    } else {
                        showDialog(DialogConst.LEAVE_GROUP);
                    }
                }
                break;
            case R.id.detail_footter2btn_btn_left:
            case R.id.detail_footter4btn_btn1:
                // For messages this button moves the message to trash using the folder code from
                // loadDetail; for other types it toggles the like.
                if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {
                    List<NameValuePair> deletePara = WebAPIUtils.getMessageDeletePostPara(getApplicationContext(),
                            urlBean.getContentsId(),
                            messageType);
                    messageSendDoneText = R.string.common_wait_replication_message_trash;

                    task = new BaseTask(getMyActivity(),
                            DetailNewFragment.this,
                            deletePara,
                            messageSendListener);
                    task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                } else {
                    likeAction();
                }
                break;
            case R.id.detail_footter2btn_btn_right:
            case R.id.detail_footter4btn_btn2:
                // The second button depends on context: a status reply, a message reply, edit for
                // the user's own content, or a comment screen for everyone else.
                if (urlBean.getUrlId() == URLBean.URLList.NANISITERU_DETAIL) {
                    if (!PrefUtils.isLogin(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(),
                                R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
                        App.instance.startNewRegisterActivity();
                        return;
                    }

                    AnalyticsUtils.click(getActivity(), getContext()
                            .getString(R.string.event_label_detail_footer_comment_post_nanisiteru));

                    WhatDoingFragment fragment = new WhatDoingFragment();
                    bundle.putString("KEY_PARENT_ID", parentId);
                    bundle.putString("KEY_PARENT_USER_ID", parentUserId);
                    bundle.putString("KEY_PARENT_NAME", parentName);

                    fragment.setArguments(bundle);
                    pushFragment(DetailNewFragment.this, fragment);

                } else if (urlBean.getUrlId() == URLBean.URLList.MSG_DETAIL) {
                    urlBean.setTouserId(touserId);
                    MessageSendFragment fragment = new MessageSendFragment();
                    bundle.putSerializable("KEY_URL_BEAN", urlBean);
                    bundle.putBoolean("KEY_IS_REPLY", true);
                    bundle.putString("KEY_PARENT_NAME", parentName);
                    bundle.putString("KEY_SUBJECT", subject);

                    fragment.setArguments(bundle);
                    pushFragment(DetailNewFragment.this, fragment);
                } else if (urlBean.getUrlId() != URLBean.URLList.SUMMARY_DETAIL && urlBean.getUserId() != null && urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {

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
                    }
                } else {
                    if (!PrefUtils.isLogin(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(),
                                R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
                        App.instance.startNewRegisterActivity();
                        return;
                    }

                    // The owner id is the content's user id, not the commenter's; PHOTO_DETAIL
                    // also carries the car id.
                    CommentBean bean = new CommentBean();    // コメントに必要な情報をまとめたBeanを作成
                    bean.setOwnerId(urlBean.getUserId());                    // OwnerIdはコメントがつけられたコンテンツの持ち主
                    bean.setFkContentsId(urlBean.getContentsId());


                    switch (urlBean.getUrlId()) {
                        case BLOG_DETAIL:
                            AnalyticsUtils.click(getActivity(), getContext()
                                    .getString(R.string.event_label_detail_footer_comment_post_blog));

                            bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_BLOG);
                            break;
                        case PHOTO_DETAIL:
                            AnalyticsUtils.click(getActivity(), getContext()
                                    .getString(R.string.event_label_detail_footer_comment_post_photo_gallery));

                            bean.setFkCarId(urlBean.getBelovedCarId());
                            bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_PHOTO);
                            break;
                        case SPOT_DETAIL:
                            AnalyticsUtils.click(getActivity(), getContext()
                                    .getString(R.string.event_label_detail_footer_comment_post_spot));

                            bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SPOT);
                            break;
                        case SUMMARY_DETAIL:
                            bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SUMMARY);
                            break;
                        case ALBUM_DETAIL:
                            AnalyticsUtils.click(getActivity(), getContext()
                                    .getString(R.string.event_label_detail_footer_comment_post_photo_album));

                            bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_ALBUM);
                            break;
                        default:
                            break;
                    }

                    CommonCommentFragment fragment = new CommonCommentFragment();
                    bundle.putSerializable("KEY_COMMENT_BEAN", bean);
                    // Opened for result with REQUEST_CODE_COMMENT, so onFragmentResult refetches
                    // the page when the comment screen returns RESULT_OK.
                    pushFragmentForResult(DetailNewFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_COMMENT);
                }

                break;
            case R.id.detail_footter4btn_btn3:
                // Opens the share menu first, then sends a click event only for the types listed.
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
            case R.id.detail_footter4btn_btn4:
                addClipAction();
                break;

            case R.id.detail_btn_like:
                // Removing an existing like asks for confirmation first, while adding goes
                // straight through. The negative and cancel handlers leave the state as it was.
                if (isOwnLike) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setMessage(R.string.dialog_like_cancel_question_message)
                            .setPositiveButton(R.string.dialog_btn_yes, (dialog, which) -> {
                                likeActionFloatingActionButton();
                            })
                            .setNegativeButton(R.string.dialog_btn_no, (dialog, which) -> {
                            })
                            .setOnCancelListener((dialog) -> {
                                // なにもしない
                            })
                            .create()
                            .show();
                } else {
                    likeActionFloatingActionButton();
                }
                break;
            case R.id.detail_btn_clip:
                addClipActionFloatingActionButton();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the bean used for inline posting and for the analytics label. Types without a case do
     * not set a contents type.
     */
    private CommentBean getCommentBean() {
        CommentBean bean = new CommentBean();
        bean.setOwnerId(urlBean.getUserId());
        bean.setFkContentsId(urlBean.getContentsId());

        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_BLOG);
                break;
            case PHOTO_DETAIL:
                bean.setFkCarId(urlBean.getBelovedCarId());
                bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_PHOTO);
                break;
            case SPOT_DETAIL:
                bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SPOT);
                break;
            case SUMMARY_DETAIL:
                bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_SUMMARY);
                break;
            case ALBUM_DETAIL:
                bean.setContentsType(WebAPIConst.USER_CONTENTS_TYPE_ALBUM);
                break;
            default:
                break;
        }

        return bean;

    }

    /**
     * 編集ボタンクリック時用メソッド
     */
    private void transitionToEdit() {
        BaseFragment fragment;
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                if (isThisLinkedCarReview()) {
                    // カーレビュー編集画面へ遷移
                    CarReviewPostActivity.Companion.startActivityNewTask(getApplicationContext(), carReviewEditUrl);
                    return;
                } else {
                    fragment = new BlogPostFragment();
                }
                break;
            case PHOTO_DETAIL:
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), granted -> {
                    Bundle bundle = new Bundle();
                    PhotoGalleryPostFragment fragment1 = new PhotoGalleryPostFragment();
                    bundle.putSerializable("KEY_URL_BEAN", urlBean);
                    fragment1.setArguments(bundle);
                    pushFragment(DetailNewFragment.this, fragment1);
                }, false);
                return;
            case FUEL_DETAIL:
                fragment = new FuelPostFragment();
                break;
            case ALBUM_DETAIL:
                fragment = new AlbumPostFragment();
                break;
            default:
                // 何もしない
                return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_URL_BEAN", urlBean);
        fragment.setArguments(bundle);
        pushFragment(DetailNewFragment.this, fragment);
    }

    /**
     * イイね追加時用メソッド
     */
    private void likeAction() {

        // アニメーション中はReturnする
        if (isLikeAnimate) {
            return;
        }

        if (isOwnLike) {
            // The in-page counter moves against the current state: a liked page calls Sub, any
            // other page calls Add.
            webview.loadUrl("javascript:LikeCount.Sub()");
        } else {
            webview.loadUrl("javascript:LikeCount.Add()");
        }

        // いいね状態を変更
        isOwnLike = !isOwnLike;

        // Like ボタン状態設定
        setFooterLikeButtonState(R.id.detail_footter4btn_btn1);

        ImageButton bottom_like_button = (ImageButton) findViewById(R.id.detail_footter4btn_btn1);

        // ボタンをアニメーションさせる
        animateAnimatorSet(bottom_like_button);

        // GA SEND
        AnalyticsUtils.likeDetailAction(getMyActivity(), getLikeContentResIdForGA(urlBean.getUrlId()));

        // タスクの実行部分
        LikeTask likeTask = new LikeTask(
                getActivity(),
                WebAPIUtils.getLikePara(getContext(), likeHash),
                likeListener
        );
        likeTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }


    /**
     * Floating-button like. It uses the same local flip as likeAction but needs login first,
     * animates likeView and runs a ConnectionAPITask whose own listener reconciles the result.
     */
    private void likeActionFloatingActionButton() {

        if (!PrefUtils.isLogin(getApplicationContext())) {
            Toast.makeText(getApplicationContext(),
                    R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
            App.instance.startNewRegisterActivity();
            return;
        }

        // アニメーション中はReturnする
        if (isLikeAnimate) {
            return;
        }

        if (isOwnLike) {
            webview.loadUrl("javascript:LikeCount.Sub()");
        } else {
            webview.loadUrl("javascript:LikeCount.Add()");
        }

        // いいね状態を変更
        isOwnLike = !isOwnLike;

        // Like ボタン状態設定
        setFooterLikeButtonState(R.id.detail_footter4btn_btn1);

        likeView.animateAnimatorSet();
        likeView.setImage(isOwnLike);

        // GA SEND
        AnalyticsUtils.likeDetailActionFloatingActionButton(getMyActivity(), getString(R.string.event_action_like_floating_action_button, getString(getLikeContentResIdForGA(urlBean.getUrlId()))));

        ConnectionAPITask task = ConnectionAPITask.create(
                StringUtils.concat(SystemState.URL_MAIN, "update.aspx"),
                WebAPIUtils.getLikePara(getContext(), likeHash),
                new ConnectionAPITask.ConnectionAPITaskListener() {
                    @Override
                    public Context getContextVia() {
                        return getContext();
                    }

                    @Override
                    public void onPreConnection() {

                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject data) {
                        try {
                            int status = data.getInt("status");

                            switch (status) {
                                // An iseven value of 1 always undoes the local flip. Otherwise
                                // isplus gives the direction: after tapping to like (isOwnLike now
                                // true), isplus 1 confirms with a toast and isplus 0 undoes it
                                // through resetLikeState.
                                case WebAPIConst.RESULT_STATUS_REGULAR: // 正常終了
                                    boolean isPlus = (data.getInt("isplus") == 1);
                                    boolean isEqual = (data.getInt("iseven") == 1);

                                    if (isEqual) {
                                        resetLikeState();

                                    } else if (isPlus) {
                                        if (isOwnLike) {
                                            if (urlBean != null) {
                                                FALogger.sendLike(URLBean.convertContentType(urlBean.getUrlId()));
                                            }
                                            Toast.makeText(getContext(), getContext().getString(R.string.toast_message_like_add_complete), Toast.LENGTH_SHORT).show();
                                        } else {
                                            resetLikeState();
                                        }
                                    } else {
                                        if (isOwnLike) {
                                            resetLikeState();
                                        } else {
                                            Toast.makeText(getContext(), getContext().getString(R.string.toast_message_like_cancel_complete), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    break;
                                case WebAPIConst.RESULT_STATUS_NOT_LOGIN:
                                // Any status other than regular, including not logged in, reverts
                                // the counter and flag through onError; only the
                                // connection-failure path also redraws likeView.
                                default:
                                    // エラーとして処理
                                    onError();
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConnectionFailed(JSONObject errorData, ConnectionAPITask.ConnectionFailedStatus status) {
                        ConnectionAPITask.showErrorToast(getContext(), errorData, status);
                        onError();
                        if (likeView != null) {
                            likeView.animateAnimatorSet();
                            likeView.setImage(isOwnLike);
                        }
                    }

                    // Undoes the local flip: the in-page counter is moved back and isOwnLike is
                    // inverted again.
                    private void onError() {
                        if (isOwnLike) {
                            webview.loadUrl("javascript:LikeCount.Sub()");
                        } else {
                            webview.loadUrl("javascript:LikeCount.Add()");
                        }
                        // いいね状態を変更
                        isOwnLike = !isOwnLike;
                    }
                }
        );
        task.execute();
    }

    // 失敗時にいいね状態を元に戻す
    private void resetLikeState() {
        if (isOwnLike) {
            Toast.makeText(getContext(), "イイね！の追加に失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show();
            webview.loadUrl("javascript:LikeCount.Sub()");
        } else {
            Toast.makeText(getContext(), "イイね！の取り消しに失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show();
            webview.loadUrl("javascript:LikeCount.Add()");
        }
        // いいね状態を変更
        isOwnLike = !isOwnLike;
        // updateLikeBtnを参照
        new Handler().postDelayed(updateLikeBtn, 300);
    }

    /**
     * Posted with a delay by resetLikeState to sync the footer button's selected state with
     * isOwnLike.
     */
    private final Runnable updateLikeBtn = new Runnable() {
        @Override
        public void run() {
            setFooterLikeButtonState(R.id.detail_footter4btn_btn1);
        }
    };

    /**
     * Scales the footer like button from 1.0 to 0.8 at once, from 0.8 to 1.5 over 150 ms, then
     * back to 1.0 over 150 ms, so isLikeAnimate stays set for about 300 ms. When liked, the "on"
     * image shows during the bounce.
     */
    private void animateAnimatorSet(final ImageButton target) {

        isLikeAnimate = true;

        List<Animator> animets = new ArrayList<>();

        if (isOwnLike) {
            target.setImageResource(R.drawable.btn_footer_like_on);
        }

        // 小さく
        ObjectAnimator smallAnimation = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f)
        );
        smallAnimation.setDuration(0);
        animets.add(smallAnimation);

        // 大きく
        ObjectAnimator largeAnimation = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f)
        );
        largeAnimation.setDuration(150);
        animets.add(largeAnimation);

        // 戻す
        ObjectAnimator backAnimation = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f)
        );
        backAnimation.setDuration(150);
        animets.add(backAnimation);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animets);

        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The state-list drawable is put back at the end. Selection is set only when
                // liked, so an unliked button keeps the selection setFooterLikeButtonState gave
                // it.
                target.setImageResource(R.drawable.btn_footer_like_onoff);

                if (isOwnLike) {
                    target.setSelected(true);
                }

                // フラグを変更(処理中フラグ)
                isLikeAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void setHookUrlBean(URLBean urlBean) {
        hookUrlBean = urlBean;
    }

    /**
     * シェアメニュー描画用メソッド
     */
    private void shareAction() {
        // Hides the floating buttons while the share menu is open; cancelAction shows them again
        // for the types that use them.
        findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.GONE);

        View shareMenuLayout = findViewById(R.id.detail_layout_share_menu);
        shareMenuLayout.setVisibility(View.VISIBLE);
        setShareMenuClickActions(shareMenuLayout);
    }

    /**
     * シェアメニュークリック時のアクション設定用メソッド
     */
    private void setShareMenuClickActions(final View shareMenuView) {
        Button btn_url = (Button) shareMenuView.findViewById(R.id.detail_share_copy_url);
        Button btn_browser = (Button) shareMenuView.findViewById(R.id.detail_share_show_browser);
        RelativeLayout btn_trackback = (RelativeLayout) shareMenuView.findViewById(R.id.detail_share_trackback);
        RelativeLayout btn_facebook = (RelativeLayout) shareMenuView.findViewById(R.id.detail_share_facebook);
        RelativeLayout btn_twitter = (RelativeLayout) shareMenuView.findViewById(R.id.detail_share_twitter);
        Button btn_cancel = (Button) shareMenuView.findViewById(R.id.detail_share_cancel);

        // URLコピーボタン
        btn_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_url), null);
                copyUrlAction(contentsUrl);
                cancelAction(shareMenuView);
            }
        });
        // ブラウザ表示ボタン
        btn_browser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_browser), null);
                showBrowserAction();
                cancelAction(shareMenuView);
            }
        });
        // トラックバック設定ボタン(公開状態が一般公開なら有効とする)
        if (publishScope == 0 && urlForTrackBack != null && !urlForTrackBack.isEmpty()) {
            btn_trackback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                            getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_trackback), null);
                    BaseFragment fragment;
                    fragment = new BlogPostFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_TRACKBACK_URL", urlForTrackBack);
                    bundle.putString("KEY_TRACKBACK_TITLE", title);
                    bundle.putString("KEY_UPGRADE_REL_URL", contentsUrl);

                    fragment.setArguments(bundle);
                    pushFragment(DetailNewFragment.this, fragment);
                    cancelAction(shareMenuView);
                }
            });
        } else {
            btn_trackback.setVisibility(View.GONE);
        }
        // Facebookシェアボタン(公開状態が一般公開かつURLが存在する場合のみ有効とする)
        if (publishScope == 0 && contentsUrl != null && !contentsUrl.isEmpty() && contentsUrl.startsWith("http")) {
            btn_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the target app is installed, the URL is sent with ACTION_SEND to that
                    // package, with the URL_HOME prefix replaced by the share host; otherwise the
                    // store page for the package opens.
                    if (CommonUtils.isAppInstalled(getApplicationContext(), R.string.app_package_name_facebook)) {
                        AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                                getMyString(R.string.event_action_detail_share_menu), getMyString(R.string.event_label_share_facebook), null);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage(getMyString(R.string.app_package_name_facebook));
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, contentsUrl.replace(SystemState.URL_HOME, "https://share.example/"));
                        startActivity(intent);
                    } else {
                        // アプリがインストールされていないので GooglePlay に飛ばす
                        CommonUtils.openGooglePlayWithPackageName(getMyActivity(), R.string.app_package_name_facebook);
                    }
                    cancelAction(shareMenuView);
                }
            });
            // Twitterシェアボタン(公開状態が一般公開かつURLが存在する場合のみ有効とする)
            btn_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isAppInstalled(getApplicationContext(), R.string.app_package_name_twitter)) {
                        AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
                                getMyString(R.string.event_action_detail_share_menu), getMyString(R.string.event_label_share_x), null);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setPackage(getMyString(R.string.app_package_name_twitter));
                        // The shared text is the title, the rewritten URL and a fixed attribution
                        // line, each on its own line.
                        if (contentsUrl != null && contentsUrl.startsWith("http")) {
                            intent.putExtra(Intent.EXTRA_TEXT, title
                                    + "\n" + contentsUrl.replace(SystemState.URL_HOME, "https://share.example/")
                                    + "\n@shareaccountさんから\n");
                        }
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else {
                        // アプリがインストールされていないので GooglePlay に飛ばす
                        CommonUtils.openGooglePlayWithPackageName(getMyActivity(), R.string.app_package_name_twitter);
                    }
                    cancelAction(shareMenuView);
                }
            });
        } else {
            // 公開状態が一般以外の場合は無効 もしくは不正なURLは無効
            btn_facebook.setVisibility(View.GONE);
            btn_twitter.setVisibility(View.GONE);
        }
        // キャンセルボタン
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction(shareMenuView);
            }
        });

    }

    /**
     * シェアメニューURLコピーボタンクリック時用メソッド
     */
    private void copyUrlAction(String articleUrl) {

        // Puts the given URL on the clipboard as plain-text ClipData and confirms with a toast.
        final ClipData.Item item = new ClipData.Item(articleUrl);
        final String[] mimeTypes = new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN};
        final ClipData data = new ClipData(new ClipDescription("text_data", mimeTypes), item);

        final ClipboardManager cm = (ClipboardManager) getMyActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(data);

        Toast.makeText(getApplicationContext(), "URLをコピーしました", Toast.LENGTH_LONG).show();
    }

    /**
     * シェアメニューブラウザボタンクリック時用メソッド
     */
    private void showBrowserAction() {
        // Opens contentsUrl with ACTION_VIEW and lets the system choose the app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentsUrl));
        startActivity(intent);
    }

    /**
     * シェアメニューキャンセルボタンクリック時用メソッド
     */
    private void cancelAction(View shareMenuView) {

        // Closes the share menu, and shows the floating buttons again only for the types that use
        // them; MSG_DETAIL, GROUP and the history screens keep their fixed footer.
        shareMenuView.setVisibility(View.GONE);

        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case SUMMARY_DETAIL:
            case PHOTO_DETAIL:
            case NANISITERU_DETAIL:
            case SPOT_DETAIL:
            case FUEL_DETAIL:
            case ALBUM_DETAIL:
                findViewById(R.id.detail_layout_footer_float_button).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * クリップ追加処理
     */
    private void addClipAction() {
        // Footer clip. The BaseTask gets an extra true flag, and addClipListener shows the banner
        // when it finishes.
        fillClipItemBean();

        List<NameValuePair> para = WebAPIUtils.getClipUpdatePara(getApplicationContext(),
                PrefUtils.getUserId(getApplicationContext()),
                clipItemBean);

        clipAddTask = new BaseTask(getMyActivity(), DetailNewFragment.this, para, addClipListener, true);
        clipAddTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));

    }

    private void addClipActionFloatingActionButton() {

        // Needs login. clipView is shown as clipped before the request and only reverted on a
        // connection failure; a response with err text keeps the clipped image.
        if (!PrefUtils.isLogin(getApplicationContext())) {
            Toast.makeText(getApplicationContext(),
                    R.string.need_login_toast_text, Toast.LENGTH_LONG).show();
            App.instance.startNewRegisterActivity();
            return;
        }

        clipView.animateAnimatorSet();
        clipView.setImage(true);

        fillClipItemBean();

        List<NameValuePair> para = WebAPIUtils.getClipUpdatePara(getApplicationContext(),
                PrefUtils.getUserId(getApplicationContext()),
                clipItemBean);

        fabClipAddTask = ConnectionAPITask.create(
                StringUtils.concat(SystemState.URL_MAIN, "update.aspx"),
                para,
                new ConnectionAPITask.ConnectionAPITaskListener() {
                    @Override
                    public Context getContextVia() {
                        return getContext();
                    }

                    @Override
                    public void onPreConnection() {

                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject data) {
                        try {
                            // 追加したリンクのIDを登録
                            clipItemBean.setLinkId(data.getInt("id"));

                            String errorStr = data.getString("err");

                            String dialogText;
                            if (errorStr.isEmpty()) {
                                dialogText = "クリップしました　[タップして編集]";
                                clipAddAlreadyExist = false;
                                AnalyticsUtils.addClip(getMyActivity(), getMyActivity().getString(R.string.event_action_clip_floating_action_button, getMyActivity().getString(getClipContentResIdForGA(urlBean.getUrlId()))));
                            } else {
                                dialogText = errorStr;
                                clipAddAlreadyExist = true;
                            }

                            showClipAddDialog(dialogText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onConnectionFailed(JSONObject errorData, ConnectionAPITask.ConnectionFailedStatus status) {
                        fabClipAddTask.showErrorToast(errorData, status);
                        if (clipView != null) {
                            clipView.animateAnimatorSet();
                            clipView.setImage(false);
                        }
                    }
                });
        fabClipAddTask.execute();
    }

    /**
     * クリップ登録に必要なBeanを生成する
     */
    private void fillClipItemBean() {
        // Link id 0 marks a new entry until the response fills it in. Integer.parseInt throws
        // NumberFormatException, so contentsId and userId must be numeric strings; belovedCarId is
        // parsed only when present.
        if (clipItemBean == null) {
            clipItemBean = new ClipItemBean();
        }

        clipItemBean.setLinkId(0);
        clipItemBean.setTitle(title);
        clipItemBean.setUrl(contentsUrl);
        clipItemBean.setContentId(Integer.parseInt(urlBean.getContentsId()));
        if (urlBean.getBelovedCarId() != null) {
            clipItemBean.setContentSubId(Integer.parseInt(urlBean.getBelovedCarId()));
        }
        clipItemBean.setContentType(CommonUtils.getUserContentsType(urlBean.getUrlId()));
        clipItemBean.setLinkUserId(Integer.parseInt(urlBean.getUserId()));
        clipItemBean.setEntryDate(userLinkEntryDate);
    }

    private void saveBrowsingHistory() {
        // Skips saving when title or contentsUrl is null or empty, for example after a failed
        // parse. Otherwise it writes one bean through BrowsingHistoryDao.
        if (title == null || title.isEmpty()) {
            return;
        }

        if (contentsUrl == null || contentsUrl.isEmpty()) {
            return;
        }

        if (browsingHistoryBean == null) {
            browsingHistoryBean = new BrowsingHistoryBean();
        }

        browsingHistoryBean.setContentsUrl(contentsUrl);
        browsingHistoryBean.setTitle(title);
        browsingHistoryBean.setContentType(CommonUtils.getContentsType(urlBean));
        browsingHistoryBean.setThumbnailUrl(thumbnailUrl);
        browsingHistoryBean.setUserName(userName);

        BrowsingHistoryDao.setHistory(getApplicationContext(), browsingHistoryBean);
    }

    private TaskListener deleteTrackbackListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {

            // Closes the progress dialog before confirming the delete with a toast.
            dismissDialog(DialogConst.PROGRESS);

            Toast.makeText(
                    getApplicationContext(), "トラックバックの削除が完了しました。\n(反映まで20秒程かかる場合があります)", Toast.LENGTH_LONG).show();
        }
    };
    private TaskListener deleteCommentListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {

            // After a comment delete the page is refetched with the current para after setCWPara,
            // the same path onFragmentResult uses after a comment is posted.
            WebAPIUtils.setCWPara(para);

            connectionAPITask = ConnectionAPITask.create(
                    StringUtils.concat(SystemState.URL_MAIN, "get.aspx"),
                    para,
                    detailListener
            );
            connectionAPITask.execute();
        }
    };
    private TaskListener joinGroupListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {

            // In approval-only groups the user becomes a pending applicant. Otherwise they become
            // a member and the page's memberscount element is updated with a jQuery-style call, so
            // 12 becomes $('#memberscount').text('12'). setFooterBtn then redraws the button.
            if (memberShip == MEMBERSHIP_TYPE_LIMITED) {
                isWaitingMember = true;
            } else {
                try {
                    int memberscount = data.getInt("memberscount");
                    // 要素idがmemberscountの要素のテキストを変更
                    webview.loadUrl("javascript:$('#memberscount').text('" + memberscount + "');");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isValidMember = true;
            }

            setFooterBtn();
        }
    };
    private TaskListener leaveGroupListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {
            try {
                // Updates the in-page member count from the response. Both flags are then cleared
                // even if the count was missing, and the footer switches back to join.
                int memberscount = data.getInt("memberscount");
                // 要素idがmemberscountの要素のテキストを変更
                webview.loadUrl("javascript:$('#memberscount').text('" + memberscount + "');");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            isValidMember = false;
            isWaitingMember = false;

            setFooterBtn();
        }
    };

    /** The toast that messageSendListener ends with, set by the trash or restore request. */
    private int messageSendDoneText;

    private TaskListener messageSendListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {

            // Message delete and restore both end here: the message list is told to reload, this
            // screen closes, and the toast names what was done.
            RxBus.post(new MessageListReloadEvent(null));

            finish();
            Toast.makeText(getApplicationContext(), messageSendDoneText, Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Reconciles the footer like request with the same iseven and isplus rules as the
     * floating-button listener.
     */
    private LikeTaskListener likeListener = new LikeTaskListener() {

        @Override
        public void onPostExecute(JSONObject data) {

            try {
                int status = data.getInt("status");

                switch (status) {
                    case WebAPIConst.RESULT_STATUS_REGULAR: // 正常終了
                        boolean isPlus = (data.getInt("isplus") == 1);
                        boolean isEqual = (data.getInt("iseven") == 1);

                        if (isEqual) {
                            resetLikeState();

                        } else if (isPlus) {
                            if (isOwnLike) {
                                if (urlBean != null) {
                                    FALogger.sendLike(URLBean.convertContentType(urlBean.getUrlId()));
                                }
                                Toast.makeText(getContext(),
                                        getContext().getString(R.string.toast_message_like_add_complete),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                resetLikeState();
                            }
                        } else {
                            if (isOwnLike) {
                                resetLikeState();
                            } else {
                                Toast.makeText(getContext(),
                                        getContext().getString(R.string.toast_message_like_cancel_complete),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;
                    case WebAPIConst.RESULT_STATUS_NOT_LOGIN:
                    default:
                        onError();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError() {
            if (isOwnLike) {
                webview.loadUrl("javascript:LikeCount.Sub()");
            } else {
                webview.loadUrl("javascript:LikeCount.Add()");
            }
            // いいね状態を変更
            isOwnLike = !isOwnLike;
            setFooterLikeButtonState(R.id.detail_footter4btn_btn1);

        }
    };

    /**
     * Same parsing as the floating clip path. No image rollback is needed because the footer
     * button is not changed before the request.
     */
    private TaskListener addClipListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject data) {
            try {

                // 追加したリンクのIDを登録
                clipItemBean.setLinkId(data.getInt("id"));

                String errorStr = data.getString("err");

                String dialogText;
                if (errorStr.isEmpty()) {
                    dialogText = "クリップしました　[タップして編集]";
                    clipAddAlreadyExist = false;
                    AnalyticsUtils.addClip(getMyActivity(), getMyActivity().getString(R.string.event_action_clip_floating_action_button, getMyActivity().getString(getClipContentResIdForGA(urlBean.getUrlId()))));
                } else {
                    dialogText = errorStr;
                    clipAddAlreadyExist = true;
                }

                showClipAddDialog(dialogText);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Logs the text and starts the banner.
     */
    private void showClipAddDialog(String text) {
        Log.i("", "text = " + text);
        slideIn(text);
    }

    /**
     * True from the start of the slide-in until the slide-out starts; a second banner is ignored
     * while it is set.
     */
    private boolean isIn;

    private void slideIn(String text) {

        // Slides the banner down from minus its own height over 500 ms. onAnimationEnd makes it
        // visible and schedules slideOut after 4000 ms, so a banner lasts about 5 seconds in
        // total.
        if (isIn) {
            return;
        }

        clipAddButton = (Button) findViewById(R.id.detail_add_clip_dialog);
        clipAddButton.setText(text);
        if (clipAddButton != null) {

            isIn = true;

            // The banner stays invisible while animating, fillBefore draws the start position, and
            // onAnimationEnd makes it visible.
            clipAddButton.setVisibility(View.INVISIBLE);
            clipAddButton.setPadding(0, 0, 0, 0);

            TranslateAnimation animation = new TranslateAnimation(0, 0, -clipAddButton.getHeight(), 0);
            animation.setDuration(500);
            animation.setFillAfter(false);
            animation.setFillBefore(true);
            animation.setAnimationListener(this);

            clipAddButton.startAnimation(animation);
        }
    }

    private final Runnable slideOutRunnable = new Runnable() {
        @Override
        public void run() {
            slideOut();
        }
    };

    private void slideOut() {
        // Reverses slideIn: clears isIn first, so onAnimationEnd knows it is ending a slide-out,
        // then moves the banner up by its own height over 500 ms.
        if (isIn == false) {
            return;
        }

        if (clipAddButton != null) {

            isIn = false;

            clipAddButton.setVisibility(View.INVISIBLE);

            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -clipAddButton.getHeight());
            animation.setDuration(500);
            animation.setFillAfter(false);
            animation.setFillBefore(true);
            animation.setAnimationListener(this);

            clipAddButton.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (clipAddButton != null) {
            if (isIn) {
                clipAddButton.setVisibility(View.VISIBLE);

                Handler handler = new Handler();
                handler.postDelayed(slideOutRunnable, 4000);
            } else {
                clipAddButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void onClickClipAddDialog(View v) {

        // Opens ClipEditFragment with the current clipItemBean only when the last clip was new.
        if (clipAddAlreadyExist) {
            // なにもしない
        } else {

            Bundle bundle = new Bundle();
            ClipEditFragment fragment = new ClipEditFragment();

            bundle.putSerializable("CLIP_ITEM_BEAN", clipItemBean);
            fragment.setArguments(bundle);
            pushFragment(DetailNewFragment.this, fragment);
        }
    }

    @Override
    protected void onClickBtn(View v) {
        // Entry point for clicks registered in setOnClickListeners. The banner, menu and share
        // header buttons are handled here and everything else goes to onClickFootter.
        int id = v.getId();

        if (id == R.id.detail_add_clip_dialog) {
            onClickClipAddDialog(v);
        } else if (id == R.id.detail_btn_menu) {
            showMenuDialog();
        }else if (id == R.id.detail_btn_share) {
            shareAction();

            switch (urlBean.getUrlId()) {
                case BLOG_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_blog));
                    break;
                case PHOTO_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_photo_gallery));
                    break;
                case FUEL_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_fuel));
                    break;
                case NANISITERU_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_nanisiteru));
                    break;
                case SPOT_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_spot));
                    break;
                case SUMMARY_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_summary));
                    break;
                case ALBUM_DETAIL:
                    AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_share_photo_album));
                    break;
            }
        } else {
            onClickFootter(v);
        }
    }

    private void showMenuDialog() {

        // Builds the menu from labels, always starting with refresh and ending with cancel. Edit
        // and delete are added for the user's own BLOG, PHOTO, FUEL or ALBUM content, and delete
        // alone for a NANISITERU_DETAIL whose user id matches both the logged-in user and
        // parentUserId.
        final List<String> menuList = new ArrayList<>();
        menuList.add(getMyString(R.string.detail_screen_menu_dialog_refresh));

        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case FUEL_DETAIL:
            case ALBUM_DETAIL:
                if (urlBean.getUserId() != null && urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                    menuList.add(getMyString(R.string.detail_screen_menu_dialog_edit));
                    menuList.add(getMyString(R.string.detail_screen_menu_dialog_delete));
                }
                break;
            case NANISITERU_DETAIL:
                if (urlBean.getUserId() != null
                        && urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))
                        && urlBean.getUserId().equals(parentUserId)) {
                    menuList.add(getMyString(R.string.detail_screen_menu_dialog_delete));
                }
                break;
            default:
                break;
        }

        menuList.add(getMyString(R.string.detail_screen_menu_dialog_cancel));

        final String[] items = menuList.toArray(new String[menuList.size()]);
        new AlertDialog.Builder(getActivity())
                .setItems(items, (dialog, which) -> {
                    String item = items[which];

                    // The choice is identified by comparing the label text, so each menu label
                    // must be distinct.
                    if (item.equals(getMyString(R.string.detail_screen_menu_dialog_refresh))) {
                        // 最新の情報に更新
                        View btn = findViewById(R.id.frg_detail_reload_btn);
                        if (btn != null) {
                            btn.setVisibility(View.GONE);
                        }

                        loadDetail();
                    } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_edit))) {
                        // 編集
                        transitionToEdit();

                        switch (urlBean.getUrlId()) {
                            case BLOG_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_edit_blog));
                                break;
                            case PHOTO_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_edit_photo_gallery));
                                break;
                            case FUEL_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_edit_fuel));
                                break;
                            case ALBUM_DETAIL:
                                AnalyticsUtils.click(getActivity(), getString(R.string.event_label_detail_menu_edit_photo_album));
                                break;
                        }

                    } else if (item.equals(getMyString(R.string.detail_screen_menu_dialog_delete))) {
                        // 削除
                        showDeleteConfirmDialog();
                    }
                })
                .show();

    }

    private void showDeleteConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_title_confirm);

        // Linked car reviews get a different confirmation text because deletion goes through the
        // car review repository.
        if (isThisLinkedCarReview()) {
            builder.setMessage(R.string.dialog_delete_blog_detail_item);
        } else {
            builder.setMessage(R.string.dialog_delete_detail_item);
        }

        builder.setPositiveButton(R.string.dialog_btn_yes, (dialog, which) -> {
            deleteItem();
        });
        builder.setNegativeButton(R.string.dialog_btn_no, null);

        builder.create();
        builder.show();

    }

    private void deleteItem() {
        // Linked car reviews are deleted through carReviewRepository on an io thread, with the
        // result handled on the main thread. HTTP 200 counts as success, posts
        // LocalPostContentRemoveEvent and closes the screen; other codes show the body's err text.
        if (isThisLinkedCarReview()) {
            carReviewDeleteEventDisposable = carReviewRepository.deleteCarReview(PrefUtils.getUserId(getApplicationContext()), carReviewId, urlBean.getContentsId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code() == 200) {
                            AnalyticsUtils.sendDeleteActionFromDetail(getApplicationContext());
                            Toast.makeText(getApplicationContext(), R.string.common_deleted, Toast.LENGTH_SHORT).show();

                            RxBus.post(new LocalPostContentRemoveEvent(urlBean.getContentsId(),
                                    urlBean.getBelovedCarId()));

                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getErr(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }, throwable -> {
                        Toast.makeText(getApplicationContext(), R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
                        return;
                    });
        } else {
            // Other content uses the update.aspx request from getDeleteContentRequestParams. A
            // null list sends nothing, and a null response object is ignored.
            List<NameValuePair> paras = getDeleteContentRequestParams();

            if (paras != null) {
                new BaseTask(getMyActivity(), this, paras, object -> {
                            if (object != null) {
                                AnalyticsUtils.sendDeleteActionFromDetail(getApplicationContext());
                                Toast.makeText(getApplicationContext(), R.string.common_deleted, Toast.LENGTH_SHORT).show();

                                RxBus.post(new LocalPostContentRemoveEvent(urlBean.getContentsId(),
                                        urlBean.getBelovedCarId()));

                                finish();
                            }
                        }
                ).execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
            }
        }

    }

    private List<NameValuePair> getDeleteContentRequestParams() {
        // Returns null for types without a delete request, such as SPOT_DETAIL, SUMMARY_DETAIL or
        // GROUP.
        List<NameValuePair> paras = null;

        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
                paras = WebAPIUtils.geDeleteBlogPara(getApplicationContext(),
                        urlBean.getUserId(),
                        urlBean.getContentsId());           // コンテンツID
                break;
            case PHOTO_DETAIL:
                paras = WebAPIUtils.geDeletePhotoPara(getApplicationContext(),
                        urlBean.getUserId(),
                        urlBean.getContentsId(),           // コンテンツID
                        urlBean.getBelovedCarId());
                break;
            case FUEL_DETAIL:
                paras = WebAPIUtils.geDeleteFuelPara(getApplicationContext(),
                        urlBean.getUserId(),
                        urlBean.getContentsId(),           // コンテンツID
                        urlBean.getBelovedCarId());
                break;
            case NANISITERU_DETAIL:
                paras = WebAPIUtils.geDeleteNanishiteruPara(getApplicationContext(),
                        urlBean.getUserId(),
                        urlBean.getContentsId());           // コンテンツID
                break;
            case ALBUM_DETAIL:
                paras = WebAPIUtils.getDeleteAlbumPara(getApplicationContext(),
                        urlBean.getUserId(),
                        urlBean.getContentsId());

                break;
            default:
                break;
        }

        return paras;
    }

    private void setHeaderTitle(URLBean.URLList contentId) {
        //タイトルのセット
        TextView header_title = (TextView) findViewById(R.id.headerTitleText);//タイトル
        switch (contentId) {
            case BLOG_DETAIL:
                header_title.setText(R.string.title_DetailFragment_blog);
                break;
            case PHOTO_DETAIL:
                header_title.setText(R.string.title_DetailFragment_photo);
                break;
            case FUEL_DETAIL:
                header_title.setText(R.string.title_DetailFragment_fuel);
                break;
            case NANISITERU_DETAIL:
                header_title.setText(R.string.title_DetailFragment_nanishiteru);
                break;
            case MSG_DETAIL:
                header_title.setText(R.string.title_DetailFragment_message);
                break;
            case CAR_HISTORY:
                header_title.setText(R.string.title_DetailFragment_car_history);
                break;
            case SPOT_DETAIL:
                header_title.setText(R.string.title_Spot);
                break;
            case SUMMARY_DETAIL:
                header_title.setText(R.string.title_DetailFragment_summary);
                break;
            case ALBUM_DETAIL:
                header_title.setText(R.string.title_DetailFragment_album);
                break;
            case HISTORY:
                header_title.setText(R.string.title_Histroy);
                break;
            case GROUP:
                header_title.setText(R.string.title_Group);
                break;
        }
    }

    @Override
    protected String getScreenName() {

        // urlBean is null until loadDetail runs, and the base name is used then. HISTORY tells the
        // user's own history from others' by comparing user ids.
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
                case HISTORY:
                    if (urlBean.getUserId().equals(PrefUtils.getUserId(getApplicationContext()))) {
                        return getMyString(R.string.screen_DetailFragment_history_my);
                    } else {
                        return getMyString(R.string.screen_DetailFragment_history_others);
                    }
                case GROUP:
                    return getMyString(R.string.screen_DetailFragment_group);
                default:
                    break;
            }
        }

        return super.getScreenName();
    }

    /**
     * Analytics label resource for a like on each content type, with a generic label for the rest.
     */
    private int getLikeContentResIdForGA(URLBean.URLList urlId) {
        switch (urlId) {
            case BLOG_DETAIL:
                return R.string.event_label_like_blog;
            case NANISITERU_DETAIL:
                return R.string.event_label_like_nani;
            case PHOTO_DETAIL:
                return R.string.event_label_like_photo;
            case CAR_HISTORY:
                return R.string.event_label_like_aisha;
            case FUEL_DETAIL:
                return R.string.event_label_like_fuel;
            case SPOT_DETAIL:
                return R.string.event_label_like_spot;
            case SUMMARY_DETAIL:
                return R.string.event_label_like_summary;
            case ALBUM_DETAIL:
                return R.string.event_label_like_album;
            default:
                return R.string.event_label_like_other;
        }
    }

    /**
     * Analytics label resource for a clip on each content type, with a generic label for the rest.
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
            case SUMMARY_DETAIL:
                return R.string.event_label_clip_summary;
            case ALBUM_DETAIL:
                return R.string.event_label_clip_album;
            default:
                return R.string.event_label_clip_other;
        }
    }

    private void setFooterBtnAbailability(ImageButton imageButton, boolean ability) {
        if (ability) {
            imageButton.setEnabled(true);
            imageButton.setAlpha(255);
        } else {
            imageButton.setEnabled(false);
            imageButton.setAlpha(64);
        }
    }

    /**
     * ログイン後に動作させる処理を記述します
     */
    @Override
    protected void onLoginMinkara() {
        // After a login the whole page is fetched again so like and membership state match the new
        // user.
        loadDetail();
    }

    /**
     * AsyncTaskをキャンセルする
     */
    private void cancelAllTasks() {
        // Cancels the three tracked tasks; each is null-checked because it exists only after its
        // action has run once.
        if (task != null) {
            task.cancel(true);
        }
        if (clipAddTask != null) {
            clipAddTask.cancel(true);
        }

        if (fabClipAddTask != null) {
            fabClipAddTask.cancel(true);
        }
    }

    private void initRepository() {
        // Creates the repository once from the app's old API component.
        if (carReviewRepository == null) {
            carReviewRepository = new CarReviewRepository(App.instance.oldMinkaraComponent.oldMinkaraAPI());
        }
    }

    /**
     * 表示中の投稿がカーレビューに紐づいているかどうか判定する
     * @return true: カーレビューに紐づく / false: 紐づかない
     */
    private boolean isThisLinkedCarReview() {
        // A linked review is a carReviewId that parses to a number above 0; null, "0" or
        // non-numeric text all give false.
        if (carReviewId != null){
            try {
                return Integer.parseInt(carReviewId) > 0 ? true: false;
            } catch (NumberFormatException n) {
                n.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    private void setBottomNavi() {
        // Shows the bottom navigation only for the seven types that use floating buttons and hides
        // it for all others.
        btmView.setupBottomSheet(getActivity(), false);

        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case NANISITERU_DETAIL:
            case FUEL_DETAIL:
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case ALBUM_DETAIL:
                btmView.setVisibility(View.VISIBLE);
                break;
            default:
                btmView.setVisibility(View.GONE);
                break;
        }
    }

    public void setBottomMargin() {

        // Floating-button types reserve 44 dp below the webview. Other types reserve 50 dp and pin
        // the footer to the bottom with gravity BOTTOM. New LayoutParams replace the old ones
        // rather than editing them.
        switch (urlBean.getUrlId()) {
            case BLOG_DETAIL:
            case PHOTO_DETAIL:
            case NANISITERU_DETAIL:
            case FUEL_DETAIL:
            case SPOT_DETAIL:
            case SUMMARY_DETAIL:
            case ALBUM_DETAIL:
                CoordinatorLayout.LayoutParams webViewLayoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
                webViewLayoutParams.setMargins(0, 0, 0, (int) ExtView.convertDp2Px(44));
                webview.setLayoutParams(webViewLayoutParams);

                break;
            default:
                CoordinatorLayout.LayoutParams webViewLayoutParams2 = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
                webViewLayoutParams2.setMargins(0, 0, 0, (int) ExtView.convertDp2Px(50));
                webview.setLayoutParams(webViewLayoutParams2);

                View layoutFooter = findViewById(R.id.detail_layout_footter);
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutFooter.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected String getContentsUserId() {

        // Uses the loaded URLBean's user id, falling back to the base class when urlBean or the id
        // is null.
        if (urlBean != null && urlBean.getUserId() != null) {
            return urlBean.getUserId();
        }

        return super.getContentsUserId();
    }

    @Override
    protected String getUserCarId() {

        // Uses the URLBean's car id when present, otherwise the base class value.
        if (urlBean != null && urlBean.getBelovedCarId() != null) {
            return urlBean.getBelovedCarId();
        }

        return super.getUserCarId();
    }

    @Override
    protected String getContentsId() {

        // Uses the URLBean's contents id when present, otherwise the base class value.
        if (urlBean != null && urlBean.getContentsId() != null) {
            return urlBean.getContentsId();
        }

        return super.getContentsId();
    }

}
