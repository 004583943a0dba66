/*
 * Looks up the seven required views of the accommodation details layout once and keeps them as
 * final fields, so callers reach them without calling findViewById. inflate creates the layout and
 * hands its root to bind; bind can also wrap a root that was inflated elsewhere. Any missing view
 * stops the binding with a NullPointerException that names the resource, so a layout change is
 * caught at bind time rather than at first use.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivero.R;

/**
 * View binding of layout fragment_accommodation_details: the accommodation's name, description
 * and rooms headings with the images, rooms and room-description lists.
 */
public final class FragmentAccommodationDetailsBinding implements ViewBinding {
    public final View rootView;
    public final View container;
    public final TextView firstTitle;
    public final RecyclerView firstList;
    public final TextView secondTitle;
    public final RecyclerView secondList;
    public final TextView thirdTitle;
    public final RecyclerView thirdList;

    /**
     * The constructor is private, so instances only come from bind, and bind has already checked
     * that every field is non-null.
     */
    private FragmentAccommodationDetailsBinding(View rootView, View container, TextView firstTitle, RecyclerView firstList,
                                                TextView secondTitle, RecyclerView secondList, TextView thirdTitle,
                                                RecyclerView thirdList) {
        this.rootView = rootView;
        this.container = container;
        this.firstTitle = firstTitle;
        this.firstList = firstList;
        this.secondTitle = secondTitle;
        this.secondList = secondList;
        this.thirdTitle = thirdTitle;
        this.thirdList = thirdList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static FragmentAccommodationDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and, only if asked, added to the parent
        // afterwards. This way root is the inflated view itself, not the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_accommodation_details, parent, false);
        // A null parent together with attachToParent true is not an error; the view just stays
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccommodationDetailsBinding bind(@NonNull View root) {
        // The order of these ids matches the constructor's parameters. The casts below rely on
        // views 1, 3 and 5 being TextViews and views 2, 4 and 6 being RecyclerViews; any other
        // view type throws a ClassCastException.
        int[] ids = {R.id.container, R.id.first_title, R.id.first_list, R.id.second_title, R.id.second_list,
                R.id.third_title, R.id.third_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its resource name, so the message says
                // which view is missing.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentAccommodationDetailsBinding(root, views[0], (TextView) views[1], (RecyclerView) views[2],
                (TextView) views[3], (RecyclerView) views[4], (TextView) views[5], (RecyclerView) views[6]);
    }
}
