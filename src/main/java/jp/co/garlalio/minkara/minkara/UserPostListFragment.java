/*
 * Shows one user's posts of the kind named by the param bean's cmd and lets blog, parts and note
 * lists be narrowed through a search-condition screen. onCreateView reads the param bean from the
 * fragment's bundle, builds the switch view and wires item and search-button clicks. The search
 * button creates a SearchConditionBean once, seeded per cmd, and pushes the settings fragment for
 * a result. onFragmentResult writes the returned category and month onto the view's param bean,
 * refreshes the list and sets the header label.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.UserPostListParamBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class UserPostListFragment extends BaseFragment {

    /**
     * Read from the bundle in onCreateView. getCmd() is called on it without a null check, so the
     * bundle must carry it.
     */
    UserPostListParamBean paramBean;
    UserPostListGridListSwitchView listView;

    SearchConditionBean searchConditionBean;

    /**
     * Stays -1 unless cmd is blog, parts or note when the search bean is first created.
     */
    int contentsId = -1;

    @Override
    protected String getScreenName() {

        // Maps each known cmd to its screen-name string; an unrecognised cmd yields "".
        if(paramBean.getCmd().equals("blog")){
            return getMyString(R.string.screen_UserPostListFragment_blog);
        }

        if(paramBean.getCmd().equals("parts")){
            return getMyString(R.string.screen_UserPostListFragment_parts);
        }

        if(paramBean.getCmd().equals("note")){
            return getMyString(R.string.screen_UserPostListFragment_seibi);
        }

        if(paramBean.getCmd().equals("photo")){
            return getMyString(R.string.screen_UserPostListFragment_photo);
        }

        if(paramBean.getCmd().equals("fuel")){
            return getMyString(R.string.screen_UserPostListFragment_nenpi);
        }

        if(paramBean.getCmd().equals("carreviewlist")) {
            return getMyString(R.string.screen_UserPostListFragment_car_review);
        }
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preCreateView();
        // When the fragment already has a view, it is returned as is, so the list, its listeners
        // and its loaded data are not built again.
        if(baseView != null){
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_user_post_list);

        if(baseBundle != null && baseBundle.containsKey("KEY_USER_POST_LIST_PARAM_BEAN")){
            paramBean = (UserPostListParamBean) baseBundle.getSerializable("KEY_USER_POST_LIST_PARAM_BEAN");
        }

        LinearLayout listBase = (LinearLayout) findViewById(R.id.user_post_list_listview_base);
        // The view keeps this same param bean object, so the setCategory and setTerm calls made
        // through listView.paramBean also change this fragment's paramBean.
        listView = new UserPostListGridListSwitchView(getApplicationContext(), paramBean);
        listView.setDeleteMuteUser(false);
        listBase.addView(listView);

        listView.initLoad();
        listView.setWidth(CommonUtils.getDisplayWidth(getApplicationContext()));
        listView.setOnClickItemListener(new GridListSwitchView.OnClickItemListener() {
            @Override
            public void onClickListItem(String url) {
                // Only car-review items log an analytics click before opening the detail.
                if(paramBean.getCmd().equals("carreviewlist")){
                    AnalyticsUtils.click(getApplicationContext(), getString(R.string.event_label_user_post_list_car_review));
                }
                URLUtils.startContentDetailWithUrl(getApplicationContext(),url,true,getId());
            }
        });

        listView.setOnClickBtnListener(new GridListSwitchView.OnClickBtnListener() {
            @Override
            public void onClickBtn(View v) {
                if(v.getId() == R.id.contents_category_search_search_btn){
                    UserPostSearchConditionSettingFragment fragment = new UserPostSearchConditionSettingFragment();
                    // Built only on the first click; later clicks reuse the same bean, so earlier
                    // choices are carried into the settings screen.
                    if(searchConditionBean == null) {
                        searchConditionBean = new SearchConditionBean();
                        searchConditionBean.setUseKeyWord(false);
                        searchConditionBean.setUserId(paramBean.getUserid());
                        if(paramBean.getCmd().equals("blog")){
                            contentsId = WebAPIConst.CONTENTS_TYPE_BLOG;
                            // Blog gets two condition items, a category and a posting month, while
                            // parts and note get one category item plus the user's car id.
                            searchConditionBean.blogCategory = new SearchConditionItemBean("ブログカテゴリ",1);
                            searchConditionBean.blogpast = new SearchConditionItemBean("投稿された月",1);
                        }
                        else if(paramBean.getCmd().equals("parts")){
                            contentsId = WebAPIConst.CONTENTS_TYPE_PARTS;
                            searchConditionBean.partsCategory = new SearchConditionItemBean("パーツカテゴリ",1);
                            searchConditionBean.setUserCarId(paramBean.getCarid());
                        }
                        else if(paramBean.getCmd().equals("note")){
                            contentsId = WebAPIConst.CONTENTS_TYPE_NOTE;
                            searchConditionBean.noteCategory = new SearchConditionItemBean("整備カテゴリ",1);
                            searchConditionBean.setUserCarId(paramBean.getCarid());
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The same bundle is set as the fragment's arguments and also passed to
                    // pushFragmentForResult.
                    bundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", searchConditionBean);
                    bundle.putInt("KEY_SEARCH_CONTENT", contentsId);
                    fragment.setArguments(bundle);
                    // The result comes back through onFragmentResult under USER_POST_LIST_REQUEST.
                    pushFragmentForResult(UserPostListFragment.this, fragment, bundle, USER_POST_LIST_REQUEST);
                }
            }
        });

        listView.setDivider(new ColorDrawable(getColor(R.color.text_light_gray)));
        listView.setDividerHeight(1);
        listView.setHeaderDividersEnabled(false);
        TextView title = (TextView) findViewById(R.id.user_post_list_title);
        title.setText(paramBean.getContent());
        setOnClickListeners();

        return baseView;
    }

    protected final static int USER_POST_LIST_REQUEST = 53;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled or failed settings screen leaves the list unchanged.
        if(resultCode != Activity.RESULT_OK){ return; }
        switch(requestCode){
            case USER_POST_LIST_REQUEST :
                if(data.containsKey("KEY_SEARCH_CONDITION_BEAN")){
                    // This local bean is handed to the list view below; the field of the same name
                    // is not reassigned here.
                    SearchConditionBean searchConditionBean = (SearchConditionBean)data.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                    String label = "条件:全て";
                    // Only the first matching branch runs. Blog uses the category's first id,
                    // while parts and note use the second id. The label stays "条件:全て" unless the
                    // needed names are all non-empty.
                    if(searchConditionBean.blogCategory != null || searchConditionBean.term != null){
                        listView.paramBean.setCategory(Integer.toString(searchConditionBean.blogCategory.getFirstId()));
                        if(searchConditionBean.blogCategory.getFirstName() != null && !searchConditionBean.blogCategory.getFirstName().isEmpty()) {
                            label = searchConditionBean.blogCategory.getFirstName();
                        }
                    }
                    else if(searchConditionBean.partsCategory != null){
                        listView.paramBean.setCategory(Integer.toString(searchConditionBean.partsCategory.getSecondId()));
                        if(searchConditionBean.partsCategory.getFirstName() != null && !searchConditionBean.partsCategory.getFirstName().isEmpty() &&
                                searchConditionBean.partsCategory.getSecondName() != null && !searchConditionBean.partsCategory.getSecondName().isEmpty()) {
                            // Parts and note labels join the two levels, for example "Engine /
                            // Oil".
                            label = searchConditionBean.partsCategory.getFirstName() + " / " + searchConditionBean.partsCategory.getSecondName();
                        }
                    }
                    else if(searchConditionBean.noteCategory != null){
                        listView.paramBean.setCategory(Integer.toString(searchConditionBean.noteCategory.getSecondId()));
                        if(searchConditionBean.noteCategory.getFirstName() != null && !searchConditionBean.noteCategory.getFirstName().isEmpty() &&
                                searchConditionBean.noteCategory.getSecondName() != null && !searchConditionBean.noteCategory.getSecondName().isEmpty()) {
                            label = searchConditionBean.noteCategory.getFirstName() + " / " + searchConditionBean.noteCategory.getSecondName();
                        }
                    }

                    // Applied after and independently of the category. The term takes the month
                    // string whatever its value, and a non-empty month replaces any category
                    // label, so "2015/3" shows "2015年3月".
                    if(searchConditionBean.blogpast != null){
                        listView.paramBean.setTerm(searchConditionBean.blogpast.getFirstName());
                        if(searchConditionBean.blogpast.getFirstName() != null && !searchConditionBean.blogpast.getFirstName().isEmpty()) {
                            label = searchConditionBean.blogpast.getFirstName().replace("/", "年") + "月";
                        }
                    }

                    // 保持用に値をセットする
                    listView.setSearchConditionBean(searchConditionBean);
                    listView.setSearchConditionLabel();
                    // The list is reloaded with the updated param bean before the header text is
                    // written.
                    listView.refresh();

                    // The computed label is written into the header's condition text last.
                    TextView title = (TextView) listView.headerView.findViewById(R.id.serch_condition_label);
                    title.setText(label);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitle() {
        return "";
    }
}
