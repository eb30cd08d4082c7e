/*
 * Shows a ranked list of liked content under a row of nine category buttons, and hosts a
 * TopLikeListView that does the loading. The selected category is kept in contentsTypeId. A button
 * click changes contentsTypeId, recolours the buttons, pushes the id into the list view, reloads
 * it and sends a page view. The same id picks the screen name that getScreenName reports. The list
 * view reports item clicks, page-view requests and scroll positions back here, and the fragment
 * uses them to open content and to show or hide the back-to-top button.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.top.TopLikeListItemBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class TopLikeListFragment extends BaseFragment {
	
	private FrameLayout headerLayout;
	private FrameLayout listFrameLayout;
	private ImageButton toTopBtn;
	private TopLikeListView listView;
	/**
	 * Category currently shown; 0 means all categories. It is passed to the list view only when
	 * refresh() runs.
	 */
	private Integer contentsTypeId = 0;
	
	private LinearLayout allBtn;
	private LinearLayout blogBtn;
	private LinearLayout partsBtn;
	private LinearLayout noteBtn;
	private LinearLayout photoBtn;
	private LinearLayout usercarBtn;
	private LinearLayout reviewBtn;
	private LinearLayout naniBtn;
	private LinearLayout laptimeBtn;
	/**
	 * First visible row from the previous scroll callback, compared with the new one to tell
	 * scroll direction.
	 */
	private int oldFirstVisibleItem = 0;

	@Override
	protected String getScreenName() {
		 // Maps the selected category to its screen-name string, so the name sent with a page view
		 // follows the last button pressed.
		 switch (contentsTypeId) {
         case 0: return getMyString(R.string.screen_TopLikeListFragment);
         case WebAPIConst.CONTENTS_TYPE_BLOG: return getMyString(R.string.screen_TopLikeListFragment_blog);
         case WebAPIConst.CONTENTS_TYPE_PARTS: return getMyString(R.string.screen_TopLikeListFragment_parts);
         case WebAPIConst.CONTENTS_TYPE_NOTE: return getMyString(R.string.screen_TopLikeListFragment_seibi);
         case WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY: return getMyString(R.string.screen_TopLikeListFragment_photo);
         case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR: return getMyString(R.string.screen_TopLikeListFragment_aisha);
         case WebAPIConst.CONTENTS_TYPE_NANISITERU: return getMyString(R.string.screen_TopLikeListFragment_nani);
         case WebAPIConst.CONTENTS_TYPE_REVIEW: return getMyString(R.string.screen_TopLikeListFragment_review);
         case WebAPIConst.CONTENTS_TYPE_LAP_TIME:  return getMyString(R.string.screen_TopLikeListFragment_laptime);
         default:  return getScreenName();
		 }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();

		// The built view is cached in baseView, so a second call reuses it without inflating again
		// or starting another load.
		if(baseView != null) {
			return baseView;
		}

		baseView = super.onCreateView(inflater, container, savedInstanceState);

		setContentView(R.layout.top_like_list);

		setOnClickListeners();

		headerLayout = (FrameLayout) findViewById(R.id.top_like_layout_header);
		// Raises the header above its siblings so the list, which is added into a frame below,
		// does not draw over it.
		headerLayout.bringToFront();
		// Each fresh build starts on the all-categories view, matching the layout before any
		// button is pressed.
		contentsTypeId = 0;
		setMainView();

		setOnClickListeners();
		
		/** サブヘッダー追加 **/
		setSubHeaderView(findViewById(R.id.top_like_sub_header));
		
		return baseView;
	}

	/**
	 * Looks up each of the nine category buttons and routes its clicks to this fragment, where
	 * onClickBtn dispatches on the view id.
	 */
	@Override
	protected void setOnClickListeners() {
		//表示切替ボタン
		allBtn = (LinearLayout) findViewById(R.id.contentsButton_all);
		allBtn.setOnClickListener(this);
		blogBtn = (LinearLayout) findViewById(R.id.contentsButton_blog);
		blogBtn.setOnClickListener(this);
		partsBtn = (LinearLayout) findViewById(R.id.contentsButton_parts);
		partsBtn.setOnClickListener(this);
		noteBtn = (LinearLayout) findViewById(R.id.contentsButton_note);
		noteBtn.setOnClickListener(this);
		photoBtn = (LinearLayout) findViewById(R.id.contentsButton_photo);
		photoBtn.setOnClickListener(this);
		usercarBtn = (LinearLayout) findViewById(R.id.contentsButton_usercar);
		usercarBtn.setOnClickListener(this);
		reviewBtn = (LinearLayout) findViewById(R.id.contentsButton_review);
		reviewBtn.setOnClickListener(this);
		naniBtn = (LinearLayout) findViewById(R.id.contentsButton_nani);
		naniBtn.setOnClickListener(this);
		laptimeBtn = (LinearLayout) findViewById(R.id.contentsButton_laptime);
		laptimeBtn.setOnClickListener(this);
	}

	/**
	 * The list view is created in code and wired before it is attached and asked to load.
	 */
	protected void setMainView(){
		listView = new TopLikeListView(getApplicationContext());
    	
		listView.setOnLikeTopListViewItemClickListener(new TopLikeListView.OnLikeTopListViewItemClickListener() {
        	
    		@Override
    		public void onClickItem(TopLikeListItemBean item) {
    			onItemClick(item);
    		}
    	});
    	
    	listView.setGaListener(new GARequestListener() {
			@Override
			public void sendPV() {
				TopLikeListFragment.this.sendPV();
			}
		});
    	
    	listFrameLayout = (FrameLayout) findViewById(R.id.top_like_listview);
    	// Inserting at index 0 puts the list beneath the frame's other children, such as the
    	// back-to-top button.
    	listFrameLayout.addView(listView, 0);
    	
    	// The scroll listener is set before initLoad, so scroll callbacks from the first load
    	// already reach onScroll.
    	setToTopBtn();
    	
    	listView.initLoad();
	}

	private void setToTopBtn(){
		toTopBtn = (ImageButton) findViewById(R.id.top_like_list_to_top_btn);

    	toTopBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				TopLikeListFragment.this.onClickBtn(v);
			}
    	});

    	listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {
    		@Override
			public void onScroll(int firstitem) {
    			TopLikeListFragment.this.onScroll(firstitem);
    		}
    	});
	}
	

	/**
	 * Shows the back-to-top button only when scrolling up past the third row, and hides it on any
	 * downward scroll. For example, going from 5 to 4 shows it, going from 4 to 5 hides it, and
	 * going from 2 to 1 or staying on the same row leaves it as it was.
	 */
	private void onScroll(int firstitem){

	    if(firstitem > 2 && oldFirstVisibleItem > firstitem){
			toTopBtn.setVisibility(View.VISIBLE);
		} else if(oldFirstVisibleItem < firstitem){
			toTopBtn.setVisibility(View.GONE);
		}
		oldFirstVisibleItem = firstitem;
	}

	/**
	 * The category must be set on the list view before refresh, because the reload request reads
	 * it.
	 */
	public void refresh(){
		listView.setContentsType(contentsTypeId);
		listView.refresh();
	}

	@Override
	protected void onClickBtn(View v) {
		// Every category case follows the same order: reset all icons, mark the chosen icon, set
		// the id, reload, then send the page view. Sending last means getScreenName already sees
		// the new category.
		switch(v.getId()) {
			//コンテンツ切替ボタン
			case R.id.contentsButton_all:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_all_image)).setImageResource(R.drawable.icon_hometop_b_60);
				contentsTypeId = 0;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_blog:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_blog_image)).setImageResource(R.drawable.icon_blog_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_BLOG;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_usercar:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_usercar_image)).setImageResource(R.drawable.icon_aisha_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_BELOVED_CAR;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_parts:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_parts_image)).setImageResource(R.drawable.icon_parts_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_PARTS;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_note:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_note_image)).setImageResource(R.drawable.icon_seibi_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_NOTE;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_photo:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_photo_image)).setImageResource(R.drawable.icon_photo_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_review:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_review_image)).setImageResource(R.drawable.icon_review_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_REVIEW;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_nani:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_nani_image)).setImageResource(R.drawable.icon_nani_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_NANISITERU;
				refresh();
				sendPV();
				break;
			case R.id.contentsButton_laptime:
				resetUpperBtns();
				((ImageView)findViewById(R.id.contentsButton_laptime_image)).setImageResource(R.drawable.icon_circuit_b_60);
				contentsTypeId = WebAPIConst.CONTENTS_TYPE_LAP_TIME;
				refresh();
				sendPV();
				break;
			case R.id.top_like_list_to_top_btn:
				// Jumps the list back to its first row with no offset.
				listView.setSelectionFromTop(0, 0);
				break;
			default:
				break;
		}

		// The superclass handler runs after every click, including ids this switch ignores.
		super.onClickBtn(v);
	}

	/**
	 * Puts all nine category buttons back to the unselected icon and gray text, so the caller only
	 * has to mark the one that was pressed.
	 */
	private void resetUpperBtns(){
		((ImageView)findViewById(R.id.contentsButton_all_image)).setImageResource(R.drawable.icon_hometop_w_60);
		((TextView)findViewById(R.id.contentsButton_all_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_blog_image)).setImageResource(R.drawable.icon_blog_w_60);
		((TextView)findViewById(R.id.contentsButton_blog_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_usercar_image)).setImageResource(R.drawable.icon_aisha_w_60);
		((TextView)findViewById(R.id.contentsButton_usercar_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_parts_image)).setImageResource(R.drawable.icon_parts_w_60);
		((TextView)findViewById(R.id.contentsButton_parts_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_note_image)).setImageResource(R.drawable.icon_seibi_w_60);
		((TextView)findViewById(R.id.contentsButton_note_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_photo_image)).setImageResource(R.drawable.icon_photo_w_60);
		((TextView)findViewById(R.id.contentsButton_photo_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_review_image)).setImageResource(R.drawable.icon_review_w_60);
		((TextView)findViewById(R.id.contentsButton_review_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_nani_image)).setImageResource(R.drawable.icon_nani_w_60);
		((TextView)findViewById(R.id.contentsButton_nani_text)).setTextColor(getColor(R.color.text_gray));
		((ImageView)findViewById(R.id.contentsButton_laptime_image)).setImageResource(R.drawable.icon_circuit_w_60);
		((TextView)findViewById(R.id.contentsButton_laptime_text)).setTextColor(getColor(R.color.text_gray));
	}


	/**
	 * Opens the clicked entry by its URL, passing this fragment's id along with it.
	 */
	private void onItemClick(TopLikeListItemBean item){

		String url = item.getUrl();
		URLUtils.startContentDetailWithUrl(getContext(), url, true, this.getId());
	}
}
