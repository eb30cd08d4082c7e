/*
 * Runs the update check behind ForceUpdate: it fetches the update list and the area type through a
 * Fetcher over a NetworkDataSource, then picks the first entry whose shouldUpdate accepts the
 * user's version, the current clock time and an optional custom checker. shouldUpdateSync does
 * this on the calling thread and signals "no update" by throwing a NO_MATCH exception that carries
 * the area type. shouldUpdate runs the same check on a new thread and delivers the result through
 * an executor that posts to the main looper. The clock is shared state, guarded by a lock so it
 * can be swapped while a check is in progress. The logger is global, held in LoggerProvider rather
 * than per client.
 */
package jp.co.weltalin.android.forceupdate;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.Executor;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.infra.DataSource;
import jp.co.weltalin.android.forceupdate.infra.Fetcher;
import jp.co.weltalin.android.forceupdate.infra.NetworkDataSource;
import jp.co.weltalin.android.forceupdate.infra.UpdateListParser;
import jp.co.weltalin.android.forceupdate.logger.DummyLogger;
import jp.co.weltalin.android.forceupdate.logger.Logger;
import jp.co.weltalin.android.forceupdate.logger.LoggerProvider;
import jp.co.weltalin.android.forceupdate.view.ForceUpdateDialog;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo.CustomChecker;
import jp.co.weltalin.android.forceupdate.vo.UserVersion;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

class ForceUpdateClient {
    /**
     * Shared by openDialog and dismissPrevDialog, so the previous dialog can be found by this tag.
     */
    final static String DIALOG_TAG = "jp.co.weltalin.android.forceupdate.ForceUpdate.dialog";
    /**
     * Each fetch gives the parsed update list together with the area type reported for the
     * response.
     */
    private final Fetcher<Pair<String, AreaType>, Pair<List<UpdateInfo>,AreaType>> fetcher;
    /**
     * Overwritten by every synchronous check, set to null when nothing matches or unchanged when
     * the fetch throws.
     */
    UpdateInfo priorUpdate = null;
    private UserVersion userVersion;
    private Clock clock;
    private final Executor executor;
    /**
     * Static, so it is shared by all client instances, not per client.
     */
    private static final Object lock = new Object();

    @VisibleForTesting
    ForceUpdateClient(Fetcher<Pair<String, AreaType>, Pair<List<UpdateInfo>, AreaType>> fetcher,
                      UserVersion userVersion, Logger logger,
                      Clock clock, Executor executor) {
        this.fetcher = fetcher;
        this.userVersion = userVersion;
        // The logger is set globally in LoggerProvider, so building any client changes logging for
        // all code that uses the provider.
        LoggerProvider.setLogger(logger);
        this.clock = clock;
        this.executor = executor;
    }

    ForceUpdateClient(Context context, @NonNull Configuration configuration) {
        // Passes a DummyLogger; ForceUpdate.setupClient installs the configured logger right after
        // construction.
        this(new NetworkDataSource(configuration.getOkHttpClient(), configuration.getRequest(), configuration.getAreaChecker()), context, new DummyLogger());
    }

    private ForceUpdateClient(DataSource<Pair<String, AreaType>> dataSource, Context context, Logger logger) {
        // Production defaults: the system clock, and an executor that delivers listener callbacks
        // on the main thread.
        this(new Fetcher<>(dataSource, new UpdateListParser()), new UserVersion(context), logger, new RealClock(), new UiThreadExecutor());
    }

    void setLogger(Logger logger) {
        if (logger == null) {
            LoggerProvider.setLogger(new DummyLogger());
        } else {
            LoggerProvider.setLogger(logger);
        }
    }

    void dismissPrevDialog(@NonNull FragmentManager fm) {
        final Fragment dialog = fm.findFragmentByTag(DIALOG_TAG);
        if (dialog instanceof DialogFragment) {
            final DialogFragment prev = (DialogFragment) dialog;
            final Dialog prevDialog = prev.getDialog();
            // Only a dialog that is currently showing is dismissed; a matching fragment with no
            // dialog, or a hidden one, is left alone.
            if (prevDialog != null && prevDialog.isShowing()) {
                prev.dismiss();
            }
        }
    }

    @WorkerThread
    Pair<List<UpdateInfo>,AreaType> fetchUpdates() throws ForceUpdateException {
        return fetcher.fetchResource();
    }

