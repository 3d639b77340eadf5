/*
 * Abstract binding base for a list-and-totals layout. It exposes a root LinearLayout, a
 * RecyclerView and three outlined text views as public final fields. A subclass constructs it with
 * views mapped from its layout, and each field is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class ListSummaryBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final OutLineTextView txtAttend;
    @NonNull
    public final OutLineTextView txtPercent;
    @NonNull
    public final OutLineTextView txtRegister;

    /**
     * txtAttend, txtPercent and txtRegister are all OutLineTextView, so only their argument
     * position keeps them apart.
     */
    protected ListSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , RecyclerView listView
        , TextView textTitle
        , OutLineTextView txtAttend
        , OutLineTextView txtPercent
        , OutLineTextView txtRegister
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.listView = listView;
        this.txtAttend = txtAttend;
        this.txtPercent = txtPercent;
        this.txtRegister = txtRegister;
    }
}
