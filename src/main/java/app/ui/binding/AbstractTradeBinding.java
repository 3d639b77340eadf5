/*
 * Abstract data-binding base for a trade row that exposes the root FrameLayout and six
 * OutLineTextView fields as public finals. A subclass maps the views and passes them in a fixed
 * order, and callers then write to the text views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AbstractTradeBinding extends ViewDataBinding {

    /**
     * Receives slot 0, the layout root, so the subclass can clear its tag through this field.
     */
    public final FrameLayout mRootFrame;
    public final OutLineTextView txtAttTrade;
    public final OutLineTextView txtDateTrade;
    public final OutLineTextView txtEx1Trade;
    public final OutLineTextView txtEx2Trade;
    public final OutLineTextView txtRegTrade;
    public final OutLineTextView txtTmTrade;

    /**
     * After mRootFrame, the text views follow the alphabetical order of their names (att, date,
     * ex1, ex2, reg, tm), not their slot numbers. TradeRowBinding relies on this by passing slots
     * 5, 1, 2, 3, 6, 4.
     */
    protected AbstractTradeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mRootFrame, OutLineTextView txtAttTrade, OutLineTextView txtDateTrade, OutLineTextView txtEx1Trade, OutLineTextView txtEx2Trade, OutLineTextView txtRegTrade, OutLineTextView txtTmTrade) {
        super(bindingComponent, root, localFieldCount);
        this.mRootFrame = mRootFrame;
        this.txtAttTrade = txtAttTrade;
        this.txtDateTrade = txtDateTrade;
        this.txtEx1Trade = txtEx1Trade;
        this.txtEx2Trade = txtEx2Trade;
        this.txtRegTrade = txtRegTrade;
        this.txtTmTrade = txtTmTrade;
    }
}
