/*
 * Exercises the historical-costume list reached from the tool tab: its filter panel, keyword
 * search, paging and the detail screen. openCostumes waits until the unfiltered list shows its
 * first row. rows lays the window out 6000 pixels tall so that all seven costumes are attached and
 * appear in the screen text. confirmText reads the filter's confirm button, whose label carries
 * the live count of matches. Counts and rows arrive asynchronously, so each check polls for up to
 * ten seconds.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.homepage.CostumeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Historical costume (服饰): the list from the tool tab, its filter screen and search, and a costume's details. */
@RunWith(RobolectricTestRunner.class)
public class CostumeToolTest {

    @Test
    public void toolTabCostumesFilteredByDynastyOpenADetail() throws Exception {
        CostumeActivity costume = openCostumes();
        AppDriver.click(AppDriver.find(costume, R.id.rrb_screen));
        // The filter panel starts from all seven costumes, and the confirm label recounts as
        // options change.
        AppDriver.waitUntil("filter count", () -> confirmText(costume).equals("确定（7）"), 10000);
        AppDriver.clickText(costume, "唐");
        // Choosing the 唐 dynasty narrows the seven to two.
        AppDriver.waitUntil("count of 唐", () -> confirmText(costume).equals("确定（2）"), 10000);
        AppDriver.click(AppDriver.find(costume, R.id.rtv_confirm));
        AppDriver.waitUntil("rows of 唐", () -> rows(costume).contains("唐 武士 武将 男") && !rows(costume).contains("汉"), 10000);
        assertTrue(rows(costume).contains("唐 女子 宫廷女官 女"));

        RecyclerView rv = AppDriver.find(costume, R.id.rv);
        // After the filter, position 0 is one of the two Tang rows, so the detail must show Tang
        // text.
        AppDriver.click(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity details = AppDriver.followStarted(costume);
        AppDriver.waitUntil("details", () -> rows(details).contains("盛唐"), 10000);
        String shown = rows(details);
        // Each expected piece is checked on its own, so a failure names the missing text along
        // with the screen.
        for (String text : new String[]{"唐", "女子", "(女)", "宫中掌管礼仪文书的女官。", "高髻", "首服", "高腰长裙", "裙腰系于胸上，裙摆曳地。"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
    }

    @Test
    public void filterScreenCountsWhatSexAndIdentityKeepAndDisablesTheRest() throws Exception {
        CostumeActivity costume = openCostumes();
        AppDriver.click(AppDriver.find(costume, R.id.rrb_screen));
        AppDriver.waitUntil("filter count", () -> confirmText(costume).equals("确定（7）"), 10000);
        // Men: five of the seven, the peasants (men and women) among them.
        AppDriver.click(AppDriver.find(costume, R.id.rtv_sex_boy));
        // Men only: seven becomes five.
        AppDriver.waitUntil("count of men", () -> confirmText(costume).equals("确定（5）"), 10000);
        AppDriver.clickText(costume, "平民");
        // Adding 平民 on top: five becomes two. The peasant row listed for both sexes still counts,
        // since men are among them.
        AppDriver.waitUntil("count of commoners", () -> confirmText(costume).equals("确定（2）"), 10000);
        // Dynasties without a commoner man can't be chosen any more.
        assertFalse(optionEnabled(costume, "汉"));
        assertTrue(optionEnabled(costume, "宋"));
        AppDriver.click(AppDriver.find(costume, R.id.rtv_confirm));
        // The filtered list replaces the whole one, which held these rows too.
        AppDriver.waitUntil("filtered rows", () -> !rows(costume).contains("官员"), 10000);
        assertTrue(rows(costume).contains("明 平民 农人 男,女"));
        assertTrue(rows(costume).contains("宋 平民 文人 男"));
    }

    @Test
    public void searchWithNoMatchEmptiesTheListAndClearingItBringsAllBack() throws Exception {
        CostumeActivity costume = openCostumes();
        AppDriver.click(AppDriver.find(costume, R.id.rtv_search));
        EditText search = AppDriver.find(costume, R.id.ret_search);
        search.setText("龙袍");
        // Submitted as the keyboard's search key would submit it; idle then runs the work this
        // posts.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
        RecyclerView rv = AppDriver.find(costume, R.id.rv);
        // With no match the adapter empties, while the search bar keeps the term and shows its
        // close button.
        AppDriver.waitUntil("empty list", () -> rv.getAdapter().getItemCount() == 0, 10000);
        assertEquals("龙袍", ((TextView) AppDriver.find(costume, R.id.rtv_search)).getText().toString());
        assertEquals(View.VISIBLE, AppDriver.find(costume, R.id.tv_close).getVisibility());

        AppDriver.click(AppDriver.find(costume, R.id.tv_close));
        // Closing the search brings back all seven costumes.
        AppDriver.waitUntil("all rows", () -> rv.getAdapter().getItemCount() == 7, 10000);
    }

    @Test
    public void searchAfterLoadingMoreShowsTheFirstMatches() throws Exception {
        CostumeActivity costume = openCostumes();
        // Pulled up past the seven costumes: the next page is asked for and comes back empty.
        SmartRefreshLayout srl = AppDriver.find(costume, R.id.srl);
        // The drag runs past the seventh costume and triggers load-more.
        pullUp(costume, srl);
        // Read at once: load-more has started but not finished.
        assertEquals(RefreshState.Loading, srl.getState());
        AppDriver.waitUntil("load-more ended", () -> srl.getState() == RefreshState.None, 10000);
        RecyclerView rv = AppDriver.find(costume, R.id.rv);
        // The next page came back empty, so the count stays at seven.
        assertEquals(7, rv.getAdapter().getItemCount());

        AppDriver.click(AppDriver.find(costume, R.id.rtv_search));
        EditText search = AppDriver.find(costume, R.id.ret_search);
        search.setText("唐");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
        // The search's list replaces the seven with its first page: both Tang costumes.
        AppDriver.waitUntil("list replaced", () -> rv.getAdapter().getItemCount() != 7, 10000);
        AppDriver.finishRequests();
        String shown = rows(costume);
        assertTrue(shown, shown.contains("唐 女子 宫廷女官 女") && shown.contains("唐 武士 武将 男"));
        // The 汉 row from the earlier list must be gone: the search's results replace the list
        // instead of appending to it.
        assertFalse(shown, shown.contains("汉 官员 文官 男"));
    }

    /** From the start: the tool tab's 服饰, until the list shows its first costumes. */
    private static CostumeActivity openCostumes() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, R.id.ll_history_costume));
        CostumeActivity costume = AppDriver.followStarted(main);
        AppDriver.waitUntil("costume rows", () -> rows(costume).contains("汉 官员 文官 男"), 10000);
        return costume;
    }

