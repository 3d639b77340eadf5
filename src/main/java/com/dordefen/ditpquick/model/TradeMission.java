/*
 * Holds trade-mission attendance figures and a per-day breakdown, and lets Android pass both
 * between components as Parcels. The outer object writes its three strings and then its dates
 * list. Each list element is a nested DatesBean that writes its six strings in a fixed order. Each
 * class's Parcel constructor reads the values back in exactly that order. UpdateFirebase reads
 * these getters to copy the values into the database, keying each day by its date with slashes
 * removed.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TradeMission implements Parcelable {

    private String attend;
    private String attendPercent;
    private String registered;
    /**
     * Starts as an empty list, so getDates returns a list that can be iterated when no dates were
     * set. setDates can replace it with any list, including null.
     */
    private List<DatesBean> dates = new ArrayList<>();

    public TradeMission(){

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Parcel data carries no names,
     * so reordering either side would put values into the wrong fields.
     */
    protected TradeMission(Parcel in) {
        attend = in.readString();
        attendPercent = in.readString();
        registered = in.readString();
        // Assigns a fresh list and fills it. The DatesBean class loader lets readList rebuild
        // elements that writeList stored as Parcelables.
        in.readList(dates = new ArrayList<>(), DatesBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<TradeMission> CREATOR = new Creator<TradeMission>() {
        @Override
        public TradeMission createFromParcel(Parcel in) {
            return new TradeMission(in);
        }

        @Override
        public TradeMission[] newArray(int size) {
            return new TradeMission[size];
        }
    };

    public String getAttend() {
        return attend;
    }

    public String getAttendPercent() {
        return attendPercent;
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public String getRegistered() {
        return registered;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setAttendPercent(String attendPercent) {
        this.attendPercent = attendPercent;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes by the caller show
     * through getDates and writeToParcel.
     */
    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attend);
        parcel.writeString(attendPercent);
        parcel.writeString(registered);
        parcel.writeList(dates);
    }

    /**
     * Holds one day's figures. All six values are kept as strings exactly as received, with no
     * parsing.
     */
    public static class DatesBean implements Parcelable{

        private String date;
        private String att;
        private String ex1;
        private String ex2;
        private String mission;
        private String reg;

        public DatesBean(){

        }

        /**
         * Matches writeToParcel field by field: date, att, ex1, ex2, mission, reg.
         */
        protected DatesBean(Parcel in) {
            date = in.readString();
            att = in.readString();
            ex1 = in.readString();
            ex2 = in.readString();
            mission = in.readString();
            reg = in.readString();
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

        public String getAtt() {
            return att;
        }

        public String getDate() {
            return date;
        }

        public String getEx1() {
            return ex1;
        }

        public String getEx2() {
            return ex2;
        }

        public String getMission() {
            return mission;
        }

        public String getReg() {
            return reg;
        }

        public void setAtt(String att) {
            this.att = att;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEx1(String ex1) {
            this.ex1 = ex1;
        }

        public void setEx2(String ex2) {
            this.ex2 = ex2;
        }

        public void setMission(String mission) {
            this.mission = mission;
        }

        public void setReg(String reg) {
            this.reg = reg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added here must also be read at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(date);
            parcel.writeString(att);
            parcel.writeString(ex1);
            parcel.writeString(ex2);
            parcel.writeString(mission);
            parcel.writeString(reg);
        }
    }
}
