/*
 * Builds the detail view of one accommodation in a foreign independent tour. onCreateView inflates
 * the layout and looks up each view by id, throwing NullPointerException with the resource name
 * when a required one is absent. The accommodation-type layout, divider, excludes list and
 * English-name text may be absent and stay null. It then reads a destination index and an
 * accommodation index from the arguments. With them it fills the name, grade, view, meal,
 * description, images, check-in times and facility tags from the hosting TourNewActivity's
 * foreignIndependentEntity. The two TagAdapter fields live as long as the fragment rather than its
 * view, so they are cleared before each refill.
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

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.AccommodationEntity;
import com.mivero.ui.tour.TourNewActivity;

import app.databinding.IndependentAccommodationBinding;

import app.tour.ImageAdapter;
import app.tour.TagAdapter;

import app.tour.detail.ActivityCallbacks;

public class IndependentAccommodationFragment extends Fragment {

    /**
     * Assigned in onCreateView only after every required view was found; the members checked
     * against null below come from the optional lookups.
     */
    public IndependentAccommodationBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Read from arguments i and j and used as indices into getDestinationLocations and
     * getAccommodations.
     */
    public int destinationIndex;
    public int accommodationIndex;

    /**
     * Created once per fragment instance, so a later onCreateView on the same instance would still
     * see earlier items without the clearItems calls below.
     */
    public final TagAdapter includesAdapter = new TagAdapter();
    public final TagAdapter excludesAdapter = new TagAdapter();

    public static final int NO_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accommodation_details_foreign_indep, container, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Each required lookup is preceded by setting missingId, so a break out of this labelled
        // block leaves the id of the view just not found; optional lookups skip both steps. For
        // example, if cl_details is absent, missingId holds R.id.cl_details and the exception
        // after the block names it.
        bindViews: {
            ConstraintLayout accommodationTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_accommodation_type);
            missingId = R.id.cl_check_in;
            ConstraintLayout checkInLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_check_in);
            if (checkInLayout == null) break bindViews;
            missingId = R.id.cl_details;
            ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_details);
            if (detailsLayout == null) break bindViews;
            missingId = R.id.cl_service;
            ConstraintLayout serviceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_service);
            if (serviceLayout == null) break bindViews;
            missingId = R.id.cl_view;
            ConstraintLayout viewLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_view);
            if (viewLayout == null) break bindViews;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
            missingId = R.id.iv_accommodation;
            ImageView accommodationImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_accommodation);
            if (accommodationImage == null) break bindViews;
            missingId = R.id.iv_accommodation_rate;
            ImageView rateImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_accommodation_rate);
            if (rateImage == null) break bindViews;
            missingId = R.id.iv_clock;
            ImageView clockImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_clock);
            if (clockImage == null) break bindViews;
            missingId = R.id.rv_accommodation_images;
            RecyclerView imagesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_accommodation_images);
            if (imagesList == null) break bindViews;
            RecyclerView excludesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_excludes);
            missingId = R.id.rv_includes;
            RecyclerView includesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_includes);
            if (includesList == null) break bindViews;
            missingId = R.id.tv_accommodation;
            TextView accommodationText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation);
            if (accommodationText == null) break bindViews;
            TextView accommodationEnText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_en);
            missingId = R.id.tv_accommodation_images;
            TextView imagesTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_images);
            if (imagesTitleText == null) break bindViews;
            missingId = R.id.tv_accommodation_images_desc;
            TextView imagesDescText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_images_desc);
            if (imagesDescText == null) break bindViews;
            missingId = R.id.tv_accommodation_meal;
            TextView mealText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_meal);
            if (mealText == null) break bindViews;
            missingId = R.id.tv_accommodation_rate;
            TextView rateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_rate);
            if (rateText == null) break bindViews;
            missingId = R.id.tv_accommodation_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_title);
            if (titleText == null) break bindViews;
            missingId = R.id.tv_accommodation_type;
            TextView typeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_type);
            if (typeText == null) break bindViews;
            missingId = R.id.tv_accommodation_type_desc;
            TextView typeDescText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_accommodation_type_desc);
            if (typeDescText == null) break bindViews;
            missingId = R.id.tv_check_in;
            TextView checkInText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check_in);
            if (checkInText == null) break bindViews;
            missingId = R.id.tv_check_in_title;
            TextView checkInTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check_in_title);
            if (checkInTitleText == null) break bindViews;
            missingId = R.id.tv_check_out;
            TextView checkOutText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check_out);
            if (checkOutText == null) break bindViews;
            missingId = R.id.tv_check_out_title;
            TextView checkOutTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check_out_title);
            if (checkOutTitleText == null) break bindViews;
            missingId = R.id.tv_includes_title;
            TextView includesTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_includes_title);
            if (includesTitleText == null) break bindViews;
            missingId = R.id.tv_view;
            TextView viewText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_view);
            if (viewText == null) break bindViews;
            missingId = R.id.tv_view_title;
            TextView viewTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_view_title);
            if (viewTitleText == null) break bindViews;

            // The arguments are positional, so their order has to follow the binding constructor's
            // parameter order; the root is cast to ConstraintLayout, so the layout's root view has
            // to be one.
            binding = new IndependentAccommodationBinding((ConstraintLayout) view,
                    accommodationTypeLayout, checkInLayout, detailsLayout, serviceLayout,
                    viewLayout, dividerView, accommodationImage, rateImage, clockImage,
                    imagesList, excludesList, includesList, accommodationText, accommodationEnText,
                    imagesTitleText, imagesDescText, mealText, rateText, titleText,
                    typeText, typeDescText, checkInText, checkInTitleText, checkOutText,
                    checkOutTitleText, includesTitleText, viewText, viewTitleText);
            // getInt returns 0 for an absent key, which selects the first destination or
            // accommodation.
            destinationIndex = getArguments().getInt("i");
            accommodationIndex = getArguments().getInt("j");

            // Without a host, the bound but unfilled view is returned; every lookup below casts
            // the host to TourNewActivity.
            if ((getActivity()==null)) return view;

            // When the layout has no English-name text, the single name view shows getIndepTitle;
            // when it has one, the name view shows getName and the English view shows getEnName.
            binding.nameText.setText(
                    (binding.enNameText==null? ((TourNewActivity)getActivity()).foreignIndependentEntity
                            .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                            .get(accommodationIndex).getIndepTitle():

                            ((TourNewActivity)getActivity()).foreignIndependentEntity
                            .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                            .get(accommodationIndex).getName()));

            if (binding.enNameText!=null)
                binding.enNameText.setText(((TourNewActivity)getActivity()).foreignIndependentEntity
                        .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                        .get(accommodationIndex).getEnName());
            // The grade is shown followed by a fixed Persian suffix.
            binding.rateText.setText(((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getGrade() +" ستاره");

            // A null view name hides the view-name row and the optional divider together. Both
            // branches set visibility explicitly, so neither view keeps the state it had in the
            // layout file.
            if (((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getViewName()==null) {
                binding.viewNameLayout.setVisibility(View.GONE);
                if (binding.divider!=null)
                    binding.divider.setVisibility(View.GONE);
            } else {
                binding.viewNameText.setText(((TourNewActivity)getActivity()).foreignIndependentEntity.
                        getTourDetails().getDestinationLocations().get(destinationIndex).
                        getAccommodations().get(accommodationIndex).getViewName().getName());
                binding.viewNameLayout.setVisibility(View.VISIBLE);
                if (binding.divider!=null)
                    binding.divider.setVisibility(View.VISIBLE);
            }

            // A null meal type shows fixed fallback text, which avoids calling getName on null.
            binding.mealText.setText(
                    ((TourNewActivity)getActivity()).foreignIndependentEntity
                            .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                            .get(accommodationIndex).getHotelMealTypeName()==null?
                            "ندارد": ((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getHotelMealTypeName().getName()
            );

            // The description comes back from getDescriptionWithTitle with a fixed title word and
            // is parsed as HTML before display.
            binding.descriptionText.setText(Html.fromHtml(((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getDescriptionWithTitle("هتل")));

            ImageAdapter imageAdapter = new ImageAdapter(((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getAccommodationAllImages());

            binding.imagesList.setAdapter(imageAdapter);

            // Image clicks go to an ActivityCallbacks built with this fragment and the value 3,
            // set after the adapter is attached to the list.
            imageAdapter.listener = new ActivityCallbacks(this, 3);

            // The check-in row appears only when both times are present; if either is null the
            // whole row is hidden, including the time that exists.
            if (((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                    .get(accommodationIndex).getCheckInTime()!=null &&

                    ((TourNewActivity)getActivity()).foreignIndependentEntity
                            .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                            .get(accommodationIndex).getCheckOutTime()!=null){
                binding.checkInLayout.setVisibility(View.VISIBLE);
                binding.checkInText.setText(((TourNewActivity)getActivity()).foreignIndependentEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getCheckInTime().getTimeString());

                binding.checkOutText.setText(((TourNewActivity)getActivity()).foreignIndependentEntity
                        .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                        .get(accommodationIndex).getCheckOutTime().getTimeString());
            }
            else{
                binding.checkInLayout.setVisibility(View.GONE);
            }

            // Fetched once here and reused for the facilities section instead of repeating the
            // lookup chain.
            AccommodationEntity accommodation = ((TourNewActivity)getActivity()).foreignIndependentEntity
                    .getTourDetails().getDestinationLocations().get(destinationIndex).
                    getAccommodations().get(accommodationIndex);

            // The facilities section is shown when at least one of the two lists is non-null and
            // non-empty; for example, no available facilities but two unavailable ones still shows
            // it.
            if((accommodation.getAvailableFacilities()!=null&&
                    accommodation.getAvailableFacilities().size()!=0) ||
                    (accommodation.getUnAvailableFacilities()!=null&&
                            accommodation.getUnAvailableFacilities().size()!=0)
            ){
                binding.facilitiesLayout.setVisibility(View.VISIBLE);
                // Clearing both adapters keeps a second onCreateView on the same fragment from
                // appending the facilities again.
                includesAdapter.clearItems();
                excludesAdapter.clearItems();

                binding.includesList.setAdapter(includesAdapter);

                includesAdapter.addIncludes(accommodation.getAvailableFacilities());

                // With a pending request and an excludes list in the layout, unavailable facilities
                // go to their own excludes list. Otherwise they are appended to the includes
                // adapter, and the excludes list gets no adapter at all.
                if ((getActivity()!=null)&&((TourNewActivity)getActivity()).hasPendingRequest
                        &&binding.excludesList!=null){
                    binding.excludesList.setAdapter(excludesAdapter);
                    excludesAdapter.addExcludes(accommodation.getUnAvailableFacilities());
                } else {
                    includesAdapter.addExcludes(accommodation.getUnAvailableFacilities());
                }
            } else {
                binding.facilitiesLayout.setVisibility(View.GONE);
            }

            // The success path returns binding.root; the code after this block is reached only
            // through a break out of bindViews.
            return binding.root;
        }
        // getResourceName gives the full package:type/entry name, so the message ends in the entry
        // of the absent view, such as id/cl_details.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
