/*
 * Runs the global search from three tabs of the main screen and checks the per-category counts on
 * the result screen, the list each count row opens, and the search history kept on the device.
 * openMain logs in, launches, waits for the start-up data in ACache and selects a tab; openSearch
 * taps that tab's search bar; AppDriver.searchFor then submits a term and returns the result
 * screen. Result rows appear in the screen text as category, count and "条" on separate lines,
 * which the assertions match. The tall 400×1600 dp configuration keeps the lists' rows on screen.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.books.DetailsReadActivity;
import com.fentazo.yunjianart.activity.literature.ListDocActivity;
import com.fentazo.yunjianart.activity.literature.ListPalaceArchivesActivity;
import com.fentazo.yunjianart.activity.tool.DetailsSearchListActivity;
import com.fentazo.yunjianart.activity.tool.HomeSearchActivity;
import com.fentazo.yunjianart.activity.tool.ListPrintActivity;
import com.fentazo.yunjianart.activity.tool.SearchListActivity;
import com.fentazo.yunjianart.utils.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The global search of the tool, literature and classics tabs, with its local history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GlobalSearchTest {

    @Test
    public void toolSearchCountsPerToolAndOpensTheSealList() throws Exception {
        // Tool tab (1), term 居士: 书画家 2, 印鉴 2, 落款 1; categories with no match, such as 避讳字 and 地名,
        // get no row at all.
        Activity list = AppDriver.searchFor(openSearch(1), "居士");
        assertTrue(list instanceof SearchListActivity);
        AppDriver.waitForText(list, "书画家\n2\n条");
        String rows = AppDriver.screenText(list);
        assertTrue(rows, rows.contains("印鉴\n2\n条") && rows.contains("落款\n1\n条"));
        assertFalse(rows, rows.contains("避讳字") || rows.contains("地名"));

        // The 印鉴 row opens the seal list, holding the matching seals and not others.
        Activity seals = AppDriver.openRow(list, "印鉴");
        assertTrue(seals instanceof ListPrintActivity);
        AppDriver.waitForText(seals, "乾隆御览之宝");
        assertTrue(AppDriver.screenText(seals).contains("衡山"));
        assertFalse(AppDriver.screenText(seals).contains("板桥"));
    }

    @Test
    public void literatureSearchCountsPerSeriesAndOpensTheirLists() throws Exception {
        // Literature tab (2), term 二年: one 金石拓本 and one 起居注, and no 书画著录 row.
        Activity list = AppDriver.searchFor(openSearch(2), "二年");
        AppDriver.waitForText(list, "金石拓本\n1\n条");
        assertTrue(AppDriver.screenText(list).contains("起居注\n1\n条"));
        assertFalse(AppDriver.screenText(list).contains("书画著录"));

        Activity docs = AppDriver.openRow(list, "金石拓本");
        assertTrue(docs instanceof ListDocActivity);
        AppDriver.waitForText(docs, "曹全碑拓本");
        assertFalse(AppDriver.screenText(docs).contains("石鼓文拓本"));
        Activity archives = AppDriver.openRow(list, "起居注");
        assertTrue(archives instanceof ListPalaceArchivesActivity);
        AppDriver.waitForText(archives, "乾隆二年三月起居注");
        assertFalse(AppDriver.screenText(archives).contains("乾隆六年九月起居注"));
    }

    @Test
    public void classicsSearchGroupsBooksByCategoryAndOpensTheReader() throws Exception {
        // Classics tab (3); the search screen is kept for a second search further down.
        Activity home = openSearch(3);
        Activity list = AppDriver.searchFor(home, "第一");
        AppDriver.waitForText(list, "经部\n1\n条");
        assertTrue(AppDriver.screenText(list).contains("子部\n1\n条"));

        Activity books = AppDriver.openRow(list, "经部");
        assertTrue(books instanceof DetailsSearchListActivity);
        AppDriver.waitForText(books, "学而第一");
        assertTrue(AppDriver.screenText(books).contains("经部详情列表"));
        assertFalse(AppDriver.screenText(books).contains("始计第一"));
        Activity reader = AppDriver.openRow(books, "学而第一");
        assertTrue(reader instanceof DetailsReadActivity);
        assertEquals("3", ((TextView) AppDriver.find(reader, R.id.tv_count)).getText().toString());
        // tv_item is filled once the reader has loaded, so it is polled, while tv_count already
        // reads 3.
        AppDriver.waitUntil("first page", () -> "1".equals(((TextView) AppDriver.find(reader, R.id.tv_item)).getText().toString()), 10000);

        // With a category picked on the search screen, the search goes straight to its books.
        AppDriver.clickText(home, "子部");
        Activity inCategory = AppDriver.searchFor(home, "第一");
        assertTrue(inCategory instanceof DetailsSearchListActivity);
        AppDriver.waitForText(inCategory, "始计第一");
        assertFalse(AppDriver.screenText(inCategory).contains("学而第一"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyPictureAndNoRows() throws Exception {
        Activity list = AppDriver.searchFor(openSearch(1), "居士");
        AppDriver.waitForText(list, "印鉴");
        // The words changed on the result screen are searched again there.
        EditText field = AppDriver.find(list, R.id.et_search);
        field.setText("无此词语");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil("empty picture", () -> AppDriver.find(list, R.id.iv_no_data).getVisibility() == View.VISIBLE, 10000);
        assertFalse(AppDriver.screenText(list).contains("条"));
    }

    @Test
    public void theSearchHistoryIsKeptAndCleared() throws Exception {
        // One main screen is reused so that the history written by the first search is seen by the
        // next search screen.
        Activity main = openMain(1);
        AppDriver.searchFor(openSearch(main), "居士");
        Activity again = openSearch(main);
        // After one search the history section is visible, and tapping an entry fills the field
        // with it.
        assertEquals(View.VISIBLE, AppDriver.find(again, R.id.ll_li_shi).getVisibility());
        AppDriver.clickText(again, "居士");
        assertEquals("居士", ((EditText) AppDriver.find(again, R.id.et_search)).getText().toString());

        // Clearing hides the section, and a freshly opened search screen shows none, so the clear
        // outlasts the screen it was made on.
        AppDriver.click(AppDriver.find(again, R.id.tv_li_shi_clear));
        assertEquals(View.GONE, AppDriver.find(again, R.id.ll_li_shi).getVisibility());
        assertEquals(View.GONE, AppDriver.find(openSearch(main), R.id.ll_li_shi).getVisibility());
    }

    /** A logged-in user from the start to the tab, once the start-up data and the tab's content have come. */
    private static Activity openMain(int tab) throws Exception {
        AppDriver.loginAs("搜索者", 1);
        Activity main = AppDriver.launchToMain(true);
        // Waits until the start-up data has reached ACache under literatureBookSeries before any
        // tab is chosen.
        AppDriver.waitUntil("start-up data", () -> ACache.get(main).getAsString("literatureBookSeries") != null, 10000);
        AppDriver.selectTab(main, tab);
        // The classics tab's content arrives later, so the helper waits for one of its book titles
        // before returning.
        if (tab == 3) AppDriver.waitForText(main, "论语集注");
        return main;
    }

    private static Activity openSearch(int tab) throws Exception {
        return openSearch(openMain(tab));
    }

    /** Taps the search bar of the tab shown and follows to the search screen. */
    private static Activity openSearch(Activity main) {
        // Each tab page has its own tv_right, so viewWith picks the one in the page that is
        // visible.
        AppDriver.click(viewWith(main.findViewById(R.id.fl_container), R.id.tv_right));
        Activity search = AppDriver.followStarted(main);
        assertTrue(search instanceof HomeSearchActivity);
        return search;
    }

    /** The visible view with the id under the view (the tab page shown). */
    private static View viewWith(View view, int id) {
        // Invisible subtrees are skipped whole, so hidden tab pages never match; the first match
        // depth first wins, and null means none was found.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWith(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
