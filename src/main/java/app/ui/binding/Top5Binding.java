/*
 * Abstract data-binding base exposing a root LinearLayout, the listTop5 RecyclerView and two
 * outline text views, txtToday and txtTotal, as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class Top5Binding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final RecyclerView listTop5;

  public final OutLineTextView txtToday;

  public final OutLineTextView txtTotal;

  //构造方法
  protected Top5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView listTop5, TextView textView, OutLineTextView txtToday,
      OutLineTextView txtTotal, View view) {
    // A TextView and a trailing View are taken but get no fields; subclasses must still pass all
    // six views in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listTop5 = listTop5;
    this.txtToday = txtToday;
    this.txtTotal = txtTotal;
  }


}
