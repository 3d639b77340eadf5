/*
 * Recycler adapter that shows each event of an Event model as a full-width banner image loaded
 * through Picasso. Each row is sized from the display width on every bind and runs an animation
 * each time it is bound. All row access goes through event.getEvents(), so setEvent swaps the
 * whole data set at once.
 */
package com.dordefen.ditpquick.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.BaseRecyclerAdapter;
import com.dordefen.ditpquick.utilities.BindingViewHolder;

import app.ui.binding.BannerBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class EventAdapter extends BaseRecyclerAdapter<Event.EventsBean> {

    /**
     * Source of every row. getDataCount calls event.getEvents().size(), so the events list must be
     * non-null before the list is laid out.
     */
    private Event event = new Event();

    public EventAdapter(Context context) {
        super(context);
    }

    @Override
    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BannerBinding bannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event_list, parent, false);
        return new BindingViewHolder<>(bannerBinding);
    }

    @Override
    public void bindItem(BindingViewHolder viewHolder, int position) {

        // The adapter's context must be an Activity: this cast throws ClassCastException for an
        // application context or any other context.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // banner is full screen width with a 2:1 aspect ratio
        int height = outMetrics.widthPixels / 2;

        // Worked example: a display 1080 pixels wide gives a container of 1080 by 540.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(outMetrics.widthPixels, height);
        BannerBinding bannerBinding = (BannerBinding) viewHolder.binding;
        bannerBinding.bannerContainer.setLayoutParams(params);

        Event.EventsBean event = this.event.getEvents().get(position);
        // A null or empty banner string skips the request for this row and shows the placeholder,
        // not a recycled row's banner.
        if (event.getBanner() != null && !event.getBanner().isEmpty()) {
            // Picasso shows the placeholder until the image arrives. Loading into a recycled
            // ImageView replaces any request still pending for that view.
            RequestCreator request = Picasso.with(context).load(
                    event.getBanner()
            );
            request.placeholder(R.drawable.thumbnail_l);
            request.into(bannerBinding.bannerImage);
        } else {
            Picasso.with(context).cancelRequest(bannerBinding.bannerImage);
            bannerBinding.bannerImage.setImageResource(R.drawable.thumbnail_l);
        }


        // Runs on every bind, so a row scrolled back into view animates again.
        animate(bannerBinding.bannerContainer);

    }

    /**
     * Fades the row in as it is bound.
     */
    void animate(LinearLayout container) {
        container.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_item_dashboard));
    }

    /**
     * Replaces the model reference; the list is not redrawn here.
     */
    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public Event.EventsBean getItem(int position) {
        if (!isEmpty) {
            return event.getEvents().get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getDataCount() {
        return event.getEvents().size();
    }

}
