/*
 * User data arrives through Gson, changes through setters after edits on screen, and crosses to
 * other components as a Parcel. writeToParcel and the Parcel constructor walk the same ten fields
 * in the same order: an int, seven strings, the nested nationality, then a float. age, nationalId
 * and gender have no setters, so they change only when a fresh User is read.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in patient. Parcelable because the profile screen receives it as an Intent extra.
 */
public class User implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("image")
    private String image;

    @SerializedName("national_id")
    private String nationalId;

    /**
     * Kept as a string; nothing here converts it to a number.
     */
    @SerializedName("age")
    private String age;

    /**
     * "female" or "male".
     */
    @SerializedName("gender")
    private String gender;

    /**
     * Null for a user who registered without a nationality.
     */
    @SerializedName("nationality")
    private Nationality nationality;

    /**
     * The wallet balance.
     */
    @SerializedName("cashback")
    private float cashback;

    /**
     * Empty user for callers that fill it through the setters; strings stay null and numbers 0.
     */
    public User() {
    }

    public User(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        image = in.readString();
        nationalId = in.readString();
        age = in.readString();
        gender = in.readString();
        // Needs Nationality's class loader to find its CREATOR; a null written by writeParcelable
        // reads back as null here.
        nationality = in.readParcelable(Nationality.class.getClassLoader());
        // Must be read last because it is written last.
        cashback = in.readFloat();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because there are no file descriptors, the nested nationality included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(image);
        dest.writeString(nationalId);
        dest.writeString(age);
        dest.writeString(gender);
        dest.writeParcelable(nationality, flags);
        dest.writeFloat(cashback);
    }

    @Override
    public String toString() {
        return
                "User{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",email = '" + email + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",image = '" + image + '\'' +
                        ",national_id = '" + nationalId + '\'' +
                        ",age = '" + age + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",nationality = '" + nationality + '\'' +
                        ",cashback = '" + cashback + '\'' +
                        "}";
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public float getCashback() {
        return cashback;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    /**
     * Replaces the balance in place; nothing here keeps it non-negative.
     */
    public void setCashback(float cashback) {
        this.cashback = cashback;
    }
}
