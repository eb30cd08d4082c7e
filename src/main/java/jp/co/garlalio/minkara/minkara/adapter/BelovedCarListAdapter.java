/*
 * Binds each BelovedCarListBean to a row showing a thumbnail, maker, model, ownership status and
 * ownership period. getView inflates the layout id given at construction once per row and caches
 * its five views in a ViewHolder stored as the row's tag. Every bind then overwrites all five
 * views, so a recycled row never keeps a previous car's data. Status codes pass through
 * convertCarStatus before they are shown.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems;

public class BelovedCarListAdapter extends ArrayAdapter<BelovedCarListBean> {
    private LayoutInflater inflater;
    /**
     * Layout inflated for every row; it must contain the five beloved_car_list_row ids looked up
     * in getView, and subclasses may rely on further ids in it.
     */
    private int viewResId;

    public BelovedCarListAdapter(Activity context, int resId, List<BelovedCarListBean> objects) {
        super(context, resId, objects);
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewResId = resId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // ビューホルダー
        ViewHolder holder;

        if(rowView == null){
            // 行のレイアウトを生成
            rowView = inflater.inflate(viewResId, null);
            // ImageView を取得
            ImageView image = (ImageView) rowView.findViewById(R.id.beloved_car_list_row_image_thumb);
            // TextView を取得
            TextView carMaker = (TextView) rowView.findViewById(R.id.beloved_car_list_row_txt_car_maker);
            TextView carModel = (TextView) rowView.findViewById(R.id.beloved_car_list_row_txt_car_model);
            TextView carOwner = (TextView) rowView.findViewById(R.id.beloved_car_list_row_txt_car_ownership);
            TextView carOwnerDate = (TextView) rowView.findViewById(R.id.beloved_car_list_row_own_date);
            holder = new ViewHolder();

            // ビューホルダーは後で使い回せるように setTag() しておく
            holder.image = image;
            holder.carBrand = carMaker;
            holder.carModel = carModel;
            holder.ownership = carOwner;
            holder.ownDate = carOwnerDate;
            rowView.setTag(holder);
        } else {
            // 画面が表示されるたびに findViewById が呼ばれ
            // rowView.findViewById(…) でリソースを取得するのはコストが高い。そのためビューホルダーパターンを使う
            // 既出のため、ビューホルダーを再利用
            holder = (ViewHolder)rowView.getTag();
        }

        //車所持管理バックエンド部分
        BelovedCarListBean carItem = getItem(position);
        holder.carBrand.setText(carItem.getBrandName());
        holder.carModel.setText(carItem.getModelName());
        holder.ownership.setText(this.convertCarStatus(carItem.getCarStatus()));

        //所有期間がある場合にのみ、行に文字列を追加
        if(StringUtils.isNotEmpty(carItem.getOwnToDate())){
            String ownDateStr = "~" + ExtStringKt.dateFormatPattern(carItem.getOwnToDate(), "yyyy/MM/dd HH:mm","yyyy年MM月dd日");
            holder.ownDate.setText(ownDateStr);
        }else if(StringUtils.isNotEmpty(carItem.getOwnFromDate())) {
            String ownDateStr = ExtStringKt.dateFormatPattern(carItem.getOwnFromDate(), "yy/MM/dd HH:mm","yyyy年MM月dd日") + "~";
            holder.ownDate.setText(ownDateStr);
        }else {
            // Cleared explicitly so a recycled row doesn't keep the previous car's period.
            holder.ownDate.setText("");
        }

        // 画像表示
        if (!StringUtils.isEmpty(carItem.getImageUrl())) {
            ExtImageView.setImageUrl(holder.image, carItem.getImageUrl());
        } else {
            holder.image.setImageResource(R.drawable.nophoto_car);
        }

        return rowView;
    }

    /**
     * Parses the status text as an int and maps it with BelovedCarListItems.carStatusToString, so
     * "2" becomes carStatusToString(2). Text that isn't an integer, including null, makes
     * Integer.parseInt throw NumberFormatException. That case logs the stack trace and returns the
     * empty string, so the row shows no status.
     */
    private String convertCarStatus(String status){
        String err = "";
        try {
            int statusNum = Integer.parseInt(status);
            String carStatus = BelovedCarListItems.carStatusToString(statusNum);
            return carStatus;
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }
        return err;
    }

    // ビューホルダー
    static class ViewHolder {
        ImageView image;
        TextView carBrand;
        TextView carModel;
        TextView ownership;
        TextView ownDate;
    }
}
