/*
 * Shows the locally stored browsing history as an expandable list split into five date ranges:
 * today, yesterday, within a week, within a month and older. Tapping a row opens the viewed
 * content. getHistoryList builds the range groups from the database each time the fragment resumes
 * or a row is deleted. The inner adapter renders them straight from the shared historyGroupList
 * field. An edit flag, toggled by the edit button, decides whether rows show a delete button and
 * whether taps navigate; a change only reaches the screen after notifyDataSetChanged rebinds the
 * rows.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean;
import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryGroupBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListView;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;

/**
 * 閲覧履歴画面
 */
public class BrowsingHistoryFragment extends BaseFragment implements ExpandableListView.OnChildClickListener {
    /**
     * Edit mode flag, read by the adapter for delete button visibility and by onChildClick to
     * suppress navigation.
     */
    private boolean mIsEditting = false;
    private boolean mIsOwn = true;

    /**
     * Holds five groups in fixed order, built by getHistoryList. The adapter reads this field on
     * every call, so replacing the list object is picked up without a new adapter.
     */
    private ArrayList<BrowsingHistoryGroupBean> historyGroupList = new ArrayList<>();

    private BrowsingHistoryAdapter historyAdapter;

    private Button mEditClipButton;

    private ExpandableDraggableListView historyListView;

