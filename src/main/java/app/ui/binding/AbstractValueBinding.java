/*
 * Abstract data-binding base exposing three OutLineTextView fields for a numbered value row,
 * assigned once from views mapped by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AbstractValueBinding extends ViewDataBinding {

    public final OutLineTextView txtCenterName;
    public final OutLineTextView txtNo;
    public final OutLineTextView txtValue;

    /**
     * The order is center name, number, value; ValueItemBinding fills it from slots 2, 1 and 3.
     */
    protected AbstractValueBinding(Object bindingComponent, View root, int localFieldCount, OutLineTextView txtCenterName, OutLineTextView txtNo, OutLineTextView txtValue) {
        super(bindingComponent, root, localFieldCount);
        this.txtCenterName = txtCenterName;
        this.txtNo = txtNo;
        this.txtValue = txtValue;
    }
}
