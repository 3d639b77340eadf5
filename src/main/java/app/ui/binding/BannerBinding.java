/*
 * Abstract view holder for a banner: an image view and the linear layout that contains it, both
 * set once by the subclass constructor and exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final LinearLayout bannerContainer;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
  }
}
