/*
 * Carries one nationality through Gson, Parcel and the setters. writeToParcel writes id then
 * title, and the Parcel constructor reads them back in that order. CREATOR is what the platform
 * uses to rebuild it, including when a User parcel holds one inside it.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the nationality list; a user carries one.
 */
public class Nationality implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Empty entry for callers that set id and title themselves.
     */
    public Nationality() {
    }

    public Nationality(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public static final Creator<Nationality> CREATOR = new Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel in) {
            return new Nationality(in);
        }

        @Override
        public Nationality[] newArray(int size) {
            return new Nationality[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because neither field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    @Override
    public String toString() {
        return
                "Nationality{" +
                        "id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
