/*
 * Tests the inscription tool: query form to list to detail, favourites with and without login, and
 * lookup by photograph. Form steps reuse SealToolTest's helpers, while openDetail starts the
 * detail screen directly with an inscription id after pointing the app at the test backend.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.fentazo.yunjianart.activity.tool.DetailsInscriptionActivity;
import com.fentazo.yunjianart.activity.tool.ListInscriptionSearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The inscription tool (落款): the search form, its list and detail, favourites and photo recognition. */
@RunWith(RobolectricTestRunner.class)
public class InscriptionToolTest {

    @Test
    public void inscriptionFormListsTheMatchingInscriptionsAndOpensOne() throws Exception {
        Activity form = SealToolTest.openTool(SealToolTest.launch(), R.id.ll_lk);
        // Two fields are filled, 清 in et_search_cd and 4 in et_search_ke; only 板桥郑燮 and 大涤子济 must
        // match both.
        SealToolTest.type(form, R.id.et_search_cd, "清");
        SealToolTest.type(form, R.id.et_search_ke, "4");
        Activity list = SealToolTest.query(form);
        String rows = AppDriver.screenText(list);
        assertTrue(rows, rows.contains("板桥郑燮") && rows.contains("大涤子济"));
        assertFalse(rows, rows.contains("冬心先生金农") || rows.contains("白石老人"));
        SealToolTest.pictureGoneAfterRefresh(list, "inscriptions");

        Activity detail = SealToolTest.openRow(list, "大涤子济");
        AppDriver.waitUntil("inscription detail", () -> AppDriver.screenText(detail).contains("石涛"), 10000);
        // The detail shows the dynasty in tv_chaodai and the inscription's note in its text.
        assertEquals("清", ((TextView) AppDriver.find(detail, R.id.tv_chaodai)).getText().toString());
        assertTrue(AppDriver.screenText(detail).contains("晚年多署大涤子。"));
    }

    @Test
    public void aFavouriteOnTheInscriptionDetailNeedsLoginThenIsAddedAndRemoved() throws Exception {
        // A guest's favourite tap opens the login screen instead of adding anything.
        DetailsInscriptionActivity guest = openDetail("i204");
        AppDriver.click(AppDriver.find(guest, R.id.iv_collection));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = AppDriver.loginAs("题跋爱好者", 1);
        DetailsInscriptionActivity detail = openDetail("i204");
        AppDriver.click(AppDriver.find(detail, R.id.iv_collection));
        AppDriver.waitUntil("added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The stored favourite is checked in the array's JSON text: type "5" with id i204.
        assertTrue(user.get("favorites").toString().contains("\"type\":\"5\",\"ccid\":\"i204\""));
        // A fresh detail screen is opened, so the removal starts from the state loaded from the
        // backend, not from the earlier screen's toggle.
        DetailsInscriptionActivity again = openDetail("i204");
        AppDriver.click(AppDriver.find(again, R.id.iv_collection));
        AppDriver.waitUntil("removed", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, user.getAsJsonArray("favorites").size());
    }

    @Test
    public void aPhotographedInscriptionFindsTheStoredOneFirst() throws Exception {
        Activity form = SealToolTest.openTool(SealToolTest.launch(), R.id.ll_lk);
        // The photo inscribe3.png is sent through the rtv_image_inscribe button; the stored 白石老人
        // must come back as the first row.
        Activity result = SealToolTest.recognise(form, R.id.rtv_image_inscribe, "inscribe3.png");
        assertTrue(result instanceof ListInscriptionSearchActivity);
        assertEquals("白石老人", SealToolTest.rowTitle(result, 0));
        Activity detail = SealToolTest.openRow(result, "白石老人");
        AppDriver.waitUntil("inscription detail", () -> AppDriver.screenText(detail).contains("齐白石"), 10000);
    }

    private static DetailsInscriptionActivity openDetail(String id) throws Exception {
        // Started directly, without the main launch, the detail would have no server to load from,
        // so the app is pointed at the backend's base URL first.
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        DetailsInscriptionActivity detail = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DetailsInscriptionActivity.class)
                .putExtra("落款详情", id));
        // The detail counts as loaded once its title is no longer empty.
        AppDriver.waitUntil("detail", () -> !((TextView) AppDriver.find(detail, R.id.tv_title_name)).getText().toString().isEmpty(), 10000);
        return detail;
    }
}
