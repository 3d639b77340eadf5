/*
 * Concrete binding for a swipe-refresh list whose FrameLayout root holds a LinearLayout that
 * includes lay_date_time. mapBindings fills five slots: the frame, the LinearLayout, the included
 * TimeBinding, the SwipeRefreshLayout and the list. The constructor registers the included binding
 * as contained, and the invalidate, pending and execute methods each forward to it, so the
 * date-time part is marked, checked and bound together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;

public class SwipeListBindingImpl extends SwipeListBinding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // lay_date_time is included into view 1 as binding 2; the ids map views to binding indexes
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
      1
      ,new String[] {"lay_date_time"}
      ,new int[] {2}
      ,new int[] {com.dordefen.ditpquick.R.layout.lay_date_time});
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.swiperefresh, 3);
    sViewsWithIds.put(R.id.list_filter, 4);
  }

  private final FrameLayout  frame;
  private final TimeBinding mboundView1;

  private long dirtyFlags = -1L;


  public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: frame 0, the LinearLayout 1, the include 2, swiperefresh 3 and list_filter 4.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));  }

  //构造方法

  private  SwipeListBindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[1]
          ,(RecyclerView)bindings[4]
          ,(SwipeRefreshLayout)bindings[3]
        );
    
      this.root.setTag(null);
      this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
		// Slot 2 holds the included layout's binding object rather than a View, hence the cast to
		// TimeBinding.
		this.mboundView1 = (TimeBinding) bindings[2];
		// Making this the container routes the included binding's rebind requests through this
		// binding instead of scheduling its own.
		setContainedBinding(this.mboundView1);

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
    // Pending work in the included binding also counts; it is checked after this binding's lock is
    // released.
    if (this.mboundView1.hasPendingBindings()) {
	    return true;
	}
    return false;

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 1L;
    }
    this.mboundView1.invalidateAll();
    requestRebind();
  }



    @Override
    protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
      executeBindingsOn(this.mboundView1);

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
