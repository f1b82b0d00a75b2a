/*
 * Generic holder for the token and user of a login or register answer, filled by Gson from the
 * JSON keys named below.
 */
package com.fendator.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a login or register answer: the token to send with later requests and the user.
 */
public class Auth<T> {

    @SerializedName("token")
    private String token;

    /**
     * user's type is the caller's T; Gson builds it as that class only when given the full generic
     * type, otherwise as a generic map.
     */
    @SerializedName("user")
    private T user;

    @Override
    public String toString() {
        return
                "Auth{" +
                        "token = '" + token + '\'' +
                        ",user = '" + user + '\'' +
                        "}";
    }

    public String getToken() {
        return token;
    }

    public T getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(T user) {
        this.user = user;
    }
}
