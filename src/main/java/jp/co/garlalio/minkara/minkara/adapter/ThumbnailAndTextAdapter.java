/*
 * ArrayAdapter over ThumbnailAndTextAdapterItem that adds no behaviour: rows come from the stock
 * ArrayAdapter view, which fills a TextView with each item's toString().
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class ThumbnailAndTextAdapter extends ArrayAdapter<ThumbnailAndTextAdapterItem> {

    public ThumbnailAndTextAdapter(Context context, int resource, List<ThumbnailAndTextAdapterItem> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The resource passed to the constructor must be a TextView layout, or ArrayAdapter throws
        // IllegalStateException.
        View v = super.getView(position, convertView, parent);

        return v;
    }

}
