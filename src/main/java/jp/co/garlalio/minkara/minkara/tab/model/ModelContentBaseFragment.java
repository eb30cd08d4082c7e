/*
 * Base for the model-top child screens. onCreateView builds the shared layout once and returns the
 * cached baseView on later calls, and preCreateView runs every time. On the first build, listeners
 * and the header title from returnTitle() are set, then the bundle is read. setMainView runs only
 * after that, so subclasses can use carTopBean and cid there.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean;

/**
 * モデルTOP系の子画面のベースFragment
 */
public abstract class ModelContentBaseFragment extends BaseFragment {

    protected CarTopBean carTopBean = null;
    protected int cid = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preCreateView();

        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.model_content_base);
        setOnClickListeners();
        setTitle();
        getArgumentValues();
        setMainView();

        return baseView;
    }

    protected void setMainView() { }

    abstract String returnTitle();
    private void setTitle() {
        TextView title = (TextView) findViewById(R.id.model_content_header_title);
        title.setText(returnTitle());
    }

    /**
     * Each key is read only when present; a missing key leaves carTopBean null or cid 0.
     */
    protected void getArgumentValues() {
        if(baseBundle.containsKey("KEY_CAR_TOP_BEAN")) {
            this.carTopBean = (CarTopBean) baseBundle.getSerializable("KEY_CAR_TOP_BEAN");
        }
        if(baseBundle.containsKey("KEY_CID")) {
            this.cid = baseBundle.getInt("KEY_CID");
        }
    }
}
