/*
 * Draws one filled circle centred in the view as a brush preview, with the radius and optionally
 * the colour given through drawSample, which stores them and requests a redraw.
 */
package jp.co.garlalio.minkara.imageeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawSampleView extends View {
	private Paint paint = new Paint();
	private int brushSize;

	public DrawSampleView(Context context) {
		super(context);
	}

	public DrawSampleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void drawSample(int brushSize) {
		this.brushSize = brushSize;
		invalidate();
	}

	public void drawSample(int color, int brushSize) {
		paint.setColor(color);
		this.brushSize = brushSize;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// brushSize is used as the radius, so the circle is twice that wide.
		canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, brushSize,
				paint);
	}
}
