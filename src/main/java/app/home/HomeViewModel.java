package app.home;

import androidx.databinding.k_2;
import androidx.databinding.m_2;

import com.fendator.data.model.Department;
import com.fendator.data.model.User;

import app.auth.AuthViewModel;
import app.auth.BaseRepository;
import app.auth.DepartmentsViewModel;
import app.ui.base.BaseViewModel;

/**
 * Holds the department list and current user bound by Home. HomeCallback mode 0 fills the
 * departments with the "all" entry first, and its other mode sets the user.
 */
public final class HomeViewModel extends BaseViewModel {

    public final k_2<Department> departments;
    public final m_2<User> user;

    public final AuthViewModel service;
    public final DepartmentsViewModel store;

    public HomeViewModel(BaseRepository base,
                         AuthViewModel service,
                         DepartmentsViewModel store) {
        super(base);
        this.departments = new k_2<>();
        this.user = new m_2<>();
        this.service = service;
        this.store = store;
    }
}
