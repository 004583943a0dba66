/*
 * Builds the detail screen for one accommodation of a foreign tour. It inflates the layout, looks
 * up each child view the binding needs, and wraps them in a binding. It then reads a destination
 * index and an accommodation index from the fragment arguments and uses them to pick one
 * accommodation from the host TourNewActivity's tour entity. Name, grade, meal, HTML description
 * and image list are filled from that accommodation. A missing required view ends in a
 * NullPointerException that names the view's resource.
 */
package accommodation;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.AccommodationDetailsBinding;

import app.callbacks2.CallbackDispatcher;

import app.tour.ImageAdapter;

import com.mivero.R;
import com.mivero.ui.tour.TourNewActivity;

public class AccommodationDetailsFragment extends Fragment {
    /**
     * Set only once onCreateView has found all the views; it stays null before that, and also when
     * a view is missing and the method throws.
     */
    public AccommodationDetailsBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from argument key "j" on each onCreateView; Bundle.getInt yields 0 when the key is
     * absent.
     */
    public int accommodationIndex;
    /**
     * Read from argument key "i"; it selects the destination whose accommodation list
     * accommodationIndex indexes into.
     */
    public int destinationIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_accommodation_details_foreign, container, false);
        // The single id variable is reassigned before every lookup, so when a lookup fails it
        // still holds that view's id for the error message at the end.
        int id = R.id.cl_accommodation_meal;
        ConstraintLayout image = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        id = R.id.cl_details;
        ConstraintLayout detailsLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        // Each check goes deeper only when the previous view was found; the first null skips every
        // remaining level and falls through to the throw.
        if (detailsLayout != null) {
            id = R.id.iv_accommodation;
            ImageView mealAccommodation = (ImageView)ViewBindings.findChildViewById(view, id);
            if (mealAccommodation != null) {
                id = R.id.iv_accommodation_rate;
                ImageView accommodationRate = (ImageView)ViewBindings.findChildViewById(view, id);
                if (accommodationRate != null) {
                    id = R.id.rv_accommodation_images;
                    RecyclerView accommodationImages = (RecyclerView)ViewBindings.findChildViewById(view, id);
                    if (accommodationImages != null) {
                        id = R.id.tv_accommodation;
                        TextView accommodation = (TextView)ViewBindings.findChildViewById(view, id);
                        if (accommodation != null) {
                            id = R.id.tv_accommodation_images;
                            TextView tvAccommodationImages = (TextView)ViewBindings.findChildViewById(view, id);
                            if (tvAccommodationImages != null) {
                                id = R.id.tv_accommodation_images_desc;
                                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_accommodation_meal;
                                    TextView instagramBtn = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (instagramBtn != null) {
                                        id = R.id.tv_accommodation_rate;
                                        TextView tvAccommodationRate = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (tvAccommodationRate != null) {
                                            id = R.id.tv_accommodation_title;
                                            TextView tvAccommodationTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (tvAccommodationTitle != null) {
                                                id = R.id.tv_accommodation_type;
                                                TextView tvHotelRate = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (tvHotelRate != null) {
                                                    id = R.id.tv_accommodation_type_desc;
                                                    TextView tvhotelDescription = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (tvhotelDescription != null) {
                                                        // Casting the root to ConstraintLayout requires the
                                                        // layout's root element to be one; any other root
                                                        // type raises ClassCastException here.
                                                        this.binding = new AccommodationDetailsBinding((ConstraintLayout)view, image, detailsLayout, mealAccommodation, accommodationRate, accommodationImages, accommodation, tvAccommodationImages, textView, instagramBtn, tvAccommodationRate, tvAccommodationTitle, tvHotelRate, tvhotelDescription);
                                                        // getArguments() must be non-null, so the fragment
                                                        // has to be created with an arguments Bundle holding
                                                        // "i" and "j".
                                                        this.destinationIndex = this.getArguments().getInt("i");
                                                        this.accommodationIndex = this.getArguments().getInt("j");
                                                        // With no host activity the views are left unfilled,
                                                        // but the bound root is still returned.
                                                        if (this.getActivity() != null) {
                                                            // The host must be a TourNewActivity or the cast
                                                            // fails; when its tour has no details, the activity
                                                            // is closed and the empty layout returned.
                                                            if (((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails() == null) {
                                                                this.getActivity().finish();
                                                                return this.binding.rootView;
                                                            }

                                                            // Every line walks the same path, destination at
                                                            // destinationIndex then accommodation at
                                                            // accommodationIndex, so an index beyond either list
                                                            // throws IndexOutOfBoundsException.
                                                            this.binding.nameText.setText(((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getName());
                                                            // The numeric grade is turned into a string by
                                                            // concatenation with a fixed suffix, e.g. grade 4
                                                            // gives "4" followed by that suffix.
                                                            this.binding.gradeText.setText(((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getGrade() + " ستاره");
                                                            // A null meal type shows a fixed fallback text
                                                            // instead of calling getName() on null.
                                                            this.binding.mealText.setText(((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getHotelMealTypeName() != null ? ((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getHotelMealTypeName().getName() : "ندارد");
                                                            // The description is HTML, so Html.fromHtml turns
                                                            // its tags into styled text before display.
                                                            this.binding.descriptionText.setText(Html.fromHtml(((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getDescriptionWithTitle("هتل")));
                                                            ImageAdapter imageAdapter = new ImageAdapter(((TourNewActivity)this.getActivity()).foreignTourEntity.getTourDetails().getDestinationLocations().get(this.destinationIndex).getAccommodations().get(this.accommodationIndex).getAccommodationAllImages());
                                                            this.binding.imagesRecycler.setAdapter(imageAdapter);
                                                            // The click listener is set on the adapter after the
                                                            // adapter is attached to the recycler; it is built
                                                            // from this fragment and a fixed code.
                                                            imageAdapter.listener = new CallbackDispatcher(this, 24);
                                                        }

                                                        return this.binding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first view that was not found; getResourceName gives its full resource name
        // for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
