/*
 * Coordinator behavior that moves the floating action button down as the app bar scrolls. It
 * declares a dependency on any AppBarLayout sibling, and on each change of that bar it translates
 * the button by its height plus bottom margin, scaled by the bar's y over the toolbar height from
 * ScreenUtils.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollingFABBehavior extends FloatingActionButton.Behavior {
    /**
     * Toolbar height used as the full scroll distance of the app bar.
     */
    private int appBarScrollRange;

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
        appBarScrollRange = ScreenUtils.getToolbarHeight(context);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Adding AppBarLayout makes the coordinator call onDependentViewChanged whenever the bar
        // moves.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        boolean ret = super.onDependentViewChanged(parent, child, dependency);

        if (dependency instanceof AppBarLayout) {
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            int fabTotalSize = child.getHeight() + bottomMargin;

            // The bar's y is 0 when fully shown and negative as it scrolls up, so the translation
            // is positive and moves the button down. For example, a 56 px button with a 16 px
            // margin and the bar at y -28 over a 56 px range moves 72 × 0.5 = 36 px down.
            child.setTranslationY(-fabTotalSize * (dependency.getY() / appBarScrollRange));
        }
        return ret;
    }

}
