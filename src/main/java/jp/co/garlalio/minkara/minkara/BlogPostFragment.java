package jp.co.garlalio.minkara.minkara;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent;
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool;
import jp.co.garlalio.minkara.minkara.adapter.BlogPostPhotoGalleryAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.BlogGalleryImageTask;
import jp.co.garlalio.minkara.minkara.asynctask.BlogPostPhotoGalleryTask;
import jp.co.garlalio.minkara.minkara.asynctask.PhotoTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BlogCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;
import jp.co.garlalio.minkara.minkara.bean.BlogPostPhotoBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.BlogDao;
import jp.co.garlalio.minkara.minkara.db.SQLiteSeqDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CacheUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.view.HashTagFragment;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener;
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class for blog post.
 */
public class BlogPostFragment extends AutoSavePostFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, AnnotationMessageLayoutListener {

    @Override
    public String getTitle() {
        return getMyString(R.string.title_BlogPostFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_BlogPostFragment);
    }

    /**
     * Holds the chosen post date; year, month and day below are always set alongside it so sdf can
     * render the weekday on the date button.
     */
    private Calendar calendar;
    private Button dateBtn;
    private AppCompatEditText title;
    private AppCompatEditText main;
    private SimpleDateFormat sdf;
    private TextView publishScopeTxt, categoryTxt, trackbackTxt;
    private ImageView mainImage, mainImageDeleteBtn;
    private LinearLayout hashTagList;
    private CheckedTextView whatdoingCheckedTxt;
    private TextView hashTagText, hashTagNotAddText;
    private LinearLayout footterLayout, galleryLayout, settingLayout;
    private ViewGroup noTitleImageLayout, titleImageLayout;
    private RelativeLayout hashTagScrollViewLayout, noHashTagViewLayout;
    private Button trackbackDeleteBtn;
    /**
     * month is zero-based as in Calendar; every place that writes blogDate or the button text adds
     * one, so month index 0 is shown and stored as 1.
     */
    private int day, month, year;
    /**
     * mainPhotoUri is the cover photo's source URI, read by saveTemporary to copy the cover into
     * app storage; addPhotoUri is the photo currently being added to the gallery, including each
     * URI of a bulk upload.
     */
    private Uri mainPhotoUri, addPhotoUri;
    /**
     * deletePhotoId is set by deleteGalleryPhoto and read when the user confirms
     * DELETE_GALLERY_PHOTO; relUrl is the link used in the trackback body text and sent with the
     * post.
     */
    private String contentsId, deletePhotoId, relUrl;
    /**
     * contentsIdTemp is the contents id returned by the user selection screen and handed back to
     * it on the next visit; it is cleared whenever another publish scope is chosen.
     */
    private String urlForTrackBack, titleForTrackBack, contentsIdTemp;
    /**
     * Display names of publish scopes; the scope id is used directly as an index into this array,
     * so ids must stay within its length.
     */
    private String[] publishScopeArray;
    /**
     * URIs picked for bulk gallery upload; they are consumed from the last index down to 0 through
     * position.
     */
    private ArrayList<Uri> uriArray = new ArrayList<>();
    /**
     * blogPostBean is the post being edited and the user's own draft; blogAutoSaveBean is kept
     * apart so auto-save writes its own draft row and never overwrites the user's draft.
     */
    private BlogPostBean blogPostBean, blogAutoSaveBean;
    private ArrayList<BlogCategoryBean> categoryList;
    /**
     * Gallery photos loaded so far, in pages of 24 from the server; set to null to force
     * setGallery to refetch from page 1.
     */
    private ArrayList<BlogPostPhotoBean> photoList;
    private BaseTask categoryTask;
    /**
     * true while the footer is collapsed (up arrow icon), false while it is shown (down arrow
     * icon).
     */
    private boolean layoutExpandFlg = true;
    /**
     * Set once any category response arrives, so opening the settings tab again does not refetch
     * categories.
     */
    private boolean getCategoryFlg;
    /**
     * Total gallery photo count set through setGalleryPhotoNum; passed to the adapter and used by
     * getCount to decide whether a trailing load-more page exists.
     */
    private int galleryPhotoNum;
    private BlogGalleryImageTask downloadImageTask;
    private BlogPostPhotoGalleryTask photoGalleryTask;
    private Bitmap mainPhotoBmp;
    private AsyncTask<String, Void, JSONObject> task;
    private PhotoTask photoTask;
    private BlogCategoryBean categoryBean;
    /**
     * currentCategory indexes categoryList; publishScopeIdOriginal is the scope the post had when
     * loaded from a draft or the server, which validatePublishScope consults.
     */
    private int currentCategory, publishScopeIdOriginal;
    /**
     * Cover photo source: imagePath is a local file, imageUrl a remote URL; postBlog prefers
     * imagePath and uses imageUrl only when no local path exists.
     */
    private String imagePath,imageUrl;
    /**
     * Which footer panel is active, FOOTTER_STATE_GALLERY or FOOTTER_STATE_SETTING; it is mirrored
     * into SaveStateSingleton so a rebuilt fragment knows where a returning photo belongs.
     */
    private int footterState;
    private static final int FOOTTER_STATE_GALLERY = 0, FOOTTER_STATE_SETTING = 1;
    private ViewPager viewpager;
    /**
     * existsFailedUpload records whether any upload in the current bulk run came back null, which
     * picks the final toast.
     */
    private boolean onCreateBulkUploading = false, existsFailedUpload;
    private AsyncTask<String, Void, JSONObject> bulkUploadTask;
    /**
     * Index of the bulk upload in flight, counted down to 0; it is also the index of that upload's
     * placeholder in photoList, because startBulkUpload inserts one placeholder per URI at the
     * same indices.
     */
    private int position;
    private boolean bulkUploading = false;
    /**
     * Default title and body from the launch bundle; they are applied again once a cover image
     * from KEY_TITLE_IMAGE_URL finishes loading.
     */
    String defaultTitle = "";
    String defaultText = "";

    /**
     * Visibility flag sent to the server: BLOG_VISIBLE publishes the post, BLOG_INVISIBLE stores a
     * web draft and is also sent when fetching a post for editing.
     */
    private static final String BLOG_VISIBLE = "1";
    private static final String BLOG_INVISIBLE = "0";

    private String insertTag = "";
    /**
     * When non-empty, appended after an underscore to the analytics labels sent on posting.
     */
    private String insertItemGAEventTag = "";

    /**
     * Group 1 is an optional opening anchor whose href points to /image.aspx?src=http... and
     * contains one of two storage path forms written with either "/" or "%2f"; group 2 is the img
     * src; group 3 is an optional closing </a>. A bare <img src='a.jpg'/> matches with groups 1
     * and 3 null.
     */
    private static final String ENBEDDED_IMAGE_TAG_REGEXP = "(<a +href=[\"']/image\\.aspx\\?src=http[^\"']+(?:" +
            "minkara(?:/|%2f)userstorage(?:/|%2f)|carlife(?:/|%2f)storage(?:/|%2f)\\d+(?:/|%2f)plus(?:/|%2f)" + ")[^\"']+[\"'][^>]*>)?<img [^>]*?src=[\"']([^\"']+)[\"'][^>]*/?>(</a>)?";
    private static final Pattern EMBEDDED_IMAGE_TAG_PATTERN = Pattern.compile(ENBEDDED_IMAGE_TAG_REGEXP);

    /**
     * Callbacks LoadImageTask invokes from onPostExecute, so implementations run on the UI thread
     * and may edit views directly.
     */
    private interface OnImageLoadFinishedListener {
        void onImageLoadFinished(Drawable drawable);
        void onImageLoadFailed();
    }

