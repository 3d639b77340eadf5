/*
 * Abstract data-binding base exposing the root LinearLayout, the layTb LinearLayout and three
 * outline text views named txtAttend, txtPercent and txtRegister as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class MoreTop5Binding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final LinearLayout layTb;

  public final OutLineTextView txtAttend;

  public final OutLineTextView txtPercent;

  public final OutLineTextView txtRegister;

  //构造方法
  protected MoreTop5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View layMoreBlank, FrameLayout layMoreTop5,
      LinearLayout layTb, OutLineTextView txtAttend, OutLineTextView txtPercent,
      OutLineTextView txtRegister) {
    // Fields are set for only five of the seven views passed in; this parameter order is the one
    // subclasses must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layTb = layTb;
    this.txtAttend = txtAttend;
    this.txtPercent = txtPercent;
    this.txtRegister = txtRegister;
  }


}
