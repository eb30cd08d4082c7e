/*
 * A list row layout that keeps public references to its child views so an adapter can fill them
 * directly. The fields stay null until bindView looks them up. bindView must therefore run after
 * the children are inflated and before any field is read.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * グリッド一覧切り替えを持つ画面のリストアイテムViewクラス
 */
public class GridListSwitchListItemView extends ConstraintLayout {

    public TextView title;
    public TextView body;
    public TextView likeCount;
    public TextView clipCount;
    public TextView stepCountText;
    public TextView date;
    public TextView carModelName;
    public NoImageAsyncImageView thumbnail;
    public ImageView stepCountIcon;

    public GridListSwitchListItemView(Context context) {
        super(context);
    }

    public GridListSwitchListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridListSwitchListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridListSwitchListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up each child view once and sets the thumbnail's no-photo type to MINKARA_L, so rows
     * share that placeholder style when no image is loaded.
     */
    public void bindView() {
        title = findViewById(R.id.common_search_title);
        body = findViewById(R.id.common_search_body);
        likeCount = findViewById(R.id.common_search_likecount);
        clipCount = findViewById(R.id.common_search_clipcount);
        date = findViewById(R.id.common_search_date);
        thumbnail = findViewById(R.id.common_search_thumbnail);
        thumbnail.setNophotoType(AsyncImageView.NoPhoto.MINKARA_L);
        carModelName = findViewById(R.id.car_model_name);
        stepCountIcon = findViewById(R.id.common_search_step_count_icon);
        stepCountText = findViewById(R.id.common_search_step_count_text);
    }
}
