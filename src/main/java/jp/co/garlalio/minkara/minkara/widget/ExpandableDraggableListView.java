/*
 * Adds drag-and-drop reordering of child rows to an ExpandableListView while sort mode is on. On
 * ACTION_DOWN, onTouchEvent decides whether the touch starts a drag: only child rows can be
 * dragged, and only from inside the drag button when one is set. ACTION_MOVE then feeds
 * dragging(), which auto-scrolls near the edges and moves a semi-transparent snapshot of the row
 * on the DraggableImageView. ACTION_UP hides the snapshot and reports source and target as
 * group/child indexes to OnDragListener. dragging() uses the dragging view directly, so
 * setDraggingView must be called before any drag moves; ExpandableDraggableListLayout does this.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import jp.co.garlalio.minkara.minkara.exception.ExpandableDraggableListException;
import jp.co.garlalio.minkara.minkara.util.Log;

public class ExpandableDraggableListView extends ExpandableListView {
    /**
     * When false, onTouchEvent passes every event straight to the ExpandableListView.
     */
    private boolean mIsSortMode = false;
    /**
     * Set by startDrag and cleared by stopDrag; while false, MOVE, UP and CANCEL fall through to
     * normal list handling.
     */
    private boolean mIsDragging = false;

    /**
     * Flat list position, headers included, of the row where the drag started; drop() converts it
     * to group/child indexes.
     */
    private int mDragPos = -1;
    private DraggableImageView mDraggingView = null;
    private OnDragListener mListener = null;
    private int mDragButtonResId; // Sortボタンとして指定されたViewのリソースID（mSortModeがfalseの場合は無効値）

    /**
     * Snapshot of the dragged row, built lazily on the first move and reset to null in stopDrag so
     * the next drag captures a fresh row.
     */
    private Bitmap dragBitmap;

    public interface OnDragListener {
        /**
         * Indexes come from getPackedPositionGroup/Child, so a child index of -1 means the
         * position was a group row; dropping onto a group header gives tchild -1.
         */
        void onDrop(int fgroup, int fchild, int tgroup, int tchild);
    }

    public ExpandableDraggableListView(Context context, AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableDraggableListView(Context context) {
        super(context);
    }

    public ExpandableDraggableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ソートモードを設定する。
     *
     * @param isSortMode リストのソートモード
     * @deprecated 代わりに {@link #setSortMode(boolean, int)} を使うこと。
     */
    @Deprecated
    public void setSortMode(boolean isSortMode) {
        mIsSortMode = isSortMode;
    }
    /**
     * ソートモードを指定する
     *
     * @param isSortMode リストのソートモード。true の場合ソートモード、false の場合非ソートモード。
     * @param dragButtonResId ソートモードがtrue の場合のドラッグ用ボタンのViewリソースID。
     *        ドラッグ用のボタン（View）を持っていて、ボタンのリソースが判っていればそれを指定する。
     *        ボタンを押下中のみドラッグが動作するようになる。
     *        なお、ボタン以外にリストアイテムViewにとってタップや長押しで何らかの動作を付加している場合、
     *        この指定を行わないとそれらの動作は動作しなくなるので注意。
     */
    public void setSortMode(boolean isSortMode, int dragButtonResId) {
        // A resource ID of 0 or less makes the whole child row the drag handle, as checked on
        // ACTION_DOWN.
        mIsSortMode = isSortMode;
        mDragButtonResId = dragButtonResId;
    }

    public boolean isSortMode() {
        return mIsSortMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSortMode()) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        // Position under the finger, or -1 when no row is there; recomputed for every event.
        int position = pointToPosition((int)ev.getX(), (int)ev.getY());

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // アイテムのない位置をタッチした
                if (position == -1) {
                    return super.onTouchEvent(ev);
                }

                // ドラッグ対象ではないヘッダー部をタッチした
                if (position < getHeaderViewsCount()) {
                    return super.onTouchEvent(ev);
                }

                // Converts the flat position to a packed group/child pair so group rows can be
                // told apart from child rows.
                long packedPosition = getExpandableListPosition(position);
                int groupPosition = getPackedPositionGroup(packedPosition);
                int childPosition = getPackedPositionChild(packedPosition);
                // 親をタッチした場合はドラッグしない
                if (groupPosition >= 0 && childPosition < 0) {
                    Log.v("MYTEST", "touch group " + mIsDragging);
                    return super.onTouchEvent(ev);
                }
                // Sortボタンとしてのリソースが指定されていない場合は、セル全体をドラッグ対象とする。
                if (mDragButtonResId <= 0) {
                    startDrag(ev);
                    break;
                }

                // ボタンとしては、リソースIDのみでひも付いている。
                // リソースIDのViewが見つかれば、そのViewがボタンとして判定する。
                View cellView =
                    getChildAt(position - getFirstVisiblePosition());
                // getChildAt takes an index among visible children, so the first visible position
                // is subtracted. Every child row's layout must contain the drag button ID, or
                // ACTION_DOWN throws.
                View dragButton = cellView.findViewById(mDragButtonResId);
                if (dragButton == null) {
                    throw new ExpandableDraggableListException("セルのView内に、ドラッグボタンとして指定したIDに該当するViewが見つかりません。" +
                                                   "setSortMode(boolean, int)の引数、もしくはセルに使用しているレイアウトファイルを見直してください。");
                }

                // ドラッグ用ボタンをタッチしているときだけドラッグ処理に入る。
                // ボタンの矩形をリスト上の座標に変換してヒットテストする。
                Rect buttonRect = new Rect();
                dragButton.getHitRect(buttonRect);
                // getHitRect gives coordinates relative to the row, so the row's top and left are
                // added; a button at top 10 inside a row whose top is 300 is tested at y 310 in
                // list coordinates.
                buttonRect.top += cellView.getTop();
                buttonRect.bottom += cellView.getTop();
                buttonRect.left += cellView.getLeft();
                buttonRect.right += cellView.getLeft();
                if (!buttonRect.contains((int)ev.getX(), (int)ev.getY())) {
                    Log.v("MYTEST", "touch other area " + mIsDragging);
                    return super.onTouchEvent(ev);
                }

                Log.v("MYTEST", "touch sort " + mIsDragging);
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging) {
                    return super.onTouchEvent(ev);
                }
                // May be null when the finger is over a point with no row. A drag whose snapshot
                // already exists still continues, so the floating image keeps following the
                // finger.
                View item = getChildAt(position - getFirstVisiblePosition());
                if (item == null && dragBitmap == null) {
                    break;
                }
                dragging(ev, item);
                break;
            case MotionEvent.ACTION_UP:
                if (!mIsDragging) {
                    return super.onTouchEvent(ev);
                }
                // stopDrag(ev) hides the snapshot before calling drop, so the listener runs after
                // the drag has already ended.
                stopDrag(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!mIsDragging) {
                    return super.onTouchEvent(ev);
                }
                cancelDrag();
                break;
        }
        // Every event handled by the drag path is consumed, so the list does not scroll or click
        // while a drag starts or runs.
        return true;
    }

    /**
     * ドラッグを始める準備をします。
     *
     * @param ev
     */
    private void startDrag(MotionEvent ev) {
        int position = pointToPosition((int)ev.getX(), (int)ev.getY());
        // ヘッダー部はドラッグさせない
        if (position < getHeaderViewsCount()) {
            return;
        }
        mIsDragging = true;         // ドラッグ中にするフラグ
        mDragPos = position;
    }

    /**
     * ドラッグ中の処理を行います。
     *
     * @param ev
     */
    private void dragging(MotionEvent ev, View item) {
        // ListViewのスクロール
        int y = (int)ev.getY();
        // The row at the vertical middle of the list is the anchor used for auto-scrolling.
        int listOfferY = getHeight() / 2;
        int listOfferItemPos = pointToPosition(0, listOfferY);
        if (listOfferItemPos == -1) {// 取得できなかった場合は区切り線の分ずらして再取得
            listOfferItemPos = pointToPosition(0, listOfferY + getDividerHeight());
        }
        View listOfferItem = getChildAt(listOfferItemPos - getFirstVisiblePosition());
        if (listOfferItem != null) {
            // Within 60 px of the top edge, re-anchoring the middle row 25 px lower scrolls the
            // list up by 25 px on each move event; within 60 px of the bottom it is anchored 25 px
            // higher. With a height of 800, y 50 scrolls up and y 750 scrolls down.
            if (60 >= y) {
                setSelectionFromTop(listOfferItemPos, listOfferItem.getTop() + 25);
            } else if (getHeight() - y <= 60) {
                setSelectionFromTop(listOfferItemPos, listOfferItem.getTop() - 25);
            }
        }

        if (mDraggingView.getVisibility() != View.VISIBLE) {
            mDraggingView.setVisibility(View.VISIBLE);
        }

        // The snapshot is taken once per drag, from the row under the finger at the first move.
        if (dragBitmap == null) {
            // Bitmap生成
            Bitmap.Config conf = Bitmap.Config.ARGB_8888;
            dragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), conf);

            Canvas canvas = new Canvas();
            canvas.setBitmap(dragBitmap);
            item.draw(canvas);

            // 透過
            dragBitmap = alphaBitmap(dragBitmap);

        }

        // ドラッグ中の画像の位置を更新
        if (mDraggingView != null) {
            mDraggingView.drawDraggableImage(dragBitmap, 0, (int) ev.getY()); // x=0固定にしてるけど一応
        }

    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the input drawn at alpha 200 of 255,
     * which makes the floating row partly see-through; the input bitmap is not drawn into.
     */
    private Bitmap alphaBitmap(Bitmap bmp) {
        // 透明度を指定
        int mAlpha = 200; // 0〜255

        // ビットマップの幅・高さを取得
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // 透過可能なBitmapを生成
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap barmp = Bitmap.createBitmap(width, height, conf);
        Canvas acanvas = new Canvas(barmp);

        // 透明度、サイズを指定して再描画
        BitmapDrawable bmpDraw = new BitmapDrawable(bmp);

        bmpDraw.setAlpha(mAlpha);
        bmpDraw.setBounds(0, 0, width, height);
        bmpDraw.draw(acanvas);
        return barmp;
    }


    /**
     * ドロップ処理を実行します。
     *
     * @param ev
     */
    private void drop(MotionEvent ev) {
        // Without a listener the drop has no effect beyond ending the drag.
        if (mListener != null) {
            long packedPosition = getExpandableListPosition(mDragPos);
            int fgroup = getPackedPositionGroup(packedPosition);
            int fchild = getPackedPositionChild(packedPosition);

            // The target is the row under the finger at release, converted to group/child the same
            // way as the source.
            long toPosition = getExpandableListPosition(pointToPosition((int)ev.getX(), (int)ev.getY()));
            int tgroup = getPackedPositionGroup(toPosition);
            int tchild = getPackedPositionChild(toPosition);

            mListener.onDrop(fgroup, fchild, tgroup, tchild);
        }
    }

    private void stopDrag(MotionEvent ev) {
        stopDrag();
        drop(ev);
    }
    /**
     * Clears the dragging flag even when no dragging view is set, so later events go back to
     * normal list handling.
     */
    private void stopDrag() {
        if (mDraggingView != null) {
            mDraggingView.setVisibility(View.GONE);
            dragBitmap = null;
        }
        mIsDragging = false;
    }
    /**
     * A cancelled gesture ends the drag without calling drop, so the listener is not told.
     */
    private void cancelDrag() {
        stopDrag();
    }
    public void setOnDragListener(OnDragListener listener) {
        mListener = listener;
    }
    public void removeOnDragListener() {
        mListener = null;
    }
    public void setDraggingView(DraggableImageView draggableImageView) {
        mDraggingView = draggableImageView;
    }

}
