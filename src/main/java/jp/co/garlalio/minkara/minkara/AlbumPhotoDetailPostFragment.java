/*
 * Lets the user edit one album photo's image, comment and car maker/model, then either hands the
 * result back to the caller or posts it to the server. Two beans are kept: photoBean holds the
 * values received from the caller and serves as the baseline, while photoPostBean starts as a copy
 * of it, collects the edits, and is what gets returned or sent. The image may come from a server
 * URL (looked up through get.aspx when only a contents id is known), a copied path or a raw local
 * path. After editing in PhotoPreviewActivity, the edited file's Uri is held in editedImageUrl,
 * and that temporary file is deleted on the ways out. Posting and deleting call update.aspx, and a
 * successful post fetches the image URL again before finishing with RESULT_OK.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * アルバム画像詳細投稿画面
 */
public class AlbumPhotoDetailPostFragment extends BaseFragment {

    /*-- 画面部品 --*/
    private NoImageAsyncImageView image; // 画像
    private TextView comment; // コメント
    private TextView carMaker; // メーカー
    private TextView carModel; // モデル
    private View makermodelDelete; // 車メーカー名・車モデル名削除ボタン

    /*-- 保持用 --*/
	/**
	 * インテントで受け取るアルバム画像Bean<br>
	 * インテントで渡す更新前のアルバム画像Bean<br>
	 * ※画像を編集した場合はコピーした画像のパスを含む場合あり。
	 */
    private AlbumPhotoBean photoBean;

    /*-- 呼び出し元に受け渡すアルバム画像Bean --*/
    private AlbumPhotoBean photoPostBean;

    /**
     * Non-null once an edit result exists; its presence alone makes isChangeEditData report a
     * change, and deleteTemporary removes the file it points to.
     */
    private Uri editedImageUrl; // 編集後画像のURL

