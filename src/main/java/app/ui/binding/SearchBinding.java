/*
 * Base data binding for the search layout that exposes the LinearLayout holding the included
 * date/time layout (slot 1 of SearchBindingImpl's array), the search EditText (slot 5) and the
 * RecyclerView (slot 10).
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for the search layout.
 */
public abstract class SearchBinding extends ViewDataBinding {

    /**
     * SearchBindingImpl passes its casts in this parameter order, so reordering these parameters
     * means changing those casts too.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, EditText edtSearch, RecyclerView listSearch, OutLineTextView outLineTextView2, TextView textView2, TextView textView3, OutLineTextView textView4, TextView textView5, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        rootLayout = root;
        this.edtSearch = edtSearch;
        this.listSearch = listSearch;
    }

    public final LinearLayout rootLayout;

    public final EditText edtSearch;

    public final RecyclerView listSearch;

}
