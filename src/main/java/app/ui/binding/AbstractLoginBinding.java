/*
 * Abstract data-binding base that exposes the two EditText fields of a login layout, filled once
 * from views mapped by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final EditText edtPassword;
    public final EditText edtUsername;
    /**
     * Password comes before username in the parameters, so LoginBinding passes slot 4
     * (edt_password) ahead of slot 3 (edt_username).
     */
    protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout activityLogin, EditText edtPassword, EditText edtUsername, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
    }
}
