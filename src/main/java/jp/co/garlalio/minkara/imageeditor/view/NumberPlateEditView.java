/*
 * Shows the bitmap under a plate tool and draws the tool and its detection area on top, drawing
 * nothing until a bitmap is set. Every touch goes first to a GestureDetector that reports single
 * taps to the tool. It then passes through the base handling, whose hooks hand downs, moves and
 * releases to the tool. plateTool must be set before touches arrive.
 */
package jp.co.garlalio.minkara.imageeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.co.garlalio.minkara.imageeditor.edittools.numberplate.PlateTool;

public class NumberPlateEditView extends BaseEditView {

	private GestureDetector mGesDetect;
	private PlateTool plateTool;

	public void setPlateTool(PlateTool plateTool) {
		this.plateTool = plateTool;
	}

	public NumberPlateEditView(Context context) {
		this(context, null);
	}

	public NumberPlateEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGesDetect = new GestureDetector(getContext(),
				new NumberPlateSimpleGestureListener());
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (mBitmap == null)
			return;
		super.onDraw(canvas);
		if (plateTool != null) {
			plateTool.draw(canvas);
			plateTool.drawDetectArea(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mGesDetect.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	@Override
	protected void actionUp(MotionEvent event) {
		plateTool.actionUp();
	}

	@Override
	protected void actionDown(MotionEvent event) {
		plateTool.actionDown(event);
	}

	@Override
	protected void actionMove(MotionEvent event) {
		// Moves go to the tool only during a one-finger drag, not after a second finger lands.
		if (mMoveFlag) {
			plateTool.actionMove(event);
		}
	}

	@Override
	protected boolean isImageMove() {
		// The image is dragged only while the tool has no move points.
		return plateTool.getMovePoints() == null && mMoveFlag;
	}

	private class NumberPlateSimpleGestureListener extends
			GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			plateTool.onSingleTapUp(event);
			return false;
		}
	}
}
