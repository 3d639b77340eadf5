/*
 * Gson model for an account group and its accounts, read from JSON and passed between activities
 * as a Parcelable. Counts and times stay Strings with no parsing here, so a missing key leaves the
 * field null. Each class keeps one fixed field order: writeToParcel emits it, the protected Parcel
 * constructor consumes it, and CREATOR joins the two. The account list is written with writeList,
 * so each MissionAccountsBean travels with its class name and is read back through its own
 * CREATOR.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of accounts (a trade mission, a country's buyers or a search result) with its attended
 * counts per type as raw Strings. Parcel layout is mission, ex1, ex2, attended, registered, then
 * missionAccounts.
 */
public class Mission implements Parcelable {

    @SerializedName("mission")
    private String mission;
    @SerializedName("ex1")
    private String ex1;
    @SerializedName("ex2")
    private String ex2;
    /**
     * Kept as a String like the other counts; a missing key leaves it null.
     */
    @SerializedName("attended")
    private String attended;
    @SerializedName("registered")
    private String registered;
    /**
     * Starts empty, so JSON without a "missionAccounts" key gives an empty list rather than null.
     * An explicit JSON null still replaces it with null.
     */
    @SerializedName("missionAccounts")
    private List<MissionAccountsBean> missionAccounts = new ArrayList<>();

    /**
     * Gson builds instances through this constructor, which is what lets the list initializer run.
     */
    public Mission() {
    }

    /**
     * The five leading fields are all Strings, so swapping two reads still runs but silently
     * exchanges their values; the order must match writeToParcel.
     */
    protected Mission(Parcel in) {
        mission = in.readString();
        ex1 = in.readString();
        ex2 = in.readString();
        attended = in.readString();
        registered = in.readString();
        // A fresh list replaces the default one; a null list written here comes back empty.
        in.readList(missionAccounts = new ArrayList<>(), MissionAccountsBean.class.getClassLoader());
    }

    /**
     * Parcelable's contract needs this public static field, and the framework finds it by
     * reflection.
     */
    public static final Creator<Mission> CREATOR = new Creator<Mission>() {
        @Override
        public Mission createFromParcel(Parcel in) {
            return new Mission(in);
        }

        @Override
        public Mission[] newArray(int size) {
            return new Mission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Returns the live list, so changes made through it change this Mission; it is null after
     * setMissionAccounts(null) or a JSON null.
     */
    public List<MissionAccountsBean> getMissionAccounts() {
        return missionAccounts;
    }

    public void setMissionAccounts(List<MissionAccountsBean> missionAccounts) {
        this.missionAccounts = missionAccounts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mission);
        dest.writeString(ex1);
        dest.writeString(ex2);
        dest.writeString(attended);
        dest.writeString(registered);
        // Written last, after the five strings, so the constructor reads the list only once those
        // strings are consumed.
        dest.writeList(missionAccounts);
    }

    /**
     * One account. It travels to MissionDetailActivity as the key_mission_bean extra. accountIn,
     * accountLastIn and accountOut are today's times in ms as Strings, or "" when absent. status
     * is an int: 0 never came, 1 came before today, 2 left today, 3 in today. Parcel layout is the
     * eight strings in declaration order, then status as an int, then isNew and isCheckIn as one
     * byte each (1 or 0).
     */
    public static class MissionAccountsBean implements Parcelable {

        @SerializedName("accountID")
        private String accountID;
        @SerializedName("accountName")
        private String accountName;
        @SerializedName("accountEmail")
        private String accountEmail;
        @SerializedName("accountTypeLevel2")
        private String accountTypeLevel2;
        @SerializedName("dayCount")
        private String dayCount;
        @SerializedName("accountIn")
        private String accountIn;
        @SerializedName("accountLastIn")
        private String accountLastIn;
        @SerializedName("accountOut")
        private String accountOut;
        /**
         * A JSON answer without status leaves 0, which reads as never came.
         */
        @SerializedName("status")
        private int status;
        /**
         * Missing from the JSON leaves false; Gson sets the field directly, not through setNew.
         */
        @SerializedName("isNew")
        private boolean isNew;
        @SerializedName("isCheckIn")
        private boolean isCheckIn;

        public MissionAccountsBean() {
        }

        /**
         * Mirrors writeToParcel: eight readString calls, readInt for status, then two readByte
         * calls; one read out of place shifts every later field.
         */
        protected MissionAccountsBean(Parcel in) {
            accountID = in.readString();
            accountName = in.readString();
            accountEmail = in.readString();
            accountTypeLevel2 = in.readString();
            dayCount = in.readString();
            accountIn = in.readString();
            accountLastIn = in.readString();
            accountOut = in.readString();
            status = in.readInt();
            // Any non-zero byte reads as true, though writeToParcel only writes 1 or 0.
            isNew = in.readByte() != 0;
            isCheckIn = in.readByte() != 0;
        }

        /**
         * Used when the outer Mission's readList meets this class name in the parcel.
         */
        public static final Creator<MissionAccountsBean> CREATOR = new Creator<MissionAccountsBean>() {
            @Override
            public MissionAccountsBean createFromParcel(Parcel in) {
                return new MissionAccountsBean(in);
            }

            @Override
            public MissionAccountsBean[] newArray(int size) {
                return new MissionAccountsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccountID() {
            return accountID;
        }

        public void setAccountID(String accountID) {
            this.accountID = accountID;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountEmail() {
            return accountEmail;
        }

        public void setAccountEmail(String accountEmail) {
            this.accountEmail = accountEmail;
        }

        public String getAccountTypeLevel2() {
            return accountTypeLevel2;
        }

        public void setAccountTypeLevel2(String accountTypeLevel2) {
            this.accountTypeLevel2 = accountTypeLevel2;
        }

        public String getDayCount() {
            return dayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        /**
         * Gives "" for no time under the class rule, but null if the JSON left the key out, since
         * nothing fills a default.
         */
        public String getAccountIn() {
            return accountIn;
        }

        public void setAccountIn(String accountIn) {
            this.accountIn = accountIn;
        }

        public String getAccountLastIn() {
            return accountLastIn;
        }

        public void setAccountLastIn(String accountLastIn) {
            this.accountLastIn = accountLastIn;
        }

        public String getAccountOut() {
            return accountOut;
        }

        public void setAccountOut(String accountOut) {
            this.accountOut = accountOut;
        }

        /**
         * Returns the raw int; only 0 to 3 carry the meanings listed for this class.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isNew() {
            return isNew;
        }

        /**
         * Named setNew rather than setIsNew; Gson ignores setters, so this name matters only to
         * Java callers.
         */
        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public boolean isCheckIn() {
            return isCheckIn;
        }

        public void setCheckIn(boolean checkIn) {
            isCheckIn = checkIn;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountID);
            dest.writeString(accountName);
            dest.writeString(accountEmail);
            dest.writeString(accountTypeLevel2);
            dest.writeString(dayCount);
            dest.writeString(accountIn);
            dest.writeString(accountLastIn);
            dest.writeString(accountOut);
            // status goes out as a full int, so values outside 0 to 3 survive the round trip
            // unchanged.
            dest.writeInt(status);
            // true becomes 1 and false becomes 0; the constructor reads these two bytes back in
            // the same order.
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeByte((byte) (isCheckIn ? 1 : 0));
        }
    }
}
