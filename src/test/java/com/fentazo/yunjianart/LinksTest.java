/*
 * Robolectric tests on a fixed 411×891 dp screen that follow the app's ways out to other screens:
 * paging the home tab's article list and opening an article, the share menu on the fourth tab,
 * banner and pushed links, and links given to the app from outside at launch. launchWithLink
 * starts a fresh process through the splash screen. push hands a running MainActivity a new intent
 * and advances time by one second. tap and tapIn find a text by depth-first search through visible
 * views with viewWith, then click the nearest ancestor that has a click listener.
 */
package com.fentazo.yunjianart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.activity.literature.DetailsPalaceArchivesActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.fentazo.yunjianart.activity.my.MyNewsActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.activity.tool.BookDrawHomeActivity;
import com.fentazo.yunjianart.activity.tool.ConversionActivity;
import com.fentazo.yunjianart.activity.tool.InscriptionActivity;
import com.fentazo.yunjianart.activity.tool.OfficialPositionActivity;
import com.fentazo.yunjianart.activity.tool.PliceNameActivity;
import com.fentazo.yunjianart.activity.tool.PrintActivity;
import com.fentazo.yunjianart.activity.tool.TabooWordsActivity;
import com.fentazo.yunjianart.activity.tool.YearActivity;
import com.fentazo.yunjianart.adapter.RvArticalAdapter;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;

