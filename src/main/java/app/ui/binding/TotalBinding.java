/*
 * Abstract data-binding base that keeps only the root LinearLayout as a field; its constructor
 * also takes two outline text views and a View in fixed order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class TotalBinding extends ViewDataBinding {

  public final LinearLayout layRoot;

  //构造方法
  protected TotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layRoot, OutLineTextView txtTodaySticker, OutLineTextView txtTotalSticker, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layRoot = layRoot;
  }


}
