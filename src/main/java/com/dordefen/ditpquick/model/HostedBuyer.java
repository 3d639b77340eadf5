/*
 * Holds a hosted-buyer summary: current date-time, registered, attend, access total and percent
 * strings. It also holds a list of per-buyer HostedsBean rows, each with name, country ID,
 * attended, registered, check-in and access strings. Both levels are Parcelable: the outer
 * writeToParcel writes its five strings and then the list, and writeList writes each HostedsBean
 * through that bean's own writeToParcel. The Parcel constructors read in exactly the order
 * written, so a field added to either class must go at the same position in both its write and
 * read methods.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HostedBuyer implements Parcelable {

    private String currentDateTime;
    private String registered;
    private String attend;
    private String access_total;
    private String percent;
    /**
     * Starts as an empty list, so getHosteds on a freshly constructed object returns an empty list
     * rather than null.
     */
    private List<HostedsBean> hosteds = new ArrayList<>();

    public HostedBuyer() {
    }

    public String getAccess_total() {
        return access_total;
    }

    public String getAttend() {
        return attend;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public List<HostedsBean> getHosteds() {
        return hosteds;
    }

    public String getPercent() {
        return percent;
    }

    public String getRegistered() {
        return registered;
    }

    public void setAccess_total(String access_total) {
        this.access_total = access_total;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setHosteds(List<HostedsBean> hosteds) {
        this.hosteds = hosteds;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    /**
     * Reads the five summary strings in the order writeToParcel writes them, starting with
     * currentDateTime.
     */
    protected HostedBuyer(Parcel in) {
        currentDateTime = in.readString();
        registered = in.readString();
        attend = in.readString();
        access_total = in.readString();
        percent = in.readString();
        // readList appends into the fresh list given to it and uses HostedsBean's class loader to
        // find that class's CREATOR for each element. This must be the last read because the list
        // was written last.
        in.readList(hosteds = new ArrayList(), HostedsBean.class.getClassLoader());

    }

    public static final Creator<HostedBuyer> CREATOR = new Creator<HostedBuyer>() {
        @Override
        public HostedBuyer createFromParcel(Parcel in) {
            return new HostedBuyer(in);
        }

        @Override
        public HostedBuyer[] newArray(int size) {
            return new HostedBuyer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentDateTime);
        dest.writeString(registered);
        dest.writeString(attend);
        dest.writeString(access_total);
        dest.writeString(percent);
        // The list is written after the five strings, so the constructor's readList call must stay
        // after its five readString calls for the two to line up.
        dest.writeList(hosteds);

    }

    public static class HostedsBean implements Parcelable {

        private String name;
        private String countryID;
        private String attended;
        private String registered;
        private String check_in;
        private String access;

        public HostedsBean() {
        }

        public String getAccess() {
            return access;
        }

        public String getAttended() {
            return attended;
        }

        public String getCheck_in() {
            return check_in;
        }

        public String getCountryID() {
            return countryID;
        }

        public String getName() {
            return name;
        }

        public String getRegistered() {
            return registered;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public void setAttended(String attended) {
            this.attended = attended;
        }

        public void setCheck_in(String check_in) {
            this.check_in = check_in;
        }

        public void setCountryID(String countryID) {
            this.countryID = countryID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        /**
         * Reads the six strings in the writeToParcel order: name, countryID, attended, registered,
         * check_in, access. Because every field is a string, a mismatch would not fail but would
         * put values into the wrong fields; for example, a country ID would land in name.
         */
        protected HostedsBean(Parcel in) {
            name = in.readString();
            countryID = in.readString();
            attended = in.readString();
            registered = in.readString();
            check_in = in.readString();
            access = in.readString();
        }

        public static final Creator<HostedsBean> CREATOR = new Creator<HostedsBean>() {
            @Override
            public HostedsBean createFromParcel(Parcel in) {
                return new HostedsBean(in);
            }

            @Override
            public HostedsBean[] newArray(int size) {
                return new HostedsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(countryID);
            dest.writeString(attended);
            dest.writeString(registered);
            dest.writeString(check_in);
            dest.writeString(access);
        }
    }
}
