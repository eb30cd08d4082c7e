package jp.co.garlalio.minkara.imageeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent;
import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.SaveEditSingleton;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.imageeditor.view.BaseEditView;
import jp.co.garlalio.minkara.minkara.PhotoPreviewActivity;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing a photo picked from the post menu's photo item: the number-plate step finds the plate of
 * the picture with the cascade and masks it, the edit screen turns it, and the saved file goes
 * back through the photo preview to the post menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ImageEditTest {
    static final int W = 480, H = 360, PLATE_X = 165, PLATE_Y = 163;

    @Test
    public void aPickedPhotoHasItsNumberPlateMaskedIsTurnedAndGoesBackToThePostMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(app.getFilesDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            carWithPlate().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // post button, the photo item, "from the gallery"; the device's picker answers with the photo
        device.top().findViewById(jp.co.garlalio.minkara.minkara.R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(jp.co.garlalio.minkara.minkara.R.id.btn_post_photo).performClick();
        Start.settle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Activity preview = device.follow();
        assertEquals(PhotoPreviewActivity.class, preview.getClass());
        shadowOf(preview).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        // the number-plate step loads the photo and finds its plate, which it fills; then Next
        Activity plate = device.follow();
        assertEquals(NumberPlateEditActivity.class, plate.getClass());
        BaseEditView plateView = plate.findViewById(R.id.number_plate_edit_view);
        for (int i = 0; i < 100 && plateView.getBitmap() == null; i++) {
            Thread.sleep(50);
            Start.settle();
        }
        Start.settle();
        assertEquals(View.VISIBLE, plate.findViewById(R.id.button_fill_all_clear).getVisibility());
        ((View) plate.findViewById(R.id.next).getParent()).performClick();
        assertEquals(1, SaveEditSingleton.getInstance().getPlateTool().getWorkPlateItems().size());

        // the edit screen: turn, right 90°, apply, done
        Activity edit = device.follow();
        assertEquals(ImageEditActivity.class, edit.getClass());
        for (int id : new int[]{R.id.button_turn, R.id.button_turn_r90, R.id.button_apply, R.id.complete}) {
            edit.findViewById(id).performClick();
        }
        Start.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // the result goes back through the number-plate step and the preview to the post menu
        device.follow();
        Start.deliverResult(edit, plate);
        device.follow();
        Start.deliverResult(plate, preview);
        assertTrue(preview.isFinishing());
        Uri saved = shadowOf(preview).getResultIntent().getParcelableExtra("KEY_PHOTO_URI");
        device.follow();
        Start.deliverResult(preview, menu);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PicturePostListActivity.class.getName(), next.getComponent().getClassName());

        // the saved photo: turned right, and the plate's letters are gone under the fill
        assertEquals(app.getFilesDir(), new File(saved.getPath()).getParentFile());
        Bitmap edited = decode(new File(saved.getPath()));
        assertEquals(H, edited.getWidth());
        assertEquals(W, edited.getHeight());
        assertEquals(0, darkPixels(edited, PLATE_X + 8, PLATE_Y + 4, PLATE_X + 140, PLATE_Y + 30, true));
        assertTrue(darkPixels(decode(photo), PLATE_X + 8, PLATE_Y + 4, PLATE_X + 140, PLATE_Y + 30, false) > 500);
    }

    @Test
    public void anEditedPhotoThatCannotBeWrittenIsReportedAndNotHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start device = new Start();
        device.launch("");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the editor opened on a photo as the app's screens open it, saving into the app's folder, with the turn tool
        File folder = ExtFile.INSTANCE.getAppSpecificFolder();
        ImageEditorIntent.Builder editor = new ImageEditorIntent.Builder(app);
        editor.setData(Uri.fromFile(device.photo("car.png", W, H)));
        editor.setResponseAvailable(true);
        editor.setImageEditorCallbacks(new PhotoPreviewActivity.Callbacks());
        editor.setEditTools(new ArrayList<>(List.of(EditTool.TURN)));
        editor.setCompleteDirectory(folder.getPath(), false);
        Activity edit = device.run(editor.build(device.top()));
        // that folder, where the edited photo is written, is gone (the app's storage was cleared)
        try (Stream<Path> files = Files.walk(folder.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
        edit.findViewById(R.id.complete).performClick();
        Start.settle();
        assertNotEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("画像を保存できませんでした。", ShadowToast.getTextOfLatestToast());
    }

    static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * A grey picture with a plate-like shape: a white plate with a dark rim, six hollow letters,
     * a divider and two small letters of the region code.
     */
    static Bitmap carWithPlate() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(128, 128, 128));
        int l = PLATE_X, t = PLATE_Y;
        box(canvas, l, t, l + 150, t + 34, 2);
        for (int i = 0, x = l + 9; i < 6; i++, x += 17) {
            box(canvas, x, t + (i == 0 || i >= 4 ? 10 : 5), x + 13, t + 29, 3);
        }
        fill(canvas, l + 112, t, l + 114, t + 34, Color.BLACK);
        box(canvas, l + 118, t + 5, l + 127, t + 20, 2);
        box(canvas, l + 130, t + 5, l + 139, t + 20, 2);
        return bitmap;
    }

    static void box(Canvas canvas, int l, int t, int r, int b, int line) {
        fill(canvas, l, t, r, b, Color.BLACK);
        fill(canvas, l + line, t + line, r - line, b - line, Color.WHITE);
    }

    static void fill(Canvas canvas, int l, int t, int r, int b, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(l, t, r, b, paint);
    }

    /** Dark pixels in a rectangle of the picture as drawn, read from the picture turned right (turned) or as drawn. */
    static int darkPixels(Bitmap bitmap, int l, int t, int r, int b, boolean turned) {
        int dark = 0;
        for (int y = t; y < b; y++) {
            for (int x = l; x < r; x++) {
                int pixel = turned ? bitmap.getPixel(H - 1 - y, x) : bitmap.getPixel(x, y);
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 80) dark++;
            }
        }
        return dark;
    }
}
