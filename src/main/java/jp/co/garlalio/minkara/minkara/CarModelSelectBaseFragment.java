/*
 * Loads a list of car or bike models, grouped by initial, from the web API and shows it in an
 * expandable list whose rows each hold two models side by side, with a tappable index of initials
 * beside it. onCreateView reads the screen type, key and title source from baseBundle, then wires
 * the list and adapter and starts the load. BaseTask posts to get.aspx, and
 * onLoadModelListSuccessed swaps in the parsed groups, expands them all and builds the index.
 * Tapping a model goes through onSelectModel, where subclass hooks choose between opening a
 * code-select screen, returning the result and closing, or pushing the next screen.
 * onFragmentResult passes results from pushed screens back up the chain.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Outline;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelInitialBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 車種選択の元となるベースFragmentです。
 */
public abstract class CarModelSelectBaseFragment extends CarSelectBaseFragment implements ExpandableListView.OnChildClickListener {
    /**
     * Sent as the list type to getCarModelList2Para on every load this class starts.
     */
    public static final int LTYPE_FROM_MAKER = 1; // メーカーから検索
    private ExpandableDraggableListView carMakerListView;
    private CarMakerListAdapter adap;
    protected static final int VTYPE_CAR = 1; // 車
    protected static final int VTYPE_BIKE = 2; // バイク
    /**
     * Starts as car, is replaced by the "vtype" argument when present, and is passed to the title
     * hook, the screen-name hook and the request parameters.
     */
    protected int vtype = VTYPE_CAR;

    /**
     * Set only when the arguments contain "key", so without it the value stays at the int default
     * of 0; it is sent with every load request.
     */
    protected int key;
    /**
     * Holds the latest load; requestLoadCarModelList replaces it, and cancelling the progress
     * dialog cancels it while it is running.
     */
    protected BaseTask task;

    @Override
    public String getTitle() {
        // Before onCreateView reads the arguments, vtype is still VTYPE_CAR, so an early call gets
        // the car title.
        return getNaviTitle(vtype);
    }

    protected abstract String getNaviTitle(int vtype);

    @Override
    public String getScreenName() {
        return getScreenNameForGA(vtype);
    }

    protected abstract String getScreenNameForGA(int vtype);

    /**
     * Used by onSelectModel only when neither the code-select path nor select-and-back applies;
     * subclasses may return another screen.
     */
    protected BaseFragment getNextFragment() {
        return new CarModelFragment();
    }

    // 取得した頭文字ごとのモデル一覧
    private ArrayList<CarModelInitialBean> modelInitialList = new ArrayList<>();
    /**
     * Set only when the arguments carry KEY_CAR_MAKER, and null otherwise; the header button and
     * the cell click listeners read it.
     */
    private CarMakerBean makerBean; // タイトルに表示するメーカー

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A view that was already built is returned as it is, so the setup below and the load run
        // once per fragment instance.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.activity_car_model_grid);
        // 画面選択パラメータ
        if (baseBundle.containsKey("vtype")) {
            this.vtype = baseBundle.getInt("vtype", VTYPE_CAR);
        }
        if (baseBundle.containsKey("key")) {
            this.key = baseBundle.getInt("key", 1);
        }

