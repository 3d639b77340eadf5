/*
 * Base data binding for a layout with one id-mapped view, imgLogo, in slot 1 under the
 * LinearLayout root kept by LogoBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the logo layout.
 */
public abstract class LogoBinding extends ViewDataBinding {

    protected LogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
