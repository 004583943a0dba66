/*
 * Fragment that lists the current user's chat conversations. open() adds it over the activity's
 * content. onResume() calls refresh(), which fetches the inbox with InBoxGetter when a network is
 * available and passes the result to initAdapter(). initAdapter() builds a new DialogsListAdapter
 * each time, sorts it by last message date and attaches it to the DialogsList. Tapping a row opens
 * MessagesActivity for the dialog's first user. Long-pressing a row asks for confirmation, clears
 * that conversation through DialogClearer and then refreshes. The view fields set in onCreateView
 * must exist before refresh() runs, and the fragment lifecycle puts onCreateView before onResume.
 */
package com.mivero.ui.notification.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.message.DialogClearer;
import com.mivero.controller.api.message.InBoxGetter;
import com.mivero.controller.chatkit.dialogs.DialogsList;
import com.mivero.controller.chatkit.dialogs.DialogsListAdapter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.notification.chat.data.model.Dialog;
import com.mivero.ui.notification.chat.holders.dialogs.CustomDialogViewHolder;

import java.util.ArrayList;

public class DialogsFragment extends DemoDialogsFragment {
    private DialogsList dialogsList;
    private MiveRoManager miveRoManager;
    private ProgressBar progressBar;
    private View emptyTextView;

    /** Shows the inbox over the calling screen; back returns to that screen. */
    public static void open(Context context) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DialogsFragment()).addToBackStack(null).commit();
    }


    /**
     * The manager is fetched here, before onResume, so that refresh() can read getMyUserId() from
     * it.
     */
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.miveRoManager = MiveRoManager.getInstance(getContext());
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View customView = inflater.inflate(R.layout.fragment_dialogs, container, false);
        this.dialogsList = (DialogsList) customView.findViewById(R.id.dialogsList);
        progressBar = (ProgressBar) customView.findViewById(R.id.progressBar_add_photo_dialog);
        emptyTextView = customView.findViewById(R.id.emptyNote_app_bar_recycler);

        return customView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Without a network nothing happens: the progress bar keeps its state and the list keeps its
     * previous adapter. With a network, the bar shows until InBoxGetter calls back.
     */
    public void refresh() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            progressBar.setVisibility(View.VISIBLE);
            new InBoxGetter(new OnPostExecute<ArrayList<Dialog>>() {
                @Override
                public void onPostExecute(ArrayList<Dialog> dialogs) {
                    // An empty result still goes through initAdapter, so the list is replaced with
                    // an empty adapter.
                    if (dialogs.isEmpty())
                        emptyTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    initAdapter(dialogs);
                }
            }, getActivity()).execute(miveRoManager.getMyUserId());
        }
    }


    @Override
    public void onDialogClick(Dialog dialog) {
        // The peer's id is the first entry of getUsers(), and MessagesActivity reads it back under
        // USER_ID.
        startActivity(new Intent(getActivity(), MessagesActivity.class).putExtra(MessagesActivity.USER_ID,
                dialog.getUsers().get(0).getId()));
    }

    private void initAdapter(ArrayList<Dialog> dialogs) {
        // A new adapter replaces the old one on every refresh, so both click listeners are set
        // again each time. dialogsAdapter and imageLoader are inherited from DemoDialogsFragment.
        this.dialogsAdapter = new DialogsListAdapter<>(R.layout.item_custom_dialog_view_holder, CustomDialogViewHolder.class, this.imageLoader, getActivity());
        this.dialogsAdapter.setItems(dialogs);
        this.dialogsAdapter.setOnDialogClickListener(DialogsFragment.this);
        this.dialogsAdapter.setOnDialogLongClickListener(new DialogsListAdapter.OnDialogLongClickListener<Dialog>() {
            @Override
            public void onDialogLongClick(final Dialog longClickedDialog) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setPositiveButton(
                        getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Confirming clears the conversation with the dialog's first user.
                                // When the call returns, refresh() reloads the inbox whatever the
                                // reply was.
                                new DialogClearer(new OnPostExecute<String>() {
                                    @Override
                                    public void onPostExecute(String s) {
                                        refresh();
                                    }
                                }, getContext()).execute(longClickedDialog.getUsers().get(0).getId());
                            }
                        });
                builder.setNegativeButton(
                        getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.setMessage("حذف گفتگو؟");
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        // Sorting happens before setAdapter, so the list first draws in last-message order.
        this.dialogsAdapter.sortByLastMessageDate();
        this.dialogsList.setAdapter(this.dialogsAdapter);
    }

}
