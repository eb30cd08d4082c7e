// Stand-in for org.askerov.dynamicgrid's DynamicGridView: a GridView whose items can be dragged to a
// new place while in edit mode (started by the app, e.g. on a long press). Each move reorders the
// adapter and is reported to the OnDragListener; lifting the finger is reported to the OnDropListener.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicGridView extends GridView {
    private final List<Integer> fixedList = new ArrayList<>();
    private OnDropListener onDropListener;
    private OnDragListener onDragListener;
    private boolean editMode;
    private int dragPosition = INVALID_POSITION;

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the grid out in the adapter's number of columns. */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof BaseDynamicGridAdapter) {
            setNumColumns(((BaseDynamicGridAdapter) adapter).columnCount);
        }
        super.setAdapter(adapter);
    }

    /** Positions that an item can neither leave nor be dropped on. */
    public void setFixedList(List<Integer> fixedItems) {
        fixedList.clear();
        fixedList.addAll(fixedItems);
    }

    public void setOnDropListener(OnDropListener listener) {
        this.onDropListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    public void startEditMode(int position) {
        editMode = true;
        dragPosition = fixedList.contains(position) ? INVALID_POSITION : position;
        if (dragPosition != INVALID_POSITION && onDragListener != null) {
            onDragListener.onDragStarted(position);
        }
    }

    public void stopEditMode() {
        editMode = false;
        dragPosition = INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editMode) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                if (dragPosition != INVALID_POSITION && target != INVALID_POSITION
                        && target != dragPosition && !fixedList.contains(target)) {
                    ((BaseDynamicGridAdapter) getAdapter()).reorderItems(dragPosition, target);
                    int from = dragPosition;
                    dragPosition = target;
                    if (onDragListener != null) {
                        onDragListener.onDragPositionsChanged(from, target);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragPosition = INVALID_POSITION;
                if (onDropListener != null) {
                    onDropListener.onActionDrop();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnDropListener {
        void onActionDrop();
    }

    public interface OnDragListener {
        void onDragStarted(int position);

        void onDragPositionsChanged(int oldPosition, int newPosition);
    }
}
