package com.fentazo.yunjianart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Drives the app as a user would under Robolectric: starts activities the way the app starts them, waits, reads the screen. */
public final class AppDriver {
    private static BackendServer sServer;
    private static boolean sStopped;
    /** The app's requests on the way: the tasks it has handed to RxJava's io threads (NetManager's) and not yet run to their end. */
    private static final java.util.concurrent.atomic.AtomicInteger sRequests = new java.util.concurrent.atomic.AtomicInteger();

    static {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(io -> new io.reactivex.Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                        sRequests.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                sRequests.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    private AppDriver() {
    }

    /** The backend replacement of this test JVM's sandbox, started once on a free port. */
    public static BackendServer backend() {
        if (sServer == null) {
            try {
                sServer = new BackendServer(0, new java.io.File("stubs/server/data"));
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            sServer.start();
        }
        return sServer;
    }

    /** Stops the backend replacement; restartBackend() brings it back on the same port. */
    public static void stopBackend() throws IOException {
        backend().stop();
        sStopped = true;
    }

    /**
     * Lets the app's requests still on the way (a previous test's too) be answered and their answers
     * handled, so that none reaches a later store or a later start of the app.
     */
    public static void finishRequests() {
        waitUntil("the app's requests on the way", () -> sRequests.get() == 0, 60000);
        idle();
    }

    /** Starts the backend replacement again from its seeded data, for tests that change its data. */
    public static void freshBackend() throws IOException {
        finishRequests();
        stopBackend();
        restartBackend();
    }

    public static void restartBackend() throws IOException {
        sStopped = false;
        int port = sServer.port();
        sServer = new BackendServer(port, new java.io.File("stubs/server/data"));
        sServer.start();
    }

    /** Fragments the app keeps as static singletons for the life of its process. */
    private static final String[] SINGLETON_FRAGMENTS = {"HomePageFragment", "ToolFragment", "LiteratureFragment",
            "StandardBooksFragment", "MyFragment", "my.login.LoginFragment", "my.login.CheckingCodeFragment",
            "my.login.RegisterFragment", "my.login.ResetPswFragment", "my.login.BaLiuCodeFragment", "my.login.BaLiuSearchFragment"};

    /**
     * Each start of the app on a device is a new process (MainActivity's double back ends it with
     * System.exit), but tests share one: this forgets the singletons a previous start left
     * (the tab fragments, the tab last shown, the classics list's tab, the costume list's query and rows, and the disk cache
     * bound to an earlier test's cache folder).
     */
    public static void newProcess() {
        finishRequests();
        try {
            java.lang.reflect.Field cache = com.fentazo.yunjianart.utils.ACache.class.getDeclaredField("sInstance");
            cache.setAccessible(true);
            cache.set(null, null);
            java.lang.reflect.Field tab = com.fentazo.yunjianart.activity.MainActivity.class.getDeclaredField("recordPosition");
            tab.setAccessible(true);
            tab.setInt(null, 0);
            java.lang.reflect.Field booksTab = com.fentazo.yunjianart.adapter.RvBooksListAdapter.class.getDeclaredField("isHead");
            booksTab.setAccessible(true);
            booksTab.set(null, true);
            for (String name : new String[]{"mSettingMap", "mCostumeBeanList"}) {
                java.lang.reflect.Field field = com.fentazo.yunjianart.activity.homepage.CostumeActivity.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof java.util.Map) ((java.util.Map<?, ?>) value).clear();
                else ((java.util.Collection<?>) value).clear();
            }
            android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
            if (instrumentation != sWatched) {
                instrumentation.addMonitor(sStarts);
                sWatched = instrumentation;
            }
            sSent.clear();
            for (String name : SINGLETON_FRAGMENTS) {
                java.lang.reflect.Field field = Class.forName("com.fentazo.yunjianart.fragment." + name).getDeclaredField("sFragment");
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app from its launcher, pointed at the backend replacement, as a later start (agreement accepted) or a first one. */
    public static Activity launchToMain(boolean agreedBefore) throws IOException {
        newProcess();
        pointAppAt(backend().baseUrl());
        com.yiyatech.utils.SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", agreedBefore);
        Activity splash = start(launcherIntent());
        if (agreedBefore) {
            advance(Duration.ofSeconds(6));
        } else {
            click(find(splash, com.fentazo.yunjianart.R.id.tv_agree));
        }
        Activity main = followStarted(splash);
        // As a user sees it, the home tab has its start-up settings (the tool forms' help links) before a
        // tap: the forms read them from the cache when they open.
        if (!sStopped) {
            waitUntil("start-up settings", () -> com.fentazo.yunjianart.utils.ACache.get(main).getAsObject("noduleHelpList") != null, 10000);
        }
        return main;
    }

    /** Points the app at the given backend base URL through its stored server setting. */
    public static void pointAppAt(String baseUrl) {
        com.yiyatech.utils.SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "serverType", baseUrl);
    }

    /** The launcher intent of the installed app, as the home screen sends it. */
    public static Intent launcherIntent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        return intent;
    }

    private static android.app.Application sProvidersOf;

    /**
     * Creates the content providers the manifest declares, once for each Application, as a device
     * does when it starts the app's process (Robolectric creates none on its own).
     */
    private static void startProviders() throws ReflectiveOperationException, android.content.pm.PackageManager.NameNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (app == sProvidersOf) return;
        sProvidersOf = app;
        for (android.content.pm.ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class)).create(info);
        }
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            startProviders();
            Class<T> type = (Class<T>) Class.forName(intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each intent the app started, parcelled the moment it was started, as the system sends it. */
    private static final java.util.Map<Intent, Intent> sSent = new java.util.IdentityHashMap<>();
    private static android.app.Instrumentation sWatched;
    private static final android.app.Instrumentation.ActivityMonitor sStarts = new android.app.Instrumentation.ActivityMonitor() {
        @Override
        public android.app.Instrumentation.ActivityResult onStartActivity(Intent intent) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            try {
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                sSent.put(intent, Intent.CREATOR.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
            return null;
        }
    };

    /**
     * The activity the given one started last, started in turn; null if it started none. It gets the
     * intent as it was when started (screens that empty their extras' map right after starting the
     * next one don't reach it).
     */
    public static <T extends Activity> T followStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        Intent sent = sSent.remove(next);
        return start(sent != null ? sent : next);
    }

    /**
     * Logs a user in as the app's login screens do (the token and the member level in the app's
     * store), with an account made in the backend replacement by test code: rank 1 is a plain
     * account, 2 and 3 a paid one, which only tests may set up.
     */
    public static com.google.gson.JsonObject loginAs(String nickname, int rank) throws IOException {
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        synchronized (backend().store) {
            user.addProperty("userid", backend().store.newId());
            user.addProperty("nickname", nickname);
            user.addProperty("rank", rank);
            backend().store.array("users").add(user);
            backend().store.login(user);
        }
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.yiyatech.utils.SharedPrefrenceUtils.saveString(app, "唯一标识", user.get("token").getAsString());
        com.yiyatech.utils.SharedPrefrenceUtils.saveString(app, "会员等级", String.valueOf(rank));
        return user;
    }

    /** The screen the activity starts next, once it does (after the backend has answered). */
    public static <T extends Activity> T next(Activity from) {
        waitUntil("next screen", () -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        return followStarted(from);
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitUntil(text, () -> screenText(activity).contains(text), 10000);
    }

    /**
     * Waits for the text, then taps the row, tab or button that shows it (the first visible view with
     * that text, or the nearest view around it that takes taps).
     */
    public static void clickText(Activity activity, String text) {
        waitUntil(text, () -> findText(activity.getWindow().getDecorView(), text, false) != null, 10000);
        View view = findText(activity.getWindow().getDecorView(), text, false);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Taps the choice with the text in the dialog shown last (the first text view with it that a tap reaches). */
    public static void clickInDialog(String text) {
        View view = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, true);
        if (view == null) throw new AssertionError("no " + text + " to tap in the dialog");
        click(view);
    }

    /** Types the words into the screen's search field, presses the keyboard's search key and starts the screen it opens. */
    public static <T extends Activity> T searchFor(Activity screen, String words) {
        android.widget.EditText field = find(screen, com.fentazo.yunjianart.R.id.et_search);
        field.setText(words);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        return followStarted(screen);
    }

    /** Taps the row that shows the text and starts the screen it opens. */
    public static <T extends Activity> T openRow(Activity from, String text) {
        clickText(from, text);
        return followStarted(from);
    }

    /** The first visible text view showing the text, or with tappable, the view around such a one that takes its taps. */
    private static View findText(View view, String text, boolean tappable) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View tapped = view;
            while (tappable && !tapped.hasOnClickListeners() && tapped.getParent() instanceof View) tapped = (View) tapped.getParent();
            if (!tappable || tapped.hasOnClickListeners()) return tapped;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run on by the given time, running what falls due. */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Waits (polling the main looper) until the condition holds, or fails after the timeout. */
    public static void waitUntil(String what, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits until the app's requests have been answered and their answers handled: the backend has
     * answered none for a moment and the main looper is idle (a tab's opening requests, before a tap).
     */
    public static void settle() throws IOException {
        BackendServer server = backend();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            idle();
            if (server.inFlight.get() > 0) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /** Every text shown on the screen: the visible text views under the activity's window, in order. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Finds the visible view with the given id anywhere in the activity's window (popups included). */
    public static <V extends View> V find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Taps MainActivity's bottom tab at the position and lets its page show. */
    public static void selectTab(Activity main, int position) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.fentazo.yunjianart.R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    /**
     * Clicks the view as a user's tap would, a moment after the last one: the app ignores taps less
     * than 0.7 s apart by the wall clock (Utils.isMultiClick, which Robolectric leaves real), so the
     * last tap's time is moved back as if the user had paused, and the fake clock runs on as well.
     */
    public static void click(View view) {
        try {
            for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
                java.lang.reflect.Field last = com.fentazo.yunjianart.utils.Utils.class.getDeclaredField(name);
                last.setAccessible(true);
                last.setLong(null, System.currentTimeMillis() - 2500);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        advance(Duration.ofMillis(750));
        view.performClick();
        idle();
    }

    /** Lays the window out at a phone's size, so that lists and pagers show their rows. */
    public static void layOut(Activity activity) {
        layOut(activity, 1080, 1920);
    }

    /** Lays the window out at the given size, so that lists and pagers show their rows. */
    public static void layOut(Activity activity, int width, int height) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** Writes a PNG of the activity's window. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        layOut(activity, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
