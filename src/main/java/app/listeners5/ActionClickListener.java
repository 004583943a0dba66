/*
 * Routes a click to one of many screen actions chosen by actionId, casting target to the host type
 * that id expects. onClick switches on actionId: ids 0 through 28 each expect one host type, and
 * any other id falls to the wallet branch. Each branch reads fields of its host and calls into
 * that host's presenter, repository, binding or fragment manager. The listener keeps no state
 * beyond its two final fields. If actionId and the real class of target do not match, the cast
 * throws a ClassCastException.
 */
package app.listeners5;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.widget.d1_2;
import androidx.emoji2.text.j_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.admin.contract.ManualAccessResetCallback;
import app.auth.ForgotPasswordPresenter;
import app.auth.PreTokenCallback;
import app.base.BasePersianActivity;
import app.booklet.BookletFragment;
import app.callbacks.EntityQueryCallback;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;
import util.Toasts;
import app.dispatch2.IndexedAction;
import app.feed.CheckinFeedAdapter;
import app.feed.VideoPlayerListener;
import app.forgotpass.PasswordSetFragment;
import app.forgotpass.ResetCodeFragment;
import app.journey3.JourneyFragment;
import app.media2.ImageUtils;
import app.model.types.Gender;
import app.prime.migration.SingleMigrationPresenter;
import app.tour.AllToursAdapter;
import app.tour.detail.TourDetailBinder;
import app.ui.clicks.YesNoSheetDialog;
import app.wallet.dialogs.AmountInputFragment;
import app.torderio.WalletUpdateListener;
import storage.GenderDialog;
import ui.signupcode.AuthView;
import ui.signupcode.SignUpCodeFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;

