/*
 * Hands touch downs, moves and releases to the selected edit tool and draws that tool's overlay
 * over the bitmap. With no tool selected the image can be dragged. Pinch zoom passes through
 * scaleGesture when no tool is selected or when the tool is of type NUMBER, BLUR or DRAW.
 */
package jp.co.garlalio.minkara.imageeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.blur.BlurTool;
import jp.co.garlalio.minkara.imageeditor.edittools.draw.DrawTool;

public class ImageEditView extends BaseEditView {

    private static String TAG = "ImageEditActivity";
    private AbstractEditTool selectEditTool;

    public AbstractEditTool getSelectEditTool() {
        return selectEditTool;
    }

    public void setSelectEditTool(AbstractEditTool selectEditTool) {
        this.selectEditTool = selectEditTool;
    }

    public ImageEditView(Context context) {
        super(context);
    }

    public ImageEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectEditTool != null) {
            selectEditTool.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs when a second finger lands during a one-finger stroke; clearing mMoveFlag first
        // makes it run once per gesture, and a blur or draw stroke under way is cancelled before
        // the base class handles the event.
        if (event.getPointerCount() > 1 && mMoveFlag) {
            mMoveFlag = false;
            if (selectEditTool != null) {
                if (selectEditTool.getEditType() == EditTool.BLUR) {
                    ((BlurTool) selectEditTool).blurCancel();
                }
                if (selectEditTool.getEditType() == EditTool.DRAW) {
                    ((DrawTool) selectEditTool).drawCancel();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void actionDown(MotionEvent event) {
        if (selectEditTool != null) {
            selectEditTool.actionDown(event);
        }
    }

    @Override
    protected void actionUp(MotionEvent event) {
        if (selectEditTool != null) {
            selectEditTool.actionUp(event);
        }
    }

    @Override
    protected void actionMove(MotionEvent event) {
        if (selectEditTool != null) {
            selectEditTool.actionMove(event);
        }
    }

    @Override
    protected boolean isImageMove() {
        // The image is dragged only when no tool would take the move.
        return selectEditTool == null && mMoveFlag;
    }

    @Override
    public void scaleGesture(MotionEvent event) {
        // The null check comes first, so isScaleGestureAvailable only runs with a tool selected.
        if (selectEditTool == null || isScaleGestureAvailable()) {
            if (!mMoveFlag) {
                mScaleGesture.onTouchEvent(event);
            }
        }
    }

    private boolean isScaleGestureAvailable() {
        boolean available = false;
        // Tool types not listed leave available false, so pinching does nothing while they are
        // selected.
        switch (selectEditTool.getEditType()) {
            case NUMBER:
                available = true;
                break;
            case BLUR:
                available = true;
                break;
            case DRAW:
                available = true;
                break;
            default:
                break;
        }
        return available;
    }

}
