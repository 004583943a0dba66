/*
 * Builds the right-hand navigation drawer by inflating the drawer_right layout into itself and
 * wiring each row to an activity start, a browser or store intent, or a Navigate call. Login state
 * and per-user flags are read from default SharedPreferences once, when the view is constructed,
 * and decide which rows are shown. The host must call setUpCitiesText and setUpReferral after
 * construction, because these two need an activity, a fragment or a DrawerLayout that the
 * constructors don't receive. The context, preferences and navigateImp fields are shared by all
 * the click handlers.
 */
package com.mivero.ui.view;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.City;
import com.mivero.ui.Navigate;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.admin.AdminActivity;
import com.mivero.ui.advertise.AdvertiseTermsActivity;
import com.mivero.ui.bug_report.BugReportActivity;
import com.mivero.ui.business_owner_panel.business_list.OwnerBusinessListActivity;
import com.mivero.ui.event.EventsActivity;
import com.mivero.ui.faq.FAQActivity;
import com.mivero.ui.search.SelectCityDialog;
import com.mivero.ui.user_search.UserSearchActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Extends LinearLayout so the inflated children become its own children, with no extra wrapper
 * view.
 */
public class RightDrawer extends LinearLayout {

	/**
	 * Row handlers for bookmarks, home, leaderboard, settings, add business, login, profile and
	 * invite friends all delegate to this object.
	 */
	private final Navigate navigateImp;
	private final Context context;
	/**
	 * Assigned in initialize; setUpCitiesText also reads it later, so it relies on construction
	 * having completed.
	 */
	private SharedPreferences preferences;
	private View loginGroup;
	private View homeGroup;
	/**
	 * Stays null until setUpCitiesText runs. It also stays null if the layout has no
	 * ostanTextView.
	 */
	private TextView cityTextView;

	/**
	 * Every constructor sets navigateImp and context before calling initialize, because the setup
	 * methods use both fields.
	 */
	public RightDrawer(Context context) {
		super(context);
		this.navigateImp = new NavigateImp(); 
		this.context = context;
		initialize();
	}

