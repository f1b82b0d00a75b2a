/*
 * Navigation action from the services list to one service's details. It carries the Service as a
 * Parcelable under the key "service".
 */
package app.services.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendator.R;
import com.fendator.data.model.Service;

/**
 * From the services list to the details of the tapped service.
 */
public final class ServiceDetailsAction implements NavDirections {

    public final Service service;

    public ServiceDetailsAction(Service service) {
        // Rejected at construction, so a null never reaches the Bundle.
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        this.service = service;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("service", service);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Ties these arguments to the action id defined in the navigation graph.
        return R.id.action_servicesFragment_to_serviceDetailsFragment;
    }
}
