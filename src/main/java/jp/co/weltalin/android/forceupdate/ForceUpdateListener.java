/*
 * Callback pair through which ForceUpdateClient reports one asynchronous check: onSuccess with the
 * matched update, or onFailure with the cause, including no-match.
 */
package jp.co.weltalin.android.forceupdate;

import androidx.annotation.NonNull;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;

public interface ForceUpdateListener {
    void onSuccess(@NonNull final UpdateInfo info);
    void onFailure(@NonNull final ForceUpdateException e);
}
