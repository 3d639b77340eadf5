/*
 * Abstract ViewDataBinding base that keeps a public final reference to each of eight
 * OutLineTextViews in one row, so code holding the binding reads the views directly instead of
 * looking them up. A subclass finds the views and passes them in. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each view as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base for the trade mission row with attendance: eight texts, from the number to the registered
 * count.
 */
public abstract class AbstractCenterItemAttBinding extends ViewDataBinding {
    public final OutLineTextView txtAccess;
    public final OutLineTextView txtName;
    public final OutLineTextView txtCheckIn;
    public final OutLineTextView txtEx1;
    public final OutLineTextView txtEx2;
    public final OutLineTextView txtNo;
    public final OutLineTextView txtRegistered;
    public final OutLineTextView txtMission;

    protected AbstractCenterItemAttBinding(Object bindingComponent, View root, int localFieldCount,
            OutLineTextView txtAccess, OutLineTextView txtName, OutLineTextView txtCheckIn,
            OutLineTextView txtEx1, OutLineTextView txtEx2, OutLineTextView txtNo,
            OutLineTextView txtRegistered, OutLineTextView txtMission) {
        // Each view is stored under the parameter of the same name, so a subclass that passes them
        // out of order swaps which text shows what, with no error.
        super(bindingComponent, root, localFieldCount);
        this.txtAccess = txtAccess;
        this.txtName = txtName;
        this.txtCheckIn = txtCheckIn;
        this.txtEx1 = txtEx1;
        this.txtEx2 = txtEx2;
        this.txtNo = txtNo;
        this.txtRegistered = txtRegistered;
        this.txtMission = txtMission;
    }
}
