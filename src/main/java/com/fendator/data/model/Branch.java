/*
 * A clinic branch read from JSON by Gson and passed between screens as a Parcelable; lat and lng
 * place it on the map. The parcel constructor reads the fields back in the order writeToParcel
 * writes them.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A clinic branch, with its position for the map.
 */
public class Branch implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    /**
     * A missing lat or lng key leaves 0.0, since doubles cannot be null.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    /**
     * Gson builds through this constructor and then fills the fields.
     */
    public Branch() {
    }

    public Branch(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        // Written with writeDouble and read with readDouble, so coordinates cross the parcel at
        // full precision.
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * Lists every field, so two branches print alike only when all six values match.
     */
    @Override
    public String toString() {
        return
                "Branch{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",image = '" + image + '\'' +
                        ",description = '" + description + '\'' +
                        ",lat = '" + lat + '\'' +
                        ",lng = '" + lng + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
