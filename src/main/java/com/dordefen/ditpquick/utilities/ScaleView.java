/*
 * FrameLayout that sets its own height from its width and an aspect ratio taken from the
 * aspectWidth and aspectHeight attributes. After each measure, and after each layout that changed
 * its bounds, it registers a global layout listener. That listener removes itself, computes the
 * height from the content width and writes it into the layout params. The params are cast to
 * LinearLayout.LayoutParams, so the view must sit directly in a LinearLayout.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dordefen.ditpquick.R;

public class ScaleView extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public float aspectWidth;
    public float aspectHeight;
    private float scaledHeight;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleView, 0, 0);
        if (typedArray == null) {
            Logger.debug("ScaleView", "typedArray");
        }
        try {
            // Either one defaults to 1, so without attributes the view is square.
            aspectWidth = typedArray.getFloat(R.styleable.ScaleView_aspectWidth, 1.0F);
            aspectHeight = typedArray.getFloat(R.styleable.ScaleView_aspectHeight, 1.0F);
        } finally {
            typedArray.recycle();
        }
    }

    public void updateHeight() {
        // For example, with aspectWidth 16, aspectHeight 9 and 320 px of width after padding, the
        // ratio is about 1.78 and the height is 180.
        float ratio = aspectWidth / aspectHeight;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        scaledHeight = width / ratio;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        // The int cast truncates, so 180.9 becomes 180. The live params object is changed even
        // when the setLayoutParams call below is skipped.
        layoutParams.height = ((int) scaledHeight);

        Logger.debug("TAG", "oldHeight " + scaledHeight);
        Logger.debug("ScaleView", "getHeight " + getHeight());

        // Layout params are reapplied only when the stored whole height differs or is still zero,
        // because each setLayoutParams starts another layout pass.
        if ((int) scaledHeight != getHeight() || getHeight() == 0) {
            setLayoutParams(layoutParams);
        }
    }

    public void addLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Removing the listener makes each registration fire once; onMeasure adds it again
            // before the next pass. On versions older than this check, the listener stays
            // registered.
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        updateHeight();
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            addLayoutListener();
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        addLayoutListener();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
