/*
 * Abstract data-binding base exposing a root LinearLayout, a RecyclerView list and its
 * SwipeRefreshLayout as final fields, set in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  //构造方法
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh) {
    // The three view types differ, so an argument swapped by a subclass fails to compile instead
    // of binding the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }


}
