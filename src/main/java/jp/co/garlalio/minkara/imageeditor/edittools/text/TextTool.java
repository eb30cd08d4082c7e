/*
 * Lets the user place several editable text items over the image, move, rotate and resize them,
 * and then burn them into the image bitmap. addEditTextView inflates each item into the
 * addTextView container, records it in addTextViews and makes it the selectView. Per-item
 * listeners handle dragging, focus, hints, removal and rotate/scale. One global layout listener
 * moves editView so the selected item stays above the soft keyboard. apply renders the container,
 * rescales and crops it to the image, and draws it onto the image; both apply and cancel then drop
 * every item. setCallbacks must be called before any item gains or loses focus, because the focus
 * listener calls the callbacks directly.
 */
package jp.co.garlalio.minkara.imageeditor.edittools.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.UtilFunctions;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.imageeditor.view.ImageEditView;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * 文字追加ツール
 */
public class TextTool extends AbstractEditTool {
    /**
     * Item that setColor, setTypeface and the keyboard shift act on, or null when none. It is set
     * when an item is added or touched and cleared on removal, cancel and apply.
     */
    private LinearLayout selectView;
    /**
     * Every item added and not yet removed. apply walks this list to clear each item's hint before
     * rendering.
     */
    private List<LinearLayout> addTextViews = new ArrayList<>();
    /**
     * Container that the layout listener moves vertically; apply also looks up the image_edit_view
     * inside it.
     */
    private RelativeLayout editView;
    /**
     * Parent of all text items; its full area is drawn into one bitmap by apply.
     */
    private RelativeLayout addTextView;
    /**
     * Stays null until setTypeface is called; each new item gets this typeface.
     */
    private Typeface defFont;
    private int defColor;
    /**
     * Non-null once the global layout listener is registered, so setupGlobalLayoutListener adds it
     * only once.
     */
    private ViewTreeObserver vto;
    private TextToolCallbacks callbacks;

    /** 文字サイズデフォルト値 */
    private static final int DEF_TEXT_SIZE = 30;

    /** ドラッグ判定最小移動距離(dp単位) */
    private static final int DP_DRAG_MIN_DISTANCE = 2;

    /**
     * EditActivityとのイベントコールバック
     */
    public interface TextToolCallbacks {
        /**
         * Called with the EditText that has just gained focus.
         */
        void requestFocus(View addTextView);

        void clearFocus(View addTextView);
    }

    @Override
    public EditTool getEditType() {
        return EditTool.TEXT;
    }

    @Override
    public int getToolName() {
        return R.string.image_edit_tool_name_text;
    }

    /**
     * Discards all items without touching the image bitmap. A null selectView makes the layout
     * listener return early.
     */
    @Override
    public void cancel() {
        addTextViews.clear();
        addTextView.removeAllViews();
        selectView = null;
    }

