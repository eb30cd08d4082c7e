package jp.co.garlalio.minkara.minkarakt.view.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Picking photos of the device: the note screen asks for photos, the gallery lists the device's
 * photos by folder, the photos checked go back to the note screen in the order they were checked;
 * asked for one photo, the gallery shows the one tapped full screen and hands it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GalleryTest {

    /** The device's media store in the test: the photos it holds, listed and opened as MediaStore does. */
    public static class Photos extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();  // display name, folder, file path

        static Uri add(String name, String folder, int color) throws Exception {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            }
            rows.add(new String[]{name, folder, file.getPath()});
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA});
            for (int id = rows.size(); id >= 1; id--) {  // newest first; one photo when the URI names it
                if (uri.getLastPathSegment().equals("media") || uri.getLastPathSegment().equals(String.valueOf(id))) {
                    cursor.addRow(new Object[]{id, rows.get(id - 1)[0], rows.get(id - 1)[1], rows.get(id - 1)[2]});
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(rows.get((int) ContentUris.parseId(uri) - 1)[2]), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theNoteScreenGetsThePhotosCheckedInAFolderOfTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.buildContentProvider(Photos.class).create(MediaStore.AUTHORITY);
        Photos.rows.clear();
        Uri road = Photos.add("road.jpg", "Camera", Color.BLUE);
        Photos.add("shop.png", "Download", Color.GREEN);
        Uri tyre = Photos.add("tyre.png", "Camera", Color.RED);
        Photos.add("clip.gif", "Download", Color.GRAY);

        // post button, note; the note screen's Dart side asks for up to three photos
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.btn_post_note).performClick();
        FlutterActivity note = (FlutterActivity) device.follow();
        List<Object> answer = ask(note, MethodChannelType.SelectMultiImage, 3);
        GalleryActivity gallery = (GalleryActivity) device.follow();

        // every photo but the GIF, and the folders with their counts
        RecyclerView grid = gallery.findViewById(R.id.gallery_grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("ギャラリー", "Camera (2)", "Download (1)", "すべてを表示")),
                new HashSet<>(gallery.viewModel.getFolderNameCountList()));

        // a photo saved meanwhile in a new folder: back in the gallery, that folder joins the list once, before すべてを表示
        Photos.add("dash.jpg", "Screenshots", Color.BLACK);
        device.stack.get(device.stack.size() - 1).pause().stop().restart().resume();
        Start.settle();
        List<String> folders = gallery.viewModel.getFolderNameCountList();
        assertEquals(Arrays.asList("Screenshots (1)", "すべてを表示"), folders.subList(3, folders.size()));

        // the Camera folder: the older photo checked first, then the newer; the count shows 2; OK
        gallery.binding.folderSpinner.setSelection(gallery.viewModel.getFolderNameList().indexOf("Camera"));
        Start.settle();
        assertEquals(2, grid.getAdapter().getItemCount());
        checkBox(grid, 1).performClick();
        checkBox(grid, 0).performClick();
        Start.settle();
        assertTrue(Start.texts(gallery).contains("2"));
        ((ViewGroup) gallery.findViewById(R.id.btn_select_resister)).getChildAt(1).performClick();
        assertTrue(gallery.isFinishing());
        assertEquals(Arrays.asList(road, tyre), shadowOf(gallery).getResultIntent().getParcelableArrayListExtra(GalleryActivity.IMAGE_LIST_RESULT));

        // the note screen copies the two photos and answers its Dart side with their files, in that order
        device.follow();
        Start.deliverResult(gallery, note);
        assertEquals(1, answer.size());
        List<?> files = (List<?>) answer.get(0);
        assertEquals(2, files.size());
        int first = decode((String) files.get(0)).getPixel(10, 10), second = decode((String) files.get(1)).getPixel(10, 10);
        assertTrue(Color.blue(first) > 200 && Color.red(first) < 60);
        assertTrue(Color.red(second) > 200 && Color.blue(second) < 60);

        // one photo: the gallery's newest photo opens full screen, and OK picks it
        Photos.rows.remove(Photos.rows.size() - 1);  // the new folder's photo is deleted again
        answer = ask(note, MethodChannelType.SelectSingleImage, null);
        gallery = (GalleryActivity) device.follow();
        grid = gallery.findViewById(R.id.gallery_grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Start.settle();
        Dialog pager = ((DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("FullScreenViewPagerDialog")).getDialog();
        ViewGroup page = (ViewGroup) pager.findViewById(R.id.viewPager).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof TextView) page.getChildAt(i).performClick();
        }
        Start.settle();
        assertEquals(tyre, shadowOf(gallery).getResultIntent().getParcelableExtra(GalleryActivity.IMAGE_PATH_RESULT));
        device.follow();
        Start.deliverResult(gallery, note);
        assertEquals(1, answer.size());
        assertTrue(Color.red(decode((String) answer.get(0)).getPixel(10, 10)) > 200);
    }

    /** The note screen's Dart side calls a method of the native side; the answers it gets. */
    static List<Object> ask(FlutterActivity note, MethodChannelType method, Object arguments) {
        List<Object> answer = new ArrayList<>();
        note.getFlutterEngine().getDartExecutor().sendToHost("jp.co.garlalio.minkara.flutter/common",
                new MethodCall(method.getLabel(), arguments), new MethodChannel.Result() {
                    @Override public void success(Object result) { answer.add(result); }
                    @Override public void error(String code, String message, Object details) { answer.add("error " + code); }
                    @Override public void notImplemented() { answer.add("not implemented"); }
                });
        return answer;
    }

    /** The check box of the grid's item at a position. */
    static View checkBox(RecyclerView grid, int position) {
        ViewGroup item = (ViewGroup) grid.findViewHolderForAdapterPosition(position).itemView;
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof CheckBox) return item.getChildAt(i);
        }
        throw new AssertionError("no check box");
    }

    static Bitmap decode(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
