/*
 * Concrete binding for the oversea-total layout: mapBindings collects the root and four id-tagged
 * views into five slots, and the private constructor hands them to the base, with the root view
 * serving as layTop. No variables or observed fields exist, so a binding pass only clears the
 * dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class OverseaTotalBindingImpl extends OverseaTotalBinding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // the ids map views to binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.outLineTextView, 1);
    sViewsWithIds.put(R.id.txt_oversea_today, 2);
    sViewsWithIds.put(R.id.txt_oversea_total, 3);
    sViewsWithIds.put(R.id.lay_tb_oversea, 4);
  }

  private long dirtyFlags = -1L;


  public OverseaTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids mapped above.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));  }

  //构造方法

  private  OverseaTotalBindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // layBottom is lay_tb_oversea (slot 4), txtOverseaToday is txt_oversea_today (slot 2) and
      // txtOverseaTotal is txt_oversea_total (slot 3).
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[0]
          ,(LinearLayout)bindings[4]
          ,(OutLineTextView)bindings[1]
          ,(OutLineTextView)bindings[2]
          ,(OutLineTextView)bindings[3]
        );
    
      // layTop is the root view from slot 0; its layout tag is cleared once mapping has read it,
      // and setRootTag below then attaches this binding to that view.
      this.layTop.setTag(null);

    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so the first pass runs later rather than inside
    // the constructor.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 1L;
    }
    requestRebind();
  }



    @Override
    protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
