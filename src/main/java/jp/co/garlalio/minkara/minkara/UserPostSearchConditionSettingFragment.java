/*
 * Runs the search condition screen for a user's own posts. getScreenName chooses the screen label
 * from the content type the screen was opened for, and falls back to the generic label. Each click
 * handler puts the matching part of the SearchConditionBean, a screen name and the user ID into a
 * Bundle, then pushes the matching select list fragment for a result under its own request code.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;

/**
 * 検索条件設定フラグメント.
 */
public class UserPostSearchConditionSettingFragment extends SearchConditionSettingFragment {

	
	@Override
	protected String getScreenName() {
		// Content types other than parts, blog and note fall through to the generic screen name.
		switch (fromContent) {
		case WebAPIConst.CONTENTS_TYPE_PARTS:
			return getMyString(R.string.screen_UserPostSearchConditionFragment_parts);
		case WebAPIConst.CONTENTS_TYPE_BLOG:
			return getMyString(R.string.screen_UserPostSearchConditionFragment_blog);
		case WebAPIConst.CONTENTS_TYPE_NOTE:
			return getMyString(R.string.screen_UserPostSearchConditionFragment_seibi);

		default:
			return getMyString(R.string.screen_SearchConditionSettingFragment);
		}
	}

	@Override
	protected void onClickBlogPast(SearchConditionBean item) {
		final UserPostBlogPastSelectListFragment nextFragment = new UserPostBlogPastSelectListFragment();
		final Bundle args = new Bundle();
		// Each handler passes only its own sub-bean, so the next screen receives just that part of
		// the condition.
		args.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
				item.blogpast);
		args.putString("KEY_SCREEN_NAME",
				getString(R.string.screen_UserPostBlogPastSettingFragment));
		args.putString("KEY_USER_ID", item.getUserId());
		nextFragment.setArguments(args);
		pushFragmentForResult(this, nextFragment, args, IntentConst.REQUEST_CODE_USER_POST_BLOG_PAST);
	}

	@Override
	protected void onClickBlogCategory(SearchConditionBean item) {
		final UserPostBlogCategorySelectListFragment nextFragment = new UserPostBlogCategorySelectListFragment();
		final Bundle args = new Bundle();
		args.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
				item.blogCategory);
		args.putString("KEY_SCREEN_NAME",
				getString(R.string.screen_UserPostBlogCategorySettingFragment));
		args.putString("KEY_USER_ID", item.getUserId());
		nextFragment.setArguments(args);
		pushFragmentForResult(this, nextFragment, args, IntentConst.REQUEST_CODE_BLOG_CATEGORY);
	}
	
	@Override
	protected void onClickPartsCategory(SearchConditionBean item) {
		final UserPostPartsCategorySelectListFragment nextFragment = new UserPostPartsCategorySelectListFragment();
		final Bundle args = new Bundle();
		args.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
				item.partsCategory);
		args.putString("KEY_SCREEN_NAME",
				getString(R.string.screen_UserPostPartsCategorySettingFragment));
		args.putString("KEY_USER_ID", item.getUserId());
		// The car ID is added only for the parts and note categories, because those select lists
		// send userCarId with their category request. The blog screens get the user ID alone.
		args.putString("KEY_USER_CAR_ID", item.getUserCarId());
		nextFragment.setArguments(args);
		pushFragmentForResult(this, nextFragment, args, IntentConst.REQUEST_CODE_PARTS_CATEGORY);
	}

	@Override
	protected void onClickNoteCategory(SearchConditionBean item) {
		final UserPostNoteCategorySelectListFragment nextFragment = new UserPostNoteCategorySelectListFragment();
		final Bundle args = new Bundle();
		args.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
				item.noteCategory);
		args.putString("KEY_SCREEN_NAME",
				getString(R.string.screen_UserPostNoteCategorySettingFragment));
		args.putString("KEY_USER_ID", item.getUserId());
		args.putString("KEY_USER_CAR_ID", item.getUserCarId());
		nextFragment.setArguments(args);
		pushFragmentForResult(this, nextFragment, args, IntentConst.REQUEST_CODE_NOTE_CATEGORY);
	}
}
