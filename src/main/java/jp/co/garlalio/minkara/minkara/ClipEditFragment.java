/*
 * Lets the user edit a stored clip's title, memo, category and URL, then posts the result to the
 * web API. onCreateView takes the ClipItemBean from the fragment's bundle, or starts a blank one,
 * and shows its fields in four labels. The labels hold the edits until a post. Tapping title, memo
 * or URL opens a CommonCommentFragment. Before that, stateToComment records which label should
 * receive the text that comes back through onFragmentResult. Tapping the category fetches the
 * category list from get.aspx and shows it as a pick list. Posting copies the labels into the
 * bean, sends it to update.aspx, and on success returns the bean with its new id. Edits survive
 * recreation through the saved-state bundle and the SaveStateSingleton comment.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.ClipCategoryItemBean;
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClipEditFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Clip being edited. The labels hold the edits until updateClipItem copies them in.
     * isUpdatedClip compares the labels against it, and backAction returns it as the result.
     */
    private ClipItemBean clipItemBean;

    private TextView titleLabel;
    private TextView commentLabel;
    private TextView categoryLabel;
    private TextView urlLabel;

    /**
     * Filled by the category fetch listener, and indexed by the position tapped in the pick list.
     * It can be replaced by a new list, not only cleared, when the whole-category entry is moved
     * to the front.
     */
    private ArrayList<ClipCategoryItemBean> categories = new ArrayList<ClipCategoryItemBean>();
    /**
     * Id of the category currently shown in categoryLabel. It starts from the bean, then changes
     * with a pick from the list or the category edit screen.
     */
    private int categoryId;

    /**
     * Both tasks are kept so they can be cancelled when restarted or when the progress dialog is
     * cancelled, and so their listeners can be detached before leaving the screen.
     */
    private BaseTask getCategoriesTask;
    private BaseTask updateClipTask;

    private static final String KEY_COMMENT_STATE = "KEY_COMMENT_STATE";
    /**
     * Selects which label receives text returned from the comment screen. It must be set before
     * that screen is pushed, and it is saved in state because the result can arrive after
     * recreation. Its default is 0, which means title.
     */
    private int stateToComment;
    private static final int STATE_COMMENT_TITLE = 0;
    private static final int STATE_COMMENT_COMMENT = 1;
    private static final int STATE_COMMENT_URL = 2;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_ClipEditFragment);
    }

    @Override
    protected String getScreenName() {
        return  getMyString(R.string.screen_ClipEditFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragmentの準備処理
        preCreateView();
        // 画面のバックアップから再生成の場合はそのまま
        if (baseView != null) return baseView;

        // BaseFragmentの初期化処理
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // レイアウト設定
        setContentView(R.layout.clip_edit_view);

        setOnClickListeners();

        // The same key is used for the saved state and for the result bundle in backAction, so the
        // bean travels under one name.
        if (baseBundle.containsKey("CLIP_ITEM_BEAN")) {
            clipItemBean = (ClipItemBean) baseBundle.getSerializable("CLIP_ITEM_BEAN");
        }
        else {
            clipItemBean = new ClipItemBean();
        }

        initViews();

        // Taken from the bean so that posting without picking a category keeps the clip's existing
        // category id.
        categoryId = clipItemBean.getCategroyId();

        return baseView;
    }

    /** タスク終了時リスナ*/
    // カテゴリ取得
    private TaskListener finishGettingCategoriesListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                // Cleared before refilling so that repeated category taps do not pile up duplicate
                // entries.
                if (categories != null) categories.clear();

                // If "items" is missing, getJSONArray throws and the outer catch runs. The list is
                // then already cleared, and no pick list appears.
                JSONArray jsonArray = result.getJSONArray("items");

                if (jsonArray != null) {
                    try {
                        for (int i=0; i<jsonArray.length(); i++){
                            ClipCategoryItemBean item = new ClipCategoryItemBean(jsonArray.getJSONObject(i));
                            categories.add(item);
                        }

                        // 「全カテゴリ」(ID 999999999)を先頭に移動
                        ClipCategoryItemBean wholeCategroy;
                        ArrayList<ClipCategoryItemBean> newList = new ArrayList<ClipCategoryItemBean>();
                        for (int i=0; i<categories.size(); i++) {
                            // Example: with ids [5, 999999999, 7], index 1 matches and the new
                            // list becomes [999999999, 5, 7]. Only the first match is moved; the
                            // loop then breaks because categories now refers to a different list.
                            if (categories.get(i).getCategoryId() == 999999999) {
                                wholeCategroy = categories.get(i);
                                categories.remove(i);
                                newList.add(wholeCategroy);
                                newList.addAll(categories);
                                categories = newList;
                                break;
                            }
                        }

                        // カテゴリ選択ビュー作成
                        createCategorySelectView();


                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    // クリップ登録
    private TaskListener finishUpdateClipListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {

            try {
                // If "id" is missing, getInt throws before backAction runs, so the screen stays
                // open.
                clipItemBean.setLinkId(result.getInt("id"));

                backAction();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };





    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 破棄に備えて編集内容を保存する
        outState.putSerializable("CLIP_ITEM_BEAN", clipItemBean);
        outState.putString("CLIP_TITLE", titleLabel.getText().toString());
        outState.putString("CLIP_COMMENT", commentLabel.getText().toString());
        outState.putString("KEY_CLIP_CATEGORY_NAME", categoryLabel.getText().toString());
        outState.putInt("KEY_CLIP_CATEGORY_ID", categoryId);
        outState.putString("CLIP_URL", urlLabel.getText().toString());
        outState.putInt(KEY_COMMENT_STATE, stateToComment);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);

        if (bundle != null) {
            // Runs after onCreateView, so these values overwrite what initViews put into the
            // labels.
            clipItemBean = (ClipItemBean) bundle.getSerializable("CLIP_ITEM_BEAN");
            titleLabel.setText(bundle.getString("CLIP_TITLE"));
            commentLabel.setText(bundle.getString("CLIP_COMMENT"));
            categoryLabel.setText(bundle.getString("KEY_CLIP_CATEGORY_NAME"));
            categoryId = bundle.getInt("KEY_CLIP_CATEGORY_ID");
            urlLabel.setText(bundle.getString("CLIP_URL"));

            // This must be restored before the singleton comment below, because
            // setCommentToTextView uses it to choose the target label.
            stateToComment = bundle.getInt(KEY_COMMENT_STATE);
        }

        // A comment parked in the singleton is applied once and then cleared, so a later restore
        // does not apply it again.
        if (SaveStateSingleton.getInstance().getComment() != null) {
            setCommentToTextView(SaveStateSingleton.getInstance().getComment());
            SaveStateSingleton.getInstance().setComment(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turned on by onFragmentResult and turned off again on every resume.
        notSendPVonBase = false;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // プログレスダイアログ
            case DialogConst.PROGRESS:
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                // Back can cancel the dialog, which triggers the listener below; a touch outside
                // the dialog cannot.
                dialog.setCancelable(true);

                // キャンセル用リスナー
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelボタン押し時の処理（BACKキーなど）
                        if (getCategoriesTask != null
                                && getCategoriesTask.getStatus() == AsyncTask.Status.RUNNING) {
                            getCategoriesTask.cancel(true);
                        }
                        if (updateClipTask != null
                                && updateClipTask.getStatus() == AsyncTask.Status.RUNNING) {
                            updateClipTask.cancel(true);
                        }
                    }
                });

                return dialog;

            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * Requires clipItemBean to be set first. Both uses in onCreateView follow that order.
     */
    private void initViews() {
        titleLabel = (TextView) findViewById(R.id.clip_title_value);
        titleLabel.setText(clipItemBean.getTitle());
        commentLabel = (TextView) findViewById(R.id.clip_comment_value);
        commentLabel.setText(clipItemBean.getComment());
        categoryLabel = (TextView) findViewById(R.id.clip_category_value);
        categoryLabel.setText(clipItemBean.getCategoryName());
        urlLabel = (TextView) findViewById(R.id.clip_url_value);
        urlLabel.setText(clipItemBean.getUrl());
    }

    /**
     * カテゴリ取得処理
     */
    private void getCategoriesAction() {
        // 情報取得
        List<NameValuePair> params = WebAPIUtils.getClipCategoryGetPara(
                getApplicationContext(),
                PrefUtils.getUserId(getApplicationContext()));   // ユーザID

        // 実行中のタスクがあれば破棄
        if (getCategoriesTask != null) {
            // Dropping any earlier fetch leaves only the newest task referenced, so the cancel and
            // removeTaskListeners calls affect the current one.
            getCategoriesTask.cancel(true);
            getCategoriesTask = null;
        }

        getCategoriesTask = new BaseTask(this.getActivity(), this, params, finishGettingCategoriesListener);

        // タスク起動
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        getCategoriesTask.execute(url);
    }

    /**
     * クリップ更新処理
     */
    public void updateClipAction() {
        // 存在すれば破棄
        if (updateClipTask != null) {
            updateClipTask.cancel(true);
            updateClipTask = null;
        }

        // Runs before the parameters are built, so the request carries the labels' current values
        // rather than the old bean values.
        updateClipItem();

        // 送信パラメータ設定
        List<NameValuePair> params = WebAPIUtils.getClipUpdatePara(
                getApplicationContext(),
                PrefUtils.getUserId(getApplicationContext()),
                clipItemBean
        );

        updateClipTask = new BaseTask(this.getActivity(), this, params, finishUpdateClipListener, true);

        String url = StringUtils.concat(SystemState.URL_MAIN, "update.aspx");
        updateClipTask.execute(url);
    }

    /**
     * クリップの編集内容をクリップオブジェクトにセット
     */
    private void updateClipItem() {

        if (titleLabel.getText() != null) {
            // Only the title is trimmed; the memo and URL are copied exactly as shown.
            clipItemBean.setTitle(((String) titleLabel.getText()).trim());
        }

        if (commentLabel.getText() != null) {
            clipItemBean.setComment((String) commentLabel.getText());
        }

        // An empty category label leaves the bean's category id and name untouched.
        if (categoryLabel.getText() != null && !((String) categoryLabel.getText()).isEmpty()) {
            clipItemBean.setCategroyId(this.categoryId);
            clipItemBean.setCategoryName((String) categoryLabel.getText());
        }

        if (urlLabel.getText() != null) {
            clipItemBean.setUrl((String) urlLabel.getText());
        }
    }

    /**
     * 編集内容がクリップオブジェクトから変更されているか
     */
    private boolean isUpdatedClip() {
        // Returns false only when all four labels are non-null and equal to the bean. Example: a
        // title label of "A " against a bean title of "A" counts as changed, so leaving prompts
        // the user.
        boolean result = (titleLabel.getText() != null && ((String) titleLabel.getText()).equals(clipItemBean.getTitle())
                && commentLabel.getText() != null && ((String) commentLabel.getText()).equals(clipItemBean.getComment())
                && categoryLabel.getText() != null && ((String) categoryLabel.getText()).equals(clipItemBean.getCategoryName())
                && urlLabel.getText() != null && ((String) urlLabel.getText()).equals(clipItemBean.getUrl()));
        return !result;
    }

    private void createCategorySelectView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The names array runs parallel to categories, so the tapped index maps straight back to
        // the matching bean.
        String[] items = new String[categories.size()];
        for (int i=0; i<categories.size(); i++) {
            items[i] = categories.get(i).getName();
        }

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                spinnerItemClickAction(which);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        notSendPVonBase = true;

        // Any result other than RESULT_OK leaves the labels as they are.
        if (resultCode == android.app.Activity.RESULT_OK) {

            ClipCategoryItemBean categoryItem;

            switch (requestCode) {

                // コメント入力画面から
                case IntentConst.REQUEST_CODE_COMMENT:
                    // One request code serves the title, memo and URL editors; stateToComment
                    // decides which label receives the text.
                    String comment = data.getString("KEY_COMMENT");
                    setCommentToTextView(comment);
                    break;

                // カテゴリ入力画面から
                case IntentConst.REQUEST_CODE_CLIP_CATEGORY_EDIT:
                    // The label and categoryId are set together so the name shown and the id that
                    // gets posted stay in step.
                    categoryItem = (ClipCategoryItemBean) data.getSerializable("KEY_CLIP_CATEGORY_ITEM_BEAN");
                    categoryLabel.setText(categoryItem.getName());
                    categoryId = categoryItem.getCategoryId();
                    break;

                default:
            }
        }
    }

    private void spinnerItemClickAction(int position) {
        // The position is valid only while categories is the same list that was used to build the
        // dialog.
        categoryId = categories.get(position).getCategoryId();
        categoryLabel.setText(categories.get(position).getName());
    }

    @Override
    public void onBackPressed() {
        backBtnAction();
    }

    private void backBtnAction() {
        // Unposted edits trigger a choice dialog; otherwise the screen closes at once.
        if (isUpdatedClip()) {
            showBackAlartDialog();
        }
        else {
            backAction();
        }
    }

    private void backAction() {
        // Detaches both listeners before finishing, so neither task's completion callback runs
        // against this closed screen.
        removeTaskListeners();

        Intent intent = new Intent();
        // The bean goes back under the same "CLIP_ITEM_BEAN" key. The extras are taken from an
        // Intent only to build the result bundle.
        intent.putExtra("CLIP_ITEM_BEAN", clipItemBean);
        this.setResult(android.app.Activity.RESULT_OK, intent.getExtras());
        this.finish();
    }

    private void backActionWithoutRefresh() {
        removeTaskListeners();

        this.setResult(android.app.Activity.RESULT_CANCELED);
        this.finish();
    }

    private void showBackAlartDialog() {
        new AlertDialog.Builder(getActivity())
                .setItems(R.array.what_doing_post_back_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the first choice leaves; any other choice just closes the list.
                        // Leaving does not call updateClipItem, so the returned bean lacks the
                        // unposted label edits.
                        if (which == 0) {
                            backAction();
                        }
                    }
                })
                .show();
    }

    /**
     * カテゴリ入力画面へ
     */
    private void addCategoryAction() {
        ClipCategoryEditFragment fragment = new ClipCategoryEditFragment();
        // The chosen category comes back in onFragmentResult under
        // REQUEST_CODE_CLIP_CATEGORY_EDIT.
        pushFragmentForResult(this, fragment, new Bundle(), IntentConst.REQUEST_CODE_CLIP_CATEGORY_EDIT);
    }





    private void removeTaskListeners() {
        if (getCategoriesTask != null) getCategoriesTask.removeTaskListener();
        if (updateClipTask != null) updateClipTask.removeTaskListener();
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.clip_btn_post);

        setClickListener(R.id.clip_btn_post);

        // Each row's area and its value view are both registered, so tapping either one reaches
        // the same paired case in onClickBtn.
        setClickListener(R.id.clip_edit_title_area);
        setClickListener(R.id.clip_title_value);
        setClickListener(R.id.clip_edit_comment_area);
        setClickListener(R.id.clip_comment_value);
        setClickListener(R.id.clip_edit_category_area);
        setClickListener(R.id.clip_category_value);
        setClickListener(R.id.clip_edit_url_area);
        setClickListener(R.id.clip_url_value);

        setClickListener(R.id.clip_add_category_btn);
    }

    @Override
    protected void onClickBtn(View view) {

        CommonCommentFragment clipEdit;
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.clip_btn_post:
                updateClipAction();
                break;

            case R.id.clip_edit_title_area:
            case R.id.clip_title_value:
                // Listeners are detached before moving to another screen, so a pending fetch or
                // post does not call back into this screen while it is covered.
                removeTaskListeners();

                stateToComment = STATE_COMMENT_TITLE;
                // タイトル編集画面へ
                clipEdit = new CommonCommentFragment();
                // The key names the field being edited and carries its current text. The same
                // bundle is set as the arguments and also passed to pushFragmentForResult.
                bundle.putString("CLIP_TITLE", titleLabel.getText().toString());
                bundle.putString("KEY_HINT", getString(R.string.clip_title_edit_hint));
                clipEdit.setArguments(bundle);
                pushFragmentForResult(this, clipEdit, bundle, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.clip_edit_comment_area:
            case R.id.clip_comment_value:
                removeTaskListeners();

                stateToComment = STATE_COMMENT_COMMENT;
                // メモ編集画面へ
                clipEdit = new CommonCommentFragment();
                bundle.putString("CLIP_COMMENT", commentLabel.getText().toString());
                bundle.putString("KEY_HINT", getString(R.string.clip_title_edit_hint));
                clipEdit.setArguments(bundle);
                pushFragmentForResult(this, clipEdit, bundle, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.clip_edit_category_area:
            case R.id.clip_category_value:
                // The list is fetched again on every tap rather than cached, and its dialog opens
                // only when the fetch finishes.
                getCategoriesAction();
                break;

            case R.id.clip_edit_url_area:
            case R.id.clip_url_value:
                removeTaskListeners();

                // URL editing sets no hint key, unlike the title and memo editors.
                stateToComment = STATE_COMMENT_URL;
                // URL編集画面へ
                clipEdit = new CommonCommentFragment();
                bundle.putString("CLIP_URL", urlLabel.getText().toString());
                clipEdit.setArguments(bundle);
                pushFragmentForResult(this, clipEdit, bundle, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.clip_add_category_btn:
                // カテゴリ追加画面へ
                addCategoryAction();
                break;
        }
    }

    @Override
    public void finish() {
        // SaveInstance用コメント値の削除
        SaveStateSingleton.getInstance().setComment(null);

        super.finish();
    }

    private void setCommentToTextView(String comment) {
        // Any other value of stateToComment leaves all labels unchanged.
        switch (stateToComment) {
            case STATE_COMMENT_TITLE:
                titleLabel.setText(comment);
                break;

            case STATE_COMMENT_COMMENT:
                commentLabel.setText(comment);
                break;

            case STATE_COMMENT_URL:
                urlLabel.setText(comment);
                break;
        }
    }
}
