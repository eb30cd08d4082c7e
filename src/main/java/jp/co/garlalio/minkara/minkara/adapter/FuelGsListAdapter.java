/*
 * Lists gas station search results, each row a single TextView holding the station name with its
 * address on a second line. The TextView is found once per inflated row and cached in a ViewHolder
 * set as the row's tag, so recycled rows skip the lookup.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.GsSearchBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class FuelGsListAdapter extends ArrayAdapter<GsSearchBean> {
    private LayoutInflater inflater;

    /**
     * resId goes to ArrayAdapter only; rows are always inflated from fuel_gs_list_row.
     */
    public FuelGsListAdapter(Activity context, int resId, List<GsSearchBean> objects) {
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
            rowView = inflater.inflate(R.layout.fuel_gs_list_row, null);
            // TextView を取得
            TextView resultItem = (TextView) rowView.findViewById(R.id.fuel_gs_list_row_txt);
            holder = new ViewHolder();

            // ビューホルダーは後で使い回せるように setTag() しておく
            holder.rowItem = resultItem;
            rowView.setTag(holder);
        } else {
            // 画面が表示されるたびに findViewById が呼ばれ
            // rowView.findViewById(…) でリソースを取得するのはコストが高い。そのためビューホルダーパターンを使う
            // 既出のため、ビューホルダーを再利用
            holder = (ViewHolder)rowView.getTag();
        }
        GsSearchBean gsItem = getItem(position);
        // StringUtils.concat joins the name, a newline and the address into one string, so a
        // single TextView shows both on separate lines.
        holder.rowItem.setText(
                StringUtils.concat(
                        gsItem.getGsStoreName(),
                        "\n",
                        gsItem.getGsStoreAddress()
                )
        );

        return rowView;
    }

    // ビューホルダー
    static class ViewHolder {
        TextView rowItem;
    }
}
