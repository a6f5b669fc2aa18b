package com.fentazo.yunjianart.my;

import static com.fentazo.yunjianart.LinksTest.launchWithLink;
import static com.fentazo.yunjianart.AppDriver.next;
import static com.fentazo.yunjianart.LinksTest.tapIn;
import static com.fentazo.yunjianart.LinksTest.text;
import static com.fentazo.yunjianart.LinksTest.viewWith;
import static com.fentazo.yunjianart.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.DetailsDocActivity;
import com.fentazo.yunjianart.activity.my.MyAboutCloudJianActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My favourites: the my tab's 收藏, ten tabs of what the user favourited, and removing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesTest {

    @Test
    public void aFavouritedDocumentAndSealShowInTheirTabs() throws Exception {
        JsonObject user = AppDriver.loginAs("收藏夹主人", 1);
        // The user favourites a document on its page, opened by its link ...
        Activity main = launchWithLink("cloudjane://doc/literature/details?id=lt812");
        Activity detail = next(main);
        waitForText(detail, "东汉中平二年");
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // ... and a seal (put on the account here, as the seal's page would).
        favourite(user, "4", "s101", "苦瓜和尚", "白文方印，钤于画幅右下");

        Activity collection = openFavourites(main);
        showTab(collection, "文献");
        AppDriver.waitUntil("documents", () -> pageText(collection).contains("曹全碑拓本"), 10000);
        assertTrue(!pageText(collection).contains("苦瓜和尚"));
        showTab(collection, "印鉴");
        AppDriver.waitUntil("seals", () -> pageText(collection).contains("苦瓜和尚"), 10000);
        assertTrue(!pageText(collection).contains("曹全碑拓本"));
        // A favourite opens its record.
        showTab(collection, "文献");
        tapIn(page(collection), "曹全碑拓本");
        assertTrue(next(collection) instanceof DetailsDocActivity);
    }

    @Test
    public void aWithdrawnOrRaisedRecordIsGreyAndCanOnlyBeRemoved() throws Exception {
        JsonObject user = AppDriver.loginAs("降级会员", 1);
        favourite(user, "1", "ar799", "已撤下的档案", "此档案已删除");
        favourite(user, "1", "ar702", "木作紫檀宝座", "内大臣海望奉旨");
        // The archive's record now asks for a higher level than the user's.
        JsonObject record = AppDriver.backend().store.array("archiveRecords").get(0).getAsJsonObject();
        favourite(user, "1", record.get("id").getAsString(), "珐琅作画珐琅碗", "怡亲王交画珐琅碗一对");
        synchronized (AppDriver.backend().store) {
            record.addProperty("dataLevel", 2);
        }
        try {
            Activity collection = openFavourites(AppDriver.launchToMain(true));
            showTab(collection, "档案");
            AppDriver.waitUntil("archives", () -> pageText(collection).contains("已撤下的档案"), 10000);
            int grey = collection.getColor(R.color.c_ff999999);
            assertEquals(grey, ((TextView) viewWith(page(collection), text("已撤下的档案"))).getCurrentTextColor());
            assertEquals(grey, ((TextView) viewWith(page(collection), text("珐琅作画珐琅碗"))).getCurrentTextColor());
            assertEquals(collection.getColor(R.color.black), ((TextView) viewWith(page(collection), text("木作紫檀宝座"))).getCurrentTextColor());

            // Above the user's level: the dialog says so, and 取消 keeps it.
            tapIn(page(collection), "珐琅作画珐琅碗");
            assertTrue(dialogText().contains("暂无权限"));
            tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
            // Withdrawn: 移除 takes it off the tab.
            tapIn(page(collection), "已撤下的档案");
            assertTrue(dialogText().contains("收藏已失效"));
            tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移除");
            AppDriver.waitUntil("removed", () -> !pageText(collection).contains("已撤下的档案"), 10000);
            assertEquals("移除成功！", ShadowToast.getTextOfLatestToast());
            assertTrue(pageText(collection).contains("珐琅作画珐琅碗"));
            assertEquals(2, user.getAsJsonArray("favorites").size());
        } finally {
            synchronized (AppDriver.backend().store) {
                record.remove("dataLevel");
            }
        }
    }

    /** The my tab's 收藏 opens the favourites' ten tabs. */
    private static Activity openFavourites(Activity main) {
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_collection));
        Activity collection = next(main);
        assertTrue(collection instanceof MyAboutCloudJianActivity);
        assertEquals(10, ((TabLayout) AppDriver.find(collection, R.id.tabLayout)).getTabCount());
        return collection;
    }

    /** Taps the favourites' tab with the title, and waits until the pager, laid out, has scrolled to its page. */
    private static void showTab(Activity collection, String title) {
        TabLayout tabs = AppDriver.find(collection, R.id.tabLayout);
        ViewPager2 pager = AppDriver.find(collection, R.id.vp);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView tv = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv);
            if (!title.contentEquals(tv.getText())) continue;
            int index = i;
            tabs.getTabAt(i).select();
            for (int frame = 0; frame < 20 && pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE; frame++) {
                AppDriver.layOut(collection, 1080, 1920);
                AppDriver.advance(java.time.Duration.ofMillis(100));
            }
            // After some earlier tests in the same JVM, Robolectric runs no more animation frames for the
            // pager's smooth scroll, which then never settles (and the page's list is never asked for):
            // the scroll ends there, on the page the tab chose.
            if (pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) pager.setCurrentItem(index, false);
            AppDriver.waitUntil("page " + title, () -> {
                AppDriver.layOut(collection, 1080, 1920);
                AppDriver.advance(java.time.Duration.ofMillis(100));
                return pager.getCurrentItem() == index && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
            }, 10000);
        }
    }

    /** The page of the tab now shown (the pager makes its pages when laid out). */
    private static View page(Activity collection) {
        AppDriver.layOut(collection, 1080, 1920);
        ViewPager2 pager = AppDriver.find(collection, R.id.vp);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    private static String pageText(Activity collection) {
        View page = page(collection);
        return page == null ? "" : texts(page);
    }

    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        viewWith(root, v -> {
            if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
            return false;
        });
        return out.toString();
    }

    /** A favourite kept on the account, as a record's page adds it (ApiConfig.COLLECTION_ADD). */
    private static void favourite(JsonObject user, String type, String ccid, String name, String content) throws Exception {
        JsonObject favourite = new JsonObject();
        favourite.addProperty("id", AppDriver.backend().store.newId());
        favourite.addProperty("type", type);
        favourite.addProperty("ccid", ccid);
        favourite.addProperty("name", name);
        favourite.addProperty("content", content);
        favourite.addProperty("imgurl", "");
        favourite.addProperty("shareId", "");
        synchronized (AppDriver.backend().store) {
            if (!user.has("favorites")) user.add("favorites", new com.google.gson.JsonArray());
            user.getAsJsonArray("favorites").add(favourite);
        }
    }
}
