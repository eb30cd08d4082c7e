/*
 * Shows the post menu: seven post items that fly out from the close button on first focus, an
 * others button that swaps them for a sliding list of extra items, and a photo-source dialog. A
 * tap on an item, its button or a list entry either starts another activity or adds a fragment
 * into post_fragment_container through pushFragment. When no user ID is stored, most choices send
 * the user to new registration and finish this activity instead. The selected state of othersBtn
 * records whether the extra list is open, and doneFirstAnimation limits the entrance animation to
 * one run per instance. Photos picked through the dialog return through onActivityResult and are
 * passed on to PicturePostListActivity.
 */
package jp.co.garlalio.minkara.minkara.post;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.AlbumPostFragment;
import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.BelovedCarListFragmentForFuel;
import jp.co.garlalio.minkara.minkara.BelovedCarListFragmentForPhoto;
import jp.co.garlalio.minkara.minkara.BlogPostFragment;
import jp.co.garlalio.minkara.minkara.CustomDialogFragment;
import jp.co.garlalio.minkara.minkara.DraftListFragment;
import jp.co.garlalio.minkara.minkara.PhotoPreviewActivity;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.WhatDoingFragment;
import jp.co.garlalio.minkara.minkara.base.FragmentManageActivity;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;
import jp.co.garlalio.minkara.minkarakt.view.lapTime.LapTimeActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListActivity;
import jp.co.garlalio.minkara.minkarakt.view.qa.EditQaQuestionActivity;

/**
 * The activity is its own View.OnClickListener, so a single onClick handles every item base, every
 * item button, the close button and the others button.
 */
public class PostMenuActivity extends FragmentManageActivity implements View.OnClickListener{

    /**
     * DIALOG_PICTURE_TAKE_PICTURE, turned into the string "0", is the fragment tag under which
     * showFromPhotoDialog shows the photo-source dialog.
     */
    public static final int DIALOG_PICTURE_TAKE_PICTURE = 0;
    public static final int DIALOG_PICTURE_GALLERY = 1;
    public static final int DIALOG_PICTURE_CANCEL = 2;

	/**
	 * Each of the seven post items is a LinearLayout base that holds an ImageButton and a TextView
	 * label; the base and the button are both wired to onClick and handled by the same case.
	 */
	LinearLayout blogPostBase, partsPostBase, notePostBase,
						 naniPostBase, albumPostBase, fuelPostBase,
						 photoPostBase;
	ImageButton blogPostBtn, partsPostBtn, notePostBtn, naniPostBtn, albumPostBtn, fuelPostBtn, photoPostBtn;
	TextView blogPostTextView, partsPostTextView, notePostTextView, naniPostTextView,
						albumPostTextView, fuelPostTextView, photoPostTextView;
	/**
	 * The close button is the point the entrance animation starts each item from, and its bottom
	 * margin comes from the caller's extra.
	 */
	ImageButton closeBtn;
	ImageButton othersBtn;
	TextView othersBtnTextView;
	/**
	 * Shown only while CircuitNewLabelCondition.isNew() is true and the extra list is closed;
	 * onCreate and the others toggle keep it in step with both conditions.
	 */
	View othersBtnNewLabel;
	View postMenuOtherItemsNewLabel;
	/**
	 * Sits below the screen while closed and is slid into view by the others button; list taps go
	 * to otherItemsListener.
	 */
	PostMenuOtherItemsListView otherItemsListView;
	/**
	 * Not saved in the instance state, so a recreated activity plays the entrance animation again.
	 */
	boolean doneFirstAnimation;
	/**
	 * Bottom margin in pixels for the close button; stays 0 unless the starting intent carries
	 * KEY_POST_MENU_BTN_BOTTOM_SPACE.
	 */
	int postMenuBtnButtomSpace = 0;

