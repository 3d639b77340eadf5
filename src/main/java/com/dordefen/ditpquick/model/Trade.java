/*
 * Holds a report read from JSON through Gson's @SerializedName bindings: seven top-level strings
 * plus a list of TradesBean rows. Both classes are Parcelable. Unlike the other models, the list
 * travels as a typed list that is tied to TradesBean.CREATOR, and each row carries one int field.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root object; its scalar totals stay raw JSON strings, and the only numeric field lives in each
 * TradesBean.
 */
public class Trade implements Parcelable {

    @SerializedName("currentDateTime")
    private String currentDateTime;
    @SerializedName("registered")
    private String registered;
    @SerializedName("attend")
    private String attend;
    @SerializedName("missionTotal")
    private String missionTotal;
    @SerializedName("ex1Total")
    private String ex1Total;
    @SerializedName("ex2Total")
    private String ex2Total;
    @SerializedName("access_total")
    private String accessTotal;
    /**
     * Because Gson can build this object through the no-argument constructor, the list stays empty
     * rather than null when the JSON has no trades key.
     */
    @SerializedName("trades")
    private List<TradesBean> trades = new ArrayList<>();

    public Trade() {
    }

    /**
     * Reads seven strings in write order, then the list; the field initializer does not apply to
     * the rebuilt object's final value because this assignment replaces it.
     */
    protected Trade(Parcel in) {
        currentDateTime = in.readString();
        registered = in.readString();
        attend = in.readString();
        missionTotal = in.readString();
        ex1Total = in.readString();
        ex2Total = in.readString();
        accessTotal = in.readString();
        // createTypedArrayList rebuilds rows through TradesBean.CREATOR without stored class
        // names, and it returns null when a null list was written, so null survives a round trip
        // here.
        trades = in.createTypedArrayList(TradesBean.CREATOR);
    }

    public static final Creator<Trade> CREATOR = new Creator<Trade>() {
        @Override
        public Trade createFromParcel(Parcel in) {
            return new Trade(in);
        }

        @Override
        public Trade[] newArray(int size) {
            return new Trade[size];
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

    public String getMissionTotal() {
        return missionTotal;
    }

    public void setMissionTotal(String missionTotal) {
        this.missionTotal = missionTotal;
    }

    public String getEx1Total() {
        return ex1Total;
    }

    public void setEx1Total(String ex1Total) {
        this.ex1Total = ex1Total;
    }

    public String getEx2Total() {
        return ex2Total;
    }

    public void setEx2Total(String ex2Total) {
        this.ex2Total = ex2Total;
    }

    public String getAccessTotal() {
        return accessTotal;
    }

    public void setAccessTotal(String accessTotal) {
        this.accessTotal = accessTotal;
    }

    public List<TradesBean> getTrades() {
        return trades;
    }

    public void setTrades(List<TradesBean> trades) {
        this.trades = trades;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentDateTime);
        parcel.writeString(registered);
        parcel.writeString(attend);
        parcel.writeString(missionTotal);
        parcel.writeString(ex1Total);
        parcel.writeString(ex2Total);
        parcel.writeString(accessTotal);
        // writeTypedList stores only the count and each row's fields, so it must stay paired with
        // createTypedArrayList; reading with readList would misinterpret the data.
        parcel.writeTypedList(trades);
    }

    /**
     * One row of the trades list: nine strings and one int.
     */
    public static class TradesBean implements Parcelable {

        @SerializedName("name")
        private String name;
        @SerializedName("tradeID")
        private String tradeID;
        @SerializedName("mission")
        private String mission;
        @SerializedName("ex1")
        private String ex1;
        @SerializedName("ex2")
        private String ex2;
        @SerializedName("registered")
        private String registered;
        @SerializedName("attended")
        private String attended;
        @SerializedName("access")
        private String access;
        @SerializedName("check_in")
        private String checkIn;
        /**
         * The only non-string field; when the JSON omits value, Gson leaves it at the int default
         * of 0.
         */
        @SerializedName("value")
        private int value;

        public TradesBean() {
        }

        /**
         * Reads nine strings, then value as an int, mirroring writeToParcel exactly.
         */
        protected TradesBean(Parcel in) {
            name = in.readString();
            tradeID = in.readString();
            mission = in.readString();
            ex1 = in.readString();
            ex2 = in.readString();
            registered = in.readString();
            attended = in.readString();
            access = in.readString();
            checkIn = in.readString();
            value = in.readInt();
        }

        public static final Creator<TradesBean> CREATOR = new Creator<TradesBean>() {
            @Override
            public TradesBean createFromParcel(Parcel in) {
                return new TradesBean(in);
            }

            @Override
            public TradesBean[] newArray(int size) {
                return new TradesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTradeID() {
            return tradeID;
        }

        public void setTradeID(String tradeID) {
            this.tradeID = tradeID;
        }

        public String getMission() {
            return mission;
        }

        public void setMission(String mission) {
            this.mission = mission;
        }

        public String getEx1() {
            return ex1;
        }

        public void setEx1(String ex1) {
            this.ex1 = ex1;
        }

        public String getEx2() {
            return ex2;
        }

        public void setEx2(String ex2) {
            this.ex2 = ex2;
        }

        public String getRegistered() {
            return registered;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        public String getAttended() {
            return attended;
        }

        public void setAttended(String attended) {
            this.attended = attended;
        }

        public String getAccess() {
            return access;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public String getCheckIn() {
            return checkIn;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(tradeID);
            parcel.writeString(mission);
            parcel.writeString(ex1);
            parcel.writeString(ex2);
            parcel.writeString(registered);
            parcel.writeString(attended);
            parcel.writeString(access);
            parcel.writeString(checkIn);
            // The int is written last to match the final readInt in the Parcel constructor.
            parcel.writeInt(value);
        }
    }
}
