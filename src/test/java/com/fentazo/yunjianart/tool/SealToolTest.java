/*
 * Robolectric tests of the seal tool (印鉴) from search to detail, covering the row limits by user
 * level, favourites, photo recognition from the gallery and the actual-size screen after
 * calibration. The static helpers below are shared with InscriptionToolTest: they open a tool
 * entry, type into a form, query, count and read rows, open a row and run a recognition. Lists are
 * laid out at 1080 by 4000 before rows are read, because the RecyclerView has child views only for
 * the rows laid out. pictureGoneAfterRefresh changes the backend's in-memory store and always
 * restores it in a finally block.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.activity.tool.CalibrationActivity;
import com.fentazo.yunjianart.activity.tool.DetailsYJActivity;
import com.fentazo.yunjianart.activity.tool.ListDiscernActivity;
import com.fentazo.yunjianart.activity.tool.ListVisibleActivity;
import com.fentazo.yunjianart.activity.tool.YDPresentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/** The seal tool (印鉴): the search form, its list and detail, favourites, photo recognition and the actual size. */
@RunWith(RobolectricTestRunner.class)
public class SealToolTest {

    @Test
    public void sealFormListsTheMatchingSealsAndOpensOne() throws Exception {
        Activity print = openTool(launch(), R.id.ll_yj);
        type(print, R.id.et_search_cd, "清");
        // The second condition comes from a dialog, and 白文 is picked there by its label.
        AppDriver.click(AppDriver.find(print, R.id.rtv_search_zbw));
        AppDriver.clickInDialog("白文");
        Activity list = query(print);
        String rows = AppDriver.screenText(list);
        // No one is logged in, so the guest footer 登录 显示更多 must close the list.
        assertTrue(rows, rows.contains("苦瓜和尚") && rows.contains("冬心先生") && rows.contains("登录 显示更多"));
        assertFalse(rows, rows.contains("板桥") || rows.contains("赵氏子昂") || rows.contains("白石翁"));
        // The records behind these rows are in the backend store's seals array.
        pictureGoneAfterRefresh(list, "seals");

        Activity detail = openRow(list, "苦瓜和尚");
        AppDriver.waitUntil("seal detail", () -> AppDriver.screenText(detail).contains("石涛"), 10000);
        // The detail shows the artist's life span and a listed work besides the name.
        assertTrue(AppDriver.screenText(detail).contains("(公元1642年-公元1707年)"));
        assertTrue(AppDriver.screenText(detail).contains("《山水清音图》轴"));
    }

    @Test
    public void anEmptyFormIsRefusedAndNoListOpens() throws Exception {
        Activity print = openTool(launch(), R.id.ll_yj);
        AppDriver.click(AppDriver.find(print, R.id.tv_query));
        AppDriver.waitUntil("refusal", () -> "请至少填写一个查询条件".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(print).getNextStartedActivity());
    }

