/*
 * Holds the single url string Gson reads from a payment answer; callers choose what to do by its
 * value.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a payment request: the payment page to open, or "cashBack" when the wallet paid.
 */
public class Pay {

    @SerializedName("url")
    private String url;

    @Override
    public String toString() {
        return
                "Pay{" +
                        "url = '" + url + '\'' +
                        "}";
    }

    public String getUrl() {
        return url;
    }
}
