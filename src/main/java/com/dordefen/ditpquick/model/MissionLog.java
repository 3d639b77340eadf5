/*
 * Gson model for one account's scan history that can also be passed as a Parcelable. The outer
 * object holds the first check-in time and a list of LogBean scans. JSON fills them by key, while
 * writeToParcel and the protected Parcel constructors move the same fields in a fixed order. The
 * list is written with writeList, so each LogBean travels with its class name and is rebuilt
 * through its own CREATOR.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One account's entry scans, newest first. firstCheckIn is the earliest scan in ms as a String,
 * or "" when there is none. Parcel layout is firstCheckIn, then log.
 */
public class MissionLog implements Parcelable {

    @SerializedName("firstCheckIn")
    private String firstCheckIn;
    /**
     * Starts empty, so JSON without a "log" key gives an empty list rather than null. An explicit
     * JSON null still replaces it with null.
     */
    @SerializedName("log")
    private List<LogBean> log = new ArrayList<>();

    public MissionLog() {
    }

    /**
     * Reads firstCheckIn first because writeToParcel writes it before the list.
     */
    protected MissionLog(Parcel in) {
        firstCheckIn = in.readString();
        // A fresh list replaces the default one; a null list written here comes back empty.
        in.readList(log = new ArrayList<>(), LogBean.class.getClassLoader());
    }

    /**
     * Parcelable needs this public static field; it is found by reflection when a MissionLog is
     * read.
     */
    public static final Creator<MissionLog> CREATOR = new Creator<MissionLog>() {
        @Override
        public MissionLog createFromParcel(Parcel in) {
            return new MissionLog(in);
        }

        @Override
        public MissionLog[] newArray(int size) {
            return new MissionLog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFirstCheckIn() {
        return firstCheckIn;
    }

    public void setFirstCheckIn(String firstCheckIn) {
        this.firstCheckIn = firstCheckIn;
    }

    /**
     * Returns the list itself, so a caller that sorts or trims it changes this object; it is null
     * after setLog(null) or a JSON null.
     */
    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstCheckIn);
        dest.writeList(log);
    }

    /**
     * One scan: dateTime in ms as a String, and accesspoint, the access point's name. Parcel
     * layout is dateTime, then accesspoint.
     */
    public static class LogBean implements Parcelable {

        @SerializedName("dateTime")
        private String dateTime;
        @SerializedName("accesspoint")
        private String accesspoint;

        public LogBean() {
        }

        /**
         * Reads dateTime and then accesspoint; both are Strings, so a swapped order would go
         * unnoticed.
         */
        protected LogBean(Parcel in) {
            dateTime = in.readString();
            accesspoint = in.readString();
        }

        /**
         * Used by readList in the outer constructor when it meets this class's name.
         */
        public static final Creator<LogBean> CREATOR = new Creator<LogBean>() {
            @Override
            public LogBean createFromParcel(Parcel in) {
                return new LogBean(in);
            }

            @Override
            public LogBean[] newArray(int size) {
                return new LogBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Milliseconds as a String: callers must parse it, and a missing key gives null.
         */
        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getAccesspoint() {
            return accesspoint;
        }

        public void setAccesspoint(String accesspoint) {
            this.accesspoint = accesspoint;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateTime);
            dest.writeString(accesspoint);
        }
    }
}
