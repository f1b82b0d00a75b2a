/*
 * Wraps every answer in status, message, data, code and errors, with data typed by the caller's T.
 * A successful body is read by the caller. A failed request goes through fromErrorBody, which
 * turns the HTTP error body into the same shape, or else into an empty one carrying only a
 * message. Setters let code fill or change an envelope after parsing. Errors groups message lists
 * per form field.
 */
package com.fendator.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.HttpException;

/**
 * The envelope of every API answer, successes and errors alike. An HTTP error body is parsed into
 * this same class and the HTTP status is then written into code.
 */
public class ObjectResponse<T> {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    /**
     * 0 unless the body or a caller sets it.
     */
    @SerializedName("code")
    private int code;

    /**
     * Field errors of a rejected form: each key holds its messages. Null when the answer has none.
     */
    @SerializedName("errors")
    private Errors errors;

    public ObjectResponse() {
    }

    /**
     * Reads the error body of a failed request. A body that is empty or not JSON, such as a
     * gateway's page, gives an empty answer carrying the exception's message instead.
     */
    public static <T> ObjectResponse<T> fromErrorBody(Gson gson, HttpException exception) {
        // Starts null, so that both a null Gson result and a caught parse failure fall through to
        // the same fallback below.
        ObjectResponse<T> response = null;
        try {
            // Parsed with the raw class, so T is not applied here: data comes out in Gson's
            // generic form for untyped values, not as a built T.
            response = gson.fromJson(exception.response().errorBody().charStream(), ObjectResponse.class);
        } catch (JsonParseException notJson) {
            // Not JSON: reported as an empty body is.
        }
        // Gson returns null for an empty body. In that case the caller still gets a non-null
        // envelope: status false, code 0, data and errors null, and message taken from the
        // exception.
        if (response == null) {
            response = new ObjectResponse<>();
            response.setMessage(exception.getMessage());
        }
        return response;
    }

    @Override
    public String toString() {
        return
                "ObjectResponse{" +
                        "status = '" + status + '\'' +
                        ",message = '" + message + '\'' +
                        ",data = '" + data + '\'' +
                        ",code = '" + code + '\'' +
                        ",errors = '" + errors + '\'' +
                        "}";
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public Errors getErrors() {
        return errors;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Messages per rejected form field. A field without an error stays null.
     */
    public static class Errors {

        @SerializedName("email")
        private List<String> email;

        @SerializedName("name")
        private List<String> name;

        @SerializedName("phone")
        private List<String> phone;

        /**
         * A form field named message, separate from the envelope's own message.
         */
        @SerializedName("message")
        private List<String> message;

        @SerializedName("subject")
        private List<String> subject;

        @SerializedName("nationality")
        private List<String> nationality;

        @Override
        public String toString() {
            return
                    "Errors{" +
                            "email = '" + email + '\'' +
                            ",name = '" + name + '\'' +
                            ",phone = '" + phone + '\'' +
                            ",message = '" + message + '\'' +
                            ",subject = '" + subject + '\'' +
                            ",nationality = '" + nationality + '\'' +
                            "}";
        }

        public List<String> getEmail() {
            return email;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getPhone() {
            return phone;
        }

        public List<String> getMessage() {
            return message;
        }

        public List<String> getSubject() {
            return subject;
        }

        public List<String> getNationality() {
            return nationality;
        }
    }
}
