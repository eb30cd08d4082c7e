/*
 * Runs the screen for writing a group bulletin-board post: either a new thread with title, body,
 * optional photo and a visibility checkbox, or a comment (body and photo only) on the thread given
 * by contentsId. onCreateView reads the post type, group id and optional contents id from
 * baseBundle, sets the header through setLayout, sizes the footer panels and restores any photo
 * URI stashed in SaveStateSingleton. The photo buttons request permissions and then open
 * PhotoPreviewActivity; onActivityResult shows the returned image and saves a copy whose path goes
 * into imagePath. Posting runs validation in onClickBtn, then a confirmation dialog from
 * onCreateDialog, then sendPost, whose postListener clears the cache and closes the screen.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;

import org.json.JSONObject;

public class GroupBBSPostFragment extends BaseFragment {
    /**
     * Values for groupPostState, read from the "KEY_BBS_POST_TYPE" argument: NEW writes a thread
     * with a title, POST writes a comment on contentsId.
     */
    public static final int GROUP_POST_STATE_NEW = 0;
    public static final int GROUP_POST_STATE_POST = 1;

    /**
     * Values for footterState; setFootterVisibility shows the picture panel or the settings panel
     * inside the footer depending on which one is set.
     */
    private static final int FOOTTER_STATE_MAIN_PICTURE = 0;
    private static final int FOOTTER_STATE_SETTING = 1;

    /** インターネット通信 */
    private BaseTask task;

    private FocusManagableEditText title;
    private FocusManagableEditText main;
    private ImageView mainImage;
    /**
     * Path of the cached copy of the picked photo, sent by sendPost; it is set only in
     * onActivityResult and cleared by the delete-photo dialog.
     */
    private String imagePath;

    private LinearLayout footterLayout;
    private LinearLayout settingLayout;
    private LinearLayout mainPictureLayout;
    private CheckedTextView permissionCheckedTxt;

    private ImageButton settingsButton;
    private ImageButton mainImageDeleteBtn;

    private TextView headerTitleText;

    /**
     * True goes with the footer hidden and the up-arrow image on the layout-change button; false
     * goes with the footer shown and the down arrow.
     */
    private boolean layoutExpandFlg = true;
    private int footterState;

    /**
     * Non-null while a photo is attached; onBackPressed uses it to decide whether to ask before
     * leaving.
     */
    private Uri mainPhotoUri;
    private Bitmap mainPhotoBmp;

    /**
     * Last photo URI taken in; it is stored as the old URI in SaveStateSingleton before
     * PhotoPreviewActivity is opened, and onCreateView reads that back.
     */
    private Uri addPhotoUri;

    private int groupPostState;

    private String groupId;
    /**
     * Stays null unless the arguments carry "KEY_BBS_CONTENTS_ID"; comments use it as the thread
     * to reply to.
     */
    private String contentsId;

    @Override
    protected String getScreenName() {
        // No contents id (null or empty) reports the thread screen name; any other value reports
        // the comment screen name.
        if (contentsId == null || contentsId.isEmpty()) {
            return getMyString(R.string.screen_GroupBBSPostFragment_thread);
        }
        return getMyString(R.string.screen_GroupBBSPostFragment_comment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        preCreateView();
        // A view built earlier is returned as is, so the field lookups and the photo restore below
        // run only on the first build.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.group_bbs_post);

        setOnClickListeners();
        mainImage = (ImageView)findViewById(R.id.group_bbs_post_image_main);
        footterLayout = (LinearLayout)findViewById(R.id.group_bbs_post_layout_footter_main);
        settingLayout = (LinearLayout)findViewById(R.id.group_bbs_post_layout_setting);
        mainPictureLayout = (LinearLayout)findViewById(R.id.group_bbs_post_layout_main_picture);

        permissionCheckedTxt = (CheckedTextView)findViewById(R.id.group_bbs_post_checkedTxt_permission);
        mainImageDeleteBtn = (ImageButton)findViewById(R.id.group_bbs_post_btn_main_photo_delete);
        title =(FocusManagableEditText)findViewById(R.id.group_bbs_post_edit_txt_title);
        // Releasing a touch on the title hides the footer; returning false leaves focus and cursor
        // handling to the field itself.
        title.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                setFootterVisibility(View.GONE);
            }
            return false;
        });
        title.setFirstFocus(true);
        main = (FocusManagableEditText)findViewById(R.id.group_bbs_post_edit_txt_main);
        main.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                setFootterVisibility(View.GONE);
            }
            return false;
        });
        settingsButton = (ImageButton)findViewById(R.id.group_bbs_post_btn_setting);
        headerTitleText = (TextView)findViewById(R.id.headerTitleText);

        footterState = FOOTTER_STATE_MAIN_PICTURE;
        mainPhotoUri = null;
        // Bundle.getInt gives 0 when the key is absent, which is GROUP_POST_STATE_NEW, so a
        // missing type opens the thread form.
        groupPostState = baseBundle.getInt("KEY_BBS_POST_TYPE");
        groupId = baseBundle.getString("KEY_BBS_GROUP_ID");
        if (baseBundle.containsKey("KEY_BBS_CONTENTS_ID")) {
            contentsId = baseBundle.getString("KEY_BBS_CONTENTS_ID");
        }
        // Must run after title, main, settingsButton and headerTitleText are looked up, since
        // setLayout uses all four.
        setLayout();

        // Each footer panel is 7/20 of the display height with integer math; a 1920 px display
        // gives 1920*7/20 = 672 px.
        int pagerHeight = CommonUtils.getDisplayHeight(getContext()) * 7 / 20;
        footterLayout.getLayoutParams().height = pagerHeight;
        settingLayout.getLayoutParams().height = pagerHeight;
        mainPictureLayout.getLayoutParams().height = pagerHeight;

        InputMethodManager inputMethodManager
            = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

        // The old URI wins over the saved one; both are reset afterwards, so this restore happens
        // once per stash.
        if (SaveStateSingleton.getInstance().getOldPhotoUri() != null
            || SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
            if (SaveStateSingleton.getInstance().getOldPhotoUri() != null) {
                addPhotoUri = SaveStateSingleton.getInstance().getOldPhotoUri();
            } else {
                addPhotoUri = SaveStateSingleton.getInstance().getSavedPhotoUri();
            }
            mainPhotoBmp = null;
            mainPhotoUri = addPhotoUri;
            Bitmap bmp = ImageUtils.uri2bmp(getApplicationContext(), mainPhotoUri, 1024, 1024);
            mainImage.setImageBitmap(bmp);
            mainImageDeleteBtn.setVisibility(View.VISIBLE);
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        }
        return baseView;
    }

    private void setLayout(){
        if(groupPostState == GROUP_POST_STATE_POST){
            title.setVisibility(View.GONE);
            settingsButton.setVisibility(View.GONE);
            main.setFirstFocus(true);
            headerTitleText.setText(R.string.title_GroupBBSPostComment);
        } else {
            headerTitleText.setText(R.string.title_GroupBBSPostThread);
            title.setFirstFocus(true);
        }
    }

    /**
     * REQUEST_CODE_PHOTO_PREVIEW always comes from PhotoPreviewActivity. On cancel, the file the
     * preview saved is deleted and both stashed URIs are dropped. A deletion failure is ignored, so
     * the reset still runs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 2: 写真プレビュー画面からの結果
        if (resultCode == Activity.RESULT_CANCELED && requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
            try {
                if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                    FileUtils.deleteFile(getApplicationContext(),
                                         SaveStateSingleton.getInstance().getSavedPhotoUri());
                }
            } catch (Exception e) {
                // 以後何もしない
            }
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        }
        // 画像変更
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentConst.REQUEST_CODE_PHOTO_PREVIEW:
                // The URI comes from the "KEY_PHOTO_URI" extra, and PhotoUtils.compareUri may
                // replace it using the same intent.
                addPhotoUri = (Uri)intent.getExtras().getParcelable("KEY_PHOTO_URI");
                addPhotoUri = PhotoUtils.compareUri(intent, addPhotoUri);
                Uri uri = addPhotoUri;

                mainPhotoBmp = null;
                mainPhotoUri = uri;
                Bitmap bmp = ImageUtils.uri2bmp(getApplicationContext(), mainPhotoUri, 1024, 1024);
                // The decoded bitmap is written to the app cache under a millisecond-based name;
                // the second value of the returned pair is the path kept in imagePath for
                // sendPost.
                imagePath = ExtBitmapKt.saveImageToAppCacheFolder(bmp, PhotoUtils.getPhotoNameMillSeconds())
                        .getSecond();
                mainImage.setImageBitmap(bmp);
                mainImageDeleteBtn.setVisibility(View.VISIBLE);
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                break;
        }
    }

    /**
     * Hides the keyboard for the window of the activity's currently focused view.
     */
    private void closeSoftKeyboard(){
        InputMethodManager inputMethodManager
            = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Builds each dialog that this class requests through showDialog: progress, post confirmation,
     * back confirmation and photo deletion.
     */
    protected Dialog onCreateDialog(int dialogType) {
        switch (dialogType) {
            // 通信中
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the progress dialog cancels the running request in task.
                        task.cancel(true);
                    }
                });
                return progressDialog;

            // 投稿確認
            case DialogConst.COMMON_POST:
                // Both known states show a list whose first item (which == 0) calls sendPost,
                // while other items only close the list; an unknown state gets the
                // back-confirmation list. Every inner case returns, so nothing falls through to
                // COMMON_POST_BACK.
                switch (groupPostState) {
                    case GROUP_POST_STATE_NEW:
                        final AlertDialog.Builder alertDialogBuilder
                            = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder
                            .setItems(R.array.group_bbs_post_new_array,
                                      new DialogInterface.OnClickListener() {
                                          public void onClick(
                                              DialogInterface dialog, int which) {
                                              if (which == 0) {
                                                  sendPost();
                                              }
                                          }
                                      });
                        return alertDialogBuilder.create();
                    case GROUP_POST_STATE_POST:
                        final AlertDialog.Builder dialogBuilder
                            = new AlertDialog.Builder(getActivity());
                        dialogBuilder
                            .setItems(R.array.group_bbs_post_post_array,
                                      new DialogInterface.OnClickListener() {
                                          public void onClick(
                                                  DialogInterface dialog, int which) {
                                              if (which == 0) {
                                                  sendPost();
                                              }
                                          }
                                      });
                        return dialogBuilder.create();
                    default:
                        final AlertDialog.Builder builder
                            = new AlertDialog.Builder(getActivity());
                        builder
                            .setItems(R.array.group_bbs_post_back_array,
                                      new DialogInterface.OnClickListener() {
                                          public void onClick(DialogInterface dialog, int which) {
                                              if (which == 0) {
                                                  deleteCacheImage();
                                                  finish();
                                              }
                                          }
                                      });
                        return builder.create();
                }


            // 戻る確認
            case DialogConst.COMMON_POST_BACK:
                // The first list item discards the draft: it clears cached images and closes the
                // screen, and other items just dismiss.
                final AlertDialog.Builder dialogBuilder
                    = new AlertDialog.Builder(getActivity());
                dialogBuilder
                    .setItems(R.array.group_bbs_post_back_array,
                              new DialogInterface.OnClickListener() {
                                  public void onClick(DialogInterface dialog, int which) {
                                      if (which == 0) {
                                          deleteCacheImage();
                                          finish();
                                      }
                                  }
                              });
                return dialogBuilder.create();
            // 画像削除確認
            case DialogConst.DELETE_PHOTO:
                AlertDialog.Builder checkBuilder = new AlertDialog.Builder(getActivity());
                checkBuilder.setTitle(R.string.dialog_title_confirm);
                checkBuilder.setMessage(R.string.dialog_delete_image);
                checkBuilder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every trace of the photo, so sendPost sends no image path and
                        // onBackPressed no longer counts a photo.
                        deleteCacheImage();
                        imagePath = null;
                        mainImage.setImageDrawable(null);
                        mainPhotoBmp = null;
                        mainPhotoUri = null;
                        mainImageDeleteBtn.setVisibility(View.GONE);
                    }
                });
                checkBuilder.setNegativeButton(R.string.dialog_btn_no, null);
                return checkBuilder.create();
            default:
                break;
        }
        return super.onCreateDialog(dialogType);
    }

    /**
     * Reads trimmed title and body at send time; the checkbox maps to permission "10" when checked
     * and "1" otherwise.
     */
    private void sendPost(){
        String postTitle = title.getText().toString().trim();
        String postMain = main.getText().toString().trim();
        String permission = (permissionCheckedTxt.isChecked()) ? "10" : "1";

        // A new thread sends contents id "0" with title and permission; a comment sends contentsId
        // with null title and null permission. Both send imagePath, which may be null.
        if (groupPostState == GROUP_POST_STATE_NEW) {
            task = new BaseTask(getActivity(), this,
                                WebAPIUtils.getGroupBBSPostPara(this.getApplicationContext(),
                                                                groupId, "0", postTitle, postMain, permission, imagePath),
                                postListener);
        } else {
            task = new BaseTask(getActivity(), this,
                                WebAPIUtils.getGroupBBSPostPara(this.getApplicationContext(),
                                                                groupId, contentsId, null, postMain, null, imagePath),
                                postListener);
        }
        // The request goes to SystemState.URL_MAIN joined with "update.aspx", and its response
        // goes to postListener.
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    /**
     * 投稿結果を受け取る
     */
    private TaskListener postListener = new TaskListener() {
        // The response JSON is not read; any completion clears cached images, closes the screen
        // and shows a long toast.
        @Override
        public void onPostExecute(JSONObject json) {
            deleteCacheImage();
            finish();
            Toast.makeText(getApplicationContext(),
                           R.string.common_wait_replication,
                           Toast.LENGTH_LONG).show();
        }
    };

    /**
     * VISIBLE shows the footer and any other value hides it; both inner panels are hidden first
     * and then the one named by footterState is shown, so at most one panel is visible.
     */
    public void setFootterVisibility(int value) {
        if (value == View.VISIBLE) {
            footterLayout.setVisibility(View.VISIBLE);
        } else {
            footterLayout.setVisibility(View.GONE);
        }
        settingLayout.setVisibility(View.GONE);
        mainPictureLayout.setVisibility(View.GONE);
        switch (footterState) {
            case FOOTTER_STATE_MAIN_PICTURE:
                mainPictureLayout.setVisibility(View.VISIBLE);
                break;
            case FOOTTER_STATE_SETTING:
                settingLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * ユーザーがバックまたはキャンセルキーを押下した場合に呼び出されるイベント
     */
    public void onBackPressed() {
        // Leaves at once only when the trimmed title and body are empty and mainPhotoUri is null.
        // Otherwise the discard confirmation (dialog 4) is shown.
        if (title.getText().toString().trim().equals("")
            && main.getText().toString().trim().equals("")
            && mainPhotoUri == null) {
            super.onBackPressed();
            return;
        }
        showDialog(DialogConst.COMMON_POST_BACK);
    }

    /**
     * Closes the screen without clearing cached images.
     */
    public void postFinished() {
        finish();
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.group_bbs_post_btn_post);
        setClickListener(R.id.group_bbs_post_btn_photo);
        setClickListener(R.id.group_bbs_post_btn_setting);
        setClickListener(R.id.group_bbs_post_btn_layout_change);
        setClickListener(R.id.group_bbs_post_btn_take_picture);
        setClickListener(R.id.group_bbs_post_btn_add_from_gallery);
        setClickListener(R.id.group_bbs_post_btn_main_photo_delete);
        setClickListener(R.id.group_bbs_post_checkedTxt_permission);
    }

    /**
     * Routes the clicks of the views registered in setOnClickListeners.
     */
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.group_bbs_post_btn_layout_change:
                // Flipping to true collapses the footer, shows the up arrow and hides the
                // keyboard; flipping to false opens the footer with the down arrow.
                layoutExpandFlg = !layoutExpandFlg;
                if (layoutExpandFlg) {
                    ((ImageButton)findViewById(R.id.group_bbs_post_btn_layout_change))
                        .setImageResource(R.drawable.btn_up_onoff);
                    closeSoftKeyboard();
                    setFootterVisibility(View.GONE);
                } else {
                    ((ImageButton)findViewById(R.id.group_bbs_post_btn_layout_change))
                        .setImageResource(R.drawable.btn_down_onoff);
                    setFootterVisibility(View.VISIBLE);
                }
                break;
            case R.id.group_bbs_post_btn_post:
                // Checks run in order and only the first failure shows a toast: title required for
                // a new thread, body required, then trimmed lengths over 100 (title) or 2000
                // (body). For example, a 2001-character body shows the over-count toast. The title
                // length is also measured in comment mode, where the title field is hidden.
                if(groupPostState == GROUP_POST_STATE_NEW
                        && title.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(),
                                   R.string.validation_title,
                                   Toast.LENGTH_SHORT).show();
                } else if (main.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(),
                                   R.string.validation_body,
                                   Toast.LENGTH_SHORT).show();

                } else if (title.getText().toString().trim().length() > 100
                        || main.getText().toString().trim().length() > 2000) {
                    Toast.makeText(getApplicationContext(),
                                   R.string.common_over_txt_cnt,
                                   Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
                break;
            case R.id.group_bbs_post_btn_photo:
                // Opens the footer on the picture panel and sets the flag and arrow to the
                // expanded state by hand, matching what the layout-change button would set.
                footterState = FOOTTER_STATE_MAIN_PICTURE;
                ((ImageButton)findViewById(R.id.group_bbs_post_btn_layout_change))
                    .setImageResource(R.drawable.btn_down_onoff);
                layoutExpandFlg = false;
                setFootterVisibility(View.VISIBLE);
                closeSoftKeyboard();
                break;
            case R.id.group_bbs_post_btn_setting:
                layoutExpandFlg = false;
                ((ImageButton)findViewById(R.id.group_bbs_post_btn_layout_change))
                    .setImageResource(R.drawable.btn_down_onoff);
                // Same as the photo button, but the footer opens on the settings panel with the
                // visibility checkbox.
                footterState = FOOTTER_STATE_SETTING;
                setFootterVisibility(View.VISIBLE);
                closeSoftKeyboard();
                break;
            case R.id.group_bbs_post_btn_take_picture:
                // Storage permission is requested first, and its callback requests camera
                // permission; only the inner callback stashes the current photo URI and opens the
                // preview with the camera source.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), granted ->
                        PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), permitted -> {
                    if (addPhotoUri != null) {
                        SaveStateSingleton.getInstance().setOldPhotoUri(addPhotoUri);
                    }
                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                    // 1: カメラ
                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                }, true), true);
                break;
            case R.id.group_bbs_post_btn_add_from_gallery:
                // Only storage permission is requested before opening the preview with the gallery
                // source; the current photo URI is stashed the same way as for the camera.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), granted -> {
                    if (addPhotoUri != null) {
                        SaveStateSingleton.getInstance().setOldPhotoUri(addPhotoUri);
                    }
                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                    // 2: ギャラリー
                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                }, true);
                break;
            case R.id.group_bbs_post_btn_main_photo_delete :
                showDialog(DialogConst.DELETE_PHOTO);
                break;
            case R.id.group_bbs_post_checkedTxt_permission:
                // The CheckedTextView does not toggle on its own here; each click flips it, and
                // sendPost reads the state.
                permissionCheckedTxt.setChecked(!permissionCheckedTxt.isChecked());
                break;
        }
    }

    /**
     * Called after a post succeeds, on discard and on photo deletion; it delegates to
     * ExtFile.clearCacheFolder.
     */
    private void deleteCacheImage() {
        ExtFile.INSTANCE.clearCacheFolder();
    }
}
