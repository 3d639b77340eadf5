package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * The numbered stat fields map to the constructor arguments in this order: attend, percent,
 * register.
 */
public abstract class StatBinding extends ViewDataBinding {
  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final OutLineTextView statText1;

  public final OutLineTextView statText2;

  public final OutLineTextView statText3;

  /**
   * view1 and layMoreTop5 are accepted but not stored, so this class exposes only five of the
   * seven views.
   */
  protected StatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, View view1, FrameLayout layMoreTop5, LinearLayout bottomLayout,
      OutLineTextView txtAttend, OutLineTextView txtPercent, OutLineTextView txtRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.statText1 = txtAttend;
    this.statText2 = txtPercent;
    this.statText3 = txtRegister;
  }
}
