/*
 * Drives the painter-and-calligrapher tool end to end under Robolectric: from the main screen's
 * tool tab to the query form, its result list, a painter's detail and the age-estimate screen. The
 * helpers chain together: openForm reaches the form, search fills one field and follows to the
 * list, row and openDetail pick out a painter, and ageEstimate goes from a list row to the
 * estimate. Every read of screen text goes through shown, which lays the window out first so that
 * RecyclerView rows exist. Results arrive asynchronously, so each check polls with a ten-second
 * limit rather than reading at once.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.AgeEstimateActivity;
import com.fentazo.yunjianart.activity.tool.DetailsSHJActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Painters and calligraphers (书画家): the form, the list, the detail with its favourite, and the age estimate. */
@RunWith(RobolectricTestRunner.class)
public class ArtistToolTest {

    @Test
    public void formByNativePlaceListsItsArtistsAndOpensTheDetail() throws Exception {
        // A native-place query for 长洲 must filter rather than list everyone: 文俶 is in and 唐寅 is
        // out. The screen text is the assertion message, so a failure prints what the list held.
        Activity list = search(R.id.et_search_jg, "长洲");
        assertTrue(shown(list), shown(list).contains("文俶"));
        assertFalse(shown(list).contains("唐寅"));
        // The list's popup: alive in the first year of 嘉靖 (1522).
        AppDriver.click(AppDriver.find(list, R.id.ll_age_select));
        // The age filter opens as a PopupWindow, not an activity, so its views are reached through
        // the application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_nh)).setText("嘉靖");
        ((EditText) popup.findViewById(R.id.et_ru)).setText("1");
        AppDriver.click(popup.findViewById(R.id.tv_queding));
        // 文俶 dropping out is the sign that the filter for 嘉靖 year 1 (1522) has reloaded the list;
        // polling on it avoids a fixed delay.
        AppDriver.waitUntil("alive in 1522", () -> !shown(list).contains("文俶"), 10000);
        // 文徵明, who lived 1470–1559, was alive in 1522, so he must still be in the filtered list to
        // be opened here.
        Activity detail = openDetail(list, "文徵明");
        // The detail, and the record another source adds (dataReplenish).
        assertTrue(shown(detail).contains("徵明、衡山居士") && shown(detail).contains("吴郡丹青志"));
        // The detail screen has its own rv list, so row finds the painter's row there and taps its
        // tv_age_gs button.
        AppDriver.click(row(detail, "文徵明").findViewById(R.id.tv_age_gs));
        Activity estimate = AppDriver.followStarted(detail);
        assertTrue(estimate instanceof AgeEstimateActivity);
        // The estimate screen heads with the life span handed on from the detail, 1470 to 1559.
        assertTrue(shown(estimate).contains("(公元1470年-公元1559年)"));
    }

    @Test
    public void ageEstimateFromTheListShowsTheYearsOfALifeAndOtherYearsByAdOrReign() throws Exception {
        Activity estimate = ageEstimate("文徵明");
        RecyclerView years = AppDriver.find(estimate, R.id.rv2);
        // One row per year of the life, counting both ends: 1559 − 1470 + 1 = 90.
        AppDriver.waitUntil("the years of the life", () -> years.getAdapter().getItemCount() == 90, 10000);
        // 1470 is the sixth year of the 成化 reign and a 庚寅 year in the sexagenary cycle, so the
        // first row shows both.
        assertTrue(shown(estimate).contains("成化6年") && shown(estimate).contains("庚寅"));
        // An AD year after the death (157), then a reign year (158).
        ((EditText) AppDriver.find(estimate, R.id.Et_jiajian_show)).setText("1600");
        AppDriver.click(AppDriver.find(estimate, R.id.tv_gusuan1));
        // Ages count the birth year as one: 1600 − 1470 + 1 = 131, and 1600 − 1559 = 41 years
        // after the death.
        AppDriver.waitUntil("1600", () -> shown(estimate).contains("131岁(已故41年)"), 10000);
        // The AD year is also given as its reign year and cyclical name: 1600 is 万历28年, a 庚子 year.
        assertTrue(shown(estimate).contains("万历28年") && shown(estimate).contains("庚子"));
        ((EditText) AppDriver.find(estimate, R.id.et_nianhao_show)).setText("万历");
        ((EditText) AppDriver.find(estimate, R.id.et_shijian_show)).setText("1");
        AppDriver.click(AppDriver.find(estimate, R.id.tv_gusuan2));
        // 万历1年 is 1573, so 1573 − 1470 + 1 = 104 and 1573 − 1559 = 14.
        AppDriver.waitUntil("万历1年", () -> shown(estimate).contains("104岁(已故14年)"), 10000);
    }

