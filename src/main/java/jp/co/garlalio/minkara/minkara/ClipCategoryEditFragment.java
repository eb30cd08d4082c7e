/*
 * Edits one clip category. The name and open status come from a ClipCategoryItemBean passed in
 * baseBundle, or from a new bean if none was passed, and are shown in an EditText and a
 * ToggleButton. The post button copies the fields back into the bean and sends an update. The
 * delete button asks for confirmation and then sends a delete; both requests go to update.aspx
 * with params built by WebAPIUtils. When a task reports back, the returned id is stored in the
 * bean, the bean is put into baseBundle, and the screen finishes with RESULT_OK. Back finishes
 * with RESULT_CANCELED instead, and cancelling the progress dialog cancels whichever task is
 * running.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.ClipCategoryItemBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ClipCategoryEditFragment extends BaseFragment implements View.OnClickListener{

    /**
     * The working copy edited by this screen, returned to the caller through baseBundle under
     * KEY_CLIP_CATEGORY_ITEM_BEAN.
     */
    ClipCategoryItemBean categoryItemBean;

    EditText categoryNameEditText;
    ToggleButton openStatusToggleButton;
    Button deleteCategoryBtn;

    /**
     * At most one task of each kind is kept; starting a new one cancels the old one first.
     */
    BaseTask updateCategoryTask;
    BaseTask deleteCategoryTask;


    @Override
    public String getTitle() {
        return getMyString(R.string.title_ClipCategoryEditFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_ClipCategoryEditFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // Returns the view already built on an earlier call, so the bean and widgets are set up
        // only once per fragment instance.
        if(baseView != null){
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.clip_category_edit_view);

        setOnClickListeners();

        // Without a bean in the bundle, a new empty bean is edited instead.
        if(baseBundle.containsKey("KEY_CLIP_CATEGORY_ITEM_BEAN")){
            categoryItemBean = (ClipCategoryItemBean)baseBundle.getSerializable("KEY_CLIP_CATEGORY_ITEM_BEAN");
        }else{
            categoryItemBean = new ClipCategoryItemBean();
        }

        categoryNameEditText = (EditText)findViewById(R.id.clip_category_name_edit);
        categoryNameEditText.setText(categoryItemBean.getName());
        openStatusToggleButton = (ToggleButton)findViewById(R.id.clip_category_openstatus_toggle);
        // An open status of 1 shows as checked; any other value shows as unchecked.
        openStatusToggleButton.setChecked(categoryItemBean.getOpenStatus() == 1);
        // The view with id clip_add_category_btn is the delete button; onClickBtn sends it to the
        // confirmation dialog.
        deleteCategoryBtn = (Button)findViewById(R.id.clip_add_category_btn);

        // Hidden when the name is empty or the id is 999999999; a null name does not hide it,
        // since "".equals(null) is false. INVISIBLE keeps the button's space in the layout.
        if("".equals(categoryItemBean.getName()) || categoryItemBean.getCategoryId() == 999999999){
            deleteCategoryBtn.setVisibility(View.INVISIBLE);
        }
        deleteCategoryBtn.setOnClickListener(this);

        return baseView;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS:
                ProgressDialog pd = new ProgressDialog(getActivity());
                pd.setTitle(R.string.dialog_title_connecting);
                pd.setCanceledOnTouchOutside(false);
                // The dialog can be dismissed with back but not by touching outside it; cancelling
                // it requests cancellation of the update or delete task.
                pd.setCancelable(true);
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // 非同期タスクをキャンセル
                        if(deleteCategoryTask != null && deleteCategoryTask.getStatus() == AsyncTask.Status.RUNNING){
                            deleteCategoryTask.cancel(true);
                        }
                        if(updateCategoryTask != null && updateCategoryTask.getStatus() == AsyncTask.Status.RUNNING){
                            updateCategoryTask.cancel(true);
                        }
                    }
                });
                return pd;
        }
        // Other dialog ids are left to the base fragment.
        return super.onCreateDialog(id);
    }

    private void updateCategory(){
        categoryItemBean.setName(categoryNameEditText.getText().toString());
        // A checked toggle becomes 1 and an unchecked one 0, which matches the check in
        // onCreateView.
        categoryItemBean.setOpenStatus(openStatusToggleButton.isChecked() ? 1 : 0);
    }

    /**
     * カテゴリ編集
     */
    private void updateCategoryAction(){
        // A second tap on post cancels the earlier update before starting a new one, so only one
        // update task is tracked.
        if(updateCategoryTask != null){
            updateCategoryTask.cancel(true);
            updateCategoryTask = null;
        }
        // The bean must be filled before the params are built, because the params are made from
        // it.
        updateCategory();
        List<NameValuePair> params = WebAPIUtils.getClipCategoryUpdatePara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), categoryItemBean);

        updateCategoryTask = new BaseTask(getActivity(), this, params, finishUpdateCategoryListener, true);
        updateCategoryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx")) ;
    }

    private TaskListener finishUpdateCategoryListener = new TaskListener(){

        @Override
        public void onPostExecute(JSONObject jsonRoot) {
            try {
                // A response such as {"id": 42} sets the bean id to 42 and closes the screen with
                // it; if id is missing or not an int, the exception is logged and the screen stays
                // open.
                int id = jsonRoot.getInt("id");
                categoryItemBean.setCategoryId(id);
                backAction();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * カテゴリ削除
     */
    private void deleteCategoryAction(){
        if(deleteCategoryTask != null){
            deleteCategoryTask.cancel(true);
            deleteCategoryTask = null;
        }
        // The delete uses the bean as it was loaded or last saved; unsaved edits in the fields are
        // not copied in first.
        List<NameValuePair> params = WebAPIUtils.getClipCategoryDeletePara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), categoryItemBean);
        deleteCategoryTask = new BaseTask(getActivity(), this, params, finishDeleteCategoryListener, true);
        // Uses the same endpoint as updates; only the params differ.
        deleteCategoryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx")) ;
    }

    private TaskListener finishDeleteCategoryListener = new TaskListener(){

        @Override
        public void onPostExecute(JSONObject jsonRoot) {
            try {
                // Unlike the update path, the screen closes even when the id cannot be read,
                // returning the bean with its previous id.
                int id = jsonRoot.getInt("id");
                categoryItemBean.setCategoryId(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            backAction();
        }
    };

    @Override
    public void onBackPressed() {
        // Back discards the result: the bean is not put back into the bundle, and the caller gets
        // RESULT_CANCELED.
        backActionWithoutRefresh();
    }

    private void backAction(){
        // Listeners are removed from both tasks before finish(), so neither task's listener stays
        // attached once the screen closes.
        removeTaskListeners();
        // The bean is written back under the same key it was read from, so the caller finds the
        // edited or deleted category there.
        baseBundle.putSerializable("KEY_CLIP_CATEGORY_ITEM_BEAN", categoryItemBean);
        setResult(Activity.RESULT_OK, baseBundle);
        finish();
    }

    private void backActionWithoutRefresh(){
        removeTaskListeners();
        setResult(Activity.RESULT_CANCELED, baseBundle);
        finish();
    }

    private void removeTaskListeners(){
        if(updateCategoryTask != null){
            updateCategoryTask.removeTaskListener();
        }
        if(deleteCategoryTask != null){
            deleteCategoryTask.removeTaskListener();
        }
    }

    /**
     * カテゴリ削除確認ダイアログ
     */
    private void showDeleteConfirmDialog(){
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle("確認");
        // The message warns that clips in the category become uncategorized and are not themselves
        // deleted.
        b.setMessage("カテゴリを削除するとカテゴリ内のクリップはすべてカテゴリ未設定になります。クリップの削除はされません。カテゴリを削除してよろしいですか？");
        b.setPositiveButton("はい", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteCategoryAction();
            }
        });
        // The No handler is empty, so the dialog just closes and nothing is sent.
        b.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        b.show();
    }

    @Override
    protected void setOnClickListeners() {
        // These are the two ids that onClickBtn handles.
        setClickListener(R.id.clip_category_btn_post);
        setClickListener(R.id.clip_add_category_btn);
    }

    @Override
    protected void onClickBtn(View v) {
        // Post saves the edit at once; the other button only opens the confirmation and deletes
        // nothing until Yes is chosen.
        switch(v.getId()){

            case R.id.clip_category_btn_post:
                updateCategoryAction();
                break;

            case R.id.clip_add_category_btn:
                showDeleteConfirmDialog();
                break;

        }
    }

}
