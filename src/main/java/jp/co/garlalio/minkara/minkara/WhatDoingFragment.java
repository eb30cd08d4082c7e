/*
 * A post-composing screen: the user writes a message against a 140-character counter, can attach
 * one photo and a map location, and sends it as form data to an update endpoint. onCreateView
 * builds the views, sizes the footer panels, adds a map fragment, and pre-fills the text, reply
 * target or image from the arguments bundle and from photo URIs held in SaveStateSingleton. Footer
 * buttons switch between a photo panel and a map panel. The map path gets the GoogleMap
 * asynchronously, asks for location permission, then runs a one-second timer alongside GPS and
 * network listeners until a fix arrives or 30 seconds pass. Photos chosen through
 * PhotoPreviewActivity come back in onActivityResult, are downscaled and written to the app cache
 * folder, and that file path is sent with the post. Dialogs built in onCreateDialog start the
 * upload, discard the draft or drop the photo; posting and discarding both clear the cache folder
 * before the screen finishes.
 */
package jp.co.garlalio.minkara.minkara;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.NanisiteruCommentPostBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CacheUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

/**
 * Implements TextWatcher so every edit refreshes the remaining-character counter, and
 * AnnotationMessageLayoutListener so the terms and guideline links in the annotation area open
 * their pages.
 */
public class WhatDoingFragment extends BaseFragment implements TextWatcher, AnnotationMessageLayoutListener {

    /**
     * Value of footterState that makes setFootterVisibility show the picture panel; the camera
     * button sets it.
     */
    private static final int FOOTTER_STATE_PICTURE = 0;

    /**
     * Value of footterState that makes setFootterVisibility show the map panel; the map button
     * sets it.
     */
    private static final int FOOTTER_STATE_MAP = 1;

    /**
     * Value of progressState while an upload runs; cancelling the progress dialog in this state
     * cancels the upload task.
     */
    private static final int STATE_PROGRESS_POST = 0;

    /**
     * Value of progressState while waiting for a location fix; cancelling the progress dialog in
     * this state stops the timer and location listeners instead.
     */
    private static final int STATE_PROGRESS_POSITION = 1;

    /** フラグメント内で保持するFragmentの名前 */
    private static final String TAG_SUPPORT_MAP_FRAGMENT = "TAG_SUPPORT_MAP_FRAGMENT";

    /** 投稿文入力エリア */
    private FocusManagableEditText messageText;

    /** 文字数カウントビュー */
    private TextView charCnt;

    /** フッターレイアウト */
    private LinearLayout footterLayout;

    /** 画像が設定されたレイアウト */
    private LinearLayout pictureLayout;

    /** 地図が表示されるレイアウト */
    private LinearLayout mapLayout;

    /** 地図貼り付けチェックビュー */
    private CheckedTextView positionCheckTxt;

    /** フッター状態 */
    private int footterState;

    /**
     * URI of the photo picked through PhotoPreviewActivity or restored from SaveStateSingleton;
     * before the camera is launched it is stored there as the old URI so onCreateView can bring it
     * back.
     */
    private Uri photoUri;

    /**
     * Path of the image file that is sent with the post; null means no image. The back-key checks
     * also treat a non-null path as unsaved input.
     */
    private String photoPath = null;

    /** 画像 */
    private ImageView image;

    /** 画像削除ボタン */
    private ImageButton imageDeleteBtn;

    /** 前画面で指定したコメント */
    private String defaultText = "";

    /** 経緯度(指定なし時、null) */
    private Double longitude;

    /**
     * Set together with longitude only in setMapCenterIcon; both are set to null at post time when
     * the position checkbox is unchecked, so no location is sent.
     */
    private Double latitude;

    /** 位置取得開始からの経過時間 */
    private long time;

    /**
     * Upload task for the current post; the progress dialog's cancel listener cancels it while
     * progressState is STATE_PROGRESS_POST.
     */
    private BaseTask task;

    /** 投稿時に送信するGAタグ */
    private String insertItemGAEventTag = "";

    /**
     * Timer that ticks once a second while a location fix is pending; startLocationServiceSub
     * creates it and stopLocationService cancels it and sets it to null.
     */
    private Timer locationTimer;

    /**
     * Held only while location updates are registered, so stopLocationService can unregister the
     * listener and then drop the reference.
     */
    private LocationManager locationManager;

