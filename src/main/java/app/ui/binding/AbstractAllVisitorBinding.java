/*
 * Abstract data-binding base that holds the root FrameLayout and two OutLineTextView fields as
 * public finals. A subclass locates the views and hands them to this constructor, and callers then
 * read the fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AbstractAllVisitorBinding extends ViewDataBinding {

    public final FrameLayout mRootFrame;
    public final OutLineTextView txtDateAllVisitor;
    public final OutLineTextView txtValueAllVisitor;

    /**
     * Stores each view as given. Which mapped slot feeds each argument is decided by the subclass
     * constructor, so swapping two OutLineTextView arguments there would compile but bind the
     * wrong views.
     */
    protected AbstractAllVisitorBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mRootFrame, OutLineTextView txtDateAllVisitor, OutLineTextView txtValueAllVisitor) {
        super(bindingComponent, root, localFieldCount);
        this.mRootFrame = mRootFrame;
        this.txtDateAllVisitor = txtDateAllVisitor;
        this.txtValueAllVisitor = txtValueAllVisitor;
    }
}
