/*
 * Gson model for the event list answer that can also travel between components as a Parcelable.
 * Gson fills each field from its @SerializedName key, while the Parcel path writes and reads the
 * same fields in a fixed order. Each CREATOR rebuilds an instance through the protected Parcel
 * constructor. The outer list goes out through writeList, which writes every EventsBean with its
 * class name and its own writeToParcel output, so reading it back needs EventsBean's class loader.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The event list of the organizer's mobile/eventList answer. Parcel layout is just the events
 * list. The list starts empty, so EventAdapter can read it before any answer has arrived.
 */
public class Event implements Parcelable {

    /**
     * Gson uses the no-arg constructor, so JSON without an "events" key (a failed answer) keeps
     * this empty list. An explicit JSON null still replaces it with null.
     */
    @SerializedName("events")
    private List<EventsBean> events = new ArrayList<>();

    public Event() {
    }

    protected Event(Parcel in) {
        // A fresh list replaces the default one, and EventsBean's class loader resolves its
        // CREATOR. A null list written here comes back empty, not null.
        in.readList(events = new ArrayList<>(), EventsBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static field named CREATOR; the framework looks it up by
     * reflection when unparcelling an Event, so renaming or removing it breaks reading.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            // Only sizes the array; every entry starts null.
            return new Event[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Returns the field itself, not a copy, so adding or removing through it changes this Event;
     * it is null after setEvents(null) or a JSON null.
     */
    public List<EventsBean> getEvents() {
        return events;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes show through here.
     */
    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each element with its class name; readList in the Parcel
        // constructor must mirror this.
        dest.writeList(events);
    }

    /**
     * One event. It travels between activities as the key_event extra. Parcel layout is eventID,
     * eventName, apidomain, banner, pre_registration_report, then summary_report_url: six strings
     * in a row, so a read out of order shifts every later field with no error.
     */
    public static class EventsBean implements Parcelable {

        /**
         * Kept as a String; nothing in this class parses or checks it.
         */
        @SerializedName("eventID")
        private String eventID;
        @SerializedName("eventName")
        private String eventName;
        /**
         * Base URL of the event's own API server; MainActivity hands it to ApiEndpoints.setBaseUrl.
         */
        @SerializedName("apidomain")
        private String apidomain;
        @SerializedName("banner")
        private String banner;
        /**
         * A URL, or "" when the event has no pre-registration report.
         */
        @SerializedName("pre_registration_report")
        private String pre_registration_report;
        /**
         * A URL, or "" when the event has no summary report page.
         */
        @SerializedName("summary_report_url")
        private String summary_report_url;

        public EventsBean() {
        }

        /**
         * Reads the six strings in writeToParcel's order; a field written as null by writeString
         * reads back as null.
         */
        protected EventsBean(Parcel in) {
            eventID = in.readString();
            eventName = in.readString();
            apidomain = in.readString();
            banner = in.readString();
            pre_registration_report = in.readString();
            summary_report_url = in.readString();
        }

        /**
         * Looked up by reflection when an EventsBean is read out of a list or an extra, as the
         * outer class's readList does.
         */
        public static final Creator<EventsBean> CREATOR = new Creator<EventsBean>() {
            @Override
            public EventsBean createFromParcel(Parcel in) {
                return new EventsBean(in);
            }

            @Override
            public EventsBean[] newArray(int size) {
                return new EventsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEventID() {
            return eventID;
        }

        public void setEventID(String eventID) {
            this.eventID = eventID;
        }

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getApidomain() {
            return apidomain;
        }

        public void setApidomain(String apidomain) {
            this.apidomain = apidomain;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPre_registration_report() {
            return pre_registration_report;
        }

        public void setPre_registration_report(String pre_registration_report) {
            this.pre_registration_report = pre_registration_report;
        }

        public String getSummary_report_url() {
            return summary_report_url;
        }

        public void setSummary_report_url(String summary_report_url) {
            this.summary_report_url = summary_report_url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field needs its write and its read at the same position here and in the Parcel
            // constructor.
            dest.writeString(eventID);
            dest.writeString(eventName);
            dest.writeString(apidomain);
            dest.writeString(banner);
            dest.writeString(pre_registration_report);
            dest.writeString(summary_report_url);
        }
    }
}
