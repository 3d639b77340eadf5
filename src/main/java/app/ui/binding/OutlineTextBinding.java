/*
 * Abstract data-binding base whose constructor takes four outline text views but passes only the
 * binding component, root and local field count to ViewDataBinding, exposing no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class OutlineTextBinding extends ViewDataBinding {

  //构造方法
  protected OutlineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutLineTextView txtName, OutLineTextView txtT1, OutLineTextView txtT2, OutLineTextView txtT3) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
