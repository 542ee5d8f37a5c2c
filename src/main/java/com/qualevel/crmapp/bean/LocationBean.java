/*
 * Moves an id and a name across a Parcel. writeToParcel writes the id then the name, and the
 * Parcel constructor must read them back in that same order; swapping either side would misread
 * the long and the string. The empty constructor lets code build one by hand and fill it through
 * the setters.
 */
package com.qualevel.crmapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city or place: id and name. Parcelable, so a list of them can go into an intent.
 */
public class LocationBean implements Parcelable {
    private long id;
    private String name;

    public LocationBean() {
    }

    protected LocationBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    /**
     * Android finds the factory through a public static final field named CREATOR, so renaming it
     * breaks unparcelling.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 because only a long and a string are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // writeString accepts a null name, and readString then gives null back.
        dest.writeString(name);
    }
}