    /**
     * Listener registered with both the GPS and network providers; on its first fix it stops
     * location updates and marks the map.
     */
    private LocationListener locationListener;

    /** 処理中の内容 0:投稿 1:位置取得 */
    private int progressState;

    /** 地図 */
    private GoogleMap mMap;

    /** 地図フラグメント */
    private SupportMapFragment mMapFragment;

    /** 地図マーカー */
    private Marker mMarker;

    /** 地図初回起動フラグ */
    private boolean firstMapFlg = true;

    /** 親ID */
    private String parentId;

    /** 親UserID */
    private String parentUserId;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_WhatDoingFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_WhatDoingFragment);
    }

    /**
     * Builds the screen once: when baseView already exists, for example on returning from a pushed
     * fragment, it is returned as is, so none of the setup or bundle pre-fill below runs again.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(layoutInflater, container, bundle);
        // ソフトキーボードを表示するよう指定
        getActivity().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setContentView(R.layout.what_doing);
        setOnClickListeners();

        ((AnnotationMessageLayout) findViewById(R.id.annotation_message_area)).setLinkOnClickListener(this);

        messageText = (FocusManagableEditText) findViewById(R.id.what_doing_post_edit_text);
        messageText.setFirstFocus(true);
        charCnt = (TextView) findViewById(R.id.what_doing_post_char_cnt);

        messageText.addTextChangedListener(this);
        // Starts the counter from whatever text is present: an empty field shows 140 in black.
        int textSize = messageText.length();
        charCnt.setText(String.valueOf(140 - textSize));
        setColorOfCharCount(textSize);
        // set cursor
        messageText.setSelection(0);

        // When the finger lifts from the text field, the footer is hidden so the keyboard has
        // room. Returning false lets the EditText still handle the touch and place the cursor.
        messageText.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setFootterVisibility(View.GONE);
            }
            return false;
        });

        footterLayout = (LinearLayout) findViewById(R.id.what_doing_post_layout_footter_main);

        pictureLayout = (LinearLayout) findViewById(R.id.what_doing_post_layout_main_picture);

        positionCheckTxt = (CheckedTextView) findViewById(R.id.what_doing_post_checkedtxt_set_point);

        mapLayout = (LinearLayout) findViewById(R.id.what_doing_post_layout_map);

        image = (ImageView) findViewById(R.id.what_doing_post_image_main);

        imageDeleteBtn = (ImageButton) findViewById(R.id.what_doing_post_btn_main_photo_delete);

        // Each footer panel is 7/20 of the display height; on a 1920-pixel-tall display that is
        // 1920 * 7 / 20 = 672 pixels.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int heightLayoutFooterMain = display.getHeight() * 7 / 20;
        footterLayout.getLayoutParams().height = heightLayoutFooterMain;
        pictureLayout.getLayoutParams().height = heightLayoutFooterMain;
        mapLayout.getLayoutParams().height = heightLayoutFooterMain;

        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // ソフトキーボードを表示する
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // The map fragment is added here, but the GoogleMap itself is obtained only later, through
        // getMapAsync when the map button is pressed or when the user comes back from GPS
        // settings.
        setUpMap();

        // The keys are read in this order, so later ones overwrite earlier ones: KEY_DEFAULT_TEXT
        // replaces an "@name " prefix set from KEY_PARENT_ID, and the comment-post bean overwrites
        // both parent fields and the text again.
        if (baseBundle != null) {
            if (baseBundle.containsKey("KEY_PARENT_ID")) {
                parentId = baseBundle.getString("KEY_PARENT_ID");
                // "@" + parentName + " "
                String insert = StringUtils.concat("@", baseBundle.getString("KEY_PARENT_NAME"), " ");
                parentUserId = baseBundle.getString("KEY_PARENT_USER_ID");
                messageText.setText(insert);
                // setCursor
                CommonUtils.setCursorEditText(messageText);
            }
            if (baseBundle.containsKey("KEY_DEFAULT_TEXT")) {
                defaultText = baseBundle.getString("KEY_DEFAULT_TEXT");
                messageText.setText(defaultText);
            }
            if (baseBundle.containsKey("KEY_INSERT_GAEVENTTAG")) {
                insertItemGAEventTag = baseBundle.getString("KEY_INSERT_GAEVENTTAG");
            }
            // A local image path: the bitmap is shown at once, and clicking the camera button
            // switches the footer to the picture panel and closes the keyboard.
            if (baseBundle.containsKey("KEY_TITLE_IMAGE_BMP")) {
                photoPath = baseBundle.getString("KEY_TITLE_IMAGE_BMP");
                Bitmap bitmap = ImageUtils.getBitmapFromPath(photoPath);
                image.setImageBitmap(bitmap);
                imageDeleteBtn.setVisibility(View.VISIBLE);
                findViewById(R.id.what_doing_post_btn_camera).performClick();
            }
            // A remote image URL: LoadImageTask fetches it in the background, and only on success
            // is storage permission requested and the image saved and shown; a failed load leaves
            // the screen without an image.
            if (baseBundle.containsKey("KEY_TITLE_IMAGE_URL")) {
                String url = baseBundle.getString("KEY_TITLE_IMAGE_URL");
                ImageTask = new LoadImageTask();
                ImageTask.mOnImageLoadFinishedListener = new OnImageLoadFinishedListener() {
                    @Override
                    public void onImageLoadFinished(Drawable drawable) {
                        PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), isAllow -> {
                            BitmapDrawable bg = (BitmapDrawable) drawable;
                            Bitmap bitmap = bg.getBitmap();
                            // 一時画像をキャッシュフォルダ内に保存する
                            Pair<Boolean, String> resultPair = ExtBitmapKt.saveImageToAppCacheFolder(bitmap, PhotoUtils.getPhotoName());

                            // The image is shown and photoPath set only when the cache save
                            // reports success and returns a path; otherwise photoPath stays as it
                            // was and no picture appears.
                            if (resultPair.getFirst() &&
                                    resultPair.getSecond() != null) {
                                photoPath = resultPair.getSecond();
                                image.setImageBitmap(bitmap);
                                imageDeleteBtn.setVisibility(View.VISIBLE);
                                findViewById(R.id.what_doing_post_btn_camera).performClick();
                            }
                        }, true);
                    }

                    @Override
                    public void onImageLoadFailed() {
                        // do nothing
                    }
                };
                ImageTask.execute(url);
            }

            // なにしてる
            if (baseBundle.containsKey("KEY_NANISITERU_COMMENT_POST_BEAN")) {
                NanisiteruCommentPostBean nanisiteruCommentPostBean = (NanisiteruCommentPostBean) baseBundle.getSerializable("KEY_NANISITERU_COMMENT_POST_BEAN");
                parentId = nanisiteruCommentPostBean.getParentId();
                parentUserId = nanisiteruCommentPostBean.getParentUserId();
                // "@" + parentName + " "
                String insert = StringUtils.concat("@", nanisiteruCommentPostBean.getParentName(), " ");
                messageText.setText(insert);
                // setCursor
                CommonUtils.setCursorEditText(messageText);
            }
        }

        // Restores a photo URI kept across the camera round trip. The old URI wins over the saved
        // one, and each is reset right after use so it is restored only once.
        if (SaveStateSingleton.getInstance().getOldPhotoUri() != null) {
            photoUri = SaveStateSingleton.getInstance().getOldPhotoUri();
            Bitmap bitmap = PhotoUtils.getBitmapFromCamera(getApplicationContext(), photoUri);
            image.setImageBitmap(bitmap);
            imageDeleteBtn.setVisibility(View.VISIBLE);
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        } else if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
            photoUri = SaveStateSingleton.getInstance().getSavedPhotoUri();
            Bitmap bitmap = PhotoUtils.getBitmapFromCamera(getApplicationContext(), photoUri);
            image.setImageBitmap(bitmap);
            imageDeleteBtn.setVisibility(View.VISIBLE);
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }

        return baseView;
    }

    /**
     * 利用規約のリンクがクリックされた
     * (非 Javadoc)
     * @see AnnotationMessageLayoutListener#onClickTermsLink()
     */
    @Override
    public void onClickTermsLink() {
        // 利用規約を表示する
        final TermsFlagment fragment = new TermsFlagment();

        // 利用規約の表示画面に対して「承諾する」ボタンを表示させる指示を出す
        final Bundle nextBundle = new Bundle();
        // Tells the terms screen to show its accept button.
        nextBundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
        fragment.setArguments(nextBundle);

        pushFragment(this, fragment);
    }

    /**
     * ガイドラインのリンクがクリックされた
     * (非 Javadoc)
     * @see AnnotationMessageLayoutListener#onClickGuidelineLink()
     */
    @Override
    public void onClickGuidelineLink() {
        // Opens the posting guideline URL from resources as content detail, passing this
        // fragment's id.
        URLUtils.startContentDetailWithUrl(getApplicationContext(), getString(R.string.url_post_guideline), true, getId());
    }

    /**
     * 地図フラグメントを追加する。
     */
    private void setUpMap() {
        // useViewLifecycleInFragment(false) ties the map to the map fragment's own lifecycle
        // rather than its view's.
        final GoogleMapOptions options = new GoogleMapOptions();
        options.useViewLifecycleInFragment(false);

        // 地図を他のビューより前面に描画しない
        options.zOrderOnTop(false);

        // Each call creates a new SupportMapFragment and adds it to the activity's fragment
        // manager, inside the map container, under the same tag.
        mMapFragment = SupportMapFragment.newInstance(options);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.what_doing_post_map_base, mMapFragment, TAG_SUPPORT_MAP_FRAGMENT);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CommonUtils.debugLog("【onActivityResult】 " + this);
        // GPS設定画面からの復帰
        if (requestCode == IntentConst.REQUEST_CODE_GPS_SETTING) {
            if (isGpsEnabled()) {
                if (mMap == null) {
                    // 地図を取得
                    mMapFragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(@NonNull GoogleMap googleMap) {
                            mMap = googleMap;
                            // zoomを設定
                            CameraUpdate cu = CameraUpdateFactory.zoomBy(15);
                            mMap.moveCamera(cu);
                            // Update Location
                            startLocationService();
                        }
                    });
                } else {
                    // Update Location
                    startLocationService();
                }
            }
            return;

        }

        // キャンセル時
        if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled photo preview leaves a temporary camera file behind, so it is deleted,
            // and both stored URIs are reset so onCreateView will not restore them. A missing file
            // only raises an exception, which is ignored.
            if (requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
                // 遷移時に登録された一時カメラファイルを削除する
                try {
                    if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                        FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
                    }
                } catch (Exception e) {
                    // 対象のファイルが存在しない場合
                }
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                // シングルトン内の写真URIをリセットする
                SaveStateSingleton.getInstance().resetOldPhotoUri();
            }
        }

        // 位置情報許可
        if (requestCode == IntentConst.REQUEST_CODE_PERMISSION) {
            startLocationServiceSub();
        }

        if (resultCode != Activity.RESULT_OK) {
            // 失敗時
            return;
        }

        // 写真取得時の結果を受け取る
        if (requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
            // The URI comes from the extras and is then checked against the returned intent by
            // PhotoUtils.compareUri. The image is decoded scaled to fit 1024 x 1024 and saved to
            // the cache folder under a millisecond-based name. If the save fails, photoPath keeps
            // its previous value while the new bitmap is still shown.
            Bundle bundle = intent.getExtras();
            photoUri = bundle.getParcelable("KEY_PHOTO_URI");
            // 返却されたURIを確認する
            photoUri = PhotoUtils.compareUri(intent, photoUri);

            // 縮小して読み込む
            Bitmap bitmap = ImageUtils.uri2bmp(getApplicationContext(), photoUri
                    , 1024, 1024);
            // 一時画像をキャッシュフォルダ内に保存する
            Pair<Boolean, String> resultPair = ExtBitmapKt.saveImageToAppCacheFolder(bitmap, PhotoUtils.getPhotoNameMillSeconds());

            if (resultPair.getFirst()) {
                photoPath = resultPair.getSecond();
            }
            image.setImageBitmap(bitmap);
            imageDeleteBtn.setVisibility(View.VISIBLE);
            // シングルトン内の写真URIをリセットする
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }
    }

    /**
     * パーミッションの許可結果を受け取る。
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // 位置情報許可
        if (requestCode == IntentConst.REQUEST_CODE_PERMISSION) {
            startLocationServiceSub();
        }
    }

    /**
     * 指定されたフッターのみ表示します。
     *
     * @param visibility フッターの表示状態
     */
    public void setFootterVisibility(int visibility) {
        // Any value other than VISIBLE hides the footer. Both panels are then hidden, and only the
        // one named by footterState is shown again, so the picture and map panels are never
        // visible together.
        if (visibility == View.VISIBLE) {
            footterLayout.setVisibility(View.VISIBLE);
        } else {
            footterLayout.setVisibility(View.GONE);
        }

        pictureLayout.setVisibility(View.GONE);
        mapLayout.setVisibility(View.GONE);

        switch (footterState) {
            case FOOTTER_STATE_PICTURE:
                pictureLayout.setVisibility(View.VISIBLE);
                break;
            case FOOTTER_STATE_MAP:
                mapLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nop
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nop
    }

    /**
     * The counter shows 140 minus the current length and may go negative: 120 characters show "20"
     * in magenta, 150 show "-10" in red.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int textSize = messageText.length();
        charCnt.setText(String.valueOf(140 - textSize));
        setColorOfCharCount(textSize);
    }

    /**
     * 文字列の数による表示色を設定します。
     */
    private void setColorOfCharCount(int textSize) {
        // Colour bands by length: 0 to 100 black, 101 to 140 magenta, above 140 red.
        if (textSize <= 100) {
            charCnt.setTextColor(Color.BLACK);
        } else if (textSize <= 140) {
            charCnt.setTextColor(Color.MAGENTA);
        } else {
            charCnt.setTextColor(Color.RED);
        }
    }

    // Dialog
    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the progress, GPS-settings prompt, post confirmation, back confirmation and
        // photo-delete dialogs by id; any other id goes to the base class.
        switch (id) {
            case DialogConst.PROGRESS:
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                // 不意のタッチでダイアログが消えないようにする
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (progressState == STATE_PROGRESS_POST) {
                            task.cancel(true);
                        } else {
                            stopLocationService();
                        }
                    }
                });
                return progressDialog;
            case DialogConst.GPS_SETTING:
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.dialog_title_confirm);
                builder.setMessage(R.string.dialog_gps_invalid);
                // Yes opens the system location source settings; the return is handled in
                // onActivityResult under REQUEST_CODE_GPS_SETTING.
                builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ＧＰＳ設定画面を開く
                        Intent locationSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(locationSettingIntent, IntentConst.REQUEST_CODE_GPS_SETTING);
                    }
                });
                builder.setNegativeButton(R.string.dialog_btn_no, null);
                return builder.create();
            case DialogConst.COMMON_POST:
                // Item 0 of the post menu sends the post and item 1 closes the menu without doing
                // anything.
                return new AlertDialog.Builder(getActivity()).setItems(R.array.what_doing_post_post_array,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // With the checkbox unchecked the stored coordinates are
                                        // cleared, so they are not sent, and a later tap on the
                                        // checkbox needs a new location fix before it can mark the
                                        // map again.
                                        if (!positionCheckTxt.isChecked()) {

                                            // 位置情報登録がない
                                            latitude = null;
                                            longitude = null;
                                        }
                                        progressState = STATE_PROGRESS_POST;

                                        // The analytics label is the tag passed in the arguments
                                        // bundle when one was given, otherwise the default label
                                        // string.
                                        if (!insertItemGAEventTag.isEmpty()) {
                                            // アクションを送信する
                                            AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション", getString(R.string.what_doing_post_ga_action), insertItemGAEventTag, null);
                                        } else {
                                            // アクションを送信する
                                            AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション", getString(R.string.what_doing_post_ga_action), getString(R.string.what_doing_post_ga_label), null);
                                        }

                                        // The text, reply target, coordinates and image path are
                                        // turned into form pairs and posted to
                                        // SystemState.URL_MAIN plus "update.aspx"; postListener
                                        // handles the reply.
                                        List<NameValuePair> data = WebAPIUtils.getWhatDoingPostPara(
                                                getApplicationContext(), messageText.getText().toString(), parentId, parentUserId, longitude, latitude, photoPath);
                                        task = new BaseTask(getActivity(), WhatDoingFragment.this, data, postListener);
                                        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                                        break;
                                    case 1:
                                        // キャンセル
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create();
            case DialogConst.COMMON_POST_BACK:
                // Item 0 discards the draft: the cache folder is cleared and the screen closes.
                // Item 1 keeps editing.
                return new AlertDialog.Builder(getActivity()).setItems(R.array.what_doing_post_back_array,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // cancel processing of comment posting
                                        deleteCacheImage();
                                        finish();
                                        break;
                                    case 1:
                                        // nop
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create();
            case DialogConst.DELETE_PHOTO:
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.dialog_title_confirm);
                alertDialog.setMessage(R.string.dialog_delete_image);
                // Clears the whole app cache folder and both photo references, so the post goes
                // out without an image and the back-key checks no longer see an attached image.
                alertDialog.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel photo
                        deleteCacheImage();
                        image.setImageDrawable(null);
                        photoUri = null;
                        photoPath = null;
                        imageDeleteBtn.setVisibility(View.GONE);
                    }
                });
                alertDialog.setNegativeButton(R.string.dialog_btn_no, null);
                return alertDialog.create();
        }
        return super.onCreateDialog(id);
    }

    /**
     * キーボードを非表示にする
     */
    private void closeSoftKeyboard() {
        // キーボードを閉じる
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, because its window token is
        // needed.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The permission callback runs startLocationServiceSub whatever isAllow is; the permission
     * check that decides whether updates are registered happens inside that method.
     */
    private void startLocationService() {
        // 位置情報許可の確認、未許可時の許可申請
        PermissionUtil.PermissionType.LOCATION.requestPermissions(getActivity(), isAllow -> startLocationServiceSub(), true);
    }

    private void startLocationServiceSub() {
        // Any earlier timer and listener are stopped first. This method can be reached more than
        // once (permission callback, activity result and permission result all use
        // REQUEST_CODE_PERMISSION), and without this timers and listeners would pile up.
        stopLocationService();

        // Get a reference to the LocationManager object.
        locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // サービスが利用できない場合
        if (locationManager == null) {
            Toast.makeText(getApplicationContext(), R.string.what_doing_cant_get_current_position, Toast.LENGTH_LONG).show();
            return;
        }
        // Progress表示
        showDialog(DialogConst.PROGRESS);

        // Set right after the dialog is shown, so a cancel during the wait stops location tracking
        // instead of cancelling an upload.
        progressState = STATE_PROGRESS_POSITION;

        // Setup the best criteria
        final Criteria criteria = new Criteria();
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setAltitudeRequired(false);

        // A daemon timer, so it does not keep the process alive. The Handler is created on the
        // calling thread, and each tick is posted back to it so the time counter, toast and dialog
        // calls all run there.
        locationTimer = new Timer(true);
        time = 0;
        final Handler handler = new Handler();
        // 30秒経っても位置が取れなければ諦める
        locationTimer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // time is checked before it is increased, so tick k sees k * 1000. Ticks
                        // start at 0 ms, and on the 31st tick, about 30 seconds in, time equals
                        // 30000 and the wait ends.
                        if (time >= 30000L) {
                            Toast.makeText(getApplicationContext(), R.string.what_doing_cant_get_current_position, Toast.LENGTH_LONG).show();
                            dismissDialog(DialogConst.PROGRESS);
                            stopLocationService();
                        }
                        time += 1000;
                    }
                });
            }
        }, 0, 1000);

        locationListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            /**
             * 位置情報の更新時に実行する。最新の位置情報のLatitudeとLongitudeを取得する。
             */
            @Override
            public void onLocationChanged(Location location) {
                // The first fix from either provider wins, because setLocation stops all updates
                // before marking the map.
                setLocation(location);
                dismissDialog(DialogConst.PROGRESS);
            }
        };

        // Updates are registered only when fine or coarse location is granted. Without either, the
        // dialog and timer started above keep running until the timeout fires.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 位置情報の権限が無い場合は何もしない
            return;
        }
        // GPSとネットワークの両方で
        // Register the listener with the Location Manager to receive location updates.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
    }

    /**
     * Can be called repeatedly: each field is checked before use and set to null afterwards. It is
     * called on a fix, on timeout, on dialog cancel and before every new start.
     */
    private void stopLocationService() {
        if (locationTimer != null) {
            locationTimer.cancel();
            locationTimer.purge();// Remove any cancelled tasks
            locationTimer = null;
        }
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }
            locationManager = null;
        }
    }

    /**
     * Location tracking stops before the map is updated, so later fixes already queued do not move
     * the marker again.
     */
    private void setLocation(Location location) {
        stopLocationService();
        // 受け取って地図に位置表示
        setMapCenterIcon(location.getLatitude(), location.getLongitude());
    }

    /**
     * 現在画面の真ん中に位置を表記する
     */
    private void setMapCenterIcon(Double latitude, Double longitude) {
        // setUpMap adds another map fragment but does not assign mMap. When mMap is still null,
        // the check below fails and nothing is marked or stored.
        if (mMap == null) {
            // 地図を準備
            setUpMap();
        }

        // Replaces any earlier marker, animates the camera to the new point, and records the
        // coordinates and the checked state that the post uses.
        if (mMap != null) {
            // マーカー削除
            if (mMarker != null) {
                mMarker.remove();
            }
            // 中心に変更
            LatLng latLng = new LatLng(latitude, longitude);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
            mMap.animateCamera(cameraUpdate);
            // マーカー追加
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            mMarker = mMap.addMarker(markerOptions);

            this.latitude = latitude;
            this.longitude = longitude;

            positionCheckTxt.setChecked(true);
        }
    }

    // 投稿完了時の処理
    private TaskListener postListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            if (json != null) {
                if (parentId != null) {
                    // コメント追加判定
                    FALogger.sendComment(WebAPIConst.CONTENTS_TYPE_NANISITERU);
                }
            }

            deleteCacheImage();

            finish();

            // Show comment replication wait message
            Toast.makeText(WhatDoingFragment.this.getApplicationContext(), R.string.common_wait_replication, Toast.LENGTH_LONG)
                    .show();
        }
    };

    /**
     * Set only when the arguments carry an image URL; its listener saves the loaded image and
     * attaches it to the post.
     */
    private LoadImageTask ImageTask;

    /**
     * Callback for LoadImageTask: a drawable on success, or a failure notice with nothing
     * attached.
     */
    private static interface OnImageLoadFinishedListener {
        public void onImageLoadFinished(Drawable drawable);

        public void onImageLoadFailed();
    }

    /**
     * Loads a bitmap from a URL off the main thread, checking the in-memory image cache first, and
     * reports the result through mOnImageLoadFinishedListener on the main thread.
     */
    private class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {

        public OnImageLoadFinishedListener mOnImageLoadFinishedListener;

        @Override
        protected void onPreExecute() {
            CommonUtils.debugLog("LoadImageTask onPreExecute starts.");
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            String url = params[0];
            // A null URL goes straight to onPostExecute as a null bitmap, which reports a load
            // failure.
            if (url == null)
                return null;
            CommonUtils.debugLog("LoadImageTask doInBackground started." + "url:" + url);
            // The cache key is the URL exactly as passed in, still encoded; setImage below stores
            // under the same key.
            Bitmap bitmap = CacheUtils.ImageCache.getImage(url); // キャッシュから取得
            // メモリ上にあれば返す
            if (bitmap != null) {
                CommonUtils.debugLog("LoadImageTask doInBackground cache hit." + "url:" + url);
                return bitmap;
            } else {
                CommonUtils.debugLog("LoadImageTask doInBackground cache didn't hit." + "url:" + url);
            }
            // URLエンコード済の為デコードしてから呼び出す
            try {
                // The URL arrives encoded, so it is decoded as UTF-8 and then only spaces are
                // encoded again as %20. The download is limited to 300 x 300. If decoding throws,
                // bitmap is still null here, and a failure is reported.
                bitmap = ImageUtils.getBitmapFromURL(URLDecoder.decode(url, "utf-8").replace(" ", "%20"), 300, 300);
                if (bitmap == null) {
                    CommonUtils.debugLog("LoadImageTask doInBackground ended unsuccessfully. Not Found. " + "url:" + url);
                    return null;
                }
                // メモリ上にキャッシュする
                CacheUtils.ImageCache.setImage(url, bitmap);
                CommonUtils.debugLog("LoadImageTask doInBackground ended successfully. " + "url:" + url);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            return bitmap;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            CommonUtils.debugLog("LoadImageTask onPostExecute starts.");
            super.onPostExecute(bitmap);
            // 画像をセットする
            if (bitmap == null) {
                if (mOnImageLoadFinishedListener != null)
                    mOnImageLoadFinishedListener.onImageLoadFailed();
            } else {
                if (mOnImageLoadFinishedListener != null)
                    mOnImageLoadFinishedListener.onImageLoadFinished(new BitmapDrawable(getContext().getResources(), bitmap));
            }
        }
    }

    /**
     * バックキー押下時
     * (非 Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // 入力も画像も無い場合はそのまま戻る
        if (StringUtils.isEmpty(messageText.getText().toString()) && photoPath == null) {
            super.onBackPressed();
        } else {
            // 入力がある場合は確認ダイアログを表示する
            showDialog(DialogConst.COMMON_POST_BACK);
        }
    }


    /**
     * 物理キーを押した場合
     * (非 Javadoc)
     * @see android.app.Activity#dispatchKeyEvent(android.view.KeyEvent)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On the back key's down event with text or an image present, the confirmation dialog is
        // shown and true consumes the event so the base class does not go back.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!StringUtils.isEmpty(messageText.getText().toString()) || photoPath != null) {
                // 確認ダイアログを表示する
                showDialog(DialogConst.COMMON_POST_BACK);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onLogoutMinkara() {
        // Logging out while composing simply closes this screen.
        finish();
    }

    @Override
    protected void setOnClickListeners() {
        // Registers each footer, photo and checkbox control with the base class, whose clicks end
        // up in onClickBtn.
        setClickListener(R.id.what_doing_post_btn_post);
        setClickListener(R.id.what_doing_post_btn_camera);
        setClickListener(R.id.what_doing_post_btn_map);
        setClickListener(R.id.what_doing_post_btn_take_picture);
        setClickListener(R.id.what_doing_post_btn_add_from_gallery);
        setClickListener(R.id.what_doing_post_btn_main_photo_delete);
        setClickListener(R.id.what_doing_post_checkedtxt_set_point);
    }

    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.what_doing_post_btn_post:
                // Empty text is rejected with a toast; otherwise the post confirmation menu opens,
                // and it is that menu that starts the upload.
                if (StringUtils.isEmpty(messageText.getText().toString())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_body, Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
                break;
            case R.id.what_doing_post_btn_camera:
                // Only switches the footer to the picture panel; the camera and gallery buttons in
                // that panel do the picking.
                footterState = FOOTTER_STATE_PICTURE;

                setFootterVisibility(View.VISIBLE);
                // キーボードを閉じる
                closeSoftKeyboard();
                break;
            case R.id.what_doing_post_btn_map:
                // 初回のみ地図を準備して現在地を取得する
                if (firstMapFlg) {
                    firstMapFlg = false;
                    if (!isGpsEnabled()) {
                        showDialog(DialogConst.GPS_SETTING);
                    } else {
                        if (mMap == null) {
                            // 地図を取得
                            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(@NonNull GoogleMap googleMap) {
                                    mMap = googleMap;
                                    // zoomを設定
                                    CameraUpdate cu = CameraUpdateFactory.zoomBy(15);
                                    mMap.moveCamera(cu);
                                    // Update Location
                                    startLocationService();
                                }
                            });
                        }
                    }
                }
                footterState = FOOTTER_STATE_MAP;

                setFootterVisibility(View.VISIBLE);
                // キーボードを閉じる
                closeSoftKeyboard();
                break;
            case R.id.what_doing_post_checkedtxt_set_point:
                // 地図貼り付けチェック
                if (mMarker != null) {
                    // トグルで一回消す
                    mMarker.remove();
                    mMarker = null;
                    positionCheckTxt.setChecked(false);
                } else if (latitude != null && longitude != null) {
                    // もう一度入れ直す
                    setMapCenterIcon(latitude, longitude);
                } else {
                    if (!isGpsEnabled()) {
                        showDialog(DialogConst.GPS_SETTING);
                    }
                }
                break;

            case R.id.what_doing_post_btn_take_picture:
                // カメラを起動
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity()
                        , isAllow -> PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity()
                                , isCamera -> {
                                    if (photoUri != null) {
                                        SaveStateSingleton.getInstance().setOldPhotoUri(photoUri);
                                    }
                                    // 画像取得画面の準備
                                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
                                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                                }, true), true);
                break;
            case R.id.what_doing_post_btn_add_from_gallery:
                // The gallery path asks only for storage permission, then opens the preview screen
                // in gallery mode; the result arrives under the same request code as the camera.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), isAllow -> {
                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                }, true);
                break;
            case R.id.what_doing_post_btn_main_photo_delete:
                showDialog(DialogConst.DELETE_PHOTO);
                break;
            default:
                break;
        }
    }

    /**
     * キャッシュ画像を削除します。
     */
    private void deleteCacheImage() {
        // Clears the whole app cache folder, not only the current photo file, so every image saved
        // there by this screen is removed.
        ExtFile.INSTANCE.clearCacheFolder();
    }

    /**
     * GPSの設定の有効状態を取得します。
     * ※パーミッションは確認しませんので確認済みの状態で呼び出すこと
     *
     * @return GPSが有効な場合にはtrue、無効な場合にはfalse
     */
    private boolean isGpsEnabled() {
        // Returns false when the fragment is detached. Only the GPS provider is checked, so
        // network-only location still counts as disabled here.
        if (getActivity() == null) {
            return false;
        }

        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