    /**
     * After a single gallery upload, drops the cached list and calls setGallery(true), so the
     * gallery refetches page 1 and shows the new photo.
     */
    private TaskListener galleryPhotoEditListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            setPhotoList(null);
            setGallery(true);
        }
    };

    /**
     * After a gallery photo is deleted on the server, refetches the gallery the same way as after
     * an upload.
     */
    private TaskListener galleryPhotoDeleteListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            setPhotoList(null);
            setGallery(true);
        }
    };

    /**
     * 複数枚アップロード時に使う
     */
    private TaskListener galleryPhotoEditListenerBulk = new TaskListener() {
        // Handles the result of one bulk upload and either starts the next or finishes the run, so
        // uploads run strictly one after another and never in parallel.
        @Override
        public void onPostExecute(JSONObject result) {

            // If the list was cleared meanwhile there is no placeholder left to update, and
            // returning here also ends the chain because no further task is started.
            if (photoList == null) return;

            // The placeholder for this upload sits at the same index as its URI; its loading flag
            // is cleared whether the upload succeeded or not.
            BlogPostPhotoBean bean = photoList.get(position);
            bean.setNowLoading(false);
            // A null result means the request failed or the task was cancelled before running; the
            // placeholder then stays without photo data.
            if (result == null){
                existsFailedUpload = true;
            } else {
                bean.setAllElements(result);
            }
            // With 3 URIs, position starts at 2; the callback for index 2 starts index 1, that one
            // starts index 0, and the callback for index 0 takes the finishing branch.
            if (position > 0) {
                addPhotoUri = uriArray.get(--position);
                // 再帰呼び出しループ
                bulkUploadTask = new BaseTask(getActivity(), BlogPostFragment.this, null, galleryPhotoEditListenerBulk, false, true) {
                    @Override
                    protected JSONObject doInBackground(String... params) {
                        return WebAPIUtils.getJSONData(params[0], getBlogPostAddPhotoParaAfterImageResize(addPhotoUri));
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        //キャンセルされていたら、即座に戻す
                        if (this.isCancelled()) {
                            galleryPhotoEditListenerBulk.onPostExecute(null);
                        }
                    }
                };
                bulkUploadTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));

            } else { //終了処理
                // Finishing: the toast reports whether any upload failed, the add-photo buttons
                // are enabled again, and the gallery is refetched so server data replaces every
                // placeholder.
                Toast.makeText(getContext(), existsFailedUpload ? R.string.blog_post_exists_upload_error : R.string.blog_post_exists_upload_completed, Toast.LENGTH_SHORT).show();
                enableAddGalleryPhotos(true);
                bulkUploading = false;
                if (onCreateBulkUploading) {
                    onCreateBulkUploading = false;
                }
                setPhotoList(null);
                setGallery(true);
            }

            // Refreshes the pager after every step so a finished placeholder stops showing its
            // loading state.
            viewpager.getAdapter().notifyDataSetChanged();
        }
    };

    /**
     * カテゴリの取得処理のときに使う。
     */
    private TaskListener categoryListner = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            // Set before parsing, so even an empty or malformed response counts as fetched and is
            // not requested again.
            getCategoryFlg = true;
            try {
                ArrayList<BlogCategoryBean> beanList = new ArrayList<>();
                // categoryList already holds the "no category" entry added by the settings click;
                // server items are appended after it, so index 0 always stays that entry with id
                // "0".
                JSONArray items = result.getJSONArray("items");
                int itemsLength = items.length();
                // An empty items array leaves only the "no category" entry in the list.
                if (itemsLength == 0) return;
                for (int i = 0; i < itemsLength; i++) {
                    JSONObject item = items.getJSONObject(i);
                    BlogCategoryBean bean = new BlogCategoryBean();
                    bean.setAllElements(item);
                    beanList.add(bean);
                }
                categoryList.addAll(beanList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * BLOG詳細を取得する。
     */
    private TaskListener getBlogDetailListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            // Fills the editor from the server response, then loads the cover photo from the
            // imageurl that setBlogPostBean stored in imageUrl.
            setBlogPostBean(result);
            updateTitleImage();
        }
    };

    /**
     * 投稿結果を取得する。
     */
    private TaskListener postListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            // Runs once the post request completes: the local draft row is deleted, auto-save is
            // switched off before its own draft is deleted, and the screen closes with RESULT_OK.
            deleteTemporary();// 下書きの中身を削除
            setResult(Activity.RESULT_OK);
            setAutoSaveEnable(false);
            deleteTemporaryAutoSaveData();// 自動保存の下書きの中身を削除
            finish();
            Toast.makeText(getApplicationContext(), R.string.common_wait_replication, Toast.LENGTH_LONG).show();
            // blogPostBean is still readable after finish(); it holds the scope and user list that
            // were sent.
            int publishScope = blogPostBean.getPublishScopeId();
            String userName = blogPostBean.getPublishScopeUserIdList();

            // 特定ユーザー公開で投稿したときは、選択したユーザを保持しておく
            if (publishScope == 2 && !StringUtils.isEmpty(userName)) {
                PrefUtils.setPublishScopeUserIdList(getApplicationContext(), userName);
            }

            //一時フォルダにある画像(編集および加工など）を削除する。
            deleteCacheImage();
            //ドラフトの画像を削除する。
            deleteDraftImage(blogPostBean);
        }
    };

    /**
     * Number of embedded images matched by the last getBodyEmbeddedImages run; the load callback
     * whose number equals it treats the batch as done and closes the progress dialog.
     */
    private int initLoadImageCount = 0;

    /**
     * 初回のレイアウトの実行処理を行う。
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the cached baseView is returned, so all setup below runs only once per
        // fragment instance.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.blog_post);
        setOnClickListeners();
        noTitleImageLayout = findViewById(R.id.blog_post_no_title_image_layout);
        titleImageLayout = findViewById(R.id.blog_post_title_image_layout);
        publishScopeArray = getStringArray(R.array.blog_post_publish_scope_array);
        dateBtn = findViewById(R.id.blog_post_btn_date);
        mainImage = findViewById(R.id.blog_post_title_image);
        footterLayout = findViewById(R.id.blog_post_layout_footter_main);
        galleryLayout = findViewById(R.id.blog_post_layout_picture_gallery);
        settingLayout = findViewById(R.id.blog_post_layout_setting);
        publishScopeTxt = findViewById(R.id.blog_post_txt_publish_scope);
        publishScopeTxt.setText(publishScopeArray[0]);
        categoryTxt = findViewById(R.id.blog_post_txt_category);
        trackbackTxt = findViewById(R.id.blog_post_txt_trackback_to);
        trackbackDeleteBtn = findViewById(R.id.blog_post_btn_trackback_delete);
        whatdoingCheckedTxt = findViewById(R.id.blog_post_checkedTxt_what_doing);
        mainImageDeleteBtn = findViewById(R.id.blog_post_delete_image);
        hashTagList = findViewById(R.id.hash_tag_list);
        hashTagScrollViewLayout = findViewById(R.id.hash_tag_scroll_view_layout);
        noHashTagViewLayout = findViewById(R.id.no_hash_tag_view_layout);
        hashTagText = findViewById(R.id.hash_tag_text);
        hashTagNotAddText = findViewById(R.id.hash_tag_not_add_text);
        title = findViewById(R.id.blog_post_edit_txt_title);
        // Touching the title hides the footer so the keyboard has room; returning false lets the
        // EditText still handle the touch.
        title.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setFootterVisibility(View.GONE);
            }
            return false;
        });
        title.requestFocus();
        main = findViewById(R.id.blog_post_edit_txt_main);
        // Same footer-hiding behaviour for the body field.
        main.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setFootterVisibility(View.GONE);
            }
            return false;
        });
        AnnotationMessageLayout annotationMessage = findViewById(R.id.annotation_message_area);
        annotationMessage.setLinkOnClickListener(this);

        // Footer and both panels share a height of 7/20 of the display, e.g. 2000 px gives 700 px.
        int height = CommonUtils.getDisplayHeight(getContext()) * 7 / 20;
        footterLayout.getLayoutParams().height = height;
        galleryLayout.getLayoutParams().height = height;
        settingLayout.getLayoutParams().height = height;

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Formats only the weekday, in Japanese abbreviations, for the date button.
        sdf = new SimpleDateFormat("EEE", Locale.JAPANESE);
        calendar.set(year, month, day);
        // The blog_post_date format receives year, 1-based month, day and weekday; month index 0
        // is displayed as 1.
        dateBtn.setText(String.format(getString(R.string.blog_post_date), year, month + 1, day, sdf.format(calendar.getTime())));

        // Both beans start empty; loadDraftData replaces blogPostBean with the stored draft.
        blogPostBean = new BlogPostBean();
        blogAutoSaveBean = new BlogPostBean();

        // true on launch paths that skip checkAutoSaveData; used below to clear the stored
        // auto-save draft id so no restore prompt refers to it later.
        boolean isAutoSavedDataLoaded = false;

        String startGaEventName = baseBundle.getString("KEY_GA_LABEL");
        if (StringUtils.isNotEmpty(startGaEventName)) {
            AnalyticsUtils.click(getActivity(),startGaEventName);
        }

        if (baseBundle != null) {
            // ドラフトからの起動
            if( baseBundle.containsKey("KEY_DRAFT_ID") ) {
                loadDraftData( baseBundle.getInt("KEY_DRAFT_ID"));
                // A draft that belongs to an existing server post (it has a contents id) does not
                // enable auto-save; only drafts of new posts do.
                if( StringUtils.isEmpty(blogPostBean.getContentsId())){
                    // ドラフトから記事を作成する場合のみ自動保存機能を動作させる
                    setAutoSaveEnable(true); // 自動保存機能を動作させる
                }
                isAutoSavedDataLoaded = true;
                whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
            } else if (baseBundle.containsKey("KEY_PHOTO_URI")) {
                // Photo launch: the passed photo becomes the cover, the footer is collapsed with
                // the up arrow, and the keyboard is closed.
                mainPhotoUri = baseBundle.getParcelable("KEY_PHOTO_URI");
                imagePath = FileUtils.uri2Path(getApplicationContext(), mainPhotoUri);
                mainPhotoBmp = PhotoUtils.getBitmapFromCamera(getApplicationContext(), mainPhotoUri);
                mainImage.setImageBitmap(mainPhotoBmp);
                mainImageDeleteBtn.setVisibility(View.VISIBLE);
                showTitleImageLayout();
                isAutoSavedDataLoaded = true;
                whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
                title.clearFocus();
                layoutExpandFlg = true;
                ((ImageButton) findViewById(R.id.blog_post_btn_layout_change)).setImageResource(R.drawable.btn_up_onoff);
                // Stores the current footer tab so a photo returning after the fragment is rebuilt
                // is routed to the right place.
                SaveStateSingleton.getInstance().setPhotoTargetIndex(footterState);
                setFootterVisibility(View.GONE);
                closeSoftKeyboard();
            } else if (baseBundle.containsKey("KEY_CONTENTS_ID")) {
                // Edit launch: the post is fetched from get.aspx with BLOG_INVISIBLE and the user
                // id, and getBlogDetailListener fills the fields when the response arrives.
                contentsId = baseBundle.getString("KEY_CONTENTS_ID");
                isAutoSavedDataLoaded = true;
                List<NameValuePair> params = WebAPIUtils.getBlogPara(getApplicationContext(), BLOG_INVISIBLE, PrefUtils.getUserId(getApplicationContext()), contentsId);
                task = new BaseTask(getActivity(), this, params, getBlogDetailListener);
                task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
                whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
            } else if (baseBundle.containsKey("KEY_URL_BEAN")) {
                // Same fetch as the contents id branch, with the id taken from the URLBean; the
                // presence of KEY_URL_BEAN later marks the post as an edit in analytics.
                URLBean urlBean = (URLBean)baseBundle.getSerializable("KEY_URL_BEAN");
                contentsId = urlBean.getContentsId();
                isAutoSavedDataLoaded = true;
                List<NameValuePair> params = WebAPIUtils.getBlogPara(getApplicationContext(), BLOG_INVISIBLE, PrefUtils.getUserId(getApplicationContext()), contentsId);
                task = new BaseTask(getActivity(), this, params, getBlogDetailListener);
                task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
            } else if (baseBundle.containsKey("KEY_TRACKBACK_URL") && baseBundle.containsKey("KEY_TRACKBACK_TITLE") && baseBundle.containsKey("KEY_UPGRADE_REL_URL")) {
                urlForTrackBack = baseBundle.getString("KEY_TRACKBACK_URL");
                titleForTrackBack = baseBundle.getString("KEY_TRACKBACK_TITLE");
                relUrl = baseBundle.getString("KEY_UPGRADE_REL_URL");
                trackbackTxt.setText(titleForTrackBack);
                trackbackDeleteBtn.setVisibility(View.VISIBLE);
                // Outside the live environment the home URL prefix in relUrl is replaced with a
                // fixed base URL.
                if (!SystemState.isLive) {
                    relUrl = relUrl.replace(SystemState.URL_HOME, "https://service.example/");
                }

                // 初期値の設定
                final String MAIN_DEFAULT_TEXT = "この記事は、<a href='" + relUrl + "' target='_blank'>" + titleForTrackBack + "</a>について書いています。";
                // The body is prefilled with a sentence whose anchor links relUrl with the
                // trackback title as its text.
                main.setText(MAIN_DEFAULT_TEXT);
                isAutoSavedDataLoaded = true;
                whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
            } else {
                // Plain new post: offers to restore an auto-saved draft if one is recorded, then
                // turns auto-save on.
                checkAutoSaveData();
                setAutoSaveEnable(true);// 自動保存機能を動作させる
                whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
            }

            // The optional keys below are applied after the launch branch, so KEY_DEFAULT_TITLE
            // and KEY_DEFAULT_TEXT overwrite text set by a draft or trackback launch; the
            // server-edit branches fill fields only when their response arrives, which replaces
            // these texts again.
            if ( baseBundle.containsKey("KEY_INSERT_TAG")) {
                insertTag = baseBundle.getString("KEY_INSERT_TAG");
            }

            if ( baseBundle.containsKey("KEY_DEFAULT_TITLE")) {
                defaultTitle = baseBundle.getString("KEY_DEFAULT_TITLE");
                title.setText(defaultTitle);
            }

            if ( baseBundle.containsKey("KEY_DEFAULT_TEXT")) {
                defaultText = baseBundle.getString("KEY_DEFAULT_TEXT");
                main.setText(defaultText);
            }

            // An empty tag is turned into null so updateHashTag shows the no-hashtag layout
            // instead of an empty chip row.
            String tag = null;
            if ( baseBundle.containsKey("KEY_POST_TAG") ) {
		        tag = baseBundle.getString("KEY_POST_TAG");
		        if ( StringUtils.isEmpty(tag)) {
		            tag = null;
		        }
            }
		    updateHashTag(tag,inflater);

            // テーマID
            if ( baseBundle.containsKey("KEY_THEME")) {
                blogPostBean.setTheme(baseBundle.getInt("KEY_THEME"));
            }

            // カレンダーID
            if ( baseBundle.containsKey("KEY_CALENDAR_ID")) {
                blogPostBean.setCalendarId(baseBundle.getString("KEY_CALENDAR_ID"));
            }

            // アップグレードURL
            if ( baseBundle.containsKey("KEY_UPGRADE_REL_URL")) {
                // relUrl is taken again here whenever the key exists, independent of the trackback
                // branch.
                relUrl = baseBundle.getString("KEY_UPGRADE_REL_URL");
            }

            // 投稿日付
            if ( baseBundle.containsKey("KEY_POST_DATE")) {
		        // KEY_POST_DATE is split on "/" into year, month, day; a middle part of 3 becomes
		        // month index 2, and blogDate is stored with the month back at 3.
		        String postDate = baseBundle.getString("KEY_POST_DATE");
		        String[] splitPostDate = postDate.split("/");
                year = Integer.parseInt(splitPostDate[0]);
                month = Integer.parseInt(splitPostDate[1]) - 1;// 月は0スタートのため-1
                day = Integer.parseInt(splitPostDate[2]);
                calendar.set(year, month, day);
                blogPostBean.setBlogDate(StringUtils.concatChar("/", year, month + 1, day));
                dateBtn.setText(String.format(getString(R.string.blog_post_date), year, month + 1, day, sdf.format(calendar.getTime())));
            }

            if ( baseBundle.containsKey("KEY_INSERT_GAEVENTTAG")) {
                insertItemGAEventTag = baseBundle.getString("KEY_INSERT_GAEVENTTAG");
            }

            // 車を登録して投稿でのイメージをセット
            if ( baseBundle.containsKey("KEY_TITLE_IMAGE_BMP")) {
                // Storage permission is requested before the path is read; the callback assigns
                // imagePath as part of loading the bitmap.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(),o->{
			mainPhotoBmp = ImageUtils.getBitmapFromPath(imagePath = baseBundle.getString("KEY_TITLE_IMAGE_BMP"));
			mainImage.setImageBitmap(mainPhotoBmp);
			mainImageDeleteBtn.setVisibility(View.VISIBLE);
			showTitleImageLayout();
		    },true);
            }

            // 車を登録して投稿でのイメージをセット
            if ( baseBundle.containsKey("KEY_TITLE_IMAGE_URL")) {
		        // Remote cover: it is downloaded with LoadImageTask and then written to the app
		        // cache folder, so imagePath points to a local file for drafts and posting.
		        String[] urlArray = new String[] {baseBundle.getString("KEY_TITLE_IMAGE_URL")};
		        LoadImageTask task = new LoadImageTask();
	            task.mOnImageLoadFinishedListener = new OnImageLoadFinishedListener() {

                    @Override
                    public void onImageLoadFinished(Drawable drawable) {
                        mainPhotoBmp = ((BitmapDrawable)drawable).getBitmap();
                        // saveImageToAppCacheFolder returns success plus the written path;
                        // imagePath is only taken when both are present.
                        Pair<Boolean, String> filePair = ExtBitmapKt.saveImageToAppCacheFolder(mainPhotoBmp, PhotoUtils.getPhotoName());

                        if (filePair.getFirst() && filePair.getSecond() != null) {
                            imagePath = filePair.getSecond();
                        }
                        mainImage.setImageBitmap(mainPhotoBmp);
                        mainImageDeleteBtn.setVisibility(View.VISIBLE);
                        showTitleImageLayout();

                        // Reapplies the default texts when the download completes, after the
                        // launch branch may have changed them.
                        title.setText(defaultTitle);
                        main.setText(defaultText);
                    }

                    @Override
                    public void onImageLoadFailed() {
                    }

                };
		        task.execute(urlArray);
            }
        } else {
            // Without a bundle the screen behaves like a plain new post.
            checkAutoSaveData();
            setAutoSaveEnable(true);// 自動保存機能を動作させる
            whatdoingCheckedTxt.setChecked(PrefUtils.getDefaultNanisiteruBlog(getApplicationContext()));
        }

        // Dialog表示中に背面のEditTextにカーソルが表示されないようにする
        CommonUtils.setCursorEditText(title);
        CommonUtils.setCursorEditText(main);

        // 自動保存データの確認をしない起動では、自動保存の下書きIDをクリアしておく
        if (isAutoSavedDataLoaded) {
            // Zero means no auto-save draft is recorded, so no later plain launch will prompt for
            // it until auto-save records a new id.
            PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(), 0);
        }

        // Handles a photo that came back while the fragment was rebuilt: SaveStateSingleton holds
        // the URI, and the old URI is preferred over the saved one.
        if (SaveStateSingleton.getInstance().getOldPhotoUri() != null || SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
            footterState = SaveStateSingleton.getInstance().getPhotoTargetIndex();
            if (SaveStateSingleton.getInstance().getOldPhotoUri() != null) {
                addPhotoUri = SaveStateSingleton.getInstance().getOldPhotoUri();
            } else {
                addPhotoUri = SaveStateSingleton.getInstance().getSavedPhotoUri();
            }
            // The photo is scaled to fit within 1024 by 1024 before being cached.
            Bitmap photoBmp = ImageUtils.uri2bmp(getApplicationContext(), addPhotoUri, 1024, 1024);
            Pair<Boolean, String> filePair = ExtBitmapKt.saveImageToAppCacheFolder(photoBmp, PhotoUtils.getPhotoName());

            // In the gallery tab, and only when arriving from gallery selection, the photo is
            // uploaded to the gallery; in every other case it becomes the cover photo.
            if (footterState == FOOTTER_STATE_GALLERY && baseBundle.containsKey("KEY_FROM_SELECT_GALLERY")) {
                final String imagePath = filePair.getSecond();
                if (filePair.getFirst() && imagePath != null) {
                    // Posting to a Handler starts the upload after onCreateView has returned and
                    // the view is attached.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            task = new BaseTask(getActivity(), BlogPostFragment.this, WebAPIUtils.getBlogPostAddPhotoPara(getApplicationContext(), imagePath, null), galleryPhotoEditListener);
                            task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                        }
                    });
                }
            } else {
                // The photo becomes the cover: addPhotoUri is cleared and imageUrl dropped so the
                // local file wins in postBlog.
                mainPhotoUri = addPhotoUri;
                addPhotoUri = null;
                mainPhotoBmp = photoBmp;
                mainImage.setImageBitmap(mainPhotoBmp);
                mainImageDeleteBtn.setVisibility(View.VISIBLE);
                if (filePair.getFirst() )  {
                    this.imagePath = filePair.getSecond();
                }
                imageUrl = null;
            }

            // Both singleton URIs are reset so the same photo is not processed again on the next
            // creation.
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
            SaveStateSingleton.getInstance().resetOldPhotoUri();
        }
        updateTitleImage();

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the auto-save bean is kept across instance state; blogPostBean is rebuilt from the
        // launch arguments.
        outState.putSerializable("KEY_AUTO_SAVE_DATA_BEAN", blogAutoSaveBean);


    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the auto-save bean so the next auto-save reuses its draft row.
            blogAutoSaveBean = (BlogPostBean) savedInstanceState.getSerializable("KEY_AUTO_SAVE_DATA_BEAN");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The gallery-selection flag is one-shot; removing it keeps the restore block in
        // onCreateView from uploading the same photo again on a later rebuild.
        baseBundle.remove("KEY_FROM_SELECT_GALLERY");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClickTermsLink() {
        // Opens the terms screen with its accept button shown.
        BaseFragment fragment = new TermsFlagment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
        fragment.setArguments(bundle);
        pushFragment(this, fragment);
    }

    @Override
    public void onClickGuidelineLink() {
        URLUtils.startContentDetailWithUrl(getApplicationContext(),getString(R.string.url_post_guideline), true,getId());
    }

    /**
     * ハッシュタグを更新
     *
     * @param tag  String
     * @param inflater LayoutInflater
     */
    private void updateHashTag(String tag,LayoutInflater inflater ) {

        // The tag is stored on the bean even when null or empty, which is how the rest of the
        // class tells whether hashtags are set.
        blogPostBean.setTag(tag);

        if (!StringUtils.isEmpty(tag) ) {
		    // Rebuilds the chip row from scratch, with spacer views at both ends around the chips.
		    hashTagList.removeAllViews();

		    View spaceView = inflater.inflate(
				    R.layout.blog_post_hash_tag_space_left, null);
		    hashTagList.addView(spaceView);
            String[] spliteTag = blogPostBean.getTag().split("([ 　])");
            for (String hashTag : spliteTag) {
                View hashTagItemView = inflater.inflate(
                        R.layout.blog_post_hash_tag_item, null);
                TextView hashTagTextView = hashTagItemView
                        .findViewById(R.id.hash_tag_item_text);
                hashTagTextView.setText(hashTag);

                hashTagList.addView(hashTagItemView);
            }
		    spaceView = inflater.inflate(
				    R.layout.blog_post_hash_tag_space_right,
				    null);
		    hashTagList.addView(spaceView);

		    // Shows the chip row or the no-hashtag layout depending on whether a tag is present.
		    noHashTagViewLayout.setVisibility(View.GONE);
		    hashTagScrollViewLayout.setVisibility(View.VISIBLE);
		} else {
		    noHashTagViewLayout.setVisibility(View.VISIBLE);
		    hashTagScrollViewLayout.setVisibility(View.GONE);
		}
    }

    /**
     * 下書きをチェックする。
     */
    private void checkAutoSaveData() {
        // A positive stored id means an auto-save draft exists; the dialog's buttons either load
        // it or clear the id.
        final int autoSaveDraftId = PrefUtils.getAutoSaveBlogDraftId(getApplicationContext());
        if (autoSaveDraftId > 0) {
            showDialog(DialogConst.CONFIRM_USED_AUTO_SAVE_DATA);
        }
    }

    /**
     * ドラフトデータのロードを行う。
     *
     * @param draftId 下書きID
     */
    private void loadDraftData( int draftId ) {
        // Replaces blogPostBean with the stored draft; publishScopeIdOriginal captures its scope
        // for validatePublishScope.
        blogPostBean = BlogDao.getBlog(getApplicationContext(), draftId);
        publishScopeIdOriginal = blogPostBean.getPublishScopeId();
        // Scope 0 shows the hashtag entry; every other scope shows the text saying hashtags are
        // not added.
        if (publishScopeIdOriginal == 0) {
            hashTagText.setVisibility(View.VISIBLE);
            hashTagNotAddText.setVisibility(View.GONE);
        } else {
            hashTagText.setVisibility(View.GONE);
            hashTagNotAddText.setVisibility(View.VISIBLE);
        }
        categoryTxt.setText(blogPostBean.getCategoryName());
        // Trackback fields are restored only when URL, title and relUrl are all non-empty.
        if (blogPostBean.getUrlForTrackBack() != null && !blogPostBean.getUrlForTrackBack().isEmpty() && blogPostBean.getTitleForTrackBack() != null && !blogPostBean.getTitleForTrackBack().isEmpty() && blogPostBean.getRelUrl() != null && !blogPostBean.getRelUrl().isEmpty()) {
            trackbackTxt.setText(blogPostBean.getTitleForTrackBack());
            titleForTrackBack = blogPostBean.getTitleForTrackBack();
            urlForTrackBack = blogPostBean.getUrlForTrackBack();
            relUrl = blogPostBean.getRelUrl();
            trackbackDeleteBtn.setVisibility(View.VISIBLE);
        }
        toggleShareMenu();
        // The draft's scope id indexes publishScopeArray directly.
        publishScopeTxt.setText(publishScopeArray[blogPostBean.getPublishScopeId()]);
        title.setText(blogPostBean.getTitle());
        main.setText(blogPostBean.getContext());
        // blogDate is "year/month/day" with a 1-based month, so the month is reduced by one for
        // Calendar.
        String[] tempBlogDates = blogPostBean.getBlogDate().split("/");
        year = Integer.parseInt(tempBlogDates[0]);
        month = Integer.parseInt(tempBlogDates[1]) - 1;
        day = Integer.parseInt(tempBlogDates[2]);
        calendar.set(year, month, day);
        dateBtn.setText(String.format(getString(R.string.blog_post_date), year, month + 1, day, sdf.format(calendar.getTime())));

        // A stored image path that still exists locally becomes imagePath; otherwise it is treated
        // as a remote URL and downloaded by updateTitleImage.
        if (blogPostBean.getImagePath() != null) {
            if (FileUtils.checkLocalFileExists(blogPostBean.getImagePath())) {
                imagePath = blogPostBean.getImagePath();
            } else {
                imageUrl = blogPostBean.getImagePath();
            }
        }
        updateTitleImage();

        /*設定後のおまけ*/
        // 本文に含まれる画像をダウンロードする。
        getBodyEmbeddedImages();
    }

    /**
     * UriからBitmapを取得してドラフトに保存等して処理を行う。
     *
     * @param data Intent
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


         // A cancelled photo preview deletes the temporary gallery photo and any saved photo file,
         // then resets both singleton URIs; deletion errors are only logged.
         if (resultCode == Activity.RESULT_CANCELED) {
             if (requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
                 try {
                     if (footterState == FOOTTER_STATE_GALLERY) {
                         if (addPhotoUri != null) {
                             FileUtils.deleteFile(getApplicationContext(), addPhotoUri);
                         }
                     }
                     if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                         FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
                     }
                 } catch (Exception e) {
                    e.printStackTrace();
                 }

                 SaveStateSingleton.getInstance().resetSavedPhotoUri();
                 SaveStateSingleton.getInstance().resetOldPhotoUri();
             }
         }

        // Every branch below needs RESULT_OK and a result intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 表紙写真の選択
            case IntentConst.REQUEST_CODE_UPGRADE_SELECT_ONE_IMAGE:

                // The cover pick arrives either as one IMAGE_PATH_RESULT or as a list whose first
                // element is used.
                if ( data.getParcelableExtra("IMAGE_PATH_RESULT") != null || data.getParcelableArrayListExtra("IMAGE_LIST_RESULT") != null ) {

                    Parcelable selectedResult = null;

                    if ( data.getParcelableExtra("IMAGE_PATH_RESULT") != null ) {
                        selectedResult = data.getParcelableExtra("IMAGE_PATH_RESULT");

                    } else if ( data.getParcelableArrayListExtra("IMAGE_LIST_RESULT") != null &&
                            data.getParcelableArrayListExtra("IMAGE_LIST_RESULT").size() > 0 ){
                        selectedResult = data.getParcelableArrayListExtra("IMAGE_LIST_RESULT").get(0);
                    }

                    if (selectedResult instanceof Uri) {
                        final Uri finalResult = (Uri) selectedResult;
                        // After storage permission the picked image opens in the editor with six
                        // tools; plate auto-fill follows the KEY_SETTING_AUTO_FILL preference
                        // (default true), output goes to the files dir, and the result returns as
                        // REQUEST_CODE_PHOTO_PREVIEW_2.
                        PermissionUtil.PermissionType.STORAGE.requestPermissions(getMyActivity(),new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ImageEditorIntent.Builder builder = new ImageEditorIntent.Builder(getMyActivity());

                                // 編集対象のData（画像）を設定
                                Uri data = finalResult;
                                builder.setData(data);

                                builder.setResponseAvailable(true);
                                SharedPreferences preferences = getApplicationContext().getSharedPreferences("Minkara", Context.MODE_PRIVATE);
                                builder.setNumberPlateAutoFill(preferences.getBoolean("KEY_SETTING_AUTO_FILL", true));

                                // 編集対象のEditToolを設定
                                builder.setEditTools(new ArrayList<>(Arrays.asList(
                                        EditTool.NUMBER,
                                        EditTool.BLUR,
                                        EditTool.CUT,
                                        EditTool.TURN,
                                        EditTool.DRAW,
                                        EditTool.TEXT
                                )));

                                // 編集後のDataの保存先のフォルダパス
                                String completeFilePath = App.Companion.getContext().getFilesDir().getPath();
                                builder.setCompleteDirectory(completeFilePath, false);

                                Intent intent = builder.build(getMyActivity());
                                if (intent != null) {
                                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW_2);
                                }
                            }
                        },true);
                    }
                }
                break;
            case IntentConst.REQUEST_CODE_PHOTO_PREVIEW:
                // The preview's URI is checked against the intent data by PhotoUtils.compareUri,
                // then scaled to 1024 by 1024 and cached.
                addPhotoUri = (Uri) data.getExtras().getParcelable("KEY_PHOTO_URI");
                addPhotoUri = PhotoUtils.compareUri(data, addPhotoUri);
                Log.i("uri from Aviary:", addPhotoUri.getPath());
                Bitmap addPhotoBmp = ImageUtils.uri2bmp(getApplicationContext(), addPhotoUri, 1024, 1024);
                Pair<Boolean, String> filePair = ExtBitmapKt.saveImageToAppCacheFolder(addPhotoBmp, PhotoUtils.getPhotoName());
                // In the gallery tab the cached copy is uploaded, and galleryPhotoEditListener
                // refreshes the gallery afterwards.
                if (footterState == FOOTTER_STATE_GALLERY) {
                    final String imagePath = filePair.getSecond();
                    if (filePair.getFirst() && imagePath != null) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                task = new BaseTask(getActivity(), BlogPostFragment.this, WebAPIUtils.getBlogPostAddPhotoPara(getApplicationContext(), imagePath, null), galleryPhotoEditListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                        });

                    }
                }
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                break;
            // ギャラリー
            case IntentConst.REQUEST_CODE_UPGRADE_SELECT_IMAGES:

                // Multi-pick for the gallery; a null or empty list makes startBulkUpload return
                // without doing anything.
                uriArray = data.getParcelableArrayListExtra("IMAGE_LIST_RESULT");
                //  viewpagerがnullなら、ギャラリーを一度も開いていないわけなので、まず作ります。
                if (viewpager == null) {
                    setViewPager(new ArrayList<BlogPostPhotoBean>());
                }
                startBulkUpload();
                break;
            // 編集後の表紙写真
            case IntentConst.REQUEST_CODE_PHOTO_PREVIEW_2:
                // Edited cover: reloaded at most 1024 by 1024, shown, and cached; imageUrl is
                // cleared so the local copy is what gets posted.
                mainPhotoUri = PhotoUtils.compareUri(data, null);
                mainPhotoBmp = ImageUtils.uri2bmp(getApplicationContext(), mainPhotoUri, 1024, 1024);
                mainImage.setImageBitmap(mainPhotoBmp);
                mainImageDeleteBtn.setVisibility(View.VISIBLE);
                Pair<Boolean, String> filePair2 = ExtBitmapKt.saveImageToAppCacheFolder(mainPhotoBmp, PhotoUtils.getPhotoName());
                if (filePair2.getFirst() ) {
                    imagePath = filePair2.getSecond();
                }
                Log.i("test", "blogTitleImage path:" + imagePath);
                imageUrl = null;
                showTitleImageLayout();
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                break;
        }
    }

    /**
     * タイトル画像をセットする。
     *
     * @param photoBmp　画像（Bitmap）
     */
    public void setMainImage(Bitmap photoBmp) {
        // A null bitmap is ignored and leaves the current cover in place.
        if (photoBmp != null) {
            mainPhotoBmp = photoBmp;
            mainImage.setImageBitmap(photoBmp);
            mainImageDeleteBtn.setVisibility(View.VISIBLE);
            updateTitleImage();
        }
    }

    /**
     * ソフトキーボードを閉じる。
     */
    private void closeSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Only hides the keyboard when some view currently holds focus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * フッターのギャラリーをセットする。
     *
     * @param refresh 更新フラグ設定
     */
    public void setGallery(boolean refresh) {
        // 表示してからソフトウェアキーボードを閉じる処理を走らせます。。
        setFootterVisibility(View.VISIBLE);
        closeSoftKeyboard();

        //photoGalleryTaskのstatusプロパティがRUNNINGがタスクが同時に動かされないようにします。refreshフラグがtrueのときに再取得です
        if (photoGalleryTask == null || (photoList == null && photoGalleryTask != null && photoGalleryTask.getStatus() != AsyncTask.Status.RUNNING) || refresh) {
            findViewById(R.id.blog_post_layout_progressBar).setVisibility(View.VISIBLE);
            findViewById(R.id.blog_post_photo_gallery_viewpager).setVisibility(View.GONE);
            photoGalleryTask = new BlogPostPhotoGalleryTask(getActivity(), this, WebAPIUtils.getBlogPostPhotoGalleryPara(getApplicationContext(), 1, 24));
            photoGalleryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        } else {
            if (viewpager == null) {
                return;
            }
            //いま表示されているviewを特定
            View selectedView = null;
            for (int i = 0; i < viewpager.getChildCount(); i++) {
                // Each pager child's tag is read as the page index it displays, which is how the
                // visible page is found.
                if (viewpager.getCurrentItem() == (int) viewpager.getChildAt(i).getTag()) {
                    selectedView = viewpager.getChildAt(i);
                    break;
                }
            }
            if (selectedView == null) return;
            // A page has 8 slots, matching the divisions by 8 in getCount and requestPhotos.
            for (int i = 0; i < 8; i++) {
                LinearLayout galleryItem = null;
                switch (i) {
                    case 0:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item1);
                        break;
                    case 1:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item2);
                        break;
                    case 2:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item3);
                        break;
                    case 3:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item4);
                        break;
                    case 4:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item5);
                        break;
                    case 5:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item6);
                        break;
                    case 6:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item7);
                        break;
                    case 7:
                        galleryItem = selectedView.findViewById(R.id.blog_post_gallery_item8);
                        break;
                }
                // A slot tagged Boolean false has not loaded its thumbnail; if no download is
                // running, the whole visible page is requested again and the scan stops.
                if ((Boolean) galleryItem.getTag() != null && ((Boolean) galleryItem.getTag()) == false) {
                    if (downloadImageTask != null && downloadImageTask.getStatus() != AsyncTask.Status.RUNNING) {
                        onPageSelected(viewpager.getCurrentItem());
                        return;
                    }
                }
            }

        }
    }

    /**
     * トラックバックとカテゴリの表示を切り替える。
     *
     */
    private void toggleShareMenu() {
        // Trackback and the "what are you doing" row are shown only for scope 0; the category
        // cell's background switches because it becomes the bottom cell when the rows below it are
        // gone.
        findViewById(R.id.blog_post_layout_trackback).setVisibility(blogPostBean.getPublishScopeId() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.blog_post_checkedTxt_what_doing).setVisibility(blogPostBean.getPublishScopeId() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.blog_post_layout_category).setBackgroundResource(blogPostBean.getPublishScopeId() == 0 ? R.drawable.cell_onoff : R.drawable.cell_bottom_onoff);
        findViewById(R.id.blog_post_checkedTxt_what_doing).setBackgroundResource(blogPostBean.getPublishScopeId() == 0 ? R.drawable.cell_bottom_onoff : R.drawable.cell_onoff);
    }

    @Override
    public void onCancelDialog(int dialogId) {
        // Cancelling the progress dialog stops every running request and every inline image load.
        if (dialogId == DialogConst.PROGRESS) {
            CommonUtils.debugLog("PROGRESS Dialog Cancelled.");
            if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
            if (photoTask != null && photoTask.getStatus() == AsyncTask.Status.RUNNING) {
                photoTask.cancel(true);
            }
            if (categoryTask != null && categoryTask.getStatus() == AsyncTask.Status.RUNNING) {
                categoryTask.cancel(true);
            }

            cancelAllInitLoadTasks();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            // 接続中ダイアログ
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                // The dialog can be cancelled with back but not by touching outside, so
                // onCancelDialog is the cancel path.
                progressDialog.setCancelable(true);
                return progressDialog;
            // 日付選択
            case DialogConst.DATE:
                return new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int setYear, int setMonth, int setDay) {
                        // Future dates are refused with a toast and the previous date stays
                        // selected.
                        if (DateUtils.isFuture(setYear, setMonth, setDay)) {
                            // 未来の日付の場合は、設定できない
                            Toast.makeText(getApplicationContext(), R.string.blog_post_cant_setting_future_date, Toast.LENGTH_SHORT).show();
                        } else {
                            year = setYear;
                            month = setMonth;
                            day = setDay;
                            calendar.set(year, month, day);
                            String setDate = String.format(getString(R.string.blog_post_date), year, month + 1, day, sdf.format(calendar.getTime()));
                            dateBtn.setText(setDate);
                        }
                    }
                }, year, month, day);
            // カテゴリの選択
            case DialogConst.BLOG_CATEGORY:
                AlertDialog.Builder categoryDialog = new AlertDialog.Builder(getActivity());
                // Items are built from categoryList at creation time; index 0 is the "no category"
                // entry with id "0".
                String[] items = new String[categoryList.size()];
                int i = 0;
                for (BlogCategoryBean bean : categoryList) {
                    items[i] = bean.getName();
                    i++;
                }
                categoryDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // The chosen index is kept so saveTemporary can pick the same category
                        // bean from categoryList.
                        currentCategory = position;
                        categoryTxt.setText(categoryList.get(currentCategory).getName());
                        blogPostBean.setCategoryId(categoryList.get(currentCategory).getId());
                    }
                });
                return categoryDialog.create();
            // 写真削除
            case DialogConst.DELETE_GALLERY_PHOTO:
                AlertDialog.Builder photoDeleteDialog = new AlertDialog.Builder(getActivity());
                photoDeleteDialog.setTitle(R.string.dialog_title_confirm);
                photoDeleteDialog.setMessage(R.string.dialog_delete_blog_image);
                photoDeleteDialog.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A delete request carries no image path and only the photo id chosen in
                        // deleteGalleryPhoto.
                        List<NameValuePair> params = WebAPIUtils.getBlogPostAddPhotoPara(getApplicationContext(), null, deletePhotoId);
                        task = new BaseTask(getActivity(), BlogPostFragment.this, params, galleryPhotoDeleteListener);
                        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                    }
                });
                photoDeleteDialog.setNegativeButton(R.string.dialog_btn_no, null);
                return photoDeleteDialog.create();
            // 戻る
            case DialogConst.COMMON_POST_BACK:
                AlertDialog.Builder backDialog = new AlertDialog.Builder(getActivity());
                backDialog.setItems(R.array.common_post_back_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Back menu: item 0 saves a device draft, item 1 quits and discards
                        // auto-save data and cached images.
                        switch (which) {
                            case 0:// ドラフト保存
                                //ハッシュタグが設定されたまま閉じようとしている場合、警告を出す
                                if (!StringUtils.isEmpty(blogPostBean.getTag())) {
                                    showDialog(DialogConst.TAG_MESSAGE_SAVE_CONFIRMATION);
                                } else {
                                    // A device draft is saved directly only when no user list or
                                    // list id is selected; otherwise the user is warned that the
                                    // selection will not be kept.
                                    if (StringUtils.isEmpty(blogPostBean.getPublishScopeUserIdList()) && StringUtils.isEmpty(blogPostBean.getPublishListId())) {
                                        AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション", getString(R.string.event_action_post_blog), getString(R.string.event_label_blog_post_device_draft), null);
                                        // The screen closes only if the draft row was written, but
                                        // the auto-save draft is deleted in either case.
                                        if (saveTemporary()) {
                                            deleteCacheImage();
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                        //自動保存のデータは、これでもういらない。
                                        deleteTemporaryAutoSaveData();
                                    } else {
                                        //公開ユーザーが選択されている場合は、保存されないことを警告する
                                        showDialog(DialogConst.MESSAGE_SAVE_CONFIRMATION);
                                    }
                                }
                                break;
                            case 1:// 終了
                                deleteTemporaryAutoSaveData();
                                deleteCacheImage();
                                finish();
                                break;
                        }
                    }
                });
                return backDialog.create();
            case DialogConst.BLOG_PUBLISH_SCOPE:
                AlertDialog.Builder publishScopeDialog = new AlertDialog.Builder(getActivity());
                publishScopeDialog.setItems(publishScopeArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // 4番目の項目は何もしない
                        if (position == 3) {
                            return;
                        }
                        updatePublishScopeId(position);
                    }
                });
                return publishScopeDialog.create();
            // 公開確認
            case DialogConst.COMMON_POST: {
                AlertDialog.Builder postDialog = new AlertDialog.Builder(getActivity());
                postDialog.setItems(R.array.blog_post_post_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // Post menu: item 0 publishes, item 1 stores a web draft; both require
                        // validatePublishScope to pass.
                        if (position == 0) {// 投稿する
                            if (validatePublishScope()) {
                                // The analytics label is chosen by case: edit (KEY_URL_BEAN
                                // present), new with a trackback, or new without; the last also
                                // sets hashtag and image options and clears them after sending.
                                if( baseBundle != null &&
                                    baseBundle.containsKey("KEY_URL_BEAN")) {
                                    // Labelの指定
                                    final String GA_EVENT_NAME = insertItemGAEventTag.isEmpty() ? 
                                            getString(R.string.event_label_blog_post_edit) : getString(R.string.event_label_blog_post_edit) + "_" + insertItemGAEventTag;
    
                                    // 記事編集
                                    AnalyticsUtils.sendAction(getMyActivity(),
                                            "ユーザーアクション",
                                            getString(R.string.event_action_post_blog),
                                            GA_EVENT_NAME,
                                            null);
                                } else if ( urlForTrackBack != null && !urlForTrackBack.isEmpty() &&
                                        titleForTrackBack != null && !titleForTrackBack.isEmpty() &&
                                        relUrl != null && !relUrl.isEmpty() ) {
                                    // 新規(本文タグあり)
                                    // Labelの指定
                                    AnalyticsUtils.sendAction(getMyActivity(),
                                            "ユーザーアクション",
                                            getString(R.string.event_action_post_blog),
                                            getString(R.string.event_label_blog_post_new_with_tb),
                                            null);
                                } else {
                                    // 新規(本文タグなし)

                                    // Option/Image/Labelの指定
                                    if (StringUtils.isEmpty(blogPostBean.getTag())) {
                                        AnalyticsUtils.setPostOption(getApplicationContext(), getApplicationContext().getString(R.string.event_label_no_hash_tag));
                                    } else {
                                        AnalyticsUtils.setPostOption(getApplicationContext(), getApplicationContext().getString(R.string.event_label_exist_hash_tag));
                                    }
                                    if (StringUtils.isEmpty(imagePath) && StringUtils.isEmpty(imageUrl)) {
                                        AnalyticsUtils.setPostImageOption(getMyActivity(), getApplicationContext().getString(R.string.event_label_no_image));
                                    } else {
                                        AnalyticsUtils.setPostImageOption(getMyActivity(), getApplicationContext().getString(R.string.event_label_exist_image));
                                    }
                                    // 投稿
                                    final String GA_EVENT_NAME = insertItemGAEventTag.isEmpty() ?
                                            getString(R.string.event_label_blog_post_new) : getString(R.string.event_label_blog_post_new) + "_" + insertItemGAEventTag;

                                    AnalyticsUtils.sendAction(getMyActivity(),
                                            "ユーザーアクション",
                                            getString(R.string.event_action_post_blog),
                                            GA_EVENT_NAME,
                                            null);

                                    // オプション、画像の状態を送信したので、状態をクリアします。
                                    AnalyticsUtils.setPostOption(getApplicationContext(), "");
                                    AnalyticsUtils.setPostImageOption(getMyActivity(), "");
                                }

                                // When editing, the default "what are you doing" setting is saved
                                // only if checked; for new posts it is saved as is.
                                if( baseBundle != null &&
                                        baseBundle.containsKey("KEY_URL_BEAN")){
                                    if (whatdoingCheckedTxt.isChecked()) {
                                        PrefUtils.setDefaultNanisiteruBlog(getApplicationContext(), whatdoingCheckedTxt.isChecked());
                                    }
                                } else {
                                    PrefUtils.setDefaultNanisiteruBlog(getApplicationContext(), whatdoingCheckedTxt.isChecked());
                                }

                                postBlog(BLOG_VISIBLE);// 投稿
                            }
                        } else if (position == 1) {// Web下書き
                            if (validatePublishScope()) {
                                final String GA_EVENT_NAME = insertItemGAEventTag.isEmpty() ?
                                        getString(R.string.event_label_blog_post_web_draft) : getString(R.string.event_label_blog_post_web_draft) + "_" + insertItemGAEventTag;

                                AnalyticsUtils.sendAction(getMyActivity(),
                                        "ユーザーアクション",
                                        getString(R.string.event_action_post_blog),
                                        GA_EVENT_NAME,
                                        null);

                                //ハッシュタグは保存されないため、警告を出す
                                if (!StringUtils.isEmpty(blogPostBean.getTag())) {
                                    new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                                            .setMessage(R.string.dialog_confrim_hash_tag_will_not_be_saved)
                                            .setNegativeButton(getActivity().getString(R.string.common_cancel), null)
                                            .setPositiveButton(getActivity().getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    postBlog(BLOG_INVISIBLE);
                                                }
                                            }).show();
                                } else {
                                    postBlog(BLOG_INVISIBLE);
                                }
                            }
                        }
                    }
                });
                return postDialog.create();
            }
            // 画像削除確認
            case DialogConst.DELETE_PHOTO:
                AlertDialog.Builder deleteImageDialog = new AlertDialog.Builder(getActivity());
                deleteImageDialog.setTitle(R.string.dialog_title_confirm);
                deleteImageDialog.setMessage(R.string.dialog_delete_image);
                deleteImageDialog.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every cover source (bitmap, URI, local path, URL and bean path)
                        // so neither posting nor drafts keep the image, and also clears the whole
                        // cache folder.
                        deleteCacheImage();
                        mainImage.setImageDrawable(null);
                        mainPhotoBmp = null;
                        mainPhotoUri = null;
                        imagePath = null;
                        imageUrl = null;
                        mainImageDeleteBtn.setVisibility(View.GONE);
                        showTitleImageLayout();
                        if( blogPostBean != null) {
                            blogPostBean.setImagePath(null);
                        }
                    }
                });
                deleteImageDialog.setNegativeButton(R.string.dialog_btn_no, null);
                return deleteImageDialog.create();
            // 自動保存データが存在する場合は、上書きして良いか確認
            case DialogConst.CONFIRM_USED_AUTO_SAVE_DATA:
                AlertDialog.Builder checkAutoSaveDialog = new AlertDialog.Builder(getActivity());
                checkAutoSaveDialog.setTitle(R.string.dialog_title_confirm);
                checkAutoSaveDialog.setMessage(R.string.dialog_confrim_used_backup_data);
                checkAutoSaveDialog.setPositiveButton(R.string.dialog_btn_yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Restoring loads the auto-save draft into blogPostBean, so that
                                // stored row becomes the draft being edited, then clears the
                                // stored id.
                                int autoSaveDraftId = PrefUtils.getAutoSaveBlogDraftId(getApplicationContext());
                                loadDraftData(autoSaveDraftId);
                                PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(),0 );
                                //公開ユーザー選択は保存されていないため、ユーザーに通知する
                                if (blogPostBean.getPublishScopeId() == 2) {
                                    Toast.makeText(getApplicationContext(), R.string.blog_post_publish_users_not_saved, Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                checkAutoSaveDialog.setNegativeButton(R.string.dialog_btn_no,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            	PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(),0 );
                            }
                        });
                return checkAutoSaveDialog.create();
            case DialogConst.MESSAGE_SAVE_CONFIRMATION:
            case DialogConst.TAG_MESSAGE_SAVE_CONFIRMATION:
                // One dialog serves both warnings and differs only in its message; confirming
                // saves the device draft the same way as the back menu does.
                AlertDialog.Builder confirmDraftDialog = new AlertDialog.Builder(getActivity());
                if (id == DialogConst.MESSAGE_SAVE_CONFIRMATION) {
                    confirmDraftDialog.setMessage(R.string.dialog_confrim_publish_scope_will_not_be_saved);
                } else {
                    confirmDraftDialog.setMessage(R.string.dialog_confrim_hash_tag_will_not_be_saved);
                }
                confirmDraftDialog.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Activity,Category,Label,EventNameの指定
                        String gaEventName = getString(R.string.event_label_blog_post_device_draft);

                        AnalyticsUtils.sendAction(getMyActivity(),
                                "ユーザーアクション",
                                getString(R.string.event_action_post_blog),
                                gaEventName,
                                null);

                        if (saveTemporary()) {
                            deleteCacheImage();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        // 自動保存のデータは、これでもういらない。
                        deleteTemporaryAutoSaveData();
                    }
                });
                confirmDraftDialog.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                return confirmDraftDialog.create();
        }

        return super.onCreateDialog(id);
    }

    /**
     * リサイズした状態の表紙写真を表示するためのレイアウトのVisibleを切り替える。
     */
    private void showTitleImageLayout() {
        // Visibility follows the bitmap only, so callers must set or clear mainPhotoBmp first.
        if (mainPhotoBmp != null) {
            titleImageLayout.setVisibility(View.VISIBLE);
            noTitleImageLayout.setVisibility(View.GONE);
        } else {
            titleImageLayout.setVisibility(View.GONE);
            noTitleImageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 表紙写真を取得して、サムネイルと共に表示を切り替える。
     */
    private void updateTitleImage() {
        // Acts only when no cover bitmap is loaded: a local path is read from blogPostBean's image
        // path rather than the imagePath field, and a failed read shows a toast; a URL starts a
        // PhotoTask that is given this fragment.
        if (mainPhotoBmp == null) {
            if (imagePath != null) {
                mainPhotoBmp = ImageUtils.getBitmapFromPath(blogPostBean.getImagePath());
                if( mainPhotoBmp == null ) {
                    Toast.makeText(getApplicationContext(), R.string.common_image_not_found, Toast.LENGTH_SHORT).show();
                } else {
                    mainImage.setImageBitmap(mainPhotoBmp);
                    mainImageDeleteBtn.setVisibility(View.VISIBLE);
                }
            } else if (imageUrl != null) {
                photoTask = new PhotoTask(getActivity(), this);
                photoTask.execute(imageUrl);
            }
        }

        showTitleImageLayout();
    }

    /**
     * 投稿処理を行う。
     */
    private void postBlog(String visibleFlg) {
        // Copies the editor state into the bean; the body goes through getPostMainTxt so inline
        // images turn back into their original tags.
        blogPostBean.setTitle(title.getText().toString().trim());
        blogPostBean.setContext(getPostMainTxt());
        blogPostBean.setBlogDate(StringUtils.concatChar("/", year, month + 1, day));

        // Image priority: local path, then remote URL, otherwise null so no image is sent.
        if (!StringUtils.isEmpty(imagePath) ) {
            blogPostBean.setImagePath(imagePath);
        } else if( !StringUtils.isEmpty(imageUrl)) {
            blogPostBean.setImagePath(imageUrl);
        } else if (StringUtils.isEmpty(imagePath) && StringUtils.isEmpty(imageUrl)){
            blogPostBean.setImagePath(null);
        }
        // Common
        blogPostBean.setPostNanisiteru(whatdoingCheckedTxt.isChecked() ? "1" : "0");
        // The trackback trio is stored only when all three are non-empty; relUrl alone is still
        // stored when present.
        if (urlForTrackBack != null && !urlForTrackBack.isEmpty() && titleForTrackBack != null && !titleForTrackBack.isEmpty() && relUrl != null && !relUrl.isEmpty()) {
            blogPostBean.setUrlForTrackBack(urlForTrackBack);
            blogPostBean.setTitleForTrackBack(titleForTrackBack);
            blogPostBean.setRelUrl(relUrl);
        }
        if (relUrl != null  && !relUrl.isEmpty()) {
            blogPostBean.setRelUrl(relUrl);
        }

        // The post goes to update.aspx, and postListener cleans up and closes the screen
        // afterwards.
        List<NameValuePair> params = WebAPIUtils.getBlogPostPara(getApplicationContext(), blogPostBean, visibleFlg, null);
        task = new BaseTask(getActivity(), this, params, postListener);
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    /**
     * 非同期タスクをキャンセルする。
     */
    private void cancelAllInitLoadTasks(){
        // Cancels inline image loads that are still running; tasks already finished are left
        // alone.
        if (initLoadImageTaskList != null) {
            for (LoadImageTask task : initLoadImageTaskList) {
                if (task.getStatus() == AsyncTask.Status.RUNNING) {
                    CommonUtils.debugLog("loadImageTask cancelled.");
                    task.cancel(true);
                }
            }
        }
        Spannable sp = (SpannableStringBuilder)main.getText();
        Annotation[] allAnno = sp.getSpans(0, sp.length(), Annotation.class);
        List<Annotation> listAnno = new ArrayList<>(Arrays.asList(allAnno));
        for (Iterator<Annotation> it = listAnno.iterator(); it.hasNext();) {
            Annotation anno = it.next();
            String annoKey = anno.getKey();
            if ("EMBEDDING".equals(annoKey)) {
                it.remove();
            }
        }
    }

    /**
     * 選択した公開範囲に更新する。
     * 親切丁寧な警告を出す都合上、切り離した。
     *
     * @param id int
     */
    private void updatePublishScopeId(final int id){
        // Switching from scope 0 to scope 1 or 2 while hashtags exist asks to clear them first;
        // cancelling keeps the old scope and tags.
        if (blogPostBean.getPublishScopeId() == 0 && (id == 1 || id == 2) && (!StringUtils.isEmpty(blogPostBean.getTag()))) {
            final Context dialogContext = getActivity();
            androidx.appcompat.app.AlertDialog.Builder confirmDialog = new androidx.appcompat.app.AlertDialog.Builder(dialogContext)
                        .setMessage(R.string.blog_hash_dialog_title)
                        .setNegativeButton(dialogContext.getString(R.string.common_cancel), null)
                        .setPositiveButton(dialogContext.getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                blogPostBean.setTag(""); // ハッシュタグをクリア
                                hashTagList.removeAllViews();
                                updatePublishScopeIdSub(id);
                            }
                        });
            confirmDialog.show();
        } else {
            updatePublishScopeIdSub(id);
        }
    }

    /**
     * 選択した公開範囲に更新した後の処理
     * 親切丁寧な警告を出す都合上、切り離した。
     *
     * @param id int
     */
    private void updatePublishScopeIdSub(int id) {
        // The scope id is stored and shown using the same index into publishScopeArray.
        blogPostBean.setPublishScopeId(id);
        publishScopeTxt.setText(publishScopeArray[id]);

        if( !StringUtils.isEmpty(blogPostBean.getTag())) {
            noHashTagViewLayout.setVisibility(View.GONE);
            hashTagScrollViewLayout.setVisibility(View.VISIBLE);
        } else {
            noHashTagViewLayout.setVisibility(View.VISIBLE);
            hashTagScrollViewLayout.setVisibility(View.GONE);
        }

        if (id == 0) {
        	hashTagText.setVisibility(View.VISIBLE);
        	hashTagNotAddText.setVisibility(View.GONE);
        } else {
        	hashTagText.setVisibility(View.GONE);
        	hashTagNotAddText.setVisibility(View.VISIBLE);
        }

        toggleShareMenu();
        // Scope 2 opens user selection with the contents id and the previous id; the result comes
        // back through onFragmentResult as REQUEST_CODE_SELECT_USERS.
        if (id == 2) {
            PublishUsersSelectFragment fragment = new PublishUsersSelectFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_CID", blogPostBean.getContentsId());
            bundle.putString("KEY_CID_BEFORE", contentsIdTemp);
            bundle.putInt("KEY_FROM_SELECT_USERS", 8);
            if (!StringUtils.isEmpty(blogPostBean.getPublishScopeUserIdList())) {
                bundle.putString("KEY_SELECT_LIST", blogPostBean.getPublishScopeUserIdList());
            }
            pushFragmentForResult(this, fragment, bundle, IntentConst.REQUEST_CODE_SELECT_USERS);
        } else {
        	// 他の公開範囲へ変更された場合は値を消しておく
            blogPostBean.setPublishScopeUserIdList(null);
            blogPostBean.setPublishListId(null);
            contentsIdTemp = null;
        }
    }

    /**
     * ユーザーの複数選択をバリデートする。
     *
     */
    public boolean validatePublishScope() {
        //公開ユーザーからデータを新規作成していいのは、何も選択していないときに限る
        //公開ユーザーから編集する場合は、ユーザー選択を変えてもいいことにします。
        if (blogPostBean.getPublishScopeId() == 2 && (StringUtils.isEmpty(blogPostBean.getContentsId()) || publishScopeIdOriginal != 2)
                && StringUtils.isEmpty(blogPostBean.getPublishScopeUserIdList()) && StringUtils.isEmpty(blogPostBean.getPublishListId())) {
            Toast.makeText(getApplicationContext(), R.string.validation_publish_users, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * 写真削除を行う。
     *
     * @param position int
     */
    public void deleteGalleryPhoto(int position) {
        // Remembers which photo to delete; the request is sent only after the confirmation dialog.
        deletePhotoId = photoList.get(position).getId();
        showDialog(DialogConst.DELETE_GALLERY_PHOTO);
    }

    /**
     * ブログ詳細の取得結果をセットする。
     *
     * @param result JSONObject
     */
    public void setBlogPostBean(JSONObject result) {
        // Every key is read with getString or getInt, so a missing key throws JSONException, which
        // is only logged and leaves the fields set up to that point.
        try {
            categoryBean = new BlogCategoryBean();
            categoryBean.setId(result.getString("categoryuserid"));
            categoryBean.setName(result.getString("categoryusername"));
            blogPostBean.setContentsId(result.getString("id"));
            blogPostBean.setCategoryId(result.getString("categoryuserid"));
            blogPostBean.setCategoryName(result.getString("categoryusername"));
            blogPostBean.setTitle(result.getString("title"));
            // Server text uses CRLF line breaks; converting to LF keeps the EditText and the
            // image-tag matching consistent.
            blogPostBean.setContext(result.getString("text").replace("\r\n", "\n"));
            blogPostBean.setImagePath(result.getString("imageurl"));
            blogPostBean.setBlogDate(result.getString("blogdate"));
            blogPostBean.setPublishScopeId(result.getInt("publishscope"));
            blogPostBean.setTag(result.getString("tag"));

		    LayoutInflater inflater = getInflater();
            updateHashTag(blogPostBean.getTag(),inflater);

            //ここでも公開範囲のidoriginalを保持してみます。
            if (blogPostBean.getPublishScopeId() == 0) {
            	hashTagText.setVisibility(View.VISIBLE);
            	hashTagNotAddText.setVisibility(View.GONE);
            } else {
            	hashTagText.setVisibility(View.GONE);
            	hashTagNotAddText.setVisibility(View.VISIBLE);
            };
            // Records the loaded scope so validatePublishScope allows editing a scope 2 post
            // without choosing users again.
            publishScopeIdOriginal = result.getInt("publishscope");

            // The share rows are toggled only for non-zero scopes; for scope 0 they keep their
            // current visibility.
            if (blogPostBean.getPublishScopeId() != 0) {
                toggleShareMenu();
            }
            title.setText(blogPostBean.getTitle());
            main.setText(blogPostBean.getContext());
            categoryTxt.setText(blogPostBean.getCategoryName());
            publishScopeTxt.setText(publishScopeArray[blogPostBean.getPublishScopeId()]);

            if (blogPostBean.getUrlForTrackBack() != null && !blogPostBean.getUrlForTrackBack().isEmpty() && blogPostBean.getTitleForTrackBack() != null && !blogPostBean.getTitleForTrackBack().isEmpty() && blogPostBean.getRelUrl() != null && !blogPostBean.getRelUrl().isEmpty()) {
                trackbackTxt.setText(blogPostBean.getTitleForTrackBack());
                titleForTrackBack = blogPostBean.getTitleForTrackBack();
                urlForTrackBack = blogPostBean.getUrlForTrackBack();
                relUrl = blogPostBean.getRelUrl();

            }
            // Setting imageUrl makes the updateTitleImage call that follows in
            // getBlogDetailListener download the cover.
            imageUrl = result.getString("imageurl");
            // blogdate is expected as "year/month/day" with a 1-based month.
            String[] tempBlogDates = blogPostBean.getBlogDate().split("/");
            year = Integer.parseInt(tempBlogDates[0]);
            month = Integer.parseInt(tempBlogDates[1]) - 1;
            day = Integer.parseInt(tempBlogDates[2]);
            calendar.set(year, month, day);
            dateBtn.setText(String.format(getString(R.string.blog_post_date), year, month + 1, day, sdf.format(calendar.getTime())));

            // Dialog表示中に背面のEditTextにカーソルが表示されないようにする
            CommonUtils.setCursorEditText(title);
            CommonUtils.setCursorEditText(main);

            // 本文に含まれる画像をダウンロードする。
            getBodyEmbeddedImages();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 入力された値を一時保存する。
     *
     */
    private boolean saveTemporary() {
        // Saves blogPostBean as the device draft and reports the outcome with a toast.
        boolean result = saveTemporary(blogPostBean);
        if(result) {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft, Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft_fail, Toast.LENGTH_LONG).show();
        }
        return result;
    }

    /**
     * ドラフト以外（自動保存）用の一時保存を行う。
     *
     */
    private boolean saveTemporaryAutoSaveData() {
        // The bean's draft id, read after saving, is stored in preferences so the next plain
        // launch can offer to restore it.
        boolean isSaved = saveTemporary(blogAutoSaveBean);
        if (isSaved) {
            int draftId = blogAutoSaveBean.getDraftId();
            PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(), draftId);
            return true;
        }
        return false;
    }

    /**
     * 一時保存を行う。
     *
     * @param bean BlogPostBean
     */
    private boolean saveTemporary(BlogPostBean bean) {

        // When a cover URI exists, the cover bitmap is written at quality 100 into app-specific
        // storage under the URI's file name; if that write fails, no draft row is written.
        Pair<Boolean, String> filePair = null;
        boolean result = true;

        if(mainPhotoUri != null) {
            int setDraftId = 0;
            if (bean.getDraftId() == 0) {
                setDraftId = SQLiteSeqDao.getMaxId(getApplicationContext());
            } else {
                setDraftId = bean.getDraftId();
            }

            //新規で行う画像処理
            String path = FileUtils.uri2Path(getApplicationContext(), mainPhotoUri);
            // The file name is the last path segment, e.g. a path ending in "/DCIM/a.jpg" gives
            // "a.jpg".
            String [] pathArr = path.split("/");
            String fileUrl = pathArr[pathArr.length - 1];
            filePair =ExtBitmapKt.saveImageToAppSpecificFolder(mainPhotoBmp, fileUrl, 100);

            result = filePair.getFirst();
        }

        if(result) {
            // The category comes from categoryList when categories were loaded, otherwise from the
            // bean set by setBlogPostBean; with neither, id and name are stored as null.
            if (categoryList != null) {
                categoryBean = categoryList.get(currentCategory);
            }

            bean.setUserId(PrefUtils.getUserId(getApplicationContext()));
            bean.setCategoryId(categoryBean == null ? null : categoryBean.getId());
            bean.setCategoryName(categoryBean == null ? null : categoryBean.getName());
            bean.setTitle(title.getText().toString().trim());
            bean.setContext(getPostMainTxt());
            bean.setPostNanisiteru(whatdoingCheckedTxt.isChecked() ? "1" : "0");
            bean.setBlogDate(StringUtils.concatChar("/", year, month + 1, day));

            if( titleForTrackBack != null && !titleForTrackBack.isEmpty() &&
                    urlForTrackBack != null && !urlForTrackBack.isEmpty() &&
                    relUrl != null && !relUrl.isEmpty() ) {
                bean.setTitleForTrackBack(titleForTrackBack);
                bean.setUrlForTrackBack(urlForTrackBack);
                bean.setRelUrl(relUrl);
            }
            // The scope index is found by comparing the shown text with each publishScopeArray
            // entry using ==, which tests reference identity rather than content.
            for (int i = 0; i < publishScopeArray.length; i++) {
                if (publishScopeTxt.getText() == publishScopeArray[i]) {
                    bean.setPublishScopeId(i);
                    if (bean.getPublishScopeId() == 0) {
                    	hashTagText.setVisibility(View.VISIBLE);
                    	hashTagNotAddText.setVisibility(View.GONE);
                    } else {
                    	hashTagText.setVisibility(View.GONE);
                    	hashTagNotAddText.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Without a new cover URI an existing bitmap or URL keeps the bean's current path;
            // only when neither exists is the path cleared.
            if( mainPhotoUri == null ) {
                if( mainPhotoBmp != null || imageUrl != null ) {
                    //ここは既存のイメージはそのままにし、new画像があるなしだけで切り替えている。
                } else {
                    bean.setImagePath(null);
                }
            } else {
                if( filePair != null && filePair.getFirst()) {
                    bean.setImagePath( filePair.getSecond() );
                } else {
                    bean.setImagePath(null);
                }
            }

            // The draft is written through BlogDao and its success becomes the return value.
            result = BlogDao.setBlog(getApplicationContext(), bean);
        }

        return result;
    }

    /**
     * 削除を行う。
     */
    public void deleteTemporary() {
        deleteTemporary(blogPostBean);
    }

    /**
     * 自動保存データの削除を行う。
     */
    public void deleteTemporaryAutoSaveData() {
        // Deletes the auto-save row, clears its stored id and stops further auto-saves.
        deleteTemporary(blogAutoSaveBean);
        PrefUtils.setAutoSaveBlogDraftId(getApplicationContext(), 0);
        setAutoSaveEnable(false);
    }

    /**
     * 下書きを削除する。
     *
     * @param bean BlogPostBean
     */
    private void deleteTemporary(BlogPostBean bean) {
        // The bean's draft id is passed as is, including 0 for a bean never saved.
        if( bean != null) {
            BlogDao.deleteBlog(getApplicationContext(), bean.getDraftId());
        }
    }

    /**
     * フッターの表示を切り替える。
     *
     * @param visible
     */
    public void setFootterVisibility(int visible) {
        // The panel matching footterState is made visible even when the footer itself is hidden;
        // the hidden parent keeps it off screen.
        if (visible == View.VISIBLE) {
            footterLayout.setVisibility(View.VISIBLE);
        }
        else {
            footterLayout.setVisibility(View.GONE);
        }
        galleryLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        switch (footterState) {
            case FOOTTER_STATE_GALLERY:
                galleryLayout.setVisibility(View.VISIBLE);
                break;
            case FOOTTER_STATE_SETTING:
                settingLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * フッターにて写真を選択しに行く画面からもどってきたときに使う写真のセットを行う。
     *
     * @param tempPhotoList ArrayList<BlogPostPhotoBean>
     */
    public void setViewPager(ArrayList<BlogPostPhotoBean> tempPhotoList) {
        // The first batch builds the adapter and shows page 0; later batches are appended and the
        // current page is reloaded.
        if (photoList == null) {
            findViewById(R.id.blog_post_layout_progressBar).setVisibility(View.GONE);
            photoList = tempPhotoList;
            viewpager = findViewById(R.id.blog_post_photo_gallery_viewpager);
            viewpager.setVisibility(View.VISIBLE);
            viewpager.setAdapter(new BlogPostPhotoGalleryAdapter(getApplicationContext(), this, tempPhotoList, galleryPhotoNum));
            viewpager.setOnPageChangeListener(this);
            onPageSelected(0);
        } else {
            photoList.addAll(tempPhotoList);
            viewpager.getAdapter().notifyDataSetChanged();
            onPageSelected(viewpager.getCurrentItem());
        }
    }

    public int getCount(int listSize) {
        // Pages of 8: while fewer photos are loaded than the total, one extra page is always added
        // for loading more, e.g. 16 of 30 gives 3 pages, while 16 of 16 gives 2.
        if (listSize < galleryPhotoNum) return (listSize / 8) + 1;
        else return (listSize / 8) + ((listSize % 8 == 0) ? 0 : 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        //いま表示されているviewを特定
        View selectedView = null;
        // Finds the pager child tagged with this page; if it has not been created yet, nothing is
        // requested.
        for (int i = 0; i < viewpager.getChildCount(); i++) {
            if (position == (int) viewpager.getChildAt(i).getTag()) {
                selectedView = viewpager.getChildAt(i);
                break;
            }
        }
        if (selectedView == null) return;
        requestPhotos(position, null, selectedView);
    }

    /**
     * A page inside the loaded range downloads its thumbnails starting at index page*8; a page
     * past it fetches the next 24 from the server, e.g. 24 loaded requests server page 2.
     */
    public void requestPhotos(int page, ArrayList<BlogPostPhotoBean> currentPhotoList, View pagerItem) {
        if (currentPhotoList == null) currentPhotoList = photoList;
        int internalPageSize = ((currentPhotoList.size() / 8) + ((currentPhotoList.size() % 8 == 0) ? 0 : 1));
        if (page <= internalPageSize - 1) {
            downloadImageTask = new BlogGalleryImageTask(pagerItem, getActivity(), R.id.blog_post_gallery_item1, currentPhotoList, page, 0);
            downloadImageTask.execute(currentPhotoList.get(page * 8).getThumb());
        } else {
            // Only one gallery fetch runs at a time.
            if (photoGalleryTask.getStatus() == AsyncTask.Status.RUNNING) return;
            photoGalleryTask = new BlogPostPhotoGalleryTask(getActivity(), this, WebAPIUtils.getBlogPostPhotoGalleryPara(getApplicationContext(), (currentPhotoList.size() / 24) + 1, 24));
            photoGalleryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        }
    }

    /**
     * 画像を挿入する。
     *
     * @param position int
     */
    public void setPhotoTag(int position) {
        // With 75% or more of the heap in use, the raw tag is inserted at the selection between
        // newlines instead of an inline image.
        BlogPostPhotoBean selectedPhoto = photoList.get(position);

        //サイト表現強化　TAG
        final Runtime info = Runtime.getRuntime();
        long maxMemory = info.maxMemory();
        long usedMemory = info.totalMemory() - info.freeMemory();
        CommonUtils.debugLog("usedMemory, maxMemory:" + usedMemory + ", " + maxMemory);
        double usedRate = (double)usedMemory / (double)maxMemory;
        CommonUtils.debugLog("(double)usedMemory / (double)maxMemory:" + usedRate);
        if (usedRate >= 0.75) {
            if (!main.isFocused()) {
                main.requestFocus();
            }
            //保有するメモリが少ない場合はインライン画像をロードしません
            int selectionBefore = main.getSelectionStart();
            int selectionAfter = main.getSelectionEnd();
            // A negative selection means the cursor position is unknown, so nothing is inserted.
            if (selectionBefore < 0 || selectionAfter < 0) return;
            main.getText().replace(Math.min(selectionBefore, selectionAfter),
                    Math.max(selectionBefore, selectionAfter), "\n" + selectedPhoto.getTag() + "\n");
            return;
        }

        final String urlStr = selectedPhoto.getUrl();
        final String imgTag = selectedPhoto.getTag();
        LoadImageTask task = new LoadImageTask();
        task.mOnImageLoadFinishedListener = new OnImageLoadFinishedListener() {

            @Override
            public void onImageLoadFinished(Drawable drawable) {
                if (!main.isFocused()) {
                    main.requestFocus();
                }
                int selectionStart = main.getSelectionStart();
                int selectionEnd = main.getSelectionEnd();
                if (selectionStart < 0 || selectionEnd < 0) return;
                Editable editable = main.getText();

                // The "icon" source is a placeholder; the ImageGetter ignores it and returns the
                // downloaded drawable.
                String imgHtml = "<img src=\"icon\"/>";

                // 画像は表示幅の75%を上限に、アスペクト比を維持して縮小する
                CharSequence imgSpan = Html.fromHtml(imgHtml, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        try {
                            int w = drawable.getIntrinsicWidth();
                            int h = drawable.getIntrinsicHeight();
                            int v = (int) (CommonUtils.getDisplayWidth(getApplicationContext())*0.75);
                            // Sizing keeps the aspect ratio: on a 1080 px display the cap is 810,
                            // so a 1000 by 500 image becomes 810 by 405, and one 40 px wide is
                            // widened to 50; a zero width throws ArithmeticException, which is
                            // caught and yields null.
                            if (w <= v) {
                                if (w < 50) {
                                    drawable.setBounds(0, 0, 50, 50 * h / w);
                                } else {
                                    drawable.setBounds(0, 0, w, h);
                                }
                            } else {
                                drawable.setBounds(0, 0, v, (v * h / w));
                            }
                            return drawable;
                        } catch (Exception e) {
                        	CommonUtils.debugLog(e.getMessage());
                        }
                        return null;
                    }
                }, null);

                editable.replace(Math.min(selectionStart, selectionEnd),
                        Math.max(selectionStart, selectionEnd), imgSpan);
                // The EMBEDDED annotation holds the original tag so getPostMainTxt can put it back
                // in place of the image.
                Annotation anno = new Annotation("EMBEDDED", imgTag);
                editable.setSpan(anno, Math.min(selectionStart, selectionEnd),
                        Math.min(selectionStart, selectionEnd) + imgSpan.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The newline is inserted at the span's start after the span is set; with
                // SPAN_EXCLUSIVE_EXCLUSIVE the span moves right and still covers only the image.
                editable.insert(Math.min(selectionStart, selectionEnd), "\n");
                // The second newline goes after the image, offset by one for the newline just
                // inserted before it.
                editable.insert(Math.min(selectionStart, selectionEnd) + 1 + imgSpan.length(), "\n");
            }

            @Override
            public void onImageLoadFailed() {
            }

        };
        task.execute(urlStr);
    }

    //　非同期でダウンロードしてくるタスクとそのリスト
    private List<LoadImageTask> initLoadImageTaskList = null;

    /**
     * 画像のダウンロードを非同期で行う。
     */
    private void getBodyEmbeddedImages() {
        // Matches run over a plain copy of the text; setting spans does not change characters, so
        // every match's offsets remain valid while the loop runs.
        initLoadImageTaskList = new ArrayList<>();

        final Editable editable = main.getText();

        //サイト表現強化　TAG
        CommonUtils.debugLog("getBodyEmbeddedImages starts.");
        Matcher m = EMBEDDED_IMAGE_TAG_PATTERN.matcher(editable.toString());

        int imgNum = 1;
        while (m.find()) {
            initLoadImageCount = imgNum;
            String preLink = m.group(1);
            final String imgTag = m.group(2);
            String postLink = m.group(3);

            int spanStart = m.start();
            int spanEnd = m.end();

            // When only one side of the anchor was matched, that lone part is left out of the
            // replaced region; with both sides present the whole anchor and image are replaced.
            if(m.group(1) != null && m.group(3) == null) {
                spanStart += preLink.length();
            } else if(m.group(1) == null && m.group(3) != null) {
                spanEnd -= postLink.length();
            }

            String tempTag = editable.subSequence(spanStart, spanEnd).toString();

            // EMBEDDING marks a region still waiting for its image and stores its original text,
            // so the callback can tell whether the user changed it.
            final Annotation annoEmbedding = new Annotation("EMBEDDING", tempTag);
            editable.setSpan(annoEmbedding, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            LoadImageTask task = new LoadImageTask();
            final int currentNum = imgNum;
            task.mOnImageLoadFinishedListener = new OnImageLoadFinishedListener() {

                @Override
                public void onImageLoadFinished(Drawable drawable) {
                    CommonUtils.debugLog("画像のロード完了:" + currentNum);
                    int spanStart = editable.getSpanStart(annoEmbedding);
                    int spanEnd = editable.getSpanEnd(annoEmbedding);
                    // If the region was deleted or its text no longer matches the stored original,
                    // the mark is dropped and the text stays as it is.
                    if (spanStart < 0 || spanEnd < 0) {
                        editable.removeSpan(annoEmbedding);
                        return;
                    }
                    String prevTag = annoEmbedding.getValue();
                    if (!(prevTag.equals(editable.subSequence(spanStart, spanEnd).toString()))) {
                        editable.removeSpan(annoEmbedding);
                        return;
                    }

                    String imgHtml = "<img src=\"icon\"/>";
                    CharSequence imgSpan = Html.fromHtml(imgHtml, new Html.ImageGetter() {

                        @Override
                        public Drawable getDrawable(String source) {
                            try {
                                int w = drawable.getIntrinsicWidth();
                                int h = drawable.getIntrinsicHeight();
                                int v = (int) (CommonUtils.getDisplayWidth(getApplicationContext())*0.75);
                                if (w <= v) {
                                    if (w < 50) {
                                        drawable.setBounds(0, 0, 50, 50 * h / w);
                                    } else {
                                        drawable.setBounds(0, 0, w, h);
                                    }
                                } else {
                                    drawable.setBounds(0, 0, v, (v * h / w));
                                }
                                return drawable;
                            } catch (Exception e) {
                                CommonUtils.debugLog(e.getMessage());
                                return null;
                            }
                        }
                    }, null);

                    // The tag text is replaced by the image and the pending mark becomes an
                    // EMBEDDED annotation over the image span.
                    editable.replace(spanStart, spanEnd, imgSpan);
                    editable.removeSpan(annoEmbedding);
                    Annotation anno = new Annotation("EMBEDDED", prevTag);
                    editable.setSpan(anno, spanStart, spanStart + imgSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    final Runtime info = Runtime.getRuntime();
                    long maxMemory = info.maxMemory();
                    long usedMemory = info.totalMemory() - info.freeMemory();
                    CommonUtils.debugLog("usedMemory, maxMemory:" + usedMemory + ", " + maxMemory);
                    double usedRate = (double)usedMemory / (double)maxMemory;
                    CommonUtils.debugLog("(double)usedMemory / (double)maxMemory:" + usedRate);

                    // The batch counts as done when the last-numbered image finishes, not when
                    // every task has finished; if memory use reaches 75% first, the remaining
                    // loads are cancelled.
                    if (currentNum == initLoadImageCount) {
                        CommonUtils.debugLog("最後の画像のロード完了:" + currentNum);
                        Toast.makeText(getApplicationContext(), "画像ダウンロードが完了しました。", Toast.LENGTH_SHORT).show();
                        dismissDialog(DialogConst.PROGRESS);
                    } else if (usedRate >= 0.75) {
                        cancelAllInitLoadTasks();
                        Toast.makeText(getApplicationContext(), "枚数が多いため、ダウンロードできなかった画像があります。", Toast.LENGTH_LONG).show();
                        dismissDialog(DialogConst.PROGRESS);
                    }
                }

                @Override
                public void onImageLoadFailed() {
                    // A failed load keeps the tag text in the body and only drops its pending
                    // mark.
                    editable.removeSpan(annoEmbedding);

                    if (currentNum == initLoadImageCount) {
                        Toast.makeText(getApplicationContext(), "画像ダウンロードが完了しました。", Toast.LENGTH_SHORT).show();
                        dismissDialog(DialogConst.PROGRESS);
                    }
                }

            };
            task.execute(imgTag);
            initLoadImageTaskList.add(task);

            imgNum++;
        }

        // The toast and progress dialog appear after all loads have been started.
        if (initLoadImageCount > 0) {
            Toast.makeText(getApplicationContext(), "画像ダウンロード中です。", Toast.LENGTH_SHORT).show();
            showDialog(DialogConst.PROGRESS);
        }

        CommonUtils.debugLog("getBodyEmbeddedImages ends.");
    }

    /**
     * 本文を文字列として取得する
     *
     * @return String
     */
    private String getPostMainTxt() {
        // Rebuilds the body with each EMBEDDED image span replaced by its original tag; EMBEDDING
        // regions still hold their tag text and need no change.
        Spannable sp = (SpannableStringBuilder)main.getText();

        StringBuilder tempStr = new StringBuilder(sp);
        int offset = 0;

        Annotation[] allAnno = sp.getSpans(0, sp.length(), Annotation.class);

        List<Annotation> listAnno = new ArrayList<>(Arrays.asList(allAnno));

        for (Iterator<Annotation> it = listAnno.iterator(); it.hasNext();) {
            Annotation anno = it.next();
            String annoKey = anno.getKey();
            if (!"EMBEDDED".equals(annoKey)) {
                it.remove();
            }
        }

        // Spans are processed in start order so offset can accumulate: a span at index 2 of length
        // 1 replaced by a 20-character tag moves every later span 19 places right.
        Collections.sort(listAnno, new Comparator<Annotation>() {
            public int compare(Annotation arg0, Annotation arg1) {
                return sp.getSpanStart(arg0) - sp.getSpanStart(arg1);
            }
        });

        for (Annotation anno : listAnno) {
            int spanStart = sp.getSpanStart(anno);
            int spanEnd = sp.getSpanEnd(anno);

            if (spanStart < 0 || spanEnd < 0) {
                continue;
            }

            String prevTag = anno.getValue();
            tempStr.replace(spanStart + offset, spanEnd + offset, prevTag);

            offset += prevTag.length() - (spanEnd - spanStart);
        }

        return tempStr.toString();
    }

    /**
     * 画像のロードタスクのクラス。
     */
    private class LoadImageTask extends AsyncTask <String,Integer,Bitmap> {
        public OnImageLoadFinishedListener mOnImageLoadFinishedListener;

        @Override
        protected void onPreExecute() {
            CommonUtils.debugLog("LoadImageTask onPreExecute starts.");
            super.onPreExecute();
        }

        // ここで重い処理をする
        @Override
        protected Bitmap doInBackground(String... params) {
            // The parameter is an image URL; the cache is keyed by the raw, undecoded string.
            String imgTag = params[0];

            if (imgTag == null) return null;

            CommonUtils.debugLog("LoadImageTask doInBackground started." + "url:" + imgTag);

            // CacheにImageがあるかチェック
            Bitmap bitmap = CacheUtils.ImageCache.getImage(imgTag);

            if (bitmap != null) {
                CommonUtils.debugLog("LoadImageTask doInBackground cache hit." + "url:" + imgTag);
                return bitmap;
            } else {
                CommonUtils.debugLog("LoadImageTask doInBackground cache didn't hit." + "url:" + imgTag);
                try {
                    // The URL is decoded and spaces are re-encoded, so "a%2fb c" becomes
                    // "a/b%20c"; the bitmap is bounded by 300 by 300.
                    String imgTagAfterDecode = URLDecoder.decode(imgTag, "utf-8").replace(" ", "%20");
                    bitmap = ImageUtils.getBitmapFromURL(imgTagAfterDecode, 300, 300);
                    if (bitmap == null) {
                        CommonUtils.debugLog("LoadImageTask doInBackground ended unsuccessfully. Not Found." + "url:" + imgTag);
                        return null;
                    }
                    CacheUtils.ImageCache.setImage(imgTag, bitmap);
                    CommonUtils.debugLog("LoadImageTask doInBackground ended successfully." + "url:" + imgTag);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            return bitmap;
        }

        // このメソッドはUI Threadによって呼ばれるので、UI変更可能
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            CommonUtils.debugLog("LoadImageTask onPostExecute starts.");
            super.onPostExecute(bitmap);

            // Without a bitmap the failure callback runs; with one, the bitmap is wrapped in a
            // BitmapDrawable for the success callback.
            if (bitmap == null) {
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFailed();
                }
            } else {
                if (mOnImageLoadFinishedListener != null) {
                    mOnImageLoadFinishedListener.onImageLoadFinished(new BitmapDrawable(getContext().getResources(), bitmap));
                }
            }
        }

    }

    /**
     * 写真リストをセットする。
     *
     * @param photoList ArrayList<BlogPostPhotoBean>
     */
    public void setPhotoList(ArrayList<BlogPostPhotoBean> photoList) {
        // Passing null makes the next setGallery call fetch the gallery again from page 1.
        this.photoList = photoList;
    }

    /**
     * ギャラリーの写真数をセットする。
     *
     * @param num　int
     */
    public void setGalleryPhotoNum(int num) {
        galleryPhotoNum = num;
    }

    /**
     * 一括登録やってる時はtrueです。
     *
     */
    public boolean isBulkUploading() {
        return bulkUploading;
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits the back menu decides what happens and no tasks are cancelled here;
        // otherwise running bulk uploads and inline loads are cancelled before leaving.
        if (isChangeEditData()) {
            showDialog(DialogConst.COMMON_POST_BACK);
            return;
        }
        if (bulkUploadTask != null && bulkUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            bulkUploadTask.cancel(true);
        }
        cancelAllInitLoadTasks();
        super.onBackPressed();
    }

    /**
     * 編集中のデータがあるかを判定する。
     */
    private boolean isChangeEditData() {
        // Counts as edited when the title or body is non-blank, a cover bitmap is loaded, or a
        // hashtag is set.
        return !title.getText().toString().trim().equals("") || !main.getText().toString().trim().equals("")
                || mainPhotoBmp != null || !StringUtils.isEmpty(blogPostBean.getTag());
    }

    @Override
    protected void autoSave() {
        // Auto-save writes only when there is something to keep.
        if (isChangeEditData()) {
            saveTemporaryAutoSaveData();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels a running bulk upload and inline image loads after the base finish.
        if (bulkUploadTask != null && bulkUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            bulkUploadTask.cancel(true);
        }
        cancelAllInitLoadTasks();
    }

    /**
     * 一括登録中は写真追加のボタンを無効にするための制御です。
     *
     * @param enabled boolean
     */
    public void enableAddGalleryPhotos(boolean enabled) {
        // Disables camera and gallery add buttons so a second bulk upload cannot start during one.
        findViewById(R.id.blog_post_btn_take_picture).setEnabled(enabled);
        findViewById(R.id.blog_post_btn_add_from_gallery).setEnabled(enabled);
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.blog_post_no_title_image_layout);
        setClickListener(R.id.blog_post_btn_date);
        setClickListener(R.id.blog_post_btn_post);
        setClickListener(R.id.blog_post_btn_gallery);
        setClickListener(R.id.blog_post_btn_setting);
        setClickListener(R.id.blog_post_btn_layout_change);
        setClickListener(R.id.blog_post_btn_take_picture);
        setClickListener(R.id.blog_post_btn_add_from_gallery);
        setClickListener(R.id.blog_post_layout_category);
        setClickListener(R.id.blog_post_layout_publish_scope);
        setClickListener(R.id.blog_post_delete_image);
        setClickListener(R.id.blog_post_checkedTxt_what_doing);
        setClickListener(R.id.blog_post_btn_trackback_delete);
        setClickListener(R.id.hash_tag_text);
        setClickListener(R.id.edit_text);
        setClickListener(R.id.icon_arrow_right);
    }

    @Override
    public void onClickBtn(View v) {
        // Dispatches every view registered in setOnClickListeners.
        switch (v.getId()) {
            case R.id.blog_post_no_title_image_layout:
                // Fields lose focus before the gallery opens; the picked image goes through the
                // editor and returns as the new cover.
                title.clearFocus();
                main.clearFocus();
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getMyActivity(),new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), GalleryActivity.class);
                        intent.putExtra("IS_SHOW_EDIT_BUTTON", false);
                        intent.putExtra("IS_START_EDIT_ACTIVITY_ON_FINISH_GALLERY", true);
                        startActivityForResult(intent, IntentConst.REQUEST_CODE_UPGRADE_SELECT_ONE_IMAGE);
                    }
                },true);
                break;
            case R.id.blog_post_delete_image:
                showDialog(DialogConst.DELETE_PHOTO);
                break;
            case R.id.blog_post_btn_date:
                // Removing the dialog first forces a fresh date picker initialised with the
                // current year, month and day.
                removeDialog(DialogConst.DATE);
                showDialog(DialogConst.DATE);
                break;
            case R.id.blog_post_layout_category:
                showDialog(DialogConst.BLOG_CATEGORY);
                break;
            case R.id.blog_post_layout_publish_scope:
                showDialog(DialogConst.BLOG_PUBLISH_SCOPE);
                break;
            case R.id.blog_post_btn_post:
                // The title is checked first, then the body; each failure is logged to analytics
                // and shown as a toast, and only a full pass opens the post menu.
                if (StringUtils.isEmpty(title.getText().toString().trim())) {
                    // GA定義
                    AnalyticsUtils.sendAction(getMyActivity(),
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_blog_post_validation_error),
                            null);

                    Toast.makeText(getApplicationContext(), R.string.validation_title, Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(main.getText().toString().trim())) {
                    // GA定義
                    AnalyticsUtils.sendAction(getMyActivity(),
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_blog_post_validation_error),
                            null);

                    Toast.makeText(getApplicationContext(), R.string.validation_body, Toast.LENGTH_LONG).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
                break;

            case R.id.blog_post_btn_gallery:
                // Switches to the gallery tab, records it for rebuilds, shows the footer and loads
                // the gallery if needed.
                footterState = FOOTTER_STATE_GALLERY;
                SaveStateSingleton.getInstance().setPhotoTargetIndex(footterState);
                layoutExpandFlg = false;
                ((ImageButton) findViewById(R.id.blog_post_btn_layout_change)).setImageResource(R.drawable.btn_down_onoff);
                setGallery(false);
                break;

            case R.id.blog_post_btn_layout_change:
                // Toggles the footer; expanding reloads the gallery only when the gallery tab is
                // active.
                layoutExpandFlg = !layoutExpandFlg;
                if (layoutExpandFlg) {
                    ((ImageButton) findViewById(R.id.blog_post_btn_layout_change)).setImageResource(R.drawable.btn_up_onoff);
                    closeSoftKeyboard();
                    setFootterVisibility(View.GONE);
                } else {
                    ((ImageButton) findViewById(R.id.blog_post_btn_layout_change)).setImageResource(R.drawable.btn_down_onoff);
                    setFootterVisibility(View.VISIBLE);
                    switch (footterState) {
                        case FOOTTER_STATE_GALLERY:
                            setGallery(false);
                            break;
                    }
                }
                break;

            case R.id.blog_post_btn_setting:
                layoutExpandFlg = false;
                ((ImageButton) findViewById(R.id.blog_post_btn_layout_change)).setImageResource(R.drawable.btn_down_onoff);
                footterState = FOOTTER_STATE_SETTING;
                SaveStateSingleton.getInstance().setPhotoTargetIndex(footterState);
                setFootterVisibility(View.VISIBLE);
                closeSoftKeyboard();
                // Categories are fetched when never requested, or when a previous request ended
                // without any response; each fetch starts with the "no category" entry at index 0.
                if (categoryTask == null || (!getCategoryFlg && categoryTask.getStatus() != AsyncTask.Status.RUNNING)) {
                    categoryList = new ArrayList<>();
                    BlogCategoryBean noCategoryBean = new BlogCategoryBean();
                    noCategoryBean.setId("0");
                    noCategoryBean.setName(getString(R.string.blog_post_category_no_item));
                    categoryList.add(noCategoryBean);
                    categoryTask = new BaseTask(getActivity(), this, WebAPIUtils.getBlogPostCategoryPara(getApplicationContext()), categoryListner);
                    categoryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
                }
                break;
            case R.id.blog_post_btn_take_picture:
                // Storage then camera permission; the current cover URI is stashed as the old URI
                // in SaveStateSingleton before the camera preview opens.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), o -> PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), o1 -> {
                    if (mainPhotoUri != null)
                        SaveStateSingleton.getInstance().setOldPhotoUri(mainPhotoUri);
                    Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                    intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
                    startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
                }, true),true);
                break;
            case R.id.blog_post_btn_add_from_gallery:
                PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(),o->{
			Intent intent = new Intent(getActivity(), GalleryActivity.class);
			// The gallery picker allows up to 8 images per pick, and the result goes to
			// startBulkUpload.
			intent.putExtra("MAX_SELECT_SIZE", 8);
			intent.putExtra("SELECTED_SIZE", 0);
			intent.putExtra("IS_SHOW_EDIT_BUTTON", true);
			startActivityForResult(intent, IntentConst.REQUEST_CODE_UPGRADE_SELECT_IMAGES);
		    },true);
                break;
            case R.id.blog_post_btn_trackback_delete:
                // Removing the trackback hides its row and clears all three fields, so neither
                // drafts nor posts carry it.
                findViewById(R.id.blog_post_layout_trackback).setVisibility(View.GONE);
                urlForTrackBack = null;
                titleForTrackBack = null;
                relUrl = null;
                break;
            case R.id.blog_post_checkedTxt_what_doing:
                whatdoingCheckedTxt.setChecked(!whatdoingCheckedTxt.isChecked());
                break;
            case R.id.edit_text:
            case R.id.hash_tag_text:
            case R.id.icon_arrow_right:
                // タイトルと本文からフォーカスを外す
                title.clearFocus();
                main.clearFocus();
                // ハッシュタグ画面へ遷移
        	    HashTagFragment fragment = new HashTagFragment();
        	    Bundle bundle = new Bundle();
        	    bundle.putString("KEY_HASH_TAG",blogPostBean.getTag());
    		    pushFragmentForResult(this,fragment,bundle,IntentConst.REQUEST_CODE_HASH_TAG);
		        break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Set before the result check so the base class skips its page view on return from any
        // child screen.
        notSendPVonBase = true;
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case IntentConst.REQUEST_CODE_SELECT_USERS:
                // The user selection result supplies the user list, list id and contents id for
                // later posting and revisits.
                blogPostBean.setPublishScopeUserIdList(data.getString("KEY_SELECT_LIST"));
                blogPostBean.setPublishListId(data.getString("KEY_SELECT_LIST_ID"));
                contentsIdTemp = data.getString("KEY_CID");
                CommonUtils.debugLog("PublishScopeUserIdList:" + blogPostBean.getPublishScopeUserIdList());
                CommonUtils.debugLog("PublishListId:" + blogPostBean.getPublishListId());
                CommonUtils.debugLog("contentsIdTemp:" + contentsIdTemp);
                break;
       	    case IntentConst.REQUEST_CODE_HASH_TAG: {
       	        // The hashtag screen returns the full tag string, which replaces the current
       	        // chips.
       	        String tag = data.getString("KEY_UPGRADE_TAG");
       	        updateHashTag(tag,getInflater());
       	    }
       	    break;
       }
    }

    /**
     * 一括登録が始まるときに、既存のギャラリーに仮のインスタンスを加えて、ユーザーに処理中だとわからせます。
     * 最初の写真のアップロードまで面倒み、その後のアップロードはコールバックのlistenerに任せます。
     *
     */
    private void startBulkUpload() {
        // Placeholders are inserted at the front in URI order, the list is trimmed to 24 by
        // dropping its tail, and uploads start from the last URI; e.g. 3 URIs onto 22 photos gives
        // 25, trimmed to 24.
        if (uriArray == null || uriArray.size() == 0) return;
        bulkUploading = true;
        existsFailedUpload = false;
        position = uriArray.size() - 1;
        Toast.makeText(getContext(), R.string.blog_post_now_uploading, Toast.LENGTH_SHORT).show();
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        for (int i = 0; i < uriArray.size(); i++) {
            BlogPostPhotoBean insertBean = new BlogPostPhotoBean();
            insertBean.setNowLoading(true);
            photoList.add(i, insertBean);
        }
        //24枚を表示用上限にします。
        int maximumSize = 24;
        while (photoList.size() > maximumSize) {
            photoList.remove(photoList.size() - 1);
        }

        ((BlogPostPhotoGalleryAdapter)viewpager.getAdapter()).setPhotoNum(photoList.size());
        viewpager.getAdapter().notifyDataSetChanged();

        enableAddGalleryPhotos(false);
        // Posted so the footer switch and the first upload run after the activity result has been
        // handled; this task has the same shape as the ones the bulk listener creates.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                         /*表示にスイッチする処理*/
                setFootterVisibility(View.VISIBLE);
                closeSoftKeyboard();
                viewpager.setCurrentItem(0, true);
                        /*表示にスイッチする処理ここまで*/

                viewpager.getAdapter().notifyDataSetChanged();
                addPhotoUri = uriArray.get(position);
                bulkUploadTask = new BaseTask(getActivity(), BlogPostFragment.this, null, galleryPhotoEditListenerBulk, false, true) {
                    @Override
                    protected JSONObject doInBackground(String... params) {
                        return WebAPIUtils.getJSONData(params[0], getBlogPostAddPhotoParaAfterImageResize(addPhotoUri));
                    }

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        //キャンセルされていたら、即座に戻す
                        if (this.isCancelled()) {
                            galleryPhotoEditListenerBulk.onPostExecute(null);
                        }
                    }
                };
                bulkUploadTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
            }
        });
        // Clears the singleton's photo list and saved URI so the picked photos are not handled
        // again.
        SaveStateSingleton.getInstance().setSavedPhotoUriList(null);
        SaveStateSingleton.getInstance().resetSavedPhotoUri();
    }

    /**
     * 渡されるuriが画像加工されてないものなので・・・
     */
    private List<NameValuePair> getBlogPostAddPhotoParaAfterImageResize(Uri uri) {
        // Copies the picked image into the cache folder under a name built from position; on
        // failure the path stays null and is still passed to the request.
        String imagePath = null;
        try {
            String fname = PhotoUtils.getPhotoName(position);
            Pair<Boolean, String> filePair = ExtBitmap.INSTANCE.saveImageToAppCacheFolder(getApplicationContext(), uri, fname);
            if( filePair.getFirst() ) {
                imagePath = filePair.getSecond();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return WebAPIUtils.getBlogPostAddPhotoPara(getApplicationContext(), imagePath, null);
    }

    /**
     * 投稿後にキャッシュ画像を削除するために使う
     * 投稿しないボタン、終了ボタン、投稿ボタンで使う
     *
     */
    private void deleteCacheImage() {
        ExtFile.INSTANCE.clearCacheFolder();
    }

    /**
     * 投稿後にドラフトの画像を削除するために使う
     *
     * @param bean Draft
     */
    private void deleteDraftImage(BlogPostBean bean) {
        String filePath = bean.getImagePath();
        ExtFile.INSTANCE.deleteForAppSpecificFile(filePath);
    }

}