	// その他メニューの項目が選択された時の処理
	PostMenuOtherItemsListView.OnClickPostMenuOtherItemsListener otherItemsListener = new PostMenuOtherItemsListView.OnClickPostMenuOtherItemsListener() {
		// Checks login first, so a logged-out user never reaches any list entry. Aisha, car
		// review, circuit and QA start activities and return at once. Photo gallery, draft and
		// edit build a fragment and a tag and fall through to pushFragment.
		@Override
		public void onClickItem(PostMenuOtherItemsListView.PostMenuOtherItems items) {
			Bundle bundle = new Bundle();

			// 未ログイン時は新規登録画面へ
			if(StringUtils.isEmpty(PrefUtils.getUserId(getApplicationContext()))){
				App.instance.startNewRegisterActivity();
				finish();
				return;
			}

			BaseFragment fragment = null;
			String tag;

			switch (items) {
			case PostMenuOtherItemsAisha:
				// Started from the application context, which is why the new-task flag is set for
				// this launch.
				CarEditActivity.CarEditActivityIntent.createIntent(getApplicationContext())
					.setFlagActivityNewTask(true).startActivity();
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_aisha),  null);
				return;
			case PostMenuOtherItemsPhotoGallery:
				// The gallery needs external storage to be mounted; otherwise a toast is shown and
				// the method returns before pushFragment.
				if(CommonUtils.isMountedExSD()){
					fragment = new BelovedCarListFragmentForPhoto();
					// KEY_TO_BELOVED_CAR_LIST tells the car list what to open next, and
					// FROM_MAIN_MENU marks that it was reached from this menu; the fuel item
					// passes the same two keys with TO_FUEL.
					bundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_PHOTO_GALLERY);
					bundle.putBoolean("FROM_MAIN_MENU", true);
					fragment.setArguments(bundle);
					AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_gallery),  null);
					tag = "BelovedCarListFragmentForPhoto";
					break;
				}
				//メディアがないからエラーを出す
				Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
				return;
			case PostMenuOtherItemsCarReview:
				CarReviewPostActivity.Companion.startActivityNewTask(getApplicationContext(), null);
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_car_review),  null);
				return;
			case PostMenuOtherItemsCircuit:
				LapTimeActivity.LapTimeActivityIntent.createIntent(PostMenuActivity.this)
					.setFlagActivityNewTask().startActivity();
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_laptime),  null);
				return;
			case PostMenuOtherItemsQaQuestion:
				EditQaQuestionActivity.EditQaQuestionActivityIntent.createIntent(PostMenuActivity.this)
					.startActivity();
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_qa_question),  null);
				return;
			case PostMenuOtherItemsDraft:
				// Draft and edit share the bundle made at the top, so each fragment gets a fresh,
				// otherwise empty set of arguments.
				fragment = new DraftListFragment();
				bundle.putBoolean("FROM_MAIN_MENU", true);
				fragment.setArguments(bundle);
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_draft),  null);
				tag = "DraftListFragment";
				break;
			case PostMenuOtherItemsEdit:
				fragment = new PostContentTypeFragment();
				fragment.setArguments(bundle);
				AnalyticsUtils.sendAction(PostMenuActivity.this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_edit),  null);
				tag = "PostContentTypeFragment";
				break;
			default:
				tag = "";
				break;
			}
			// Only the fragment cases get here, because every activity case and the storage error
			// have already returned.
			pushFragment(fragment, tag);
		}
	};


	/**
	 * Inflates the menu, looks up every view, applies the caller's close-button margin and wires
	 * the listeners. When no user ID is stored it also switches the items to their disabled look.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_post_menu);

		if(getSupportActionBar() != null){
			getSupportActionBar().hide();
		}

		// Portrait is locked only below Android O; from O on the orientation is left as declared
		// elsewhere.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}


		if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// The seven bases, buttons and labels are looked up in the same order, and the animation
		// and click code pass them around as matching triples.
		blogPostBase = (LinearLayout)this.findViewById(R.id.btn_post_blog);
		partsPostBase = (LinearLayout)this.findViewById(R.id.btn_post_parts);
		notePostBase = (LinearLayout)this.findViewById(R.id.btn_post_note);
		naniPostBase = (LinearLayout)this.findViewById(R.id.btn_post_nani);
		albumPostBase = (LinearLayout)this.findViewById(R.id.btn_post_album);
		fuelPostBase = (LinearLayout)this.findViewById(R.id.btn_post_fuel);
		photoPostBase = (LinearLayout)this.findViewById(R.id.btn_post_photo);

		blogPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_blog);
		partsPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_parts);
		notePostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_note);
		naniPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_nani);
		albumPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_album);
		fuelPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_fuel);
		photoPostBtn = (ImageButton)this.findViewById(R.id.image_btn_post_photo);

		blogPostTextView = (TextView)this.findViewById(R.id.text_post_blog);
		partsPostTextView = (TextView)this.findViewById(R.id.text_post_parts);
		notePostTextView = (TextView)this.findViewById(R.id.text_post_note);
		naniPostTextView = (TextView)this.findViewById(R.id.text_post_nani);
		albumPostTextView = (TextView)this.findViewById(R.id.text_post_album);
		fuelPostTextView = (TextView)this.findViewById(R.id.text_post_fuel);
		photoPostTextView = (TextView)this.findViewById(R.id.text_post_photo);

		closeBtn = (ImageButton)this.findViewById(R.id.post_menu_close_btn);
		othersBtn = (ImageButton)this.findViewById(R.id.post_menu_others_btn);
		othersBtnTextView = (TextView) this.findViewById(R.id.post_menu_others_btn_text);
		othersBtnNewLabel = findViewById(R.id.post_menu_other_items_new_label);

		// 利用シーンの新機能Newラベル　表示条件に合わない場合非表示
		if(!CircuitNewLabelCondition.Companion.isNew()){
			othersBtnNewLabel.setVisibility(View.GONE);
		}

		// Order matters: the fragment container is brought to the front after the close button, so
		// fragments added by pushFragment draw above the close button and the menu.
		closeBtn.bringToFront();
		findViewById(R.id.post_fragment_container).bringToFront();

		// Must run before any list tap can happen, since otherItemsListener is the only route from
		// the list back to this activity.
		otherItemsListView = (PostMenuOtherItemsListView)findViewById(R.id.post_menu_other_items_listview);
		otherItemsListView.setListener(otherItemsListener);

        // The extra is read only if present, so a missing extra keeps the margin at 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("KEY_POST_MENU_BTN_BOTTOM_SPACE")) {
                // 呼び出し元Activity側でMenuメニューのButtom位置をセットする
                postMenuBtnButtomSpace = getIntent().getExtras().getInt("KEY_POST_MENU_BTN_BOTTOM_SPACE");
            }
        }

		// 閉じるボタンの下マージンを設定
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)closeBtn.getLayoutParams();
		// If the button has no layout params yet, an 85 x 85 pixel RelativeLayout.LayoutParams is
		// made so the margin can still be applied.
		if(layoutParams == null){
			layoutParams = new RelativeLayout.LayoutParams(85, 85);
		}
		// With an extra of 120, the close button sits 120 pixels above the bottom of its parent;
		// with no extra it sits at 0.
		layoutParams.bottomMargin = postMenuBtnButtomSpace;
		closeBtn.setLayoutParams(layoutParams);

		// Listeners are set for logged-in and logged-out users alike; onClick itself decides what
		// a logged-out tap does.
		setOnClickListeners();

		// 未ログイン時はメニューを無効表示にする
		String userId = PrefUtils.getUserId(getApplicationContext());
		// Only the icons change here. A tap on a disabled item still reaches onClick, which sends
		// the user to registration.
		if(StringUtils.isEmpty(userId)){
			blogPostBtn.setImageResource(R.drawable.icon_blog_dis);
			partsPostBtn.setImageResource(R.drawable.icon_parts_dis);
			notePostBtn.setImageResource(R.drawable.icon_note_dis);
			naniPostBtn.setImageResource(R.drawable.icon_nanisiteru_dis);
			albumPostBtn.setImageResource(R.drawable.icon_albumn_dis);
			fuelPostBtn.setImageResource(R.drawable.icon_nenpi_dis);
			// For a logged-out user the photo item becomes a number-plate entry with its own icon
			// and label, and onClick still opens the photo dialog for it.
			photoPostBtn.setImageResource(R.drawable.btn_numplate_onoff);
			photoPostTextView.setText(R.string.post_menu_numberplate);
			// INVISIBLE keeps the others button's space in the layout while hiding it from a
			// logged-out user.
			othersBtn.setVisibility(View.INVISIBLE);
			othersBtnTextView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 各位置を取得する（結果は使用していない）
		int[] blogFin = {0, 0};
		blogPostBase.getLocationInWindow(blogFin);
		int[] closeBtnLocation = {0, 0};
		closeBtn.getLocationInWindow(closeBtnLocation);
	}

	/**
	 * Runs the staggered entrance the first time the window focus changes, whether focus is gained
	 * or lost; the flag stops later focus changes from replaying it.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if(!doneFirstAnimation){
			 // Delays stagger the items in three waves: note and album at 30 ms, photo, fuel and
			 // parts at 60 ms, nani and blog at 90 ms.
			 postItemSlideInAnimation(notePostBase, notePostTextView, notePostBtn, 30);
			 postItemSlideInAnimation(albumPostBase, albumPostTextView, albumPostBtn, 30);
			 postItemSlideInAnimation(photoPostBase, photoPostTextView, photoPostBtn, 60);
			 postItemSlideInAnimation(fuelPostBase, fuelPostTextView, fuelPostBtn, 60);
			 postItemSlideInAnimation(partsPostBase, partsPostTextView, partsPostBtn, 60);
			 postItemSlideInAnimation(naniPostBase, naniPostTextView, naniPostBtn, 90);
			 postItemSlideInAnimation(blogPostBase, blogPostTextView, blogPostBtn, 90);
			doneFirstAnimation = true;
		}
	}

	/**
	 * Makes an item seem to burst out of the close button. The base is snapped onto the close
	 * button, then slid back to its layout position while growing. Meanwhile its icon spins in,
	 * and its label fades in last.
	 */
	private void postItemSlideInAnimation(View base, TextView textview, ImageButton imageButton, int startDelay){
		//アニメーションの開始点初期設定
		int[] start = {0, 0};
		base.getLocationInWindow(start);
		//アニメーションの終点
		int[] fin = {0, 0};
		closeBtn.getLocationInWindow(fin);
		//アニメーションの距離差を取得
		int xdis = fin[0] - start[0];
		int ydis = fin[1] - start[1];

		//アニメーション開始
		ObjectAnimator ani = ObjectAnimator.ofPropertyValuesHolder(base,
				PropertyValuesHolder.ofFloat("translationX", 0, xdis),
				PropertyValuesHolder.ofFloat("translationY", 0, ydis));
		// The 10 ms snap places the item on the close button before the slide home begins.
		ani.setDuration(10);

		ObjectAnimator iconAnimator;
		ObjectAnimator labelAnimator;
		// Rotating from -360 to +360 turns the icon two full turns while it fades from transparent
		// to opaque.
		iconAnimator = ObjectAnimator.ofPropertyValuesHolder(imageButton,
						PropertyValuesHolder.ofFloat("alpha", 0, 1),
						PropertyValuesHolder.ofFloat("rotation", -360, +360));

		iconAnimator.setDuration(10);

		// Starting from (xdis, ydis) and ending at 0 brings the base back to its own layout
		// position, while it scales from 20% to full size.
		ObjectAnimator slideHomeAnimator = ObjectAnimator.ofPropertyValuesHolder(base,
				PropertyValuesHolder.ofFloat("translationX", xdis, 0),
				PropertyValuesHolder.ofFloat("translationY", ydis, 0),
				PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1),
				PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1));
		slideHomeAnimator.setDuration(200);
		slideHomeAnimator.setStartDelay(startDelay);

		// The label stays hidden until the item has landed, so text never flies with the icon.
		labelAnimator = ObjectAnimator.ofFloat(textview, "alpha", 0, 1);
		labelAnimator.setDuration(100);

		AnimatorSet set = new AnimatorSet();
		// Timeline for a start delay of 90: ani jumps the item onto the close button (0–10 ms).
		// iconAnimator spins and fades in the icon (10–20 ms). slideHomeAnimator waits 90 ms, then
		// slides the item home while scaling it up (100–300 ms). labelAnimator fades in the label
		// only after slideHomeAnimator ends (300–400 ms).
		set.play(slideHomeAnimator).before(labelAnimator).with(iconAnimator).after(ani);
		set.start();
	}

	/**
	 * Slides an item up off its place and fades it out as the extra list opens. The base and
	 * button are made unclickable first, so a tap on the now transparent item does nothing.
	 */
	private void postItemSlideUpAnimation(View base, TextView text, ImageButton imageButton, int startDelay){
		base.setClickable(false);
		imageButton.setClickable(false);
		ArrayList<Animator> animators = new ArrayList<Animator>();
		// The distance is whatever CommonUtils.dpToPixel returns for 400, taken upward as a
		// negative translationY.
		ObjectAnimator ani = ObjectAnimator.ofFloat(base, "translationY", new float[]{0, -CommonUtils.dpToPixel(400, getApplicationContext())});
		ani.setDuration(200);
		animators.add(ani);
		ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(base, "alpha", 1, 0);
		fadeAnimator.setDuration(200);
		animators.add(fadeAnimator);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);
		set.setStartDelay(startDelay);
		set.start();
	}

	/**
	 * Reverse of the slide-up: the item comes back down from the same offset, fades in and becomes
	 * clickable again.
	 */
	private void postItemSlideDownAnimation(View base, TextView text, ImageButton imageButton, int startDelay){
		base.setClickable(true);
		imageButton.setClickable(true);
		ArrayList<Animator> animators = new ArrayList<Animator>();
		ObjectAnimator ani = ObjectAnimator.ofFloat(base, "translationY", new float[]{-CommonUtils.dpToPixel(400, getApplicationContext()), 0});
		ani.setDuration(200);
		animators.add(ani);
		ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(base, "alpha", 0, 1);
		fadeAnimator.setDuration(200);
		animators.add(fadeAnimator);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);
		set.setStartDelay(startDelay);
		set.start();
	}

	/**
	 * Raises the extra list from 400 dp below its place to its layout position in 200 ms.
	 */
	private void otherItemListSlideUpAnimation(){
		ArrayList<Animator> animators = new ArrayList<Animator>();
		ObjectAnimator ani = ObjectAnimator.ofFloat(otherItemsListView, "translationY", new float[]{CommonUtils.dpToPixel(400, getApplicationContext()), 0});
		ani.setDuration(200);
		ani.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The list is made visible only as the slide starts, so it never shows at its
				// resting place before moving.
				otherItemsListView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {}
			@Override
			public void onAnimationEnd(Animator animation) {}
			@Override
			public void onAnimationCancel(Animator animation) {}
		});
		animators.add(ani);
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(animators);
		set.start();
	}

	/**
	 * Drops the list by the same 400 dp offset it rose from.
	 */
	private void otherItemListSlideDownAnimation(){
		ArrayList<Animator> animators = new ArrayList<Animator>();
		ObjectAnimator ani = ObjectAnimator.ofFloat(otherItemsListView, "translationY", new float[]{0, CommonUtils.dpToPixel(400, getApplicationContext())});
		ani.setDuration(200);
		ani.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {}
			@Override
			public void onAnimationRepeat(Animator animation) {}
			@Override
			public void onAnimationEnd(Animator animation) {
				// Hidden only after the slide ends, so the list stays visible while it moves out,
				// then stops taking touches.
				otherItemsListView.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationCancel(Animator animation) {}
		});
		animators.add(ani);
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(animators);
		set.start();
	}

	/**
	 * Every base and button routes to onClick. The bases are made clickable here, and the others
	 * toggle later turns them off and back on through the slide animations.
	 */
	private void setOnClickListeners(){
		blogPostBase.setOnClickListener(this);
		partsPostBase.setOnClickListener(this);
		notePostBase.setOnClickListener(this);
		naniPostBase.setOnClickListener(this);
		albumPostBase.setOnClickListener(this);
		fuelPostBase.setOnClickListener(this);
		photoPostBase.setOnClickListener(this);

		blogPostBase.setClickable(true);
		partsPostBase.setClickable(true);
		notePostBase.setClickable(true);
		naniPostBase.setClickable(true);
		albumPostBase.setClickable(true);
		fuelPostBase.setClickable(true);
		photoPostBase.setClickable(true);

		blogPostBtn.setOnClickListener(this);
		partsPostBtn.setOnClickListener(this);
		notePostBtn.setOnClickListener(this);
		naniPostBtn.setOnClickListener(this);
		albumPostBtn.setOnClickListener(this);
		fuelPostBtn.setOnClickListener(this);
		photoPostBtn.setOnClickListener(this);

		closeBtn.setOnClickListener(this);
		othersBtn.setOnClickListener(this);
	}

	/**
	 * A logged-out tap is handled first and always returns. Otherwise the switch starts an
	 * activity, opens the photo dialog, closes the menu or toggles the extra list, and returns;
	 * the blog, nani, album and fuel cases instead fall through to pushFragment.
	 */
	@Override
	public void onClick(View v) {
		BaseFragment fragment = new BaseFragment();
		Bundle bundle = new Bundle();
		String tag = "";

		// 未ログイン時は写真ボタン以外は新規登録画面へ
		if((v.getId() != R.id.post_menu_close_btn && v.getId() != R.id.post_menu_others_btn) && StringUtils.isEmpty(PrefUtils.getUserId(getApplicationContext()))){

			// Close and others were excluded above, so any other item reaches this block.
			int clickId = v.getId();

			// Both the photo base layout and its image button open the photo dialog when not
			// logged in.
			if(clickId == R.id.image_btn_post_photo || clickId == R.id.btn_post_photo){
				if(CommonUtils.isMountedExSD()){
					showFromPhotoDialog();
					AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_from_photo),  null);
				}
				else{
					//メディアがないからエラーを出す
					Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
				}
			}else{
				// Every other item, when logged out, opens registration and closes the menu.
				App.instance.startNewRegisterActivity();
				finish();
			}
			return;
		}

		int clickId = v.getId();

		switch (clickId) {
		// The blog fragment gets the empty bundle as its arguments.
		case R.id.btn_post_blog:
		case R.id.image_btn_post_blog:
			fragment = new BlogPostFragment();
			fragment.setArguments(bundle);
			tag = "BlogPostFragment";
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_blog),  null);
			break;
		// Parts and note open their own activities and return, so nothing is pushed and the menu
		// stays underneath.
		case R.id.btn_post_parts:
		case R.id.image_btn_post_parts:
			ReviewActivity.Companion.startActivity(this);
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_parts),  null);
			return;
		case R.id.btn_post_note:
		case R.id.image_btn_post_note:
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_note),  null);
			NotePostActivity.NotePostActivityIntent.createIntent(this)
				.startActivity();
			return;
		case R.id.btn_post_nani:
		case R.id.image_btn_post_nani:
			fragment = new WhatDoingFragment();
			tag = "WhatDoingFragment";
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_nani),  null);
			break;
		case R.id.btn_post_album:
		case R.id.image_btn_post_album:
			fragment = new AlbumPostFragment();
			tag = "AlbumPostFragment";
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_album),  null);
			break;
		case R.id.btn_post_fuel:
		case R.id.image_btn_post_fuel:
			// The fuel car list receives TO_FUEL under the same key the gallery entry uses with
			// TO_PHOTO_GALLERY.
			bundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_FUEL);
			bundle.putBoolean("FROM_MAIN_MENU", true);
			fragment = new BelovedCarListFragmentForFuel();
			fragment.setArguments(bundle);
			tag = "FuelPostFragment";
			AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_fuel),  null);
			break;
		case R.id.btn_post_photo:
		case R.id.image_btn_post_photo:
			// Same storage check as the logged-out path: without mounted external storage only a
			// toast is shown.
			if(CommonUtils.isMountedExSD()){
				showFromPhotoDialog();
				AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_post_menu_content), getString(R.string.event_label_post_from_photo),  null);
			}
			else{
				//メディアがないからエラーを出す
				Toast.makeText(getApplicationContext(), R.string.common_error_not_found_sdcard, Toast.LENGTH_SHORT).show();
			}
			return;

		// The fade transition is set right after finish so that the menu fades out rather than
		// using the default exit.
		case R.id.post_menu_close_btn:
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			return;
		case R.id.post_menu_others_btn:
			// その他のボタン　開く閉じるのアニメーション
			boolean isSelected = othersBtn.isSelected();
			// The button's selected state says whether the extra list is open. If it is open, this
			// branch closes it and brings the seven items back.
			if(isSelected){
				if(CircuitNewLabelCondition.Companion.isNew()){
					// 利用シーンの新機能ラベルを再表示する
					othersBtnNewLabel.setVisibility(View.VISIBLE);
				}

				// The label text switches back to its closed form; the open branch below sets the
				// other form, so text and state move together.
				othersBtnTextView.setText("その他\n▲");
				postItemSlideDownAnimation(blogPostBase, blogPostTextView, blogPostBtn, 0);
				postItemSlideDownAnimation(partsPostBase, partsPostTextView, partsPostBtn, 0);
				postItemSlideDownAnimation(notePostBase, notePostTextView, notePostBtn, 0);
				postItemSlideDownAnimation(naniPostBase, naniPostTextView, naniPostBtn, 0);
				postItemSlideDownAnimation(albumPostBase, albumPostTextView, albumPostBtn, 0);
				postItemSlideDownAnimation(fuelPostBase, fuelPostTextView, fuelPostBtn, 0);
				postItemSlideDownAnimation(photoPostBase, photoPostTextView, photoPostBtn, 0);
				otherItemListSlideDownAnimation();
			}
			else{
				// Opening the list hides the new label, and closing it shows the label again only
				// while isNew() still holds.
				if(CircuitNewLabelCondition.Companion.isNew()){
					// 利用シーンの新機能ラベルを非表示にする
					othersBtnNewLabel.setVisibility(View.GONE);
				}

				// All seven items leave at once with no delay, while the list rises in their
				// place.
				othersBtnTextView.setText("戻る\n▼");
				postItemSlideUpAnimation(blogPostBase, blogPostTextView, blogPostBtn, 0);
				postItemSlideUpAnimation(partsPostBase, partsPostTextView, partsPostBtn, 0);
				postItemSlideUpAnimation(notePostBase, notePostTextView, notePostBtn, 0);
				postItemSlideUpAnimation(naniPostBase, naniPostTextView, naniPostBtn, 0);
				postItemSlideUpAnimation(albumPostBase, albumPostTextView, albumPostBtn, 0);
				postItemSlideUpAnimation(fuelPostBase, fuelPostTextView, fuelPostBtn, 0);
				postItemSlideUpAnimation(photoPostBase, photoPostTextView, photoPostBtn, 0);
				otherItemListSlideUpAnimation();
			}
			// Flipping and storing the selected state after the animations start makes the next
			// tap take the other branch.
			isSelected = !isSelected;
			othersBtn.setSelected(isSelected);
			return;
		default:
			break;
		}
		// Reached only by the fragment cases; each of them has set a fragment and its tag.
		pushFragment(fragment, tag);
	}

	/**
	 * Shows a two-way choice built from R.array.main_array_to_picture inside a
	 * CustomDialogFragment. Either choice opens PhotoPreviewActivity for a result, with
	 * KEY_PHOTO_SOURCE set to camera or gallery.
	 */
	private void showFromPhotoDialog() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        CustomDialogFragment dialog = new CustomDialogFragment();
        dialog.setCustomDialogFragmentListener(new CustomDialogFragment.CustomDialogFragmentListener() {

            @Override
            public Dialog onCreateDialog(int id) {
                return new AlertDialog.Builder(PostMenuActivity.this)
                        .setItems(R.array.main_array_to_picture,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // which is the tapped position in the array: 0 is camera
                                        // and 1 is gallery, and any other value does nothing.
                                        switch (which) {
                                            case 0: // カメラで撮影

                                                // The requests are nested, so the camera is asked
                                                // for only after storage is granted, and the preview
                                                // starts only after both callbacks run.
                                                PermissionUtil.PermissionType.STORAGE.requestPermissions(PostMenuActivity.this, unused -> {
                                                    PermissionUtil.PermissionType.CAMERA.requestPermissions(PostMenuActivity.this, unused2 -> {
                                                        Intent intentCamera = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                                                        // Camera and gallery both use request code
                                                        // 84, which onActivityResult matches.
                                                        intentCamera.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_CAMERA);
                                                        startActivityForResult(intentCamera, 84);
                                                    }, true);

                                                }, true);

                                                break;
                                            case 1: // ギャラリーから選択

                                                // The gallery needs only the storage permission
                                                // before the preview starts.
                                                PermissionUtil.PermissionType.STORAGE.requestPermissions(PostMenuActivity.this, unused -> {
                                                    Intent intentGallery = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                                                    intentGallery.putExtra("KEY_PHOTO_SOURCE", IntentConst.PHOTO_SOURCE_GALLERY);
                                                    startActivityForResult(intentGallery, 84);

                                                }, true);

                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                })
                        .create();
            }

            @Override
            public void onCancelDialog(int id) {
            }

        });

        // The support fragment manager shows the dialog, so it is tied to this activity's fragment
        // state.
        dialog.show(fragmentManager, Integer.toString(DIALOG_PICTURE_TAKE_PICTURE));
    }

	/**
	 * Adds the fragment on top of whatever the container already holds, without replacing it and
	 * without a back-stack entry.
	 */
	private void pushFragment(BaseFragment fragment, String tag){
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		transaction.add(R.id.post_fragment_container, fragment, tag);
		transaction.commit();
	}

	/**
	 * Pops the back stack if it has entries; otherwise the whole activity finishes. Transactions
	 * from pushFragment add no back-stack entries, so for them the count stays at zero and
	 * finish() runs.
	 */
	@Override
	public void finishFragment() {
		FragmentManager fm = getSupportFragmentManager();
		int count = fm.getBackStackEntryCount();
		if(count > 0){
			fm.popBackStack();
		}
		else{
			finish();
		}
	}

	/**
	 * With no fragments, or no currentFragment set by FragmentManageActivity, back closes the
	 * menu; otherwise the current fragment handles back itself.
	 */
	@Override
    public void onBackPressed() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if(fragments == null || fragments.size() <= 0 || this.currentFragment == null){
			finish();
		}else{
			this.currentFragment.onBackPressed();
		}
    }

	/**
	 * Only a successful result from the photo preview is used; it opens PicturePostListActivity
	 * with the chosen photo.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled or failed results stop here, so nothing further opens.
		if(resultCode != RESULT_OK){
			return;
		}

		// 84 is the code both dialog choices pass to startActivityForResult.
		if(requestCode == 84){
			final Uri tempUri  = intent.getExtras().getParcelable("KEY_PHOTO_URI");
			// PhotoUtils.compareUri is given both the returned intent and the URI read from
			// KEY_PHOTO_URI, and its result is the photo that is posted.
			final Uri photoUri = PhotoUtils.compareUri(intent, tempUri);
			PicturePostListActivity.Companion.startActivity(this, photoUri);
		}

	}

}