    @Override
    public void apply() {
        // Takes focus away from the edited item, so its focus listener can hide the handles and
        // frame before the container is drawn.
        addTextView.requestFocus();
        for (LinearLayout text : addTextViews) {
            EditText editText = text.findViewById(R.id.edit_text);
            // An empty hint keeps placeholder text of empty items out of the rendered bitmap.
            editText.setHint("");
        }
        // TextLayoutから文字列をBitmapに変換する
        Bitmap drawBitmap = Bitmap.createBitmap(addTextView.getWidth(), addTextView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(drawBitmap);
        // Renders the container at screen size, including each item's translation, rotation and
        // size.
        addTextView.draw(drawCanvas);
        ImageEditView view = editView.findViewById(R.id.image_edit_view);
        Bitmap inputBitmap = view.getBitmap();
        Mat textMat = new Mat();
        Utils.bitmapToMat(drawBitmap, textMat);
        int mode = 4;
        // Converts screen pixels to image pixels. For example, a drawScale of 2 gives a scale of
        // 0.5, so a 1080×1920 render becomes 540×960, and INTER_AREA is chosen because the image
        // is shrinking.
        float scale = 1 / view.getDrawScale();
        if (scale < 1) {
            mode = Imgproc.INTER_AREA;
        }
        Mat inputMat = new Mat();
        Utils.bitmapToMat(inputBitmap, inputMat);
        Imgproc.resize(textMat,textMat,new Size(),scale,scale,mode);
        // Aligns the centre of the scaled render with the centre of the image. With a 540×960
        // render and a 500×400 image, left is 270−250=20 and top is 480−200=280. The submat then
        // covers rows 280–680 and columns 20–520. The render must be at least as large as the
        // image in each dimension.
        int leftPx = textMat.width() / 2 - inputMat.width() / 2;
        int topPx = textMat.height() / 2 - inputMat.height() / 2;
        Mat imageMat = textMat.submat(topPx, topPx + inputMat.height(), leftPx, leftPx+inputMat.width());
        Bitmap imageBitmap = Bitmap.createBitmap(imageMat.width(), imageMat.height(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(imageMat, imageBitmap);
        imageMat.release();
        textMat.release();
        inputMat.release();
        // Draws directly into the view's bitmap, so the text is merged in place; a Canvas needs
        // that bitmap to be mutable.
        Canvas imageCanvas = new Canvas(inputBitmap);
        imageCanvas.drawBitmap(imageBitmap, 0, 0, null);
        // Drops all items afterwards, so apply ends in the same state as cancel.
        addTextViews.clear();
        addTextView.removeAllViews();
        selectView = null;
    }

    /**
     * コンストラクタ
     *
     * @param activity 親Activity
     */
    public TextTool(ImageEditActivity activity) {
        super(activity);
        // The activity layout must contain edit_view and add_text_view, otherwise the calls below
        // fail.
        editView = activity.findViewById(R.id.edit_view);
        addTextView = activity.findViewById(R.id.add_text_view);
        addTextView.setOnTouchListener(new ParentViewOnTouchListener());
        // Initial text colour for new items until setColor changes it.
        defColor = ContextCompat.getColor(context,R.color.v3_blue);
    }

    /**
     * 親Viewタッチ時に親Viewへフォーカスを移す
     */
    private class ParentViewOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning false lets the touch continue to other handlers after focus moves to the
            // container.
            addTextView.requestFocus();
            return false;
        }
    }

    /**
     * テキスト追加処理
     */
    public void addEditTextView() {
        // Inflated without a parent; the RelativeLayout params are supplied when the item is
        // added.
        LayoutInflater inflater = (LayoutInflater) addTextView.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_text_item, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Each new item starts centred in the container before any drag translation.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

        EditText editText = layout.findViewById(R.id.edit_text);
        editText.setTextColor(defColor);
        // The hint keeps the text colour at half alpha, so an opaque colour (alpha 255) gives a
        // hint alpha of 127.
        editText.setHintTextColor(
                Color.argb(
                        Color.alpha(defColor) / 2,
                        Color.red(defColor),
                        Color.green(defColor),
                        Color.blue(defColor)));
        editText.setTypeface(defFont);
        editText.setTextSize(DEF_TEXT_SIZE);
        // Each listener captures this item's layout, so the touch, focus and remove actions affect
        // only this item.
        editText.setOnTouchListener(new ViewTouchListener(layout));
        editText.addTextChangedListener(new InputEditTextWatcher(editText));
        editText.setOnFocusChangeListener(new EditTextFocusListener(layout));

        layout.findViewById(R.id.text_remove)
                .setOnClickListener(new CloseImageButtonOnClickListener(layout));

        layout.findViewById(R.id.text_transform).setOnTouchListener(new TransformViewListener(layout));
        addTextViews.add(layout);
        // The new item becomes the selection, takes focus and opens the keyboard.
        selectView = layout;
        addTextView.addView(layout, layoutParams);
        editText.requestFocus();
        UtilFunctions.showSoftInput(editText.getContext(), editText);
        editText.setCursorVisible(true);
        setupGlobalLayoutListener();
    }

    /**
     * ソフトキーボード表示時に、選択中のテキストが隠れないよう編集Viewをずらす
     */
    private class TextGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private Rect evRect = new Rect();
        private Rect svRect = new Rect();
        /**
         * The visible frame height when this listener is created, which counts as the height with
         * the keyboard hidden.
         */
        private int height;

        public TextGlobalLayoutListener() {
            editView.getRootView().getWindowVisibleDisplayFrame(evRect);
            height = evRect.height();
        }

        @Override
        public void onGlobalLayout() {
            // With no selection there is nothing to keep in view, so the current translation is
            // left as it is.
            if (selectView == null) {
                return;
            }
            float shiftY;
            editView.getRootView().getWindowVisibleDisplayFrame(evRect);
            selectView.getLocalVisibleRect(svRect);
            // Overwrites svRect, so it ends up holding the item's visible rectangle in screen
            // coordinates.
            selectView.getGlobalVisibleRect(svRect);

            // A frame at its original height means the keyboard is closed, so editView returns to
            // its resting place.
            if (evRect.height() == height) {
                editView.setTranslationY(0);
            } else {
                // The value is negative when the item's bottom lies below the visible frame. With
                // a frame bottom of 1200 and an item bottom of 1350, editView moves up a further
                // 150. Positive values are ignored.
                shiftY = evRect.bottom - svRect.bottom;
                if (shiftY < 0) {
                    editView.setTranslationY(editView.getTranslationY() + shiftY);
                }
            }
        }
    }

