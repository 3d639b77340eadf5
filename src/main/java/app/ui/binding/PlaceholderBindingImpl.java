/*
 * Concrete binding for a FrameLayout-rooted layout: mapBindings places the frame in slot 0 and the
 * two id-tagged views in slots 1 and 2, which the constructor passes to the base in reverse slot
 * order. The frame is kept in a private field; with no variables or observed fields,
 * executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

public class PlaceholderBindingImpl extends PlaceholderBinding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // the ids map views to binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.lay_tb_oversea, 2);
  }

  private final FrameLayout  frame;

  private long dirtyFlags = -1L;


  public PlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the frame at 0, view at 1 and lay_tb_oversea at 2.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));  }

  //构造方法

  private  PlaceholderBindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // The views go in as lay_tb_oversea (slot 2) then view (slot 1).
      super(bindingComponent,root,0
          ,(View)bindings[2]
          ,(View)bindings[1]
        );
    
      this.frame = (FrameLayout) bindings[0];
		// Clears the root's layout tag after mapping; setRootTag then ties this binding to the
		// same view.
		this.frame.setTag(null);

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
          // Written under the lock that hasPendingBindings and executeBindings also take, so all
          // three see one consistent flag across threads.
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
