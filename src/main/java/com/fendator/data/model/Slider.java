/*
 * Holds one slider entry as Gson reads it: a picture and the type and value pair, all strings,
 * read-only. Nothing here checks type against the known actions, so callers receive unknown or
 * null types as they come.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A Home slider picture. type says what a tap does (promocode, giftcode, offer, doctor,
 * consultation, link, branches) and value carries its argument (a code, an id or a link).
 */
public class Slider {

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @Override
    public String toString() {
        return
                "Slider{" +
                        "image = '" + image + '\'' +
                        ",type = '" + type + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
