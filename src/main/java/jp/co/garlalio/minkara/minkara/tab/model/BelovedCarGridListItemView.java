/*
 * Displays one beloved-car entry as a grid cell: a wide thumbnail, the user name, a new or edited
 * badge, dates, and like, parts and note counts. bindView must run once after the layout is
 * inflated, because it caches the child views and sizes the thumbnail. setItem then fills those
 * cached views and can run again each time the cell is reused for another item. Tapping the like
 * area flips the item's own like flag and count in place, pulses the icon and reports the changed
 * item through OnLikeListener. Tapping elsewhere on the cell reports an absolute link through the
 * item-click listener.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public class BelovedCarGridListItemView extends RelativeLayout {

	private LinearLayout root;
	private TextView username;
	private ImageView newIcon;
	private TextView entryDate;
	private TextView editDate;
	/**
	 * Thumbnail width in pixels, computed by bindView; the height is derived from it at a 16:9
	 * ratio.
	 */
	private int imageWidth;
	private TextView likeCountText;
	private ImageView likeIcon;
	private TextView partsCountText;
	private TextView noteCountText;
	private NoImageAsyncImageView thumbnail;
	private LinearLayout likeIconClickArea;

	public BelovedCarGridListItemView(Context context) {
		super(context);
	}

	public BelovedCarGridListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BelovedCarGridListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BelovedCarGridListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * レイアウト内のViewを各項目にバインドします。
	 */
	public void bindView(int dispWidth) {
		root = (LinearLayout) findViewById(R.id.common_search_grid_root);
		username = (TextView) findViewById(R.id.common_search_grid_username);
		newIcon = (ImageView) findViewById(R.id.common_search_grid_newicon);
		entryDate = (TextView) findViewById(R.id.common_search_grid_entrydate);
		editDate = (TextView) findViewById(R.id.common_search_grid_editdate);
		likeCountText = (TextView) findViewById(R.id.common_search_grid_like_text);
		partsCountText = (TextView) findViewById(R.id.common_search_grid_parts_text);
		noteCountText = (TextView) findViewById(R.id.common_search_grid_note_text);
		likeIconClickArea = (LinearLayout) findViewById(R.id.common_search_grid_like_icon_click_area);
		likeIcon = (ImageView)findViewById(R.id.common_search_grid_like_icon);

		thumbnail = (NoImageAsyncImageView) findViewById(R.id.common_search_grid_thumbnail);
		//ImageViewサイズの設定
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
		//スクリーンの幅を元にImageViewのサイズ調整
		imageWidth = dispWidth - CommonUtils.dpToPixel(20.0f, getContext()) * 2;
		layoutParams.width = imageWidth;
		layoutParams.height = (int) (imageWidth * (9.0 / 16.0));
		thumbnail.setLayoutParams(layoutParams);
		thumbnail.requestLayout();
	}

	public void setItem(final GridListSwitchView.CommonListItem item, int dispWidth, final GridListSwitchView.OnClickItemListener onClickItemListener, final OnLikeListener likeListener) {
		username.setText(item.username);
		// Any value other than "1" shows the edited badge.
		if (item.isNew.equals("1")) {
			newIcon.setImageResource(R.drawable.icon_belovedcar_new);
		} else {
			newIcon.setImageResource(R.drawable.icon_belovedcar_edited);
		}
		editDate.setText("最終更新：" + item.editdate);
		entryDate.setText("登録：" + item.entrydate);
		// With no full-size URL, any pending Picasso load is cancelled first so that it cannot
		// later overwrite the placeholder in a reused cell.
		if (item.fullImageUrl == null || item.fullImageUrl.equals("")) {
			Picasso.get().cancelRequest(thumbnail);
			thumbnail.setImageResource(R.drawable.nophoto_car_169);
		} else {
			// A failed download falls back to the same placeholder.
			Picasso.get().load(item.fullImageUrl).error(R.drawable.nophoto_car_169).into(thumbnail);
		}
		// The ,3d pattern pads to at least three characters and groups thousands, so 5 gives "  5"
		// and 1234 gives "1,234".
		likeCountText.setText(String.format("イイね！%1$,3d件", item.likeCount));

		// Restores the selected state for this item, because a reused cell may still carry the
		// previous item's state.
		setLikeState(item.isOwnLike);
		likeIconClickArea.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The item is the source of truth: its flag and count are flipped here before the
				// listener runs, so a later rebind of the cell shows the new values.
				if(item.isOwnLike){
					v.setSelected(false);
					item.likeCount--;
					item.isOwnLike = false;
					animateAnimatorSet(likeIcon);
				}else{
					v.setSelected(true);
					item.likeCount++;
					item.isOwnLike = true;
					animateAnimatorSet(likeIcon);
				}
				likeCountText.setText(String.format("イイね！%1$,3d件", item.likeCount));
				// Called after the local update, so the listener receives the item with its new
				// flag and count.
				likeListener.onClickLike(item);
			}
		});

		partsCountText.setText(String.format("%1$,3d件", item.partsCount));
		noteCountText.setText(String.format("%1$,3d件",  item.noteCount));

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Links that already contain URL_HOME are passed on unchanged. Otherwise the first
				// character is dropped and the rest is appended to URL_HOME, so "/car/1/" becomes
				// URL_HOME + "car/1/".
				if (item.linkUrl.contains(SystemState.URL_HOME)) {
					onClickItemListener.onClickListItem(item.linkUrl);
				} else {
					String create = SystemState.URL_HOME + item.linkUrl.substring(1);
					onClickItemListener.onClickListItem(create);
				}
			}
		});

	}

	/**
	 * いいね表示の選択状態を設定する
	 *
	 * @param isSelected
	 */
	public void setLikeState(boolean isSelected) {
		// Selection is set on the click area, the same view the click handler toggles, so both
		// paths keep one shared state.
		likeIconClickArea.setSelected(isSelected);
	}

	/**
	 * Pulses the icon: an instant snap to 80%, growth to 150% over 150 ms, then a return to full
	 * size over 150 ms, about 300 ms in all. It runs on every tap, whether liking or unliking.
	 */
	private void animateAnimatorSet(ImageView view) {

		List<Animator> animatorList = new ArrayList<>();

		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
				PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f));
		animator.setDuration(0);
		animatorList.add(animator);

		ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f),
				PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f));
		animator1.setDuration(150);
		animatorList.add(animator1);

		ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
				PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f));
		animator2.setDuration(150);
		animatorList.add(animator2);

		AnimatorSet set = new AnimatorSet();
		// Sequential play makes each step start from the scale at which the previous step ended.
		set.playSequentially(animatorList);
		set.start();
	}

	/**
	 * いいね表示用のリスナー
	 */
	public interface OnLikeListener extends EventListener {
		/**
		 * Receives the item after its like flag and count have already been changed locally.
		 */
		void onClickLike(GridListSwitchView.CommonListItem item);
	}

}
