/*
 * Carries a department through Gson, the screens and Parcel hand-off. The Parcel constructor reads
 * id, name and icon in the order writeToParcel writes them, and CREATOR is how the platform
 * rebuilds an instance from a Parcel. Setters let callers fill an instance made with the empty
 * constructor.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A clinic department. Screens also build entries of their own with negative ids (-1 services,
 * -2 branches map, -3 all departments) through the no-argument constructor and the setters.
 */
public class Department implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    /**
     * Leaves id at 0 and name and icon null until the setters or Gson fill them.
     */
    public Department() {
    }

    /**
     * Reads int, string, string in writeToParcel's order; changing one side without the other
     * shifts every later field.
     */
    public Department(Parcel in) {
        id = in.readInt();
        name = in.readString();
        icon = in.readString();
    }

    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public String toString() {
        return
                "Department{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",icon = '" + icon + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
