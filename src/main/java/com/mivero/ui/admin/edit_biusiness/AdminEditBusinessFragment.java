/*
 * Shows an administrator one pending business edit next to the business as it currently stands,
 * and lets them push each edited field to the server or vote on the edit and dismiss it. Every
 * onResume and every pull-to-refresh runs loadLastEdittedBusiness: it fetches the edited business,
 * then starts two more requests, one for the category list and one for the original business
 * details. It fills the editable fields at once and the read-only original fields as each answer
 * arrives. Per-field apply buttons send the current field text, URL-encoded, together with the
 * shared tag field; the next button sends the three checkbox votes, removes the edit and reloads.
 * A location picked in another activity comes back through onActivityResult and changes the edited
 * business's coordinates, which the map apply button then sends.
 */
package com.mivero.ui.admin.edit_biusiness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.CategoryGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminEdittedBusinessGetter;
import com.mivero.controller.api.admin.BusinessAddressUpdater;
import com.mivero.controller.api.admin.BusinessCatUpdater;
import com.mivero.controller.api.admin.BusinessDescriptionUpdater;
import com.mivero.controller.api.admin.BusinessEditRemover;
import com.mivero.controller.api.admin.BusinessInstagramUpdater;
import com.mivero.controller.api.admin.BusinessLocationUpdater;
import com.mivero.controller.api.admin.BusinessNameUpdater;
import com.mivero.controller.api.admin.BusinessPhoneUpdater;
import com.mivero.controller.api.admin.BusinessTelegramUpdater;
import com.mivero.controller.api.admin.BusinessWebUpdater;
import com.mivero.controller.api.admin.EditVotesUpdater;
import com.mivero.controller.api.business.BusinessDetailsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.PhoneEntity;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.view.AutoCompleteAdopter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminEditBusinessFragment extends Fragment {
    /**
     * Root layout inflated in onCreateView; every setUp method looks its widgets up inside it, so
     * none of them may run before onCreateView.
     */
    private View view;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Map for the edited location, set only when its map-ready callback fires; onActivityResult
     * checks it for null because a result can arrive before the map is ready.
     */
    private GoogleMap map;
    /**
     * Map for the original location, set in setUpOriginalMap's map-ready callback.
     */
    private GoogleMap originalMap;
    /**
     * The edited version from AdminEdittedBusinessGetter; the editable fields are filled from it,
     * and the location, category and next buttons read from it.
     */
    private BusinessEntity business;
    /**
     * The current server version, parsed from BusinessDetailsGetter's answer; null until the first
     * such answer arrives, and only shown or compared by tag, never sent.
     */
    private BusinessEntity originalBusiness;
    private AutoCompleteTextView nameTextView;
    private AutoCompleteTextView addressTextView;
    private AutoCompleteTextView phone;
    private AutoCompleteTextView webTextView;
    private AutoCompleteTextView telegramEditText;
    private AutoCompleteTextView instagramEditText;
    private AutoCompleteTextView descriptionEditText;
    /**
     * Category matched from categoryEntities for the edited business; used only to fill the
     * category field's text.
     */
    private CategoryEntity categoryEntity;
    private CategoryEntity originalCategoryEntity;
    /**
     * Written by both map-ready callbacks, so it holds whichever of the two markers was added
     * last; onActivityResult removes it.
     */
    private Marker marker;
    /**
     * Tag of the edited business, copied when it loads; every field updater sends it as its first
     * argument, and the category callback compares it with the original's tag.
     */
    private String tag;
    /**
     * Category list from CategoryGetter; reset to null at the start of each load so the details
     * callback can tell whether this load's categories have arrived yet.
     */
    private ArrayList<CategoryEntity> categoryEntities;
    private ScrollView scrollView;
    /**
     * Vote flags for the edit, set from the edited business on each load and sent as "1" or "0" by
     * the next button.
     */
    private CheckBox isClosed;
    private CheckBox isDuplicate;
    private CheckBox isMoved;

    public AdminEditBusinessFragment() {
    }

    /**
     * Shows only the first phone number of the original; with a null or empty list the view keeps
     * whatever text it already had.
     */
    private void setUpOriginalPhoneTextview(View inflate) {
        ArrayList<PhoneEntity> phoneEntities = originalBusiness.getPhoneEntities();
        TextView textView = (TextView) inflate.findViewById(R.id.original_phone);
        if (phoneEntities != null && !phoneEntities.isEmpty())
            textView.setText(phoneEntities.get(0).getNumber());

    }

    /**
     * Clicking the original name opens the detail page for the edited business's tag, the same tag
     * the original was fetched with, passing null as the third argument.
     */
    private void setUpOriginalNameTextview(View inflate) {
        TextView textView = (TextView) inflate.findViewById(R.id.original_name);
        textView.setText(originalBusiness.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NavigateImp().toDetailPage(getContext(), business.getTag(), null);
            }
        });
    }

    private void setUpOriginalDescriptionEditText(View inflate) {
        TextView textView = (TextView) inflate.findViewById(R.id.original_desc);
        textView.setText(originalBusiness.getDescription());
    }

    /**
     * Fills the editable description and drops its focus; name, address, telegram, instagram and
     * site fields follow the same pattern, the phone field does not clear focus.
     */
    private void setUpDescriptionEditText(View inflate) {
        descriptionEditText = (AutoCompleteTextView) inflate.findViewById(R.id.description_edit);
        descriptionEditText.setText(business.getDescription());
        descriptionEditText.clearFocus();
    }

    /**
     * Sets the category field to the matched category's title and attaches AutoCompleteAdopter
     * suggestions.
     */
    private void setUpCategoryTextView(View inflate) {
        final DelayAutoCompleteTextView categoryTextView = (DelayAutoCompleteTextView) inflate.findViewById(R.id.categoryTextView_first_add);
        categoryTextView.setText(categoryEntity.getTitle());
        categoryTextView.setAdapter(new AutoCompleteAdopter(getActivity()));
        // A threshold of 1 makes suggestions appear after a single typed character.
        categoryTextView.setThreshold(1);
        categoryTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CategoryEntity entity = (CategoryEntity) adapterView.getItemAtPosition(position);
                // Only changes the in-memory edited business; the server sees the new category
                // when apply_cat is pressed, since setUpCatUpdater reads
                // business.getCategory().getId().
                business.setCategory(entity);
            }
        });
    }

    private void setUpOriginalCategoryTextView(View inflate) {
        TextView textView = (TextView) inflate.findViewById(R.id.original_cat);
        textView.setText(originalCategoryEntity.getTitle());
    }

    /**
     * Looks up the original's category in categoryEntities by id; it is reached from whichever of
     * the two async callbacks finishes second, and leaves the original category view untouched
     * when no match is found.
     */
    private void setUpOriginalCategory() {
        originalCategoryEntity = MiveRoManager.getInstance(getContext()).findCategoryById(originalBusiness.getCategory().getId(), categoryEntities);
        if (originalCategoryEntity != null)
            setUpOriginalCategoryTextView(view);
    }

    private void setUpAddressTextview(View inflate) {
        addressTextView = (AutoCompleteTextView) inflate.findViewById(R.id.address_forth_add);
        addressTextView.setText(business.getAddress());
        addressTextView.clearFocus();
    }

    private void setUpOriginalAddressTextview(View inflate) {
        TextView textView = (TextView) inflate.findViewById(R.id.original_address);
        textView.setText(originalBusiness.getAddress());
    }

    /**
     * Only the first number is shown for editing; the phone updater sends the whole field text as
     * one value.
     */
    private void setUpPhoneTextview(View inflate) {
        ArrayList<PhoneEntity> phoneEntities = business.getPhoneEntities();
        phone = (AutoCompleteTextView) inflate.findViewById(R.id.phone_fourth_add);
        Log.d("tag33", "33");
        if (phoneEntities != null && !phoneEntities.isEmpty()) {
            phone.setText(phoneEntities.get(0).getNumber());
            Log.d("tag33", "22");
        }
    }

    private void setUpNameTextview(View inflate) {
        nameTextView = (AutoCompleteTextView) inflate.findViewById(R.id.name_first_add);
        nameTextView.setText(business.getName());
        nameTextView.clearFocus();
    }

    private void setUpTelegramEditText(View inflate) {
        telegramEditText = (AutoCompleteTextView) inflate.findViewById(R.id.telegram);
        telegramEditText.setText(business.getTelegram());
        telegramEditText.clearFocus();
    }

    private void setUpOriginalTelegramEditText(View inflate) {
        TextView originalTelegram = (TextView) inflate.findViewById(R.id.original_telegram);
        originalTelegram.setText(originalBusiness.getTelegram());
    }

    private void setUpInstagramEditText(View inflate) {
        instagramEditText = (AutoCompleteTextView) inflate.findViewById(R.id.instagram);
        instagramEditText.setText(business.getInstagram());
        instagramEditText.clearFocus();
    }

    private void setUpOriginalInstagramEditText(View inflate) {
        TextView originalInstagram = (TextView) inflate.findViewById(R.id.original_insta);
        originalInstagram.setText(originalBusiness.getInstagram());
    }

    private void setUpSite(View inflate) {
        webTextView = (AutoCompleteTextView) inflate.findViewById(R.id.web_fourth_add);
        webTextView.setText(business.getSite());
        webTextView.clearFocus();
    }

    private void setOriginalUpSite(View inflate) {
        TextView originalWeb = (TextView) inflate.findViewById(R.id.original_web);
        originalWeb.setText(originalBusiness.getSite());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.editted_business, container, false);
        isMoved = (CheckBox) view.findViewById(R.id.isMoved);
        isClosed = (CheckBox) view.findViewById(R.id.isClosed);
        isDuplicate = (CheckBox) view.findViewById(R.id.isDuplicate);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        setUpRefreshLayout();
        return view;
    }

    /**
     * A pull-to-refresh calls onResume directly, so a refresh is the same full reload as returning
     * to the fragment.
     */
    public void setUpRefreshLayout() {
        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.refresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onResume();
            }
        });
    }

    /**
     * Reloads on every resume, so each return to this fragment refetches the edit and rebinds all
     * fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLastEdittedBusiness();
    }

    /**
     * Requires a network connection; without one the hosting activity is finished and nothing is
     * requested.
     */
    public void loadLastEdittedBusiness() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            // Fetches the edited business with "0" as its only argument; the rest of the load
            // starts from its callback because the tag and category id come from this result.
            new AdminEdittedBusinessGetter(new OnPostExecute<BusinessEntity>() {
                @Override
                public void onPostExecute(BusinessEntity o) {
                    // Skips all work once the fragment is detached, since getContext would then
                    // return null and the views are no longer on screen.
                    if (getActivity() != null) {
                        AdminEditBusinessFragment.this.business = o;
                        tag = business.getTag();
                        // Cleared before the two following requests start so the details callback
                        // below sees null until this load's category list is in.
                        categoryEntities = null;
                        new CategoryGetter(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String o) {
                                // Starts an empty list even on a null answer, so a later details
                                // callback treats categories as loaded; on a null answer nothing
                                // else is set up.
                                categoryEntities = new ArrayList<>();
                                if (o != null) {
                                    // A JSONException stops parsing at the bad entry but keeps the
                                    // categories already added, and the lookup below still runs.
                                    try {
                                        JSONObject jsonObject = new JSONObject(o);
                                        // Expects an object holding a "category-entities" array
                                        // whose entries are each parsed by
                                        // JsonParser.parseCategoryEntity.
                                        JSONArray categoriesArray = jsonObject.getJSONArray("category-entities");
                                        for (int i = 0; i < categoriesArray.length(); i++) {
                                            JSONObject categoryObject = categoriesArray.getJSONObject(i);
                                            categoryEntities.add(JsonParser.parseCategoryEntity(categoryObject));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    categoryEntity = MiveRoManager.getInstance(getContext()).findCategoryById(business.getCategory().getId(), categoryEntities);
                                    setUpCategoryTextView(view);
                                    // The two requests race: if the original business arrived
                                    // first, its category could not be matched then, so it is
                                    // matched here; the tag check keeps an original left over from
                                    // a previous edit from being used.
                                    if (originalBusiness != null && tag.equals(originalBusiness.getTag()))
                                        setUpOriginalCategory();
                                }
                            }
                        }, getContext()).execute();
                        // Load the unedited business so both versions can be compared
                        new BusinessDetailsGetter(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                if (getActivity() == null)
                                    return;
                                // A null answer only stops the refresh spinner; the original
                                // fields keep whatever they showed before.
                                if (s == null) {
                                    pullRefreshLayout.setRefreshing(false);
                                    return;
                                }
                                // Scrolls to the top so each newly loaded edit is seen from its
                                // beginning.
                                scrollView.smoothScrollTo(0, 0);
                                originalBusiness = JsonParser.parseBusiness(s);
                                // Matches the original category now only if the category list
                                // already arrived; otherwise the category callback does it.
                                if (categoryEntities != null)
                                    setUpOriginalCategory();
                                setUpOriginalMap();
                                setUpOriginalDescriptionEditText(view);
                                setUpOriginalNameTextview(view);
                                setUpOriginalPhoneTextview(view);
                                setUpOriginalAddressTextview(view);
                                setUpOriginalTelegramEditText(view);
                                setUpOriginalInstagramEditText(view);
                                setOriginalUpSite(view);
                                // The refresh spinner is stopped here once the original version
                                // has been shown, or above when the request fails.
                                pullRefreshLayout.setRefreshing(false);
                            }
                        }, getContext()).execute(business.getTag());
                        // These run right after both requests are started, without waiting for
                        // either, so the edited side is filled before any answer comes back.
                        isClosed.setChecked(business.isClosed());
                        isMoved.setChecked(business.isMoved());
                        isDuplicate.setChecked(business.isDuplicate());
                        setUpMap();
                        setUpDescriptionEditText(view);
                        setUpNameTextview(view);
                        setUpPhoneTextview(view);
                        setUpAddressTextview(view);
                        setUpInstagramEditText(view);
                        setUpTelegramEditText(view);
                        setUpSite(view);
                        // Click listeners are rebound on every load, each replacing the previous
                        // one, and they read the fields and the business at click time, not at
                        // binding time.
                        setUpNameUpdater();
                        setUpBusinessAddressUpdater();
                        setUpCatUpdater();
                        setUpDescriptionUpdater();
                        setUpLocationUpdater();
                        setUpPhoneUpdater();
                        setUpWebUpdater();
                        setUpTelegramUpdater();
                        setUpTelegramLinkEditter();
                        setUpInstagramLinkEditter();
                        setUpInstagramUpdater();
                        setUpNextButton();
                    }
                }
            }, getContext()).execute("0");
        } else
            getActivity().finish();
    }

    public void setUpInstagramLinkEditter() {
        view.findViewById(R.id.edit_instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns an "@handle" into a full profile link
                String instagram = instagramEditText.getText().toString();
                if (!instagram.trim().isEmpty()) {
                    instagram = "https://instagram.com/" + instagram.replace("@", "");
                    instagramEditText.setText(instagram);
                }
            }
        });
    }

    public void setUpTelegramLinkEditter() {
        view.findViewById(R.id.edit_telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns an "@handle" into a full channel link
                String telegram = telegramEditText.getText().toString();
                if (!telegram.trim().isEmpty()) {
                    telegram = "http://telegram.me/" + telegram.replace("@", "");
                    telegramEditText.setText(telegram);
                }
            }
        });
    }

    /**
     * Sends the votes and removes the edit as two independent requests; only the removal's answer
     * triggers the reload, so the next load does not wait for the votes request.
     */
    public void setUpNextButton() {
        view.findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go in the order tag, moved, closed, duplicate, each checkbox as "1"
                // when checked and "0" otherwise; the answer is only logged.
                new EditVotesUpdater(getActivity(), new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String o) {
                        Log.d("tag22", "" + o);
                    }
                }).execute(business.getTag(), isMoved.isChecked() ? "1" : "0", isClosed.isChecked() ? "1" : "0", isDuplicate.isChecked() ? "1" : "0");
                // Removes the edit by business id rather than tag, then reruns onResume to load
                // whatever edit the getter returns next, if the fragment is still attached.
                new BusinessEditRemover(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String o) {
                        if (getActivity() != null)
                            onResume();
                    }
                }, getContext()).execute(business.getId());
            }
        });
    }

    /**
     * Sends the tag and the URL-encoded phone text and shows the server's answer as a toast; for
     * example "+98 21" is sent as "%2B98+21".
     */
    public void setUpPhoneUpdater() {
        view.findViewById(R.id.apply_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // UTF-8 is always supported by Java, so this catch only satisfies the checked
                // exception declared by URLEncoder.encode.
                try {
                    new BusinessPhoneUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(phone.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setUpWebUpdater() {
        view.findViewById(R.id.apply_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new BusinessWebUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(webTextView.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends whatever the instagram field holds, either a bare handle or the link built by the
     * edit_instagram button.
     */
    public void setUpInstagramUpdater() {
        view.findViewById(R.id.apply_instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new BusinessInstagramUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(instagramEditText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends whatever the telegram field holds, either a bare handle or the link built by the
     * edit_telegram button.
     */
    public void setUpTelegramUpdater() {
        view.findViewById(R.id.apply_telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new BusinessTelegramUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(telegramEditText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the edited business's coordinates as decimal strings, such as "35.7", which
     * onActivityResult may have replaced with a picked location; no field text is involved.
     */
    public void setUpLocationUpdater() {
        view.findViewById(R.id.apply_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BusinessLocationUpdater(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String o) {
                        if (getActivity() != null) {
                            Log.d("tag", "" + o);
                            Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, getContext()).execute(tag, String.valueOf(business.getLatLng().latitude), String.valueOf(business.getLatLng().longitude));
            }
        });
    }

    /**
     * Spaces and line breaks are encoded too, so "a b" followed by a newline and "c" is sent as
     * "a+b%0Ac".
     */
    public void setUpDescriptionUpdater() {
        view.findViewById(R.id.apply_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new BusinessDescriptionUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(descriptionEditText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the category id held by the edited business, which only a pick from the suggestion
     * list changes; text typed without picking is not sent.
     */
    public void setUpCatUpdater() {
        view.findViewById(R.id.apply_cat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BusinessCatUpdater(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String o) {
                        if (getActivity() != null) {
                            Log.d("tag", "" + o);
                            Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, getContext()).execute(tag, business.getCategory().getId());
            }
        });
    }

    /**
     * Sends the address text URL-encoded, so "12 Main St" goes out as "12+Main+St".
     */
    public void setUpBusinessAddressUpdater() {
        view.findViewById(R.id.apply_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    new BusinessAddressUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, URLEncoder.encode(addressTextView.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The name is encoded before the request is built, so "Cafe Roma" is sent as "Cafe+Roma".
     */
    public void setUpNameUpdater() {
        view.findViewById(R.id.apply_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String encodedName = URLEncoder.encode(nameTextView.getText().toString(), "UTF-8");
                    new BusinessNameUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String o) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + o);
                                Toast.makeText(getActivity(), "" + o, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext()).execute(tag, encodedName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only request code 17 with RESULT_OK is handled; a missing "lat" or "long" extra becomes 0,
     * and the business location is updated even when the map is not ready yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked location comes back as "lat"/"long" extras
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            LatLng latLng = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("long", 0));
            business.setLatLng(latLng);
            if (map != null) {
                BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
                int height = Util.dpToPx(40);
                Bitmap b = bitmapdraw.getBitmap();
                // The map_marker drawable is scaled to a square of Util.dpToPx(40) on each side,
                // the same icon the map setups use.
                Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);
                // The new marker is added before the old one is removed, then the camera recenters
                // on the picked point at zoom 15.
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).position(latLng));
                if (marker != null)
                    marker.remove();
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(15).build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

    /**
     * Replaces the map fragment in the edited-map frame and, once the map is ready, marks and
     * centers the edited location.
     */
    private void setUpMap() {
        try {
            // Each load puts a fresh SupportMapFragment into this frame, replacing the map
            // fragment of the previous load.
            final FrameLayout frame = (FrameLayout) view.findViewById(R.id.edittedMapFragment);
            GoogleMapOptions options = new GoogleMapOptions();
            SupportMapFragment mapFrag = SupportMapFragment.newInstance(options);
            OnMapReadyCallback callback = new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Stored only once the map is ready, so until then onActivityResult skips its
                    // marker update.
                    map = googleMap;
                    int height = Util.dpToPx(40);
                    BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
                    Bitmap b = bitmapdraw.getBitmap();
                    // Scales the marker without filtering, the false argument, to a height by
                    // height square.
                    Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);
                    marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).position(business.getLatLng()));
                    UiSettings uiSettings = map.getUiSettings();
                    // All gestures end up disabled, so the map is a fixed preview centered on the
                    // business; the map toolbar stays enabled.
                    uiSettings.setScrollGesturesEnabled(false);
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setMapToolbarEnabled(true);
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(business.getLatLng()).zoom(15).build();
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            };
            // The callback is registered before the fragment is attached; it fires later, once the
            // map is ready.
            mapFrag.getMapAsync(callback);
            FragmentManager fm = getChildFragmentManager();
            // commitAllowingStateLoss lets this run from a network callback even after the
            // fragment's state was saved, where commit would throw.
            fm.beginTransaction().replace(frame.getId(), mapFrag).commitAllowingStateLoss();
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as setUpMap for the original location in the mapFragment frame; it is called
     * from the details callback, so originalBusiness is set before the map becomes ready.
     */
    private void setUpOriginalMap() {
        try {
            Log.d("tag25", "mapping");
            final FrameLayout frame = (FrameLayout) view.findViewById(R.id.mapFragment);
            GoogleMapOptions options = new GoogleMapOptions();
            SupportMapFragment mapFrag = SupportMapFragment.newInstance(options);
            OnMapReadyCallback callback = new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    originalMap = googleMap;
                    int height = Util.dpToPx(40);
                    BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
                    Bitmap b = bitmapdraw.getBitmap();
                    Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);
                    // Overwrites the shared marker field that setUpMap's callback also writes.
                    marker = originalMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).position(originalBusiness.getLatLng()));
                    UiSettings uiSettings = originalMap.getUiSettings();
                    uiSettings.setScrollGesturesEnabled(false);
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setMapToolbarEnabled(true);
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(originalBusiness.getLatLng()).zoom(15).build();
                    originalMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            };
            mapFrag.getMapAsync(callback);
            FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction().replace(frame.getId(), mapFrag).commitAllowingStateLoss();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
