package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for the visitor summary layout.
 */
public abstract class VisitorBinding extends ViewDataBinding {

    /**
     * In VisitorBindingImpl, rootLayout receives slot 0, the root, while layMoreTop5
     * receives slot 1, the view with id lay_more_top5.
     */
    protected VisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FrameLayout layMoreTop5, LinearLayout layTbAllVisitor, OutLineTextView txtAllVisitorToday, OutLineTextView txtAllVisitorTotal, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layTbAllVisitor = layTbAllVisitor;
        this.txtAllVisitorToday = txtAllVisitorToday;
        this.txtAllVisitorTotal = txtAllVisitorTotal;
    }

    public final LinearLayout rootLayout;

    public final LinearLayout layTbAllVisitor;

    public final OutLineTextView txtAllVisitorToday;

    public final OutLineTextView txtAllVisitorTotal;

}
