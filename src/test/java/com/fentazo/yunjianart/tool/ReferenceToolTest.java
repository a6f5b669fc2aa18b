/*
 * Robolectric tests that start the app, open the tool tab and drive a reference lookup the way a
 * user would: fill a form, follow the list activity it starts, then follow the detail activity a
 * tapped row starts. Every check reads the text on screen after waiting for the stubbed backend's
 * answer. openTool and banner take the main activity to a tool entry or a banner picture, and
 * clickRow with findText taps a row by its exact text. The favourite tests log in through
 * AppDriver.loginAs and read the returned user JSON to see the backend's favourites change.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.activity.tool.DetailsTabooWordsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tool tab's reference lookups: form → list → detail, and favourites on the details. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceToolTest {

    @Test
    public void tabooCharactersOfADynastyFromTheToolTab() throws Exception {
        // openTool makes a fresh launch, so each test starts from the main screen.
        Activity form = openTool(R.id.ll_bhz);
        ((EditText) AppDriver.find(form, R.id.et_search_cd)).setText("唐");
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        Activity list = AppDriver.next(form);
        // The wait polls until the text appears, failing with the given label after the 10000
        // limit.
        AppDriver.waitUntil("taboo list", () -> AppDriver.screenText(list).contains("世"), 10000);
        // 玄 belongs to the detail the banner opens (清圣祖名玄烨), so its absence shows the list is
        // limited to the typed dynasty.
        assertFalse(AppDriver.screenText(list).contains("玄"));
        // clickRow climbs to the RecyclerView's direct child so the row's own click handling
        // receives the tap.
        clickRow(list, "民");
        Activity details = AppDriver.followStarted(list);
        AppDriver.waitUntil("taboo detail", () -> AppDriver.screenText(details).contains("唐太宗名世民，唐人书民字缺笔"), 10000);
    }

    @Test
    public void placeNamesOfAProvinceFromTheToolTab() throws Exception {
        Activity form = openTool(R.id.ll_gddm);
        AppDriver.click(AppDriver.find(form, R.id.rtv_select));
        // The province is chosen in a dialog rather than typed, so the option is clicked by its
        // label.
        AppDriver.clickInDialog("河南省");
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        Activity list = AppDriver.followStarted(form);
        AppDriver.waitUntil("place list", () -> AppDriver.screenText(list).contains("邺城"), 10000);
        // One more place in the chosen province must be listed, and one from elsewhere must not.
        assertTrue(AppDriver.screenText(list).contains("汴梁"));
        assertFalse(AppDriver.screenText(list).contains("长安"));
        clickRow(list, "洛阳");
        Activity details = AppDriver.followStarted(list);
        AppDriver.waitUntil("place detail", () -> AppDriver.screenText(details).contains("东汉、北魏都城"), 10000);
        assertTrue(AppDriver.screenText(details).contains("地名详情"));
    }

    @Test
    public void officialTitlesOfADynastyFromTheToolTab() throws Exception {
        Activity form = openTool(R.id.ll_gz);
        ((EditText) AppDriver.find(form, R.id.et_search_chaodai)).setText("明");
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        Activity list = AppDriver.followStarted(form);
        AppDriver.waitUntil("official list", () -> AppDriver.screenText(list).contains("知府"), 10000);
        assertFalse(AppDriver.screenText(list).contains("丞相"));
        clickRow(list, "巡抚");
        Activity details = AppDriver.followStarted(list);
        AppDriver.waitUntil("official detail", () -> AppDriver.screenText(details).contains("总理一省民政军务"), 10000);
    }

    @Test
    public void toolBannerOpensTheTabooCharacterItLinks() throws Exception {
        // bannerDetails selects the tool tab itself, so the freshly launched main activity is
        // passed straight in.
        Activity details = bannerDetails(AppDriver.launchToMain(true));
        assertTrue(details instanceof DetailsTabooWordsActivity);
        AppDriver.waitUntil("linked detail", () -> AppDriver.screenText(details).contains("清圣祖名玄烨"), 10000);
    }

    @Test
    public void anEmptyTabooFormIsRefused() throws Exception {
        Activity form = openTool(R.id.ll_bhz);
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        AppDriver.waitUntil("refusal", () -> "请至少填写一个查询条件".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // No activity was started, so the empty form is stopped before any list opens.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFavouriteIsAddedAndRemoved() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        JsonObject user = AppDriver.loginAs("收藏者", 1);
        Activity details = bannerDetails(main);
        AppDriver.waitUntil("detail", () -> AppDriver.screenText(details).contains("清圣祖名玄烨"), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        AppDriver.waitUntil("added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The user's first favourite must carry t401, the id the first banner picture links to.
        assertEquals("t401", user.getAsJsonArray("favorites").get(0).getAsJsonObject().get("ccid").getAsString());

        // Opened again, the detail shows it as a favourite; a tap removes it.
        Activity again = AppDriver.start(new Intent(details.getIntent()));
        ImageView star = AppDriver.find(again, R.id.iv_collection);
        // The star counts as marked only once its drawable was created from icon_collection_yes2;
        // the null check guards shadowOf before the image loads.
        AppDriver.waitUntil("shown as favourite", () -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.icon_collection_yes2, 10000);
        AppDriver.click(star);
        AppDriver.waitUntil("removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Removing the one favourite leaves the user's favourites array empty.
        assertEquals(0, user.getAsJsonArray("favorites").size());
    }

    @Test
    public void aGuestsFavouriteTapLeadsToLogin() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity details = bannerDetails(main);
        AppDriver.waitUntil("detail", () -> AppDriver.screenText(details).contains("清圣祖名玄烨"), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        // Robolectric records started activities in one shared place, so main's shadow returns the
        // login intent started from the detail.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** From the start to the tool tab, then the tool entry with the given id. */
    private static Activity openTool(int entry) throws Exception {
        Activity main = AppDriver.launchToMain(true);
        // Tab index 1 is the tool tab used by every test here.
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, entry));
        return AppDriver.followStarted(main);
    }

    /** Taps the tool banner's first picture and opens what it links. */
    private static Activity bannerDetails(Activity main) throws Exception {
        return banner(main, 0);
    }

    /** Taps the tool banner's picture at the position and opens what it links. */
    static Activity banner(Activity main, int position) throws Exception {
        AppDriver.selectTab(main, 1);
        // The banner view's first child is the ViewPager holding the pictures.
        ViewPager pager = (ViewPager) ((ViewGroup) AppDriver.find(main, R.id.iv_banner)).getChildAt(0);
        // Two pages is the count the backend serves; until then the pager has no pages to lay out.
        AppDriver.waitUntil("tool banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 10000);
        java.io.File shot = java.io.File.createTempFile("tool", ".png");
        // The file itself is not needed and is deleted right away.
        AppDriver.screenshot(main, shot.getPath()); // lays the pictures out side by side
        shot.delete();
        View picture = null;
        // Laid out side by side, page n starts at n times the pager width: for position 1 and a
        // width of 1080 the child whose left is 1080 is chosen. If no child matches, picture stays
        // null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) picture = pager.getChildAt(i);
        }
        AppDriver.click(picture);
        return AppDriver.followStarted(main);
    }

    /** Taps the list row that shows the text. */
    public static void clickRow(Activity list, String text) {
        // The text must be shown inside a RecyclerView row, since the climb below stops only at a
        // RecyclerView parent.
        View row = findText(list.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppDriver.click(row);
    }

    /**
     * Searches depth first in child order and returns the first view whose whole text equals the
     * given one, or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
