/*
 * Serves as the container for car-selection screens. It sends its own page view on every resume
 * and decides where results from pushed fragments are delivered. pushFragmentToChild sends a
 * child's result to the caller fragment, while pushFragmentForResult sends it to this container.
 * Both set the listener and then hand off to the older push methods.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import timber.log.Timber;

public class CarSelectBaseFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is set once at creation, and sendPV is called directly in every onResume.
        notSendPVonBase = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        sendPV();
    }

    /**
     * 自分の子供のスタックにFragmentをプッシュする
     *
     * @param callerFragment  呼び出し元のFragment
     * @param childFragment   プッシュするFragment
     * @param requestCode     切り替え先Fragmentに渡す値
     * @param backStackTagMay BackStackのタグ名
     */
    @Override
    public void pushFragmentToChild(BaseFragment callerFragment,
                                    BaseFragment childFragment, int requestCode, String backStackTagMay) {
        Timber.tag(this.getClass().getSimpleName()).d("pushFragmentToChild:%s/%s/%d/%s",
                callerFragment.getClass().getSimpleName(),
                childFragment.getClass().getSimpleName(),
                requestCode, backStackTagMay);

        // The child's result goes to callerFragment. pushFragmentForResult instead routes results
        // to this fragment.
        childFragment.setOnFragmentResultListner(getOnFragmentResultListener(callerFragment));
        pushFragmentToChildOld(callerFragment, childFragment, requestCode, backStackTagMay);
    }

    /**
     * 結果を受け取るコールバックを登録し、
     * その後Fragmentをプッシュする
     *
     * @param callerFragment  呼び出し元のFragment
     * @param childFragment   プッシュするFragment
     * @param bundle          プッシュするFragmentに渡すBundle
     * @param requestCode     リクエストコード
     * @param backStackTagMay BackStackのタグ名
     */
    @Override
    public void pushFragmentForResult(BaseFragment callerFragment, BaseFragment childFragment,
                                      Bundle bundle, int requestCode, String backStackTagMay) {
        Timber.tag(this.getClass().getSimpleName()).d("pushFragmentForResult:%s/%s/%s/%d/%s",
                callerFragment.getClass().getSimpleName(), childFragment.getClass().getSimpleName(),
                bundle, requestCode, backStackTagMay);

        // 結果はこのFragmentで受け取る
        childFragment.setOnFragmentResultListner(getOnFragmentResultListener(this));
        pushFragmentForResultOld(callerFragment, childFragment, bundle, requestCode, backStackTagMay);
    }
}
