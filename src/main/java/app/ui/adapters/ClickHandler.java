/*
 * Turns one tap into an action chosen by kind: 0 picks a department, 1 may open a reservation for
 * a session, 2 routes a home-screen slider by its type, and any other kind records a picked time.
 * Adapters build one handler per bound row and pass their holder or listener as target and the
 * row's item as payload. onClick uses that target to reach back into the adapter, change its
 * selectedPosition and redraw. Navigation goes through the nav controller of the activity's
 * nav_host_fragment, and some branches then overwrite the activity's tv_title text view.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;
import com.fendator.data.model.Slider;
import com.fendator.ui.views.home.main.MainFragment;
import com.fendator.ui.views.home.schedule.reservationDetails.ReservationDetailsFragment;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;

import helpers.LinkHelper;

import app.home.navigation.ActionMainFragmentToBookingConsultationFragment;
import app.home.navigation.ActionMainFragmentToDoctorDetailsFragment;
import app.home.navigation.ActionMainFragmentToMapFragment;
import app.home.navigation.ActionMainFragmentToOfferDetailsFragment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import reservation.ReservationDirections;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The target and payload casts there must match it, or the tap
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * For kinds 0, 1 and the default, a view holder whose outer adapter is used. For kind 2, a
     * SliderClickListener that must also be a MainFragment.
     */
    public final Object target;
    /**
     * Adapter position captured at bind time. It is written to selectedPosition, and for sessions
     * it is compared with selectedPosition and used to find the previous session.
     */
    public final int position;
    /**
     * The row's item: a Department, Session, Slider or time String, depending on kind.
     */
    public final Object payload;

    /**
     * Arguments come in the order position, kind, target, payload, unlike the session constructor
     * below.
     */
    public ClickHandler(int position, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns or breaks on its own, so exactly one action runs per tap.
        switch (kind) {
            case 0: {
                DepartmentAdapter.DepartmentViewHolder holder = (DepartmentAdapter.DepartmentViewHolder) target;
                Department department = (Department) payload;
                DepartmentAdapter adapter = holder.outerAdapter();

                // The listener is told first. Then the selection moves and notifyDataSetChanged
                // rebinds every row, which clears the old highlight and draws the new one. A null
                // listener throws before the selection changes.
                adapter.listener.onDepartmentSelected(department);
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                SessionAdapter.SessionViewHolder holder = (SessionAdapter.SessionViewHolder) target;
                Session session = (Session) payload;

                // Sessions with arrival status 1 ignore taps entirely.
                if (session.getArrivalStatus() != 1) {
                    SessionAdapter adapter = holder.outerAdapter();
                    // Only a tap on the row already at selectedPosition navigates. This branch
                    // never changes selectedPosition, so a tap on any other row does nothing here.
                    if (adapter.selectedPosition == position) {
                        SessionAdapter.SessionSelectListener listener = adapter.listener;
                        // The session one row up, or null for the first row. For example, a tap at
                        // position 3 passes sessions.get(2).
                        Session prevSession = position == 0 ? null
                                : adapter.sessions.get(position - 1);

                        // The session adapter's listener must be the ReservationDetailsFragment,
                        // since the schedule argument and the activity are both read from it.
                        ReservationDetailsFragment fragment = (ReservationDetailsFragment) listener;
                        Schedule schedule = fragment.args.getSchedule();

                        ReservationDirections reservation = new ReservationDirections(schedule, session);
                        // Added to the directions' arguments after construction under the key
                        // "perviousSession"; the receiving screen has to read that exact spelling.
                        reservation.arguments.put("perviousSession", prevSession);

                        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(reservation);
                    }
                }
                return;
            }
            case 2: {
                SliderAdapter.SliderClickListener clickListener = (SliderAdapter.SliderClickListener) target;
                Slider slider = (Slider) payload;

                Fragment fragment = (MainFragment) clickListener;
                Bundle bundle = new Bundle();
                // Types not listed below fall through the switch and do nothing. A null type
                // throws NullPointerException, because a switch on a String calls hashCode.
                switch (slider.getType()) {
                    // Promo and gift codes open the offers screen filtered by that keyword. The title
                    // is then set to the offers label, the code label and the code; set before,
                    // the new destination's label would replace it.
                    case "promocode": {
                        String promo = slider.getValue();
                        bundle.putString("pageType", "promocode");
                        bundle.putString("keyword", promo);
                        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.offersFragment, bundle, null);
                        ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).
                                setText(fragment.getString(R.string.offers) + " " + fragment.getString(R.string.promo_code) + " " + promo);
                        break;
                    }
                    case "giftcode": {
                        String gift = slider.getValue();
                        bundle.putString("pageType", "giftcode");
                        bundle.putString("keyword", gift);
                        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.offersFragment, bundle, null);
                        ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).
                                setText(fragment.getString(R.string.offers) + " " + fragment.getString(R.string.gift_code) + " " + gift);
                        break;
                    }
                    case "offer": {
                        // The slider value must be a decimal integer, or the tap throws
                        // NumberFormatException. The new Offer carries only this id.
                        int offerId = Integer.parseInt(slider.getValue());

                        Offer offer = new Offer();
                        offer.setId(offerId);
                        NavController nc = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                        NavDirections action = new ActionMainFragmentToOfferDetailsFragment(offer);
                        nc.navigate(action);
                        break;
                    }
                    case "doctor": {
                        // Same rule as offers: the value is parsed as an int id and is the only
                        // field set on a fresh Doctor.
                        int doctorId = Integer.parseInt(slider.getValue());
                        Doctor doctor = new Doctor();
                        doctor.setId(doctorId);
                        NavController nc = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                        NavDirections action = new ActionMainFragmentToDoctorDetailsFragment(doctor);
                        nc.navigate(action);
                        break;
                    }

                    case "consultation": {
                        NavController nc = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                        ActionMainFragmentToBookingConsultationFragment actionMainToBook = new ActionMainFragmentToBookingConsultationFragment();
                        nc.navigate(actionMainToBook);
                        ((TextView) fragment.requireActivity().findViewById(R.id.tv_title)).setText(fragment.getResources().getString(R.string.free_consultations));
                        break;
                    }

                    case "link": {
                        // A link slider with no value does nothing.
                        if (slider.getValue() == null) {
                            return;
                        }
                        // Values containing this host text are routed inside the app by their
                        // path. Any other value is passed to LinkHelper.open.
                        if (slider.getValue().contains("dynamic.clinic.example")) {

                            String dynamicUrl = slider.getValue();
                            URI uri = null;
                            try {
                                // A value that is not a valid URI is logged, and the tap ends
                                // without navigating.
                                uri = new URI(dynamicUrl);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                            if (uri == null) {
                                return;
                            }

                            // A path that begins with a slash splits with an empty first element.
                            // For "/doctor/42" the list is "", "doctor", "42", so index 1 names
                            // the screen and index 2 holds the id or code.
                            List<String> path = Arrays.asList(uri.getPath().split("/"));

                            // the first segment names the target screen
                            if (path.size() <= 1) {
                                return;
                            }

                            Bundle args = new Bundle();

                            int screen;

                            // The name is mapped to a screen number first. Unknown names get -1,
                            // which no case below matches, so nothing happens.
                            switch (path.get(1)) {
                                case "doctor": {
                                    screen = 0;
                                    break;
                                }
                                case "offer": {
                                    screen = 1;
                                    break;
                                }
                                case "promocode": {
                                    screen = 2;
                                    break;
                                }
                                case "offerToCart": {
                                    screen = 3;
                                    break;
                                }
                                default: {
                                    screen = -1;
                                }
                            }

                            switch (screen) {
                                case 0: {
                                    // Every screen needs a third element, so "/doctor" alone
                                    // returns. The id must parse as an int.
                                    if (path.size() <= 2) return;

                                    Doctor doctor = new Doctor();
                                    doctor.setId(Integer.parseInt(path.get(2)));

                                    args.putParcelable("doctor", doctor);
                                    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.doctorDetailsFragment, args, null);
                                    break;
                                }
                                case 1: {

                                    if (path.size() <= 2) {
                                        return;
                                    }

                                    Offer offer = new Offer();
                                    offer.setId(Integer.parseInt(path.get(2)));

                                    args.putParcelable("offer", offer);
                                    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.offerDetailsFragment, args, null);
                                    break;
                                }
                                case 2: {

                                    if (path.size() <= 2) {
                                        return;
                                    }
                                    // Opens the same offers screen with the same title as a
                                    // promocode slider, but takes the code from the path.
                                    args.putString("pageType", "promocode");
                                    args.putString("keyword", path.get(2));
                                    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.offersFragment, args, null);
                                    ((TextView) fragment.requireActivity().findViewById(R.id.tv_title))
                                            .setText(fragment.getString(R.string.offers) + " " + fragment.getString(R.string.promo_code) + " " + path.get(2));
                                    break;
                                }
                                case 3: {
                                    if (path.size() <= 2) {
                                        return;
                                    }

                                    Offer offer = new Offer();
                                    offer.setId(Integer.parseInt(path.get(2)));

                                    args.putParcelable("offer", offer);
                                    // Same destination as screen 1, plus an addToCart flag set to
                                    // true.
                                    args.putBoolean("addToCart", true);
                                    Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.offerDetailsFragment, args, null);
                                    break;
                                }
                            }
                        } else {
                            // Hands the raw value on unchanged when it lacks the in-app host text.
                            LinkHelper.open(fragment.requireActivity(), slider.getValue());
                        }
                        break;
                    }
                    case "branches": {
                        NavController nc = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment);
                        ActionMainFragmentToMapFragment mainToMap = new ActionMainFragmentToMapFragment();
                        nc.navigate(mainToMap);
                        break;
                    }
                }
                return;
            }
            // Reached by kind 3 from TimeAdapter and by any other kind that is not 0, 1 or 2.
            default: {
                TimeAdapter.TimeViewHolder holder = (TimeAdapter.TimeViewHolder) target;
                String time = (String) payload;
                TimeAdapter adapter = holder.outerAdapter();

                ((ScheduleDetailsFragment) adapter.listener).lastStatus = String.valueOf(time);
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Session shortcut that fixes kind at 1. Arguments come in the order holder, session,
     * position.
     */
    public ClickHandler(SessionAdapter.SessionViewHolder target, Session payload, int position) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

}
