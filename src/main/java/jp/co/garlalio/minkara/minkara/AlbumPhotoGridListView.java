/*
 * Describes an album photo grid/list view for GridListSwitchView. Each of its overrides supplies
 * nothing: no request parameters, no header view (null) and a no-result resource id of 0. Its
 * constructor only passes the context to the parent.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.view.View;

import java.util.List;

import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;

import org.apache.commons.httpclient.NameValuePair;

public class AlbumPhotoGridListView extends GridListSwitchView {
    public AlbumPhotoGridListView(Context context) {
        super(context);
    }

    @Override
    protected List<NameValuePair> getRequestPara(Context context, int page, int pageSize, SearchConditionBean searchConditionBean, int listOrGrid, int list_number) {
        return null;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getNoResultViewResId() {
        return 0;
    }

}
