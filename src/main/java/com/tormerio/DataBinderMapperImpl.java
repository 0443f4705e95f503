/*
 * Turns Android layout resource ids into binding objects for this app's layouts, and answers the
 * reverse lookups the data binding library asks of a mapper. A call to getDataBinder first
 * converts an R.layout id into a dense internal number from 1 to 91 through a static
 * SparseIntArray. It then picks one of two switch methods by splitting that number into blocks of
 * 50, and the matching case checks the root view's tag string before constructing the binding
 * class. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a small variable index into its name; both read tables held in nested
 * classes that load on first use. All tables are filled once in static initializers and are only
 * read afterwards.
 */
package com.tormerio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.databinding.CustomInfoWindowBindingImpl;
import com.tormerio.databinding.DialogLoadingBindingImpl;
import com.tormerio.databinding.ErrorPostDetailBindingImpl;
import com.tormerio.databinding.FragmentAddCardBindingImpl;
import com.tormerio.databinding.FragmentBottomsheetCouponsBindingImpl;
import com.tormerio.databinding.FragmentBottomsheetPaymentMethodBindingImpl;
import com.tormerio.databinding.FragmentBottomsheetRefundTransactionBindingImpl;
import com.tormerio.databinding.FragmentBottomsheetSchedulePickupBindingImpl;
import com.tormerio.databinding.FragmentBottomsheetTimeOutBranchBindingImpl;
import com.tormerio.databinding.FragmentBranchDetailBindingImpl;
import com.tormerio.databinding.FragmentBranchesBindingImpl;
import com.tormerio.databinding.FragmentBranchesMapBindingImpl;
import com.tormerio.databinding.FragmentCardsBindingImpl;
import com.tormerio.databinding.FragmentChangePhoneOtpBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentConfirmRemoveOrderProductDialogBindingImpl;
import com.tormerio.databinding.FragmentCouponsBindingImpl;
import com.tormerio.databinding.FragmentDeleteCardBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentEditAliasBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentExpiredCouponBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentExpiredCouponSentSuccessDialogBindingImpl;
import com.tormerio.databinding.FragmentFueraDeHoraBindingImpl;
import com.tormerio.databinding.FragmentHistoryBindingImpl;
import com.tormerio.databinding.FragmentHomeBindingImpl;
import com.tormerio.databinding.FragmentInformationAlreadyExistsDialogBindingImpl;
import com.tormerio.databinding.FragmentLoginPasswordBindingImpl;
import com.tormerio.databinding.FragmentLoginPhoneBindingImpl;
import com.tormerio.databinding.FragmentLoginPickBindingImpl;
import com.tormerio.databinding.FragmentLogoutBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentMenuBindingImpl;
import com.tormerio.databinding.FragmentMenuProfileBindingImpl;
import com.tormerio.databinding.FragmentMyAccountBindingImpl;
import com.tormerio.databinding.FragmentOnboardingBindingImpl;
import com.tormerio.databinding.FragmentOrderCheckoutBindingImpl;
import com.tormerio.databinding.FragmentOrderCheckoutProductsBindingImpl;
import com.tormerio.databinding.FragmentOrderStatusBindingImpl;
import com.tormerio.databinding.FragmentOrderSurveyBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentOrdersHistoryBindingImpl;
import com.tormerio.databinding.FragmentOtpBindingImpl;
import com.tormerio.databinding.FragmentPasswordBindingImpl;
import com.tormerio.databinding.FragmentPopupHomeDialogBindingImpl;
import com.tormerio.databinding.FragmentPostDetailBindingImpl;
import com.tormerio.databinding.FragmentPostHistoryBindingImpl;
import com.tormerio.databinding.FragmentPostsBindingImpl;
import com.tormerio.databinding.FragmentProductDetailBindingImpl;
import com.tormerio.databinding.FragmentProductOutStockBindingImpl;
import com.tormerio.databinding.FragmentPromotionsBindingImpl;
import com.tormerio.databinding.FragmentRequestsBindingImpl;
import com.tormerio.databinding.FragmentSearchArticlesBindingImpl;
import com.tormerio.databinding.FragmentSelectBranchDialogBindingImpl;
import com.tormerio.databinding.FragmentShowRequestBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentSignUpBindingImpl;
import com.tormerio.databinding.FragmentSurveySentSuccessDialogBindingImpl;
import com.tormerio.databinding.FragmentValidateEmailBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentValidatePhoneBottomSheetBindingImpl;
import com.tormerio.databinding.FragmentVerifyBranchDialogBindingImpl;
import com.tormerio.databinding.FragmentWelcomeBindingImpl;
import com.tormerio.databinding.ItemArticleMenuBindingImpl;
import com.tormerio.databinding.ItemArticlePriceBindingImpl;
import com.tormerio.databinding.ItemBranchBindingImpl;
import com.tormerio.databinding.ItemBranchClosedBindingImpl;
import com.tormerio.databinding.ItemBranchShimmerBindingImpl;
import com.tormerio.databinding.ItemCardBindingImpl;
import com.tormerio.databinding.ItemCardShimmerBindingImpl;
import com.tormerio.databinding.ItemCategoryMenuBindingImpl;
import com.tormerio.databinding.ItemChargeHistoryBindingImpl;
import com.tormerio.databinding.ItemCouponBindingImpl;
import com.tormerio.databinding.ItemGroupBranchBindingImpl;
import com.tormerio.databinding.ItemGroupCouponsBindingImpl;
import com.tormerio.databinding.ItemGroupPromotionsBindingImpl;
import com.tormerio.databinding.ItemHistoryBindingImpl;
import com.tormerio.databinding.ItemModifierOfProductBindingImpl;
import com.tormerio.databinding.ItemModifierProductMultipleBindingImpl;
import com.tormerio.databinding.ItemModifierProductRangeBindingImpl;
import com.tormerio.databinding.ItemModifierProductSingleBindingImpl;
import com.tormerio.databinding.ItemNewsHomeBindingImpl;
import com.tormerio.databinding.ItemOrderProductCheckoutBindingImpl;
import com.tormerio.databinding.ItemOrderProductOutStockBindingImpl;
import com.tormerio.databinding.ItemOrderProductReadOnlyBindingImpl;
import com.tormerio.databinding.ItemOrderProductReadOnlyChangesStatusBindingImpl;
import com.tormerio.databinding.ItemOrderProductReadOnlyStatusBindingImpl;
import com.tormerio.databinding.ItemPaymentMethodBindingImpl;
import com.tormerio.databinding.ItemPlaceholderOnboardingBindingImpl;
import com.tormerio.databinding.ItemPostBindingImpl;
import com.tormerio.databinding.ItemRecommendationProductBindingImpl;
import com.tormerio.databinding.ItemRequestBindingImpl;
import com.tormerio.databinding.ItemRequestDetailBindingImpl;
import com.tormerio.databinding.ItemScheduleBranchDetailBindingImpl;
import com.tormerio.databinding.ItemScheduleTimeBindingImpl;
import com.tormerio.databinding.ItemShimmerOrderHistoryBindingImpl;
import com.tormerio.databinding.ItemShimmerPostBindingImpl;
import com.tormerio.databinding.ItemTypeServiceBranchDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its block, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out breaks that layout in a different way. Without the put,
 * getDataBinder returns null before reading the tag. Without the case in the right block,
 * getDataBinder falls through to null after the tag check. Without the tag entry, getLayoutId
 * answers 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
     * not hold, and getDataBinder reads 0 as an unknown layout. The numbers run without gaps in
     * the sorted order of the layout names. The block split in getDataBinder relies on that: any
     * number n goes to the switch method chosen by (n - 1) / 50.
     */
    private static final int LAYOUT_CUSTOMINFOWINDOW = 1;

    private static final int LAYOUT_DIALOGLOADING = 2;

    private static final int LAYOUT_ERRORPOSTDETAIL = 3;

    private static final int LAYOUT_FRAGMENTADDCARD = 4;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOUPONS = 5;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTMETHOD = 6;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETREFUNDTRANSACTION = 7;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETSCHEDULEPICKUP = 8;

    private static final int LAYOUT_FRAGMENTBOTTOMSHEETTIMEOUTBRANCH = 9;

    private static final int LAYOUT_FRAGMENTBRANCHDETAIL = 10;

    private static final int LAYOUT_FRAGMENTBRANCHES = 11;

    private static final int LAYOUT_FRAGMENTBRANCHESMAP = 12;

    private static final int LAYOUT_FRAGMENTCARDS = 13;

    private static final int LAYOUT_FRAGMENTCHANGEPHONEOTPBOTTOMSHEET = 14;

    private static final int LAYOUT_FRAGMENTCONFIRMREMOVEORDERPRODUCTDIALOG = 15;

    private static final int LAYOUT_FRAGMENTCOUPONS = 16;

    private static final int LAYOUT_FRAGMENTDELETECARDBOTTOMSHEET = 17;

    private static final int LAYOUT_FRAGMENTEDITALIASBOTTOMSHEET = 18;

    private static final int LAYOUT_FRAGMENTEXPIREDCOUPONBOTTOMSHEET = 19;

    private static final int LAYOUT_FRAGMENTEXPIREDCOUPONSENTSUCCESSDIALOG = 20;

    private static final int LAYOUT_FRAGMENTFUERADEHORA = 21;

    private static final int LAYOUT_FRAGMENTHISTORY = 22;

    /**
     * fragment_home is number 23. Since (23 - 1) / 50 = 0, its case lives in
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTHOME = 23;

    private static final int LAYOUT_FRAGMENTINFORMATIONALREADYEXISTSDIALOG = 24;

    private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 25;

    private static final int LAYOUT_FRAGMENTLOGINPHONE = 26;

    private static final int LAYOUT_FRAGMENTLOGINPICK = 27;

    private static final int LAYOUT_FRAGMENTLOGOUTBOTTOMSHEET = 28;

    private static final int LAYOUT_FRAGMENTMENU = 29;

    private static final int LAYOUT_FRAGMENTMENUPROFILE = 30;

    private static final int LAYOUT_FRAGMENTMYACCOUNT = 31;

    private static final int LAYOUT_FRAGMENTONBOARDING = 32;

    private static final int LAYOUT_FRAGMENTORDERCHECKOUT = 33;

    private static final int LAYOUT_FRAGMENTORDERCHECKOUTPRODUCTS = 34;

    private static final int LAYOUT_FRAGMENTORDERSTATUS = 35;

    private static final int LAYOUT_FRAGMENTORDERSURVEYBOTTOMSHEET = 36;

    private static final int LAYOUT_FRAGMENTORDERSHISTORY = 37;

    private static final int LAYOUT_FRAGMENTOTP = 38;

    private static final int LAYOUT_FRAGMENTPASSWORD = 39;

    private static final int LAYOUT_FRAGMENTPOPUPHOMEDIALOG = 40;

    private static final int LAYOUT_FRAGMENTPOSTDETAIL = 41;

    private static final int LAYOUT_FRAGMENTPOSTHISTORY = 42;

    private static final int LAYOUT_FRAGMENTPOSTS = 43;

    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 44;

    private static final int LAYOUT_FRAGMENTPRODUCTOUTSTOCK = 45;

    private static final int LAYOUT_FRAGMENTPROMOTIONS = 46;

    private static final int LAYOUT_FRAGMENTREQUESTS = 47;

    private static final int LAYOUT_FRAGMENTSEARCHARTICLES = 48;

    private static final int LAYOUT_FRAGMENTSELECTBRANCHDIALOG = 49;

    /**
     * 50 is the last number of the first block, because (50 - 1) / 50 = 0, so this layout is the
     * final case of internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTSHOWREQUESTBOTTOMSHEET = 50;

    /**
     * 51 opens the second block, since (51 - 1) / 50 = 1. Suppose every number before it moved up
     * by one; this layout would then become 52, and fragment_show_request_bottom_sheet would
     * become 51. That case would then have to move into internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTSIGNUP = 51;

    private static final int LAYOUT_FRAGMENTSURVEYSENTSUCCESSDIALOG = 52;

    private static final int LAYOUT_FRAGMENTVALIDATEEMAILBOTTOMSHEET = 53;

    private static final int LAYOUT_FRAGMENTVALIDATEPHONEBOTTOMSHEET = 54;

    private static final int LAYOUT_FRAGMENTVERIFYBRANCHDIALOG = 55;

    /**
     * fragment_welcome is 56, the last of the fragment_ layouts. Every item_ layout after it is
     * numbered 57 or higher and so belongs to the second block.
     */
    private static final int LAYOUT_FRAGMENTWELCOME = 56;

    /**
     * Number 57 is the first item_ layout. The item_ names sort after every fragment_ name, which
     * is why all of them fall in the second block.
     */
    private static final int LAYOUT_ITEMARTICLEMENU = 57;

    private static final int LAYOUT_ITEMARTICLEPRICE = 58;

    private static final int LAYOUT_ITEMBRANCH = 59;

    private static final int LAYOUT_ITEMBRANCHCLOSED = 60;

    private static final int LAYOUT_ITEMBRANCHSHIMMER = 61;

    private static final int LAYOUT_ITEMCARD = 62;

    private static final int LAYOUT_ITEMCARDSHIMMER = 63;

    private static final int LAYOUT_ITEMCATEGORYMENU = 64;

    private static final int LAYOUT_ITEMCHARGEHISTORY = 65;

    private static final int LAYOUT_ITEMCOUPON = 66;

    private static final int LAYOUT_ITEMGROUPBRANCH = 67;

    private static final int LAYOUT_ITEMGROUPCOUPONS = 68;

    private static final int LAYOUT_ITEMGROUPPROMOTIONS = 69;

    private static final int LAYOUT_ITEMHISTORY = 70;

    private static final int LAYOUT_ITEMMODIFIEROFPRODUCT = 71;

    private static final int LAYOUT_ITEMMODIFIERPRODUCTMULTIPLE = 72;

    private static final int LAYOUT_ITEMMODIFIERPRODUCTRANGE = 73;

    private static final int LAYOUT_ITEMMODIFIERPRODUCTSINGLE = 74;

    private static final int LAYOUT_ITEMNEWSHOME = 75;

    private static final int LAYOUT_ITEMORDERPRODUCTCHECKOUT = 76;

    private static final int LAYOUT_ITEMORDERPRODUCTOUTSTOCK = 77;

    private static final int LAYOUT_ITEMORDERPRODUCTREADONLY = 78;

    private static final int LAYOUT_ITEMORDERPRODUCTREADONLYCHANGESSTATUS = 79;

    private static final int LAYOUT_ITEMORDERPRODUCTREADONLYSTATUS = 80;

    private static final int LAYOUT_ITEMPAYMENTMETHOD = 81;

    private static final int LAYOUT_ITEMPLACEHOLDERONBOARDING = 82;

    private static final int LAYOUT_ITEMPOST = 83;

    private static final int LAYOUT_ITEMRECOMMENDATIONPRODUCT = 84;

    private static final int LAYOUT_ITEMREQUEST = 85;

    private static final int LAYOUT_ITEMREQUESTDETAIL = 86;

    private static final int LAYOUT_ITEMSCHEDULEBRANCHDETAIL = 87;

    private static final int LAYOUT_ITEMSCHEDULETIME = 88;

    private static final int LAYOUT_ITEMSHIMMERORDERHISTORY = 89;

    private static final int LAYOUT_ITEMSHIMMERPOST = 90;

    /**
     * 91 is the highest number and equals the count of layouts; the capacities of 91 given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup match it. A 92nd layout would still fall
     * in block 1, since (92 - 1) / 50 = 1. Number 101 would be the first to give (101 - 1) / 50 =
     * 2, which has no branch in getDataBinder.
     */
    private static final int LAYOUT_ITEMTYPESERVICEBRANCHDETAIL = 91;

    /**
     * Keys are R.layout resource ids and values are the internal numbers above. The initial
     * capacity of 91 covers every put in the static block, so filling it does not need to grow the
     * backing arrays.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

    static {
        // The static block runs once, when the class is initialized and before getDataBinder can
        // read the table. Suppose a put is missing here. get then returns 0 for that resource id,
        // and getDataBinder returns null for the layout even though its case exists further down.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_post_detail, LAYOUT_ERRORPOSTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_coupons, LAYOUT_FRAGMENTBOTTOMSHEETCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_payment_method, LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_refund_transaction, LAYOUT_FRAGMENTBOTTOMSHEETREFUNDTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_schedule_pickup, LAYOUT_FRAGMENTBOTTOMSHEETSCHEDULEPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_time_out_branch, LAYOUT_FRAGMENTBOTTOMSHEETTIMEOUTBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_detail, LAYOUT_FRAGMENTBRANCHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branches, LAYOUT_FRAGMENTBRANCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branches_map, LAYOUT_FRAGMENTBRANCHESMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_otp_bottom_sheet, LAYOUT_FRAGMENTCHANGEPHONEOTPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_remove_order_product_dialog, LAYOUT_FRAGMENTCONFIRMREMOVEORDERPRODUCTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_card_bottom_sheet, LAYOUT_FRAGMENTDELETECARDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_alias_bottom_sheet, LAYOUT_FRAGMENTEDITALIASBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_coupon_bottom_sheet, LAYOUT_FRAGMENTEXPIREDCOUPONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_coupon_sent_success_dialog, LAYOUT_FRAGMENTEXPIREDCOUPONSENTSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuera_de_hora, LAYOUT_FRAGMENTFUERADEHORA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_already_exists_dialog, LAYOUT_FRAGMENTINFORMATIONALREADYEXISTSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pick, LAYOUT_FRAGMENTLOGINPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_bottom_sheet, LAYOUT_FRAGMENTLOGOUTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_profile, LAYOUT_FRAGMENTMENUPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_checkout, LAYOUT_FRAGMENTORDERCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_checkout_products, LAYOUT_FRAGMENTORDERCHECKOUTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_survey_bottom_sheet, LAYOUT_FRAGMENTORDERSURVEYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_home_dialog, LAYOUT_FRAGMENTPOPUPHOMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_history, LAYOUT_FRAGMENTPOSTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_out_stock, LAYOUT_FRAGMENTPRODUCTOUTSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests, LAYOUT_FRAGMENTREQUESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_articles, LAYOUT_FRAGMENTSEARCHARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_branch_dialog, LAYOUT_FRAGMENTSELECTBRANCHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_request_bottom_sheet, LAYOUT_FRAGMENTSHOWREQUESTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_sent_success_dialog, LAYOUT_FRAGMENTSURVEYSENTSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email_bottom_sheet, LAYOUT_FRAGMENTVALIDATEEMAILBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_phone_bottom_sheet, LAYOUT_FRAGMENTVALIDATEPHONEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_branch_dialog, LAYOUT_FRAGMENTVERIFYBRANCHDIALOG);
        // The put order follows the numbering but does not matter for correctness, because each
        // put pairs one resource id with its own constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_menu, LAYOUT_ITEMARTICLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_price, LAYOUT_ITEMARTICLEPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_closed, LAYOUT_ITEMBRANCHCLOSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_shimmer, LAYOUT_ITEMBRANCHSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_shimmer, LAYOUT_ITEMCARDSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_menu, LAYOUT_ITEMCATEGORYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_history, LAYOUT_ITEMCHARGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_branch, LAYOUT_ITEMGROUPBRANCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_coupons, LAYOUT_ITEMGROUPCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_promotions, LAYOUT_ITEMGROUPPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modifier_of_product, LAYOUT_ITEMMODIFIEROFPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modifier_product_multiple, LAYOUT_ITEMMODIFIERPRODUCTMULTIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modifier_product_range, LAYOUT_ITEMMODIFIERPRODUCTRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modifier_product_single, LAYOUT_ITEMMODIFIERPRODUCTSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_home, LAYOUT_ITEMNEWSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_checkout, LAYOUT_ITEMORDERPRODUCTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_out_stock, LAYOUT_ITEMORDERPRODUCTOUTSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_read_only, LAYOUT_ITEMORDERPRODUCTREADONLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_read_only_changes_status, LAYOUT_ITEMORDERPRODUCTREADONLYCHANGESSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_read_only_status, LAYOUT_ITEMORDERPRODUCTREADONLYSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_onboarding, LAYOUT_ITEMPLACEHOLDERONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation_product, LAYOUT_ITEMRECOMMENDATIONPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_detail, LAYOUT_ITEMREQUESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_branch_detail, LAYOUT_ITEMSCHEDULEBRANCHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_time, LAYOUT_ITEMSCHEDULETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_order_history, LAYOUT_ITEMSHIMMERORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_post, LAYOUT_ITEMSHIMMERPOST);
        // This is the last of the 91 puts. SparseIntArray keeps its keys sorted and
        // binary-searches them, so lookups work whatever order the puts come in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_service_branch_detail, LAYOUT_ITEMTYPESERVICEBRANCHDETAIL);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. Each case compares the tag with one exact
     * string. On a match it constructs that layout's binding class from the component and view.
     * Otherwise it throws IllegalArgumentException naming the layout and the received tag. The
     * method returns null only when internalId has no case here, and getDataBinder avoids that by
     * calling this method only when (internalId - 1) / 50 is 0.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Java forbids duplicate case labels in one switch, so two LAYOUT_ constants with the same
        // value would stop this class from building rather than silently shadowing a layout.
        switch(internalId) {
            // Number 1. getDataBinder reaches this case when INTERNAL_LAYOUT_ID_LOOKUP maps
            // R.layout.custom_info_window to 1, since (1 - 1) / 50 = 0.
            case  LAYOUT_CUSTOMINFOWINDOW: {
                // The string literal is the receiver of equals, so a tag of another type, such as
                // an Integer, compares false instead of throwing. tag is never null here because
                // getDataBinder checks it first.
                if ("layout/custom_info_window_0".equals(tag)) {
                    return new CustomInfoWindowBindingImpl(component, view);
                }
                // Thrown when the tag is non-null but is not this layout's string. For example,
                // inflating R.layout.custom_info_window with a root tag of
                // "layout/dialog_loading_0" lands here. The message appends the received tag
                // through string concatenation.
                throw new IllegalArgumentException("The tag for custom_info_window is invalid. Received: " + tag);
            }
            // Number 2, for R.layout.dialog_loading. Since (2 - 1) / 50 = 0, it stays in this
            // method.
            case  LAYOUT_DIALOGLOADING: {
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ERRORPOSTDETAIL: {
                if ("layout/error_post_detail_0".equals(tag)) {
                    return new ErrorPostDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for error_post_detail is invalid. Received: " + tag);
            }
            // Number 4, the first fragment_ layout; the three layouts numbered before it sort
            // ahead of "fragment".
            case  LAYOUT_FRAGMENTADDCARD: {
                if ("layout/fragment_add_card_0".equals(tag)) {
                    return new FragmentAddCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETCOUPONS: {
                if ("layout/fragment_bottomsheet_coupons_0".equals(tag)) {
                    return new FragmentBottomsheetCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottomsheet_coupons is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTMETHOD: {
                if ("layout/fragment_bottomsheet_payment_method_0".equals(tag)) {
                    return new FragmentBottomsheetPaymentMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottomsheet_payment_method is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETREFUNDTRANSACTION: {
                if ("layout/fragment_bottomsheet_refund_transaction_0".equals(tag)) {
                    return new FragmentBottomsheetRefundTransactionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottomsheet_refund_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETSCHEDULEPICKUP: {
                if ("layout/fragment_bottomsheet_schedule_pickup_0".equals(tag)) {
                    return new FragmentBottomsheetSchedulePickupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottomsheet_schedule_pickup is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETTIMEOUTBRANCH: {
                if ("layout/fragment_bottomsheet_time_out_branch_0".equals(tag)) {
                    return new FragmentBottomsheetTimeOutBranchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottomsheet_time_out_branch is invalid. Received: " + tag);
            }
            // Number 10. Its tag "layout/fragment_branch_detail_0" differs from the
            // fragment_branches tag at the character after "branch", so neither case can accept
            // the other's tag.
            case  LAYOUT_FRAGMENTBRANCHDETAIL: {
                if ("layout/fragment_branch_detail_0".equals(tag)) {
                    return new FragmentBranchDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_branch_detail is invalid. Received: " + tag);
            }
            // fragment_branches is 11 and fragment_branches_map is 12. Their tags differ only by
            // "_map", and because matching uses whole-string equals rather than a prefix test,
            // each case accepts just its own string.
            case  LAYOUT_FRAGMENTBRANCHES: {
                if ("layout/fragment_branches_0".equals(tag)) {
                    return new FragmentBranchesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_branches is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBRANCHESMAP: {
                if ("layout/fragment_branches_map_0".equals(tag)) {
                    return new FragmentBranchesMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_branches_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDS: {
                if ("layout/fragment_cards_0".equals(tag)) {
                    return new FragmentCardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPHONEOTPBOTTOMSHEET: {
                if ("layout/fragment_change_phone_otp_bottom_sheet_0".equals(tag)) {
                    return new FragmentChangePhoneOtpBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_phone_otp_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONFIRMREMOVEORDERPRODUCTDIALOG: {
                if ("layout/fragment_confirm_remove_order_product_dialog_0".equals(tag)) {
                    return new FragmentConfirmRemoveOrderProductDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_remove_order_product_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOUPONS: {
                if ("layout/fragment_coupons_0".equals(tag)) {
                    return new FragmentCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETECARDBOTTOMSHEET: {
                if ("layout/fragment_delete_card_bottom_sheet_0".equals(tag)) {
                    return new FragmentDeleteCardBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_card_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITALIASBOTTOMSHEET: {
                if ("layout/fragment_edit_alias_bottom_sheet_0".equals(tag)) {
                    return new FragmentEditAliasBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_alias_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXPIREDCOUPONBOTTOMSHEET: {
                if ("layout/fragment_expired_coupon_bottom_sheet_0".equals(tag)) {
                    return new FragmentExpiredCouponBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expired_coupon_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXPIREDCOUPONSENTSUCCESSDIALOG: {
                if ("layout/fragment_expired_coupon_sent_success_dialog_0".equals(tag)) {
                    return new FragmentExpiredCouponSentSuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expired_coupon_sent_success_dialog is invalid. Received: " + tag);
            }
            // Number 21. Like every case, the tag string, the binding class and the exception text
            // all carry the same layout name, so a rename has to touch all three.
            case  LAYOUT_FRAGMENTFUERADEHORA: {
                if ("layout/fragment_fuera_de_hora_0".equals(tag)) {
                    return new FragmentFueraDeHoraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fuera_de_hora is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHISTORY: {
                if ("layout/fragment_history_0".equals(tag)) {
                    return new FragmentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            // Number 23, reached from getDataBinder through (23 - 1) / 50 = 0.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINFORMATIONALREADYEXISTSDIALOG: {
                if ("layout/fragment_information_already_exists_dialog_0".equals(tag)) {
                    return new FragmentInformationAlreadyExistsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_information_already_exists_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINPASSWORD: {
                if ("layout/fragment_login_password_0".equals(tag)) {
                    return new FragmentLoginPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINPHONE: {
                if ("layout/fragment_login_phone_0".equals(tag)) {
                    return new FragmentLoginPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINPICK: {
                if ("layout/fragment_login_pick_0".equals(tag)) {
                    return new FragmentLoginPickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_pick is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGOUTBOTTOMSHEET: {
                if ("layout/fragment_logout_bottom_sheet_0".equals(tag)) {
                    return new FragmentLogoutBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logout_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMENU: {
                if ("layout/fragment_menu_0".equals(tag)) {
                    return new FragmentMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMENUPROFILE: {
                if ("layout/fragment_menu_profile_0".equals(tag)) {
                    return new FragmentMenuProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYACCOUNT: {
                if ("layout/fragment_my_account_0".equals(tag)) {
                    return new FragmentMyAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDING: {
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new FragmentOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
            }
            // Number 33. The tag "layout/fragment_order_checkout_0" is not equal to the tag of
            // number 34, "layout/fragment_order_checkout_products_0", even though one name starts
            // with the other.
            case  LAYOUT_FRAGMENTORDERCHECKOUT: {
                if ("layout/fragment_order_checkout_0".equals(tag)) {
                    return new FragmentOrderCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERCHECKOUTPRODUCTS: {
                if ("layout/fragment_order_checkout_products_0".equals(tag)) {
                    return new FragmentOrderCheckoutProductsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_checkout_products is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERSTATUS: {
                if ("layout/fragment_order_status_0".equals(tag)) {
                    return new FragmentOrderStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERSURVEYBOTTOMSHEET: {
                if ("layout/fragment_order_survey_bottom_sheet_0".equals(tag)) {
                    return new FragmentOrderSurveyBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_survey_bottom_sheet is invalid. Received: " + tag);
            }
            // Number 37, fragment_orders_history. It is a separate layout from number 22,
            // fragment_history, with its own tag and binding class.
            case  LAYOUT_FRAGMENTORDERSHISTORY: {
                if ("layout/fragment_orders_history_0".equals(tag)) {
                    return new FragmentOrdersHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOTP: {
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new FragmentOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASSWORD: {
                if ("layout/fragment_password_0".equals(tag)) {
                    return new FragmentPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOPUPHOMEDIALOG: {
                if ("layout/fragment_popup_home_dialog_0".equals(tag)) {
                    return new FragmentPopupHomeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_popup_home_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOSTDETAIL: {
                if ("layout/fragment_post_detail_0".equals(tag)) {
                    return new FragmentPostDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOSTHISTORY: {
                if ("layout/fragment_post_history_0".equals(tag)) {
                    return new FragmentPostHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_post_history is invalid. Received: " + tag);
            }
            // Number 43, fragment_posts. Numbers 41 and 42 share its "fragment_post" prefix but
            // have their own cases and tags.
            case  LAYOUT_FRAGMENTPOSTS: {
                if ("layout/fragment_posts_0".equals(tag)) {
                    return new FragmentPostsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
                if ("layout/fragment_product_detail_0".equals(tag)) {
                    return new FragmentProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRODUCTOUTSTOCK: {
                if ("layout/fragment_product_out_stock_0".equals(tag)) {
                    return new FragmentProductOutStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_out_stock is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOTIONS: {
                if ("layout/fragment_promotions_0".equals(tag)) {
                    return new FragmentPromotionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREQUESTS: {
                if ("layout/fragment_requests_0".equals(tag)) {
                    return new FragmentRequestsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHARTICLES: {
                if ("layout/fragment_search_articles_0".equals(tag)) {
                    return new FragmentSearchArticlesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_articles is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSELECTBRANCHDIALOG: {
                if ("layout/fragment_select_branch_dialog_0".equals(tag)) {
                    return new FragmentSelectBranchDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_branch_dialog is invalid. Received: " + tag);
            }
            // Number 50, the last case this method holds. Its tag check works like the others, and
            // a mismatch throws with the name fragment_show_request_bottom_sheet in the message.
            case  LAYOUT_FRAGMENTSHOWREQUESTBOTTOMSHEET: {
                if ("layout/fragment_show_request_bottom_sheet_0".equals(tag)) {
                    return new FragmentShowRequestBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_show_request_bottom_sheet is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId with no case above. getDataBinder never passes one,
        // because it sends only numbers 1 to 50 here, so in practice each call either returns a
        // binding or throws.
        return null;
    }

    /**
     * Same scheme as internalGetViewDataBinding0, for numbers 51 to 91, chosen when (internalId -
     * 1) / 50 is 1. The split keeps each switch at no more than 50 cases. This second one holds
     * 41, from fragment_sign_up to item_type_service_branch_detail.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The case labels here must all lie between 51 and 100. A label outside that range would
        // never be reached from getDataBinder, because such a number is routed to another block.
        switch(internalId) {
            // Number 51, the first id routed here, since (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTSIGNUP: {
                if ("layout/fragment_sign_up_0".equals(tag)) {
                    return new FragmentSignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYSENTSUCCESSDIALOG: {
                if ("layout/fragment_survey_sent_success_dialog_0".equals(tag)) {
                    return new FragmentSurveySentSuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_sent_success_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVALIDATEEMAILBOTTOMSHEET: {
                if ("layout/fragment_validate_email_bottom_sheet_0".equals(tag)) {
                    return new FragmentValidateEmailBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_validate_email_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVALIDATEPHONEBOTTOMSHEET: {
                if ("layout/fragment_validate_phone_bottom_sheet_0".equals(tag)) {
                    return new FragmentValidatePhoneBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_validate_phone_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVERIFYBRANCHDIALOG: {
                if ("layout/fragment_verify_branch_dialog_0".equals(tag)) {
                    return new FragmentVerifyBranchDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_branch_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELCOME: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            }
            // Number 57. It lands here because (57 - 1) / 50 = 1, as does every item_ layout.
            case  LAYOUT_ITEMARTICLEMENU: {
                if ("layout/item_article_menu_0".equals(tag)) {
                    return new ItemArticleMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARTICLEPRICE: {
                if ("layout/item_article_price_0".equals(tag)) {
                    return new ItemArticlePriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_price is invalid. Received: " + tag);
            }
            // Number 59. The tags for 59, 60 and 61 all begin with "layout/item_branch", and
            // whole-string equals keeps each one tied to its own binding class.
            case  LAYOUT_ITEMBRANCH: {
                if ("layout/item_branch_0".equals(tag)) {
                    return new ItemBranchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBRANCHCLOSED: {
                if ("layout/item_branch_closed_0".equals(tag)) {
                    return new ItemBranchClosedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_branch_closed is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBRANCHSHIMMER: {
                if ("layout/item_branch_shimmer_0".equals(tag)) {
                    return new ItemBranchShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_branch_shimmer is invalid. Received: " + tag);
            }
            // Number 62; item_card_shimmer at 63 is a separate layout with its own tag.
            case  LAYOUT_ITEMCARD: {
                if ("layout/item_card_0".equals(tag)) {
                    return new ItemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARDSHIMMER: {
                if ("layout/item_card_shimmer_0".equals(tag)) {
                    return new ItemCardShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_shimmer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYMENU: {
                if ("layout/item_category_menu_0".equals(tag)) {
                    return new ItemCategoryMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHARGEHISTORY: {
                if ("layout/item_charge_history_0".equals(tag)) {
                    return new ItemChargeHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOUPON: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new ItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPBRANCH: {
                if ("layout/item_group_branch_0".equals(tag)) {
                    return new ItemGroupBranchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_branch is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPCOUPONS: {
                if ("layout/item_group_coupons_0".equals(tag)) {
                    return new ItemGroupCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_coupons is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGROUPPROMOTIONS: {
                if ("layout/item_group_promotions_0".equals(tag)) {
                    return new ItemGroupPromotionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_group_promotions is invalid. Received: " + tag);
            }
            // Number 70, item_history, not to be confused with item_charge_history at 65 or
            // item_shimmer_order_history at 89.
            case  LAYOUT_ITEMHISTORY: {
                if ("layout/item_history_0".equals(tag)) {
                    return new ItemHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMODIFIEROFPRODUCT: {
                if ("layout/item_modifier_of_product_0".equals(tag)) {
                    return new ItemModifierOfProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_modifier_of_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMODIFIERPRODUCTMULTIPLE: {
                if ("layout/item_modifier_product_multiple_0".equals(tag)) {
                    return new ItemModifierProductMultipleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_modifier_product_multiple is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMODIFIERPRODUCTRANGE: {
                if ("layout/item_modifier_product_range_0".equals(tag)) {
                    return new ItemModifierProductRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_modifier_product_range is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMODIFIERPRODUCTSINGLE: {
                if ("layout/item_modifier_product_single_0".equals(tag)) {
                    return new ItemModifierProductSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_modifier_product_single is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWSHOME: {
                if ("layout/item_news_home_0".equals(tag)) {
                    return new ItemNewsHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPRODUCTCHECKOUT: {
                if ("layout/item_order_product_checkout_0".equals(tag)) {
                    return new ItemOrderProductCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPRODUCTOUTSTOCK: {
                if ("layout/item_order_product_out_stock_0".equals(tag)) {
                    return new ItemOrderProductOutStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_out_stock is invalid. Received: " + tag);
            }
            // Numbers 78, 79 and 80 are three read-only order product layouts. Each one demands
            // its exact tag, so a view inflated from one of them cannot be bound as another.
            case  LAYOUT_ITEMORDERPRODUCTREADONLY: {
                if ("layout/item_order_product_read_only_0".equals(tag)) {
                    return new ItemOrderProductReadOnlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_read_only is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPRODUCTREADONLYCHANGESSTATUS: {
                if ("layout/item_order_product_read_only_changes_status_0".equals(tag)) {
                    return new ItemOrderProductReadOnlyChangesStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_read_only_changes_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPRODUCTREADONLYSTATUS: {
                if ("layout/item_order_product_read_only_status_0".equals(tag)) {
                    return new ItemOrderProductReadOnlyStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product_read_only_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPAYMENTMETHOD: {
                if ("layout/item_payment_method_0".equals(tag)) {
                    return new ItemPaymentMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLACEHOLDERONBOARDING: {
                if ("layout/item_placeholder_onboarding_0".equals(tag)) {
                    return new ItemPlaceholderOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_placeholder_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOST: {
                if ("layout/item_post_0".equals(tag)) {
                    return new ItemPostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDATIONPRODUCT: {
                if ("layout/item_recommendation_product_0".equals(tag)) {
                    return new ItemRecommendationProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommendation_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREQUEST: {
                if ("layout/item_request_0".equals(tag)) {
                    return new ItemRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREQUESTDETAIL: {
                if ("layout/item_request_detail_0".equals(tag)) {
                    return new ItemRequestDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_request_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCHEDULEBRANCHDETAIL: {
                if ("layout/item_schedule_branch_detail_0".equals(tag)) {
                    return new ItemScheduleBranchDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_branch_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSCHEDULETIME: {
                if ("layout/item_schedule_time_0".equals(tag)) {
                    return new ItemScheduleTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_schedule_time is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIMMERORDERHISTORY: {
                if ("layout/item_shimmer_order_history_0".equals(tag)) {
                    return new ItemShimmerOrderHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shimmer_order_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIMMERPOST: {
                if ("layout/item_shimmer_post_0".equals(tag)) {
                    return new ItemShimmerPostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shimmer_post is invalid. Received: " + tag);
            }
            // Number 91, the last case, reached because (91 - 1) / 50 = 1.
            case  LAYOUT_ITEMTYPESERVICEBRANCHDETAIL: {
                if ("layout/item_type_service_branch_detail_0".equals(tag)) {
                    return new ItemTypeServiceBranchDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_type_service_branch_detail is invalid. Received: " + tag);
            }
        }
        // As in the first block, no call from getDataBinder gets here, because it sends only
        // numbers 51 to 91, and each of them has a case above.
        return null;
    }

    /**
     * Main lookup for a single root view. The resource id becomes an internal number through the
     * SparseIntArray, the tag is checked for null, the block is chosen, and then the per-layout
     * case checks the tag and constructs the binding. A layout unknown to this mapper gives null
     * rather than an exception. A known layout with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any resource id that was never put in the static block yields 0 here, the SparseIntArray
        // default for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are real internal ids, since numbering starts at 1. A 0 means this
        // mapper does not know the layout, and the method returns null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of unknown layouts never
            // reach the tag checks.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag counts as an error, not as an unknown
            // layout. Because this check runs before the switch methods, their exception messages
            // never print a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each internal lookup method handles a block of 50 layout ids
            int offset = (localizedLayoutId - 1) / 50;
            // Worked example: internal 23 gives 22 / 50 = 0 and goes to the first method; internal
            // 51 gives 50 / 50 = 1 and goes to the second; 91 gives 90 / 50 = 1. An internal
            // number of 101 or more would give 2 or higher, match no branch here, and fall through
            // to return null.
            switch(offset) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any block number
        // without a branch above.
        return null;
    }

    /**
     * Variant for a layout inflated into an array of views. It returns null for a null or empty
     * array and for layouts this mapper does not know. For a known layout it only checks that the
     * first view has a tag, and it still returns null afterwards, because no layout here has a
     * branch that builds a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks run before views[0] is read, so an empty array returns null
        // rather than throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is examined; the rest of the array is never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks. It takes a tag string such as "layout/fragment_home_0" and
     * returns R.layout.fragment_home. It returns 0 when the tag is null or is not one of the 91
     * keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that call does not
        // load its table.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The
        // 91 tag entries are therefore built on the first non-null call rather than when this
        // class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The value is unboxed only when the entry exists. The null check avoids the
        // NullPointerException that unboxing a missing value would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a variable index to its name, so 15 gives "viewModel" and 0 gives "_all".
     * SparseArray.get returns null for an index outside 0 to 15, and that null is passed back
     * unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading InnerBrLookup.sKeys here initializes that nested class on the first call.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers this one depends on. There is a single one, the base adapters
     * mapper from the androidx data binding library, and a new instance of it is created on each
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the index-to-name table. As a nested static class, it is initialized only when
     * convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * 16 entries with indices 0 to 15 and no gaps, so the initial capacity of 16 holds them
         * all.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // The 16 names are in sorted order. "_all" comes first because an underscore sorts
            // before lowercase letters.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapterPosition");
            // "data" at 2 and "dataBinding" at 3 are separate entries, and lookups go by index
            // only, so sharing a prefix has no effect.
            sKeys.put(2, "data");
            sKeys.put(3, "dataBinding");
            sKeys.put(4, "localGroupPosition");
            sKeys.put(5, "localProductPosition");
            sKeys.put(6, "order");
            sKeys.put(7, "orderMetadata");
            sKeys.put(8, "orderPrice");
            sKeys.put(9, "outOfStockListener");
            sKeys.put(10, "popupLink");
            sKeys.put(11, "product");
            // "viewDataBinding" at 12 is a different name from "dataBinding" at 3.
            sKeys.put(12, "viewDataBinding");
            sKeys.put(13, "viewEvents");
            // convertBrIdToString(14) returns "viewEvents2"; index 13 holds "viewEvents".
            sKeys.put(14, "viewEvents2");
            sKeys.put(15, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-resource table used by getLayoutId. Its static block runs on the first
     * access to sKeys, not when DataBinderMapperImpl itself loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A capacity of 91 gives a HashMap table of 128 buckets with a resize threshold of 96 at
         * the default load factor, so the 91 puts below never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

        static {
            // Each key is the exact string that the matching case in the switch methods compares
            // against. Each value is the same R.layout id used as a key in
            // INTERNAL_LAYOUT_ID_LOOKUP. A tag changed in one place but not the other breaks the
            // round trip between getLayoutId and getDataBinder.
            sKeys.put("layout/custom_info_window_0", R.layout.custom_info_window);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/error_post_detail_0", R.layout.error_post_detail);
            sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
            sKeys.put("layout/fragment_bottomsheet_coupons_0", R.layout.fragment_bottomsheet_coupons);
            sKeys.put("layout/fragment_bottomsheet_payment_method_0", R.layout.fragment_bottomsheet_payment_method);
            sKeys.put("layout/fragment_bottomsheet_refund_transaction_0", R.layout.fragment_bottomsheet_refund_transaction);
            sKeys.put("layout/fragment_bottomsheet_schedule_pickup_0", R.layout.fragment_bottomsheet_schedule_pickup);
            sKeys.put("layout/fragment_bottomsheet_time_out_branch_0", R.layout.fragment_bottomsheet_time_out_branch);
            sKeys.put("layout/fragment_branch_detail_0", R.layout.fragment_branch_detail);
            sKeys.put("layout/fragment_branches_0", R.layout.fragment_branches);
            sKeys.put("layout/fragment_branches_map_0", R.layout.fragment_branches_map);
            sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
            sKeys.put("layout/fragment_change_phone_otp_bottom_sheet_0", R.layout.fragment_change_phone_otp_bottom_sheet);
            sKeys.put("layout/fragment_confirm_remove_order_product_dialog_0", R.layout.fragment_confirm_remove_order_product_dialog);
            sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
            sKeys.put("layout/fragment_delete_card_bottom_sheet_0", R.layout.fragment_delete_card_bottom_sheet);
            sKeys.put("layout/fragment_edit_alias_bottom_sheet_0", R.layout.fragment_edit_alias_bottom_sheet);
            sKeys.put("layout/fragment_expired_coupon_bottom_sheet_0", R.layout.fragment_expired_coupon_bottom_sheet);
            sKeys.put("layout/fragment_expired_coupon_sent_success_dialog_0", R.layout.fragment_expired_coupon_sent_success_dialog);
            sKeys.put("layout/fragment_fuera_de_hora_0", R.layout.fragment_fuera_de_hora);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_information_already_exists_dialog_0", R.layout.fragment_information_already_exists_dialog);
            sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
            sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
            sKeys.put("layout/fragment_login_pick_0", R.layout.fragment_login_pick);
            sKeys.put("layout/fragment_logout_bottom_sheet_0", R.layout.fragment_logout_bottom_sheet);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_menu_profile_0", R.layout.fragment_menu_profile);
            sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
            sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_order_checkout_0", R.layout.fragment_order_checkout);
            sKeys.put("layout/fragment_order_checkout_products_0", R.layout.fragment_order_checkout_products);
            sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
            sKeys.put("layout/fragment_order_survey_bottom_sheet_0", R.layout.fragment_order_survey_bottom_sheet);
            sKeys.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
            sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
            sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
            sKeys.put("layout/fragment_popup_home_dialog_0", R.layout.fragment_popup_home_dialog);
            sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
            sKeys.put("layout/fragment_post_history_0", R.layout.fragment_post_history);
            sKeys.put("layout/fragment_posts_0", R.layout.fragment_posts);
            sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
            sKeys.put("layout/fragment_product_out_stock_0", R.layout.fragment_product_out_stock);
            sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
            sKeys.put("layout/fragment_requests_0", R.layout.fragment_requests);
            sKeys.put("layout/fragment_search_articles_0", R.layout.fragment_search_articles);
            sKeys.put("layout/fragment_select_branch_dialog_0", R.layout.fragment_select_branch_dialog);
            // Keys here are strings, so the split into blocks 1 to 50 and 51 to 91 has no effect
            // on this table. Entries for both switch methods sit in one map.
            sKeys.put("layout/fragment_show_request_bottom_sheet_0", R.layout.fragment_show_request_bottom_sheet);
            sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            sKeys.put("layout/fragment_survey_sent_success_dialog_0", R.layout.fragment_survey_sent_success_dialog);
            sKeys.put("layout/fragment_validate_email_bottom_sheet_0", R.layout.fragment_validate_email_bottom_sheet);
            sKeys.put("layout/fragment_validate_phone_bottom_sheet_0", R.layout.fragment_validate_phone_bottom_sheet);
            sKeys.put("layout/fragment_verify_branch_dialog_0", R.layout.fragment_verify_branch_dialog);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/item_article_menu_0", R.layout.item_article_menu);
            sKeys.put("layout/item_article_price_0", R.layout.item_article_price);
            sKeys.put("layout/item_branch_0", R.layout.item_branch);
            sKeys.put("layout/item_branch_closed_0", R.layout.item_branch_closed);
            sKeys.put("layout/item_branch_shimmer_0", R.layout.item_branch_shimmer);
            sKeys.put("layout/item_card_0", R.layout.item_card);
            sKeys.put("layout/item_card_shimmer_0", R.layout.item_card_shimmer);
            sKeys.put("layout/item_category_menu_0", R.layout.item_category_menu);
            sKeys.put("layout/item_charge_history_0", R.layout.item_charge_history);
            sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
            sKeys.put("layout/item_group_branch_0", R.layout.item_group_branch);
            sKeys.put("layout/item_group_coupons_0", R.layout.item_group_coupons);
            sKeys.put("layout/item_group_promotions_0", R.layout.item_group_promotions);
            sKeys.put("layout/item_history_0", R.layout.item_history);
            sKeys.put("layout/item_modifier_of_product_0", R.layout.item_modifier_of_product);
            sKeys.put("layout/item_modifier_product_multiple_0", R.layout.item_modifier_product_multiple);
            sKeys.put("layout/item_modifier_product_range_0", R.layout.item_modifier_product_range);
            sKeys.put("layout/item_modifier_product_single_0", R.layout.item_modifier_product_single);
            sKeys.put("layout/item_news_home_0", R.layout.item_news_home);
            sKeys.put("layout/item_order_product_checkout_0", R.layout.item_order_product_checkout);
            sKeys.put("layout/item_order_product_out_stock_0", R.layout.item_order_product_out_stock);
            sKeys.put("layout/item_order_product_read_only_0", R.layout.item_order_product_read_only);
            sKeys.put("layout/item_order_product_read_only_changes_status_0", R.layout.item_order_product_read_only_changes_status);
            sKeys.put("layout/item_order_product_read_only_status_0", R.layout.item_order_product_read_only_status);
            sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
            sKeys.put("layout/item_placeholder_onboarding_0", R.layout.item_placeholder_onboarding);
            sKeys.put("layout/item_post_0", R.layout.item_post);
            sKeys.put("layout/item_recommendation_product_0", R.layout.item_recommendation_product);
            sKeys.put("layout/item_request_0", R.layout.item_request);
            sKeys.put("layout/item_request_detail_0", R.layout.item_request_detail);
            sKeys.put("layout/item_schedule_branch_detail_0", R.layout.item_schedule_branch_detail);
            sKeys.put("layout/item_schedule_time_0", R.layout.item_schedule_time);
            sKeys.put("layout/item_shimmer_order_history_0", R.layout.item_shimmer_order_history);
            sKeys.put("layout/item_shimmer_post_0", R.layout.item_shimmer_post);
            // Last of the 91 entries. HashMap.put replaces the earlier value when a key repeats,
            // so each tag must appear once for the map to keep 91 entries.
            sKeys.put("layout/item_type_service_branch_detail_0", R.layout.item_type_service_branch_detail);
        }
    }
}
