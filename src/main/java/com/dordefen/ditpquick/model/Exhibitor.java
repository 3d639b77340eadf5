/*
 * Carries an exhibitor's company name and attend value as strings and makes them Parcelable.
 * writeToParcel writes attend and then company, and the protected constructor reads them in that
 * order. Since both are strings, swapping either side would swap the values without any error.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Exhibitor implements Parcelable {

    private String attend;
    private String company;

    /**
     * The no-argument constructor leaves both fields null until the setters run.
     */
    public Exhibitor() {
    }

    public String getAttend() {
        return attend;
    }

    public String getCompany() {
        return company;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    protected Exhibitor(Parcel in) {
        attend = in.readString();
        company = in.readString();
    }

    public static final Creator<Exhibitor> CREATOR = new Creator<Exhibitor>() {
        @Override
        public Exhibitor createFromParcel(Parcel in) {
            return new Exhibitor(in);
        }

        @Override
        public Exhibitor[] newArray(int size) {
            return new Exhibitor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attend);
        dest.writeString(company);
    }
}
