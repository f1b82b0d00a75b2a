package doctors;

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
                PagedList departmentListItem = (PagedList) obj;
                int defaultCode = DoctorsFragment.DEFAULT_CODE;
                DoctorsFragment doctorsFragment = this.fragment;
                doctorsFragment.getClass();
                departmentListItem.toString();
                departmentListItem.size();
                // The list goes to the adapter first. Then loading and empty views are hidden (8
                // is View.GONE) and the content is shown (0 is View.VISIBLE).
                doctorsFragment.doctorsAdapter.submitList(departmentListItem);
                doctorsFragment.doctorsBinding.icon.setVisibility(8);
                doctorsFragment.doctorsBinding.emptyText.setVisibility(8);
                doctorsFragment.doctorsBinding.doctorsList.setVisibility(0);
                break;
            default:
                String str = (String) obj;
                int defaultCode2 = DoctorsFragment.DEFAULT_CODE;
                DoctorsFragment doctorsFragment2 = this.fragment;
                doctorsFragment2.getClass();
                // A null status throws NullPointerException here.
                Objects.requireNonNull(str);
                // The status is matched ignoring case. Any other text leaves the loading flag
                // unchanged.
                if (str.equalsIgnoreCase("Loading")) {
                    doctorsFragment2.doctorsViewModel.setLoading(true);
                    break;
                } else if (str.equalsIgnoreCase("Loaded")) {
                    doctorsFragment2.doctorsViewModel.setLoading(false);
                    break;
                }
                break;
        }
    }
}
