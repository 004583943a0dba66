/*
 * Fills an accommodation detail screen with several parts: the accommodation's name and HTML
 * description, a heading chosen by accommodation type id, a list of every room, a list of only the
 * rooms priced above zero, and an image list whose clicks go to a listener. onCreateView reads
 * four indices from its arguments and walks the hosting TourNewActivity's tourNewEntity to find
 * both the accommodation and one date's room list. showAccommodation receives those two entities
 * directly, but it uses binding, so onCreateView must have run first. In both paths the room list
 * gets an AutoFitGridLayoutManager, and its column-change callback re-pads the container once the
 * next layout has measured it.
 */
package accommodation;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.AccommodationDetailsEntity;
import com.mivero.domainv2.entities.common.tour.AccommodationEntity;
import com.mivero.domainv2.entities.common.tour.RoomEntity;
import com.mivero.ui.tour.AutoFitGridLayoutManager;
import com.mivero.ui.tour.TourNewActivity;

import bindings.FragmentAccommodationDetailsBinding;

import app.media2.ImageUtils;

import app.tour.ImageAdapter;
import app.tour.RoomAdapter;
import app.tour.RoomDescriptionAdapter;

import app.dispatch2.AccommodationImageClickListener;
import app.dispatch2.MultiCallbackHandler;

import java.util.ArrayList;

public class AccommodationDetailsFragment2 extends Fragment {

    /**
     * Created in onCreateView; showAccommodation and GridPaddingCallback dereference it, so
     * neither may run before the view exists.
     */
    public FragmentAccommodationDetailsBinding binding;

    /**
     * dateIndex and accommodationDetailsIndex pick the room list through
     * getTourDatesCapacityDetails, while destinationIndex and accommodationIndex pick the
     * AccommodationEntity through getDestinationLocations; all four are used directly as list
     * indices.
     */
    public int dateIndex;
    public int destinationIndex;
    public int accommodationIndex;
    public int accommodationDetailsIndex;