    /**
     * ViewTreeObserverを一度だけ設定する
     */
    private void setupGlobalLayoutListener() {
        if (null == vto) {
            vto = editView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new TextGlobalLayoutListener());
        }
    }

    /**
     * ユーザータッチイベントリスナー
     */
    private class ViewTouchListener implements View.OnTouchListener {
        /**
         * Whether the EditText already had focus before this touch. Only then does a tap reopen
         * the keyboard, so the first tap just selects the item.
         */
        private boolean hasFocus;
        private boolean dragFlag;

        private int lastX;
        private int lastY;
        private LinearLayout layout;
        private EditText editText;

        ViewTouchListener(LinearLayout layout) {
            this.layout = layout;
            editText = layout.findViewById(R.id.edit_text);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    hasFocus = view.hasFocus();
                    view.requestFocus();
                    selectView = layout;
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Screen-coordinate deltas since the previous event are added to the
                    // translation, so the item follows the finger.
                    if (dragFlag) {
                        int dx = x - lastX;
                        int dy = y - lastY;
                        layout.setTranslationX(layout.getTranslationX() + dx);
                        layout.setTranslationY(layout.getTranslationY() + dy);
                        lastX = x;
                        lastY = y;
                    } else {
                        // 閾値以上動いたかの判定
                        if (Math.abs(x - lastX) > UtilFunctions.dpToPixel(DP_DRAG_MIN_DISTANCE, view.getContext())
                                || Math.abs(y - lastY) > UtilFunctions.dpToPixel(DP_DRAG_MIN_DISTANCE, view.getContext())) {
                            // The threshold is 2dp, which is 6px at a density of 3. Once crossed,
                            // the gesture is a drag: the keyboard closes and the cursor is hidden.
                            dragFlag = true;
                            UtilFunctions.closeSoftInput(view.getContext(), view);
                            editText.setCursorVisible(false);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragFlag) {
                        if (hasFocus) {
                            // The UP event is forwarded so the EditText can place its cursor at
                            // the tapped position.
                            editText.onTouchEvent(event);
                            UtilFunctions.showSoftInput(view.getContext(), view);
                            editText.setCursorVisible(true);
                            setupGlobalLayoutListener();
                        }
                    }
                    // Reset so the next gesture starts out as a tap.
                    dragFlag = false;
                    break;
            }
            // Consuming every event keeps the EditText's own touch handling out, except for the
            // forwarded UP.
            return true;
        }
    }

    /**
     * フォーカス処理
     */
    private class EditTextFocusListener implements View.OnFocusChangeListener {
        private LinearLayout layout;

        EditTextFocusListener(LinearLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            EditText editText = layout.findViewById(R.id.edit_text);
            // On gaining focus, the remove and transform handles and the frame background are
            // shown, and the activity is told through the callbacks.
            if (hasFocus) {
                layout.findViewById(R.id.text_remove).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.text_transform).setVisibility(View.VISIBLE);
                editText.setBackground(ContextCompat.getDrawable(view.getContext(),
                        R.drawable.image_editor_shape_text_item));
                callbacks.requestFocus(view);
            } else {
                layout.findViewById(R.id.text_remove).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.text_transform).setVisibility(View.INVISIBLE);
                editText.setBackground(null);
                UtilFunctions.closeSoftInput(editText.getContext(), editText);
                editText.setCursorVisible(false);
                // The hint colour is rebuilt from the current text colour at half alpha, because
                // setColor sets the hint to the full colour.
                int color = editText.getCurrentTextColor();
                editText.setHintTextColor(
                        Color.argb(
                                Color.alpha(color) / 2,
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)));
                callbacks.clearFocus(view);
            }
        }
    }

    /**
     * 文字列の入力イベントリスナー
     */
    private class InputEditTextWatcher implements TextWatcher {
        EditText editText;

        InputEditTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The hint shows only while the item is empty.
            if (TextUtils.isEmpty(editable.toString())) {
                editText.setHint(R.string.hint_text_item);
            } else {
                editText.setHint("");
            }
        }
    }

    /**
     * 文字列の削除イベントリスナー
     */
    private class CloseImageButtonOnClickListener implements View.OnClickListener {
        private LinearLayout layout;

        CloseImageButtonOnClickListener(LinearLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onClick(View view) {
            addTextView.removeView(layout);
            addTextViews.remove(layout);
            // Clears the selection only when the removed item is the selected one.
            if (selectView == layout) {
                selectView = null;
            }
        }
    }

    /**
     * 文字列の回転・拡大縮小イベントリスナー
     */
    private class TransformViewListener implements View.OnTouchListener {
        private LinearLayout dragView;
        private EditText editText;
        private int centerX;
        private int centerY;

        private double downDistance;
        private double downRadian;
        private double downRotation;
        private double downTextSize;

        TransformViewListener(LinearLayout dragView) {
            this.dragView = dragView;
            editText = dragView.findViewById(R.id.edit_text);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    selectView = dragView;
                    Rect viewRect = new Rect();
                    dragView.getLocalVisibleRect(viewRect);
                    dragView.getGlobalVisibleRect(viewRect);
                    // Centre of the item in screen coordinates, which matches the raw touch
                    // positions.
                    centerX = (viewRect.left + viewRect.right) / 2;
                    centerY = (viewRect.top + viewRect.bottom) / 2;

                    // Baselines for this gesture: each MOVE scales and rotates relative to these
                    // values, not to the previous event.
                    downDistance = UtilFunctions.getDistance(centerX, centerY, x, y);
                    downRadian = UtilFunctions.getRadian(centerX, centerY, x, y);
                    downRotation = dragView.getRotation();
                    downTextSize = editText.getTextSize();
                    UtilFunctions.closeSoftInput(view.getContext(), view);
                    editText.setCursorVisible(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Ratio of the current distance to the distance at DOWN. Moving from 100px to
                    // 150px gives 1.5, which turns a 40px text size into 60px.
                    double newDistance = UtilFunctions.getDistance(centerX, centerY, x, y) / downDistance;
                    editText.setTextSize((float) (downTextSize * newDistance));
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (downTextSize * newDistance));

                    // The angle swept around the centre since DOWN is added to the rotation the
                    // item had at DOWN.
                    double moveRadian = UtilFunctions.getRadian(centerX, centerY, x, y) - downRadian;
                    dragView.setRotation((float) (downRotation + moveRadian));
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * 文字色を設定する
     *
     * @param color 色
     */
    public void setColor(int color) {
        // Always becomes the colour for new items, but the selected item is recoloured only while
        // it has focus.
        defColor = color;
        if (selectView != null) {
            EditText editText = selectView.findViewById(R.id.edit_text);
            if (editText.hasFocus()) {
                editText.setTextColor(color);
                editText.setHintTextColor(color);
            }
        }
    }

    /**
     * @param font フォント
     */
    public void setTypeface(Typeface font) {
        // Unlike setColor, the font is applied to the selected item whether or not it has focus.
        defFont = font;
        if (selectView != null) {
            EditText editText = selectView.findViewById(R.id.edit_text);
            editText.setTypeface(font);
        }
    }

    /**
     * 選択中のテキストView
     *
     * @return LinearLayout
     */
    public LinearLayout getSelectView() {
        return selectView;
    }

    /**
     * Must be set before items gain or lose focus, since EditTextFocusListener calls it.
     */
    public void setCallbacks(TextToolCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
