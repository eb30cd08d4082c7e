/*
 * Loads an image from the intent's data URI on a worker thread, shows it in a NumberPlateEditView
 * and runs plate detection through PlateTool in an AsyncTask while a wheel dialog is shown. The
 * user can then add or remove blur wraps or clear all fills, and the "−" button slides in and out
 * as a plate item is selected or deselected. Tapping next stores the bitmap and tool in
 * SaveEditSingleton and starts ImageEditActivity for a result. SharedPreferences keep a one-time
 * popup flag and a clear-press counter that decides when a second popup appears.
 */
package jp.co.garlalio.minkara.imageeditor.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.SaveEditSingleton;
import jp.co.garlalio.minkara.imageeditor.edittools.numberplate.PlateItem;
import jp.co.garlalio.minkara.imageeditor.edittools.numberplate.PlateTool;
import jp.co.garlalio.minkara.imageeditor.fragment.DetectionWheelDialogFragment;
import jp.co.garlalio.minkara.imageeditor.fragment.PopupDialogFragment;
import jp.co.garlalio.minkara.imageeditor.view.NumberPlateEditView;

/**
 * 編集機能：ナンバーブラー編集Activity
 */
public class NumberPlateEditActivity extends BaseEditActivity implements View.OnTouchListener, DetectionWheelDialogFragment.OnButtonClickListener {
    private NumberPlateEditView mEditView;
    private View mClearView; // 「すべてのぼかしを解除」ボタン
    private TextView mNextBtn;
    private ImageView mNextIcon;
    private ImageButton mAddWrapBtn; // 「+」
    private ImageButton mRemoveWrapBtn; // 「−」
    /**
     * Created in onCreate, but onRestoreInstanceState replaces it with the tool held by
     * SaveEditSingleton when that is non-null, and saveInstance hands it back there.
     */
    private PlateTool plateTool;
    /**
     * Null until the image is read; onResume loads only while it is null, and onClickNext does
     * nothing while it is null.
     */
    private Bitmap mBitmap;
    /**
     * Read from an intent extra that defaults to false; passed to PlateTool and required before
     * the clear button or either popup can appear.
     */
    private boolean mAutoFillSetting;
    private static final String KEY_NAME = "image-editor";

    // ナンバーブラー用ポップアップ表示
    private SharedPreferences pref;
    private static final String PACKAGE_NAME_MINKARA = "jp.co.garlalio.minkara.minkara";
    private static final String KEY_POPUP_INITIAL_DISPLAY = "KEY_POPUP_INITIAL_DISPLAY";
    private static final String KEY_POPUP_SECOND_DISPLAY = "KEY_POPUP_SECOND_DISPLAY";
    private static final String KEY_POPUP_SECOND_DISPLAY_COUNT= "KEY_POPUP_SECOND_DISPLAY_COUNT";
    private static final int COUNT_SECOND_DISPLAY = 5;
    private boolean isPopupDisplay;
    /**
     * Set only when auto-fill is on and detection left the view flagged as edited; onClickNext
     * checks it before resetting the clear counter.
     */
    private boolean mDetectionFlag; // 検出フラグ
    /**
     * Set once "clear all" is pressed and never reset, so that press also stops onClickNext from
     * resetting the counter.
     */
    private boolean mOnClickClearBtnFlag; // クリアボタン押下

    private static final int REQUEST_CODE = 1;

