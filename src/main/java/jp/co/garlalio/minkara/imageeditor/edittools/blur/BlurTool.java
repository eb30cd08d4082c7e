/*
 * Lets the user paint a blur onto the image. startEdit box-blurs a copy of the view's bitmap once;
 * touch moves then draw white strokes into a mask, and draw shows the blurred pixels only where
 * that mask is set. apply copies the blurred pixels under the mask into the source and hands the
 * result to the view. actionDown keeps clones of the mask and the composite so that blurCancel can
 * roll back the latest stroke. startEdit must run first, because it sizes the mats and bitmap and
 * sets the brush type that the other methods use.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.UtilFunctions;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * ぼかし機能クラスです。
 */
public class BlurTool extends AbstractEditTool {

    /**
     * ぼかしの大きさの定数です。
     */
    private static final int BLUR_SIZE = 20;


    // メンバー
    /**
     * ぼかしタイプ
     */
    private enum BrushType {
        /**
         * Brush widths in dp; actionMove passes them through UtilFunctions.dpToPixel and divides
         * the result by the view's horizontal scale.
         */
        S(5),
        M(15),
        L(40);
        private int size;
        public int getSize() {
            return size;
        }
        BrushType(int size) {
            this.size = size;
        }
    }

    /**
     * ぼかしタイプ
     */
    private BrushType type;

    /**
     * 画像
     */
    private Bitmap bitmap;


    /**
     * 前座標
     */
    private Point lastPoint = new Point();
    /**
     * 後座標
     */
    private Point newPoint = new Point();

    /**
     * ぼかしサイズ
     */
    private Size blurSize;
    /**
     * 色
     */
    private Scalar color = new Scalar(0xff, 0xff, 0xff, 0xff);


    // マット
    /**
     * ソース画像
     */
    private Mat srcMat = new Mat();

    /**
     * 画像マット
     */
    private Mat dstMat = new Mat();
    /**
     * マスクマット
     */
    private Mat maskMat;

    /**
     * 戻る用画像マット
     */
    private Mat dstBkMat = new Mat();
    /**
     * 戻る用マスクマット
     */
    private Mat maskBkMat = new Mat();

    /**
     * ぼかしマット
     */
    private Mat blurMat = new Mat();


    /**
     * モードID
     */
    private int modeId = R.id.button_blur_m;


    /**
     * コンストラクタ
     * @param activity アクティビティ
     */
    public BlurTool(ImageEditActivity activity) {
        super(activity);
        // Starts empty; startEdit replaces it with a zeroed matrix the size of the image.
        maskMat = new Mat();
        blurSize = new Size();
    }

    /**
     * 編集タイプを返却するメソッドです。
     * @return 編集タイプ
     */
    @Override
    public EditTool getEditType() {
        return EditTool.BLUR;
    }

    /**
     * 機能名を返却するメソッドです。
     * @return 機能名のリソースID
     */
    @Override
    public int getToolName() {
        return R.string.image_edit_tool_name_blur;
    }

    /**
     * 選択モードを返却するメソッドです。
     * @return 選択モード
     */
    @Override
    public int getModeId() {
        return modeId;
    }

    /**
     * 選択モード名を返却するメソッドです。
     * @return 選択モード名
     */
    @Override
    public String getModeName() {
        // Only the three blur button ids map to a label; any other id gives null.
        if (modeId == R.id.button_blur_s) {
            return imageEditView.getContext().getString(R.string.image_edit_tool_menu_name_blur_s);
        } else if (modeId == R.id.button_blur_m) {
            return imageEditView.getContext().getString(R.string.image_edit_tool_menu_name_blur_m);
        } else if (modeId == R.id.button_blur_l) {
            return imageEditView.getContext().getString(R.string.image_edit_tool_menu_name_blur_l);
        }
        return null;
    }

    /**
     * 選択モードを設定するメソッドです。
     * @param modeId 選択モード
     */
    @Override
    public void setModeId(int modeId) {
        // Stores the id only; the brush width follows it once modeChange runs, which startEdit
        // does.
        this.modeId = modeId;
    }

    /**
     * キャンセルするメソッドです。
     */
    @Override
    public void cancel() {
    }

