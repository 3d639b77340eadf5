/*
 * Holds a report read from JSON through Gson's @SerializedName bindings: five top-level strings
 * and a list of per-entry ExclusivesBean rows. Both classes are Parcelable and write their fields
 * to a Parcel in the same order their Parcel constructors read them back.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root object; every scalar stays a raw JSON string, so callers parse counts or the percent value
 * themselves.
 */
public class Top5Exclusive implements Parcelable {

    @SerializedName("currentDateTime")
    private String currentDateTime;
    @SerializedName("registered")
    private String registered;
    @SerializedName("attend")
    private String attend;
    /**
     * The field name keeps the JSON spelling access_total, and so do its getter and setter.
     */
    @SerializedName("access_total")
    private String access_total;
    @SerializedName("percent")
    private String percent;
    @SerializedName("exclusives")
    private List<ExclusivesBean> exclusives;

    public Top5Exclusive() {
    }

    /**
     * Reads five strings in write order, then appends list elements into a fresh ArrayList; a null
     * list written by writeList is rebuilt as an empty list, not null.
     */
    protected Top5Exclusive(Parcel in) {
        currentDateTime = in.readString();
        registered = in.readString();
        attend = in.readString();
        access_total = in.readString();
        percent = in.readString();
        exclusives = new ArrayList<>();
        // The ExclusivesBean class loader resolves the class name that writeList stored with each
        // element.
        in.readList(exclusives, ExclusivesBean.class.getClassLoader());
    }

    public static final Creator<Top5Exclusive> CREATOR = new Creator<Top5Exclusive>() {
        @Override
        public Top5Exclusive createFromParcel(Parcel in) {
            return new Top5Exclusive(in);
        }

        @Override
        public Top5Exclusive[] newArray(int size) {
            return new Top5Exclusive[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getAttend() {
        return attend;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public String getAccess_total() {
        return access_total;
    }

    public void setAccess_total(String access_total) {
        this.access_total = access_total;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public List<ExclusivesBean> getExclusives() {
        return exclusives;
    }

    public void setExclusives(List<ExclusivesBean> exclusives) {
        this.exclusives = exclusives;
    }

    /**
     * Writes the five strings, then the list through writeList, which the readList call in the
     * Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentDateTime);
        parcel.writeString(registered);
        parcel.writeString(attend);
        parcel.writeString(access_total);
        parcel.writeString(percent);
        parcel.writeList(exclusives);
    }

    /**
     * One row of the exclusives list, with six string fields that hold the JSON values unchanged.
     */
    public static class ExclusivesBean implements Parcelable {

        @SerializedName("countryName")
        private String countryName;
        @SerializedName("countryID")
        private String countryID;
        @SerializedName("attended")
        private String attended;
        @SerializedName("registered")
        private String registered;
        @SerializedName("check_in")
        private String check_in;
        @SerializedName("access")
        private String access;

        public ExclusivesBean() {
        }

        /**
         * Reads countryName, countryID, attended, registered, check_in, access in the same order
         * writeToParcel writes them.
         */
        protected ExclusivesBean(Parcel in) {
            countryName = in.readString();
            countryID = in.readString();
            attended = in.readString();
            registered = in.readString();
            check_in = in.readString();
            access = in.readString();
        }

        public static final Creator<ExclusivesBean> CREATOR = new Creator<ExclusivesBean>() {
            @Override
            public ExclusivesBean createFromParcel(Parcel in) {
                return new ExclusivesBean(in);
            }

            @Override
            public ExclusivesBean[] newArray(int size) {
                return new ExclusivesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryID() {
            return countryID;
        }

        public void setCountryID(String countryID) {
            this.countryID = countryID;
        }

        public String getAttended() {
            return attended;
        }

        public void setAttended(String attended) {
            this.attended = attended;
        }

        public String getRegistered() {
            return registered;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        public String getCheck_in() {
            return check_in;
        }

        public void setCheck_in(String check_in) {
            this.check_in = check_in;
        }

        public String getAccess() {
            return access;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(countryName);
            parcel.writeString(countryID);
            parcel.writeString(attended);
            parcel.writeString(registered);
            parcel.writeString(check_in);
            parcel.writeString(access);
        }
    }
}
