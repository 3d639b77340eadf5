package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * The exclusive section: its attend, percent and register texts in a root and a table layout.
 */
public abstract class StatBinding extends ViewDataBinding {
  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final OutLineTextView txtAttend;

  public final OutLineTextView txtPercent;

  public final OutLineTextView txtRegister;

  /**
   * layMoreBlank and layMoreTop5 are accepted but not stored, so this class exposes only five of
   * the seven views.
   */
  protected StatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, View layMoreBlank, FrameLayout layMoreTop5, LinearLayout bottomLayout,
      OutLineTextView txtAttend, OutLineTextView txtPercent, OutLineTextView txtRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.txtAttend = txtAttend;
    this.txtPercent = txtPercent;
    this.txtRegister = txtRegister;
  }
}
