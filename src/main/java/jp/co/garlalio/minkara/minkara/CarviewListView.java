/*
 * Provides an abstract pull-down-refresh list that loads pages from get.aspx and shows a
 * genre-select button as its header. A refresh asks the subclass for request parameters with
 * getRequestPara(false), and a next-page load asks with getRequestPara(true). Each starts a
 * ConnectionAPITask whose success callback hands the JSON root to the matching abstract handler.
 * Both paths share the single carviewAPITask field, so starting either one cancels any request
 * still pending, and completeRefreshing or completeNextLoading clears it. Clicks on the header
 * button are passed to an optional listener set from outside.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * リスト上部にジャンル選択ボタンを表示するプルダウン更新リストView
 */
public abstract class CarviewListView extends PullDownRefreshListView {
    /**
     * Implemented by the owner of this view to react when the header genre button is tapped; only
     * one listener is held at a time.
     */
    public interface OnClickGenreSelectButtonListener {
        public void onClickGenreSelectButton();
    }

    /**
     * Holds the one request in flight, whether refresh or next page; it is null when idle and is
     * replaced each time a load starts.
     */
    private ConnectionAPITask carviewAPITask;

    /**
     * Assigned in getHeader and null until the header has been inflated, which is why
     * setGenreSelectButtonText checks it.
     */
    protected Button genreSelectButton;

    /**
     * ヘッダーとして表示するジャンルボタンのOnClickListener
     */
    private OnClickGenreSelectButtonListener mListener;

    public CarviewListView(Context context) {
        super(context);
    }

    public CarviewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarviewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts the first load through the base class's variant that also forces the refresh header
     * visible, unlike refresh() below, which calls plain startRefreshing.
     */
    public void initLoad() {
        startRefreshingAndForceRefreshHeaderShown();
    }

    // Overrides -------------------------------------------------------------------------------------------------
    protected void setNextLoadingView(int nextStatus) {
        // 1 は続きがあることを示す
        if (nextStatus == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            // Any other status, 0 included, hides the next-loading footer.
            setNextLoadingViewVisible(View.GONE);
        }
    }

    @Override
    protected void onStartRefresh() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> params = getRequestPara(false);
        // A pending refresh or next-page task is cancelled first, so the newer request replaces it
        // in the shared field.
        if (carviewAPITask != null) {
            carviewAPITask.cancel(true);
        }

        carviewAPITask = ConnectionAPITask.create(url, params,
            new ConnectionAPITask.ConnectionAPITaskListener() {
                @Override
                public void onConnectionSucceeded(JSONObject jsonRoot) {
                    // A JSONException from the subclass is only logged; completeRefreshing still
                    // runs below, so the refresh state ends even when the data could not be
                    // parsed.
                    try {
                        onRecievedRefreshData(jsonRoot);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    completeRefreshing();
                }

                @Override
                public void onConnectionFailed(JSONObject jsonRoot, ConnectionAPITask.ConnectionFailedStatus cfs) {
                    // On failure the list data is left unchanged; a toast is built from the server
                    // JSON and the failure status, then the refresh is ended.
                    carviewAPITask.showErrorToast(jsonRoot, cfs);
                    completeRefreshing();
                }

                @Override
                public void onPreConnection() {
                    // No implementation
                }

                @Override
                public Context getContextVia() {
                    return getContext();
                }
        });

        carviewAPITask.execute();
    }

    /**
     * リフレッシュで取得したデータを処理する。
     */
    protected abstract void onRecievedRefreshData(JSONObject jsonRoot) throws JSONException;

    @Override
    protected void onStartNextLoading() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // true asks the subclass to include the parameters for the next page as well as the base
        // request.
        List<NameValuePair> params = getRequestPara(true);
        if (carviewAPITask != null) {
            carviewAPITask.cancel(true);
        }

        carviewAPITask = ConnectionAPITask.create(url, params,
                new ConnectionAPITask.ConnectionAPITaskListener() {
                    @Override
                    public void onConnectionSucceeded(JSONObject jsonRoot) {
                        try {
                            onRecievedNextData(jsonRoot);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        completeNextLoading();
                    }

                    @Override
                    public void onConnectionFailed(JSONObject jsonRoot, ConnectionAPITask.ConnectionFailedStatus cfs) {
                        carviewAPITask.showErrorToast(jsonRoot, cfs);
                        // Unlike the refresh failure path, this one also calls
                        // closeAndOpenNextLoadingView before ending the load.
                        closeAndOpenNextLoadingView();
                        completeNextLoading();
                    }

                    @Override
                    public void onPreConnection() {
                        // No implementation
                    }

                    @Override
                    public Context getContextVia() {
                        return getContext();
                    }
        });
        carviewAPITask.execute();
    }

    /**
     * 続きを読み込むで取得したデータを処理する。
     */
    protected abstract void onRecievedNextData(JSONObject jsonRoot) throws JSONException;

    /**
     * タスクの参照を破棄してからリフレッシュの完了処理を行う。
     */
    @Override
    public void completeRefreshing() {
        // Both success and failure callbacks end here, so the field is cleared either way and a
        // later load finds nothing to cancel.
        carviewAPITask = null;
        super.completeRefreshing();
    }

    @Override
    public void completeNextLoading() {
        // Clears the field in the same way as completeRefreshing, for the next-page path.
        carviewAPITask = null;
        super.completeNextLoading();
    }

    void onClickGenreSelectButton() {
        // Taps made before a listener is registered are ignored.
        if (mListener != null) {
            mListener.onClickGenreSelectButton();
        }
    }

    /**
     * ジャンルボタンのButtonListenerをセットする。
     */
    public void setOnClickGenreSelectButtonListener(OnClickGenreSelectButtonListener listener) {
        mListener = listener;
    }

    /**
     * ジャンルボタンの表示テキストをセットする
     */
    protected void setGenreSelectButtonText(String text) {
        if (genreSelectButton != null) {
            genreSelectButton.setText(text);
        }
    }

    /**
     * ジャンルボタンの初期表示テキストを取得する。
     */
    protected String getInitGenreSelectButtonText() {
        return "";
    }

    @Override
    protected View getHeader() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the returned view becomes the list header.
        View view = inflater.inflate(R.layout.carview_search_area, null);

        this.genreSelectButton = (Button) view.findViewById(R.id.genre_select_button);
        // Uses the label that subclasses supply through getInitGenreSelectButtonText; the default
        // returns an empty label.
        genreSelectButton.setText(getInitGenreSelectButtonText());
        genreSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickGenreSelectButton();
            }
        });

        return view;
    }

    // Abstract --------------------------------------------------------------------------------------------------
    /**
     * リクエストに送るパラメータを全て取得する。
     */
    abstract List<NameValuePair> getRequestPara(boolean includingNextParams);

    /**
     * Restarts loading from the top without forcing the header shown, unlike initLoad.
     */
    public void refresh() {
        startRefreshing();
    }
}
