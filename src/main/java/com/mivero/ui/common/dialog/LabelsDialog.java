/*
 * Lets the user pick labels for one check-in, business, journey, prime or immigration entity and
 * sends the choice to the repository for that type. onCreateView reads the entity id, type and
 * already assigned label ids from the arguments, marks those among the default labels as selected,
 * and shows them. Submitting puts the button into its loading state and fires one request chosen
 * by entity type. Of the view callbacks, only onRequestFinish acts: it shows a success toast,
 * passes the adapter's selected ids to the listener, and closes. The presenter must be set before
 * the view is created.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.adapter.DialogLabelAdapter;
import com.mivero.views.LoadingTextButton;

import java.util.ArrayList;

import app.account2.LabelCreateCallback;
import app.account2.LabelAssignCallback;
import app.account2.LabelDeleteCallback;
import app.account2.LabelUpdateCallback;
import app.account2.LabelRemoveCallback;
import app.account2.LabelsDialogViewModel;
import app.account2.LabelsView;

import util.Toasts;

import com.mivero.ui.ImprovedDialogFragment;

public class LabelsDialog extends ImprovedDialogFragment
        implements LabelsView
{
    /**
     * Needs to be assigned before onCreateView, which uses it without a null check.
     */
    public LabelsDialogViewModel presenter;

    public interface LabelsSelectedListener {
        void onLabelsSelected(ArrayList<Integer> labels);
    }
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;
    public DialogLabelAdapter labelAdapter = new DialogLabelAdapter();
    /**
     * Ids passed in under "labels"; when null, every default label ends up unselected.
     */
    public ArrayList<Integer> selectedLabels;
    public EntityType entityType;
    public String entityId;
    public LabelsSelectedListener listener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.labels_dialog, container, false);
        ButterKnife.bind(this, view);
        presenter.view = this;
        // getArguments has to be non-null here; the keys read are "id", "entity-type" and
        // "labels".
        entityId = getArguments().getString("id");
        entityType = (EntityType) getArguments().getSerializable("entity-type");
        selectedLabels = getArguments().getIntegerArrayList("labels");
        rvList.setAdapter(labelAdapter);
        ArrayList<LabelEntity> defaultLabels = presenter.labelRepository.getDefaultLabels();
        // mark the labels the entity already carries
        for (LabelEntity label : defaultLabels) {
            boolean selected = false;
            if (selectedLabels != null) {
                for (Integer labelId : selectedLabels) {
                    // Compares the int id with the unboxed value, so equal ids match even when the
                    // Integer objects differ.
                    if (label.getId() == labelId.intValue()) {
                        selected = true;
                        break;
                    }
                }
            }
            // Set on every default label, so a label missing from selectedLabels is explicitly
            // marked unselected rather than keeping an earlier flag.
            label.setSelected(selected);
        }
        if (defaultLabels.size() != 0) {
            // Appends after the current rows and notifies only that range; an empty adapter given
            // 5 defaults reports an insert at positions 0 to 4.
            int start = labelAdapter.labels.size();
            labelAdapter.labels.addAll(defaultLabels);
            labelAdapter.notifyItemRangeInserted(start, defaultLabels.size());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Ignores taps while a request is in flight, so a second tap can't send the labels twice.
        if(btnSubmit.loading)return;
        btnSubmit.setLoading(true);
        // The ids are read from the adapter at tap time, and the same adapter is asked again in
        // onRequestFinish.
        ArrayList<Integer> labels = labelAdapter.getSelectedIds();
        switch (entityType) {
            case CHECK_IN:
                presenter.checkinRepository.addLabelToCheckin(entityId, labels, new LabelAssignCallback(presenter));
                break;
            case BUSINESS:
                presenter.businessRepository.addLabelToBusiness(entityId, labels, new LabelCreateCallback(presenter));
                break;
            case JOURNEY:
                presenter.journeyRepository.addLabelToJourney(entityId, labels, new LabelDeleteCallback(presenter));
                break;
            case PRIME:
                presenter.primeRepository.addLabelToPrime(entityId, labels, new LabelRemoveCallback(presenter));
                break;
            case IMMIGRATION:
                presenter.primeRepository.addLabelToMigration(entityId, labels, new LabelUpdateCallback(presenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse o) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse errorResponse) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {
        Toasts.showToast(getActivity(),R.string.success_do);
        // The listener is optional; without one the dialog only toasts and closes.
        if (listener != null) listener.onLabelsSelected(labelAdapter.getSelectedIds());
        dismiss();

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }
}
