/*
 * Concrete binding for the more-top5 layout: mapBindings gathers the root and six id-tagged views
 * into seven slots, and the private constructor casts each slot to the type the base expects and
 * passes them in the base's order. There are no variables or observed fields, so executeBindings
 * has nothing to apply beyond clearing the dirty flag, which invalidateAll sets and
 * hasPendingBindings reads under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class MoreTop5BindingImpl extends MoreTop5Binding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // the ids map views to binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.lay_more_top5, 1);
    sViewsWithIds.put(R.id.lay_more_blank, 2);
    sViewsWithIds.put(R.id.txt_percent, 3);
    sViewsWithIds.put(R.id.txt_attend, 4);
    sViewsWithIds.put(R.id.txt_register, 5);
    sViewsWithIds.put(R.id.lay_tb, 6);
  }

  private long dirtyFlags = -1L;


  public MoreTop5BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus ids 1 to 6 from the table above.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));  }

  //构造方法

  private  MoreTop5BindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // Slots go out of id order to match the base's parameter list, e.g. lay_more_blank (2)
      // before lay_more_top5 (1) and txt_attend (4) before txt_percent (3).
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[0]
          ,(View)bindings[2]
          ,(FrameLayout)bindings[1]
          ,(LinearLayout)bindings[6]
          ,(OutLineTextView)bindings[4]
          ,(OutLineTextView)bindings[3]
          ,(OutLineTextView)bindings[5]
        );
    
      this.rootLayout.setTag(null);

    setRootTag(root);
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
