/*
 * Slides a vertical strip, led by a handle view, inside a FrameLayout between two top-margin
 * values, opendTop and closedTop, by rewriting its topMargin. onTouch flags touches that start on
 * the handle, and dispatchTouchEvent then follows the drag and moves the margin. On release it
 * queues messages to mHandler, which steps the margin toward the target and then fires the
 * finished callbacks. A tap without a drag reaches the handle's click listener instead. setUp runs
 * once, when the window first becomes visible, and parks the strip at whatever closedTop holds
 * then.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;

/**
 * 下から上に移動するDrawer
 */
public class SlidingDrawer extends LinearLayout implements
        View.OnTouchListener {
    
    /** For from bottom slide to top slide. */
    public static final int BOTTOM_TO_TOP = 1;
    /** For from top slide to bottom slide. */
    public static final int TOP_TO_BOTTOM = -1;
    
    /**
     * Directions in terms of the top margin: UP means it shrinks and DOWN means it grows. Both
     * also serve as Message.what codes for mHandler. ERROR marks a gesture in which no drag inside
     * the range was seen.
     */
    private static final int UP = 1;
    private static final int DOWN = 2;
    private static final int ERROR = -1;
    
    private boolean useHandle = true;
    /**
     * Chooses which margin direction counts as opening. Any other value leaves the animation
     * target at 0 and fires no finished callbacks.
     */
    private int openOrientation = BOTTOM_TO_TOP;
    /**
     * Reset to ERROR on each press and left to the click listener on release; 0 means the last
     * move had no vertical change and is released as an upward slide.
     */
    private int lastMoveOrientation = ERROR;
    private View handle;
    /**
     * Set while a gesture that began on the handle is in progress; dispatchTouchEvent only drags
     * while it is true.
     */
    private boolean handleTouch = false;
    private boolean doneSetUp = false;
    /**
     * Last pointer Y local to this view and last global top of the view, used together to get the
     * finger's movement on screen.
     */
    private float oldY = 0;
    private int oldGlovalY = 0;
    /**
     * Top margins of the two rest positions. Either may be the larger, since the drag range uses
     * their min and max.
     */
    private int opendTop;
    private int closedTop;
    
    
    private OnHandleClickListener handleListener;
    private OnSlideListener slideListener;

    /**
     * Only stores the settings; the handle and the start position are set up later in setUp.
     */
    public SlidingDrawer(final Context context, final int openOrientation,
            final boolean useHandle) {
        super(context);
        this.openOrientation = openOrientation;
        this.useHandle = useHandle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Only VISIBLE triggers setUp, and setUp returns at once after its first run.
        switch (visibility) {
            case VISIBLE: setUp();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the handle and parks the strip at closedTop with non-animated callbacks. doneSetUp
     * keeps the handle from being added again on later visibility changes.
     */
    private void setUp() {
        if (doneSetUp) {
            return;
        }
        setGravity(Gravity.RIGHT);

        setOrientation(LinearLayout.VERTICAL);
        
        // A view given through setHandleView is kept; otherwise the default image is built.
        if (useHandle && handle == null) {
            handle = getHandleView();
        }
        if (useHandle && handle != null) {
            handle.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Toggles only from an exact rest position. A tap while the margin sits
                    // between the two does nothing here but still reaches handleListener.
                    if (getMyMarginTop() == opendTop) {
                        closeWithAnimation();
                    } else if (getMyMarginTop() == closedTop) {
                        openWithAnimation();
                    }
                    if (handleListener != null) {
                        handleListener.onHandleClick(v);
                    }
                }
            });
            // Lets onTouch flag gestures that start on the handle.
            handle.setOnTouchListener(this);
            // The handle is usually not measured yet at this point, so getHandleHeight falls back
            // to 50dp. Index 0 puts it above any other children.
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, getHandleHeight());
            lp.rightMargin = CommonUtils.dpToPixel(50, getContext());
            addView(handle, 0, lp);
        }
        
        if (slideListener != null) {
            slideListener.onStartClose(false);
        }
        
        setMarginTop(closedTop);
        
        if (slideListener != null) {
            slideListener.onClosed(false);
        }
        doneSetUp = true;
    }
    
    /**
     * Default handle, drawn partly transparent; subclasses can override it.
     */
    protected View getHandleView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.drawable.btn_handle);
        iv.setAlpha(200);
        return iv;
    }
    
    public void setHandleListener(final OnHandleClickListener l) {
        handleListener = l;
    }
    
    public void setSlideListener(final OnSlideListener l) {
        slideListener = l;
    }

    /**
     * Takes only the first non-null view, and has effect only if called before setUp runs.
     */
    public void setHandleView(final View v) {
        if (handle == null && v != null) {
            handle = v;
            useHandle = true;
        }
    }
    
    @Override
    public void addView(final View child) {
        super.addView(child);
    }

    /**
     * Reports every change to onSlide, including each drag step and each animation frame. The
     * parent must hand out FrameLayout.LayoutParams, or the cast throws ClassCastException; when
     * no params exist yet, full-size ones are made.
     */
    private void setMarginTop(final int top) {
        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) getLayoutParams();
        if (lp == null) {
            lp =
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT);
        }
        lp.topMargin = top;
        setLayoutParams(lp);
        
        if (slideListener != null) {
            slideListener.onSlide(top);
        }
    }

    /**
     * Before layout the handle's height is 0, so 50dp is used instead.
     */
    public int getHandleHeight() {
        if (handle != null && useHandle) {
            if (handle.getHeight() == 0) {
                return CommonUtils.dpToPixel(50, getContext());
            } else {
                return handle.getHeight();
            }
        } else {
            return 0;
        }
    }

    /**
     * Returning false leaves the handle's own press and click handling running.
     */
    public boolean onTouch(final View v, final MotionEvent e) {
        if (v == handle) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN : handleTouch = true;
                    break;
                case MotionEvent.ACTION_MOVE :
                    break;
                case MotionEvent.ACTION_UP : handleTouch = false;
                    break;
                case MotionEvent.ACTION_CANCEL : handleTouch = false;
                    break;
                default: break;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent e) {
        // On DOWN the drag state is reset here, and handleTouch is then set by the handle's
        // onTouch during the super call at the end.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldY = e.getY();
                oldGlovalY = getGlobalY();
                lastMoveOrientation = ERROR;
                break;
            case MotionEvent.ACTION_MOVE:
                if (handleTouch) {
                    // Ex.ドラッグ方向を判定処理
                    float diff = e.getY() - oldY;
                    // The strip itself moves as the margin changes, which shifts the local Y, so
                    // adding the change in its global top gives screen movement. Example: the
                    // finger moves down 10px before the view moves, so local +10, global 0, diff
                    // 10. Once the view has moved 10px with the finger still, local -10, global
                    // +10, diff 0.
                    diff += (getGlobalY() - oldGlovalY);
                    int top = getMyMarginTop();
                    int newPadding = Math.round(top + diff);
                    Log.i("minkara", "y座標: " + e.getY() + "  diff: " + diff + "  newPadding: " + newPadding);
                    // Sampled even when the move is rejected below, so a drag that leaves the
                    // range does not jump when it comes back.
                    oldY = e.getY();
                    oldGlovalY = getGlobalY();
                    // Accepts only margins in (min, max]. With opendTop 0 and closedTop 500,
                    // margins 1 to 500 pass but 0 does not, so a drag never lands exactly on the
                    // smaller end; the release animation brings it there.
                    if (newPadding > Math.min(opendTop, closedTop) && newPadding <= Math.max(opendTop, closedTop)) {
                        if (diff > 0) {
                            lastMoveOrientation = DOWN;
                            setMarginTop(newPadding);
                        } else if(diff < 0) {
                            lastMoveOrientation = UP;
                            setMarginTop(newPadding);
                        } else {
                            lastMoveOrientation = 0;
                        }
                    }
                    // Consumed so that children, the handle included, get no move events during a
                    // drag.
                    return true;
                } else {
                    break;
                }
            case MotionEvent.ACTION_UP:
                // With no drag seen in range, UP falls through to normal dispatch, so the handle's
                // click listener toggles instead.
                if (handleTouch && lastMoveOrientation != ERROR) {
                    // Each branch picks the start callback from openOrientation, then queues the
                    // animation from the current margin; the finished callbacks come from
                    // mHandler.
                    if (lastMoveOrientation == UP) {
                        if (slideListener != null && openOrientation == BOTTOM_TO_TOP) {
                            slideListener.onStartOpen(true);
                        }
                        if (slideListener != null && openOrientation == TOP_TO_BOTTOM) {
                            slideListener.onStartClose(true);
                        }
                        mHandler.sendMessage(mHandler.obtainMessage(UP, getMyMarginTop(), 0));
                    } else if (lastMoveOrientation == DOWN) {
                        if (slideListener != null && openOrientation == BOTTOM_TO_TOP) {
                            slideListener.onStartClose(true);
                        }
                        if (slideListener != null && openOrientation == TOP_TO_BOTTOM) {
                            slideListener.onStartOpen(true);
                        }
                        mHandler.sendMessage(mHandler.obtainMessage(DOWN, getMyMarginTop(), 0));
                    } else {
                        if (slideListener != null && openOrientation == BOTTOM_TO_TOP) {
                            slideListener.onStartOpen(true);
                        }
                        if (slideListener != null && openOrientation == TOP_TO_BOTTOM) {
                            slideListener.onStartClose(true);
                        }
                        mHandler.sendMessage(mHandler.obtainMessage(UP, getMyMarginTop(), 0));
                    }
                    // Children get CANCEL instead of UP, so the handle's click does not fire after
                    // a drag and its onTouch clears handleTouch. The action is restored so code
                    // reading the event afterwards still sees ACTION_UP.
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    boolean handled = super.dispatchTouchEvent(e);
                    e.setAction(MotionEvent.ACTION_UP);
                    return handled;
                } else {
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }
    
    /**
     * Returns -1 when no params are set, which matches neither rest position unless one of them is
     * -1.
     */
    private int getMyMarginTop() {
        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) getLayoutParams();
        return (lp != null) ? lp.topMargin : -1;
    }
    
    /**
     * Top of the view's visible rectangle in root-view coordinates.
     */
    private int getGlobalY() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return rect.top;
    }
    
    /**
     * Runs the slide as a chain of messages, each carrying the margin to show in arg1 and queued
     * without delay behind the previous one. The remaining distance halves at each step and moves
     * by one pixel once it is under two.
     */
    private final Handler mHandler = new Handler() {
        
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Target margin: UP heads to opendTop for BOTTOM_TO_TOP and to closedTop for
            // TOP_TO_BOTTOM, and DOWN does the reverse.
            int open = 0;
            if (openOrientation == BOTTOM_TO_TOP) {
                if (msg.what == UP) {
                    open = opendTop;
                } else if (msg.what == DOWN) {
                    open = closedTop;
                }
            } else if (openOrientation == TOP_TO_BOTTOM) {
                if (msg.what == UP) {
                    open = closedTop;
                } else if (msg.what == DOWN) {
                    open = opendTop;
                }
            }
            
            // Example, UP from 100 to target 0: margins 100, 50, 25, 13, 7, 4, 2, 1, 0, then arg1
            // -1 fails this test and the finished callbacks fire with the strip at 0. A start
            // already past the target goes straight to the callbacks.
            if (msg.what == UP && msg.arg1 >= open) {
                int dif = (msg.arg1 - open) / 2;
                setMarginTop(msg.arg1);
                if (dif == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 - 1, 0));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 - dif, 0));
                }
            } else if (msg.what == DOWN  && msg.arg1 <= open) {
                // Mirror of the UP case, counting upward toward the target.
                int dif = (open - msg.arg1) / 2;
                setMarginTop(msg.arg1);
                if (dif == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 + 1, 0));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 + dif, 0));
                }
            } else {
                // The target has been shown; the callback chosen mirrors the target choice above.
                if (msg.what == UP) {
                    if (slideListener != null && openOrientation == BOTTOM_TO_TOP) {
                        slideListener.onOpened(true);
                    }
                    if (slideListener != null && openOrientation == TOP_TO_BOTTOM) {
                        slideListener.onClosed(true);
                    }
                } else if (msg.what == DOWN) {
                    if (slideListener != null && openOrientation == BOTTOM_TO_TOP) {
                        slideListener.onClosed(true);
                    }
                    if (slideListener != null && openOrientation == TOP_TO_BOTTOM) {
                        slideListener.onOpened(true);
                    }
                }
            }
        }
    };
    
    /**
     * @param opendTop the opendTop to set
     */
    public void setOpendTop(int opendTop) {
        // Only stores the value; the strip is not moved.
        this.opendTop = opendTop;
    }


    /**
     * @param closedTop the closedTop to set
     */
    public void setClosedTop(int closedTop) {
        this.closedTop = closedTop;
        // Moves the strip there at once, reporting only to onSlide without the start or closed
        // callbacks.
        setMarginTop(closedTop);
    }


    /**
     * @return the opendTop
     */
    public int getOpendTop() {
        return opendTop;
    }


    /**
     * @return the closedTop
     */
    public int getClosedTop() {
        return closedTop;
    }
    
    /**
     * Starts only from exactly closedTop; onOpened comes from mHandler when the chain ends.
     */
    public void openWithAnimation() {
        if (getMyMarginTop() == closedTop) {
            if (slideListener != null) {
                slideListener.onStartOpen(true);
            }
            int what = UP;
            if (openOrientation == BOTTOM_TO_TOP) {
                what = UP;
            } else if (openOrientation == TOP_TO_BOTTOM) {
                what = DOWN;
            }
            mHandler.sendMessage(mHandler.obtainMessage(what, getMyMarginTop(), 0));
        }
    }
    
    /**
     * Starts only from exactly opendTop; onClosed comes from mHandler when the chain ends.
     */
    public void closeWithAnimation() {
        if (getMyMarginTop() == opendTop) {
            if (slideListener != null) {
                slideListener.onStartClose(true);
            }
            int what = DOWN;
            if (openOrientation == BOTTOM_TO_TOP) {
                what = DOWN;
            } else if (openOrientation == TOP_TO_BOTTOM) {
                what = UP;
            }
            mHandler.sendMessage(mHandler.obtainMessage(what, getMyMarginTop(), 0));
        }
    }
    
    /**
     * Jumps straight to opendTop, only from exactly closedTop, with callbacks flagged as not
     * animated.
     */
    public void open() {
        if (getMyMarginTop() == closedTop) {
            if (slideListener != null) {
                slideListener.onStartOpen(false);
            }
            setMarginTop(opendTop);
            if (slideListener != null) {
                slideListener.onOpened(false);
            }
        }
    }
    
    /**
     * Jumps straight to closedTop, only from exactly opendTop, with callbacks flagged as not
     * animated.
     */
    public void close() {
        if (getMyMarginTop() == opendTop) {
            if (slideListener != null) {
                slideListener.onStartClose(false);
            }
            setMarginTop(closedTop);
            if (slideListener != null) {
                slideListener.onClosed(false);
            }
        }
    }
    
    /**
     * False anywhere between the ends, including during a drag or an animation.
     */
    public boolean isOpend() {
        return (getMyMarginTop() == opendTop);
    }


    public interface OnHandleClickListener {
        public void onHandleClick(View view);
    }
    
    /**
     * The boolean is true for animated changes, drag releases included.
     */
    public interface OnSlideListener {
        public void onSlide(int marginTop);
        public void onStartOpen(boolean withAnimation);
        public void onStartClose(boolean withAnimation);
        public void onClosed(boolean withAnimation);
        public void onOpened(boolean withAnimation);
    }
}
