/*
 * Collects gas station search conditions (a price type, a prefecture and a city) and returns the
 * station the user picks from the result list. On creation it loads the type names and ids and
 * builds the prefecture list without its first entry. It also requests the user's profile, so that
 * regionListerner can preselect the user's region. Tapping the type or region row opens a choice
 * dialog that stores the picked index in gsTypePosition or gsPrefPosition. The post button checks
 * the city and pushes FuelGsListFragment for a result, and onFragmentResult sets the returned
 * bean's region id and passes it on to this fragment's own caller.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.GsSearchBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ガソリンスタンド検索画面のクラス
 */
public class FuelGsSearchFragment extends BaseFragment {

    // 単価の表示名リスト
    private String[] gsTypeNameArray;

    // 単価のIDリスト
    private String[] gsTypeArray;

    /**
     * Prefecture names without the first entry of the full array, so index p here is index p+1
     * there.
     */
    private String[] gsPrefArray;

    // 単価選択時のポジション
    private int gsTypePosition;

    // 都道府県選択時のポジション
    private int gsPrefPosition;

    // 単価リストの選択テキスト
    private TextView input_type;

    // 都道府県リストの選択テキスト
    private TextView input_region;

    // 市町村入力
    private EditText input_city;

    /**
     * Built when the search is posted, then replaced by the bean the list screen returns.
     */
    private GsSearchBean gsSearchBean;

