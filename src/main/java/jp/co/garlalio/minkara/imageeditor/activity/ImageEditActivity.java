/*
 * Hosts an image editor screen where the user applies blur, cut, rotate, draw and text tools to
 * one bitmap, then saves it to the gallery or returns it to the caller. The tools named in the
 * launching intent are set up once in onCreate, and the image comes from a shared singleton or
 * from the intent's data URI. Choosing a tool makes it the ImageEditView's selected tool; apply or
 * cancel ends the tool and clears that selection. Each header and footer change plays a slide-out
 * animation, rebuilds the bars from the selected tool and the last clicked button, then slides
 * back in. Each applied edit pushes a Mat snapshot onto an undo stack, and saving runs on an
 * AsyncTask behind a progress dialog.
 */
package jp.co.garlalio.minkara.imageeditor.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.imageeditor.R;
import jp.co.garlalio.minkara.imageeditor.SaveEditSingleton;
import jp.co.garlalio.minkara.imageeditor.UtilFunctions;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.imageeditor.edittools.blur.BlurTool;
import jp.co.garlalio.minkara.imageeditor.edittools.cut.CutTool;
import jp.co.garlalio.minkara.imageeditor.edittools.draw.DrawTool;
import jp.co.garlalio.minkara.imageeditor.edittools.rotate.RotateTool;
import jp.co.garlalio.minkara.imageeditor.edittools.text.TextTool;
import jp.co.garlalio.minkara.imageeditor.fragment.SavingWheelDialogFragment;
import jp.co.garlalio.minkara.imageeditor.view.DrawSampleView;
import jp.co.garlalio.minkara.imageeditor.view.ImageEditView;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

/**
 * 画像編集アクティビティ画面のクラスです。
 */
