/*
 * Shows a paged list of the user's own posts, and each subclass supplies the list request
 * parameters, the delete request parameters and the JSON-to-item conversion. onCreateView builds
 * the screen once, requests the first page from get.aspx and subscribes to RxBus removal events.
 * Each successful response drops muted users and appends the converted items to listItems, which
 * the adapter wraps. The footer is shown only when the server reports another page. When the list
 * asks for the next page, pageNum is incremented and a new request is sent. In delete mode a
 * tapped row is confirmed and posted to update.aspx, and is then removed from the adapter.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.NonModalAsyncTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各投稿コンテンツ一覧画面の親クラス
 */
public abstract class PostContentListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    private NextLoadingListView listView;
    /**
     * Null until the first successful page response creates it; the delete-mode toggle and
     * deleteItemFromView do nothing while it is null.
     */
    private PostContentListAdapter adap;

    /**
     * The page request in flight; a new request cancels it, and both completion callbacks set it
     * back to null.
     */
    private NonModalAsyncTask postListTask;

    private ProgressBar loadingProgress;

    /**
     * 取得したページの情報をメンバとして持つ。
     */
    private ArrayList<PostContentListItem> listItems;

    /**
     * RxBus subscription created in onCreateView and disposed in onDestroy so that removal events
     * stop reaching this fragment.
     */
    private Disposable deleteEvent;

    /**
     * Row model filled by the subclass's convertToObjectFromJson. id is matched by getItemById,
     * publishScopeId above 0 shows the lock icon, and commentCount is displayed as the raw string.
     */
    public class PostContentListItem {

        String userId;

        String carId;

        int contentType;

        String id;

        String title;

        String postDate;

        String blogId;

        String commentCount;

        int publishScopeId;

    }

    /**
     * Read by getView to show each row's delete icon and by onItemClick to choose between
     * confirming a delete and opening the detail screen.
     */
    private boolean isDeleteMode = false;

    /**
     * 次のページを読み込むための親クラスで管理しているページ
     */
    private int pageNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        preCreateView();
        // The view is cached in baseView, so a second call returns it here and does not fetch
        // again or subscribe to RxBus a second time.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.post_content_list);

        deleteModeButton = (Button) findViewById(R.id.delete_mode_button);
        deleteModeButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteModeButtonClick();
                    }
                });

        // This same list is later handed to the adapter, so appending to it and calling
        // notifyDataSetChanged makes new pages visible.
        listItems = new ArrayList<PostContentListItem>();

        listView = (NextLoadingListView) findViewById(R.id.beloved_car_list_listview);
        listView.setOnItemClickListener(this);
        listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {

            @Override
            public void onNextLoad() {
                onStartNextLoad();
            }
        });

        loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

        TextView titleText = (TextView) findViewById(R.id.headerTitleText);
        titleText.setText(getTitle());

        // First request; pageNum is still 1 at this point.
        getContentListData();

        // バスイベント監視処理追加
        // 投稿が削除された場合の処理を定義
        deleteEvent = RxBus.INSTANCE.filter(LocalPostContentRemoveEvent.class).subscribe(event -> {
            // Finds the loaded row whose id equals the event's content id and removes it, so a
            // deletion made on another screen also disappears here.
            deleteItemFromView(adap.getItemById(event.getContentsId()));
        });

        return baseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (deleteEvent != null) {
            deleteEvent.dispose();
        }
    }

    /**
     * 次ページ読み込み処理を実行する。
     */
    protected void onStartNextLoad() {
        // For example, 1 becomes 2 before getContentListData calls getContentListRequestParams, so
        // the new request is for the following page.
        setPageNum(getPageNum() + 1);
        getContentListData();
    }

    /**
     * Cancels any unfinished page request first, so at most one page request runs and a stale
     * response cannot be appended after a newer one.
     */
    private void getContentListData() {
        if (postListTask != null) {
            postListTask.cancel(true);
            postListTask = null;
        }

        postListTask = new NonModalAsyncTask(getApplicationContext(), getContentListRequestParams(), listener);
        postListTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }

    private NonModalAsyncTask.NonModalAsyncTaskListener listener = new NonModalAsyncTask.NonModalAsyncTaskListener() {

        @Override
        public void onPreConnection() {
            loadingProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onConnectionSuccessed(JSONObject json) {
            // Cleared so the next getContentListData does not try to cancel a task that has
            // already finished.
            postListTask = null;

            loadingProgress.setVisibility(View.GONE);

            try {
                // An httpstatus key marks an HTTP-level failure: its message is shown and the
                // method returns at once.
                if (json.has("httpstatus")) {
                    WebAPIUtils.callHttpStatusMessage(
                            getApplicationContext(),
                            json.getInt("httpstatus")
                    );
                    return;
                }

                int status = json.getInt("status");
                // Any status from RESULT_STATUS_REGULAR through RESULT_STATUS_REGULAR_END counts
                // as success. Statuses above REGULAR in that range also show the server's err text
                // as a toast, but they still save the auth ticket and display the items.
                if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
                    if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
                        Toast.makeText(getApplicationContext(), json.getString("err"), Toast.LENGTH_LONG).show();
                    }
                    PrefUtils.saveAuthticket(getApplicationContext(), json);

                    // ミュートユーザーをリストより削除
                    MuteManager.INSTANCE.removeMuteUsersInJsonArray(json, "items", "userid");

                    onGetContentList(json);
                } else {
                    // エラーメッセージを表示
                    WebAPIUtils.callJsonStatusMessage(getActivity(), json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on success and on a status error, so the list can ask for another page after
            // this response.
            listView.completeNextLoading();
        }

        @Override
        public void onConnectionFailed() {
            postListTask = null;
            loadingProgress.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),
                    R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
            listView.completeNextLoading();
        }

    };

    public ListView getListView() {
        return listView;
    }

    /**
     * 投稿一覧を取得して表示する。
     *
     * @param json
     * @throws org.json.JSONException
     */
    private void onGetContentList(JSONObject json) throws org.json.JSONException {

        // The empty check uses the running total, so the not-found toast appears only when no page
        // so far has produced any items. The footer is shown only when hasnext equals 1.
        final ArrayList<PostContentListItem> items = convertToObjectFromJson(json.getJSONArray("items"));

        listItems.addAll(items);

        // データが無い場合のアラートを表示
        if (listItems.size() == 0) {
            Toast.makeText(getApplicationContext(),
                            R.string.common_https_status_error_not_found,
                            Toast.LENGTH_SHORT)
                    .show();
        }
        
        final int hasnext = json.getInt("hasnext");
        if (hasnext == 1) {
            listView.setNextLoadingViewVisible(View.VISIBLE);
        } else {
            listView.setNextLoadingViewVisible(View.GONE);
        }

        // The adapter is built on the first response and reused afterwards; later pages only need
        // notifyDataSetChanged because listItems is the adapter's list.
        if (adap == null) {
            adap = new PostContentListAdapter(
                    getApplicationContext(),
                    0,
                    listItems);
            listView.setAdapter(adap);
        } else {
            adap.notifyDataSetChanged();
        }

    }

    protected abstract ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray jsonArray);

    class PostContentListAdapter extends ArrayAdapter<PostContentListItem> {

        PostContentListAdapter(Context context, int textViewResourceId,
                               List<PostContentListItem> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View dummy;
            // Reuses the recycled row view when there is one and inflates a new row otherwise;
            // every field is then set again because a recycled view still holds the previous row's
            // values.
            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                dummy = inflater.inflate(R.layout.post_content_list_item, null);
            } else {
                dummy = convertView;
            }

            final PostContentListItem item = getItem(position);

            TextView titleTextView = (TextView) dummy
                    .findViewById(R.id.titleTextView);
            titleTextView.setText(item.title);

            final ImageView publishScopeIcon = (ImageView) dummy.findViewById(R.id.publish_scope_icon);
            if (item.publishScopeId > 0) {
                // 限定公開された投稿の場合は鍵アイコンを表示する
                publishScopeIcon.setVisibility(View.VISIBLE);
                publishScopeIcon.setImageResource(R.drawable.icon_private);

                // アイコンの大きさを文字サイズに合わせる
                int iconHeight = (int) (ConvertUtils.attr2pix(
                        android.R.attr.textAppearanceLarge,
                        getActivity()
                ) * 0.9);
                int margin = ConvertUtils.sp2pix(5, getActivity());
                publishScopeIcon.setLayoutParams(new LinearLayout.LayoutParams(
                        iconHeight + margin,
                        iconHeight + ConvertUtils.sp2pix(2, getActivity())
                ));
            } else {
                publishScopeIcon.setVisibility(View.GONE);
            }

            final View commentCountFrame = dummy.findViewById(R.id.commentCountFrame);
            TextView commentCountField = (TextView) dummy.findViewById(R.id.commentCountTextView);
            // These types match the type list in PostContentTypeFragment.
            switch (item.contentType) {
                case WebAPIConst.CONTENTS_TYPE_FUEL:
                case WebAPIConst.CONTENTS_TYPE_NANISITERU:
                case WebAPIConst.CONTENTS_TYPE_REVIEW:
                case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
                    // コメントなしなので表示しない
                    commentCountFrame.setVisibility(View.GONE);
                    break;
                default:
                    commentCountField.setText(item.commentCount);
                    commentCountFrame.setVisibility(View.VISIBLE);
                    break;
            }

            TextView postDateTextView = (TextView) dummy.findViewById(R.id.postDateTextView);
            postDateTextView.setText(item.postDate);

            final View deleteModeIcon = dummy.findViewById(R.id.delete_mode_icon);
            // Decided per row from the current mode; onDeleteModeButtonClick calls
            // notifyDataSetChanged so that every visible row is bound again.
            if (isDeleteMode()) {
                deleteModeIcon.setVisibility(View.VISIBLE);
            } else {
                deleteModeIcon.setVisibility(View.GONE);
            }

            return dummy;

        }

        /**
         * Linear scan of the adapter's rows that returns the first item with an equal id, or null
         * when none matches.
         */
        private PostContentListItem getItemById(String id) {
            for (int i = 0; i < getCount(); i++) {
                // 全件検索
                if (getItem(i).id.equals(id)) {
                    return getItem(i);
                }
            }
            return null;
        }

    }

    private BaseTask deleteTask;

    /**
     * Cancels any earlier delete request, builds the POST body through the subclass and sends it
     * to update.aspx. When the task calls onPostExecute, the row is removed and an analytics event
     * and a toast follow.
     */
    private void deleteItem(PostContentListItem item) {
        if (deleteTask != null) {
            deleteTask.cancel(true);
            deleteTask = null;
        }

        List<NameValuePair> postParam = getDeleteContentRequestParams(item);

        // The listener keeps its own reference to the item, so the row that gets removed is the
        // one confirmed even if another delete starts later.
        class DeleteItemListener implements TaskListener {

            PostContentListItem item;

            DeleteItemListener(PostContentListItem i) {
                item = i;
            }

            @Override
            public void onPostExecute(JSONObject json) {
                deleteTask = null;

                deleteItemFromView(item);

                AnalyticsUtils.sendDeleteActionFromList(getApplicationContext());
                Toast.makeText(
                        getApplicationContext(),
                        R.string.common_deleted,
                        Toast.LENGTH_SHORT
                ).show();

            }
        }

        DeleteItemListener listener = new DeleteItemListener(item);

        deleteTask = new BaseTask(getMyActivity(), this, postParam, listener);
        deleteTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    /**
     * ArrayAdapter.remove edits the list it wraps, so the item also leaves listItems.
     */
    private void deleteItemFromView(PostContentListItem item) {
        if (adap != null) {
            adap.remove(item);
            adap.notifyDataSetChanged();
        }
    }

    abstract protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item);

    /**
     * Only the Yes button triggers deleteItem; No just closes the dialog.
     */
    private void showDeleteConfirmDialog(PostContentListItem item) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_title_confirm);
        builder.setMessage(R.string.dialog_delete_item);
        builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteItem(item);
            }
        });
        builder.setNegativeButton(R.string.dialog_btn_no, null);
        builder.create();
        builder.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isDeleteMode()) {
            showDeleteConfirmDialog((PostContentListItem) parent.getItemAtPosition(position));
        } else {
            startContentDetail(
                    (PostContentListItem) parent.getItemAtPosition(position));
        }
    }

    /**
     * Packs the item's user, content, car and URL ids into a URLBean, stores it in the shared
     * baseBundle and passes that bundle to the detail fragment being pushed.
     */
    public void startContentDetail(PostContentListItem item) {
        URLBean b = new URLBean();
        b.setUserId(item.userId);
        b.setContentsId(item.id);
        b.setBelovedCarId(item.carId);
        b.setUrlId(URLBean.convertUrlId(item.contentType));

        baseBundle.putSerializable("KEY_URL_BEAN", b);

        BaseFragment fl = DetailNewFragment.create();
        fl.setArguments(baseBundle);
        pushFragment(this, fl);
    }

    private Button deleteModeButton;

    /**
     * Works only once the adapter exists. The button then shows the label for switching back to
     * the other mode.
     */
    private void onDeleteModeButtonClick() {
        if (adap != null) {

            setDeleteMode(!isDeleteMode());

            if (isDeleteMode()) {
                deleteModeButton.setText(R.string.draft_change_regular_mode);
            } else {
                deleteModeButton.setText(R.string.draft_change_delete_mode);
            }

            adap.notifyDataSetChanged();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            // The progress dialog can be cancelled with the back key but not by touching outside
            // it, and cancelling it cancels deleteTask.
            case DialogConst.PROGRESS: {
                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        deleteTask.cancel(true);
                    }
                });

                return dialog;
            }
            default:
                return super.onCreateDialog(id);
        }
    }

    abstract protected List<NameValuePair> getContentListRequestParams();

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    public void setDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
    }
}
