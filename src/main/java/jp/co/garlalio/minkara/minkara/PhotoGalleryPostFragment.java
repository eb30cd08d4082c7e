/*
 * Edits a photo gallery post made of a title plus eight parallel image and comment slots, held in
 * slot-indexed arrays that every method reads and rewrites in place. onCreateView fills the form
 * from one of four sources: saved instance state, a car bean for a new post, a URL bean that
 * fetches an existing post from the server, or a local draft id. For server posts and drafts,
 * remote images are downloaded one slot at a time by chained tasks that save each bitmap to the
 * cache folder and close the PROGRESS dialog after slot 7. Posting validates the form, then the
 * COMMON_POST dialog either sends the post to update.aspx or saves a draft through
 * PhotoGalleryDao. Back with unsaved input shows COMMON_POST_BACK, and autoSave writes the same
 * draft row while autosave is enabled.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ImageTaskListener;
import jp.co.garlalio.minkara.minkara.asynctask.PhotoGalleryImagePreTask;
import jp.co.garlalio.minkara.minkara.asynctask.PhotoGalleryTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.bean.PhotoGalleryPostBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.SystemConst;
import jp.co.garlalio.minkara.minkara.db.PhotoGalleryDao;
import jp.co.garlalio.minkara.minkara.db.SQLiteSeqDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AnnotationMessageLayoutListener so the annotation area's terms and guideline links
 * call back into this fragment.
 */
public class PhotoGalleryPostFragment extends AutoSavePostFragment implements AnnotationMessageLayoutListener {

    /**
     * The title view is the only store of the title: setPostBean, isChangeEditData and validation
     * all read its text rather than a field.
     */
    private TextView titleTxt;

    /**
     * Slot index of the image currently being downloaded; it starts at 0 and only imageListener
     * advances it, so each fragment instance runs the download chain once.
     */
    private int position;
    /**
     * Per-slot comments; loops throughout assume eight entries, the same count the server fields
     * text1 to text8 use.
     */
    private String[] commentArray = new String[8];
    /**
     * Per-slot local file paths; after setPostBean, slots with no local file hold the remote URL
     * instead.
     */
    private String[] pathArray = new String[8];
    /**
     * Snapshot of pathArray taken after loading a draft and after each saveTemporary, used to skip
     * re-saving images whose path has not changed.
     */
    private String[] oldPathArray;
    /**
     * Per-slot remote image URLs for slots that are not backed by a local file.
     */
    private String[] imageURLArray = new String[8];
    /**
     * Marks slots whose download attempt has finished, whether or not a bitmap came back; handed
     * to PhotoGalleryFragment with the other arrays.
     */
    private boolean[] progressInvisibleArray = new boolean[8];
    /**
     * Copy of the draft as loaded, written back to the database when the user discards changes to
     * a draft.
     */
    private PhotoGalleryPostBean beanBeforeEditing;
    private PhotoGalleryPostBean postBean;
    /**
     * Only one of the two tasks is expected to be running when the PROGRESS dialog is cancelled;
     * the cancel listener checks task first.
     */
    private AsyncTask<String, Void, Bitmap> imageTask;
    /**
     * Server request task: the detail fetch in edit mode or the post request; the PROGRESS cancel
     * listener checks it first.
     */
    private AsyncTask<String, Void, JSONObject> task;

    /**
     * Set when arrays come from the SaveStateSingleton bundle; setDetail then only refreshes the
     * title and counts and starts no downloads.
     */
    private boolean isFromRecovery = false;
    /**
     * Server id of the post being edited; used to name cached downloads.
     */
    private String contentsId;

    /**
     * Analytics label for a new post, taken from the arguments; when empty the default post label
     * is sent.
     */
    private String insertItemGAEventTag = "";

