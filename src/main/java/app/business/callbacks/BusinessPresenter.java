/*
 * Drives the business screen. attach stores the host view and sets cutoffTime;
 * loadBusinessDetails, loadCheckIns and loadLikes then call the repositories, and their callbacks
 * push results into that host after casting it to BusinessActivity. The view field is shared with
 * the callback classes in this package, which read presenter.view when a reply arrives; the
 * callbacks here that check it drop the reply once it is null. cutoffTime is reset on each first
 * check-in page, so every later page of the same listing is requested with the same time bound.
 * attach must run before any load, because view starts out null.
 */
package app.business.callbacks;

import android.view.View;

import business.actions.BusinessPartiesListener;
import app.api.ApiCallback;
import app.media2.DeviceUtils;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFullResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ClipboardRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

// This class acts as a Presenter or Controller for the BusinessActivity,
// handling the business logic, data loading, and UI communication.

public class BusinessPresenter {

    /**
     * Upper time bound sent with every check-in page request. attach sets it, and loadCheckIns
     * sets it again from connectivity.getUtcTimeMillis whenever offset is 0.
     */
    public Long cutoffTime;
    public final SharedPrefsRepository prefs;
    public final BusinessRepository businessRepository;
    public final DeviceUtils connectivity;
    public final SocialRepository socialRepository;
    public final JourneyRepository journeyRepository;
    public BusinessActivity activity;
    public final ClipboardRepository clipboardRepository;
    /**
     * Host screen read by this class and by the package's callbacks. Every path that uses it casts
     * it to BusinessActivity, so the ActivityHost passed to attach must be that type.
     */
    public ActivityHost view;

    public BusinessPresenter(SharedPrefsRepository prefs, BusinessRepository businessRepository,
                      DeviceUtils connectivity, SocialRepository socialRepository, JourneyRepository journeyRepository,
                      ClipboardRepository clipboardRepository) {
        this.prefs = prefs;
        this.connectivity = connectivity;
        this.businessRepository = businessRepository;
        this.socialRepository = socialRepository;
        this.journeyRepository = journeyRepository;
        this.clipboardRepository = clipboardRepository;
        // view is assigned in attach()
    }

    /**
     * Returns the repository category's local name, or an empty string when the repository has no
     * category for the id. The lookup runs twice: once for the null check and once for the name.
     */
    public String getCategoryName(String categoryId) {
        if (this.businessRepository.getCategory(categoryId) == null) {

            return "";
        }
        return this.businessRepository.getCategory(categoryId).getLocalName();
    }

    /**
     * Requests one page of 20 likes starting at the given offset; LikesCallback appends them to the
     * friends list.
     */
    public void loadLikes(int offset, String entityId) {
        this.socialRepository.getLikes(offset, 20, entityId, new LikesCallback(this, this.prefs, entityId));
    }

    public boolean isAdmin() {
        return this.prefs.isAdmin();
    }

