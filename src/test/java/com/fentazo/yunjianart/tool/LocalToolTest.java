/*
 * Checks that the tool tab's calculator turns a width and height in centimetres into square chi.
 * It also checks that the common-sizes table, opened from the calculator behind the tool banner's
 * ruler link, fills the calculator in. type sends real key presses so the fields' own input
 * handling applies.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.ConversionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tool tab's local tools: the calculator and its table of common sizes. */
@RunWith(RobolectricTestRunner.class)
public class LocalToolTest {

    @Test
    public void calculatorTurnsCentimetresIntoSquareChi() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 1);
        AppDriver.click(AppDriver.find(main, R.id.ll_pchs));
        Activity calculator = AppDriver.followStarted(main);
        // Typed on the keyboard: the fields take numbers only, so the letter is dropped.
        type(AppDriver.find(calculator, R.id.et_width), "6x9");
        type(AppDriver.find(calculator, R.id.et_height), "138");
        AppDriver.click(AppDriver.find(calculator, R.id.tv_conversion));
        assertEquals("69", AppDriver.<EditText>find(calculator, R.id.et_width).getText().toString());
        // 69 × 138 = 9522 cm²; with a chi of 100/3 cm a square chi is about 1111.1 cm², and 9522 ÷
        // 1111.1 ≈ 8.57.
        assertEquals("8.57", AppDriver.<android.widget.TextView>find(calculator, R.id.tv_show).getText().toString());
    }

    /** Sends the text's key presses to the field, as a hardware keyboard would. */
    private static void type(EditText field, String text) {
        // The virtual-keyboard key map turns each character into its key events, so the field's
        // key handling decides which characters are kept.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    @Test
    public void aCommonSizeFromTheTableFillsTheCalculatorOpenedByTheRulerLink() throws Exception {
        // The tool banner's second picture links cloudjane://tools/ruler.
        Activity calculator = ReferenceToolTest.banner(AppDriver.launchToMain(true), 1);
        assertTrue(calculator instanceof ConversionActivity);
        AppDriver.click(AppDriver.find(calculator, R.id.tv_common_dimensions));
        Activity sizes = AppDriver.followStarted(calculator);
        AppDriver.waitUntil("common sizes", () -> AppDriver.screenText(sizes).contains("六尺裁切"), 10000);
        assertTrue(AppDriver.screenText(sizes).contains("宣纸整张"));
        ReferenceToolTest.clickRow(sizes, "四尺");

        // Picking a row finishes the table with a result, which Robolectric does not hand back on
        // its own; the test passes the table's result code and intent to the calculator itself.
        assertTrue(sizes.isFinishing());
        shadowOf(calculator).receiveResult(sizes.getIntent(), shadowOf(sizes).getResultCode(), shadowOf(sizes).getResultIntent());
        AppDriver.idle();
        // The 四尺 size fills 69 by 138, giving the same 8.57 as in the first test.
        assertEquals("69", AppDriver.<EditText>find(calculator, R.id.et_width).getText().toString());
        assertEquals("138", AppDriver.<EditText>find(calculator, R.id.et_height).getText().toString());
        assertEquals("8.57", AppDriver.<android.widget.TextView>find(calculator, R.id.tv_show).getText().toString());
    }
}
