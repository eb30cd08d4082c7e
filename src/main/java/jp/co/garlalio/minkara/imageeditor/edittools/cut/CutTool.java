/*
 * Crops the image to a frame the user drags. startEdit centres a frame for the selected aspect
 * mode, and actionDown decides whether a touch grabs a corner or the frame body. actionMove
 * resizes or shifts the frame within the view, and draw dims everything outside it and outlines it
 * with corner marks. apply crops the view's bitmap to the frame and adds the trimmed margins to
 * running left/top/right/bottom totals. movePoint and lastTapPoint carry a drag from actionDown
 * through actionMove to actionUp, which clears them; editMode is set only by startEdit, so
 * startEdit must run before any corner drag.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.cut;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;

/**
 * 切取り機能クラスです。
 */
public class CutTool extends AbstractEditTool {

    //定数
    private static final int MIN_DISTANCE = 65;
    private static final int MIN_SIZE = 100;


    //メンバ
    private enum EditMode {ORIGINAL, CUT_4_3, CUT_3_4, SQUARE}

    /**
     * What the current drag moves; null between actionUp and the next actionDown that lands on a
     * corner or inside the frame.
     */
    private enum MovePoint {UPPER_LEFT, UPPER_RIGHT, LOWER_LEFT, LOWER_RIGHT, FRAME}

    /**
     * Running totals of the margins removed by each apply, each measured in the view coordinates
     * at the time of that crop.
     */
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;
    private MovePoint movePoint;
    /**
     * Touch point that the next move's delta is measured from.
     */
    private Point lastTapPoint;
    /**
     * Crop frame in view coordinates, x and y being its top-left corner.
     */
    private Rect mRect;
    private Mat mat;

    private EditMode editMode;
    private Paint mCutFramePaint;
    private Paint mCutCornerPaint;
    private Paint mCutOverlayPaint;
    private Path mPath;
    private int modeId;



    /**
     * コンストラクタ
     *
     * @param activity アクティビティ
     */
    public CutTool(ImageEditActivity activity) {
        super(activity);

        mRect = new Rect();
        mat = new Mat();
        mPath = new Path();
        mCutFramePaint = new Paint();
        mCutFramePaint.setAntiAlias(true);
        mCutFramePaint.setStyle(Paint.Style.STROKE);
        mCutFramePaint.setColor(ContextCompat.getColor(context, R.color.cut_flame));
        mCutCornerPaint = new Paint();
        mCutCornerPaint.setAntiAlias(true);
        mCutCornerPaint.setStyle(Paint.Style.STROKE);
        mCutCornerPaint.setColor(ContextCompat.getColor(context, R.color.cut_flame));
        mCutOverlayPaint = new Paint();
        mCutOverlayPaint.setColor(ContextCompat.getColor(context, R.color.black_alpha_77));

        // The 4:3 mode is selected until setModeId changes it.
        modeId = R.id.button_cut_4_3;
    }

    public int getLeft(){
        return left;
    }

    public int getTop(){
        return top;
    }

    public int getRight(){
        return right;
    }

    public int getBottom(){
        return bottom;
    }

    public void startEdit() {
        // Starts from the full view size; each aspect mode then shrinks whichever side is too long
        // for the ratio, and an unrecognised id keeps the full view and leaves editMode unchanged.
        int w = imageEditView.getWidth();
        int h = imageEditView.getHeight();
        if (modeId == R.id.button_cut_original) {
            editMode = EditMode.ORIGINAL;
        } else if (modeId == R.id.button_cut_4_3) {
            editMode = EditMode.CUT_4_3;
            // E.g. view 800x1000: 800/4*3 = 600 is below 1000, so the frame is 800x600, centred at
            // (0, 200).
            int tmepW = (imageEditView.getWidth() / 4) * 3;
            if (tmepW >= imageEditView.getHeight()) {
                w = (imageEditView.getHeight() / 3) * 4;
            } else {
                h = tmepW;
            }
        } else if (modeId == R.id.button_cut_3_4) {
            editMode = EditMode.CUT_3_4;
            // E.g. view 800x1000: 800/3*4 = 1064 reaches 1000, so the width becomes 1000/4*3 = 750
            // and the frame is 750x1000 at (25, 0).
            int tmepW = (imageEditView.getWidth() / 3) * 4;
            if (tmepW >= imageEditView.getHeight()) {
                w = (imageEditView.getHeight() / 4) * 3;
            } else {
                h = tmepW;
            }
        } else if (modeId == R.id.button_cut_square) {
            editMode = EditMode.SQUARE;
            h = Math.min(imageEditView.getWidth(), imageEditView.getHeight());
            w = h;
        }
        // Centring uses integer halves, so an odd leftover pixel falls on the right or bottom.
        mRect.x = (imageEditView.getWidth() / 2) - (w / 2);
        mRect.y = (imageEditView.getHeight() / 2) - (h / 2);
        mRect.width = w;
        mRect.height = h;
    }

