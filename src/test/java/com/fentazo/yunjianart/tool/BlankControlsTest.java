/*
 * Checks that the calculator and the ruler calibration screens show their labels and pictures, not
 * just answer taps. The calculator is reached from the tool tab through SealToolTest's helpers;
 * the calibration screen is then started directly.
 */
package com.fentazo.yunjianart.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.tool.CalibrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Controls that answered taps but showed nothing: the calculator's and the ruler calibration's words and pictures. */
@RunWith(RobolectricTestRunner.class)
public class BlankControlsTest {

    @Test
    public void theCalculatorAndTheCalibrationShowEveryControl() throws Exception {
        Activity calculator = SealToolTest.openTool(SealToolTest.launch(), R.id.ll_pchs);
        assertEquals("常用尺寸", ((TextView) AppDriver.find(calculator, R.id.tv_common_dimensions)).getText().toString());
        // A null drawable would mean the image view draws nothing, so each checked ImageView must
        // hold one.
        assertNotNull(((ImageView) AppDriver.find(calculator, R.id.riv_lift)).getDrawable());

        // The calibration screen, with the intent the actual-size screen builds for it.
        Activity calibration = AppDriver.start(new Intent(calculator, CalibrationActivity.class).putExtra("id", "s101"));
        String screen = AppDriver.screenText(calibration);
        assertTrue(screen, screen.contains("校准") && screen.contains("预设值") && screen.contains("完成"));
        assertNotNull(((ImageView) AppDriver.find(calibration, R.id.iv_jia)).getDrawable());
        assertNotNull(((ImageView) AppDriver.find(calibration, R.id.iv_jian)).getDrawable());
    }
}
