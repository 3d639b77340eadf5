/*
 * Abstract data-binding base exposing a banner ImageView and one stat FrameLayout as public
 * finals, filled from views a subclass has already mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    public final ImageView imgBanner;
    public final FrameLayout itemPreregisterStat;

    /**
     * The argument order is fixed by BannerStatBinding, which passes slot 2 for the image and then
     * slots 4, 3 and 5 for the three frames.
     */
    protected AbstractBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgBanner, FrameLayout itemAccessStat, FrameLayout itemFairStat, FrameLayout itemPreregisterStat) {
        super(bindingComponent, root, localFieldCount);
        this.imgBanner = imgBanner;
        this.itemPreregisterStat = itemPreregisterStat;
    }
}