/** Links (banners, pushes, deep links, help), the home feed's articles and sharing the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LinksTest {

    @Test
    public void theHomeTabsArticlesPageOnPullUpAndOpenTheirPage() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        tap(main, "文章");
        // The list is picked by its adapter type, not by id, so it is the article list that gets
        // found inside the shared container.
        RecyclerView rv = viewWith(main.findViewById(R.id.fl_container),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof RvArticalAdapter);
        AppDriver.waitUntil("first page", () -> rv.getAdapter().getItemCount() == 10, 10000);
        AppDriver.waitForText(main, "怎样读一方印章");
        // Pulling the list up past its end asks for the second page.
        rv.scrollBy(0, 5000);
        // Eleven items means the second request added exactly one article to the first ten.
        AppDriver.waitUntil("second page", () -> rv.getAdapter().getItemCount() == 11, 10000);

        // Scrolling back to the top and idling lets the earlier row be laid out again before it is
        // looked up by its title.
        rv.scrollToPosition(0);
        AppDriver.idle();
        tap(main, "落款里的年号");
        Activity web = AppDriver.next(main);
        assertTrue(web instanceof ArticalWebViewActivity);
        // The expected address is built from the backend's base URL: a base ending in /api/
        // becomes the same prefix ending in /files/article3.html.
        String page = AppDriver.backend().baseUrl().replace("/api/", "/files/article3.html");
        assertEquals(page, web.getIntent().getStringExtra("文章详情"));
        android.webkit.WebView view = viewWith(web.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView);
        // The WebView's shadow records the last URL it was told to load, so the page was actually
        // requested.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // Fetches the same page straight from the backend; the "\\A" delimiter makes next() return
        // the whole stream as one token.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("款识中的年号与干支互相印证"));
        }
    }

    @Test
    public void theMyTabSharesTheAppsLinkOnAPlatformOrThroughTheSystem() throws Exception {
        // A first start: agreeing to the terms starts the sharing service.
        Activity main = AppDriver.launchToMain(false);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_fengxiang_yunjian));
        // The click opens the share menu as a dialog, which Robolectric records as the latest one.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        tapIn(menu.getWindow().getDecorView(), "微信");
        AppDriver.waitUntil("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        AppDriver.click(AppDriver.find(main, R.id.rl_fengxiang_yunjian));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更多");
        // getNextStartedActivity consumes the recorded start, and the chooser carries the real
        // send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://m.app.example", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannersPushedLinksAndHelpOpenTheirScreens() throws Exception {
        AppDriver.loginAs("链接读者", 1);
        Activity main = AppDriver.launchToMain(true);
        // The home banner's first picture links to the seal search.
        Banner banner = viewWith(main.findViewById(R.id.fl_container), v -> v instanceof Banner);
        // The banner's first child is its ViewPager; clicks go to the page views inside it.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Waits until the backend's two banner pictures are loaded into the pager.
        AppDriver.waitUntil("banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 10000);
        pager.setCurrentItem(0, false);
        AppDriver.idle();
        // The pager also keeps neighbouring pages attached, so only the child whose left edge
        // equals the current scroll position, which is the page on screen, is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) AppDriver.click(pager.getChildAt(i));
        }
        assertTrue(AppDriver.next(main) instanceof PrintActivity);

        // Links a push hands the running app, each opening its screen.
        Object[][] links = {
                {"cloudjane://tools/inscribes/search", InscriptionActivity.class},
                {"cloudjane://tools/taboos/search", TabooWordsActivity.class},
                {"cloudjane://tools/artists/search", BookDrawHomeActivity.class},
                {"cloudjane://tools/years/search", YearActivity.class},
                {"cloudjane://tools/places/search", PliceNameActivity.class},
                {"cloudjane://tools/officialpositions/search", OfficialPositionActivity.class},
                {"cloudjane://tools/ruler", ConversionActivity.class},
                {"cloudjane://my/about", MyAboutCloudJianActivity.class},
                {"cloudjane://vip/pay", VipActivity.class},
                {"cloudjane://my/message/list", MyNewsActivity.class},
                {"cloudjane://note/manage", NoteManagementActivity.class},
                {"https://www.example.com/exhibition.html", ArticalWebViewActivity.class}};
        // Each link is pushed and then checked: the opened screen is still alive, a web screen
        // carries the link itself in its extra, and any other screen shows some text.
        for (Object[] link : links) {
            push(main, (String) link[0]);
            Activity opened = AppDriver.next(main);
            assertEquals(link[0] + " opens", link[1], opened.getClass());
            assertTrue(link[0] + " shows", !opened.isFinishing() && (opened instanceof ArticalWebViewActivity
                    ? link[0].equals(opened.getIntent().getStringExtra("文章详情")) : AppDriver.screenText(opened).length() > 0));
        }
        // Links to a tab switch MainActivity's tabs.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Each pair holds a link and the tab index it must select; the index is stored as a string
        // and parsed.
        String[][] tabLinks = {{"cloudjane://tools/homePage", "1"}, {"cloudjane://ebook/homePage", "3"}, {"cloudjane://my/homePage", "0"}};
        for (String[] link : tabLinks) {
            push(main, link[0]);
            assertEquals(link[0], Integer.parseInt(link[1]), tabs.getSelectedTabPosition());
        }

        // A link to an archive series opens its search form, whose help opens the page the start-up settings name.
        push(main, "cloudjane://doc/archives/books?id=r1");
        Activity form = AppDriver.next(main);
        AppDriver.click(AppDriver.find(form, R.id.riv_right));
        Activity help = AppDriver.next(form);
        assertTrue(help instanceof ArticalWebViewActivity);
        assertEquals(AppDriver.backend().baseUrl().replace("/api/", "/files/docHelp.html?id=r1"), help.getIntent().getStringExtra("文章详情"));
    }

    @Test
    public void anUnknownAppLinkOpensNothing() throws Exception {
        // With an unknown link, no activity is started and the first tab stays selected.
        Activity main = launchWithLink("cloudjane://exhibition/list?id=3");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // A known one, opened the same way from outside, shows its record.
        Activity detail = AppDriver.next(launchWithLink("cloudjane://doc/archives/details?id=ar701"));
        assertTrue(detail instanceof DetailsPalaceArchivesActivity);
        AppDriver.waitForText(detail, "怡亲王交画珐琅碗一对");
    }

    /**
     * Opens the app from outside with a link (a browser's or another app's VIEW intent): the splash
     * screen hands it to MainActivity, which follows it a second after it shows.
     */
    public static Activity launchWithLink(String link) throws IOException {
        // A new process and a backend address come before the start, so the splash screen begins
        // from a clean state.
        AppDriver.newProcess();
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        // Stores this boolean in shared preferences before the splash screen starts.
        com.yiyatech.utils.SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", true);
        Activity splash = AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // Six seconds passes the splash screen's delay, so it has started MainActivity by the time
        // followStarted looks.
        AppDriver.advance(Duration.ofSeconds(6));
        Activity main = AppDriver.followStarted(splash);
        AppDriver.advance(Duration.ofSeconds(1));
        return main;
    }

    /** A push tapped while the app runs: the system hands MainActivity the push's intent. */
    public static void push(Activity main, String uri) {
        // The intent targets the running activity's own class, as a tapped push would; a null link
        // sends an integer message extra instead.
        Intent intent = new Intent(main, main.getClass());
        if (uri != null) intent.putExtra("uri", Uri.parse(uri));
        else intent.putExtra("message", 1001);
        // Delivers the intent to the running activity's onNewIntent without restarting it, and the
        // one-second advance lets any delayed handling run.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        AppDriver.advance(Duration.ofSeconds(1));
    }

    /** Taps the row, tab or button that shows the text (the nearest view around it that takes taps). */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** The same under a given view (a dialog's window, a page). */
    public static void tapIn(View root, String text) {
        // The test needs both the exact text and a tappable ancestor, so a matching label with no
        // listener above it is skipped and the search goes on.
        View view = viewWith(root, text(text).and(v -> tappable(v, root) != null));
        AppDriver.click(tappable(view, root));
    }

    private static View tappable(View view, View root) {
        while (!view.hasOnClickListeners() && view != root) view = (View) view.getParent();
        return view.hasOnClickListeners() ? view : null;
    }

    public static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim());
    }

    /** The first visible view under the given one that passes the test. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V viewWith(View view, Predicate<View> test) {
        // Views that are not VISIBLE are pruned together with their children, and a view is tested
        // before its children, so a matching parent wins over its descendants; the cast is
        // unchecked, so a wrong V type only fails where the caller uses the result.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (test.test(view)) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWith(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return (V) found;
            }
        }
        return null;
    }
}
