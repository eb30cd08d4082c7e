package jp.co.weltalin.android.forceupdate.infra;

import androidx.annotation.NonNull;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;

/**
 * Converts fetched data into its result form. Invalid input must be reported as a
 * ForceUpdateException.
 */
public interface Parser<I, O>  {
    O parse(@NonNull I data) throws ForceUpdateException;
}