    /** A finger's drag up the list, from low on the screen to high, and its release. */
    private static void pullUp(Activity activity, View view) {
        // Lays the window out first so the view has a real width and height to place the touches
        // in.
        rows(activity);
        int x = view.getWidth() / 2;
        // Starts 100 pixels above the view's bottom, moves up 100 pixels every 16 ms for ten
        // steps, then releases 1000 pixels higher.
        int from = view.getHeight() - 100;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, from - step * 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, from - 1000, 0));
    }

    /** The screen's text once its lists are laid out. */
    private static String rows(Activity activity) {
        // The tall layout leaves room for every row, so none is missing from the text for lack of
        // space.
        AppDriver.layOut(activity, 1080, 6000);
        return AppDriver.screenText(activity);
    }

    private static String confirmText(Activity activity) {
        rows(activity);
        return ((TextView) AppDriver.find(activity, R.id.rtv_confirm)).getText().toString();
    }

    private static boolean optionEnabled(Activity activity, String text) {
        RecyclerView grid = AppDriver.find(activity, R.id.rv_dynasty);
        // Only attached children are searched, and no layout happens here; each caller has just
        // laid the window out through confirmText.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView option = grid.getChildAt(i).findViewById(R.id.rtv);
            if (option != null && text.equals(option.getText().toString())) return option.isEnabled();
        }
        throw new AssertionError("no option " + text);
    }
}
