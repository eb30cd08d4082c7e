/*
 * Hosts a single text-entry screen that serves two kinds of use. onCreateView picks the mode from
 * the first known key in the argument bundle (baseBundle). The modes are posting a comment or
 * reply to a content item, or editing one text value such as a title, tag, URL, fuel comment or
 * profile item. onClickBtn reads the chosen postState: edit modes hand the trimmed text straight
 * back through setResult and finish. Post and reply modes open a confirmation list instead; it
 * builds request parameters from commentBean and runs a BaseTask whose completion, in
 * commentPostListener, sends analytics and returns RESULT_OK. oldText holds the starting text so
 * back navigation can ask before discarding edits.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.CommentBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

/**
 * 共通のコメント入力画面で使用するFragment
 */

public class CommonCommentFragment extends BaseFragment {

    /**
     * Set from KEY_URL_BEAN; in reply mode its comment and contents ids are copied into a freshly
     * built commentBean.
     */
    private URLBean urlBean;
    /**
     * Target of a post or reply: taken from the bundle in detail mode or built from urlBean in
     * reply mode, and not set by any other mode.
     */
    private CommentBean commentBean;
    /**
     * Request parameters built in the COMMON_POST dialog handler for the current postState, then
     * passed to the BaseTask.
     */
    private List<NameValuePair> para;
    /**
     * The running post request, kept so that cancelling the progress dialog can cancel it.
     */
    private BaseTask task;
    /**
     * Mode chosen in onCreateView; it stays 0 when no handled key matches, when KEY_URL_BEAN comes
     * without KEY_COMMENT_REPLY, or for an unlisted profile hint, and onClickBtn treats 0 like the
     * post modes.
     */
    private int postState;
    /**
     * FROM_DETAIL and COMMENT_REPLY go through the confirmation dialog and network post;
     * NOT_FROM_DETAIL returns the text to the caller; YOUTUBE does the same after a URL prefix
     * check.
     */
    private final static int STATE_FROM_DETAIL = 1;
    private final static int STATE_NOT_FROM_DETAIL = 2;
    private final static int STATE_COMMENT_REPLY = 3;
    private final static int STATE_YOUTUBE = 4;
    private FocusManagableEditText editText;
    private Button saveBtn;
    private String screenName;
    /**
     * Stays -1 only until onCreateView reads KEY_FROM_CONTENT, which yields 0 when absent; it is
     * only compared with FROM_ALBUM to name the tag screen.
     */
    private int fromContent = -1;   //どの画面から来たのかを判断する

