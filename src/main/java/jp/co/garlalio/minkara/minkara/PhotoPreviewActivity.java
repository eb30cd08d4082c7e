/*
 * Launches a photo source and passes the chosen image to the image editor, returning the edited
 * image to the caller. The KEY_PHOTO_SOURCE extra selects the source: the gallery, the camera
 * after a camera permission request, or an image passed by URL or path. Results arrive in
 * onActivityResult. Gallery and camera results are stored in SaveStateSingleton and forwarded to
 * the editor, and the editor's result goes back under KEY_PHOTO_URI with RESULT_OK. The singleton
 * is shared across these steps: it holds the current photo URI and a canceled flag that onResume
 * reads to decide whether to launch a source or close the screen.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class PhotoPreviewActivity extends BaseActivityNoBottom {

    /**
     * Read from the KEY_PHOTO_SOURCE extra in onCreate and checked against the IntentConst
     * PHOTO_SOURCE values in onResume and dispatchKeyEvent; it keeps its default of 0 when the
     * extra is absent.
     */
    private int photoSource;
    /**
     * True until onResume first launches a source, so a later resume of the same instance does not
     * launch it again.
     */
    private boolean firstFlg = true;
    /**
     * Set only when an image passed by URL or path is sent to the editor; on an editor cancel it
     * decides whether the saved photo file is deleted.
     */
    private boolean uriEditFlg = false;
    private boolean showFeather = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.debugLog("＋【onCreate】 " + this);
        // SDカード確認
        if (!CommonUtils.isMountedExSD()) {
            // The toast and the finish request do not stop the method, so the extras below are
            // still read.
            Toast.makeText(this, R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
            finish();
        }
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("KEY_PHOTO_SOURCE")) {
            photoSource = extras.getInt("KEY_PHOTO_SOURCE");
        }

    }

    @Override
    protected void onStart() {
        CommonUtils.debugLog("＋＋【onStart】 " + this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtils.debugLog("＋＋＋【onResume】 " + this);
        // A saved URI, a saved URI list or a recorded cancel in the singleton clears firstFlg
        // before the launch check, so returning from a picker or the editor does not start a new
        // launch.
        if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null
                || SaveStateSingleton.getInstance().getSavedPhotoUriList() != null
                || SaveStateSingleton.getInstance().isCanceled()) {
            firstFlg = false;
        }
        // A cancel recorded by onActivityResult closes this screen; because firstFlg is now false,
        // nothing is launched on the way out.
        if(SaveStateSingleton.getInstance().isCanceled()){
            firstFlg = false;
            finish();
        }
        Log.i("minkaratest", "isFirst【" + firstFlg + "】");
        if (firstFlg) {
            firstFlg = false;
            if ( photoSource == IntentConst.PHOTO_SOURCE_GALLERY ) { // ギャラリー
                PhotoUtils.moveGalleryMode(this);
            } else if ( photoSource == IntentConst.PHOTO_SOURCE_CAMERA ) { // カメラ
                PermissionUtil.PermissionType.CAMERA.requestPermissions(this, new Consumer<Object>() {
                    @Override
                    public void accept(Object granted) throws Exception {
                        // The capture URI is kept in the singleton so onActivityResult can read it
                        // for REQUEST_CODE_CAMERA.
                        SaveStateSingleton.getInstance().setSavedPhotoUri(PhotoUtils.moveCameraMode(PhotoPreviewActivity.this));
                    }
                }, true);
            } else if( photoSource == IntentConst.PHOTO_SOURCE_URL){ // 渡された画像を編集
                // The URL extra takes precedence over the path extra; when neither is present
                // nothing is launched and the screen stays open.
                Bundle extras = getIntent().getExtras();
                if(extras != null && extras.containsKey("KEY_IMAGE_URL")){
                    uriEditFlg = true;
                    startEditorActivity(Uri.parse(extras.getString("KEY_IMAGE_URL")));
                } else if(extras != null && extras.containsKey("KEY_IMAGE_PATH")){
                    uriEditFlg = true;
                    startEditorActivity(Uri.parse(extras.getString("KEY_IMAGE_PATH")));
                }
            }
            Log.i("minkaratest", "setCameraPhotoUri = " + SaveStateSingleton.getInstance().getSavedPhotoUri());
        }
        // Cleared on every resume, so a recorded cancel affects only the next resume after it.
        SaveStateSingleton.getInstance().setCanceled(false);
    }

    @Override
    protected void onPause() {
        CommonUtils.debugLog("−−−【onPause】 " + this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        CommonUtils.debugLog("−−【onStop】 " + this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        CommonUtils.debugLog("−【onDestroy】 " + this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.debugLog("【onActivityResult】 " + this);
        // A cancel marks the singleton as canceled so the next onResume closes the screen. With
        // showFeather false and a camera request, the file at the saved URI is deleted. With
        // showFeather true, the file is deleted only for a passed-in image, and the screen closes.
        // Any exception from deletion is ignored, so the saved URI is still reset.
        if (resultCode == Activity.RESULT_CANCELED) {
            SaveStateSingleton.getInstance().setCanceled(true);
            CommonUtils.debugLog("PicturePreviewAcitity画像URLをリセット（リクエストコードキャンセル）【" + SaveStateSingleton.getInstance().getSavedPhotoUri() + "】");
            try{
                if (!showFeather && requestCode == IntentConst.REQUEST_CODE_CAMERA && SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                    FileUtils.deleteFile(this, SaveStateSingleton.getInstance().getSavedPhotoUri());
                } else if (showFeather) {
                    if(uriEditFlg){
                        FileUtils.deleteFile(this, SaveStateSingleton.getInstance().getSavedPhotoUri());
                    }
                    finish();
                }
            }catch(Exception e){}
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }

        // Every non-OK result, including the cancel above, resets the saved URI and ends here. The
        // canceled flag is set unless showFeather is true, so the next onResume finishes the
        // screen.
        if (resultCode != Activity.RESULT_OK) {
            if(showFeather){
                SaveStateSingleton.getInstance().setCanceled(false);
            }else{
                SaveStateSingleton.getInstance().setCanceled(true);
            }
            CommonUtils.debugLog("PicturePreviewAcitity画像URLをリセット(リクエストコードがOK以外)【" + SaveStateSingleton.getInstance().getSavedPhotoUri() + "】");
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
            return;
        }

        // Both picker results (gallery and camera) store the URI before they open the editor.
        if (requestCode == IntentConst.REQUEST_CODE_GARALLY) { // intent引数：画像URI (content://media/external/images/...)
            SaveStateSingleton.getInstance().setSavedPhotoUri(data.getData());
            startEditorActivity(data.getData());
        } else if (requestCode == IntentConst.REQUEST_CODE_CAMERA) { // intent引数 画像URI (file://...)
            // compareUri is applied twice: first against the URI saved before capture, then
            // against that first result. The final URI is stored and handed to the editor.
            Uri uri = PhotoUtils.compareUri(data, SaveStateSingleton.getInstance().getSavedPhotoUri());
            SaveStateSingleton.getInstance().setSavedPhotoUri(PhotoUtils.compareUri(data, uri));

            startEditorActivity(SaveStateSingleton.getInstance().getSavedPhotoUri());
        }

        // Only an OK editor result reaches this point, since non-OK results returned earlier.
        if ( requestCode == IntentConst.REQUEST_CODE_FEATHER) { // 画像エディタから
            finishPhotoPick(data.getData());
        }
    }

    /**
     * The old URI in the singleton is cleared and the edited URI becomes the saved one. That same
     * value is returned to the caller before the screen closes.
     */
    private void finishPhotoPick(Uri uri) {
        SaveStateSingleton.getInstance().resetOldPhotoUri();
        Intent intent = new Intent();
        SaveStateSingleton.getInstance().setSavedPhotoUri(uri);
        intent.putExtra("KEY_PHOTO_URI", SaveStateSingleton.getInstance().getSavedPhotoUri());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    /**
     * Builds the editor intent. A null URI leaves the intent data unset. Number-plate auto-fill
     * comes from the "Minkara" preferences and defaults to true. Responses are enabled only when a
     * user id is stored.
     */
    private void startEditorActivity(Uri photoUri) {

        SharedPreferences settings = getApplicationContext().getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        boolean autoFill = settings.getBoolean("KEY_SETTING_AUTO_FILL", true);

        ImageEditorIntent.Builder builder  = new ImageEditorIntent.Builder(this);
        if (photoUri != null) {
            builder.setData(photoUri);
        }

        // For example, an empty stored user id gives setResponseAvailable(false), and any
        // non-empty id gives true.
        if(StringUtils.isEmpty(PrefUtils.getUserId(getApplicationContext()))){
            builder.setResponseAvailable(false);
        } else {
            builder.setResponseAvailable(true);
        }

        builder.setImageEditorCallbacks(new Callbacks());
        // The editor is offered exactly these six tools, in this order.
        builder.setEditTools(new ArrayList<>(Arrays.asList(
                EditTool.NUMBER
                , EditTool.BLUR
                , EditTool.CUT
                , EditTool.TURN
                , EditTool.DRAW
                , EditTool.TEXT)));

        builder.setNumberPlateAutoFill(autoFill);
        builder.setImageEditorCallbacks(new PhotoPreviewActivity.Callbacks());
        Intent intent  = builder.build(this);

        if (intent != null) {
            // REQUEST_CODE_FEATHER must match the editor check in onActivityResult. A null intent
            // closes the screen instead.
            startActivityForResult(intent, IntentConst.REQUEST_CODE_FEATHER);
        } else {
            finish();
        }
    }

    // Analytics
    public static class Callbacks implements ImageEditorIntent.ImageEditorCallbacks {

        /**
         * Forwards each editor analytics event unchanged to AnalyticsUtils.sendAction, using the
         * editor's own activity as context.
         */
        @Override
        public void sendAction(Activity activity, String category, String action, String label, Long value) {
            AnalyticsUtils.sendAction(activity, category, action, label, value);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // For the camera source, the back key is consumed on key down: the current saved photo is
        // deleted and the camera is launched again rather than leaving the screen.
        if (photoSource == IntentConst.PHOTO_SOURCE_CAMERA && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            FileUtils.deleteFile(PhotoPreviewActivity.this, SaveStateSingleton.getInstance().getSavedPhotoUri());
            PermissionUtil.PermissionType.CAMERA.requestPermissions(this, new Consumer<Object>() {
                @Override
                public void accept(Object granted) throws Exception {
                    SaveStateSingleton.getInstance().setSavedPhotoUri(PhotoUtils.moveCameraMode(PhotoPreviewActivity.this));
                }
            }, true);

            // Returning true consumes the key-down event, so super.dispatchKeyEvent is not called
            // for it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
