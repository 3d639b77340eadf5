/*
 * Tests two view helpers without an activity: ScrollAwareFABBehavior, driven through the
 * nested-scroll calls of a CoordinatorLayout, and ScaleView, whose height is derived from its
 * width and its aspectWidth and aspectHeight attributes.
 */
package com.dordefen.ditpquick.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.dordefen.ditpquick.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollAndScaleViewsTest {

    private static void scroll(CoordinatorLayout layout, View content, int dy) {
        // Each call is one whole gesture: start, a single step with dy given as consumed distance
        // (positive for scrolling down), then stop.
        layout.onStartNestedScroll(content, content, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        layout.onNestedScroll(content, 0, dy, 0, 0, ViewCompat.TYPE_TOUCH);
        layout.onStopNestedScroll(content, ViewCompat.TYPE_TOUCH);
    }

    /** The button that scrolling down hid shows again when the content scrolls back up. */
    @Test
    public void buttonHiddenByScrollingDownShowsWhenScrollingUp() {
        // Wrapped in AppTheme so that the FloatingActionButton's theme attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View content = new View(context);
        FloatingActionButton button = new FloatingActionButton(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The behavior is attached through the layout params by hand, with no attribute set.
        params.setBehavior(new ScrollAwareFABBehavior(context, null));
        layout.addView(content);
        layout.addView(button, params);

        scroll(layout, content, 10);
        // Checked as not VISIBLE rather than as one state, since hiding may end in either
        // INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, button.getVisibility());
        scroll(layout, content, -10);
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    private static void layOut(View view) {
        // An exact 300 by 1000 size, so the child's own fixed layout params decide its size.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 1000);
    }

    /** At 16:9 a 300 px width gives 168.75, kept as 168; once there, no further layout is asked. */
    @Test
    public void heightFollowsTheWidthAndSettles() {
        Context context = RuntimeEnvironment.getApplication();
        ScaleView view = new ScaleView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectWidth, "16").addAttribute(R.attr.aspectHeight, "9").build());
        LinearLayout parent = new LinearLayout(context);
        // The starting height of 100 differs from the target, so the first updateHeight has
        // something to change.
        parent.addView(view, new LinearLayout.LayoutParams(300, 100));
        layOut(parent);

        // Reads the width of 300: 300 * 9 / 16 = 168.75, kept as 168. The layOut after it applies
        // that height; the second call then finds 168 already set and asks for no layout.
        view.updateHeight();
        layOut(parent);
        assertEquals(168, view.getHeight());
        view.updateHeight();
        assertFalse(view.isLayoutRequested());
    }
}