public class ImageEditActivity extends BaseEditActivity implements
        View.OnTouchListener, TextTool.TextToolCallbacks {

    /**
     * Used as the fragment tag when the saving dialog is shown.
     */
    private static String TAG = ImageEditActivity.class.getSimpleName();

    /**
     * Smallest brush size; every size computed from the seek bar adds this offset to progress /
     * 10.
     */
    private static final int MIN_PROGRESS = 5;
    private ImageEditView mEditView;
    private ImageButton mUndoBtn;
    private View mHeaderView;
    private View mFooterView;
    /**
     * Image shown at start, taken from the shared singleton in the NUMBER tool case or read from
     * the intent's data URI.
     */
    private Bitmap imageBitmap;
    /**
     * URI of the last successful save. It is returned to the caller by finishImageEdit.
     */
    private Uri mUri;
    private SavingWheelDialogFragment mWheelDialogFragment;
    /**
     * Snapshots of the image after each apply, oldest first, so the last entry always equals the
     * image currently shown.
     */
    private Deque<Mat> mUndoStack = new ArrayDeque<>();
    /**
     * Mutable copy of the image as first loaded, restored when undo empties the stack.
     */
    private Bitmap mBitmap;
    private TextView mModeNameView;

    // 編集ツール
    private BlurTool blurTool;
    private CutTool cutTool;
    private RotateTool rotateTool;
    private TextTool textTool;
    private DrawTool drawTool;

    //フッタツールボタン
    private ImageButton mBlurBtn;
    private ImageButton mCutBtn;
    private ImageButton mRotateBtn;
    private ImageButton mDrawBtn;
    private ImageButton mTextBtn;
    private ImageButton mTextColorBtn;
    private ImageButton mTextFontBtn;
    private ImageButton mCancelBtn;
    private List<RelativeLayout> colorViewList;

    /**
     * Check mark faded in and out after a download succeeds.
     */
    private View mCheckView;
    /**
     * Container of the brush-size preview, faded in while the size or colour changes.
     */
    private View mDrawSampleView;
    /**
     * Currently highlighted item in the colour list, or null if the colour list is empty.
     */
    private View colorView;
    /**
     * Currently highlighted item in the font list; the first font added becomes the initial value.
     */
    private View fontView;

    private Animation mHeaderInAnimation;
    private Animation mHeaderOutAnimation;
    private Animation mFooterInAnimation;
    private Animation mFooterOutAnimation;
    private ObjectAnimator sampleOutAnimation;
    private ObjectAnimator sampleInAnimation;
    private AnimatorSet downloadAnimation;
    /**
     * Maps each font icon view to the Typeface it applies, so a click or a focus change can
     * convert between the two.
     */
    private Map<View, Typeface> fontViewMap;
    private SeekBar seekBar;
    /**
     * Last button that caused a footer rebuild; editFooterView reads it to decide which sub-panel
     * to show.
     */
    private View clickBtn;
    /**
     * Colour item that was selected when the text colour picker opened, restored if that picker is
     * cancelled.
     */
    private View bkColorView;
    /**
     * Font item that was selected when the font picker opened, restored if that picker is
     * cancelled.
     */
    private View bkFontView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_edit);

        fontViewMap = new HashMap<>();

        // API 33 and later grant image access through READ_MEDIA_IMAGES, and older versions
        // through READ_EXTERNAL_STORAGE. Without the matching grant the screen shows a toast and
        // closes before building any views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), R.string.toast_permission_setting_message_storage, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), R.string.toast_permission_setting_message_storage, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        mHeaderView = findViewById(R.id.header);
        mFooterView = findViewById(R.id.footer);

        mWheelDialogFragment = new SavingWheelDialogFragment();
        mModeNameView = mFooterView.findViewById(R.id.mode_name);

        mUndoBtn = findViewById(R.id.button_undo);

        mBlurBtn = findViewById(R.id.button_blur);
        mCutBtn = findViewById(R.id.button_cut);
        mRotateBtn = findViewById(R.id.button_turn);
        mDrawBtn = findViewById(R.id.button_draw);
        mTextBtn = findViewById(R.id.button_text);
        mTextColorBtn = findViewById(R.id.button_text_color);
        mTextFontBtn = findViewById(R.id.button_text_font);
        mCancelBtn = findViewById(R.id.button_cancel);
        mEditView = findViewById(R.id.image_edit_view);
        mCheckView = findViewById(R.id.check_view);
        mDrawSampleView = findViewById(R.id.draw_sample);

        // レスポンス利用可能の指定がない場合は完了ボタンを非表示にする
        if (!getIntent().getBooleanExtra("extra_response-available", false)) {
            mHeaderView.findViewById(R.id.complete).setVisibility(View.GONE);
        }

        // ダウンロードボタンを非表示にする指定がある場合
        if (getIntent().getBooleanExtra("extra-download-disabled", false)) {
            mHeaderView.findViewById(R.id.download).setVisibility(View.GONE);
        }

        // Order matters: setupEditTools reads colorView in the DRAW case, so createColorView must
        // run first, and animations must exist before any seek bar callback fires.
        setAnim();
        createColorView();
        setupEditTools();

        // The NUMBER case in setupEditTools may already have filled imageBitmap; only when it did
        // not is the image read from the intent's data URI.
        if (imageBitmap == null) {
            imageBitmap = imageRead(getIntent().getData());
        }

        mEditView.setEditImage(imageBitmap);
        // The baseline copy is taken before any edit, so undoing every step can restore the
        // untouched image.
        mBitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true);

        if (mEditView.isEditFlag()) {
            mEditView.setScaleChange(true);
            mEditView.invalidate();
        }
    }

    /**
     * Reads the ordered list of EditTool values from the "extra-tools" extra, shows only the
     * footer buttons for those tools and creates their tool objects. Tools not in the list keep
     * null fields, and their buttons stay in their layout default state.
     */
    private void setupEditTools() {
        ArrayList<EditTool> list= (ArrayList<EditTool>) getIntent().getSerializableExtra("extra-tools");
        for (EditTool editTool : list) {
            switch (editTool) {
                case CUT:
                    mCutBtn.setVisibility(View.VISIBLE);
                    cutTool = new CutTool(this);

                    break;
                case NUMBER:
                    // This case sets no tool button; it swaps the source image for the singleton's
                    // combined bitmap and, if that bitmap is null, only shows a toast.
                    imageBitmap = SaveEditSingleton.getInstance().getCombineBitmap();

                    if (imageBitmap == null) {
                        Toast.makeText(this,
                                getString(R.string.toast_text_image_lead_failed),
                                Toast.LENGTH_LONG).show();
                    }

                    ((TextView) mHeaderView.findViewById(R.id.tool_name)).setText(R.string.text_image_edit_header);

                    break;
                case BLUR:
                    mBlurBtn.setVisibility(View.VISIBLE);
                    blurTool = new BlurTool(this);
                    break;
                case TURN:
                    mRotateBtn.setVisibility(View.VISIBLE);
                    rotateTool = new RotateTool(this);
                    break;
                case DRAW:
                    mDrawBtn.setVisibility(View.VISIBLE);
                    drawTool = new DrawTool(this);
                    seekBar = findViewById(R.id.seek_bar_draw_size);
                    // Integer division keeps only the tens of the progress; for example progress
                    // 37 gives 3 + 5 = 8.
                    drawTool.setBrushSize(seekBar.getProgress() / 10 + MIN_PROGRESS);
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            ((DrawSampleView) mDrawSampleView.findViewById(R.id.draw_sample_view))
                                    .drawSample(((int)((progress /10) / mEditView.getDrawScale() / 2f * mEditView.getScaleX())) + MIN_PROGRESS);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Ending a pending fade-out first keeps it from hiding the preview
                            // while the thumb is still moving.
                            sampleOutAnimation.end();
                            sampleInAnimation.start();
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // The brush size is committed only when the drag ends; during the drag
                            // only the preview changes.
                            drawTool.setBrushSize(seekBar.getProgress() / 10 + MIN_PROGRESS);
                            sampleOutAnimation.start();
                        }
                    });
                    DrawSampleView drawSampleView = mDrawSampleView.findViewById(R.id.draw_sample_view);
                    // colorView is the first colour item at this point, so the preview starts in
                    // the first listed colour.
                    Drawable drawable = colorView.findViewById(R.id.color_item_circle).getBackground();
                    if (drawable instanceof ShapeDrawable) {
                        drawSampleView.drawSample(((ShapeDrawable) drawable).getPaint().getColor(),
                                (int)((seekBar.getProgress() /10) / mEditView.getDrawScale() / 2f * mEditView.getScaleX()));
                    }
                    break;
                case TEXT:
                    mTextBtn.setVisibility(View.VISIBLE);
                    textTool  = new TextTool(this);
                    textTool.setCallbacks(this);
                    // createFontMap needs textTool, because addFontView passes the first font to
                    // it.
                    createFontMap();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * アニメーション初期化
     */
    private void setAnim() {

        // ヘッダーアニメーション定義(スライドインアニメーション)
        mHeaderInAnimation = AnimationUtils.loadAnimation(this, R.anim.header_slide_in_top);

        // ヘッダースライドアウトアニメーション定義(スライドアウトアニメーション)
        mHeaderOutAnimation = AnimationUtils.loadAnimation(this, R.anim.header_slide_out_top);

        // ヘッダースライドアウトアニメーションの挙動に応じた処理記述
        mHeaderOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                editHeaderView();
                mHeaderView.startAnimation(mHeaderInAnimation);
            }
        });

        // フッタースライドインアニメーション初期化(スライドインアニメーション生成)
        mFooterInAnimation = AnimationUtils.loadAnimation(this, R.anim.footer_slide_in_bottom);

        // フッタースライドアウトアニメーション初期化
        mFooterOutAnimation = AnimationUtils.loadAnimation(this, R.anim.footer_slide_out_bottom);

        // フッタースライドアウトアニメーション状態で処理実行
        mFooterOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                editFooterView();
                mFooterView.startAnimation(mFooterInAnimation);
            }
        });

        List<Animator> animatorList = new ArrayList<>();

        //ダウンロード完了フェードイン・フェードアウト
        ObjectAnimator checkInObjectAnimator = ObjectAnimator.ofFloat(mCheckView, "alpha", 0.0F, 1.0F);
        checkInObjectAnimator.setDuration(200);
        animatorList.add(checkInObjectAnimator);

        ObjectAnimator checkOutObjectAnimator = ObjectAnimator.ofFloat(mCheckView, "alpha", 1.0F, 0.0F);
        checkOutObjectAnimator.setStartDelay(1000);
        checkOutObjectAnimator.setDuration(500);
        animatorList.add(checkOutObjectAnimator);

        downloadAnimation = new AnimatorSet();
        downloadAnimation.playSequentially(animatorList);

        // sampleOutAnimation has a 1000 ms start delay, so starting both together shows a 200 ms
        // fade-in, a pause, then a 500 ms fade-out.
        sampleInAnimation = ObjectAnimator.ofFloat(mDrawSampleView, "alpha", 0.0F, 1.0F);
        sampleInAnimation.setDuration(200);
        sampleOutAnimation = ObjectAnimator.ofFloat(mDrawSampleView, "alpha", 1.0F, 0.0F);
        sampleOutAnimation.setStartDelay(1000);
        sampleOutAnimation.setDuration(500);
    }

    /**
     * 画像のダウンロードタスク生成
     * @return ダウンロードタスク
     */
    private AsyncTask newDownloadTask() {
        return new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showWheelDialogFragment();
            }

            @Override
            protected Object doInBackground(Object[] objects) {

                // 時間の取得
                String date = UtilFunctions.dateFormat(UtilFunctions.getSystemDate());
                String fileName = date + ".jpg";

                // Runs off the UI thread; save returns true or false, boxed as the task result.
                return save(fileName);
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                mWheelDialogFragment.dismiss();
                mEditView.invalidate();
                // Boolean.TRUE.equals treats a null result as failure.
                if (Boolean.TRUE.equals(o)) {
                    downloadAnimation.start();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.toast_text_image_save_failed, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * 画像の完了タスク生成
     * @return 完了タスク
     */
    private AsyncTask newCompleteTask() {
        return new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showWheelDialogFragment();
            }

            @Override
            protected Object doInBackground(Object[] objects) {

                String date = UtilFunctions.dateFormat(UtilFunctions.getSystemDate());
                String fileName;

                // Without a configured folder the file goes in the app's private files directory,
                // as "<dir>/<timestamp>.jpg".
                if (completeFolder == null) {
                    fileName = getApplicationContext().getFilesDir().getPath() + "/" + date + ".jpg";
                } else {
                    fileName = completeFolder + "/" + date + ".jpg";
                }

                // Both branches receive the full path; with registerDatabase set, save uses it as
                // the title and display name of the media entry rather than as a file location.
                if (registerDatabase) {
                    return save(fileName);
                } else {
                    return saveNoRegisterDatabase(fileName);
                }
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                mWheelDialogFragment.dismiss();
                mEditView.invalidate();
                if (Boolean.TRUE.equals(o)) {
                    // Returns to the caller only on success; on failure the user stays on the
                    // screen with a toast.
                    finishImageEdit();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.toast_text_image_save_failed, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * 保存中ダイアログを表示
     */
    public void showWheelDialogFragment() {
        // フラグメントが未追加の時のみ表示する
        if (!mWheelDialogFragment.isAdded()) {
            mWheelDialogFragment.show(getFragmentManager(), TAG);
        }
    }

    /**
     * 保存ボタンをクリックしたときの動作
     * @param view View
     */
    public void onClickDownload( View view ) {

        mCallbacks.sendAction(this,
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_click),
                getString(R.string.event_label_image_edit_download),
                null);

        newDownloadTask().execute();
    }

    /**
     * 完了ボタンをクリックしたときの動作
     * @param view View
     */
    public void onClickComplete( View view ) {
        mCallbacks.sendAction(this,
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_click),
                getString(R.string.event_label_image_edit_complete),
                null);

        newCompleteTask().execute();
    }

    private void finishImageEdit() {
        Intent intent = new Intent();
        // setResult keeps this same Intent object, so the URI set on the next line is still
        // returned. It is called only after a successful save.
        setResult(RESULT_OK, intent);
        intent.setData(mUri);
        finish();
    }

    /**
     * テキスト入力フィールド追加
     * @param view View
     */
    public void onClickAddText( View view ) {
        textTool.addEditTextView();
    }

    /**
     * Starts the tool for the clicked footer button and then rebuilds the bars. clickBtn is stored
     * first so editFooterView, which runs when the slide-out ends, knows which panel to show.
     */
    public void onClickToolMenu( View view ) {
        clickBtn = view;

        if( view == mBlurBtn ) {
            blurTool.startEdit();
            mEditView.setSelectEditTool(blurTool);
        } else if ( view == mCutBtn ) {
            cutTool.startEdit();
            mEditView.resetView();
            mEditView.setSelectEditTool(cutTool);
        } else if ( view == mRotateBtn ) {
            rotateTool.startEdit();
            mEditView.resetView();
            mEditView.setSelectEditTool(rotateTool);
        } else if ( view == mDrawBtn ) {
            // Highlights the colour item whose paint colour equals the draw tool's current colour;
            // no break, so with duplicate colours the last match stays highlighted.
            for ( View colorItem : colorViewList) {
                ShapeDrawable drawable = ((ShapeDrawable)colorItem.findViewById(R.id.color_item_circle).getBackground());
                if ( drawTool.getColor() == drawable.getPaint().getColor())   {
                    colorView.setBackgroundColor(getResources().getColor(R.color.footer_background));
                    colorView = colorItem;
                    colorItem.setBackgroundColor(getResources().getColor(R.color.header_background));
                }
            }
            drawTool.startEdit();
            mEditView.setSelectEditTool(drawTool);
        } else if ( view == mTextBtn ) {
            mEditView.resetView();
            mEditView.setSelectEditTool(textTool);
            textTool.addEditTextView();
        } else if ( view == mTextColorBtn ) {
            // Remembers the current colour so cancelling the colour picker can restore it through
            // onClickColor.
            bkColorView = colorView;
            if ( textTool.getSelectView() != null) {
                // Refocusing the selected text field keeps it as the target of the picker's
                // changes.
                textTool.getSelectView().findViewById(R.id.edit_text).requestFocus();
            }

        } else if ( view == mTextFontBtn ) {
            bkFontView = fontView;
            if ( textTool.getSelectView() != null) {
                textTool.getSelectView().findViewById(R.id.edit_text).requestFocus();
            }
        }

        startAnimation();
    }

    /**
     * Handles a mode button inside a tool's footer: it moves the highlight from the previous mode
     * button to the clicked one, shows its content description as the mode name and passes its id
     * to selectEditMode. A mode id of -1 means no mode is selected yet.
     */
    public void onClickToolModeMenu ( View view ) {
        if ( mEditView.getSelectEditTool().getModeId() != -1 ) {
            mFooterView.findViewById(mEditView.getSelectEditTool().getModeId()).setBackgroundColor(
                ContextCompat.getColor(this, R.color.footer_background));
        }

        ImageButton modeButton = (ImageButton) mFooterView.findViewById(view.getId());
        modeButton.setBackgroundColor(ContextCompat.getColor(this, R.color.header_background));

        TextView mModeNameView = (TextView) mFooterView.findViewById(R.id.mode_name);
        mModeNameView.setText(modeButton.getContentDescription());

        mFooterView.findViewById(R.id.footer_sub).setVisibility(View.VISIBLE);

        selectEditMode(view.getId());
    }

    /**
     * ボタンIDから編集モードを設定する
     * @param id ボタンID
     */
    public void selectEditMode( int id ) {
        // The id is stored on the tool first, so editFooterView can rehighlight this button on the
        // next rebuild.
        mEditView.getSelectEditTool().setModeId(id);

        switch(mEditView.getSelectEditTool().getEditType()) {
            case BLUR:
                blurTool.modeChange(id);
                break;
            case CUT:
                // Choosing any cut mode restarts the cut tool's edit.
                cutTool.startEdit();
                break;
            case TURN:
                // Only the 90-degree button rotates; the image size changes, so the view is told
                // to recompute its scale.
                if ( id == R.id.button_turn_r90 ) {
                    rotateTool.rotate90();
                    mEditView.setScaleChange(true);
                }
                break;
            // Draw has no mode behaviour here and, like unknown types, only redraws.
            case DRAW:
            default:
                break;
        }
        mEditView.invalidate();
    }

    /**
     * UNDOボタンが押されたときの処理
     * @param view View
     */
    public void onClickUndo( View view ) {
        if(!mUndoStack.isEmpty()) {
            mUndoStack.removeLast();
            if(mUndoStack.isEmpty()) {
                mUndoBtn.setImageResource(R.drawable.image_editor_icon_header_undo_off);
                // The shown bitmap is recycled before being replaced, because it is not used again
                // after this.
                mEditView.getBitmap().recycle();
                // A new copy is used so later edits never alter the baseline.
                mEditView.setBitmap(mBitmap.copy( Bitmap.Config.ARGB_8888, true ));
            } else {
                Mat mat = mUndoStack.getLast();
                // The Mat's width and height fix the bitmap size, so undo also reverses size
                // changes made by cut or rotate.
                Bitmap undoBitmap = Bitmap.createBitmap(mat.width(), mat.height(), Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(mat, undoBitmap);
                mEditView.getBitmap().recycle();
                mEditView.setBitmap(undoBitmap);
            }
            mEditView.setEditFlag(true);
            mEditView.resetView();
            mEditView.invalidate();
        }
    }

    /**
     * キャンセルボタンが押されたときの処理
     * @param view View
     */
    public void onClickCancel( View view ) {
        if (mEditView.getSelectEditTool().getEditType() == EditTool.TEXT) {
            if (mFooterView.findViewById(R.id.select_color).getVisibility() == View.VISIBLE) {
                clickBtn = view;
                // clickBtn is set to the cancel button so editFooterView returns to the text tool
                // panel.
                mFooterView.startAnimation(mFooterOutAnimation);
                onClickColor(bkColorView);
                return;
            } else if ( mFooterView.findViewById(R.id.select_font).getVisibility() == View.VISIBLE ) {
                clickBtn = view;
                mFooterView.startAnimation(mFooterOutAnimation);
                onClickFont(bkFontView);
                return;
            }
        }

        // The selection is cleared before startAnimation, so the rebuilt bars show the main menu.
        mEditView.getSelectEditTool().cancel();
        mEditView.resetView();
        mEditView.invalidate();
        mEditView.setSelectEditTool(null);

        startAnimation();
    }

    /**
     * 適用ボタンを押されたときの処理
     * @param view View
     */
    public void onClickApply( View view ) {

        if (mEditView.getSelectEditTool().getEditType() == EditTool.TEXT) {
            if (mFooterView.findViewById(R.id.select_color).getVisibility() == View.VISIBLE
                || mFooterView.findViewById(R.id.select_font).getVisibility() == View.VISIBLE) {
                clickBtn = view;
                mFooterView.startAnimation(mFooterOutAnimation);
                return;
            }
        }

        mEditView.setEditFlag(true);
        mEditView.getSelectEditTool().apply();
        mEditView.resetView();
        mEditView.invalidate();
        mEditView.setSelectEditTool(null);

        // The undo icon is switched on only for the first entry; later pushes leave it as it is.
        if(mUndoStack.isEmpty()) {
            mUndoBtn.setImageResource(R.drawable.image_editor_icon_header_undo);
        }

        // The snapshot is taken after apply, so the top of the stack matches the image now shown.
        Mat mat = new Mat();
        Bitmap bitmap = mEditView.getBitmap();
        Utils.bitmapToMat(bitmap, mat);
        mUndoStack.add(mat);

        startAnimation();
    }

    /**
     * ヘッダーフッターのアニメーションを開始
     */
    private void startAnimation() {
        mHeaderView.startAnimation(mHeaderOutAnimation);
        mFooterView.startAnimation(mFooterOutAnimation);
    }

    /**
     * ヘッダーアニメーションより表示を整える。
     */
    private void editHeaderView() {
        if (mEditView.getSelectEditTool() == null) {
            mHeaderView.findViewById(R.id.header_menu).setVisibility(View.VISIBLE);
            ((TextView) mHeaderView.findViewById(R.id.tool_name)).setText(getString(R.string.text_image_edit_header));
        } else {
            mHeaderView.findViewById(R.id.header_menu).setVisibility(View.GONE);
            ((TextView) mHeaderView.findViewById(R.id.tool_name)).setText(mEditView.getSelectEditTool().getToolName());
        }
    }

    /**
     * フッターアニメーションより画面を整える
     */
    private void editFooterView() {
        if ( mEditView.getSelectEditTool() == null ) {
            mFooterView.findViewById(R.id.tool_menu).setVisibility(View.VISIBLE);
            mFooterView.findViewById(R.id.tool_blur).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.tool_cut).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.tool_turn).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.tool_draw).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.tool_text).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.footer_sub).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.select_color).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.select_font).setVisibility(View.GONE);
        } else {
            mModeNameView.setText(mEditView.getSelectEditTool().getModeName());

            // Rehighlights the tool's stored mode button, since each button's highlight is set by
            // background colour.
            if ( mEditView.getSelectEditTool().getModeId() != -1 ) {
                mFooterView.findViewById(mEditView.getSelectEditTool().getModeId()).setBackgroundColor(
                        ContextCompat.getColor(this, R.color.header_background));
            }


            mFooterView.findViewById(R.id.tool_menu).setVisibility(View.GONE);
            mFooterView.findViewById(R.id.footer_sub).setVisibility(View.VISIBLE);

            if ( clickBtn == mBlurBtn ) {
                mFooterView.findViewById(R.id.tool_blur).setVisibility(View.VISIBLE);
            } else if ( clickBtn == mCutBtn ) {
                mFooterView.findViewById(R.id.tool_cut).setVisibility(View.VISIBLE);
            } else if ( clickBtn == mRotateBtn ) {
                mFooterView.findViewById(R.id.tool_turn).setVisibility(View.VISIBLE);
            } else if ( clickBtn == mDrawBtn ) {
                mFooterView.findViewById(R.id.tool_draw).setVisibility(View.VISIBLE);
                // The draw tool shows the colour list next to its own panel.
                mFooterView.findViewById(R.id.select_color).setVisibility(View.VISIBLE);

            } else if ( clickBtn == mTextBtn
                || clickBtn == findViewById(R.id.button_apply)
                || clickBtn == findViewById(R.id.button_cancel)) {
                mFooterView.findViewById(R.id.tool_text).setVisibility(View.VISIBLE);
                mFooterView.findViewById(R.id.select_color).setVisibility(View.GONE);
                mFooterView.findViewById(R.id.select_font).setVisibility(View.GONE);

                mModeNameView.setText("");

            } else if ( clickBtn == mTextColorBtn ) {
                mFooterView.findViewById(R.id.tool_text).setVisibility(View.GONE);
                mFooterView.findViewById(R.id.select_color).setVisibility(View.VISIBLE);

                mModeNameView.setText(getResources().getText(R.string.image_edit_tool_menu_text_color));

            } else if ( clickBtn == mTextFontBtn ) {
                mFooterView.findViewById(R.id.tool_text).setVisibility(View.GONE);
                mFooterView.findViewById(R.id.select_font).setVisibility(View.VISIBLE);

                mModeNameView.setText(getResources().getText(R.string.image_edit_tool_menu_text_font));

            }
        }

        // 描画を変更する。
        mEditView.setScaleChange(true);
        mEditView.invalidate();
    }

    /**
     * Back first cancels an active tool. With no tool, if edits exist and are not yet saved, a
     * list dialog asks: item 0 closes the screen and any other item only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        if (mEditView.getSelectEditTool() != null) {
            onClickCancel(mCancelBtn);
        } else if(mEditView.isEditFlag() && !mUndoStack.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(R.array.edit_end_array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        finish();
                    }
                }
            }).show();
        } else {
            finish();
        }
    }

    /**
     * Every finish path, including the permission check in onCreate, uses the same exit slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.step_transition_slide_out);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Multi-touch events go to the view's scale gesture first and are still dispatched
        // normally afterwards.
        if (event.getPointerCount() > 1) {
            mEditView.scaleGesture(event);
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Adds 13 font icons to the font list, each paired with a Typeface loaded from the app assets;
     * Japanese fonts come from the "fonts-jpn" folder and Latin fonts from "fonts-eng".
     */
    private void createFontMap() {
        int fontResInt;

        LinearLayout layout = findViewById(R.id.font_list);

        fontResInt = R.drawable.image_editor_icon_font_notosanscjkjp_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_JPN + "/NotoSansCJKjp-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_notosanscjkjp_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_JPN + "/NotoSansCJKjp-Bold.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_roundedmplus1c_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_JPN +"/RoundedMplus1c-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_roundedmplus1c_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_JPN +"/RoundedMplus1c-Bold.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_roboto_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Roboto-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_roboto_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Roboto-Bold.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_anton;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Anton-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_lusitana_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Lusitana-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_lusitana_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Lusitana-Bold.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_montserrat_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Montserrat-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_montserrat_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Montserrat-Bold.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_nunito_r;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Nunito-Regular.ttf"), fontResInt);

        fontResInt = R.drawable.image_editor_icon_font_nunito_b;
        addFontView(layout, Typeface.createFromAsset(getApplicationContext().getAssets(), PATH_FONT_ENG + "/Nunito-Bold.ttf"), fontResInt);

    }

    private void addFontView(LinearLayout layout, Typeface typeface, int resId) {
        // Inflating with a null parent means the layout's own root parameters are not applied; the
        // parameters passed to addView are used instead.
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.view_font_item, null);
        imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fontViewMap.put(imageView, typeface);

        // The first font added becomes the selected one and is applied to the text tool at once.
        if ( fontView == null ) {
            fontView = imageView;
            fontView.setBackgroundColor(getResources().getColor(R.color.header_background));
            textTool.setTypeface(fontViewMap.get(fontView));
        }
    }

    /**
     * Builds one selectable circle per colour in the color_list array resource and highlights the
     * first. If the array is empty, the list stays empty and colorView stays null.
     */
    private void createColorView() {
        colorViewList = new ArrayList<>();
        TypedArray array = getResources().obtainTypedArray(R.array.color_list);
        if (array.length() <= 0) {
            array.recycle();
            return;
        }

        LinearLayout layout = findViewById(R.id.color_list);

        for (int i = 0; i < array.length(); i++) {
            // Each swatch is a 20 px oval whose paint colour is later read back as the tool
            // colour, so the paint must hold the exact array value.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
            shapeDrawable.setIntrinsicHeight(20);
            shapeDrawable.setIntrinsicWidth(20);
            shapeDrawable.setBounds(new Rect(0, 0, 20, 20));
            shapeDrawable.setPadding(10, 10, 10, 10);
            // array.getColor returns 0 for an entry that is not a colour.
            shapeDrawable.getPaint().setColor(array.getColor(i, 0));

            RelativeLayout colorLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.view_color_item, null);
            colorLayout.findViewById(R.id.color_item_circle).setBackground(shapeDrawable);

            // A black swatch gets an extra 35 dp round grey ring drawn centred over it.
            if (array.getColor(i, 0) == Color.BLACK) {
                View view = new View(this);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setStroke(3, Color.parseColor("#666666"));
                drawable.setBounds(0, 0, 20, 20);
                drawable.getPadding(new Rect(10, 10, 10, 10));
                drawable.setCornerRadius(UtilFunctions.dpToPixel(20f, getApplicationContext()));
                int size = UtilFunctions.dpToPixel(35f, getApplicationContext());
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(size, size);
                param.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                view.setBackground(drawable);
                colorLayout.addView(view, param);
            }
            // Each colour item is laid out 60 dp square in the list.
            int size = UtilFunctions.dpToPixel(60f, getApplicationContext());
            layout.addView(colorLayout, new LinearLayout.LayoutParams(size, size));
            colorViewList.add(colorLayout);
        }
        // A TypedArray must be recycled after use; both exits of this method do so.
        array.recycle();

        if (!colorViewList.isEmpty()) {
            colorViewList.get(0).setBackgroundColor(getResources().getColor(R.color.header_background));
            colorView = colorViewList.get(0);
        }
    }

    /**
     * Moves the highlight to the clicked colour item and sends its paint colour to the draw or
     * text tool, whichever is selected. For drawing, it also redraws and briefly shows the brush
     * preview in the new colour.
     */
    public void onClickColor( View view ) {
        if (colorView != null) {
            colorView.setBackgroundColor(getResources().getColor(R.color.footer_background));
        }
        colorView = view;
        view.setBackgroundColor(getResources().getColor(R.color.header_background));
        Drawable drawable = view.findViewById(R.id.color_item_circle).getBackground();
        if (drawable instanceof ShapeDrawable) {
            ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;

            if (mEditView.getSelectEditTool().getEditType() == EditTool.DRAW) {
                drawTool.setColor(shapeDrawable.getPaint().getColor());
                ((DrawSampleView) mDrawSampleView.findViewById(R.id.draw_sample_view)).drawSample(shapeDrawable.getPaint().getColor(), ((int)((seekBar.getProgress() /10) / mEditView.getDrawScale() / 2f * mEditView.getScaleX())) + MIN_PROGRESS);
                sampleInAnimation.start();
                sampleOutAnimation.start();
            }

            if (mEditView.getSelectEditTool().getEditType() == EditTool.TEXT) {
                textTool.setColor(shapeDrawable.getPaint().getColor());
            }
        }
    }

    /**
     * Moves the highlight to the clicked font icon and sets the text tool's typeface from the map
     * entry for that view.
     */
    public void onClickFont( View view ) {
        if ( fontView != null ) {
            fontView.setBackgroundColor(getResources().getColor(R.color.footer_background));
        }
        fontView = view;
        view.setBackgroundColor(getResources().getColor(R.color.header_background));

        textTool.setTypeface(fontViewMap.get(view));
    }

    /**
     * Called by the text tool when a text field loses focus; an open colour or font picker is
     * closed as if apply had been pressed.
     */
    @Override
    public void clearFocus(View view) {
        if (mFooterView.findViewById(R.id.select_color).getVisibility() == View.VISIBLE
            || mFooterView.findViewById(R.id.select_font).getVisibility() == View.VISIBLE) {
            clickBtn = findViewById(R.id.button_apply);
            mFooterView.startAnimation(mFooterOutAnimation);
        }

    }

    /**
     * Called when a text field gains focus. It syncs both pickers to that field: its text colour
     * picks the colour item, and its typeface picks the font item.
     */
    @Override
    public void requestFocus(View view) {
        EditText editText = view.findViewById(R.id.edit_text);
        for ( View colorItem : colorViewList) {
            ShapeDrawable drawable = ((ShapeDrawable)colorItem.findViewById(R.id.color_item_circle).getBackground());
            if (editText.getTextColors().getDefaultColor() == drawable.getPaint().getColor())   {
                colorView.setBackgroundColor(getResources().getColor(R.color.footer_background));
                colorView = colorItem;
                colorItem.setBackgroundColor(getResources().getColor(R.color.header_background));
            }
        }

        for ( Map.Entry entry : fontViewMap.entrySet()) {
            // Typefaces are compared by identity, so only the same instance as a map value
            // matches; with no match the font highlight stays where it was.
            if (entry.getValue() == editText.getTypeface()) {
                fontView.setBackgroundColor(getResources().getColor(R.color.footer_background));
                fontView = (View) entry.getKey();
                fontView.setBackgroundColor(getResources().getColor(R.color.header_background));
                break;
            }
        }
    }

    private static final String PATH_FONT_JPN = "fonts-jpn";
    private static final String PATH_FONT_ENG = "fonts-eng";

    /**
     * Inserts an entry into the shared external image collection, writes the current bitmap to it
     * as JPEG at quality 100 and returns whether the write finished. On success it stores the new
     * URI and clears the edit flag, so back no longer asks before leaving.
     */
    private boolean save(String fileName) {
        OutputStream out = null;
        BufferedOutputStream bufferedOutputStream = null;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        ContentResolver resolver = getContentResolver();
        // The entry is created before the write, so its URI exists even if writing fails after
        // this point.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            out = getApplicationContext().getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }

            bufferedOutputStream = new BufferedOutputStream(out);
            mEditView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();

            mUri = uri;

            mEditView.setEditFlag(false);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the buffered stream also closes the stream it wraps.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Writes the current bitmap as JPEG at quality 100 straight to the given file path, without a
     * media collection entry, and stores its file URI for the caller. Unlike save, it leaves the
     * edit flag unchanged.
     */
    private boolean saveNoRegisterDatabase(String fileName) {

        FileOutputStream out = null;

        File mFile = new File(fileName);

        try
        {
            out = new FileOutputStream(mFile);
            mEditView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            mUri = Uri.fromFile(mFile);
            out.close();
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (out != null) {
                    out.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returning false means this listener never consumes a touch, so normal handling continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
