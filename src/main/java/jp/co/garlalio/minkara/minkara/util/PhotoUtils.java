/*
 * Starts the camera or gallery for a photo and turns the returned image into a bitmap no larger
 * than 1024 pixels per side, rotated by its EXIF orientation. A camera capture writes to a URI
 * made and returned here; the caller keeps it until the result arrives and passes it to compareUri
 * with the result Intent. Gallery picks come back in the result Intent. Results arrive under
 * IntentConst.REQUEST_CODE_CAMERA or REQUEST_CODE_GARALLY unless a code is given.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.UUID;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;

public class PhotoUtils {

    /**
     * ファイル名を生成
     */
    public static String getPhotoName() {
        String baseName = "yyyy-MM-dd HH:mm:ss";
        String convertName = "yyyyMMddHHmmss";
        // Names come from the current system date formatted through DateUtils, with a .jpg suffix.
        return DateUtils.format(DateUtils.getSystemDate(), baseName, convertName) + ".jpg";
    }

    /**
     * ファイル名を生成
     */
    public static String getPhotoName(int burstCnt) {
        String baseName = "yyyy-MM-dd HH:mm:ss";
        String convertName = "yyyyMMddHHmmss";
        // The burst count is appended in decimal right after the timestamp with no separator, so
        // count 3 gives a name ending in "3.jpg".
        return DateUtils.format(DateUtils.getSystemDate(), baseName, convertName) + burstCnt + ".jpg";
    }

    /**
     * ファイル名を生成
     */
    public static String getPhotoNameMillSeconds() {
        String baseName = "yyyy-MM-dd HH:mm:ss";
        String convertName = "yyyyMMddHHmmssSSS";
        return DateUtils.format(DateUtils.getSystemDate(), baseName, convertName) + ".jpg";
    }
    /**
     * ファイル名を生成
     */
    public static String getPhotoNameUUID() {
        // Random UUID name, independent of the clock.
        return UUID.randomUUID().toString() + ".jpg";
    }


    /**
     * カメラ機能起動
     *
     */
    public static Uri moveCameraMode(Activity c) {
        // The output URI is made first so the camera app writes the full image there; it is
        // returned because a capture with EXTRA_OUTPUT may return no data in its result Intent.
        Uri uri = FileUtils.getUriForImage(
                c.getApplicationContext(), getPhotoName());

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        c.startActivityForResult(intent, IntentConst.REQUEST_CODE_CAMERA);
        return uri;
    }

    public static Uri moveCameraMode(Fragment fragment) {
        Uri uri = FileUtils.getUriForImage(fragment.getActivity(), getPhotoName());

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        fragment.startActivityForResult(intent, IntentConst.REQUEST_CODE_CAMERA);

        return uri;
    }

    /**
     * ギャラリー機能起動
     *
     */
    public static void moveGalleryMode(Activity c) {

        // Picking is refused with a short toast when CommonUtils reports no mounted external
        // storage.
        if (!CommonUtils.isMountedExSD()) {
            Toast.makeText(c, R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction( Intent.ACTION_PICK );

            c.startActivityForResult(intent, IntentConst.REQUEST_CODE_GARALLY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // アプリがなかった時のみ
            Toast.makeText(c.getApplicationContext(), c.getString(R.string.common_not_found_image_app),
                    Toast.LENGTH_LONG).show();
        }

    }

    public static void moveGalleryMode(Fragment f) {
       moveGalleryMode(f,IntentConst.REQUEST_CODE_GARALLY);
    }
    public static void moveGalleryMode(Fragment f,int requestCode) {

        if (!CommonUtils.isMountedExSD()) {
            Toast.makeText(f.getActivity(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction( Intent.ACTION_PICK );

            f.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // アプリがなかった時のみ
            Toast.makeText(f.getActivity(), R.string.common_not_found_image_app,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @param data 受取ったIntent
     * @param outUri 自身で指定したファイルのURI
     * @return URI
     */
    public static Uri compareUri(Intent data, Uri outUri) {
        Uri inUri = null;
        if (data != null) {
            inUri = data.getData();
        }
        // Prefers the URI in the result Intent and falls back to outUri, as when the camera wrote
        // to the EXTRA_OUTPUT URI and returned no data.
        return CommonUtils.isNotEmpty(inUri) ? inUri : outUri;
    }

    /**
     * カメラからとったビットマップを返す
     */
    public static Bitmap getBitmapFromCamera(Context c, Uri uri) {
        // ImageUtils decodes within a 1024 by 1024 bound, and a bitmap still wider or taller than
        // 1024 is resized; a failed decode returns null before rotation.
        Bitmap bitmap = ImageUtils.uri2bmp(c, uri, 1024, 1024);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() > 1024 || bitmap.getHeight() > 1024) {
            bitmap = ImageUtils.resizeBitmap(bitmap);
        }
        bitmap = ImageUtils.rotateBitmapByExif(bitmap,ImageUtils.getOrientation(FileUtils.getFilePath(c,uri)));

        return bitmap;
    }

    /**
     * ギャラリーから取得したビットマップを返す
     */
    public static Bitmap getBitmapFromGallery(Context c, Intent data) {
        // data must not be null here, since getData() is called on it directly.
        Uri uri = data.getData();
        return getBitmapFromGallery(c, uri);
    }
    public static Bitmap getBitmapFromGallery(Context c, Uri uri) {
        Bitmap bitmap = ImageUtils.uri2bmp(c, uri, 1024,
                1024);
        // Unlike the camera path, a failed decode shows a toast but does not return, so the null
        // bitmap is still passed to rotateBitmapByExif.
        if (bitmap == null) {
            Toast.makeText(c, c.getResources().getString(R.string.common_image_not_found), Toast.LENGTH_LONG).show();
        } else if (bitmap.getWidth() > 1024
                || bitmap.getHeight() > 1024) {
            bitmap = ImageUtils.resizeBitmap(bitmap);
        }

        // 回転を適用する
        bitmap = ImageUtils.rotateBitmapByExif(bitmap,ImageUtils.getOrientation(FileUtils.getFilePath(c,uri)));
        return bitmap;
    }

}
