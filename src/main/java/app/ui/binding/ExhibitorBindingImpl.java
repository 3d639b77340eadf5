/*
 * Binds the exhibitor row from a four-slot array: the root linear layout at slot 0 and three
 * mapped ids, all passed to the base class. There are no variables, no include and no observed
 * fields, so binding just clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class ExhibitorBindingImpl extends ExhibitorBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // view is slot 1, txt_attend_exhibitor slot 2 and txt_company_exhibitor slot 3. The
        // constructor sends the last two on as attendExhibitorText and companyExhibitorText.
        viewIdsMap.put(R.id.view, 1);
        viewIdsMap.put(R.id.txt_attend_exhibitor, 2);
        viewIdsMap.put(R.id.txt_company_exhibitor, 3);
    }

    public ExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }
    private ExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (OutLineTextView) bindings[2]
            , (OutLineTextView) bindings[3]
            , (View) bindings[1]
            );
        // The root layout is the root of the tree, and its tag is cleared after the slot array is
        // built.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and requests a rebind, so hasPendingBindings answers true
                // until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts any field change without acting on it and never asks for a rebind.
        return false;
    }
}
