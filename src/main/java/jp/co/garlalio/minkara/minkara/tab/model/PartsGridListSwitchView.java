/*
 * Grid/list switch view for car parts: it builds its request with WebAPIUtils.getCarPartsPara,
 * inflates a parts header and names a parts-specific no-result view id. Paging and item handling
 * are inherited unchanged, with no end-of-list markers added here.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;

public class PartsGridListSwitchView extends GridListSwitchView {
    public PartsGridListSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PartsGridListSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartsGridListSwitchView(Context context) {
        super(context);
    }

    @Override
    protected List<NameValuePair> getRequestPara(Context context, int cid, int modelCodeId,
                                                 SearchConditionBean searchConditionBean, int page, int rowCount) {
        return WebAPIUtils.getCarPartsPara(context, cid, modelCodeId, searchConditionBean
                , page, rowCount);
    }

    public PartsGridListSwitchView(Context context, String fsSvcId) {
        super(context);
        // Copies fsSvcId straight into the inherited titleLabel.
        titleLabel = fsSvcId;
    }

    @Override
    public View getHeaderView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.model_parts_list_header, null);
    }


    @Override
    public int getNoResultViewResId() {
        // Returns the parts no-result id, not the one used by the note view.
        return R.id.parts_grid_list_view_no_result;
    }

}
