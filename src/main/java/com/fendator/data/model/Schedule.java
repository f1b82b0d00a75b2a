/*
 * Holds one booked entry read by Gson, with payment, meeting, device, doctor, branch and session
 * details, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order, and the sessions list travels through Session's own
 * Parcel code. equals, hashCode and areItemsTheSame compare the id alone. areContentsTheSame
 * compares the toString text, which lists every instance field.
 */
package com.fendator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class represents booked sessions
 * by user according available date
 */
public class Schedule implements Parcelable {

    public static final String SUCCESS = "success";
    public static final String PENDING = "pending";

    @SerializedName("date")
    private String date;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("time")
    private String time;

    @SerializedName("offer_id")
    private int offerId;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("offer_name")
    private String offerName;

    @SerializedName("offer_description")
    private String offerDescription;

    /**
     * Key matching is case-sensitive, so the capital J must stay as written.
     */
    @SerializedName("Join_url")
    private String joinUrl;

    @SerializedName("meeting_id")
    private String meetingId;

    @SerializedName("meeting_pass")
    private String meetingPass;

    /**
     * The JSON key holds a hyphen, which no Java identifier may contain, so the annotation maps it
     * to zoomStatus.
     */
    @SerializedName("zoom-status")
    private int zoomStatus;

    @SerializedName("doctor")
    private Doctor doctor;

    @SerializedName("qr_id")
    private String qrId;

    @SerializedName("assign_to_device")
    private int assignToDevice;

    @SerializedName("device_id")
    private int deviceId;

    @SerializedName("editable")
    private int editable;

    @SerializedName("day_for_edit")
    private int dayForEdit;

    @SerializedName("bill_url")
    private String billUrl;

    @SerializedName("session_count")
    private int sessionCount;

    /**
     * Parcelled after sessionCount and before sessions, through Branch's own Parcelable code.
     */
    @SerializedName("branch")
    private Branch branch;

    /**
     * Parcelled through Session.CREATOR and Session.writeToParcel, so the Session layout is part
     * of this class's Parcel layout.
     */
    @SerializedName("sessions")
    private List<Session> sessions;


    /**
     * Gson and callers that fill fields through the setters start from this constructor. sessions
     * and the other object fields stay null until set.
     */
    public Schedule() {
    }