    @Test
    public void aGuestSeesThreeSealsAndTheFooterLeadsToLogin() throws Exception {
        Activity main = launch();
        Activity list = searchDynasty(openTool(main, R.id.ll_yj), "清");
        // rowCount skips the footer because it has no tv_title, so a guest sees exactly three seal
        // rows.
        assertEquals(3, rowCount(list));
        assertTrue(AppDriver.screenText(list).contains("亲～ 您的权限只能显示 3 条"));
        AppDriver.click(footer(list));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlainUserOverTheLimitIsOfferedVipAndTheRowsOverIt() throws Exception {
        // The login comes before the launch, so the app starts with this user signed in.
        AppDriver.loginAs("印友", 1);
        Activity list = searchDynasty(openTool(launch(), R.id.ll_yj), "清");
        // Six seals match and five are shown, which makes the count field read 1条, the one row
        // over the limit.
        assertEquals(5, rowCount(list));
        String shown = AppDriver.screenText(list);
        assertTrue(shown, shown.contains("亲～ 您的权限只能显示 5 条") && shown.contains("检索到 6 条数据 提升会员等级显示更多"));
        assertEquals("1条", ((TextView) AppDriver.find(list, R.id.tv_SearchCount)).getText().toString());
        AppDriver.click(footer(list));
        // For a logged-in user the footer leads to VipActivity instead of the login screen.
        assertEquals(VipActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        AppDriver.click(AppDriver.find(list, R.id.rl_visible));
        ListVisibleActivity over = AppDriver.followStarted(list);
        // ListVisibleActivity lists only the rows over the limit, here exactly one.
        AppDriver.waitUntil("rows over the limit", () -> rowCount(over) == 1, 10000);
        String name = ((TextView) ((RecyclerView) AppDriver.find(over, R.id.rv)).getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        // Its title must be real and must not be among the five rows already shown.
        assertFalse(name, name.isEmpty() || shown.contains(name));
    }

    @Test
    public void aFavouriteIsAddedAndRemovedOnTheSealDetail() throws Exception {
        JsonObject user = AppDriver.loginAs("藏家", 1);
        DetailsYJActivity detail = openDetail("s102");
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The favourites are checked as serialized JSON for an entry with ccid s102.
        assertTrue(user.get("favorites").toString().contains("\"ccid\":\"s102\""));

        // Opened again, the detail's collectionId marks it a favourite: the tap removes it.
        DetailsYJActivity again = openDetail("s102");
        // The second detail loads the favourite state, so the same tap now removes it.
        AppDriver.click(AppDriver.find(again, R.id.iv_collection));
        AppDriver.waitUntil("removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, user.getAsJsonArray("favorites").size());
    }

    @Test
    public void aGuestsFavouriteTapLeadsToLogin() throws Exception {
        DetailsYJActivity detail = openDetail("s101");
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        // A guest's tap starts the login screen instead of changing favourites.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhotographedSealFindsTheStoredSealFirst() throws Exception {
        Activity print = openTool(launch(), R.id.ll_yj);
        // seal3.png is one of the backend's stub files, and the recognition results must come in
        // this order.
        Activity result = recognise(print, R.id.rtv_image_discern, "seal3.png");
        assertEquals("缶翁", rowTitle(result, 0));
        assertEquals("冬心先生", rowTitle(result, 1));
        Activity detail = openRow(result, "缶翁");
        AppDriver.waitUntil("seal detail", () -> AppDriver.screenText(detail).contains("吴昌硕"), 10000);
    }

    @Test
    public void aPictureLikeNoStoredSealShowsTheEmptyResult() throws Exception {
        Activity print = openTool(launch(), R.id.ll_yj);
        Activity result = recognise(print, R.id.rtv_image_discern, "banner1.png");
        assertTrue(result instanceof ListDiscernActivity);
        // With no match, the empty picture is visible and the list is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, AppDriver.find(result, R.id.iv_vs).getVisibility());
        assertEquals(View.INVISIBLE, AppDriver.find(result, R.id.rv).getVisibility());
    }

    @Test
    public void theHomeScanSheetRecognisesASeal() throws Exception {
        Activity main = launch();
        ViewGroup pages = main.findViewById(R.id.fl_container);
        // The first child of the main container is the home page, whose iv_right opens the scan
        // sheet holding iv_yin_jian.
        View home = pages.getChildAt(0);
        AppDriver.click(home.findViewById(R.id.iv_right));
        Activity result = recognise(main, R.id.iv_yin_jian, "seal7.png");
        assertTrue(result instanceof ListDiscernActivity);
        assertEquals("白石翁", rowTitle(result, 0));
    }

    @Test
    public void theActualSizeAsksForCalibrationFirstThenDrawsAtTheGap() throws Exception {
        Activity print = openTool(launch(), R.id.ll_yj);
        // Searching by this name alone must list the seal opened below.
        type(print, R.id.et_name_hao, "金农");
        Activity detail = openRow(query(print), "冬心先生");
        // ll_present is hidden until the detail has loaded, so it is tapped only once it shows.
        AppDriver.waitUntil("size entry", () -> AppDriver.find(detail, R.id.ll_present).getVisibility() == View.VISIBLE, 10000);
        AppDriver.click(AppDriver.find(detail, R.id.ll_present));
        YDPresentActivity present = AppDriver.followStarted(detail);
        // The first open of the size screen shows a dialog; its positive button leads to
        // calibration.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        AppDriver.click(ask.getButton(AlertDialog.BUTTON_POSITIVE));

        CalibrationActivity calibration = AppDriver.followStarted(present);
        // The ruler and its slider are drawn with a height to line up with a real ruler.
        AppDriver.layOut(calibration);
        // layOut without sizes must still give the ruler and its slider a positive height.
        assertTrue(AppDriver.find(calibration, R.id.ruleView).getHeight() > 0 && AppDriver.find(calibration, R.id.scrolView).getHeight() > 0);
        String before = ((TextView) AppDriver.find(calibration, R.id.tv_point_show)).getText().toString();
        View more = AppDriver.find(calibration, R.id.iv_jia);
        // Ten DOWN/UP pairs are sent straight to iv_jia as raw touch events, and together they
        // must change the shown reading.
        for (int i = 0; i < 10; i++) {
            more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertFalse(before.equals(((TextView) AppDriver.find(calibration, R.id.tv_point_show)).getText().toString()));
        AppDriver.click(AppDriver.find(calibration, R.id.tv_jiao_zhun));
        // Confirming stores the gap as a string under "gap" in shared preferences, and it is
        // parsed back to compare sizes.
        float gap = Float.parseFloat(SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "gap"));

        // Calibrated, the size screen asks no more and draws the seal's 20 mm at the stored gap.
        YDPresentActivity sized = AppDriver.followStarted(calibration);
        // The latest dialog is still the earlier one, so the calibrated size screen showed no new
        // one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == ask);
        View picture = AppDriver.find(sized, R.id.iv_show);
        // Both sides must be the stored gap times 20, truncated by the int cast: a gap of 12.34
        // gives 246.8, so 246.
        AppDriver.waitUntil("actual size", () -> picture.getLayoutParams().width == (int) (gap * 20), 10000);
        assertEquals((int) (gap * 20), picture.getLayoutParams().height);
    }

    // ---- helpers shared with InscriptionToolTest: the screens as a user meets them ----

    static Activity launch() throws Exception {
        return AppDriver.launchToMain(true);
    }


    /** Opens the tool tab's entry. */
    static <T extends Activity> T openTool(Activity main, int entry) {
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, entry));
        return AppDriver.followStarted(main);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) AppDriver.find(activity, id)).setText(text);
    }

