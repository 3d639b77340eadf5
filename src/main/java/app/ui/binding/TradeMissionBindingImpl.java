/*
 * Concrete binding for the trade-mission layout: a FrameLayout root holds a LinearLayout that
 * includes lay_date_time, and mapBindings collects eighteen slots from the tree. The private
 * constructor casts sixteen of them into the base's long parameter list, keeps the frame and the
 * included TimeBinding, and registers that binding as contained. The invalidate, pending and
 * execute methods work on this binding's dirty flag and then forward to the included binding, so
 * both are marked, checked and bound in one pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class TradeMissionBindingImpl extends TradeMissionBinding  { 

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // lay_date_time is included into view 1 as binding 2; the ids map views to binding indexes
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(
      1
      ,new String[] {"lay_date_time"}
      ,new int[] {2}
      ,new int[] {com.dordefen.ditpquick.R.layout.lay_date_time});
    sViewsWithIds = new SparseIntArray();    
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.txt_percent, 4);
    sViewsWithIds.put(R.id.txt_attend, 5);
    sViewsWithIds.put(R.id.textView6, 6);
    sViewsWithIds.put(R.id.txt_register, 7);
    sViewsWithIds.put(R.id.swiperefresh, 8);
    sViewsWithIds.put(R.id.list_trade_mission, 9);
    sViewsWithIds.put(R.id.txt_no, 10);
    sViewsWithIds.put(R.id.txt_center_name, 11);
    sViewsWithIds.put(R.id.txt_ex1, 12);
    sViewsWithIds.put(R.id.txt_ex2, 13);
    sViewsWithIds.put(R.id.txt_tm, 14);
    sViewsWithIds.put(R.id.txt_check_in, 15);
    sViewsWithIds.put(R.id.txt_att, 16);
    sViewsWithIds.put(R.id.txt_reg, 17);
  }

  private final FrameLayout  frame;
  private final TimeBinding mboundView1;

  private long dirtyFlags = -1L;


  public TradeMissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eighteen slots: frame 0, LinearLayout 1, the include 2, and the fifteen ids in the table at
    // 3 to 17.
    this(bindingComponent, root
      , mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));  }

  //构造方法

  private  TradeMissionBindingImpl(DataBindingComponent bindingComponent,View root
          ,Object[] bindings) {
      // Slots are numbered in id order but passed in constructor order. For example, txtAtt is
      // txt_att (slot 16), txtPercent is txt_percent (slot 4) and txtTm is txt_tm (slot 14).
      super(bindingComponent,root,0
          ,(LinearLayout)bindings[1]
          ,(RecyclerView)bindings[9]
          ,(SwipeRefreshLayout)bindings[8]
          ,(TextView)bindings[6]
          ,(OutLineTextView)bindings[16]
          ,(OutLineTextView)bindings[5]
          ,(OutLineTextView)bindings[11]
          ,(OutLineTextView)bindings[15]
          ,(OutLineTextView)bindings[12]
          ,(OutLineTextView)bindings[13]
          ,(OutLineTextView)bindings[10]
          ,(OutLineTextView)bindings[4]
          ,(OutLineTextView)bindings[17]
          ,(OutLineTextView)bindings[7]
          ,(OutLineTextView)bindings[14]
          ,(View)bindings[3]
        );
    
      // root is the LinearLayout from slot 1, not the binding's root view, which is the frame from
      // slot 0; both have their layout tags cleared.
      this.root.setTag(null);
      this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
		this.mboundView1 = (TimeBinding) bindings[2];
		// Registering as container lets the included binding's rebind requests go through this
		// binding.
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
    // Pending work in the included binding counts too; it is checked after this binding's lock is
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
    // Invalidating the included binding as well forces its views to be rebound on the next pass.
    this.mboundView1.invalidateAll();
    requestRebind();
  }



    @Override
    protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
      // The flag is cleared under the lock first, so an invalidateAll() during the included run stays set for
      // the next pass.
      executeBindingsOn(this.mboundView1);

    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so no change notification ever needs a rebind.
    return false;
  }
}
