/*
 * Shows one group talk thread as a scrollable message list under a collapsible header with the
 * thread comment and image, plus an input row for text and a photo. onResume reads the URL bean
 * and calls requestTalk, and each JSON reply passes through reflectGetTalkResult, which builds or
 * extends talkInfo and refills the adapter from talkInfo's message list. A post first adds a
 * placeholder message keyed by the current time in milliseconds. On success that key goes into
 * completePreMessageIds so the next fetch drops the placeholder before merging the server's copy,
 * and on failure the placeholder becomes a retry item. Likes flip locally at once and flip back
 * when the server disagrees or fails. RxBus subscriptions made in onResume and disposed in onPause
 * trigger refreshes and like count bumps, and the photo flow hands images over through
 * SaveStateSingleton and an app cache folder.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.GroupTalkListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.HandleErrorBaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.URLGeneralBean;
import jp.co.garlalio.minkara.minkara.bean.UrlGroupTalkBean;
import jp.co.garlalio.minkara.minkara.bean.group.GroupMessageItem;
import jp.co.garlalio.minkara.minkara.bean.group.GroupTalkInfo;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView2;
import jp.co.garlalio.minkara.minkara.widget.DetectableKeyboardEventLayout;
import jp.co.garlalio.minkara.minkara.widget.ResizeAnimation;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.model.GroupTalkLikeEvent;
import jp.co.garlalio.minkara.minkarakt.model.GroupTalkPushUpdatedEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.GroupTalkRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateGroupTalkNotifyResponse;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateLikeResponse;
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonAnimationView;
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GroupTalkFragment extends BaseFragment implements View.OnClickListener, GroupTalkListView.GroupTalkListViewListener {

    /**
     * Consecutive ids 0, 1 and 2, each derived from the one before; the first is also turned into
     * the tag string "0" when showPhotoAddDialog shows its dialog.
     */
    public static final int DIALOG_PICTURE_TAKE_PICTURE = 0;
    public static final int DIALOG_PICTURE_GALLERY = DIALOG_PICTURE_TAKE_PICTURE + 1;
    public static final int DIALOG_PICTURE_CANCEL = DIALOG_PICTURE_GALLERY + 1;

    /**
     * Milliseconds that reflectGetTalkResult waits before calling highlightItem, so the list has
     * laid out its rows before visible children are searched.
     */
    public static final int HIGHLIGHT_ANIMATION_DELAY = 500;

    /**
     * The latest fetch or delete task; the progress dialog's cancel listener cancels whichever
     * task is stored here. Comment posts are kept in commentPostTasks instead, so several posts
     * can run without replacing this field.
     */
    private BaseTask task;

    /**
     * Created on the first post; each post task is added before it executes and removed in its own
     * listener, so the list holds only posts still in flight.
     */
    private List<BaseTask> commentPostTasks;

    /**
     * Message id to highlight, read from the URL bean in onCreateView. It is sent with every talk
     * request until the delayed runnable in reflectGetTalkResult highlights it and sets it back to
     * null.
     */
    private Integer targetId = null;

    /**
     * Scroll snapshot taken by refreshNewerAction and nextLoadAction just before a fetch.
     * reflectGetTalkResult adds the number of newly added messages to visiblePosition, so with
     * first visible row 3 and 10 older messages loaded the list returns to row 13 at the same topY
     * offset.
     */
    int visiblePosition = 0;
    int topY = 0;
    boolean isNewer = false;

    private URLBean urlBean;
    private String contentsId;
    private String groupId;
    private GroupTalkInfo talkInfo;
    private GroupTalkListView listView;
    private GroupTalkListAdapter adapter;
    /**
     * Hold the message tapped in the adapter until the user picks an option, because the dialog
     * callbacks in onCreateDialog receive only the option index.
     */
    private GroupMessageItem deleteMessageItem;
    private GroupMessageItem retryMessageItem;
    /**
     * Bitmap shown in the input area, its source URI and the path of the cached file that is sent
     * with the post; sending or deleting the image clears them together.
     */
    private Bitmap inputImageBitmap;
    private Uri inputImageUri;
    private String inputImagePath;

    /**
     * スレッドのコメント関係
     */
    private AsyncImageView2 threadCommentImageView;
    private ScrollView threadCommentScrollView;
    private ImageButton threadCommentOpenCloseBtn;
    private TextView toGroupTpoBtn;
    private View threadCommentBottomMargin;
    private TextView threadCommentTextView;
    /**
     * Tallest height measured for the thread comment text; it only grows, and the open and close
     * animations use it to size the text and split their durations.
     */
    private int threadCommentTextMaxHeight;
    /**
     * Becomes true only when the last step of openThreadComment ends and false only when the last
     * step of closeThreadComment ends, so during an animation it still holds the old state.
     */
    boolean isThreadCommentOpen = false;

    /**
     * Both subscriptions are made anew in each onResume and disposed in onPause; their handlers
     * also check isDisposed so nothing runs after a pause.
     */
    private Disposable resultEvent = null;
    private Disposable groupTalkLikeEventDisposable = null;

    private GroupTalkRepository groupTalkRepository = null;

    private LikeRepository likeRepository = null;

    /**
     * Placeholder ids of posts the server accepted. They are filled on the main thread by
     * onSucceededToPostComment and drained under a lock at the start of each reflectGetTalkResult.
     */
    private ArrayList<Long> completePreMessageIds;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_GroupBBSFragment);
    }

    @Override
    protected String getScreenName(){
        return getMyString(R.string.screen_GroupBBSFragment_comment_list);
    }

    /**
     * Built on first use from the application's API component and then reused for every later
     * notification update.
     */
    private GroupTalkRepository getGroupTalkRepository() {
        if (groupTalkRepository == null) {
            groupTalkRepository = new GroupTalkRepository(App.instance.oldMinkaraComponent.oldMinkaraAPI());
        }

        return groupTalkRepository;
    }

    /**
     * Built on first use with both API components and then reused for every like update.
     */
    private LikeRepository getLikeRepository() {
        if (likeRepository == null) {
            likeRepository = new LikeRepository(App.instance.minkaraComponent.minkaraAPI(),
                    App.instance.oldMinkaraComponent.oldMinkaraAPI());
        }

        return likeRepository;
    }

    /**
     * Null until onResume reads the URL bean for the first time.
     */
    @Override
    public String getContentsId() {
        return this.contentsId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view already built is returned as is, so layout setup, listeners, the target id and
        // the completed id list are set up only on the first creation.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.group_talk);
        setOnClickListeners();
        setLayout();

        // A target id is taken only when the arguments hold a UrlGroupTalkBean with a non-null
        // targetId; otherwise the field stays null and nothing is highlighted.
        URLGeneralBean urlGeneralBean = ((URLBean) getArguments().getSerializable("KEY_URL_BEAN")).getUrlGeneralBean();
        if(urlGeneralBean instanceof UrlGroupTalkBean) {
            UrlGroupTalkBean bean = (UrlGroupTalkBean)urlGeneralBean;
            if (bean.targetId != null) {
                targetId = bean.targetId;
            }
        }

        // Created here and never replaced, so reflectGetTalkResult can synchronize on this same
        // object for the life of the view.
        completePreMessageIds = new ArrayList<Long>();

        return baseView;
    }

    @Override
    public void onResume() {
        // Data is fetched only when none is loaded yet, so returning to this screen keeps the
        // current list and scroll position.
        if (talkInfo == null) {
            if (baseBundle.containsKey("KEY_URL_BEAN")) {
                urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
                groupId = urlBean.getGroupId();
                contentsId = urlBean.getContentsId();
                // With no talkInfo, requestTalk sends 0 for both oldest and newest id, which asks
                // for the first page.
                requestTalk(true);
                isNewer = false;
            }
        }
        else {
            // API呼び出しなしの場合はPV送信がないので、nullにしない＝PV送信しない
            notSendPVonBase = true;
        }

        // A GroupTalkEvent for the contents id shown here loads newer messages; events for other
        // threads are ignored.
        resultEvent = RxBus.INSTANCE.filter(GroupTalkEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupTalkEvent -> {
                    if (resultEvent != null && !resultEvent.isDisposed() && groupTalkEvent.getContentsId().equals(urlBean.getContentsId())) {
                        refreshNewerAction();
                    }
                });

        // Each GroupTalkLikeEvent adds one to the stored and visible like count of the message
        // with that comment id.
        groupTalkLikeEventDisposable = RxBus.INSTANCE.filter(GroupTalkLikeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupTalkLikeEvent -> {
                    if (groupTalkLikeEventDisposable != null && !groupTalkLikeEventDisposable.isDisposed()) {
                        addLikeCount(groupTalkLikeEvent.getCommentId());
                    }
                });

        super.onResume();
        notSendPVonBase = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
    }

    private void setLayout() {

        // Divider height 0 leaves message spacing to the row layouts; this fragment listens for
        // refresh, load-more, new-talk and touch events from the list.
        listView = (GroupTalkListView) findViewById(R.id.group_talk_list);
        listView.setDividerHeight(0);
        listView.setGroupTalkListViewListener(this);

        AsyncImageView2 inputImageView = (AsyncImageView2) findViewById(R.id.group_talk_input_image);
        // On a recreated view a bitmap still held in the field keeps the input image visible.
        if (inputImageBitmap != null) {
            inputImageView.setVisibility(View.VISIBLE);
        }
        else {
            inputImageView.setVisibility(View.GONE);
        }

        threadCommentImageView = (AsyncImageView2) findViewById(R.id.group_talk_thread_comment_image);

        threadCommentScrollView = (ScrollView) findViewById(R.id.group_talk_thread_comment_scroll);

        threadCommentOpenCloseBtn = (ImageButton) findViewById(R.id.group_talk_thread_comment_openclose);

        toGroupTpoBtn = (TextView) findViewById(R.id.group_talk_thread_comment_to_top);

        threadCommentBottomMargin = findViewById(R.id.group_talk_thread_comment_bottom_margin);

        threadCommentTextView = (TextView) findViewById(R.id.group_talk_thread_comment_text);

        // 閉じている間はスクロールさせない
        threadCommentScrollView.setOnTouchListener((v, event) -> {
            if (!isThreadCommentOpen) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(event);
                    return true;
                }
            }
            return false;

        });

        // While the keyboard is shown the whole thread header is hidden and the list's top margin
        // drops to 0. When it hides, the header comes back, the list margin returns to 40 dp and
        // the to-top button shows only if the header is open.
        findViewById(R.id.group_talk_parent_layout, DetectableKeyboardEventLayout.class)
                .setKeyboardListener(new DetectableKeyboardEventLayout.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {

                        threadCommentScrollView.setVisibility(View.GONE);
                        toGroupTpoBtn.setVisibility(View.GONE);
                        threadCommentOpenCloseBtn.setVisibility(View.GONE);
                        baseView.findViewById(R.id.group_talk_thread_comment_shadow).setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
                        params.topMargin = 0;
                        listView.requestLayout();
                    }

                    @Override
                    public void onKeyboardHidden() {

                        threadCommentScrollView.setVisibility(View.VISIBLE);
                        threadCommentOpenCloseBtn.setVisibility(View.VISIBLE);
                        baseView.findViewById(R.id.group_talk_thread_comment_shadow).setVisibility(View.VISIBLE);

                        if (isThreadCommentOpen) {
                            toGroupTpoBtn.setVisibility(View.VISIBLE);
                        }
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
                        params.topMargin = CommonUtils.dpToPixel(40, getApplicationContext());
                        listView.requestLayout();
                    }
                });

        // 端末をローテーションするとUriが変わる。こうすると前状態が保存されるが、動作的にはbundleとかには保存されない。
        if (SaveStateSingleton.getInstance().getOldPhotoUri() != null) {
            // The URI kept before opening the photo preview takes priority over a newly saved one.
            // Each is reset right after being read, so the restore runs only once.
            inputImageUri = SaveStateSingleton.getInstance().getOldPhotoUri();
            inputImagePath = FileUtils.getFilePath(getApplicationContext(), inputImageUri);
            inputImageBitmap = PhotoUtils.getBitmapFromCamera(getApplicationContext(), inputImageUri);
            setInputImageBitmap(inputImageBitmap);
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        } else if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
            inputImageUri = SaveStateSingleton.getInstance().getSavedPhotoUri();
            inputImagePath = FileUtils.getFilePath(getApplicationContext(), inputImageUri);
            inputImageBitmap = PhotoUtils.getBitmapFromCamera(getApplicationContext(), inputImageUri);
            setInputImageBitmap(inputImageBitmap);
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.group_talk_camera_btn);
        setClickListener(R.id.group_talk_input_image_delete);
        setClickListener(R.id.group_talk_send_btn);
        setClickListener(R.id.group_talk_thread_comment_to_top);
        setClickListener(R.id.group_talk_thread_comment_openclose);
        setClickListener(R.id.group_talk_thread_comment_image);
    }

    @Override
    protected void onClickBtn(View v) {

        switch (v.getId()) {

            // Sending does nothing until talkInfo has loaded. The text and image are always
            // cleared after postComment, even when it posts nothing because both are empty. The
            // bitmap is not recycled here because it is handed to the placeholder message.
            case R.id.group_talk_send_btn:
                if (talkInfo == null) {
                    break;
                }
                EditText editText = (EditText) baseView.findViewById(R.id.group_talk_edittext);
                postComment(editText.getText().toString(), inputImageBitmap, inputImagePath);
                editText.setText("");
                AsyncImageView2 imageView = (AsyncImageView2) baseView.findViewById(R.id.group_talk_input_image);
                imageView.setImageBitmap(null);
                imageView.setVisibility(View.GONE);
                inputImagePath = null;
                inputImageUri = null;
                inputImageBitmap = null;
                ((RelativeLayout)baseView.findViewById(R.id.group_talk_input_image_area)).setVisibility(View.GONE);
                break;

            // The current open state picks the direction: open closes, closed opens.
            case R.id.group_talk_thread_comment_openclose:
                onTapThreadComment(this.isThreadCommentOpen);
                break;
            case R.id.group_talk_thread_comment_to_top:
                onTapGroupTop();
                break;
            case R.id.group_talk_thread_comment_image:
                onClickThreadImage();
                break;

            case R.id.group_talk_camera_btn:
                // Choosing a photo needs mounted external storage and then the storage permission;
                // the choice dialog opens from the permission callback.
                if (CommonUtils.isMountedExSD()) {
                    PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), result -> {
                        showPhotoAddDialog();
                    }, true);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.group_talk_input_image_delete:
                // The bitmap is recycled and the input cleared before checking the cache. Passing
                // 0 excludes no placeholder, since placeholder ids are System.currentTimeMillis
                // values, so the folder is kept while any message still refers to a local image.
                clearInputImageBitmap();
                inputImagePath = null;
                inputImageUri = null;
                if (!isCacheImageInUse(0)) {
                    deleteCacheImage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        switch (id) {
            // Cancelling the progress dialog cancels the task in the task field, which is the
            // latest fetch or delete.
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {

                        task.cancel(true);
                    }
                });
                return progressDialog;
            // Option 0 deletes the message stored when its delete button was tapped.
            case DialogConst.GROUP_TALK_MESSAGE_DELETE:
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(getActivity());
                deleteBuilder.setItems(R.array.group_talk_message_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (deleteMessageItem != null) {
                                    requestDeleteComment(deleteMessageItem);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                return deleteBuilder.create();
            // Option 0 posts the failed message again as a new placeholder at the end, then
            // removes the old placeholder; option 1 only removes it. Either way the adapter is
            // refilled from talkInfo.
            case DialogConst.GROUP_TALK_MESSAGE_RETRY:
                AlertDialog.Builder retryBuilder = new AlertDialog.Builder(getActivity());
                retryBuilder.setItems(R.array.group_talk_message_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (retryMessageItem != null) {
                                    postComment(retryMessageItem.getComment(), retryMessageItem.getPreImageBitmap(), retryMessageItem.getImageLocalPath());
                                    talkInfo.removePreMessage(retryMessageItem.getPreMessageId());
                                    adapter.clearAndAddAll(talkInfo.getMessages());
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case 1:
                                talkInfo.removePreMessage(retryMessageItem.getPreMessageId());
                                adapter.clearAndAddAll(talkInfo.getMessages());
                                adapter.notifyDataSetChanged();
                            default:
                                break;
                        }
                    }
                });
                return retryBuilder.create();
            default:
                return builder.create();
        }
    }

    /**
     * nextTalk true asks for older messages before talkInfo's oldest id, and false asks for newer
     * ones after its newest id; the other id stays 0. For example, with oldest id 120, a load-more
     * sends oldestId 120 and newestId 0.
     */
    private void requestTalk(boolean nextTalk) {

        Context context = getApplicationContext();
        String groupId = this.groupId;
        String contentsId = this.contentsId;
        int oldestId = 0;
        if ( this.talkInfo != null && (nextTalk) ) {
            oldestId = this.talkInfo.getOldestId();
        }
        int newestId = 0;
        if ( this.talkInfo != null && (!nextTalk) ) {
            newestId = this.talkInfo.getNewestId();
        }
        List<NameValuePair> params = WebAPIUtils.getGroupTalkPara(context, groupId, contentsId, nextTalk, oldestId, newestId, targetId);

        TaskListener taskListener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject json) {

                if (json != null) {
                    reflectGetTalkResult(json);
                }
            }
        };
        // Each request replaces the stored task, so cancelling the progress dialog affects only
        // the latest one; setDeleteMuteUser is switched off for this fetch.
        this.task = new HandleErrorBaseTask(getActivity(), getContext(), this, params, taskListener, false);
        this.task.setDeleteMuteUser(false);
        this.task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN,
                "get.aspx")});
    }

    /**
     * Applies one reply: merges messages into talkInfo, updates the header, footer, reload and
     * notification controls, then refreshes or creates the adapter and restores the scroll
     * position.
     */
    private void reflectGetTalkResult(JSONObject json) {

        try {
            // An inaccessible-status reply closes the screen; a reply without a readable status
            // goes on as a normal result.
            if (json.getInt("status") == WebAPIConst.RESULT_STATUS_CANT_ACCESS) {
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<GroupMessageItem> appendMessages;

        // Placeholders of accepted posts are dropped before merging, so the server's copy of a
        // comment does not appear next to its placeholder.
        synchronized (completePreMessageIds) {
            for (Long messageId : completePreMessageIds) {
                talkInfo.removePreMessage(messageId);
            }
            completePreMessageIds.clear();
        }

        // An absent or empty talkInfo is rebuilt from the reply, and all its messages count as
        // new; otherwise appendResponse merges the reply and returns only the added messages,
        // which are used for the scroll offset below.
        if (talkInfo == null || talkInfo.getMessages().size()<=0) {
            talkInfo = new GroupTalkInfo(json, Integer.parseInt(this.contentsId));
            appendMessages = this.talkInfo.getMessages();
        }
        else {
            appendMessages = this.talkInfo.appendResponse(json);
        }

        // The input footer is hidden for non-members and when the thread is at its maximum; at the
        // maximum the list also shows its max view, with the member flag.
        if (! talkInfo.isMember() || talkInfo.isMax()) {
            baseView.findViewById(R.id.group_talk_footter).setVisibility(View.GONE);
        }
        if (talkInfo.isMax()) {
            listView.setMaxViewVisible(talkInfo.isMember());
        }

        ((TextView) baseView.findViewById(R.id.title)).setText(this.talkInfo.getThreadTitle());

        threadCommentTextView.setText(this.talkInfo.getThreadComment());

        // The text is measured after layout; the largest height is kept, and when the to-top
        // button is gone (header closed) the text is collapsed back to 20 dp.
        threadCommentTextView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = threadCommentTextView.getLayout();
                if (layout != null) {
                    int textHeight = layout.getLineTop(threadCommentTextView.getLineCount());
                    if (textHeight > threadCommentTextMaxHeight) {
                        threadCommentTextMaxHeight = textHeight;
                    }
                    if (toGroupTpoBtn.getVisibility() == View.GONE) {
                        threadCommentTextView.getLayoutParams().height = CommonUtils.dpToPixel(20, getApplicationContext());
                        threadCommentTextView.requestLayout();
                    }
                }
            }
        });


        // The height read right away can be smaller than the laid-out one, so only a larger value
        // replaces the stored maximum.
        int textHeight = baseView.findViewById(R.id.group_talk_thread_comment_text).getHeight();
        if (textHeight > threadCommentTextMaxHeight) {
            threadCommentTextMaxHeight = textHeight;
        }

        if (talkInfo.getThreadImageUrl() != null) {
            ((AsyncImageView2) baseView.findViewById(R.id.group_talk_thread_comment_image)).loadThumbanail(
                    talkInfo.getThreadImageUrl());
            ((AsyncImageView2) baseView.findViewById(R.id.group_talk_thread_comment_image)).setBackgroundColor(
                    Color.argb(0, 0, 0, 0));
        }

        // Bbs type 10 shows the closed lock icon; any other type shows the open one.
        if (talkInfo.getBbsType() == 10) {
            ((ImageView) baseView.findViewById(R.id.group_talk_lock_icon)).setImageResource(R.drawable.icon_lock);
        }
        else {
            ((ImageView) baseView.findViewById(R.id.group_talk_lock_icon)).setImageResource(R.drawable.icon_lock_open);
        }

        // The reload button clears talkInfo and fetches the first page again; the listener is set
        // again on every reply, and the button shows only when the reply reports newer messages.
        ImageView reloadButton = (ImageView) baseView.findViewById(R.id.group_talk_reload_button);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                talkInfo = null;
                requestTalk(true);
                isNewer = false;
                sendPV();
            }
        });

        if (talkInfo.isHasNewer()) {
            reloadButton.setVisibility(View.VISIBLE);
        } else {
            reloadButton.setVisibility(View.GONE);
        }

        // For members, the notification icon turns the setting on after a confirm dialog when
        // group push is off; when it is on, each tap toggles talk push.
        if (talkInfo.isMember()) {
            findViewById(R.id.group_talk_icon_notification).setVisibility(View.VISIBLE);
            findViewById(R.id.group_talk_icon_notification).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!talkInfo.isGroupPush()) {
                        new AlertDialog.Builder(getMyActivity())
                                .setTitle(getString(R.string.group_latest_talks_dialog_title))
                                .setMessage(getString(R.string.group_latest_talks_dialog_message))
                                .setNegativeButton(getString(R.string.common_cancel), null)
                                .setPositiveButton(getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final boolean isPushOny = true;
                                        updateGroupTalkNotifySetting(isPushOny);
                                    }
                                })
                                .show();
                    } else {
                        boolean isPushOn = !talkInfo.isTalkPush();
                        updateGroupTalkNotifySetting(isPushOn);
                    }
                }
            });
            updateNotifyBtn(talkInfo.isGroupPush(), talkInfo.isTalkPush());
        }

        // The adapter is made once with talkInfo's message list; later replies refill it.
        // Transcript mode is turned off first so the refill does not jump to the bottom before the
        // saved position is restored.
        if (adapter == null) {
            adapter = new GroupTalkListAdapter(getApplicationContext(), R.layout.group_talk_message, this.talkInfo.getMessages());
            adapter.setListener(new GroupTalkListAdapter.GroupTalkListAdapterListener() {

                @Override
                public void onClickImage(String url) {

                    showContentDetail(url);
                }

                @Override
                public void onClickUser(String url) {

                    showContentDetail(url);
                }

                @Override
                public void onClickDelete(GroupMessageItem item) {

                    deleteMessageItem = item;
                    showDialog(DialogConst.GROUP_TALK_MESSAGE_DELETE);
                }

                @Override
                public void onClickRetry(GroupMessageItem item) {

                    retryMessageItem = item;
                    showDialog(DialogConst.GROUP_TALK_MESSAGE_RETRY);
                }

                @Override
                public void onClickBg() {
                    onClickBgAction();
                }

                @Override
                public void onUrlClick(Uri uri) {
                    showContentDetail(uri.toString());
                }

                @Override
                public void onClickLikeIcon(GroupMessageItem groupMessageItem, ImageView likeIconBtn, TextView likeCountTextView) {
                    final GroupMessageItem item = groupMessageItem;
                    AnalyticsUtils.likeDetailAction(GroupTalkFragment.this.getActivity(), R.string.event_label_like_group_message);
                    // Taps are ignored while a like request for this message is in flight.
                    // Removing a like needs a confirm dialog, while adding one is sent at once.
                    if (!item.isPostedLike()) {
                        //取り消し処理
                        if (item.isLiked()) {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(R.string.dialog_like_cancel_question_message)
                                    .setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogFragiment, int which) {
                                            updateLike(item, likeIconBtn, likeCountTextView);
                                        }
                                    })
                                    .setNegativeButton(R.string.dialog_btn_no, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogFragiment, int which) {
                                        }
                                    })
                                    .show();
                        }
                        //追加処理
                        else {
                            updateLike(item, likeIconBtn, likeCountTextView);
                        }
                    }
                }

                @Override
                public void onClickLikeCount(GroupMessageItem groupMessageItem) {
                    // The like list opens only for a count above 0.
                    if (groupMessageItem.getLikeCount() > 0) {
                        LikeListActivity.startActivity(
                                getMyActivity(),
                                String.valueOf(groupMessageItem.getMessageId()),
                                ContentTypeEnum.GROUP_MESSAGE.getLabel());
                    }
                }
            });
            listView.setAdapter(adapter);
            listView.completeRefreshing();
            listView.setNextLoadingView(talkInfo.isHasTopThread() ? 0 : 1);
        }
        else {
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
            adapter.clearAndAddAll(this.talkInfo.getMessages());
            adapter.notifyDataSetChanged();
            listView.completeNextLoading();
            listView.setNextLoadingView(talkInfo.isHasTopThread() ? 0 : 1);
            if (isNewer) {
                listView.setSelection(visiblePosition + appendMessages.size() + 1);
            }
            else {
                listView.setSelectionFromTop(visiblePosition + appendMessages.size(), topY);
            }
        }

        // ListViewの表示処理を考慮して500ms遅延でハイライト処理
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (targetId != null) {
                    highlightItem(targetId);
                    targetId = null;
                }
            }
        }, HIGHLIGHT_ANIMATION_DELAY);
    }

    /**
     * Works only for messages in NORMAL send status that have a like hash, and only for members
     * with a user id that is not null, empty or "0". The like flips on screen before the request
     * and flips back unless the server confirms. For example, unliked with 4 likes becomes liked
     * with 5; if isplus is not "1" it returns to unliked with 4.
     */
    private void updateLike(GroupMessageItem item, ImageView likeIconBtn, TextView likeCountTextView) {
        String postUserId = PrefUtils.getUserId(getContext());
        if (item.getSendStatus() == GroupMessageItem.MessageSendStatus.NORMAL && item.getLikeHash() != null) {
            //参加状態ステータスコードから判定
            if (!talkInfo.isMember()) {
                Toast.makeText(getContext(), R.string.toast_message_not_participate_group, Toast.LENGTH_LONG).show();
                return;
            }
            if (postUserId == null || postUserId.equals("0") || postUserId.isEmpty()) {
                Toast.makeText(getContext(), R.string.toast_message_not_participate_group, Toast.LENGTH_LONG).show();
                return;
            }

            // Marks the request as in flight, so taps on this message are ignored until the reply
            // or error clears the flag.
            item.setPostedLike(true);
            changeLikeState(item, likeIconBtn, likeCountTextView);
            if (item.isLiked() && likeIconBtn instanceof LikeButtonAnimationView) {
                //アニメーション制御
                ((LikeButtonAnimationView)likeIconBtn).animateAnimatorSet();
            }

            getLikeRepository().updateLike(getContext(), item.getLikeHash())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<UpdateLikeResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<UpdateLikeResponse> response) {
                            UpdateLikeResponse body = response.body();
                            if (body == null) {
                                // The toast uses item.isLiked() before the rollback, so it reports
                                // the change that was tried.
                                showLikeFallToast(item.isLiked());
                                changeLikeState(item, likeIconBtn, likeCountTextView);
                            } else if (body.getStatus().equals("2000")) {
                                //iseven:イイねの数が同じ(実際の処理はされていない)
                                if (body.getIseven().equals("1")) {
                                    showLikeFallToast(item.isLiked());
                                    changeLikeState(item, likeIconBtn, likeCountTextView);
                                }
                                // isplus:イイね追加・取り消しの結果(1...追加,それ以外...取り消し)
                                else if (body.getIsplus().equals("1") == item.isLiked()) {
                                    if(item.isLiked()){
                                        Toast.makeText(getContext(), R.string.toast_message_like_add_complete, Toast.LENGTH_LONG).show();
                                    }else{
                                        Toast.makeText(getContext(), R.string.toast_message_like_cancel_complete, Toast.LENGTH_LONG).show();

                                    }
                                }else{
                                    showLikeFallToast(item.isLiked());
                                    changeLikeState(item, likeIconBtn, likeCountTextView);
                                }
                            } else {
                                //errが返ってくればそれを表示
                                if(!body.getErr().isEmpty()){
                                    Toast.makeText(getContext(), body.getErr(), Toast.LENGTH_LONG).show();
                                }
                                changeLikeState(item, likeIconBtn, likeCountTextView);
                            }
                            item.setPostedLike(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            showLikeFallToast(item.isLiked());
                            changeLikeState(item, likeIconBtn, likeCountTextView);
                            item.setPostedLike(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Flips the liked flag and moves the count by one in the matching direction, so two calls
     * restore the starting state; this is how failures are rolled back.
     */
    private void changeLikeState(GroupMessageItem item, ImageView likeIconBtn, TextView likeCountTextView){
        item.setLiked(!item.isLiked());
        if (item.isLiked()) {
            item.setLikeCount(item.getLikeCount() + 1);
        } else {
            item.setLikeCount(item.getLikeCount() - 1);
        }
        //アイコンの画像変更
        setLikeIconBtnImage(item.isLiked(), likeIconBtn);
        adapter.updateGroupTalkMessageLikeCount(
                likeCountTextView,
                item.getLikeCount()
        );
    }

    private void setLikeIconBtnImage(boolean isLiked,ImageView likeIconBtn) {
        if (isLiked) {
            //ライクOn
            likeIconBtn.setImageResource(R.drawable.icon_like_blue_15x15);
        } else {
            //ライクOff
            likeIconBtn.setImageResource(R.drawable.icon_like_gray_15x15);
        }
    }

    /**
     * true reports a failed add, false a failed removal.
     */
    private void showLikeFallToast(boolean isPostedLike){
        if (isPostedLike) {
            Toast.makeText(getContext(), R.string.toast_message_like_add_failed, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(getContext(), R.string.toast_message_like_cancel_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs the on or off action, then sends the thread id, the wanted state and the user id, which
     * becomes 0 when it cannot be parsed. Only a body with status "2000" changes talkInfo's flags
     * and the icon and posts a GroupTalkPushUpdatedEvent; errors go to showError.
     */
    private void updateGroupTalkNotifySetting(boolean isPushOn) {
        if (isPushOn) {
            AnalyticsUtils.sendAction(getMyActivity(),
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_group_talk_push_setting),
                    getString(R.string.event_label_group_talk_push_on),
                    null);
        } else {
            AnalyticsUtils.sendAction(getMyActivity(),
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_group_talk_push_setting),
                    getString(R.string.event_label_group_talk_push_off),
                    null);
        }
        getGroupTalkRepository().updateGroupTalkNotifySetting(
                getApplicationContext(),
                talkInfo.threadId,
                isPushOn,
                ConvertUtils.toIntWithDefault(PrefUtils.getUserId(getApplicationContext()), 0)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateGroupTalkNotifyResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<UpdateGroupTalkNotifyResponse> response) {

                        UpdateGroupTalkNotifyResponse data = response.body();

                        if (data != null && data.getStatus().equals("2000")) {
                            RxBus.post(new GroupTalkPushUpdatedEvent( null ));
                            talkInfo.setGroupPush(data.getGroupPush());
                            talkInfo.setTalkPush(data.getTalkPush());
                            updateNotifyBtn(talkInfo.isGroupPush(), talkInfo.isTalkPush());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * targetIdの投稿に一時的に色をつける処理
     */
    private void highlightItem(int targetId) {
        // Row positions run from the first to the last visible position, and child index i matches
        // position first + i, so getChildAt(i) is that row's view. Null items are skipped.
        for (int i = 0; listView.getFirstVisiblePosition() + i <= listView.getLastVisiblePosition(); i++) {
            if (listView.getItemAtPosition(listView.getFirstVisiblePosition() + i) == null) {
                continue;
            }
            final int messageId = ((GroupMessageItem)listView.getItemAtPosition(listView.getFirstVisiblePosition() + i)).getMessageId();

            if (messageId == targetId) {
                View view = listView.getChildAt(i);

                // The row fades to its highlight over 200 ms and, after 800 ms, fades back over
                // 5000 ms; rows without a TransitionDrawable background are left alone.
                if (view != null && view.getBackground() instanceof TransitionDrawable) {
                    final TransitionDrawable transitionColor = (TransitionDrawable) view.getBackground();
                    transitionColor.startTransition(200);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            transitionColor.reverseTransition(5000);
                        }
                    }, 800);
                }
            }
        }
    }

    /**
     * Adds one to the stored count of the first message with this id, then writes the new count
     * into its row only if it is visible, without refilling the adapter.
     */
    private void addLikeCount(int messageId) {

        Integer replaceIndex = null;

        // Events that arrive before any data has loaded are dropped.
        if (talkInfo == null) return;

        for ( int i = 0; i < talkInfo.getMessages().size(); i++ ) {
            if (talkInfo.getMessages().get(i).getMessageId() == messageId) {
                replaceIndex = i;
                //表示しているデータのイイねカウントを更新する。
                talkInfo.getMessages().get(replaceIndex).setLikeCount( talkInfo.getMessages().get(replaceIndex).getLikeCount() + 1);
                break;
            }
        }

        if (replaceIndex == null) return;

        // 対象のitemがいまの画面上にあれば更新する
        for ( int i = 0; listView.getFirstVisiblePosition() + i <= listView.getLastVisiblePosition(); i++ ) {
            if (listView.getItemAtPosition(listView.getFirstVisiblePosition() + i) == null) {
                continue;
            }
            final int targetMessageId = ( (GroupMessageItem)listView.getItemAtPosition(listView.getFirstVisiblePosition() + i) ).getMessageId();
            if ( targetMessageId == messageId ) {
                View giveMessageView = listView.getChildAt(i);
                if ( giveMessageView != null ) {
                    TextView likeCountTextView = (TextView) giveMessageView.findViewById(R.id.group_talk_message_like_count);
                    if (likeCountTextView != null) {
                        int likeCount = talkInfo.getMessages().get(replaceIndex).getLikeCount();
                        adapter.updateGroupTalkMessageLikeCount(likeCountTextView, likeCount);
                    }
                }
            }
        }
    }

    private void requestDeleteComment(GroupMessageItem item) {

        // Deletes by message id; only a non-null reply removes the message from talkInfo and
        // refills the adapter.
        List<NameValuePair> params = WebAPIUtils.getGroupBBSDeleteCommentPara(getApplicationContext(), this.groupId, this.contentsId, Integer.toString(item.getMessageId()));

        TaskListener taskListener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject json) {

                if (json != null) {
                    reflectDeleteCommentResult(item);

                }
            }
        };
        // This task replaces the stored one, so the progress dialog's cancel now targets the
        // delete.
        this.task = new BaseTask(getActivity(), this, params, taskListener, true, false);
        this.task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN,
                "update.aspx")});
    }

    private void reflectDeleteCommentResult(GroupMessageItem item) {

        talkInfo.removeItem(item.getMessageId());

        if (adapter != null) {
            adapter.clearAndAddAll(talkInfo.getMessages());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the first visible row and asks for newer messages; reflectGetTalkResult then selects
     * that row plus the number of added messages plus one.
     */
    public void refreshNewerAction() {

        visiblePosition = listView.getFirstVisiblePosition();
        isNewer = true;
        requestTalk(false);
        sendPV();
    }

    /**
     * Saves the first visible row and its top offset before asking for older messages, so the same
     * row stays in place after older rows are added above it. At least one child must be visible,
     * since getChildAt(0) is read.
     */
    private void nextLoadAction() {

        visiblePosition = listView.getFirstVisiblePosition();
        topY = listView.getChildAt(0).getTop();
        isNewer = false;
        requestTalk(true);
        sendPV();
    }

    private void postComment(String comment, final Bitmap bitmap, String path) {

        // A post needs non-empty text or an image path; otherwise nothing is sent and no
        // placeholder is added.
        if ((comment != null && !comment.isEmpty()) || path != null) {
            List<NameValuePair> params = WebAPIUtils.getGroupBBSPostPara(
                    getApplicationContext(), this.groupId, this.contentsId, null, comment, null, path);
            // The time in milliseconds keys the placeholder and is later matched to mark it
            // complete or failed.
            final long preMessageId = System.currentTimeMillis();
            // The stored user id must be a number here, because Integer.parseInt converts it.
            final int sendingUserId = Integer.parseInt(PrefUtils.getUserId(getContext()));
            talkInfo.addPreItem(comment, bitmap, path, sendingUserId, preMessageId);
            adapter.clearAndAddAll(talkInfo.getMessages());
            adapter.notifyDataSetChanged();
            // Scrolls to the end so the new placeholder is visible.
            listView.setSelection(adapter.getCount());

            // Each post gets its own task and listener, so posts made quickly run side by side;
            // the listener captures this task to remove it from the list when done.
            final BaseTask task = new BaseTask(getActivity(), this, params, null, false, true);
            if (commentPostTasks == null) {
                commentPostTasks = new ArrayList<>();
            }
            commentPostTasks.add(task);

            task.setTaskListener(new TaskListener() {

                @Override
                public void onPostExecute(JSONObject json) {

                    if (json != null) {
                        // The cache folder is cleared only after a successful post, and only when no
                        // other post or the input still uses an image there, since a failed
                        // post keeps the image path for retry.
                        onSucceededToPostComment(preMessageId);
                        if (!isCacheImageInUse(preMessageId)) {
                            deleteCacheImage();
                        }
                    }
                    else {
                        onFailureToPostComment(preMessageId);
                    }
                    commentPostTasks.remove(task);
                }
            });

            task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN,
                    "update.aspx")});

        }
    }

    /**
     * Logs the post, marks the placeholder complete and queues its id, then loads newer messages;
     * the placeholder is removed in that reply before the server's copy is merged.
     */
    private void onSucceededToPostComment(long preMessageId) {

        // 成功
        AnalyticsUtils.sendAction(
                this.getApplicationContext(),
                "ユーザーアクション",
                getString(R.string.event_action_post_group),
                getString(R.string.event_label_group_comment_post),
                null);

        talkInfo.updateToComplete(preMessageId);
        completePreMessageIds.add(preMessageId);
        refreshNewerAction();
    }

    /**
     * Marks the placeholder as failed and redraws, so its row offers the retry dialog.
     */
    private void onFailureToPostComment(long preMessageId) {

        talkInfo.updateToFailure(preMessageId);
        adapter.clearAndAddAll(talkInfo.getMessages());
        adapter.notifyDataSetChanged();

    }

    private void onTapThreadComment(boolean isThreadCommentOpen) {
        if (isThreadCommentOpen) {
            closeThreadComment();
        }
        else {
            openThreadComment();
        }
    }

    /**
     * The icon shows on only when both group and talk push are on.
     */
    private void updateNotifyBtn(boolean groupPush, boolean talkPush) {
        if (groupPush && talkPush) {
            ((ImageView)findViewById(R.id.group_talk_icon_notification)).setImageResource(R.drawable.icon_notification_on_white_15x16);
        }
        else {
            ((ImageView)findViewById(R.id.group_talk_icon_notification)).setImageResource(R.drawable.icon_notification_off_white_15x16);
        }
    }

    /**
     * The 150 ms total is split by height share. For example, text 200, image 80 and margin 20
     * give a total of 300 and durations of 100, 40 and 10 ms. The text runs first, the image
     * starts after the text, the margin after both, and the last one sets the open state.
     */
    private void openThreadComment() {

        final int duration = 150;

        final Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_0_180);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                threadCommentOpenCloseBtn.setImageResource(R.drawable.btn_arrow_up_onoff);
                threadCommentOpenCloseBtn.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        threadCommentOpenCloseBtn.startAnimation(rotate);

        int textEnd = this.threadCommentTextMaxHeight;
        int imageEnd = this.threadCommentImageView.customHeight;
        int marginEnd = ((RelativeLayout.LayoutParams) this.toGroupTpoBtn.getLayoutParams()).height;
        int totalHeight = textEnd + imageEnd + marginEnd;
        int textDuration = textEnd * duration / totalHeight;
        int imageDuration = imageEnd * duration / totalHeight;
        int marginDuration = marginEnd * duration / totalHeight;

        int start = this.threadCommentTextMaxHeight - CommonUtils.dpToPixel(20, getApplicationContext());
        int end = CommonUtils.dpToPixel(20, getApplicationContext());
        ResizeAnimation animation = new ResizeAnimation(this.threadCommentTextView, start, end);
        animation.setDuration((long)textDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // 100 lines are set at the start and the end so the text is not cut to its
                // collapsed line count while it grows.
                threadCommentTextView.setLines(100);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                threadCommentTextView.setLines(100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentTextView.clearAnimation();
        threadCommentTextView.startAnimation(animation);

        animation = new ResizeAnimation(this.threadCommentImageView, threadCommentImageView.customHeight, 0);
        animation.setDuration((long)imageDuration);
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + (long)textDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                threadCommentImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentImageView.clearAnimation();
        threadCommentImageView.startAnimation(animation);

        animation = new ResizeAnimation(this.threadCommentBottomMargin, marginEnd, 0);
        animation.setDuration((long)marginDuration);
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + (long)textDuration + (long)imageDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                threadCommentBottomMargin.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                toGroupTpoBtn.setVisibility(View.VISIBLE);
                isThreadCommentOpen = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentBottomMargin.clearAnimation();
        threadCommentBottomMargin.startAnimation(animation);
    }

    /**
     * Runs the open steps in reverse order: margin, then image after it, then text after both. The
     * to-top button hides as soon as the margin step starts, and the state turns closed only when
     * the text step ends.
     */
    private void closeThreadComment() {

        final int duration = 150;

        final Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_0_180);
        rotate.setFillAfter(true);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                threadCommentOpenCloseBtn.setImageResource(R.drawable.btn_arrow_down_onoff);
                threadCommentOpenCloseBtn.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        threadCommentOpenCloseBtn.startAnimation(rotate);

        int textEnd = this.threadCommentTextMaxHeight;
        int imageEnd = this.threadCommentImageView.customHeight;
        int marginEnd = ((RelativeLayout.LayoutParams) this.toGroupTpoBtn.getLayoutParams()).height;
        int totalHeight = textEnd + imageEnd + marginEnd;
        int textDuration = textEnd * duration / totalHeight;
        int imageDuration = imageEnd * duration / totalHeight;
        int marginDuration = marginEnd * duration / totalHeight;

        ResizeAnimation animation = new ResizeAnimation(this.threadCommentBottomMargin, -marginEnd, marginEnd);
        animation.setDuration((long)marginDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                toGroupTpoBtn.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                threadCommentBottomMargin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentBottomMargin.clearAnimation();
        threadCommentBottomMargin.startAnimation(animation);

        animation = new ResizeAnimation(this.threadCommentImageView, -imageEnd, imageEnd);
        animation.setDuration((long)imageDuration);
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + (long)marginDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                threadCommentImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentImageView.clearAnimation();
        threadCommentImageView.startAnimation(animation);

        int start = -this.threadCommentTextMaxHeight + CommonUtils.dpToPixel(20, getApplicationContext());
        int end = this.threadCommentTextMaxHeight;
        animation = new ResizeAnimation(this.threadCommentTextView, start, end);
        animation.setDuration((long)textDuration);
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + (long)marginDuration + (long)imageDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                isThreadCommentOpen = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        threadCommentTextView.clearAnimation();
        threadCommentTextView.startAnimation(animation);
    }

    /**
     * Collapses the header at once: text back to 20 dp, image, margin and to-top button hidden,
     * state closed. Used when the background is tapped.
     */
    private void closeThreadCommentWithoutAnim() {

        threadCommentTextView.getLayoutParams().height = CommonUtils.dpToPixel(20, getApplicationContext());
        threadCommentTextView.requestLayout();

        threadCommentImageView.setVisibility(View.GONE);

        threadCommentBottomMargin.setVisibility(View.GONE);

        toGroupTpoBtn.setVisibility(View.GONE);

        isThreadCommentOpen = false;
    }

    private void onTapGroupTop() {

        // Opens the group's page with a new URL bean that holds only the GROUP id type and this
        // group id.
        URLBean urlBean = new URLBean();
        urlBean.setUrlId(URLBean.URLList.GROUP);
        urlBean.setGroupId(this.groupId);
        BaseFragment fragment = DetailNewFragment.create();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_URL_BEAN", urlBean);
        fragment.setArguments(bundle);
        pushFragment(this, fragment);
    }

    private void onClickThreadImage() {

        String pageUrl = this.talkInfo != null ? this.talkInfo.getThreadImagePageUrl() : null;
        if (pageUrl == null) {
            return;
        }
        // The first character of the page URL is dropped before it is joined to URL_HOME; "/a/b"
        // becomes URL_HOME + "a/b".
        showContentDetail(SystemState.URL_HOME + pageUrl.substring(1));
    }

    private void onClickBgAction() {

        // A background tap collapses an open header without animation and hides the keyboard.
        if (isThreadCommentOpen) {
            closeThreadCommentWithoutAnim();
        }

        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(baseView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showPhotoAddDialog() {

        FragmentManager fragmentManager = getFragmentManager();
        CustomDialogFragment customDialogFragment = new CustomDialogFragment();
        customDialogFragment.setCustomDialogFragmentListener(new CustomDialogFragment.CustomDialogFragmentListener() {

            @Override
            public Dialog onCreateDialog(int id) {

                return new AlertDialog.Builder(GroupTalkFragment.this.getActivity())
                        .setItems(R.array.main_array_to_picture, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Option 0 opens the preview in camera mode after the camera
                                // permission is granted, and option 1 in gallery mode. Both first
                                // keep any current image URI as the old URI, so setLayout can
                                // restore it if the view is rebuilt.
                                switch (which) {
                                    case 0:
                                        PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), result -> {
                                            // 現在の画像のUriを保持しておく
                                            if (inputImageUri != null) {
                                                SaveStateSingleton.getInstance().setOldPhotoUri(inputImageUri);
                                            }
                                            Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                                            intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
                                            startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                                        }, true);
                                        break;
                                    case 1:
                                        // 現在の画像のUriを保持しておく
                                        if (inputImageUri != null) {
                                            SaveStateSingleton.getInstance().setOldPhotoUri(inputImageUri);
                                        }
                                        Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                                        intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
                                        startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create();
            }

            @Override
            public void onCancelDialog(int id) {
            }
        });
        customDialogFragment.show(fragmentManager, Integer.toString(DIALOG_PICTURE_TAKE_PICTURE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // When the photo preview is cancelled, the newly saved photo file is deleted, with any error
        // ignored, and both saved URIs are cleared.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
            try {
                if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                    FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
                }
            } catch (Exception e) {
            }
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        }

        // Only a successful preview result sets a new input image; other requests and results stop
        // here.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
            // The image is decoded with 1024 by 1024 passed to uri2bmp, saved under a time-based
            // name in the app cache folder, and the second value of the returned pair becomes the
            // path sent with the post.
            inputImageUri = PhotoUtils.compareUri(intent, (Uri) intent.getExtras().getParcelable("KEY_PHOTO_URI"));
            Bitmap bitmap = ImageUtils.uri2bmp(getApplicationContext(), inputImageUri, 1024, 1024);
            inputImagePath = ExtBitmapKt.saveImageToAppCacheFolder(bitmap, PhotoUtils.getPhotoNameMillSeconds()).getSecond();
            setInputImageBitmap(bitmap);
            // Scrolls to the end of the list, or to row 0 when no adapter exists yet.
            listView.setSelection(adapter != null ? adapter.getCount() : 0);
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }
    }

    /**
     * Shows the bitmap and opens the input image area; the caller keeps the URI and path fields in
     * step.
     */
    private void setInputImageBitmap(Bitmap bitmap) {
        inputImageBitmap = bitmap;
        AsyncImageView2 imageView = (AsyncImageView2) baseView.findViewById(R.id.group_talk_input_image);
        imageView.setImageBitmap(inputImageBitmap);
        imageView.setVisibility(View.VISIBLE);
        ((RelativeLayout)baseView.findViewById(R.id.group_talk_input_image_area)).setVisibility(View.VISIBLE);
    }

    /**
     * Recycles the bitmap unless it is already recycled, then hides the input image and its area;
     * the URI and path are cleared by the caller.
     */
    private void clearInputImageBitmap() {
        if (inputImageBitmap != null) {
            if (!inputImageBitmap.isRecycled()) {
                inputImageBitmap.recycle();
            }
        }

        inputImageBitmap = null;
        AsyncImageView2 imageView = (AsyncImageView2) baseView.findViewById(R.id.group_talk_input_image);
        imageView.setImageBitmap(null);
        imageView.setVisibility(View.GONE);
        ((RelativeLayout)baseView.findViewById(R.id.group_talk_input_image_area)).setVisibility(View.GONE);
    }

    private void showContentDetail(String url) {
        // Passes this fragment's id along with the URL so the detail screen opens from here.
        URLUtils.startContentDetailWithUrl(getContext(), url, true, this.getId());
    }

    @Override
    public void onLoadStart() {
        nextLoadAction();
    }

    @Override
    public void onRefreshStart() {
        refreshNewerAction();
    }

    @Override
    public void onClickNewTalk() {
        BaseFragment fragment = new GroupBBSPostFragment();
        // The group id and post type 0 are written into this fragment's own bundle, which is then
        // handed to the new fragment as its arguments.
        baseBundle.putString("KEY_BBS_GROUP_ID", groupId);
        baseBundle.putInt("KEY_BBS_POST_TYPE", 0);
        fragment.setArguments(baseBundle);
        pushFragment(this, fragment);
    }

    @Override
    public void onTouchStart() {
        onClickBgAction();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both subscriptions end here; onResume makes new ones.
        if (resultEvent != null) {
            resultEvent.dispose();
        }

        if (groupTalkLikeEventDisposable != null) {
            groupTalkLikeEventDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by back clears the whole cache folder, whatever posts or input still refer to
        // files there.
        deleteCacheImage();
    }

    private void deleteCacheImage() {
        // キャッシュファイルを削除
        ExtFile.INSTANCE.clearCacheFolder();
    }

    /**
     * True while the input holds a cached image or any message other than the excluded placeholder
     * has a local image path. For example, if posts A and B both carry images and A succeeds, B's
     * path keeps the folder in place.
     */
    private boolean isCacheImageInUse(long excludedPreMessageId) {
        if (inputImagePath != null) {
            return true;
        }
        if (talkInfo == null) {
            return false;
        }
        for (GroupMessageItem item : talkInfo.getMessages()) {
            if (item.getImageLocalPath() != null && item.getPreMessageId() != excludedPreMessageId) {
                return true;
            }
        }
        return false;
    }
}
