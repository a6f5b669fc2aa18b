/*
 * Robolectric tests of the chronology screen (年代), whose tabs are fragments: one per region plus a
 * conversion tab for a single AD year. Each test opens the screen from the tool tab, fills one
 * fragment's form and queries. followList waits until the list has settled on showing either rows
 * or the empty picture. The list text is read with ArtistToolTest.shown and rows are found with
 * ArtistToolTest.row, and rows lead on to reign years, the dynasty's reigns and other regions'
 * rulers.
 */
package com.fentazo.yunjianart.tool;

import static com.fentazo.yunjianart.tool.ArtistToolTest.row;
import static com.fentazo.yunjianart.tool.ArtistToolTest.shown;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.DetailsDuiYingListActivity;
import com.fentazo.yunjianart.activity.tool.DetailsEmperorActivity;
import com.fentazo.yunjianart.activity.tool.DetailsYearNumberActivity;
import com.fentazo.yunjianart.fragment.tool.BritainFragment;
import com.fentazo.yunjianart.fragment.tool.ChinaFragment;
import com.fentazo.yunjianart.fragment.tool.ConversionFragment;
import com.fentazo.yunjianart.fragment.tool.FranceFragment;
import com.fentazo.yunjianart.fragment.tool.JapanFragment;
import com.fentazo.yunjianart.fragment.tool.KoreaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chronology (年代): the five regions' forms, one AD year, and the details a row opens. */
@RunWith(RobolectricTestRunner.class)
public class YearToolTest {

    @Test
    public void eachRegionsFormListsTheRowsItsQuerySelects() throws Exception {
        FragmentActivity years = openYears();
        // China: the dynasty popup (PopupData.json) gives the dynasty and its span.
        AppDriver.click(page(years, ChinaFragment.class).findViewById(R.id.rcb_year_time));
        View popup = popup(years);
        AppDriver.waitUntil("dynasties", () -> withText(popup, "清") != null, 10000);
        // The item view is the text's parent, so the click goes to the whole popup entry.
        AppDriver.click((View) withText(popup, "清").getParent());
        AppDriver.click(popup.findViewById(R.id.tv_query));
        // Field 0 means nothing is typed; the popup's choice is the whole query.
        String china = query(years, ChinaFragment.class, 0, "");
        assertTrue(china, china.contains("公元1644年-公元1911年") && !china.contains("明"));

        // The region's radio button shows its tab before page looks up that fragment's form.
        AppDriver.click(years.findViewById(R.id.rb_korea));
        String korea = query(years, KoreaFragment.class, R.id.et_nianHao, "光武");
        assertTrue(korea, korea.contains("李熙") && !korea.contains("隆熙"));
        AppDriver.click(years.findViewById(R.id.rb_japan));
        // A ruler with several reigns is one row holding them.
        String japan = query(years, JapanFragment.class, R.id.et_emperor_name, "统仁");
        // The reigns 嘉永 and 文久 both appear with 孝明天皇, while 明治 from another ruler does not.
        assertTrue(japan, japan.contains("孝明天皇") && japan.contains("嘉永") && japan.contains("文久") && !japan.contains("明治"));
        AppDriver.click(years.findViewById(R.id.rb_france));
        String france = query(years, FranceFragment.class, R.id.et_emperor_number, "路易十四");
        assertTrue(france, france.contains("路易·迪厄多内") && !france.contains("路易十六"));
        AppDriver.click(years.findViewById(R.id.rb_britain));
        String britain = query(years, BritainFragment.class, R.id.et_emperor_name, "伊丽莎白");
        assertTrue(britain, britain.contains("伊丽莎白一世") && britain.contains("都铎王朝") && !britain.contains("亨利"));
    }

    @Test
    public void anAdYearListsTheReignsOfEveryRegionAndTheirCounterparts() throws Exception {
        Activity list = conversion("1700");
        AppDriver.waitUntil("reigns of 1700", () -> shown(list).contains("元禄"), 10000);
        String rows = shown(list);
        // 1700 is 康熙39年, since 康熙1年 is 1662 and 1700 − 1662 + 1 = 39; 庚辰 is that year's ganzhi.
        assertTrue(rows, rows.contains("康熙") && rows.contains("39年") && rows.contains("庚辰") && rows.contains("路易·迪厄多内"));
        // What France held that year (155, years/country/{ids}/ad/{ad}).
        AppDriver.click(row(list, "康熙").findViewById(R.id.tv_duiyin));
        Activity countries = AppDriver.followStarted(list);
        AppDriver.waitUntil("countries", () -> shown(countries).contains("法国"), 10000);
        // The list offers only other regions, so China, the row's own region, is missing.
        assertFalse(shown(countries).contains("中国"));
        AppDriver.click(row(countries, "法国"));
        Activity france = AppDriver.followStarted(countries);
        assertTrue(france instanceof DetailsDuiYingListActivity);
        AppDriver.waitUntil("France in 1700", () -> shown(france).contains("波旁王朝") && shown(france).contains("路易·迪厄多内"), 10000);
    }

