/*
 * Menu of the user's post content types, each shown as an icon and a label, that routes a tap to a
 * screen for that type. makeContentTypeList fixes the order of the rows, and onItemClick
 * dispatches on each row's content type to a protected handler that subclasses may override. Most
 * handlers push a list fragment; the car, parts, note, photo and fuel handlers all push
 * BelovedCarListFragmentForMyPostList and differ only in the KEY_TO_BELOVED_CAR_LIST value they
 * write into the shared baseBundle. The Q&A handler instead opens a URL built from the stored user
 * id, and the group handler does nothing here.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

/**
 * 投稿種類選択画面
 */
public class PostContentTypeFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    @Override
    public String getTitle() {
        // Also used as the header text set in onCreateView.
        return getMyString(R.string.title_PostContentTypeFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_PostContentTypeFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is built once and cached in baseView, so a later call returns it without
        // building a new adapter.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.post_content_type_list);

        ListView listView = (ListView) findViewById(R.id.contenttype_list_listview);
        // The adapter receives a fresh list from makeContentTypeList, so the rows are fixed when
        // the view is first created.
        listView.setAdapter(new ThumbnailAndTextAdapter(getApplicationContext(),
                0, makeContentTypeList()));
        listView.setOnItemClickListener(this);

        TextView headerTitleText = (TextView) findViewById(R.id.post_content_type_list_title);
        headerTitleText.setText(getTitle());

        return baseView;
    }

    /**
     * 投稿種類の一覧を作成する。
     */
    private ArrayList<ContentTypeItem> makeContentTypeList() {
        // The order of the add calls is the display order: eleven rows, or twelve when the group
        // row is added.
        ArrayList<ContentTypeItem> list = new ArrayList<>();

        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_BLOG,
                R.string.common_blog, R.drawable.icon_blog_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_NANISITERU,
                R.string.common_what_doing,
                R.drawable.icon_nani_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_ALBUM,
                R.string.common_album,
                R.drawable.icon_album_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_BELOVED_CAR,
                R.string.common_belovedcar,
                R.drawable.icon_aisha_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_PARTS,
                R.string.common_parts,
                R.drawable.icon_parts_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_NOTE,
                R.string.common_note,
                R.drawable.icon_seibi_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY,
                R.string.common_photo,
                R.drawable.icon_photo_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_FUEL,
                R.string.common_fuel,
                R.drawable.icon_nenpi_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_REVIEW,
                R.string.common_owners_review,
                R.drawable.icon_review_b_60));
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_LAP_TIME,
                R.string.common_lap_time_post,
                R.drawable.icon_laptime_b_60));

        // 新規投稿からの場合のみグループの投稿を出来るようにする
        if (this instanceof NewPostContentTypeFragment) {
            list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_GROUP,
                    R.string.common_group,
                    R.drawable.icon_group_b_60));
        }
        list.add(makeContentTypeItem(WebAPIConst.CONTENTS_TYPE_QA,
                R.string.common_qa,
                R.drawable.icon_qa_b_40));

        return list;
    }

    /**
     * The label is read from resources and cast to String; the thumbnail id and the content type
     * are stored unchanged.
     */
    private ContentTypeItem makeContentTypeItem(int contentType, int textId, int resId) {
        ContentTypeItem contentTypeItem = new ContentTypeItem();
        contentTypeItem.setContentType(contentType);
        contentTypeItem
                .setText((String) getResources().getText(textId));
        contentTypeItem.setThumbnailResId(resId);
        return contentTypeItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Routing uses the row's content type rather than its position, so the optional group row
        // does not shift which handler the later rows reach.
        final ContentTypeItem item = (ContentTypeItem) parent.getItemAtPosition(position);
        switch (item.getContentType()) {
            case WebAPIConst.CONTENTS_TYPE_BLOG:
                onBlogItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_NANISITERU:
                onNanishiteruItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_ALBUM:
                onAlbumItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                onCarItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:
                onPartsItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:
                onNoteItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY:
                onPhotoItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_FUEL:
                onFuelItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                onCarReviewItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_LAP_TIME:
                onLapTimeItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_GROUP:
                onGroupItemClick(parent, view, position, id);
                break;
            case WebAPIConst.CONTENTS_TYPE_QA:
                onQaItemClick(parent, view, position, id);
                break;
            // Types with no matching case are ignored.
            default:
                // do nothing...
        }
    }

    protected void onBlogItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes a new, empty Bundle rather than baseBundle, so keys written by the other handlers
        // are not forwarded to the blog list.
        Bundle bun = new Bundle();
        MyPostBlogListFragment fl = new MyPostBlogListFragment();
        fl.setArguments(bun);

        pushFragment(this, fl);
    }

    protected void onNanishiteruItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Pushed with no arguments set.
        MyPostNanishiteruListFragment fl = new MyPostNanishiteruListFragment();
        pushFragment(this, fl);
    }

    protected void onAlbumItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bun = new Bundle();
        MyPostAlbumListFragment fl = new MyPostAlbumListFragment();
        fl.setArguments(bun);

        pushFragment(this, fl);
    }

    protected void onCarItemClick(AdapterView<?> parent, View view, int position, long id) {
        // baseBundle is shared across taps, so this key keeps the value from the most recent car,
        // parts, note, photo or fuel tap until the next one overwrites it.
        baseBundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_MYPOST_CAR);

        BelovedCarListFragmentForMyPostList belovedCarListFragmentForMyPostList = new BelovedCarListFragmentForMyPostList();
        belovedCarListFragmentForMyPostList.setArguments(baseBundle);

        pushFragment(this, belovedCarListFragmentForMyPostList);
    }

    /**
     * Same flow as the car handler; only the IntentConst value passed to the car list differs.
     */
    protected void onPartsItemClick(AdapterView<?> parent, View view, int position, long id) {
        baseBundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_MYPOST_PARTS);

        BelovedCarListFragmentForMyPostList belovedCarListFragmentForMyPostList = new BelovedCarListFragmentForMyPostList();
        belovedCarListFragmentForMyPostList.setArguments(baseBundle);

        pushFragment(this, belovedCarListFragmentForMyPostList);
    }

    /**
     * Same flow as the car handler, using the note value.
     */
    protected void onNoteItemClick(AdapterView<?> parent, View view, int position, long id) {
        baseBundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_MYPOST_NOTE);

        BelovedCarListFragmentForMyPostList belovedCarListFragmentForMyPostList = new BelovedCarListFragmentForMyPostList();
        belovedCarListFragmentForMyPostList.setArguments(baseBundle);

        pushFragment(this, belovedCarListFragmentForMyPostList);
    }

    /**
     * Same flow as the car handler, using the photo value.
     */
    protected void onPhotoItemClick(AdapterView<?> parent, View view, int position, long id) {
        baseBundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_MYPOST_PHOTO);

        BelovedCarListFragmentForMyPostList belovedCarListFragmentForMyPostList = new BelovedCarListFragmentForMyPostList();
        belovedCarListFragmentForMyPostList.setArguments(baseBundle);

        pushFragment(this, belovedCarListFragmentForMyPostList);
    }

    /**
     * Same flow as the car handler, using the fuel value.
     */
    protected void onFuelItemClick(AdapterView<?> parent, View view, int position, long id) {
        baseBundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_MYPOST_FUEL);

        BelovedCarListFragmentForMyPostList belovedCarListFragmentForMyPostList = new BelovedCarListFragmentForMyPostList();
        belovedCarListFragmentForMyPostList.setArguments(baseBundle);

        pushFragment(this, belovedCarListFragmentForMyPostList);
    }

    protected void onCarReviewItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Receives baseBundle as it stands, including any KEY_TO_BELOVED_CAR_LIST value left by an
        // earlier tap.
        MyPostCarReviewListFragment fl = new MyPostCarReviewListFragment();
        fl.setArguments(baseBundle);

        pushFragment(this, fl);
    }

    /**
     * Logs an analytics click first, then opens the Q&A page only if a user id is stored. For user
     * id "abc" the URL is URL_HOME followed by "smart/userid/abc/my/qa.aspx". With an empty id
     * only the analytics event happens.
     */
    protected void onQaItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnalyticsUtils.click(view.getContext(), view.getContext().getString(R.string.event_label_my_post_qa_list));

        final String userId = PrefUtils.getUserId(view.getContext());
        if (!StringUtils.isEmpty(userId)) {
            String url = SystemState.URL_HOME + "smart/userid/" + userId + "/my/qa.aspx";
            URLUtils.startContentDetailWithUrl(view.getContext(), url, true, getId());
        }
    }

    protected void onLapTimeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Like the review handler, this passes baseBundle as it stands.
        MyPostLapTimeListFragment fl = new MyPostLapTimeListFragment();
        fl.setArguments(baseBundle);

        pushFragment(this, fl);
    }

    /**
     * Empty here, so tapping the group row has no effect unless a subclass overrides this method.
     */
    protected void onGroupItemClick(AdapterView<?> parent, View view, int position, long id) {
        // do nothing
    }

    public class ThumbnailAndTextAdapter extends ArrayAdapter<ContentTypeItem> {

        public ThumbnailAndTextAdapter(Context context, int textViewResourceId,
                                       List<ContentTypeItem> objects) {
            super(context, textViewResourceId, objects);
        }

        /**
         * Reuses a recycled row view when one is supplied and inflates a new row otherwise; both
         * the icon and the text are set on every call, so recycled rows show correct data.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View customView;
            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                customView = inflater.inflate(
                        R.layout.thumbnail_and_text_list_item, null);
            } else {
                customView = convertView;
            }

            ImageView thumbnailImageView = (ImageView) customView
                    .findViewById(R.id.thumbnailImageView);
            TextView textView = (TextView) customView
                    .findViewById(R.id.textView);

            ContentTypeItem item = getItem(position);
            thumbnailImageView.setImageResource(item.getThumbnailResId());
            textView.setText(item.getText());

            return customView;
        }
    }

    /**
     * Plain holder for one menu row; it is filled only through makeContentTypeItem.
     */
    public class ContentTypeItem {

        /**
         * テキスト部分に表示するテキスト
         */
        private String text;

        /**
         * サムネイル画像のリソースID
         */
        private int resId;

        /**
         * One of the WebAPIConst content type values, which onItemClick switches on.
         */
        private int contentType;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getThumbnailResId() {
            return resId;
        }

        public void setThumbnailResId(int resId) {
            this.resId = resId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

    }

}