    @Test
    public void aLoneMinusSignAsTheAdYearIsPromptedForInsteadOfCrashing() throws Exception {
        Activity estimate = ageEstimate("齐白石");
        RecyclerView years = AppDriver.find(estimate, R.id.rv2);
        // Any rows at all will do here: the point is the input check, not the life span.
        AppDriver.waitUntil("the years of the life", () -> years.getAdapter().getItemCount() > 0, 10000);
        ((EditText) AppDriver.find(estimate, R.id.Et_jiajian_show)).setText("-");
        AppDriver.click(AppDriver.find(estimate, R.id.tv_gusuan1));
        // A lone "-" is not a number. The screen must answer with the prompt toast, stay open and
        // keep showing the same painter.
        assertEquals("请输入要查询的值", ShadowToast.getTextOfLatestToast());
        assertFalse(estimate.isFinishing());
        assertTrue(shown(estimate).contains("齐白石"));
    }

    @Test
    public void anEmptyFormIsRefused() throws Exception {
        Activity form = openForm();
        // With every field blank, the query must toast the refusal; a null next-started activity
        // shows no list screen was opened.
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        AppDriver.waitUntil("refusal", () -> "请至少填写一个查询条件".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFavouriteIsAddedAndRemoved() throws Exception {
        // The returned user record is read again after the taps and reflects them, so its
        // favorites array shows what each tap changed.
        JsonObject user = AppDriver.loginAs("书画迷", 1);
        // 文俶 is reached this time through the et_search_tc field with 草虫.
        Activity detail = openDetail(search(R.id.et_search_tc, "草虫"), "文俶");
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The first favourite is the one just added: type "6" with the painter's id a305.
        JsonObject favourite = user.getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals("6", favourite.get("type").getAsString());
        assertEquals("a305", favourite.get("ccid").getAsString());
        // The same button toggles: a second tap removes the favourite and leaves the array empty.
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, user.getAsJsonArray("favorites").size());
    }

    /** A painter found by name in the list, and his 估龄. */
    private static Activity ageEstimate(String name) throws Exception {
        // Searching the et_name_hao field with the name itself makes sure the painter's row is in
        // the list before it is looked up.
        Activity list = search(R.id.et_name_hao, name);
        AppDriver.click(row(list, name).findViewById(R.id.tv_age_gs));
        return AppDriver.followStarted(list);
    }

    /** From the start: the tool tab's 书画家. */
    private static Activity openForm() throws Exception {
        Activity main = launch();
        // Tab 1 of the main screen is the tool tab, where the ll_shj entry opens the form.
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, R.id.ll_shj));
        return AppDriver.followStarted(main);
    }

    static Activity launch() throws Exception {
        return AppDriver.launchToMain(true);
    }

    /** Fills one field of the form, queries, and waits for the list's rows. */
    private static Activity search(int field, String text) throws Exception {
        Activity form = openForm();
        ((EditText) AppDriver.find(form, field)).setText(text);
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        // The query starts the list screen asynchronously, so the helper waits until Robolectric
        // records a started activity before following it.
        AppDriver.waitUntil("list opened", () -> shadowOf(form).peekNextStartedActivity() != null, 10000);
        Activity list = AppDriver.followStarted(form);
        // The list counts as loaded only once its adapter holds more than one item; a query
        // matching a single painter would time out here.
        AppDriver.waitUntil("rows", () -> ((RecyclerView) AppDriver.find(list, R.id.rv)).getAdapter().getItemCount() > 1, 10000);
        return list;
    }

    private static Activity openDetail(Activity list, String name) throws Exception {
        AppDriver.click(row(list, name));
        Activity detail = AppDriver.followStarted(list);
        // A row tap must open DetailsSHJActivity; the wait then lets its data arrive before
        // callers read the screen.
        assertTrue(detail instanceof DetailsSHJActivity);
        AppDriver.waitUntil("detail", () -> shown(detail).contains(name), 10000);
        return detail;
    }

    /** The row of the screen's list that shows the text. */
    static View row(Activity activity, String text) {
        // Called only for its layout: without it rv has no attached children and no row could be
        // found.
        shown(activity);
        RecyclerView rv = AppDriver.find(activity, R.id.rv);
        // Only attached children are searched, so the row must fit in the 1080×1920 layout;
        // otherwise the AssertionError lists the whole screen text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (textOf(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in\n" + AppDriver.screenText(activity));
    }

    /** The screen's text, after laying the window out on a phone-sized screen (so that list rows exist). */
    static String shown(Activity activity) {
        // Laid out at 1080×1920 pixels, a phone-sized window, before the text is gathered.
        AppDriver.layOut(activity, 1080, 1920);
        return AppDriver.screenText(activity);
    }

    static String textOf(View view) {
        // Walks the tree depth first: a TextView gives its text, a ViewGroup gives each child's
        // text followed by a newline, and any other view gives an empty string. For example, a row
        // holding TextViews "a" and "b" yields "a\nb\n".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textOf(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return out.toString();
    }
}
