/*
 * Looks up the device advertising ID through Google Play services. Lookup failures are logged and
 * swallowed, so the caller gets an empty string instead of an exception.
 */
package jp.co.weltalin.customlogpv.lib;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * CustomLogPV SDK<br/>
 * play-servicesが必須となります。
 */
public class PlayServices {

    /**
     * 広告IDを返却する<br/>
     * 取得できなかった場合は空文字を返却する<br/>
     *
     * @param context Context
     * @return 広告ID
     */
    public static String getAdvertisingId(Context context) {
        String resId = "";
        AdvertisingIdClient.Info idInfo = null;
        try {
            // Uses the application context. The Play services call blocks, so it is not meant to
            // run on the main thread.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch (RuntimeException t) {
            // Each caught failure, including any RuntimeException, is logged by class name only
            // and leaves idInfo null, so resId stays empty.
            PvLibLog.warn("Can't get Advertising ID by " + t.getClass().getName());
        } catch (GooglePlayServicesRepairableException t) {
            PvLibLog.warn("Can't get Advertising ID by " + t.getClass().getName());
        } catch (IOException t) {
            PvLibLog.warn("Can't get Advertising ID by " + t.getClass().getName());
        } catch (GooglePlayServicesNotAvailableException t) {
            PvLibLog.warn("Can't get Advertising ID by " + t.getClass().getName());
        }
        if (idInfo != null) {
            resId = idInfo.getId();
        }
        // Logs the resolved ID, or the empty string, at debug level.
        PvLibLog.debug("Advertising ID is " + resId);
        return resId;
    }
}
