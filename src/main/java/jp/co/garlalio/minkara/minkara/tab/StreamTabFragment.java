/*
 * Tab container that shows the main stream to logged-in users and a registration screen to others,
 * swapping them in its child container base_main_layout. updateFragment picks one when the view is
 * created, based on PrefUtils.isLogin. A bus subscription on OnLoginEvent then replaces the
 * content with MainStreamFragment on the main thread. The subscription is cleared in onDestroyView
 * and the container is disposed in onDestroy, so each recreated view adds a fresh subscription.
 */
package jp.co.garlalio.minkara.minkara.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.model.OnLoginEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterFragment;

public class StreamTabFragment extends BaseFragment {
    public static final int DIALOG_PICTURE_TAKE_PICTURE = 0;
    public static final int DIALOG_PICTURE_GALLERY = 1;

    private Fragment currentFragment;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean firstTime = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.base_main_fragment);
        return baseView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        updateFragment();
        // Subscribed after updateFragment, so a later login replaces whichever screen was first
        // chosen.
        compositeDisposable.add(RxBus.INSTANCE.filter(OnLoginEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginEvent -> {
                            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                            ft.replace(R.id.base_main_layout,
                                    new MainStreamFragment(),
                                    "MainStreamFragment");

                            // commitAllowingStateLoss lets the swap happen even if the login event
                            // arrives after the fragment's state was saved.
                            ft.commitAllowingStateLoss();
                        })
        );
    }

    @Override
    public void onDestroyView() {
        // clear() drops the subscription but keeps the container reusable, so onViewCreated can
        // subscribe again when the view is recreated; dispose() in onDestroy ends it for good.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void updateFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Logged-in users get MainStreamFragment; other users get NewRegisterFragment with its
        // close button turned off.
        if (PrefUtils.isLogin(getActivity())) {
            ft.replace(R.id.base_main_layout,
                    new MainStreamFragment(),
                    "MainStreamFragment");
        } else {
            NewRegisterFragment registerFragment = new NewRegisterFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_SHOW_CLOSE_BUTTON", false);
            registerFragment.setArguments(bundle);

            ft.replace(R.id.base_main_layout,
                    registerFragment,
                    "NewRegisterFragment");
        }
        // Unlike the login handler, this uses plain commit(), and it runs during onViewCreated.
        ft.commit();
    }
}
