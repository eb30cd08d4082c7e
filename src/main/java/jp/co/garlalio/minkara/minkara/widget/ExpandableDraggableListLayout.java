/*
 * Builds the drag-sortable expandable list as a stack of two full-size children: the list
 * underneath and a DraggableImageView on top that shows the floating copy of a dragged row. init()
 * creates both views and hands the image view to the list through setDraggingView. It adds the
 * list first so the image view draws above it. Callers reach the list through getDraggableListView
 * to set adapters, sort mode and listeners.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpandableDraggableListLayout extends FrameLayout {
    /**
     * Created in init(), which every constructor calls, so it is non-null once construction ends
     * and setDividerHeight can delegate to it.
     */
    private ExpandableDraggableListView listView;

    public ExpandableDraggableListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ExpandableDraggableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableDraggableListLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        DraggableImageView draggableImageView = new DraggableImageView(getContext());
        FrameLayout.LayoutParams fparam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        draggableImageView.setLayoutParams(fparam);

        listView = new ExpandableDraggableListView(getContext());
        fparam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(fparam);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setDraggingView(draggableImageView);
        // Fully opaque colour drawable used between child rows; group dividers keep the list's
        // default.
        Drawable div = new ColorDrawable(Color.argb(0xFF, 0xDC, 0xDC, 0xDC));
        listView.setChildDivider(div);

        addView(listView);
        addView(draggableImageView);
    }

    public ExpandableDraggableListView getDraggableListView() {
        return listView;
    }

    public void setDividerHeight(int h) {
        listView.setDividerHeight(h);
    }

}
