/*
 * Abstract ViewDataBinding base for a two-frame stat layout. Its constructor forwards only the
 * component, root and local field count, and the class declares no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StatPairBaseBinding extends ViewDataBinding {

    protected StatPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout itemAccessStat
        , FrameLayout itemFairStat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
