/*
 * Grid/list switch view for car notes: it builds its request with WebAPIUtils.getCarNotePara,
 * inflates a note-specific header and names its own no-result view id. After any page other than
 * the first, it hides the next-loading indicator and appends a "lastItem" marker to both the list
 * data and the grid data, so both layouts end the same way. createNotePostItem builds a post
 * button whose clicks go to onClickNotePostButtonListener.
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

public class NoteGridListSwitchView extends GridListSwitchView {
    public NoteGridListSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoteGridListSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteGridListSwitchView(Context context) {
        super(context);
    }

    @Override
    protected List<NameValuePair> getRequestPara(Context context, int cid, int modelCodeId,
                                                 SearchConditionBean searchConditionBean, int page, int rowCount) {
        return WebAPIUtils.getCarNotePara(context, cid, modelCodeId, searchConditionBean
                , page, rowCount);
    }

    public NoteGridListSwitchView(Context context, String fsSvcId) {
        super(context);
        // Stores fsSvcId unchanged in the inherited titleLabel field.
        titleLabel = fsSvcId;
    }

    @Override
    public View getHeaderView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout_ attributes on the XML root are ignored until a
        // parent supplies its own params.
        return layoutInflater.inflate(R.layout.model_note_list_header, null);
    }

    @Override
    protected void setNextLoadingView(int currentPage) {
        // Only page 1 keeps the indicator visible. Any other number, including 0, appends end
        // markers, so two calls for later pages add two marker pairs.
        if (currentPage == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            setNextLoadingViewVisible(View.GONE);
            CommonListItem dm = new CommonListItem();
            dm.articleType = "lastItem";
            itemDataList.add(dm);
            CommonGridItem gm = new CommonGridItem();
            gm.articleType = "lastItem";
            gridItemList.add(gm);
        }
    }

    public View createNotePostItem() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = layoutInflater.inflate(R.layout.last_note_post_item, null);
        // The lambda reads the field at click time, so the listener may be assigned after this
        // view is built. A tap while it is still null throws NullPointerException.
        vi.findViewById(R.id.last_note_post_item_button).setOnClickListener(v -> onClickNotePostButtonListener.onClick(v));
        return vi;
    }


    /**
     * Public and null by default. The post button built by createNotePostItem delegates to it.
     */
    public View.OnClickListener onClickNotePostButtonListener;

    @Override
    public int getNoResultViewResId() {
        return R.id.grid_list_view_no_result;
    }
}