    /**
     * Holds the profile request, so the progress dialog's cancel stops that request.
     */
    private AsyncTask<String, Void, JSONObject> task;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_FuelGsSearchFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_FuelGsSearchFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A retained view skips setup, so the arrays, listeners and profile request are set up
        // once per view.
        if (baseView != null) { return baseView; }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fuel_gssearch);
        setOnClickListeners();

        //燃料単価の表示文字列リスト
        gsTypeNameArray = getStringArray(R.array.gstype_array_name);

        //GS種別のIDリスト
        gsTypeArray = getStringArray(R.array.gstype_array_id);

        //都道府県表示文字列リスト
        String[] allPref = getStringArray(R.array.prefecture_array);

        // 全国の分を省いた都道府県リストをつくる
        gsPrefArray = new String[allPref.length - 1];
        // The copy shifts every entry down by one: a full array of 5 names gives 4 here, with old
        // index 1 at index 0.
        System.arraycopy(allPref, 1, gsPrefArray, 0, allPref.length - 1);

        //燃料単価選択ドロップダウンリスト
        input_type = (TextView) findViewById(R.id.fuel_gssearch_txt_type);

        //都道府県選択ドロップダウンリスト
        input_region = (TextView) findViewById(R.id.fuel_gssearch_txt_region);

        //市町村入力エディットボックス
        input_city = (EditText) findViewById(R.id.fuel_gssearch_txt_city);

        // Shows the first type to match gsTypePosition's initial 0; gsPrefPosition also starts at
        // 0 until the profile reply or a dialog choice changes it.
        input_type.setText(gsTypeNameArray[0]);

        // Requests the profile for the stored user id; regionListerner uses its regionid to
        // preselect the prefecture.
        List<NameValuePair> params = WebAPIUtils.getProfilePara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()));
        task = new BaseTask(getActivity(), this, params, regionListerner);
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFragmentResult sets this flag to true, and each resume sets it back to false.
        notSendPVonBase = false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {

        // 戻り値がOK系ではないなら実行しない
        super.onFragmentResult(requestCode, resultCode, bundle);
        notSendPVonBase = true;
        // Any result other than RESULT_OK leaves this screen open with its current input.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IntentConst.REQUEST_CODE_FUELGSSEARCH:
                // This bean is the one FuelGsListFragment.onItemClick stored under the same key.
                gsSearchBean = (GsSearchBean) bundle.getSerializable("KEY_FUEL_GS_SEARCH");

                if(gsSearchBean != null){
                    // The region id is stored one-based: the first entry of gsPrefArray (position
                    // 0) gives 1, the same value that was sent as gsregion.
                    gsSearchBean.setRegionId(gsPrefPosition + 1);
                }
                // A null bean is still put and returned with RESULT_OK.
                baseBundle.putSerializable("KEY_FUEL_GS_SEARCH", gsSearchBean);

                setResult(Activity.RESULT_OK, baseBundle);
                finish();
        }
    }

    /**
     * ダイアログ作成系
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {

            // 都道府県選択ダイアログ
            case DialogConst.PREF:
                return new AlertDialog.Builder(getActivity())
                        .setItems(gsPrefArray, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The stored index is what the post button maps to the region
                                // parameter; without a choice, the position from the profile
                                // reply, or 0, is used.
                                FuelGsSearchFragment.this.gsPrefPosition = which;
                                input_region.setText(gsPrefArray[gsPrefPosition]);
                            }
                        }).create();

            // 単価選択ダイアログ
            case DialogConst.GSTYPE:
                return new AlertDialog.Builder(getActivity())
                        .setItems(gsTypeNameArray, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The index also selects the matching id from gsTypeArray when
                                // posting, so both type arrays must share order and length.
                                FuelGsSearchFragment.this.gsTypePosition = which;
                                input_type.setText(gsTypeNameArray[gsTypePosition]);
                            }

                        }).create();

            // 通信時のインターバルダイアログ
            case DialogConst.PROGRESS:
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        task.cancel(true);
                    }
                });
                return dialog;
            default:
                break;
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly, without a result bean.
        finish();
    }

    /**
     * クリックリスナーをセット
     */
    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.fuel_gssearch_btn_post);
        setClickListener(R.id.fuel_gssearch_layout_type);
        setClickListener(R.id.fuel_gssearch_layout_region);
        // The city row has no case in onClickBtn, so its click falls to the default branch and
        // does nothing.
        setClickListener(R.id.fuel_gssearch_layout_city);
    }

    /**
     * クリック時のコールバック
     * 
     * @param v
     */
    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.fuel_gssearch_layout_type:
                showDialog(DialogConst.GSTYPE);
                return;
            case R.id.fuel_gssearch_layout_region:
                showDialog(DialogConst.PREF);
                return;
            case R.id.fuel_gssearch_btn_post:
                // An empty city field stops the search here and shows a toast.
                if (StringUtils.isEmpty(input_city.getText().toString())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_city, Toast.LENGTH_LONG).show();
                    return;
                }

                // 検索条件を格納したbeanをセット
                gsSearchBean = new GsSearchBean();
                // The type id is parsed to int for the bean but sent to the list screen as the raw
                // string.
                gsSearchBean.setGsSearchType(Integer.parseInt(gsTypeArray[gsTypePosition]));
                gsSearchBean.setGsSearchCity(input_city.getText().toString().trim());
                // This bean holds the zero-based position while the bundle below sends position+1;
                // onFragmentResult replaces this bean with the list's choice.
                gsSearchBean.setRegionId(gsPrefPosition);

                BaseFragment fragment = new FuelGsListFragment();
                Bundle bundle = new Bundle();
                // Example: choosing the third entry (position 2) sends "3", which is that name's
                // index in the full prefecture array.
                bundle.putString("KEY_FUEL_GS_REGION", String.valueOf(gsPrefPosition + 1));
                bundle.putString("KEY_FUEL_GS_TYPE", gsTypeArray[gsTypePosition]);
                bundle.putString("KEY_FUEL_GS_CITY", input_city.getText().toString().trim());

                // 検索条件を渡してガソリンスタンド一覧画面へ遷移
                pushFragmentForResult(this, fragment, bundle, IntentConst.REQUEST_CODE_FUELGSSEARCH);

                return;
            default:
                break;
        }
    }

    private TaskListener regionListerner = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                // regionid r maps to gsPrefArray[r-1]: "13" selects gsPrefArray[12] and position
                // 12, while "0" or an empty value keeps the current selection.
                String regionid = result.getString("regionid");
                if (!StringUtils.isEmpty(regionid)) {
                    if (Integer.valueOf(regionid) >= 1) {
                        input_region.setText(gsPrefArray[Integer.parseInt(regionid) - 1]);
                        gsPrefPosition = Integer.parseInt(regionid) - 1;
                    }
                }

            } catch (JSONException e) {
                // A missing regionid key only logs the error and keeps the default selection.
                e.printStackTrace();
            }
        }
    };

}
