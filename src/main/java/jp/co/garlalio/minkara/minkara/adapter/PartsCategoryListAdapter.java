/*
 * Shows parts categories as list rows with a text label and an optional image. getView reuses
 * inflated rows through a ViewHolder kept in the row's tag. The label is the first non-empty value
 * of item name, maker name, getCategorysName or getCategorylName. Only item-name rows can show an
 * image: a parts image loaded by Picasso when a URL exists, otherwise or on load failure a
 * category image set through PartsReviewLayout. An id of "0" draws the label in blue, any other id
 * in black.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewLayout;

/**
 * パーツカテゴリリスト表示用のアダプタ
 */
public class PartsCategoryListAdapter extends ArrayAdapter<PartsCategoryBean> {

    /**
     * Obtained once from the context's system service and used for every new row inflation.
     */
    private LayoutInflater inflater;

    public PartsCategoryListAdapter(Context context, int resource, List<PartsCategoryBean> objects) {
        super(context, resource, objects);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            // Inflated with a null parent, so the row root's XML layout params are not resolved
            // against the list.
            convertView = this.inflater.inflate(R.layout.parts_category_list_row, null);
            ImageView partsImage = convertView.findViewById(R.id.parts_category_list_row_parts_image);
            TextView txtCategory = convertView.findViewById(R.id.parts_category_list_row_txt_category);

            holder = new ViewHolder();
            holder.category = txtCategory;
            holder.partsImage = partsImage;
            // The holder rides on the row as its tag so a recycled row skips the findViewById
            // lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PartsCategoryBean item = this.getItem(position);

        // The branches are checked in order, so a bean with both an item name and a maker name
        // shows the item name and never reaches the maker branch.
        if (!StringUtils.isEmpty(item.getItemName())) {
            holder.category.setText(item.getItemName());
            // The isEmpty check runs before equals, so a null item id falls to black. The colour
            // is set on both paths because a recycled row still carries the previous item's
            // colour.
            if (!StringUtils.isEmpty(item.getItemId()) && item.getItemId().equals("0")) {
                holder.category.setTextColor(getContext().getResources().getColor(R.color.v3_blue));
            } else {
                holder.category.setTextColor(getContext().getResources().getColor(R.color.black));
            }

            // A recycled row may still have a load pending for its previous item; cancelling first
            // stops that image from landing in this row after the new bind.
            Picasso.get().cancelRequest(holder.partsImage);
            if (item.isShowPartsImage()) {
                // パーツの画像 or カテゴリの画像を表示
                if (!StringUtils.isEmpty(item.partsImageUrl)) {
                    // パーツの画像表示
                    ViewHolder capturedHolder = holder;
                    // The callback touches the holder captured for this bind, so success or
                    // failure updates the same views the request targets.
                    Picasso.get().load(item.partsImageUrl).into(holder.partsImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            //読み込み完了時に画像を表示
                            capturedHolder.partsImage.setVisibility(View.VISIBLE);
                        }

                        // On failure the category id goes through Integer.valueOf, so a
                        // non-numeric id throws NumberFormatException inside the callback.
                        @Override
                        public void onError(Exception e) {
                            // 読み込み失敗時はカテゴリ画像を表示
                            if (item.getCategorylId() != null) {
                                PartsReviewLayout.setPartsCategoryImage(capturedHolder.partsImage, Integer.valueOf(item.getCategorylId()));
                                capturedHolder.partsImage.setVisibility(View.VISIBLE);
                            } else {
                                capturedHolder.partsImage.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // カテゴリ画像
                    if (item.getCategorylId() != null) {
                        // With no parts URL, the category image is set synchronously without going
                        // through Picasso.
                        PartsReviewLayout.setPartsCategoryImage(holder.partsImage, Integer.valueOf(item.getCategorylId()));
                        holder.partsImage.setVisibility(View.VISIBLE);
                    } else {
                        holder.partsImage.setVisibility(View.GONE);
                    }
                }
            } else {
                // The image is hidden explicitly because a recycled row may have shown one.
                holder.partsImage.setVisibility(View.GONE);
            }

        } else if (!StringUtils.isEmpty(item.getMakerName())) {
            holder.category.setText(item.getMakerName());
            // Maker rows follow the same colour rule as item rows: a maker id of "0" is blue,
            // anything else black.
            if (item.getMakerId().equals("0")) {
                holder.category.setTextColor(getContext().getResources().getColor(R.color.v3_blue));
            } else {
                holder.category.setTextColor(getContext().getResources().getColor(R.color.black));
            }

            // Maker, getCategorysName and getCategorylName rows never show an image.
            holder.partsImage.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(item.getCategorysName())) {
            holder.category.setText(item.getCategorysName());
            holder.partsImage.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(item.getCategorylName())) {
            holder.category.setText(item.getCategorylName());
            holder.partsImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's label and image views so each bind avoids repeated lookups.
     */
    static class ViewHolder {
        TextView category;
        ImageView partsImage;
    }

}
