/*
 * Displays a bitmap fitted to its parent, with one-finger panning and pinch zoom, and lets
 * subclasses decide what touches mean through the action hooks and isImageMove. The view's scale
 * is the fit scale mDrawScale times the user zoom mScaleFactor, and onDraw refits whenever
 * mScaleChange is set. onTouchEvent drives dragging and pulls the translation back into range on
 * release. Pinch events reach the ScaleGestureListener only through scaleGesture.
 */
package jp.co.garlalio.minkara.imageeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import org.opencv.core.Point;

public abstract class BaseEditView extends View {

	private static final int MAX_SCALE_FACTOR = 6;

	/**
	 * User zoom on top of the fit scale; each pinch end resets it to 1 if it falls below 1 and
	 * caps it at MAX_SCALE_FACTOR.
	 */
	private float mScaleFactor = 1.f;
	protected Bitmap mBitmap;
	// 移動フラグ
	protected boolean mMoveFlag;
	// AndroidのScaleGestureDetector
	protected ScaleGestureDetector mScaleGesture;
	// AndroidのMatrix
	private Matrix mMatrix = new Matrix();
	private float mDrawScale;
	/**
	 * Set at construction, by setScaleChange and by resetView so that the next onDraw refits.
	 */
	private boolean mScaleChange;
	private float mTransX;
	private float mTransY;
	private Point mTouchPoint;
	protected boolean mEditFlag;

	public void setScaleChange(boolean flag) {
		this.mScaleChange = flag;
	}

	public void setDrawScale(float mDrawScale) {
		this.mDrawScale = mDrawScale;
	}

	public float getDrawScale() {
		return mDrawScale;
	}

	public boolean isEditFlag() {
		return mEditFlag;
	}

	public void setEditFlag(boolean mEditFlag) {
		this.mEditFlag = mEditFlag;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	public boolean isMoveFlag() {
		return mMoveFlag;
	}

	public BaseEditView(Context context) {
		this(context, null);
	}

	public BaseEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScaleGesture = new ScaleGestureDetector(getContext(),
				new ScaleGestureListener());
		mDrawScale = 1;
		mScaleChange = true;
		mEditFlag = false;
		mTouchPoint = new Point();
	}

	public void setBitmap(Bitmap b) {
		this.mBitmap = b;

	}

	public void setEditImage(Bitmap bmp) {
		mBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Needs mBitmap and a parent; the view takes the bitmap's pixel size, and its scale then
		// fits it to the parent.
		if (mScaleChange) {
			calcScale();
			setLayoutParams(new LinearLayout.LayoutParams(mBitmap.getWidth(),
					mBitmap.getHeight()));
			setScaleX(mDrawScale * mScaleFactor);
			setScaleY(mDrawScale * mScaleFactor);
			mScaleChange = false;
		}
		canvas.drawBitmap(mBitmap, 0, 0, null);
	}

	/**
	 * Uses the width ratio unless the height would then overflow: a 1000x2000 bitmap in a
	 * 1080x1500 parent gives 1.08, whose 2160 px height overflows, so 1500/2000 = 0.75 is used.
	 */
	public void calcScale() {
		Matrix mat = new Matrix();
		Bitmap bmp = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
				mBitmap.getHeight(), mat, true);

		View parent = (View) getParent();
		float widthScale = (float) parent.getWidth()
				/ (float) bmp.getWidth();

		if (widthScale * bmp.getHeight() > parent.getHeight()) {
			widthScale = (float) parent.getHeight()
					/ (float) bmp.getHeight();
		}
		setDrawScale(widthScale);
	}

	public void resetView() {
		setScaleY(mDrawScale);
		setScaleX(mDrawScale);
		setTranslationX(0.0f);
		setTranslationY(0.0f);
		mScaleFactor = 1f;
		mScaleChange = true;
	}

	/**
	 * Pinch events pass only while no one-finger drag is active, that is, after a second finger or
	 * a release clears mMoveFlag.
	 */
	public void scaleGesture(MotionEvent event) {
		if (!mMoveFlag) {
			mScaleGesture.onTouchEvent(event);
		}
	}

	protected class ScaleGestureListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			mTouchPoint.x = detector.getFocusX();
			mTouchPoint.y = detector.getFocusY();
			return super.onScaleBegin(detector);
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			setScaleX(mDrawScale * mScaleFactor * detector.getScaleFactor());
			setScaleY(mDrawScale * mScaleFactor * detector.getScaleFactor());
			// The image follows the pinch focus relative to where it began, added to the
			// translation saved at ACTION_DOWN.
			float transX = detector.getFocusX() - (float) mTouchPoint.x;
			float transY = detector.getFocusY() - (float) mTouchPoint.y;
			setTranslationX(mTransX + transX);
			setTranslationY(mTransY + transY);
			return super.onScale(detector);
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// With factor 2, a 0.4 pinch gives 0.8 and resets the view; with factor 5, a 1.5 pinch
			// gives 7.5, which is capped to 6.
			mScaleFactor *= detector.getScaleFactor();
			if (mScaleFactor < 1.f) {
				resetView();
			} else {
				if (mScaleFactor > MAX_SCALE_FACTOR) {
					mScaleFactor = MAX_SCALE_FACTOR;
					setScaleX(mDrawScale * mScaleFactor);
					setScaleY(mDrawScale * mScaleFactor);
				}
			}
			super.onScaleEnd(detector);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mTouchPoint.x = event.getRawX();
			mTouchPoint.y = event.getRawY();
			mTransX = getTranslationX();
			mTransY = getTranslationY();
			mMoveFlag = true;
			actionDown(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (isImageMove()) {
				float transX = event.getRawX() - (float) mTouchPoint.x;
				float transY = event.getRawY() - (float) mTouchPoint.y;
				setTranslationX(mTransX + transX);
				setTranslationY(mTransY + transY);
			}
			actionMove(event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			mMoveFlag = false;
			actionPointDown(event);
			break;
		case MotionEvent.ACTION_UP:
			mMoveFlag = false;
			actionUp(event);

			mMatrix.reset();
			// Scaling about the centre gives a translation of (width/2)(1 - factor), which is then
			// multiplied by mDrawScale; the four checks keep the translation within plus or minus
			// that value, so width 1000, factor 2 and draw scale 0.5 keep it between -250 and 250.
			mMatrix.postScale(mScaleFactor, mScaleFactor, getWidth() / 2,
					getHeight() / 2);
			float transRightX = getMatrixValue(Matrix.MTRANS_X, mMatrix)
					* mDrawScale;
			float transRightY = getMatrixValue(Matrix.MTRANS_Y, mMatrix)
					* mDrawScale;

			if (getTranslationX() + transRightX > 0) {
				setTranslationX(-transRightX);
			}
			if (getTranslationY() + transRightY > 0) {
				setTranslationY(-transRightY);
			}
			if (transRightX - getTranslationX() > 0) {
				setTranslationX(transRightX);
			}
			if (transRightY - getTranslationY() > 0) {
				setTranslationY(transRightY);
			}
			break;
		default:
			break;
		}
		invalidate();
		return true;
	}

	protected float getMatrixValue(int valueNumber, Matrix matrix) {
		float[] temp = new float[9];
		matrix.getValues(temp);
		return temp[valueNumber];
	}

	protected void actionDown(MotionEvent event) {
	};

	protected void actionMove(MotionEvent event) {
	};

	protected void actionUp(MotionEvent event) {
	};

	protected void actionPointDown(MotionEvent event) {
	};

	/**
	 * Returns false here, so the base view never pans on its own.
	 */
	protected boolean isImageMove() {
		return false;
	}
}
