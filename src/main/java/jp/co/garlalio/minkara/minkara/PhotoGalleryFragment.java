/*
 * Runs an eight-page photo gallery editor in which each page holds one image and one comment. The
 * data lives in parallel arrays indexed by page. The arrays are read from baseBundle in
 * onCreateView and replaced by saved instance state in onViewCreated. The confirm button hands
 * them back through baseBundle, the activity result and SaveStateSingleton. Images come from
 * PhotoPreviewActivity through onActivityResult, from a camera URI left in SaveStateSingleton
 * across a rotation, or by download when a page has a URL but no local path. When the bundle's
 * request code is 1, auto-save copies new or changed images into app storage and writes the draft
 * through PhotoGalleryDao.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import jp.co.garlalio.minkara.minkara.asynctask.PhotoGalleryImageTask;
import jp.co.garlalio.minkara.minkara.bean.PhotoGalleryPostBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.PhotoGalleryDao;
import jp.co.garlalio.minkara.minkara.db.SQLiteSeqDao;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;

import kotlin.Pair;

/**
 * The fragment is its own page change listener, so each page selection updates the counter text
 * and arrow buttons, may start a download, and records the index.
 */
public class PhotoGalleryFragment extends AutoSavePostFragment implements ViewPager.OnPageChangeListener {
    /**
     * Created in onCreateView and cleared in onDestroy after the pager has been detached from it.
     */
    private PhotoGalleryAdapter adapter;
    private ImageButton leftBtn,rightBtn;
    private ViewPager viewPager;
    private LinearLayout footerLayout;
    /**
     * changeKeyHeight is set only through its setter. While constKeyHeight is 0, each comment edit
     * copies changeKeyHeight into it, so the first non-zero value sticks.
     */
    private int constKeyHeight,changeKeyHeight;

    /**
     * Number of pager pages. Every per-page array is sized by it, and the right arrow stops at
     * index IMAGE_MAX_COUNT - 1, which is 7.
     */
    private static final int IMAGE_MAX_COUNT = 8;
    // コメント
    private String[] commentArray = new String[ IMAGE_MAX_COUNT ];
    // 画像パス
    private String[] pathArray = new String[ IMAGE_MAX_COUNT ];
    // 編集時にネットから直接パスを入れたときに、編集中に前のパスデータを残しておく
    private String[] oldPathArray;
    // 画像URL
    private String[] imageURLArray = new String[IMAGE_MAX_COUNT];
    // プログレスバーの表示・非表示（画像をダウンロードするタイミングの初動時）
    private boolean[] progressInvisibleArray = new boolean[IMAGE_MAX_COUNT];
    // コンテンツID
    private String contentsId;

    /**
     * Only read and written through its accessor pair in this class.
     */
    private String galleryTitle;

    // カメラから変更したかギャラリーから変更したか
    private int stateFromActivity = -1;

    // 自動保存用
    private PhotoGalleryPostBean autoSavePhotoBean;
    private UpgradeNotePostBean autoSaveNoteBean;

    @Override
    protected String getScreenName(){
        // Request code 1 selects the photo screen name. Any other value, including the default -1,
        // uses the parent's name.
        if (stateFromActivity != 1) {
            return super.getScreenName();
        } else {
            return getMyString(R.string.screen_PhotoGalleryFragment_photo);
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_PhotoGalleryFragment);
    };


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // setImageFromURL is reached only when setPageText found a child view.
        View v = setPageText(position);
        if (v != null) {
            setImageFromURL(v, position);
        }

        // onCreateView reads this index back through getPhotoTargetIndex when it restores a saved
        // camera URI.
        SaveStateSingleton.getInstance().setPhotoTargetIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    // 設定されたページの対になるViewを検索して返す
    private View setPageText(int position){
        ((TextView) findViewById(R.id.photo_gallery_txt_page)).setText(getMyString(R.string.photo_gallery_page_format, position+1));
        // The test compares position with the current item, not with each child. So the loop
        // yields child 0 when position is the current item and the pager has children, and null
        // otherwise.
        View v = null;
        for(int cnt = 0 ; cnt < viewPager.getChildCount(); cnt++ ){
            if(position == Integer.valueOf(viewPager.getCurrentItem())){
                v = viewPager.getChildAt(cnt);
                break;
            }
        }

        // When no view is found, the arrow buttons are left untouched.
        if(v == null){
            return v;
        }

        // Example: position 3 enables both arrows. Position 0 disables only the left one, and 7
        // disables only the right one, leaving the other arrow as it was.
        if(position > 0 && position< IMAGE_MAX_COUNT -1){
            rightBtn.setEnabled(true);
            leftBtn.setEnabled(true);

        }else if(position == 0){
            leftBtn.setEnabled(false);
        }else{
            rightBtn.setEnabled(false);
        }

        return v;
    }

