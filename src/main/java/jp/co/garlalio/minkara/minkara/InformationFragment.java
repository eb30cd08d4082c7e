package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;

import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;

/**
 * 設定画面
 */
public class InformationFragment extends BaseFragment {

    @Override
    public String getTitle() {
        return getMyString(R.string.title_InformationFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_InformationFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        preCreateView();

        // Reuses the view from an earlier call, so the version lookup and listener setup run only
        // once.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, group, bundle);

        setContentView(R.layout.information);

        //ボタン系設定
        setOnClickListeners();

        // バージョン
        try {
            // On NameNotFoundException the trace is only printed and the version text keeps its
            // layout value.
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            // The information_version string is formatted with the package's versionName.
            findViewById(R.id.information_txt_version, TextView.class)
                    .setText(getMyString(R.string.information_version, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // GoogleAnalytics設定
        gaShowSetting();

        // DevTool 設定
        firebaseInstallationIdSetting();

        return baseView;
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.information_btn_logo);
        setClickListener(R.id.information_copyright_link);
        setClickListener(R.id.information_txt_privacy_policy);
        setClickListener(R.id.information_txt_policy);
        setClickListener(R.id.information_txt_inquiry);
        setClickListener(R.id.information_txt_privacy_center);
    }

    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.information_btn_logo:
                Uri uri = Uri.parse(getMyString(R.string.url_minkara));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.information_txt_policy:   // 利用規約
                BaseFragment fragment = new TermsFlagment();
                final Bundle args = new Bundle();
                // The terms screen is opened with KEY_SHOW_ACCEPT_BUTTON set to true.
                args.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
                fragment.setArguments(args);
                pushFragment(this, fragment);
                break;
            case R.id.information_copyright_link:   // 著作権
                pushFragment(this, new CopyRightFragment());
                break;
            case R.id.information_txt_inquiry:  // お問い合わせ
                // The help address is URL_HOME plus a fixed path and query, so it follows
                // whichever host SystemState holds.
                Uri uri_info = Uri.parse(SystemState.URL_HOME + "smart/help/45/?app=minkara&device=android");
                startActivity(new Intent(Intent.ACTION_VIEW, uri_info));
                break;
            case R.id.information_txt_privacy_center:  // プライバシーセンター
                // These two entries open fixed external pages in a browser rather than opening
                // in-app fragments.
                Uri privacyCenterUri = Uri.parse("https://privacy.lycorp.co.jp/ja/");
                startActivity(new Intent(Intent.ACTION_VIEW, privacyCenterUri));
                break;
            case R.id.information_txt_privacy_policy:  // プライバシーポリシー
                Uri privacyPolicyUri = Uri.parse("https://www.lycorp.co.jp/ja/company/privacypolicy/");
                startActivity(new Intent(Intent.ACTION_VIEW, privacyPolicyUri));
                break;
        }
    }

    // firebase 設置
    private void firebaseInstallationIdSetting() {
    }

    /**
     * サポートされているABIの一覧を返す
     */
    public static List<String> getSupportedABIs() {
            // Arrays.asList wraps the array in a fixed-size list, so add or remove throws
            // UnsupportedOperationException; the order follows Build.SUPPORTED_ABIS.
            return Arrays.asList(Build.SUPPORTED_ABIS);
    }

    /**
     * Google Analytics設定変更をSystemStateへ通知
     * @param v
     * @param isChecked
     */
    private static void updateShowGAScreen(CompoundButton v, boolean isChecked) {
        SystemState.showGAScreen = isChecked;
    }

    /**
     * Google Analytics設定変更をSystemStateへ通知
     * @param v
     * @param isChecked
     */
    private static void updateShowGAEvent(CompoundButton v, boolean isChecked) {
        SystemState.showGAEvent = isChecked;
    }

    /*
     * サーバーURL設定　設定変更ダイアログ
     */
    private void showDebugDomainDialog(String[] switchDomainArr, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.api_url_domain, (di, position) -> {
            String value = switchDomainArr[position];
            PrefUtils.setDebugDomain(getMyActivity(), value);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 1000);
        });
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    // Firebase installation IDを表示
    private void showFirebaseInstallationId(TextView textView, Task task) {
        final String id = ((String) task.getResult()).split(":")[0];
        textView.setText(getString(R.string.information_firebase_installation_id, id));
    }

    /*
     * Google Analytics設定
     */
    private void gaShowSetting() {
    }
}