    /**
     * 適用ボタン押下時の処理を行うメソッドです。
     */
    @Override
    public void apply() {
        // Pixels where maskMat is nonzero take the blurred value and all others keep the original,
        // so only painted strokes end up blurred.
        blurMat.copyTo(srcMat, maskMat);
        Utils.matToBitmap(srcMat, bitmap);
        imageEditView.setBitmap(bitmap);
    }

    /**
     * 画面押下時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    @Override
    public void actionDown(MotionEvent event) {
        // Snapshot taken before the stroke begins: the old backups are released and replaced with
        // clones, which blurCancel restores.
        dstBkMat.release();
        maskBkMat.release();
        dstBkMat = dstMat.clone();
        maskBkMat = maskMat.clone();
        lastPoint.x  = event.getX();
        lastPoint.y  = event.getY();
    }

    /**
     * 画面ムーブ時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    @Override
    public void actionMove(MotionEvent event) {
        // Strokes are drawn only while imageEditView.isMoveFlag() is true; otherwise lastPoint
        // keeps its earlier value.
        if (!imageEditView.isMoveFlag()){
            return;
        }
        newPoint.x = event.getX();
        newPoint.y = event.getY();
        // Dividing the width by scaleX keeps the stroke the same size on screen, e.g. a 30 px
        // brush at scaleX 2 draws a 15 px line. type is null until modeChange has run.
        Imgproc.line(maskMat, lastPoint, newPoint, color,
                (int) (UtilFunctions.dpToPixel(type.getSize(), imageEditView.getContext()) / imageEditView.getScaleX()));
        // Advancing lastPoint makes each event add only the segment since the previous one, so a
        // drag builds one connected stroke.
        lastPoint.x  = event.getX();
        lastPoint.y  = event.getY();
        imageEditView.invalidate();
    }

    /**
     * 画面離時の判定処理を行うメソッドです。
     * @param event モーションイベント
     */
    @Override
    public void actionUp(MotionEvent event) {
    }

    /**
     * 描画処理を行うメソッドです。
     * @param canvas キャンバス
     */
    @Override
    public void draw(Canvas canvas) {
        dstMat.release();
        // ANDing with the white mask keeps the blurred pixel where painted; elsewhere every
        // channel, alpha included, becomes 0, so the bitmap is transparent there.
        Core.bitwise_and(blurMat, maskMat, dstMat);
        Utils.matToBitmap(dstMat, bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }



    /**
     * 編集を開始するメソッドです。
     */
    public void startEdit() {
        srcMat.release();
        blurMat.release();
        maskMat.release();
        // Kernel size is forced odd: (int)(20 / drawScale) is halved, doubled and incremented,
        // e.g. drawScale 0.5 gives 40 then 41, drawScale 3 gives 6 then 7.
        int b = (int)(BLUR_SIZE / imageEditView.getDrawScale()) / 2 * 2 + 1;
        blurSize.height = b;
        blurSize.width = b;
        Utils.bitmapToMat(imageEditView.getBitmap(), srcMat);
        // Output bitmap matches the source size so matToBitmap in draw and apply can write into
        // it.
        bitmap = Bitmap.createBitmap(srcMat.width(), srcMat.height(), Bitmap.Config.ARGB_8888);
        // Same size and type as the source so bitwise_and and copyTo line the mask up with blurMat
        // channel for channel.
        maskMat = new Mat(srcMat.rows(), srcMat.cols(), srcMat.type(), new Scalar(0));
        maskBkMat.release();
        maskBkMat = maskMat.clone();
        // The blur is computed once per edit session; strokes only reveal it and never blur again.
        Imgproc.blur(srcMat, blurMat, blurSize);
        modeChange(modeId);
    }

    /**
     * モード変更処理を行うメソッドです。
     * @param modeId モードID
     */
    public void modeChange(int modeId) {
        // Ids other than the three blur buttons leave type at its previous value.
        this.modeId = modeId;
        if (modeId == R.id.button_blur_s) {
            type = BrushType.S;
        }
        if (modeId == R.id.button_blur_m) {
            type = BrushType.M;
        }
        if (modeId == R.id.button_blur_l) {
            type = BrushType.L;
        }
    }

    /**
     * Restores the state from the last actionDown, or the empty mask from startEdit if no stroke
     * has begun. Cloning keeps the snapshot, so repeated cancels
     * give the same result.
     */
    public void blurCancel() {
        maskMat.release();
        dstMat.release();
        maskMat = maskBkMat.clone();
        dstMat = dstBkMat.clone();
    }
}
