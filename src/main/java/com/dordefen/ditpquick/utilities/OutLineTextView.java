/*
 * Draws every frame twice: first a stroked pass in a translucent black, then the normal filled
 * pass in the view's own colours over it, so the outline shows around the glyphs. The colours are
 * swapped with setTextColor, and the drawingOutline flag makes invalidate ignore the redraw
 * requests that these swaps cause.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text with a dark outline: the text is stroked first, then filled in
 * its own colour on top.
 */
public class OutLineTextView extends AppCompatTextView {
    /**
     * An alpha of 160 out of 255 makes the outline a partly see-through black.
     */
    private static final int OUTLINE_COLOR = Color.argb(160, 0, 0, 0);
    private boolean drawingOutline;

    public OutLineTextView(Context context) {
        super(context);
    }

    public OutLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void invalidate() {
        // Swapping the colours while drawing must not schedule another draw.
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole ColorStateList is saved so the fill pass gets back every state colour, not
        // only the current one.
        ColorStateList textColors = getTextColors();
        drawingOutline = true;
        getPaint().setStyle(Paint.Style.STROKE);
        // A tenth of the text size in pixels, but at least 2: 40 px text gives a 4 px stroke, and
        // 15 px text gives 1.5, which is raised to 2.
        getPaint().setStrokeWidth(Math.max(2, getTextSize() / 10));
        setTextColor(OUTLINE_COLOR);
        super.onDraw(canvas);
        getPaint().setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        // Cleared only after the restore above, so that restore's redraw request is dropped too;
        // later invalidate calls redraw as usual.
        drawingOutline = false;
        super.onDraw(canvas);
    }
}
