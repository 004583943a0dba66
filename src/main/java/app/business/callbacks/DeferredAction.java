/*
 * run switches on kind and casts target and argument to the types that case expects; a kind paired
 * with the wrong target type throws ClassCastException. Kinds 1 and 2 apply a search only while
 * the text they carry still equals the live input field, so a run for outdated text does nothing.
 * Kind 0 posts the loaded category tree to the edit screen's main thread. Any kind outside 0 to 4
 * falls to the default, which treats the target as a PictureSelectorActivity and passes it the
 * string argument.
 */
package app.business.callbacks;

import android.app.Activity;
import android.view.View;

import app.callbacks2.UiTaskRunnable;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.search.SearchActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import java.util.ArrayList;

// Runnable shared by several callers; kind selects the action to run.
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final PictureSelectorActivity activity = (PictureSelectorActivity) this.target;
                final String newName = (String) this.argument;
                activity.stop(newName);
                return;
            }
            case 0: {
                final CategoryTreeLoader loader = (CategoryTreeLoader) this.target;
                final ArrayList tree = (ArrayList) this.argument;
                EditBusinessView view = loader.view;
                // With no view attached, the tree is dropped.
                if (view != null) {
                    Activity activity = (EditBusinessActivity) view;
                    // runOnUiThread moves the UiTaskRunnable, built with the activity, the tree
                    // and code 5, onto the main thread.
                    activity.runOnUiThread(new UiTaskRunnable(activity, tree, 5));
                }
                return;
            }
            case 1: {
                final AddBusinessActivity activity = (AddBusinessActivity) this.target;
                final String searchTerm = (String) this.argument;
                // Only apply the search if the text is still the current input
                if (searchTerm.equals(activity.etSearchCategory.getText().toString())) {
                    // searchTerm is stored and the tree replaces the flat list on screen before
                    // loadAllCategories is called.
                    activity.searchTerm = searchTerm;
                    activity.treeView.setVisibility(View.VISIBLE);
                    activity.rvCategories.setVisibility(View.GONE);
                    activity.presenter.loadAllCategories();
                }
                return;
            }
            case 2: {
                final SearchActivity activity = (SearchActivity) this.target;
                final String searchText = (String) this.argument;
                // Only apply the search if the text is still the current input
                if (searchText.equals(activity.etSearch.getText().toString())) {
                    activity.searchText = searchText;
                    // Only the fragment on the pager's current page receives the search.
                    activity.pagerAdapter.getFragmentAt(activity.pager.getCurrentItem()).search(activity.searchText);
                }
                return;
            }
            case 3: {
                final mg.m_2.b_2 listener = (mg.m_2.b_2) this.target;
                final mg.m_2 data = (mg.m_2) this.argument;
                mg.m_2.b_2 shared = mg.m_2.b_2.c;
                listener.b(data);
                return;
            }
            case 4: {
                final pg.p_2.a_2 holder = (pg.p_2.a_2) this.target;
                final ff.d_2 selection = (ff.d_2) this.argument;
                pg.p_2 owner = holder.b;
                int ignored = og.z_2.a;
                owner.O(selection);
                return;
            }
        }
    }
}
