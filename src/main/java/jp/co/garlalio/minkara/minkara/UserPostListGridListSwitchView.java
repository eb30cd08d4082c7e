/*
 * Specialises the grid/list switching view for one user's posts. It supplies the header layout,
 * the request parameters and a page size of 10, converts each JSON item into a CommonListItem, and
 * renders rows either singly in list mode or two per row in grid mode. The cmd in paramBean
 * decides which header controls show and which row parts are hidden. A tapped row resolves its
 * link to an absolute URL and passes it to onClickItemListener, which the owner sets.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.UserPostListParamBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPostListGridListSwitchView extends GridListSwitchView {

    /**
     * paramBean is assigned before setHeaderViewState because that method reads it. Only this
     * constructor configures the header, and the others leave paramBean null.
     */
    public UserPostListGridListSwitchView(Context context, UserPostListParamBean paramBean) {
        super(context);
        this.paramBean = paramBean;
        setHeaderViewState();
    }

    /**
     * Public because the owning fragment changes its category and term directly before calling
     * refresh().
     */
    public UserPostListParamBean paramBean;

    public UserPostListGridListSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserPostListGridListSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPostListGridListSwitchView(Context context) {
        super(context);
    }

    // リストヘッダーの取得
    @Override
    public View getHeaderView() {
        int userpostListheader = R.layout.user_post_list_header;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(userpostListheader, null);
    }

    @Override
    protected int getSearchSettingBtn() {
        return R.id.contents_category_search_search_btn;
    }

    private void setHeaderViewState() {
        Button searchBtn = (Button) headerView.findViewById(getSearchSettingBtn());
        TextView label = (TextView) headerView.findViewById(R.id.serch_condition_label);
        // Requires that headerView has been assigned as a member variable
        if(searchBtn != null && label != null){

            if(useSearchSettingBtn()) {
                searchBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickSearchSettingBtn(v);
                    }
                });
            }
            else {
                label.setVisibility(View.GONE);
                searchBtn.setVisibility(View.GONE);
            }
        }
        else{
            headerView.setVisibility(View.GONE);
        }
        // For fuel and carreviewlist, the whole condition area is hidden whatever the branch above
        // did.
        if(paramBean != null && paramBean.getCmd().equals("fuel")){
            headerView.findViewById(R.id.search_condition_area).setVisibility(GONE);
        }
        if (paramBean != null && paramBean.getCmd().equals("carreviewlist")){
            headerView.findViewById(R.id.search_condition_area).setVisibility(GONE);
        }
    }

    @Override
    protected List<NameValuePair> getRequestPara(Context context, int count, int displayCount,SearchConditionBean searchConditionBean,int page,int categoryId) {
        // Car reviews are requested by user id and page alone. Every branch ignores count,
        // displayCount, searchConditionBean and categoryId, and filters come from paramBean
        // instead.
        if(paramBean.getCmd().equals("carreviewlist")){
            return WebAPIUtils.getCarReviewListPara(context,paramBean.getUserid(),page);
        }
        return WebAPIUtils.getUserPostListPara(context, paramBean, page);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    private boolean useSearchSettingBtn(){
        // A null paramBean counts as no search button.
        return (paramBean != null && (paramBean.getCmd().equals("blog") || paramBean.getCmd().equals("parts") || paramBean.getCmd().equals("note")));
    }

    @Override
    protected View getViewForList(Object object, View contentView, ViewGroup parent, int position) {
        // A recycled row view is reused, and only its contents are rebound below.
        if (contentView == null) {
            int resource = R.layout.user_post_list_item;
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(resource, null);
        }

        TextView userName = (TextView) contentView.findViewById(R.id.common_search_username);
        TextView title = (TextView) contentView.findViewById(R.id.common_search_modelType);
        ImageView publishscopeIcon = (ImageView) contentView.findViewById(R.id.publish_scope_icon);

        TextView body = (TextView) contentView.findViewById(R.id.user_post_list_body);
        ImageView commentIcon = (ImageView) contentView.findViewById(R.id.comment_icon);
        TextView commentCount = (TextView) contentView.findViewById(R.id.comment_count);
        NoImageAsyncImageView thumbnail = (NoImageAsyncImageView) contentView.findViewById(R.id.common_search_thumbnail);

        final CommonListItem commonGridItem = (CommonListItem) object;
        if (commonGridItem != null) {
            // The date is shown in the view with the username id.
            userName.setText(commonGridItem.date);
            title.setText(commonGridItem.title);

            if(commonGridItem.body != null) {
                body.setText(commonGridItem.body);
            } else {
                body.setText("");
            }

            // Fuel rows hide the thumbnail and comments, car-review rows hide only the comments,
            // and all other rows show a thumbnail or a placeholder when the image URL is null or
            // empty.
            if( paramBean != null && paramBean.getCmd().equals("fuel")){
                thumbnail.setVisibility(View.GONE);
                commentCount.setVisibility(View.GONE);
                commentIcon.setVisibility(View.GONE);
            }
            else if(paramBean != null && paramBean.getCmd().equals("carreviewlist")){
                commentCount.setVisibility(View.GONE);
                commentIcon.setVisibility(View.GONE);
                if (commonGridItem.imageUrl != null && !commonGridItem.imageUrl.equals("")) {
                    thumbnail.setVisibility(View.VISIBLE);
                    thumbnail.loadThumbanail(commonGridItem.imageUrl);
                } else {
                    thumbnail.setImageResource(R.drawable.nophoto_icon_l);
                }
            }
            else{
                if (commonGridItem.imageUrl != null && !commonGridItem.imageUrl.equals("")) {
                    thumbnail.setVisibility(View.VISIBLE);
                    thumbnail.loadThumbanail(commonGridItem.imageUrl);
                } else {
                    thumbnail.setImageResource(R.drawable.nophoto_icon_l);
                }
            }
            // The count text is set even where the count views are hidden.
            commentCount.setText(Integer.toString(commonGridItem.commentCount));

            // A publish scope above 0 shows the private icon and prefixes the title with an
            // ideographic space and a non-breaking space. The prefix does not pile up on reused
            // rows because the title was set fresh above.
            if (commonGridItem.publishScopeId > 0) {
                publishscopeIcon.setVisibility(View.VISIBLE);
                title.setText(Html.fromHtml("<span>\u3000&nbsp;</span>" + title.getText()));
                publishscopeIcon.setImageResource(R.drawable.icon_private);
            } else {
                publishscopeIcon.setVisibility(View.GONE);
            }

            // A new listener replaces the one from the row's previous item on every bind.
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(commonGridItem.linkUrl == null) {
                        return;
                    }
                    // A link that contains URL_HOME is used as is. Otherwise its first character
                    // is dropped and URL_HOME is prepended, so "/blog/1" becomes URL_HOME +
                    // "blog/1".
                    if(commonGridItem.linkUrl.contains(SystemState.URL_HOME)) {
                        onClickItemListener.onClickListItem(commonGridItem.linkUrl);
                    }
                    else{
                        String url = SystemState.URL_HOME + commonGridItem.linkUrl.substring(1);
                        onClickItemListener.onClickListItem(url);
                    }
                }
            });
        }

        return contentView;
    }

    @Override
    protected View getViewForGrid(Object object, View contentView, ViewGroup parent) {
        // A grid row is a horizontal LinearLayout of item views; a reused row is emptied before
        // its children are added again.
        if (contentView == null) {
            contentView = new LinearLayout(getContext());
            ((LinearLayout) contentView).setOrientation(LinearLayout.HORIZONTAL);
            contentView.setBackgroundColor(Color.WHITE);
        } else {
            ((LinearLayout) contentView).removeAllViews(); // remove the previous child views
        }

        CommonGridItem commonGridItem = (CommonGridItem) object;

        // Two items per row. The loop breaks early when the row holds fewer, as the last row can.
        int size = 2;
        for (int i = 0; i < size; i++) {
            if (i >= commonGridItem.item.size()) {
                break;
            }

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View child = inflater.inflate(R.layout.user_post_list_grid_item, null);

            TextView gridUserName = (TextView) child.findViewById(R.id.common_search_grid_username);
            TextView gridBodyType = (TextView) child.findViewById(R.id.common_search_grid_bodytype);
            NoImageAsyncImageView gridThumbnail = (NoImageAsyncImageView) child.findViewById(R.id.common_search_grid_thumbnail);
            // The thumbnail is a square of half the display width less 20dp. For example,
            // dispWidth 1080 with 20dp equal to 60px gives 480px on each side.
            gridThumbnail.getLayoutParams().height = dispWidth / 2 - CommonUtils.dpToPixel(20.0f, getContext());
            gridThumbnail.getLayoutParams().width = dispWidth / 2 - CommonUtils.dpToPixel(20.0f, getContext());

            final ImageView gridPublishscopeIcon = (ImageView) child.findViewById(R.id.publish_scope_icon);

            final CommonListItem listItem = commonGridItem.item.get(i);
            if (listItem != null) {
                gridUserName.setText(listItem.date);
                gridBodyType.setText(listItem.title);

                if (listItem.imageUrl != null && !listItem.imageUrl.equals("")) {
                    gridThumbnail.setVisibility(View.VISIBLE);
                    // The minimum size is half the width less 6px, so 534px when dispWidth is
                    // 1080.
                    gridThumbnail.setMinimumWidth(dispWidth / 2 - 6);
                    gridThumbnail.setMinimumHeight(dispWidth / 2 - 6);
                    gridThumbnail.loadThumbanail(listItem.imageUrl);
                } else {
                    gridThumbnail.setImageResource(R.drawable.nophoto_icon_l);
                }

                if (listItem.publishScopeId > 0) {
                    gridPublishscopeIcon.setVisibility(View.VISIBLE);
                    gridPublishscopeIcon.setImageResource(R.drawable.icon_private);
                } else {
                    gridPublishscopeIcon.setVisibility(View.GONE);
                }

                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listItem.linkUrl == null) {
                            return;
                        }
                        if(listItem.linkUrl.contains(SystemState.URL_HOME)) {
                            onClickItemListener.onClickListItem(listItem.linkUrl);
                        }
                        else{
                            String url = SystemState.URL_HOME + listItem.linkUrl.substring(1);
                            onClickItemListener.onClickListItem(url);
                        }
                    }
                });
            }

            ((LinearLayout) contentView).addView(child, dispWidth / 2, LayoutParams.WRAP_CONTENT);

        }
        return contentView;
    }

    @Override
    protected ArrayList<CommonListItem> convertToListItemFromJson(JSONArray jsonArray) throws JSONException {
        // Missing keys leave the item's defaults, and the image falls back from "imageurl" to
        // "imageurl1". Without "contentsurl", linkUrl stays null and taps on that row do nothing.
        ArrayList<CommonListItem> commonListItemArrayList = new ArrayList<CommonListItem>();
        // A null array yields an empty list.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CommonListItem item = new CommonListItem();
                JSONObject json = jsonArray.getJSONObject(i);
                if(json.has("entrydate")) {
                    item.date = json.getString("entrydate");
                }
                if(json.has("title")) {
                    item.title = json.getString("title");
                }
                if (json.has("body")) {
                    item.body = json.getString("body");
                }
                if(json.has("likecount")) {
                    item.likeCount = json.getInt("likecount");
                }
                if(json.has("commentcount")) {
                    item.commentCount = json.getInt("commentcount");
                }
                if(json.has("imageurl")) {
                    item.imageUrl = json.getString("imageurl");
                }
                else if (json.has("imageurl1")) {
                    item.imageUrl = json.getString("imageurl1");
                }
                if(json.has("contentsurl")) {
                    item.linkUrl = json.getString("contentsurl");
                }
                else {
                    Log.i("minkaratest", json.keys().toString());
                }
                if(json.has("publishscope")){
                    item.publishScopeId = json.getInt("publishscope");
                }

                commonListItemArrayList.add(item);
            }
        }

        return commonListItemArrayList;
    }

    @Override
    public int getNoResultViewResId() {
        return R.id.grid_list_view_no_result;
    }

}
