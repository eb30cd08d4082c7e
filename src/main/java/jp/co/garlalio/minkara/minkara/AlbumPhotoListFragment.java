/*
 * Shows the photos of one album as a header plus either a one-per-row list or a two-per-row grid.
 * onCreateView reads a URLBean from the arguments, builds the header and both adapters, then
 * starts three requests to the same get.aspx endpoint: the user profile fills the header avatar
 * and name, the album detail fills the album bean and header text, and the photo list fills
 * photoList. The grid's photoGridList holds the same beans regrouped in pairs. The header buttons
 * swap the ListView's adapter, and tapping a photo opens AlbumPhotoDetailFragment with the album,
 * the whole photoList and the photo's index in it.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.photoalbum.AlbumPhotoDetailFragment;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 写真一覧
 */
public class AlbumPhotoListFragment extends BaseFragment {
    /**
     * One grid row holding up to two photo beans. The initial capacity of 2 matches
     * photoCountPerRow in the grid code.
     */
    public static class AlbumPhotoGridItem {
        public ArrayList<AlbumPhotoBean> item;

        /**
         * Only code inside this class can create rows; setAlbumPhotoPostBeans does so while
         * pairing up photoList.
         */
        private AlbumPhotoGridItem() {
            item = new ArrayList<>(2);
        }
    }

    protected String getScreenName(){
        return getMyString(R.string.screen_TopAlbumlistFragment);
    }
    
    /**
     * List-mode adapter that is backed directly by photoList, so each adapter position is also the
     * photo's index in that list.
     */
    private class PhotoListAdapter extends ArrayAdapter<AlbumPhotoBean> {

        public PhotoListAdapter(Context context, int resource,
                                ArrayList<AlbumPhotoBean> photoList) {
            super(context, resource, photoList);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // データを取り出す
            // 特定の行(position)のデータを得る
            final AlbumPhotoBean post = this.getItem(position);

            // convertViewは使い回しされている可能性があるのでnullの時だけ新しく作る
            if (null == convertView) {
                // The item layout is inflated with a null parent, so the ListView lays out the row
                // without a parent supplied to the inflater.
                convertView =  ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.album_photo_list_list_item, null);
            }

            TextView commentTv = (TextView) convertView.findViewById(R.id.album_photo_list_item_comment);
            TextView likeCountTv = (TextView) convertView.findViewById(R.id.album_photo_list_item_likecount);
            NoImageAsyncImageView thumbIv = (NoImageAsyncImageView) convertView.findViewById(R.id.album_photo_list_item_thumbnail);

            // The thumbnail gets a square minimum size of half the display width minus 12. For
            // example, a dispWidth of 1080 gives 540 - 12 = 528.
            int tmpWidth = (dispWidth / 2) - 12;
            thumbIv.setMinimumWidth(tmpWidth);
            thumbIv.setMinimumHeight(tmpWidth);

