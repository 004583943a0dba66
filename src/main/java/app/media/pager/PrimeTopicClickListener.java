/*
 * Click handler that switches on kind: 0 starts a MediaPagerAdapter page's video, and any other
 * kind treats owner as a PrimeTopicAdapter and queries the tapped item as EntityType.PRIME.
 */
package app.media.pager;

import android.view.View;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.prime.adapter.PrimeTopicAdapter;

public final class PrimeTopicClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final int position;

	public PrimeTopicClickListener(Object owner, int position, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				MediaPagerAdapter adapter = (MediaPagerAdapter) owner;
				int finalPosition = position;
				// The tapped icon sits in its own page's play layout; the adapter's field holds the
				// last page built.
				((View) view.getParent()).setVisibility(View.GONE);
				// playWhenReady is set before resumeVideo, so the video plays even when the
				// adapter lacks autoPlay or the page is not the selected one.
				adapter.players[finalPosition].setPlayWhenReady(true);
				adapter.resumeVideo(finalPosition);
				return;
			default:
				PrimeTopicAdapter this_apply = (PrimeTopicAdapter) owner;
				int position = this.position;
				this_apply.listener.onEntityQueried(EntityType.PRIME, this_apply.items.get(position).getId(), position);
		}
	}
}