    /** Taps 查询 and opens the list once the check lets it start. */
    static <T extends Activity> T query(Activity form) {
        AppDriver.click(AppDriver.find(form, R.id.tv_query));
        AppDriver.waitUntil("list started", () -> shadowOf(form).peekNextStartedActivity() != null, 10000);
        T list = AppDriver.followStarted(form);
        AppDriver.waitUntil("rows", () -> rowCount(list) > 0, 10000);
        return list;
    }

    private static Activity searchDynasty(Activity print, String dynasty) {
        type(print, R.id.et_search_cd, dynasty);
        return query(print);
    }

    /** The rows the list shows (its footer row aside), laid out as on a screen. */
    static int rowCount(Activity list) {
        layout(list);
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        int rows = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(R.id.tv_title) != null) rows++;
        }
        return rows;
    }

    static void layout(Activity activity) {
        AppDriver.layOut(activity, 1080, 4000);
    }

    /**
     * findViewHolderForAdapterPosition finds only laid-out rows, so the list is laid out first and
     * the position must be on screen.
     */
    static String rowTitle(Activity list, int position) {
        layout(list);
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The entry of the list's first row loses its picture in the backend: after a refresh that row
     * shows none, not the picture it held before.
     */
    static void pictureGoneAfterRefresh(Activity list, String records) {
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        AppDriver.waitUntil("picture shown", () -> firstPicture(rv) instanceof BitmapDrawable, 10000);
        String name = rowTitle(list, 0);
        JsonObject entry = null;
        for (JsonElement e : AppDriver.backend().store.array(records)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) entry = e.getAsJsonObject();
        }
        // The removed value is kept so the finally block can put it back even when the wait fails,
        // leaving the store unchanged for later tests.
        JsonElement picture = entry.remove("imgUrl");
        try {
            ((SmartRefreshLayout) AppDriver.find(list, R.id.srl)).autoRefresh();
            AppDriver.waitUntil("refreshed without the picture", () -> !(firstPicture(rv) instanceof BitmapDrawable), 10000);
        } finally {
            entry.add("imgUrl", picture);
        }
    }

    /**
     * The RecyclerView's context must be the activity itself for the cast and layout to work.
     */
    private static Drawable firstPicture(RecyclerView rv) {
        layout((Activity) rv.getContext());
        return ((ImageView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_yin_zhang)).getDrawable();
    }

    /** Taps the row showing the title and follows to the detail it opens. */
    static <T extends Activity> T openRow(Activity list, String title) {
        layout(list);
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.tv_title);
            if (text != null && title.equals(text.getText().toString())) {
                AppDriver.click(rv.getChildAt(i));
                return AppDriver.followStarted(list);
            }
        }
        throw new AssertionError("no row " + title + " in\n" + AppDriver.screenText(list));
    }

    /**
     * The footer is the adapter's last position; its holder exists only if the list was laid out
     * before, as rowCount does in each caller.
     */
    private static View footer(Activity list) {
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        return rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
    }

    private static DetailsYJActivity openDetail(String id) throws Exception {
        // The detail is started directly, not from a list, so the app is first pointed at the stub
        // backend's address.
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        DetailsYJActivity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DetailsYJActivity.class)
                .putExtra("印鉴详情", id));
        // A non-empty title shows the detail has loaded.
        AppDriver.waitUntil("detail", () -> !((TextView) AppDriver.find(detail, R.id.tv_title_name)).getText().toString().isEmpty(), 10000);
        return detail;
    }

    /**
     * Puts the picture (one of the backend's own files) in the device's Pictures as the newest
     * photo, taps the screen's recognition button, picks 相册 and follows to the result list.
     */
    static <T extends Activity> T recognise(Activity from, int button, String picture) throws Exception {
        // Both permissions are granted so the gallery path is taken without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Emptying Pictures makes the copied file the only photo and so the newest; listFiles may
        // return null, which counts as empty.
        File[] old = pictures.listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        // The path is relative to the working directory and points into the stub server's files;
        // an existing copy is replaced.
        Files.copy(new File("stubs/server/data/files", picture).toPath(), new File(pictures, picture).toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppDriver.click(AppDriver.find(from, button));
        AppDriver.clickInDialog("相册");
        // The clock is moved 600 ms ahead before waiting for the result list to be started.
        AppDriver.advance(Duration.ofMillis(600));
        AppDriver.waitUntil("recognition", () -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        T result = AppDriver.followStarted(from);
        layout(result);
        return result;
    }
}
