/*
 * Base adapter for selection screens, where subclasses supply the main and sub label text for each
 * position and the page given at construction. Every row is inflated from select_list_row and its
 * views are cached in a tag-held ViewHolder. The sub label is hidden when its text ends up empty.
 * Subclasses may override the sub label's layout weight, applied only at inflation, and whether
 * the "next" arrow is shown, checked on every bind.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;

/**
 * 選択画面用アダプタ
 * @param <T> T
 */
public abstract class SelectListAdapter<T> extends ArrayAdapter<T> {
	
	private LayoutInflater inflater;
	/**
	 * Passed unchanged to getMainLabel and getSubLabel so subclasses can tell which page a
	 * position belongs to.
	 */
	private int mPage = 1;

	public SelectListAdapter(Context context, List<T> items, int mPage) {
        // The row resource is always select_list_row, whatever layout a subclass might prefer.
        super(context, R.layout.select_list_row, items);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mPage = mPage;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.select_list_row, null);

            // Holderの作成
            holder = new ViewHolder();

            // それぞれのViewをHolderへ入れる
            holder.mainLabel = (TextView) convertView.findViewById(R.id.select_list_row_label_main);
            holder.subLabel  = (TextView) convertView.findViewById(R.id.select_list_row_label_sub);

            // サブテキストの表示領域を、必要に応じて拡大・縮小できるようにする
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.subLabel.getLayoutParams();
            // If the sub label is not inside a LinearLayout-params parent with params set, the
            // weight step is skipped rather than failing.
            if (param != null) {
                param.weight = this.getSubTextWeight();
            }

            holder.toNext =(TextView) convertView.findViewById(R.id.to_next);

            convertView.setTag(holder);

        } else {
            // A recycled row keeps the weight applied when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // The main label is set unconditionally, so a null result shows as empty text.
        holder.mainLabel.setText(this.getMainLabel(position, mPage));
        // getSubLabel is called twice per bind and should return the same value both times. A null
        // result clears the label's text.
        if (this.getSubLabel(position, mPage) != null) {
            holder.subLabel.setText(this.getSubLabel(position, mPage));
        } else {
            holder.subLabel.setText("");
        }

        // サブラベルが最初から空文字列だった場合も含め、空時は非表示にする
        if (holder.subLabel.getText().toString().equalsIgnoreCase("")) {
            holder.subLabel.setVisibility(View.GONE);
        } else {
            holder.subLabel.setVisibility(View.VISIBLE);
        }

        // Checked on every bind, so a subclass may return different values over time.
        if (this.useToNext()) {
            holder.toNext.setVisibility(View.VISIBLE);
        } else {
            holder.toNext.setVisibility(View.GONE);
        }

        return convertView;

	}

    /** ロウを生成するときに最初だけ実行されるメソッド */
    protected float getSubTextWeight() {
        // The weight is relative to the other weighted children in the row.
        return 0.3f;
    }

    /** ＞アイコンを表示するか？ */
    protected boolean useToNext() {
        // Subclasses return false to hide the arrow on every row.
        return true;
    }

    /** メインラベル文字列 */
    protected abstract String getMainLabel(int position, int page);
    /** サブラベル文字列 */
    protected abstract String getSubLabel(int position, int page);

    /**
     * Holder
     */
    static class ViewHolder {
        /**
         * The three views are looked up once per inflated row and reused on rebinding.
         */
        TextView mainLabel;
        TextView subLabel;
        TextView toNext;
    }

}
