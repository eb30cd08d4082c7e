/*
 * Handles taps on the new-post content type menu. Each handler first records an analytics action
 * made of a user-action category, the new-post action name and a label for that content type. It
 * then opens the matching entry screen, either by pushing a fragment through pushFragment or by
 * starting an Activity. The photo entry goes ahead only when external storage is mounted. The
 * photo and fuel entries first push a car list fragment that receives the destination as an
 * argument.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.createGroup.CreateGroupActivity;
import jp.co.garlalio.minkara.minkarakt.view.lapTime.LapTimeActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.view.qa.EditQaQuestionActivity;

/**
 * コンテンツタイプ選択画面ユーザーアクション処理
 *
 */
public class NewPostContentTypeFragment extends PostContentTypeFragment {

	@Override
	public String getTitle() {
		return getMyString(R.string.title_PostContentTypeFragment_Post);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_NewPostContentTypeFragment);
	}

	@Override
	protected void onBlogItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The earlier handlers pass the category as a literal string, while the later ones read it
		// from R.string.event_category_user_action.
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_blog), null);
		// Blog, murmur and album entries stay in this fragment flow: pushFragment gets this
		// fragment as the source and a fresh entry fragment.
		pushFragment(NewPostContentTypeFragment.this, new BlogPostFragment());
		
	}

	@Override
	protected void onNanishiteruItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_nani), null);
		pushFragment(NewPostContentTypeFragment.this, new WhatDoingFragment());
		
	}

	@Override
	protected void onAlbumItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_album), null);
		pushFragment(NewPostContentTypeFragment.this, new AlbumPostFragment());
		
	}

	@Override
	protected void onCarItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_aisha), null);
		// The application context is not an Activity, so the new-task flag is set. Android
		// requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a non-Activity context.
		CarEditActivity.CarEditActivityIntent.createIntent(getApplicationContext()).setFlagActivityNewTask(true).startActivity();
	}

	@Override
	protected void onPartsItemClick(AdapterView<?> parent, View view, int position, long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_parts), null);
		// Parts entry starts ReviewActivity with no extra arguments.
		ReviewActivity.Companion.startActivity(getMyActivity());
	}

	@Override
	protected void onNoteItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_note), null);

		// The note entry screen starts through its intent helper, using getActivity() as the
		// context.
		NotePostActivity.NotePostActivityIntent.createIntent(getActivity()).startActivity();
	}

	@Override
	protected void onPhotoItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Without mounted external storage, no analytics event is sent and nothing is opened. Only
		// a short toast reports the missing card.
		if (CommonUtils.isMountedExSD()) {
			AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
					getString(R.string.event_action_new_post_content),
					getString(R.string.event_label_post_gallery), null);
			
			BaseFragment fragment = new BelovedCarListFragmentForPhoto();
			Bundle args = new Bundle();
			// The car list receives TO_PHOTO_GALLERY under "KEY_TO_BELOVED_CAR_LIST", with
			// FROM_MAIN_MENU set to true. setArguments is called before pushFragment so that the
			// arguments are attached before the fragment is shown.
			args.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_PHOTO_GALLERY);
			args.putBoolean("FROM_MAIN_MENU", true);
			fragment.setArguments(args);
			
			pushFragment(NewPostContentTypeFragment.this, fragment);
		} else {
			Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
		}
	
	}

	@Override
	protected void onFuelItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
				getString(R.string.event_action_new_post_content),
				getString(R.string.event_label_post_fuel), null);
		BaseFragment fragment = new BelovedCarListFragmentForFuel();
		Bundle args = new Bundle();
		// Same argument pattern as the photo entry, but with TO_FUEL as the destination value;
		// fuel needs no storage check.
		args.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_FUEL);
		args.putBoolean("FROM_MAIN_MENU", true);
		fragment.setArguments(args);

		pushFragment(NewPostContentTypeFragment.this, fragment);
	}

    @Override
    protected void onCarReviewItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AnalyticsUtils.sendAction(
                getMyActivity(),
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_new_post_content),
                getString(R.string.event_label_post_car_review),
                null
        );
        // Started from the application context through the new-task variant; the second argument
        // is passed as null.
        CarReviewPostActivity.Companion.startActivityNewTask(getApplicationContext(), null);
    }

    @Override
    protected void onGroupItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AnalyticsUtils.sendAction(
                getMyActivity(),
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_new_post_content),
                getString(R.string.event_label_post_group),
                null
        );

        // The group creation screen is started through a static helper on CreateGroupActivity.
        CreateGroupActivity.startActivity(getMyActivity());
    }

    @Override
    protected void onQaItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AnalyticsUtils.sendAction(
                getMyActivity(),
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_new_post_content),
                getString(R.string.event_label_post_qa_question),
                null
        );

        // 質問投稿モード
        EditQaQuestionActivity.EditQaQuestionActivityIntent.createIntent(getMyActivity()).startActivity();
    }

    /**
     * Lap time entry uses the tapped view's context together with the new-task flag to start
     * LapTimeActivity.
     */
    @Override
    protected void onLapTimeItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AnalyticsUtils.sendAction(
                getMyActivity(),
                getString(R.string.event_category_user_action),
                getString(R.string.event_action_new_post_content),
                getString(R.string.event_label_post_laptime),
                null
        );

        // ラップ投稿モード
        LapTimeActivity.LapTimeActivityIntent.createIntent(view.getContext()).setFlagActivityNewTask().startActivity();
    }
}