    /**
     * PhotoGalleryImageTask starts only when the page has no local path, has a URL and storage
     * permission is granted. The task receives the adapter and contentsId along with the page
     * index.
     */
    public void setImageFromURL(View view, int position) {
        // ローカルに画像が無くURLがある場合はダウンロードする
        if (StringUtils.isEmpty(pathArray[position]) && !StringUtils.isEmpty(imageURLArray[position])
                && PermissionUtil.PermissionType.STORAGE.isPermission(getApplicationContext())) {
            new PhotoGalleryImageTask(getActivity(), this, position, adapter, contentsId)
                    .execute(new String[]{imageURLArray[position]});
        }
    }

    public int getChangeKeyHeight() {
        return changeKeyHeight;
    }
    public void setChangeKeyHeight(int changeKeyHeight) {
        this.changeKeyHeight = changeKeyHeight;
    }
    public int getConstKeyHeight() {
        return constKeyHeight;
    }
    public void setConstKeyHeight(int constKeyHeight) {
        this.constKeyHeight = constKeyHeight;
    }
    public String getGalleryTitle() {
        return galleryTitle;
    }
    public void setGalleryTitle(String galleryTitle) {
        this.galleryTitle = galleryTitle;
    }
    /**
     * The getters return the live field arrays, so writes through them, such as the comment
     * watcher's, change this fragment's state directly.
     */
    public String[] getCommentArray() {
        return commentArray;
    }
    public void setCommentArray(String[] commentArray) {
        this.commentArray = commentArray;
    }
    public String[] getPathArray() {
        return pathArray;
    }
    public void setPathArray(String[] pathArray) {
        this.pathArray = pathArray;
    }
    public String[] getImageURLArray() {
        return imageURLArray;
    }
    public void setImageURLArray(String[] imageURLArray) {
        this.imageURLArray = imageURLArray;
    }
    public boolean[] getProgressInvisibleArray() {
        return progressInvisibleArray;
    }
    public void setProgressInvisibleArray(boolean[] progressInvisibleArray) {
        this.progressInvisibleArray = progressInvisibleArray;
    }

