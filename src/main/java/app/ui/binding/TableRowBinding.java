/*
 * Base data binding for a table row with five OutLineTextView views in slots 1 to 5 of
 * TableRowBindingImpl's array.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for a table row layout.
 */
public abstract class TableRowBinding extends ViewDataBinding {

    /**
     * txtName comes first but reads slot 2, while txtNo reads slot 1.
     */
    protected TableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, OutLineTextView txtName, OutLineTextView txtNo, OutLineTextView txtT1, OutLineTextView txtT2, OutLineTextView txtT3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
