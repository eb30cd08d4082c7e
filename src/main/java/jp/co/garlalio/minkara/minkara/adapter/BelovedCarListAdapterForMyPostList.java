/*
 * Extends the beloved-car row with a delete button whose visibility follows a delete-mode flag.
 * getView lets the parent bind the row and then shows or hides the button, so the layout passed in
 * must also contain mypost_car_list_row_btn_delete.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;

public class BelovedCarListAdapterForMyPostList extends BelovedCarListAdapter {

    private boolean isDeleteMode = false;

    public BelovedCarListAdapterForMyPostList(Activity context, int resId, List<BelovedCarListBean> objects) {
        super(context, resId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);

        View deleteBtn = rowView.findViewById(R.id.mypost_car_list_row_btn_delete);

        if (isDeleteMode) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.GONE);
        }

        return rowView;
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    /**
     * Only stores the flag; rows reflect the new mode the next time they are bound through
     * getView.
     */
    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
    }
}