    public static final int NO_INDEX =0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showAccommodation(AccommodationDetailsEntity details, AccommodationEntity accommodation) {
        binding.firstTitle.setText(accommodation.getName());

        binding.secondTitle.setText(Html.fromHtml(accommodation.getDescriptionWithTitle("اقامتگاه")));

        // Type id 924 selects the first heading text and any other id the second; the same id is
        // also passed to both room adapters.
        if(accommodation.getAccommodationType().getId()== 924)
            binding.thirdTitle.setText("مدل چادرها:");
        else binding.thirdTitle.setText("مدل اتاق\u200cها:");

        binding.secondList.setAdapter(new RoomAdapter(details.getRooms(),
                accommodation.getAccommodationType().getId()));

        // The full room list, null included, goes to RoomAdapter, while this copy keeps only rooms
        // with a positive price: prices 0, 120, 0, 80 leave the 120 and 80 rooms, and a null list
        // yields an empty one.
        ArrayList<RoomEntity> availableRooms = new ArrayList<>();
        if (details.getRooms() != null) {
            for (RoomEntity room : details.getRooms()) {
                if (room.getPrice() > 0) availableRooms.add(room);
            }
        }

        binding.thirdList.setAdapter(new RoomDescriptionAdapter(availableRooms,
                accommodation.getAccommodationType().getId()));

        ImageAdapter imageAdapter = new ImageAdapter(accommodation.getAccommodationAllImages());

        binding.firstList.setAdapter(imageAdapter);

        imageAdapter.listener = new AccommodationImageClickListener(this, accommodation);

        // The 96 dp value is converted to pixels for the layout manager; GridPaddingCallback does
        // the same padding work as the anonymous listener in onCreateView.
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(getActivity(), (int) ImageUtils.dpToPx(getActivity(), 96),
                new GridPaddingCallback(this));

        binding.secondList.setLayoutManager(layoutManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccommodationDetailsBinding.inflate(inflater, container,false);
        View view = binding.getRoot();
        // Keys map i to dateIndex, j to accommodationDetailsIndex, k to destinationIndex and l to
        // accommodationIndex; getInt yields 0 for an absent key.
        dateIndex = getArguments().getInt("i");
        accommodationDetailsIndex = getArguments().getInt("j");
        destinationIndex = getArguments().getInt("k");
        accommodationIndex = getArguments().getInt("l");
        // Without a host activity, the inflated but unfilled view is returned. Below, the host is
        // cast to TourNewActivity, so any other host throws ClassCastException.
        if ((getActivity()==null)) return view;
        binding.firstTitle.setText(((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getName());

        binding.secondTitle.setText(Html.fromHtml(((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getDescriptionWithTitle("اقامتگاه")));

        if(((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getAccommodationType().getId()== 924)
            binding.thirdTitle.setText("مدل چادرها:");
        else binding.thirdTitle.setText("مدل اتاق\u200cها:");

        // The rooms and the type id are looked up through different index pairs, the date pair for
        // rooms and the destination pair for the type.
        binding.secondList.setAdapter(new RoomAdapter(((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getTourDatesCapacityDetails().get(dateIndex)
                .getAccommodationDetails().get(accommodationDetailsIndex).getRooms(),
                ((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getAccommodationType().getId()));

        // getAvailableRooms repeats the date-based room lookup and keeps only priced rooms.
        binding.thirdList.setAdapter(new RoomDescriptionAdapter(getAvailableRooms(),
                ((TourNewActivity)getActivity()).tourNewEntity
                        .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                        .get(accommodationIndex).getAccommodationType().getId()));

        ImageAdapter imageAdapter = new ImageAdapter(((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getDestinationLocations().get(destinationIndex).getAccommodations()
                .get(accommodationIndex).getAccommodationAllImages());

        binding.firstList.setAdapter(imageAdapter);

        imageAdapter.listener = new MultiCallbackHandler(this, 18);

        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(getActivity(), (int) ImageUtils.dpToPx(getActivity(), 96),
                new AutoFitGridLayoutManager.OnColumnsChangedListener() {
                    @Override
                    public void onColumnsChanged(int columns, int columnWidth) {
                        binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener first makes it run once per column change;
                                // setPadding requests another layout, which would otherwise call
                                // it again. Example: a 1080 px container, 3 columns of 300 px and
                                // a 96 px inset give 1080 - 900 - 96 = 84 px of left padding.
                                // Nothing clamps the value, so it turns negative when the cards
                                // plus the inset are wider than the container.
                                binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                final int containerW = binding.container.getMeasuredWidth();
                                final int inset = (int) ImageUtils.dpToPx(getActivity(), 32);
                                final int totalCardsW = columns * columnWidth;
                                final int extraSpace = containerW - totalCardsW - inset;
                                binding.container.setPadding(extraSpace, 0, 0, 0);
                            }
                        });
                    }
                });

        binding.secondList.setLayoutManager(layoutManager);

        return view;
    }

    /**
     * Resolves the room list twice through dateIndex and accommodationDetailsIndex, and needs a
     * TourNewActivity host. A null list gives an empty result rather than null; otherwise rooms
     * priced 0 or below are dropped, so prices 50, 0, -1 keep only the first room.
     */
    public ArrayList<RoomEntity> getAvailableRooms(){
        ArrayList<RoomEntity> availableRooms = new ArrayList<>();

        if (((TourNewActivity)getActivity()).tourNewEntity
                .getTourDetails().getTourDatesCapacityDetails().get(dateIndex)
                .getAccommodationDetails().get(accommodationDetailsIndex).getRooms()==null){
            return availableRooms;
        } else {
            for(RoomEntity room : ((TourNewActivity)getActivity()).tourNewEntity
                    .getTourDetails().getTourDatesCapacityDetails().get(dateIndex)
                    .getAccommodationDetails().get(accommodationDetailsIndex).getRooms()){
                if(room.getPrice()>0) availableRooms.add(room);
            }
            return availableRooms;
        }
    }

    @Override public void onResume() {
        super.onResume();
    }
}