	public RightDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.navigateImp = new NavigateImp(); 
		this.context = context;
		initialize();
	}

	public RightDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.navigateImp = new NavigateImp(); 
		this.context = context;
		initialize();
	}

	/**
	 * The four-argument superclass constructor exists only from API 21, which the annotation
	 * marks.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RightDrawer(Context context, AttributeSet attrs, int defStyleAttr,
					   int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.navigateImp = new NavigateImp(); 
		this.context = context;
		initialize();
	}
	
	/**
	 * Inflation must come first, because every setUp method looks up its row with findViewById on
	 * the inflated children. Passing attachToRoot as true appends those children to this layout.
	 */
	public void initialize(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.drawer_right, this, true);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Login is judged only by whether an "id" key is present, not by its value. A stored id of
        // any value counts as logged in.
        boolean isLoggedIn = preferences.contains("id");
        
        setUpProfileGroup(isLoggedIn);
        setUpBookmarkedList(isLoggedIn);
		setUpLogInGroup(isLoggedIn);
		setUpInviteFriend();
		setUpHomeGroup();
		setUpAddBisiness();
		setUpSettings();
		setUpTermsOfService();
		setUpAbout();
		setUpLeaderBoard();
		setUpAdmin(isLoggedIn);
		setUpReferal();
		setUpAdvertise();
		setUpOwnerPanelButton(isLoggedIn);
		
		findViewById(R.id.help).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, FAQActivity.class));
			}
		});
		setUpEventListDrawer();
		setUpRateUsView();
		setUpUsersSearchView();
	}

	private void setUpUsersSearchView() {
		View userSearch = findViewById(R.id.userSearch_right_drawer);
		userSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, UserSearchActivity.class);
				context.startActivity(intent);
			}
		});
	}

	/**
	 * The intent targets one specific store package. If that app is missing, startActivity throws
	 * ActivityNotFoundException, and a short thank-you toast is shown instead of crashing.
	 */
	private void setUpRateUsView() {
		findViewById(R.id.rateUs).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				try {
					Intent intent = new Intent(Intent.ACTION_EDIT);
					intent.setData(Uri.parse("bazaar://details?id=" + "com.mivero"));
					intent.setPackage("com.farsitel.bazaar");
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, "مرسی از شما :)",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Restores the saved city and publishes it to MiveRoManager as the current city id and name.
	 * The stored "city" value is a list index that defaults to 0. For example, a saved 2 selects
	 * cities.get(2). An index past the end, or an empty list, throws IndexOutOfBoundsException. If
	 * the layout lacks the text view, the manager is not updated at all.
	 */
	public void setUpCitiesText(final AppCompatActivity activity, final Fragment fragment){
		MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
		ArrayList<City> cities = miveRoManager.getCities();
		cityTextView = ((TextView) findViewById(R.id.ostanTextView));
		if (cityTextView != null) {
			int cityIndex = preferences.getInt("city", 0);
			City city = cities.get(cityIndex);
			cityTextView.setText("استان : " +city.getName());
			miveRoManager.setCurrentCityId(city.getId());
			miveRoManager.setCurrentCityName(city.getName());
			cityTextView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SelectCityDialog cityDialog = new SelectCityDialog();
					// Request code 16 is passed with the target fragment, so that fragment can
					// tell this dialog's result apart from other results.
					cityDialog.setTargetFragment(fragment, 16);
					cityDialog.show(activity.getSupportFragmentManager(), "city");
				}
			});
		}
	}
	
	private void setUpEventListDrawer(){
		findViewById(R.id.event_list).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(new Intent(context, EventsActivity.class));
			}
		});
	}

	/**
	 * The owner panel appears only when both the login check and the "business-owner" flag hold.
	 * Otherwise it is GONE and gets no listener.
	 */
	private void setUpOwnerPanelButton(boolean isLoggedIn) {
		final boolean isBusinessOwner = preferences.getBoolean("business-owner", false);
		View ownerPanelButton = findViewById(R.id.owner_right_drawer);
		if (isLoggedIn && isBusinessOwner) {
			ownerPanelButton.setVisibility(View.VISIBLE);
			ownerPanelButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, OwnerBusinessListActivity.class));
				}
			});
		} else
			ownerPanelButton.setVisibility(View.GONE);
	}
	
	private void setUpAdvertise() {
		findViewById(R.id.advertise).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, AdvertiseTermsActivity.class));
			}
		});

	}

	/**
	 * The referral row starts shown, because "show referal" defaults to true. After the user
	 * confirms hiding it, false is stored, so on every later construction the row is hidden right
	 * away.
	 */
	private void setUpReferal() {
		final View referalLayout = findViewById(R.id.referal_layout);
		boolean showReferal = preferences.getBoolean("show referal", true);
		if (showReferal) {
			View closeReferal = findViewById(R.id.close_referral);
			closeReferal.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// commit writes synchronously, so the flag is saved before the layout
							// is hidden.
							preferences.edit().putBoolean("show referal", false).commit();
							referalLayout.setVisibility(View.GONE);
						}
					});
					builder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					});
					builder.setMessage("کد معرف نداری و نمیخوای این دکمه رو ببینی؟");
					final AlertDialog alertDialog = builder.create();
					alertDialog.show();
				}
			});
		} else
			referalLayout.setVisibility(View.GONE);
	}

	/**
	 * Admin access needs both the login check and "is-admin". The bug report row below is wired in
	 * every case, whatever the user's role.
	 */
	private void setUpAdmin(boolean isLoggedIn) {
		View admin = findViewById(R.id.admin_right_drawer);
		boolean isAdmin = preferences.getBoolean("is-admin", false);
		if (isLoggedIn && isAdmin) {
			admin.setVisibility(View.VISIBLE);
			admin.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context,
							AdminActivity.class));
				}
			});
		} else
			admin.setVisibility(View.GONE);

		View bugReport = findViewById(R.id.bug_report);
		bugReport.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(new Intent(context, BugReportActivity.class));
			}
		});
	}

	private void setUpBookmarkedList(boolean isLoggedIn) {
        View bookmarkedGroup = findViewById(R.id.bookmarked);
		bookmarkedGroup.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				navigateImp.toBookmarkedList(context);
			}});
	    // GONE rather than INVISIBLE, so the bookmarks row takes no space for logged-out users.
	    bookmarkedGroup.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);		
	}

	private void setUpHomeGroup(){
		homeGroup = findViewById(R.id.homeGroup_right_drawer);
		homeGroup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				navigateImp.toHomePage(context);
			}
		});
	}
	private void setUpLeaderBoard(){
		findViewById(R.id.leader_board).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				navigateImp.toLeaderBoard(context);
			}
		});
	}
	/**
	 * Opens the about page in a browser. When no app can handle ACTION_VIEW, a toast is shown and
	 * the exception is logged instead.
	 */
	private void setUpAbout(){
		findViewById(R.id.about).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://www.cityportal.example/aboutUs.jsp"));
					context.startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context,R.string.no_browser, Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Follows the same browser-or-toast pattern as the about row, for the terms page.
	 */
	private void setUpTermsOfService(){
		View terms = findViewById(R.id.terms_activity_login);
		terms.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://www.cityportal.example/termofServices.jsp"));
					context.startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context,R.string.no_browser, Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		});
	}

	private void setUpSettings(){
        View settingsGroup = findViewById(R.id.settings);
		settingsGroup.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				navigateImp.toSettings(context);
			}});
	}
	
	private void setUpAddBisiness() {
		View addBusiness = findViewById(R.id.add_business);
		addBusiness.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				navigateImp.toAddBusiness(context);
			}});
	}
	/**
	 * A logged-in user never gets a listener here, because the row is hidden and unreachable.
	 */
	private void setUpLogInGroup(boolean isLoggedIn){
		loginGroup = findViewById(R.id.loginGroup_right_drawer_layouts);
		if(isLoggedIn){
			loginGroup.setVisibility(View.GONE);
		}else{
			loginGroup.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					navigateImp.toLogInPage(context);
				}});
		}
	}
	/**
	 * Profile image and name share one listener that opens the profile.
	 */
	private void setUpProfileGroup(boolean isLoggedIn) {
		OnClickListener onClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				navigateImp.toProfile(context);
			}
		};

		ImageView profileImage = ((ImageView) findViewById(R.id.profileImage_right_drawer_layouts));
		TextView nameTextView = ((TextView) findViewById(R.id.name_adopter_simple_guide));
		// if user is not logged in make profile images invisible
		int visibility = isLoggedIn ? View.VISIBLE : View.INVISIBLE;
		profileImage.setVisibility(visibility);
		if (isLoggedIn) {
			ImageLoader loader = ImageLoader.getInstance();
			String imageUrl = preferences.getString("image", "");
			// The URL comes from the "image" preference. When that key is missing, an empty string
			// is passed to the loader.
			loader.displayImage(imageUrl, profileImage);
		}

		nameTextView.setVisibility(visibility);
		nameTextView.setOnClickListener(onClickListener);
		profileImage.setOnClickListener(onClickListener);

		// A missing name part reads as "", so with both parts absent the joined string is exactly
		// one space. That triggers the nickname fallback. If only the first name is present, it is
		// shown with a trailing space.
		String name = preferences.getString("first-name", "");
		name += " " + preferences.getString("last-name", "");
		if (" ".equals(name))
			nameTextView.setText(preferences.getString("nickname", ""));
		else
			nameTextView.setText(name);
	}

	private void setUpInviteFriend() {
		View findFriends = findViewById(R.id.findFriends);
		findFriends.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				navigateImp.toInviteFriends(context);
			}});
	}

	/**
	 * This public method differs from the private setUpReferal: it shows a ReferralDialog through
	 * the activity's fragment manager. The DrawerLayout may be null, in which case the drawers are
	 * simply not closed.
	 */
	public void setUpReferral(final AppCompatActivity activity, final DrawerLayout drawerLayout) {
		findViewById(R.id.referral_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ReferralDialog dialog = new ReferralDialog();
				FragmentManager manager = activity.getSupportFragmentManager();
				dialog.show(manager, "referral");
				if (drawerLayout != null)
					drawerLayout.closeDrawers();
			}
		});
	}

	/**
	 * Returns null if setUpCitiesText has not run yet, or if the layout lacks the city view.
	 */
	public TextView getCityTextView() {
		return cityTextView;
	}
}
