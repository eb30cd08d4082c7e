/*
 * Converts loosely typed values to strings and numbers, decodes, resizes and encodes bitmaps, and
 * converts between px, dip and sp using the display metrics. The plain converters first ask
 * CommonUtils.isEmpty, so null, "" and empty arrays or lists take the null, blank or zero result.
 * Any other value goes through toString and may throw on bad text, while the WithDefault variants
 * catch parse failures instead. The density converters round half-up with BigDecimal and pass the
 * result back through toInt.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * ConvertUtils
 *
 */
public class ConvertUtils {

    /**
     * 引数がnullの場合はnull、それ以外は文字列型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static String toStringOrNull(final Object obj) {
        // Because emptiness comes from CommonUtils.isEmpty, "" and an empty list give null as
        // well, not just null itself.
        if (CommonUtils.isEmpty(obj)) {
            return null;
        }

        return String.valueOf(obj);
    }

    /**
     * 引数がnullの場合は""、それ以外は文字列型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static String toStringOrBlank(final Object obj) {
        if (CommonUtils.isEmpty(obj)) {
            return "";
        }

        return String.valueOf(obj);
    }

    /**
     * 引数がnullの場合はnull、それ以外はInteger型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static Integer toIntegerOrNull(final Object obj) {
        if (CommonUtils.isEmpty(obj)) {
            return null;
        }

        // Non-empty text that isn't a plain decimal int, such as "1.5" or " 3", throws
        // NumberFormatException.
        return Integer.valueOf(obj.toString());
    }

    /**
     * 引数が空の場合は0、それ以外はInteger型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static int toInt(final Object obj) {
        if (CommonUtils.isEmpty(obj)) {
            return 0;
        }

        // Performs the same parse as toIntegerOrNull, but empty input gives 0. The density methods
        // below also call it on scale-0 BigDecimals, whose toString is plain digits such as "30".
        return Integer.parseInt(obj.toString());
    }

    /**
     * プリミティブ型のintにキャストします。nullの場合はdefaultを返します。
     *
     * @param obj          変換元
     * @param defalutValue Integerオブジェクトの値がnullの場合に期待する値
     * @return 変換後
     */
    public static int toIntWithDefault(final Object obj, final int defalutValue) {
        int ret = defalutValue;
        try {
            // A null obj throws NullPointerException on toString, which is caught together with
            // parse errors, so null, "abc" and "2147483648" all return defalutValue.
            ret = Integer.parseInt(obj.toString());
        } catch (NumberFormatException | NullPointerException e) {
            ret = defalutValue;
        }

        return ret;
    }

    /**
     * プリミティブ型のfloatにキャストします。nullの場合はdefaultを返します。
     *
     * @param obj          変換元
     * @param defalutValue Floatオブジェクトの値がnullの場合に期待する値
     * @return 変換後
     */
    public static float toFloatWithDefault(final Object obj, final float defalutValue) {
        float ret = defalutValue;
        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3"; null
            // and unparsable text return defalutValue.
            ret = Float.parseFloat(obj.toString());
        } catch (NumberFormatException | NullPointerException e) {
            ret = defalutValue;
        }

