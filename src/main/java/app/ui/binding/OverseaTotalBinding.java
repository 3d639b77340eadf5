/*
 * Abstract data-binding base exposing a top and a bottom LinearLayout and two outline text views,
 * txtOverseaToday and txtOverseaTotal, as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class OverseaTotalBinding extends ViewDataBinding {

  public final LinearLayout layTop;

  public final LinearLayout layBottom;

  public final OutLineTextView txtOverseaToday;

  public final OutLineTextView txtOverseaTotal;

  //构造方法
  protected OverseaTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layTop, LinearLayout layBottom, OutLineTextView outLineTextView,
      OutLineTextView txtOverseaToday, OutLineTextView txtOverseaTotal) {
    // Three parameters share OutLineTextView and the first of them, outLineTextView, gets no
    // field, so subclasses must keep today and total in the last two positions.
    super(_bindingComponent, _root, _localFieldCount);
    this.layTop = layTop;
    this.layBottom = layBottom;
    this.txtOverseaToday = txtOverseaToday;
    this.txtOverseaTotal = txtOverseaTotal;
  }


}
