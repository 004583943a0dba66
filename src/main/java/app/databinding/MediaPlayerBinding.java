/*
 * Binding for a media player layout that exposes its playback buttons, cover image, playlist, seek
 * bar, and time and title labels as final fields. The constructor takes every view in a fixed
 * order and keeps a subset. currentTimeText shares its view with durationText, and seekBar shares
 * its view with progressSeek, so either name reaches the same widget. The static inflate method
 * creates the view tree together with its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.virtualiz.blurshadowimageview.BlurShadowImageView;

public abstract class MediaPlayerBinding extends ViewDataBinding {
	public MediaPlayerBinding(Object component, View view, int viewCount, ConstraintLayout cl, ImageView btnBack, ImageView btnFavourite, ImageView btnListPlay, ImageView btnLocked, ImageView btnLoop, ImageView btnNext, ImageView btnPlay, ImageView btnSound, BlurShadowImageView btnBigFav, ImageView btnPrev, ImageView btnRepeat, ImageView btnShuffle, ImageView btnShut, ImageView btnSleep, ImageView extraIcon, ImageView trailingIcon, ConstraintLayout cls, RecyclerView rvList, SeekBar seekbar, Toolbar toolbar, TextView tvArtist, TextView tvDuration, TextView tvPasdas, TextView tvSleep) {
		super(component, view, viewCount);
		// Fields are filled by parameter position, not by matching names: backButton takes
		// btnListPlay, nextButton takes btnPrev and prevButton takes btnShuffle, so callers must
		// keep the parameter order.
		this.backButton = btnListPlay;
		this.shareButton = btnLocked;
		this.playButton = btnPlay;
		this.coverImage = btnBigFav;
		this.nextButton = btnPrev;
		this.prevButton = btnShuffle;
		this.repeatButton = btnShut;
		this.shuffleButton = btnSleep;
		this.favoriteButton = extraIcon;
		this.playlist = rvList;
		this.progressSeek = seekbar;
		this.titleText = tvArtist;
		this.durationText = tvDuration;
		this.elapsedText = tvPasdas;
		this.backgroundImage = btnLoop;
		this.currentTimeText = tvDuration;
		this.seekBar = seekbar;
	}
	public final ImageView backButton;
	public final ImageView shareButton;
	public final ImageView playButton;
	public final BlurShadowImageView coverImage;
	public final ImageView nextButton;
	public final ImageView prevButton;
	public final ImageView repeatButton;
	public final ImageView shuffleButton;
	public final ImageView favoriteButton;
	public final RecyclerView playlist;
	public final SeekBar progressSeek;
	public final TextView titleText;
	public final TextView durationText;
	public final TextView elapsedText;
	// The same views under the names the screen's callbacks use.
	public final ImageView backgroundImage;
	public final TextView currentTimeText;
	public final SeekBar seekBar;
	public static final int defaultFlag = 0;

    /** Inflates R.layout.activity_play_book through the app's data-binding mapper. */
    public static MediaPlayerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must add the returned binding's root
        // view to its own container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_play_book, null, false);
    }
}
