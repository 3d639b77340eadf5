/*
 * Groups AccessPoint items under a filter name so they can appear as one expandable parent row in
 * the expandable RecyclerView library, and carries the group across components as a Parcelable.
 * The library gets the children from getChildItemList, which returns the same list object as
 * getChilds, so changes made through either are seen by both. Parceling writes the name and then
 * the list, with each AccessPoint written through its own writeToParcel.
 */
package com.dordefen.ditpquick.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class FilterAllEvent implements ParentListItem, Parcelable {

    private List<AccessPoint> childs = new ArrayList<>();
    private String filterName;

    public List<AccessPoint> getChilds() {
        return childs;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setChilds(List<AccessPoint> childs) {
        this.childs = childs;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    protected FilterAllEvent(Parcel in) {
        filterName = in.readString();
        in.readList(childs = new ArrayList(), AccessPoint.class.getClassLoader());
    }

    public static final Creator<FilterAllEvent> CREATOR = new Creator<FilterAllEvent>() {
        @Override
        public FilterAllEvent createFromParcel(Parcel in) {
            return new FilterAllEvent(in);
        }

        @Override
        public FilterAllEvent[] newArray(int size) {
            return new FilterAllEvent[size];
        }
    };

    public FilterAllEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterName);
        dest.writeList(childs);
    }

    @Override
    public List<AccessPoint> getChildItemList() {
        return childs;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Returning false makes every group start collapsed.
        return false;
    }
}
