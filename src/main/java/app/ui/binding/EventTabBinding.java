/*
 * Base data binding that exposes the root LinearLayout and the event table container, which
 * EventTabBindingImpl fills from slots 0 and 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the event table layout.
 */
public abstract class EventTabBinding extends ViewDataBinding {

    protected EventTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, LinearLayout layTbAllEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        // Slot 0 is the layout root, so rootLayout and getRoot() refer to one view.
        rootLayout = root;
        this.layTbAllEvent = layTbAllEvent;
    }

    public final LinearLayout rootLayout;

    public final LinearLayout layTbAllEvent;
}
