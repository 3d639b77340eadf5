/*
 * Abstract data-binding base holding four OutLineTextView fields for a totals layout, assigned
 * once from views a subclass has mapped.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class AbstractTotalBinding extends ViewDataBinding {

    public final OutLineTextView txtBadge;
    public final OutLineTextView txtDate;
    public final OutLineTextView txtSticker;
    public final OutLineTextView txtTotal;

    /**
     * Parameters follow the alphabetical order of the field names: badge, date, sticker, total.
     * StickerBinding matches this by passing slots 2, 1, 3, 4 in turn.
     */
    protected AbstractTotalBinding(Object bindingComponent, View root, int localFieldCount, OutLineTextView txtBadge, OutLineTextView txtDate, OutLineTextView txtSticker, OutLineTextView txtTotal) {
        super(bindingComponent, root, localFieldCount);
        this.txtBadge = txtBadge;
        this.txtDate = txtDate;
        this.txtSticker = txtSticker;
        this.txtTotal = txtTotal;
    }
}
