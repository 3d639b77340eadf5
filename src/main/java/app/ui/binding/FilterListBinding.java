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
 * TextViews come before txtAttend in the constructor. Many parameters share a type, so a swapped
 * argument still compiles; subclasses must keep this order.
 */
public abstract class FilterListBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  public final OutLineTextView txtAttend;

  public final OutLineTextView txtCenterName;

  public final OutLineTextView txtEx1;

  public final OutLineTextView txtEx2;

  public final OutLineTextView txtPercent;

  public final OutLineTextView txtRegister;

  public final OutLineTextView txtTm;

  //构造方法
  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh, TextView textView2,
      TextView textView3, TextView textView5, OutLineTextView txtAttend, OutLineTextView txtCenterName,
      OutLineTextView txtEx1, OutLineTextView txtEx2, OutLineTextView txtPercent,
      OutLineTextView txtRegister, OutLineTextView txtTm, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.txtAttend = txtAttend;
    this.txtCenterName = txtCenterName;
    this.txtEx1 = txtEx1;
    this.txtEx2 = txtEx2;
    this.txtPercent = txtPercent;
    this.txtRegister = txtRegister;
    this.txtTm = txtTm;
  }


}
