/*
 * Abstract data-binding base that exposes a LinearLayout container and a RecyclerView, set once
 * from views a subclass has mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractEventListBinding extends ViewDataBinding {

    public final LinearLayout layEvent;
    public final RecyclerView listEvent;

    /**
     * EventListBinding passes slot 1 as layEvent and slot 2 as listEvent; the casts in that
     * subclass fix the types.
     */
    protected AbstractEventListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layEvent, RecyclerView listEvent) {
        super(bindingComponent, root, localFieldCount);
        this.layEvent = layEvent;
        this.listEvent = listEvent;
    }
}
