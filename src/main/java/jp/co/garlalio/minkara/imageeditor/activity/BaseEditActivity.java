/*
 * Base for the editing screens. It reads the options the intent builder stored and pads the
 * content view around the system bars. It also loads the image into a Bitmap sized for editing.
 * imageRead first shrinks the image by powers of two until its pixel count fits MAX_PIXEL. It then
 * keeps halving while a trial OpenCV pass on the whole image takes 50 ms or more, and finally
 * rotates by the EXIF orientation. On failure it shows a toast and finishes with RESULT_CANCELED.
 */
package jp.co.garlalio.minkara.imageeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent;
import jp.co.garlalio.minkara.imageeditor.R;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

public class BaseEditActivity extends AppCompatActivity {
    protected ImageEditorIntent.ImageEditorCallbacks mCallbacks;
    protected String completeFolder;
    protected boolean registerDatabase;
    /**
     * Threshold in milliseconds for the trial pass in imageRead; a pass at or above it triggers
     * another halving.
     */
    private static final int BLUR_BASE_TIME = 50;
    /**
     * Equals 2,400,000 pixels; the decoded size is reduced until width times height is no more
     * than this.
     */
    int MAX_PIXEL = 1600 * 1500;

    static {
        // Loads the OpenCV native library when the class is first initialized, before any Mat in
        // imageRead is created.
        nu.pattern.OpenCV.loadLocally();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys match EXTRA_CALLBACKS, EXTRA_COMPLETE_DIRECTORY and EXTRA_REGISTER_DATABASE
        // in ImageEditorIntent; a missing folder yields null and a missing flag yields false.
        mCallbacks = (ImageEditorIntent.ImageEditorCallbacks) getIntent().getSerializableExtra("extra-callbacks");
        completeFolder = getIntent().getStringExtra("extra-complete-directory");
        registerDatabase = getIntent().getBooleanExtra("extra-register-database", false);

        if (mCallbacks == null) {
            // A do-nothing callback, so code can call mCallbacks.sendAction without checking for
            // null.
            mCallbacks = new ImageEditorIntent.ImageEditorCallbacks() {
                @Override
                public void sendAction(Activity activity, String category, String action, String label, Long value) {

                }
            };
        }

        setupWindowInsets();
    }

    private void setupWindowInsets() {
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                // Black fills the padded strips behind the status and navigation bars.
                v.setBackgroundColor(Color.BLACK);

                int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                int insetBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

                // Only top and bottom follow the system bar insets, and side padding keeps its
                // current value; the listener runs again whenever the insets change.
                v.setPadding(
                        v.getPaddingLeft(),
                        statusBarHeight,
                        v.getPaddingRight(),
                        insetBottom
                );

                // Returned unconsumed so that child views still receive the insets.
                return insets;
            });
        }
    }

    /**
     * Image read
     */
    protected Bitmap imageRead(Uri uri) {
        Bitmap bitmap = null;
        Mat rgb_mat = new Mat();
        Mat bgr_mat = new Mat();
        Mat mask = new Mat();

        InputStream inputStream = null;

        try {
            // Read meta info
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Decodes only the size, not the pixels, so each pass of the first loop is cheap.
            o.inJustDecodeBounds = true;

            // Exponent of the sample size: 0 means full size, and each step halves both width and
            // height.
            int scale = 0;

            // shrink until the pixel count fits into MAX_PIXEL
            while (true) {
                // A stream can be read only once, so each pass reopens the URI.
                try (InputStream boundsStream = getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(boundsStream, null, o);
                }
                // With inSampleSize set, outWidth and outHeight report the reduced size. For
                // example, 4000x3000 is 12,000,000, which is over the limit. Sample 2 gives
                // 3,000,000, still over, and sample 4 gives 1000x750, which fits, leaving scale at
                // 2.
                if (o.outWidth * o.outHeight > MAX_PIXEL) {
                    scale += 1;
                    o.inSampleSize = (int) Math.pow(2.0, (double) scale);
                    continue;
                }
                break;
            }

            // get bitmap
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

            // shrink further until a test blur pass is fast enough
            while (true) {
                // Frees the native memory of the previous pass before the Mats are refilled or
                // replaced.
                rgb_mat.release();
                bgr_mat.release();
                mask.release();

                // Starts from the scale the first loop found and grows it by one after each pass
                // that was too slow.
                bitmapOptions.inSampleSize = (int) Math.pow(2.0, (double) scale);
                // Requests a mutable bitmap so it can be drawn on or changed in place.
                bitmapOptions.inMutable = true;

                try (InputStream bitmapStream = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(bitmapStream, null, bitmapOptions);
                }

                Utils.bitmapToMat(bitmap, rgb_mat);

                // blur default
                mask = new Mat(rgb_mat.rows(), rgb_mat.cols(), rgb_mat.type(), new Scalar(0));

                // set time
                long nowMillis = System.currentTimeMillis();

                // blurring
                Core.bitwise_and(rgb_mat, mask, bgr_mat);

                // measure time
                long elapsedTimeMillis = System.currentTimeMillis() - nowMillis;
                // Times a pass over a mask of the same size and type as the image. Under 50 ms
                // accepts the current bitmap. Otherwise the bitmap is recycled and the next pass
                // decodes at half the width and height.
                if (elapsedTimeMillis < BLUR_BASE_TIME) {
                    break;
                }

                // Frees the rejected bitmap's pixels at once rather than waiting for garbage
                // collection.
                bitmap.recycle();
                scale += 1;
            }

            // rotate
            inputStream = getContentResolver().openInputStream(uri);
            // A fresh stream is needed because ExifInterface reads from the start; a missing tag
            // defaults to UNDEFINED, which falls to the default case and leaves the bitmap as
            // decoded.
            if (inputStream != null) {
                ExifInterface exif = new ExifInterface(inputStream);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                Matrix m = new Matrix();
                switch (orientation) {
                    // Mirrored orientations are grouped with the rotation they share, and only
                    // that rotation is applied: TRANSPOSE as 90, FLIP_VERTICAL as 180 and
                    // TRANSVERSE as 270.
                    case ExifInterface.ORIENTATION_ROTATE_90:
                    case ExifInterface.ORIENTATION_TRANSPOSE:
                        m.postRotate(90);
                        // createBitmap returns a new rotated bitmap; at 90 or 270 degrees width
                        // and height swap, so 1000x750 becomes 750x1000.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                        m.postRotate(180);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                    case ExifInterface.ORIENTATION_TRANSVERSE:
                        m.postRotate(270);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            // Posted to the UI thread so the toast appears even when imageRead runs on another
            // thread.
            BaseEditActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), R.string.toast_text_image_lead_failed, Toast.LENGTH_LONG).show();
                }
            });
            // Tells the caller the edit was cancelled; the method still returns the bitmap
            // variable afterwards, which is null when no decode succeeded.
            setResult(RESULT_CANCELED, new Intent());
            finish();

        } finally {
            // Runs on success and failure alike to free native Mat memory; the returned Bitmap
            // does not share pixels with these Mats and stays valid.
            rgb_mat.release();
            bgr_mat.release();
            mask.release();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ex) {
                // Ignore.
            }
        }
        return bitmap;
    }
}
