/*
 * Carries the arguments of one navigation action in a map and turns them into a Bundle only when
 * the navigator asks for them.
 */
package reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;

import java.util.HashMap;

/**
 * From a booking's sessions to booking one of them: the booking, the session and, optionally,
 * the session before it ("perviousSession", the key the arguments class reads).
 */
public final class ReservationDirections implements NavDirections {
    /**
     * Filled by the constructor; getArguments copies whatever keys it holds, so a key added later
     * is passed on too.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public ReservationDirections(Schedule schedule, Session session) {
        arguments.put("schedule", schedule);
        arguments.put("session", session);
    }

    @Override
    public int getActionId() {
        // Navigation finds this action in the graph and hands the bundle below to its destination.
        return R.id.action_reservationDetailsFragment_to_scheduleDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        for (String key : arguments.keySet()) {
            // Each value is cast to Parcelable, so anything put in the map must implement it or
            // this throws; a null value is stored as null.
            bundle.putParcelable(key, (Parcelable) arguments.get(key));
        }
        return bundle;
    }
}
