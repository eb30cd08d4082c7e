/*
 * Builds the photo-posting screen for an album: a reorderable grid whose position 0 holds an add
 * button, followed by the photo beans kept in photoList. Existing photos are fetched from get.aspx
 * and sorted by order number. Gallery picks are copied into app storage and appended. Results from
 * the detail screen edit or remove entries. Dragging keeps photoList in step with the grid, and a
 * drop renumbers each entry from its index. Publishing takes the add button out, hands a copy of
 * the list to AlbumPostService and closes. Temporary image files are deleted on the back dialog's
 * first choice, or at destroy when a post was started and the service is no longer running.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PhotoAlbumDynamicGridAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoSelectButton;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.service.AlbumPostService;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.askerov.dynamicgrid.DynamicGridView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * でじカーアルバムの写真投稿ページ。
 */
@SuppressWarnings("unchecked")
public class AlbumPhotoPostFragment extends BaseFragment {
    /** 写真配列 */
    private final ArrayList<AlbumPhotoBean> photoList = new ArrayList<AlbumPhotoBean>();

    /** 投稿ボタン */
    private Button postBtn;

    /** アルバムオブジェクト */
    private AlbumBean albumBean;

    /** データ取得タスク保持用 */
    private AsyncTask<String, Void, JSONObject> loadImageTask;

    /** 写真投稿アダプタ */
    private PhotoAlbumDynamicGridAdapter photoGridAdapter;

    /** 写真投稿グリッド */
    private DynamicGridView photoGridView;

    /** マルチポスとサービスを開始したか */
    private boolean startServiceFlag = false;

    /**
     * でじカーアルバム画像選択リクエストコード
     */
    private static final int DIGICARA_SELECT_IMAGE_TAKE = 40;

    /**
     * でじカーアルバム画像詳細リクエストコード
     */
    private static final int DIGICARA_DETAIL_POST_REQUEST = 88;

    /**
     * Orders photo beans by the integer value of their order-number string, ascending, so "10"
     * sorts after "9". A null or non-numeric order number makes Integer.parseInt throw
     * NumberFormatException out of the sort.
     */
    public static class AlbumPhotoBeanComparator implements Comparator<AlbumPhotoBean> {

