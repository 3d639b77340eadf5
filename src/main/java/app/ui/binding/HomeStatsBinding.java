/*
 * Abstract ViewDataBinding base for a summary layout with five sections. It keeps a public final
 * reference to each section's container and to its three topic texts, plus two OutLineTextView
 * counts. A subclass finds the views and passes them in. This class forwards the component, root
 * and field count to ViewDataBinding and stores the views, so callers read them straight from the
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base for the summary report layout: a container and three topic texts for each section, and the
 * today and total counts.
 */
public abstract class HomeStatsBinding extends ViewDataBinding {
    /**
     * The layout's outer container, kept apart from the five section containers that follow.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout stickerContainer;
    public final LinearLayout countryContainer;
    public final LinearLayout visitorContainer;
    public final LinearLayout tradeContainer;
    public final LinearLayout typeContainer;
    /**
     * Topic texts are declared row by row: the first topic of each of the five sections, then the
     * second, then the third, always in the order sticker, overseas, visitor, trade, type.
     */
    public final TextView stickerTopic1;
    public final TextView overseasTopic1;
    public final TextView visitorTopic1;
    public final TextView tradeTopic1;
    public final TextView typeTopic1;
    public final TextView stickerTopic2;
    public final TextView overseasTopic2;
    public final TextView visitorTopic2;
    public final TextView tradeTopic2;
    public final TextView typeTopic2;
    public final TextView stickerTopic3;
    public final TextView overseasTopic3;
    public final TextView visitorTopic3;
    public final TextView tradeTopic3;
    public final TextView typeTopic3;
    /**
     * The two counts are OutLineTextViews, while every topic text is a plain TextView.
     */
    public final OutLineTextView todayCount;
    public final OutLineTextView totalCount;

    /**
     * The topic parameters follow the same row-by-row order as the fields, so a subclass must pass
     * fifteen TextViews in that sequence. Because they share one type, a misordered argument
     * compiles and only shows up as text in the wrong place.
     */
    protected HomeStatsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, LinearLayout stickerContainer, LinearLayout countryContainer,
            LinearLayout visitorContainer, LinearLayout tradeContainer, LinearLayout typeContainer,
            TextView title, TextView stickerTopic1, TextView overseasTopic1, TextView visitorTopic1,
            TextView tradeTopic1, TextView typeTopic1, TextView stickerTopic2,
            TextView overseasTopic2, TextView visitorTopic2, TextView tradeTopic2,
            TextView typeTopic2, TextView stickerTopic3, TextView overseasTopic3,
            TextView visitorTopic3, TextView tradeTopic3, TextView typeTopic3,
            OutLineTextView todayCount, OutLineTextView totalCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.stickerContainer = stickerContainer;
        this.countryContainer = countryContainer;
        this.visitorContainer = visitorContainer;
        this.tradeContainer = tradeContainer;
        this.typeContainer = typeContainer;
        this.stickerTopic1 = stickerTopic1;
        this.overseasTopic1 = overseasTopic1;
        this.visitorTopic1 = visitorTopic1;
        this.tradeTopic1 = tradeTopic1;
        this.typeTopic1 = typeTopic1;
        this.stickerTopic2 = stickerTopic2;
        this.overseasTopic2 = overseasTopic2;
        this.visitorTopic2 = visitorTopic2;
        this.tradeTopic2 = tradeTopic2;
        this.typeTopic2 = typeTopic2;
        this.stickerTopic3 = stickerTopic3;
        this.overseasTopic3 = overseasTopic3;
        this.visitorTopic3 = visitorTopic3;
        this.tradeTopic3 = tradeTopic3;
        this.typeTopic3 = typeTopic3;
        this.todayCount = todayCount;
        this.totalCount = totalCount;
    }
}