    /**
     * Builds the two dialogs this screen shows through showDialog. Any other id falls back to the
     * parent.
     */
    @SuppressWarnings("deprecation")
	@Override
    protected Dialog onCreateDialog(int id) {
        switch(id){
            // Back confirmation: only the first item of input_back_array closes the screen, and
            // any other item just dismisses the list.
            case DialogConst.COMMON_POST_BACK:
                return new AlertDialog.Builder(getActivity())
                    .setItems(R.array.input_back_array, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == 0){
                            	finish();
                            }
                        }
                    })
                .create();
            // Delete confirmation, applied to the page that is current when Yes is pressed.
            case DialogConst.DELETE_PHOTO:
            	AlertDialog.Builder builder = new AlertDialog.Builder(getMyActivity());
            	builder.setTitle(R.string.dialog_title_confirm);
                builder.setMessage(R.string.dialog_delete_image);
                builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
    				
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
                        // Clearing both the URL and the path leaves the page with nothing to show
                        // or download. notifyDataSetChanged then rebuilds every page, because
                        // getItemPosition returns POSITION_NONE.
                        imageURLArray[viewPager.getCurrentItem()] = null;
                    pathArray[viewPager.getCurrentItem()] = null;

    					adapter.notifyDataSetChanged();
    				}
    			});
                
                builder.setNegativeButton(R.string.dialog_btn_no, null);
                return builder.create();
        }
        return super.onCreateDialog(id);
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A cached baseView is returned as is, so the setup below runs once per view instance.
        if(baseView != null){
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.photo_gallery);
        setOnClickListeners();
        if (!CommonUtils.isMountedExSD()) {
            Toast.makeText(
                    getApplicationContext(),
                    R.string.common_error_not_found_sdcard,
                    Toast.LENGTH_SHORT).show();
            // finish is requested, but the setup below still continues.
            finish();
        }

        // The page to open first. It stays 0 when there is no bundle or no key.
        int finalPos = 0;
        if(baseBundle != null){
            try{
                // Each array is cloned so edits here leave the bundle's arrays unchanged. A
                // missing key throws inside requireNonNull and is printed. That array and the ones
                // after it keep their previous values.
                commentArray    = Objects.requireNonNull(baseBundle.getStringArray("KEY_COMMENT_ARRAY")).clone();
                pathArray       = Objects.requireNonNull(baseBundle.getStringArray("KEY_PATH_ARRAY")).clone();
                imageURLArray   = Objects.requireNonNull(baseBundle.getStringArray("KEY_IMAGE_URL_ARRAY")).clone();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            // 初期値を保持
            oldPathArray = pathArray.clone();
            // The flag array is used without a copy.
            progressInvisibleArray = baseBundle.getBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY");
            contentsId = baseBundle.getString("KEY_CONTENTS_ID");
            finalPos = baseBundle.getInt("KEY_PHOTO_GARALLY_DEFAULT_POS", 0);
            setAutoSaveEnable(baseBundle.getBoolean("KEY_AUTO_SAVE_ENABLE", false));
            // カメラから来たのか
            stateFromActivity = baseBundle.getInt("KEY_REQUEST_CODE", -1);
            // Only request code 1 loads the auto-save bean. autoSaveTemporary returns at once for
            // any other code, so the bean is not read there.
            if (stateFromActivity == 1) {
                // 自動保存用写真データ
                autoSavePhotoBean = (PhotoGalleryPostBean) baseBundle.getSerializable("KEY_AUTO_SAVE_DATA_BEAN");
            }
        }

        leftBtn     = (ImageButton) findViewById(R.id.photo_gallery_btn_left);
        rightBtn    = (ImageButton) findViewById(R.id.photo_gallery_btn_right);
        viewPager   = (ViewPager) findViewById(R.id.photo_gallery_viewpager);

        // The adapter reads the arrays through the getters when each page is built, so it is
        // created after they are restored from the bundle.
        adapter = new PhotoGalleryAdapter(getApplicationContext());
        

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(finalPos);
        // Called directly so the counter and arrows match finalPos from the start.
        setPageText(finalPos);
        footerLayout = (LinearLayout) findViewById(R.id.photo_gallery_layout_footter);

        // スマホ回転による破棄 復帰対応
        if (savedInstanceState != null) {
            // カメラで写真を取っていたなら
            if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                // A camera photo taken before the rotation is copied into the app cache. It is
                // then placed at the page index recorded by onPageSelected.
                Uri temporaryPhotoUri = SaveStateSingleton.getInstance().getSavedPhotoUri();

                Pair<Boolean,String> pair = ExtBitmap.INSTANCE.saveImageToAppCacheFolder(getApplicationContext(), temporaryPhotoUri, PhotoUtils.getPhotoName());
                // The arrays change only when the copy succeeded and returned a path. Otherwise
                // the saved URI stays in the singleton.
                if (pair.getFirst() && pair.getSecond() != null) {
                    // 実際の画像データに応じた位置に貼り付け
                    int selectPosition = SaveStateSingleton.getInstance().getPhotoTargetIndex();
                    // With the URL cleared and the path changed after the oldPathArray snapshot,
                    // auto-save treats this page as a new local image and copies it.
                    imageURLArray[selectPosition] = null;
                    // 保持
                    oldPathArray = pathArray.clone();
                    pathArray[selectPosition] = pair.getSecond();
                    // onViewCreated reads the saved arrays again, so the photo is placed there too.
                    savedInstanceState.getStringArray("KEY_PATH_ARRAY")[selectPosition] = pair.getSecond();
                    savedInstanceState.getStringArray("KEY_IMAGE_URL_ARRAY")[selectPosition] = null;
                    adapter.notifyDataSetChanged();
                    // データをリセット
                    SaveStateSingleton.getInstance().resetSavedPhotoUri();
                    viewPager.setCurrentItem(selectPosition);
                }
            }
        }

        return baseView;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so any arrays saved here replace the ones read from
        // baseBundle. The camera restore writes its photo into these saved arrays as well.
        if (savedInstanceState != null) {
            commentArray = Objects.requireNonNull(savedInstanceState.getStringArray("KEY_COMMENT_ARRAY")).clone();
            pathArray = Objects.requireNonNull(savedInstanceState.getStringArray("KEY_PATH_ARRAY")).clone();
            imageURLArray = Objects.requireNonNull(savedInstanceState.getStringArray("KEY_IMAGE_URL_ARRAY")).clone();
            progressInvisibleArray = savedInstanceState.getBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putStringArray("KEY_COMMENT_ARRAY", commentArray);
        savedInstanceState.putStringArray("KEY_PATH_ARRAY", pathArray);
        savedInstanceState.putStringArray("KEY_IMAGE_URL_ARRAY", imageURLArray);
        savedInstanceState.putBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY", progressInvisibleArray);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        
        int decorHeight = getActivity().getWindow().getWindowManager().getDefaultDisplay().getHeight();
        adapter.setFooterLayoutHeight((decorHeight*7/20) - footerLayout.getHeight());
        
        adapter.notifyDataSetChanged();
    }

    // カメラとギャラリーからの画像取得
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancel is handled first, then a successful result from PhotoPreviewActivity.
        if (resultCode == Activity.RESULT_CANCELED) {
            // キャンセル時
            try {
                // On a cancel with request code 2, the pending file at the saved URI is deleted.
                // The saved and old URIs are reset on every cancel.
                if( SaveStateSingleton.getInstance().getSavedPhotoUri() != null ) {
                    if (2 == requestCode) {
                        FileUtils.deleteFile(getApplicationContext(), SaveStateSingleton.getInstance().getSavedPhotoUri());
                    }
                }
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                SaveStateSingleton.getInstance().resetOldPhotoUri();

                return;
            }catch (Exception e) {
                SaveStateSingleton.getInstance().resetSavedPhotoUri();
                SaveStateSingleton.getInstance().resetOldPhotoUri();
            }
        }
        
        if (resultCode != Activity.RESULT_OK) {
			return;
		}

        if (requestCode == IntentConst.REQUEST_CODE_PHOTO_PREVIEW) {
        	
            // Expects the result intent to carry extras with KEY_PHOTO_URI. compareUri receives
            // both the intent and that extra.
            Uri resultUri = PhotoUtils.compareUri(data, (Uri) data.getExtras().getParcelable("KEY_PHOTO_URI"));
	        Pair<Boolean,String> pair = ExtBitmap.INSTANCE.saveImageToAppCacheFolder(getApplicationContext(), resultUri, PhotoUtils.getPhotoName());
	        // The photo goes to the page that is current now. oldPathArray is captured before the
	        // path changes, so auto-save sees the page as changed and copies it.
	        if (pair.getFirst()) {
                imageURLArray[viewPager.getCurrentItem()] = null;
                // 保持
                oldPathArray = pathArray.clone();
                pathArray[viewPager.getCurrentItem()] = pair.getSecond();
                adapter.notifyDataSetChanged();
	        }

            // データをリセット
            SaveStateSingleton.getInstance().resetSavedPhotoUri();
        }
    }
    
    @Override
    public void onBackPressed(){
		// DialogConst.COMMON_POST_BACK finishes the screen only when its first item is chosen.
		showDialog(DialogConst.COMMON_POST_BACK);
    }
    
    /**
     * Hides the keyboard only when some view in the activity holds focus, since the window token
     * is taken from that view.
     */
    public void closeSoftKeyboard(){
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null) {  // キーボードが出てる時
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);  // キーボードを消す
		}
    }
    
    /**
     * Builds one page per index from the fragment's arrays. Pages keep no state of their own, so
     * every notifyDataSetChanged rebuilds them from the arrays.
     */
    private class PhotoGalleryAdapter extends PagerAdapter{
    	
    	private Context context;	
        private LayoutInflater mInflater;
        
        /**
         * Set only through setKeyShown. A true value hides the footer on pages built afterwards.
         */
        private boolean isKeyShown;
        /**
         * Footer height in use until onWindowFocusChanged supplies the computed value.
         */
        private int footerLayoutHeight = 200;

        /**
         * Lets instantiateItem start the page-0 download only once per adapter.
         */
        private boolean firstFlg = true;

        public PhotoGalleryAdapter(Context context){
            // For the two listed Build.MODEL values, the fragment's inflater is used when it is
            // available. All other devices use the system inflater from the context.
            if(("KYY21".equals(Build.MODEL) || "KYY22".equals(Build.MODEL)) && getInflater(false) != null ){
                mInflater = getInflater(false);
            }else{
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            this.context = context;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }
        
        @Override
        public int getCount() {
			return IMAGE_MAX_COUNT;
        }
        @Override
        public void destroyItem(View pager, int position, Object view) {
            // Releases the page's resources through cleanupView before removing the page from the
            // pager.
            View v = (View) view;
	        CommonUtils.cleanupView(v);
	        ((ViewPager) pager).removeView(v);
        }

        @Override
        public Object instantiateItem(View pager, int position) {
            ViewPager vpPager = ( (ViewPager) pager);
            // Inflates a page and applies the footer size and visibility. It binds the comment
            // field, then shows the local image or starts a download, and sets the spinner.
            LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.photo_gallery_viewpager, vpPager, false); 

            // フーターの高さを設定
            layout.findViewById(R.id.photo_gallery_layout_photo_footter).getLayoutParams().height = footerLayoutHeight;
            // キーボードが表示されていたら
            if(isKeyShown){
                layout.findViewById(R.id.photo_gallery_layout_photo_footter).setVisibility(View.GONE);
            }else{
                layout.findViewById(R.id.photo_gallery_layout_photo_footter).setVisibility(View.VISIBLE);
            }

            // The per-page delete button uses the fragment as its listener, whose handler shows
            // the DELETE_PHOTO dialog.
            layout.findViewById(R.id.photo_gallery_btn_photo_delete).setOnClickListener(PhotoGalleryFragment.this);
            final EditText editText = (EditText) layout.findViewById(R.id.photo_gallery_edit_txt_main);
            setEditText(editText, position);

            final ImageButton btn = (ImageButton) layout.findViewById(R.id.photo_gallery_btn_gallery);
    		// The gallery button on a page only closes the keyboard.
    		btn.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				closeSoftKeyboard();
    			}
    		});

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;

            String path = getPathArray()[position];
            String url = getImageURLArray()[position];
            boolean invisible = getProgressInvisibleArray()[position];

            // Only page 0 with no local path starts a download here, and only on the adapter's
            // first build of it. Other pages start theirs from onPageSelected.
            if((StringUtils.isEmpty(path) && firstFlg && position == 0)) {
                firstFlg = false;
                setImageFromURL(layout, position);
            }else{
                // Every other case tries the local file. A null bitmap leaves the image and the
                // delete button as inflated.
                Bitmap bitmap = FileUtils.getBitmap(path, 100);
                if(bitmap != null){
                    ((ImageView) layout.findViewById(R.id.photo_gallery_image)).setImageBitmap(bitmap);
                    ((ImageButton) layout.findViewById(R.id.photo_gallery_btn_photo_delete)).setVisibility(View.VISIBLE);
                }
            }

            // The spinner stays visible only when a page has a URL, no local path and no invisible
            // flag, that is, while a download is pending.
            if((StringUtils.isEmpty(path) && StringUtils.isEmpty(url)) ||  !StringUtils.isEmpty(path) || invisible){
                layout.findViewById(R.id.photo_gallery_progress).setVisibility(View.GONE);
            }

            layout.setTag(Integer.valueOf(position));
            // Index 0 puts the new page first among the pager's children.
            vpPager.addView(layout, 0);
            return layout;
        }
        
        public void setEditText(EditText editText, final int position){
            // Fills the field from commentArray. The watcher below writes every edit back to this
            // page's index.
            editText.setText(getCommentArray()[position]);
            CommonUtils.setCursorEditText(editText);


            // Page 0 gets the hint that marks its comment as required.
            if(position == 0){
            	editText.setHint(R.string.photo_gallery_comment_must);
            }
            
	        editText.addTextChangedListener(new	TextWatcher() {
	        	
				@Override
                public void beforeTextChanged(CharSequence s, int start,int count, int after) {
					if(getConstKeyHeight() == 0){
					    setConstKeyHeight(getChangeKeyHeight());
					}
				}
				@Override
                public void onTextChanged(CharSequence s, int start,int before, int count) {
				}
				@Override
				public void afterTextChanged(Editable s) {
				    // getCommentArray is read on each change, so the text goes to whichever array
				    // the fragment holds at that moment. Example: typing " hi " stores "hi".
				    getCommentArray()[position] = editText.getText().toString().trim();
				}
			});
        }
        
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-create all live pages.
            // This is how image, delete and footer changes appear.
            return POSITION_NONE;
        }
        @Override
        public void restoreState(Parcelable state, ClassLoader attr) {
        }
        /**
         * The adapter saves no pager state. The arrays are saved by the fragment's
         * onSaveInstanceState instead.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
        @Override
        public void startUpdate(View container) {
        }
        
        public void setFooterLayoutHeight(int footerLayoutHeight){
            this.footerLayoutHeight = footerLayoutHeight;
        }
        public void setKeyShown(boolean isKeyShown){
            this.isKeyShown = isKeyShown;
        }
    }

    @Override
    protected void autoSave() {
        // 自動保存
        autoSaveTemporary();
    }

    @Override
    public void onDestroy() {
	    // The pager is detached before the adapter reference is dropped.
	    viewPager.setAdapter(null);
	    adapter = null;
	    // 自動保存を無効化しイベントを断つ
	    setAutoSaveEnable(false);
        super.onDestroy();
    }


    /**
     * Copies each new or changed local image into app-specific storage and updates its path. It
     * then writes the comments and paths to the bean and the database. If any copy fails, it
     * returns false without a database write.
     */
    private boolean autoSaveTemporaryPhoto(PhotoGalleryPostBean bean) {
        if ( bean.getDraftId() == 0 ) {
            SQLiteSeqDao.getMaxId(getApplicationContext());
        } else {
            bean.getDraftId();
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
	    opt.inPurgeable = true;

        // Starts as true and is ANDed with each copy's success.
        boolean result = true;
	    for (int i=0; i< IMAGE_MAX_COUNT; i++) {

            //１）ここに新規かどうかみる
            // a. 新規 - 画像データがあれば存在確認し、無ければデータを作る
            // b. 編集 - ネットワークから取得したデータが存在しなければ、第一引数と同じ作業

            if ((StringUtils.isEmpty(bean.getContentsId()) && !StringUtils.isEmpty(pathArray[i])) || (!StringUtils.isEmpty(pathArray[i]) && StringUtils.isEmpty(imageURLArray[i]))) {
                // A page is copied only when it has a local path and either the post has no
                // contentsId or the page has no URL. Downloaded images of an existing post are
                // left alone.
                Bitmap bitmap = BitmapFactory.decodeFile(pathArray[i], opt);
                // The file name is the last "/" segment: "/cache/IMG_1.jpg" gives "IMG_1.jpg".
                String[] path = pathArray[i].split("/");
                String fileName = path[path.length - 1];

                // 同じ画像かチェック
                if ((pathArray[i] != null) && (oldPathArray != null) && (pathArray[i].equals(oldPathArray[i])) ) {
                    // 画像は作らずスルー
                } else {

                    // 新規画像登録
                    Pair<Boolean, String> pair = ExtBitmapKt.saveImageToAppSpecificFolder(bitmap, fileName, 100);
                    // This runs only when the path differs from its oldPathArray entry. Any failed
                    // copy makes result false, and pathArray[i] takes the copy's path.
                    result = result && pair.getFirst();
                    pathArray[i] = pair.getSecond();
                    Log.v("TEST","create image[" + i +"]");
                }

                // メモリ解放
                ImageUtils.cleanUpBitmap(bitmap);
            }
        }

	    // The new snapshot makes the next auto-save skip these pages unless their paths change
	    // again. Example: a new photo on page 2 is copied on the first call. On the second call
	    // pathArray[2] equals oldPathArray[2], so no copy is made.
	    oldPathArray = pathArray.clone();

        bean.setCommentArray(commentArray);
        bean.setImagePathArray(pathArray);

        // The DAO's result is returned only when every copy succeeded.
        return (result ? PhotoGalleryDao.setPhotoGallery(getApplicationContext(), bean) : result );
    }


    // 一時保存処理
    private void autoSaveTemporary() {
        // Runs only for request code 1, where autoSavePhotoBean was read from the bundle. After a
        // successful save, the bean's draft id is stored in preferences.
        if (stateFromActivity != 1)
        	return;


        if (autoSaveTemporaryPhoto(autoSavePhotoBean)) {
	        // 自動保存ステータスを保存 ※自動保存時の状態を保存
	        PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), autoSavePhotoBean.getDraftId());
        }
    }

    /*
    * クリックリスナーをセットする
    */
    @Override
    protected void setOnClickListeners() {
        // 各ボタン
        setClickListener(R.id.photo_select_confirm_btn);
        // The per-page delete button is wired in instantiateItem instead, since each page view is
        // inflated there.
        setClickListener(R.id.photo_gallery_btn_left);
        setClickListener(R.id.photo_gallery_btn_right);
        setClickListener(R.id.photo_gallery_btn_take_picture);
        setClickListener(R.id.photo_gallery_btn_add_from_gallery);
    }

    /**
     * クリックリスナー メソッド
     * @param v {@link View}
     */
    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.photo_select_confirm_btn:
	            // Auto-save is turned off before the arrays are written back and the screen
	            // finishes.
	            setAutoSaveEnable(false);
                baseBundle.putStringArray("KEY_COMMENT_ARRAY", commentArray);
                baseBundle.putStringArray("KEY_PATH_ARRAY", pathArray);
                baseBundle.putStringArray("KEY_IMAGE_URL_ARRAY", imageURLArray);
                baseBundle.putBooleanArray("KEY_IMAGE_INVISIBLE_ARRAY", progressInvisibleArray);
                // oldPathArray is passed back under its own key, alongside the current arrays.
                baseBundle.putStringArray("KEY_PATH_ARRAY_OLD", oldPathArray);

                // シングルトンに状態を保存する
                SaveStateSingleton.getInstance().setPhotoBundleForPhotoGalleryFragment(baseBundle);

                // The same bundle is both kept in SaveStateSingleton and returned as the result.
                setResult(Activity.RESULT_OK, baseBundle);


                // シングルトン初期化
                SaveStateSingleton.getInstance().resetOldPhotoUri();
                SaveStateSingleton.getInstance().resetSavedPhotoUri();

                finish();
                break;
            case R.id.photo_gallery_btn_left:
                    // Steps back one page, and setCurrentItem also reports the change to
                    // onPageSelected. Example: from page 1, left moves to page 0 and disables the
                    // left arrow.
                    if (viewPager.getCurrentItem() > 0){
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        rightBtn.setEnabled( true );
                        if( viewPager.getCurrentItem() == 0 ) {
                            leftBtn.setEnabled( false );
                        }
                    }
                break;
            case R.id.photo_gallery_btn_right:
                    // Mirror of the left arrow, stopping at the last index, 7.
                    if (viewPager.getCurrentItem() < IMAGE_MAX_COUNT-1){
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        leftBtn.setEnabled( true );
                        if( viewPager.getCurrentItem() == IMAGE_MAX_COUNT-1 ) {
                            rightBtn.setEnabled( false );
                        }
                    }
                break;
            case R.id.photo_gallery_btn_take_picture:
	            // 写真の取得とストレージの読み込み書き込みの許可を両方取得する
		        PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), result1 ->
				        PermissionUtil.PermissionType.CAMERA.requestPermissions(getActivity(), result -> {
						        // Opened from the camera permission callback, which is itself
						        // requested from the storage permission callback. The preview
						        // starts with the camera source, and its result returns to
						        // onActivityResult.
						        Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
						        // カメラから
						        intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
						        startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
				        }, true), true);

                break;
            case R.id.photo_gallery_btn_add_from_gallery:
	            // ストレージの読み込み書き込みの許可を取得する
	            PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(), result -> {
			            // Opened from the storage permission callback with the gallery source. The
			            // chosen image returns through the same REQUEST_CODE_PHOTO_PREVIEW branch.
			            Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
			            // ギャラリーから
			            intent.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
			            startActivityForResult(intent, IntentConst.REQUEST_CODE_PHOTO_PREVIEW);
	            }, true);
                break;

            case R.id.photo_gallery_btn_photo_delete:

            	// The dialog's Yes clears whichever page is current at that time.
            	showDialog(DialogConst.DELETE_PHOTO);
                break;

            default:
                break;
        }
    }
}
