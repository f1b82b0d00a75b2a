/*
 * Holds the offers and services lists that Gson reads from one response object. Either list stays
 * null when its key is absent, since no constructor or initializer sets them.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersPerBranch {

    @SerializedName("offers")
    private List<Offer> offers;

    @SerializedName("services")
    private List<Service> services;

    public List<Offer> getOffers() {
        return offers;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }
}
