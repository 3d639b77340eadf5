/*
 * Wraps a list of AllEventBean rows, each holding an access point ID, a name and an integer value,
 * and lets the whole list travel as a Parcelable. The outer writeToParcel calls writeList, which
 * writes each bean through its own writeToParcel. The protected constructor rebuilds the beans
 * with readList, using AllEventBean's class loader. The bean's write and read order (ID, name,
 * value) must stay matched.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllEvent implements Parcelable {
    /**
     * Starts as an empty list, so a freshly built AllEvent has nothing to iterate but no null
     * list.
     */
    private List<AllEventBean> allEvent = new ArrayList<>();

    public AllEvent() {
    }

    public List<AllEventBean> getAllEvent() {
        return allEvent;
    }

    public void setAllEvent(List<AllEventBean> allEvent) {
        this.allEvent = allEvent;
    }

    protected AllEvent(Parcel in) {
        // A new list is assigned before reading because readList appends into the list it is
        // given. The class loader lets the Parcel find AllEventBean's CREATOR for each element.
        in.readList(allEvent = new ArrayList(), AllEventBean.class.getClassLoader());

    }

    public static final Creator<AllEvent> CREATOR = new Creator<AllEvent>() {
        @Override
        public AllEvent createFromParcel(Parcel in) {
            return new AllEvent(in);
        }

        @Override
        public AllEvent[] newArray(int size) {
            return new AllEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(allEvent);

    }

    public static class AllEventBean implements Parcelable {

        private String accessPointID;
        private String accessPointName;
        private int value;

        public AllEventBean() {
        }

        public String getAccessPointID() {
            return accessPointID;
        }

        public String getAccessPointName() {
            return accessPointName;
        }

        public int getValue() {
            return value;
        }

        public void setAccessPointID(String accessPointID) {
            this.accessPointID = accessPointID;
        }

        public void setAccessPointName(String accessPointName) {
            this.accessPointName = accessPointName;
        }

        public void setValue(int value) {
            this.value = value;
        }

        protected AllEventBean(Parcel in) {
            accessPointID = in.readString();
            accessPointName = in.readString();
            // value is the only int field and is written and read last, after the two strings. A
            // new field must go at the same spot in both this constructor and writeToParcel.
            value = in.readInt();
        }

        public static final Creator<AllEventBean> CREATOR = new Creator<AllEventBean>() {
            @Override
            public AllEventBean createFromParcel(Parcel in) {
                return new AllEventBean(in);
            }

            @Override
            public AllEventBean[] newArray(int size) {
                return new AllEventBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accessPointID);
            dest.writeString(accessPointName);
            dest.writeInt(value);
        }
    }
}
