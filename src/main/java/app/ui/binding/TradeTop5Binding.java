/*
 * Abstract data-binding base exposing a root LinearLayout, a RecyclerView list with its
 * SwipeRefreshLayout, and three outline text views, txtAttend, txtPercent and txtRegister, as
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class TradeTop5Binding extends ViewDataBinding {

  public final LinearLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  public final OutLineTextView txtAttend;

  public final OutLineTextView txtPercent;

  public final OutLineTextView txtRegister;

  //构造方法
  protected TradeTop5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh,
      OutLineTextView txtAttend, OutLineTextView txtPercent, OutLineTextView txtRegister, View view) {
    // The three text views share one type, so a swapped argument still compiles; the trailing View
    // gets no field but keeps its position.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.txtAttend = txtAttend;
    this.txtPercent = txtPercent;
    this.txtRegister = txtRegister;
  }


}
