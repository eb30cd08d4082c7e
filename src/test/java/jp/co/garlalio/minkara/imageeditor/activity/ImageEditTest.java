package jp.co.garlalio.minkara.imageeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent;
import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.imageeditor.view.BaseEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Editing a photo as the app's callers open the editor: number-plate step, Next, rotate, apply, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditTest {
    /** The labels of the actions the editor reported to the caller's callbacks. */
    static final List<String> actions = new ArrayList<>();

    public static class Callbacks implements ImageEditorIntent.ImageEditorCallbacks {
        @Override
        public void sendAction(Activity activity, String category, String action, String label, Long value) {
            actions.add(label);
        }
    }

    @Test
    public void aRotatedPhotoIsSavedAndHandedBackToTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the caller builds the intent as GalleryActivity and SmartDialogUtils do
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageEditorIntent.Builder builder = new ImageEditorIntent.Builder(caller);
        builder.setData(Uri.fromFile(photo));
        builder.setResponseAvailable(true);
        builder.setNumberPlateAutoFill(true);
        builder.setEditTools(new ArrayList<>(Arrays.asList(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT)));
        builder.setImageEditorCallbacks(new Callbacks());
        builder.setCompleteDirectory(app.getFilesDir().getPath(), false);
        caller.startActivityForResult(builder.build(caller), 2);

        // the number-plate step loads the photo on a thread and looks for plates; then Next
        NumberPlateEditActivity plate = Robolectric.buildActivity(NumberPlateEditActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        BaseEditView plateView = plate.findViewById(R.id.number_plate_edit_view);
        for (int i = 0; i < 200 && plateView.getBitmap() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        ((View) plate.findViewById(R.id.next).getParent()).performClick();

        // the edit screen: turn, right 90°, apply, done
        Intent editIntent = shadowOf(plate).getNextStartedActivityForResult().intent;
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, editIntent).setup().get();
        for (int id : new int[]{R.id.button_turn, R.id.button_turn_r90, R.id.button_apply, R.id.complete}) {
            edit.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // the result goes back through the number-plate step to the caller
        shadowOf(plate).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(plate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plate).getResultCode());
        File saved = new File(shadowOf(plate).getResultIntent().getData().getPath());
        assertTrue(saved.isFile());
        assertEquals(app.getFilesDir(), saved.getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, size);
        assertEquals(150, size.outWidth);
        assertEquals(200, size.outHeight);
        assertTrue(actions.contains(app.getString(R.string.event_label_image_edit_complete)));
    }
}
