/*
 * Base data binding for the date/time layout that MissionBindingImpl and SearchBindingImpl include
 * and drive through executeBindingsOn and invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for the current date/time layout.
 */
public abstract class TimeBinding extends ViewDataBinding {

    /**
     * txtDateCurrent reads slot 2 and txtTimeCurrent slot 1.
     */
    protected TimeBinding(Object _bindingComponent, View _root, int _localFieldCount, OutLineTextView txtDateCurrent, OutLineTextView txtTimeCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
