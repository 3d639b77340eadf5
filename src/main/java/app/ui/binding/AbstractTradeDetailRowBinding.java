/*
 * Abstract ViewDataBinding base for a six-view row, extended by TradeDetailRowBinding, which maps
 * the views from the layout and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Passes only the component, root and field count on to ViewDataBinding.
 */
public abstract class AbstractTradeDetailRowBinding extends ViewDataBinding {
    protected AbstractTradeDetailRowBinding(Object bindingComponent, View root, int localFieldCount, View layStatus, OutLineTextView txtDays, OutLineTextView txtIn, OutLineTextView txtNo, OutLineTextView txtOut, OutLineTextView txtVisitorName) {
        super(bindingComponent, root, localFieldCount);
    }
}
