/*
 * One click handler shared by several list adapters, which picks its behaviour from kind and casts
 * owner and item to the types that kind expects. Adapter kinds come through the four-argument
 * constructor, while the banner constructor fixes kind at 5, so the default branch forwards to
 * BannerClickListener. A kind paired with the wrong owner or item type fails with
 * ClassCastException at click time, not at construction.
 */
package app.media.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import banner.BannerItem;
import banner.BannerClickListener;
import app.base.BaseActivity;
import com.mivero.domainv2.entities.enums.NotificationAction;
import app.dispatch2.NotificationCallbackListener;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.prime.CategoryEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.mivero.ui.common.adapter.DialogLabelAdapter;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.prime.adapter.CatPrimeAdapter;
import com.mivero.ui.prime.reader.adapter.ImageResourceAdapter;
import com.mivero.ui.profile.adapter.ProfilePictureAdapter;

public final class ItemClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object item;
	public final int position;

	public ItemClickListener(BannerClickListener owner, int position, BannerItem item) {
		kind = 5;
		this.owner = owner;
		this.item = item;
		this.position = position;
	}

	/**
	 * Kinds 0 to 4 are handled explicitly; any other value is treated as a banner click and owner
	 * must then be a BannerClickListener.
	 */
	public ItemClickListener(RecyclerView.Adapter owner, Object item, int position, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				DialogLabelAdapter labelAdapter = (DialogLabelAdapter) owner;
				LabelEntity label = (LabelEntity) item;

				// Flips the label's selected flag and redraws only that row through
				// notifyItemChanged.
				if (!label.getSelected()) {
					label.setSelected(true);
				} else {
					label.setSelected(false);
				}
				labelAdapter.notifyItemChanged(position);
				return;
			case 1:
				CheckinFeatureAdapter featureAdapter = (CheckinFeatureAdapter) owner;
				BusinessFeature feature = (BusinessFeature) item;

				// A vote of -1 counts as no vote: the tap sets 0 and reports a tap. Any other vote
				// is reset to -1 and reported as a score change carrying -1, so a feature at 0 or
				// 1 goes back to -1.
				if (feature.getMyVote() == -1) {
					feature.setMyVote(0);
					featureAdapter.tapListener.onFeatureTap(feature.getBusinessId(), feature.getFeatureId());
				} else {
					feature.setMyVote(-1);
					featureAdapter.scoreListener.onScoreChange(feature.getBusinessId(), feature.getFeatureId(), feature.getMyVote());
				}
				featureAdapter.notifyItemChanged(position);
				return;
			case 2:
				// Categories are always queried as EntityType.PRIME, while case 3 passes the
				// resource's own entity type and id.
				CatPrimeAdapter primeAdapter = (CatPrimeAdapter) owner;
				CategoryEntity category = (CategoryEntity) item;

				primeAdapter.listener.onEntityQueried(EntityType.PRIME, category.getId(), position);
				return;
			case 3:
				ImageResourceAdapter resourceAdapter = (ImageResourceAdapter) owner;
				ContainedEntity resource = (ContainedEntity) item;

				resourceAdapter.listener.onEntityQueried(resource.getEntityType(), resource.getEntityId(), position);
				return;
			case 4:
				ProfilePictureAdapter pictureAdapter = (ProfilePictureAdapter) owner;
				CheckinEntity checkin = (CheckinEntity) item;
				// The tapped picture's check-in id goes with the position, so the screen can open
				// the list at it.
				pictureAdapter.clickListener.onPictureClick(NotificationAction.CLICK, position, checkin.getId());
				return;
			default:
				BannerClickListener this_apply = (BannerClickListener) owner;
				BannerItem banner = (BannerItem) item;

				this_apply.onBannerClick(position, banner);
		}
	}
}