import com.mivero.R;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.common.dialog.PrimeRateDialog;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.prime.BuyPrimeActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.PhotoPreviewActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.ui.wallet.WalletActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. It is fixed at construction, so one instance always runs the same
     * action.
     */
    public final int actionId;
    /**
     * Host the branch casts and acts on. Its required type depends on actionId: for example, id 2
     * needs a BasePersianActivity and any id above 28 needs a WalletActivity.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                AdminPrimeActiveActivity primeActiveActivity = (AdminPrimeActiveActivity) target;
                // Activation goes ahead only when errorText holds text, and that same errorText is
                // sent to the repository as the phone number.
                if (!primeActiveActivity.errorText.equals("")) {
                    // Shows a loading state on the button while the manual-access request runs.
                    // ManualAccessResetCallback gets the presenter to handle the reply.
                    primeActiveActivity.binding.activateButton.setLoading(true);
                    // The plan id is taken from the plans entry at the spinner's selected index,
                    // so plans and the spinner items must stay in the same order.
                    primeActiveActivity.presenter.primeRepository.setUserAccessManualByPhoneNumber(
                            primeActiveActivity.errorText,
                            true,
                            primeActiveActivity.plans.get(primeActiveActivity.binding.planSpinner.getSelectedItemPosition()).getId(),
                            new ManualAccessResetCallback(primeActiveActivity.presenter));
                } else {
                    // Without a searched number, focus moves to the phone input and an error is
                    // shown there; no request is made.
                    primeActiveActivity.binding.phoneInput.requestFocus();
                    primeActiveActivity.binding.phoneInput.setError("ابتدا موبایل را جستجو کنید.");
                }
                break;
            case 1:
                EditCheckinActivity editCheckinActivity = (EditCheckinActivity) target;
                // Caps replies at 10 items: with 9 in the adapter a new pick is allowed, and with
                // 10 a toast is shown instead.
                if (editCheckinActivity.replyAdapter.getItemCount() < 10) {
                    // Asks for camera and media permission, passing two callbacks built on the
                    // presenter with index 4.
                    editCheckinActivity.presenter.mediaRepository.requestCameraAndMediaPermission(
                            new j_2(editCheckinActivity.presenter, 4),
                            new IndexedAction(editCheckinActivity.presenter, 4));
                } else {
                    Toasts.showToast(editCheckinActivity, editCheckinActivity.getString(R.string.error_more_than_10));
                }
                break;
            case 2:
                BasePersianActivity persianActivity = (BasePersianActivity) target;
                // Delegates to the activity's own back handling.
                persianActivity.onBackPressed();
                break;
            case 3:
                YesNoSheetDialog yesNoDialog = (YesNoSheetDialog) target;
                // The confirm callback runs before the sheet is dismissed.
                yesNoDialog.listener.onConfirm();
                yesNoDialog.dismissBottomSheet();
                break;
            case 4:
                ExplorerFragment explorerFragment = (ExplorerFragment) target;
                ((MainActivity) explorerFragment.getActivity()).openDrawer();
                break;
            case 5:
                ResetCodeFragment resetCodeFragment = (ResetCodeFragment) target;
                // Clears the typed PIN before a new code is requested.
                resetCodeFragment.binding.pinView.setText("");
                String activationCode = resetCodeFragment.activity.verificationCode;
                // A null verificationCode skips the block entirely. Inside it, both a null
                // authType and an IllegalArgumentException leave through the label without
                // requesting a code.
                if (activationCode != null) activationLoop:{
                    try {
                        ForgotPasswordPresenter presenter = resetCodeFragment.presenter;
                        AuthType authType = resetCodeFragment.activity.authType;

                        // Throws NullPointerException if the fragment has no presenter; this is
                        // not caught here.
                        Objects.requireNonNull(presenter);
                        if (authType == null)
                            break activationLoop;

                        // Resets registered and starts the SMS listener before the request goes
                        // out.
                        presenter.registered = false;
                        presenter.startSmsListener();
                        // getAuthOptions gets the verification code and auth type.
                        // PreTokenCallback gets the presenter and its view to handle the reply.
                        presenter.noAuthRepository.getAuthOptions(activationCode, authType, new PreTokenCallback(presenter, presenter.view));
                        break;
                    } catch (IllegalArgumentException e) {
                        break activationLoop;
                    }
                }
                break;
            case 6:
                PasswordSetFragment passwordSetFragment = (PasswordSetFragment) target;
                passwordSetFragment.activity.hideCurrentKeyboard();
                break;
            case 7:
                CheckinFeedAdapter.CheckinViewHolder vh = (CheckinFeedAdapter.CheckinViewHolder) target;

                // Marks the adapter paused and stops this holder's playback before this item's
                // video is set up.
                vh.adapter.isPaused = true;
                vh.stopPlayback();

                // Plays the first media of the checkin at this holder's layout position; an empty
                // media list throws here.
                MinimalMediaEntity media = vh.adapter.checkins.get(vh.getLayoutPosition())
                        .getMedias().get(0);
                vh.binding.coverImage.setVisibility(View.GONE);
                SimpleExoPlayer activePlayer;
                // Reuses the holder's player when the adapter already stores a player for this
                // position. Otherwise a player is prepared below.
                if (vh.adapter.playersByPosition.get(vh.getLayoutPosition()) != null &&
                        (activePlayer = vh.player) != null) {
                    vh.binding.playerView.setPlayer(activePlayer);
                } else {
                    // A player is built only when the holder has none. It is then registered in
                    // both position maps so later clicks and the stop logic can find it.
                    if (vh.player == null) {
                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
                        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory);
                        vh.player = ExoPlayerFactory.newSimpleInstance(vh.adapter.context, new DefaultRenderersFactory(vh.adapter.context), trackSelector, new com.google.android.exoplayer2.DefaultLoadControl());
                        vh.adapter.playersByPosition.put(vh.getLayoutPosition(), vh.player);
                        vh.adapter.holdersByPosition.put(vh.getLayoutPosition(), vh);
                    }
                    // Loops the video and plays it at full volume.
                    vh.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                    vh.binding.playerView.setPlayer(vh.player);
                    vh.player.setVolume(1f);

                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(vh.adapter.context,
                            Util.getUserAgent(vh.adapter.context, "SampleApp"));
                    DefaultLoadErrorHandlingPolicy extractorsFactory = new DefaultLoadErrorHandlingPolicy();

                    Uri videoUri = Uri.parse(ImageUtils.getVideoUrl(media.getMediaName()));
                    com.google.android.exoplayer2.source.ExtractorMediaSource videoSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri,
                            dataSourceFactory,
                            new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory(),
                            extractorsFactory,
                            null, 1048576, null);

                    // Passing true for both flags makes prepare start the source from the
                    // beginning with a reset state.
                    vh.player.prepare(videoSource, true, true);

                    if (vh.adapter.isPaused) {
                        vh.player.setPlayWhenReady(true);
                    }

                    activePlayer = vh.player;
                    // A new listener with the holder, media and source is added each time this
                    // path prepares the player.
                    VideoPlayerListener videoPlayerListener = new VideoPlayerListener(vh, media, videoSource);
                    activePlayer.addListener(videoPlayerListener);
                }
                vh.binding.playerView.setVisibility(View.VISIBLE);
                vh.binding.coverImage.setVisibility(View.GONE);
                vh.binding.playIcon.setVisibility(View.GONE);
                // Switching rule: if another position is recorded as playing and has a player,
                // stopPlayback runs before this one starts. For example, with playingPosition 3, a
                // click at 5 triggers stopPlayback and a click at 3 does not.
                int nextPosition = vh.getLayoutPosition();
                if (vh.adapter.playingPosition > -1
                        && vh.adapter.playingPosition != nextPosition) {
                    if (vh.adapter.playersByPosition.get(vh.adapter.playingPosition) != null) {
                        vh.stopPlayback();
                    }
                }
                // Starts the player stored for this position, if the map has one.
                if (vh.adapter.playersByPosition.get(nextPosition) != null) {
                    vh.adapter.playersByPosition.get(nextPosition).setPlayWhenReady(true);
                    if (vh.player != null)
                        vh.player.getPlaybackState();
                }
                // Records this position so the next click on a different item can detect the
                // switch.
                vh.adapter.playingPosition = nextPosition;
                break;
            case 8:
                EntityQueryCallback entityCallback = (EntityQueryCallback) target;
                // Queries the immigration home app page using a fixed page id and 0 as the third
                // argument.
                entityCallback.onEntityQueried(EntityType.APP_PAGE, "page_immigration_home", 0);
                break;
            case 9:
                JourneyFragment journeyFragment = (JourneyFragment) target;
                // One button does two jobs: it sends a comment while the comment panel is visible,
                // and it opens the share sheet otherwise.
                if (journeyFragment.binding.commentPanel.getVisibility() == View.VISIBLE) {
                    // Empty input does nothing. After a send, a story action is posted, the input
                    // is cleared and the panel is hidden.
                    if (journeyFragment.binding.commentBar.commentInput.length() > 0) {
                        journeyFragment.presenter.sendComment(journeyFragment.journey.getId(),
                                journeyFragment.journey.getOwner().getId(),
                                journeyFragment.binding.commentBar.commentInput.getText().toString(),
                                false);
                        journeyFragment.postStoryAction(14);
                        journeyFragment.binding.commentBar.commentInput.setText("");
                        journeyFragment.binding.commentPanel.hide();
                    }
                } else {
                    journeyFragment.postUiUpdate(5);
                    final ShareSheetFragment shareDialog = new ShareSheetFragment();
                    Bundle shareBundle = new Bundle();
                    // Arguments for the share sheet: the journey id, the JOURNEY type name, and a
                    // photo media built from the journey cover.
                    shareBundle.putString("id", journeyFragment.journey.getId());
                    shareBundle.putString("entity-type", EntityType.JOURNEY.name());
                    MinimalMediaEntity shareMedia = new MinimalMediaEntity();
                    shareMedia.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
                    shareMedia.setMediaName(journeyFragment.journey.getCover());
                    shareBundle.putParcelable("media", shareMedia);
                    shareDialog.setArguments(shareBundle);
                    shareDialog.show(journeyFragment.activity.getSupportFragmentManager(), shareDialog.getTag());
                    // The dismiss listener is set after show() and delegates to the journey
                    // fragment with code 13.
                    shareDialog.dismissListener = new DelegatingListener(journeyFragment, 13);
                }
                break;
            case 10:
                LoginWithGoogleActivity loginActivity = (LoginWithGoogleActivity) target;
                loginActivity.onLoginClick(v);
                break;
            case 11:
                SingleMigrationActivity migrationActivity = (SingleMigrationActivity) target;
                SingleMigrationPresenter migrationPresenter = migrationActivity.presenter;
                PrimeEntity prime = migrationActivity.currentPrime;
                // Stores the current prime as a clipboard entry holding its id, type PRIME, title
                // and the whole entity as Gson JSON, then shows success through the presenter's
                // view. A null currentPrime throws here.
                migrationPresenter.clipboardRepository.addClipboard(
                        new ClipboardEntity(prime.getId(), EntityType.PRIME, prime.getTitle(), new Gson().toJson(prime)));
                ((SingleMigrationActivity) migrationPresenter.view).showSuccessMessage();
                break;
            case 12:
                BuyPrimeActivity buyPrimeActivity = (BuyPrimeActivity) target;
                buyPrimeActivity.onPayClick();
                break;
            case 13:
                OnlyBookPrimeActivity onlyBookActivity = (OnlyBookPrimeActivity) target;
                onlyBookActivity.navigator.openPrime(onlyBookActivity, onlyBookActivity.prime, "", true);
                break;
            case 14:
                PlayBookActivity playBookActivity = (PlayBookActivity) target;
                // Rating dialog for this book, with isPrime always set to true.
                PrimeRateDialog rateDialog = new PrimeRateDialog();
                Bundle rateBundle = new Bundle();
                rateBundle.putString("id", playBookActivity.primeId);
                rateBundle.putBoolean("isPrime", true);
                rateDialog.setArguments(rateBundle);
                FragmentManager fragmentManager = playBookActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Any fragment already tagged "dialog" is removed in the same transaction, so the
                // new rating dialog replaces it rather than stacking. addToBackStack lets Back
                // undo the show.
                Fragment previousDialog = playBookActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (previousDialog != null) {
                    transaction.remove(previousDialog);
                }
                transaction.addToBackStack(null);
                rateDialog.show(transaction, "dialog");
                break;
            case 15:
                BookletFragment bookletFragment = (BookletFragment) target;
                bookletFragment.getBinding().firstPanel.callOnClick();
                break;
            case 16:
                BookReaderActivity readerActivity = (BookReaderActivity) target;
                PrimeRateDialog readerRateDialog = new PrimeRateDialog();
                Bundle readerBundle = new Bundle();
                // Same flow as the play-book rating dialog, except that isPrime comes from the
                // activity's flag.
                readerBundle.putString("id", readerActivity.bookId);
                readerBundle.putBoolean("isPrime", readerActivity.isPrime);
                readerRateDialog.setArguments(readerBundle);
                FragmentManager readerFragmentManager = readerActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction readerTransaction = readerFragmentManager.beginTransaction();
                Fragment previousReaderDialog = readerActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (previousReaderDialog != null) {
                    readerTransaction.remove(previousReaderDialog);
                }
                readerTransaction.addToBackStack(null);
                readerRateDialog.show(readerTransaction, "dialog");
                break;
            case 17:
                final EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                // Opens the gender picker only when none is stored or the stored one is not
                // visible, so repeated taps do not stack dialogs. The new dialog is kept in
                // session.
                if (editProfileActivity.session == null || !editProfileActivity.session.isVisible()) {
                    GenderDialog genderDialog = new GenderDialog();
                    editProfileActivity.session = genderDialog;
                    // The choice is reported back through MultiCallback with code 19.
                    genderDialog.listener = new MultiCallback(editProfileActivity, 19);
                    genderDialog.show(editProfileActivity.getSupportFragmentManager(), editProfileActivity.session.getTag());
                }
                break;
            case 18:
                ProfileActivity profileActivity = (ProfileActivity) target;
                profileActivity.startCheckin();
                break;
            case 19:
                GenderDialog genderPicker = (GenderDialog) target;
                // This button reports RATHER_NOT_SAY to the listener, then closes the sheet.
                genderPicker.listener.onGenderSelected(Gender.RATHER_NOT_SAY);
                genderPicker.dismissBottomSheet();
                break;
            case 20:
                SettingActivity settingActivity = (SettingActivity) target;
                // The setting is saved before the preview, so a failure while playing or vibrating
                // does not undo it.
                settingActivity.setting.setNotifSound(NotifMode.SOUND);
                settingActivity.presenter.updateSetting(settingActivity.setting);
                try {
                    // Previews the default notification sound and vibrates for 1000 ms. Any
                    // exception, such as from a null ringtone or vibrator, is printed and
                    // swallowed.
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(settingActivity.getApplicationContext(), notification);
                    r.play();
                    Vibrator vibrator = (Vibrator) settingActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 21:
                final AuthView authView = (AuthView) target;
                authView.activity.hideCurrentKeyboard();
                break;
            case 22:
                SignUpCodeFragment signUpCodeFragment = (SignUpCodeFragment) target;
                signUpCodeFragment.submitActivation();
                break;
            case 23:
                AllToursActivity allToursActivity = (AllToursActivity) target;
                // Clears the search text.
                allToursActivity.binding.searchInput.setText("");
                break;
            case 24:
                final TourDetailBinder tourBinder = (TourDetailBinder) target;
                // Posts work to the scroll view's queue, then selects the second tab (index 1).
                // requireNonNull throws if the tab layout has fewer than two tabs.
                tourBinder.contentBinding.scrollView.post(new d1_2(tourBinder, 14));
                TabLayout.Tab tab = tourBinder.binding.tabLayout.getTabAt(1);
                Objects.requireNonNull(tab);
                tab.select();
                break;
            case 25:
                final PhotoPreviewActivity previewActivity = (PhotoPreviewActivity) target;
                // Advances the slider by one with animation. The adapter selection and thumbnail
                // list then follow the slider's new position, mapped by wrapIndex with the photo
                // count.
                previewActivity.binding.photoSlider.setCurrentPosition(previewActivity.binding.photoSlider.getCurrentPosition() + 1, true);
                previewActivity.adapter.setSelectedPosition(
                        previewActivity.wrapIndex(previewActivity.photos.size(), previewActivity.binding.photoSlider.getCurrentPosition())
                );
                previewActivity.binding.thumbnailList.scrollToPosition(
                        previewActivity.wrapIndex(previewActivity.photos.size(), previewActivity.binding.photoSlider.getCurrentPosition())
                );
                break;
            case 26:
                final TourNewActivity tourActivity = (TourNewActivity) target;
                Intent sendIntent;
                // Share text comes from the first non-null of tourNewEntity, foreignTourEntity and
                // foreignIndependentEntity, via its url info's share URL. If all three are null,
                // tourEntity supplies the URL directly and must itself be non-null.
                if (tourActivity.tourNewEntity != null) {
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, tourActivity.tourNewEntity.getNamePersian());
                    // requireNonNull throws when the entity has no url info.
                    String url = Objects.requireNonNull(tourActivity.tourNewEntity.getTourUrlInfo()).getShareUrl();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                } else if (tourActivity.foreignTourEntity != null) {
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, tourActivity.foreignTourEntity.getNamePersian());
                    String url = Objects.requireNonNull(tourActivity.foreignTourEntity.getTourUrlInfo()).getShareUrl();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                } else if (tourActivity.foreignIndependentEntity != null) {
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, tourActivity.foreignIndependentEntity.getNamePersian());
                    String url = Objects.requireNonNull(tourActivity.foreignIndependentEntity.getTourUrlInfo()).getShareUrl();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                } else {
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, tourActivity.tourEntity.getNamePersian());
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tourActivity.tourEntity.getShareUrl());
                }

                // Wraps the share intent in a chooser so the user picks the target app.
                tourActivity.startActivity(Intent.createChooser(sendIntent, "Choose one"));
                break;
            case 27:
                AllToursAdapter.HeaderViewHolder headerHolder = (AllToursAdapter.HeaderViewHolder) target;
                // Applies the "expensive" sort only if it is not already active, then highlights
                // the value text. A second tap does nothing.
                if (!"expensive".equals(headerHolder.adapter.sortOrder)) {
                    headerHolder.applySort("expensive", true);
                    headerHolder.binding.valueText.setBackgroundResource(R.drawable.rect_primary_shade02_r8);
                    headerHolder.binding.valueText.setTextColor(headerHolder.binding.actionText.getContext().getResources().getColor(R.color.white));
                }
                break;
            case 28:
                TourFilterActivity filterActivity = (TourFilterActivity) target;
                // Selects the price range keyed by the given view name.
                filterActivity.selectPriceRange("tvFromOneToThree");
                break;
            // Any actionId outside 0–28 lands here and expects a WalletActivity.
            default:
                WalletActivity walletActivity = (WalletActivity) target;
                // Needs a loaded wallet. The amount dialog opens only if none is showing; it is
                // built from the page index and wallet id, and its listener is attached after
                // show().
                if (walletActivity.wallet != null) {
                    if (walletActivity.amountInput == null || !walletActivity.amountInput.isVisible()) {
                        walletActivity.amountInput = new AmountInputFragment(walletActivity.pageIndex, walletActivity.wallet.getWalletId());
                        Bundle bundle = new Bundle();
                        walletActivity.amountInput.setArguments(bundle);
                        walletActivity.amountInput.show(walletActivity.getSupportFragmentManager(), walletActivity.amountInput.getTag());
                        walletActivity.amountInput.listener = new WalletUpdateListener(walletActivity);
                    }
                }
                break;
        }
    }
}
