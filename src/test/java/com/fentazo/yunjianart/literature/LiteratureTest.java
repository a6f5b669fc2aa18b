package com.fentazo.yunjianart.literature;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.DetailsDocActivity;
import com.fentazo.yunjianart.activity.literature.DetailsPalaceArchivesActivity;
import com.fentazo.yunjianart.activity.literature.ListDocActivity;
import com.fentazo.yunjianart.activity.literature.ListPalaceArchivesActivity;
import com.fentazo.yunjianart.activity.literature.PalaceArchivesSearchActivity;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** The literature tab: court archives and documents, from the start, and their deep links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiteratureTest {

    @Test
    public void archivesSeriesFormListDetailAndNext() throws Exception {
        AppDriver.loginAs("档案读者", 1);
        Activity search = openArchiveForm();
        // The title bar's help opens the help page the backend serves, in the app's web view.
        AppDriver.click(AppDriver.find(search, R.id.riv_right));
        Intent help = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticalWebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + AppDriver.backend().port() + "/files/docHelp.html?id=r1", help.getStringExtra("文章详情"));

        type(search, "请输入档案原文中的字词", "钦此");
        Activity list = query(search);
        assertTrue(list instanceof ListPalaceArchivesActivity);
        // Seven of the series' records match; a plain account sees the first five by year.
        scroll(list, true);
        AppDriver.waitForText(list, "检索到 7 条数据 提升会员等级显示更多");
        String rows = AppDriver.screenText(list);
        assertTrue(rows.contains("您的权限只能显示 5 条") && rows.contains("匣作配楠木匣"));
        assertFalse(rows.contains("画院处挂屏") || rows.contains("起居注"));
        scroll(list, false);

        AppDriver.clickText(list, "珐琅作画珐琅碗");
        Activity detail = AppDriver.next(list);
        assertTrue(detail instanceof DetailsPalaceArchivesActivity);
        AppDriver.waitForText(detail, "怡亲王交画珐琅碗一对");
        AppDriver.click(AppDriver.find(detail, R.id.v_right_over));
        AppDriver.waitForText(detail, "内大臣海望奉旨");
        assertEquals(View.VISIBLE, AppDriver.find(detail, R.id.tv_show).getVisibility());
    }

    @Test
    public void documentsSeriesFormWaterfallListAndDetail() throws Exception {
        Activity main = openLiteratureTab();
        AppDriver.clickText(main, "文献分库");
        AppDriver.waitForText(main, "书画著录");
        AppDriver.clickText(main, "书画著录");
        Activity search = AppDriver.next(main);
        type(search, "如：元", "元");
        Activity list = query(search);
        assertTrue(list instanceof ListDocActivity);
        // The guest sees the two Yuan works, and the footer offers the login.
        scroll(list, true);
        AppDriver.waitForText(list, "登录 显示更多");
        String rows = AppDriver.screenText(list);
        assertTrue(rows.contains("鹊华秋色图") && rows.contains("黄公望"));
        assertFalse(rows.contains("溪山行旅图"));

        AppDriver.clickText(list, "富春山居图");
        Activity detail = AppDriver.next(list);
        assertTrue(detail instanceof DetailsDocActivity);
        AppDriver.waitForText(detail, "至正七年");
        assertTrue(AppDriver.screenText(detail).contains("黄公望\n作者"));
        assertEquals("2", ((TextView) AppDriver.find(detail, R.id.tv_counts)).getText().toString());
    }

    @Test
    public void anEmptyFormIsRefused() throws Exception {
        Activity search = openArchiveForm();
        AppDriver.click(AppDriver.find(search, R.id.tv_query));
        AppDriver.waitUntil("refusal", () -> "请至少填写一个查询条件".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void theLastArchiveOfASeriesHasNoNext() throws Exception {
        Activity search = openArchiveForm();
        type(search, "如：郎世宁", "陈祖章");
        Activity list = query(search);
        AppDriver.clickText(list, "牙作象牙花篮");
        Activity detail = AppDriver.next(list);
        AppDriver.waitForText(detail, "象牙雕花篮");
        assertEquals(View.INVISIBLE, AppDriver.find(detail, R.id.iv_right).getVisibility());
        assertEquals(View.INVISIBLE, AppDriver.find(detail, R.id.v_right_over).getVisibility());
        assertEquals(View.VISIBLE, AppDriver.find(detail, R.id.iv_lift).getVisibility());
    }

    @Test
    public void aBannerOpensADocumentWhichIsFavouritedAndUnfavourited() throws Exception {
        JsonObject user = AppDriver.loginAs("收藏读者", 1);
        Activity main = openLiteratureTab();
        // The user taps the banner while it shows its fourth picture (cloudjane://doc/literature/details?id=lt812).
        Banner banner = visible(main, R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        AppDriver.waitUntil("banners", () -> pager.getAdapter().getCount() == 5, 10000);
        pager.setCurrentItem(3, false);
        AppDriver.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) AppDriver.click(pager.getChildAt(i));
        }
        Activity detail = AppDriver.next(main);
        // Opened by a link, the detail lays its fields out by the extendViewJson the backend sends with it.
        AppDriver.waitForText(detail, "东汉中平二年");
        assertTrue(AppDriver.screenText(detail).contains("曹全碑拓本"));

        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        JsonArray favourites = user.getAsJsonArray("favorites");
        assertEquals("lt812", favourites.get(0).getAsJsonObject().get("ccid").getAsString());
        assertEquals("2", favourites.get(0).getAsJsonObject().get("type").getAsString());
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, favourites.size());
    }

    /**
     * From the start to the literature tab.
     */
    private static Activity openLiteratureTab() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 2);
        return main;
    }

    /** From the start to the court archives' first series' search form. */
    private static Activity openArchiveForm() throws Exception {
        Activity main = openLiteratureTab();
        AppDriver.waitForText(main, "造办处活计档");
        AppDriver.clickText(main, "造办处活计档");
        Activity search = AppDriver.next(main);
        assertTrue(search instanceof PalaceArchivesSearchActivity);
        return search;
    }

    /** Taps 检索 and follows the list it opens once the backend's check passes. */
    private static Activity query(Activity search) {
        AppDriver.click(AppDriver.find(search, R.id.tv_query));
        return AppDriver.next(search);
    }

    /** Scrolls the list to its end (its footer) once its rows have come, or back to its top. */
    private static void scroll(Activity list, boolean down) {
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        AppDriver.waitUntil("rows", () -> rv.getAdapter().getItemCount() > 1, 10000);
        rv.scrollToPosition(down ? rv.getAdapter().getItemCount() - 1 : 0);
        AppDriver.idle();
    }

    /** Types into the form field whose hint is the given one. */
    private static void type(Activity activity, String hint, String text) {
        EditText field = (EditText) viewWith(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
        field.setText(text);
    }

    private static View viewWith(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWith(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with the id inside the tab page now shown. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V visible(Activity main, int id) {
        return (V) viewWith(main.findViewById(R.id.fl_container), v -> v.getId() == id);
    }

    /** The module help entry (start-up settings) that app.json lacks for the form: adds it to the backend's state. */
}
