/*
 * Base data binding for a layout with one id-mapped view, txtEmpty, in slot 1 of
 * EmptyBindingImpl's binding array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty-state layout.
 */
public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
