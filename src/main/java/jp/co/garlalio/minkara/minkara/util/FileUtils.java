/*
 * Handles image files for the app: it registers images with the MediaStore, resolves content or
 * file URIs to filesystem paths, decodes downsampled bitmaps, saves bitmaps as JPEG, deletes files
 * and copies Exif tags. Paths and URIs flow between the methods: deleteFile(Context, Uri) resolves
 * the path with getFilePath and then removes both the MediaStore row and the file, and
 * insertImageToSdCard clears an existing file with deleteFile(String) before writing. Both JPEG
 * writers share UPLOAD_IMAGE_QUALITY. All members are static and keep no state apart from the
 * class lock taken by insertImageToSdCard.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * JPEG compression quality from 0 to 100, shared by saveBitmapToUri and insertImageToSdCard.
     */
    private static final int UPLOAD_IMAGE_QUALITY = 90;

    /**
     * Inserts a new JPEG row into external image storage with the given string as both title and
     * display name and returns its content URI; no pixel data is written, so a caller must fill
     * the URI afterwards, for example with saveBitmapToUri. ContentResolver.insert can return null
     * when the row cannot be created.
     */
    public static Uri getUriForImage(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * ギャラリーにUriを追加する
     * @param context
     * @param source
     * @param MIME
     */
    public static Uri registerImageToMediaStore(Context context, Uri source, String MIME) {
        Log.i("test", "registerImageToMediaStore[source]:" + source);
        // The URI's last path segment becomes the title and display name; a URI with no path
        // segments makes get(-1) throw.
        final List<String> segments = new ArrayList<String>(source.getPathSegments());
        String tmp = segments.get(segments.size() - 1);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, MIME);
        values.put(MediaStore.Images.ImageColumns.DATA, source.getPath());
        values.put(MediaStore.Images.ImageColumns.TITLE, tmp);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, tmp);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());

        Uri res = null;
        // Looks up an existing row whose DATA column equals this file path, so registering the
        // same file twice updates rather than duplicates it.
        Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.ImageColumns.DATA + "=?",
                new String[]{source.getPath()},
                null);
        // An existing row is updated with fresh values and its content URI is built from the _ID
        // of the first matching row.
        if (c != null && c.getCount() > 0) {
            context.getContentResolver().update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values,
                    MediaStore.Images.ImageColumns.DATA + "=?",
                    new String[]{source.getPath()});

            c.moveToFirst();
            int id = c.getInt(c.getColumnIndex(MediaStore.Images.Media._ID));
            res = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id);
            Log.i("test", "registerImageToMediaStore[update]:" + res);
        } else {
            // No match, or a null cursor, inserts a new row; insert may return null.
            res = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Log.i("test", "registerImageToMediaStore[insert]:" + res);
        }
        // Closed on both branches, once the row id has been read.
        if (c != null) {
            c.close();
        }
        return res;
    }

    /**
     * Uriよりフィルパスを取得する
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getFilePath(Context context, Uri uri) {
        // onActivityResultにてURIを取得
        // （例　content://media/external/images/media/9　など）を取得
        // contentResolverよりパスを取得
        String path = null;
        // Queries every column; a content URI with a row yields its DATA path, and a file URI
        // yields its own path.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Uriよりパスを取得
            cursor.moveToFirst();
            // Providers that do not expose a DATA column return -1 here, leaving the path null.
            int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (index >= 0) {
                path = cursor.getString(index);
            }
        } else if ("file".equals(uri.getScheme())) {
            // Reached only when the query gave no rows or no cursor.
            path = uri.getPath();
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }


    /**
     * Two-pass decode: the first pass reads only dimensions, the second decodes with a sample size
     * so the image is not loaded at full size. Example: 4000x3000 with w = 1000 is wider than
     * tall, so scale = round(3000 / 1000) = 3 from the shorter side; an image within w on both
     * sides keeps scale 1.
     */
    public static Bitmap getBitmap(String path, int w) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // 画像サイズのみ取得する
        opt.inJustDecodeBounds = true;
        // With inJustDecodeBounds set this returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, opt);
        int scale = 1;
        int height = opt.outHeight;
        int width = opt.outWidth;
        if (height > w || width > w) {
            scale = width > height ?
                    Math.round((float) height / (float) w) : Math.round((float) width
                    / (float) w);
        }
        // Must be cleared, or the second decode would again return only dimensions.
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, opt);
    }

    /**
     * 画像などのファイルを削除する
     * @param context
     * @param uri
     */
    public static void deleteFile(Context context, Uri uri) {
        // Does nothing when the URI is null or cannot be resolved to a path by getFilePath.
        if (uri == null) {
            return;
        }
        String path = getFilePath(context, uri);
        if (path == null) {
            return;
        }
        File file = new File(path);
        // The MediaStore row matching the path is removed before the file itself, so the gallery
        // no longer lists it.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.ImageColumns.DATA + "=?",
                new String[]{file.getPath()});

        file.delete();
    }

    /**
     * 画像などのファイルを削除する
     * @param path
     */
    public static void deleteFile(String path) {
        // Deletes a file, or a directory together with everything below it.
        Log.v("MYTEST", "delete " + path);
        File file = new File(path);
        // A directory's children are deleted recursively first, because File.delete only removes
        // empty directories.
        if (file.isDirectory()) {
            String[] fileName = file.list();
            for (int i = 0; i < fileName.length; i++) {
                deleteFile(new File(file, fileName[i]).getPath());
            }
            file.delete();
        } else if (file.getParentFile().exists()) {
            // Plain files are deleted only when their parent directory exists; the result is only
            // logged.
            boolean ret = file.delete();
            if (ret) {
                Log.v("TEST", "ret = " + ret);
            }

        }
    }

    /**
     * uriにBitmapを保存する
     */
    public static void saveBitmapToUri(Context context, Uri uri, Bitmap bitmap) {
        // Writes the bitmap as JPEG through the ContentResolver; every failure returns quietly, so
        // callers get no error signal.
        if (uri == null) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return;
        }
        BufferedOutputStream os = null;
        try {
            // openOutputStream throws FileNotFoundException when the URI cannot be opened for
            // writing, which the first catch handles.
            OutputStream s = resolver.openOutputStream(uri);
            if (s == null) {
                return;
            }
            os = new BufferedOutputStream(s);
            // The BufferedOutputStream batches the compressor's small writes; flush pushes them
            // before the stream is closed in finally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_IMAGE_QUALITY, os);
            os.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;

        } catch (IOException e) {
            e.printStackTrace();
            return;

        } finally {
            // ディスクに保存
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * SDカードに画像ファイルを保存する
     * 制約：Bitmapオブジェクトがnullか空だったり、破棄されていた場合は、ファイル作成のみ行う。
     */
    public synchronized static boolean insertImageToSdCard(String dir, String filename, Bitmap bitmap) {

        // 保存先ディレクトリとファイルを作成
        String path = dir + filename;
        // dir and filename are joined without a separator, so dir must end with one, as
        // getAplPath's result does.
        File file = new File(path);
        // Creates missing parent directories so createNewFile below can succeed.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // An existing file is removed first so createNewFile returns true and the content is
        // rewritten.
        if (file.exists()) {
            // 存在するファイルはいったん消す
            FileUtils.deleteFile(file.getAbsolutePath());
        }

        try {
            // Only a newly created file is written; synchronized on the class so two saves cannot
            // interleave delete, create and write.
            if (file.createNewFile()) {
                FileOutputStream stream = new FileOutputStream(file);
                // A null, empty or recycled bitmap still leaves an empty file behind, as the
                // method's contract states.
                if (CommonUtils.isNotEmpty(bitmap) && !bitmap.isRecycled()) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_IMAGE_QUALITY, stream);
                }
                stream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // Reached when no exception was thrown.
        return true;
    }

    /**
     * 外部ストレージがマウントされているかどうかを判定
     *
     * @return SDカードが入っていない場合 時はfalse
     */
    public static boolean isSdCardConnected() {
        // 外部ストレージ存在確認
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            // Only the fully mounted state counts; a read-only mount or missing storage gives
            // false.
            return true;
        }
        return false;
    }

    /**
     * Uriからファイルパスを取得する
     * @param context
     * @param uri
     * @return
     */
    public static String uri2Path(Context context, Uri uri) {
        // Same lookup as getFilePath, but only the DATA column is requested and nothing is
        // attempted without storage permission, in which case null is returned.
        String path = null;
        if (uri != null && PermissionUtil.PermissionType.STORAGE.isPermission(context)) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            } else if ("file".equals(uri.getScheme())) {
                // File URIs with no rows fall back to their own path here.
                path = uri.getPath();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Root of the app's folder on external storage, always ending in "/" so file names can be
     * appended directly.
     */
    public static String getAplPath() {
        Log.i("test",
                StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/", "Minkara", "/"));
        return StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/", "Minkara", "/");
    }

    /**
     * True for any existing file or directory at the path.
     */
    public static boolean checkLocalFileExists(String path) {
        // ファイルの存在をチェックする
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates the parent of the path, not the path itself. Example: "/a/b/c.jpg" creates "/a/b";
     * "/a/b/" normalises to "/a/b" and creates only "/a".
     */
    public static void createDirIfNotExist(String path) {
            // 保存ディレクトリをチェックし、作成する
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
    }

    /**
     * Exif情報をコピーする
     *
     * @param original
     * @param output
     */
    public static void copyExif(String original, String output) throws java.io.IOException {
        // Copies 15 fixed tags (exposure, lens, GPS, make and model) from the source JPEG to the
        // output; tags missing in the source are left as they are in the output.
        ExifInterface oldexif = new ExifInterface(original);
        ExifInterface newexif = new ExifInterface(output);

        // Each tag is copied only when present, because a null value would otherwise be passed to
        // setAttribute.
        if (oldexif.getAttribute(ExifInterface.TAG_F_NUMBER) != null) {
            newexif.setAttribute(ExifInterface.TAG_F_NUMBER,
                    oldexif.getAttribute(ExifInterface.TAG_F_NUMBER));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME) != null) {
            newexif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME,
                    oldexif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS) != null) {
            newexif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS,
                    oldexif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) != null) {
            newexif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH,
                    oldexif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_LATITUDE) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_LATITUDE,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP) != null) {
            newexif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP,
                    oldexif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_MAKE) != null) {
            newexif.setAttribute(ExifInterface.TAG_MAKE,
                    oldexif.getAttribute(ExifInterface.TAG_MAKE));
        }
        if (oldexif.getAttribute(ExifInterface.TAG_MODEL) != null) {
            newexif.setAttribute(ExifInterface.TAG_MODEL,
                    oldexif.getAttribute(ExifInterface.TAG_MODEL));
        }

        // setAttribute only changes the in-memory values; saveAttributes rewrites the output file
        // and can throw IOException.
        newexif.saveAttributes();
    }

}
