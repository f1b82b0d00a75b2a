/*
 * Applies server responses to the schedule-details screen through a single handler class whose
 * caseId picks which response it treats. Branch, doctor and slot lists are copied into the view
 * model's observable lists and shown in spinners or the time list. A booking result updates the
 * stored schedule and id, logs an analytics event for new bookings and reloads the slots. The
 * default case shows the response message in an error dialog. Several cases start the next step: a
 * branch list leads to a doctor request or the calendar, and a booking leads to a fresh slot
 * request.
 */
package booking.schedule.details;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.fendator.R;
import com.fendator.data.model.Branch;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Slot;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;

import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Handles the responses shown by ScheduleDetailsFragment; `caseId` selects which response
// is handled and `fragment` is the fragment that receives it.
public final class ScheduleDetailsResponseHandler implements EventObserver.EventHandler {
    public final int caseId;
    public final ScheduleDetailsFragment fragment;

    public ScheduleDetailsResponseHandler(ScheduleDetailsFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void handleEvent(Object event) {
        // Shared position counter for the name arrays in cases 0 and 1; it starts at 0 on every
        // call.
        int index = 0;
        switch (caseId) {
            case 0: {
                // Branches loaded
                ObjectResponse response = (ObjectResponse) event;
                // A missing or empty list changes nothing, so the previous branches and spinner
                // contents stay as they were.
                if (response.getData() != null && ((List) response.getData()).size() > 0) {
                    // Clearing before addAll replaces the list instead of appending to it, so
                    // repeated responses do not duplicate branches.
                    fragment.viewModel.branches.clear();
                    fragment.viewModel.branches.addAll((Collection) response.getData());
                    ArrayList<Branch> branches = fragment.viewModel.branches;
                    if (fragment.branchId != -1) {
                        // assignToDevice 1 books against the schedule's device, so no doctor is chosen
                        // and the date picker opens straight away. Any other type first needs the
                        // doctor list for this branch.
                        if (fragment.assignToDevice == 1) {
                            fragment.binding.doctorSpinner.setVisibility(View.GONE);
                            fragment.deviceId = fragment.args.getSchedule().getDeviceId();
                            fragment.binding.selectDateText.setVisibility(View.VISIBLE);
                            fragment.binding.llCalendar.setVisibility(View.VISIBLE);
                            fragment.setupCalendar();
                        } else {
                            fragment.binding.doctorSpinner.setVisibility(View.VISIBLE);
                            fragment.viewModel.loadDoctors(fragment.branchId, fragment.offerId);
                        }
                        // Runs over every branch. When the preset id matches, the fixed branch
                        // name replaces the spinner; if no branch matches, the spinner and text
                        // keep their current visibility.
                        for (Branch branch : branches) {
                            if (branch.getId() == fragment.branchId) {
                                fragment.binding.branchText.setVisibility(View.VISIBLE);
                                fragment.binding.branchText.setText(branch.getName());
                                fragment.binding.branchSpinner.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        // Names are written in list order, so spinner position i corresponds to
                        // branches.get(i), and the SpinnerClickListener receives that same list.
                        String[] names = new String[branches.size()];
                        Iterator iterator = branches.iterator();
                        while (iterator.hasNext()) {
                            names[index] = ((Branch) iterator.next()).getName();
                            index++;
                        }
                        fragment.binding.branchSpinner.setItems(names);
                        fragment.binding.branchSpinner.setOnItemClickListener(new SpinnerClickListener(fragment, 9, branches));
                    }
                }
                break;
            }
            case 1: {
                // Doctors loaded
                ObjectResponse response = (ObjectResponse) event;
                if (response.getData() != null && ((List) response.getData()).size() > 0) {
                    fragment.viewModel.doctors.clear();
                    fragment.viewModel.doctors.addAll((Collection) response.getData());
                    ArrayList<Doctor> doctors = fragment.viewModel.doctors;
                    // Same position mapping as for branches: doctor i in the list is name i in the
                    // spinner.
                    String[] names = new String[doctors.size()];
                    Iterator iterator = doctors.iterator();
                    while (iterator.hasNext()) {
                        names[index] = ((Doctor) iterator.next()).getName();
                        index++;
                    }
                    fragment.binding.doctorSpinner.setItems(names);
                    fragment.binding.doctorSpinner.setOnItemClickListener(new SpinnerClickListener(fragment, 8, doctors));
                }
                break;
            }
            case 2: {
                // Time slots loaded
                ObjectResponse response = (ObjectResponse) event;
                // Requires a Slot with a non-empty time list; a missing Slot, a null list or an
                // empty list all take the else branch.
                if (response.getData() != null && ((Slot) response.getData()).getTimeSlots() != null
                        && ((Slot) response.getData()).getTimeSlots().size() > 0) {
                    fragment.viewModel.timeSlots.clear();
                    fragment.viewModel.timeSlots.addAll(((Slot) response.getData()).getTimeSlots());
                    fragment.binding.rvTimes.setVisibility(View.VISIBLE);
                    fragment.binding.selectTimeText.setVisibility(View.VISIBLE);
                    fragment.binding.emptyText.setVisibility(View.GONE);
                    fragment.binding.emptyIcon.setVisibility(View.GONE);
                    fragment.binding.saveButton.setVisibility(View.VISIBLE);
                } else {
                    // This branch only switches the views to the empty state; timeSlots keeps
                    // whatever it held before.
                    fragment.binding.rvTimes.setVisibility(View.GONE);
                    fragment.binding.selectTimeText.setVisibility(View.GONE);
                    fragment.binding.saveButton.setVisibility(View.GONE);
                    fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                // Slot booked
                ObjectResponse response = (ObjectResponse) event;
                if (response.getData() != null) {
                    // The stored schedule matters for the next click, because the click listener
                    // compares its date and time to decide isNewBooking.
                    fragment.viewModel.schedules.set((Schedule) response.getData());
                    fragment.binding.descriptionText.setText(Html.fromHtml(((Schedule) response.getData()).getOfferDescription()));
                    // Later bookings send this returned id as booking_id.
                    fragment.scheduleId = ((Schedule) response.getData()).getId();
                    // The analytics bundle is sent only for new bookings, built from the returned
                    // schedule with a fixed currency and brand.
                    if (fragment.isNewBooking) {
                        Schedule data = (Schedule) response.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("currency", "SAR");
                        bundle.putString("transaction_id", String.valueOf(data.getId()));
                        bundle.putString("item_id", String.valueOf(data.getOfferId()));
                        bundle.putString("item_name", data.getName());
                        bundle.putString("price", String.valueOf(data.getPrice()));
                        bundle.putString("item_brand", "OFFER");
                        fragment.activity.analytics.logEvent("generate_lead", bundle);
                    }
                    // Setting -1 clears the adapter's selected time, so no time stays picked.
                    fragment.adapter.selectedPosition = -1;
                    int assignTo;
                    // Slots are reloaded for whoever the booking is assigned to: the device when
                    // assignToDevice is 1, otherwise the doctor.
                    if (fragment.assignToDevice == 1) {
                        assignTo = fragment.deviceId;
                    } else {
                        assignTo = fragment.doctorId;
                    }
                    // Reloads the slots for the same dateKey and branch. The request is only
                    // started here, so the success dialog appears before the new list arrives.
                    fragment.viewModel.loadTimeSlots(fragment.dateKey, assignTo, fragment.branchId);
                    DialogHelper.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.booking_successfully), "success_message");
                }
                break;
            }
            // Any caseId other than 0 to 3 lands here and shows the response message in an error
            // dialog.
            default: {
                // Request failed
                ObjectResponse response = (ObjectResponse) event;
                DialogHelper.showAlertDialog(fragment.requireActivity(), response.getMessage(), "error_message");
                break;
            }
        }
    }
}
