/*
 * Holds one access point's name, ID, value and a first-item flag, and lets it travel between
 * Android components as a Parcelable. Gson fills name and value from the JSON keys "name" and
 * "value", and the setters fill the rest. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order: flag, name, ID, value.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccessPoint implements Parcelable {
    private boolean isFirst;
    @SerializedName("name")
    private String accessName;
    private String accessID;
    @SerializedName("value")
    private String accessValue = "0";

    public AccessPoint() {
    }

    public String getAccessID() {
        return accessID;
    }

    public String getAccessName() {
        return accessName;
    }

    public String getAccessValue() {
        return accessValue;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setAccessID(String accessID) {
        this.accessID = accessID;
    }

    public void setAccessName(String accessName) {
        this.accessName = accessName;
    }

    public void setAccessValue(String accessValue) {
        this.accessValue = accessValue;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    protected AccessPoint(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isFirst = in.readByte() != 0;
        accessName = in.readString();
        accessID = in.readString();
        accessValue = in.readString();
    }

    public static final Creator<AccessPoint> CREATOR = new Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(Parcel in) {
            return new AccessPoint(in);
        }

        @Override
        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeString(accessName);
        dest.writeString(accessID);
        dest.writeString(accessValue);
    }
}
