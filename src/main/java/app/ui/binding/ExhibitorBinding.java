/*
 * Abstract view holder for an exhibitor row: the root linear layout and two outline text views for
 * the attend and company figures.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class ExhibitorBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final OutLineTextView attendExhibitorText;

  public final OutLineTextView companyExhibitorText;

  /**
   * The plain view argument is accepted but not stored, so only three views are exposed.
   */
  protected ExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, OutLineTextView txtAttendExhibitor,
      OutLineTextView txtCompanyExhibitor, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.attendExhibitorText = txtAttendExhibitor;
    this.companyExhibitorText = txtCompanyExhibitor;
  }
}
