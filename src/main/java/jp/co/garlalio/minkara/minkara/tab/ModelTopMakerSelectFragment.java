/*
 * Tab-root screen for picking a car or bike maker and model. When a model is chosen, it builds an
 * argument Bundle and pushes a CarModelFragment into the child container. A subscription to the
 * RxBus for bottom-navigator clicks on tab type 3 scrolls the maker list back to the top; the
 * subscription is disposed in onDestroy. A model bundle returned with RESULT_CODE_CAR_SELECT is
 * parked in baseBundle under KEY_CAR_MODEL_BUNDLE. The next back press reopens that model screen
 * instead of leaving, then drops the saved bundle. The other overrides give the base class titles
 * and GA names by vtype, factory methods and fixed flags.
 */
package jp.co.garlalio.minkara.minkara.tab;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelSelectFragment;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;

public class ModelTopMakerSelectFragment extends CarMakerSelectBaseFragment {

    /**
     * Collects the bus subscription made in onCreate; disposing it in onDestroy stops the callback
     * from touching carMakerListView after the fragment is gone.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable.add(
                RxBus.INSTANCE.filter(OnClickBottomNavigatorEvent.class)
                        .subscribe(
                                onCLickEvent -> {
                            // Reacts only to tab type 3, and skips the scroll while the list view
                            // is not set.
                            if (onCLickEvent.tabType == 3 && carMakerListView != null) {
                                carMakerListView.smoothScrollToPosition(0);
                            }
                        })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    protected void onSelectModel(CarMakerModelBean model) {
        CarModelFragment car = new CarModelFragment();
        Bundle bundle = new Bundle();

        // The caller's request code is forwarded only while an auto-jump is pending and baseBundle
        // holds one; otherwise the model screen gets REQUEST_CODE_CAR_SELECT.
        if(autoJumpCarMakerModel != null && baseBundle.containsKey("KeyRequestCode")) {
            // モデルへ遷移する際に渡すキー設定
            int requestCode = baseBundle.getInt("KeyRequestCode");
            bundle.putInt("KeyRequestCode", requestCode);
        } else {
            bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
        }

        // autoJumpCarMakerModelの対応を終了する
        autoJumpCarMakerModel = null;

        // Because autoJumpCarMakerModel was just cleared, any later selection falls back to the
        // default request code. The model id must parse as an int, or NumberFormatException is
        // thrown; for example, "123" becomes KEY_CID 123.
        bundle.putInt("KEY_CID", Integer.parseInt(model.getModelId()));
        bundle.putString("KEY_CAR_MAKER_MODEL", model.getMakerModelTitle());

        // An empty model-code id is stored as 0 instead of being parsed.
        if (StringUtils.isNotEmpty(model.getModelcodeId())) {
            bundle.putInt("KEY_CAR_MODELCODE_ID", Integer.parseInt(model.getModelcodeId()));
        } else {
            bundle.putInt("KEY_CAR_MODELCODE_ID", 0);
        }

        bundle.putString("KEY_CAR_MODELCODE", model.getModelcodeName());
        bundle.putBoolean("KEY_IS_TAB_ROOT", true);
        // Passes this fragment's carSelectSkipFrag on, so the model screen knows whether car
        // selection is skipped.
        bundle.putBoolean("KEY_IS_CAR_SELECT_SKIP", carSelectSkipFrag);

        car.setArguments(bundle);
        pushFragmentToChild(this, car, R.id.container);
    }

    @Override
    public boolean isFinishFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Returns false when the top back-stack entry is named ModelTopMakerSelectFragment;
            // otherwise the fragment can finish only if more than one entry is stacked.
            if (Objects.equals(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName(), "ModelTopMakerSelectFragment")) {
                return false;
            }
            return fm.getBackStackEntryCount() > 1;
        }

        return false;
    }

    @Override
    public void finishThisFragment() {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
        fm.beginTransaction().commit();
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new ModelTopMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new CarModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean model) {
        // Unlike onSelectModel, the title here is the maker name and model name joined by a space,
        // so maker A and model B give "A B". A request code is added only in the auto-jump case,
        // with no default.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CID", Integer.parseInt(model.getModelId()));
        bundle.putString("KEY_CAR_MAKER_MODEL", model.getMakerName() + " " + model.getModelName());
        bundle.putString("KEY_CAR_MODEL", model.getModelName());
        bundle.putString("KEY_CAR_MAKER", model.getMakerName());

        if(autoJumpCarMakerModel != null && baseBundle.containsKey("KeyRequestCode")){
            // モデルへ遷移する際に渡すキー設定
            int requestCode = baseBundle.getInt("KeyRequestCode");
            bundle.putInt("KeyRequestCode", requestCode);
        }
        return bundle;
    }

    @Override
    protected String getNaviTitle(int vtype) {
        // vtype 1 selects the car title, and any other value selects the bike title.
        if(vtype == 1) {
            return getMyString(R.string.title_ModelTopMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_ModelTopMakerSelectFragment_bike);
        }
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }

    @Override
    protected String getScreenNameForGA(int vtype) {
        // Uses the same vtype split as getNaviTitle: 1 gives the car screen name, and anything
        // else gives the bike one.
        if(vtype == 1) {
            return getMyString(R.string.screen_ModelTopMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_ModelTopMakerSelectFragment_bike);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if(resultCode == IntentConst.RESULT_CODE_CAR_SELECT) {

            // A missing vtype counts as 1, so the header is refreshed unless vtype is explicitly
            // 2.
            if(baseBundle.getInt("vtype", 1) != 2){
                // モデル→メーカー へ遷移する時にバイク以外の場合のみヘッダーエリアを再表示
                refreshHeaderArea();
            }

            // modelのbundleが来た場合、自分のbaseBundleに詰めちゃう
            if(!data.isEmpty()) {
                // Parking the returned bundle here is what makes the next onBackPressed reopen the
                // model screen.
                baseBundle.putBundle("KEY_CAR_MODEL_BUNDLE", data);
            }
        } else {

            // それ以外で戻ってきた時に渡されたbaseBundleがあれば、自分のを消します
            if(baseBundle.containsKey("KEY_CAR_MODEL_BUNDLE")) {
                // Any other result discards a stored model bundle, so a back press after it leaves
                // normally.
                baseBundle.remove("KEY_CAR_MODEL_BUNDLE");
            }
        }
    }

    @Override
    public void onBackPressed() {

        // With no stored model bundle, normal back handling runs. Otherwise, the stored model
        // screen is pushed into car_maker_list_fragment_container, not into R.id.container as in
        // onSelectModel.
        if(!baseBundle.containsKey("KEY_CAR_MODEL_BUNDLE")) {
            super.onBackPressed();
        } else {
            // modelを表示
            CarModelFragment car = new CarModelFragment();
            Bundle bundle = baseBundle.getBundle("KEY_CAR_MODEL_BUNDLE");

            if(bundle != null) {
                // The same Bundle object is fetched again below, so this skip flag is carried into
                // the model screen's arguments.
                bundle.putBoolean("KEY_IS_CAR_SELECT_SKIP", true);
            }
            car.setArguments(baseBundle.getBundle("KEY_CAR_MODEL_BUNDLE"));
            pushFragmentToChild(this, car, R.id.car_maker_list_fragment_container);

            baseBundle.remove("KEY_CAR_MODEL_BUNDLE"); // 一番最初の画面を表示した後にはbundleのデータは不要なので削除
        }
    }

    @Override
    protected String getPreviousBackStackTag() {
        return null;
    }

    @Override
    protected boolean isSelectAndBack() {
        return false;
    }

    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }

    @Override
    protected boolean isTabRootFragment() {
        return true;
    }

    @Override
    protected void pushFragmentToChildOld(BaseFragment fromFragment, BaseFragment toFragment, int containerId, String backStackName) {
        // Replaces the container content through the fragment manager of fromFragment. It records
        // the sender's simple class name under KEY_FROM_FRAGMENT_NAME and adds the transaction to
        // the back stack under backStackName, which may be null.
        hideKeyBorad();

        FragmentTransaction ft = fromFragment.getFragmentManager().beginTransaction();

        Bundle bundle = toFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("KEY_FROM_FRAGMENT_NAME", fromFragment.getClass().getSimpleName());
        // Sets the class loader so that Parcelable values put into the arguments can be read back
        // when the target fragment unpacks them.
        bundle.setClassLoader(getClass().getClassLoader());
        toFragment.setArguments(bundle);

        if (backStackName != null) {
            ft.replace(containerId, toFragment, backStackName);
        } else {
            ft.replace(containerId, toFragment);
        }

        ft.addToBackStack(backStackName);
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected String getFragmentTag() {
        // The tag is the fixed string "CarTopFragment", not this class's own name.
        return "CarTopFragment";
    }
}
