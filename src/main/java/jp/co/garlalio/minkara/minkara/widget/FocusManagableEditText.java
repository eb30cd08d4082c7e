/*
 * Keeps an EditText from holding focus while its window is hidden and gives focus back when the
 * window is shown again. On INVISIBLE or GONE, onWindowVisibilityChanged makes the field
 * unfocusable and clears focus, remembering that it had focus. On VISIBLE it restores
 * focusability. It then calls requestFocus if the field had focus before or setFirstFocus(true)
 * was called earlier.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.Log;

/**
 * ダイアログやタブのEditTextにカーソルを設定するためのEditTextです。
 * 通常requestFocusを呼ぶだけではカーソルを設定できないので、
 *一旦フォーカスを解除した後に再度フォーカスを設定する方法をとります。
 *
 */
public class FocusManagableEditText extends EditText {
    /**
     * One-shot request set by setFirstFocus; the next VISIBLE change uses it and resets it
     * together with hasLastFocus.
     */
    private boolean isFirstFocus = false;
    private boolean hasLastFocus = false;

    public FocusManagableEditText(Context context) {
        super(context);
    }

    public FocusManagableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusManagableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        switch (visibility) {
        case View.VISIBLE:
            // タブやダイアログで表示された場合、フォーカスを当てる
            // EditTextが無駄にタップを受け付けて非表示になっているタブのEditTextの編集を開始するのを防ぐための処理
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);

            // 入力欄の中のヒントの色を設定する
            this.setHintTextColor(getContext().getResources().getColor(R.color.dark_gray));

            // Both flags are cleared after use, so a later show without a new request leaves focus
            // alone.
            if (isFirstFocus || hasLastFocus) {
                Log.i("minkaratest", "Get Forcus " + this);
                requestFocus();
                isFirstFocus = false;
                hasLastFocus = false;
            }
            break;

        case View.INVISIBLE:
        case View.GONE:
            // タブのEditTextはINVISIBLEになっているが、そうすると動的にEditTextなどのフォーカスに当たっている場合、
            // フォーカスが外れずリターンボタンを押すたびにEditTextにカーソルが来てしまうのを防ぐ
            if (hasFocus()) {
                hasLastFocus = true;
                resignFocus();
            }
            break;

        }

        Log.i("minkaratest", "onWindowVisibility = 【" + visibility +"】");
    }

    private void resignFocus() {
        // Focusability is turned off before clearFocus so this field cannot take focus while
        // hidden; only the VISIBLE branch turns it back on.
        setFocusable(false);
        setFocusableInTouchMode(false);

        this.clearFocus();
    }

    public void setFirstFocus(boolean isFirst) {
        isFirstFocus = isFirst;
    }

}
