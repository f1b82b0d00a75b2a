/*
 * Receives the whole Home answer in one Gson read: seven lists, a cart count and the golden-hour
 * pair. Callers read the fields only through getters, and no defaults are filled in. A missing
 * cartCount therefore reads 0, a missing golden_hour reads false, and a missing golden_hour_image
 * reads null.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Everything the Home screen shows, in one answer. A list whose key is missing stays null.
 */
public class HomeContent {

    @SerializedName("sliders")
    private List<Slider> sliders;

    @SerializedName("services")
    private List<Service> services;

    @SerializedName("offers")
    private List<Offer> offers;

    @SerializedName("branches")
    private List<Branch> branches;

    @SerializedName("departments")
    private List<Department> departments;

    @SerializedName("blog")
    private List<Blog> blog;

    @SerializedName("doctors")
    private List<Doctor> doctors;

    /**
     * The count shown for the cart; 0 when the key is absent.
     */
    @SerializedName("cartCount")
    private int cartCount;

    /**
     * Whether the golden-hour promotion runs now; its picture is goldenHourImage, a path under
     * the storage host.
     */
    @SerializedName("golden_hour")
    private boolean goldenHour;

    @SerializedName("golden_hour_image")
    private String goldenHourImage;

    @Override
    public String toString() {
        // Prints the two golden-hour fields under their JSON key names rather than their field
        // names.
        return
                "HomeContent{" +
                        "sliders = '" + sliders + '\'' +
                        ",services = '" + services + '\'' +
                        ",offers = '" + offers + '\'' +
                        ",branches = '" + branches + '\'' +
                        ",departments = '" + departments + '\'' +
                        ",blog = '" + blog + '\'' +
                        ",doctors = '" + doctors + '\'' +
                        ",cartCount = '" + cartCount + '\'' +
                        ",golden_hour = '" + goldenHour + '\'' +
                        ",golden_hour_image = '" + goldenHourImage + '\'' +
                        "}";
    }

    public List<Slider> getSliders() {
        return sliders;
    }

    public List<Service> getServices() {
        return services;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public List<Blog> getBlog() {
        return blog;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }

    public int getCartCount() {
        return cartCount;
    }

    public boolean isGoldenHour() {
        return goldenHour;
    }

    public String getGoldenHourImage() {
        return goldenHourImage;
    }
}
