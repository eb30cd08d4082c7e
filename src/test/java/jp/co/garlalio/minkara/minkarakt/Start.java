package jp.co.garlalio.minkara.minkarakt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import jp.co.garlalio.minkara.imageeditor.activity.ImageEditActivity;
import jp.co.garlalio.minkara.imageeditor.activity.NumberPlateEditActivity;
import jp.co.garlalio.minkara.imageeditor.view.BaseEditView;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command (README "Start"): {@code mvn -B test -Dtest=Start [-Dstart.login=<mail>:<password>] [-Dstart.url=<url>]}.
 * Starts the local server and runs the app from its launcher activity through the real App, as a
 * device would, following the activities it starts; prints the screen it ends on and saves
 * target/start/screen.png. With start.login=mail:password a member of the server's data logs in
 * after the first run and the app starts again; with start.url, it then opens that URL as a VIEW
 * intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    /** Background work of Rx schedulers and AsyncTasks that is handed on or running. */
    private static final AtomicInteger busy = new AtomicInteger();
    /** The threads of Rx's io and computation work, and the one of its single work. */
    private static final ExecutorService RX_POOL = Executors.newCachedThreadPool(Start::daemon), RX_SINGLE = Executors.newSingleThreadExecutor(Start::daemon);

    /** The app's activities, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request codes of the activities started for a result, and the activity each result goes back to. */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> callers = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, Integer> startedFor = new HashMap<>();
    public final Application app = RuntimeEnvironment.getApplication();
    /** The services the app started that have not stopped, and how the device reports each as running. */
    private final Map<ServiceController<? extends Service>, ActivityManager.RunningServiceInfo> running = new LinkedHashMap<>();

    @Test
    public void start() throws Exception {
        Activity top = launch(System.getProperty("start.login", ""));
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            top = open(url);
        }
        System.out.println(describe(top));
        File png = new File("target/start/screen.png");
        screenshot(top, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Starts the server and the app's launcher activity; returns the activity it ends on. With a
     * login ("mail:password"), the member then logs in through the app's login call, the app is
     * closed and started again, as on a device where it ran before.
     */
    public Activity launch(String login) throws Exception {
        StubServer.start();
        // the device's storage: mounted, with 2 GB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // (the app keeps the folders of its first run in this JVM, which an earlier test's run may have
        // left deleted: they are made again)
        for (File dir : new File[]{app.getCacheDir(), app.getFilesDir(), ExtFile.INSTANCE.getAppCacheFolder(), ExtFile.INSTANCE.getAppSpecificFolder()}) {
            dir.mkdirs();
            ShadowStatFs.registerStats(dir, 1 << 20, 1 << 19, 1 << 19);
        }
        // Robolectric's native graphics look up their NIO buffer classes on first use and abort the
        // JVM if that lookup fails; a first use on an image loader's thread, as a load is cancelled,
        // can fail, so it is made here on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // the manifest's content providers, which a device creates with the app
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            busy.incrementAndGet();
            try {
                task.run();
            } finally {
                busy.decrementAndGet();
            }
        });
        // Rx's io, computation and single work runs on threads that count each task from when it is
        // handed on, so that settle() sees one that has not started yet (delayed work is handed on
        // when it is due; a task disposed while it runs is interrupted, as on Rx's own schedulers)
        Scheduler pool = Schedulers.from(counted(RX_POOL), true), single = Schedulers.from(counted(RX_SINGLE), true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> pool);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> pool);
        RxJavaPlugins.setSingleSchedulerHandler(scheduler -> single);
        // AsyncTasks run one after another on the serial executor, as they do by default, and are
        // counted from when they are handed on, so that settle() sees one that has not started yet
        ShadowPausedAsyncTask.overrideExecutor(counted(AsyncTask.SERIAL_EXECUTOR));
        Activity top = run(main());
        if (!login.isEmpty()) {
            login(login);
            top = restart();
        }
        return top;
    }

    /** Runs each task on the threads, counted in busy from when it is handed on until it has run. */
    private static Executor counted(Executor threads) {
        return task -> {
            busy.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    busy.decrementAndGet();
                }
            });
        };
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "rx");
        thread.setDaemon(true);
        return thread;
    }

    /** A member of the server's data ("mail:password") logs in through the app's login call. */
    public void login(String login) {
        String[] idPassword = login.split(":", 2);
        new BaseTask(app, WebAPIUtils.getLoginPara(app, idPassword[0], idPassword[1]), null).execute(SystemState.URL_ID_API + "auth.aspx");
        settle();
    }

    /** Closes the app's activities and starts it again from its launcher. */
    public Activity restart() throws Exception {
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        dropFinished();
        return run(main());
    }

    private Intent main() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    }

    /**
     * Opens a URL as a VIEW intent: in the app's activity whose filter takes it, otherwise through
     * the app's link handling from the top activity, as a link tapped in the app.
     */
    public Activity open(String url) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        if (resolve(view)) {
            return run(view);
        }
        URLUtils.startContentDetailWithUrl(top(), url, false, 0);
        return follow();
    }

    /** Starts an activity and follows what it starts until the app is idle. */
    public Activity run(Intent intent) throws Exception {
        if (!resolve(intent)) throw new IllegalArgumentException("no activity of the app takes " + intent);
        start(intent);
        return follow();
    }

    public Activity follow() throws Exception {
        for (int i = 0; i < 20; i++) {
            settle();
            boolean services = runServices();
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
            if (!stack.isEmpty()) {
                for (ShadowActivity.IntentForResult r; (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                    requestCodes.put(r.intent, r.requestCode);
                }
            }
            boolean finishing = stack.stream().anyMatch(c -> c.get().isFinishing());
            dropFinished();
            if (started.isEmpty() && !services && !finishing) break;
            for (Intent next : started) {
                if (resolve(next)) start(next);
                else System.out.println("leaves the app: " + next);
            }
        }
        dropFinished();
        return top();
    }

    /**
     * Runs the services the app started, as the system would, and reports each as running
     * (ActivityManager.getRunningServices) until it stops itself, when it is destroyed; whether any
     * were started.
     */
    private boolean runServices() throws Exception {
        boolean any = false;
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(s.getComponent().getClassName()).asSubclass(Service.class);
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = s.getComponent();
            running.put(Robolectric.buildService(type, s).create().startCommand(0, 1), info);
            any = true;
        }
        running.keySet().removeIf(c -> {
            if (!shadowOf(c.get()).isStoppedBySelf()) return false;
            c.destroy();
            return true;
        });
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(new ArrayList<>(running.values()));
        return any;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Whether the intent names, or its filters route it to, one of the app's activities (which it then names). */
    private boolean resolve(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getPackageName().equals(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) return false;
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return true;
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // a singleTop activity in front gets the intent (onNewIntent), as on a device
        if (below != null && !below.get().isFinishing() && below.get().getClass() == type
                && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            below.newIntent(new Intent(intent));
            return;
        }
        if (below != null && !below.get().isFinishing()) below.pause();
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, new Intent(intent)); // each activity gets its own copy of the intent, as on a device
        Integer requestCode = requestCodes.remove(intent);
        if (below != null && requestCode != null && requestCode >= 0) {
            callers.put(started, below);
            startedFor.put(started, requestCode);
        }
        stack.add(started.setup());
        if (below != null && !below.get().isFinishing()) below.stop();
    }

    /**
     * Destroys the activities that finished, handing each one's result to the activity that
     * started it for a result; the one then on top comes back.
     */
    private void dropFinished() {
        boolean topGone = false;
        List<Runnable> results = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                if (i == stack.size() - 1) {
                    topGone = true;
                    c.pause().stop();
                }
                // an activity started for a result hands it to the one that started it
                ActivityController<? extends Activity> caller = callers.remove(c);
                if (caller != null && stack.contains(caller)) {
                    int requestCode = startedFor.remove(c), resultCode = shadowOf(c.get()).getResultCode();
                    Intent data = shadowOf(c.get()).getResultIntent();
                    results.add(0, () -> {
                        if (!caller.get().isDestroyed()) shadowOf(caller.get()).callOnActivityResult(requestCode, resultCode, data);
                    });
                }
                c.destroy();
                stack.remove(i);
            }
        }
        if (!topGone || stack.isEmpty()) results.forEach(Runnable::run);
        if (topGone && !stack.isEmpty()) {
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1).restart();
            results.forEach(Runnable::run);
            back.resume();
            settle();
        }
    }

    /**
     * Runs the main looper (advancing its clock) until the background work of the app (Rx
     * schedulers, AsyncTasks) has ended and nothing is due on the main thread.
     */
    public static void settle() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean working = busy.get() > 0 || tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = working ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity, its fragments, and the texts shown on screen. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append("fragment: ").append(f.getClass().getName()).append('\n');
            }
        }
        for (String text : texts(activity)) out.append("  ").append(text).append('\n');
        return out.toString();
    }

    /** The texts of the TextViews shown on the activity's screen, in view-tree order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Taps the middle of the shown view whose text is the given one, as a finger would (touch down
     * and up there, on whatever view lies on top), and lets the app act on it. Returns false if no
     * such text is shown.
     */
    public static boolean tap(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        View found = find(decor, text);
        if (found == null) return false;
        int[] at = new int[2];
        found.getLocationInWindow(at);
        float x = at[0] + found.getWidth() / 2f;
        float y = at[1] + found.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(down);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
        return true;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The first shown view of that type at or under the given one, depth first. */
    public static <T extends View> T shown(View view, Class<T> type) {
        return find(view, type, true);
    }

    /** The first view of that type at or under the given one, depth first, shown or not. */
    public static <T extends View> T first(View view, Class<T> type) {
        return find(view, type, false);
    }

    private static <T extends View> T find(View view, Class<T> type, boolean shownOnly) {
        if (shownOnly && !view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, shownOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands a finished activity's result to the activity that started it for that result, as the system does. */
    public static void deliverResult(Activity finished, Activity caller) {
        Intent request = new Intent(finished.getIntent()).setComponent(new ComponentName(finished, finished.getClass()));
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Taps the item at the index of the list in the dialog shown last (an item list of an AlertDialog). */
    public static void chooseInDialog(int index) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                : ((androidx.appcompat.app.AlertDialog) d).getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, list.getAdapter().getItemId(index));
        settle();
    }

    /** Taps the view of that id (a post's menu button) and, in the item list of the dialog it shows, the item of that text. */
    public static void chooseInMenu(Activity activity, int button, String item) {
        activity.findViewById(button).performClick();
        settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListAdapter items = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView().getAdapter()
                : ((androidx.appcompat.app.AlertDialog) d).getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItem(i)))) {
                chooseInDialog(i);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the menu");
    }

    /** A picture of that size saved as a PNG in the app's files folder, for the gallery to hand over. */
    public File photo(String name, int width, int height) throws Exception {
        File photo = new File(app.getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /**
     * Hands the photo to the activity as the device's gallery picker's result, then goes through the
     * image editor the app opens on it; returns the activity it goes back to.
     */
    public Activity pickPhoto(Activity picker, File photo) throws Exception {
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        return editPhoto();
    }

    /**
     * Goes through the image editor the app opened on a photo (the number-plate step once the photo
     * is loaded, then the edit screen's Done); returns the activity it goes back to.
     */
    public Activity editPhoto() throws Exception {
        Activity plate = follow();
        if (!(plate instanceof NumberPlateEditActivity)) throw new AssertionError(describe(plate));
        BaseEditView plateView = plate.findViewById(jp.co.garlalio.minkara.imageeditor.R.id.number_plate_edit_view);
        for (int i = 0; i < 100 && plateView.getBitmap() == null; i++) {
            Thread.sleep(50);
            settle();
        }
        ((View) plate.findViewById(jp.co.garlalio.minkara.imageeditor.R.id.next).getParent()).performClick();
        Activity edit = follow();
        if (!(edit instanceof ImageEditActivity)) throw new AssertionError(describe(edit));
        edit.findViewById(jp.co.garlalio.minkara.imageeditor.R.id.complete).performClick();
        return follow();
    }
}
