/*
 * Holds a registration and attendance summary: overall counts and a percentage as strings, plus
 * two nested groups, DitpBean and KmBean, each with its own attend and registered strings. The
 * outer object parcels its three strings first and then the two nested beans via writeParcelable,
 * which records each bean's class name ahead of its fields. The protected Parcel constructor reads
 * in that same order, so ditp must be written first and km second. DitpBean and KmBean have the
 * same shape and parcel their two strings in the same order, attend then registered.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Exclusive implements Parcelable {

    private String attend;
    private String attendPercent;
    private String registered;
    private DitpBean ditp;
    /**
     * Unlike the list fields in the other models, ditp and km have no initializer, so getDitp and
     * getKm return null until their setters run.
     */
    private KmBean km;

    public Exclusive() {
    }

    public String getAttend() {
        return attend;
    }

    public String getAttendPercent() {
        return attendPercent;
    }

    public DitpBean getDitp() {
        return ditp;
    }

    public KmBean getKm() {
        return km;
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

    public void setDitp(DitpBean ditp) {
        this.ditp = ditp;
    }

    public void setKm(KmBean km) {
        this.km = km;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    protected Exclusive(Parcel in) {
        attend = in.readString();
        attendPercent = in.readString();
        registered = in.readString();
        // readParcelable builds whatever class name was written and the assignment then casts it.
        // If ditp and km were written in swapped order, a KmBean would reach this cast and throw
        // ClassCastException. A null ditp reads back as null.
        ditp = in.readParcelable(DitpBean.class.getClassLoader());
        // km is read with KmBean's class loader so the Parcel can resolve the KmBean CREATOR by
        // name. It must follow ditp to match writeToParcel.
        km = in.readParcelable(KmBean.class.getClassLoader());
    }

    public static final Creator<Exclusive> CREATOR = new Creator<Exclusive>() {
        @Override
        public Exclusive createFromParcel(Parcel in) {
            return new Exclusive(in);
        }

        @Override
        public Exclusive[] newArray(int size) {
            return new Exclusive[size];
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
        // The flags are passed on to each nested bean's writeToParcel, and neither bean uses them.
        dest.writeParcelable(ditp, flags);
        dest.writeParcelable(km, flags);
    }

    public static class DitpBean implements Parcelable {

        private String attend;
        private String registered;

        public DitpBean() {
        }

        public String getAttend() {
            return attend;
        }

        public String getRegistered() {
            return registered;
        }

        public void setAttend(String attend) {
            this.attend = attend;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        /**
         * Reads attend and then registered, mirroring writeToParcel. Swapping these two lines
         * would silently swap the values, since both are strings.
         */
        protected DitpBean(Parcel in) {
            attend = in.readString();
            registered = in.readString();
        }

        public static final Creator<DitpBean> CREATOR = new Creator<DitpBean>() {
            @Override
            public DitpBean createFromParcel(Parcel in) {
                return new DitpBean(in);
            }

            @Override
            public DitpBean[] newArray(int size) {
                return new DitpBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attend);
            dest.writeString(registered);
        }
    }

    public static class KmBean implements Parcelable {

        private String attend;
        private String registered;

        public KmBean() {
        }

        public String getAttend() {
            return attend;
        }

        public String getRegistered() {
            return registered;
        }

        public void setAttend(String attend) {
            this.attend = attend;
        }

        public void setRegistered(String registered) {
            this.registered = registered;
        }

        /**
         * Follows the same order as DitpBean, attend first and registered second, matching this
         * class's writeToParcel.
         */
        protected KmBean(Parcel in) {
            attend = in.readString();
            registered = in.readString();
        }

        public static final Creator<KmBean> CREATOR = new Creator<KmBean>() {
            @Override
            public KmBean createFromParcel(Parcel in) {
                return new KmBean(in);
            }

            @Override
            public KmBean[] newArray(int size) {
                return new KmBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(attend);
            dest.writeString(registered);
        }
    }
}