        return ret;
    }

    /**
     * 引数がnullの場合はnull、それ以外はLong型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static Long toLongOrNull(final Object obj) {
        if (CommonUtils.isEmpty(obj)) {
            return null;
        }

        // Text that overflows long or isn't numeric throws NumberFormatException.
        return Long.parseLong(obj.toString());
    }

    /**
     * 引数がnullの場合はLongにキャストした0、 それ以外はLong型に変換します。
     *
     * @param obj 変換元
     * @return 変換後
     */
    public static Long toLongOrZero(final Object obj) {
        if (CommonUtils.isEmpty(obj)) {
            // long型の0
            return 0L;
        }

        return Long.parseLong(obj.toString());
    }

    /**
     * Bitmapのリサイズ
     *
     * @param bmp    変更前のビットマップ
     * @param weight 変更後の幅
     * @return リサイズ後のビットマップ
     */
    public static Bitmap resizeBitmap(final Bitmap bmp, final float weight) {
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();

        // 画像拡張用のマトリックス
        Matrix matrix = new Matrix();
        // Each axis is scaled to weight pixels independently, so the result is weight x weight
        // whatever the aspect ratio; for example, 200x100 with weight 50 scales by 0.25 and 0.5.
        matrix.postScale(weight / bmpW, weight / bmpH);
        // A mutable copy is made in the source's config, or in ARGB_4444 when the config is
        // unknown, and that copy is scaled with filtering on.
        Bitmap copyBitmap = bmp.copy(bmp.getConfig() == null ?
                Bitmap.Config.ARGB_4444 : bmp.getConfig(), true);
        Bitmap resizeBitmap = Bitmap.createBitmap(copyBitmap, 0, 0, bmpW, bmpH, matrix, true);
        return resizeBitmap;
    }

    /**
     * byte[]からBitmapへ変換(リサイズあり)
     *
     * @param array  画像データ
     * @param weight 変更後のサイズ
     * @return Bitmapデータ
     */

    public static Bitmap data2resizeBmp(final byte[] array, final float weight) {
        Bitmap resizeBitmap = null;
        // A null or empty array skips decoding and returns null.
        if (CommonUtils.isNotEmpty(array)) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            resizeBitmap = resizeBitmap(
                    BitmapFactory.decodeByteArray(array, 0, array.length, opt), weight);
        }
        return resizeBitmap;
    }

    /**
     * byte[]からBitmapへ変換(リサイズなし)
     *
     * @param array 画像データ
     * @return Bitmapデータ
     */

    public static Bitmap data2bmp(final byte[] array) {
        Bitmap resizeBitmap = null;
        if (CommonUtils.isNotEmpty(array)) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            resizeBitmap = BitmapFactory.decodeByteArray(array, 0, array.length, opt);
        }
        return resizeBitmap;
    }

    /**
     * BitmapからByte[]へ変換
     *
     * @param bitmap  変換元のビットマップ
     * @param quality Bitmap品質
     * @return Bitmapデータ
     */
    public static byte[] bmp2data(final Bitmap bitmap, final Bitmap.CompressFormat compressFormat,
                                  final int quality) {
        byte[] byteArray = null;
        if (CommonUtils.isNotEmpty(bitmap)) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // compress writes the encoded image into the in-memory stream, and quality matters for
            // lossy formats such as JPEG. A null bitmap skips this block and returns null.
            bitmap.compress(compressFormat, quality, stream);
            byteArray = stream.toByteArray();
        }
        return byteArray;
    }

    /**
     * ピクセルをDIPに変換
     *
     * @param pixel ピクセル
     * @param ctx   コンテキスト
     * @return DIP
     */
    public static int pix2dip(final int pixel, final Context ctx) {
        int dip = 0;
        if (pixel != 0) {
            float density = ctx.getResources().getDisplayMetrics().density;
            // Float.toString keeps the short decimal form, such as 1.33, rather than the long
            // binary expansion new BigDecimal(float) would produce.
            BigDecimal densityBD = new BigDecimal(Float.toString(density));
            BigDecimal pixelBD = new BigDecimal(pixel);
            // The division keeps the pixel value's scale of 0 and rounds half-up; for example, 45
            // px at density 2.0 gives 22.5, which rounds to 23.
            dip = toInt(pixelBD.divide(densityBD, BigDecimal.ROUND_HALF_UP).setScale(0,
                    BigDecimal.ROUND_HALF_UP));
        }
        return dip;
    }

    /**
     * DIPをピクセルに変更
     *
     * @param dip DIP
     * @param ctx コンテキスト
     * @return ピクセル
     */
    public static int dip2pix(final int dip, final Context ctx) {
        int pixel = 0;
        if (dip != 0) {
            float density = ctx.getResources().getDisplayMetrics().density;
            BigDecimal densityBD = new BigDecimal(Float.toString(density));
            BigDecimal dipBD = new BigDecimal(dip);
            // For example, 3 dip at density 1.5 gives 4.5, which rounds half-up to 5.
            pixel = toInt(dipBD.multiply(densityBD).setScale(0, BigDecimal.ROUND_HALF_UP));
        }
        return pixel;
    }

    /**
     * SPをPXに変更(サイズ指定の場合はこのメソッドを使う)
     *
     * @param size SPサイズ
     * @param ctx  コンテキスト
     * @return ピクセル
     */
    public static int sp2pix(final int size, final Context ctx) {
        int pixel = 0;
        if (size != 0) {
            // scaledDensity includes the user's font-size setting, so the same sp size gives more
            // pixels when larger text is chosen.
            float scaledDensity = ctx.getResources().getDisplayMetrics().scaledDensity;
            BigDecimal densityBD = new BigDecimal(Float.toString(scaledDensity));
            BigDecimal sizeBD = new BigDecimal(size);
            pixel = toInt(sizeBD.multiply(densityBD).setScale(0, BigDecimal.ROUND_HALF_UP));
        }
        return pixel;
    }

    /**
     * sp縛り属性取得
     *
     * @param attributeResId 属性リソース
     * @param ctx            コンテキスト
     * @return ピクセル
     */
    public static int attr2pix(final int attributeResId, final Context ctx) {
        int pixel = 0;
        if (attributeResId != 0) {
            TypedValue outValue = new TypedValue();
            Theme theme = ctx.getTheme();
            // The attribute is resolved, and outValue.data is then used as the style whose
            // textSize is read in pixels. A zero resource id returns 0, and a style without
            // textSize gives -1.
            theme.resolveAttribute(attributeResId, outValue, true);
            int[] attribute = new int[]{android.R.attr.textSize};
            TypedArray array = ctx.obtainStyledAttributes(outValue.data, attribute);
            pixel = array.getDimensionPixelSize(0, -1);
            // recycle hands the TypedArray back for reuse, so it must come after the read above.
            array.recycle();
        }
        return pixel;
    }
}
