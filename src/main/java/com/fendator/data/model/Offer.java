/*
 * Holds one offer as read by Gson from JSON keys and carries it between Android components as a
 * Parcelable, with a DiffUtil callback for list adapters. writeToParcel and the Parcel constructor
 * must use one fixed field order. equals, hashCode and areItemsTheSame compare the id alone.
 * areContentsTheSame compares the toString text, so every field belongs in toString.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Offer implements Parcelable {

    @SerializedName("image")
    private String image;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("price")
    private String price;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("department")
    private Department department;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    /**
     * Gson matches the JSON key exactly as spelled here, not the field name.
     */
    @SerializedName("copon")
    private int coupon;

    @SerializedName("cashback")
    private float cashback;

    @SerializedName("PriceWithCopon")
    private String priceWithCoupon;

    @SerializedName("branch")
    private Branch branch;

    /**
     * Starts empty, so an Offer from the no-argument constructor has a list rather than null. The
     * Parcel constructor replaces it, and createTypedArrayList gives null when a null list was
     * written.
     */
    @SerializedName("offer_items")
    private List<OfferItem> offerItems = new ArrayList<>();

    @SerializedName("item_number")
    private int itemNumber;

    //region Parcelable
    public Offer(Parcel in) {
        // Reads must follow writeToParcel step for step. cashback comes right after price, not in
        // field order, and reading it before price would shift every later value onto the wrong
        // field.
        image = in.readString();
        expireDate = in.readString();
        price = in.readString();
        cashback = in.readFloat();
        priceWithCoupon = in.readString();
        name = in.readString();
        icon = in.readString();
        description = in.readString();
        id = in.readInt();
        coupon = in.readInt();
        // readParcelable needs a class loader that can find Department. A null department written
        // by writeParcelable comes back as null.
        department = in.readParcelable(Department.class.getClassLoader());
        branch = in.readParcelable(Branch.class.getClassLoader());
        // Builds each element with OfferItem.CREATOR, matching writeTypedList in writeToParcel.
        offerItems = in.createTypedArrayList(OfferItem.CREATOR);
        itemNumber = in.readInt();
    }

    /**
     * Gson and callers that fill fields through the setters start from this constructor.
     * offerItems still begins as an empty list.
     */
    public Offer() {
    }

    /**
     * Android calls createFromParcel to rebuild an Offer from a Parcel, and newArray to make
     * arrays of the type.
     */
    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that Offer(Parcel) reads back. A new field must go
        // in at the same place in both methods.
        dest.writeString(image);
        dest.writeString(expireDate);
        dest.writeString(price);
        dest.writeFloat(cashback);
        dest.writeString(priceWithCoupon);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(description);
        dest.writeInt(id);
        dest.writeInt(coupon);
        dest.writeParcelable(department, flags);
        dest.writeParcelable(branch, flags);
        dest.writeTypedList(offerItems);
        dest.writeInt(itemNumber);
    }

    //endregion

    //region Method Override
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the ids are compared as decimal
        // strings, so ids 7 and 7 give "7".equals("7") and no other field matters.
        if (obj == this)
            return true;
        Offer offer = (Offer) obj;
        return String.valueOf(offer.id).equals(
                String.valueOf(id)

        );
    }

    @Override
    public int hashCode() {
        // Follows equals, which compares the id alone.
        return id;
    }

    @Override
    public String toString() {
        // Every field appears here, and areContentsTheSame compares this text, so a field left out
        // would let DiffUtil miss a change to it. department, branch and offerItems count only as
        // far as their own toString shows them.
        return "Offer{" +
                "image = '" + image + '\'' +
                ",expire_date = '" + expireDate + '\'' +
                ",price = '" + price + '\'' +
                ",name = '" + name + '\'' +
                ",icon = '" + icon + '\'' +
                ",department = '" + department + '\'' +
                ",description = '" + description + '\'' +
                ",id = '" + id + '\'' +
                ",copon = '" + coupon + '\'' +
                ",cashback = '" + cashback + '\'' +
                ",priceWithCoupon = '" + priceWithCoupon + '\'' +
                ",branch = '" + branch + '\'' +
                ",offerItems = '" + offerItems + '\'' +
                ",itemNumber = '" + itemNumber + '\'' +
                "}";
    }
    //endregion

    //region Setter And Getter

    public Branch getBranch() {
        return branch;
    }

    public float getCashback() {
        return cashback;
    }

    public int getCoupon() {
        return coupon;
    }

    public Department getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getName() {
        return name;
    }

    public List<OfferItem> getOfferItems() {
        return offerItems;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithCoupon() {
        return priceWithCoupon;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setCashback(float cashback) {
        this.cashback = cashback;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferItems(List<OfferItem> offerItems) {
        this.offerItems = offerItems;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWithCoupon(String priceWithCoupon) {
        this.priceWithCoupon = priceWithCoupon;
    }
//endregion

    /**
     * Represent difference between
     * new list offer with past offer
     */
    public static DiffUtil.ItemCallback<Offer> DIFF_CALLBACK = new DiffUtil.ItemCallback<Offer>() {

        @Override
        public boolean areItemsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
            // Id alone decides identity. An old and a new offer both with id 12 but different
            // prices are the same item, so DiffUtil then calls areContentsTheSame and rebinds the
            // row instead of removing and inserting it.
            return String.valueOf(oldItem.id).equals(String.valueOf(newItem.id));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
            // equals compares only id, so the contents are compared field by field through toString.
            return oldItem.toString().equals(newItem.toString());
        }
    };
}
