/*
 * Maps inflated layout root views to their generated data binding classes for the Android data
 * binding runtime. A static table turns each R.layout id into a dense local id from 1 to 127.
 * getDataBinder switches on that local id, compares the root view's tag with the tag strings
 * expected for that layout, and constructs the matching binding; local ids 101 and above go to
 * getDataBinderForHighIds instead. getLayoutId runs the other way, from a tag string back to an
 * R.layout id, through a separate map with one entry per tag, so layouts with screen-width or
 * language variants appear there more than once. The static tables are filled in static
 * initializers, and nothing in this class writes to them afterwards.
 */
package com.mivero;

import static app.messaging.UiHelper.concatObject;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ProfileStatusBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.SearchListBinding;
import app.databinding.TitleToolbarBinding;
import app.databinding.SeeAllListBinding;
import app.databinding.VerificationCodeBinding;
import app.databinding.SingleTextBinding;
import app.databinding.BookItemBinding;
import app.databinding.RequestListBinding;
import app.databinding.TransactionBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.BlockItemsBinding;
import app.databinding.MediaItemBinding;
import app.databinding.UsersListBinding;
import app.databinding.CouponCodeBinding;
import app.databinding.ResultBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.AddPersonFormBindingImpl;
import app.databinding.StatusFilterBindingImpl;
import app.databinding.HomeListBindingImpl;
import app.databinding.PostItemBinding;
import app.databinding.PagerToolbarBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.RoomBedBinding;
import app.databinding.SearchFormBinding;
import app.databinding.PagerScreenBinding;
import app.databinding.FabMenuBinding;
import app.databinding.BookDetailBinding;
import app.databinding.ToursSectionBinding;
import app.databinding.MobileInputBinding;
import app.databinding.ShebaAddBinding;
import app.databinding.PostItemBinding3;
import app.databinding.MaterialUpFormBinding;
import app.databinding.LoginBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DividerTextBinding;
import app.databinding.BookDetailBinding2;
import app.databinding.SeeAllListBinding4;
import app.databinding.JourneyCardBinding;
import app.databinding.ShebaInputBinding;
import app.databinding.ProfileMediaBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.MainNavBinding;
import app.databinding.TourDetailBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PlaceCheckinBinding;
import app.databinding.ResourceDetailBinding;
import app.databinding.TourDetailBinding2;
import app.databinding.SeeAllListBinding5;
import app.databinding.CreatePostBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.ListBinding2;
import app.databinding.LibrarySearchBinding;
import app.databinding.ImageBorderBinding;
import app.databinding.RejectReasonBinding;
import app.databinding.ReserveBinding;
import app.databinding.HomeCarouselBinding;
import app.databinding.BoardBinding;
import app.databinding.ExpansionItemBinding;
import app.databinding.SuccessDeleteShebaDialogBinding;
import app.databinding.SearchListBinding2;
import app.databinding.BookDetailBinding3;
import app.databinding.TourDetailBinding3;
import app.databinding.TransactionSheetBindingImpl;
import app.databinding.SearchListBindingImpl;
import app.databinding.FilterFormBindingImpl;
import app.databinding.TourDetailBinding4;
import app.databinding.ImageBinding;
import app.databinding.PhotoCarouselBinding;
import app.databinding.SeeAllListBinding7;
import app.databinding.ProfileBinding2;
import app.databinding.WithdrawalBinding;
import app.databinding.ListProgressBinding;
import app.databinding.TourDetailBinding5;
import app.databinding.InfoRowBinding;
import app.databinding.PlayerBinding;
import app.databinding.WalletBinding;
import app.databinding.SeeAllListBinding8;
import app.databinding.TourDetailBindingImpl;
import app.databinding.PricePlansBindingImpl;
import app.databinding.TotalListBindingImpl;
import app.databinding.MainPagerBindingImpl;
import app.databinding.TourDetailBinding6;
import app.databinding.VideoItemBindingImpl;
import app.databinding.RefreshableListBindingImpl;
import app.databinding.FilterableListBindingImpl;
import app.databinding.SeeAllListBindingImpl;
import app.databinding.ProfileCheckinsBindingImpl;
import app.databinding.TitledListBindingImpl;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.NationalCardBindingImpl;
import app.databinding.TabbedScreenBindingImpl;
import app.databinding.AccommodationBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.WalletBindingImpl;
import app.databinding.SeeAllListBindingImpl2;
import app.databinding.AccommodationBindingImpl;
import app.databinding.CheckinsBindingImpl;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.SubscriptionBinding;
import app.databinding.TourImageBinding;
import app.databinding.ImageBorderBinding2;
import app.databinding.SearchResultsBinding2;
import app.databinding.SortFilterBinding;
import app.databinding.AvatarBinding2;
import app.databinding.CircleItemBinding;
import app.databinding.AddPostBindingImpl;
import app.databinding.ChargeBindingImpl;
import app.databinding.CardItemBindingImpl;
import databinding.UserSuggestListBinding;
import databinding.ActiveCreditItemBinding;
import databinding.ExpiredCreditItemBinding;
import databinding.JourneyShareBinding;
import databinding.JourneyShareFaBinding;
import databinding.NoFeedBinding;
import databinding.CrowdedPlaceItemBinding;
import databinding.OtpDialogBinding;
import databinding.PhotoPreviewDialogBinding;
import databinding.ProfileBusinessBinding;
import databinding.CheckinEmptyBinding;
import databinding.CheckinEmptyBinding2;
import databinding.ProfileJourneyItemBinding;
import databinding.ProfileJourneysBinding;
import databinding.SuccessEditShebaDialogBinding;
import databinding.TextButtonDialogBinding;
import databinding.TextButtonSheetBinding;
import databinding.TourContentBinding;
import databinding.TourContentBinding2;
import databinding.WalletApprovedBinding;
import databinding.WalletCanceledBinding;
import databinding.WalletPendingBinding;
import databinding.WalletRejectBinding;
import databinding.YesNoSheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can call it through the base type. The
 * class holds no instance state and each method reads only the static tables, so one instance
 * gives the same answers no matter how many calls are made or in what order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 through 127 with no gaps, in alphabetical order of the layout file name.
   * No constant is 0, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACCOUNTINFORMATIONACTIVITY = 1;
  private static final int LAYOUT_ACCOUNTINFORMATIONDIALOG = 2;
  private static final int LAYOUT_ACTIVITYADMINACTIVEPRIME = 3;
  private static final int LAYOUT_ACTIVITYADMINADDCOLLECTION = 4;
  private static final int LAYOUT_ACTIVITYALLMIGRATION = 5;
  private static final int LAYOUT_ACTIVITYALLPRIME = 6;
  private static final int LAYOUT_ACTIVITYALLTOURS = 7;
  private static final int LAYOUT_ACTIVITYBLOCKS = 8;
  private static final int LAYOUT_ACTIVITYBOOKREADER = 9;
  private static final int LAYOUT_ACTIVITYBOOKREADERAUDIO = 10;
  private static final int LAYOUT_ACTIVITYBUYPRIME = 11;
  private static final int LAYOUT_ACTIVITYEDITCHECKIN = 12;
  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 13;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 14;
  private static final int LAYOUT_ACTIVITYEDITTOUR = 15;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 16;
  private static final int LAYOUT_ACTIVITYLOGINGOOGLE = 17;
  /**
   * activity_main gets 18 only because of its place in the alphabetical order; nothing else
   * depends on the value. A call with R.layout.activity_main looks up 18, computes (18 - 1) / 50 =
   * 0, and reaches the LAYOUT_ACTIVITYMAIN case in the first switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;
  private static final int LAYOUT_ACTIVITYMIGRATIONS = 19;
  private static final int LAYOUT_ACTIVITYONLYBOOKPRIME = 20;
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 21;
  private static final int LAYOUT_ACTIVITYPLAYBOOK = 22;
  private static final int LAYOUT_ACTIVITYPRIMECOMMENTS = 23;
  private static final int LAYOUT_ACTIVITYPROFILE = 24;
  private static final int LAYOUT_ACTIVITYSEARCHMIGRATIONS = 25;
  private static final int LAYOUT_ACTIVITYSEARCHPRIMES = 26;
  private static final int LAYOUT_ACTIVITYSETTING = 27;
  private static final int LAYOUT_ACTIVITYSIGNUP = 28;
  private static final int LAYOUT_ACTIVITYSINGLEMIGRATION = 29;
  private static final int LAYOUT_ACTIVITYSINGLEPRIME = 30;
  private static final int LAYOUT_ACTIVITYTOPICSAUDIO = 31;
  private static final int LAYOUT_ACTIVITYTOUR = 32;
  private static final int LAYOUT_ACTIVITYTOURFILTER = 33;
  private static final int LAYOUT_ACTIVITYWALLET = 34;
  private static final int LAYOUT_ACTIVITYWALLETREQUESTS = 35;
  private static final int LAYOUT_ACTIVITYWALLETTRANSACTIONS = 36;
  private static final int LAYOUT_ALLTOURHEADER = 37;
  private static final int LAYOUT_APPBAR = 38;
  private static final int LAYOUT_CHARGECODEDIALOG = 39;
  private static final int LAYOUT_CONTENTFABHOME = 40;
  private static final int LAYOUT_DELETESHEBADIALOG = 41;
  private static final int LAYOUT_DOMESTICTOUR = 42;
  private static final int LAYOUT_DYNAMICHEADERLIST = 43;
  private static final int LAYOUT_DYNAMICITEMJOURNEYLIST = 44;
  private static final int LAYOUT_DYNAMICITEMLIST = 45;
  private static final int LAYOUT_DYNAMICITEMPOSTLIST = 46;
  private static final int LAYOUT_DYNAMICITEMRANKLIST = 47;
  private static final int LAYOUT_DYNAMICITEMTOURHOMELIST = 48;
  private static final int LAYOUT_DYNAMICITEMTOURSTANDARDLIST = 49;
  private static final int LAYOUT_DYNAMICMIGRATIONLIST = 50;
  /**
   * Id 51 starts the second block of fifty, but (51 - 1) / 50 = 1, which is not 2. It therefore
   * stays in getDataBinder's own switch, as does every id up to 100.
   */
  private static final int LAYOUT_DYNAMICPRIMELIST = 51;
  private static final int LAYOUT_FOREIGNINDEPTOUR = 52;
  private static final int LAYOUT_FOREIGNTOUR = 53;
  private static final int LAYOUT_FRAGMENTACCOMMODATIONDETAILS = 54;
  private static final int LAYOUT_FRAGMENTAUTHOPTIONS = 55;
  private static final int LAYOUT_FRAGMENTBOOKLET = 56;
  private static final int LAYOUT_FRAGMENTDYNAMICHOME = 57;
  private static final int LAYOUT_FRAGMENTINPUTIDENTITY = 58;
  private static final int LAYOUT_FRAGMENTJOURNEY = 59;
  private static final int LAYOUT_FRAGMENTJOURNEYSTART = 60;
  private static final int LAYOUT_FRAGMENTLEADERFRIENDS = 61;
  private static final int LAYOUT_FRAGMENTNAV = 62;
  private static final int LAYOUT_FRAGMENTPLUS = 63;
  private static final int LAYOUT_FRAGMENTPOST = 64;
  private static final int LAYOUT_FRAGMENTPOSTSIMAGE = 65;
  private static final int LAYOUT_FRAGMENTRECHARGEDIALOG = 66;
  private static final int LAYOUT_FRAGMENTREQUSETFILTERDIALOG = 67;
  private static final int LAYOUT_FRAGMENTRESULTTRANSACTIONDIALOG = 68;
  private static final int LAYOUT_FRAGMENTSHEBASDIALOG = 69;
  private static final int LAYOUT_FRAGMENTSHEBASEDITDIALOG = 70;
  private static final int LAYOUT_FRAGMENTSIGNUPCODE = 71;
  private static final int LAYOUT_FRAGMENTTRANSACTIONFILTERDIALOG = 72;
  private static final int LAYOUT_FRAGMENTWITHDRAWALDIALOG = 73;
  private static final int LAYOUT_FRAGMENTYOUTOPINCREDITACTIVEDIALOG = 74;
  private static final int LAYOUT_FRAGMENTYOUTOPINCREDITEXPIREDDIALOG = 75;
  private static final int LAYOUT_ITEMACCOMMODATIONIMAGE = 76;
  private static final int LAYOUT_ITEMAMENITIES = 77;
  private static final int LAYOUT_ITEMCHECKINGRID = 78;
  private static final int LAYOUT_ITEMCHECKINLIST = 79;
  private static final int LAYOUT_ITEMDYNAMICPOST = 80;
  private static final int LAYOUT_ITEMEDITABLESHEBA = 81;
  private static final int LAYOUT_ITEMHOMEJOURNEY = 82;
  private static final int LAYOUT_ITEMITINERARY = 83;
  private static final int LAYOUT_ITEMLASTTRANSACTION = 84;
  private static final int LAYOUT_ITEMMEALS = 85;
  private static final int LAYOUT_ITEMPAGEPLAY = 86;
  private static final int LAYOUT_ITEMPAGEPRIMEAUDIO = 87;
  private static final int LAYOUT_ITEMPREVIEWPHOTO = 88;
  private static final int LAYOUT_ITEMPRIMEDYNAMIC = 89;
  private static final int LAYOUT_ITEMREQUEST = 90;
  private static final int LAYOUT_ITEMROOMDESC = 91;
  private static final int LAYOUT_ITEMROOMS = 92;
  private static final int LAYOUT_ITEMSHEBA = 93;
  private static final int LAYOUT_ITEMTOURLIST = 94;
  private static final int LAYOUT_ITEMTOURPREVIEWPHOTO = 95;
  private static final int LAYOUT_ITEMTRANSACTION = 96;
  private static final int LAYOUT_ITEMUSERDYNAMIC = 97;
  private static final int LAYOUT_ITEMUSERJOURNEY = 98;
  private static final int LAYOUT_ITEMUSERPRIME = 99;
  /**
   * (100 - 1) / 50 = 1, so 100 is the highest id handled directly inside getDataBinder's switch.
   */
  private static final int LAYOUT_ITEMUSERPROFILELIST = 100;
  /**
   * (101 - 1) / 50 = 2, which makes this the first id routed to getDataBinderForHighIds. Every id
   * from here to 127 has its case in that method, so a new layout with a local id above 100 must
   * be added there, not to the first switch.
   */
  private static final int LAYOUT_ITEMUSERSUGGESTLIST = 101;
  private static final int LAYOUT_ITEMYOUTOPINACTIVECREDIT = 102;
  private static final int LAYOUT_ITEMYOUTOPINEXPIREDCREDIT = 103;
  private static final int LAYOUT_JOURNEYSHARELAYOUT = 104;
  private static final int LAYOUT_LAYOUTNOFEED = 105;
  private static final int LAYOUT_MOSTCROWDEDPLACEITEM = 106;
  private static final int LAYOUT_NATIONALCARDDIALOG = 107;
  private static final int LAYOUT_OTPDIALOG = 108;
  private static final int LAYOUT_PHOTOPREVIEWDIALOG = 109;
  private static final int LAYOUT_PROFILEBUSINESSVIEW = 110;
  private static final int LAYOUT_PROFILECHECKINEMPTYVIEW = 111;
  private static final int LAYOUT_PROFILECHECKINEMPTYVIEW2 = 112;
  private static final int LAYOUT_PROFILEITEMJOURNEYLIST = 113;
  private static final int LAYOUT_PROFILEJOURNEYSVIEW = 114;
  private static final int LAYOUT_PROFILEMEDIAVIEW = 115;
  private static final int LAYOUT_REJECTREASONDIALOG = 116;
  private static final int LAYOUT_SUCCESSDELETESHEBADIALOG = 117;
  private static final int LAYOUT_SUCCESSEDITSHEBADIALOG = 118;
  private static final int LAYOUT_TEXTBUTTONDIALOG = 119;
  private static final int LAYOUT_TEXTBUTTONSHEETDIALOG = 120;
  private static final int LAYOUT_TOURCOMMENTITEM = 121;
  private static final int LAYOUT_TOURCONTENT = 122;
  private static final int LAYOUT_WALLETAPPROVEDDIALOG = 123;
  private static final int LAYOUT_WALLETCANCELEDDIALOG = 124;
  private static final int LAYOUT_WALLETPENDINGDIALOG = 125;
  private static final int LAYOUT_WALLETREJECTDIALOG = 126;
  /**
   * This is the highest id, and (127 - 1) / 50 is still 2. The routing test accepts a quotient of
   * exactly 2, so a local id of 151 or more would give 3. Such an id would skip
   * getDataBinderForHighIds, find no case in the first switch and return null.
   */
  private static final int LAYOUT_YESNOSHEETDIALOG = 127;

  /**
   * Keyed by R.layout resource id, with the local id as value. The initial capacity of 127 equals
   * the number of put calls below, one per layout. Each R.layout id therefore appears once, even
   * when the layout has several qualified variants. The field is public and mutable, but within
   * this class only the static block writes to it.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(127);

  static {
    // The order of these puts follows the constant order, but lookups do not depend on it. What
    // matters is that each R.layout id maps to the constant whose case, in getDataBinder or
    // getDataBinderForHighIds, builds the binding for that same layout.
    layoutIdLookup.put(R.layout.account_information_activity, LAYOUT_ACCOUNTINFORMATIONACTIVITY);
    layoutIdLookup.put(R.layout.account_information_dialog, LAYOUT_ACCOUNTINFORMATIONDIALOG);
    layoutIdLookup.put(R.layout.activity_admin_active_prime, LAYOUT_ACTIVITYADMINACTIVEPRIME);
    layoutIdLookup.put(R.layout.activity_admin_add_collection, LAYOUT_ACTIVITYADMINADDCOLLECTION);
    layoutIdLookup.put(R.layout.activity_all_migration, LAYOUT_ACTIVITYALLMIGRATION);
    layoutIdLookup.put(R.layout.activity_all_prime, LAYOUT_ACTIVITYALLPRIME);
    // activity_all_tours has two tag variants but one resource id. That is why it needs a single
    // put here, while InnerLayoutIdLookup holds two keys for it.
    layoutIdLookup.put(R.layout.activity_all_tours, LAYOUT_ACTIVITYALLTOURS);
    layoutIdLookup.put(R.layout.activity_blocks, LAYOUT_ACTIVITYBLOCKS);
    layoutIdLookup.put(R.layout.activity_book_reader, LAYOUT_ACTIVITYBOOKREADER);
    layoutIdLookup.put(R.layout.activity_book_reader_audio, LAYOUT_ACTIVITYBOOKREADERAUDIO);
    layoutIdLookup.put(R.layout.activity_buy_prime, LAYOUT_ACTIVITYBUYPRIME);
    layoutIdLookup.put(R.layout.activity_edit_checkin, LAYOUT_ACTIVITYEDITCHECKIN);
    layoutIdLookup.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    layoutIdLookup.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIdLookup.put(R.layout.activity_edit_tour, LAYOUT_ACTIVITYEDITTOUR);
    layoutIdLookup.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIdLookup.put(R.layout.activity_login_google, LAYOUT_ACTIVITYLOGINGOOGLE);
    layoutIdLookup.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdLookup.put(R.layout.activity_migrations, LAYOUT_ACTIVITYMIGRATIONS);
    layoutIdLookup.put(R.layout.activity_only_book_prime, LAYOUT_ACTIVITYONLYBOOKPRIME);
    layoutIdLookup.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    layoutIdLookup.put(R.layout.activity_play_book, LAYOUT_ACTIVITYPLAYBOOK);
    layoutIdLookup.put(R.layout.activity_prime_comments, LAYOUT_ACTIVITYPRIMECOMMENTS);
    layoutIdLookup.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIdLookup.put(R.layout.activity_search_migrations, LAYOUT_ACTIVITYSEARCHMIGRATIONS);
    layoutIdLookup.put(R.layout.activity_search_primes, LAYOUT_ACTIVITYSEARCHPRIMES);
    layoutIdLookup.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdLookup.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIdLookup.put(R.layout.activity_single_migration, LAYOUT_ACTIVITYSINGLEMIGRATION);
    layoutIdLookup.put(R.layout.activity_single_prime, LAYOUT_ACTIVITYSINGLEPRIME);
    layoutIdLookup.put(R.layout.activity_topics_audio, LAYOUT_ACTIVITYTOPICSAUDIO);
    layoutIdLookup.put(R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    layoutIdLookup.put(R.layout.activity_tour_filter, LAYOUT_ACTIVITYTOURFILTER);
    layoutIdLookup.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIdLookup.put(R.layout.activity_wallet_requests, LAYOUT_ACTIVITYWALLETREQUESTS);
    layoutIdLookup.put(R.layout.activity_wallet_transactions, LAYOUT_ACTIVITYWALLETTRANSACTIONS);
    layoutIdLookup.put(R.layout.all_tour_header, LAYOUT_ALLTOURHEADER);
    layoutIdLookup.put(R.layout.app_bar, LAYOUT_APPBAR);
    layoutIdLookup.put(R.layout.charge_code_dialog, LAYOUT_CHARGECODEDIALOG);
    layoutIdLookup.put(R.layout.content_fab_home, LAYOUT_CONTENTFABHOME);
    layoutIdLookup.put(R.layout.delete_sheba_dialog, LAYOUT_DELETESHEBADIALOG);
    // domestic_tour, foreign_indep_tour and foreign_tour below also have several variants, yet
    // each gets exactly one entry in this table; the variant is told apart later by the view's
    // tag.
    layoutIdLookup.put(R.layout.domestic_tour, LAYOUT_DOMESTICTOUR);
    layoutIdLookup.put(R.layout.dynamic_header_list, LAYOUT_DYNAMICHEADERLIST);
    layoutIdLookup.put(R.layout.dynamic_item_journey_list, LAYOUT_DYNAMICITEMJOURNEYLIST);
    layoutIdLookup.put(R.layout.dynamic_item_list, LAYOUT_DYNAMICITEMLIST);
    layoutIdLookup.put(R.layout.dynamic_item_post_list, LAYOUT_DYNAMICITEMPOSTLIST);
    layoutIdLookup.put(R.layout.dynamic_item_rank_list, LAYOUT_DYNAMICITEMRANKLIST);
    layoutIdLookup.put(R.layout.dynamic_item_tour_home_list, LAYOUT_DYNAMICITEMTOURHOMELIST);
    layoutIdLookup.put(R.layout.dynamic_item_tour_standard_list, LAYOUT_DYNAMICITEMTOURSTANDARDLIST);
    layoutIdLookup.put(R.layout.dynamic_migration_list, LAYOUT_DYNAMICMIGRATIONLIST);
    layoutIdLookup.put(R.layout.dynamic_prime_list, LAYOUT_DYNAMICPRIMELIST);
    layoutIdLookup.put(R.layout.foreign_indep_tour, LAYOUT_FOREIGNINDEPTOUR);
    layoutIdLookup.put(R.layout.foreign_tour, LAYOUT_FOREIGNTOUR);
    layoutIdLookup.put(R.layout.fragment_accommodation_details, LAYOUT_FRAGMENTACCOMMODATIONDETAILS);
    layoutIdLookup.put(R.layout.fragment_auth_options, LAYOUT_FRAGMENTAUTHOPTIONS);
    layoutIdLookup.put(R.layout.fragment_booklet, LAYOUT_FRAGMENTBOOKLET);
    layoutIdLookup.put(R.layout.fragment_dynamic_home, LAYOUT_FRAGMENTDYNAMICHOME);
    layoutIdLookup.put(R.layout.fragment_input_identity, LAYOUT_FRAGMENTINPUTIDENTITY);
    layoutIdLookup.put(R.layout.fragment_journey, LAYOUT_FRAGMENTJOURNEY);
    layoutIdLookup.put(R.layout.fragment_journey_start, LAYOUT_FRAGMENTJOURNEYSTART);
    layoutIdLookup.put(R.layout.fragment_leader_friends, LAYOUT_FRAGMENTLEADERFRIENDS);
    layoutIdLookup.put(R.layout.fragment_nav, LAYOUT_FRAGMENTNAV);
    layoutIdLookup.put(R.layout.fragment_plus, LAYOUT_FRAGMENTPLUS);
    layoutIdLookup.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    layoutIdLookup.put(R.layout.fragment_posts_image, LAYOUT_FRAGMENTPOSTSIMAGE);
    layoutIdLookup.put(R.layout.fragment_recharge_dialog, LAYOUT_FRAGMENTRECHARGEDIALOG);
    layoutIdLookup.put(R.layout.fragment_requset_filter_dialog, LAYOUT_FRAGMENTREQUSETFILTERDIALOG);
    layoutIdLookup.put(R.layout.fragment_result_transaction_dialog, LAYOUT_FRAGMENTRESULTTRANSACTIONDIALOG);
    layoutIdLookup.put(R.layout.fragment_shebas_dialog, LAYOUT_FRAGMENTSHEBASDIALOG);
    layoutIdLookup.put(R.layout.fragment_shebas_edit_dialog, LAYOUT_FRAGMENTSHEBASEDITDIALOG);
    layoutIdLookup.put(R.layout.fragment_signup_code, LAYOUT_FRAGMENTSIGNUPCODE);
    layoutIdLookup.put(R.layout.fragment_transaction_filter_dialog, LAYOUT_FRAGMENTTRANSACTIONFILTERDIALOG);
    layoutIdLookup.put(R.layout.fragment_withdrawal_dialog, LAYOUT_FRAGMENTWITHDRAWALDIALOG);
    layoutIdLookup.put(R.layout.fragment_youtopin_credit_active_dialog, LAYOUT_FRAGMENTYOUTOPINCREDITACTIVEDIALOG);
    layoutIdLookup.put(R.layout.fragment_youtopin_credit_expired_dialog, LAYOUT_FRAGMENTYOUTOPINCREDITEXPIREDDIALOG);
    layoutIdLookup.put(R.layout.item_accommodation_image, LAYOUT_ITEMACCOMMODATIONIMAGE);
    layoutIdLookup.put(R.layout.item_amenities, LAYOUT_ITEMAMENITIES);
    layoutIdLookup.put(R.layout.item_checkin_grid, LAYOUT_ITEMCHECKINGRID);
    layoutIdLookup.put(R.layout.item_checkin_list, LAYOUT_ITEMCHECKINLIST);
    layoutIdLookup.put(R.layout.item_dynamic_post, LAYOUT_ITEMDYNAMICPOST);
    layoutIdLookup.put(R.layout.item_editable_sheba, LAYOUT_ITEMEDITABLESHEBA);
    layoutIdLookup.put(R.layout.item_home_journey, LAYOUT_ITEMHOMEJOURNEY);
    layoutIdLookup.put(R.layout.item_itinerary, LAYOUT_ITEMITINERARY);
    layoutIdLookup.put(R.layout.item_last_transaction, LAYOUT_ITEMLASTTRANSACTION);
    layoutIdLookup.put(R.layout.item_meals, LAYOUT_ITEMMEALS);
    layoutIdLookup.put(R.layout.item_page_play, LAYOUT_ITEMPAGEPLAY);
    layoutIdLookup.put(R.layout.item_page_prime_audio, LAYOUT_ITEMPAGEPRIMEAUDIO);
    layoutIdLookup.put(R.layout.item_preview_photo, LAYOUT_ITEMPREVIEWPHOTO);
    layoutIdLookup.put(R.layout.item_prime_dynamic, LAYOUT_ITEMPRIMEDYNAMIC);
    layoutIdLookup.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
    layoutIdLookup.put(R.layout.item_room_desc, LAYOUT_ITEMROOMDESC);
    layoutIdLookup.put(R.layout.item_rooms, LAYOUT_ITEMROOMS);
    layoutIdLookup.put(R.layout.item_sheba, LAYOUT_ITEMSHEBA);
    layoutIdLookup.put(R.layout.item_tour_list, LAYOUT_ITEMTOURLIST);
    layoutIdLookup.put(R.layout.item_tour_preview_photo, LAYOUT_ITEMTOURPREVIEWPHOTO);
    layoutIdLookup.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    layoutIdLookup.put(R.layout.item_user_dynamic, LAYOUT_ITEMUSERDYNAMIC);
    layoutIdLookup.put(R.layout.item_user_journey, LAYOUT_ITEMUSERJOURNEY);
    layoutIdLookup.put(R.layout.item_user_prime, LAYOUT_ITEMUSERPRIME);
    layoutIdLookup.put(R.layout.item_user_profile_list, LAYOUT_ITEMUSERPROFILELIST);
    layoutIdLookup.put(R.layout.item_user_suggest_list, LAYOUT_ITEMUSERSUGGESTLIST);
    // The entries from here to the end of the block carry local ids 101 to 127, so their layouts
    // resolve only through getDataBinderForHighIds.
    layoutIdLookup.put(R.layout.item_youtopin_active_credit, LAYOUT_ITEMYOUTOPINACTIVECREDIT);
    layoutIdLookup.put(R.layout.item_youtopin_expired_credit, LAYOUT_ITEMYOUTOPINEXPIREDCREDIT);
    layoutIdLookup.put(R.layout.journey_share_layout, LAYOUT_JOURNEYSHARELAYOUT);
    layoutIdLookup.put(R.layout.layout_no_feed, LAYOUT_LAYOUTNOFEED);
    layoutIdLookup.put(R.layout.most_crowded_place_item, LAYOUT_MOSTCROWDEDPLACEITEM);
    layoutIdLookup.put(R.layout.national_card_dialog, LAYOUT_NATIONALCARDDIALOG);
    layoutIdLookup.put(R.layout.otp_dialog, LAYOUT_OTPDIALOG);
    layoutIdLookup.put(R.layout.photo_preview_dialog, LAYOUT_PHOTOPREVIEWDIALOG);
    layoutIdLookup.put(R.layout.profile_business_view, LAYOUT_PROFILEBUSINESSVIEW);
    layoutIdLookup.put(R.layout.profile_checkin_empty_view, LAYOUT_PROFILECHECKINEMPTYVIEW);
    layoutIdLookup.put(R.layout.profile_checkin_empty_view2, LAYOUT_PROFILECHECKINEMPTYVIEW2);
    layoutIdLookup.put(R.layout.profile_item_journey_list, LAYOUT_PROFILEITEMJOURNEYLIST);
    layoutIdLookup.put(R.layout.profile_journeys_view, LAYOUT_PROFILEJOURNEYSVIEW);
    layoutIdLookup.put(R.layout.profile_media_view, LAYOUT_PROFILEMEDIAVIEW);
    layoutIdLookup.put(R.layout.reject_reason_dialog, LAYOUT_REJECTREASONDIALOG);
    layoutIdLookup.put(R.layout.success_delete_sheba_dialog, LAYOUT_SUCCESSDELETESHEBADIALOG);
    layoutIdLookup.put(R.layout.success_edit_sheba_dialog, LAYOUT_SUCCESSEDITSHEBADIALOG);
    layoutIdLookup.put(R.layout.text_button_dialog, LAYOUT_TEXTBUTTONDIALOG);
    layoutIdLookup.put(R.layout.text_button_sheet_dialog, LAYOUT_TEXTBUTTONSHEETDIALOG);
    layoutIdLookup.put(R.layout.tour_comment_item, LAYOUT_TOURCOMMENTITEM);
    layoutIdLookup.put(R.layout.tour_content, LAYOUT_TOURCONTENT);
    layoutIdLookup.put(R.layout.wallet_approved_dialog, LAYOUT_WALLETAPPROVEDDIALOG);
    layoutIdLookup.put(R.layout.wallet_canceled_dialog, LAYOUT_WALLETCANCELEDDIALOG);
    layoutIdLookup.put(R.layout.wallet_pending_dialog, LAYOUT_WALLETPENDINGDIALOG);
    layoutIdLookup.put(R.layout.wallet_reject_dialog, LAYOUT_WALLETREJECTDIALOG);
    // This is the last of the 127 puts. A layout added to the module needs a constant, a put here,
    // a case in the matching switch and a key in InnerLayoutIdLookup; otherwise getDataBinder
    // returns null for it.
    layoutIdLookup.put(R.layout.yes_no_sheet_dialog, LAYOUT_YESNOSHEETDIALOG);
  }

  /**
   * Resolves a single inflated root view in two steps: first R.layout id to local id through
   * layoutIdLookup, then tag to binding class. The possible results are a new binding for a
   * matching tag, or null for a layout not in the table. An untagged root throws RuntimeException,
   * and a tag that matches no variant of the layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an R.layout id that was never put, such as a layout without
    // data binding or one covered by a dependency mapper. In that case the method skips straight
    // to the final return null without reading the view's tag.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only positive values come from this module's table, since every stored value lies between 1
    // and 127.
    if(localizedLayoutId > 0) {
      // The root view's tag records which variant of the layout was inflated, for example a copy
      // from a layout-sw720dp folder. The same R.layout id can therefore need different binding
      // classes, chosen by this tag.
      final Object tag = view.getTag();
      // A tag is required for every layout in the table. An untagged root fails here with a
      // RuntimeException instead of returning null or guessing a variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts 101 and above are resolved in a separate method.
      if((localizedLayoutId - 1) / 50 == 2) {
        // With local id 104, (104 - 1) / 50 = 2, so the call is forwarded together with the tag
        // already checked. With id 100, (100 - 1) / 50 = 1 and execution continues to the switch
        // below. Passing the non-null tag along means the helper does not read or check it again.
        return getDataBinderForHighIds(bindingComponent, view, localizedLayoutId, tag);
      }
      // Each case compares the tag with string constants through "...".equals(tag), which is false
      // for any tag that is not a String. It then either returns a new binding built on the view
      // or throws IllegalArgumentException naming the layout. Every case block ends in return or
      // throw, so control never falls through into the next case.
      switch(localizedLayoutId) {
        // For local id 1, (1 - 1) / 50 = 0, so this case is always reached in this switch and
        // never through getDataBinderForHighIds.
        case  LAYOUT_ACCOUNTINFORMATIONACTIVITY: {
          if ("layout/account_information_activity_0".equals(tag)) {
            return new ProfileStatusBinding(bindingComponent, view);
          }
          // Reached when the tag is a non-null value that is not the expected string. The message
          // is built by concatObject from the fixed prefix and the received tag object, so the tag
          // actually found on the view is reported.
          throw new IllegalArgumentException(concatObject("The tag for account_information_activity is invalid. Received: ", tag));
        }
        // Id 2, a dialog layout. Like every single-variant case it accepts one tag, and
        // getLayoutId maps that same tag back to R.layout.account_information_dialog, which
        // completes the round trip between tag and resource id.
        case  LAYOUT_ACCOUNTINFORMATIONDIALOG: {
          if ("layout/account_information_dialog_0".equals(tag)) {
            return new AddPersonFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for account_information_dialog is invalid. Received: ", tag));
        }
        // Id 3, and (3 - 1) / 50 = 0 keeps it in this switch. The bindingComponent passed to
        // getDataBinder is forwarded unchanged to the constructor.
        case  LAYOUT_ACTIVITYADMINACTIVEPRIME: {
          if ("layout/activity_admin_active_prime_0".equals(tag)) {
            return new SearchFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_admin_active_prime is invalid. Received: ", tag));
        }
        // Id 4. A successful match allocates a fresh binding every time, so two calls with the
        // same view produce two distinct binding objects.
        case  LAYOUT_ACTIVITYADMINADDCOLLECTION: {
          if ("layout/activity_admin_add_collection_0".equals(tag)) {
            return new MaterialUpFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_admin_add_collection is invalid. Received: ", tag));
        }
        // Id 5. The view handed to the constructor is the same root whose tag was read above, so
        // the binding is attached to the view that passed the check.
        case  LAYOUT_ACTIVITYALLMIGRATION: {
          if ("layout/activity_all_migration_0".equals(tag)) {
            return new ListRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_all_migration is invalid. Received: ", tag));
        }
        // Id 6. A tag belonging to another layout, say layout/activity_blocks_0, fails here with
        // IllegalArgumentException even though it is valid for id 8.
        case  LAYOUT_ACTIVITYALLPRIME: {
          if ("layout/activity_all_prime_0".equals(tag)) {
            return new ListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_all_prime is invalid. Received: ", tag));
        }
        // activity_all_tours has two variants sharing local id 7: the sw720dp tag and the plain
        // layout tag each lead to their own binding class. The two strings differ, so the order of
        // the checks does not change which binding is returned.
        case  LAYOUT_ACTIVITYALLTOURS: {
          if ("layout-sw720dp/activity_all_tours_0".equals(tag)) {
            return new SearchListBindingImpl(bindingComponent, view);
          }
          if ("layout/activity_all_tours_0".equals(tag)) {
            return new SearchListBinding2(bindingComponent, view);
          }
          // Thrown only when the tag matches neither variant string, for example a tag from a
          // qualifier folder not listed in this case, such as layout-sw600dp.
          throw new IllegalArgumentException(concatObject("The tag for activity_all_tours is invalid. Received: ", tag));
        }
        // Id 8 has a single variant, so a qualified tag for activity_blocks from any other folder
        // would be rejected here.
        case  LAYOUT_ACTIVITYBLOCKS: {
          if ("layout/activity_blocks_0".equals(tag)) {
            return new ListProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_blocks is invalid. Received: ", tag));
        }
        // Ids 9 and 10 are separate resource files with separate tags, not variants of one layout,
        // so each has its own local id and case.
        case  LAYOUT_ACTIVITYBOOKREADER: {
          if ("layout/activity_book_reader_0".equals(tag)) {
            return new TabbedScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_book_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKREADERAUDIO: {
          if ("layout/activity_book_reader_audio_0".equals(tag)) {
            return new MainPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_book_reader_audio is invalid. Received: ", tag));
        }
        // Id 11. The binding is built on the view passed in; inflation and tag assignment must
        // already have happened before this lookup.
        case  LAYOUT_ACTIVITYBUYPRIME: {
          if ("layout/activity_buy_prime_0".equals(tag)) {
            return new SubscriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_buy_prime is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITCHECKIN: {
          if ("layout/activity_edit_checkin_0".equals(tag)) {
            return new AddPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_edit_checkin is invalid. Received: ", tag));
        }
        // Id 13. The _0 suffix is part of the expected tag, so a tag without it does not match and
        // throws.
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_edit_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_edit_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITTOUR: {
          if ("layout/activity_edit_tour_0".equals(tag)) {
            return new StatusFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_edit_tour is invalid. Received: ", tag));
        }
        // Id 16. Nothing about the view is inspected beyond its tag before the binding is
        // constructed.
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new PagerScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_forget_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINGOOGLE: {
          if ("layout/activity_login_google_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_login_google is invalid. Received: ", tag));
        }
        // Id 18, the trace example given at the constant. The layout has no qualified variants, so
        // one string decides the whole case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMIGRATIONS: {
          if ("layout/activity_migrations_0".equals(tag)) {
            return new LibrarySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_migrations is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONLYBOOKPRIME: {
          if ("layout/activity_only_book_prime_0".equals(tag)) {
            return new BookDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_only_book_prime is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new PhotoCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_photo_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPLAYBOOK: {
          if ("layout/activity_play_book_0".equals(tag)) {
            return new PlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_play_book is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRIMECOMMENTS: {
          if ("layout/activity_prime_comments_0".equals(tag)) {
            return new RefreshableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_prime_comments is invalid. Received: ", tag));
        }
        // Id 24. Like every case in this switch it throws rather than returning null when the tag
        // is wrong, so a null result from getDataBinder always means the layout id itself was
        // unknown.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHMIGRATIONS: {
          if ("layout/activity_search_migrations_0".equals(tag)) {
            return new SearchResultsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_search_migrations is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHPRIMES: {
          if ("layout/activity_search_primes_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_search_primes is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new PrivacySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_setting is invalid. Received: ", tag));
        }
        // Id 28. The case labels are compile-time constants declared above, so renumbering a
        // constant moves its case with it automatically, as long as layoutIdLookup uses the same
        // constant.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new PagerToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSINGLEMIGRATION: {
          if ("layout/activity_single_migration_0".equals(tag)) {
            return new BookDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_single_migration is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSINGLEPRIME: {
          if ("layout/activity_single_prime_0".equals(tag)) {
            return new BookDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_single_prime is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOPICSAUDIO: {
          if ("layout/activity_topics_audio_0".equals(tag)) {
            return new ResourceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_topics_audio is invalid. Received: ", tag));
        }
        // Id 32. activity_tour and activity_tour_filter, id 33 below, are distinct layouts; one's
        // tag never satisfies the other's case.
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ReserveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_tour is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOURFILTER: {
          if ("layout/activity_tour_filter_0".equals(tag)) {
            return new FilterFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_tour_filter is invalid. Received: ", tag));
        }
        // Ids 34 to 36 are the three wallet screen layouts, each with one tag and its own binding
        // class.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_wallet is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLETREQUESTS: {
          if ("layout/activity_wallet_requests_0".equals(tag)) {
            return new FilterableListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_wallet_requests is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLETTRANSACTIONS: {
          if ("layout/activity_wallet_transactions_0".equals(tag)) {
            return new WalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for activity_wallet_transactions is invalid. Received: ", tag));
        }
        // Id 37, the first layout whose file name does not start with activity_. Only the
        // alphabetical order of names decides the id; dispatch is the same for every case.
        case  LAYOUT_ALLTOURHEADER: {
          if ("layout/all_tour_header_0".equals(tag)) {
            return new SortFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for all_tour_header is invalid. Received: ", tag));
        }
        // Id 38. The tag is compared with equals, so the match is exact and case-sensitive; a tag
        // from another module with a similar name fails.
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new TitleToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_CHARGECODEDIALOG: {
          if ("layout/charge_code_dialog_0".equals(tag)) {
            return new CouponCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for charge_code_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTFABHOME: {
          if ("layout/content_fab_home_0".equals(tag)) {
            return new FabMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for content_fab_home is invalid. Received: ", tag));
        }
        case  LAYOUT_DELETESHEBADIALOG: {
          if ("layout/delete_sheba_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for delete_sheba_dialog is invalid. Received: ", tag));
        }
        // Local id 42 has two variants, the default layout and the sw720dp copy. Here the default
        // tag is checked first, the reverse of activity_all_tours, which changes nothing because
        // at most one string can equal the tag.
        case  LAYOUT_DOMESTICTOUR: {
          if ("layout/domestic_tour_0".equals(tag)) {
            return new TourDetailBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/domestic_tour_0".equals(tag)) {
            return new TourDetailBinding2(bindingComponent, view);
          }
          // Reached for a tag matching neither domestic_tour variant; the message carries the
          // received tag for diagnosis.
          throw new IllegalArgumentException(concatObject("The tag for domestic_tour is invalid. Received: ", tag));
        }
        // Ids 43 to 51 are the dynamic_ list layouts, each with a single tag and its own binding
        // class.
        case  LAYOUT_DYNAMICHEADERLIST: {
          if ("layout/dynamic_header_list_0".equals(tag)) {
            return new HomeCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_header_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMJOURNEYLIST: {
          if ("layout/dynamic_item_journey_list_0".equals(tag)) {
            return new SeeAllListBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_journey_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMLIST: {
          if ("layout/dynamic_item_list_0".equals(tag)) {
            return new SeeAllListBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMPOSTLIST: {
          if ("layout/dynamic_item_post_list_0".equals(tag)) {
            return new SeeAllListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_post_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMRANKLIST: {
          if ("layout/dynamic_item_rank_list_0".equals(tag)) {
            return new SeeAllListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_rank_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMTOURHOMELIST: {
          if ("layout/dynamic_item_tour_home_list_0".equals(tag)) {
            return new SeeAllListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_tour_home_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICITEMTOURSTANDARDLIST: {
          if ("layout/dynamic_item_tour_standard_list_0".equals(tag)) {
            return new ToursSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_item_tour_standard_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DYNAMICMIGRATIONLIST: {
          if ("layout/dynamic_migration_list_0".equals(tag)) {
            return new SeeAllListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_migration_list is invalid. Received: ", tag));
        }
        // Id 51 is the first id with (51 - 1) / 50 = 1. It is still handled in this switch,
        // because only a quotient of exactly 2 is forwarded.
        case  LAYOUT_DYNAMICPRIMELIST: {
          if ("layout/dynamic_prime_list_0".equals(tag)) {
            return new SeeAllListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for dynamic_prime_list is invalid. Received: ", tag));
        }
        // Id 52 checks the sw720dp variant first and then the default. Both map back to
        // R.layout.foreign_indep_tour through getLayoutId.
        case  LAYOUT_FOREIGNINDEPTOUR: {
          if ("layout-sw720dp/foreign_indep_tour_0".equals(tag)) {
            return new TourDetailBinding4(bindingComponent, view);
          }
          if ("layout/foreign_indep_tour_0".equals(tag)) {
            return new TourDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for foreign_indep_tour is invalid. Received: ", tag));
        }
        // foreign_tour has the most variants, three: sw600dp, sw720dp and the default, each with
        // its own binding class. A new qualified copy of this layout needs both a tag branch here
        // and a key in InnerLayoutIdLookup; without the branch, inflating that copy throws
        // IllegalArgumentException.
        case  LAYOUT_FOREIGNTOUR: {
          if ("layout-sw600dp/foreign_tour_0".equals(tag)) {
            return new TourDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/foreign_tour_0".equals(tag)) {
            return new TourDetailBinding6(bindingComponent, view);
          }
          if ("layout/foreign_tour_0".equals(tag)) {
            return new TourDetailBinding5(bindingComponent, view);
          }
          // Thrown for any foreign_tour tag outside the three listed folders, for example a
          // layout-land copy.
          throw new IllegalArgumentException(concatObject("The tag for foreign_tour is invalid. Received: ", tag));
        }
        // fragment_accommodation_details, id 54, has a sw720dp variant and a default variant, each
        // bound to a different class.
        case  LAYOUT_FRAGMENTACCOMMODATIONDETAILS: {
          if ("layout-sw720dp/fragment_accommodation_details_0".equals(tag)) {
            return new AccommodationBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_accommodation_details_0".equals(tag)) {
            return new AccommodationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_accommodation_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUTHOPTIONS: {
          if ("layout/fragment_auth_options_0".equals(tag)) {
            return new VerificationCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_auth_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKLET: {
          if ("layout/fragment_booklet_0".equals(tag)) {
            return new BlockItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_booklet is invalid. Received: ", tag));
        }
        // Id 57. The tag match is the only condition; no check ties the view's type or children to
        // the binding class before construction.
        case  LAYOUT_FRAGMENTDYNAMICHOME: {
          if ("layout/fragment_dynamic_home_0".equals(tag)) {
            return new HomeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_dynamic_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINPUTIDENTITY: {
          if ("layout/fragment_input_identity_0".equals(tag)) {
            return new MobileInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_input_identity is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTJOURNEY: {
          if ("layout/fragment_journey_0".equals(tag)) {
            return new JourneyCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_journey is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTJOURNEYSTART: {
          if ("layout/fragment_journey_start_0".equals(tag)) {
            return new CreatePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_journey_start is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLEADERFRIENDS: {
          if ("layout/fragment_leader_friends_0".equals(tag)) {
            return new BoardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_leader_friends is invalid. Received: ", tag));
        }
        // Id 62, one tag. The binding chosen depends only on the tag, not on the activity or
        // fragment that inflated the view.
        case  LAYOUT_FRAGMENTNAV: {
          if ("layout/fragment_nav_0".equals(tag)) {
            return new ProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLUS: {
          if ("layout/fragment_plus_0".equals(tag)) {
            return new PricePlansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_plus is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new ProfileCheckinsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_post is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOSTSIMAGE: {
          if ("layout/fragment_posts_image_0".equals(tag)) {
            return new CheckinsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_posts_image is invalid. Received: ", tag));
        }
        // Id 66. Dialog layouts are dispatched exactly like activity layouts; the view passed in
        // is the dialog's inflated root.
        case  LAYOUT_FRAGMENTRECHARGEDIALOG: {
          if ("layout/fragment_recharge_dialog_0".equals(tag)) {
            return new ChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_recharge_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUSETFILTERDIALOG: {
          if ("layout/fragment_requset_filter_dialog_0".equals(tag)) {
            return new RequestListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_requset_filter_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESULTTRANSACTIONDIALOG: {
          if ("layout/fragment_result_transaction_dialog_0".equals(tag)) {
            return new ResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_result_transaction_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHEBASDIALOG: {
          if ("layout/fragment_shebas_dialog_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_shebas_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHEBASEDITDIALOG: {
          if ("layout/fragment_shebas_edit_dialog_0".equals(tag)) {
            return new ShebaAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_shebas_edit_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUPCODE: {
          if ("layout/fragment_signup_code_0".equals(tag)) {
            return new OtpVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_signup_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRANSACTIONFILTERDIALOG: {
          if ("layout/fragment_transaction_filter_dialog_0".equals(tag)) {
            return new TransactionSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_transaction_filter_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWITHDRAWALDIALOG: {
          if ("layout/fragment_withdrawal_dialog_0".equals(tag)) {
            return new WithdrawalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_withdrawal_dialog is invalid. Received: ", tag));
        }
        // Ids 74 and 75 are separate layouts for the active and expired cases, each with its own
        // tag and binding class.
        case  LAYOUT_FRAGMENTYOUTOPINCREDITACTIVEDIALOG: {
          if ("layout/fragment_youtopin_credit_active_dialog_0".equals(tag)) {
            return new TotalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_youtopin_credit_active_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTYOUTOPINCREDITEXPIREDDIALOG: {
          if ("layout/fragment_youtopin_credit_expired_dialog_0".equals(tag)) {
            return new TitledListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for fragment_youtopin_credit_expired_dialog is invalid. Received: ", tag));
        }
        // Id 76, an item layout with a sw720dp variant and a default one. A tag with neither
        // prefix throws.
        case  LAYOUT_ITEMACCOMMODATIONIMAGE: {
          if ("layout-sw720dp/item_accommodation_image_0".equals(tag)) {
            return new AvatarBinding2(bindingComponent, view);
          }
          if ("layout/item_accommodation_image_0".equals(tag)) {
            return new TourImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_accommodation_image is invalid. Received: ", tag));
        }
        // Id 77. Item layouts reach this mapper with the same R.layout id on every inflation, so
        // the switch runs once per item view created.
        case  LAYOUT_ITEMAMENITIES: {
          if ("layout/item_amenities_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_amenities is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKINGRID: {
          if ("layout/item_checkin_grid_0".equals(tag)) {
            return new MediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_checkin_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKINLIST: {
          if ("layout/item_checkin_list_0".equals(tag)) {
            return new PostItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_checkin_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDYNAMICPOST: {
          if ("layout/item_dynamic_post_0".equals(tag)) {
            return new PostItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_dynamic_post is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITABLESHEBA: {
          if ("layout/item_editable_sheba_0".equals(tag)) {
            return new ShebaInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_editable_sheba is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEJOURNEY: {
          if ("layout/item_home_journey_0".equals(tag)) {
            return new FeedItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_home_journey is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMITINERARY: {
          if ("layout/item_itinerary_0".equals(tag)) {
            return new ExpansionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_itinerary is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLASTTRANSACTION: {
          if ("layout/item_last_transaction_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_last_transaction is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEALS: {
          if ("layout/item_meals_0".equals(tag)) {
            return new InfoRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_meals is invalid. Received: ", tag));
        }
        // Id 86. A new binding is constructed on each call, so an item layout inflated many times
        // gets one binding per view.
        case  LAYOUT_ITEMPAGEPLAY: {
          if ("layout/item_page_play_0".equals(tag)) {
            return new VideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_page_play is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAGEPRIMEAUDIO: {
          if ("layout/item_page_prime_audio_0".equals(tag)) {
            return new TopicDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_page_prime_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPREVIEWPHOTO: {
          if ("layout/item_preview_photo_0".equals(tag)) {
            return new ImageBorderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_preview_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRIMEDYNAMIC: {
          if ("layout/item_prime_dynamic_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_prime_dynamic is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREQUEST: {
          if ("layout/item_request_0".equals(tag)) {
            return new TransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_request is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMROOMDESC: {
          if ("layout/item_room_desc_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_room_desc is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMROOMS: {
          if ("layout/item_rooms_0".equals(tag)) {
            return new RoomBedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_rooms is invalid. Received: ", tag));
        }
        // Id 93. It has a single variant, and its tag must match exactly.
        case  LAYOUT_ITEMSHEBA: {
          if ("layout/item_sheba_0".equals(tag)) {
            return new DividerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_sheba is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOURLIST: {
          if ("layout/item_tour_list_0".equals(tag)) {
            return new PlaceCheckinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_tour_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOURPREVIEWPHOTO: {
          if ("layout/item_tour_preview_photo_0".equals(tag)) {
            return new ImageBorderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_tour_preview_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new TransactionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_transaction is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERDYNAMIC: {
          if ("layout/item_user_dynamic_0".equals(tag)) {
            return new ProfileCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_user_dynamic is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERJOURNEY: {
          if ("layout/item_user_journey_0".equals(tag)) {
            return new CircleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_user_journey is invalid. Received: ", tag));
        }
        // Id 99. (99 - 1) / 50 = 1 keeps it in this switch.
        case  LAYOUT_ITEMUSERPRIME: {
          if ("layout/item_user_prime_0".equals(tag)) {
            return new BookItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_user_prime is invalid. Received: ", tag));
        }
        // Id 100 is the last case of this switch, since (100 - 1) / 50 = 1. The next id, 101, is
        // served by getDataBinderForHighIds.
        case  LAYOUT_ITEMUSERPROFILELIST: {
          if ("layout/item_user_profile_list_0".equals(tag)) {
            return new UsersListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(concatObject("The tag for item_user_profile_list is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the R.layout id is not in layoutIdLookup. Every known id from 1 to 100
    // either returns or throws inside its case, and ids 101 to 127 return from the forwarded call.
    return null;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library. Lookups this mapper does not answer, such as
   * R.layout ids outside its table, can then be tried against that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The array form of the lookup, for bindings built on several root views. A null or empty array
   * returns null at once. Otherwise only the first view's tag is checked, and only for presence.
   * Every call that does not throw returns null, because no layout in this table is resolved
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. A result of 0 for an unknown id skips the
    // tag check.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException as the single-view overload when a layout known to this
        // mapper has an untagged first view.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both when a known id's first view has a tag and when the id is unknown, so every
    // non-throwing call of this overload ends here with null.
    return null;
  }

  /**
   * Handles local ids 101 to 127 for getDataBinder, which passes a tag it has already read and
   * checked for null. Any other id reaches the default branch and yields null, so calling this
   * method directly with a low id such as 5 returns null rather than a binding.
   */
  public final ViewDataBinding getDataBinderForHighIds(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case has the same shape as in getDataBinder: an exact tag match returns a new binding,
    // and anything else throws IllegalArgumentException.
    switch(localizedLayoutId) {
      // Id 101, the first case of this switch. The quotient (101 - 1) / 50 = 2 in getDataBinder is
      // what routes it here.
      case  LAYOUT_ITEMUSERSUGGESTLIST: {
        if ("layout/item_user_suggest_list_0".equals(tag)) {
          return new UserSuggestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for item_user_suggest_list is invalid. Received: ", tag));
      }
      // Ids 102 and 103 are separate layouts for active and expired items, each with one tag.
      case  LAYOUT_ITEMYOUTOPINACTIVECREDIT: {
        if ("layout/item_youtopin_active_credit_0".equals(tag)) {
          return new ActiveCreditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for item_youtopin_active_credit is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMYOUTOPINEXPIREDCREDIT: {
        if ("layout/item_youtopin_expired_credit_0".equals(tag)) {
          return new ExpiredCreditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for item_youtopin_expired_credit is invalid. Received: ", tag));
      }
      // Id 104 is the only layout here with a language-qualified variant: a tag from the layout-fa
      // folder selects one binding and the default tag selects the other.
      case  LAYOUT_JOURNEYSHARELAYOUT: {
        if ("layout/journey_share_layout_0".equals(tag)) {
          return new JourneyShareBinding(bindingComponent, view);
        }
        // Checked second. A tag from the layout-fa folder never equals the default string, so the
        // order of the two checks does not affect the result.
        if ("layout-fa/journey_share_layout_0".equals(tag)) {
          return new JourneyShareFaBinding(bindingComponent, view);
        }
        // Thrown for any journey_share_layout tag from a folder other than the default or
        // layout-fa, for example another language qualifier.
        throw new IllegalArgumentException(concatObject("The tag for journey_share_layout is invalid. Received: ", tag));
      }
      // Id 105. (105 - 1) / 50 = 2, the same routing as every case in this method.
      case  LAYOUT_LAYOUTNOFEED: {
        if ("layout/layout_no_feed_0".equals(tag)) {
          return new NoFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for layout_no_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_MOSTCROWDEDPLACEITEM: {
        if ("layout/most_crowded_place_item_0".equals(tag)) {
          return new CrowdedPlaceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for most_crowded_place_item is invalid. Received: ", tag));
      }
      // Id 107. This dialog layout is handled here only because of its alphabetical position;
      // dispatch does not depend on the kind of layout.
      case  LAYOUT_NATIONALCARDDIALOG: {
        if ("layout/national_card_dialog_0".equals(tag)) {
          return new NationalCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for national_card_dialog is invalid. Received: ", tag));
      }
      // Id 108. A single tag matches, and a mismatch throws with the received tag in the message.
      case  LAYOUT_OTPDIALOG: {
        if ("layout/otp_dialog_0".equals(tag)) {
          return new OtpDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for otp_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PHOTOPREVIEWDIALOG: {
        if ("layout/photo_preview_dialog_0".equals(tag)) {
          return new PhotoPreviewDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for photo_preview_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEBUSINESSVIEW: {
        if ("layout/profile_business_view_0".equals(tag)) {
          return new ProfileBusinessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_business_view is invalid. Received: ", tag));
      }
      // Ids 111 and 112 are separate resources, profile_checkin_empty_view and
      // profile_checkin_empty_view2. The trailing 2 is part of the file name, not a qualifier, so
      // each has its own id, tag and case.
      case  LAYOUT_PROFILECHECKINEMPTYVIEW: {
        if ("layout/profile_checkin_empty_view_0".equals(tag)) {
          return new CheckinEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_checkin_empty_view is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILECHECKINEMPTYVIEW2: {
        if ("layout/profile_checkin_empty_view2_0".equals(tag)) {
          return new CheckinEmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_checkin_empty_view2 is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEITEMJOURNEYLIST: {
        if ("layout/profile_item_journey_list_0".equals(tag)) {
          return new ProfileJourneyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_item_journey_list is invalid. Received: ", tag));
      }
      // Id 114. Like the other profile_ layouts here, it has one variant and one binding class.
      case  LAYOUT_PROFILEJOURNEYSVIEW: {
        if ("layout/profile_journeys_view_0".equals(tag)) {
          return new ProfileJourneysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_journeys_view is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEMEDIAVIEW: {
        if ("layout/profile_media_view_0".equals(tag)) {
          return new ProfileMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for profile_media_view is invalid. Received: ", tag));
      }
      case  LAYOUT_REJECTREASONDIALOG: {
        if ("layout/reject_reason_dialog_0".equals(tag)) {
          return new RejectReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for reject_reason_dialog is invalid. Received: ", tag));
      }
      // Ids 117 and 118 are two success dialogs, each with its own tag and binding class.
      case  LAYOUT_SUCCESSDELETESHEBADIALOG: {
        if ("layout/success_delete_sheba_dialog_0".equals(tag)) {
          return new SuccessDeleteShebaDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for success_delete_sheba_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_SUCCESSEDITSHEBADIALOG: {
        if ("layout/success_edit_sheba_dialog_0".equals(tag)) {
          return new SuccessEditShebaDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for success_edit_sheba_dialog is invalid. Received: ", tag));
      }
      // Ids 119 and 120 are a dialog and a sheet layout, separate resources with separate tags.
      case  LAYOUT_TEXTBUTTONDIALOG: {
        if ("layout/text_button_dialog_0".equals(tag)) {
          return new TextButtonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for text_button_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_TEXTBUTTONSHEETDIALOG: {
        if ("layout/text_button_sheet_dialog_0".equals(tag)) {
          return new TextButtonSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for text_button_sheet_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_TOURCOMMENTITEM: {
        if ("layout/tour_comment_item_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for tour_comment_item is invalid. Received: ", tag));
      }
      // tour_content, id 122, has a sw720dp variant checked first and a default variant checked
      // second, each bound to its own class.
      case  LAYOUT_TOURCONTENT: {
        if ("layout-sw720dp/tour_content_0".equals(tag)) {
          return new TourContentBinding2(bindingComponent, view);
        }
        if ("layout/tour_content_0".equals(tag)) {
          return new TourContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for tour_content is invalid. Received: ", tag));
      }
      // Ids 123 to 126 are the four wallet status dialogs, one tag and one binding class each.
      case  LAYOUT_WALLETAPPROVEDDIALOG: {
        if ("layout/wallet_approved_dialog_0".equals(tag)) {
          return new WalletApprovedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for wallet_approved_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_WALLETCANCELEDDIALOG: {
        if ("layout/wallet_canceled_dialog_0".equals(tag)) {
          return new WalletCanceledBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for wallet_canceled_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_WALLETPENDINGDIALOG: {
        if ("layout/wallet_pending_dialog_0".equals(tag)) {
          return new WalletPendingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for wallet_pending_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_WALLETREJECTDIALOG: {
        if ("layout/wallet_reject_dialog_0".equals(tag)) {
          return new WalletRejectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for wallet_reject_dialog is invalid. Received: ", tag));
      }
      // Id 127 is the last local id and the last case. Adding a layout after it means a new
      // constant of 128, which still gives (128 - 1) / 50 = 2 and so belongs in this switch.
      case  LAYOUT_YESNOSHEETDIALOG: {
        if ("layout/yes_no_sheet_dialog_0".equals(tag)) {
          return new YesNoSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(concatObject("The tag for yes_no_sheet_dialog is invalid. Received: ", tag));
      }
      // Reached for ids that pass getDataBinder's range test but have no case here, namely 128 to
      // 150, or for any id when this method is called directly. It returns null, as for an unknown
      // layout.
      default:
        return null;
    }
  }

  /**
   * Maps a BR field id to its name through InnerBrLookup. Only id 0 is registered, giving "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any int is a valid SparseArray key, so negative or large ids need no range check; they
    // simply find no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a tag string to its R.layout id, the reverse of the tag checks in the switches. A null
   * tag, or one not in the table, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here directly gives null and unknown tags the same result, and it also avoids
    // loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // Every variant tag of a layout resolves to the same R.layout id. For example, both
    // layout/tour_content_0 and layout-sw720dp/tour_content_0 give R.layout.tour_content.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class whose static table is built on the first access to sKeys, that is, the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is the data binding all-properties id, named "_all"; no other BR id is registered in
      // this module's table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The same holder pattern: the map is built on the first getLayoutId call with a non-null tag,
   * because the null check returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 136 entries: one tag for each of the 127 layouts, plus nine extra variant tags.
     * These are one each for activity_all_tours, domestic_tour, foreign_indep_tour,
     * fragment_accommodation_details, item_accommodation_image, journey_share_layout and
     * tour_content, and two for foreign_tour. The keys are exactly the strings tested in the two
     * switches.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(136);

    static {
      // Each key here must equal a tag string accepted by a case above and map to the R.layout id
      // whose layoutIdLookup entry leads to that case. If either side changes alone, getLayoutId
      // and getDataBinder disagree about the layout.
      sKeys.put("layout/account_information_activity_0", com.mivero.R.layout.account_information_activity);
      sKeys.put("layout/account_information_dialog_0", com.mivero.R.layout.account_information_dialog);
      sKeys.put("layout/activity_admin_active_prime_0", com.mivero.R.layout.activity_admin_active_prime);
      sKeys.put("layout/activity_admin_add_collection_0", com.mivero.R.layout.activity_admin_add_collection);
      sKeys.put("layout/activity_all_migration_0", com.mivero.R.layout.activity_all_migration);
      sKeys.put("layout/activity_all_prime_0", com.mivero.R.layout.activity_all_prime);
      // Both activity_all_tours variants map to one resource id; the HashMap keeps them as
      // distinct keys because the strings differ.
      sKeys.put("layout-sw720dp/activity_all_tours_0", com.mivero.R.layout.activity_all_tours);
      sKeys.put("layout/activity_all_tours_0", com.mivero.R.layout.activity_all_tours);
      sKeys.put("layout/activity_blocks_0", com.mivero.R.layout.activity_blocks);
      sKeys.put("layout/activity_book_reader_0", com.mivero.R.layout.activity_book_reader);
      sKeys.put("layout/activity_book_reader_audio_0", com.mivero.R.layout.activity_book_reader_audio);
      sKeys.put("layout/activity_buy_prime_0", com.mivero.R.layout.activity_buy_prime);
      sKeys.put("layout/activity_edit_checkin_0", com.mivero.R.layout.activity_edit_checkin);
      sKeys.put("layout/activity_edit_password_0", com.mivero.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_profile_0", com.mivero.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_tour_0", com.mivero.R.layout.activity_edit_tour);
      sKeys.put("layout/activity_forget_password_0", com.mivero.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_google_0", com.mivero.R.layout.activity_login_google);
      sKeys.put("layout/activity_main_0", com.mivero.R.layout.activity_main);
      sKeys.put("layout/activity_migrations_0", com.mivero.R.layout.activity_migrations);
      sKeys.put("layout/activity_only_book_prime_0", com.mivero.R.layout.activity_only_book_prime);
      sKeys.put("layout/activity_photo_preview_0", com.mivero.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_play_book_0", com.mivero.R.layout.activity_play_book);
      sKeys.put("layout/activity_prime_comments_0", com.mivero.R.layout.activity_prime_comments);
      sKeys.put("layout/activity_profile_0", com.mivero.R.layout.activity_profile);
      sKeys.put("layout/activity_search_migrations_0", com.mivero.R.layout.activity_search_migrations);
      sKeys.put("layout/activity_search_primes_0", com.mivero.R.layout.activity_search_primes);
      sKeys.put("layout/activity_setting_0", com.mivero.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_up_0", com.mivero.R.layout.activity_sign_up);
      sKeys.put("layout/activity_single_migration_0", com.mivero.R.layout.activity_single_migration);
      sKeys.put("layout/activity_single_prime_0", com.mivero.R.layout.activity_single_prime);
      sKeys.put("layout/activity_topics_audio_0", com.mivero.R.layout.activity_topics_audio);
      sKeys.put("layout/activity_tour_0", com.mivero.R.layout.activity_tour);
      sKeys.put("layout/activity_tour_filter_0", com.mivero.R.layout.activity_tour_filter);
      sKeys.put("layout/activity_wallet_0", com.mivero.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_requests_0", com.mivero.R.layout.activity_wallet_requests);
      sKeys.put("layout/activity_wallet_transactions_0", com.mivero.R.layout.activity_wallet_transactions);
      sKeys.put("layout/all_tour_header_0", com.mivero.R.layout.all_tour_header);
      sKeys.put("layout/app_bar_0", com.mivero.R.layout.app_bar);
      sKeys.put("layout/charge_code_dialog_0", com.mivero.R.layout.charge_code_dialog);
      sKeys.put("layout/content_fab_home_0", com.mivero.R.layout.content_fab_home);
      sKeys.put("layout/delete_sheba_dialog_0", com.mivero.R.layout.delete_sheba_dialog);
      // The two domestic_tour keys are put default-first, matching the check order in its case;
      // the HashMap does not depend on insertion order.
      sKeys.put("layout/domestic_tour_0", com.mivero.R.layout.domestic_tour);
      sKeys.put("layout-sw720dp/domestic_tour_0", com.mivero.R.layout.domestic_tour);
      sKeys.put("layout/dynamic_header_list_0", com.mivero.R.layout.dynamic_header_list);
      sKeys.put("layout/dynamic_item_journey_list_0", com.mivero.R.layout.dynamic_item_journey_list);
      sKeys.put("layout/dynamic_item_list_0", com.mivero.R.layout.dynamic_item_list);
      sKeys.put("layout/dynamic_item_post_list_0", com.mivero.R.layout.dynamic_item_post_list);
      sKeys.put("layout/dynamic_item_rank_list_0", com.mivero.R.layout.dynamic_item_rank_list);
      sKeys.put("layout/dynamic_item_tour_home_list_0", com.mivero.R.layout.dynamic_item_tour_home_list);
      sKeys.put("layout/dynamic_item_tour_standard_list_0", com.mivero.R.layout.dynamic_item_tour_standard_list);
      sKeys.put("layout/dynamic_migration_list_0", com.mivero.R.layout.dynamic_migration_list);
      sKeys.put("layout/dynamic_prime_list_0", com.mivero.R.layout.dynamic_prime_list);
      sKeys.put("layout-sw720dp/foreign_indep_tour_0", com.mivero.R.layout.foreign_indep_tour);
      sKeys.put("layout/foreign_indep_tour_0", com.mivero.R.layout.foreign_indep_tour);
      // foreign_tour has three keys here, matching the three branches of its case, and all of them
      // give R.layout.foreign_tour.
      sKeys.put("layout-sw600dp/foreign_tour_0", com.mivero.R.layout.foreign_tour);
      sKeys.put("layout-sw720dp/foreign_tour_0", com.mivero.R.layout.foreign_tour);
      sKeys.put("layout/foreign_tour_0", com.mivero.R.layout.foreign_tour);
      sKeys.put("layout-sw720dp/fragment_accommodation_details_0", com.mivero.R.layout.fragment_accommodation_details);
      sKeys.put("layout/fragment_accommodation_details_0", com.mivero.R.layout.fragment_accommodation_details);
      sKeys.put("layout/fragment_auth_options_0", com.mivero.R.layout.fragment_auth_options);
      sKeys.put("layout/fragment_booklet_0", com.mivero.R.layout.fragment_booklet);
      sKeys.put("layout/fragment_dynamic_home_0", com.mivero.R.layout.fragment_dynamic_home);
      sKeys.put("layout/fragment_input_identity_0", com.mivero.R.layout.fragment_input_identity);
      sKeys.put("layout/fragment_journey_0", com.mivero.R.layout.fragment_journey);
      sKeys.put("layout/fragment_journey_start_0", com.mivero.R.layout.fragment_journey_start);
      sKeys.put("layout/fragment_leader_friends_0", com.mivero.R.layout.fragment_leader_friends);
      sKeys.put("layout/fragment_nav_0", com.mivero.R.layout.fragment_nav);
      sKeys.put("layout/fragment_plus_0", com.mivero.R.layout.fragment_plus);
      sKeys.put("layout/fragment_post_0", com.mivero.R.layout.fragment_post);
      sKeys.put("layout/fragment_posts_image_0", com.mivero.R.layout.fragment_posts_image);
      sKeys.put("layout/fragment_recharge_dialog_0", com.mivero.R.layout.fragment_recharge_dialog);
      sKeys.put("layout/fragment_requset_filter_dialog_0", com.mivero.R.layout.fragment_requset_filter_dialog);
      sKeys.put("layout/fragment_result_transaction_dialog_0", com.mivero.R.layout.fragment_result_transaction_dialog);
      sKeys.put("layout/fragment_shebas_dialog_0", com.mivero.R.layout.fragment_shebas_dialog);
      sKeys.put("layout/fragment_shebas_edit_dialog_0", com.mivero.R.layout.fragment_shebas_edit_dialog);
      sKeys.put("layout/fragment_signup_code_0", com.mivero.R.layout.fragment_signup_code);
      sKeys.put("layout/fragment_transaction_filter_dialog_0", com.mivero.R.layout.fragment_transaction_filter_dialog);
      sKeys.put("layout/fragment_withdrawal_dialog_0", com.mivero.R.layout.fragment_withdrawal_dialog);
      sKeys.put("layout/fragment_youtopin_credit_active_dialog_0", com.mivero.R.layout.fragment_youtopin_credit_active_dialog);
      sKeys.put("layout/fragment_youtopin_credit_expired_dialog_0", com.mivero.R.layout.fragment_youtopin_credit_expired_dialog);
      // Both item_accommodation_image tags map to one resource id, so getLayoutId cannot tell
      // which variant a tag came from; only the switch case does that.
      sKeys.put("layout-sw720dp/item_accommodation_image_0", com.mivero.R.layout.item_accommodation_image);
      sKeys.put("layout/item_accommodation_image_0", com.mivero.R.layout.item_accommodation_image);
      sKeys.put("layout/item_amenities_0", com.mivero.R.layout.item_amenities);
      sKeys.put("layout/item_checkin_grid_0", com.mivero.R.layout.item_checkin_grid);
      sKeys.put("layout/item_checkin_list_0", com.mivero.R.layout.item_checkin_list);
      sKeys.put("layout/item_dynamic_post_0", com.mivero.R.layout.item_dynamic_post);
      sKeys.put("layout/item_editable_sheba_0", com.mivero.R.layout.item_editable_sheba);
      sKeys.put("layout/item_home_journey_0", com.mivero.R.layout.item_home_journey);
      sKeys.put("layout/item_itinerary_0", com.mivero.R.layout.item_itinerary);
      sKeys.put("layout/item_last_transaction_0", com.mivero.R.layout.item_last_transaction);
      sKeys.put("layout/item_meals_0", com.mivero.R.layout.item_meals);
      sKeys.put("layout/item_page_play_0", com.mivero.R.layout.item_page_play);
      sKeys.put("layout/item_page_prime_audio_0", com.mivero.R.layout.item_page_prime_audio);
      sKeys.put("layout/item_preview_photo_0", com.mivero.R.layout.item_preview_photo);
      sKeys.put("layout/item_prime_dynamic_0", com.mivero.R.layout.item_prime_dynamic);
      sKeys.put("layout/item_request_0", com.mivero.R.layout.item_request);
      sKeys.put("layout/item_room_desc_0", com.mivero.R.layout.item_room_desc);
      sKeys.put("layout/item_rooms_0", com.mivero.R.layout.item_rooms);
      sKeys.put("layout/item_sheba_0", com.mivero.R.layout.item_sheba);
      sKeys.put("layout/item_tour_list_0", com.mivero.R.layout.item_tour_list);
      sKeys.put("layout/item_tour_preview_photo_0", com.mivero.R.layout.item_tour_preview_photo);
      sKeys.put("layout/item_transaction_0", com.mivero.R.layout.item_transaction);
      sKeys.put("layout/item_user_dynamic_0", com.mivero.R.layout.item_user_dynamic);
      sKeys.put("layout/item_user_journey_0", com.mivero.R.layout.item_user_journey);
      sKeys.put("layout/item_user_prime_0", com.mivero.R.layout.item_user_prime);
      sKeys.put("layout/item_user_profile_list_0", com.mivero.R.layout.item_user_profile_list);
      // From here on, the keys belong to layouts with local ids 101 to 127, whose binding cases
      // live in getDataBinderForHighIds.
      sKeys.put("layout/item_user_suggest_list_0", com.mivero.R.layout.item_user_suggest_list);
      sKeys.put("layout/item_youtopin_active_credit_0", com.mivero.R.layout.item_youtopin_active_credit);
      sKeys.put("layout/item_youtopin_expired_credit_0", com.mivero.R.layout.item_youtopin_expired_credit);
      sKeys.put("layout/journey_share_layout_0", com.mivero.R.layout.journey_share_layout);
      // The layout-fa key is the only language-qualified tag in the table and maps to the same
      // resource id as the default journey_share_layout tag.
      sKeys.put("layout-fa/journey_share_layout_0", com.mivero.R.layout.journey_share_layout);
      sKeys.put("layout/layout_no_feed_0", com.mivero.R.layout.layout_no_feed);
      sKeys.put("layout/most_crowded_place_item_0", com.mivero.R.layout.most_crowded_place_item);
      sKeys.put("layout/national_card_dialog_0", com.mivero.R.layout.national_card_dialog);
      sKeys.put("layout/otp_dialog_0", com.mivero.R.layout.otp_dialog);
      sKeys.put("layout/photo_preview_dialog_0", com.mivero.R.layout.photo_preview_dialog);
      sKeys.put("layout/profile_business_view_0", com.mivero.R.layout.profile_business_view);
      sKeys.put("layout/profile_checkin_empty_view_0", com.mivero.R.layout.profile_checkin_empty_view);
      sKeys.put("layout/profile_checkin_empty_view2_0", com.mivero.R.layout.profile_checkin_empty_view2);
      sKeys.put("layout/profile_item_journey_list_0", com.mivero.R.layout.profile_item_journey_list);
      sKeys.put("layout/profile_journeys_view_0", com.mivero.R.layout.profile_journeys_view);
      sKeys.put("layout/profile_media_view_0", com.mivero.R.layout.profile_media_view);
      sKeys.put("layout/reject_reason_dialog_0", com.mivero.R.layout.reject_reason_dialog);
      sKeys.put("layout/success_delete_sheba_dialog_0", com.mivero.R.layout.success_delete_sheba_dialog);
      sKeys.put("layout/success_edit_sheba_dialog_0", com.mivero.R.layout.success_edit_sheba_dialog);
      sKeys.put("layout/text_button_dialog_0", com.mivero.R.layout.text_button_dialog);
      sKeys.put("layout/text_button_sheet_dialog_0", com.mivero.R.layout.text_button_sheet_dialog);
      sKeys.put("layout/tour_comment_item_0", com.mivero.R.layout.tour_comment_item);
      // Both tour_content keys map to R.layout.tour_content, the pair used in the getLayoutId
      // example.
      sKeys.put("layout-sw720dp/tour_content_0", com.mivero.R.layout.tour_content);
      sKeys.put("layout/tour_content_0", com.mivero.R.layout.tour_content);
      sKeys.put("layout/wallet_approved_dialog_0", com.mivero.R.layout.wallet_approved_dialog);
      sKeys.put("layout/wallet_canceled_dialog_0", com.mivero.R.layout.wallet_canceled_dialog);
      sKeys.put("layout/wallet_pending_dialog_0", com.mivero.R.layout.wallet_pending_dialog);
      sKeys.put("layout/wallet_reject_dialog_0", com.mivero.R.layout.wallet_reject_dialog);
      // The last key. The map holds 136 entries in total, matching the capacity given to the
      // HashMap above.
      sKeys.put("layout/yes_no_sheet_dialog_0", com.mivero.R.layout.yes_no_sheet_dialog);
    }
  }
}
