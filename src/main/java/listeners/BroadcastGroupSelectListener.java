/*
 * Adjusts the admin broadcast form when a group is picked from a spinner. It stores the chosen
 * group on the activity, hides every optional parameter row, then shows only the rows the group's
 * parameter list asks for. A group with exactly the name "Custom input by admin user" also gets
 * the phone input rows, whatever its parameters.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivero.domainv2.entities.common.BroadcastGroupEntity;
import com.mivero.domainv2.entities.enums.ParameterType;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

import java.util.ArrayList;

public class BroadcastGroupSelectListener implements AdapterView.OnItemSelectedListener
{
    public final AdminBroadcastActivity activity;
    /**
     * Raw list read by spinner position, so its order must match the spinner's items and every
     * element must be a BroadcastGroupEntity.
     */
    public final ArrayList groups;

    public BroadcastGroupSelectListener(AdminBroadcastActivity activity,
                                        ArrayList groups)
    {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        ((TextView) parent.getChildAt(0)).setTextSize(14);
        activity.selectedGroup = (BroadcastGroupEntity) groups.get(position);

        // Hiding all seven rows first clears the rows shown for the previous group; with no
        // parameters, all stay hidden.
        activity.rlFavorite.setVisibility(View.GONE);
        activity.rlScore.setVisibility(View.GONE);
        activity.rlAbility.setVisibility(View.GONE);
        activity.rlState.setVisibility(View.GONE);
        activity.rlTour.setVisibility(View.GONE);
        activity.rlOnePerson.setVisibility(View.GONE);
        activity.rlExcel.setVisibility(View.GONE);

        for (ParameterType parameter : activity.selectedGroup.getParameters())
        {
            switch (parameter)
            {
                case LEVEL:
                    activity.rlScore.setVisibility(View.VISIBLE);
                    break;
                case LABEL:
                    activity.rlFavorite.setVisibility(View.VISIBLE);
                    break;
                case STATE:
                    activity.rlState.setVisibility(View.VISIBLE);
                    break;
                case TALENT:
                    activity.rlAbility.setVisibility(View.VISIBLE);
                    break;
                case TOUR_ID:
                    activity.rlTour.setVisibility(View.VISIBLE);
                    break;
                // This case shows two rows. A parameter type not listed here leaves every row
                // hidden.
                case PHONES_INPUT:
                    activity.rlOnePerson.setVisibility(View.VISIBLE);
                    activity.rlExcel.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // An exact, case-sensitive match; getName must not return null.
        if (activity.selectedGroup.getName().equals("Custom input by admin user"))
        {
            activity.rlOnePerson.setVisibility(View.VISIBLE);
            activity.rlExcel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