    private boolean isMyClipList;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_BrowsingHistoryFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_BrowsingHistoryFragment);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Once built, the view is cached in baseView and returned as is, so the setup below runs
        // only once per fragment instance; loading the data is left to onResume.
        preCreateView();
        if( baseView != null ) {return baseView;}

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_browsing_history_list);

        setOnClickListeners();

        mEditClipButton = (Button) findViewById(R.id.editClipButton);

        ExpandableDraggableListLayout clipListLayout = (ExpandableDraggableListLayout) findViewById(R.id.clipListBody);
        // The expandable list lives inside a custom layout and is fetched from it rather than by
        // id; child taps are routed to onChildClick.
        historyListView = clipListLayout.getDraggableListView();
        historyListView.setOnChildClickListener(this);

        historyAdapter = new BrowsingHistoryAdapter();
        historyListView.setAdapter(historyAdapter);

        baseBundle.getString("KEY_USER_ID");

        isMyClipList = true;
        setOwn(true);

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting from an empty list matters because getHistoryList appends its five groups;
        // reusing the old list would double them and break the adapter's position-based date
        // labels.
        historyGroupList.clear();
        historyGroupList = new ArrayList<>();
        getHistoryList();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void deleteHistory(BrowsingHistoryBean deleteHistoryBean) {
        // The row is removed by its history id; on success the whole grouping is reloaded rather
        // than one item removed, so header counts stay consistent. Edit mode is left on, so more
        // rows can be deleted in a row.
        if (BrowsingHistoryDao.deleteHistory(getApplicationContext(), deleteHistoryBean.getHistoryId())) {
            historyGroupList.clear();
            historyGroupList = new ArrayList<>();
            getHistoryList();

        } else {
            // On failure the list is left untouched and only a short message is shown.
            Toast.makeText(getApplicationContext(), "閲覧履歴の削除に失敗しました", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds five contiguous ranges in which each group's end is the previous group's start, with
     * one DAO query per group. Group order matters because getChildView picks the date format by
     * group index 0 to 4. Calendar is lenient here, so day or month arithmetic that goes below 1
     * rolls into the previous month or year.
     */
    private void getHistoryList() {
        Date todayDate = new Date(System.currentTimeMillis());//今日
        Calendar todayCal = Calendar.getInstance();
        int year = todayCal.get(Calendar.YEAR);
        int month = todayCal.get(Calendar.MONTH);
        int day = todayCal.get(Calendar.DATE);
        todayCal.setTime(todayDate);
        // Year, month and day were read from the current time and are reused below as the base for
        // every range start; here hour and minute are set to zero on today's date.
        todayCal.set(year, month, day, 0, 0);
        Date todayDayDate = todayCal.getTime();//今日の始まり

        // Today runs from the start of today up to the moment of this call.
        BrowsingHistoryGroupBean todayGroup = new BrowsingHistoryGroupBean("今日", DateUtils.toString(todayDayDate, "yyyy-MM-dd HH:mm:ss"), DateUtils.toString(todayDate, "yyyy-MM-dd HH:mm:ss"));
        todayGroup.setItems(new ArrayList<>(BrowsingHistoryDao.getList(getApplicationContext(), null, todayGroup.getQuery())));
        historyGroupList.add(todayGroup);

        // Example: on March 1, day 0 of March resolves to the last day of February.
        todayCal.set(year, month, day - 1, 0, 0);
        Date yesterdayDate = todayCal.getTime();//昨日の始まり

        BrowsingHistoryGroupBean yesterdayGroup = new BrowsingHistoryGroupBean("昨日", DateUtils.toString(yesterdayDate, "yyyy-MM-dd HH:mm:ss"), DateUtils.toString(todayDayDate, "yyyy-MM-dd HH:mm:ss"));
        yesterdayGroup.setItems(new ArrayList<>(BrowsingHistoryDao.getList(getApplicationContext(), null, yesterdayGroup.getQuery())));
        historyGroupList.add(yesterdayGroup);

        // Seven days back from today; for March 1 in a non-leap year, day -6 of March becomes
        // February 22. This group ends at the start of yesterday, so it covers the six days before
        // that.
        todayCal.set(year, month, day - 7, 0, 0);
        Date lastWeekDate = todayCal.getTime();//一週間以内

        BrowsingHistoryGroupBean lastWeekGroup = new BrowsingHistoryGroupBean("1週間以内", DateUtils.toString(lastWeekDate, "yyyy-MM-dd HH:mm:ss"), DateUtils.toString(yesterdayDate, "yyyy-MM-dd HH:mm:ss"));
        lastWeekGroup.setItems(new ArrayList<>(BrowsingHistoryDao.getList(getApplicationContext(), null, lastWeekGroup.getQuery())));
        historyGroupList.add(lastWeekGroup);

        // One month back on the same day; in January, month -1 becomes December of the previous
        // year.
        todayCal.set(year, month - 1, day, 0, 0);
        Date lastMonthDate = todayCal.getTime();//1ヶ月以内

        BrowsingHistoryGroupBean lastMonthGroup = new BrowsingHistoryGroupBean("1ヶ月以内", DateUtils.toString(lastMonthDate, "yyyy-MM-dd HH:mm:ss"), DateUtils.toString(lastWeekDate, "yyyy-MM-dd HH:mm:ss"));
        lastMonthGroup.setItems(new ArrayList<>(BrowsingHistoryDao.getList(getApplicationContext(), null, lastMonthGroup.getQuery())));
        historyGroupList.add(lastMonthGroup);

        // Only the year moves back, keeping today's month and day; on February 29 the year ten
        // back is not a leap year, so the lenient Calendar rolls the date to March 1.
        todayCal.set(year - 10, month, day, 0, 0);
        Date lastYearDate = todayCal.getTime();//それ以前

        // This group starts ten years back and ends where the month group starts.
        BrowsingHistoryGroupBean lastYearGroup = new BrowsingHistoryGroupBean("それ以前", DateUtils.toString(lastYearDate, "yyyy-MM-dd HH:mm:ss"), DateUtils.toString(lastMonthDate, "yyyy-MM-dd HH:mm:ss"));
        lastYearGroup.setItems(new ArrayList<>(BrowsingHistoryDao.getList(getApplicationContext(), null, lastYearGroup.getQuery())));
        historyGroupList.add(lastYearGroup);

        // Refreshes all rows and opens the first group, today.
        historyAdapter.notifyDataSetChanged();
        historyListView.expandGroup(0);
    }

    /**
     * One button toggles edit mode; its label switches between finish while editing and delete
     * otherwise.
     */
    private void onClickEditClipButton(View v) {
        if (isEditting()) {
            finishEditAction();
        } else {
            startEditAction();
        }
    }

    private void startEditAction() {
        mEditClipButton.setText(R.string.common_finish);
        setEditting(true);
        historyAdapter.notifyDataSetChanged();
    }

    private void finishEditAction() {
        mEditClipButton.setText(R.string.common_delete);
        setEditting(false);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Content of type 12 stores a numeric id in the contents URL field and opens the car review
     * screen directly. For anything else the URL is parsed and its URL id chooses an activity
     * (parts, note, profile, car profile) or a fragment. Integer.parseInt throws
     * NumberFormatException if a stored id is not numeric.
     */
    public void startContentDetail(BrowsingHistoryBean browsingHistoryBean) {
        Bundle bundle = new Bundle();

        if (browsingHistoryBean.getContentType() == 12) {
            CarReviewDetailActivity.Companion.startActivity(getMyActivity(), Integer.parseInt(browsingHistoryBean.getContentsUrl()));
            return;
        }

        URLBean urlBean = URLUtils.parseUrl(getApplicationContext(), browsingHistoryBean.getContentsUrl());

        // Only the article and fallback branches reach the fragment push at the end; the other
        // branches start an activity and return.
        BaseFragment targetFragment;
        if (urlBean.getUrlId() == URLBean.URLList.CARVIEW_ARTICLE) {
            targetFragment = new CarviewDetailFragment();
        } else if (urlBean.getUrlId() == URLBean.URLList.PARTS_DETAIL) {
            PartsDetailActivity.Companion.startActivity(this.getMyActivity(), Integer.parseInt(urlBean.getContentsId()), Integer.parseInt(urlBean.getUserId()), Integer.parseInt(urlBean.getBelovedCarId()));
            return;
        } else if (urlBean.getUrlId() == URLBean.URLList.NOTE_DETAIL) {
            NoteDetailActivity.Companion.startActivity(this.getMyActivity(), Integer.parseInt(urlBean.getContentsId()), Integer.parseInt(urlBean.getBelovedCarId()), Integer.parseInt(urlBean.getUserId()), false, false);
            return;
        } else if (urlBean.getUrlId() == URLBean.URLList.PROFILE) {
            GarageActivity.Companion.startGarageActivity(this.getMyActivity(), urlBean.getUserId(), null);
            return;
        } else if (urlBean.getUrlId() == URLBean.URLList.CAR_PROFILE_DETAIL) {
            GarageActivity.Companion.startGarageActivity(this.getMyActivity(), urlBean.getUserId(), urlBean.getBelovedCarId());
            return;
        } else {
            // Any other URL id falls back to the general detail fragment, which receives the
            // parsed bean and the raw URL.
            targetFragment = DetailNewFragment.create();
        }
        bundle.putSerializable("KEY_URL_BEAN", urlBean);
        bundle.putString("KEY_URL", browsingHistoryBean.getContentsUrl());
        targetFragment.setArguments(bundle);
        pushFragment(this, targetFragment);

    }

    /**
     * Renders historyGroupList directly: groups are the five ranges and children are their history
     * rows. Ids are plain positions.
     */
    private class BrowsingHistoryAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return historyGroupList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return historyGroupList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView = inflater.inflate(R.layout.browsing_history_list_group_item, null);
            }

            // The header shows the group name with its row count; a today group with three rows
            // reads 今日 (3).
            BrowsingHistoryGroupBean group = (BrowsingHistoryGroupBean) getGroup(groupPosition);
            ((TextView) convertView.findViewById(R.id.groupText)).setText(group.getGroupName() + " (" + group.getItems().size() + ")");

            ((Button) convertView.findViewById(R.id.editCategoryButton)).setTag(groupPosition);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView = inflater.inflate(R.layout.browsing_history_list_child_item, null);
            }

            // Views are recycled, so text, icon, thumbnail, delete listener and button visibility
            // are set on every bind rather than only when the view is inflated.
            final BrowsingHistoryBean historyItem = (BrowsingHistoryBean) getChild(groupPosition, childPosition);

            ImageButton deleteButton = (ImageButton) convertView.findViewById(R.id.clip_list_row_btn_delete);

            TextView titleText = (TextView) convertView.findViewById(R.id.titleText);
            TextView commentText = (TextView) convertView.findViewById(R.id.commentText);
            TextView browsingDate = (TextView) convertView.findViewById(R.id.browsing_date);
            AsyncImageView thumbnailImage = (AsyncImageView) convertView.findViewById(R.id.thumbnailImage);
            ImageView iconImage = (ImageView) convertView.findViewById(R.id.history_list_contents_type_icon);
            TextView contentsTypeLabel = (TextView) convertView.findViewById(R.id.history_list_contents_type_label);

            titleText.setText(historyItem.getTitle());
            commentText.setText(historyItem.getUserName());

            // Date formats rely on the group order built in getHistoryList. Today shows only the
            // time, yesterday adds a prefix, the week and month groups add month and day, and the
            // oldest group shows the full date.
            if (groupPosition == 0) {//今日
                browsingDate.setText(DateUtils.toString(historyItem.getSaveDate(), "HH:mm"));

            } else if (groupPosition == 1) {//昨日
                browsingDate.setText("昨日 " + DateUtils.toString(historyItem.getSaveDate(), "HH:mm"));

            } else if (groupPosition == 2 || groupPosition == 3) {//1週間以内、1ヶ月以内
                browsingDate.setText(DateUtils.toString(historyItem.getSaveDate(), "MM月dd日 HH:mm"));

            } else {
                browsingDate.setText(DateUtils.toString(historyItem.getSaveDate(), "yyyy/MM/dd HH:mm"));
            }

            int iconId = CommonUtils.getIconBlueResId(historyItem.getContentType());
            iconImage.setImageResource(iconId);
            contentsTypeLabel.setText(getString(CommonUtils.getContentTypeString(historyItem.getContentType())));

            thumbnailImage.loadThumbanail(historyItem.getThumbnailUrl());

            // The listener captures this bind's item, so a recycled view deletes the row currently
            // bound to it.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickDeleteButton(historyItem);
                }
            });

            // Visibility follows the edit flag; entering and leaving edit mode call
            // notifyDataSetChanged, so this runs again for the rows on screen.
            if (isEditting()) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return historyGroupList.get(groupPosition).getItems().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with null items counts as empty.
            BrowsingHistoryGroupBean groupItem = historyGroupList.get(groupPosition);
            if (groupItem.getItems() != null) {
                return groupItem.getItems().size();
            }
            return 0;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    private void onClickDeleteButton(BrowsingHistoryBean browsingHistoryBean) {
        deleteHistory(browsingHistoryBean);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long l) {
        BrowsingHistoryBean historyItem = (BrowsingHistoryBean) historyAdapter.getChild(groupPosition, childPosition);

        // In edit mode taps are ignored and only the delete buttons act. Returning false reports
        // the click as not handled.
        if (!isEditting()) {
            startContentDetail(historyItem);
        }

        return false;
    }

    public boolean isEditting() {
        return mIsEditting;
    }

    public void setEditting(boolean mIsEditting) {
        this.mIsEditting = mIsEditting;
    }

    public boolean isOwn() {
        return mIsOwn;
    }

    public void setOwn(boolean mIsOwn) {
        this.mIsOwn = mIsOwn;
    }

    @Override
    protected void setOnClickListeners() {
        //編集ボタン
        setClickListener(R.id.editClipButton);

        setClickListener(R.id.detail_btn_add);
    }

    @Override
    protected void onClickBtn(View v) {
        if (v.getId() == R.id.editClipButton) {
            onClickEditClipButton(v);
        }
    }
}
