/*
 * Shows car maker/model entries with a thumbnail and title, and in history mode also the model
 * code. One of two row layouts is used, chosen by the isHistory flag. The flag is fixed at
 * construction, so every recycled row already has the layout and holder fields the current mode
 * needs.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public class CarSelectFromBelovedCarArrayAdapter extends ArrayAdapter<CarMakerModelBean> {

	private LayoutInflater mInflater;
	private boolean isHistory;

	public CarSelectFromBelovedCarArrayAdapter(Context context, int resId, CarMakerModelBean[] modelList, boolean isHistory) {
		super(context, resId, modelList);
		this.isHistory = isHistory;
		mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CarMakerModelBean item = getItem(position);

		View view;
		Holder holder;

		if (null == convertView) {
			holder = new Holder();
			if (isHistory) {
				view = mInflater.inflate(R.layout.car_maker_list_view_header_item_history, null);
			}
			else {
				view = mInflater.inflate(R.layout.car_maker_list_view_header_item, null);
			}
			holder.thumbnail = (NoImageAsyncImageView) view.findViewById(R.id.thumbnail);
			// Starts the new row with no bitmap before its first thumbnail load.
			holder.thumbnail.setImageBitmap(null);
			holder.textView = (TextView) view.findViewById(R.id.text);

			if (isHistory) {
				// Only the history layout is searched for text_modelcode; in the other mode
				// modelTextView stays null and is never touched.
				holder.modelTextView = (TextView) view.findViewById(R.id.text_modelcode);
			}

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) view.getTag();
		}

		// Reloaded on every bind so a recycled row shows this item's thumbnail.
		holder.thumbnail.loadThumbanail(item.getThumbnailUrl());
		holder.textView.setText(item.getMakerModelTitle());
		if (isHistory) {
			holder.modelTextView.setText(item.getModelcodeName());
		}
		return view;
	}

	private static class Holder {
		public NoImageAsyncImageView thumbnail;
		public TextView textView;
		public TextView modelTextView;

	}
}
