/*
 * Binds admin claim entries to rows showing the business name, phone number and time, each with
 * call and delete buttons. Tapping the name opens the detail page for the entry's tag through
 * NavigateImp. The call button opens the dialer with the number. The delete button sends the
 * entry's tag and the "id" from the default shared preferences through ClaimApprover and shows the
 * returned string in a toast. The backing list is handed out through getClaimEntities so the
 * owning fragment can append pages to it.
 */
package com.mivero.ui.admin.claim;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.ClaimApprover;
import com.mivero.data.data_structures.AdminClaimEntity;
import com.mivero.ui.NavigateImp;

import java.util.ArrayList;

public class AdminClaimAdopter extends RecyclerView.Adapter<AdminClaimAdopter.ViewHolder> {

    /**
     * The list passed in is stored as is, so the caller and this adapter share one list object;
     * appends through getClaimEntities change what is shown after a notify.
     */
    private final ArrayList<AdminClaimEntity> claimEntities;
    private final Activity activity;

    AdminClaimAdopter(ArrayList<AdminClaimEntity> editedBusinesses, Activity context) {
        claimEntities = editedBusinesses;
        activity = context;
    }

    /**
     * Returns the live backing list; callers that add to it must call a notify method afterwards.
     */
    public ArrayList<AdminClaimEntity> getClaimEntities() {
        return claimEntities;
    }

    @Override
    public int getItemCount() {
        return claimEntities.size();
    }

    private void setUpDeleteButton(ViewHolder holder) {
        holder.deleteFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setPositiveButton("هوم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.setNegativeButton("این دفعه نه", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.setMessage("حذفش کنم و بکوبم دهنش؟");
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public AdminClaimAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = activity.getLayoutInflater().inflate(R.layout.admin_claim_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Listeners are set on every bind and capture the entity at this position, so a recycled
        // holder always acts on the row it currently shows.
        final AdminClaimEntity claimEntity = claimEntities.get(position);
        final NavigateImp navigateImp = new NavigateImp();
        setUpMobileNameTextView(holder, claimEntity, navigateImp);
        setUpNameTextView(holder, navigateImp, claimEntity);
        holder.deleteFromList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClaimApprover unconfirmedBusinessRemover = new ClaimApprover(activity, new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String ok) {
                        Log.d("tag12", "" + ok);
                        Toast.makeText(activity, "" + ok, Toast.LENGTH_SHORT).show();
                    }
                });
                // Sends the entry's tag and the stored "id", falling back to "" when no id is
                // saved.
                unconfirmedBusinessRemover.execute(claimEntity.getTag(), PreferenceManager.getDefaultSharedPreferences(activity).getString("id", ""));
            }
        });
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + claimEntity.getNumber()));
                activity.startActivity(intent);
            }
        });
        holder.time.setText(claimEntity.getTime());

    }

    private void setUpNameTextView(final ViewHolder holder, final NavigateImp navigateImp, final AdminClaimEntity claimEntity) {
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's tag identifies which detail page to open.
                navigateImp.toDetailPage(activity, claimEntity.getTag());
            }
        });
        String fullName;
        String businessName = claimEntity.getName();
        fullName = businessName;
        holder.name.setText(fullName);
    }

    private void setUpMobileNameTextView(ViewHolder holder, AdminClaimEntity claimEntity,
                                         NavigateImp navigateImp) {
        holder.mobile.setText(claimEntity.getNumber());
    }

    /**
     * Builds an HTML font tag, for example text "a" with color "#f00" gives <font
     * color=#f00>a</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View deleteFromList;
        public final TextView name;
        public View callButton;
        public TextView mobile;
        public TextView time;


        public ViewHolder(View itemView) {
            super(itemView);
            deleteFromList = itemView.findViewById(R.id.deleteButton);
            callButton = itemView.findViewById(R.id.callButton);
            name = (TextView) itemView.findViewById(R.id.nameTextView);
            mobile = (TextView) itemView.findViewById(R.id.mobileTextView);
            time = (TextView) itemView.findViewById(R.id.time);

        }

    }
}
