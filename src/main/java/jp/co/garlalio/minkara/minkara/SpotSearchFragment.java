package jp.co.garlalio.minkara.minkara;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.spot.MarkerAndSpot;
import jp.co.garlalio.minkara.minkara.bean.spot.SpotCategoryLItemBean;
import jp.co.garlalio.minkara.minkara.bean.spot.SpotCategorySItemBean;
import jp.co.garlalio.minkara.minkara.bean.spot.SpotItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkara.widget.InitPositionMapFragment;
import jp.co.garlalio.minkara.minkara.widget.SlidingDrawer;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpotSearchFragment extends BaseFragment {
    /**
     * Tag under which onCreateView adds the map fragment to the activity's support fragment
     * manager.
     */
    private static final String TAG_SPOT_MAP_FRAGMENT = "TAG_SPOT_MAP_FRAGMENT";
    /**
     * Value of selectedCategoryIndex meaning no large category is chosen; because it is negative,
     * callSpotListAPI sends an empty category id for it.
     */
    private static final int CATEGORY_L_ALL = -1;
    /**
     * Category drawer level showing the large-category list; categoryState moves between this and
     * STATE_S.
     */
    private static final int STATE_L = 1;
    /**
     * Category drawer level showing the sub-categories of categories.get(selectedCategoryIndex),
     * each with an on/off toggle.
     */
    private static final int STATE_S = 2;
    /**
     * Request code for the system location settings screen; onActivityResult checks the providers
     * again when it returns.
     */
    private static final int REQUEST_LOCATION_SETTING = 100;
    /**
     * Request code for both the Play services error dialog and the connection-failure resolution;
     * onActivityResult restarts startGettingLocation when either returns.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICE_INSTALL = 200;
    private static final int REQUEST_GOOGLE_PLAY_SERVICE_FAILD = 200;
    /**
     * Permission request code from startGettingLocation; onRequestPermissionsResult retries when
     * the permission is granted and falls back to the fixed position when it is denied.
     */
    private static final int REQUEST_PERMISSION_CREATE_MAP = 300;
    private static final int REQUEST_PERMISSION_CLICK_LOCATION_BTN = 400;

    /**
     * Map host fragment; the height and width of its view size the spot drawer, the touch overlay
     * and the keyword field.
     */
    private InitPositionMapFragment mMapFragment;
    /**
     * Spots of the latest response that have coordinates, in list order. onLoadSpotListSucceeded
     * replaces this reference on every response and then refills spotListAdapter from it with
     * clear and add, and list positions index into it.
     */
    private List<SpotItemBean> currentSpotItems;
    private FocusManagableEditText keywordEditText;
    private Button currentLocationBtn;
    private LinearLayout spotListDrawerlayout;
    private LinearLayout spotListHeaderView;
    private LinearLayout spotListFooterView;
    private SpotListAdapter spotListAdapter;
    private GoogleMap mMap;
    /**
     * True while setMarkerSelected moves the camera itself. While it is set, onCameraChange skips
     * the spot query so that centring on a marker does not reload the list. A map click or an
     * ACTION_DOWN on clearView sets it back to false.
     */
    private boolean autoAnimatingCenter = false;
    private SlidingDrawer spotListDrawer;
    private SlidingDrawer categoryDrawer;
    private ListView spotListView;
    /**
     * Each marker on the map paired with its spot. Tapped markers are matched against this list to
     * find their spot, to fill the info window title and to locate the marker for a spot id.
     */
    private ArrayList<MarkerAndSpot> mMarkers;
    /**
     * Every spot that currently has a marker, built up across responses, so that a later response
     * does not pin the same spotid twice; cleared together with the markers when clearMarkerFlg is
     * set.
     */
    private ArrayList<SpotItemBean> spotItems;
    /**
     * Spot drawn highlighted in the list and whose marker shows its info window; every comparison
     * against it uses getSpotid, not object identity.
     */
    private SpotItemBean selectedSpot;
    /**
     * The single position pin; createCurrentLocationPin removes the previous one before adding a
     * new one.
     */
    private Marker currentLocationMarker;
    /**
     * Null until the first position, real or fallback, is applied. Once it is set,
     * startWithoutLocation does nothing, and later fixes only move the camera and the pin instead
     * of setting the map up again.
     */
    private LatLng currentLatLng;
    private View clearView;
    /**
     * Last firstVisibleItem seen by the list's onScroll, so that selection reacts only when the
     * top row changes and not on every scroll callback.
     */
    private int checkedIndex = 0;
    private BaseTask spotListTask;
    private BaseTask spotCategoryTask;
    private ArrayList<SpotCategoryLItemBean> categories;
    private Button categoryBtn;
    /**
     * Which category list is shown, STATE_L or STATE_S; the button label, the button action and
     * the back key all branch on it.
     */
    private int categoryState = STATE_L;
    /**
     * Index into categories of the chosen large category, or CATEGORY_L_ALL; the category row
     * click sets it to the list position minus one for the header row.
     */
    private int selectedCategoryIndex = CATEGORY_L_ALL;
    /**
     * Chosen sub-category ids, kept free of duplicates by addSubCategory and sent as one
     * comma-joined string by getSubCategoryIdString.
     */
    private ArrayList<String> selectedSubCategories;
    /**
     * Set by search() so that the next spot response clears all markers and known spots first;
     * onLoadSpotListSucceeded resets it as soon as it has read it.
     */
    private boolean clearMarkerFlg = false;
    private boolean autoScrolling = false;

    private ListView categoryListView;
    private LinearLayout categoryListHeaderView;
    private SpotCategoryLAdapter categoryLAdapter;
    private SpotCategorySAdapter categorySAdapter;

    private GoogleApiClient mGoogleApiClient;
    // 測位精度、アップデートの間隔を設定する
    private LocationRequest locationRequest;
    // 現在地取得で使用
    private LocationListener locationListener;
    /**
     * Guard so that createSpotListDrawer attaches the spot drawer to the layout only once, however
     * many responses arrive.
     */
    private boolean drawerIsAdded;
    /**
     * Guard so that createCategoryDrawer attaches the category drawer and its list only once.
     */
    private boolean categoryDrawerIsAdded;
    private boolean requestPermission = false;
    /**
     * Handler holding the 6-second fallback to startWithoutLocation; kept in a field so onPause
     * can remove the callback and onResume can post it again.
     */
    private Handler locationTimerHandler;
    /**
     * True from requestLocationUpdates in onConnected until the first fix arrives; onPause and
     * onResume add or remove location updates only while it is set.
     */
    private boolean locationUpdatesActive = false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // When the view already exists, it is returned unchanged so that the map, the drawers and
        // the lists are not built a second time.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_spot_search);
        setOnClickListeners();
        spotItems = new ArrayList<SpotItemBean>();
        // Empty placeholder until the first response; the list drawer adapter is created over
        // whatever list this field holds when the drawer is first built.
        currentSpotItems = Collections.synchronizedList(new ArrayList<SpotItemBean>());
        mMarkers = new ArrayList<MarkerAndSpot>();
        categories = new ArrayList<SpotCategoryLItemBean>();
        selectedSubCategories = new ArrayList<String>();
        categoryBtn = (Button) baseView.findViewById(R.id.spot_category_btn);
        // A closed drawer opens. In STATE_L an open drawer resets the large category and the
        // sub-categories and closes. In STATE_S it returns to the large list and closes, keeping
        // the chosen sub-categories. Both open cases then run a fresh search.
        categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryDrawer != null) {
                    if (!categoryDrawer.isOpend()) {
                        categoryDrawer.openWithAnimation();
                    } else {
                        if (categoryState == STATE_L) {
                            selectedCategoryIndex = CATEGORY_L_ALL;
                            selectedSubCategories.clear();
                            categoryDrawer.closeWithAnimation();
                        } else if (categoryState == STATE_S) {
                            categoryState = STATE_L;
                            categoryDrawer.closeWithAnimation();
                            setCategoryAdapter();
                        }
                        // 検索の条件が変わったので、検索を実行する
                        search();
                    }
                }
            }
        });
        // Initialise the map with context and the map_fragment Layout
        LatLng tokyo = new LatLng(35.681138, 139.767221);
        // The map fragment starts at the fixed coordinate and is placed in spot_body_area; the
        // real starting position is applied later by setUpGoogleMap.
        mMapFragment = InitPositionMapFragment.newInstance(tokyo);
        final FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.spot_body_area, mMapFragment, TAG_SPOT_MAP_FRAGMENT);
        fragmentTransaction.commit();
        // Initialises the Maps library so that factory classes such as BitmapDescriptorFactory and
        // CameraUpdateFactory can be used before the map itself is ready.
        MapsInitializer.initialize(getApplicationContext());
        // Created here but added to the layout only in createSpotListDrawer, after the map view
        // has a measured height to size it from.
        spotListDrawer = new SlidingDrawer(getApplicationContext(), 1, true);
        spotListDrawer.setSlideListener(new SlidingDrawer.OnSlideListener() {
            @Override
            public void onStartOpen(boolean view) {
            }

            @Override
            public void onStartClose(boolean view) {
            }

            @Override
            public void onOpened(boolean view) {
                // On opening, the map height shrinks to the drawer's open top plus its handle, so
                // the visible map ends where the list begins; the first spot is then selected and
                // its marker centred.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mMapFragment.getView().getLayoutParams();
                params.height = spotListDrawer.getOpendTop() + spotListDrawer.getHandleHeight();
                mMapFragment.getView().setLayoutParams(params);

                if (currentSpotItems != null) {
                    if (!currentSpotItems.isEmpty() && currentSpotItems.get(0) != null) {
                        SpotItemBean spotItemBean = currentSpotItems.get(0);
                        setMarkerSelected(spotItemBean);
                        setSpotListSelected(0);
                    }
                }
            }

            @Override
            public void onClosed(boolean view) {
                // On closing, the map grows back to the closed top plus the handle. Gravity 48 is
                // Gravity.TOP. clearView takes the same parameters so that the touch overlay keeps
                // matching the map area.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mMapFragment.getView().getLayoutParams();
                params.height = spotListDrawer.getClosedTop() + spotListDrawer.getHandleHeight();
                params.gravity = 48;
                mMapFragment.getView().setLayoutParams(params);
                clearView.setLayoutParams(params);
            }

            @Override
            public void onSlide(int viewTop) {
                // While the drawer is dragged, the map and the overlay follow its top edge, so the
                // map resizes continuously rather than only at the end.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mMapFragment.getView().getLayoutParams();
                params.height = viewTop + spotListDrawer.getHandleHeight();
                params.gravity = 48;
                mMapFragment.getView().setLayoutParams(params);
                clearView.setLayoutParams(params);
            }
        });
        // Created here but attached in createCategoryDrawer, once the category API has returned
        // categories.
        categoryDrawer = new SlidingDrawer(getApplicationContext(), CATEGORY_L_ALL, false);
        // 現在地を取得して、マップを描画する
        if (availableGpsAndNetwork()) {
            startGettingLocation();
        } else {
            // 設定してくださいダイアログ表示
            showSettingGpsDialog();
        }
        return baseView;
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void onResume() {
        super.onResume();
        // Location updates and the fallback timer stopped in onPause start again here.
        if (locationUpdatesActive && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationListener);
            // The fallback timer is posted again only while no position has been applied yet, with
            // the same 6000 ms delay that onConnected uses.
            if (currentLatLng == null && locationTimerHandler != null) {
                locationTimerHandler.postDelayed(delayFunc, 6000);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the location client when the fragment is destroyed; onPause has already removed
        // any updates and timer.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending fallback so that startWithoutLocation cannot run while the fragment is
        // paused; onResume posts it again if still needed.
        if (locationTimerHandler != null) {
            locationTimerHandler.removeCallbacks(delayFunc);
        }
        // Location updates are removed only while they are registered and the client is connected,
        // matching the conditions under which onResume adds them back.
        if (locationUpdatesActive && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
        }
        // In-flight spot and category requests are cancelled on pause, so that their listeners do
        // not rebuild markers or drawers while the screen is in the background.
        if (spotListTask != null) {
            spotListTask.cancel(true);
        }
        if (spotCategoryTask != null) {
            spotCategoryTask.cancel(true);
        }
    }

    /**
     * Providerの有効状態のチェック
     *
     * @param provider Provider名
     */
    @SuppressWarnings("deprecation")
    private boolean isLocationEnabled(String provider) {
        // A detached fragment reports every provider as disabled, which makes
        // availableGpsAndNetwork return false.
        if (getActivity() == null)
            return false;
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(provider);
    }

    /**
     * 端末の位置情報取得の可否検知
     *
     * @return 位置情報取得が可能な場合はTrue
     */
    private boolean availableGpsAndNetwork() {
        boolean isGpsEnabled = isLocationEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = isLocationEnabled(LocationManager.NETWORK_PROVIDER);
        // For example, GPS off with network location on gives false || true = true, so
        // startGettingLocation runs.
        return isGpsEnabled || isNetworkEnabled;
    }

    /**
     * GPSのON/OFF設定画面への遷移ダイアログ
     */
    private void showSettingGpsDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the user must either open
        // the settings (whose result comes back through onActivityResult) or fall back to the
        // fixed position.
        new AlertDialog.Builder(getActivity())
                .setMessage("位置情報の設定がOFFです\n設定画面を開きますか？")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_LOCATION_SETTING);
                    }
                })
                .setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // API経由して現在地なしで検索
                        startWithoutLocation();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen the providers are checked again: if either is now
        // enabled, location is attempted; if not, the map starts at the fixed position.
        if (requestCode == REQUEST_LOCATION_SETTING) { // 位置情報設定の結果
            if (availableGpsAndNetwork()) {
                // Componentをつかって測位を開始する
                startGettingLocation();
            } else {
                // API経由して現在地なしで検索
                startWithoutLocation();
            }
        } else if (requestCode == REQUEST_GOOGLE_PLAY_SERVICE_INSTALL) {
            // Android端末にgoogle play serviceがインストールされているか確認
            startGettingLocation();
        }
    }

    /**
     * Starts the location path: Play services must be usable and the location permission granted
     * before a GoogleApiClient is built and connected; the rest continues asynchronously in
     * mConnectionCallbacks or mOnConnectionFailedListener.
     */
    private void startGettingLocation() {
        // Android端末にgoogle play serviceがインストールされているか確認
        int googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (googlePlayStatus == ConnectionResult.SUCCESS) { // インストールされていた場合
            // With permission, a new client is built on each call; without it, the system
            // permission prompt is shown and onRequestPermissionsResult decides the next step.
            if (PermissionUtil.PermissionType.LOCATION.isPermission(getContext())) {
                // バックグランド起動の準備
                mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(mConnectionCallbacks)
                        .addOnConnectionFailedListener(mOnConnectionFailedListener)
                        .build();
                mGoogleApiClient.connect();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_PERMISSION_CREATE_MAP);
            }
        } else { // インストールされていなかった場合
            // Any status other than SUCCESS shows the Play services error dialog instead of
            // attempting location.
            showGooglePlayServiceDialog(googlePlayStatus);
        }
    }

    private void showGooglePlayServiceDialog(int googlePlayStatus) {
        // The dialog's result comes back under request code 200, which restarts
        // startGettingLocation; cancelling the dialog takes no further step.
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(googlePlayStatus, getActivity(),
                REQUEST_GOOGLE_PLAY_SERVICE_INSTALL, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        dialog.show();
    }

    /**
     * Receives the connection result from the client built in startGettingLocation and either uses
     * the last known fix or waits for fresh updates with a timed fallback.
     */
    private GoogleApiClient.ConnectionCallbacks mConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            // バックグランドの準備が完了
            if (!mGoogleApiClient.isConnected()) {
                return;
            }
            // The fused provider is queried only when at least one of the fine or coarse location
            // permissions is granted; with neither, the method returns.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A cached fix is handed to getCurrentLocation, which places the map there. Without
            // one, the 6-second fallback is scheduled and location updates are requested every
            // 2000 ms.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (lastLocation != null) {
                //  現在地の情報を取得可能なら、現在地にマーカー置く
                getCurrentLocation();
            } else {
                //  取得できなければ6秒後にデフォルトが始まるように予約
                final Handler timerHandler = new Handler();
                // Stored so that onPause and onResume can cancel or post the same fallback again.
                locationTimerHandler = timerHandler;
                timerHandler.postDelayed(delayFunc, 6000);
                //まだGPS位置が取得できていなかったら現在地更新する場合
                // LocationListener作成　位置情報の取得で変更があった場合に通知がされる
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            //位置通知を解除
                            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
                            locationUpdatesActive = false;
                            //ハンドラーも一旦解除
                            timerHandler.removeCallbacks(delayFunc);

                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            if (currentLatLng == null) {
                                //初回のみ実行
                                setUpGoogleMap(latLng);
                                createCurrentLocationPin(latLng);
                                currentLatLng = latLng;
                            } else {
                                final CameraUpdate cu = CameraUpdateFactory.newLatLng(latLng);
                                if (mMap == null) {
                                    mMapFragment.getMapAsync(new OnMapReadyCallback() {
                                        @Override
                                        public void onMapReady(GoogleMap googleMap) {
                                            mMap = googleMap;
                                            mMap.animateCamera(cu);
                                            createCurrentLocationPin(latLng);
                                            currentLatLng = latLng;
                                        }
                                    });
                                } else {
                                    mMap.animateCamera(cu);
                                    createCurrentLocationPin(latLng);
                                    currentLatLng = latLng;
                                }
                            }

                        }
                    }
                };
                // LocationRequest 作成
                locationRequest = LocationRequest.create();
                // 精度を設定する
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                // アップデートの感覚を設定する
                locationRequest.setInterval(2000);
                // noinspection MissingPermission
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationListener);
                // Marks the updates as registered so that onPause and onResume know to pause and
                // resume them.
                locationUpdatesActive = true;
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
            // A suspended connection is only logged; the client is expected to reconnect by
            // itself, and no state here is reset.
            Log.i("minkara", "GoogleApiClient connection has been suspend");
        }
    };

    /**
     * Fallback run 6 seconds after connecting without a fix; because startWithoutLocation checks
     * currentLatLng, it has no effect when a fix was applied first.
     */
    private final Runnable delayFunc = new Runnable() {
        @Override
        public void run() {
            // 現在地が取得できないときは既定の位置で開始する
            startWithoutLocation();
        }
    };

    /**
     * A failure with a resolution starts the resolution screen, whose result (code 200) restarts
     * startGettingLocation; a failure without one, or a resolution that cannot be sent, falls back
     * to the fixed position.
     */
    private GoogleApiClient.OnConnectionFailedListener mOnConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            try {
                if (connectionResult.hasResolution()) {
                    connectionResult.startResolutionForResult(getActivity(), REQUEST_GOOGLE_PLAY_SERVICE_INSTALL);
                } else {
                    startWithoutLocation();
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                startWithoutLocation();
            }
        }
    };

    /**
     * Sets the map up at the fixed coordinate and pins it, but only when no position has been
     * applied yet, so late timers or callbacks cannot undo a real fix.
     */
    private void startWithoutLocation() {
        if (currentLatLng == null) {
            // api経由して現在地を取得したが、現在地のデータがない場合、東京にピンを立てる
            LatLng latLng = new LatLng(35.681138, 139.767221);
            setUpGoogleMap(latLng);
            createCurrentLocationPin(latLng);
            currentLatLng = latLng;
        }
    }

    /**
     * Attaches the spot drawer below the map on the first response; this needs the map view's
     * measured height. Example: map height 1200 px and a 50 dp margin converting to 100 px give
     * open top 400, closed top 1100 and drawer height 800, and the white inner layout is 800 − 100
     * = 700 px tall.
     */
    public void createSpotListDrawer() {
        if (!drawerIsAdded) {
            int marginY = CommonUtils.dpToPixel(50, getApplicationContext());
            int drawerHeight = mMapFragment.getView().getHeight() * 2 / 3;
            // Drawerを準備
            FrameLayout layout = (FrameLayout) baseView.findViewById(R.id.spot_body_area);
            spotListDrawer.setOpendTop(mMapFragment.getView().getHeight() / 3);
            spotListDrawer.setClosedTop(mMapFragment.getView().getHeight() - marginY);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, drawerHeight);
            params.gravity = 48;
            layout.addView(spotListDrawer, params);
            drawerIsAdded = true;
            // 背景を準備する
            spotListDrawerlayout = new LinearLayout(getActivity());
            // Opaque white background so that the map does not show through the list.
            spotListDrawerlayout.setBackgroundColor(0xffffffff);
            spotListDrawer.addView(spotListDrawerlayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, drawerHeight - CommonUtils.dpToPixel(50, getApplicationContext())));
            createSpotListView();
        }

    }

    /**
     * Builds the spot list over currentSpotItems and connects it to the map: tapping a row opens
     * the spot detail, and scrolling selects the top row's spot and centres its marker.
     */
    private void createSpotListView() {
        spotListAdapter = new SpotListAdapter(getActivity(), 0, currentSpotItems);
        spotListView = new ListView(getActivity());
        spotListView.setDividerHeight(0);
        spotListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        spotListDrawerlayout.addView(spotListView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        spotListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                // Header and footer rows were added without data, so getItemAtPosition returns
                // null for them and tapping them opens nothing.
                SpotItemBean spotItemBean = (SpotItemBean) parent.getItemAtPosition(position);
                if (spotItemBean != null) {
                    startSpotDetail(spotItemBean.getUserid(), spotItemBean.getSpotid());
                }
            }
        });
        spotListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(
                    AbsListView view,
                    int firstVisibleItem,
                    int visibleItemCount,
                    int totalItemCount) {
                if (firstVisibleItem != checkedIndex) {
                    // Converts the list position to an index into currentSpotItems by removing the
                    // header. Example: one header and firstVisibleItem 3 give spot index 2; the
                    // header row itself gives max(0, −1) = 0.
                    int spotIndex = Math.max(0, firstVisibleItem - spotListView.getHeaderViewsCount());
                    if (firstVisibleItem < totalItemCount &&
                            spotIndex < currentSpotItems.size()) {
                        // Scrolling changes the selection only while the drawer is fully open, so
                        // list scrolls during layout or while closed do not move the map.
                        if (spotListDrawer != null && spotListDrawer.isOpend()) {
                            if (!autoScrolling) {
                                // Snaps the list to the top row, makes that spot the selection,
                                // redraws the row highlight and animates the map to its marker.
                                spotListView.setSelection(firstVisibleItem);
                                selectedSpot = currentSpotItems.get(spotIndex);
                                spotListAdapter.notifyDataSetChanged();
                                setMarkerSelected(
                                        currentSpotItems.get(spotIndex));
                            }
                        }
                    }
                }
                // Updated on every callback, even when no selection happened, so that the next
                // call compares against the current top row.
                checkedIndex = firstVisibleItem;
            }
        });
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Header and footer are added before setAdapter, which older platform versions require for
        // header and footer views.
        spotListHeaderView = (LinearLayout) inflater.inflate(R.layout.spot_map_list_header, null);
        spotListView.addHeaderView(spotListHeaderView);
        spotListFooterView = (LinearLayout) inflater.inflate(R.layout.spot_map_list_footer, null);
        spotListView.addFooterView(spotListFooterView);
        spotListView.setAdapter(spotListAdapter);
    }

    /**
     * Attaches the category drawer over the whole body area once categories have loaded: open top
     * 0 and closed top minus the height, so closed it sits fully above the visible area (height
     * 1500 px gives closed top −1500).
     */
    private void createCategoryDrawer() {
        if (!categoryDrawerIsAdded) {
            FrameLayout layout = (FrameLayout) baseView.findViewById(R.id.spot_body_area);
            int drawerHeight = layout.getHeight();
            categoryDrawer.setOpendTop(0);
            categoryDrawer.setClosedTop(-drawerHeight);
            categoryDrawer.setBackgroundColor(0xffffffff);
            categoryDrawer.setSlideListener(new SlidingDrawer.OnSlideListener() {
                @Override
                public void onStartOpen(boolean view) {
                }

                @Override
                public void onStartClose(boolean view) {
                }

                // The label shows what the next tap will do: reset while large categories are
                // listed, apply while sub-categories are listed.
                @Override
                public void onOpened(boolean view) {
                    if (categoryState == STATE_L) {
                        categoryBtn.setText("リセット");
                    } else {
                        categoryBtn.setText("適用");
                    }
                }

                @Override
                public void onClosed(boolean view) {
                    // Once closed, the button returns to its plain category label.
                    categoryBtn.setText("カテゴリ");
                }

                @Override
                public void onSlide(int viewTop) {
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, drawerHeight);
            params.gravity = 48;
            layout.addView(categoryDrawer, params);
            categoryDrawerIsAdded = true;
            // list view
            categoryDrawer.addView(getCategoryListView());
            // The category button becomes visible only now, so it cannot be tapped before there is
            // a drawer to open.
            categoryBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the category list once and returns the same instance afterwards; setCategoryAdapter
     * later swaps its adapter between levels.
     */
    private ListView getCategoryListView() {
        if (categoryListView == null) {
            categoryListView = new ListView(getApplicationContext());
            LayoutInflater inflater =
                    (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // header
            categoryListHeaderView = (LinearLayout) inflater.inflate(
                    R.layout.spot_category_list_all_cell, null);
            // The header row is the all-categories choice and is handled by its own click listener
            // rather than by the item click listener.
            categoryListHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCategoryAll();
                }
            });
            categoryListView.addHeaderView(categoryListHeaderView);
            // カテゴリL
            categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (categoryState == STATE_L) {
                        // Position 0 is the header, so list position 3 becomes category index 2.
                        // The list then switches to that category's sub-categories, which are
                        // selected through their toggles, so clicking a row in STATE_S does
                        // nothing.
                        selectedCategoryIndex = position - 1;
                        categoryState = STATE_S;
                        setCategoryAdapter();
                    } else //noinspection StatementWithEmptyBody
                        if (categoryState == STATE_S) {

                        }
                }
            });
            // カテゴリLのAdapter
            categoryLAdapter = new SpotCategoryLAdapter(
                    getApplicationContext(), 0, categories);
            categoryListView.setAdapter(categoryLAdapter);
        }
        return categoryListView;
    }

    /**
     * Shows the adapter for the current level. STATE_S builds a fresh sub-category adapter from
     * the selected large category, so selectedCategoryIndex must index into categories when this
     * runs.
     */
    private void setCategoryAdapter() {
        if (categoryState == STATE_L) {
            categoryListView.setAdapter(categoryLAdapter);
        } else {
            // カテゴリSのAdapter更新
            categorySAdapter = new SpotCategorySAdapter(
                    getApplicationContext(), 0, categories.get(selectedCategoryIndex).getItems());
            categoryListView.setAdapter(categorySAdapter);
            categoryBtn.setText("適用");
        }
    }

    /**
     * In STATE_L the all row clears the large category (chosen sub-categories stay) and searches.
     * In STATE_S it selects every sub-category of the current large category, searches and returns
     * the list to the large level before closing.
     */
    private void onClickCategoryAll() {
        if (categoryState == STATE_L) {
            // カテゴリ選択状態をリセットして、検索する
            selectedCategoryIndex = CATEGORY_L_ALL;
            search();
            categoryDrawer.closeWithAnimation();
        } else if (categoryState == STATE_S) {
            // カテゴリSをすべて選択状態にする
            for (SpotCategorySItemBean spotCategorySItemBean :
                    categories.get(selectedCategoryIndex).getItems()
            ) {
                addSubCategory(spotCategorySItemBean.getCategoryid());
            }
            search();
            categoryState = STATE_L;
            setCategoryAdapter();
            categoryDrawer.closeWithAnimation();
        }
    }

    /**
     * Opens the spot detail by pushing a detail fragment whose arguments carry only a URLBean
     * under KEY_URL_BEAN, built from the user id, the spot id and SPOT_DETAIL.
     */
    public void startSpotDetail(String userId, String spotId) {
        URLBean urlBean = new URLBean();
        urlBean.setUserId(userId);
        urlBean.setContentsId(spotId);
        urlBean.setUrlId(URLBean.URLList.SPOT_DETAIL);
        // URLのみを渡して遷移する
        Bundle data = new Bundle();
        data.putSerializable("KEY_URL_BEAN", urlBean);
        BaseFragment nextFragment = DetailNewFragment.create();
        nextFragment.setArguments(data);
        pushFragment(this, nextFragment);
    }

    /**
     * Centres the map on the last known fix; called from the location button and from onConnected.
     * Without permission it offers the app settings screen. Without a client it starts the whole
     * location path. With providers off it shows the settings dialog.
     */
    private void getCurrentLocation() {
        if (!PermissionUtil.PermissionType.LOCATION.isPermission(getContext())) {
            // パーミッションチェック
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.dialog_permission_settiong_message_location)
                    .setPositiveButton(R.string.dialog_btn_permission_settiong,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                                    getActivity().startActivity(intent);
                                }
                            })
                    .setNegativeButton(R.string.dialog_btn_permission_cancel, null)
                    .show();
        } else {
            if (mGoogleApiClient == null) {
                startGettingLocation();
            } else if (availableGpsAndNetwork()) {
                // With a client still connecting, the tap is silently ignored; the user has to tap
                // again after connection.
                if (!mGoogleApiClient.isConnected()) {
                    return;
                }
                if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Only the cached fix is used here, no new request; when there is none, a toast
                // reports the failure and the map stays where it is.
                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The first applied position sets the map up. Later taps animate the camera to
                    // the fix and move the pin, fetching the map first if mMap is still null.
                    if (currentLatLng == null) {
                        //初回のみ実行
                        setUpGoogleMap(latLng);
                        createCurrentLocationPin(latLng);
                        currentLatLng = latLng;
                    } else {
                        final CameraUpdate cu = CameraUpdateFactory.newLatLng(latLng);
                        if (mMap == null) {
                            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    mMap = googleMap;

                                    mMap.animateCamera(cu);
                                    createCurrentLocationPin(latLng);
                                    currentLatLng = latLng;
                                }
                            });
                        } else {
                            mMap.animateCamera(cu);
                            createCurrentLocationPin(latLng);
                            currentLatLng = latLng;
                        }
                    }


                } else {
                    Toast.makeText(getApplicationContext(), "位置情報の取得に失敗しました", Toast.LENGTH_LONG).show();
                }
            } else {
                showSettingGpsDialog();
            }
        }
    }

    /**
     * 初期マップ位置をセッティングし、現在地にピンを立てる。
     */
    private void setUpGoogleMap(final LatLng currentLatLng) {
        if (currentLatLng != null) {
            final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(currentLatLng, 15);
            if (mMap == null) {
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        mMap = googleMap;
                        setUpGoogleMapIsMapNotNull(currentLatLng, cu);
                        setUpGoogleMapPostProcessing();
                    }
                });
            } else {
                setUpGoogleMapIsMapNotNull(currentLatLng, cu);
                setUpGoogleMapPostProcessing();
            }
        } else {
            setUpGoogleMapPostProcessing();
        }
    }

    /**
     * Turns off the compass, rotation and tilt so the map stays north-up and flat, moves the
     * camera without animation and drops a pin that createCurrentLocationPin replaces right
     * afterwards.
     */
    private void setUpGoogleMapIsMapNotNull(LatLng currentLatLng, CameraUpdate cu) {
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.moveCamera(cu);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(currentLatLng);
        currentLocationMarker = mMap.addMarker(markerOptions);
    }

    /**
     * Installs the map listeners that drive searching: every camera change not caused by
     * setMarkerSelected queries spots for the new view, and any map click re-enables that
     * querying.
     */
    private void setUpGoogleMapPostProcessing() {
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (!autoAnimatingCenter) {
                    callSpotListAPI();
                }
            }
        });
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                autoAnimatingCenter = false;
            }
        });
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // A transparent overlay the size of the map, added above it. It returns false so that
        // touches still reach the map, and only uses ACTION_DOWN to clear autoAnimatingCenter, so
        // that a user drag after a programmatic move searches again.
        clearView = new View(getApplicationContext());
        clearView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    autoAnimatingCenter = false;
                }
                return false;
            }
        });
        clearView.setBackgroundColor(0x00000000);
        FrameLayout parentLayout = (FrameLayout) baseView.findViewById(R.id.spot_body_area);
        parentLayout.addView(clearView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mMapFragment.getView().getHeight()));
        mMap.setInfoWindowAdapter(new CustomInfoAdapter(getApplicationContext()));
        // Shows the tapped marker's info window. With the drawer open it also makes that marker's
        // spot the selection and redraws the list. Returning true consumes the click, so the map's
        // default centring on the marker does not happen.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();

                if (spotListDrawer != null && spotListDrawer.isOpend()) {
                    for (int i = 0; i < mMarkers.size(); i++) {
                        MarkerAndSpot mSpot = mMarkers.get(i);
                        if (mSpot.getMarker().equals(marker)) {
                            selectedSpot = mSpot.getSpot();
                        }
                    }
                    spotListAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        // Tapping an info window opens the detail of every spot paired with that marker and makes
        // it the selection.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                for (MarkerAndSpot mSpot : mMarkers) {
                    if (mSpot.getMarker().equals(marker)) {
                        startSpotDetail(mSpot.getSpot().getUserid(), mSpot.getSpot().getSpotid());
                        selectedSpot = mSpot.getSpot();
                    }
                }
            }
        });
    }

    /**
     * Queries spots around the current camera target. The request carries the radius from
     * getRadius, the keyword text, the large category id (empty when none is chosen or out of
     * range) and the comma-joined sub-categories. It needs mMap to be set.
     */
    private void callSpotListAPI() {
        String url = StringUtils.concat(
                SystemState.URL_MAIN, // HOST
                "get.aspx"
        );
        String keyword = "";
        if (keywordEditText != null) {
            Editable editable = keywordEditText.getText();
            keyword = editable.toString();
        }
        String categoryId = "";
        if (categories != null) {
            if (selectedCategoryIndex >= 0) {
                if (categories.size() > selectedCategoryIndex) {
                    categoryId = categories.get(selectedCategoryIndex).getCategoryid();
                }
            }
        }
        List<NameValuePair> params =
                WebAPIUtils.getSpotItems(
                        getActivity(), // context
                        mMap.getCameraPosition().target, // LatLng
                        getRadius(), // double radius
                        keyword,
                        categoryId,
                        getSubCategoryIdString()
                );
        // The previous request is cancelled before a new one starts, so rapid camera moves leave
        // only the latest request running.
        if (spotListTask != null) {
            spotListTask.cancel(true);
        }
        TaskListener taskListener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject jsonObject) {
                onLoadSpotListSucceeded(jsonObject);
            }
        };
        spotListTask = new BaseTask(getActivity(), params, taskListener, true);
        spotListTask.execute(url);
        // listをとりあえず見えない状態にする
        if (spotListView != null) {
            spotListView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns a spot response into markers and list rows. After a search it first clears everything.
     * Spots already pinned get no second marker but stay in the list, spots without coordinates
     * are dropped, and then the selection is restored and the lazily built UI is created.
     */
    private synchronized void onLoadSpotListSucceeded(JSONObject jsonObject) {
        sendPV();
        // The flag is copied before being reset because it also decides whether the camera
        // animates to the selected marker: it animates after a new search, but not after a reload
        // caused by panning, which would otherwise move the camera again and start another query.
        boolean clearMarkerFlg = this.clearMarkerFlg;
        if (clearMarkerFlg) {
            mMap.clear();
            mMarkers.clear();
            spotItems.clear();
            this.clearMarkerFlg = false;
        }
        currentSpotItems = getSpotItemBeans(jsonObject);
        boolean isReLoadSpot = false;
        // Example: the known spots hold ids A and B and the response holds B and C, so only C gets
        // a marker, while the list shows both B and C.
        for (int i = 0; i < currentSpotItems.size(); i++) {
            SpotItemBean spotItemBean = currentSpotItems.get(i);
            for (int j = 0; j < spotItems.size(); j++) {
                if (spotItems.get(j) != null) {
                    if (spotItems.get(j).getSpotid().equals(spotItemBean.getSpotid())) {
                        isReLoadSpot = true;
                        break;
                    }
                }
            }
            if (isReLoadSpot) {
                isReLoadSpot = false;
                continue;
            }
            if (spotItemBean != null
                    && spotItemBean.getLat() != null
                    && spotItemBean.getLng() != null
                    && !spotItemBean.getLat().isEmpty()
                    && !spotItemBean.getLng().isEmpty()) {
                spotItems.add(spotItemBean);
                Marker marker = addPin(spotItemBean);
                MarkerAndSpot mSpot = new MarkerAndSpot(marker, spotItemBean);
                mMarkers.add(mSpot);
            } else {
                Log.i("minkara", "緯度経度がありませんs");
                // 緯度・経度がないスポットはリストから削除する
                currentSpotItems.remove(spotItemBean);
                i--;
            }
        }
        if (spotListAdapter != null) {
            // The adapter is cleared and refilled in order from currentSpotItems, so list
            // positions match indexes into that list.
            spotListAdapter.clear();
            for (int i = 0; i < currentSpotItems.size(); i++) {
                SpotItemBean spotItemBean = currentSpotItems.get(i);
                spotListAdapter.add(spotItemBean);
            }
            // listを見える状態にする
            spotListView.setVisibility(View.VISIBLE);
            // 一覧更新後に、先にタップしたスポットを最初に選択する
            int selectedPosition = 0;
            // Keeps the previously selected spot selected when it is still in the new list (the
            // last matching index wins); otherwise the first spot becomes the selection.
            for (int i = 0; i < currentSpotItems.size(); i++) {
                SpotItemBean spotItemBean = currentSpotItems.get(i);
                if (selectedSpot != null) {
                    if (spotItemBean.getSpotid().equals(selectedSpot.getSpotid())) {
                        selectedPosition = i;
                    }
                }
            }
            setSpotListSelected(selectedPosition);
            if (selectedSpot != null) {
                setMarkerSelected(selectedSpot, clearMarkerFlg);
            }
            spotListView.getChildAt(0).getTop();
            spotListView.setSelectionFromTop(selectedPosition, 0);
        }
        // On the first response these build the spot drawer, the keyword field and the location
        // button; later calls do nothing because of their guards.
        createSpotListDrawer();
        createKeywordAndCurrentLocationBtn();
        // Categories are requested after spot results, and again after each spot response until a
        // category response parses successfully.
        if (categories.size() == 0) {
            callCategoryAPI();
        }
    }

    /**
     * Requests the category list and cancels any earlier category request still running; the
     * response is handled by onLoadSpotCategorySucceeded.
     */
    private void callCategoryAPI() {
        String url = StringUtils.concat(
                SystemState.URL_MAIN, // HOST
                "get.aspx"
        );
        // create para
        List<NameValuePair> params = WebAPIUtils.getSpotCategoryPara(getActivity());
        // cancel過去の処理
        if (spotCategoryTask != null) {
            spotCategoryTask.cancel(true);
        }
        TaskListener taskListener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject jsonObject) {
                onLoadSpotCategorySucceeded(jsonObject);
            }
        };
        spotCategoryTask = new BaseTask(getActivity(), params, taskListener, true);
        spotCategoryTask.execute(url);
    }

    private void onLoadSpotCategorySucceeded(JSONObject jsonObject) {
        ArrayList<SpotCategoryLItemBean> loadedCategories = getCategoryLBeans(jsonObject);
        // A response that fails to parse leaves the previous categories in place and does not
        // build the drawer; a parsed one replaces the list before the drawer and its
        // large-category adapter are created over it.
        if (loadedCategories == null) {
            return;
        }
        categories = loadedCategories;
        createCategoryDrawer();
    }

    private void setMarkerSelected(SpotItemBean spotItemBean) {
        // Selection from the list always animates the camera to the marker.
        setMarkerSelected(spotItemBean, true);
    }

    /**
     * Finds the first marker whose spot has the same spotid, shows its info window and, when
     * animate is true, centres the camera 30 dp above the marker over 100 ms so the marker sits
     * lower on screen, leaving room for its info window. Example: marker at screen y 500 and 30 dp
     * = 60 px gives a new centre at y 440.
     */
    private void setMarkerSelected(SpotItemBean spotItemBean, boolean animate) {
        for (MarkerAndSpot mSpot : mMarkers) {
            if (mSpot.getSpot().getSpotid().equals(spotItemBean.getSpotid())) {
                final Marker nearMarker = mSpot.getMarker();
                nearMarker.showInfoWindow();
                if (animate) {
                    if (mMap == null) {
                        mMapFragment.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                mMap = googleMap;

                                Point circleCenter = mMap
                                        .getProjection().toScreenLocation(nearMarker.getPosition());
                                circleCenter.y -= CommonUtils.dpToPixel(30, getApplicationContext());
                                CameraUpdate cute = CameraUpdateFactory.newLatLng(
                                        mMap.getProjection()
                                                .fromScreenLocation(circleCenter));
                                // Set before animating so that the resulting camera changes do not
                                // start a spot query.
                                autoAnimatingCenter = true;
                                mMap.animateCamera(cute, 100, new GoogleMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onCancel() {
                                        autoAnimatingCenter = true;
                                    }
                                });
                            }
                        });
                    } else {
                        Point circleCenter = mMap
                                .getProjection().toScreenLocation(nearMarker.getPosition());
                        circleCenter.y -= CommonUtils.dpToPixel(30, getApplicationContext());
                        CameraUpdate cute = CameraUpdateFactory.newLatLng(
                                mMap.getProjection()
                                        .fromScreenLocation(circleCenter));
                        autoAnimatingCenter = true;
                        mMap.animateCamera(cute, 100, new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onCancel() {
                                autoAnimatingCenter = true;
                            }
                        });
                    }
                }
                break;
            }
        }
    }

    private void setSpotListSelected(int position) {
        if (spotListView != null) {
            // Positions beyond the current spots are ignored. Otherwise the list scrolls to the
            // position, the spot at the same index becomes the selection and the rows are redrawn.
            if (position < currentSpotItems.size()) {
                spotListView.setSelection(position);
                selectedSpot = currentSpotItems.get(position);
                spotListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Places the keyword field and the location button over the map's top edge on the first
     * response. Example: map width 1080 px, a 40 dp button of 80 px and 10 dp margins of 20 px
     * give a field 1080 − (80 + 40) = 960 px wide, and a button at left 980 that ends 20 px from
     * the right edge.
     */
    private void createKeywordAndCurrentLocationBtn() {
        if (keywordEditText == null && currentLocationBtn == null) {
            int sideMarginX = CommonUtils.dpToPixel(10, getApplicationContext());
            int sideMarginY = CommonUtils.dpToPixel(10, getApplicationContext());
            int buttonHeight = CommonUtils.dpToPixel(40, getApplicationContext());
            int buttonWidth = buttonHeight;
            int keywordEditTextWidth = mMapFragment.getView().getWidth();
            keywordEditTextWidth -= buttonWidth + sideMarginX * 2;
            int keywordEditTextHeight = CommonUtils.dpToPixel(40, getApplicationContext());
            FrameLayout layout = (FrameLayout) baseView.findViewById(R.id.spot_body_area);
            // edittext
            keywordEditText = new FocusManagableEditText(getActivity());
            keywordEditText.setBackgroundColor(0xEEFFFFFF);
            keywordEditText.setTextColor(getResources().getColor(R.color.text_gray));
            keywordEditText.setHint("キーワードから探す");
            keywordEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            keywordEditText.setSingleLine();
            // The search action hides the keyboard and runs a clearing search with the typed text.
            // Returning true consumes every editor action, including ones that do not search.
            keywordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 検索を押したときの処理
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        //キーボードを閉じる
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // 検索を実行する
                        search();
                    }
                    //デフォルト処理
                    return true;
                }
            });
            // キーワード入力欄の配置
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(keywordEditTextWidth, keywordEditTextHeight);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.setMargins(sideMarginX, sideMarginY, sideMarginX, 0);
            layout.addView(keywordEditText, params);
            // 現在地ボタン
            currentLocationBtn = new Button(getActivity());
            currentLocationBtn.setBackgroundResource(R.drawable.icon_present_blue);
            // The button re-centres on the last known fix through getCurrentLocation, which also
            // handles a missing permission, a missing client or disabled providers.
            currentLocationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCurrentLocation();
                }
            });
            // 現在地ボタンの配置
            FrameLayout.LayoutParams params_currentLocation =
                    new FrameLayout.LayoutParams(buttonWidth, buttonHeight);
            params_currentLocation.gravity = Gravity.TOP | Gravity.LEFT;
            params_currentLocation.setMargins(keywordEditTextWidth + sideMarginX, sideMarginY, 0, 0);
            layout.addView(currentLocationBtn, params_currentLocation);
        }
    }

    /**
     * Marks the next response as a new search, so old markers and known spots are cleared before
     * the new results are pinned.
     */
    private void search() {
        clearMarkerFlg = true;
        callSpotListAPI();
    }

    /**
     * Keeps at most one position pin: the old marker is removed even when the map is not ready,
     * and a new one is added only when mMap exists.
     */
    private void createCurrentLocationPin(LatLng latLng) {
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
        }
        if (mMap != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            currentLocationMarker = mMap.addMarker(markerOptions);
        }
    }

    /**
     * Adds a spot marker titled with the spot's title and with the icon for its large category.
     * The latitude, longitude and large category id must be numeric strings; missing coordinates
     * only log a message and return null.
     */
    private Marker addPin(SpotItemBean spotItemBean) {
        if (spotItemBean.getLat() != null
                && spotItemBean.getLng() != null
                && !spotItemBean.getLat().isEmpty()
                && !spotItemBean.getLng().isEmpty()) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(
                    Double.parseDouble(spotItemBean.getLat()),
                    Double.parseDouble(spotItemBean.getLng())));
            markerOptions.title(spotItemBean.getTitle());
            int pinDrawable = getPinDrawable(
                    Integer.parseInt(spotItemBean.getLargecategoryid()));
            markerOptions.icon(BitmapDescriptorFactory.fromResource(pinDrawable));
            Marker marker = mMap.addMarker(markerOptions);
            return marker;
        } else {
            Log.i("minkara", "緯度経度無し");
        }
        return null;
    }

    /**
     * 地図の端の座標と画面中心の座標で距離を算出する
     */
    private double getRadius() {
        LatLng topLeft = mMap.getProjection().fromScreenLocation(new Point(0, 0));
        LatLng center = mMap.getCameraPosition().target;

        // 計算結果が0以下の場合は10を使う
        float distance = 10;
        float[] results = new float[]{0.0f, 0.0f, 0.0f};
        Location.distanceBetween(
                topLeft.latitude, topLeft.longitude,
                center.latitude, center.longitude,
                results);
        if (results[0] > 0) {
            distance = results[0];
        }
        return distance;
    }

    /**
     * Builds one SpotItemBean per element of the response's items array, in response order.
     */
    private ArrayList<SpotItemBean> getSpotItemBeans(JSONObject jsonObject) {
        try {
            ArrayList<SpotItemBean> itemList = new ArrayList<SpotItemBean>();
            // Returns an empty list when the response has no "items" array or it cannot be parsed.
            JSONArray jsonItemArray = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonItemArray.length(); i++) {
                JSONObject sameJsonObject = jsonItemArray.getJSONObject(i);
                SpotItemBean spotItemBean = new SpotItemBean();
                spotItemBean.setItemsFromJson(sameJsonObject);
                itemList.add(spotItemBean);
            }
            return itemList;
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<SpotItemBean>();
        }
    }

    /**
     * Builds one large-category bean per element of the categories array. It returns null rather
     * than an empty list on a parse error, so that onLoadSpotCategorySucceeded can keep the
     * previous categories.
     */
    private ArrayList<SpotCategoryLItemBean> getCategoryLBeans(JSONObject jsonObject) {
        try {
            ArrayList<SpotCategoryLItemBean> itemList = new ArrayList<SpotCategoryLItemBean>();
            JSONArray jsonItemArray = jsonObject.getJSONArray("categories");
            for (int i = 0; i < jsonItemArray.length(); i++) {
                JSONObject sameJsonObject = jsonItemArray.getJSONObject(i);
                SpotCategoryLItemBean spotCategoryItemBean = new SpotCategoryLItemBean();
                spotCategoryItemBean.setItemFromJson(sameJsonObject);
                itemList.add(spotCategoryItemBean);
            }
            return itemList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Info window renderer for the map. It always returns the same inflated view, filled with the
     * title of the spot paired with the marker; getInfoContents returns null because getInfoWindow
     * supplies the whole window.
     */
    private class CustomInfoAdapter implements GoogleMap.InfoWindowAdapter {
        private final View mWindow;

        public CustomInfoAdapter(Context context) {
            mWindow = ((LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spot_info_window, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }

        private void render(Marker marker, View view) {
            for (MarkerAndSpot mSpot : mMarkers) {
                if (mSpot.getMarker().equals(marker)) {
                    TextView titleTextView = (TextView) view.findViewById(R.id.title);
                    titleTextView.setText(mSpot.getSpot().getTitle());
                }
            }
        }
    }

    /**
     * Spot list rows showing thumbnail, title, text, date, category icon and like and clip counts.
     * The row whose spotid matches selectedSpot gets a blue title on a grey background; the others
     * are reset to defaults, because rows are reused.
     */
    public class SpotListAdapter
            extends ArrayAdapter<SpotItemBean> {
        private LayoutInflater layoutInflater_;

        public SpotListAdapter(Context context, int textViewResourceId,
                               List<SpotItemBean> objects) {
            super(context, textViewResourceId, objects);
            layoutInflater_ = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SpotItemBean item = getItem(position);
            if (convertView == null) {
                convertView = layoutInflater_.inflate(R.layout.spot_drawer_list_item, null);
            }
            final AsyncImageView thumbnail = (AsyncImageView) convertView.findViewById(R.id.thumbnail);
            thumbnail.loadThumbanail(item.getImagePath());
            TextView titleText = (TextView) convertView.findViewById(R.id.title);
            if (selectedSpot != null && item.getSpotid().equals(selectedSpot.getSpotid())) {
                titleText.setTextColor(getResources().getColor(R.color.v3_blue));
                convertView.findViewById(R.id.spot_list_item_bg).setBackgroundColor(getResources().getColor(R.color.mid_gray));
            } else {
                titleText.setTextColor(getResources().getColor(R.color.text_gray));
                convertView.findViewById(R.id.spot_list_item_bg).setBackgroundColor(getResources().getColor(R.color.white));
            }
            titleText.setText(item.getTitle());
            TextView textText = (TextView) convertView.findViewById(R.id.text);
            textText.setText(item.getText());
            TextView dateText = (TextView) convertView.findViewById(R.id.date);
            dateText.setText(item.getCreatedate());
            ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
            int pinDrawable = getPinDrawable(
                    Integer.parseInt(item.getLargecategoryid()));
            icon.setImageResource(pinDrawable);
            TextView likeText = (TextView) convertView.findViewById(R.id.likecount);
            likeText.setText(item.getLikecount());
            TextView clipText = (TextView) convertView.findViewById(R.id.clipcount);
            clipText.setText(item.getClipcount());
            return convertView;
        }
    }

    /**
     * Sub-category rows, each with a toggle that adds or removes its category id in
     * selectedSubCategories; the change takes effect only when the category button applies it.
     */
    public class SpotCategorySAdapter
            extends ArrayAdapter<SpotCategorySItemBean> {
        private LayoutInflater layoutInflater_;

        public SpotCategorySAdapter(Context context, int textViewResourceId,
                                    List<SpotCategorySItemBean> objects) {
            super(context, textViewResourceId, objects);
            layoutInflater_ = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SpotCategorySItemBean item = getItem(position);
            if (convertView == null) {
                convertView = layoutInflater_.inflate(R.layout.spot_category_small_list_cell, null);
            }
            TextView titleText = (TextView) convertView.findViewById(R.id.title);
            titleText.setText(item.getName());
            final ToggleButton onOffTogle =
                    (ToggleButton) convertView.findViewById(R.id.spot_category_s_onoff);
            boolean isOn = false;
            if (selectedSubCategories.contains(item.getCategoryid())) {
                isOn = true;
            }
            // The listener is detached before setChecked, so that showing a recycled row's state
            // does not fire add or remove for the item that last used the row.
            onOffTogle.setOnCheckedChangeListener(null);
            onOffTogle.setChecked(isOn);
            onOffTogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.equals(onOffTogle)) {
                        if (isChecked) {
                            String categoryid = item.getCategoryid();
                            addSubCategory(categoryid);
                        } else {
                            removeSubCategory(item.getCategoryid());
                        }
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Large-category rows whose icon comes from getPinDrawable with the category id, so they match
     * the map pins of that category.
     */
    public class SpotCategoryLAdapter
            extends ArrayAdapter<SpotCategoryLItemBean> {
        private LayoutInflater layoutInflater_;

        public SpotCategoryLAdapter(Context context, int textViewResourceId,
                                    List<SpotCategoryLItemBean> objects) {
            super(context, textViewResourceId, objects);
            layoutInflater_ = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SpotCategoryLItemBean item = getItem(position);
            if (convertView == null) {
                convertView = layoutInflater_.inflate(R.layout.spot_category_large_list_cell, null);
            }
            TextView titleText = (TextView) convertView.findViewById(R.id.title);
            titleText.setText(item.getName());
            ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
            icon.setImageResource(
                    getPinDrawable(Integer.parseInt(item.getCategoryid())));
            return convertView;
        }
    }

    /**
     * Appends the id only when it is not already present, so that selecting all and toggling a row
     * never produce duplicates in the query.
     */
    private void addSubCategory(String categoryid) {
        boolean contain = false;
        for (int i = 0; i < selectedSubCategories.size(); i++) {
            if (selectedSubCategories.get(i).equals(categoryid)) {
                contain = true;
                break;
            }
        }
        if (contain) {
            return;
        }
        selectedSubCategories.add(categoryid);
    }

    /**
     * Removes the first matching id and stops; an id that is not present leaves the list
     * unchanged.
     */
    private void removeSubCategory(String categoryid) {
        for (int i = 0; i < selectedSubCategories.size(); i++) {
            if (selectedSubCategories.get(i).equals(categoryid)) {
                selectedSubCategories.remove(i);
                return;
            }
        }
    }

    /**
     * Joins the selected ids with commas: ["12", "15", "20"] gives "12,15,20", one id gives just
     * that id, and an empty list gives "".
     */
    private String getSubCategoryIdString() {
        String subString = "";
        if (selectedSubCategories != null && selectedSubCategories.size() > 0) {
            subString = selectedSubCategories.get(0);
            for (int i = 1; i < selectedSubCategories.size(); i++) {
                subString = subString + "," + selectedSubCategories.get(i);
            }
        }
        return subString;
    }

    /**
     * With the category drawer open, back closes it in STATE_L; in STATE_S it discards all chosen
     * sub-categories and returns to the large list, leaving the drawer open and running no search.
     * Otherwise back goes to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (categoryDrawer != null) {
            if (categoryDrawer.isOpend()) {
                if (categoryState == STATE_L) {
                    categoryDrawer.closeWithAnimation();
                } else {
                    selectedSubCategories.clear();
                    categoryState = STATE_L;
                    setCategoryAdapter();
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.screen_SpotSearchFragment);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("testest","onRequestPermissionsResultrequestCode:" + requestCode + "permissions:" + permissions);
        // Only the first grant result is checked. Denial for the map request falls back to the
        // fixed position, while denial for the button request does nothing more.
        switch (requestCode) {
            case REQUEST_PERMISSION_CREATE_MAP:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGettingLocation();
                } else {
                    // API経由して現在地なしで検索
                    startWithoutLocation();
                }
                break;

            case REQUEST_PERMISSION_CLICK_LOCATION_BTN:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGettingLocation();
                }
                break;
        }
    }

    /**
     * Maps a large category id to its pin drawable; 4 and any id not listed, including
     * non-positive ones, fall to the sightseeing icon.
     */
    private int getPinDrawable(int largeCategoryId) {
        switch (largeCategoryId) {
            case 1:
                return R.drawable.icon_spot_grumet;
            case 2:
                return R.drawable.icon_spot_stay;
            case 3:
                return R.drawable.icon_spot_amusement;
            case 5:
                return R.drawable.icon_spot_shopping;
            case 6:
                return R.drawable.icon_spot_parking;
            case 7:
                return R.drawable.icon_spot_carshop;
            case 8:
                return R.drawable.icon_spot_carservice;
            case 9:
                return R.drawable.icon_spot_trafficinfo;
            case 10:
                return R.drawable.icon_spot_circuit;
            case 11:
                return R.drawable.icon_spot_spotexciting;
            default:
                return R.drawable.icon_spot_sightseeing;
        }
    }

}