    public void loadBusinessDetails(String businessId) {
        if (this.connectivity.isNetworkAvailable()) {
            // The callback gets the view so ApiCallback can report errors; the override below adds
            // closing the screen on top of that base handling.
            this.businessRepository.getBusinessFullDetails(businessId, new ApiCallback(this.view) {

                @Override
                public void onClientError(int i, BaseResponse baseResponse) {
                    super.onClientError(i, baseResponse);
                    // Only 403 closes the screen; any other client error gets just the base
                    // handling, and a null view skips the close.
                    if (i == 403 && BusinessPresenter.this.view != null) {
                        BusinessActivity castedView = (BusinessActivity) BusinessPresenter.this.view;
                        castedView.finish();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    BusinessFullResponse businessFullResponse = (BusinessFullResponse) o;
                    BusinessActivity castedView = (BusinessActivity) BusinessPresenter.this.view;
                    // onPause clears the view; a reply that comes while paused is not shown.
                    if (castedView == null) return;

                    castedView.bindBusiness(businessFullResponse.getBusiness());
                    castedView.bindBusinessDetails(businessFullResponse.getBusinessDetails());
                    castedView.showMedia(businessFullResponse.getMedia());

                    ArrayList<Integer> labels = businessFullResponse.getBusinessDetails().getLabels();

                    // The residence block starts hidden on every reply. A business whose labels
                    // are null or lack 31 therefore never shows it.
                    castedView.rlResidence.setVisibility(View.GONE);

                    if (labels != null) {

                        // labelIds is replaced rather than appended to, so loading the details
                        // again does not duplicate labels.
                        castedView.labelIds = new ArrayList<>();
                        castedView.labelIds.addAll(labels);

                        // Label 31 shows the residence block with its price
                        if (castedView.labelIds.contains(31)) {

                            castedView.rlResidence.setVisibility(View.VISIBLE);

                            // The price is read from the activity's businessDetails field, not
                            // from this response, and an empty or null price leaves tvResidence
                            // unchanged.
                            if (castedView.businessDetails.getPrice() != null && !castedView.businessDetails.getPrice().equals("")) {
                                // The string must hold digits only, otherwise parseInt throws. It
                                // is shown in thousands using integer division, so "2750000"
                                // becomes 2750.
                                int priceNumeric = Integer.parseInt(castedView.businessDetails.getPrice());
                                priceNumeric /= 1000;
                                castedView.tvResidence.setText(castedView.getString(R.string.residence_price, priceNumeric));
                            }

                        } else {
                            castedView.rlResidence.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        else {
            // Without network no request is made, and the screen is told to show its no-connection
            // state.
            BusinessActivity castedView = (BusinessActivity) view;
            castedView.showNoConnection();
        }

    }

    /**
     * z is not read here.
     */
    public void loadCheckIns(String businessId, int offset, int limit, boolean z) {
        if (this.connectivity.isNetworkAvailable()) {
            // Offset 0 starts a new listing, so the bound moves to the current time. Later pages
            // reuse it, so all pages of one listing are asked for with the same cutoff.
            if (offset == 0) {
                this.cutoffTime = this.connectivity.getUtcTimeMillis();
            }
            this.socialRepository.getCheckInsOfBusiness(businessId, offset, limit, this.cutoffTime, new ApiCallback() {

                @Override
                public void onSuccess(Object o) {
                    CheckinsResponse checkinsResponse = (CheckinsResponse) o;
                    ActivityHost currentView = BusinessPresenter.this.view;


                    // A reply that arrives after the view was cleared is dropped without touching
                    // the adapter.
                    if (currentView != null) {
                        ArrayList<CheckinEntity> queries = checkinsResponse.getCheckIns();

                        BusinessActivity castedActivity = (BusinessActivity) currentView;

                        BusinessFeedAdapter feedAdapter = castedActivity.feedAdapter;

                        // The first slot of the feed holds a placeholder entry
                        if (feedAdapter.checkins.size() == 0) {
                            final CheckinEntity emptyCheckin = new CheckinEntity();
                            feedAdapter.checkins.add(emptyCheckin);
                        }

                        // New check-ins go after the current items, and the adapter is told the
                        // exact range. With 1 placeholder and 10 new check-ins, positions 1 to 10
                        // are inserted.
                        if (queries.size() != 0) {
                            int previousSize = feedAdapter.checkins.size();
                            feedAdapter.checkins.addAll(queries);
                            feedAdapter.notifyItemRangeInserted(previousSize, queries.size());
                        }
                        // A count of one means only the placeholder is there, because no check-ins
                        // have arrived so far. The click listener is set only in this empty case.
                        if (castedActivity.feedAdapter.getItemCount() == 1) {
                            // No check-ins: insert an empty entry at position 1
                            BusinessFeedAdapter adapter = castedActivity.feedAdapter;
                            CheckinEntity emptyCheckin = new CheckinEntity();

                            adapter.checkins.add(1, emptyCheckin);
                            adapter.notifyItemInserted(1);

                            castedActivity.feedAdapter.addClickListener = new BusinessPartiesListener(castedActivity);
                        }
                    }
                }
            });
        }
        else {
            BusinessActivity castedView = (BusinessActivity) view;
            castedView.showNoConnection();
        }
    }

    /**
     * Stores the host and sets cutoffTime to now. The UTC calendar time is formatted and then
     * parsed back. Both formatters use the device's default time zone and keep milliseconds, so
     * the round trip returns the same instant. If parsing fails, the stack trace is printed and
     * cutoffTime keeps its earlier value.
     */
    public void attach(ActivityHost view) {
        this.view = view;
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        Calendar instance = Calendar.getInstance(utcZone);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String utcDateString = simpleDateFormat.format(instance.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            this.cutoffTime = Long.valueOf(dateFormat.parse(utcDateString).getTime());
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
    }
}