    @Override
    public EditTool getEditType() {
        return EditTool.CUT;
    }

    @Override
    public int getToolName() {
        return R.string.image_edit_tool_name_cut;
    }

    @Override
    public String getModeName() {
        // Ids outside the four cut buttons give null.
        if (modeId == R.id.button_cut_original) {
            return context.getString(R.string.image_edit_tool_menu_name_cut_original);
        } else if (modeId == R.id.button_cut_4_3) {
            return context.getString(R.string.image_edit_tool_menu_name_cut_4_3);
        } else if (modeId == R.id.button_cut_3_4) {
            return context.getString(R.string.image_edit_tool_menu_name_cut_3_4);
        } else if (modeId == R.id.button_cut_square) {
            return context.getString(R.string.image_edit_tool_menu_name_cut_square);
        }
        return null;
    }

    @Override
    public int getModeId() {
        return this.modeId;
    }

    @Override
    public void setModeId(int modeId) {
        // Only stored; startEdit reads it to pick the aspect mode and frame.
        this.modeId = modeId;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void apply() {
        // Margins left outside the frame on the right and bottom, e.g. view width 800, frame x 25
        // and width 750 give r = 25.
        int r = imageEditView.getWidth() - (mRect.x + mRect.width);
        int b = imageEditView.getHeight() - (mRect.y + mRect.height);
        left += mRect.x;
        top += mRect.y;
        right += r;
        bottom += b;
        Bitmap bitmap = imageEditView.getBitmap();
        Utils.bitmapToMat(bitmap, mat);
        imageEditView.setScaleChange(true);
        // The frame's view coordinates are passed straight to createBitmap as the crop region in
        // the bitmap's pixels.
        imageEditView.setBitmap(Bitmap.createBitmap(bitmap, mRect.x, mRect.y, mRect.width, mRect.height, null, true));
    }

    @Override
    public void actionDown(MotionEvent event) {
        double nowX = event.getX();
        double nowY = event.getY();
        // Grab radius of 65 divided by scaleX, e.g. 32.5 at scaleX 2, so it stays the same size on
        // screen.
        double range = MIN_DISTANCE * (1 / imageEditView.getScaleX());
        lastTapPoint = new Point(nowX, nowY);

        Point nw = new Point(mRect.x, mRect.y);
        Point sw = new Point(mRect.x, mRect.y + mRect.height);
        Point se = new Point(mRect.x + mRect.width, mRect.y + mRect.height);
        Point ne = new Point(mRect.x + mRect.width, mRect.y);

        // Corners are tested in this order and each hit shrinks range to its distance, so the
        // nearest corner within the radius wins; on a tie the earlier corner stays, since the test
        // is strict.
        double l = Math.sqrt((nw.x - nowX) * (nw.x - nowX) + (nw.y - nowY) * (nw.y - nowY));
        if (l < range) {
            movePoint = MovePoint.UPPER_LEFT;
            range = l;
        }
        l = Math.sqrt((sw.x - nowX) * (sw.x - nowX) + (sw.y - nowY) * (sw.y - nowY));
        if (l < range) {
            movePoint = MovePoint.LOWER_LEFT;
            range = l;
        }
        l = Math.sqrt((se.x - nowX) * (se.x - nowX) + (se.y - nowY) * (se.y - nowY));
        if (l < range) {
            movePoint = MovePoint.LOWER_RIGHT;
            range = l;
        }
        l = Math.sqrt((ne.x - nowX) * (ne.x - nowX) + (ne.y - nowY) * (ne.y - nowY));
        if (l < range) {
            movePoint = MovePoint.UPPER_RIGHT;
        }

        List<Point> lp = new ArrayList<>();
        lp.add(nw);
        lp.add(sw);
        lp.add(se);
        lp.add(ne);

        // A null movePoint here means no corner was hit; a touch inside the frame, edges included,
        // then drags the whole frame. movePoint is not cleared here, only by actionUp.
        if (movePoint == null && checkMovePoint(lp, new Point(nowX, nowY))) {
            movePoint = MovePoint.FRAME;
        }
    }

    @Override
    public void actionUp(MotionEvent event) {
        // Clearing both ends the drag, so moves before the next actionDown do nothing.
        movePoint = null;
        lastTapPoint = null;
    }

    @Override
    public void actionMove(MotionEvent event) {
        // The view is invalidated on every move, even when the move flag blocks the change.
        if (imageEditView.isMoveFlag())
            move(event);
        imageEditView.invalidate();
    }

    private void move(MotionEvent event) {
        if (movePoint == null) {
            return;
        }
        int width = 0;
        int height = 0;
        float x = event.getX();
        float y = event.getY();
        // Deltas use truncated ints, so fractional motion inside one pixel is lost on each event.
        int dx = (int) x - (int) lastTapPoint.x;
        int dy = (int) y - (int) lastTapPoint.y;
        switch (movePoint) {
            case UPPER_LEFT:
                // Each corner changes the two sides that meet at it, e.g. dragging an upper-left
                // corner right by 10 narrows the frame by 10.
                width = mRect.width - dx;
                height = mRect.height - dy;
                break;
            case UPPER_RIGHT:
                width = mRect.width + dx;
                height = mRect.height - dy;
                break;
            case LOWER_LEFT:
                width = mRect.width - dx;
                height = mRect.height + dy;
                break;
            case LOWER_RIGHT:
                width = mRect.width + dx;
                height = mRect.height + dy;
                break;
            case FRAME:
                moveFrame(x, y);
                return;
            default:
                break;
        }
        // Aspect modes replace the height with one derived from the width, so vertical motion of a
        // corner is ignored; e.g. width 403 in 4:3 gives 403/4*3 = 300. A switch on a null
        // editMode throws, so startEdit must have run.
        switch (editMode) {
            case CUT_4_3: {
                height = (width / 4) * 3;
                break;
            }
            case CUT_3_4: {
                height = (width / 3) * 4;
                break;
            }
            case SQUARE:
                height = width;
                break;
            default:
                break;
        }
        // A resize is accepted while at least one side stays at or above MIN_SIZE / scaleX and the
        // height stays above zero (pointMove checks the width).
        float min = MIN_SIZE * (1 / imageEditView.getScaleX());
        if ((min <= width || min <= height) && height > 0) {
            pointMove(width, height, dx);
        }
        // lastTapPoint advances even when the resize was refused, so refused motion is dropped
        // rather than saved up.
        lastTapPoint.x = x;
        lastTapPoint.y = y;
    }

    /**
     * Each case applies only if the frame stays inside the view and keeps the opposite corner
     * fixed; UPPER_LEFT moves x by dx and y by the height change, so the right and bottom edges
     * stay put.
     */
    private void pointMove(int width, int height, int dx) {
        switch (movePoint) {
            case UPPER_LEFT:
                if (mRect.x + dx >= 0 && width > 0 && mRect.y + mRect.height - height >= 0) {
                    mRect.x += dx;
                    mRect.y += mRect.height - height;
                    mRect.width = width;
                    mRect.height = height;
                }
                break;
            case UPPER_RIGHT:
                // UPPER_RIGHT keeps the left edge and the bottom edge fixed.
                if (mRect.x + width <= imageEditView.getWidth() && width > 0 && mRect.y + mRect.height - height >= 0) {
                    mRect.y += mRect.height - height;
                    mRect.width = width;
                    mRect.height = height;
                }
                break;
            case LOWER_LEFT:
                // LOWER_LEFT keeps the right edge and the top edge fixed.
                if (mRect.x + dx >= 0 && width > 0 && mRect.y + height <= imageEditView.getHeight()) {
                    mRect.x += dx;
                    mRect.width = width;
                    mRect.height = height;
                }
                break;
            case LOWER_RIGHT:
                // LOWER_RIGHT keeps the top-left corner fixed.
                if (mRect.x + width <= imageEditView.getWidth() &&
                        width > 0 &&
                        mRect.y + height <= imageEditView.getHeight()) {
                    mRect.width = width;
                    mRect.height = height;
                }
                break;
            default:
                break;
        }
    }

    private void moveFrame(double x, double y) {
        // Each axis is checked on its own, so the frame can slide along a border; accepting either
        // axis resets both parts of lastTapPoint, which drops the other axis's refused delta.
        int dx = (int) x - (int) lastTapPoint.x;
        int dy = (int) y - (int) lastTapPoint.y;
        int l = mRect.x + dx;
        int r = mRect.x + mRect.width + dx;
        int t = mRect.y + dy;
        int b = mRect.y + mRect.height + dy;
        if (l >= 0 && r <= imageEditView.getWidth()) {
            mRect.x += dx;
            lastTapPoint.x = x;
            lastTapPoint.y = y;
        }
        if (t >= 0 && b <= imageEditView.getHeight()) {
            mRect.y += dy;
            lastTapPoint.x = x;
            lastTapPoint.y = y;
        }
    }

    // タップ位置が各辺の内側にあるかを外積の符号で判定します。
    private boolean checkMovePoint(List<Point> lp, Point tap) {
        // For each edge s to e, in list order with wrap-around, the sign of the cross product
        // tells which side the tap is on; the tap is inside when no value is positive. With a
        // frame from (0,0) to (10,10), the tap (5,5) gives -50 on the first edge, while (-5,5)
        // gives 50 and fails. Once ret is 0 the product stays 0, so the result cannot recover.
        int ret = 1;
        Point s;
        Point e;
        int size = lp.size();
        for (int i = 0; i < size; i++) {
            s = lp.get(i);
            if (i + 1 < size) {
                e = lp.get(i + 1);
            } else {
                e = lp.get(0);
            }
            if (ret * (float) (tap.x * (s.y - e.y) + s.x * (e.y - tap.y) + e.x * (tap.y - s.y)) > 0) {
                ret = 0;
            }
        }
        return ret == 1;
    }

    /**
     * The four overlay rectangles tile the area outside the frame without overlapping, so the
     * translucent paint is even: the top one runs to the frame's right edge, the right one down to
     * the frame's bottom, the left one from the frame's top and the bottom one from the frame's
     * left.
     */
    @Override
    public void draw(Canvas canvas) {
        //フレーム外
        //上
        canvas.drawRect(0, 0, mRect.x + mRect.width, mRect.y,
                mCutOverlayPaint);
        //右
        canvas.drawRect(mRect.x + mRect.width, 0, imageEditView.getWidth(), mRect.y + mRect.height,
                mCutOverlayPaint);
        //左
        canvas.drawRect(0, mRect.y, mRect.x, imageEditView.getHeight(),
                mCutOverlayPaint);
        //下
        canvas.drawRect(mRect.x, mRect.y + mRect.height, imageEditView.getWidth(), imageEditView.getHeight(),
                mCutOverlayPaint);

        //四角枠
        mCutFramePaint.setStrokeWidth(2 * (1 / imageEditView.getScaleX()));
        // Stroke widths are divided by scaleX to look the same at any zoom, e.g. the 2 px frame
        // line draws 1 px thick at scaleX 2.
        canvas.drawRect(mRect.x, mRect.y, mRect.x + mRect.width, mRect.y + mRect.height, mCutFramePaint);

        //四角角
        float l = 40 * (1 / imageEditView.getScaleX());
        // Corner arms are 40 long with a stroke of 7, both scaled the same way, e.g. 20 and 3.5 at
        // scaleX 2.
        mCutCornerPaint.setStrokeWidth(7 * (1 / imageEditView.getScaleX()));

        //左上角
        mPath.reset();
        // Each corner path runs from the end of one arm through the corner to the end of the
        // other; resetting mPath first keeps the previous corner from being drawn again.
        mPath.moveTo(mRect.x + l, mRect.y);
        mPath.lineTo(mRect.x, mRect.y);
        mPath.lineTo(mRect.x, mRect.y + l);
        canvas.drawPath(mPath, mCutCornerPaint);

        //左下角
        mPath.reset();
        mPath.moveTo(mRect.x, mRect.y + mRect.height - l);
        mPath.lineTo(mRect.x, mRect.y + mRect.height);
        mPath.lineTo(mRect.x + l, mRect.y + mRect.height);
        canvas.drawPath(mPath, mCutCornerPaint);

        //右下角
        mPath.reset();
        mPath.moveTo(mRect.x + mRect.width - l, mRect.y + mRect.height);
        mPath.lineTo(mRect.x + mRect.width, mRect.y + mRect.height);
        mPath.lineTo(mRect.x + mRect.width, mRect.y + mRect.height - l);
        canvas.drawPath(mPath, mCutCornerPaint);

        //右上角
        mPath.reset();
        mPath.moveTo(mRect.x + mRect.width, mRect.y + l);
        mPath.lineTo(mRect.x + mRect.width, mRect.y);
        mPath.lineTo(mRect.x + mRect.width - l, mRect.y);
        canvas.drawPath(mPath, mCutCornerPaint);
    }

}
