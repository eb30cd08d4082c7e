package jp.co.garlalio.minkara.imageeditor.edittools.rotate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.edittools.AbstractEditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;

/**
 * @brief Rotate Tool
 * @note
 */
public class RotateTool extends AbstractEditTool {
    /** @brief@ Animation Duration */
    private static final int ANIM_DURATION = 200;
    /** @brief@ Rotate Step Angle */
    private static final int ROTATE_90 = 90;
    /** @brief@ Rotate Angle */
    private int mRotate = 0;
    /** @brief@ Mode Id */
    private int modeId = R.id.button_turn_r90;

    /**
     * @brief Constructor
     * @param context   ImageEditActivity
     */
    public RotateTool(ImageEditActivity context) {
        super(context);
    }

    /**
     * @brief Get Rotate Angle
     * @return Rotate Angle
     * @note
     */
    public int getRotate() {
        return mRotate;
    }

    /**
     * @brief Get Type
     * @return ImageEditTool
     * @note
     */
    @Override
    public EditTool getEditType() {
        return EditTool.TURN;
    }

    /**
     * @brief Get Tool Name Id
     * @return Tool Name Id
     * @note
     */
    @Override
    public int getToolName() {
        return R.string.image_edit_tool_name_turn;
    }

    /**
     * @brief Get Mode Name Id
     * @return Mode Name
     * @note
     */
    @Override
    public String getModeName() {
        if (modeId == R.id.button_turn_r90) {
            return context.getString(R.string.image_edit_tool_menu_name_turn_r90);
        }
        return null;
    }

    /**
     * @brief Get Mode Id
     * @return Mode Id
     * @note
     */
    @Override
    public int getModeId() {
        return modeId;
    }

    /**
     * @brief Set Mode Id
     * @param mode Mode Id
     * @note
     */
    @Override
    public void setModeId(int mode) {
        modeId = mode;
    }

    /**
     * @brief Draw
     * @param canvas    Canvas
     * @note
     */
    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * @brief Click Action Down
     * @param event    Motion Event
     * @note
     */
    @Override
    public void actionDown(MotionEvent event) {
    }

    /**
     * @brief Click Move
     * @param event    Motion Event
     * @note
     */
    @Override
    public void actionMove(MotionEvent event) {
    }

    /**
     * @brief Click Action Up
     * @param event    Motion Event
     * @note
     */
    @Override
    public void actionUp(MotionEvent event) {
    }

    /**
     * @brief Edit Start
     * @note
     */
    public void startEdit() {
        // Each edit session starts from an unrotated preview. The angle builds up only through
        // rotate90 and is cleared again by apply or cancel.
        mRotate = 0;
    }

    /**
     * @brief Edit Complete
     * @note
     */
    @Override
    public void apply() {
        // At 0 the bitmap is left untouched, so no new bitmap is allocated when the user never
        // rotated.
        if (mRotate != 0){
            imageEditView.setScaleChange(true);
            Matrix matrix = new Matrix();
            matrix.postRotate(mRotate);
            // This makes a new bitmap through the matrix, with filtering on. At 90 or 270 degrees
            // its width and height are swapped compared with the source.
            Bitmap rotatedBitmap = Bitmap.createBitmap(imageEditView.getBitmap(), 0, 0, imageEditView.getBitmap().getWidth(), imageEditView.getBitmap().getHeight(), matrix, true);
            imageEditView.setBitmap(rotatedBitmap);
            // The rotation now lives in the bitmap itself. The view's rotation must go back to 0,
            // or the preview would be turned a second time.
            mRotate = 0;
            imageEditView.setRotation(mRotate);
        }
    }

    /**
     * @brief Edit Cancel
     * @note
     */
    @Override
    public void cancel() {
        // rotate90 already keeps the angle in 0..270. The animation then runs from the shown angle
        // back to 0.
        mRotate %= 360;
        rotateAnimation(mRotate, 0);
        imageEditView.setScaleChange(true);
        // These lines run after rotateAnimation has set the view to the old angle. The final view
        // rotation is therefore 0.
        mRotate = 0;
        imageEditView.setRotation(mRotate);
    }

    /**
     * @brief Rotate Image
     * @note
     */
    public void rotate90() {
        mRotate += ROTATE_90;
        // The angle wraps at a full turn, e.g. 270 + 90 = 360 becomes 0. It always stays in 0, 90,
        // 180 or 270.
        mRotate %= 360;
        // The view jumps to the new angle at once (see rotateAnimation). Animating from -90
        // relative to it starts the motion at the old angle, e.g. 90 to 180.
        rotateAnimation(-ROTATE_90, 0);
    }

    /**
     * @brief Rotate Animation
     * @param from : Start Angle
     * @param to : End Angle
     * @note
     */
    private void rotateAnimation(int from, int to) {
        //アニメーションを生成する
        // ImageViewの「android:pivotX」や「android:pivotY」はつけない
        RotateAnimation animation = new RotateAnimation(
                from, to,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // アニメーションの所要時間
        animation.setDuration(ANIM_DURATION);
        //終了状態を固定しない
        animation.setFillAfter(false);
        // アニメーションを開始する
        imageEditView.startAnimation(animation);

        // The animation is drawn on top of this rotation value, so the from/to angles are offsets
        // from the new angle.
        imageEditView.setRotation(mRotate);
    }
}
