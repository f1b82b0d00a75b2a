package doctors;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.doctors.DoctorsFragment;

import java.util.Objects;


/**
 * One observer type serves two LiveData streams. The payload onChanged receives must match kind,
 * or the cast throws ClassCastException.
 */
public final class DoctorsFragmentObserver implements Observer {
    // 0 observes the doctors list, any other value the loading status
    public final int kind;

    public final DoctorsFragment fragment;

    public DoctorsFragmentObserver(DoctorsFragment doctorsFragment, int kind) {
        this.kind = kind;
        this.fragment = doctorsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList doctors = (PagedList) obj;
                // The list goes to the adapter first. Then loading and empty views are hidden and
                // the content is shown.
                fragment.doctorsAdapter.submitList(doctors);
                fragment.doctorsBinding.icon.setVisibility(View.GONE);
                fragment.doctorsBinding.emptyText.setVisibility(View.GONE);
                fragment.doctorsBinding.doctorsList.setVisibility(View.VISIBLE);
                break;
            default:
                String status = (String) obj;
                // A null status throws NullPointerException here.
                Objects.requireNonNull(status);
                // The status is matched ignoring case. Any other text leaves the loading flag
                // unchanged.
                if (status.equalsIgnoreCase("Loading")) {
                    fragment.doctorsViewModel.setLoading(true);
                    break;
                } else if (status.equalsIgnoreCase("Loaded")) {
                    fragment.doctorsViewModel.setLoading(false);
                    break;
                }
                break;
        }
    }
}
