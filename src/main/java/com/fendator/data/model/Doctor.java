/*
 * Doctor data travels three ways: Gson fills it from the JSON keys, Parcel writes and reads it
 * field by field for hand-off between components, and DIFF_CALLBACK lets a RecyclerView list tell
 * rows apart. The Parcel constructor and writeToParcel must keep the same order of types, with the
 * two ints in first and sixth place. toString doubles as the content comparison, so every field it
 * prints decides whether a row is redrawn.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * A doctor of the clinic. The description is HTML.
 */
public class Doctor implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * The doctor's speciality.
     */
    @SerializedName("special")
    private String special;

    @SerializedName("description")
    private String description;

    /**
     * Years of experience.
     */
    @SerializedName("experience")
    private int experience;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("twitter")
    private String twitter;

    /**
     * Empty doctor for callers that fill id and name through the setters; the other fields stay
     * null or 0.
     */
    public Doctor() {
    }

    public Doctor(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        special = in.readString();
        description = in.readString();
        experience = in.readInt();
        facebook = in.readString();
        instagram = in.readString();
        twitter = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild a Doctor and newArray to size typed arrays.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine values; this order is what the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(special);
        dest.writeString(description);
        dest.writeInt(experience);
        dest.writeString(facebook);
        dest.writeString(instagram);
        dest.writeString(twitter);
    }

    /**
     * Two doctors are the same row when their ids match.
     */
    public static DiffUtil.ItemCallback<Doctor> DIFF_CALLBACK = new DiffUtil.ItemCallback<Doctor>() {
        @Override
        public boolean areItemsTheSame(@NonNull Doctor oldItem, @NonNull Doctor newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Doctor oldItem, @NonNull Doctor newItem) {
            // Compares the whole toString text, so a change in any printed field, such as
            // experience going from 5 to 6, counts as new content and redraws the row.
            return oldItem.toString().equals(newItem.toString());
        }
    };

    @Override
    public String toString() {
        return
                "Doctor{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",image = '" + image + '\'' +
                        ",special = '" + special + '\'' +
                        ",description = '" + description + '\'' +
                        ",experience = '" + experience + '\'' +
                        ",facebook = '" + facebook + '\'' +
                        ",instagram = '" + instagram + '\'' +
                        ",twitter = '" + twitter + '\'' +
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

    public String getSpecial() {
        return special;
    }

    public String getDescription() {
        return description;
    }

    public int getExperience() {
        return experience;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