    /**
     * Switched to EDIT only on the URL bean path; it chooses the analytics label when posting.
     */
    private SystemConst.API_STATE apiState = SystemConst.API_STATE.NEW;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_PhotoGalleryPostFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_PhotoGalleryPostFragment);
    }

    @Override
    public View onCreateView(LayoutInflater Inflater, ViewGroup container, Bundle savedInstanceState) {

        // When baseView already exists the earlier view is returned, so none of the setup below
        // runs again for the same instance.
        preCreateView();

        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(Inflater, container, savedInstanceState);
        setContentView(R.layout.photo_gallery_post);

        setOnClickListeners();

        titleTxt = (TextView) findViewById(R.id.photo_gallery_post_txt_title);

        // Default bean for a new post; the edit and draft branches replace it.
        postBean = new PhotoGalleryPostBean();
        postBean.setUserId(PrefUtils.getUserId(getApplicationContext()));

        String gaLabel = baseBundle.getString("KEY_GA_LABEL");
        if (StringUtils.isNotEmpty(gaLabel)) {
            AnalyticsUtils.click(getActivity(), gaLabel);
        }

        // The branches are exclusive and checked in order: saved state wins over every argument,
        // then car bean, URL bean and draft id.
        if (savedInstanceState != null) {

            setAutoSaveEnable(savedInstanceState.getBoolean("KEY_AUTO_SAVE_ENABLE"));

            // The key names here must match those written in onSaveInstanceState.
            postBean = (PhotoGalleryPostBean) savedInstanceState.getSerializable("KEY_POST_DATE");
            beanBeforeEditing = (PhotoGalleryPostBean) savedInstanceState.getSerializable("KEY_PHOTO_GALLERY_BEAN_BEFORE_EDITING");

            titleTxt.setText(savedInstanceState.getString("KEY_COMMENT"));

            // A bundle left in SaveStateSingleton takes precedence over the arrays in
            // savedInstanceState; each array is cloned so later edits here do not change the
            // stored bundle.
            if (SaveStateSingleton.getInstance().getPhotoBundleForPhotoGalleryFragment() != null) {

                isFromRecovery = true;
                try {
                    Bundle bundle = SaveStateSingleton.getInstance().getPhotoBundleForPhotoGalleryFragment();
                    // A missing key makes clone throw; the catch then leaves arrays assigned
                    // before that key with the bundle's copies and the rest with their current
                    // values.
                    commentArray = bundle.getStringArray("KEY_COMMENT_ARRAY").clone();
                    pathArray = bundle.getStringArray("KEY_PATH_ARRAY").clone();
                    oldPathArray = bundle.getStringArray("KEY_PATH_ARRAY_OLD").clone();
                    imageURLArray = bundle.getStringArray("KEY_IMAGE_URL_ARRAY").clone();
                    progressInvisibleArray = bundle.getBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY").clone();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                commentArray = savedInstanceState.getStringArray("KEY_COMMENT_ARRAY");
                pathArray = savedInstanceState.getStringArray("KEY_PATH_ARRAY");
                oldPathArray = savedInstanceState.getStringArray("KEY_PATH_ARRAY_OLD");
                imageURLArray = savedInstanceState.getStringArray("KEY_IMAGE_URL_ARRAY");
                progressInvisibleArray = savedInstanceState.getBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY");
            }

            ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
            ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(commentArray)));

            // Resets the stored autosave draft id to 0 on every state restore.
            PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), 0);

        } else if (baseBundle.containsKey("KEY_BELOVED_CAR_LIST_BEAN")) {

            // New post for a car; an optional photo URI becomes slot 0, so the image count shows 1
            // on open.
            BelovedCarListBean belovedCarListBean = (BelovedCarListBean) baseBundle.getSerializable("KEY_BELOVED_CAR_LIST_BEAN");
            postBean.setUserCarId(belovedCarListBean.getId());

            if (baseBundle.containsKey("KEY_PHOTO_URI")) {
                Uri uri = baseBundle.getParcelable("KEY_PHOTO_URI");
                pathArray[0] = FileUtils.uri2Path(getApplicationContext(), uri);

                ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
                ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(commentArray)));
            }
            if (baseBundle.containsKey("KEY_INSERT_GAEVENTTAG")) {
                insertItemGAEventTag = baseBundle.getString("KEY_INSERT_GAEVENTTAG");
            }
            // Autosave is turned on for new posts only here and for drafts not tied to a server
            // post.
            setAutoSaveEnable(true);

        } else if (baseBundle.containsKey("KEY_URL_BEAN")) {
            // Edit mode requires external storage; without it a toast is shown and the fragment
            // closes, returning the view with nothing loaded.
            if (!CommonUtils.isMountedExSD()) {
                Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
                finish();
                return baseView;
            }

            apiState = SystemConst.API_STATE.EDIT;

            URLBean urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
            postBean.setUserCarId(urlBean.getBelovedCarId());
            postBean.setContentsId(urlBean.getContentsId());
            contentsId = postBean.getContentsId();

            // Detail request for this user, car and contents id; setDetailListener is passed as
            // the task's callback, and setDetail starts the image downloads.
            List<NameValuePair> paramList = WebAPIUtils.getPhotoGalleryDetailPara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()), postBean.getUserCarId(), postBean.getContentsId());
            task = new PhotoGalleryTask(getActivity(), this, paramList, setDetailListener);
            task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));

        } else if (baseBundle.containsKey("KEY_DRAFT_ID")) {
            if (!CommonUtils.isMountedExSD()) {
                Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
                finish();
                return baseView;
            }

            // Draft branch: the stored bean is loaded and cloned into beanBeforeEditing so a
            // discard can restore it.
            int draftId = baseBundle.getInt("KEY_DRAFT_ID");
            postBean = PhotoGalleryDao.getPhotoGallery(getApplicationContext(), draftId);
            beanBeforeEditing = postBean.clone();

            // A draft with a contents id is an edit of a server post, so its id is kept for cache
            // file names and autosave stays off.
            if (!StringUtils.isEmpty(postBean.getContentsId())) {
                contentsId = postBean.getContentsId();
            } else {
                postBean.setUserCarId(postBean.getUserCarId());
                setAutoSaveEnable(true);
            }

            commentArray = postBean.getCommentArray();
            String[] imagePathArray = postBean.getImagePathArray();
            // Each stored path is split by whether a local file exists: for example, an existing
            // file in slot 2 goes to pathArray[2], while a path in slot 3 with no local file goes
            // to imageURLArray[3] and is downloaded below.
            for (int i = 0; i < 8; i++) {
                if (!StringUtils.isEmpty(imagePathArray[i])) {
                    if (FileUtils.checkLocalFileExists(imagePathArray[i])) {
                        pathArray[i] = imagePathArray[i];
                    } else {
                        imageURLArray[i] = imagePathArray[i];
                    }
                }
            }
            // Snapshot of the local paths so saveTemporary does not rewrite images that are
            // already stored.
            oldPathArray = pathArray.clone();

            // The PROGRESS dialog stays up until imageListener reaches slot 7 or the user cancels
            // it.
            showDialog(DialogConst.PROGRESS);
            // The chain starts at position 0; a task is started for every slot, including slots
            // whose URL is empty, and imageListener advances one slot per finished task.
            imageTask = new PhotoGalleryImagePreTask(getActivity(), imageListener);
            imageTask.execute(imageURLArray[position]);
        }

        ((AnnotationMessageLayout) findViewById(R.id.annotation_message_area)).setLinkOnClickListener(this);

        return baseView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes everything the savedInstanceState branch of onCreateView reads back, under the
        // same keys.
        super.onSaveInstanceState(outState);
        outState.putString("KEY_COMMENT", titleTxt.getText().toString());
        outState.putStringArray("KEY_COMMENT_ARRAY", commentArray);
        outState.putStringArray("KEY_PATH_ARRAY", pathArray);
        outState.putStringArray("KEY_PATH_ARRAY_OLD", oldPathArray);
        outState.putStringArray("KEY_IMAGE_URL_ARRAY", imageURLArray);
        outState.putBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY", progressInvisibleArray);
        outState.putSerializable("KEY_POST_DATE", postBean);
        outState.putSerializable("KEY_PHOTO_GALLERY_BEAN_BEFORE_EDITING", beanBeforeEditing);

        outState.putBoolean("KEY_AUTO_SAVE_ENABLE", isAutoSaveEnable());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // A title left in SaveStateSingleton is applied once, with line feeds removed, and then
        // cleared so a later restore does not reapply it.
        super.onViewStateRestored(savedInstanceState);

        if (SaveStateSingleton.getInstance().getComment() != null) {
            titleTxt.setText(StringUtils.removeLineFeed(SaveStateSingleton.getInstance().getComment()));
            SaveStateSingleton.getInstance().setComment(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getClass().getSimpleName(), "autoSaveEnable = " + isAutoSaveEnable());

        // Pairs with onFragmentResult, which sets the flag to true; resuming clears it again.
        notSendPVonBase = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickTermsLink() {
        // The terms screen is opened with its accept button shown.
        TermsFlagment termsFragment = new TermsFlagment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
        termsFragment.setArguments(bundle);

        pushFragment(this, termsFragment);
    }

    @Override
    public void onClickGuidelineLink() {
        // 投稿ガイドライン
        URLUtils.startContentDetailWithUrl(getApplicationContext(), getString(R.string.url_post_guideline), true, getId());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle resultBundle) {
        // The flag is set before the result code is checked, so cancelled child screens also set
        // it.
        super.onFragmentResult(requestCode, resultCode, resultBundle);

        notSendPVonBase = true;

        // A non-OK result leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // REQUEST_CODE_COMMENT is the title editor and REQUEST_CODE_PHOTO_GALLERY is
            // PhotoGalleryFragment, matching the request codes used in onClickBtn.
            case IntentConst.REQUEST_CODE_COMMENT:
                titleTxt.setText(StringUtils.removeLineFeed(resultBundle.getString("KEY_COMMENT")));
                break;
            case IntentConst.REQUEST_CODE_PHOTO_GALLERY:
                // The child's arrays replace these wholesale; oldPathArray is untouched, so the
                // next saveTemporary still compares against the last saved paths.
                commentArray = resultBundle.getStringArray("KEY_COMMENT_ARRAY");
                pathArray = resultBundle.getStringArray("KEY_PATH_ARRAY");
                imageURLArray = resultBundle.getStringArray("KEY_IMAGE_URL_ARRAY");
                progressInvisibleArray = resultBundle.getBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY");

                ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
                ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(commentArray)));
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialog;
        switch (id) {
            case DialogConst.PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(getMyActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                // Back cancels the dialog, but a touch outside does not.
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Only one task is cancelled: the server task if it is running, otherwise
                        // the image chain.
                        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                            task.cancel(true);

                        } else if (imageTask != null && imageTask.getStatus() == AsyncTask.Status.RUNNING) {
                            // Before the image chain is cancelled, the title and counts are
                            // refreshed, so slots downloaded so far stay visible.
                            titleTxt.setText(postBean.getTitle());
                            ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
                            ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(commentArray)));
                            imageTask.cancel(true);
                        }
                    }
                });
                dialog = progressDialog;
                break;

            // Item 0 posts to the server; item 1 saves a draft and closes.
            case DialogConst.COMMON_POST:
                AlertDialog.Builder builder = new AlertDialog.Builder(getMyActivity());
                builder.setItems(R.array.common_post_post_array, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {

                                switch (apiState) {
                                    case NEW:
                                        // A new post uses the label from the arguments when one
                                        // was given, else the default post label; edits always use
                                        // the edit label.
                                        if (!insertItemGAEventTag.isEmpty()) {
                                            AnalyticsUtils.sendAction(getApplicationContext(),
                                                    getString(R.string.event_category_user_action),
                                                    getString(R.string.event_action_photo_gallery_post),
                                                    insertItemGAEventTag,
                                                    null);
                                        } else {
                                            AnalyticsUtils.sendAction(getApplicationContext(),
                                                    getString(R.string.event_category_user_action),
                                                    getString(R.string.event_action_photo_gallery_post),
                                                    getString(R.string.event_label_photo_gallery_post),
                                                    null);
                                        }
                                        break;
                                    case EDIT:
                                        AnalyticsUtils.sendAction(getApplicationContext(),
                                                getString(R.string.event_category_user_action),
                                                getString(R.string.event_action_photo_gallery_post),
                                                getString(R.string.event_label_photo_gallery_edit),
                                                null);
                                        break;
                                }

                                // Copies the title, comments and paths into the bean, filling
                                // empty path slots with remote URLs, before the parameters are
                                // built from it.
                                setPostBean(postBean);

                                List<NameValuePair> paramList;
                                paramList = WebAPIUtils.getPhotoGalleryPostPara(getApplicationContext(), postBean);

                                // postListener is passed as the callback for the post request to
                                // update.aspx.
                                task = new BaseTask(getActivity(), PhotoGalleryPostFragment.this, paramList, postListener);
                                task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
                            }
                            break;

                            case 1: {
                                // A bean that was never saved has draft id 0, and saveTemporary
                                // then takes a new id from SQLiteSeqDao.
                                int draftId;
                                if (postBean != null) {
                                    draftId = postBean.getDraftId();
                                } else {
                                    draftId = SQLiteSeqDao.getMaxId(getApplicationContext());
                                }
                                postBean.setDraftId(draftId);
                                PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), draftId);
                                // Autosave is turned off before the manual save. On success the
                                // cache is cleared and the fragment closes with RESULT_OK; on
                                // failure it stays open. The analytics event is sent in both
                                // cases.
                                setAutoSaveEnable(false);
                                if (saveTemporaryManualy(postBean)) {
                                    deleteCacheImage();
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }

                                AnalyticsUtils.sendAction(getApplicationContext(),
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_photo_gallery_post),
                                        getString(R.string.event_label_photo_gallery_save),
                                        null);
                            }
                            break;

                            default:
                                break;
                        }
                    }
                });
                dialog = builder.create();
                break;

            // Item 0 saves a draft exactly as COMMON_POST item 1 does; item 1 discards the edits.
            case DialogConst.COMMON_POST_BACK:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(getMyActivity());
                builder2.setItems(R.array.common_post_back_array, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {

                                int draftId;
                                if (postBean != null) {
                                    draftId = postBean.getDraftId();
                                } else {
                                    draftId = SQLiteSeqDao.getMaxId(getApplicationContext());
                                }
                                postBean.setDraftId(draftId);
                                PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), draftId);
                                setAutoSaveEnable(false);
                                if (saveTemporaryManualy(postBean)) {
                                    deleteCacheImage();
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }

                                AnalyticsUtils.sendAction(getApplicationContext(),
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_photo_gallery_post),
                                        getString(R.string.event_label_photo_gallery_save),
                                        null);
                            }
                            break;

                            case 1:
                                // For a draft, the copy loaded in onCreateView is written back, so
                                // anything autosave wrote to that draft row is replaced. For other
                                // posts, the autosave row and its stored id are removed.
                                if (baseBundle.containsKey("KEY_DRAFT_ID")) {
                                    setAutoSaveEnable(false);
                                    PhotoGalleryDao.setPhotoGallery(getApplicationContext(), beanBeforeEditing);
                                } else {
                                    deleteTemporaryAutoSaveData();
                                }
                                deleteCacheImage();
                                finish();
                                break;

                            default:
                                break;
                        }
                    }
                });
                dialog = builder2.create();
                break;

            default:
                return super.onCreateDialog(id);
        }

        return dialog;
    }

    /**
     * Runs as the post request's callback: it removes the draft row, clears the autosave id,
     * deletes cached and saved slot images, closes the screen with RESULT_OK and shows a toast.
     */
    private TaskListener postListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            deleteTemporary();
            setResult(Activity.RESULT_OK);
            setAutoSaveEnable(false);
            deleteTemporaryAutoSaveData();
            deleteCacheImage();
            deleteDraftImage(postBean);
            finish();
            Toast.makeText(getApplicationContext(), R.string.common_wait_replication, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * True when any slot has a local path but no comment; for example, a path in slot 3 with an
     * empty commentArray[3] fails. Slots that only have a remote URL are not checked.
     */
    private boolean isFailItem() {
        for (int i = 0; i < 8; i++) {
            if (!StringUtils.isEmpty(pathArray[i]) && StringUtils.isEmpty(commentArray[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves a draft and shows a success or failure toast; the result decides whether the caller
     * closes the screen.
     */
    private boolean saveTemporaryManualy(PhotoGalleryPostBean photoGalleryPost) {

        if (saveTemporary(photoGalleryPost)) {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft, Toast.LENGTH_SHORT).show();
            return true;
        } else {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft_fail, Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Silent save used by autosave and before opening the image screen; on success the draft id is
     * stored in preferences.
     */
    private boolean saveTemporaryAutoSaveData() {
        if (saveTemporary(postBean)) {
            int draftId = postBean.getDraftId();
            PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), draftId);
            return true;
        }
        return false;
    }

    /**
     * Copies new local images into app-specific storage, then writes the bean to the database only
     * if every copy succeeded.
     */
    private boolean saveTemporary(PhotoGalleryPostBean photoGalleryPost) {
        int maxId;
        if (photoGalleryPost.getDraftId() == 0) {
            maxId = SQLiteSeqDao.getMaxId(getApplicationContext());
        } else {
            maxId = photoGalleryPost.getDraftId();
        }

        Bitmap bmp;
        boolean result = true;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;

        // A slot is saved when it has a local path and either the post has no contents id or the
        // slot has no remote URL. For example, in an edit, a slot downloaded to the cache with its
        // URL set is skipped, while a newly added local image is copied.
        for (int i = 0; i < 8; i++) {
            if ((StringUtils.isEmpty(photoGalleryPost.getContentsId()) && !StringUtils.isEmpty(pathArray[i]))
                    || (!StringUtils.isEmpty(pathArray[i]) && StringUtils.isEmpty(imageURLArray[i]))) {

                bmp = BitmapFactory.decodeFile(pathArray[i], options);

                // File name is the last path segment: "/a/b/c.jpg" gives "c.jpg".
                String fileName = pathArray[i].split("/")[pathArray[i].split("/").length - 1];

                // Skip images that were already saved unchanged
                if (pathArray[i] != null && oldPathArray != null && pathArray[i].equals(oldPathArray[i])) {
                    continue;
                }
                // Saves at quality 100 and points the slot at the returned path, so the draft
                // refers to the copy. One failure makes the whole save fail, but later slots are
                // still processed.
                Pair<Boolean, String> pairResult = ExtBitmapKt.saveImageToAppSpecificFolder(bmp, fileName, 100);
                result = result && pairResult.getFirst();
                pathArray[i] = pairResult.getSecond();

                Log.v("TEST", "create image[" + i + "]");
            }
        }
        // Taken after the copies, so the next call skips these slots.
        oldPathArray = pathArray.clone();

        if (result) {
            setPostBean(photoGalleryPost);
            result = PhotoGalleryDao.setPhotoGallery(getApplicationContext(), photoGalleryPost);
        }

        return result;
    }

    private void setPostBean(PhotoGalleryPostBean photoGalleryPost) {
        // A null contents id is stored as an empty string.
        if (photoGalleryPost.getContentsId() == null) {
            photoGalleryPost.setContentsId("");
        }
        photoGalleryPost.setTitle(titleTxt.getText().toString());
        photoGalleryPost.setCommentArray(commentArray);

        // Changes pathArray itself: for example, pathArray[4] empty with imageURLArray[4] set
        // means pathArray[4] takes that URL. saveTemporary then skips the slot in edits, because
        // its URL is non-empty.
        for (int i = 0; i < 8; i++) {
            if (StringUtils.isEmpty(pathArray[i]) && !StringUtils.isEmpty(imageURLArray[i])) {
                pathArray[i] = imageURLArray[i];
            }
        }
        photoGalleryPost.setImagePathArray(pathArray);
    }

    /**
     * Deletes the database row for the current bean.
     */
    public void deleteTemporary() {
        deleteTemporary(postBean);
    }

    /**
     * Besides deleting the row, clears the stored autosave draft id and turns autosave off.
     */
    public void deleteTemporaryAutoSaveData() {
        deleteTemporary(postBean);
        PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), 0);
        setAutoSaveEnable(false);
    }

    public void deleteTemporary(PhotoGalleryPostBean photoGalleryPost) {
        // Draft id 0 means the bean was never saved, so there is no row to delete.
        if (photoGalleryPost.getDraftId() != 0) {
            PhotoGalleryDao.deletePhotoGallery(getApplicationContext(), photoGalleryPost.getDraftId());
        }
    }

    private TaskListener setDetailListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            // Runs as the detail fetch's callback.
            setDetail(json);
        }
    };

    /**
     * Builds a fresh bean from the server fields id, usercarid, title, text1 to text8 and
     * imageurl1 to imageurl8; index 0 reads "text1". A missing field throws JSONException, which
     * is caught and leaves the bean partly filled.
     */
    public void setDetail(JSONObject json) {

        postBean = new PhotoGalleryPostBean();

        try {
            postBean.setContentsId(json.getString("id"));
            postBean.setUserId(PrefUtils.getUserId(getApplicationContext()));
            postBean.setUserCarId(json.getString("usercarid"));
            postBean.setTitle(json.getString("title"));

            String[] comment = new String[8];
            String[] imageurl = new String[8];

            for (int i = 0; i < 8; i++) {
                // Server line breaks "\r\n" are normalised to "\n".
                comment[i] = json.getString(StringUtils.concat("text", i + 1)).replace("\r\n", "\n");
                imageurl[i] = json.getString(StringUtils.concat("imageurl", i + 1));
            }

            postBean.setCommentArray(comment);
            postBean.setImagePathArray(imageurl);

            // After recovery the arrays are already restored, so only the title and counts are
            // shown, and the dialog is closed here because no download chain runs.
            if (isFromRecovery) {
                titleTxt.setText(postBean.getTitle());

                ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
                ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(comment)));
                dismissDialog(DialogConst.PROGRESS);
            } else {
                // Otherwise the server's comments and URLs become the form's arrays and the
                // download chain starts from position.
                commentArray = postBean.getCommentArray();
                imageURLArray = postBean.getImagePathArray();
                imageTask = new PhotoGalleryImagePreTask(getActivity(), imageListener);
                imageTask.execute(imageurl[position]);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each download result is saved to the cache under a name built from contentsId, position and
     * ".jpg". The slot's path is updated only if that save succeeds, but the slot is marked
     * finished either way.
     */
    private ImageTaskListener imageListener = new ImageTaskListener() {
        @Override
        public void onPostExecute(Bitmap btp) {
            if (btp != null) {
                Pair<Boolean, String> pairResult = ExtBitmapKt.saveImageToAppCacheFolder(btp, StringUtils.concat(contentsId, position, ".jpg"));
                if (pairResult.getFirst() && pairResult.getSecond() != null) {
                    pathArray[position] = pairResult.getSecond();
                }
            }
            progressInvisibleArray[position] = true;

            // Slots 0 to 6 each start the next slot's download; after slot 7 the form is filled
            // and the dialog closed.
            if (position < 7) {

                imageTask = new PhotoGalleryImagePreTask(getActivity(), imageListener);
                imageTask.execute(imageURLArray[++position]);
            } else {

                titleTxt.setText(postBean.getTitle());
                ((TextView) findViewById(R.id.photo_gallery_post_txt_image)).setText(getString(R.string.common_image_cnt, CommonUtils.getArrayNotEmptyCnt(pathArray)));
                ((TextView) findViewById(R.id.photo_gallery_post_txt_comment)).setText(getString(R.string.common_comment_cnt, CommonUtils.getArrayNotEmptyCnt(commentArray)));
                dismissDialog(DialogConst.PROGRESS);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Any title, comment or path counts as input worth asking about; an empty form just goes
        // back.
        if (isChangeEditData()) {
            showDialog(DialogConst.COMMON_POST_BACK);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The title, or the comment or path arrays as judged by StringUtils.isEmpty, count as unsaved
     * input. This decides whether back shows the COMMON_POST_BACK dialog and whether autoSave
     * writes.
     */
    private boolean isChangeEditData() {
        if (!StringUtils.isEmpty(titleTxt.getText().toString())
                || !StringUtils.isEmpty(commentArray)
                || !StringUtils.isEmpty(pathArray)) {
            return true;
        }
        return false;
    }

    @Override
    protected void autoSave() {
        // An untouched form never creates a draft row.
        if (isChangeEditData()) {
            saveTemporaryAutoSaveData();
        }
    }

    @Override
    protected void setOnClickListeners() {
        // The post button, the title row and the image row all go to onClickBtn.
        setClickListener(R.id.photo_gallery_post_btn_post);
        setClickListener(R.id.photo_gallery_post_layout_title);
        setClickListener(R.id.photo_gallery_post_layout_image);
    }

    @Override
    protected void onClickBtn(View view) {

        switch (view.getId()) {

            // Checks run in order, and only the first failure's toast is shown: title, slot 0
            // comment, slot 0 image (local or remote), then every local image needs a comment.
            case R.id.photo_gallery_post_btn_post:
                if (StringUtils.isEmpty(titleTxt.getText().toString())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_title, Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(commentArray[0])) {
                    Toast.makeText(getApplicationContext(), R.string.validation_comment_one, Toast.LENGTH_LONG).show();
                } else if (StringUtils.isEmpty(pathArray[0]) && StringUtils.isEmpty(imageURLArray[0])) {
                    Toast.makeText(getApplicationContext(), R.string.validation_image, Toast.LENGTH_LONG).show();
                } else if (isFailItem()) {
                    Toast.makeText(getApplicationContext(), R.string.validation_image_comment, Toast.LENGTH_LONG).show();
                } else {
                    showDialog(DialogConst.COMMON_POST);
                }
                break;

            case R.id.photo_gallery_post_layout_title:
                // The title is edited in CommonCommentFragment; its result returns through
                // onFragmentResult under REQUEST_CODE_COMMENT.
                CommonCommentFragment commentFragment = new CommonCommentFragment();

                Bundle bundle = new Bundle();
                bundle.putString("KEY_PHOTO_GALLERY_TITLE", titleTxt.getText().toString());

                pushFragmentForResult(this, commentFragment, bundle, IntentConst.REQUEST_CODE_COMMENT);
                break;

            case R.id.photo_gallery_post_layout_image:
                PhotoGalleryFragment photoFragment = new PhotoGalleryFragment();

                Bundle bundleImage = new Bundle();
                // The image screen gets the current arrays and returns them under
                // REQUEST_CODE_PHOTO_GALLERY.
                bundleImage.putStringArray("KEY_COMMENT_ARRAY", commentArray);
                bundleImage.putStringArray("KEY_PATH_ARRAY", pathArray);
                bundleImage.putStringArray("KEY_IMAGE_URL_ARRAY", imageURLArray);
                bundleImage.putBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY", progressInvisibleArray);

                bundleImage.putString("KEY_CONTENTS_ID", postBean.getContentsId());
                bundleImage.putBoolean("KEY_AUTO_SAVE_ENABLE", isAutoSaveEnable());
                PhotoGalleryPostBean autoSaveBean = null;
                // With autosave on, the draft is saved first, so the bean passed on carries its
                // draft id; otherwise null is passed.
                if (isAutoSaveEnable()) {
                    saveTemporaryAutoSaveData();
                    autoSaveBean = postBean;
                }
                bundleImage.putSerializable("KEY_AUTO_SAVE_DATA_BEAN", autoSaveBean);

                bundleImage.putInt("KEY_REQUEST_CODE", 1);

                pushFragmentForResult(this, photoFragment, bundleImage, IntentConst.REQUEST_CODE_PHOTO_GALLERY);
                break;

            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Clears the recovery bundle and the stored title, so a later instance of this screen does
        // not restore stale data from SaveStateSingleton.
        SaveStateSingleton.getInstance().setPhotoBundleForPhotoGalleryFragment(null);
        SaveStateSingleton.getInstance().setComment(null);
        super.finish();
    }

    private void deleteCacheImage() {
        // Clears the cache folder where imageListener saved downloaded images.
        ExtFile.INSTANCE.clearCacheFolder();
    }

    private void deleteDraftImage(PhotoGalleryPostBean postBean) {
        // Deletes the app-specific file for each non-null slot of the bean's image paths.
        for (int i = 0; i < 8; i++) {
            String image = postBean.getImagePathArray()[i];
            if (image != null) {
                ExtFile.INSTANCE.deleteForAppSpecificFile(image);
            }
        }
    }
}