    /**
     * Compared with the field's current text on back press, so an unchanged field closes without
     * asking.
     */
    private String oldText = "";
    /**
     * Read from KEY_GARAGE_LIKE_SNACKBAR; swaps the event label for car and type-7 comments.
     */
    private boolean isFromGarageLikeSnackBar = false;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_CommonCommentFragment);
    }

    @Override
    protected String getScreenName() {
        // Assigned in onCreateView, so it is null before the view is first built.
        return screenName;
    }

    /**
     * Runs when the post task completes. It tags the comment type and A/B variant, sends the
     * per-type GA and Firebase comment events, then clears both tags. Finally it returns RESULT_OK
     * carrying the event label and closes the screen.
     */
    private TaskListener commentPostListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            // Reply mode and every other state are tagged differently, so replies can be told
            // apart from new posts.
            if (postState == STATE_COMMENT_REPLY) {
                AnalyticsUtils.setCommentType(getActivity(), getActivity().getString(R.string.event_label_comment_reply));
            } else {
                AnalyticsUtils.setCommentType(getActivity(), getActivity().getString(R.string.event_label_comment_post));
            }
            if (RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL)) {
                AnalyticsUtils.setFirebaseABTest(getActivity(), getActivity().getString(R.string.event_label_new_ui));
            } else {
                AnalyticsUtils.setFirebaseABTest(getActivity(), getActivity().getString(R.string.event_label_old_ui));
            }
            // The label is null for unlisted content types or a detached context. In that case no
            // GA comment event is sent, but the Firebase events and the result still go out.
            String eventlabel = getGAEventLabel();
            if (StringUtils.isNotEmpty(eventlabel)) {
                switch (commentBean.getContentsType()) {
                    case WebAPIConst.USER_CONTENTS_TYPE_PARTS:
                    case WebAPIConst.USER_CONTENTS_TYPE_NOTE:
                    case 7:
                        // For parts, note and type 7, a new post also reports follow states from
                        // the arguments. A reply sends the plain comment event, and a new post
                        // with null arguments sends no GA event here.
                        if (postState == STATE_COMMENT_REPLY) {
                            AnalyticsUtils.comment(getActivity(), eventlabel);
                        } else {
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                // Absent keys read as 0 and false.
                                int followStates = bundle.getInt("KEY_FOLLOW_STATES");
                                boolean followedStates = bundle.getBoolean("KEY_FOLLOWED_STATES");
                                AnalyticsUtils.commentWithFollowStates(
                                        getActivity(), eventlabel, followStates, followedStates);
                            }
                        }
                        break;
                    default:
                        AnalyticsUtils.comment(getActivity(), eventlabel);
                }
            }

            //イベントFirebaseLogEvent送信
            AnalyticsUtils.setFirebaseABTest(getActivity(), "");
            // Only parts and note have dedicated Firebase events; other types send none here.
            switch (commentBean.getContentsType()) {
                case WebAPIConst.USER_CONTENTS_TYPE_PARTS:
                    // パーツのコメント
                    FALogger.INSTANCE.send(FALoggerEventType.COMMENT_POST_PARTS, new Bundle());
                    break;
                case WebAPIConst.USER_CONTENTS_TYPE_NOTE:
                    // 愛車帳のコメント
                    FALogger.INSTANCE.send(FALoggerEventType.COMMENT_POST_NOTE, new Bundle());
            }
            // A content type with no site content-type mapping gives null, and the generic comment
            // event is skipped.
            Integer sourceContentType = ContentTypeEnum.Companion.userContentTypeToSiteContentType(commentBean.getContentsType());
            if (sourceContentType != null) {
                FALogger.sendComment(sourceContentType);
            }
            AnalyticsUtils.setCommentType(getActivity(), "");
            // The caller receives the label under KEY_GA_LABEL, which may be null.
            Bundle bundle = new Bundle();
            bundle.putString("KEY_GA_LABEL", eventlabel);
            setResult(Activity.RESULT_OK, bundle);
            finish();
        }
    };

    /**
     * Maps commentBean's content type to a GA event label string, returning null with no attached
     * context or for any type not listed. Types 7 and car share one label, replaced by the
     * garage-like label when the screen came from that snackbar.
     */
    private String getGAEventLabel() {
        final Context context = getContext();
        int contentsType = commentBean.getContentsType();

        if (context == null) {
            return null;
        }

        switch (contentsType) {
            case WebAPIConst.USER_CONTENTS_TYPE_NOTE: //愛車帳
                return context.getString(R.string.event_label_comment_note);
            case WebAPIConst.USER_CONTENTS_TYPE_PARTS: //パーツ
                return context.getString(R.string.event_label_comment_parts);
            case WebAPIConst.USER_CONTENTS_TYPE_SPOT: //スポット
                return context.getString(R.string.event_label_comment_spot);
            case 7:
            case WebAPIConst.USER_CONTENTS_TYPE_CAR:
                if(isFromGarageLikeSnackBar) {
                    return context.getString(R.string.event_label_garage_like_comment_post);
                }

                return context.getString(R.string.event_label_comment_aisha);
            case WebAPIConst.USER_CONTENTS_TYPE_PHOTO: //ユーザー投稿写真
                return context.getString(R.string.event_label_comment_photo);
            case WebAPIConst.USER_CONTENTS_TYPE_BLOG: //ブログ
                return context.getString(R.string.event_label_comment_blog);
            case WebAPIConst.USER_CONTENTS_TYPE_ALBUM: // アルバム
                return context.getString(R.string.event_label_comment_album);
            default:
                return null;
        }
    }

    /**
     * Returns the existing baseView when present, so the mode setup runs only once per fragment
     * instance. Otherwise it inflates the layout and tests the keys in the order written; a bundle
     * holding several keys gets only the first matching mode. KEY_HINT, checked after the chain,
     * overrides any hint a mode set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();

        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.common_comment);
        setOnClickListeners();

        editText = findViewById(R.id.common_coment_edittext);
        editText.setFirstFocus(true);

        // An absent key reads as 0.
        fromContent = baseBundle.getInt("KEY_FROM_CONTENT");
        isFromGarageLikeSnackBar = baseBundle.getBoolean("KEY_GARAGE_LIKE_SNACKBAR");

        // Default screen name, kept by modes that do not set their own.
        screenName = getString(R.string.screen_CommonCommentFragment);

        saveBtn = findViewById(R.id.common_comment_btn_post);

        // Detail mode: the bean arrives ready-made and the text starts empty.
        if (baseBundle.containsKey("KEY_COMMENT_BEAN")) {
            //各詳細画面からの遷移
            postState = STATE_FROM_DETAIL;
            editText.setHint(R.string.common_comment);
            commentBean = (CommentBean) baseBundle.getSerializable("KEY_COMMENT_BEAN");
            saveBtn.setText(R.string.common_post);
            screenName = getString(R.string.screen_CommonCommentFragment_post);
        } else if (baseBundle.containsKey("KEY_URL_BEAN")) {
            saveBtn.setText(R.string.common_post);
            urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");

            if (baseBundle.containsKey("KEY_COMMENT_REPLY")) {
                //コメントリプライ遷移
                postState = STATE_COMMENT_REPLY;
                urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
                // The reply target is rebuilt from urlBean, so that getCommentReplyDeletePara and
                // the analytics in commentPostListener have a commentBean to read.
                commentBean = new CommentBean();
                commentBean.setId(urlBean.getCommentId());
                commentBean.setContentsType(urlBean.getCommentContentId());
                commentBean.setFkContentsId(urlBean.getContentsId());

                // The car id is copied only when urlBean has one.
                if (urlBean.getBelovedCarId() != null) {
                    commentBean.setFkCarId(urlBean.getBelovedCarId());
                }
                TextView replyText = findViewById(R.id.replyCommentTextView);
                // The quoted comment is rendered from HTML into a scroll view that this branch
                // alone makes visible.
                replyText.setText(Html.fromHtml(baseBundle.getString("KEY_COMMENT_REPLY")));
                ScrollView replyScroll = findViewById(R.id.replyCommentScrollView);
                replyScroll.setVisibility(View.VISIBLE);
                screenName = getString(R.string.screen_CommonCommentFragment_reply);
            }
        } else if (baseBundle.containsKey("KEY_COMMENT")) {
            // Plain comment edit: no length cap or length text is applied to the hint.
            oldText = baseBundle.getString("KEY_COMMENT");
            postState = STATE_NOT_FROM_DETAIL;
            editText.setHint(R.string.common_comment);
        } else if (baseBundle.containsKey("KEY_PHOTO_GALLERY_TITLE")) {
            //フォトギャラリーのタイトル編集遷移
            setTitle(R.string.title_CommonCommentFragment_title);

            oldText = baseBundle.getString("KEY_PHOTO_GALLERY_TITLE");
            // setCommonEditText also sets postState, so this branch needs no separate assignment.
            setCommonEditText(R.string.common_title, 50);
            screenName = getString(R.string.screen_CommonCommentFragment_photo_title);
        } else if (baseBundle.containsKey("KEY_FUEL_COMMENT")) {
            setTitle(R.string.title_CommonCommentFragment_fuel_comment);
            oldText = baseBundle.getString("KEY_FUEL_COMMENT");
            setCommonEditText(R.string.fuel_post_comment, 1000);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_fuel_comment);
        } else if (baseBundle.containsKey("KEY_PROFILE_ITEM")) {
            // プロフィール編集系
            setTitle(R.string.title_ProfileEditFragment);

            oldText = baseBundle.getString("KEY_PROFILE_ITEM");
            int hint = baseBundle.getInt("KEY_PROFILE_ITEM_INPUT_HINT", 0);
            // An absent length defaults to Integer.MAX_VALUE, which is then formatted into the
            // hint's limit text.
            int length = baseBundle.getInt("KEY_PROFILE_ITEM_INPUT_LENGTH", Integer.MAX_VALUE);

            // Hints other than the five listed leave postState at 0 and the default screen name.
            switch (hint) {
                case R.string.profile_edit_favorite:
                    screenName = getString(R.string.screen_CommonCommentFragment_profile_favorite);
                    setCommonEditText(hint, length);
                    break;
                case R.string.profile_edit_affiliation_name:
                    screenName = getString(R.string.screen_CommonCommentFragment_profile_schoolname);
                    setCommonEditText(hint, length);
                    break;
                case R.string.profile_edit_nickname:
                    screenName = getString(R.string.screen_CommonCommentFragment_profile_nickname);
                    setCommonEditText(hint, length);
                    break;
                case R.string.profile_edit_self_introduction:
                    screenName = getString(R.string.screen_CommonCommentFragment_profile_maintext);
                    postState = STATE_NOT_FROM_DETAIL;
                    // Remote config stores line breaks as the two characters backslash and n, and
                    // the replace turns them into real newlines. This case sets its own hint
                    // without the length text, so it must assign postState itself.
                    String hintText = RemoteConfigManager.INSTANCE.getString(RemoteConfigType.PROFILE_INTRODUCTION_SAMPLE).replace("\\n", "\n");
                    editText.setHint(hintText);
                    CommonUtils.setEditTextMaxLength(editText, length);
                    break;
                case R.string.profile_edit_city:
                    int requestCode = baseBundle.getInt("KeyRequestCode");
                    setCommonEditText(hint, length);
                    // Request codes other than these two keep the default screen name.
                    if (requestCode == IntentConst.REQUEST_CODE_CURRENT_CITY) {
                        screenName = getString(R.string.screen_CommonCommentFragment_profile_address_city);
                    } else if (requestCode == IntentConst.REQUEST_CODE_BIRTH_CITY) {
                        screenName = getString(R.string.screen_CommonCommentFragment_profile_address_birth_city);
                    }
                    break;
            }
        } else if (baseBundle.containsKey("KEY_VIDEO_URL")) {
            setTitle(R.string.title_CommonCommentFragment_video_url);

            oldText = baseBundle.getString("KEY_VIDEO_URL");
            editText.setHint(R.string.common_only_youtube);
            // In this mode onClickBtn checks the URL prefix before returning the text.
            postState = STATE_YOUTUBE;
        } else if (baseBundle.containsKey("KEY_UPGRADE_REL_URL")) {
            setTitle(R.string.title_CommonCommentFragment_relative_info_url);

            oldText = baseBundle.getString("KEY_UPGRADE_REL_URL");
            editText.setHint(R.string.upgrade_note_post_rel_url);
            postState = STATE_NOT_FROM_DETAIL;
        } else if (baseBundle.containsKey("KEY_UPGRADE_TAG")) {

            setTitle(R.string.title_CommonCommentFragment_tag);

            oldText = baseBundle.getString("KEY_UPGRADE_TAG");
            editText.setHint(R.string.upgrade_note_post_tag_hint);
            postState = STATE_NOT_FROM_DETAIL;

            // Only the album origin gets a distinct screen name for tag editing.
            if (fromContent == IntentConst.FROM_ALBUM) {
                screenName = getString(R.string.screen_CommonCommentFragment_album_tag);
            }
        } else if (baseBundle.containsKey("CLIP_TITLE")) {
            setTitle(R.string.title_CommonCommentFragment_title);
            oldText = baseBundle.getString("CLIP_TITLE");
            setCommonEditText(R.string.clip_title_edit_hint, 100);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_clip_title);
        } else if (baseBundle.containsKey("CLIP_COMMENT")) {
            setTitle(R.string.title_CommonCommentFragment);
            oldText = baseBundle.getString("CLIP_COMMENT");
            setCommonEditText(R.string.clip_comment_edit_hint, 2000);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_clip_comment);
        } else if (baseBundle.containsKey("CLIP_URL")) {
            setTitle(R.string.title_CommonCommentFragment_url);
            oldText = baseBundle.getString("CLIP_URL");
            setCommonEditText(R.string.clip_url_edit_hint, 200);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_clip_url);
        } else if (baseBundle.containsKey("KEY_ALBUM_TITLE")) {
            setTitle(R.string.title_CommonCommentFragment_title);
            oldText = baseBundle.getString("KEY_ALBUM_TITLE");
            setCommonEditText(R.string.clip_title_edit_hint, 50);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_album_title);
        } else if (baseBundle.containsKey("KEY_ALBUM_COMMENT")) {
            setTitle(R.string.title_CommonCommentFragment);
            oldText = baseBundle.getString("KEY_ALBUM_COMMENT");
            editText.setHint(R.string.clip_comment_edit_hint);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCommentFragment_album_comment);
        } else if(baseBundle.containsKey("KEY_ALBUM_PHOTO_COMMENT")) {
            setTitle(R.string.title_CommonCommentFragment);
            oldText = baseBundle.getString("KEY_ALBUM_PHOTO_COMMENT");
            setCommonEditText(R.string.clip_comment_edit_hint, 100);
            postState = STATE_NOT_FROM_DETAIL;
            screenName = getString(R.string.screen_CommonCOmmentFragment_albumphoto_comment);
        }

        // Runs after the chain so every mode starts from its oldText, which is still the empty
        // string for detail and reply modes.
        editText.setText(oldText);

        // A caller-supplied hint wins over the hint any mode set above.
        if(baseBundle.containsKey("KEY_HINT")) {
            String hint = baseBundle.getString("KEY_HINT");
            editText.setHint(hint);
        }

        // カーソル移動
        CommonUtils.setCursorEditText(editText);

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //ソフトキーボード表示
        InputMethodManager inputMethodManager=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requested on every resume, not just the first, with the implicit flag.
        inputMethodManager.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
    }

    private void setTitle(int title) {
        TextView header = findViewById(R.id.headerTitleText);
        header.setText(getString(title));
    }

    /**
     * Builds the hint from the label followed by the limit text formatted with maxLength, caps the
     * field with that same maxLength, and marks the screen as a return-text mode. For example,
     * clip title passes 100, so the hint ends with the limit text formatted with 100 and the cap
     * is 100.
     */
    private void setCommonEditText(int hint, int maxLength) {
        postState = STATE_NOT_FROM_DETAIL;
        String spec = getString(R.string.common_txt_length_limit);
        String txt = StringUtils.concat(getString(hint), String.format(spec, maxLength));
        editText.setHint(txt);
        CommonUtils.setEditTextMaxLength(editText, maxLength);
    }

    /**
     * Same as the two-argument form, except that the number shown in the hint (length_limit) can
     * differ from the cap actually applied (maxLength).
     */
    private void setCommonEditText(int hint, int maxLength, int length_limit) {
        postState = STATE_NOT_FROM_DETAIL;
        String spec = getString(R.string.common_txt_length_limit);
        String txt = StringUtils.concat(getString(hint), String.format(spec, length_limit));
        editText.setHint(txt);
        CommonUtils.setEditTextMaxLength(editText, maxLength);
    }


    /**
     * Supplies the dialogs opened through showDialog by id, and falls back to the base class for
     * other ids.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                // Tapping outside does not cancel, but back does, and cancelling stops the running
                // post task.
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });
                return progressDialog;
            case DialogConst.COMMON_POST:
                DialogInterface.OnClickListener postClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Item 0 of comment_post_array sends the post; any other item only
                            // closes the list.
                            case 0:
                                String comment = editText.getText().toString();

                                // Detail mode builds a new-comment request, and reply mode builds
                                // a request with the "reply" action.
                                switch (postState) {
                                    case STATE_FROM_DETAIL:
                                        para = WebAPIUtils.getCommentPostPara(getActivity(), commentBean, comment);
                                        break;
                                    case STATE_COMMENT_REPLY:
                                        para = WebAPIUtils.getCommentReplyDeletePara(getActivity(), "reply", commentBean, comment);
                                        break;
                                }
                                task = new BaseTask(getActivity(), CommonCommentFragment.this, para, commentPostListener);
                                // The result reaches commentPostListener.
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                                break;
                        }
                    }
                };
                return new AlertDialog.Builder(getActivity())
                        .setItems(R.array.comment_post_array, postClickListener)
                        .create();
            case DialogConst.COMMON_POST_BACK:
                DialogInterface.OnClickListener inputClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Item 0 of input_back_array discards the edit and closes the screen.
                            case 0:
                                finish();
                                break;
                        }
                    }
                };
                return new AlertDialog.Builder(getActivity())
                        .setItems(R.array.input_back_array, inputClickListener)
                        .create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onBackPressed() {
        // Compares the untrimmed text exactly, so any difference, even whitespace alone, asks
        // before leaving.
        if (!editText.getText().toString().equals(oldText)) {
            showDialog(DialogConst.COMMON_POST_BACK);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.common_comment_btn_post);
    }

    @Override
    protected void onClickBtn(View v) {
        // Return-text modes trim the text and send it back; the other states, 0 included, need
        // non-empty text and then open the confirmation list.
        int id = v.getId();
        if (id == R.id.common_comment_btn_post) {
            if (postState == STATE_NOT_FROM_DETAIL || postState == STATE_YOUTUBE) {
                String comment = editText.getText().toString().trim();
                if (postState == STATE_YOUTUBE && !isYoutubeUrl(comment)) {
                    Toast.makeText(getContext(), getString(R.string.validation_youtube), Toast.LENGTH_LONG).show();
                } else {
                    // The result is baseBundle with KEY_COMMENT added, so every key it already
                    // holds goes back to the caller as well.
                    baseBundle.putString("KEY_COMMENT", comment);
                    //インスタンスデータ上にコメント内容を保持しておく
                    SaveStateSingleton.getInstance().setComment(comment);
                    setResult(Activity.RESULT_OK, baseBundle);
                    finish();
                }
            } else {
                // This check uses the untrimmed text, unlike the return-text branch.
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(getActivity(), R.string.validation_comment, Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
            }
        }
    }

    /**
     * youtube動画のURLのフォーマットを確認する。
     *
     * @param text 確認用テキスト
     * @return 結果
     */
    private boolean isYoutubeUrl(String text) {
        // Accepts only the two exact lowercase prefixes, or an empty string so that clearing the
        // field is allowed; the rest of the URL is not checked.
        return text.startsWith("https://www.youtube.com/watch?v=")
                | text.startsWith("https://youtu.be/")
                | text.equals("");
    }

}
