/*
 * Abstract view holder for a date-and-counts row: a root frame and three outline text views for
 * the date, attend and register figures.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class DateAttendBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final OutLineTextView attendText;

  public final OutLineTextView dateText;

  public final OutLineTextView registerText;

  /**
   * Parameters arrive in the order attend, date, register and are stored under longer field names.
   */
  protected DateAttendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, OutLineTextView txtAtt, OutLineTextView txtDate,
      OutLineTextView txtReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.attendText = txtAtt;
    this.dateText = txtDate;
    this.registerText = txtReg;
  }
}
