/*
 * Abstract view holder for a screen with a search box, a refreshable list and a root layout,
 * exposing those four views as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AccessPointBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final EditText searchEdit;

  public final RecyclerView accessPointList;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes seven views but stores only four. The two outline text views and the plain view are
   * passed in and dropped, so this type gives no access to them.
   */
  protected AccessPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EditText searchEdit, RecyclerView accessPointList,
      OutLineTextView outLineTextView2, SwipeRefreshLayout swipeRefresh,
      OutLineTextView textView4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEdit = searchEdit;
    this.accessPointList = accessPointList;
    this.swipeRefresh = swipeRefresh;
  }
}
