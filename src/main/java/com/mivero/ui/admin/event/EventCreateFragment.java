/*
 * Builds the event creation form: a city spinner, start and end date pickers, a photo path field,
 * and name and description inputs, which are sent to EventCreator on submit. When no state is
 * chosen yet and the network is up, a StatesGetter request stores the state list and picks the
 * state whose id equals the saved city's id. Later spinner picks repeat that match against the
 * stored list. The date pickers and the state match fill the three fields that submit checks, so a
 * request goes out only once all three are set. The photo field opens AddPhotoDialog and is filled
 * back through onActivityResult.
 */
package com.mivero.ui.admin.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.EventCreator;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.StateItem;
import com.mivero.ui.add_business.OstansSpinnerAdopter;
import com.mivero.ui.detail.dialogs.AddPhotoDialog;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class EventCreateFragment extends Fragment {
    private MiveRoManager miveRoManager;
    /**
     * Starts empty but is replaced in onCreateView by the manager's city list, which both the
     * spinner adapter and the position lookup in onItemSelected use.
     */
    private ArrayList<City> cities = new ArrayList<>();
    /**
     * States returned by the last StatesGetter request; stays null until that request returns, and
     * while null, spinner picks cannot set currentState.
     */
    private ArrayList<StateItem> stateItems;
    private Spinner ostansSpinner;
    /**
     * State sent with the event; it is written only through setUpCurrentState, after a state's id
     * equals a city's id.
     */
    private StateItem currentState;
    /**
     * Start and end dates as strings built by the date pickers, each null until its picker reports
     * a date.
     */
    private String startDate;
    private String endDate;
    private String eventDesc;
    private String eventName;
    private TextView photoAddress;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_event_create, container, false);
        miveRoManager = MiveRoManager.getInstance(getContext());
        cities = miveRoManager.getCities();
        setUpOstansSpinner(view);
        setUpStartDate(view);
        setUpEndDate(view);


        photoAddress = (TextView) view.findViewById(R.id.edit_text_view_content_edit_profile);
        photoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPhotoDialog dialogFragment = new AddPhotoDialog();
                FragmentManager fm = getFragmentManager();
                // The dialog gets this fragment as its target with request code 15, so it can
                // report back through onActivityResult here.
                dialogFragment.setTargetFragment(EventCreateFragment.this, 15);
                dialogFragment.show(fm, "dialog");
            }
        });


        final EditText name = (EditText) view.findViewById(R.id.name_content_edit_text);
        final EditText family = (EditText) view.findViewById(R.id.family_content_edit_profile);

        view.findViewById(R.id.submit_edit_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User id from default shared preferences, empty when none is stored; it is sent
                // as the first request parameter.
                String id=PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id","");

                // Checks run in order and stop at the first failure: a blank name (after trim) or
                // an empty description shows an error on that field, while a missing state or date
                // returns without any message.
                if ("".equals(name.getText().toString().trim()))
                    name.setError("وارد کردن نام الزامی است");
                else if ("".equals(family.getText().toString()))
                    family.setError("وارد کردن توضیحات الزامی است");
                else if (currentState == null || startDate == null || endDate == null)
                    return;
                else {
                    try {
                        // Name, dates and description are URL-encoded as UTF-8, while the user id,
                        // state id and photo path are passed as they are; parameter order is user
                        // id, state id, start, end, name, description, photo.
                        String encodedName = URLEncoder.encode(name.getText().toString(), "UTF-8");

                        // currentState, startDate and endDate stay null until the states request
                        // matches a city or the user picks both dates. Submitting before that does
                        // nothing, because the state and the dates are checked above.
                        new EventCreator(getActivity()).execute(new String[]{id,currentState.getId(),
                                URLEncoder.encode(startDate,"UTF-8"),
                                URLEncoder.encode(endDate,"UTF-8"),encodedName,
                                URLEncoder.encode(family.getText().toString(),"UTF-8"),
                                photoAddress.getText().toString()});
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this catch is
                        // not expected to run; if it did, nothing would be sent.
                        e.printStackTrace();
                    }
                }
            }
        });


        return view;

    }

    private void setUpOstansSpinner(final View view) {
        // Fields outlive the view, so a state chosen earlier is kept and the request is not
        // repeated when the view is rebuilt.
        if (this.currentState == null) {
            // Without a network no states are loaded, so stateItems stays null and spinner picks
            // cannot set a state.
            if (SettingsUtils.isNetworkAvailable(getContext())) {
                StatesGetter statesGetter = new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
                    @Override
                    public void onPostExecute(ArrayList<StateItem> stateItems) {
                        // The request finishes asynchronously; a null activity means the fragment
                        // is detached, and the result is dropped.
                        if (getActivity() != null) {
                            EventCreateFragment.this.stateItems = stateItems;
                            // The saved "city" preference is used as an index into the city list,
                            // defaulting to 0, the first city; that city's id is then compared
                            // with each state's id.
                            String currentCityId = miveRoManager.getCities().get(PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("city", 0)).getId();

                            // The loop does not break, so if several states share the id, the last
                            // one wins.
                            for (StateItem s : stateItems) {
                                if (s.getId().equals(currentCityId)) {
                                    setUpCurrentState(s);
                                }
                            }
                        }
                    }
                }, getContext());

                statesGetter.execute(new String[]{miveRoManager.getCache("session")});
            }

        }
        ostansSpinner = (Spinner) view.findViewById(R.id.ostansSpinner);
        // The spinner shows cities, and a pick is turned into a state by matching ids: picking
        // position 2 looks up cities.get(2).getId() among the state ids.
        ostansSpinner.setAdapter(new OstansSpinnerAdopter(getContext(), R.layout.gray_city_item, cities));
        ostansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picks made before the states arrive are ignored; the states callback then
                // applies the saved city instead.
                if (stateItems != null) {
                    for (StateItem s : stateItems) {
                        if (s.getId().equals(cities.get(position).getId())) {
                            setUpCurrentState(s);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpCurrentState(StateItem currentState) {
        this.currentState = currentState;
    }

    private void setUpEndDate(View view) {
        view.findViewById(R.id.endDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's Persian date, and the chosen Iranian date is
                // converted with CalendarTool into Gregorian parts.
                PersianCalendar now = new PersianCalendar();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                CalendarTool calendarTool = new CalendarTool();
                                calendarTool.setIranianDate(year, monthOfYear, dayOfMonth);
                                // The string joins year, day and month in that order, plus a
                                // midnight time, so Gregorian year Y, month M and day D give
                                // "Y/D/M 00:00:00".
                                endDate = calendarTool.getGregorianYear() + "/" + calendarTool.getGregorianDay() + "/" + calendarTool.getGregorianMonth() + " 00:00:00";
                                Log.d("tag", endDate);
                            }
                        },
                        now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay()
                );
                dpd.setThemeDark(false);
                // Shown through the activity's framework FragmentManager, not the support manager
                // used for AddPhotoDialog.
                dpd.show(getActivity().getFragmentManager(), "date picker");
            }
        });
    }

    private void setUpStartDate(View view) {
        view.findViewById(R.id.startDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersianCalendar now = new PersianCalendar();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                CalendarTool calendarTool = new CalendarTool();
                                calendarTool.setIranianDate(year, monthOfYear, dayOfMonth);
                                // Built the same way as endDate; no step compares the two dates.
                                startDate = calendarTool.getGregorianYear() + "/" + calendarTool.getGregorianDay() + "/" + calendarTool.getGregorianMonth() + " 00:00:00";

                            }
                        },
                        now.getPersianYear(),
                        now.getPersianMonth(),
                        now.getPersianDay()
                );
                dpd.setThemeDark(false);
                dpd.show(getActivity().getFragmentManager(), "date picker");
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("tag", requestCode + " : " + requestCode);
        // Only a RESULT_OK result with request code 12 copies the "uri" extra into the photo
        // field; other results leave it unchanged.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            photoAddress.setText(data.getStringExtra("uri"));
        }
    }
}
