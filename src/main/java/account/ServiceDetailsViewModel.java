/*
 * Keeps the selected Service in an ObservableField, so bound views refresh whenever it is set; the
 * constructor hands an app.auth.BaseViewModel to the superclass.
 */
package account;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

import com.fendator.data.model.Service;

/**
 * View model of the service details screen: the service handed in by the services list, whose
 * image and name the layout shows.
 */
public final class ServiceDetailsViewModel extends BaseViewModel {

    public final ObservableField<Service> service = new ObservableField<>();

    public ServiceDetailsViewModel(app.auth.BaseViewModel base) {
        super(base);
    }
}
