/*
 * Holds a check-in summary: today and total counts as strings, plus a list of per-date entries
 * carrying date, badge, sticker, total and key. Both the summary and each DatesBean are
 * Parcelable. The outer writeToParcel writes its two strings and then the list, and writeList
 * writes each DatesBean through that bean's own writeToParcel. The Parcel constructors read fields
 * back in exactly the write order, so a new field must be added at the same position in both
 * methods.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckIn implements Parcelable {

    private String today;
    private String total;
    /**
     * Begins as an empty list, so a new CheckIn has no null dates until setDates is called.
     */
    private List<DatesBean> dates = new ArrayList<>();

    public CheckIn() {
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public String getToday() {
        return today;
    }

    public String getTotal() {
        return total;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    protected CheckIn(Parcel in) {
        today = in.readString();
        total = in.readString();
        // readList fills the fresh list passed to it and uses DatesBean's class loader to locate
        // its CREATOR, so each element comes back as a DatesBean.
        in.readList(dates = new ArrayList(), DatesBean.class.getClassLoader());

    }

    public static final Creator<CheckIn> CREATOR = new Creator<CheckIn>() {
        @Override
        public CheckIn createFromParcel(Parcel in) {
            return new CheckIn(in);
        }

        @Override
        public CheckIn[] newArray(int size) {
            return new CheckIn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(today);
        dest.writeString(total);
        dest.writeList(dates);

    }

    public static class DatesBean implements Parcelable {

        private String date;
        private String badge;
        private String sticker;
        private String total;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * key is public, unlike the other fields, so it can be reached directly as well as through
         * getKey and setKey.
         */
        public String key;

        public DatesBean() {
        }

        public String getBadge() {
            return badge;
        }

        public String getDate() {
            return date;
        }

        public String getSticker() {
            return sticker;
        }

        public String getTotal() {
            return total;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSticker(String sticker) {
            this.sticker = sticker;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        protected DatesBean(Parcel in) {
            date = in.readString();
            badge = in.readString();
            sticker = in.readString();
            total = in.readString();
            // key is written last in writeToParcel, so it is read last here. Reading it earlier
            // would shift every string into the wrong field.
            key = in.readString();
        }

        public static final Creator<DatesBean> CREATOR = new Creator<DatesBean>() {
            @Override
            public DatesBean createFromParcel(Parcel in) {
                return new DatesBean(in);
            }

            @Override
            public DatesBean[] newArray(int size) {
                return new DatesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(badge);
            dest.writeString(sticker);
            dest.writeString(total);
            dest.writeString(key);
        }
    }
}
