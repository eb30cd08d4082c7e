package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 通常の子供viewのGravity.LEFTを逆にして、GravityをRIGHTにします
 * 右から子供viewが並ぶことになります
 * ※これだけではTextViewのGravityは変更されません
 * 
 */

public class FromLeftLinearLayout extends LinearLayout {
	
	public FromLeftLinearLayout(Context context) {
		super(context);
	}
	
	public FromLeftLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public FromLeftLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		canvas.rotate(180, getWidth() / 2f, getHeight() / 2f);
	}
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// ここで回転させることで、すべての子供viewに適用されるみたいです
		canvas.save();
		canvas.rotate(180, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f);
		boolean result = super.drawChild(canvas, child, drawingTime);
		canvas.restore();
		return result;
	}
	
	@Override
	public void draw(Canvas canvas) {
		// rotate(180) turns about the centre of this view. Each rotation here affects
		// only drawing done after it on the same canvas, so its position relative to the super
		// call matters.
		canvas.rotate(180, getWidth() / 2f, getHeight() / 2f);
		super.draw(canvas);
	}
}