    // 検出ダイアログ
    private DetectionWheelDialogFragment mWheelDialogFragment;
    private static String TAG = "NumberPlateEditActivity";
    /**
     * Built in animSetup after the first layout pass, because their distances come from the
     * buttons' measured widths; wrapViewAnimation relies on them existing.
     */
    ObjectAnimator addSlideLeftAnimator, addSlideRightAnimator, removeSlideLeftAnimator, removeSlideRightAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_plate_edit);

        // Androidバージョン毎の権限確認処理
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13以降がアクセスできるメディアごとの権限確認
            if (ContextCompat.checkSelfPermission(NumberPlateEditActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), R.string.toast_permission_setting_message_storage, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }else {
            if (ContextCompat.checkSelfPermission(NumberPlateEditActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), R.string.toast_permission_setting_message_storage, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // init
        mAddWrapBtn = findViewById(R.id.button_add_wrap);
        mRemoveWrapBtn = findViewById(R.id.button_remove_wrap);
        mWheelDialogFragment = DetectionWheelDialogFragment.newInstance();
        mWheelDialogFragment.setClickListener(this);
        mAutoFillSetting = getIntent().getBooleanExtra("extra-number-plate-auto-fill", false);

        // ナンバーブラーポップアップ表示
        pref = getApplicationContext().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE);
        // True only when the extra is set and the running package name equals the constant, so
        // every popup path is off for any other package.
        isPopupDisplay = getIntent().getBooleanExtra("extra_response-available", false) && PACKAGE_NAME_MINKARA.equals(getPackageName());

        mEditView = findViewById(R.id.number_plate_edit_view);
        plateTool = new PlateTool(this, mAutoFillSetting);
        mEditView.setPlateTool(plateTool);
        mClearView = findViewById(R.id.button_fill_all_clear);
        mNextBtn = findViewById(R.id.next);
        mNextIcon = findViewById(R.id.next_btn);
        // Widths are still zero before layout, so the animators are built on the first global
        // layout, and the listener removes itself so they are built once.
        mRemoveWrapBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                animSetup();
                mRemoveWrapBtn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // State goes into SaveEditSingleton rather than the Bundle; saveInstance also deselects
        // any selected plate first.
        saveInstance();
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the singleton holds no bitmap, mBitmap stays null and onResume will read and detect
        // the image again.
        mBitmap = SaveEditSingleton.getInstance().getBitmap();
        if (SaveEditSingleton.getInstance().getPlateTool() != null) plateTool = SaveEditSingleton.getInstance().getPlateTool();
        if (mBitmap != null) mEditView.setEditImage(mBitmap);
        mEditView.setPlateTool(plateTool);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNextBtn.setTextColor(Color.WHITE);
        mNextIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Once a bitmap has been loaded or restored, later resumes skip loading and detection.
        if (mBitmap == null) {
            mCallbacks.sendAction(this, getString(R.string.event_category_user_action),
                    getString(R.string.event_action_image_edit), getString(R.string.event_label_number_plate), null);
            final Handler handler = new Handler(Looper.getMainLooper());
            // The image is decoded off the main thread, then the result is posted to the main
            // looper because the view must be updated there.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Uri uri = getIntent().getData();
                    final Bitmap bitmap = imageRead(uri);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mEditView.setEditImage(bitmap);
                            // A mutable ARGB_8888 copy becomes mBitmap, and detection starts only
                            // after it is assigned because doInBackground reads mBitmap.
                            mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            newDetectTask().execute();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * A new task is built on each call because an AsyncTask instance can execute only once; both
     * onResume and onActivityResult start detection this way.
     */
    private AsyncTask<Object, Object, Boolean> newDetectTask() {
        AsyncTask<Object, Object, Boolean> task = new AsyncTask<Object, Object, Boolean>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is shown only if not already added; an IllegalStateException from
                // showing it is printed and detection still goes on.
                if (!mWheelDialogFragment.isAdded()) {
                    try {
                        mWheelDialogFragment.show(getFragmentManager().beginTransaction(), TAG);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                popupInitialDisplay();
            }

            @Override
            protected Boolean doInBackground(Object[] params) {
                try {
                    // Runs on the background thread; an IOException, NullPointerException or
                    // IllegalArgumentException makes the result false, and an empty result list
                    // leaves the edit flag as it was.
                    plateTool.numberPlateDetection(mBitmap);
                    if (!plateTool.getWorkPlateItems().isEmpty()) {
                        mEditView.setEditFlag(true);
                    }
                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                super.onPostExecute(isSuccess);
                // When detection was skipped, onClickSkip has already dismissed the dialog, so it
                // is left alone here.
                if (!SaveEditSingleton.getInstance().isSkippedDetection() && mWheelDialogFragment.getDialog() != null) {
                    mWheelDialogFragment.getDialog().dismiss();
                }
                if (isSuccess) {
                    // The edit flag may also have been set earlier by add or remove, so this tests
                    // the flag rather than the detection count.
                    if (mAutoFillSetting && mEditView.isEditFlag()) {
                        mClearView.setVisibility(View.VISIBLE);
                        mDetectionFlag = true;
                    } else {
                        mClearView.setVisibility(View.GONE);
                    }
                    mEditView.invalidate();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.toast_text_image_lead_failed), Toast.LENGTH_LONG).show();
                }
            }
        };
        return task;
    }

    @Override
    public void onClickSkip(View view) {
        mCallbacks.sendAction(this, getString(R.string.event_category_user_action),
                getString(R.string.event_action_click), getString(R.string.event_label_number_plate_detect_skip), null);
        // The skip is remembered in the singleton so that returning with RESULT_CANCELED runs
        // detection again in onActivityResult.
        SaveEditSingleton.getInstance().setSkippedDetection(true);
        mWheelDialogFragment.dismiss();
        onClickNext(view);
    }

    public void onClickNext(View view) {
        if (mBitmap == null) return;

        // Proceeding with auto-filled detection results kept resets the clear counter; for example
        // three earlier clears then one session kept as filled sets it back to 0, so five more
        // clears are needed for the second popup.
        if (isPopupDisplay && mAutoFillSetting && mDetectionFlag && !mOnClickClearBtnFlag) {
            SharedPreferences.Editor editor = pref.edit();
            int count = 0;
            editor.putInt(KEY_POPUP_SECOND_DISPLAY_COUNT, count);
            editor.apply();
        }

        saveInstance();
        // Greyed while leaving; onResume turns it white again.
        mNextBtn.setTextColor(Color.GRAY);
        mNextIcon.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        // The same intent, with its data URI and extras, is retargeted at ImageEditActivity.
        startActivityForResult(getIntent().setComponent(new ComponentName(this, ImageEditActivity.class)), REQUEST_CODE);
        overridePendingTransition(R.anim.step_transition_slide_in, R.anim.step_transition_out);
    }

    private void saveInstance() {
        // A selected item is deselected before saving: status NONE, fill colour set to its most
        // frequent colour, selection cleared, and the "−" button hidden to match.
        if (plateTool.getSelectPlateItem() != null) {
            plateTool.getSelectPlateItem().setStatus(PlateItem.FillProcessStatus.NONE);
            plateTool.getSelectPlateItem().setFillColor(plateTool.getFrequentColor(plateTool.getSelectPlateItem()));
            plateTool.setSelectPlateItem(null);
            wrapViewAnimation();
        }
        SaveEditSingleton.getInstance().setBitmap(mBitmap);
        SaveEditSingleton.getInstance().setPlateTool(plateTool);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                // On cancel the view is reset; detection reruns only if it was skipped, and the
                // skip flag is cleared afterwards.
                mEditView.resetView();
                // 検出をスキップしていた場合は、検出処理を実行する。
                if (SaveEditSingleton.getInstance().isSkippedDetection()){
                    newDetectTask().execute();
                    SaveEditSingleton.getInstance().setSkippedDetection(false);
                }
            } else if (resultCode == RESULT_OK) {
                // On OK the editor's result data is passed up unchanged and this activity closes.
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    public void onClickAddWrap(View view){
        mCallbacks.sendAction(this, getString(R.string.event_category_user_action),
                getString(R.string.event_action_click), getString(R.string.event_label_number_plate_add), null);
        // Marking the view edited makes back ask for confirmation; the clear button is hidden
        // because the detected fills no longer stand alone.
        mEditView.setEditFlag(true);
        mClearView.setVisibility(View.GONE);
        plateTool.addWrap();
        mEditView.invalidate();
        // Brings the "−" button in line with whatever selection addWrap or removeWrap left.
        wrapViewAnimation();
    }

    public void onClickRemoveWrap(View view){
        mCallbacks.sendAction(this, getString(R.string.event_category_user_action),
                getString(R.string.event_action_click), getString(R.string.event_label_number_plate_remove), null);
        mEditView.setEditFlag(true);
        mClearView.setVisibility(View.GONE);
        plateTool.removeWrap();
        mEditView.invalidate();
        wrapViewAnimation();
    }

    /**
     * Hides the button without touching any plate fill, unlike onClickFillAllClear.
     */
    public void hideClearBtn() {
        mClearView.setVisibility(View.GONE);
    }

    private void animSetup() {
        // The "+" button moves right by half its width using integer division, e.g. a width of 121
        // px gives 0 to 60.
        addSlideRightAnimator = ObjectAnimator.ofFloat(mAddWrapBtn, "translationX", 0, mAddWrapBtn.getWidth() / 2);
        addSlideRightAnimator.setDuration(200);
        addSlideLeftAnimator = ObjectAnimator.ofFloat(mAddWrapBtn, "translationX", mAddWrapBtn.getWidth() / 2, 0);
        addSlideLeftAnimator.setDuration(200);

        // The "−" button slides left by half its width while fading in; the reverse fades it out.
        PropertyValuesHolder pvhStartX = PropertyValuesHolder.ofFloat("translationX", 0, -(mRemoveWrapBtn.getWidth() / 2));
        PropertyValuesHolder pvhStartAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        removeSlideLeftAnimator = ObjectAnimator.ofPropertyValuesHolder(mRemoveWrapBtn, pvhStartX, pvhStartAlpha);
        removeSlideLeftAnimator.setDuration(200);

        PropertyValuesHolder pvhEndX = PropertyValuesHolder.ofFloat("translationX", -(mRemoveWrapBtn.getWidth() / 2), 0);
        PropertyValuesHolder pvhEndAlpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        removeSlideRightAnimator = ObjectAnimator.ofPropertyValuesHolder(mRemoveWrapBtn, pvhEndX, pvhEndAlpha);
        removeSlideRightAnimator.setDuration(200);
        removeSlideRightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting GONE at the end lets the next wrapViewAnimation see the button as hidden
                // again.
                mRemoveWrapBtn.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        // The "−" button starts hidden whatever the layout declares.
        mRemoveWrapBtn.setVisibility(View.GONE);
    }

    public void wrapViewAnimation(){
        // Only two cases act: selected while hidden slides in, and nothing selected while visible
        // slides out; other cases do nothing, so repeated calls don't restart the animations.
        if (plateTool.getSelectPlateItem() != null && mRemoveWrapBtn.getVisibility() == View.GONE) {
            mRemoveWrapBtn.setVisibility(View.VISIBLE);
            addSlideRightAnimator.start();
            removeSlideLeftAnimator.start();
        }
        if (plateTool.getSelectPlateItem() == null && mRemoveWrapBtn.getVisibility() == View.VISIBLE) {
            addSlideLeftAnimator.start();
            removeSlideRightAnimator.start();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every event unconsumed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // An unedited image closes at once; otherwise a list from edit_end_array is shown and only
        // the first entry closes, any other choice just dismisses the dialog.
        if (!mEditView.isEditFlag()) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                            .setItems(R.array.edit_end_array, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == 0) {
                                        finish();
                                    }
                                }
                            }).show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-touch events go to scaleGesture first and are still dispatched normally
        // afterwards.
        if (ev.getPointerCount() > 1) {
            mEditView.scaleGesture(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void onClickFillAllClear(View view){
        mClearView.setVisibility(View.GONE);
        plateTool.fillAllClear();
        mEditView.invalidate();
        // The flag stops onClickNext from resetting the clear counter for this session.
        mOnClickClearBtnFlag = true;

        popupDisplayCount();
    }

    private void popupDisplayCount() {
        if (isPopupDisplay) {
            // Counts clears only while the second popup has never been shown; e.g. a stored count
            // of 4 becomes 5, the popup shows and the flag stays true, so counting stops for good.
            boolean isSecondDisplay = pref.getBoolean(KEY_POPUP_SECOND_DISPLAY, false);
            // クリア回数が5回に達したらポップアップ発動
            if (mAutoFillSetting && !isSecondDisplay) {
                int count = pref.getInt(KEY_POPUP_SECOND_DISPLAY_COUNT, 0);
                SharedPreferences.Editor editor = pref.edit();
                count += 1;
                editor.putInt(KEY_POPUP_SECOND_DISPLAY_COUNT, count);
                if (count >= COUNT_SECOND_DISPLAY) {
                    new PopupDialogFragment().show(getFragmentManager(), TAG);
                    editor.putBoolean(KEY_POPUP_SECOND_DISPLAY, true);
                }
                editor.apply();
            }
        }
    }

    private void popupInitialDisplay() {
        if (isPopupDisplay) {
            // The name isSecondDisplay here reads the initial-display key; once that key is true
            // the first popup never shows again.
            boolean isSecondDisplay = pref.getBoolean(KEY_POPUP_INITIAL_DISPLAY, false);
            // 初回のみのポップアップ発動
            if (mAutoFillSetting && !isSecondDisplay) {
                new PopupDialogFragment().show(getFragmentManager(), TAG);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean(KEY_POPUP_INITIAL_DISPLAY, true);
                editor.apply();
            }
        }
    }
}