        @Override
        public int compare(AlbumPhotoBean b1, AlbumPhotoBean b2) {
            if (Integer.parseInt(b1.getOrderNo()) == Integer.parseInt(b2.getOrderNo())) {
                return 0;
            } else if (Integer.parseInt(b1.getOrderNo()) < Integer.parseInt(b2.getOrderNo())) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_AlbumPhotoPostFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // Returns the view already built when baseView is set, so the grid and its listeners are
        // set up only once per fragment instance.
        if (baseView != null) return baseView;
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.album_photo_post);
        // The add button goes into photoList before any load starts, so the items that arrive
        // later from the server land after it.
        createGridView();
        // On recreation with saved state the server load is skipped, and onViewStateRestored
        // refills photoList instead.
        if (savedInstanceState == null) {
            loadImages();
        }
        return baseView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole list is saved under this key, including the add button when it is present, and
        // onViewStateRestored reads it back.
        outState.putSerializable("KEY_ALBUM_PHOTO_BEAN_LIST", photoList);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Clearing first drops the add button that createGridView just inserted, so photoList
            // ends up holding exactly the saved entries in their saved order.
            photoList.clear();
            photoList.addAll((ArrayList<AlbumPhotoBean>) savedInstanceState
                    .getSerializable("KEY_ALBUM_PHOTO_BEAN_LIST"));
        }
    }

    /**
     * 端末の戻るボタン押下処理<br/>
     */
    @Override
    public void onBackPressed() {
        // 写真が選択されていたらダイアログ表示
        if (photoList.size() > 0) {
            // The add button at index 0 counts toward this size. While the button is present, a
            // back press goes through the confirm dialog rather than straight to
            // super.onBackPressed.
            showDialog(DialogConst.ALBUM_PHOTO_PHOST_BACK);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        notSendPVonBase = true;
        // The saved photo URI list in SaveStateSingleton is cleared on every return, before the
        // result code is checked, so a cancelled pick clears it too.
        SaveStateSingleton.getInstance().setSavedPhotoUriList(null);

        if (resultCode != Activity.RESULT_OK) return;

        // Gallery picks come back as a URI list. Each URI is first copied into app storage, then
        // the copies are checked for duplicates and appended as new draft beans.
        if (requestCode == DIGICARA_SELECT_IMAGE_TAKE) {
            //デバイスの写真フォルダから選択した場合
            final ArrayList<Uri> uriList =
                    data.getParcelableArrayListExtra("IMAGE_LIST_RESULT");

            if (uriList != null) {
                ArrayList<String> imgList = new ArrayList<String>();

                //取得画像を一時保存、URIをImagePathに変換
                for (int i = 0; i < uriList.size(); i++) {

                    // The file name is derived from the index within this batch, so the i-th
                    // picked image gets the i-th name.
                    String name = PhotoUtils.getPhotoName(i);

                    //取得画像をアプリ用フォルダに保存
                    Pair<Boolean, String> saveResult =
                            ExtBitmap.INSTANCE.saveImageToAppSpecificFolder(
                                    getApplicationContext(), uriList.get(i), name,
                                    100);

                    String path = saveResult.getSecond();
                    Boolean result = saveResult.getFirst();
                    // A failed copy or a null path drops that image without notice, so imgList can
                    // be shorter than uriList; the next loop walks imgList, not uriList.
                    if (result && path != null) {

                        imgList.add(path);

                    }
                }

                //save Image ok
                for (int i = 0; i < imgList.size(); i++) {

                    String newPhotoPath = imgList.get(i);

                    boolean hasAdded = false;
                    // 重複チェック
                    for (AlbumPhotoBean photoBean : photoList) {
                        // Entries without a raw path cannot match a picked copy, so they are
                        // skipped.
                        if (StringUtils.isEmpty(photoBean.getRowImagePath())) {
                            continue;
                        }
                        // A duplicate is found only when the saved copy's path equals the raw path
                        // of an existing entry.
                        if (photoBean.getRowImagePath().equals(newPhotoPath)) {
                            // 同じ写真があった
                            hasAdded = true;
                            break;
                        }
                    }
                    if (hasAdded) {
                        // A duplicate is skipped, and images after it in this batch are still
                        // added.
                        continue;
                    }

                    // Each new bean is a draft (isdraft "1") with status 2, which the item click
                    // handler requires before it opens the detail screen. It takes its album id
                    // and car maker and model from albumBean.
                    AlbumPhotoBean bean = new AlbumPhotoBean();
                    bean.setAlbumId(albumBean.getContentsId());
                    bean.setIsdraft("1");
                    bean.setStatus(2);
                    bean.setCarMakerId(albumBean.getMakerId());
                    bean.setCarMakerName(albumBean.getMakerName());
                    bean.setCarModelId(albumBean.getModelId());
                    bean.setCarModelName(albumBean.getModelName());
                    bean.setRowImagePath(newPhotoPath);

                    // orderno は1始まる
                    bean.setOrderNo(Integer.toString(photoList.size() + 1));
                    // With the add button at index 0 and n photos, the size is n+1, so the new
                    // bean gets order number n+2 at index n+1. This matches the index+1 numbering
                    // that the drop handler writes; for example, the first photo gets "2".
                    photoList.add(bean);
                }

                // The grid is refreshed once after the whole batch rather than once per bean.
                updateGridView();
                Toast.makeText(getApplicationContext(), "画像を長押しすると並べ替えできます",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        notSendPVonBase = true;
        SaveStateSingleton.getInstance().setSavedPhotoUriList(null);

        if (resultCode != Activity.RESULT_OK) return;

        // The detail screen returns the edited bean. Its order number, or failing that its
        // contents id, picks the entry to update or remove; a null or "0" value is never used for
        // matching.
        if (requestCode == DIGICARA_DETAIL_POST_REQUEST) {
            // 写真詳細画面から編集された写真を受け取る
            AlbumPhotoBean albumPhotoBean =
                    (AlbumPhotoBean) data.getSerializable("KEY_ALBUM_PHOTO_BEAN");

            // 削除されていたら消す
            if ("1".equals(albumPhotoBean.getIsdelete())) {
                AlbumPhotoBean targetBean = null;
                // Deletion scans under a lock on photoList. For each entry the order-number test
                // runs before the contents-id test, and the first match ends the scan; a match on
                // the add button ends it with nothing removed.
                synchronized (photoList) {
                    for (AlbumPhotoBean photoBean : photoList) {
                        if (photoBean.getOrderNo() != null && !photoBean.getOrderNo().equals("0")
                                && photoBean.getOrderNo().equals(albumPhotoBean.getOrderNo())) {
                            if (photoBean instanceof AlbumPhotoSelectButton) {
                                break;
                            } else {
                                targetBean = photoBean;
                                break;
                            }
                        }
                        if (photoBean.getContentsId() != null && !photoBean.getContentsId().equals("0")
                                && photoBean.getContentsId().equals(albumPhotoBean.getContentsId())) {
                            if (photoBean instanceof AlbumPhotoSelectButton) {
                                break;
                            } else {
                                targetBean = photoBean;
                                break;
                            }
                        }
                    }

                    if (targetBean != null) {
                        // コピーした写真があれば消す
                        if (targetBean.hasCopiedImagePath()) {

                            // The copied image file is deleted before the bean leaves the list,
                            // because deleteTemporary only sees beans that are still in photoList.
                            FileUtils.deleteFile(getApplicationContext(),
                                    Uri.parse(targetBean.getCopiedImagePath()));
                        }
                        photoList.remove(targetBean);
                        updateGridView();
                    }
                }
                // Returning here keeps a deleted bean from also being applied as an edit below.
                return;
            }

            // Unlike the deletion scan, this loop does not stop at a matching photo. Every
            // non-button entry whose order number matches, or else whose contents id matches,
            // takes the edited comment, image URL, car fields and both image paths; the loop ends
            // early only when a matching add button is reached.
            for (AlbumPhotoBean photoBean : photoList) {
                if (photoBean.getOrderNo() != null && !photoBean.getOrderNo().equals("0")
                        && photoBean.getOrderNo().equals(albumPhotoBean.getOrderNo())) {
                    if (photoBean instanceof AlbumPhotoSelectButton) {
                        break;
                    } else {
                        CommonUtils.debugLog("編集から戻ってきたときの画像URL"
                                + albumPhotoBean.getImageUrl());
                        photoBean.setComment(albumPhotoBean.getComment());
                        photoBean.setImageUrl(albumPhotoBean.getImageUrl());

                        photoBean.setCarMakerId(albumPhotoBean.getCarMakerId());
                        photoBean.setCarModelName(albumPhotoBean.getCarModelName());
                        photoBean.setCarModelId(albumPhotoBean.getCarModelId());
                        photoBean.setCarMakerName(albumPhotoBean.getCarMakerName());
                        photoBean.setCopiedImagePath(albumPhotoBean.getCopiedImagePath());
                        photoBean.setRowImagePath(albumPhotoBean.getRowImagePath());
                    }
                } else if (photoBean.getContentsId() != null && !photoBean.getContentsId().equals("0")
                        && photoBean.getContentsId().equals(albumPhotoBean.getContentsId())) {
                    if (photoBean instanceof AlbumPhotoSelectButton) {
                        break;
                    } else {
                        CommonUtils.debugLog("編集から戻ってきたときの画像URL"
                                + albumPhotoBean.getImageUrl());
                        photoBean.setComment(albumPhotoBean.getComment());
                        photoBean.setImageUrl(albumPhotoBean.getImageUrl());

                        photoBean.setCarMakerId(albumPhotoBean.getCarMakerId());
                        photoBean.setCarModelName(albumPhotoBean.getCarModelName());
                        photoBean.setCarModelId(albumPhotoBean.getCarModelId());
                        photoBean.setCarMakerName(albumPhotoBean.getCarMakerName());
                        photoBean.setCopiedImagePath(albumPhotoBean.getCopiedImagePath());
                        photoBean.setRowImagePath(albumPhotoBean.getRowImagePath());
                    }
                }

            }
            // A single refresh follows all the updates, and it runs even when nothing matched.
            updateGridView();
        }
    }

    /**
     * 写真のロードを行う
     */
    private void loadImages() {
        // Nothing is loaded without a launch bundle. The album's contents id from the bundle is
        // sent as the parent id, together with the user id stored in preferences.
        if (baseBundle != null) {
            String userId = PrefUtils.getUserId(getApplicationContext());
            String parentId = baseBundle.getString("KEY_CONTENTS_ID");
            List<NameValuePair> params = WebAPIUtils.getAlbumPhotoListPara(getApplicationContext(),
                    userId, parentId, false);
            // The task is kept in loadImageTask so that cancelling the progress dialog can stop
            // it; its JSON result goes to setAlbumPhotoPostBeans.
            loadImageTask = new BaseTask(getActivity(), this, params, new TaskListener() {
                @Override
                public void onPostExecute(JSONObject result) {
                    setAlbumPhotoPostBeans(result);
                }
            });
            loadImageTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        }
    }

    /**
     * 写真一覧データを取得し画面に反映<br/>
     */
    public ArrayList<AlbumPhotoBean> setAlbumPhotoPostBeans(JSONObject result) {
        ArrayList<AlbumPhotoBean> resultList = new ArrayList<AlbumPhotoBean>();
        try {
            // Each element of the response's items array becomes a bean with status 2. It is
            // appended after whatever photoList already holds, which on a first load is the add
            // button.
            JSONArray jsonArray = (JSONArray) result.get("items");
            for (int i = 0; i < jsonArray.length(); i++) {
                AlbumPhotoBean photoBean = new AlbumPhotoBean();
                JSONObject json = jsonArray.getJSONObject(i);
                photoBean.setAlbumId(json.getString("albumid"));
                photoBean.setIsdraft(json.getString("isdraft"));
                photoBean.setContentsId(json.getString("id"));
                photoBean.setImageUrl(json.getString("imageurl"));
                photoBean.setCarMakerId(json.getString("cmkid"));
                photoBean.setCarMakerName(json.getString("brandname"));
                photoBean.setCarModelId(json.getString("carid"));
                photoBean.setCarModelName(json.getString("modelname"));
                photoBean.setComment(json.getString("text"));
                photoBean.setOrderNo(json.getString("orderno"));
                photoBean.setStatus(2);
                photoList.add(photoBean);
            }
            // 先頭の要素は並び替えの対象外にするため一旦外す
            final AlbumPhotoBean sameOrderBean = photoList.get(0);
            // Removing index 0 keeps the add button out of the sort, and re-adding it at 0 puts it
            // back in front. For example, server order numbers 3, 1, 2 end up at indexes 1, 2, 3
            // in the order 1, 2, 3.
            photoList.remove(0);
            // orderで並び替え
            Collections.sort(photoList, new AlbumPhotoBeanComparator());
            photoList.add(0, sameOrderBean);

            // The sort and refresh run only when every item parses. A JSONException leaves the
            // beans added so far in photoList, with no sort and no refresh.
            updateGridView();
        } catch (JSONException e) {
        }
        return resultList;
    }

    /**
     * マルチポストサービス起動
     */
    private void startService() {
        // マルチポストサービスへのインテントを作成
        Activity activity = getActivity();
        // The service receives the album bean and a new list built from photoList. The add button
        // is removed first so that it is not part of the posted list.
        Intent serviceIntent = new Intent(activity, AlbumPostService.class);
        // タイトル、写真、コメント
        serviceIntent.putExtra("KEY_ALBUM_BEAN", albumBean);
        if (photoList.get(0) instanceof AlbumPhotoSelectButton) {
            photoList.remove(0);
        }
        serviceIntent.putExtra("KEY_ALBUM_PHOTO_BEAN_LIST",
                new ArrayList<AlbumPhotoBean>(photoList));
        // サービス開始
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the service is started with startForegroundService, which requires
            // the service to call startForeground soon after it starts.
            activity.startForegroundService(serviceIntent);
        } else {
            activity.startService(serviceIntent);
        }
        // Records that a post was handed off; onDestroy uses this to decide whether to delete
        // temporary files.
        startServiceFlag = true;
    }

    /**
     * マルチポストサービス起動確認.<br>
     * 既に起動しているサービスがあるかないかを配列ループで確認.<br>
     * 
     * @return サービス起動 true / 未起動 false
     */
    private boolean isServiceRunning() {

        // 既に起動しているサービス一覧を取得
        ActivityManager manager =
                (ActivityManager) getApplicationContext()
                        .getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the service by matching class names among the running services; Integer.MAX_VALUE
        // sets no practical cap on how many entries are returned.
        List<ActivityManager.RunningServiceInfo> list =
                manager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo info : list) {
            // 調べたいサービスが存在していればtrue
            if (AlbumPostService.class.getCanonicalName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * フォームのグリッドビューの生成<br/>
     */
    private void createGridView() {
        // 追加ボタンをgridView項目位置0に登録
        photoList.add(0, new AlbumPhotoSelectButton());

        // The adapter is given photoList, and updateGridView reloads it from photoList after each
        // change.
        photoGridAdapter = new PhotoAlbumDynamicGridAdapter(getApplicationContext(), photoList, 3);
        photoGridView = (DynamicGridView) findViewById(R.id.album_photo_post_grid);
        // Position 0 is fixed in the dynamic grid, so the add button cannot be dragged or
        // displaced.
        photoGridView.setFixedList(new ArrayList<Integer>(Arrays.asList(0)));
        postBtn = (Button) findViewById(R.id.album_photo_post_button_post);

        photoGridView.setAdapter(photoGridAdapter);
        photoGridView.setOnItemClickListener(new DynamicGridView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the add button; any other position opens the detail screen for
                // that photo.
                if (position == 0) {
                    // The button counts toward the size, so a size above 100 means at least 100
                    // photos are present. In that case the dialog built under id 49, titled with
                    // the photo-count validation message, is shown instead of the gallery.
                    if (photoList.size() > 100) {
                        showDialog(49);
                        return;
                    }
                    // The gallery is launched from the callback passed to the storage permission
                    // request.
                    PermissionUtil.PermissionType.STORAGE.requestPermissions(getActivity(),
                            result -> {
                                // デバイスの写真フォルダから取得
                                Intent galleryActivity =
                                        new Intent(getActivity(), GalleryActivity.class);

                                //MAXサイズは20 or 101-photoList.size() で算出される最大数の少ない方を選択
                                int maxSelectSize = Math.min(100 - (photoList.size() - 1), 20);

                                // photoList.size()-1 is the photo count, so the pick limit is the
                                // room left under 100, capped at 20 per pick. With 90 photos it is
                                // min(100-90, 20) = 10; with none it is min(100, 20) = 20.
                                galleryActivity.putExtra("MAX_SELECT_SIZE",
                                        maxSelectSize);
                                galleryActivity.putExtra("SELECTED_SIZE", 0);

                                startActivityForResult(galleryActivity, DIGICARA_SELECT_IMAGE_TAKE);
                            }, true);
                } else {
                    Bundle args = new Bundle();
                    AlbumPhotoBean albumPhotoBean = photoGridAdapter.getItem(position);
                    // Only beans with status 2 open the detail screen, and both loaded and newly
                    // picked beans get that status; other items ignore the tap.
                    if (albumPhotoBean.getStatus() != 2) {
                        return;
                    }
                    args.putSerializable("KEY_ALBUM_PHOTO_BEAN",
                            albumPhotoBean);
                    // The detail fragment's result comes back through onFragmentResult under
                    // DIGICARA_DETAIL_POST_REQUEST.
                    pushFragmentForResult(AlbumPhotoPostFragment.this,
                            new AlbumPhotoDetailPostFragment(), args, DIGICARA_DETAIL_POST_REQUEST);
                    return;
                }
            }
        });

        photoGridView
                .setOnItemLongClickListener(new DynamicGridView.OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                            long id) {
                        //一番目は無視
                        if (position != 0)
                            photoGridView.startEditMode(position);
                        // Returning true consumes the long press at every position, including the
                        // add button that is ignored.
                        return true;
                    }
                });
        photoGridView.setOnDropListener(new DynamicGridView.OnDropListener() {

            @Override
            public void onActionDrop() {

                // By the time of the drop, onDragPositionsChanged has already moved the beans in
                // photoList, so this step only renumbers them. Index i gets order number i+1, for
                // example the photo now at index 1 gets "2", and index 0 keeps its own value.
                photoGridView.stopEditMode();
                // gridViewの順にAlbumPhotoBeanリストの順番変更
                for (int i = 1; i < photoList.size(); i++) {
                    AlbumPhotoBean photoBean = photoList.get(i);
                    photoBean.setOrderNo(Integer.toString(i + 1));
                }
                updateGridView();
            }
        });
        photoGridView.setOnDragListener(new DynamicGridView.OnDragListener() {
            /**
             * drag実行中の処理.
             */
            @Override
            public void onDragStarted(int position) {
                CommonUtils.debugLog("drag started at position " + position);
            }

            /**
             * drag中の処理.<br/>
             * drag実行中に要素の順番を変更<br/>
             */
            @Override
            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                // 一番目は追加ボタンなので無視
                if (oldPosition <= 0 || oldPosition > 100 || newPosition <= 0 || newPosition > 100) return;

                // Moving the bean on each position change keeps photoList in the grid's order,
                // ready for the drop to renumber it; positions above 100 are ignored as well.
                AlbumPhotoBean photoBean = photoList.get(oldPosition);
                photoList.remove(oldPosition);
                photoList.add(newPosition, photoBean);
            }

        });

        // 投稿クリック
        postBtn.setOnClickListener(new View.OnClickListener() {
            // A size above 1 means at least one photo besides the add button; the publish
            // confirmation then starts the post.
            @Override
            public void onClick(View v) {
                // 写真が１枚以上登録されているとき
                if (photoList.size() > 1) {
                    // ダイアログ表示(OKなら→投稿)
                    showDialog(DialogConst.ALBUM_PHOTO_PUBLISH);

                } else {
                    Toast.makeText(getApplicationContext(), "公開する画像がありません",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        // 起動時に渡されたbundleから取得する
        if (baseBundle != null) {
            // albumBean comes from the launch bundle and supplies the album and car fields of each
            // new bean and of the service intent. Without it, the screen is closed right after the
            // listeners are set.
            albumBean = (AlbumBean) baseBundle.getSerializable("KEY_ALBUM_BEAN");
        }

        // アルバム情報が渡されていないとき
        if (albumBean == null) {
            finish();
        }
    }

    /**
     * フォームのグリッドビュー更新
     */
    private void updateGridView() {
        // The adapter is cleared and reloaded from photoList before it is notified, so each call
        // redraws the grid in photoList's current order.
        photoGridAdapter.clear();
        photoGridAdapter.set(photoList);
        photoGridAdapter.notifyDataSetChanged();
    }

    /**
     * 一時ファイルの削除.<br>
     * バック押下時、またはサービスが生きていない状態で本画面が閉じられた場合に実行されます.<br>
     */
    private void deleteTemporary() {
        // データが残ってるなら削除
        if (photoList != null) {
            // For each bean, the copied image, when there is one, and the raw saved path, when it
            // is set, are deleted from app storage.
            for (AlbumPhotoBean bean : photoList) {
                if (bean.hasCopiedImagePath()) {
                    ExtFile.INSTANCE.deleteForAppSpecificFile(bean.getCopiedImagePath());
                }
                if (bean.getRowImagePath() != null) {
                    ExtFile.INSTANCE.deleteForAppSpecificFile(bean.getRowImagePath());
                }
            }
        }
    }

    /**
     * サービスが生きていない状態で本画面が閉じられた場合のデータを削除します.<br>
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // While the service is still running, the temporary files are left for it. They are
        // deleted here only if a post was started and the service has stopped; when no post was
        // started, only the back dialog's first choice removes them.
        if (isServiceRunning()) {
            // 何もしない
            CommonUtils.debugLog("サービスが生きている状態で終了");
        } else if (startServiceFlag) {
            CommonUtils.debugLog("サービスが死んだ状態で終了");
            deleteTemporary();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
                case DialogConst.PROGRESS: {
                    ProgressDialog pd = new ProgressDialog(getActivity());
                    pd.setTitle(R.string.dialog_title_connecting);
                    pd.setCanceledOnTouchOutside(false);
                    pd.setCancelable(true);
                    // Cancelling the progress dialog cancels the photo-list load, with
                    // interruption, if it is still running.
                    pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (loadImageTask != null
                                    && loadImageTask.getStatus() == AsyncTask.Status.RUNNING) {
                                loadImageTask.cancel(true);
                            }
                        }
                    });
                    return pd;
                }
            case DialogConst.ALBUM_PHOTO_PUBLISH: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The add button counts toward the size while present, so this branch is reached
                // only when the list is empty.
                if (photoList.size() < 1) {
                    builder.setTitle(R.string.validation_photo_nophoto);
                    builder.setPositiveButton(R.string.dialog_btn_ok, null);
                    return builder.create();
                }
                builder.setTitle("フォトアルバムを公開します。よろしいですか？");
                builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 100 + 1 allows the add button plus 100 photos; one more photo shows the
                        // count toast and the post does not start.
                        if (photoList.size() > 100 + 1) {
                            Toast.makeText(getApplicationContext(), R.string.validation_photo_count,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The post starts only when there is a connection. After it starts, the
                        // fragment returns RESULT_OK with an empty bundle and closes.
                        if (CommonUtils.isConnected(getApplicationContext())) {
                            startService();

                            Bundle args = new Bundle();
                            setResult(Activity.RESULT_OK, args);
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.common_not_connected,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                });
                return builder.create();
            }
            case 49: {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.validation_photo_count);
                builder.setPositiveButton(R.string.dialog_btn_ok, null);
                return builder.create();
            }
            case DialogConst.ALBUM_PHOTO_PHOST_BACK: { // 戻る時の確認ダイアログ表示
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.album_post_photo_back_btn_confirm));
                builder.setItems(R.array.album_post_back_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the first item of the back options array discards the temporary
                        // files and closes; any other item just dismisses the dialog.
                        if (which == 0) {
                            deleteTemporary();
                            finish();
                        }
                    }
                });
                return builder.create();
            }
            default:
                return super.onCreateDialog(id);
        }
    }

}
