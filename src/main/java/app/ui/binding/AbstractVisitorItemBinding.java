/*
 * Abstract ViewDataBinding base that exposes one visitor row's container, badge, status view and
 * six OutLineTextViews as public final fields. A subclass finds the views in the inflated layout
 * and passes them in. The constructor hands the component, root and field count to ViewDataBinding
 * and then stores each view as given, so the fields are set once and never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base for the visitor row layout: the row, its new badge and status marker, and six texts.
 */
public abstract class AbstractVisitorItemBinding extends ViewDataBinding {
    public final LinearLayout rowContainer;
    public final FrameLayout newBadge;
    /**
     * Typed only as View, so callers can change its visibility or background but cannot set text
     * on it.
     */
    public final View statusIndicator;
    public final OutLineTextView txtDays;
    public final OutLineTextView txtIn;
    public final OutLineTextView txtNo;
    public final OutLineTextView txtOut;
    public final OutLineTextView txtType;
    public final OutLineTextView txtName;

    protected AbstractVisitorItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rowContainer, FrameLayout newBadge, View statusIndicator, OutLineTextView txtDays,
            OutLineTextView txtIn, OutLineTextView txtNo, OutLineTextView txtOut, OutLineTextView txtType,
            OutLineTextView txtName) {
        super(bindingComponent, root, localFieldCount);
        this.rowContainer = rowContainer;
        this.newBadge = newBadge;
        this.statusIndicator = statusIndicator;
        this.txtDays = txtDays;
        this.txtIn = txtIn;
        this.txtNo = txtNo;
        this.txtOut = txtOut;
        this.txtType = txtType;
        this.txtName = txtName;
    }
}
