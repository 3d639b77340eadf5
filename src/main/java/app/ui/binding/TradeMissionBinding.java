package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Exposes a swipe-refresh list and ten outline text fields under a root LinearLayout. txtSpare1
 * sits between txtField2 and txtField3 in the parameter list. Most parameters share one type, so a
 * swapped argument still compiles; subclasses must keep this exact order.
 */
public abstract class TradeMissionBinding extends ViewDataBinding {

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

  public final OutLineTextView txtField8;

  public final OutLineTextView txtField9;

  public final OutLineTextView txtField10;

  //构造方法
  protected TradeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh, TextView textView,
      OutLineTextView txtField1, OutLineTextView txtField2, OutLineTextView txtSpare1,
      OutLineTextView txtField3, OutLineTextView txtField4, OutLineTextView txtField5,
      OutLineTextView txtField6, OutLineTextView txtField7, OutLineTextView txtField8,
      OutLineTextView txtField9, OutLineTextView txtField10, View view) {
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
    this.txtField8 = txtField8;
    this.txtField9 = txtField9;
    this.txtField10 = txtField10;
  }


}
