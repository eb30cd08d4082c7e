// Stand-in for the swipe-to-close listener of the PhotoView fork the app uses.
package com.github.chrisbanes.photoview;

public interface OnSwipeCloseListener {
    /** The photo is dragged vertically by delta pixels (negative: up). */
    void onProgress(float delta);

    /** Released at least minCloseThreshold pixels away: the photo is to be closed. */
    void onFinish();

    /** Released nearer than minCloseThreshold. */
    void onCancel();
}
