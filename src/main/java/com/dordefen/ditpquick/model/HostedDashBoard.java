/*
 * Holds a dashboard summary of attend, attendPercent and registered strings, plus a list of
 * DatesBean rows, each a date with att and reg strings. Both levels are Parcelable: the outer
 * writeToParcel writes the three strings and then calls writeList, which writes each DatesBean
 * through its own writeToParcel. The protected constructors mirror those orders, so a new field
 * must be added at the same position on both sides.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HostedDashBoard implements Parcelable {

    private String attend;
    private String attendPercent;
    private String registered;
    /**
     * Begins as an empty list, so getDates on a new instance returns an empty list, not null.
     */
    private List<DatesBean> dates = new ArrayList<>();

    public HostedDashBoard() {
    }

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

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    protected HostedDashBoard(Parcel in) {
        attend = in.readString();
        attendPercent = in.readString();
        registered = in.readString();
        // readList fills the newly assigned list, resolving each element's CREATOR through
        // DatesBean's class loader. It must follow the three readString calls because the list was
        // written after them.
        in.readList(dates = new ArrayList(), DatesBean.class.getClassLoader());

    }

    public static final Creator<HostedDashBoard> CREATOR = new Creator<HostedDashBoard>() {
        @Override
        public HostedDashBoard createFromParcel(Parcel in) {
            return new HostedDashBoard(in);
        }

        @Override
        public HostedDashBoard[] newArray(int size) {
            return new HostedDashBoard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attend);
        dest.writeString(attendPercent);
        dest.writeString(registered);
        dest.writeList(dates);

    }

    /**
     * Shares only its simple name with the nested DatesBean classes in CheckIn and ExclusiveDay;
     * they are separate types with different fields and parcel formats.
     */
    public static class DatesBean implements Parcelable {

        private String date;
        private String att;
        private String reg;

        public DatesBean() {
        }

        public String getAtt() {
            return att;
        }

        public String getDate() {
            return date;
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

        public void setReg(String reg) {
            this.reg = reg;
        }

        /**
         * Reads date, att and reg in write order. All three are strings, so a mismatch would swap
         * values silently rather than fail.
         */
        protected DatesBean(Parcel in) {
            date = in.readString();
            att = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(att);
            dest.writeString(reg);
        }
    }
}
