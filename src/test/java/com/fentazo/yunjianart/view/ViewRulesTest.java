/*
 * Checks two of the app's views. RuleView is drawn onto a Canvas that records the start x of every
 * line, and the count and spacing of those lines are compared with the gap set on BaseApplication.
 * A single-choice TagFlowLayout then gets taps on two tags. Both taps must be reported by
 * position, while only the last tag stays selected and checked.
 */
package com.fentazo.yunjianart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.fentazo.yunjianart.flowlayout.FlowLayout;
import com.fentazo.yunjianart.flowlayout.TagAdapter;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.view.rule.RuleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Rules of the app's own views: the ruler's millimetre ticks and the tag cloud's taps. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    @Test
    public void rulerDrawsOneTickPerMillimetreAtTheCalibratedGap() {
        // Set before the ruler is created, so 12.5 is in place whether construction or drawing
        // reads it.
        BaseApplication.setGap(12.5f);
        RuleView ruler = new RuleView(RuntimeEnvironment.getApplication(), null);
        // layout gives the view its 300 x 60 bounds without a measure pass, and the expected tick
        // count below follows from this 300 px width.
        ruler.layout(0, 0, 300, 60);
        List<Float> ticks = new ArrayList<>();
        ruler.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // Only startX is kept, and each drawLine call adds one entry, so any line the
                // ruler drew besides a tick would change the count.
                ticks.add(startX);
            }
        });
        // At 12.5 px per gap, 300 px is 300 / 12.5 = 24 gaps, which is 25 ticks with both ends
        // counted.
        assertEquals(25, ticks.size());
        // Each neighbouring pair must lie one gap apart, within 0.001 to allow for float rounding.
        for (int i = 1; i < ticks.size(); i++) assertEquals(12.5f, ticks.get(i) - ticks.get(i - 1), 0.001f);
    }

    @Test
    public void tagCloudReportsTheTappedTagAndKeepsOneSelected() {
        TagFlowLayout tags = new TagFlowLayout(RuntimeEnvironment.getApplication(), null);
        // With at most one tag selectable, the second tap moves the selection instead of adding to
        // it.
        tags.setMaxSelectCount(1);
        List<Integer> tapped = new ArrayList<>();
        tags.setOnTagClickListener((view, position, parent) -> {
            tapped.add(position);
            return false;
        });
        tags.setAdapter(new TagAdapter<String>(Arrays.asList("印鉴", "落款", "年代")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView text = new TextView(parent.getContext());
                text.setText(s);
                return text;
            }
        });
        // Child indexes line up with adapter positions here, which the expected tapped list [1, 2]
        // confirms.
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1, 2), tapped);
        assertEquals(Collections.singleton(2), tags.getSelectedList());
        // A TextView is not Checkable, so this cast works only if the child at index 2 is a
        // Checkable view made by the layout, not the adapter's TextView itself.
        assertTrue(((android.widget.Checkable) tags.getChildAt(2)).isChecked());
    }
}
