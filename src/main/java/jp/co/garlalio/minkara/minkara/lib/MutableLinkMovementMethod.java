/*
 * Replaces LinkMovementMethod's touch handling so that taps on URL links can go to a listener
 * instead of the span's own click. Each touch is mapped to a text offset. A down event highlights
 * the link under it, an up event dispatches it, and touches away from any link clear the
 * selection.
 */
package jp.co.garlalio.minkara.minkara.lib;

import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * テキスト内にURLリンクが含まれている場合に、urlをクリックした時に
 * コールバックを取得するためのクラスです。
 *
 * TextView.setMovementMethod()で設定し、
 * setOnUrlClickListener()で通知先を設定してください。
 *
 * コールバック:
 *     OnUrlClickListener.onUrlClick(TextView view, Uri uri)
 *
 */
public class MutableLinkMovementMethod extends LinkMovementMethod {

    public interface OnUrlClickListener {
        void onUrlClick(TextView view, Uri uri);
    }

    /**
     * When null, URL links fall back to URLSpan.onClick.
     */
    OnUrlClickListener listener = null;

    public void setOnUrlClickListener(OnUrlClickListener l) {
        listener = l;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates. For example, x 50 with left padding
            // 10 and horizontal scroll 5 gives 45.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            final Layout layout = widget.getLayout();
            final int line = layout.getLineForVertical(y);
            final int off = layout.getOffsetForHorizontal(line, x);

            // Zero-width query at the touched offset. When spans overlap, only the first one
            // returned is used.
            final ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (links[0] instanceof URLSpan) {
                        if (listener != null) {
                            Uri uri = Uri.parse(((URLSpan) links[0]).getURL());
                            listener.onUrlClick(widget, uri);
                        }
                        else {
                            links[0].onClick(widget);
                        }
                    } else {
                        links[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                // Returning true consumes down and up events on a link. Any other action, such as
                // a move, returns false without calling the superclass.
                return true;
            } else {
                // A down or up event away from links clears any highlight left by an earlier down.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }
}
