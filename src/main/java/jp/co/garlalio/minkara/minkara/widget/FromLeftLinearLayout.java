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
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.rotate(180); 
	}
		
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		canvas.rotate(180); 
	}
	
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		// ここで回転させることで、すべての子供viewに適用されるみたいです
		canvas.rotate(180);
		return super.drawChild(canvas, child, drawingTime);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// rotate(180) without a pivot turns about the canvas origin. Each rotation here affects
		// only drawing done after it on the same canvas, so its position relative to the super
		// call matters.
		canvas.rotate(180);
		super.draw(canvas);
	}
}
