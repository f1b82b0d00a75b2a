/*
 * Receives a paged server response: whichever row lists the JSON carries, the paging numbers as a
 * PaginateInfo under "paginate", and cart count, tax and total values. Callers read the list that
 * matches their request and the PaginateInfo for page position. The class holds no logic beyond
 * getters, setters and toString.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One class shared by several paged responses. Gson sets only keys present in the JSON, so any
 * list whose key is absent stays null. Ints and floats stay 0 when their key is absent. T names
 * the kind of row a caller expects (Paginate<Offer>); the lists themselves are typed by key.
 */
public class Paginate<T> {

    @SerializedName("offers")
    private List<Offer> offers;

    @SerializedName("services")
    private List<Service> services;

    @SerializedName("blogs")
    private List<Blog> blogs;

    @SerializedName("doctors")
    private List<Doctor> doctors;

    /**
     * The JSON key "leads" fills the schedules list, so the field name and the key differ.
     */
    @SerializedName("leads")
    private List<Schedule> schedules;

    @SerializedName("notifications")
    private List<Notification> notifications;

    @SerializedName("paginate")
    private PaginateInfo paginateInfo;

    /**
     * The JSON key "cart" fills the carts list, while cartCount comes from its own key.
     */
    @SerializedName("cart")
    private List<Cart> carts;

    /**
     * Read from its own key, not computed from carts, so it can differ from the list size.
     */
    @SerializedName("cartCount")
    private int cartCount;
    /**
     * Kept as ints exactly as sent; nothing here turns them into booleans.
     */
    @SerializedName("enable_tamara")
    private int enableTamara;

    @SerializedName("enable_tabby")
    private int enableTabby;

    /**
     * Stored as a float, which keeps about seven significant digits, so a value such as 123456.78
     * may not be held exactly.
     */
    @SerializedName("tax")
    private float tax;

    @SerializedName("total")
    private float total;

    @Override
    public String toString() {
        // Prints each list through its own toString, so a full page of rows gives a long string.
        return
                "Paginate{" +
                        "offers = '" + offers + '\'' +
                        ",services = '" + services + '\'' +
                        ",blogs = '" + blogs + '\'' +
                        ",doctors = '" + doctors + '\'' +
                        ",schedules = '" + schedules + '\'' +
                        ",notifications = '" + notifications + '\'' +
                        ",paginateInfo = '" + paginateInfo + '\'' +
                        ",carts = '" + carts + '\'' +
                        ",cartCount = '" + cartCount + '\'' +
                        ",enableTamara = '" + enableTamara + '\'' +
                        ",enableTabby = '" + enableTabby + '\'' +
                        ",tax = '" + tax + '\'' +
                        ",total = '" + total + '\'' +
                        "}";
    }


    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setTotal(float total) {
        this.total = total;
    }


    public void setEnableTamara(int enableTamara) {
        this.enableTamara = enableTamara;
    }

    public void setEnableTabby(int enableTabby) {
        this.enableTabby = enableTabby;
    }

    public int getEnableTamara() {
        return enableTamara;
    }

    public int getEnableTabby() {
        return enableTabby;
    }


    public void setCarts(List<Cart> carts) {
        this.carts = carts;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public List<Cart> getCarts() {
        return carts;
    }


    /**
     * Null when the response has no "paginate" object, so callers must check before reading page
     * numbers.
     */
    public PaginateInfo getPaginateInfo() {
        return paginateInfo;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }

    public List<Blog> getBlogs() {
        return blogs;
    }

    public List<Service> getServices() {
        return services;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setPaginateInfo(PaginateInfo paginateInfo) {
        this.paginateInfo = paginateInfo;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    public void setBlogs(List<Blog> blogs) {
        this.blogs = blogs;
    }

    public void setDoctors(List<Doctor> doctors) {
        this.doctors = doctors;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public float getTax() {
        return tax;
    }

    public float getTotal() {
        return total;
    }
}
