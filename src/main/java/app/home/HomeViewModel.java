/*
 * Holds the home screen's shared state: an observable department list and current user that
 * bindings can watch, plus the auth and departments view models passed in by the factory.
 */
package app.home;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.fendator.data.model.Department;
import com.fendator.data.model.User;

import app.auth.AuthViewModel;
import app.auth.DepartmentsViewModel;
import app.ui.base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Rebuilt by HomeCallback, with the all-items entry first.
     */
    public final ObservableArrayList<Department> departments;
    public final ObservableField<User> user;

    public final AuthViewModel authViewModel;
    public final DepartmentsViewModel departmentsViewModel;

    public HomeViewModel(app.auth.BaseViewModel base,
                         AuthViewModel authViewModel,
                         DepartmentsViewModel departmentsViewModel) {
        super(base);
        this.departments = new ObservableArrayList<>();
        this.user = new ObservableField<>();
        this.authViewModel = authViewModel;
        this.departmentsViewModel = departmentsViewModel;
    }
}
