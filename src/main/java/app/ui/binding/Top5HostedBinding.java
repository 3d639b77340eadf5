/*
 * Abstract view holder for a top-5 hosted screen: a root layout, a refreshable list, and outline
 * text views for the attend, percent, register and title figures, all exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class Top5HostedBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView top5RecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final OutLineTextView attendText;

  public final OutLineTextView percentText;

  public final OutLineTextView registerText;

  public final OutLineTextView titleNameText;

  /**
   * The four txt-prefixed text arguments are stored as the Text-suffixed fields, and the plain
   * view argument is dropped, so seven of the eight views are exposed.
   */
  protected Top5HostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView top5RecyclerView, SwipeRefreshLayout swipeRefresh,
      OutLineTextView txtAttend, OutLineTextView txtPercent, OutLineTextView txtRegister,
      OutLineTextView txtTitleName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.top5RecyclerView = top5RecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.attendText = txtAttend;
    this.percentText = txtPercent;
    this.registerText = txtRegister;
    this.titleNameText = txtTitleName;
  }
}
