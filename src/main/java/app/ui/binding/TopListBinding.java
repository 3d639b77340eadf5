/*
 * Abstract data-binding base exposing a root LinearLayout, a RecyclerView list and two outline
 * text views, txtToday and txtTotal, as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class TopListBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final RecyclerView list;

  public final OutLineTextView txtToday;

  public final OutLineTextView txtTotal;

  //构造方法
  protected TopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView list, TextView textView, OutLineTextView txtToday,
      OutLineTextView txtTotal, View view) {
    // Same parameter shape as Top5Binding; the TextView and trailing View get no fields but keep
    // their positions in the order subclasses must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.list = list;
    this.txtToday = txtToday;
    this.txtTotal = txtTotal;
  }


}
