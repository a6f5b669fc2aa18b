/*
 * Drives the classics features through AppDriver against the test backend: tab 3 of MainActivity,
 * the series screen, DetailsReadActivity, and the my-reading screen reached from tab 4. Most tests
 * log in with loginAs, launch to MainActivity and open rows by their text; reader instead builds a
 * book and starts DetailsReadActivity directly. waitForPage is the shared sync point: it advances
 * the clock until the page number, the closed dialog and the Glide-loaded picture all agree.
 * Results are read from screen text, toasts, drawable resource ids and the next started activity.
 */
package com.fentazo.yunjianart.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.books.DetailsClassicsActivity;
import com.fentazo.yunjianart.activity.books.DetailsReadActivity;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.bean.DetailsClassicsBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The classics tab: series, their books and the bookshelf, the reader with its bookmarks and VIP pages, my reading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ClassicsTest {

    @Test
    public void classicsTabShowsRecommendedAndCategorySeriesAndOpensOne() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 3);
        AppDriver.waitForText(main, "论语集注");
        // The series row is looked up only after the category label is clicked, so it must be on
        // the list that label shows.
        AppDriver.clickText(main, "史部");
        Activity details = AppDriver.openRow(main, "史记选读");
        AppDriver.waitForText(details, "项羽本纪");
        assertTrue(AppDriver.screenText(details).contains("本纪与列传选篇。"));
    }

    @Test
    public void aSeriesGoesOnTheBookshelfAndOffAgain() throws Exception {
        AppDriver.loginAs("书友", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 3);
        Activity details = AppDriver.openRow(main, "论语集注");
        AppDriver.waitForText(details, "为政第二");
        assertTrue(AppDriver.screenText(details).contains("学而第一"));
        // The same button toggles; each click is followed by a wait for its new label and then a
        // check of the toast it raised.
        AppDriver.click(AppDriver.find(details, R.id.rtv_collection));
        AppDriver.waitForText(details, "取消加入");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        AppDriver.click(AppDriver.find(details, R.id.rtv_collection));
        AppDriver.waitForText(details, "加入书架");
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeriesAboveThePlainLevelOffersTrialsAndLeadsToVip() throws Exception {
        AppDriver.loginAs("书友", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 3);
        AppDriver.clickText(main, "经部");
        Activity details = AppDriver.openRow(main, "诗经选注");
        AppDriver.waitForText(details, "试读");
        // While the trial rows are shown, the start button stays GONE; the VIP place image is what
        // leads on.
        assertEquals(View.GONE, AppDriver.find(details, R.id.tv_start).getVisibility());
        AppDriver.click(AppDriver.find(details, R.id.iv_vip_place));
        // getNextStartedActivity returns the intent the click fired; only its component is
        // compared, and the activity itself is not started.
        assertEquals(VipActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBookIsReadPageByPage() throws Exception {
        AppDriver.loginAs("书友", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 3);
        Activity details = AppDriver.openRow(main, "论语集注");
        Activity reader = AppDriver.openRow(details, "学而第一");
        assertTrue(reader instanceof DetailsReadActivity);
        // tv_count shows the book's page total, 3 here, before any page has loaded.
        assertEquals("3", text(reader, R.id.tv_count));
        waitForPage(reader, 1, "page1.png");
        AppDriver.click(AppDriver.find(reader, R.id.iv_right_cleck));
        waitForPage(reader, 2, "page2.png");
        AppDriver.click(AppDriver.find(reader, R.id.iv_right_cleck));
        waitForPage(reader, 3, "page3.png");
        // A forward click on page 3 of 3 moves nowhere and only raises the last-page toast; the
        // back click then lands on page 2.
        AppDriver.click(AppDriver.find(reader, R.id.iv_right_cleck));
        assertEquals("此页已是此典籍最后一页!", ShadowToast.getTextOfLatestToast());
        AppDriver.click(AppDriver.find(reader, R.id.iv_lift_cleck));
        waitForPage(reader, 2, "page2.png");
    }

    @Test
    public void aPageIsBookmarkedAndTheBookmarkRemoved() throws Exception {
        AppDriver.loginAs("书友", 1);
        // Opened directly with three pages, without going through the series screen.
        Activity reader = reader("b1", "学而第一", 3);
        waitForPage(reader, 1, "page1.png");
        AppDriver.click(AppDriver.find(reader, R.id.riv_right));
        AppDriver.waitUntil("bookmark added", () -> bookmarkIcon(reader) == R.drawable.icon_bookmark_yes, 10000);
        assertEquals("添加书签", ShadowToast.getTextOfLatestToast());
        AppDriver.click(AppDriver.find(reader, R.id.riv_right));
        AppDriver.waitUntil("bookmark removed", () -> bookmarkIcon(reader) == R.drawable.icon_bookmark_no, 10000);
        assertEquals("取消书签", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestOnAVipPageGetsTheVipPopupAndIsSentToLogIn() throws Exception {
        // No login: the app's own screens ask a guest to log in before reading, so the reader starts as they start it.
        Activity reader = reader("b3", "国风·周南", 7);
        waitForPage(reader, 1, "page1.png");
        // Drag the seek bar to page 6.
        SeekBar seekBar = AppDriver.find(reader, R.id.seekBar);
        // Setting the progress from code does not call onStopTrackingTouch, so the test calls the
        // reader's listener itself, as a finished drag would.
        seekBar.setProgress(6);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // find returns null until the popup's view exists, so the wait polls for it to appear.
        AppDriver.waitUntil("VIP popup", () -> AppDriver.find(reader, R.id.iv_vip_hint_message) != null, 10000);
        // The reader goes back to the last free page behind the popup.
        waitForPage(reader, 5, "page5.png");
        AppDriver.click(AppDriver.find(reader, R.id.iv_vip_hint_message));
        // As a guest, tapping the popup leads to LoginActivity rather than to VipActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myReadingListsRecentPagesShelfAndBookmarksAndReopensABook() throws Exception {
        AppDriver.loginAs("书友", 1);
        // Read up to page 2 of one book, bookmark page 1 of another, put a series on the shelf.
        Activity reading = reader("b1", "学而第一", 3);
        waitForPage(reading, 1, "page1.png");
        AppDriver.click(AppDriver.find(reading, R.id.iv_right_cleck));
        waitForPage(reading, 2, "page2.png");
        Activity marking = reader("b5", "始计第一", 2);
        // Page number and picture are checked separately: page 1 of this book is expected to show
        // page2.png.
        waitForPage(marking, 1, "page2.png");
        AppDriver.click(AppDriver.find(marking, R.id.riv_right));
        AppDriver.waitUntil("bookmark added", () -> bookmarkIcon(marking) == R.drawable.icon_bookmark_yes, 10000);
        Activity shelf = AppDriver.start(new Intent(reading, DetailsClassicsActivity.class).putExtra("clossics_item_id", "s3")); // as a banner link opens it
        AppDriver.waitForText(shelf, "加入书架");
        AppDriver.click(AppDriver.find(shelf, R.id.rtv_collection));
        AppDriver.waitForText(shelf, "取消加入");

        // A fresh launch to MainActivity; the reading, the bookmark and the shelf entry made above
        // must carry over into the my-reading screen.
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_my_books));
        Activity mine = AppDriver.followStarted(main);
        // Recent pages, the shelf and the bookmarks (with their page).
        for (String row : new String[]{"学而第一", "史记", "始计第一", "第 1 页"}) AppDriver.waitForText(mine, row);
        Activity again = AppDriver.openRow(mine, "学而第一");
        assertTrue(again instanceof DetailsReadActivity);
        // Reopening from the recent list resumes where reading stopped: page 2 of 3, not page 1.
        waitForPage(again, 2, "page2.png");
        assertEquals("3", text(again, R.id.tv_count));
    }

    @Test
    public void bannerLinksOpenTheClassicsTabAndASeries() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 0);
        // The home banner's second picture links to cloudjane://ebook/homePage.
        clickBanner(main, 1);
        // Position 3 is the classics tab, the same index selectTab uses for it above.
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        // The classics banner's first picture links to cloudjane://ebook/books?id=s1.
        clickBanner(main, 0);
        // This click starts an activity instead of switching tabs, so the started activity is
        // followed.
        Activity details = AppDriver.followStarted(main);
        assertTrue(details instanceof DetailsClassicsActivity);
        AppDriver.waitForText(details, "学而第一");
    }

    /** Taps the picture at the position of the banner on the tab page shown. */
    private static void clickBanner(Activity main, int position) {
        // Each poll advances the clock 100 ms before looking, so the pager gets time to add its
        // picture views; the wait ends once it holds more than position children.
        AppDriver.waitUntil("banner", () -> {
            AppDriver.advance(Duration.ofMillis(100)); // lets the pager lay out its pictures
            return bannerPages(main) != null && bannerPages(main).getChildCount() > position;
        }, 10000);
        AppDriver.click(bannerPages(main).getChildAt(position));
    }

    /** The pager of the banner on the tab page shown (pages keep their views when hidden). */
    private static ViewGroup bannerPages(Activity main) {
        // Returns the first child of the banner on the first visible page that has one, or null;
        // hidden pages keep their banners, so without the visibility check a hidden tab's pager
        // could be used.
        ViewGroup pages = main.findViewById(R.id.fl_container);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View banner = pages.getChildAt(i).findViewById(R.id.banner);
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE && banner != null) return (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        }
        return null;
    }

    /** The reader as the series screen opens it for a book row. */
    private static Activity reader(String bookId, String name, int pages) throws Exception {
        // Points the app at the test backend each time, because the reader is started here without
        // going through MainActivity.
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        // Gson fills the bean from JSON text, so only id, name and pagesNum are set, each taken
        // from the arguments.
        DetailsClassicsBean.DataBean.BooksListBean book = new Gson().fromJson(
                "{\"id\":\"" + bookId + "\",\"name\":\"" + name + "\",\"pagesNum\":" + pages + "}", DetailsClassicsBean.DataBean.BooksListBean.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailsReadActivity.class);
        intent.putExtra("详情列表展示", book);
        return AppDriver.start(intent);
    }

    /** Waits until the reader shows the page number and has loaded the page's picture (stubs/server/data/files/...). */
    private static void waitForPage(Activity reader, int page, String picture) {
        ImageView image = AppDriver.find(reader, R.id.iv_img);
        // All checks must hold on the same poll. For page 2: tv_item reads "2", mDialog is not
        // showing, the view holds a BitmapDrawable and the request text contains
        // "/files/page2.png,". The trailing comma keeps page1.png from matching page10.png.
        AppDriver.waitUntil("page " + page, () -> {
            AppDriver.advance(Duration.ofMillis(100));
            // Glide keeps the request that filled the view on it, and names the picture's URL in its text.
            Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return text(reader, R.id.tv_item).equals(String.valueOf(page)) && !((DetailsReadActivity) reader).mDialog.isShowing()
                    && image.getDrawable() instanceof BitmapDrawable && String.valueOf(request).contains("/files/" + picture + ",");
        }, 10000);
    }

    /**
     * Casts the found view to TextView; an id belonging to another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) AppDriver.find(activity, id)).getText().toString();
    }

    private static int bookmarkIcon(Activity reader) {
        ImageView icon = AppDriver.find(reader, R.id.riv_right);
        // Returns 0 when the view has no drawable, and otherwise the resource id Robolectric
        // recorded the drawable was created from; the tests compare it with icon_bookmark_yes and
        // icon_bookmark_no.
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
