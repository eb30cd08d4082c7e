package jp.co.weltalin.android.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 他アプリのSharedCookieServiceを順に呼び出し、ログイン情報を取得するActivity.
 **/
public class SharedCookieClient extends Activity {
  /** クッキー情報 */
  private CookieInfo cookieInfo = null;

  /** 他アプリのパッケージ情報 */
  private List<ApplicationInfo> targetApps;

  private int launchCount = 0;
  private long startTime;

  /** {@inheritDoc} */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AdLog.log(Log.DEBUG, "[SCClient] onCreate");

    // 対象となるアプリを取得
    Intent intent = getIntent();
    targetApps = (ArrayList<ApplicationInfo>) intent.getSerializableExtra("yAppliList");
    startTime = intent.getLongExtra("startTime", 0);

    // Intent start
    if (!startNextIntent()) {
      AdLog.log(Log.DEBUG, "[SCClient] 対象アプリなし size="
          + (targetApps != null ? targetApps.size() : 0));
      SharedCookieManager.markIdle();
      finish();
    }
  }

  /** {@inheritDoc} */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    AdLog.log(Log.DEBUG, "[SCClient] onActivityResult");

    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        cookieInfo = parseResultIntent(intent);
        if (shouldUpdateLogin(cookieInfo)) {
          AdLog.log(Log.DEBUG, "[SCClient] " + "isUpdateLoginInfo: true");
          syncCookies();
          finish();
          return;
        }
      } else {
        AdLog.log(Log.WARN, "[SCClient] RESULT failed: " + "resultCode=" + resultCode);
      }
    } else {
      AdLog.log(Log.DEBUG, "[SCClient] Invalid requestCode: requestCode=" + requestCode);
    }

    if (!startNextIntent()) {
      SharedCookieManager.markIdle();
      finish();
    }
  }

  private void syncCookies() {
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
          AdUtils2.saveCookies(
              cookieInfo.getLoginAppId(), cookieInfo.getWssid(),
              cookieInfo.getEcookie(), SharedCookieClient.this.getApplicationContext());
          logCookieSuccess(cookieInfo);
          SharedCookieManager.markIdle();
      }
    });

    thread.start();
  }

  /** {@inheritDoc} */
  @Override
  public void finish() {
    AdLog.log(Log.DEBUG, "[SCClient] Finished:(" + (System.currentTimeMillis() - startTime) + "ms)"
        + " count=" + launchCount + ", size=" + (targetApps != null ? targetApps.size() : 0)
        + ", isLoginInfo=" + AdUtils2.isLoginInfo());
    super.finish();
  }

  /**
   * 次のIntentを起動する
   *
   * @return 起動できた場合、true起動できなかった場合はfalse
   */
  private boolean startNextIntent() {
    AdLog.log(Log.DEBUG, "[SCClient] startNextIntent: count=" + launchCount + ", list.size="
        + (targetApps != null ? targetApps.size() : 0));

    if (targetApps == null || launchCount >= targetApps.size()) {
      AdLog.log(Log.DEBUG, "[SCClient] END");
      return false;
    }

    while (launchCount < targetApps.size()) {
      try {
        ApplicationInfo app = targetApps.get(launchCount);

        if (app == null) {
          continue;
        }

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SYNC");
        intent.setClassName(app.packageName, "jp.co.weltalin.android.ads.SharedCookieService");
        startActivityForResult(intent, 100);

        AdLog.log(Log.DEBUG, "[SCClient] startActivityForResult: " + app.packageName);

        return true;
      } catch (ActivityNotFoundException exception) {
        AdLog.log(Log.DEBUG, "[SCClient] ActivityNotFoundException: " + exception.getMessage());
      } catch (Exception e) {
        AdLog.log(Log.DEBUG, "[SCClient] Exception: " + e.getMessage());
      } finally {
        launchCount++;
      }
    }

    AdLog.log(Log.DEBUG, "[SCClient] END");
    return false;
  }

  private boolean shouldUpdateLogin(CookieInfo cookieInfo) {
    if (AdLog.isNullOrEmpty(cookieInfo.getLoginAppId())
      || AdLog.isNullOrEmpty(cookieInfo.getWssid())
      || AdLog.isNullOrEmpty(cookieInfo.getEcookie())) {
      AdLog.log(Log.DEBUG, "[SCClient] Cookie is null: " + cookieInfo);
      return false;
    }

    final boolean isUpdateLoginInfo = !AdUtils2.isLoginInfo();
    if (!isUpdateLoginInfo) {
      AdLog.log(Log.DEBUG, "[SCClient] No Update: " + cookieInfo);
    }

    return isUpdateLoginInfo;
  }

  /**
   * Intentのクライアント情報を{@link CookieInfo}にセットし、返却する
   *
   * @param intent Intent
   * @return {@link CookieInfo}
   */
  private CookieInfo parseResultIntent(Intent intent) {
    CookieInfo cookieInfo = new CookieInfo();

    if (intent == null) {
      return cookieInfo;
    }

    cookieInfo.setLoginAppId(intent.getStringExtra("loginAppid"));
    cookieInfo.setWssid(intent.getStringExtra("wssid"));
    cookieInfo.setEcookie(intent.getStringExtra("ecookie"));
    cookieInfo.setPackageName(intent.getStringExtra("packageName"));

    return cookieInfo;
  }

  private void logCookieSuccess(CookieInfo cookieInfo) {
    // クッキーの値はログに出さない
    AdLog.log(Log.DEBUG,"[SCClient] SUCCESS :"
        + " packageName=" + cookieInfo.getPackageName());
  }
}
