/*
 * Holds the id and name Gson reads from a coupon answer; neither has a getter, so only toString
 * shows them.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon that the server accepted. Callers only test that it came back (data != null).
 */
public class Coupon {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        return
                "Coupon{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
