/*
 * Plain data holder for a day-by-day attendance view: overall attend, attendPercent and registered
 * strings, plus a list of DatesBean rows. Each row is a date with separate ditp and km strings.
 * Unlike Exclusive, it is not Parcelable and has no explicit constructor, so it is passed in
 * memory and filled through its setters.
 */
package com.dordefen.ditpquick.model;

import java.util.List;

public class ExclusiveDay {


    private String attend;
    private String attendPercent;
    private String registered;
    /**
     * dates has no initializer, so getDates returns null until setDates runs.
     */
    private List<DatesBean> dates;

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

    public static class DatesBean {

        private String date;
        private String ditp;
        private String km;

        public String getDate() {
            return date;
        }

        public String getDitp() {
            return ditp;
        }

        public String getKm() {
            return km;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDitp(String ditp) {
            this.ditp = ditp;
        }

        public void setKm(String km) {
            this.km = km;
        }
    }
}