    @Test
    public void aYearWithNoEraListsNothing() throws Exception {
        Activity list = conversion("1000");
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_vs).getVisibility());
        // With no era, the empty picture shows and the list is INVISIBLE, while the adapter still
        // reports one item.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.srl).getVisibility());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void aQueryWithNothingFilledInIsRefused() throws Exception {
        FragmentActivity years = openYears();
        AppDriver.click(page(years, ChinaFragment.class).findViewById(R.id.tv_query));
        // The toast is read right after the click, so the China form checks for empty input
        // without waiting.
        assertEquals("请输入查询项！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(years).getNextStartedActivity());
    }

    @Test
    public void aRowOpensItsReignsYearsItsDynastyAndTheOtherRegionsOfItsSpan() throws Exception {
        FragmentActivity years = openYears();
        Activity list = followList(years, ChinaFragment.class, R.id.et_emperor_name, "玄烨");
        // The reign's years, numbered from its start, with their ganzhi and zodiac.
        AppDriver.click(row(list, "康熙").findViewById(R.id.ll_details));
        Activity reign = AppDriver.followStarted(list);
        assertTrue(reign instanceof DetailsYearNumberActivity);
        AppDriver.waitUntil("years", () -> shown(reign).contains("康熙1年"), 10000);
        // 康熙1年 is 公元1662年, 壬寅 and a tiger year, and the reign counts 61 years.
        assertTrue(shown(reign).contains("公元1662年") && shown(reign).contains("壬寅年 虎年") && shown(reign).contains("(共计61年)"));
        // The dynasty and its reigns.
        AppDriver.click(row(list, "康熙").findViewById(R.id.rl_name));
        Activity dynasty = AppDriver.followStarted(list);
        assertTrue(dynasty instanceof DetailsEmperorActivity);
        AppDriver.waitUntil("reigns", () -> shown(dynasty).contains("顺治") && shown(dynasty).contains("宣统"), 10000);
        // The dynasty screen lists 清 reigns from 顺治 to 宣统 but not 崇祯, which came before.
        assertFalse(shown(dynasty).contains("崇祯"));
        AppDriver.click(row(dynasty, "乾隆").findViewById(R.id.tv_nianhao_search));
        Activity qianlong = AppDriver.followStarted(dynasty);
        // tv_nianhao_search on a dynasty row opens that reign's years: 乾隆 counts 60.
        AppDriver.waitUntil("乾隆", () -> shown(qianlong).contains("乾隆1年") && shown(qianlong).contains("(共计60年)"), 10000);
        // What Japan held during the dynasty's span (155, years/country/{ids}/begin/{start}/to/{end}).
        AppDriver.click(row(list, "康熙").findViewById(R.id.tv_duiyin));
        Activity countries = AppDriver.followStarted(list);
        AppDriver.waitUntil("countries", () -> shown(countries).contains("日本"), 10000);
        AppDriver.click(row(countries, "日本"));
        Activity japan = AppDriver.followStarted(countries);
        // 清's span 1644–1911 reaches into 明治时代 but not 大正时代.
        AppDriver.waitUntil("Japan 1644-1911", () -> shown(japan).contains("江户时代") && shown(japan).contains("明治时代"), 10000);
        assertFalse(shown(japan).contains("大正时代"));
    }

    /** From the start: the tool tab's 年代. */
    private static FragmentActivity openYears() throws Exception {
        Activity main = ArtistToolTest.launch();
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, R.id.ll_nd));
        return AppDriver.followStarted(main);
    }

    /** The sixth tab: one AD year to YearListActivity. */
    private static Activity conversion(String year) throws Exception {
        FragmentActivity years = openYears();
        AppDriver.click(years.findViewById(R.id.rb_conversion));
        // The conversion tab takes the year in its et_name field.
        return followList(years, ConversionFragment.class, R.id.et_name, year);
    }

    /** Fills a field of a tab's form (none for 0), queries, and answers the list's text. */
    private static String query(FragmentActivity years, Class<? extends Fragment> tab, int field, String text) throws Exception {
        Activity list = followList(years, tab, field, text);
        return shown(list);
    }

    private static Activity followList(FragmentActivity years, Class<? extends Fragment> tab, int field, String text) throws Exception {
        View form = page(years, tab);
        // A field of 0 skips typing, for forms filled by other means.
        if (field != 0) ((EditText) form.findViewById(field)).setText(text);
        AppDriver.click(form.findViewById(R.id.tv_query));
        AppDriver.waitUntil("list opened", () -> shadowOf(years).peekNextStartedActivity() != null, 10000);
        Activity list = AppDriver.followStarted(years);
        // Until the answer both the list and the empty picture show; then one of them.
        AppDriver.waitUntil("answer", () -> list.findViewById(R.id.srl).getVisibility() != list.findViewById(R.id.iv_vs).getVisibility(), 10000);
        return list;
    }

    /** The view of a YearActivity tab. */
    private static View page(FragmentActivity years, Class<? extends Fragment> tab) {
        // Returns the view of the first fragment of that class; without one the test fails with
        // AssertionError.
        for (Fragment fragment : years.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no tab " + tab);
    }

    /** The popup shown last (popups lie over the window's content). */
    private static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Popups are added over the window's content, so the decor view's last child is the popup
        // shown last.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Searches depth first and returns the first TextView whose whole text matches, or null.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