    /**
     * Reads in exactly the writeToParcel order. doctor sits between offerDescription and joinUrl
     * rather than in field order, so moving it on one side alone misaligns every later read.
     */
    public Schedule(Parcel in) {
        date = in.readString();
        image = in.readString();
        price = in.readString();
        name = in.readString();
        id = in.readInt();
        time = in.readString();
        offerId = in.readInt();
        paymentStatus = in.readString();
        offerName = in.readString();
        offerDescription = in.readString();
        // Needs Doctor's class loader to find that class. A null doctor written by writeParcelable
        // reads back as null.
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        joinUrl = in.readString();
        meetingId = in.readString();
        meetingPass = in.readString();
        zoomStatus = in.readInt();
        qrId = in.readString();
        assignToDevice = in.readInt();
        deviceId = in.readInt();
        editable = in.readInt();
        dayForEdit = in.readInt();
        billUrl = in.readString();
        sessionCount = in.readInt();
        branch = in.readParcelable(Branch.class.getClassLoader());
        // This last read matches the last write. createTypedArrayList rebuilds each element with
        // Session.CREATOR and yields null when a null list was written.
        sessions = in.createTypedArrayList(Session.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a Schedule from a Parcel, and newArray to make
     * arrays of the type.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    @Override
    public int describeContents() {
        // No written field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout that Schedule(Parcel) reads. A new field must go in at the
        // same place in both methods.
        dest.writeString(date);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeString(time);
        dest.writeInt(offerId);
        dest.writeString(paymentStatus);
        dest.writeString(offerName);
        dest.writeString(offerDescription);
        dest.writeParcelable(doctor, flags);
        dest.writeString(joinUrl);
        dest.writeString(meetingId);
        dest.writeString(meetingPass);
        dest.writeInt(zoomStatus);
        dest.writeString(qrId);
        dest.writeInt(assignToDevice);
        dest.writeInt(deviceId);
        dest.writeInt(editable);
        dest.writeInt(dayForEdit);
        dest.writeString(billUrl);
        dest.writeInt(sessionCount);
        dest.writeParcelable(branch, flags);
        // Writes the size and then each Session through its writeToParcel, or a null marker for a
        // null list.
        dest.writeTypedList(sessions);
    }

    /**
     * Lets a list adapter tell which entries moved, appeared or changed between two submitted
     * lists.
     */
    public static DiffUtil.ItemCallback<Schedule> DIFF_CALLBACK = new DiffUtil.ItemCallback<Schedule>() {

        @Override
        public boolean areItemsTheSame(@NonNull Schedule oldItem, @NonNull Schedule newItem) {
            // The same id means the same item. An entry with id 40 whose time changes stays in
            // place and is rebound, because areContentsTheSame then sees different text.
            return String.valueOf(oldItem.id)
                    .equals(String.valueOf(newItem.id)
                    );
        }

        @Override
        public boolean areContentsTheSame(@NonNull Schedule oldItem, @NonNull Schedule newItem) {
            // equals compares only id, so the contents are compared field by field through toString.
            return oldItem.toString().equals(newItem.toString());
        }
    };

    //region Getter And Setter
    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Doctor getDoctor() {
        return doctor;
    }


    public int getZoomStatus() {
        return zoomStatus;
    }

    public String getMeetingPass() {
        return meetingPass;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getQrId() {
        return qrId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getEditable() {
        return editable;
    }

    public int getDayForEdit() {
        return dayForEdit;
    }

    public int getAssignToDevice() {
        return assignToDevice;
    }

    public void setAssignToDevice(int assignToDevice) {
        this.assignToDevice = assignToDevice;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public String getBillUrl() {
        return billUrl;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    public void setBillUrl(String billUrl) {
        this.billUrl = billUrl;
    }

    public void setDayForEdit(int dayForEdit) {
        this.dayForEdit = dayForEdit;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setQrId(String qrId) {
        this.qrId = qrId;
    }

    public void setMeetingPass(String meetingPass) {
        this.meetingPass = meetingPass;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setZoomStatus(int zoomStatus) {
        this.zoomStatus = zoomStatus;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDate(String date) {
        this.date = date;
    }
//endregion


    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the ids are compared as decimal
        // strings, so entries with equal ids are equal whatever their other fields hold.
        if (obj == this)
            return true;
        Schedule schedule = (Schedule) obj;
        return String.valueOf(schedule.id).equals(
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
        // Feeds areContentsTheSame, so a field missing here would be invisible to DiffUtil.
        // sessions, doctor and branch add their own toString text, and the sessions list includes
        // each Session's fields in full.
        return
                "Schedule{" +
                        ",date = '" + date + '\'' +
                        ",image = '" + image + '\'' +
                        ",price = '" + price + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",time = '" + time + '\'' +
                        ",offer_id = '" + offerId + '\'' +
                        ",paymentStatus = '" + paymentStatus + '\'' +
                        ",offerDescription = '" + offerDescription + '\'' +
                        ",offerName = '" + offerName + '\'' +
                        ",joinUrl = '" + joinUrl + '\'' +
                        ",meetingId = '" + meetingId + '\'' +
                        ",meetingPass = '" + meetingPass + '\'' +
                        ",doctor = '" + doctor + '\'' +
                        ",zoomStatus = '" + zoomStatus + '\'' +
                        ",qrId = '" + qrId + '\'' +
                        ",deviceId = '" + deviceId + '\'' +
                        ",assignToDevice = '" + assignToDevice + '\'' +
                        ",editable = '" + editable + '\'' +
                        ",dayForEdit = '" + dayForEdit + '\'' +
                        ",billUrl = '" + billUrl + '\'' +
                        ",sessionCount = '" + sessionCount + '\'' +
                        ",sessions = '" + sessions + '\'' +
                        ",branch = '" + branch + '\'' +
                        "}";
    }
}
