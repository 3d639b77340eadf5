/*
 * Concrete binding for the trade top-five list layout: a FrameLayout root holds a LinearLayout
 * that includes lay_date_time, and mapBindings collects nine slots. The constructor casts seven of
 * them into the base's order, keeps the frame and the included TimeBinding, and registers it as
 * contained; the invalidate, pending and execute methods then act on this binding and forward to
 * the included one.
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
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class TradeTop5BindingImpl extends TradeTop5Binding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // lay_date_time is included into view 1 as binding 2; the ids map views to binding indexes
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
      1
      ,new String[] {"lay_date_time"}
      ,new int[] {2}
      ,new int[] {com.dordefen.ditpquick.R.layout.lay_date_time});
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.txt_percent, 4);
    sViewsWithIds.put(R.id.txt_attend, 5);
    sViewsWithIds.put(R.id.txt_register, 6);
    sViewsWithIds.put(R.id.swiperefresh, 7);
    sViewsWithIds.put(R.id.list_top5_trade_mission, 8);
  }

  private final FrameLayout  frame;
  private final TimeBinding mboundView1;

  private long dirtyFlags = -1L;


  public TradeTop5BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: frame 0, LinearLayout 1, the include 2, view 3, txt_percent 4, txt_attend 5,
    // txt_register 6, swiperefresh 7 and list 8.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));  }

  //构造方法

  private  TradeTop5BindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // txtAttend is txt_attend (slot 5), txtPercent is txt_percent (slot 4) and txtRegister is
      // txt_register (slot 6).
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[1]
          ,(RecyclerView)bindings[8]
          ,(SwipeRefreshLayout)bindings[7]
          ,(OutLineTextView)bindings[5]
          ,(OutLineTextView)bindings[4]
          ,(OutLineTextView)bindings[6]
          ,(View)bindings[3]
        );
    
      this.root.setTag(null);
      this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
		this.mboundView1 = (TimeBinding) bindings[2];
		// As container, this binding receives the included binding's rebind requests.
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
    this.mboundView1.invalidateAll();
    // requestRebind runs after both bindings are marked dirty, so the scheduled pass sees both.
    requestRebind();
  }



    @Override
    protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
      // executeBindingsOn runs the included binding's pending work inside this pass.
      executeBindingsOn(this.mboundView1);

    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count 0 means nothing is observed, so false is returned and no rebind is
    // requested.
    return false;
  }
}
