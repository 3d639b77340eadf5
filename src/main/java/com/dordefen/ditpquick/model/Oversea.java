/*
 * Holds the oversea visitor figures of one response, with Gson mapping the JSON keys through
 * SerializedName and Android passing the object between components as a Parcelable. Each class
 * writes its fields in writeToParcel and reads them back in the same order in its protected Parcel
 * constructor, which its CREATOR calls. The two lists go through writeList and readList, so each
 * row is flattened by its own writeToParcel and rebuilt through its own CREATOR. The getters
 * return the stored lists themselves, so a caller that adds to or sorts them changes this object.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Oversea visitor figures: today and total as raw Strings, plus per-day rows and the top
 * countries. Parcel layout is today, total, dates, then trades.
 */
public class Oversea implements Parcelable {

    @SerializedName("today")
    private String today;
    @SerializedName("total")
    private String total;
    /**
     * Both lists start empty, so the placeholder OverseaResponse creates can be iterated, and JSON
     * without the key keeps an empty list. An explicit JSON null still replaces it with null.
     */
    @SerializedName("dates")
    private List<DatesBean> dates = new ArrayList<>();
    @SerializedName("trades")
    private List<TradesBean> trades = new ArrayList<>();

    public Oversea() {
    }

    protected Oversea(Parcel in) {
        // Reads must follow writeToParcel exactly; a field added or moved on one side alone shifts
        // every later read into the wrong field.
        today = in.readString();
        total = in.readString();
        // Fresh lists replace the default ones; a null list written here comes back empty.
        in.readList(dates = new ArrayList<>(), DatesBean.class.getClassLoader());
        // The row class's loader lets readList find the row type and its CREATOR when it rebuilds
        // each element.
        in.readList(trades = new ArrayList<>(), TradesBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild an Oversea; newArray only sizes
     * an empty array.
     */
    public static final Creator<Oversea> CREATOR = new Creator<Oversea>() {
        @Override
        public Oversea createFromParcel(Parcel in) {
            return new Oversea(in);
        }

        @Override
        public Oversea[] newArray(int size) {
            return new Oversea[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DatesBean> getDates() {
        // Returns the list itself, not a copy; it is null only after setDates(null) or an explicit
        // JSON null.
        return dates;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public List<TradesBean> getTrades() {
        return trades;
    }

    public void setTrades(List<TradesBean> trades) {
        this.trades = trades;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(today);
        dest.writeString(total);
        // writeList stores each element's class name along with its fields, which is what lets
        // readList rebuild the right type.
        dest.writeList(dates);
        dest.writeList(trades);
    }

    /**
     * One day: date as dd/MM/yyyy and value, the oversea visitors that day, as a String. Parcel
     * layout is date, then value.
     */
    public static class DatesBean implements Parcelable {

        @SerializedName("date")
        private String date;
        @SerializedName("value")
        private String value;

        public DatesBean() {
        }

        protected DatesBean(Parcel in) {
            // Must match DatesBean's writeToParcel order; swapping the two reads would put the
            // value into date and the date into value.
            date = in.readString();
            value = in.readString();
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(value);
        }
    }

    /**
     * One country: tradeID is the country ID, country its name, value its visitors as a String
     * (callers parse it). Parcel layout is tradeID, country, then value.
     */
    public static class TradesBean implements Parcelable {

        @SerializedName("tradeID")
        private String tradeID;
        @SerializedName("country")
        private String country;
        @SerializedName("value")
        private String value;

        public TradesBean() {
        }

        protected TradesBean(Parcel in) {
            // Must stay in step with TradesBean's writeToParcel; all three fields are Strings, so
            // a mismatch swaps values without any error.
            tradeID = in.readString();
            country = in.readString();
            value = in.readString();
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

        public String getTradeID() {
            return tradeID;
        }

        public void setTradeID(String tradeID) {
            this.tradeID = tradeID;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getValue() {
            // Kept as the raw JSON string, so it may be null or not numeric; any parsing and its
            // failure handling belong to the caller.
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tradeID);
            dest.writeString(country);
            dest.writeString(value);
        }
    }
}
