/*
 * Abstract binding base for a visitor row, exposing five outlined text views as public final
 * fields that a subclass sets once.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class VisitorRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final OutLineTextView txtAccess;
    @NonNull
    public final OutLineTextView txtCheckIn;
    @NonNull
    public final OutLineTextView txtCountryName;
    @NonNull
    public final OutLineTextView txtNo;
    @NonNull
    public final OutLineTextView txtReg;

    /**
     * All five parameters are OutLineTextView and appear alphabetically, from access to reg, so
     * only position matches each argument to its field.
     */
    protected VisitorRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OutLineTextView txtAccess
        , OutLineTextView txtCheckIn
        , OutLineTextView txtCountryName
        , OutLineTextView txtNo
        , OutLineTextView txtReg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAccess = txtAccess;
        this.txtCheckIn = txtCheckIn;
        this.txtCountryName = txtCountryName;
        this.txtNo = txtNo;
        this.txtReg = txtReg;
    }
}
