/*
 * Concrete binding for the access-info layout: the public constructor walks the root view once to
 * collect its views into four slots, hands the three text views to the base in its parameter
 * order, and keeps the root LinearLayout in a private field. The layout declares no variables or
 * observed fields, so a binding pass does nothing but clear the dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class AccessInfoBindingImpl extends AccessInfoBinding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // the ids map views to binding indexes
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.txt_date, 1);
    sViewsWithIds.put(R.id.txt_time, 2);
    sViewsWithIds.put(R.id.txt_access_name, 3);
  }

  private final LinearLayout  layoutRoot;

  private long dirtyFlags = -1L;


  public AccessInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 is the root view (slot 0) plus the three ids mapped above (slots 1 to 3).
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));  }

  //构造方法

  private  AccessInfoBindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // Zero observed local fields; slot 3 (txt_access_name) goes first because the base takes
      // name, date, time.
      super(bindingComponent,root,0
          ,(OutLineTextView)bindings[3]
          ,(OutLineTextView)bindings[1]
          ,(OutLineTextView)bindings[2]
        );
    
      this.layoutRoot = (LinearLayout)bindings[0] ;
      this.layoutRoot.setTag(null);

    setRootTag(root);
    // Marks the binding dirty and schedules the first, empty binding pass.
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
