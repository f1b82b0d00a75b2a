/*
 * Handles a click on a department row in the department filter list by handing the row's
 * department to the schedule screen and marking that row as the adapter's selection.
 */
package app.ui.adapters;

import android.view.View;

import com.fendator.data.model.Department;
import com.fendator.ui.views.home.schedule.ScheduleFragment;

public final class DepartmentClickListener implements View.OnClickListener {

    public final int type;
    public final DepartmentFilterAdapter.DepartmentViewHolder holder;
    public final int position;
    public final Department department;

    public DepartmentClickListener(DepartmentFilterAdapter.DepartmentViewHolder holder, int position, Department department, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
        this.department = department;
    }

    @Override
    public void onClick(View view) {
        // Case 0, case 1 and any other type run the same steps, so the type value does not change
        // the outcome.
        switch (this.type) {
            default:
            case 0: {
                // The adapter's listener must be a ScheduleFragment, because the cast on the next
                // line is unchecked.
                DepartmentFilterAdapter adapter = holder.outer();
                ((ScheduleFragment) adapter.listener).onDepartmentSelected(department);
                adapter.selectedPosition = position;
                // notifyDataSetChanged rebinds every row, not only this one, so each row binds
                // again against the new selectedPosition.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                DepartmentFilterAdapter adapter = holder.outer();
                ((ScheduleFragment) adapter.listener).onDepartmentSelected(department);
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