    @Nullable
    UpdateInfo checkCondition(@NonNull List<UpdateInfo> updateConditions,
                              @Nullable CustomChecker checker) {
        // Holding the lock keeps setClock from swapping the clock during a scan. The clock is
        // still read again for each entry, so later entries may see a slightly later time.
        synchronized (lock) {
            // List order decides: the first entry that accepts wins, and later entries are not
            // checked.
            for (final UpdateInfo currentList : updateConditions) {
                if (currentList.shouldUpdate(userVersion, clock.getCurrentTimeMillis(), checker)) {
                    return currentList;
                }
            }
        }
        return null;
    }

    @WorkerThread
    @Nullable
    UpdateInfo shouldUpdateSync(@Nullable CustomChecker checker) throws ForceUpdateException {
        // A pending version error is thrown before any network request is made.
        if(userVersion.hasError()) {
           throw userVersion.getPendingException();
        }
        final Pair<List<UpdateInfo>,AreaType> sources = fetchUpdates();
        final List<UpdateInfo> updateConditions = sources.first;
        final AreaType areaType = sources.second;
        // A null list is treated like an empty one and ends in NO_MATCH.
        if(updateConditions != null) {
            final UpdateInfo update = checkCondition(updateConditions, checker);
            priorUpdate = update;
            if(update != null) {
                return update;
            }
        }
        // Example: the list has no accepted entry and area type GDPR, so this throws NO_MATCH
        // carrying GDPR, which ForceUpdate.fetchSync rethrows instead of returning null.
        throw ForceUpdateException.areaType(areaType, ForceUpdateException.nomatch());
    }

    @UiThread
    void shouldUpdate(@NonNull ForceUpdateListener listener, @Nullable CustomChecker checker) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                shouldUpdateInternal(listener, checker);
            }
        };
        // Each call starts a new thread with no pooling, so overlapping calls run side by side.
        new Thread(r).start();
    }

    /**
     * this for testing
     */
    @VisibleForTesting
    void setClock(Clock clock) {
        synchronized (lock) {
            this.clock = clock;
        }
    }

    @WorkerThread
    void shouldUpdateInternal(@NonNull ForceUpdateListener listener, @Nullable CustomChecker checker) {
        final Logger logger = LoggerProvider.provide();
        try {
            success(listener, shouldUpdateSync(checker));
        } catch (ForceUpdateException e){
            // A no-match is expected and logged at debug level; every other ForceUpdateException
            // is logged as an error. Both are sent to onFailure.
            if(e.getCode() == ForceUpdateException.Code.NO_MATCH) {
                logger.d("該当するアップデートはありませんでした");
            } else {
                logger.e("アップデート情報の確認に失敗しました", e);
            }
            fail(listener, e);
        } catch (Exception e) {
            logger.e("例外が発生しました", e);
            // Unexpected exceptions still reach the listener, wrapped with area type UNKNOWN, so
            // the listener always receives exactly one callback.
            fail(listener, ForceUpdateException.areaType(AreaType.UNKNOWN, ForceUpdateException.unknown(e)));
        }
    }

    /**
     * call onSuccess through the executor.
     */
    private void success(@NonNull final ForceUpdateListener listener, @NonNull final UpdateInfo info) {
        // The callback runs later on the executor's thread, the main looper in production, not on
        // the worker thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(info);
            }
        });
    }

    /**
     * call onFailure through the executor.
     */
    private void fail(@NonNull final ForceUpdateListener listener, @NonNull final ForceUpdateException e) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }

    /**
     * アップデートダイアログを表示します。
     *
     * @param fm           FragmentManager
     * @param update アップデート情報
     */
    @MainThread
    void openDialog(@NonNull FragmentManager fm, @NonNull UpdateInfo update) {
        ForceUpdateDialog
                .newInstance(update)
                .show(fm, DIALOG_TAG);
    }


    private static class UiThreadExecutor implements Executor {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        UiThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            // Handler posts run in order on the main thread after the current message finishes.
            mHandler.post(command);
        }
    }

    static class RealClock implements Clock {
        @Override
        public long getCurrentTimeMillis() {
            // Wall-clock time in epoch milliseconds, so it changes if the device clock is changed.
            return System.currentTimeMillis();
        }
    }

}
