/*
 * Shows a user's saved clips, grouped into categories, in an expandable list that can be dragged,
 * and lets the owner delete clips, drag them to another category and open the category and clip
 * edit screens. onCreateView wires the views and works out from the bundle's target user ID and
 * the stored login ID which of three modes applies. onViewCreated and onResume then request the
 * list from the server through a BaseTask, whose success callback replaces clipList and expands
 * the groups. Load, delete and move requests all share the single task field, so starting one
 * cancels any request still pending. The inner adapter reads clipList directly, and the editing
 * flag decides whether drag, delete and category-edit controls are drawn.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.ClipCategoryItemBean;
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListView;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment listens to its own list view for child-row clicks and drop events, and routes
 * button clicks through onClickBtn.
 */
public class ClipListFragment
        extends BaseFragment
        implements
        ExpandableListView.OnChildClickListener,
        ExpandableDraggableListView.OnDragListener {

    /**
     * None holds only until onCreateView first calls updateClipListType, which always picks one of
     * the other three values.
     */
    enum ClipListType {
        /** 未確定 */
        None,
        /** 自分のクリップリスト */
        MyClipList,
        /** 未ログイン状態でのクリップリスト */
        NotLoggedIn,
        /** 他人のクリップリスト */
        OthersClipList,
    }

    /** 未分類カテゴリーのID. */
    private static final int UNCLASSIFIED_CATEGORY_ID = 999999999;
    /** カテゴリー編集画面のリクエストコード. */
    private static final int REQUEST_CATEGORY_EDIT = 48;
    /** クリップ編集画面のリクエストコード. */
    private static final int REQUEST_CLIP_EDIT = 49;

    /** 編集ボタン */
    private Button mEditClipButton;
    /** 追加ボタン */
    private Button mAddClipButton;
    /** クリップ一覧アダプター.*/
    private ClipListAdapter adap;
    /** クリップ一覧ビュー. */
    protected ExpandableDraggableListView clipListView;
    /** ログイン中のユーザーID. */
    protected String loginUserId;
    /** リクエスト対象のユーザー ID. */
    private String requestTargetUserId;
    /** リクエスト中のタスク. */
    private BaseTask task;
    /** クリップリストのタイプ. */
    private ClipListType clipListType = ClipListType.None;
    /** クリップ編集中か. */
    private boolean mIsEditting = false;
    // クリップデータリスト.
    private ArrayList<ClipCategoryItemBean> clipList = new ArrayList<>();

    /**
     * Returns the other-user title for every mode; the tab subclass overrides it.
     */
    @Override
    public String getTitle() {
        return getMyString(R.string.title_ClipListFragment_others);
    }

    @Override
    protected String getScreenName() {
        // Only MyClipList gets the own-list screen name; NotLoggedIn and OthersClipList both fall
        // through to the other-user name.
        if (clipListType == ClipListType.MyClipList) {
            return getMyString(R.string.screen_ClipListFragment_my);
        } else {
            return getMyString(R.string.screen_ClipListFragment_others);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When a view was already built, it is returned as is, so the setup below runs once per
        // fragment instance and later mode changes are handled by onResume instead.
        preCreateView();
        if(null != baseView) return baseView;
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        /*
            画面の設定
        */
        setContentView(R.layout.activity_clip_list);
        setOnClickListeners();
        /*
            コントロールの設定
        */
        // ログイン中のユーザーID.
        this.loginUserId = PrefUtils.getUserId(getApplicationContext());
        mEditClipButton = (Button) findViewById(R.id.editClipButton);
        mAddClipButton = (Button) findViewById(R.id.detail_btn_add);
        // The list view comes from the layout wrapper. The adapter installed on it keeps no copy
        // of the data and reads the fragment's clipList field on every call.
        clipListView = ((ExpandableDraggableListLayout) findViewById(R.id.clipListBody))
                .getDraggableListView();
        clipListView.setOnChildClickListener(this);
        clipListView.setOnDragListener(this);
        this.adap = new ClipListAdapter();
        this.clipListView.setAdapter(adap);

        // Opens the app-wide registration flow; when the user comes back, onResume rereads the
        // login ID and updateView switches the mode.
        findViewById(R.id.clip_list_login_btn).setOnClickListener(view -> {
            App.instance.startNewRegisterActivity(true);
        });

        // タイプとボタンの可視を更新。
        updateClipListType(baseBundle.getString("KEY_USER_ID"), this.loginUserId);
        // Only the mode and target ID are set above; button and panel visibility is left to
        // updateView, which onResume runs right after creation.
        TextView titleText = (TextView) findViewById(R.id.clip_list_navi_title);
        titleText.setText(getTitle());

        return this.baseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In the not-logged-in mode there is no target user, so nothing is requested. Otherwise
        // this first load runs without a progress dialog, and the first onResume does not load
        // again because the mode has not changed since onCreateView.
        if (clipListType == ClipListType.NotLoggedIn) { return; }
        // クリップデータを取得。
        requestLoadClipList(getUserId(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login ID is reread because it can change while the screen is hidden. A reload, with
        // a progress dialog, happens only when the mode changes, for example from NotLoggedIn to
        // MyClipList after logging in.
        this.loginUserId = PrefUtils.getUserId(getApplicationContext());
        if (updateView(baseBundle.getString("KEY_USER_ID"), this.loginUserId)) {
            requestLoadClipList(getUserId());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS: {
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the connecting dialog cancels whatever request the shared
                        // task field holds, which is the most recently started one.
                        if (task != null &&
                                task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);
                        }
                    }
                });
                return progressDialog;
            }
            default: {
                return super.onCreateDialog(id);
            }
        }
    }

    /** クリップリストタイプを更新. */
    private ClipListType updateClipListType(String targetUserId, String myUserId) {
        // Cases: both IDs empty gives NotLoggedIn with no target. A non-empty target that differs
        // from the login ID gives OthersClipList. Anything else gives MyClipList aimed at the
        // login ID. Example: target "" with login "42" gives MyClipList for "42", and target "7"
        // with login "42" gives OthersClipList for "7".
        if (StringUtils.isEmpty(targetUserId) && StringUtils.isEmpty(myUserId)) {
            this.requestTargetUserId = null;
            this.clipListType = ClipListType.NotLoggedIn;
        } else if (!StringUtils.isEmpty(targetUserId) && !targetUserId.equals(myUserId)) {
            this.requestTargetUserId = targetUserId;
            this.clipListType = ClipListType.OthersClipList;
        } else {
            this.requestTargetUserId = myUserId;
            this.clipListType = ClipListType.MyClipList;
        }
        return clipListType;
    }

    /**
     * 画面表示設定を更新。
     * @return true: リロードが必要な場合。
     */
    private Boolean updateView(String targetUserId, String myUserId) {
        boolean isReload = false;
        // The previous mode is saved first so a change can be detected, since updateClipListType
        // overwrites clipListType.
        ClipListType prevClipListType = clipListType;
        ClipListType listType = updateClipListType(targetUserId, myUserId);
        if (listType != prevClipListType) {
            isReload = true;
        }

        // Every mode except None sets all the visibilities it uses, so calling this again after a
        // mode change fully resets the screen.
        switch (this.clipListType) {
            case MyClipList: {
                // 自分ログイン中.
                findViewById(R.id.not_logged_in_view).setVisibility(View.GONE);
                View clipListBody = findViewById(R.id.clipListBody);
                clipListBody.setVisibility(View.VISIBLE);
                mEditClipButton.setVisibility(View.VISIBLE);
                mAddClipButton.setVisibility(View.VISIBLE);
            } break;
            case OthersClipList: {
                // 他人のクリップ.
                findViewById(R.id.not_logged_in_view).setVisibility(View.GONE);
                View clipListBody = findViewById(R.id.clipListBody);
                clipListBody.setVisibility(View.VISIBLE);
                // Another user's list can be viewed but not edited, so the edit and add buttons
                // are hidden.
                mEditClipButton.setVisibility(View.GONE);
                mAddClipButton.setVisibility(View.GONE);
            } break;
            case NotLoggedIn: {
                // 未ログイン. 再読み込みはしない.
                mEditClipButton.setVisibility(View.GONE);
                mAddClipButton.setVisibility(View.GONE);
                findViewById(R.id.clipListBody).setVisibility(View.GONE);
                findViewById(R.id.not_logged_in_view).setVisibility(View.VISIBLE);
                // Forced to false even when the mode just changed, because there is no user to
                // load for.
                isReload = false;
            } break;
            // updateClipListType never returns None, so this branch leaves the views untouched.
            default: { } break;
        }
        return isReload;
    }

    /** クリップデータを取得. */
    private void requestLoadClipList(String userId) {
        // Used for reloads after the mode changes or an edit screen returns, so those show the
        // progress dialog.
        requestLoadClipList(userId, true);
    }

    /** クリップデータを取得. */
    private void requestLoadClipList(String userId, Boolean showProgress) {
        // Load, delete and update all share this single task field, so any request still pending
        // is cancelled and dropped before the new one starts.
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
        // Parameters are built for the target user, which may be another user's ID in
        // OthersClipList mode.
        List<NameValuePair> parameters = WebAPIUtils.getClipGetPara(
                getApplicationContext(), userId);
        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject response) {
                onLoadClipListSuccessed(response);
            }
        };
        this.task = new BaseTask(getActivity(), this, parameters, listener, showProgress);

        // Loading uses the get endpoint; delete and category moves both post to the update
        // endpoint.
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        task.execute(url);
    }

    /** クリップを削除. */
    private void requestDeleteClip(final ClipItemBean clipItem) {
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
        // The delete is sent for the current target user and the chosen clip bean.
        List<NameValuePair> parameters = WebAPIUtils.getClipDeletePara(
                getApplicationContext(), this.getUserId(), clipItem);
        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject response) {
                onDeleteClipSuccessed(response, clipItem);
            }
        };
        // Unlike the load, this uses the constructor without a progress flag.
        this.task = new BaseTask(getActivity(), this, parameters, listener);

        String url = StringUtils.concat(SystemState.URL_MAIN, "update.aspx");
        task.execute(url);
    }

    /**
     * クリップを移動.
     */
    private void requestMoveClipCategory(final ClipItemBean clipItem, final int oldCategoryPos, final int newCategoryPos) {
        // The listener captures both group positions so the local move can be repeated on the
        // adapter once the server accepts it.
        requestUpdateClip(clipItem,  new TaskListener() {
            @Override
            public void onPostExecute(JSONObject response) {
                onMoveClipCategorySuccessed(response, clipItem, oldCategoryPos, newCategoryPos);
            }
        });
    }

    /**
     * クリップ更新.
     */
    private void requestUpdateClip(final ClipItemBean clipItem, TaskListener taskListener) {
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
        // Parameters are read from the bean's fields right away, which is why moveCategory can set
        // the new category on the bean just for this call.
        List<NameValuePair> parameters = WebAPIUtils.getClipUpdatePara(getApplicationContext(), getUserId(), clipItem);
        this.task = new BaseTask(getActivity(), this, parameters, taskListener);

        String url = StringUtils.concat(SystemState.URL_MAIN, "update.aspx");
        task.execute(url);
    }

    /** レスポンスをスタック. */
    private void onLoadClipListSuccessed(JSONObject result) {
        // If parsing fails the converter returns null and the previous list stays, but the adapter
        // is still notified and the groups expanded again.
        ArrayList<ClipCategoryItemBean> tempClipList = convertJsonToObjectClipCategoryInfo(result);

        if (tempClipList != null) {
            this.clipList = tempClipList;
        }
        adap.notifyDataSetChanged();
        // 展開する.
        for (int pos = 0; pos < adap.getGroupCount(); pos++) {
            clipListView.expandGroup(pos);
        }
        try {
            // A missing latestdate key throws and is ignored, and a date that does not parse comes
            // back null; either way the stored last-save date stays unchanged.
            String latestdate = result.getString("latestdate");
            Date date = ExtStringKt.toDate(latestdate, "yyyy/MM/dd HH:mm:ss");
            if(null != date) {
                PrefUtils.setLastClipSaveDate(getApplicationContext(), date);
            }
        } catch (JSONException e) {
        }
    }

    /** クリップカテゴリーの移動成功時に呼ばれる。 */
    private void onMoveClipCategorySuccessed(JSONObject result, ClipItemBean clipItem, int oldCategoryPos, int newCategoryPos){
        // The positions are the group positions from the drop and are used as they are against the
        // current clipList.
        if(null == adap) return;
        ClipCategoryItemBean oldCategoryItem = (ClipCategoryItemBean) adap.getGroup(oldCategoryPos);
        if(null == oldCategoryItem) return;
        ArrayList<ClipItemBean> oldClips = oldCategoryItem.getClips();
        if(null == oldClips) return;
        for(int i = 0; i< oldClips.size(); ++i){
            // Clips are matched by link ID, not by object identity.
            if(oldClips.get(i).getLinkId() == clipItem.getLinkId()){
                oldClips.remove(i);
            }
        }

        // The moved clip is appended to the end of the target category; the child position from
        // the drop is not used.
        ClipCategoryItemBean newCategoryItem = (ClipCategoryItemBean) adap.getGroup(newCategoryPos);
        if(null == newCategoryItem) return;
        // The bean takes the new category only here, after the server accepted the move, since
        // moveCategory restored the old values.
        clipItem.setCategroyId(newCategoryItem.getCategoryId());
        clipItem.setCategoryName(newCategoryItem.getName());
        ArrayList<ClipItemBean> newClips = newCategoryItem.getClips();
        if(newClips != null){
            newClips.add(clipItem);
        }
        adap.notifyDataSetChanged();
    }

    /** クリップ削除成功時に呼ばれる. */
    private void onDeleteClipSuccessed(JSONObject result, ClipItemBean clipItem) {

        // Content codes with no matching enum are counted under the "その他" label.
        ContentTypeEnum contentType = ContentTypeEnum.Companion.fromUserContentCode(clipItem.getContentType());
        String jpLabel = contentType != null ? contentType.getJpLabel() : "その他";
        AnalyticsUtils.deleteClip(getApplicationContext(), jpLabel);

        // Searches only the category whose ID matches the clip's, removes the first clip there
        // with the same link ID and refreshes the list.
        if (this.clipList == null) { return; }
        for (int groupPos = 0; groupPos < this.clipList.size(); groupPos++) {
            ClipCategoryItemBean categroyItem = this.clipList.get(groupPos);
            if (categroyItem.getCategoryId() != clipItem.getCategroyId()) { continue; }
            ArrayList<ClipItemBean> clips = categroyItem.getClips();
            if (clips == null) { continue; }
            for (int clipPos = 0; clipPos < clips.size(); clipPos++) {
                if (clips.get(clipPos).getLinkId() == clipItem.getLinkId()) {
                    clips.remove(clipPos);
                    this.adap.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /** JsonObjectをオブジェクトに変換 */
    private ArrayList<ClipCategoryItemBean> convertJsonToObjectClipCategoryInfo(
            JSONObject json) {
        // Each category is parsed by the bean constructor. The result is a list in server order
        // with the unclassified category moved to the front, or null if "categories" is missing or
        // malformed.
        ArrayList<ClipCategoryItemBean> ccList = new ArrayList<>();
        try {
            JSONArray categories = json.getJSONArray("categories");
            for (int i = 0; i < categories.length(); i++) {
                ClipCategoryItemBean category =
                        new ClipCategoryItemBean(categories.getJSONObject(i));
                ccList.add(category);
            }
            // 未分類データは一番頭へ持ってくる.
            for (int idx = 0; idx < ccList.size(); idx++) {
                if (ccList.get(idx).getCategoryId() == UNCLASSIFIED_CATEGORY_ID) {
                    ClipCategoryItemBean unClassifiedItem = ccList.get(idx);
                    ccList.remove(idx);
                    ArrayList<ClipCategoryItemBean> result = new ArrayList<>();
                    result.add(unClassifiedItem);
                    result.addAll(ccList);
                    return result;
                }
            }
        } catch (JSONException jex) {
            // The null tells onLoadClipListSuccessed to keep the list it already has.
            jex.printStackTrace();
            ccList = null;
        }
        return ccList;
    }

    /** クリップアダプター */
    private class ClipListAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // The list only asks for children below getChildrenCount, which is 0 when a category
            // has no clip list, so the clips are not null here.
            return clipList.get(groupPosition).getClips().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child and group IDs are plain positions within the current list.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View view, ViewGroup parent) {
            // Row views are recycled, so every field below is set on each call and not only after
            // inflation.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.clip_list_view_child_item,
                        null);
            }
            final ClipItemBean clipItem = (ClipItemBean)getChild(groupPosition, childPosition);

            View dragButton = view.findViewById(R.id.listSortButton);
            ImageButton deleteButton = (ImageButton) view.findViewById(R.id.clip_list_row_btn_delete);
            TextView titleText = (TextView) view.findViewById(R.id.titleText);
            TextView commentText = (TextView) view.findViewById(R.id.commentText);
            AsyncImageView thumbnailImage = (AsyncImageView) view.findViewById(R.id.thumbnailImage);

            ImageView contentTypeIcon = (ImageView) view.findViewById(R.id.clip_list_content_type_icon);
            ContentTypeEnum contentType = ContentTypeEnum.Companion.fromUserContentCode(clipItem.getContentType());
            // The icon is cleared for unknown types or a zero resource, so a recycled row does not
            // keep the previous clip's icon.
            if (contentType != null && contentType.getContentTypeIconBlue60() > 0) {
                contentTypeIcon.setImageResource(contentType.getContentTypeIconBlue60());
            } else {
                contentTypeIcon.setImageBitmap(null);
            }

            titleText.setText(clipItem.getTitle());
            commentText.setText(clipItem.getComment());
            thumbnailImage.loadThumbanail(clipItem.getImageUrl());

            // The listener is replaced on each bind, so a recycled row always deletes the clip it
            // now shows.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickDeleteButton(clipItem);
                }
            });
            // The drag handle shown here is the same view ID that startEditAction passes to
            // setSortMode.
            if (isEditting()) {
                dragButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                dragButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<ClipItemBean> clips = clipList.get(groupPosition).getClips();
            // A category without a clip list counts as empty.
            return clips != null ?clips.size() : 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return clipList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getGroupCount() {
            return clipList.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.clip_list_view_group_item, null);
            }
            ClipCategoryItemBean categoryItem = (ClipCategoryItemBean) getGroup(groupPosition);
            // The unclassified category's header is shrunk to 1 pixel and hidden, so its clips
            // appear at the top with no heading.
            if (categoryItem.getCategoryId() == UNCLASSIFIED_CATEGORY_ID) {
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                view.setVisibility(View.GONE);
            } else if (view.getVisibility() == View.GONE) {
                view = getActivity().getLayoutInflater().inflate(R.layout.clip_list_view_group_item, null);
                view.setVisibility(View.VISIBLE);
            }
            TextView groupText = (TextView) view.findViewById(R.id.groupText);
            Button editButton = (Button) view.findViewById(R.id.editCategoryButton);
            // The group position is stored on the button and read back by
            // onClickCategoryEditButton to pick the category.
            editButton.setTag((Object)groupPosition);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickCategoryEditButton(view);
                }
            });
            // Open status 1 shows the plain name; any other value adds the "(非公開)" suffix.
            if (categoryItem.getOpenStatus() == 1) {
                groupText.setText(categoryItem.getName());
            } else {
                groupText.setText(categoryItem.getName() + "(非公開)");
            }

            if (isEditting()) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }

            return view;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /** 編集ボタンが押されたときに呼ばれる. */
    private void onClickEditClipButton(View view) {
        // The same button toggles editing on and off; its label is switched in startEditAction and
        // finishEditAction.
        if (isEditting()) {
            finishEditAction();
        } else {
            startEditAction();
        }
    }

    /** クリップ編集開始. */
    private void startEditAction() {
        mEditClipButton.setText(R.string.common_finish);
        // Sort mode lets rows be dragged by their listSortButton handle, and the notify redraws
        // every row and header so the edit controls appear.
        clipListView.setSortMode(true, R.id.listSortButton);
        setEditting(true);
        adap.notifyDataSetChanged();
    }

    /** クリップ編集終了. */
    private void finishEditAction() {
        mEditClipButton.setText(R.string.common_edit);
        clipListView.setSortMode(false);
        setEditting(false);
        adap.notifyDataSetChanged();
    }

    /** クリップの追加ボタンが押されたときに呼ばれる。 */
    private void onClickAddButton(View view){
        // A null bean tells startClipEditActivity to open the edit screen for a new clip.
        startClipEditActivity(null);
    }

    /**
     * クリップ項目から詳細ページへ遷移。
     */
    public void startContentDetail(ClipItemBean bean) {
        // Opens the clip's URL, passing the fragment's view ID.
        URLUtils.startContentDetailWithUrl(getApplicationContext(), bean.getUrl(), true, getId());
    }

    /**
     * ボタンが押された時に、アラートを表示
     * @param clipItem 削除対象のクリップ項目
     */
    private void onClickDeleteButton(final ClipItemBean clipItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_title_confirm);
        builder.setMessage(R.string.dialog_delete_item);

        // yes
        builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only "yes" sends the delete; "no" has no listener and just closes the dialog.
                requestDeleteClip(clipItem);
            }
        });

        // no
        builder.setNegativeButton(R.string.dialog_btn_no, null);

        builder.create();
        builder.show();
    }

    /** カテゴリ編集ボタン. */
    private void onClickCategoryEditButton(View v) {
        // baseBundle is shared by every screen this fragment opens, so the category bean put here
        // stays in it; startClipEditActivity removes that key again.
        int pos = (Integer) v.getTag();
        ClipCategoryEditFragment f = new ClipCategoryEditFragment();
        baseBundle.putSerializable("KEY_CLIP_CATEGORY_ITEM_BEAN", this.clipList.get(pos));
        f.setArguments(baseBundle);
        pushFragmentForResult(this, f, baseBundle, REQUEST_CATEGORY_EDIT);
    }

    /**
     * クリップのカテゴリーを移動する。
     * @param clipItem クリップ項目
     * @param oldCategoryPos 前のカテゴリーの位置
     * @param newCategoryPos 新しいカテゴリーの位置
     */
    private void moveCategory(ClipItemBean clipItem, int oldCategoryPos, int newCategoryPos){
        // Both positions are group positions from the drop.
        ClipCategoryItemBean categoryItem = (ClipCategoryItemBean) adap.getGroup(newCategoryPos);
        ClipCategoryItemBean oldCategoryItem = (ClipCategoryItemBean) adap.getGroup(oldCategoryPos);
        // The bean takes the target category's ID and name while the request is built, so the
        // request carries the new category. It then goes back to its old category until success.
        clipItem.setCategroyId(categoryItem.getCategoryId());
        clipItem.setCategoryName(categoryItem.getName());
        requestMoveClipCategory(clipItem, oldCategoryPos, newCategoryPos);
        clipItem.setCategroyId(oldCategoryItem.getCategoryId());
        clipItem.setCategoryName(oldCategoryItem.getName());
    }

    @Override
    public void onDrop(int fromGroupPosition, int fromChildPosition,
                       int toGroupPosition, int toChildPosition) {
        // A negative target group is a drop outside any group and is ignored.
        if (toGroupPosition < 0) { return; }
        // Reordering within one category is not sent anywhere; only a change of category reaches
        // the server.
        if (fromGroupPosition != toGroupPosition) {
            ClipItemBean item = (ClipItemBean) adap.getChild(fromGroupPosition, fromChildPosition);
            moveCategory(item, fromGroupPosition, toGroupPosition );
        }
    }

    /**
     * クリップ項目の行がクリックされたときに呼ばれます。
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        final ClipItemBean clipItem = (ClipItemBean) adap.getChild(groupPosition, childPosition);
        // In edit mode a tap opens the clip editor; otherwise the view is counted under its
        // content-type label and the clip's detail page opens.
        if (isEditting()) {
            startClipEditActivity(clipItem);
        } else {
            ContentTypeEnum contentType = ContentTypeEnum.Companion.fromUserContentCode(clipItem.getContentType());
            String jpLabel = contentType != null ? contentType.getJpLabel() : "その他";
            AnalyticsUtils.showDetailFromClip(getApplicationContext(), jpLabel);
            startContentDetail(clipItem);
        }
        // Returning false tells ExpandableListView the click was not consumed.
        return false;
    }

    /** クリップ編集画面へ. */
    private void startClipEditActivity(ClipItemBean clipItem) {
        // Because baseBundle is reused, the category key and, for a new clip, any earlier clip key
        // are removed so the editor does not get stale beans. A new clip's fragment gets no
        // arguments here, but the bundle still goes to pushFragmentForResult.
        baseBundle.remove("KEY_CLIP_CATEGORY_ITEM_BEAN");
        ClipEditFragment f = new ClipEditFragment();
        if (clipItem != null) {
            // This is the same bundle object, not a copy, so the clip key stays in baseBundle
            // afterwards.
            Bundle bundle = baseBundle;
            bundle.putSerializable("CLIP_ITEM_BEAN", clipItem);
            f.setArguments(bundle);
        } else {
            baseBundle.remove("CLIP_ITEM_BEAN");
        }
        pushFragmentForResult(this, f, baseBundle, REQUEST_CLIP_EDIT);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // After either edit screen returns OK, the whole list is reloaded from the server with
            // a progress dialog rather than patched locally.
            if (requestCode == REQUEST_CATEGORY_EDIT ||
                    requestCode == REQUEST_CLIP_EDIT) {
                requestLoadClipList(getUserId());
            }
        }
    }

    /** 編集中か. */
    public boolean isEditting() {
        return mIsEditting;
    }

    /** 編集状態設定. */
    public void setEditting(boolean isEditting) {
        this.mIsEditting = isEditting;
    }

    /**
     * リクエスト対象のユーザー ID。
     */
    public String getUserId() {
        // Set by updateClipListType; it is null in the not-logged-in mode.
        return this.requestTargetUserId;
    }


    @Override
    protected void setOnClickListeners() {
        // Clicks on these two IDs are dispatched to onClickBtn below.
        setClickListener(R.id.editClipButton);
        setClickListener(R.id.detail_btn_add);
    }

    @Override
    protected void onClickBtn(View view){
        int id = view.getId();
        if (id == R.id.editClipButton) {
            this.onClickEditClipButton(view);
        } else if (id == R.id.detail_btn_add) {
            this.onClickAddButton(view);
        }
    }

    @Override
    protected String getContentsUserId(){
        // Once a target user is known it takes priority; otherwise the base class decides.
        if(null != this.requestTargetUserId){
            return this.requestTargetUserId;
        }
        return super.getContentsUserId();
    }
}
