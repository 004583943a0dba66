/*
 * Holds untyped references to a placeholder's root, row, title, list and first child. They are
 * built either by reading a LinearLayout's children by position or from views passed in directly.
 * parseId turns a selected date's text into an int.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.SelectedDate;

import com.mivero.views.ListPlaceHolderView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PlaceHolderRefs {

    public Object root;
    public Object rowLayout;
    public Object titleView;
    public Object listView;
    public Object firstChild;

    public PlaceHolderRefs(LinearLayout layout) {
        this.root = layout;
        // This constructor expects child 0 to be a RelativeLayout and child 1 a TextView, and any
        // other type throws ClassCastException. With too few children getChildAt returns null, and
        // the next line's call on it throws NullPointerException.
        rowLayout = (RelativeLayout) layout.getChildAt(0);
        titleView = (TextView) (((RelativeLayout) rowLayout)).getChildAt(1);
        firstChild = ((RelativeLayout) rowLayout).getChildAt(0);
        listView = (TextView) layout.getChildAt(1);
    }

    public PlaceHolderRefs(ConstraintLayout layout, ListPlaceHolderView rowLayout, ContentLoadingProgressBar titleView, RecyclerView listView, ShimmerFrameLayout defaultListView) {
        this.root = layout;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.listView = listView;
        this.firstChild = defaultListView;
    }

    public static int parseId(SelectedDate s) {
        // Strips every slash and parses the rest as a decimal int, so "3/14" becomes "314" and
        // then 314. Any other non-digit text, or a value beyond int range, throws
        // NumberFormatException.
        return Integer.valueOf(s.getDateText().replace("/", ""));
    }
}
