/*
 * Holds the three OutLineTextView views of this layout as public final fields; DateInfoBindingImpl
 * reads them from binding slots 1, 2 and 3 (txt_date, txt_ditp, txt_km) and passes them in that
 * order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for the date and distance info layout.
 */
public abstract class DateInfoBinding extends ViewDataBinding {

    protected DateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, OutLineTextView txtDate, OutLineTextView txtDitp, OutLineTextView txtKm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtDitp = txtDitp;
        this.txtKm = txtKm;
    }

    public final OutLineTextView txtDate;

    public final OutLineTextView txtDitp;

    public final OutLineTextView txtKm;

}
