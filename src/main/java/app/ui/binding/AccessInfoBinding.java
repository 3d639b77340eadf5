/*
 * Abstract data-binding base exposing three outline text views, for an access name, a date and a
 * time, as final public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AccessInfoBinding extends ViewDataBinding {

  public final OutLineTextView txtAccessName;

  public final OutLineTextView txtDate;

  public final OutLineTextView txtTime;

  //构造方法
  protected AccessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutLineTextView txtAccessName, OutLineTextView txtDate, OutLineTextView txtTime) {
    // All three views share one type, so subclasses must pass them in name, date, time order or
    // the fields silently swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAccessName = txtAccessName;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }


}
