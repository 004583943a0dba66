/*
 * Shows each business in an admin list as a row with its name and two actions. Tapping the name
 * opens the business's detail page, while approve and delete each send the business's tag through
 * an async API call. When either call reports back, that entity is removed from the shared list
 * the adapter was built with, and the RecyclerView is told about the removal. The fragment appends
 * later pages to this same list through getBusinessEntities.
 */
package com.mivero.ui.admin.added_business;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AddedBusinessDeleter;
import com.mivero.controller.api.admin.AddedBusinessVerifier;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.ui.NavigateImp;

import java.util.ArrayList;

public class AdminAddedBusinessAdopter extends RecyclerView.Adapter<AdminAddedBusinessAdopter.ViewHolder> {

    /**
     * Held by reference, not copied, so additions made by the fragment through getBusinessEntities
     * and removals made here act on one list.
     */
    private final ArrayList<BusinessEntity> businessEntities;
    private final Activity activity;
    private boolean first;


    AdminAddedBusinessAdopter(ArrayList<BusinessEntity> editedBusinesses, Activity context) {
        this.businessEntities = editedBusinesses;
        this.activity = context;
    }

    /**
     * Exposes the live backing list; callers that change it must call a notify method afterwards
     * so the RecyclerView stays consistent with it.
     */
    public ArrayList<BusinessEntity> getBusinessEntities() {
        return businessEntities;
    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public View approve, delete;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
            approve = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return businessEntities.size();
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.admin_added_business, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // All binding, including the click listeners, happens in one helper. Listeners are
        // replaced on each bind, so a recycled holder does not keep a previous row's business.
        setUpNameTextview(holder, businessEntities.get(position), position);

    }


    private void setUpNameTextview(final ViewHolder view,
                                   final BusinessEntity business,
                                   final int position) {

        view.nameTextView.setText(business.getName());

        view.nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigateImp navigateImp = new NavigateImp();
                // The business tag identifies the page to open; the third argument is passed as
                // null.
                navigateImp.toDetailPage(activity, business.getTag(), null);
            }
        });
        view.approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The verifier receives the tag via execute and calls back with a result string,
                // which is logged and shown as a toast.
                new AddedBusinessVerifier(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        Log.d("tag12", s);
                        Toast.makeText(activity, "" + s, Toast.LENGTH_SHORT).show();
                        // Removal is by object, not index, so it finds the entity even if earlier
                        // rows were removed after this row was bound.
                        businessEntities.remove(business);
                        notifyItemRemoved(position);
                        // Rebinds the remaining rows so each gets listeners with its new position;
                        // e.g. after removing position 2 of 5 items, rows 0 to 3 are refreshed.
                        notifyItemRangeChanged(0, businessEntities.size());
                    }
                }).execute(business.getTag());
            }
        });
        view.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as approve, but through the deleter; on callback the row is removed
                // and the list refreshed in the same way.
                new AddedBusinessDeleter(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        Log.d("tag12", s);
                        Toast.makeText(activity, "" + s, Toast.LENGTH_SHORT).show();
                        businessEntities.remove(business);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(0, businessEntities.size());
                    }
                }).execute(business.getTag());
            }
        });
    }


}
