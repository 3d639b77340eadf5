/*
 * Abstract ViewDataBinding base that holds the eight OutLineTextViews of one ranked row as public
 * final fields for direct access. A subclass supplies the views it has found. The constructor
 * passes the component, root and field count up, then stores each view under its parameter's name.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base for the top-5 trade mission row: eight texts, from the rank to the registered count.
 */
public abstract class AbstractCenterItemBinding extends ViewDataBinding {
    public final OutLineTextView access;
    public final OutLineTextView name;
    public final OutLineTextView checkIn;
    public final OutLineTextView ex1;
    public final OutLineTextView ex2;
    public final OutLineTextView rank;
    public final OutLineTextView registered;
    public final OutLineTextView mission;

    protected AbstractCenterItemBinding(Object bindingComponent, View root, int localFieldCount,
            OutLineTextView access, OutLineTextView name, OutLineTextView checkIn, OutLineTextView ex1,
            OutLineTextView ex2, OutLineTextView rank, OutLineTextView registered, OutLineTextView mission) {
        // All eight views share one type, so a subclass that passes them in the wrong order still
        // compiles and only shows text in the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.access = access;
        this.name = name;
        this.checkIn = checkIn;
        this.ex1 = ex1;
        this.ex2 = ex2;
        this.rank = rank;
        this.registered = registered;
        this.mission = mission;
    }
}