        // The title comes from the body type string first, then the maker name, and otherwise from
        // the subclass title for the current vtype.
        if (baseBundle.containsKey("KEY_CAR_BODY_TYPE")) {
            findViewById(R.id.title, TextView.class)
                    .setText(baseBundle.getString("KEY_CAR_BODY_TYPE"));
        } else if (baseBundle.containsKey("KEY_CAR_MAKER")) {
            makerBean = (CarMakerBean) baseBundle.getSerializable("KEY_CAR_MAKER");
            findViewById(R.id.title, TextView.class).setText(makerBean.getName());
        } else {
            findViewById(R.id.title, TextView.class).setText(getTitle());
        }
        ExpandableDraggableListLayout baseListLayout = (ExpandableDraggableListLayout) findViewById(R.id.clipListBody);
        baseListLayout.setDividerHeight(0);
        carMakerListView = baseListLayout.getDraggableListView();
        carMakerListView.setOnChildClickListener(this);
        // getMakerAllHeader reads makerBean's name, so a subclass that returns true here relies on
        // KEY_CAR_MAKER being in the arguments.
        if (useMakerAll()) {
            carMakerListView.addHeaderView(getMakerAllHeader());
        }
        // The adapter exists before the load starts, so until the results arrive it reports the
        // empty initial list as zero groups.
        adap = new CarMakerListAdapter();
        carMakerListView.setAdapter(adap);
        requestLoadCarModelList();
        return baseView;
    }

    /**
     * メーカーからの時のみ true
     */
    protected boolean useMakerAll() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private View getMakerAllHeader() {
        View header = getInflater().inflate(R.layout.car_model_list_maker_all, null);
        Button panoButton = (Button) header.findViewById(R.id.car_model_liset_maker_all_btn);
        // The button stands for the maker as a whole: the bean it passes on has only the maker
        // name and id set.
        panoButton.setText(makerBean.getName() + "の全モデルを指定");
        panoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CarModelBean bean = new CarModelBean();
                bean.setMakerName(makerBean.getName());
                bean.setMakerId(makerBean.getId());
                onSelectModel(bean);
            }
        });
        return header;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only PROGRESS is the connecting dialog. Cancelling it also cancels a running load.
        if (id != DialogConst.PROGRESS)
            return super.onCreateDialog(id);
        ProgressDialog proDialog = new ProgressDialog(getActivity());
        proDialog.setTitle(R.string.dialog_title_connecting);
        proDialog.setCanceledOnTouchOutside(false);
        proDialog.setCancelable(true);
        proDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // Only a task that is still running is cancelled; a finished or pending one is
                // left alone.
                if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
                    task.cancel(true);
                }
            }
        });
        return proDialog;
    }

    protected void requestLoadCarModelList() {
        // Any previous load is cancelled and dropped first, so the field only ever refers to the
        // newest request.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        List<NameValuePair> carModelList2Para = WebAPIUtils.getCarModelList2Para(getApplicationContext(),
                LTYPE_FROM_MAKER, vtype, key);

        TaskListener carModelList2TaskListener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject model) {
                onLoadModelListSuccessed(model);
            }
        };

        // BaseTask gets the activity, this fragment and the parameters, and it hands the parsed
        // JSON to the listener's onPostExecute.
        task = new BaseTask(getActivity(), this, carModelList2Para, carModelList2TaskListener);

        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }

    protected void onLoadModelListSuccessed(JSONObject model) {
        // The local list shadows the field. On a parse error the converter returns null, so the
        // old groups are kept, but the refresh, expansion and index steps below still run.
        ArrayList<CarModelInitialBean> modelInitialList = convertJsonToCarModelInitialArray(model);
        if (modelInitialList != null) {
            this.modelInitialList = modelInitialList;
        }

        adap.notifyDataSetChanged();
        // Every group is expanded so all models are visible without tapping a header.
        for (int i = 0; i < adap.getGroupCount(); i++) {
            carMakerListView.expandGroup(i);
        }
        createIndexView();
    }

    /**
     * Index 領域を生成・表示
     */
    private void createIndexView() {
        LinearLayout container = (LinearLayout) findViewById(R.id.car_model_index_area_container);
        // Builds one index entry per group, in group order, so the entry at position i scrolls to
        // group i.
        for (int i = 0; i < modelInitialList.size(); i++) {
            // A final copy of the loop index is needed so that each click listener captures its
            // own group position.
            final int groupIndex = i;
            CarModelInitialBean initial = modelInitialList.get(i);
            View view = getInflater().inflate(R.layout.car_model_index_item, null);
            TextView indexTextView = view.findViewById(R.id.car_model_index_item_text);
            indexTextView.setText(initial.getName());
            // Groups with models are shown in blue and empty ones in light gray.
            if (initial.getCarMakerItems().size() > 0) {
                indexTextView.setTextColor(getColor(R.color.v3_blue));
            } else {
                indexTextView.setTextColor(getColor(R.color.text_light_gray));
            }
            indexTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    carMakerListView.setSelectedGroup(groupIndex);
                }
            });
            container.addView(view);
        }
        // After the index is built, the list is moved to the first group.
        carMakerListView.setSelectedGroup(0);
    }

    /**
     * JSON データを変換・整形
     */
    private ArrayList<CarModelInitialBean> convertJsonToCarModelInitialArray(JSONObject model) {
        ArrayList<CarModelInitialBean> makerInitialList = new ArrayList<>();
        try {
            // The response must contain a "section" array, and each of its elements is turned into
            // one initial group by the bean's constructor.
            JSONArray sectionJsonList = model.getJSONArray("section");
            for (int i = 0; i < sectionJsonList.length(); i++) {
                JSONObject sectionJson = sectionJsonList.getJSONObject(i);
                CarModelInitialBean makerInitial = new CarModelInitialBean(sectionJson);
                // Sections whose item list is null or empty are dropped, so every group that is
                // kept has at least one model. For example, sections with 3, 0 and 2 items give 2
                // groups.
                if (makerInitial.getCarMakerItems() != null && makerInitial.getCarMakerItems().size() > 0) {
                    makerInitialList.add(makerInitial);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Null marks a parse failure, which the caller tells apart from an empty but valid
            // list.
            return null;
        }
        return makerInitialList;
    }

    /**
     * モデル選択時処理
     *
     * @param model 選択されたモデル
     */
    protected void onSelectModel(CarModelBean model) {
        // The subclass builds the result bundle, using the maker name carried on the model itself.
        Bundle bundle = createBundle(model, model.getMakerName());
        // The code-select screen is used only when the subclass turns it on and the model has a
        // positive id.
        if (useCarModelCode() && model.getId() > 0) {
            CarModelCodeSelectBaseFragment carModelCodeSelectFragment
                    = getNewCarModelCodeSelectFragmentInstance();
            bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
            carModelCodeSelectFragment.setArguments(bundle);
            // A tab root pushes into its child container. Otherwise the screen is pushed for a
            // result, which comes back through onFragmentResult.
            if (isTabRootFragment()) {
                pushFragmentToChild(this, carModelCodeSelectFragment, getContainerId());
            } else {
                pushFragmentForResult(this, carModelCodeSelectFragment, bundle, IntentConst.REQUEST_CODE_CAR_SELECT);
            }
        } else if (isSelectAndBack()) {
            // The bundle goes back to the caller and this screen closes.
            this.setResult(Activity.RESULT_OK, bundle);
            this.finish();
        } else {
            BaseFragment fragment = getNextFragment();
            fragment.setArguments(bundle);
            pushFragment(this, fragment);
        }
    }

    /**
     * 選択結果の Bundle を生成
     *
     * @param model 選択されたモデル
     * @param maker メーカー名
     */
    protected abstract Bundle createBundle(CarModelBean model, String maker);

    /**
     * 車種コードを使う場合 true
     */
    protected boolean useCarModelCode() {
        return false;
    }

    /**
     * 車種コードを使う場合、車種コード選択画面を返却
     */
    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        // The default is null, so a subclass that turns on useCarModelCode must override this,
        // because onSelectModel calls setArguments on the returned fragment.
        return null;
    }

    /**
     * true の場合、選択結果を返して画面を閉じる。false の場合、次の画面へ遷移
     */
    protected abstract boolean isSelectAndBack();

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // RESULT_OK is passed on only in select-and-back mode, while RESULT_CODE_CAR_SELECT is
        // always passed on and closes this screen, so a selection made deeper down reaches the
        // first caller.
        if (resultCode == Activity.RESULT_OK) {
            if (isSelectAndBack()) {
                setResult(Activity.RESULT_OK, data);
                this.finish();
            }
        } else if (resultCode == IntentConst.RESULT_CODE_CAR_SELECT) {
            setResult(resultCode, data);
            this.finish();
        }
    }

    protected boolean isTabRootFragment() {
        return false;
    }

    protected int getContainerId() {
        return R.id.car_maker_list_fragment_container;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returns true so row clicks are consumed. Selection comes instead from the per-cell
        // listeners in getChildView, because each row holds two models.
        return true;
    }

    /**
     * カーモデルListView用にRound画像表示するクラス
     */
    public static class RoundRectOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            // With a margin of zero the rounded rectangle covers the whole view with a 4dp corner
            // radius converted to pixels, and setClipToOutline makes the image draw inside that
            // shape.
            int margin = 0;
            outline.setRoundRect(margin, margin, view.getWidth() - margin, view.getHeight() - margin,
                    (int) ExtView.convertDp2Px(4f));
            view.setClipToOutline(true);
        }
    }

    /**
     * Reads modelInitialList directly, so replacing that field and calling notifyDataSetChanged is
     * enough to show new data.
     */
    private class CarMakerListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return modelInitialList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return modelInitialList.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group and child ids are their positions, which hasStableIds reports as stable.
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View groupView = convertView;
            if (groupView == null) {
                // A recycled group view is reused as it is, and only its text is reset.
                groupView = getInflater().inflate(
                        R.layout.car_model_list_view_group_item, null);
            }
            CarModelInitialBean group = (CarModelInitialBean) getGroup(groupPosition);
            TextView outText = groupView.findViewById(R.id.groupText);
            outText.setText(group.getName());
            return groupView;
        }


        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<CarModelBean> initial = modelInitialList.get(groupPosition).getCarMakerItems();
            if (initial != null) {
                // The row count is the item count divided by two, rounded up: 5 models give 2 + 1
                // = 3 rows, and 4 models give 2 rows.
                int size = initial.size() / 2; // 2で割る
                if (initial.size() % 2 != 0) { // 2で割り切れない場合は +1 必要
                    size++;
                }
                return size;
            }
            return 0;
        }

        @Override
        public Object getChild(int groupPosition, int columnNo) {
            // The second argument is used as an index into the group's flat model list, and
            // getChildView passes item indexes here, not row positions.
            return modelInitialList.get(groupPosition).getCarMakerItems().get(columnNo);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // Recycled rows keep the visibility, images and listeners of the models they showed
            // before, which is why every branch below sets all of them again.
            View gridView = convertView;
            if (gridView == null) {
                gridView = getInflater().inflate(
                        R.layout.car_model_grid_item, null);
            }
            // 左側
            int leftIndex = childPosition * 2;
            final CarModelBean leftCarModelBean = (CarModelBean) getChild(groupPosition, leftIndex);
            TextView leftNameTextView = (TextView) gridView.findViewById(R.id.left_maker_model_name);
            leftNameTextView.setText(leftCarModelBean.getName());

            TextView leftPostCountTextView = ((TextView) gridView.findViewById(R.id.left_post_count));
            leftPostCountTextView.setText(String.format("%d", leftCarModelBean.getCount()));

            ImageView leftImageImageView = gridView.findViewById(R.id.left_image);
            final ImageView leftNoPhotoImageView = gridView.findViewById(R.id.left_no_photo_image);
            leftImageImageView.setOutlineProvider(new CarModelSelectBaseFragment.RoundRectOutlineProvider());

            if (leftCarModelBean.getImageUrl() != null && !leftCarModelBean.getImageUrl().isEmpty()) {
                // The callback hides the no-photo placeholder when the image loads and shows it
                // again when loading fails.
                Picasso.get().load(leftCarModelBean.getImageUrl()).into(leftImageImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        leftNoPhotoImageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        leftNoPhotoImageView.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no URL, any pending load into this recycled ImageView is cancelled so a
                // late image from the previous model cannot land here, and the placeholder is
                // shown.
                Picasso.get().cancelRequest(leftImageImageView);
                leftNoPhotoImageView.setVisibility(View.VISIBLE);
            }

            gridView.findViewById(R.id.left_base_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When this screen has a maker, the chosen bean is given its name and id before
                    // it is handed on, so the result names the maker shown in the title.
                    if (makerBean != null) {
                        leftCarModelBean.setMakerName(makerBean.getName());
                        leftCarModelBean.setMakerId(makerBean.getId());
                    }
                    onSelectModel(leftCarModelBean);
                }
            });

            // 右側（1つだけの場合もあり）
            int rightIndex = leftIndex + 1;
            List<CarModelBean> carModelList = modelInitialList.get(groupPosition).getCarMakerItems();
            // The right cell is filled only when an item exists at rightIndex. With 5 models, row
            // 2 has rightIndex 5, and since 5 > 5 is false, the cell is hidden.
            if (carModelList.size() > rightIndex) {
                // All parts of the right cell are made visible again here, because a recycled row
                // may have had them hidden.
                gridView.findViewById(R.id.right_base_image).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_image).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_no_photo_image).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_post_count_layout).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_post_count_icon).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_post_count).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_base_image_gradient).setVisibility(View.VISIBLE);
                gridView.findViewById(R.id.right_maker_model_name).setVisibility(View.VISIBLE);
                // The bean is read straight from the group's list instead of through getChild, and
                // it is final so the click listener below can capture it.
                final CarModelBean rightCarModelBean = modelInitialList.get(groupPosition).getCarMakerItems().get(rightIndex);
                TextView rightNameTextView = gridView.findViewById(R.id.right_maker_model_name);
                rightNameTextView.setText(rightCarModelBean.getName());
                TextView rightPostCountTextView = gridView.findViewById(R.id.right_post_count);
                rightPostCountTextView.setText(String.format("%d", rightCarModelBean.getCount()));

                ImageView rightImageImageView = gridView.findViewById(R.id.right_image);
                rightImageImageView.setOutlineProvider(new CarModelSelectBaseFragment.RoundRectOutlineProvider());

                final ImageView rightNoPhotoImageView = gridView.findViewById(R.id.right_no_photo_image);

                if (rightCarModelBean.getImageUrl() != null && !rightCarModelBean.getImageUrl().isEmpty()) {
                    Picasso.get().load(rightCarModelBean.getImageUrl()).into(rightImageImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            rightNoPhotoImageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            rightNoPhotoImageView.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    Picasso.get().cancelRequest(rightImageImageView);
                    rightNoPhotoImageView.setVisibility(View.VISIBLE);
                }

                gridView.findViewById(R.id.right_base_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stamps the screen's maker onto the right-hand bean in the same way as
                        // for the left cell.
                        if (makerBean != null) {
                            rightCarModelBean.setMakerName(makerBean.getName());
                            rightCarModelBean.setMakerId(makerBean.getId());
                        }
                        onSelectModel(rightCarModelBean);
                    }
                });
            } else {
                // INVISIBLE instead of GONE keeps the right cell's space in the layout while
                // hiding everything in it.
                gridView.findViewById(R.id.right_base_image).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_image).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_no_photo_image).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_post_count_layout).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_post_count_icon).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_post_count).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_base_image_gradient).setVisibility(View.INVISIBLE);
                gridView.findViewById(R.id.right_maker_model_name).setVisibility(View.INVISIBLE);
            }

            // paddingを動的に補正
            float topDp = 5f;
            // The first row gets 12dp of top padding and the other rows get 5dp.
            if (childPosition <= 0) {
                topDp = 12f;
            }

            float bottomDp = 5f;
            // The last row gets 24dp of bottom padding. With 5 models, row 2 meets 5 <= 6 and is
            // treated as last, while row 1 fails 5 <= 4.
            if (carModelList.size() <= (childPosition + 1) * 2) {
                bottomDp = 24f;
            }
            // The dp values are converted to pixels, and the recycled row's left and right padding
            // are kept.
            gridView.setPadding(gridView.getPaddingLeft(), (int) ExtView.convertDp2Px(topDp), gridView.getPaddingRight(), (int) ExtView.convertDp2Px(bottomDp));

            return gridView;
        }

    }
}
