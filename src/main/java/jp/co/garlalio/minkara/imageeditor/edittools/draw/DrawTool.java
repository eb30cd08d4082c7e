/*
 * Paints freehand strokes onto an OpenCV Mat copy of the editor's image and hands the result back
 * to the view. startEdit fills drawMat and creates the output bitmap, so it has to run before
 * draw, apply or any touch handling. Each touch-down snapshots drawMat for drawCancel, each move
 * adds a line segment, and draw re-renders the Mat every frame.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;

public class DrawTool extends AbstractEditTool {

    /**
     * Sized to drawMat; draw refreshes it every frame, and apply passes this same object to the
     * view.
     */
    private Bitmap bitmap;

    //ブラシのサイズ
    private int brushSize;
    private int color;

    /**
     * Holds the channels in red, green, blue, alpha order to match the four-channel RGBA Mat that
     * bitmapToMat produces.
     */
    private Scalar scalar;

    private Point lastPoint = new Point();
    private Point newPoint = new Point();

    private Mat drawMat = new Mat();
    private Mat bkMat = new Mat();

    public DrawTool(ImageEditActivity context) {
        super(context);
        setColor(ContextCompat.getColor(this.context, R.color.v3_blue));
    }

    public void startEdit() {
        Utils.bitmapToMat(imageEditView.getBitmap(), drawMat);
        bitmap = Bitmap.createBitmap(drawMat.width(), drawMat.height(), Bitmap.Config.ARGB_8888);
    }

    @Override
    public EditTool getEditType() {
        return EditTool.DRAW;
    }

    @Override
    public int getToolName() {
        return R.string.image_edit_tool_name_draw;
    }

    @Override
    public String getModeName() {
        return context.getString(R.string.image_edit_tool_menu_name_draw);
    }

    public void setBrushSize(int size){
        this.brushSize = size;
    }

    public void setColor(int color){
        this.color = color;
        scalar = new Scalar(Color.red(color),Color.green(color),Color.blue(color),Color.alpha(color));
    }

    public int getColor(){
        return color;
    }

    @Override
    public void apply() {
        Utils.matToBitmap(drawMat, bitmap);
        // The view's previous bitmap is recycled before the view is given this tool's bitmap.
        imageEditView.getBitmap().recycle();
        imageEditView.setBitmap(bitmap);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void actionDown(MotionEvent point) {
        bkMat.release();
        // The snapshot is cloned rather than assigned, so that strokes drawn on drawMat leave it
        // untouched.
        bkMat = drawMat.clone();
        lastPoint.x = point.getX();
        lastPoint.y = point.getY();
    }

    public void drawCancel(){
        drawMat.release();
        // Cloning again keeps bkMat intact, so repeated cancels restore the same touch-down state.
        drawMat = bkMat.clone();
    }

    @Override
    public void actionMove(MotionEvent point) {
        if(!imageEditView.isMoveFlag()){
            return;
        }

        newPoint.x = point.getX();
        newPoint.y = point.getY();

        // Thickness is brushSize divided by the view's draw scale, then truncated to an int; a
        // brush of 20 at scale 2 gives a 10-pixel line.
        Imgproc.line(drawMat,lastPoint,newPoint,scalar, (int) (brushSize / imageEditView.getDrawScale()), Imgproc.LINE_AA,0);

        // Carrying the end point forward makes successive moves join into one continuous stroke.
        lastPoint.x = point.getX();
        lastPoint.y = point.getY();

        imageEditView.invalidate();
    }

    @Override
    public void actionUp(MotionEvent point) {

    }

    @Override
    public void draw(Canvas canvas) {
        Utils.matToBitmap(drawMat, bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

}
