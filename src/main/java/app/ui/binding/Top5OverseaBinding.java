/*
 * Concrete binding that fills Top5Binding from an oversea top-five layout whose FrameLayout root
 * holds a LinearLayout including lay_date_time. mapBindings gathers eight slots; the constructor
 * casts them into the base's parameter order, keeps the frame and the included TimeBinding, and
 * registers that binding as contained. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's dirty flag and then on the included one, so one pass covers both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class Top5OverseaBinding extends Top5Binding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // lay_date_time is included into view 1 as binding 2; the ids map views to binding indexes
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
      1
      ,new String[] {"lay_date_time"}
      ,new int[] {2}
      ,new int[] {com.dordefen.ditpquick.R.layout.lay_date_time});
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.txt_today, 4);
    sViewsWithIds.put(R.id.txt_total, 5);
    sViewsWithIds.put(R.id.textView7, 6);
    sViewsWithIds.put(R.id.list_top5_oversea, 7);
  }

  private final FrameLayout  frame;
  private final TimeBinding mboundView1;

  /**
   * Starts nonzero (-1), so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long dirtyFlags = -1L;


  public Top5OverseaBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: frame 0, the LinearLayout 1, the include 2, then view, txt_today, txt_total,
    // textView7 and list_top5_oversea at 3 to 7.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));  }

  //构造方法

  private  Top5OverseaBinding(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // The list comes from slot 7 and textView7 from slot 6, both ahead of the text views in
      // slots 4 and 5, matching the base's parameter order.
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[1]
          ,(RecyclerView)bindings[7]
          ,(TextView)bindings[6]
          ,(OutLineTextView)bindings[4]
          ,(OutLineTextView)bindings[5]
          ,(View)bindings[3]
        );
    
      this.rootLayout.setTag(null);
      this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
		this.mboundView1 = (TimeBinding) bindings[2];
		// As container, this binding takes the included binding's rebind requests, so the
		// date-time views update within this binding's pass.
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
    // The included binding is invalidated too, so the next pass rebinds it even if it had nothing
    // pending.
    this.mboundView1.invalidateAll();
    requestRebind();
  }



    @Override
    protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
      // The flag is cleared under the lock before the included binding runs, so an invalidateAll() arriving
      // meanwhile leaves it set for the next pass.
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