    /*-- 通信タスク --*/
    private BaseTask task; // 更新
    /**
     * Used both for the initial URL lookup and for the lookup after a post; the progress dialog's
     * cancel listener only checks task, not this one.
     */
    private BaseTask getTask; // アルバム画像取得

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_AlbumPhotoDetailPostFragment);
    }

    @Override
    public String getTitle() {
        return getMyString(R.string.title_AlbumPhotoDetailPostFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // The view is built once and cached in baseView; when the fragment is shown again the
        // cached view is returned, so the beans, fields and listeners set up below are not reset.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // 画面設定
        setContentView(R.layout.album_photo_detail_post);
        image = (NoImageAsyncImageView) findViewById(R.id.album_photo_detail_post_image);
        comment = (TextView) findViewById(R.id.album_photo_detail_post_txt_comment);
        carMaker = (TextView) findViewById(R.id.album_photo_detail_post_txt_maker);
        carModel = (TextView) findViewById(R.id.album_photo_detail_post_txt_model);
        makermodelDelete = findViewById(R.id.makermodel_delete);

        // アルバム画像Bean初期化
        photoBean = new AlbumPhotoBean();
        // Both beans start empty so later getters and setters have an object to work on even when
        // the bundle carries no bean.
        photoPostBean = new AlbumPhotoBean();

        // 各種データ初期化
        if (baseBundle != null && baseBundle.containsKey("KEY_ALBUM_PHOTO_BEAN")) {
            photoBean = (AlbumPhotoBean) baseBundle.getSerializable("KEY_ALBUM_PHOTO_BEAN");
            // photoPostBean is built from photoBean through the copy constructor so that edits
            // land only in photoPostBean and isChangeEditData can compare it with the untouched
            // photoBean.
            photoPostBean = new AlbumPhotoBean(photoBean);

            // 画像Urlを取得するタスクを実行する。
            if (!StringUtils.isEmpty(photoBean.getContentsId()) && StringUtils.isEmpty(photoBean.getImageUrl())) {
                // A photo with a contents id but no image URL is first looked up on get.aspx and
                // the view is filled in the callback; any other bean, including one with neither
                // id nor URL, is shown straight away.
                List<NameValuePair> params = WebAPIUtils.getAlbumPhotoPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), photoBean.getAlbumid(), photoBean.getContentsId());
                getTask = new BaseTask(getActivity(), params, new TaskListener() {
                    @Override
                    public void onPostExecute(JSONObject res) {
                        try {
                            // Any exception here, such as a missing imageurl key, leaves the URL
                            // unset; the view is still populated below so the comment and car
                            // fields appear.
                            photoBean.setImageUrl(res.getString("imageurl"));
                        } catch (Exception e) {
                            // 何もしない
                        }
                        setPhotoItemToView(photoBean);
                    }
                });
                getTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
            } else {
                setPhotoItemToView(photoBean);
            }
        }

        setOnClickListeners();

        // 画像編集からの復帰
        if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
            // The image edit screen may leave its output Uri in the shared singleton; it is taken
            // over here and the singleton is cleared so it is not picked up a second time.
            editedImageUrl = SaveStateSingleton.getInstance().getSavedPhotoUri();
            resetSaveStateSingleton();
        }
        // 編集後画像の表示
        if (editedImageUrl != null) {
            // The edited image is decoded from its Uri and shown in place of the bean's image.
            Bitmap bmp = ImageUtils.uri2bmp(getApplicationContext(), editedImageUrl, 1024, 1024);
            image.setImageBitmap(bmp);
        }

        return baseView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // savedInstanceStateに変数をセットする。
        outState.putString("KEY_ALBUM_PHOTO_COMMENT", comment.getText().toString());
        // photoBean is stored under KEY_ALBUM_BEAN and the edited copy under KEY_ALBUM_PHOTO_BEAN;
        // onViewStateRestored reads them back under the same keys.
        outState.putSerializable("KEY_ALBUM_BEAN", photoBean);
        outState.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoPostBean);
        outState.putParcelable("KEY_IMAGE_URL", editedImageUrl);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // 変数をsavedInstanceStateから復元する。
        if (savedInstanceState != null) {
            comment.setText(savedInstanceState.getString("KEY_ALBUM_PHOTO_COMMENT"));
            photoBean = (AlbumPhotoBean) savedInstanceState.getSerializable("KEY_ALBUM_BEAN");
            photoPostBean = (AlbumPhotoBean) savedInstanceState.getSerializable("KEY_ALBUM_PHOTO_BEAN");
            editedImageUrl = savedInstanceState.getParcelable("KEY_IMAGE_URL");

            // The car name views are refilled from photoPostBean because car selection and the
            // clear button write there, not to photoBean.
            if (photoPostBean != null) {
                // その他項目再セット
                carMaker.setText(photoPostBean.getCarMakerName());
                carModel.setText(photoPostBean.getCarModelName());
            }
        }
    }

    /**
     * リスナーをセットする。
     */
    @Override
    protected void setOnClickListeners() {
        // Image edit: after the storage permission request, opens PhotoPreviewActivity with the
        // first available source in this order: the edited Uri, a saved copy of the shown server
        // image, the copied path from an earlier edit, or the raw local path.
        findViewById(R.id.album_photo_detail_post_layout_imageedit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), result -> {
                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_URL);
                    if (editedImageUrl != null) { // 編集済の画像が存在する場合
                        intent.putExtra("KEY_IMAGE_URL", editedImageUrl.toString());
                    } else {
                        // 編集済の画像が存在しない場合
                        if (!StringUtils.isEmpty(photoBean.getImageUrl())) {
                            //アップロード済の画像の場合
                            //一時ファイルにダウンロードする。
                            String urlStr = imageDownLoad();
                            //PhotoPreviewActivityに渡す。
                            if (urlStr != null) {
                                // If saving the shown bitmap failed, urlStr is null and the intent
                                // carries no image extra at all.
                                intent.putExtra("KEY_IMAGE_URL", Uri.fromFile(new File(urlStr)).toString());
                            }
                        } else if (photoBean.hasCopiedImagePath()) {
                            //過去に編集して一度登録が完了した画像の場合
                            intent.putExtra("KEY_IMAGE_PATH", photoBean.getCopiedImagePath());
                        } else {
                            // 元画像のパスを渡す
                            intent.putExtra("KEY_IMAGE_PATH", Uri.fromFile(new File(photoBean.getRowImagePath())).toString());
                        }
                    }
                    // Copied paths are passed unchanged while raw paths are turned into file Uri
                    // strings, both under KEY_IMAGE_PATH; the edit result comes back in
                    // onActivityResult under REQUEST_CODE_PHOTO_PREVIEW.
                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                }, true);
            }
        });
        // Post: a photo with a server image URL is confirmed through the COMMON_POST dialog and
        // sent to the server; a photo without one is only returned to the caller with the screen's
        // values applied.
        findViewById(R.id.album_photo_detail_post_button_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidInput()) {
                    // Only a null URL counts as not uploaded; an empty string still takes the
                    // dialog path.
                    if (photoBean.getImageUrl() != null) {
                        showDialog(DialogConst.COMMON_POST);
                    } else {
                        setAlbumPhotoBeanFromView(photoPostBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoPostBean);
                        setResult(Activity.RESULT_OK, bundle);
                        finish();
                    }
                }
            }
        });
        findViewById(R.id.album_photo_detail_post_layout_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DialogConst.DELETE_ITEM);
            }
        });
        // The comment view is not edited in place; tapping it opens CommonCommentFragment with the
        // current text, and onFragmentResult receives the answer under REQUEST_CODE_COMMENT.
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ALBUM_PHOTO_COMMENT", comment.getText().toString());
                bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);
                pushFragmentForResult(AlbumPhotoDetailPostFragment.this, new CommonCommentFragment(), bundle, IntentConst.REQUEST_CODE_COMMENT);
            }
        });
        // Car selection runs in SelectCarActivity with the bundle nested under its own extra key;
        // onFragmentResult handles REQUEST_CODE_CAR_SELECT with the chosen maker and model beans.
        findViewById(R.id.album_photo_detail_post_layout_maker_model).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_ALBUM);

                Intent intent = new Intent(getContext(), SelectCarActivity.class);
                intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_ALBUM_PHOTO_POST);
                intent.putExtra("extra-key-bundle", bundle);
                startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT);
            }
        });
        makermodelDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing writes "0" as each id and an empty name, the same "0" that hides this
                // button elsewhere; only photoPostBean changes, so isChangeEditData sees a
                // difference from photoBean when the original had a car.
                photoPostBean.setCarMakerId("0");
                photoPostBean.setCarMakerName("");
                photoPostBean.setCarModelId("0");
                photoPostBean.setCarModelName("");
                carMaker.setText("");
                carModel.setText("");
                makermodelDelete.setVisibility(View.GONE);
            }
        });
    }

    // -------------------------------------------------------
    // ユーザー入力
    // -------------------------------------------------------

    @Override
    public void onBackPressed() {
        // The view's comment and edited image are copied into photoPostBean first, because
        // isChangeEditData compares bean values rather than the views.
        setAlbumPhotoBeanFromView(photoPostBean);
        if (isChangeEditData()) {
            showDialog(DialogConst.COMMON_POST_BACK);
        } else {
            deleteTemporary();
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On press of the hardware back key, a detected change consumes the key and shows the
        // confirm dialog; otherwise the event goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) { // 端末の戻るボタン
            if (isChangeEditData()) {
                showDialog(DialogConst.COMMON_POST_BACK);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    // -------------------------------------------------------
    // 各種イベント
    // -------------------------------------------------------

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);

        // Cancelled results leave the comment and car fields as they are.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case IntentConst.REQUEST_CODE_COMMENT: // コメント入力
                // Line feeds are stripped from the returned comment; it reaches photoPostBean only
                // when setAlbumPhotoBeanFromView next runs.
                comment.setText(StringUtils.removeLineFeed(bundle.getString("KEY_COMMENT")));
                break;
            case IntentConst.REQUEST_CODE_CAR_SELECT: // 車選択
                // 選択された車を設定
                BelovedCarSelectBean selectedMaker = (BelovedCarSelectBean) bundle.getSerializable("KEY_CAR_MAKER");
                BelovedCarSelectBean selectedModel = (BelovedCarSelectBean) bundle.getSerializable("KEY_CAR_MODEL");

                // The ids go into photoPostBean, where isChangeEditData compares them with
                // photoBean, and the names are stored alongside and shown in the views.
                photoPostBean.setCarMakerId(selectedMaker.getId());
                photoPostBean.setCarMakerName(selectedMaker.getName());
                photoPostBean.setCarModelId(selectedModel.getId());
                photoPostBean.setCarModelName(selectedModel.getName());

                carMaker.setText(selectedMaker.getName());
                carModel.setText(selectedModel.getName());
                // The clear button shows only for a real model: a non-empty id other than "0". For
                // example, id "0" hides it and id "123" shows it.
                makermodelDelete.setVisibility(StringUtils.isNotEmpty(photoPostBean.getCarModelId()) && !"0".equals(photoPostBean.getCarModelId()) ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS: // 通信中
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                // Cancelling the dialog stops the update request, while touches outside it do not
                // dismiss it.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface v) {
                        // Only task is cancelled, and only while its status is RUNNING; a pending
                        // or finished task is left alone.
                        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);
                        }
                    }
                });

                return dialog;
            // Post confirm: item 0 of album_post_post_array posts, and other items do nothing
            // here.
            case DialogConst.COMMON_POST: // 更新確認ダイアログ
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setItems(R.array.album_post_post_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: // 投稿
                                // アルバムDataの更新
                                setAlbumPhotoBeanFromView(photoPostBean);
                                // アルバム写真を投稿する。
                                List<NameValuePair> params = WebAPIUtils.getAlbumPhotoPostPara(getApplicationContext(), photoPostBean, "1");
                                // The post sends photoPostBean with "1" as the third argument,
                                // while the delete path sends "0".
                                task = new BaseTask(getActivity(), AlbumPhotoDetailPostFragment.this, params, new TaskListener() {
                                    @Override
                                    public void onPostExecute(JSONObject res) {
                                        // 一時ファイル削除
                                        deleteTemporary();
                                        // Once update.aspx answers, without its response being
                                        // checked, the temp file is deleted and get.aspx is asked
                                        // for the photo's current image URL so the caller receives
                                        // the new one.
                                        List<NameValuePair> params = WebAPIUtils.getAlbumPhotoPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), photoBean.getAlbumid(), photoBean.getContentsId());
                                        getTask = new BaseTask(getActivity(), params, new TaskListener() {
                                            @Override
                                            public void onPostExecute(JSONObject res) {
                                                // 結果取得する。
                                                try {
                                                    // 変更後の画像Url
                                                    CommonUtils.debugLog("編集前の画像URL:"+photoPostBean.getImageUrl());
                                                    CommonUtils.debugLog("編集後の画像URL:"+res.getString("imageurl"));
                                                    // The new URL replaces the old one and the copied
                                                    // path is cleared; if the key is missing, both
                                                    // setters are skipped and the bean keeps its old URL
                                                    // and copied path.
                                                    photoPostBean.setImageUrl(res.getString("imageurl"));
                                                    // コピーした画像のパスを外す
                                                    photoPostBean.setCopiedImagePath(null);
                                                } catch (JSONException e) {
                                                    // 何もしない
                                                }
                                                // RESULT_OK is set and the screen closes whether or
                                                // not the lookup gave a URL.
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoPostBean);
                                                setResult(Activity.RESULT_OK, bundle);
                                                finish();
                                            }
                                        });
                                        getTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
                                    }
                                });
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                                break;
                        }
                    }
                });
                return dialogBuilder.create();
            // Back confirm: item 0 deletes the temp file and closes the screen without setting a
            // result here; other items keep the user on the screen.
            case DialogConst.COMMON_POST_BACK: // 戻る確認ダイアログ
                AlertDialog.Builder backDialog = new AlertDialog.Builder(getActivity());
                backDialog.setItems(R.array.album_post_back_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: // 戻る
                                deleteTemporary();
                                finish();
                                break;
                        }
                    }
                });
                return backDialog.create();
            case DialogConst.DELETE_ITEM: // 削除確認ダイアログ
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(getActivity());
                deleteDialog.setTitle(R.string.dialog_title_confirm);
                deleteDialog.setMessage(R.string.dialog_delete_image);
                deleteDialog.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete flag is set before branching, so both paths hand back a bean
                        // whose isdelete is "1".
                        photoPostBean.setIsdelete("1");
                        // Without a contents id there is no server request to make, so the flagged
                        // bean is only returned; with an id, the deletion is first sent to
                        // update.aspx.
                        if (StringUtils.isEmpty(photoPostBean.getContentsId())) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoPostBean);
                            setResult(Activity.RESULT_OK, bundle);
                            deleteTemporary();
                            finish();
                        } else {
                            // 投稿のデリートをおくる。
                            List<NameValuePair> params = WebAPIUtils.getAlbumPhotoPostPara(getApplicationContext(), photoPostBean, "0");
                            task = new BaseTask(getActivity(), AlbumPhotoDetailPostFragment.this, params, new TaskListener() {
                                @Override
                                public void onPostExecute(JSONObject res) {
                                    // A null response counts as failure: the screen stays open
                                    // with a toast, though photoPostBean keeps its delete flag.
                                    if (res != null) {
                                        // Activityに対してデリートの結果を送らなくっちゃいけない。
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoPostBean);
                                        setResult(Activity.RESULT_OK, bundle);
                                        deleteTemporary();
                                        finish();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "画像の削除に失敗しました", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                            task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                        }
                    }
                });
                deleteDialog.setNegativeButton(R.string.dialog_btn_no, null);
                return deleteDialog.create();
            default:
                break;
        }
        // Unhandled ids fall back to the base implementation.
        return super.onCreateDialog(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first; within it, only the photo preview request is handled.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case IntentConst.REQUEST_CODE_PHOTO_PREVIEW: // 画像プレビュー
                        Bundle bundle = data.getExtras();
                        // The preview returns the edited Uri under KEY_PHOTO_URI, which is then
                        // passed together with the returned intent through PhotoUtils.compareUri
                        // before being decoded and shown.
                        editedImageUrl = bundle.getParcelable("KEY_PHOTO_URI");
                        editedImageUrl = PhotoUtils.compareUri(data, editedImageUrl);
                        Bitmap bmp = ImageUtils.uri2bmp(getApplicationContext(), editedImageUrl, 1024, 1024);
                        image.setImageBitmap(bmp);
                        break;
                }
                // After any OK result the shared singleton is cleared so a later onCreateView does
                // not treat its saved Uri as a new edit.
                resetSaveStateSingleton();
                break;
            case Activity.RESULT_CANCELED:
                switch (requestCode) {
                    case IntentConst.REQUEST_CODE_PHOTO_PREVIEW: // 画像プレビュー
                        // 保存しているデータをクリア
                        try {
                            // 画像編集時に据え置いたUriと画像ファイルを削除
                            if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                                // On cancel, the file that the edit screen saved is deleted and
                                // both saved Uris are reset; exceptions while deleting are
                                // swallowed so the reset below always runs.
                                FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
                            }
                        } catch (Exception e) {
                            // 何もしない
                        }
                        SaveStateSingleton.getInstance().resetSavedPhotoUri();
                        SaveStateSingleton.getInstance().resetOldPhotoUri();
                        break;
                }
                break;
        }
    }

    // -------------------------------------------------------
    // 補助メソッド
    // -------------------------------------------------------


    /**
     * 引数の値を画面にセットする。
     *
     * @param photoBean アルバム写真Bean
     */
    private void setPhotoItemToView(AlbumPhotoBean photoBean) {
        // A copied path from an earlier edit takes precedence over the raw path; only when both
        // are null is the image loaded from the server URL.
        String displayFilePath;
        if (photoBean.getCopiedImagePath() != null) {
            displayFilePath = photoBean.getCopiedImagePath();
        } else {
            displayFilePath = photoBean.getRowImagePath();
        }
        if (displayFilePath != null) {
            try {
                Bitmap bitmap = FileUtils.getBitmap(displayFilePath, 1024);
                if (bitmap == null) { // getBitmap()でnullが帰る場合はdisplayFilePathはuri文字列の可能性あり
                    displayFilePath = FileUtils.uri2Path(getApplicationContext(), Uri.parse(displayFilePath));
                    bitmap = FileUtils.getBitmap(displayFilePath, 1024);
                }
                image.setImageBitmap(bitmap);
            } catch (Exception e) {
                // Any exception while decoding either the path or the Uri form shows the
                // placeholder car image instead.
                image.setImageResource(R.drawable.nophoto_car);
            }
        } else {
            image.loadThumbanail(photoBean.getImageUrl());
        }
        // Comment and car fields come from the given bean, which is photoBean at both call sites.
        comment.setText(photoBean.getComment());
        carMaker.setText(photoBean.getCarMakerName());
        carModel.setText(photoBean.getCarModelName());
        makermodelDelete.setVisibility(StringUtils.isNotEmpty(photoBean.getCarModelId()) && !"0".equals(photoBean.getCarModelId()) ? View.VISIBLE : View.GONE);
    }

    /**
     * PhotoBeanの現状の値から画面の値をセットする。
     *
     * @param photoPostBean アルバム写真Bean
     */
    private void setAlbumPhotoBeanFromView(AlbumPhotoBean photoPostBean) {
        // Only the comment and the image path are taken from the screen; car fields are written to
        // photoPostBean directly when chosen or cleared.
        photoPostBean.setComment(comment.getText().toString());

        // 画像
        if (editedImageUrl != null) {
            // 編集を行った場合
            if (photoBean.getImageUrl() != null) {
                // サーバ上の画像を予め編集用にコピーし編集した
                photoPostBean.setCopiedImagePath(FileUtils.uri2Path(getApplicationContext(), editedImageUrl));
            } else {
                photoPostBean.setRowImagePath(FileUtils.uri2Path(getApplicationContext(), editedImageUrl));
            }
        }
    }

    /**
     * 編集画面で生成した一時ファイルを削除する。
     */
    private void deleteTemporary() {
        // Deletes only the file; editedImageUrl itself is kept, so isChangeEditData still reports
        // a change afterwards.
        if (editedImageUrl != null) {
            CommonUtils.debugLog("一時画像を削除");
            FileUtils.deleteFile(getApplicationContext(), editedImageUrl);
        }
    }

    /**
     * 編集途中か否かを判断する。
     *
     * @return true:編集あり。false:編集なし。
     */
    private boolean isChangeEditData() {
        boolean isChange = false;
        // A field is compared only when at least one side is non-null, so two nulls count as
        // unchanged.
        if (photoBean.getComment() != null || photoPostBean.getComment() != null) {
            isChange = !StringUtils.equals(photoBean.getComment(), photoPostBean.getComment(), false);
        }
        // Checks stop at the first difference, in this order: comment, maker id, model id, then
        // whether an edited image exists.
        if (!isChange) {
            if (photoBean.getCarMakerId() != null || photoPostBean.getCarMakerId() != null) {
                isChange = !StringUtils.equals(photoBean.getCarMakerId(), photoPostBean.getCarMakerId(), false);
            }
        }
        if (!isChange) {
            if (photoBean.getCarModelId() != null || photoPostBean.getCarModelId() != null) {
                isChange = !StringUtils.equals(photoBean.getCarModelId(), photoPostBean.getCarModelId(), false);
            }
        }
        if (!isChange) {
            isChange = editedImageUrl != null;
        }

        return isChange;
    }

    /**
     * 有効な入力か否かを判断する。
     *
     * @return true:有効 false:無効
     */
    private boolean isValidInput() {
        // Returns true on every call, so the post button's check always passes.
        boolean ret = true;

        return ret;
    }

    /**
     * Clears both saved Uris and the canceled flag on the singleton shared with the image edit
     * screen.
     */
    private void resetSaveStateSingleton() {
        final SaveStateSingleton saveState = SaveStateSingleton.getInstance();
        saveState.resetOldPhotoUri();
        saveState.resetSavedPhotoUri();
        saveState.setCanceled(false);
    }

    /**
     * アルバム写真をダウンロードしてアプリケーションフォルダに保存する。
     *
     * @return 保存先のURL。保存失敗する場合はnullが返る。
     */
    private String imageDownLoad() {
        // Nothing is fetched over the network: the bitmap drawn in the image view is saved to the
        // app cache under a name from PhotoUtils.getPhotoName.
        Drawable dr = image.getDrawable();
        Bitmap bm = ((BitmapDrawable) dr).getBitmap();
        //画像をアプリケーションフォルダに保存する。
        Pair<Boolean, String> result = ExtBitmapKt.saveImageToAppCacheFolder(bm, PhotoUtils.getPhotoName());
        // A false success flag or a null path both yield null, so the caller then adds no image
        // extra.
        if (result.getFirst() && result.getSecond() != null) {
            return result.getSecond();
        }
        return null;
    }

}
