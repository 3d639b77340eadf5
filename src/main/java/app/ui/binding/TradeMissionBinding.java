package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Exposes a swipe-refresh list and ten outline text fields under a root LinearLayout. txtCenterName
 * sits between txtAttend and txtCheckIn in the parameter list. Most parameters share one type, so a
 * swapped argument still compiles; subclasses must keep this exact order.
 */
public abstract class TradeMissionBinding extends ViewDataBinding {

  public final LinearLayout root;

  public final RecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  public final OutLineTextView txtAtt;

  public final OutLineTextView txtAttend;

  public final OutLineTextView txtCheckIn;

  public final OutLineTextView txtEx1;

  public final OutLineTextView txtEx2;

  public final OutLineTextView txtNo;

  public final OutLineTextView txtPercent;

  public final OutLineTextView txtReg;

  public final OutLineTextView txtRegister;

  public final OutLineTextView txtTm;

  //构造方法
  protected TradeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView list, SwipeRefreshLayout swipeRefresh, TextView textView,
      OutLineTextView txtAtt, OutLineTextView txtAttend, OutLineTextView txtCenterName,
      OutLineTextView txtCheckIn, OutLineTextView txtEx1, OutLineTextView txtEx2,
      OutLineTextView txtNo, OutLineTextView txtPercent, OutLineTextView txtReg,
      OutLineTextView txtRegister, OutLineTextView txtTm, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.txtAtt = txtAtt;
    this.txtAttend = txtAttend;
    this.txtCheckIn = txtCheckIn;
    this.txtEx1 = txtEx1;
    this.txtEx2 = txtEx2;
    this.txtNo = txtNo;
    this.txtPercent = txtPercent;
    this.txtReg = txtReg;
    this.txtRegister = txtRegister;
    this.txtTm = txtTm;
  }


}
