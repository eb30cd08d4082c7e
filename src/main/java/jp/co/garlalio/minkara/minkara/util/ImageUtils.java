/*
 * Bitmap helpers for loading images from content URIs, file paths and HTTP URLs, scaling them
 * down, rotating them by right angles or by Exif orientation, cropping them and overlaying one on
 * another. Loaders either decode at once or first read only the bounds and then pick an
 * inSampleSize. Downloads go through Firebase Performance instrumentation and are buffered fully
 * in memory before decoding. Resizing and cropping pass the result through a JPEG encode and
 * decode, so the output has no transparency. getBitmapFromUri, uri2bmp and the URL loaders catch
 * read failures and return null.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public class ImageUtils {
    /**
     * 画像を指定の大きさに縮小
     * @param bitmap 画像
     * @param newWidth 幅
     * @param newHeight 高さ
     * @return Bitmap
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        Bitmap newBm = null;

        Matrix matrix = new Matrix();
        // Each scale factor is target size over source size on its axis, so the aspect ratio
        // changes unless the caller passes matching proportions. For example, 2000x1000 to
        // 1000x500 gives 0.5 on both axes.
        float scaleWidth = newWidth / oldWidth;
        float scaleHeight = newHeight / oldHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        // filter true smooths the scaled pixels. createBitmap may return the source instance
        // itself when no transform is needed, which is why the identity check guards the recycle
        // below.
        newBm = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight,
                matrix, true);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100 and decodes again, giving a fresh bitmap without an alpha
        // channel.
        newBm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] imageByte = out.toByteArray();

        // Recycles the intermediate bitmap only when it is a separate object. Recycling the
        // caller's own bitmap would leave the caller holding a recycled one.
        if (newBm != bitmap) cleanUpBitmap(newBm);
        BitmapFactory.Options facyoptions = new BitmapFactory.Options();
        facyoptions.inPurgeable = true;
        newBm = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length, facyoptions);
        return newBm;
    }


    /**
     * 画像を指定の大きさに縮小
     * @param bitmap 画像
     * @param width 幅
     * @param height 高さ
     * @param percent 縮小度合い 1～99までがリサイズ
     * @param quality JPEG圧縮品質
     * @return Bitmap
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height, int percent, int quality) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        Bitmap newBm = null;
        Matrix matrix = new Matrix();

        // A percent outside 1 to 99, including 0 or 100, falls back to the explicit width and
        // height. For example, percent 50 on 800x600 gives 400x300 and ignores width and height.
        if (percent > 0 && percent < 100) {  //percent指定が行われている場合
            float ratio = (float) percent / 100;
            matrix.postScale(ratio, ratio);
        } else { // 幅と高さをもとにリサイズする場合
            // The float cast avoids integer division, which would give 0 for any shrink.
            float scaleWidth = (float) width / oldWidth;
            float scaleHeight = (float) height / oldHeight;
            matrix.postScale(scaleWidth, scaleHeight);
        }

        newBm = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight,
                matrix, true);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality goes straight to the JPEG encoder, on its 0 to 100 scale.
        newBm.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] imageByte = out.toByteArray();

        if (newBm != bitmap) cleanUpBitmap(newBm);
        BitmapFactory.Options facyoptions = new BitmapFactory.Options();
        facyoptions.inPurgeable = true;
        newBm = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length, facyoptions);
        return newBm;
    }

    /**
     * bitmap を angle分回転したbitmapを生成する.
     *
     * @param bitmap Bitmap
     * @param angle  角度
     * @return 回転したBitmap
     */
    public static Bitmap rotateBitmap(final Bitmap bitmap, final int angle) {
        Bitmap rotate;
        // Only exactly 90, 180 and 270 rotate. Any other angle, including 0, -90 or 360, returns
        // the same bitmap instance. When a rotation happens, the input is not recycled and the
        // caller owns both bitmaps.
        if (angle == 90) {
            rotate = rotateBitmap90(bitmap);
        } else if (angle == 180) {
            rotate = rotateBitmap180(bitmap);
        } else if (angle == 270) {
            rotate = rotateBitmap270(bitmap);
        } else {
            rotate = bitmap;
        }
        return rotate;
    }


    /**
     * bitmap を ExifのOrientationであるangle分回転したbitmapを生成する.
     *
     * @param bitmap  Bitmap
     * @param exifOri 角度
     * @return 回転したBitmap
     */
    public static Bitmap rotateBitmapByExif(final Bitmap bitmap, final String exifOri) {
        Bitmap rotate;
        // Null or empty comes from getOrientation when the Exif data cannot be read or lacks the
        // tag. The value is compared as a string with the Exif codes 6, 3 and 8, which mean 90,
        // 180 and 270 degrees.
        if (exifOri == null || exifOri.isEmpty()) {
            rotate = bitmap;
        } else {
            if (exifOri.equals(String.valueOf(ExifInterface.ORIENTATION_ROTATE_90))) {
                rotate = rotateBitmap90(bitmap);
            } else if (exifOri.equals(String.valueOf(ExifInterface.ORIENTATION_ROTATE_180))) {
                rotate = rotateBitmap180(bitmap);
            } else if (exifOri.equals(String.valueOf(ExifInterface.ORIENTATION_ROTATE_270))) {
                rotate = rotateBitmap270(bitmap);
            } else {
                // Other codes, such as 1 (normal) and the mirrored orientations, leave the image
                // unchanged.
                rotate = bitmap;
            }
        }
        return rotate;
    }

    /**
     * bitmap を 右に90°回転したbitmapを生成する.
     *
     * @param bitmap Bitmap
     * @return 回転したBitmap
     */
    private static Bitmap rotateBitmap90(final Bitmap bitmap) {
        // 元のサイズを取得
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 回転後のBitmapを生成
        Bitmap dest = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.rotate(90, 0, 0);
        canvas.drawBitmap(bitmap, 0, -height, null);
        return dest;
    }

    /**
     * bitmap を 180°回転したbitmapを生成する.
     *
     * @param bitmap Bitmap
     * @return 回転したBitmap
     */
    private static Bitmap rotateBitmap180(final Bitmap bitmap) {
        // 元のサイズを取得
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 回転後のBitmapを生成
        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.rotate(180, 0, 0);
        // A half turn maps (x, y) to (-x, -y), so drawing at (-width, -height) brings the image
        // back into 0..width by 0..height.
        canvas.drawBitmap(bitmap, -width, -height, null);
        return dest;
    }

    /**
     * bitmap を 左に90°回転したbitmapを生成する.
     *
     * @param bitmap Bitmap
     * @return 回転したBitmap
     */
    private static Bitmap rotateBitmap270(final Bitmap bitmap) {
        // 元のサイズを取得
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 回転後のBitmapを生成
        Bitmap dest = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.rotate(270, 0, 0);
        // A three-quarter turn maps (x, y) to (y, -x), so drawing at (-width, 0) places the source
        // in 0..height by 0..width.
        canvas.drawBitmap(bitmap, -width, 0, null);
        return dest;
    }


    /**
     * 画像をUriから取得して縮小
     * @param context Context
     * @param src 画像パス
     * @param inSampleSize Bitmap options.InSampleSize
     * @return BitMap ビットマップ
     */
    @SuppressWarnings("unused")
    public static Bitmap getBitmapFromUri(Context context, Uri src, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder keeps about one pixel in inSampleSize per axis. For example, 4 decodes a
        // 4000x3000 image at about 1000x750, and values of 1 or less mean full size.
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        ContentResolver cr = context.getContentResolver();
        Bitmap bmp = null;
        try {
            InputStream is = cr.openInputStream(src);
            bmp = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stays null when the URI cannot be opened or the data is not a decodable image.
        return bmp;
    }

    /**
     * 指定されたパスから画像ファイルのExif情報からOrientaionを取得
     * @param filePath ファイルパス
     * @return "1"or"3"or"6"or"8"
     */
    public static String getOrientation(String filePath) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(filePath);
        } catch (IOException ignored) {
        }
        // Returns "" when the file cannot be read as Exif, but null when it can be read yet has no
        // orientation tag. rotateBitmapByExif accepts both.
        return ei != null ? ei.getAttribute(ExifInterface.TAG_ORIENTATION) : "";
    }

    /** 2つのbitmapを合体させる
     * @param baseBmp ベース画像
     * @param markBmp 重ねる画像
     * @return 合体したBitmap
     */
    public static Bitmap margeBitmap(Bitmap baseBmp,Bitmap markBmp)
    {
        Bitmap base = baseBmp;
        Bitmap mark = markBmp;
        // The output takes the base bitmap's size. The mark is drawn with its top-left corner at
        // (22, 22) pixels, and any part past the base's edges is clipped. Neither input is
        // recycled.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawBitmap(base, 0f, 0f, null);
        canvas.drawBitmap(mark, 22.0f, 22.0f, null);
        return result;
    }

    /*** bitmapを破棄する.
     * @param bitmap bitmap
     */
    public static void cleanUpBitmap(Bitmap bitmap) {
        // Does nothing for null or for an already recycled bitmap, so repeated calls are harmless.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

 
    public static Bitmap resizeBitmap(Bitmap srcBmp)
    {
        int currentWidth = srcBmp.getWidth();
        int currentHeight = srcBmp.getHeight();
        // Caps the longer side at 1024 pixels while keeping the aspect ratio. An image within 1024
        // on both sides comes back as the same instance; otherwise a new bitmap is returned and
        // srcBmp is left for the caller.
        int fixedLenDistance = 1024;
        int newWidth = srcBmp.getWidth();
        int newHeight = srcBmp.getHeight();
        Bitmap newBm = srcBmp;
        
        if (srcBmp.getWidth() > fixedLenDistance || srcBmp.getHeight() > fixedLenDistance)
        {
            if (srcBmp.getWidth() <= srcBmp.getHeight())
            {
                // Portrait or square: height becomes 1024. For example, 1500x3000 gives
                // 1500*1024/3000 = 512 wide.
                newWidth = srcBmp.getWidth()* fixedLenDistance/ srcBmp.getHeight();
                newHeight = fixedLenDistance;
            }
            else
            {
                newWidth = fixedLenDistance;
                // Landscape: for example, 3000x2000 gives 2000*1024/3000 = 682 high, with integer
                // division rounding down.
                newHeight = srcBmp.getHeight()* fixedLenDistance / srcBmp.getWidth();
            }
            // The int sizes widen to the float overload, which scales and then round-trips through
            // JPEG.
            newBm = resizeBitmap(srcBmp, newWidth, newHeight);
        }
        return newBm;
    }
    
    
    public static Bitmap uri2bmp(Context context,Uri uri,int requireWidth,int requireHeight)
    {
        InputStream in = null;
        try {
            // 画像サイズのみを取得
            BitmapFactory.Options imageOptions = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight and allocates no pixels. It
            // consumes the stream, so the stream is reopened for the real decode.
            imageOptions.inJustDecodeBounds = true;
            in = context.getContentResolver().openInputStream(uri); 
            BitmapFactory.decodeStream(in, null, imageOptions);
            in.close();
            // Uses integer division per axis and takes the larger value so both sides fit. For
            // example, 4000x3000 into 1000x1000 gives max(4, 3) = 4. A source smaller than
            // requested gives 0, which the decoder treats as 1. A required size of 0 throws
            // ArithmeticException, which the generic catch turns into null.
            int scale = Math.max(
                    imageOptions.outWidth / requireWidth
                    , imageOptions.outHeight / requireHeight);
            Bitmap bmp = null;
            
            imageOptions = new BitmapFactory.Options();
            imageOptions.inJustDecodeBounds = false;
            imageOptions.inSampleSize = scale;
            imageOptions.inPurgeable = true;
            
            // 指定したURIと縮小率を渡しスケーリングしたデータを返す
            in = context.getContentResolver().openInputStream(uri);
            bmp = BitmapFactory.decodeStream(in, null, imageOptions);
            in.close();
                
            return bmp;
        }catch (FileNotFoundException e)
        {
            // A URI the resolver cannot open is retried as a plain file path, decoded at full size
            // without sampling.
            return getBitmapFromPath(uri.getPath());
        }catch (Exception e)
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception ignored)
                {
                }
            }
            return null;
        }
    }
    
    /**
     * ファイルパスからBitmapを取得 
     * @param filePath ファイルパス
     * @return Bitmap
     */
    public static Bitmap getBitmapFromPath(final String filePath)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // decodeFile returns null when the file is missing or is not a decodable image.
        return BitmapFactory.decodeFile(filePath,options);
    }
    
    /** 
     * urlから画像を取得する
     * @param src 画像のURL
     * @return 取得したBitmap
     */
    public static Bitmap getBitmapFromURL(String src) 
    {
    	// Downloads the whole body into memory first, and returns null when the download fails or
    	// is refused.
    	byte[] byteArray = getByteArrayFromURL(src);
        if (byteArray==null) return null;
    	BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        return BitmapFactory.decodeByteArray(byteArray,0,byteArray.length,options);
    }
    
    /** 
     * urlから画像を取得する
     * @param src 画像のURL
     * @param reqWidth 幅
     * @param reqHeight 高さ
     * @return 取得したBitmap
     */
    public static Bitmap getBitmapFromURL(String src,int reqWidth,int reqHeight) 
    {
        byte[] byteArray = getByteArrayFromURL(src);
        if (byteArray==null) return null;
        
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass runs on the bytes already downloaded, so the URL is fetched only once
        // for both passes.
        options.inJustDecodeBounds = true;
        
        BitmapFactory.decodeByteArray(byteArray,0,byteArray.length,options);
        
        // The result is a power of two that leaves each side at least the requested size, not
        // exactly that size.
        options.inSampleSize = calculateInSampleSize(options,reqWidth,reqHeight);
        CommonUtils.debugLog("options.inSampleSize:" + options.inSampleSize);
        options.inJustDecodeBounds = false;
        
        options.inPurgeable = true;
        return BitmapFactory.decodeByteArray(byteArray,0,byteArray.length,options);
    }
    

    /**
     * 要求サイズに収まるよう、2の累乗の縮小率（inSampleSize）を計算する
     * @param options オプション
     * @param reqWidth 幅
     * @param reqHeight 高さ
     * @return inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        
        // Stays 1 unless the image exceeds the request on an axis. The loop doubles while both
        // half sides, divided by the current factor, still exceed the request. For example,
        // 4000x3000 for 1000x1000 gives half sides 2000x1500. At factor 1 both exceed, so it
        // becomes 2; at 2, 1000 is not above 1000, so 2 is returned and decoding yields 2000x1500.
        if (height > reqHeight
            || width > reqWidth)
        {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            while ((halfHeight / inSampleSize) > reqHeight
                   && (halfWidth / inSampleSize) > reqWidth)
            {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    
    public static byte[] getByteArrayFromURL(String src)
    {
        InputStream is = null;
        URL url = null;
        HttpURLConnection con = null;
        ByteArrayOutputStream outputStream = null;
        byte[] array = null;
        try
        {
        	int byteRead;
        	byte[] buffer = new byte[1024];
        	// A null or empty src returns null before any connection; the finally block still runs
        	// with nothing to close.
        	if (src == null || src.isEmpty()) return null;
        	 url = new URL(src);
        	 // The connection is wrapped for Firebase Performance monitoring. The cast to
        	 // HttpURLConnection assumes an http or https URL.
        	 con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
             con.setRequestMethod("GET");
             // Waits up to 10 seconds to connect and up to 30 seconds for each read before the
             // call throws and null is returned.
             con.setConnectTimeout(10000); // 10秒
             con.setReadTimeout(30000); // 30秒
             con.connect();
             
             // A status of 400 or above returns null without reading the body. Lower codes are
             // read as image data.
             if (con.getResponseCode() >= 400)
             {
            	 return null;
             }
             
             is = con.getInputStream();
             outputStream = new ByteArrayOutputStream();
        	
        	// Copies the body in 1 KB chunks until end of stream.
        	while ((byteRead = is.read(buffer)) != -1) 
        	{
        		outputStream.write(buffer, 0,byteRead);
        	}
        	return outputStream.toByteArray();
        }catch (Exception e)
        {
        	e.printStackTrace();
        } finally
        {
            // The finally block runs on every exit, including the early null returns, and
            // disconnects and closes whatever was opened.
            try
            {
            	if (con != null)
                con.disconnect();
                if (is!=null)is.close();
                if (outputStream!=null)
                outputStream.close();
            }
            catch (Exception e)
            {
            	e.printStackTrace();
            }
        }
        // array is never assigned, so reaching here means an exception was logged and the result
        // is null.
        return array;
    }
    
    public static Bitmap getBitmapFromURI(URI uri)
    {
        ByteArrayOutputStream outputStream = null;
        InputStream is = null;
        byte[] array = null;

        try
        {
            int byteRead;
            byte[] buffer = new byte[1024];

            is = FirebasePerfUrlConnection.openStream(uri.toURL());
            outputStream = new ByteArrayOutputStream();

            while ((byteRead = is.read(buffer)) != -1)
            {
                outputStream.write(buffer, 0, byteRead);
            }
            array = outputStream.toByteArray();

            if (array==null)
            {
                try
                {
                    if (is != null) is.close();
                    if (outputStream != null) outputStream.close();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (MalformedURLException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                if (is!=null)is.close();
                if (outputStream!=null)
                    outputStream.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // Reached with a null array when opening or reading failed.
        if (array == null)
        {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        return BitmapFactory.decodeByteArray(array, 0, array.length, options);
    }


    /**
     * Bitmapクロップ
     * @param srcBmp 元となるBitmap
     * @param x 切り出し起点座標
     * @param y 切り出し起点座標
     * @param w クロップ幅
     * @param h クロップ高さ
     * @return 切り出されたBitmap
     */
    public static Bitmap cropBitmap(Bitmap srcBmp, int x, int y, int w, int h) {			
        // The region must lie within srcBmp, with x + w at most its width, y + h at most its
        // height, and w and h above 0; otherwise createBitmap throws IllegalArgumentException.
        Bitmap dstBmp = Bitmap.createBitmap(srcBmp, x, y, w, h);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG round trip at quality 100 returns a decoded bitmap separate from srcBmp,
        // without transparency.
        dstBmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] imageByte = out.toByteArray();
                        
        return BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
    }
}
