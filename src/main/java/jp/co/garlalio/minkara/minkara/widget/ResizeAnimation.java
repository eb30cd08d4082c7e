/*
 * Animates a view's height linearly from startHeight to startHeight + addHeight, writing the
 * view's layout params and requesting layout on every frame.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ResizeAnimation extends Animation {
    final int addHeight;
    View view;
    int startHeight;

    public ResizeAnimation(View view, int addHeight, int startHeight) {
        this.view = view;
        this.addHeight = addHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With a start of 100 and an addHeight of 50, an interpolated time of 0.5 gives 125. A
        // negative addHeight shrinks the view, and the cast drops any fraction.
        int newHeight = (int) (startHeight + addHeight * interpolatedTime);
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams)
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).height = newHeight;
        else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = newHeight;
        else view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    /**
     * Tells the animation framework that this animation changes the view's bounds.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
