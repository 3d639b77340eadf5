/*
 * Abstract data-binding base with no fields; its constructor takes two views, layTbOversea then
 * view, and forwards only the component, root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

  //构造方法
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layTbOversea, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