            // Dataのなかみのデータが表示
            if(null!=post)
            {
                // Html.fromHtml turns markup and entities in the comment into plain displayed
                // text.
                commentTv.setText(Html.fromHtml(post.getComment()).toString());
                likeCountTv.setText(post.getLikeCount());
                // A null or empty image URL falls through to the placeholder drawable.
                if(null!=post.getImageUrl()&&!post.getImageUrl().equals("")) {
                    thumbIv.setVisibility(View.VISIBLE);
                    // The thumbnail URL is made by replacing every ".jpg" with "s.jpg", so
                    // ".../abc.jpg" becomes ".../abcs.jpg".
                    thumbIv.loadThumbanail(post.getImageUrl().replace(".jpg","s.jpg"));
                }
                else
                {
                    //サムネが無いときはNoPhotoを表示
                    thumbIv.setImageResource(R.drawable.nophoto_car);
                }
                // The listener captures this position, which the detail screen uses as an index
                // into photoList. This works because the list adapter has one bean per row.
                convertView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //写真詳細へ遷移
                        BaseFragment fragment = new AlbumPhotoDetailFragment();
                        Bundle args = new Bundle();
                        // album is filled in place by the album-detail callback, so the bean sent
                        // holds whatever that response had set when the tap happened.
                        args.putSerializable("KEY_ALBUM_BEAN", album);
                        args.putSerializable("KEY_ALBUM_PHOTO_BEAN_LIST", photoList);
                        args.putInt("KEY_ALBUM_PHOTO_POSITION", position);
                        fragment.setArguments(args);
                        pushFragment(AlbumPhotoListFragment.this, fragment);
                    }
                });
            }
            return convertView;
        }

    }

    /**
     * Grid-mode adapter where each item is one AlbumPhotoGridItem, drawn as a horizontal row of up
     * to two cells.
     */
    private class PhotoGridAdapter extends ArrayAdapter<AlbumPhotoGridItem> {
        private int itemCount = 0;

        public PhotoGridAdapter(Context context, int resource,
                                ArrayList<AlbumPhotoGridItem> photoList) {
            super(context, resource, photoList);
            itemCount = photoList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

			// The row container is built in code rather than inflated. A recycled row has its old
			// cells removed so they don't stack up next to the new ones.
			if (convertView == null) {
				convertView = new LinearLayout(getContext());
				LinearLayout row = (LinearLayout) convertView;
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setBackgroundColor(Color.WHITE);
			} else {
				// 使い回しの行は中身を空にする
				((LinearLayout) convertView).removeAllViews();
			}

            // データを取り出す
			// 行のデータ
            final AlbumPhotoGridItem post = this.getItem(position);
			
			int photoCountPerRow = 2;
			
			for (int photoPosition = 0; photoPosition < photoCountPerRow; photoPosition++) {
				// When the photo count is odd, the last row has one bean, so the loop stops early
				// and leaves the right half empty.
				if (photoPosition >= post.item.size())
					break;

				View cellView = ((LayoutInflater) getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.album_photo_list_grid_item, null);
				NoImageAsyncImageView thumbIv = (NoImageAsyncImageView) cellView
						.findViewById(R.id.album_photo_grid_thumbnail);

                // Dataのなかみのデータが表示
				final AlbumPhotoBean cellPost = post.item.get(photoPosition);
				if (null != cellPost) {
					if(null!=cellPost.getImageUrl()&&!cellPost.getImageUrl().equals("")) {
                        thumbIv.setVisibility(View.VISIBLE);
                        // The cell thumbnail is half the display width minus 6. For example, 1080
                        // gives 534.
                        int tmpWidth = (dispWidth / 2) - 6;
                        thumbIv.setMinimumWidth(tmpWidth);
                        thumbIv.setMinimumHeight(tmpWidth);
                        // Grid cells use a different suffix from the list: ".../abc.jpg" becomes
                        // ".../abcls.jpg".
                        thumbIv.loadThumbanail(cellPost.getImageUrl().replace(".jpg", "ls.jpg"));
                    }
                    else
                    {
                        //サムネが無いときはNoPhotoを表示
                        thumbIv.setImageResource(R.drawable.nophoto_car);
                    }

					// Maps the row and cell back to the flat photoList index; for example, row 3,
					// cell 1 gives 3 * 2 + 1 = 7. This depends on photoGridList being built in
					// order, two at a time, from photoList.
					final int globalPosition = position * photoCountPerRow + photoPosition;
					cellView.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// 写真詳細へ遷移
							BaseFragment fragment = new AlbumPhotoDetailFragment();
							Bundle args = new Bundle();
							args.putSerializable("KEY_ALBUM_BEAN", album);
							args.putSerializable("KEY_ALBUM_PHOTO_BEAN_LIST", photoList);
							args.putInt("KEY_ALBUM_PHOTO_POSITION", globalPosition);
							fragment.setArguments(args);
							pushFragment(AlbumPhotoListFragment.this, fragment);
						}
					});
				}

				// Each cell is added at exactly half the display width with wrap-content height,
				// so two cells span the row.
				int cellWidth = (dispWidth / 2);
				((LinearLayout) convertView).addView(cellView, cellWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT);

			}

			return convertView;
        }

    }

    //写真一覧
    private ArrayList<AlbumPhotoBean> photoList;
    /**
     * These are the same beans as photoList, regrouped in pairs. refresh clears both lists and
     * setAlbumPhotoPostBeans rebuilds both together.
     */
    private  ArrayList<AlbumPhotoGridItem> photoGridList;

    private ListView listView;

    //ユーザー情報読み込みタスク
    private BaseTask userTask;
    //アルバム情報読み込みタスク
    private BaseTask albumTask;
    //記事データ読み込みタスク
    private BaseTask loadTask;

    //リスト種別識別定数（０：グリッド表示、１：リスト表示）
    private int listOrGrid = 1;
    //アルバム情報データ
    private AlbumBean album;

    //引数URLBean
    private URLBean urlBean;
    private String contentsId;

    //表示幅
    private int dispWidth;

    //リストヘッダー
    private View listHeaderView;
    //アダプタ
    private ArrayAdapter listAdapter;
    /**
     * Both adapters wrap the field lists themselves, so refilling those lists and calling notify
     * is enough to redraw.
     */
    private ArrayAdapter<AlbumPhotoGridItem> gridAdapter;

    protected SearchConditionBean searchConditionBean = null;

    /**
     * If baseView already exists, it is returned as is, so the requests below don't run again when
     * the view is re-created.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        //画面セット
        setContentView(R.layout.album_photo_list);
        // dispWidth must be set before any adapter draws, since every thumbnail and cell size is
        // derived from it.
        dispWidth = CommonUtils.getDisplayWidth(getContext());

        //ヘッダー部
        setListHeaderView();

        //URLBeanを受け取り、要素をセット
        if(baseBundle!=null)
        {
            // urlBean and contentsId are set only from this bundle entry. All three requests below
            // read the user and contents ids from urlBean.
            if(baseBundle.containsKey("KEY_URL_BEAN")) {
                urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
                contentsId = urlBean.getContentsId();
            }
        }

        //ユーザー情報を読み込み
        List<NameValuePair> userPara = WebAPIUtils.getProfilePara(getApplicationContext(), "0", urlBean.getUserId());
        // Fills the header avatar and user name from the profile response. A JSONException is
        // swallowed, leaving the header as it was from that key on.
        userTask = new BaseTask(getActivity(), this, userPara, new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                NoImageAsyncImageView iv = (NoImageAsyncImageView)listHeaderView.findViewById(R.id.noImageAsyncImageView1);
                TextView userNameTv = (TextView) listHeaderView.findViewById(R.id.infoText);

                try {
                    // The avatar uses the same ".jpg" to "s.jpg" rewrite as the list thumbnails.
                    iv.loadThumbanail(json.getString("imageurl").replace(".jpg","s.jpg"));
                    userNameTv.setText(json.getString("username"));
                } catch (JSONException e) {

                }            }
        });
        // All three tasks post to the same URL; only their parameter lists tell the requests
        // apart.
        userTask.execute(new String[]{
                StringUtils.concat(SystemState.URL_MAIN,
                        "get.aspx")});

        //アルバム情報をセットするbean
        album = new AlbumBean();

        // 写真一覧
        photoList = new ArrayList<AlbumPhotoBean>();
        photoGridList= new ArrayList<>();

        // アダプタを生成します
        listAdapter = new PhotoListAdapter(getApplicationContext(), R.layout.album_photo_list_list_item, photoList);
        // The adapters hold these very list instances. Replacing the lists instead of clearing
        // them would detach the adapters from the data.
        gridAdapter = new PhotoGridAdapter(getApplicationContext(),R.layout.album_photo_list_grid_item, photoGridList);

        //アルバム情報の読み込み
        loadAlbum();

        // リストビューを取得
        listView = (ListView) baseView.findViewById(R.id.album_photo_list_itemlist);
        // The header is added before the first setAdapter, which older Android versions require.
        // Switching adapters later keeps it in place.
        listView.addHeaderView(listHeaderView);
        listView.setAdapter(listAdapter);

        //設定に応じてメインビューを設定
        setMainView();

        // This runs after the adapter is set, so the load callback has a ListView and adapters to
        // notify.
        refresh();

        return baseView;
    }

    //アルバム情報の読み込み
    private void loadAlbum() {
        // アルバム情報を読み込み
        List<NameValuePair> albumDetailPara = WebAPIUtils.getAlbumDetailPara(getApplicationContext(), "0", urlBean.getUserId(),urlBean.getContentsId() );
        // Fills the album bean and the header's title, photo count and date/comment line from the
        // album-detail response.
        albumTask = new BaseTask(getActivity(), this, albumDetailPara, new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                TextView tvTitle = (TextView) listHeaderView.findViewById(R.id.album_photo_list_header_title);
                TextView tvPhotoCount = (TextView) listHeaderView.findViewById(R.id.album_photo_list_header_photocount);
                TextView tvInfo = (TextView) listHeaderView.findViewById(R.id.album_photo_list_header_info);

                try {
                    // The bean is filled first, so the user id needed by pushToProfile is set even
                    // if a later header field is missing.
                    setAlbumBeanFromJSON(album,json);
                    tvTitle.setText(json.getString("title"));
                    tvPhotoCount.setText("写真：" + json.getString("photocount") + "枚");
                    // entrydate is parsed in this pattern and shown as date only. For example,
                    // "2020/01/02 03:04:05" is shown as "2020年01月02日". On a ParseException, the
                    // info line stays unchanged.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
                    try {
                        Date entryDate = sdf.parse(json.getString("entrydate"));
                        SimpleDateFormat entryDateSdf = new SimpleDateFormat("yyyy年MM月dd日");
                        tvInfo.setText(entryDateSdf.format(entryDate) + " コメント(" + json.getString("commentcount") + ")");
                    } catch (ParseException e) {
                    }
                } catch (JSONException e) {
                }
            }
        });
        albumTask.execute(new String[]{
                StringUtils.concat(SystemState.URL_MAIN,
                        "get.aspx")});
    }

    //リストヘッダーを設定
    private void setListHeaderView(){
        // The grid button starts at alpha 0.2 because listOrGrid starts at 1 (list mode). The
        // brighter button marks the active mode.
        final View gridBtn;
        final View listBtn;

        //リストヘッダー取得
        LayoutInflater inflater=(LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listHeaderView = inflater.inflate(R.layout.album_photo_list_header, null);

        gridBtn = listHeaderView.findViewById(R.id.contents_category_search_grid_btn);
        listBtn = listHeaderView.findViewById(R.id.contents_category_search_list_btn);

        gridBtn.setAlpha(0.2f);

        gridBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button switches the mode and then swaps the two alphas, so exactly one
                // button is bright.
                switchGridList(0);
                gridBtn.setAlpha(1f);
                listBtn.setAlpha(0.2f);
            }
        });

        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchGridList(1);
                listBtn.setAlpha(1f);
                gridBtn.setAlpha(0.2f);
            }
        });


        // Both the avatar and the user name open the garage screen.
        listHeaderView.findViewById(R.id.noImageAsyncImageView1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ガレージへ
                pushToProfile();
            }
        });

        listHeaderView.findViewById(R.id.infoText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ガレージへ
                pushToProfile();
            }
        });
    }

    /**
     * Does nothing until the album response has set a non-empty user id on album.
     */
    private void pushToProfile(){
        if(null!=album){
            if(album.getUserId().length()>0)
            GarageActivity.Companion.startGarageActivity(getMyActivity(),album.getUserId(),null);
        }
    }

    //グリッドとリストの表示を切り換え（０：グリッド表示、１：リスト表示）
    private void switchGridList(int gridOrList){
        // Values other than 0 and 1 are ignored and leave the mode unchanged.
        switch(gridOrList){
            case 0:
                listOrGrid = 0;
                // The mode is switched by replacing the ListView's adapter; listOrGrid records the
                // choice so later reloads redraw in the same mode.
                listView.setAdapter(gridAdapter);
                gridAdapter.notifyDataSetChanged();
                break;
            case 1:
                listOrGrid = 1;
                listView.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void refresh() {
        List<NameValuePair> albumPhotoListPara = WebAPIUtils.getAlbumPhotoListPara(getApplicationContext(),urlBean.getUserId(),urlBean.getContentsId(),/* 昇順の時にtrue*/ false);
        // On each response, rebuilds both photo lists from scratch and then redraws in the current
        // mode.
        loadTask = new BaseTask(getActivity(), this, albumPhotoListPara, new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                // Both lists are cleared first because setAlbumPhotoPostBeans only appends.
                // Without this, a reload would duplicate every photo.
                photoList.clear();
                photoGridList.clear();
                setAlbumPhotoPostBeans(json);
                notifyDataSetChanged();
            }
        });
		loadTask.setDeleteMuteUser(false);
        loadTask.execute(new String[]{
                StringUtils.concat(SystemState.URL_MAIN,
                        "get.aspx")});
    }

    /**
     * Reattaches the adapter for the current mode and notifies it. Any listOrGrid value other than
     * 0 or 1 leaves the view untouched.
     */
    private void notifyDataSetChanged(){
        if(listOrGrid == 1){
            listView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        else if(listOrGrid == 0){
            listView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }
    }

    //アルバム情報を設定
    public void setAlbumBeanFromJSON(AlbumBean albumbean, JSONObject json)
    {
        // Keys are read in order, so the first missing key throws, and every field after it stays
        // unset; the exception is dropped. The contents URL gets SystemState.URL_HOME prepended.
        try {
            albumbean.setContentsId(json.getString("id"));
            albumbean.setContentsUrl(SystemState.URL_HOME + json.getString("contentsurl"));
            albumbean.setTitle(json.getString("title"));
            albumbean.setComment(json.getString("text"));
            albumbean.setMakerId(json.getString("brandid"));
            albumbean.setMakerName(json.getString("brandname"));
            albumbean.setModelId(json.getString("modelid"));
            albumbean.setModelName(json.getString("modelname"));
            albumbean.setShowCameraInfo(json.getString("showcamerainfo"));
            albumbean.setShowPhotoMap(json.getString("showphotomap"));
            albumbean.setTag(json.getString("tag"));
            albumbean.setUserId(json.getString("userid"));
            albumbean.setPhotoCount(json.getString("photocount"));
            albumbean.setIsdraft(json.getString("isdraft"));
        }
        catch (JSONException e) {
        }
    }

    //写真投稿記事データを設定
    public void setAlbumPhotoPostBeans(JSONObject json)
    {
        //取得した投稿写真アルバムbeanのリスト
        ArrayList<AlbumPhotoBean> albumPhotoBeans = new ArrayList<>();

        // A missing "items" array or any photo missing a key stops parsing. Photos already added
        // stay in photoList, but the grid list is not built, because that code comes later in the
        // same try.
        try {
            // jsonからにリストのレコードを取り出す
            final JSONArray jsonArray = (JSONArray) json.get("items");
            for (int j = 0; j < jsonArray.length(); j++) {
                // Bean生成
                AlbumPhotoBean albumPhoto =  new AlbumPhotoBean();
                //データ生成
                JSONObject jsonChild = jsonArray.getJSONObject(j);
                albumPhoto.setAlbumId(jsonChild.getString("albumid"));
                albumPhoto.setContentsId(jsonChild.getString("id"));
                // The contents URL from the response gets SystemState.URL_HOME prepended.
                albumPhoto.setContentsUrl(SystemState.URL_HOME + jsonChild.getString("contentsurl"));
                albumPhoto.setImageUrl(jsonChild.getString("imageurl"));
                albumPhoto.setCarMakerId(jsonChild.getString("carid"));
                albumPhoto.setCarMakerName(jsonChild.getString("brandname"));
                albumPhoto.setCarModelId(jsonChild.getString("cmkid"));
                albumPhoto.setCarModelName(jsonChild.getString("modelname"));
                albumPhoto.setComment(jsonChild.getString("text"));
                albumPhoto.setLikeCount(jsonChild.getString("likecount"));
                albumPhoto.setLikeHash(jsonChild.getString("likehash"));
                // isownlike is read as an int, and only 1 counts as liked.
                albumPhoto.setOwnLike(jsonChild.getInt("isownlike") == 1);
                albumPhoto.setShowPhotoMap(jsonChild.getString("showphotomap"));
                albumPhoto.setExifDate(jsonChild.getString("exifdate"));
                albumPhoto.setApertureValue(jsonChild.getString("aperturevalue"));
                albumPhoto.setCameraMaker(jsonChild.getString("cameramaker"));
                albumPhoto.setCameraModel(jsonChild.getString("cameramodel"));
                albumPhoto.setIso(jsonChild.getString("iso"));
                albumPhoto.setShutterSpeed(jsonChild.getString("shutterspeed"));
                albumPhoto.setFocalLength(jsonChild.getString("focallength"));
                albumPhoto.setLatitude(jsonChild.getString("lat"));
                albumPhoto.setLongitude(jsonChild.getString("lng"));
                albumPhoto.setStatus(2);

                //Beanを追加
                photoList.add(albumPhoto);
            }

            //グリッド形式用のデータを生成
            int photoCount = photoList.size();
			int photoCountPerRow = 2;
			// Gives the number of grid rows, rounding up: 5 photos give 5 / 2 = 2 plus 1 for the
			// remainder, so 3 rows. Integer division already truncates, so Math.floor changes
			// nothing.
			int itemCount = (int) (Math.floor(photoCount / photoCountPerRow) + (photoCount % photoCountPerRow > 0 ? 1
					: 0));
			// Row i takes photoList indices 2i and 2i+1 while they exist. So 5 photos become rows
			// [0,1], [2,3] and [4].
			for (int i = 0; i < itemCount; i++) {
				AlbumPhotoGridItem gridItem = new AlbumPhotoGridItem();
				photoGridList.add(gridItem);
				for (int n = 0; n < photoCountPerRow; n++) {
					if (n + i * photoCountPerRow < photoCount)
						photoGridList.get(i).item.add(photoList.get(n + i * photoCountPerRow));
					else
						break;
				}
			}
        } catch (JSONException e) {
        }
    }
    
    /**
     * Empty here and called once from onCreateView, after the adapter is set and before the photo
     * load starts.
     */
    protected void setMainView(){
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // The progress dialog is titled as connecting and can't be dismissed by touching
            // outside or pressing back. Any other id goes to the parent.
            case DialogConst.PROGRESS:
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                return dialog;
            default:
                return super.onCreateDialog(id);
        }
    }

}
