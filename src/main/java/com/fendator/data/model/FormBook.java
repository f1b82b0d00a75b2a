/*
 * Holds only the id Gson reads from a booking answer; with no getter, the field is visible only
 * through toString.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The request a booking form (free consultation) created. Callers only test that it came back.
 */
public class FormBook {

    @SerializedName("id")
    private int id;

    @Override
    public String toString() {
        return
                "FormBook{" +
                        "id = '" + id + '\'' +
                        "}";
    }
}
