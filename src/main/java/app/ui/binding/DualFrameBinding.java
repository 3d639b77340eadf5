/*
 * Abstract base whose constructor takes the access-stat and fair-stat frames but stores neither,
 * so it exposes no views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
  protected DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accessStatLayout, FrameLayout fairStatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
