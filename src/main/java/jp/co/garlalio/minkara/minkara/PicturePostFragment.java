/*
 * Fragment that launches the camera (code 0) or the gallery (code 1), as chosen by KEY_TO_PICTURE,
 * then shows the returned image and manages the image file behind it. photoUri is the shared
 * state: it is set when the camera launches, restored from saved state, replaced by the URI of the
 * gallery copy, and deleted on the cancel paths. fileDeleteFlg records whether leaving should
 * delete that file. finishOnResume moves finish() from onActivityResult to the next onResume.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;

public class PicturePostFragment extends BaseFragment
        implements View.OnClickListener {

    // ============================================================
    // 変数定義

    /* Intentの渡し元 */
    private int code;
    /* 遷移元がカメラ起動の場合はtrue */
    private boolean fileDeleteFlg;

    /**
     * Shows the bitmap decoded from the camera or gallery result.
     */
    private ImageView image;

    /**
     * Set on a non-OK result; onResume clears it and finishes, so the fragment closes once it is
     * resumed.
     */
    private boolean finishOnResume = false;

    // ============================================================
    // 親メソッドオーバーライド

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 保存されている画像URIがあればセットする（カメラから戻ったときに使う）
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("cameraImageUri")) {
                photoUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
            }
        }
        // ビュー作成共通処理
        preCreateView();

        // スーパークラを作成
        if (baseView != null) {
            // When baseView is already set, it is returned as is, and the camera or gallery is not
            // launched again.
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.picture_post);

        setOnClickListeners();

        image = (ImageView) findViewById(R.id.picture_post_image);

        /*** Intentを受け取る ***/
        code = baseBundle.getInt("KEY_TO_PICTURE");
        // Launches only when there is no saved state, so recreation does not start the camera or
        // gallery again. A missing KEY_TO_PICTURE reads as 0, which selects the camera; any value
        // other than 0 or 1 launches nothing.
        if (savedInstanceState == null && code == 0) { // カメラから
            fileDeleteFlg = true;
            // The capture URI is kept so a cancel can delete its file and the camera result can be
            // compared with it.
            photoUri = PhotoUtils.moveCameraMode(this);

        } else if (savedInstanceState == null && code == 1) { // ギャラリーから
            PhotoUtils.moveGalleryMode(this);


        }


        findViewById(R.id.picture_post_btn_ok).setOnClickListener(this);


        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if ( finishOnResume ) {
            finishOnResume = false;
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // On any non-OK result, the file at photoUri is deleted if one exists, and closing waits
        // until onResume.
        if (resultCode != Activity.RESULT_OK) {
            if (photoUri != null) {
                // 作成した画像用SDフォルダのパスのデータを消す
                FileUtils.deleteFile(getApplicationContext(), photoUri);
            }
            finishOnResume = true;
            return;
        } else {
            if (requestCode == IntentConst.REQUEST_CODE_CAMERA) { // intent引数 画像URI (file://...)
                // 画像用SDフォルダに作成した「写っている写真はこの画像データですよ」というデータ
                fileDeleteFlg = false;
                // URI情報を比較して整理
                photoUri = PhotoUtils.compareUri(data, photoUri);
                // ビットマップに変換
                Bitmap bmp = PhotoUtils.getBitmapFromCamera(
                        getApplicationContext(), photoUri);

                // 画像用SDフォルダに保存
                FileUtils.saveBitmapToUri(getApplicationContext(), photoUri, bmp);
                image.setImageBitmap(bmp);
            } else if (requestCode == IntentConst.REQUEST_CODE_GARALLY) { // intent引数：画像URI(content://media/external/images/...)
                // ビットマップに変換
                Bitmap bmp = PhotoUtils.getBitmapFromGallery(
                        getApplicationContext(), data);
                // PHOTOが写っている写真はこの画像データですよ dataの作成
                String tempFileName = PhotoUtils.getPhotoName();
                // データ作成
                FileUtils.insertImageToSdCard(FileUtils.getAplPath(),
                        tempFileName, bmp);
                // データのURI取得
                photoUri = FileUtils.getUriForImage(getApplicationContext(),
                        tempFileName);
                // 投稿ページに表示
                image.setImageBitmap(bmp);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // With the camera source the flag is forced true here, so back deletes the file even after
        // a successful capture cleared the flag.
        if (code == 0) {
            fileDeleteFlg = true;
        }
        if (fileDeleteFlg && photoUri != null) {
            FileUtils.deleteFile(getApplicationContext(), photoUri);
        }
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so onCreateView can restore the URI under the same key after the fragment is
        // recreated.
        if (photoUri != null) {
            outState.putString("cameraImageUri", photoUri.toString());
        }
    }

    // ============================================================
    // ユーザーイベント処理

    @Override
    protected void setOnClickListeners() {

        setClickListener(R.id.picture_post_btn_ok);
        setClickListener(R.id.picture_post_btn_cancel);

    }

    /**
     * The current image file. It is null until the camera launches or a gallery copy is made, and
     * the delete calls on the cancel paths check for that null.
     */
    private Uri photoUri;

    /* クリック処理 */
    @Override
    protected void onClickBtn(View v) {
        Bundle bundle = new Bundle();

        // Only the cancel button has a case. Like back, it forces deletion for the camera source,
        // deletes the file when the flag is set and a URI exists, then closes.
        switch (v.getId()) {

            case R.id.picture_post_btn_cancel:
                if (code == 0) {
                    fileDeleteFlg = true;
                }
                if (fileDeleteFlg && photoUri != null) {
                    FileUtils.deleteFile(getApplicationContext(), photoUri);
                }

                finish();
                break;
        }


    }

}
