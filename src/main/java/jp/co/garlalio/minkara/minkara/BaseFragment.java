/*
 * Base fragment that the app's screens extend, tying lifecycle callbacks to navigation, result
 * delivery, page-view logging and a few shared UI pieces. Forward navigation either hands the
 * target to App.instance.startActivityForCallback in a FragmentToActivityModel or runs an inline
 * FragmentTransaction. Results come back through an OnFragmentResultListener, through Activity
 * results read in onActivityResult, or through a FragmentActionEvent that a finishing target posts
 * on RxBus from onDestroyView. setFragmentEventAction subscribes for that event in the caller
 * before each push and flags the target so it posts. onResume drives per-screen work in a fixed
 * order: deferred dialog dismissal, cookie refresh, queued pushes, page views built from
 * overridable getters, and the post-menu button. A touch-driven collapsible sub header with a
 * Handler easing loop, swipe-right-to-finish, and id-keyed dialogs round it out.
 */
package jp.co.garlalio.minkara.minkara;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.base.FragmentManageActivity;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.ModelTopMakerSelectFragment;
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment;
import jp.co.garlalio.minkara.minkara.tab.TopFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelCodeSelectFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelSelectFragment;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.FragmentActionEvent;
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel;
import jp.co.garlalio.minkara.minkarakt.model.GAScreenLogger;
import jp.co.garlalio.minkara.minkarakt.model.PVInfoModel;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger;
import jp.co.garlalio.minkara.minkarakt.view.base.FragmentToActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsNoteManageFragment;
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.LogoutActionModel;
import jp.co.weltalin.android.customlog.CustomLogEICookieManager;
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerErrorInfo;
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerListener;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Implements View.OnClickListener so setContentView and setClickListener can register the fragment
 * itself; every click on such a view is routed to onClickBtn.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

	/**
	 * {@link #setResult(int)}に設定可能な値です
	 */
	public static final int RESULT_OK = -1;
	/**
	 * These match the Activity result values -1 and 0; resultCode starts at 0, so a fragment that
	 * never calls setResult reports RESULT_CANCELED.
	 */
	public static final int RESULT_CANCELED = 0;
	/**
	 * Null until onCreateView first runs, then either the arguments bundle itself (the same
	 * object, not a copy) or a fresh empty Bundle; its non-null state also tells onCreateView to
	 * reuse baseView, and onDestroyView hands it back as the result data.
	 */
	protected Bundle baseBundle = null;
	/**
	 * Taken from the "KeyRequestCode" argument in onCreateView; stays 0 when the argument is
	 * absent.
	 */
	private int requestCode = 0;
	private int resultCode;
	protected ViewGroup containerView;
	protected OnFragmentResultListener resultListener = null;
	/**
	 * When true, onDestroyView delivers the result, either to resultListener or as an RxBus event;
	 * set on a push target by setFragmentEventAction, and by finishFragment whenever a listener is
	 * present.
	 */
	private boolean callFragmentResultFlag = false;
	/**
	 * Caches the first non-null getActivity() result, so getMyActivity keeps returning it even
	 * after the fragment detaches.
	 */
	private FragmentActivity activity = null;
	protected View baseView = null;
	private boolean useSwipeBack = false;
	/**
	 * Both flags are consumed in onResume: the notify push runs once and clears its flag, and the
	 * intent launch clears its own flag inside launchFragmentByIntent.
	 */
	private boolean startNotifyFlag = false;
	private boolean launchByIntentFlag = false;
	private Bundle launchExtras = null;
	private Context mApplicationContext = null;
	/**
	 * Lets a subclass turn off the page views sent from onResume and onFragmentResult.
	 */
	protected boolean notSendPVonBase = false;
	/**
	 * When true, onResume skips the cookie refresh done by updateEICookie.
	 */
	protected boolean isManuallyAdviewInit = false;
	private LogoutActionModel logoutData;

	/**
	 * Only queues the push; startNotifyFragment runs on the next onResume.
	 */
	public void setStartNotifyFlag() {
		startNotifyFlag = true;
	}

	/**
	 * Like setStartNotifyFlag, the launch is deferred to the next onResume, which sees the flag
	 * and calls launchFragmentByIntent.
	 */
	public void setLaunchByIntentFlag(Bundle data) {
		launchByIntentFlag = true;
		launchExtras = data;
	}

	/**
	 * Tab-root fragments show NotifyListFragment inside their own child container, picked by
	 * concrete type; any other subclass goes through pushFragment instead. The request code
	 * argument lets the result be told apart in onFragmentResult.
	 */
	public void startNotifyFragment() {
		Bundle data = new Bundle();
		data.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTIFY);
		NotifyListFragment f = new NotifyListFragment();
		f.setArguments(data);
		if (this instanceof StreamTabFragment) {
			pushFragmentToChild(this, f, R.id.main_frag_container);
		} else if (this instanceof ModelTopMakerSelectFragment) {
			pushFragmentToChild(this, f, R.id.car_maker_list_fragment_container);
		} else if (this instanceof PartsNoteManageFragment) {
			pushFragmentToChild(this, f, R.id.note_parts_search_container);
		} else if (this instanceof TopFragment) {
			pushFragmentToChild(this, f, R.id.top_layout_root);
		} else {
			pushFragment(this, f);
		}
		return;
	}

	/**
	 * Uses the same container choice as startNotifyFragment; clearing the flag afterwards keeps
	 * the launch from repeating on every later onResume.
	 */
	private void launchFragmentByIntent(Bundle data) {
		if (this instanceof StreamTabFragment) {
			pushFragmentToChild(this, null, R.id.main_frag_container);
		} else if (this instanceof ModelTopMakerSelectFragment) {
			pushFragmentToChild(this, null, R.id.car_maker_list_fragment_container);
		} else if (this instanceof PartsNoteManageFragment) {
			pushFragmentToChild(this, null, R.id.note_parts_search_container);
		} else if (this instanceof TopFragment) {
			pushFragmentToChild(this, null, R.id.top_layout_root);
		} else {
			pushFragment(this, null);
		}
		// 一度起動したらフラグを下ろす
		launchByIntentFlag = false;
	}

	/**
	 * CreateするFragmentのLayoutInflaterを保持します
	 */
	private LayoutInflater mInflater;

	/**
	 * Message to close the sub header.
	 */
	private static final int CLOSE = 1;
	/**
	 * Message to open the sub header.
	 */
	private static final int OPEN = 0;
	/**
	 * Fragment dialog
	 */
	CustomDialogFragment dialog;
	/**
	 * Whether dialog must be stopped or not.
	 */
	private boolean stopDialog;
	/**
	 * Sticky Toast message
	 */
	@Nullable
	private static Toast errorToast;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The observer is registered with this fragment as owner and dispatches on the action
		// string, so subclasses only override onLoginMinkara or onLogoutMinkara.
		logoutData = App.Companion.getLogoutData();
		logoutData.observe(this, action -> {
			Timber.tag(getClass().getSimpleName()).d("logoutReceiver:%s", action.getAction());
			if ("action.login_minkara".equals(action.getAction())) {
				onLoginMinkara();
			}
			if ("action.logout_minkara".equals(action.getAction())) {
				onLogoutMinkara();
			}
		});

		// Passing 0 and 0 turns off the window transition animation of the hosting activity.
		requireActivity().overridePendingTransition(0, 0);
	}

	/**
	 * Registers this fragment as the current one with the host when the host is one of the two
	 * manager activity types, re-enables the post button that showPostMenuActivity made
	 * unclickable, and re-applies the ad-area visibility.
	 */
	public void preCreateView() {
		if (getMyActivity() instanceof FragmentManageActivity) {
			((FragmentManageActivity) getMyActivity())
					.setCurrentFragment(BaseFragment.this);
		} else if (getMyActivity() instanceof FragmentToActivity) {
			((FragmentToActivity) getMyActivity())
					.setCurrentFragment(BaseFragment.this);
		}
		if (postMenuBtn != null) {
			postMenuBtn.setClickable(true);
		}
		// 広告表示・非表示
		setAddViewVisibility();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		CommonUtils.debugLog("＋【onCreateView】 %s", this.getClass().getSimpleName());

		// A non-null baseBundle means the view was already built, so the existing baseView is
		// returned instead of inflating again when the fragment comes back from a back stack.
		if (baseBundle != null) {
			return baseView;
		}

		baseBundle = new Bundle();
		// Reusing the arguments object means values later written through putExtra also appear in
		// getArguments().
		if (getArguments() != null) {
			baseBundle = getArguments();
		}
		if (baseBundle.containsKey("KeyRequestCode")) {
			requestCode = baseBundle.getInt("KeyRequestCode");
		}
		setInflater(inflater);
		containerView = container;

		// Subclasses are expected to build their view after this call through setContentView,
		// which also assigns baseView.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override public void onStart() {
		CommonUtils.debugLog("＋＋【onStart】 %s", this.getClass().getSimpleName());
		super.onStart();
	}

	@Override
	public void onResume() {
		debugLog("GAToast", "childFrgmentCount[%d]%s", getChildFragmentCount(), this.getClass().getSimpleName());
		CommonUtils.debugLog("＋＋＋【onResume】 %s", this.getClass().getSimpleName());
		// removeDialog and dismissDialog only set stopDialog while the fragment is not resumed;
		// the dismissal happens here and checks only that a tagged dialog exists, not its id.
		if (stopDialog) {
			stopDialog = false;
			if ((dialog != null) && (dialog.getTag() != null)) {
				dialog.dismiss();
				dialog = null;
			}
		}
		// EICookie
		if (!isManuallyAdviewInit) {
			// Runs on every resume, creating a new cookie manager each time.
			updateEICookie();
		}
		setAddViewVisibility();

		// The flag is cleared only after the push so the notify screen opens once per
		// setStartNotifyFlag call.
		if (startNotifyFlag) {
			startNotifyFragment();
			startNotifyFlag = false;
		}
		if (launchByIntentFlag) {
			launchFragmentByIntent(launchExtras);
		}

		// Sends a page view unless a subclass disabled it or a child fragment is on this
		// fragment's back stack.
		if (!notSendPV()) {
			sendPV();
		}
		// Subclasses opt in by overriding needPostMenuBtn; the default false hides the button on
		// each resume.
		if (needPostMenuBtn()) {
			showPostMenuBtn();
		} else {
			hidePostMenuBtn();
		}
		// The superclass callback runs last, after all the work above.
		super.onResume();
	}

	/**
	 * Example: with notSendPVonBase false and one entry on the child back stack,
	 * getChildFragmentCount() returns 1, so this returns true and no page view is sent.
	 */
	private boolean notSendPV() {
		if (notSendPVonBase) {
			return true;
		}
		return getChildFragmentCount() > 0;
	}

	@Override
	public void onPause() {
		super.onPause();
		CommonUtils.debugLog("ーーー【onPause】 %s", this.getClass().getSimpleName());
		// Closes the soft keyboard so it does not stay open over the next screen.
		hideKeyBorad();
	}

	/**
	 * Does nothing when there is no activity, the fragment is not added, or setContentView has not
	 * yet assigned baseView, since the window token comes from baseView.
	 */
	public void hideKeyBorad() {
		if (getMyActivity() == null) {
			return;
		}

		if (isAdded()) {
			InputMethodManager inputManager= (InputMethodManager) getMyActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (baseView != null) {

				inputManager.hideSoftInputFromWindow(baseView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	@Override
	public void onStop() {
		CommonUtils.debugLog("ーー【onStop】 %s", this.getClass().getSimpleName());
		super.onStop();
	}

	/**
	 * Dismiss errors are swallowed because the dialog may already be gone by the time the fragment
	 * is destroyed.
	 */
	@Override public void onDestroy() {
		CommonUtils.debugLog("ー【onDestroy】 %s", this.getClass().getSimpleName());

		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
			}
			dialog = null;
		}

		// Cleanup runs only when baseView contains a view with the android.R.id.content id.
		if (findViewById(android.R.id.content) != null) {
			CommonUtils.cleanupView(findViewById(android.R.id.content));
		}

		// Disposing stops the RxBus subscription from setFragmentEventAction delivering a result
		// to a destroyed fragment.
		if (resultEvent != null) {
			resultEvent.dispose();
		}

		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Result delivery happens here, when the view is torn down, rather than in finish, so it
		// comes after the host has removed this fragment.
		Timber.tag(this.getClass().getSimpleName()).d("onDestroyView callFragmentResultFlag(%b)", callFragmentResultFlag);

		if (callFragmentResultFlag) {
			if (resultListener != null) {
				Timber.tag(this.getClass().getSimpleName()).d("onDestroyView(true) call resultListener.onFragmentResult");
				// A direct listener takes priority; it receives requestCode, resultCode and
				// baseBundle as they stand at teardown.
				resultListener.onFragmentResult(requestCode, resultCode, baseBundle);
			} else {
				Timber.tag(this.getClass().getSimpleName()).d("onDestroyView(true) call fragmentFinishAction");
				// Without a listener the result goes out as an RxBus event for the caller's
				// subscription, and this fragment's own pending subscription is disposed.
				fragmentFinishAction();
				if (resultEvent != null) {
					resultEvent.dispose();
				}
			}
		}
		super.onDestroyView();
	}

	/**
	 * The sender name comes from the KEY_FROM_FRAGMENT_NAME argument written when this fragment
	 * was pushed. A null name is logged but the event is still posted; no subscriber in
	 * setFragmentEventAction will match it, because a class name never equals null.
	 */
	private void fragmentFinishAction() {
		String fromFragmentName = getArguments() == null ? null : getArguments().getString("KEY_FROM_FRAGMENT_NAME");
		if (fromFragmentName == null) {
			Timber.tag(this.getClass().getSimpleName()).e("fragmentFinishAction fromFragmentName is null");
		}
		FragmentActionEvent event = new FragmentActionEvent(requestCode, resultCode, baseBundle, fromFragmentName);
		RxBus.INSTANCE.post(event);
		Timber.tag(this.getClass().getSimpleName()).d("fragmentFinishAction=>post %s", event);
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		debugLog("GAToast", "onAttatch %s", this.getClass().getSimpleName());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Records this fragment's fully qualified class name as the last fragment in the shared
		// singleton.
		SaveStateSingleton.getInstance().setLastFragment(this.getClass().getName());
	}

	/**
	 * The first non-null value is cached: the activity's application context when attached, else
	 * the superclass context, which can be null before attach.
	 */
	protected Context getApplicationContext() {
		if (mApplicationContext == null) {
			if (getMyActivity() != null) {
				mApplicationContext = getMyActivity().getApplicationContext();
			} else {
				mApplicationContext = super.getContext();
			}
		}

		return mApplicationContext;
	}

	/**
	 * Callers therefore get the application context rather than the hosting activity once one is
	 * available; the superclass context is only a fallback for a null result.
	 */
	public Context getContext() {
		Context context = getApplicationContext();
		return context == null ? super.getContext() : context;
	}

	/**
	 * Searches only inside baseView, so it returns null before setContentView runs.
	 */
	protected <T extends View> T findViewById(int id) {
		if (baseView != null) return baseView.findViewById(id);
		return null;
	}

	protected <T extends View> T findViewById(int id, Class<T> clazz) {
		// clazz.cast passes null through but throws ClassCastException when the found view is of
		// another type.
		if (baseView != null) return clazz.cast(baseView.findViewById(id));
		return null;
	}

	protected View setContentView(int layout) {
		// URBANO対応 inflaterを設定
		if (("KYY21".equals(android.os.Build.MODEL) || "KYY22".equals(android.os.Build.MODEL)) && mInflater != null) {
			debugLog("TEST", "URBANO");
			// On the two device models named in the check, the inflater saved in onCreateView is
			// used, when one was set, instead of the activity's.
			baseView = mInflater.inflate(layout, null);
		} else {
			// Both branches inflate with no parent, so the layout is not attached to containerView
			// here.
			baseView = getActivity().getLayoutInflater().inflate(layout, null);
		}

		// Registering a click listener makes the root clickable, so taps on its empty areas are
		// consumed and reach onClickBtn instead of views behind it.
		baseView.setOnClickListener(this);
		// 広告表示・非表示
		setAddViewVisibility();

		return baseView;
	}

	/**
	 * FragmentのLayoutInflaterを取得します
	 *
	 * @return 設定されていない場合、Activityのもの
	 */
	public LayoutInflater getInflater() {
		return getInflater(true);
	}

	/**
	 * FragmentのLayoutInflaterを取得します
	 *
	 * @param def 設定されていない場合、Activityのものを取得する場合はtrue
	 */
	public LayoutInflater getInflater(boolean def) {
		// Falls back to the activity inflater only when nothing was set and def is true; with def
		// false it can return null.
		if(mInflater == null && def) {
			return getMyActivity().getLayoutInflater();
		}
		return mInflater;
	}

	/**
	 * FragmentのLayoutInflaterを設定します
	 */
	public void setInflater(LayoutInflater inflater) {
		mInflater = inflater;
	}

	protected Intent getIntent() {
		return getMyActivity().getIntent();
	}

	/**
	 * True only for non-null arguments that hold at least one key.
	 */
	protected Boolean hasBandle() {
		if (getArguments() != null) {
			if (!getArguments().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public void pushFragment(@NonNull BaseFragment from, @NonNull BaseFragment to) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragment:%s%s", from.getClass().getSimpleName(), to.getClass().getSimpleName());
		// Unlike the child and for-result pushes, this path neither registers a result
		// subscription nor writes KEY_FROM_FRAGMENT_NAME.
		pushFragmentFrom(from, to);
	}

	protected void pushFragmentFrom(@NonNull BaseFragment from, @NonNull BaseFragment to) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentFrom:%s%s", from.getClass().getSimpleName(), to.getClass().getSimpleName());

		hideKeyBorad();

		// When the target has no arguments it receives this fragment's own baseBundle object, so
		// both fragments then share one bundle and writes through either are seen by both.
		Bundle bundle = baseBundle;
		if (to.getArguments() != null) {
			bundle = to.getArguments();
		}
		// ClassLoaderを設定する
		bundle.setClassLoader(getClass().getClassLoader());
		to.setArguments(bundle);
		// The model records the target, the caller's container id, no tag and false for its last
		// flag before the app object starts the hosting activity.
		FragmentToActivityModel finalFragmentModel = new FragmentToActivityModel(to, from.getId(), null, false);
		App.instance.startActivityForCallback(getMyActivity(), finalFragmentModel);
	}

	/**
	 * 子のFragmentの表示を上書きする
	 *
	 * @param from 呼び出し元のFragment
	 * @param to 表示したいFragment
	 * @param containerViewId 表示させたいView
	 */
	public void pushFragmentToChild(@NonNull BaseFragment from, @NonNull BaseFragment to, int containerViewId) {
		// Delegates with a null back stack tag.
		pushFragmentToChild(from, to, containerViewId, null);
	}

	public void pushFragmentToChild(@NonNull BaseFragment from, @NonNull BaseFragment to, int containerViewId, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentToChild:%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), containerViewId, tag);
		// The result subscription is set up before either navigation path, so a result is caught
		// whether the target is shown inline or in a new activity.
		setFragmentEventAction(from, to);
		if (inlineFragmentToChild(from, to)) {
			pushFragmentToChildOld(from, to, containerViewId, tag);
		} else {
			pushFragmentToChildFrom(from, to, containerViewId, tag);
		}
	}

	// inlineで表示させるものは子FragmentManagerで遷移する
	protected boolean inlineFragmentToChild(@NonNull BaseFragment from, @NonNull BaseFragment to) {
		// Only a GroupBBSFragment pushed from StreamTabFragment is shown inline in the caller's
		// child container; every other pair goes through the activity path.
		boolean inline = from instanceof StreamTabFragment && to instanceof GroupBBSFragment;
		Timber.tag(this.getClass().getSimpleName()).d("inlineFragmentToChild(%b):%s-%s", inline, from.getClass().getSimpleName(), to.getClass().getSimpleName());
		return inline;
	}

	protected void pushFragmentToChildFrom(@NonNull BaseFragment from, @NonNull BaseFragment to, int containerViewId, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentToChildFrom:%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), containerViewId, tag);

		hideKeyBorad();

		// A missing arguments bundle is replaced by a new one so the sender name can always be
		// attached for RxBus matching.
		Bundle bundle = to.getArguments();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString("KEY_FROM_FRAGMENT_NAME", from.getClass().getSimpleName());
		// ClassLoaderを設定する
		bundle.setClassLoader(getClass().getClassLoader());
		to.setArguments(bundle);
		// Unlike pushFragment, this model carries the child container id and tag and true for its
		// last flag.
		FragmentToActivityModel finalFragmentModel = new FragmentToActivityModel(to, containerViewId, tag, true);
		App.instance.startActivityForCallback(getMyActivity(), finalFragmentModel);
	}

	protected void pushFragmentToChildOld(@NonNull BaseFragment from, @NonNull BaseFragment to, int containerViewId, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentToChildOld:%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), containerViewId, tag);

		hideKeyBorad();

		// The transaction runs in the caller's child fragment manager, replacing whatever occupies
		// containerViewId and putting the change on the back stack under the tag.
		FragmentTransaction ft = from.getChildFragmentManager().beginTransaction();
		Bundle bundle = to.getArguments();
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString("KEY_FROM_FRAGMENT_NAME", from.getClass().getSimpleName());
		// ClassLoaderを設定する
		bundle.setClassLoader(getClass().getClassLoader());
		to.setArguments(bundle);
		ft.replace(containerViewId, to, tag);
		ft.addToBackStack(tag);
		// commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
		// state has been saved.
		ft.commitAllowingStateLoss();
	}

	/**
	 * At most one pending result subscription per fragment; each new push disposes the previous
	 * one before subscribing again.
	 */
	private Disposable resultEvent = null;
	private void setFragmentEventAction(@NonNull BaseFragment from, @NonNull BaseFragment to) {
		String className = getClass().getSimpleName();
		Timber.tag(className).d("setFragmentEventAction(%s-%s)", from.getClass().getSimpleName(), to.getClass().getSimpleName());
		// Flagging the target makes its onDestroyView deliver a result.
		to.setCallFragmentResultFlag(true);
		// 遷移先の結果を遷移元のFragmentで受け取る
		if (resultEvent != null) {
			resultEvent.dispose();
		}
		// The subscription lives in this instance but delivers to from. Matching is by simple
		// class name, so any event whose sender name equals from's class name passes, whichever
		// instance posted it.
		resultEvent = RxBus.INSTANCE.filter(FragmentActionEvent.class).subscribe(event -> {
			Timber.tag(className).d("setFragmentEventAction[post => received]:%s", event);
			String fromFragmentName = event.getFromFragmentName();
			String sendFragment = from.getClass().getSimpleName();
			if (!sendFragment.equals(fromFragmentName)) {
				Timber.tag(className).d("setFragmentEventAction[post => received => Skip]:%s-%s", fromFragmentName, sendFragment);
				return;
			}

			Timber.tag(className).d("setFragmentEventAction[post => received => Pass]:%s-%s", fromFragmentName, sendFragment);
			// After the first matching event is delivered the subscription disposes itself, so a
			// result reaches from at most once per push.
			if (resultEvent != null && !resultEvent.isDisposed()) {
				from.onFragmentResult(event.getRequestCode(), event.getResultCode(), event.getBaseBundle());
				resultEvent.dispose();
			}
		});
	}

	/**
	 * @see #pushFragmentForResult(BaseFragment, BaseFragment, Bundle, int, String)
	 */
	public void pushFragmentForResult(@NonNull BaseFragment from, @NonNull BaseFragment to, Bundle args, int requestCode) {
		pushFragmentForResult(from, to, args, requestCode, null);
	}

	/**
	 * Fragmentに移行し、Fragmentの結果をこのFragmentで受け取ります
	 *
	 * @param from 呼び出し元のFragment
	 * @param to 表示したいFragment
	 * @param args 値を渡したい場合
	 * @param requestCode リクエストコード
	 */
	public void pushFragmentForResult(@NonNull BaseFragment from, @NonNull BaseFragment to, Bundle args, int requestCode, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentForResult:%s/%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), args, requestCode, tag);
		// The same subscribe-then-navigate order as pushFragmentToChild, with its own rule for
		// which pairs stay inline.
		setFragmentEventAction(from, to);
		if (inlineFragmentForResult(from, to)) {
			pushFragmentForResultOld(from, to, args, requestCode, tag);
		} else {
			pushFragmentForResultFrom(from, to, args, requestCode, tag);
		}
	}

	// 遷移を引き継ぐ場合のFragment調整用
	protected boolean inlineFragmentForResult(@NonNull BaseFragment from, @NonNull BaseFragment to) {
		// Only the steps from model select to model code select, and from model code select to
		// model detail, are replaced in place in the same fragment manager.
		boolean inline = (from instanceof CarModelSelectFragment && to instanceof CarModelCodeSelectFragment)
				|| (from instanceof CarModelCodeSelectFragment && to instanceof CarModelFragment);
		Timber.tag(this.getClass().getSimpleName()).d("inlineFragmentForResult(%b):%s-%s", inline, from.getClass().getSimpleName(), to.getClass().getSimpleName());
		return inline;
	}

	protected void pushFragmentForResultFrom(@NonNull BaseFragment from, @NonNull BaseFragment to, Bundle args, int requestCode, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentForResultFrom:%s/%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), args, requestCode, tag);

		hideKeyBorad();

		// args must be non-null because it is written to directly; the request code and sender
		// name are added to the caller's own bundle, which then becomes the target's arguments.
		args.putInt("KeyRequestCode", requestCode);
		args.putString("KEY_FROM_FRAGMENT_NAME", from.getClass().getSimpleName());
		// ClassLoaderを設定する
		args.setClassLoader(getClass().getClassLoader());
		to.setArguments(args);

		// URBANO対応 inflaterを設定
		if (("KYY21".equals(android.os.Build.MODEL) || "KYY22".equals(android.os.Build.MODEL)) && to.mInflater == null) {
			// On the two listed device models the target inherits this fragment's saved inflater
			// when it has none of its own.
			to.setInflater(mInflater);
		}

		// The caller's own container id and true for its last flag are passed, with no tag.
		FragmentToActivityModel finalFragmentModel = new FragmentToActivityModel(to, from.getId(), null, true);
		App.instance.startActivityForCallback(getMyActivity(), finalFragmentModel);
	}

	protected void pushFragmentForResultOld(@NonNull BaseFragment from, @NonNull BaseFragment to, Bundle args, int requestCode, String tag) {
		Timber.tag(this.getClass().getSimpleName()).d("pushFragmentForResultOld:%s/%s/%s/%d/%s",
				from.getClass().getSimpleName(), to.getClass().getSimpleName(), args, requestCode, tag);

		hideKeyBorad();

		// Uses from's own fragment manager, not its child manager, so the target replaces from
		// inside from's container, identified by from.getId().
		FragmentTransaction ft = from.getFragmentManager().beginTransaction();
		args.putInt("KeyRequestCode", requestCode);
		args.putString("KEY_FROM_FRAGMENT_NAME", from.getClass().getSimpleName());
		// ClassLoaderを設定する
		args.setClassLoader(this.getClass().getClassLoader());
		to.setArguments(args);
		ft.replace(from.getId(), to);

		// URBANO対応 inflaterを設定
		if (("KYY21".equals(android.os.Build.MODEL) || "KYY22".equals(android.os.Build.MODEL)) && to.mInflater == null) {
			to.setInflater(mInflater);
		}

		ft.addToBackStack(tag);
		ft.commitAllowingStateLoss();
	}

	/**
	 * このFragmentの処理結果を、指定したFragmentで受け取ります
	 */
	protected OnFragmentResultListener getOnFragmentResultListener(@NonNull BaseFragment f){
		Timber.tag(this.getClass().getSimpleName()).d("getOnFragmentResultListener[set]: %s", f.getClass().getSimpleName());
		// The returned listener forwards to f.onFragmentResult and returns the data bundle
		// unchanged.
		return  (requestCode, resultCode, data) -> {
			Timber.tag(f.getClass().getSimpleName()).d("getOnFragmentResultListener[post => received]:%d/%d/%s", requestCode, resultCode, data);
			f.onFragmentResult(requestCode, resultCode, data);
			return data;
		};
	}

	/**
	 * Fragmentの結果を設定します。
	 * @param resultCode
	 * @param bundle
	 */
	protected void setResult(int resultCode, Bundle bundle) {
		// Replacing baseBundle changes what onDestroyView later delivers. The same bundle goes to
		// the activity result under "KEY_BUNDLE", where onActivityResult reads it back.
		this.resultCode = resultCode;
		this.baseBundle = bundle;

		getMyActivity().setResult(this.resultCode, new Intent().putExtra("KEY_BUNDLE", bundle));
	}

	/**
	 * Fragmentの結果を設定します。
	 * @param resultCode
	 */
	public void setResult(int resultCode) {
		// Only the code is stored; baseBundle keeps its current contents, and the activity result
		// carries no data.
		this.resultCode = resultCode;

		getMyActivity().setResult(this.resultCode);
	}

	public int getRequestCode() {
		return requestCode;
	}

	public int getResultCode() {
		return resultCode;
	}

	public Bundle getBaseBundle() {
		return baseBundle;
	}

	public void setCallFragmentResultFlag(boolean flag) {
		callFragmentResultFlag = flag;
		Timber.tag(this.getClass().getSimpleName()).d("setCallFragmentResultFlag(%s)", callFragmentResultFlag);
	}

	public void finish() {
		Timber.tag(this.getClass().getSimpleName()).d("call finish");
		// All finishing, including onBackPressed and the back key, funnels into finishFragment.
		finishFragment();
	}

	private void finishFragment() {
		// With a listener present the flag is forced on, so onDestroyView calls the listener even
		// for fragments not pushed through setFragmentEventAction.
		if (resultListener != null) {
			callFragmentResultFlag = true;
		}

		FragmentActivity fa = getMyActivity();
		// Without an activity nothing can be closed, so the call is only logged.
		if (fa == null) {
			Timber.tag(this.getClass().getSimpleName()).e("finishFragment but activity is null!");
			return;
		}

		// Manager-type hosts pop just this fragment; any other host activity is finished outright.
		if (fa instanceof FragmentManageActivity) {
			Timber.tag(this.getClass().getSimpleName()).d("finishFragment(%s) => call %s::finishFragment", callFragmentResultFlag, fa.getClass().getSimpleName());
			((FragmentManageActivity)fa).finishFragment();
		} else if (fa instanceof FragmentToActivity) {
			Timber.tag(this.getClass().getSimpleName()).d("finishFragment(%s) => call %s::finishFragment", callFragmentResultFlag, fa.getClass().getSimpleName());
			((FragmentToActivity)fa).finishFragment();
		} else {
			Timber.tag(this.getClass().getSimpleName()).d("finishFragment(%s) => call %s::finish", callFragmentResultFlag, fa.getClass().getSimpleName());
			fa.finish();
		}
	}

	/**
	 * 子Fragmentのバックスタックが残っているか。
	 *
	 * @return true: バックスタックが1つ以上ある false: それ以外
	 */
	public boolean isFinishFragment() {
		// Returns false when not added, because the child fragment manager is read only while
		// attached.
		if (isAdded()){
			if (getChildFragmentManager().getBackStackEntryCount() >= 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 閉じあげることにより、上にあるFragmentを見える状態にします
	 */
	public void finishThisFragment() {
		FragmentManager fm = getChildFragmentManager();
		// popBackStack is asynchronous; the empty transaction committed after it is queued behind
		// the pop.
		fm.popBackStack();
		fm.beginTransaction().commit();
	}

	/**
	 * Returns the cached activity even after detach, and null only if it was never attached when
	 * first asked.
	 */
	public FragmentActivity getMyActivity() {
		if (activity == null) {
			activity = getActivity();
		}
		return activity;
	}

	/**
	 * When detached, getString would throw, so the string comes from the cached context instead.
	 */
	public String getMyString(int resId) {
		if (isAdded()) {
			return getString(resId);
		}

		return getContext().getString(resId);
	}

	public String getMyString(int resId, Object... formatArgs) {
		if (isAdded()) {
			return getString(resId, formatArgs);
		}

		return getContext().getString(resId, formatArgs);
	}

	/**
	 * Colors and drawables are resolved through getContext(), which here is usually the
	 * application context, not the activity.
	 */
	public int getColor(int id) throws Resources.NotFoundException {
		return ContextCompat.getColor(getContext(), id);
	}

	public String[] getStringArray(int id) throws Resources.NotFoundException {
		return getContext().getResources().getStringArray(id);
	}

	public Drawable getDrawable(int id) throws Resources.NotFoundException {
		return ContextCompat.getDrawable(getContext(), id);
	}

	/**
	 * Fragmentの置き換えを行います。バックスタックには積みません。
	 *
	 * @param preFragment
	 * @param nextFragment
	 * @param tag
	 */
	public void switchFragment(Fragment preFragment, Fragment nextFragment, String tag) {
		// No back stack entry is added, so back does not return to preFragment.
		Timber.tag(this.getClass().getSimpleName()).d("switchFragment:%s/%s/%s", preFragment.getClass().getSimpleName(), nextFragment.getClass().getSimpleName(), tag);
		FragmentTransaction ft = preFragment.getFragmentManager().beginTransaction();
		// containerView is the parent passed to onCreateView, so this is null before the view is
		// created.
		ft.replace(containerView.getId(), nextFragment, tag);
		ft.commitAllowingStateLoss();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Fragmentの処理結果を取り出す
		Bundle b = null;
		// Any missing data, extras or "KEY_BUNDLE" entry yields an empty Bundle, so
		// onFragmentResult never receives null from this path.
		if ((data == null) || (data.getExtras() == null) || !data.getExtras().containsKey("KEY_BUNDLE")) {
			b = new Bundle();
		} else {
			b = data.getBundleExtra("KEY_BUNDLE");
		}
		onFragmentResult(requestCode, resultCode, b);
	}

	/**
	 * Sends a page view for this screen again, since it is visible once more, unless
	 * notSendPVonBase is set. Subclasses overriding it should call super.
	 */
	public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
		Timber.tag(this.getClass().getSimpleName()).d("onFragmentResult:%d/%d/%s", requestCode, resultCode, bundle);
		// 未設定の場合にのみPVを送信する
		if (!notSendPVonBase) {
			sendPV();
		}

		// Re-registers this fragment as current with the host, since the finished target had held
		// that role.
		if (getMyActivity() instanceof FragmentManageActivity) {
			((FragmentManageActivity) getMyActivity()).setCurrentFragment(BaseFragment.this);
		} else if (getMyActivity() instanceof FragmentToActivity) {
			((FragmentToActivity) getMyActivity()).setCurrentFragment(BaseFragment.this);
		}
	}

	/**
	 * Implementations receive the finishing fragment's request code, result code and bundle; the
	 * returned Bundle is ignored by the calls shown here.
	 */
	public interface OnFragmentResultListener {
		Bundle onFragmentResult(int requestCode, int resultCode, Bundle data);
	}

	public void setOnFragmentResultListner(OnFragmentResultListener l) {
		resultListener = l;
		Timber.tag(this.getClass().getSimpleName()).d("call setOnFragmentResultListner");
	}

	/**
	 * Writes into baseBundle, which must already exist (set in onCreateView). Values that are not
	 * Serializable are silently ignored.
	 */
	public void putExtra(String key, Object value) {
		if (value instanceof Serializable) {
			baseBundle.putSerializable(key, (Serializable) value);
		} else if (value instanceof String) {
			baseBundle.putString(key, (String) value);
		} else if (value instanceof Integer) {
			baseBundle.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			baseBundle.putBoolean(key, (Boolean) value);
		}
	}

	public void putExtra(String key, int value) {
		baseBundle.putInt(key, value);
	}

	public void putExtra(String key, boolean value) {
		baseBundle.putBoolean(key, value);
	}

	public int getChildFragmentCount() {
		FragmentManager fm = getChildFragmentManager();
		return fm.getBackStackEntryCount();
	}

	/**
	 * A RESULT_OK set earlier is kept; any other code becomes RESULT_CANCELED before finishing.
	 */
	public void onBackPressed() {
		if(resultCode != RESULT_OK){
			setResult(RESULT_CANCELED);
		}
		finishFragment();
	}

	/**
	 * A back key press finishes the fragment without the cancel handling of onBackPressed. true is
	 * returned for every event, including those that are not back presses.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_BACK:
					finishFragment();
					break;
			}
		}
		return true;
	}

	protected void setOnClickListeners() {
	}

	// ログイン時に呼ばれる
	protected void onLoginMinkara() {
	}

	protected void onLogoutMinkara() {
	}

	/**
	 * Opens a dialog.
	 * <p>
	 * The default dialog has an empty title and message.
	 * Override {@link #onCreateDialog(int)} and {@link #onCancelDialog(int)}
	 * to customize the dialog behavior.
	 *
	 * @param id
	 *            An arbitrary ID number of a dialog that is a unique ID
	 *            within the activity.
	 */
	public void showDialog(int id) {
		// Does nothing when no activity is attached.
		if (getMyActivity() == null) {
			return;
		}

		FragmentManager fm = this.getFragmentManager();
		// Only one dialog is tracked; opening a new one dismisses the previous one whatever its
		// id.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		dialog = new CustomDialogFragment();
		// The listener routes dialog creation and cancellation back to this fragment's overridable
		// methods.
		CustomDialogFragment.CustomDialogFragmentListener cDialogFragListener = new CustomDialogFragment.CustomDialogFragmentListener() {

			@Override
			public Dialog onCreateDialog(int id) {
				return BaseFragment.this.onCreateDialog(id);
			}

			@Override
			public void onCancelDialog(int id) {
				BaseFragment.this.onCancelDialog(id);
			}
		};
		dialog.setCustomDialogFragmentListener(cDialogFragListener);
		Bundle args = new Bundle();
		args.putInt("KeyDialogId", id);
		dialog.setArguments(args);
		FragmentTransaction ft = fm.beginTransaction();
		// The id, as a decimal string, is the fragment tag that removeDialog and dismissDialog
		// parse to check which dialog is current.
		ft.add(dialog, Integer.toString(id));
		// Avoids IllegalStateException which Dialog throws when the Dialog is
		// opened after the method onSaveInstanceState is called. (E.g. Pause
		// -> Open Dialog -> Resume)
		ft.commitAllowingStateLoss();
	}

	/**
	 * Removes the specified dialog
	 *
	 * @param id
	 *            The same id of the dialog you want to remove (so you can
	 *            remove multiple dialogs by iterating with different ids)
	 */
	public void removeDialog(int id) {
		// Stops dialog if the activity is not resumed.
		if (!isResumed()) {
			// Outside the resumed state the request is deferred to onResume, which dismisses
			// whatever tagged dialog is current regardless of id.
			stopDialog = true;
			return;
		}

		// Example: showDialog(3) tags the dialog "3"; removeDialog(5) leaves it open, while
		// removeDialog(3) dismisses it and clears the reference.
		if ((dialog != null) && (dialog.getTag() != null) && (Integer.valueOf(dialog.getTag()) == id)) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Dismisses the specified dialog
	 *
	 * @param id The same id of the dialog you want to dismiss (so you can
	 *           dismiss multiple dialogs by iterating with different ids)
	 */
	public void dismissDialog(int id) {
		// Stops dialog if the activity is not resumed.
		if (!isResumed()) {
			// Same deferral and id check as removeDialog.
			stopDialog = true;
			return;
		}

		// Get the dialog
		if ((dialog != null) && (dialog.getTag() != null) && (Integer.valueOf(dialog.getTag()) == id)) {
			// Dismiss the dialog
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Subclasses override this to build the dialog for each id; the default dialog has an empty
	 * title and message.
	 */
	protected Dialog onCreateDialog(int id) {
		// Default dialog has an empty title and message.
		AlertDialog.Builder builder = new AlertDialog.Builder(getMyActivity());
		builder.setTitle("");
		builder.setMessage("");
		return builder.create();
	}

	protected void onCancelDialog(int id) {
	}

	@Override
	public void onClick(View v) {
		// Every registered click is forwarded to onClickBtn, which subclasses override.
		onClickBtn(v);
	}

	protected void onClickBtn(View v) {
	}

	public void onClickFootter(View v) {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public void setClickListener(int id) {
		// Views missing from the layout are skipped instead of failing.
		if (findViewById(id) != null) {
			findViewById(id).setOnClickListener(this);
		}
	}

	/**
	 * Fragmentツリーを探索し、このFragmentまでのインデックスを記録する
	 *
	 * @return このFragmentが見つかった場合はtrue
	 */
	private boolean searchMyObjectIndex(List<Fragment> fragments, ArrayList<Integer> indexList) {
		// Depth-first search: each recursion level appends a slot that holds the index of the
		// fragment being examined at that depth. Example: if this fragment is child 1 of top-level
		// fragment 2, the list ends as [2, 1]. Slots appended on branches that did not find it are
		// not removed.
		indexList.add(0);
		for (int j = 0; j < fragments.size(); j++) {
			Fragment f = fragments.get(j);
			if (f != null) {
				indexList.set(indexList.size() - 1, j);
			}
			if (this.equals(f)) {
				return true;
			}
			if (f != null) {
				FragmentManager fm = f.getChildFragmentManager();
				if (fm != null && fm.getFragments() != null) {
					if (searchMyObjectIndex(fm.getFragments(), indexList)) return true;
				}
			}
		}
		return false;
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		ArrayList<Integer> indexList = new ArrayList<Integer>();
		searchMyObjectIndex(getMyActivity().getSupportFragmentManager().getFragments(), indexList);
		super.startActivityForResult(intent, requestCode);
	}

	// SwipeBackの設定
	float mTmpX = 0;
	/**
	 * Raw coordinates of the last down event, used to measure a swipe-back gesture on release.
	 */
	float mTmpY = 0;
	float downY = 0;
	boolean longPressed = false;
	/**
	 * Posts mLongPressed one second after a down when swipe-back is enabled; a release before then
	 * removes it, otherwise longPressed blocks the swipe.
	 */
	final Handler baseHandler = new Handler();
	Runnable mLongPressed = () -> longPressed = true;

	public boolean onTouchEvent(MotionEvent m) {
		// Always returns false, so no event is consumed here.
		if (headerView == null) {
			return false;
		}
		switch (m.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		return false;
	}

	/**
	 * Drives both the collapsible sub header and swipe-back; it does nothing until
	 * setSubHeaderView has set headerView, and only a completed swipe-back returns true.
	 */
	public boolean dispatchTouchEvent(MotionEvent m) {

		if (headerView == null) {
			return false;
		}

		switch (m.getAction()) {
			case MotionEvent.ACTION_UP:
				if (useSwipeBack) {
					baseHandler.removeCallbacks(mLongPressed);
					// Example: down at raw (200, 500), up at (320, 530) within one second gives dx
					// 120 > 100 and dy 30 inside ±50, so the fragment finishes.
					boolean isBack = !longPressed && (m.getRawX() - mTmpX > 100) && ((m.getRawY() - mTmpY < 50) && (m.getRawY() - mTmpY > -50));
					if (isBack) {
						finish();
						return true;
					}
				}
				// A header that is only partly visible is eased to its nearest end: over half of
				// the full area opens, otherwise it closes, starting from the height plus the last
				// finger movement.
				if (getVisibleHeaderHeight() != getDefaultHeaderAreaHeight() && getVisibleHeaderHeight() != 0) {
					if (getVisibleHeaderHeight() > getDefaultHeaderAreaHeight() / 2) {
						closeHandler.sendMessage(closeHandler.obtainMessage(OPEN, (int) (m.getY() - oldY) + getVisibleHeaderHeight(), 0));
					} else {
						closeHandler.sendMessage(closeHandler.obtainMessage(CLOSE, (int) (m.getY() - oldY) + getVisibleHeaderHeight(), 0));
					}
				}
				return false;
			case MotionEvent.ACTION_DOWN:
				// A new touch cancels any easing still queued from the previous release.
				closeHandler.removeMessages(OPEN);
				closeHandler.removeMessages(CLOSE);
				if (headerView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
					// The visible height is rebuilt from the current layout. Example: height 100,
					// default bottom margin 0, current top margin -40 gives 60 px visible.
					visibleHeaderHeight = ((RelativeLayout.LayoutParams) headerView.getLayoutParams()).height + headerDefaultBottomMargin + ((RelativeLayout.LayoutParams) headerView.getLayoutParams()).topMargin;
				} else if (headerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
					visibleHeaderHeight = ((LinearLayout.LayoutParams) headerView.getLayoutParams()).height + headerDefaultBottomMargin + ((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin;
				}
				// firstY anchors the dead zone check, oldY tracks per-event movement, and the raw
				// values feed the swipe-back test.
				firstY = oldY = m.getY();
				mTmpX = m.getRawX();
				mTmpY = m.getRawY();
				downY = m.getY();
				if (useSwipeBack) {
					longPressed = false;
					baseHandler.postDelayed(mLongPressed, 1000);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			default:
				return false;
		}

		// Down and move events both reach here. The new height is the visible height plus the
		// vertical movement since the last event, floored at 0.
		float move = m.getY() - oldY;
		int newTop = (int) move + getVisibleHeaderHeight();
		if (newTop < 0) {
			newTop = 0;
		}

		float moveFromFirst = Math.abs(firstY - m.getY());
		ViewConfiguration vc = ViewConfiguration.get(getContext());
		// While the header is fully open or fully closed, movement under five times the touch slop
		// from the first point only updates oldY, so small jitters do not start a collapse.
		if ((getVisibleHeaderHeight() == getDefaultHeaderAreaHeight() || getVisibleHeaderHeight() == 0) && moveFromFirst < vc.getScaledTouchSlop() * 5) {
			oldY = m.getY();

		} else {
			// Both directions apply the same update; setVisibleHeaderHeight caps the height at the
			// full header area.
			if (move >= 0) {
				setVisibleHeaderHeight(newTop);
			} else if (move < 0) {
				setVisibleHeaderHeight(newTop);
			}
			oldY = m.getY();
		}
		return false;
	}

	private View headerView;
	/**
	 * Margins the header had when setSubHeaderView was called; the collapse math offsets from
	 * them.
	 */
	private int headerDefaultTopMargin = 0;
	private int headerDefaultBottomMargin = 0;
	private float firstY = 0;
	private float oldY = 0;
	/**
	 * Pixels of the header area currently showing, from 0 to getDefaultHeaderAreaHeight().
	 */
	private int visibleHeaderHeight = 0;

	private int getVisibleHeaderHeight() {
		return visibleHeaderHeight;
	}

	private void setVisibleHeaderHeight(int top) {
		// At 1 px or less the header is set GONE so a sliver does not remain.
		if (top <= 1) {
			headerView.setVisibility(View.GONE);
		} else {
			headerView.setVisibility(View.VISIBLE);
		}

		if (top > getDefaultHeaderAreaHeight()) {
			top = getDefaultHeaderAreaHeight();
		}

		if (headerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
			if (layoutParams == null) layoutParams = new LinearLayout.LayoutParams(-1, -2);
			// The header slides by moving its top margin up. Example: full area 100 with default
			// margins 0 and top 60 gives topMargin -40, hiding 40 px above the parent's edge.
			layoutParams.topMargin = -getDefaultHeaderAreaHeight() + top + headerDefaultTopMargin;
			headerView.setLayoutParams(layoutParams);
		} else if (headerView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
			if (layoutParams == null) layoutParams = new RelativeLayout.LayoutParams(-1, -2);
			layoutParams.topMargin = -getDefaultHeaderAreaHeight() + top + headerDefaultTopMargin;
			headerView.setLayoutParams(layoutParams);
		}
		// The stored height is the value after capping.
		this.visibleHeaderHeight = top;
	}

	private int getDefaultHeaderAreaHeight() {
		// Full area in pixels: the header's layout height plus both default margins. It requires
		// headerView to be set.
		return headerView.getLayoutParams().height + headerDefaultTopMargin + headerDefaultBottomMargin;
	}

	@SuppressLint("HandlerLeak")
	protected final Handler closeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case OPEN:
					int backupHeaderVisibleHeight = getDefaultHeaderAreaHeight();
					if (msg.arg1 < backupHeaderVisibleHeight) {
						setVisibleHeaderHeight(msg.arg1);
						// Example with full area 120 and arg1 30: shows 30 px, then the next
						// message carries 30 + (90/3) = 60, then 60 + 20 = 80, and so on until
						// arg1 reaches 120.
						int newHeight = (backupHeaderVisibleHeight - msg.arg1) / 3;
						if (newHeight == 0) {
							closeHandler.sendMessage(closeHandler.obtainMessage(msg.what, msg.arg1 + 1, 0));
						} else {
							closeHandler.sendMessage(closeHandler.obtainMessage(msg.what, msg.arg1 + newHeight, 0));

						}
					}
					break;
				case CLOSE:
					if (msg.arg1 > 0) {
						setVisibleHeaderHeight(msg.arg1);
						// Example with arg1 30: shows 30, then 20, 14, 10, 7, 5, 4, 3, 2, 1, and
						// stops when arg1 reaches 0; at 1 px setVisibleHeaderHeight has already
						// set the header GONE.
						int newHeight = (msg.arg1 - 0) / 3;
						if (newHeight == 0) {
							closeHandler.sendMessage(closeHandler.obtainMessage(msg.what, msg.arg1 - 1, 0));
						} else {
							closeHandler.sendMessage(closeHandler.obtainMessage(msg.what, msg.arg1 - newHeight, 0));

						}
					}
					break;
			}
		}
	};

	public void setUseSwipeBack(boolean value) {
		// Turns on the right-swipe finish test in dispatchTouchEvent and the one-second long-press
		// guard.
		useSwipeBack = value;
	}

	protected void setSubHeaderView(View view) {
		// Must be called before touch handling does anything, and while the view has LinearLayout
		// or RelativeLayout params, so its default margins are recorded.
		headerView = view;
		if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
			headerDefaultTopMargin = layoutParams.topMargin;
			headerDefaultBottomMargin = layoutParams.bottomMargin;
		} else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
			headerDefaultTopMargin = layoutParams.topMargin;
			headerDefaultBottomMargin = layoutParams.bottomMargin;
		}
	}

	/**
	 * EICookie更新
	 *
	 */
	private void updateEICookie() {
		// On generation success the cookie sync starts; start and failure callbacks are ignored.
		CustomLogEICookieManager eICookieManager = new CustomLogEICookieManager(getApplicationContext());
		eICookieManager.setCustomLogEICookieManagerListener(new CustomLogEICookieManagerListener() {

			@Override
			public void onGenerateFail(CustomLogEICookieManagerErrorInfo info) {
			}

			@Override
			public void onGenerateSuccess() {
				eICookieManager.startEICookieSync();
			}

			@Override
			public void onGenerateStart() {
			}
		});
		eICookieManager.generateEICookie();
	}

	/**
	 * 広告タグ表示制御<br>
	 * ・ログイン状態に関わらず広告を非表示にする
	 *
	 */
	LinearLayout adAreaView;

	private void setAddViewVisibility() {
		// The area is looked up afresh on each call, and it is set GONE whenever it exists in the
		// layout, in both login states.
		adAreaView = findViewById(R.id.dacAdArea);
		if (adAreaView != null) {
			if (PrefUtils.isLogin(getApplicationContext())) {
				adAreaView.setVisibility(View.GONE);
			} else {
				adAreaView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * ヤフーULTのPV送信
	 */
	private void sendYahooPV() {
		String pageName = "";
		// Screens that return no screen name send no view log.
		if (StringUtils.isEmpty(getScreenName())) {
			return;
		}

		try {
			// The enclosing class of an anonymous class declared here is BaseFragment, so pageName
			// holds BaseFragment's qualified name for every subclass; a failure leaves it empty.
			pageName =  new Object() {}.getClass().getEnclosingClass().getName();
		} catch (Exception e) {
			pageName = "";
		}

		// Every field comes from the overridable getters, plus the logged-in user id read from
		// preferences; the third value is passed as null.
		PVInfoModel model = new PVInfoModel(getScreenName(),
				pageName,
				null,
				getCarMakerID(), getCarMaker(),
				getCarModelID(), getCarModel(),
				getCarModelCodeID(), getCarModelCode(),
				getModelContents(),
				getPartsCategoryL(), getPartsCategoryS(),
				getNoteCategoryL(), getNoteCategoryM(), getNoteCategoryS(),
				getContentsUserId(), getUserCarId(), getContentsId(), PrefUtils.getUserId(getApplicationContext()),
				getKeyword(), getCarMakers(), getCarModels()
		);
		ULTLogger.Companion.sendViewLog(getMyActivity(), model);
	}

	/**
	 * PVログを送信する
	 */
	protected void sendPV() {
		// The view log goes out synchronously before the analytics page view.
		sendYahooPV();
		Handler pvHandler = App.Companion.getPvHandler();
		// With the app-wide handler present, the analytics call runs later on that handler, and
		// the getters are evaluated then, not at the time of this call.
		if (pvHandler != null) {
			pvHandler.post(() -> {
				GAScreenLogger.Companion.sendGoogleAnalyticsPVAction(
						getMyActivity(),
						BaseFragment.this.getClass().getName(),
						BaseFragment.this,
						getApplicationContext(),
						getScreenName(),
						getCarMaker(),
						getCarMakerID(),
						getCarModel(),
						getCarModelID(),
						getCarModelCode(),
						getCarModelCodeID(),
						getModelContents(),
						"",
						getPartsCategoryL(),
						getPartsCategoryS(),
						getNoteCategoryL(),
						getNoteCategoryM(),
						getNoteCategoryS(),
						getContentsUserId(),
						getUserCarId(),
						getContentsId(),
						getMultipleCarModel(),
						getCarModelNum());
			});
		} else {
			// Without the handler the same call runs immediately, with an empty string in the same
			// argument position.
			GAScreenLogger.Companion.sendGoogleAnalyticsPVAction(
					getMyActivity(),
					BaseFragment.this.getClass().getName(),
					BaseFragment.this,
					getApplicationContext(),
					getScreenName(),
					getCarMaker(),
					getCarMakerID(),
					getCarModel(),
					getCarModelID(),
					getCarModelCode(),
					getCarModelCodeID(),
					getModelContents(),
					"",
					getPartsCategoryL(),
					getPartsCategoryS(),
					getNoteCategoryL(),
					getNoteCategoryM(),
					getNoteCategoryS(),
					getContentsUserId(),
					getUserCarId(),
					getContentsId(),
					getMultipleCarModel(),
					getCarModelNum());
		}
	}

	/**
	 * Logs the concrete class name and returns an empty title; subclasses override it.
	 */
	public String getTitle() {
		Log.i("minkara_class", this.getClass().getSimpleName());
		return "";
	}

	public String getScreen() {
		return getScreenName();
	}

	/**
	 * Default is empty, which also blocks the view log in sendYahooPV; screens override it to be
	 * tracked.
	 */
	protected String getScreenName() {
		return "";
	}

	/**
	 * Reads "KEY_CAR_MAKER" from baseBundle, taking it as a String or one of three bean types.
	 * Example: a CarMakerBean gives its name. A missing key gives "", and a null or unrecognized
	 * value is logged and also gives "".
	 */
	protected String getCarMaker() {
		String maker = "";
		if (baseBundle != null) {
			if (baseBundle.containsKey("KEY_CAR_MAKER")) {
				Object obj = baseBundle.get("KEY_CAR_MAKER");
				if (obj instanceof String) {
					maker = (String) obj;
				} else if (obj instanceof BelovedCarSelectBean) {
					maker = ((BelovedCarSelectBean) obj).getName();
				} else if (obj instanceof CarMakerBean) {
					maker = ((CarMakerBean) obj).getName();
				} else if (obj instanceof CarSelectBean) {
					maker = ((CarSelectBean) obj).getName();
				} else {
					Timber.e("[getCarMaker] not match:%s", obj);
					return maker;
				}
				Timber.d("[getCarMaker] maker is [%s]", maker);
			}
		}
		return maker;
	}

	/**
	 * The ID and category getters below are page-view hooks that return "" unless a subclass
	 * overrides them.
	 */
	@NonNull
	protected String getCarMakerID() {
		return "";
	}

	/**
	 * Same rules as getCarMaker for "KEY_CAR_MODEL", but CarMakerBean is not accepted.
	 */
	protected String getCarModel() {
		String model = "";
		if (baseBundle != null) {
			if (baseBundle.containsKey("KEY_CAR_MODEL")) {
				Object obj = baseBundle.get("KEY_CAR_MODEL");
				if (obj instanceof String) {
					model = (String) obj;
				} else if (obj instanceof BelovedCarSelectBean) {
					model = ((BelovedCarSelectBean) obj).getName();
				} else if (obj instanceof CarSelectBean) {
					model = ((CarSelectBean) obj).getName();
				} else {
					Timber.e("[getCarModel] not match:%s", obj);
					return model;
				}
				Timber.d("[getCarModel] model is [%s]", model);
			}
		}
		return model;
	}

	@NonNull
	protected String getCarModelID() {
		return "";
	}

	/**
	 * Same rules as getCarModel, reading "KEY_CAR_MODELCODE".
	 */
	protected String getCarModelCode() {
		String modelCode = "";
		if (baseBundle != null) {
			if (baseBundle.containsKey("KEY_CAR_MODELCODE")) {
				Object obj = baseBundle.get("KEY_CAR_MODELCODE");
				if (obj instanceof String) {
					modelCode = (String) obj;
				} else if (obj instanceof BelovedCarSelectBean) {
					modelCode = ((BelovedCarSelectBean) obj).getName();
				} else if (obj instanceof CarSelectBean) {
					modelCode = ((CarSelectBean) obj).getName();
				} else {
					Timber.e("[getCarModelCode] not match:%s", obj);
					return modelCode;
				}
				Timber.d("[getCarModelCode] model is %s", modelCode);
			}
		}
		return modelCode;
	}
	@NonNull
	protected String getCarModelCodeID() {
		return "";
	}

	@NonNull
	protected String getModelContents() {
		return "";
	}
	@NonNull
	protected String getPartsCategoryL() {
		return "";
	}
	@NonNull
	protected String getPartsCategoryS() {
		return "";
	}
	@NonNull
	protected String getNoteCategoryL() {
		return "";
	}
	@NonNull
	protected String getNoteCategoryM() {
		return "";
	}
	@NonNull
	protected String getNoteCategoryS() {
		return "";
	}
	@NonNull
	protected String getContentsUserId() {
		return "";
	}
	@NonNull
	protected String getUserCarId() {
		return "";
	}
	@NonNull
	protected String getContentsId() {
		return "";
	}
	@NonNull
	protected String getMultipleCarModel() {
		return "";
	}
	@NonNull
	protected String getKeyword() {
		return "";
	}
	@NonNull
	protected String getCarMakers() {
		return "";
	}
	@NonNull
	protected String getCarModels() {
		return "";
	}
	@NonNull
	protected String getCarModelNum() {
		return "";
	}

	/**
	 * かんたん投稿メニューボタンを表示するかどうかを決定します
	 *
	 * @return false（デフォルト）
	 */
	public boolean needPostMenuBtn() {
		// Read on every onResume to decide between showing and hiding the button.
		return false;
	}

	// かんたん投稿メニューボタン
	private ImageButton postMenuBtn;
	/**
	 * Kept so the show and hide animations can see and cancel each other.
	 */
	ObjectAnimator fadeInAnim;
	ObjectAnimator fadeOutAnim;

	/**
	 * かんたん投稿メニューボタンを表示します。
	 */
	protected void showPostMenuBtn() {
		// The button is looked up lazily inside post_menu_button_base; screens without that layout
		// get no button and the call returns.
		if (postMenuBtn == null) {
			LinearLayout baseLayout = findViewById(R.id.post_menu_button_base);
			if (null == baseLayout) {
				return;
			}

			postMenuBtn = baseLayout.findViewById(R.id.main_tab_post_menu_btn);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) postMenuBtn.getLayoutParams();
			params = (params == null)?new LinearLayout.LayoutParams(85, 85):params;
			params.bottomMargin = getPostMenuBtnBottomMargin();

			postMenuBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPostMenuActivity();
					// The analytics action is sent only for logged-in users, with "(DEV)" appended
					// outside the live build.
					if (PrefUtils.isLogin(getApplicationContext())) {
						AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
								getMyString(R.string.event_action_post_menu_content) + (SystemState.isLive ? "" : "(DEV)"),
								getMyString(R.string.event_label_floating_button), null);
					}
				}
			});
		}
		postMenuBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPostMenuActivity();
				if (PrefUtils.isLogin(getApplicationContext())) {
					AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション",
							getMyString(R.string.event_action_post_menu_content) + (SystemState.isLive ? "" : "(DEV)"),
							getMyString(R.string.event_label_floating_button), null);
				}
			}
		});
		// An empty stored user id picks the number-plate image; any other value picks the
		// post-menu image.
		if (StringUtils.isEmpty(PrefUtils.getUserId(getApplicationContext()))) {
			postMenuBtn.setImageResource(R.drawable.btn_numplate_menu_onoff);
		} else {
			postMenuBtn.setImageResource(R.drawable.btn_post_menu_onoff);
		}

		postMenuBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * かんたん投稿メニューボタンを非表示にします。
	 */
	protected void hidePostMenuBtn() {
		// On the first lookup the button is also shifted up by the negated bottom margin.
		if (postMenuBtn == null) {
			LinearLayout baseLayout = findViewById(R.id.post_menu_button_base);
			if (null == baseLayout) {
				return;
			}

			postMenuBtn = baseLayout.findViewById(R.id.main_tab_post_menu_btn);
			postMenuBtn.setTranslationY(-getPostMenuBtnBottomMargin());
		}
		postMenuBtn.setVisibility(View.GONE);
	}

	public void showPostBtnWithAnimation() {
		// Fades in only a fully transparent button, so a visible button is left alone.
		if (postMenuBtn != null && postMenuBtn.getAlpha() == 0) {

			if (null != fadeInAnim && fadeInAnim.isRunning()) {
				return;
			}
			// フェードアウト中の場合には、それをキャンセルして表示に戻す
			if (null != fadeOutAnim && fadeOutAnim.isRunning()) {
				// A running fade-out is cancelled instead of starting a fade-in.
				fadeOutAnim.cancel();
				return;
			}

			// The fade starts from the current alpha and shows the button as it begins, over 200
			// ms.
			fadeInAnim = ObjectAnimator.ofFloat(postMenuBtn, "alpha", postMenuBtn.getAlpha(), 1);
			fadeInAnim.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					postMenuBtn.setVisibility(View.VISIBLE);
				}
				@Override
				public void onAnimationEnd(Animator animation) {}
				@Override
				public void onAnimationCancel(Animator animation) {}
				@Override
				public void onAnimationRepeat(Animator animation) {}
			});
			fadeInAnim.setDuration(200);
			fadeInAnim.start();
			// The button is enabled at once, before the fade finishes.
			postMenuBtn.setEnabled(true);
		}
	}

	public void hidePostBtnWithAnimation() {
		if (postMenuBtn != null) {

			// Cancelling the fade-in first keeps the two animations from fighting over alpha.
			if (fadeInAnim != null) {
				fadeInAnim.cancel();
			}

			if (null != fadeOutAnim && fadeOutAnim.isRunning()) {
				return;
			}

			// After 200 ms the button becomes INVISIBLE, keeping its layout space.
			fadeOutAnim = ObjectAnimator.ofFloat(postMenuBtn, "alpha", postMenuBtn.getAlpha(), 0);
			fadeOutAnim.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {}
				@Override
				public void onAnimationEnd(Animator animation) {postMenuBtn.setVisibility(View.INVISIBLE);}
				@Override
				public void onAnimationCancel(Animator animation) {}
				@Override
				public void onAnimationRepeat(Animator animation) {}
			});
			fadeOutAnim.setDuration(200);
			fadeOutAnim.start();
			// Disabled immediately, so taps during the fade-out are ignored.
			postMenuBtn.setEnabled(false);
		}
	}

	/**
	 * @return かんたん投稿ボタン底マージン値
	 */
	protected int getPostMenuBtnBottomMargin() {
		// Subclasses override this to move the button; the value is also sent to PostMenuActivity.
		return -(CommonUtils.dpToPixel(0, getApplicationContext()));
	}

	/**
	 * かんたん投稿メニュー画面を表示します
	 */
	private void showPostMenuActivity() {
		// Sends the button's bottom margin so the menu screen can lay itself out to match.
		Intent intent = new Intent(getApplicationContext(), PostMenuActivity.class);
		intent.putExtra("KEY_POST_MENU_BTN_BOTTOM_SPACE", getPostMenuBtnBottomMargin());
		startActivity(intent);
		if (postMenuBtn != null) {
			// The button stays unclickable until preCreateView makes it clickable again, which
			// blocks repeated taps from opening the menu twice.
			postMenuBtn.setClickable(false);
		}
		// Turns off the transition animation when the menu opens.
		getMyActivity().overridePendingTransition(0, 0);
	}

	/**
	 * 登録結果をActivityの結果として設定し、Activityを終了する
	 * @param code
	 * @param name
	 * @param model
	 * @param brandId
	 * @param modelId
	 * @param modelCode
	 * @param car_image
	 */
	public void makeRegistrationResult(String code, String name, String model, String brandId, String modelId, String modelCode, String car_image, Bundle bundle) {
		// Null or empty inputs are replaced with "" so every extra is present in the result
		// intent.
		code = StringUtils.isEmpty(code) ? "" : code;
		name = StringUtils.isEmpty(name) ? "" : name;
		model = StringUtils.isEmpty(model) ? "" : model;
		brandId = StringUtils.isEmpty(brandId) ? "" : brandId;
		modelId = StringUtils.isEmpty(modelId) ? "" : modelId;
		modelCode = StringUtils.isEmpty(modelCode) ? "" : modelCode;
		car_image = StringUtils.isEmpty(car_image) ? "" : car_image;

		Intent result = new Intent();
		result.putExtra("KEY_CAR_MAKER", code);
		result.putExtra("KEY_CAR_MODEL", name);
		result.putExtra("KEY_CAR_NAME", model);
		result.putExtra("KEY_BRAND_ID", brandId);
		result.putExtra("KEY_MODEL_ID", modelId);
		result.putExtra("KEY_MODEL_CODE", modelCode);
		result.putExtra("KEY_IMAGE_URL", car_image);

		// bundle is added unchanged and may be null; the hosting activity gets RESULT_OK and is
		// then finished.
		result.putExtra("KEY_BUNDLE", bundle);
		getMyActivity().setResult(FragmentActivity.RESULT_OK, result);
		getMyActivity().finish();
	}

	private void debugLog(String tag, String subject) {
		// Debug output is dropped in live builds.
		if (SystemState.isLive) {
			return;
		}
		Log.d(tag, subject);
	}

	private void debugLog(String tag, String format, Object... args) {
		// The string is formatted before the live check, so the formatting runs even when nothing
		// is logged.
		debugLog(tag, String.format(format, args));
	}

	/**
	 * Show an error toast according to a type of an error.
	 *
	 * @param error
	 *            Error object from onErrorListener
	 */
	public void showError(Throwable error) {
		// Rethrowing lets the catch clauses pick the message by type: unknown host shows the
		// not-connected toast, JSON errors the parse toast, and timeouts and all other errors the
		// connection toast.
		try {
			throw error;
		} catch (UnknownHostException e) {
			showToast(getString(R.string.common_not_connected));
		} catch (SocketTimeoutException e) {
			showToast(getString(R.string.common_toast_err_connect));
		} catch (JSONException e) {
			showToast(getString(R.string.common_toast_err_parse));
		} catch (Exception e) {
			showToast(getString(R.string.common_toast_err_connect));
		} catch (Throwable e) {
			showToast(getString(R.string.common_toast_err_connect));
		}
	}

	/**
	 * Shows and holds an error Toast
	 *
	 * @param message
	 *            Displaying message
	 */
	private void showToast(String message) {
		// errorToast is static, so a new error toast from any fragment cancels the previous one
		// and only one shows at a time.
		if (errorToast != null) {
			errorToast.cancel();
		}
		// The toast is built on the cached application context, so it does not depend on the
		// fragment staying attached.
		errorToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
		errorToast.show();
	}
}
