/*
 * Fills a list with one text row per BelovedCarSelectBean, showing its name. The row's TextView is
 * cached in a ViewHolder set as the row's tag, so recycled rows are rebound without another
 * lookup.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;

public class BelovedCarSelectAdapter extends ArrayAdapter<BelovedCarSelectBean> {
    private LayoutInflater inflater;

    /**
     * resId is passed to ArrayAdapter only; getView always inflates beloved_car_select_row.
     */
    public BelovedCarSelectAdapter(Context context, int resId, List<BelovedCarSelectBean> objects) {
        super(context, resId, objects);
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // ビューホルダー
        ViewHolder holder;

        if(rowView == null){
            // 行のレイアウトを生成
            rowView = inflater.inflate(R.layout.beloved_car_select_row, null);
            // TextView を取得
            TextView nameText = (TextView) rowView.findViewById(R.id.beloved_car_select_row_txt_name);
            holder = new ViewHolder();

            // ビューホルダーは後で使い回せるように setTag() しておく
            holder.nameText = nameText;
            rowView.setTag(holder);
        } else {
            // 画面が表示されるたびに findViewById が呼ばれ
            // rowView.findViewById(…) でリソースを取得するのはコストが高い。そのためビューホルダーパターンを使う
            // 既出のため、ビューホルダーを再利用
            holder = (ViewHolder)rowView.getTag();
        }

        BelovedCarSelectBean carItem = getItem(position);
        // Set on every bind, which overwrites the name a recycled row was showing.
        holder.nameText.setText(carItem.getName());

        return rowView;
    }

    // ビューホルダー
    static class ViewHolder {
        TextView nameText;
    }
}
