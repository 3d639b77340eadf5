package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Exposes a swipe-refresh list and seven outline text fields under a root LinearLayout. Three
 * TextViews come before txtField1 in the constructor. Many parameters share a type, so a swapped
 * argument still compiles; subclasses must keep this order.
 */
public abstract class FilterListBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  public final OutLineTextView txtField1;

  public final OutLineTextView txtField2;

  public final OutLineTextView txtField3;

  public final OutLineTextView txtField4;

  public final OutLineTextView txtField5;

  public final OutLineTextView txtField6;

  public final OutLineTextView txtField7;

  //构造方法
  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh, TextView textView,
      TextView textView1, TextView textView2, OutLineTextView txtField1, OutLineTextView txtField2,
      OutLineTextView txtField3, OutLineTextView txtField4, OutLineTextView txtField5,
      OutLineTextView txtField6, OutLineTextView txtField7, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.txtField1 = txtField1;
    this.txtField2 = txtField2;
    this.txtField3 = txtField3;
    this.txtField4 = txtField4;
    this.txtField5 = txtField5;
    this.txtField6 = txtField6;
    this.txtField7 = txtField7;
  }


}
