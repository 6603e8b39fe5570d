/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes that wrap
 * those layouts. A static SparseIntArray turns each R.layout id into a dense local number from 1
 * to 92. getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding from the given component and view.
 * getLayoutId runs the other way, from tag string to R.layout id through a HashMap, and
 * convertBrIdToString names the two bindable-property ids known here. collectDependencies returns
 * two further mappers, from androidx base adapters and com.chad.library, which can answer for
 * layouts this one returns null or 0 on.
 */
package com.game.mail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.mail.databinding.ActivityAboutUsBindingImpl;
import com.game.mail.databinding.ActivityAccountDetailBindingImpl;
import com.game.mail.databinding.ActivityAccountManagerBindingImpl;
import com.game.mail.databinding.ActivityAccountSettingBindingImpl;
import com.game.mail.databinding.ActivityAttachmentPreviewBindingImpl;
import com.game.mail.databinding.ActivityAvatarBindingImpl;
import com.game.mail.databinding.ActivityContractDetailBindingImpl;
import com.game.mail.databinding.ActivityContractListBindingImpl;
import com.game.mail.databinding.ActivityContractSettingBindingImpl;
import com.game.mail.databinding.ActivityImDetailBindingImpl;
import com.game.mail.databinding.ActivityLanguageBindingImpl;
import com.game.mail.databinding.ActivityLocalBindingImpl;
import com.game.mail.databinding.ActivityMailSettingBindingImpl;
import com.game.mail.databinding.ActivityMainBindingImpl;
import com.game.mail.databinding.ActivityMyVipBindingImpl;
import com.game.mail.databinding.ActivityNotificationDatetimeBindingImpl;
import com.game.mail.databinding.ActivityPickImageBindingImpl;
import com.game.mail.databinding.ActivityPosterBindingImpl;
import com.game.mail.databinding.ActivityPrepareBindingImpl;
import com.game.mail.databinding.ActivityPullMoreMailBindingImpl;
import com.game.mail.databinding.ActivitySearchBindingImpl;
import com.game.mail.databinding.ActivitySelectAvatarBindingImpl;
import com.game.mail.databinding.ActivitySendingBindingImpl;
import com.game.mail.databinding.ActivitySettingBindingImpl;
import com.game.mail.databinding.ActivitySignManagerBindingImpl;
import com.game.mail.databinding.ActivityThemeBindingImpl;
import com.game.mail.databinding.ActivityUserBindingImpl;
import com.game.mail.databinding.ActivityVoiceManagerBindingImpl;
import com.game.mail.databinding.ActivityWalletBindingImpl;
import com.game.mail.databinding.ActivityWebBindingImpl;
import com.game.mail.databinding.FragmentAddAccountBindingImpl;
import com.game.mail.databinding.FragmentBindingPhoneBindingImpl;
import com.game.mail.databinding.FragmentBindingPhoneCodeBindingImpl;
import com.game.mail.databinding.FragmentBottomGalleryDialogBindingImpl;
import com.game.mail.databinding.FragmentCompletePhoneNumberBindingImpl;
import com.game.mail.databinding.FragmentConfigAccountDialogBindingImpl;
import com.game.mail.databinding.FragmentConfigBindingImpl;
import com.game.mail.databinding.FragmentImListBindingImpl;
import com.game.mail.databinding.FragmentListWithEmptyBindingImpl;
import com.game.mail.databinding.FragmentLoginBindingImpl;
import com.game.mail.databinding.FragmentLoginMailBindingImpl;
import com.game.mail.databinding.FragmentMailDetailBindingImpl;
import com.game.mail.databinding.FragmentMailPayBindingImpl;
import com.game.mail.databinding.FragmentMainBindingImpl;
import com.game.mail.databinding.FragmentMoreBindingImpl;
import com.game.mail.databinding.FragmentNewMailListBindingImpl;
import com.game.mail.databinding.FragmentNewPasswordBindingImpl;
import com.game.mail.databinding.FragmentSybeTecAreaLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentSybeTecBindingImpl;
import com.game.mail.databinding.FragmentSybeTecFriendBindingImpl;
import com.game.mail.databinding.FragmentSybeTecHistoryBindingImpl;
import com.game.mail.databinding.FragmentSybeTecInviteCodeBindingImpl;
import com.game.mail.databinding.FragmentSybeTecInviteSuccessBindingImpl;
import com.game.mail.databinding.FragmentSybeTecLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardBindingImpl;
import com.game.mail.databinding.FragmentSybeTecTotalLeaderboardChildBindingImpl;
import com.game.mail.databinding.FragmentReceiveMailBindingImpl;
import com.game.mail.databinding.FragmentRegisterAccountFreeBindingImpl;
import com.game.mail.databinding.FragmentRegisterAccountVipBindingImpl;
import com.game.mail.databinding.FragmentRegisterBeforeBindingImpl;
import com.game.mail.databinding.FragmentRegisterPasswordBindingImpl;
import com.game.mail.databinding.FragmentRegisterRestrictiveVipBindingImpl;
import com.game.mail.databinding.FragmentRegisterResultBindingImpl;
import com.game.mail.databinding.FragmentResetPasswordBindingImpl;
import com.game.mail.databinding.FragmentSelectAttachmentDialogBindingImpl;
import com.game.mail.databinding.FragmentWalletAddCoinBindingImpl;
import com.game.mail.databinding.FragmentWalletChangePasswordBindingImpl;
import com.game.mail.databinding.FragmentWalletCollectionBindingImpl;
import com.game.mail.databinding.FragmentWalletCreateBindingImpl;
import com.game.mail.databinding.FragmentWalletCreateLoadingBindingImpl;
import com.game.mail.databinding.FragmentWalletDetailBindingImpl;
import com.game.mail.databinding.FragmentWalletEntranceBindingImpl;
import com.game.mail.databinding.FragmentWalletExportKeystoreBindingImpl;
import com.game.mail.databinding.FragmentWalletExportMnemonicsBindingImpl;
import com.game.mail.databinding.FragmentWalletHomeBindingImpl;
import com.game.mail.databinding.FragmentWalletImportBindingImpl;
import com.game.mail.databinding.FragmentWalletImportEntranceBindingImpl;
import com.game.mail.databinding.FragmentWalletMnemonicsBackupBindingImpl;
import com.game.mail.databinding.FragmentWalletMnemonicsVerifyBindingImpl;
import com.game.mail.databinding.FragmentWalletRecyclerViewBindingImpl;
import com.game.mail.databinding.FragmentWalletResetPasswordBindingImpl;
import com.game.mail.databinding.FragmentWalletScanBindingImpl;
import com.game.mail.databinding.FragmentWalletTokenDetailBindingImpl;
import com.game.mail.databinding.FragmentWalletTransactionRecordBindingImpl;
import com.game.mail.databinding.FragmentWalletTransferBindingImpl;
import com.game.mail.databinding.FragmentWalletWeb3BrowserBindingImpl;
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBindingImpl;
import com.game.mail.databinding.FragmentWelcomeBackBindingImpl;
import com.game.mail.databinding.ItemVoiceBindingImpl;
import com.game.mail.databinding.LayoutActivityMainHeadBindingImpl;
import com.game.mail.databinding.LayoutMailUserInfoCardBindingImpl;
import com.game.mail.databinding.LayoutSelectMailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: for each layout it knows it returns a
 * binding, and for any other layout it returns null or 0. Three tables must list the same 92
 * layouts: the local-number SparseIntArray, the switch cases in getDataBinder and the tag HashMap
 * in InnerLayoutIdLookup. Adding a layout therefore means adding a constant, a lookup entry, a
 * case and a tag key, and keeping all four in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 must stay free to mean "not one of ours". The > 0 test in getDataBinder depends on
   * this. The numbers run from 1 to 92 with no gaps, in the same order as the switch cases.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 4;

  private static final int LAYOUT_ACTIVITYATTACHMENTPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYAVATAR = 6;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCONTRACTLIST = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTSETTING = 9;

  private static final int LAYOUT_ACTIVITYIMDETAIL = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYLOCAL = 12;

  private static final int LAYOUT_ACTIVITYMAILSETTING = 13;

  /**
   * Local number 14. Traced: getDataBinder(component, root, R.layout.activity_main) reads 14 from
   * the lookup and enters this case in the first switch. When the root is tagged
   * "layout/activity_main_0", it returns a new ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYVIP = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDATETIME = 16;

  private static final int LAYOUT_ACTIVITYPICKIMAGE = 17;

  private static final int LAYOUT_ACTIVITYPOSTER = 18;

  private static final int LAYOUT_ACTIVITYPREPARE = 19;

  private static final int LAYOUT_ACTIVITYPULLMOREMAIL = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 22;

  private static final int LAYOUT_ACTIVITYSENDING = 23;

  private static final int LAYOUT_ACTIVITYSETTING = 24;

  private static final int LAYOUT_ACTIVITYSIGNMANAGER = 25;

  private static final int LAYOUT_ACTIVITYTHEME = 26;

  private static final int LAYOUT_ACTIVITYUSER = 27;

  private static final int LAYOUT_ACTIVITYVOICEMANAGER = 28;

  private static final int LAYOUT_ACTIVITYWALLET = 29;

  /**
   * 30 is the last activity layout; the fragment layouts follow from 31 without a gap.
   */
  private static final int LAYOUT_ACTIVITYWEB = 30;

  /**
   * 31 is the first fragment layout, and its case is still in the first switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTBINDINGPHONE = 32;

  private static final int LAYOUT_FRAGMENTBINDINGPHONECODE = 33;

  private static final int LAYOUT_FRAGMENTBOTTOMGALLERYDIALOG = 34;

  private static final int LAYOUT_FRAGMENTCOMPLETEPHONENUMBER = 35;

  private static final int LAYOUT_FRAGMENTCONFIG = 36;

  private static final int LAYOUT_FRAGMENTCONFIGACCOUNTDIALOG = 37;

  private static final int LAYOUT_FRAGMENTIMLIST = 38;

  private static final int LAYOUT_FRAGMENTLISTWITHEMPTY = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTLOGINMAIL = 41;

  private static final int LAYOUT_FRAGMENTMAILDETAIL = 42;

  private static final int LAYOUT_FRAGMENTMAILPAY = 43;

  private static final int LAYOUT_FRAGMENTMAIN = 44;

  private static final int LAYOUT_FRAGMENTMORE = 45;

  private static final int LAYOUT_FRAGMENTNEWMAILLIST = 46;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 47;

  /**
   * 48 opens the nine fragment_nie_fan_tuan numbers, 48 to 56. They straddle the split at 50, so
   * three of them are matched in the first switch and six in the second.
   */
  private static final int LAYOUT_FRAGMENTNIEFANTUAN = 48;

  private static final int LAYOUT_FRAGMENTNIEFANTUANAREALEADERBOARD = 49;

  /**
   * 50 is the highest local number the first switch in getDataBinder handles.
   */
  private static final int LAYOUT_FRAGMENTNIEFANTUANFRIEND = 50;

  /**
   * 51 is the lowest number matched in the second switch, which is reached only after the first
   * switch finds no case.
   */
  private static final int LAYOUT_FRAGMENTNIEFANTUANHISTORY = 51;

  private static final int LAYOUT_FRAGMENTNIEFANTUANINVITECODE = 52;

  private static final int LAYOUT_FRAGMENTNIEFANTUANINVITESUCCESS = 53;

  private static final int LAYOUT_FRAGMENTNIEFANTUANLEADERBOARD = 54;

  private static final int LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARD = 55;

  private static final int LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARDCHILD = 56;

  /**
   * 57 is the first layout after the nie_fan_tuan group, and its case sits in the second switch.
   */
  private static final int LAYOUT_FRAGMENTRECEIVEMAIL = 57;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNTFREE = 58;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNTVIP = 59;

  private static final int LAYOUT_FRAGMENTREGISTERBEFORE = 60;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTREGISTERRESTRICTIVEVIP = 62;

  private static final int LAYOUT_FRAGMENTREGISTERRESULT = 63;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 64;

  private static final int LAYOUT_FRAGMENTSELECTATTACHMENTDIALOG = 65;

  /**
   * 66 opens the 22 fragment_wallet layouts, 66 to 87, all of which are matched in the second
   * switch.
   */
  private static final int LAYOUT_FRAGMENTWALLETADDCOIN = 66;

  private static final int LAYOUT_FRAGMENTWALLETCHANGEPASSWORD = 67;

  private static final int LAYOUT_FRAGMENTWALLETCOLLECTION = 68;

  private static final int LAYOUT_FRAGMENTWALLETCREATE = 69;

  private static final int LAYOUT_FRAGMENTWALLETCREATELOADING = 70;

  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 71;

  private static final int LAYOUT_FRAGMENTWALLETENTRANCE = 72;

  private static final int LAYOUT_FRAGMENTWALLETEXPORTKEYSTORE = 73;

  private static final int LAYOUT_FRAGMENTWALLETEXPORTMNEMONICS = 74;

  private static final int LAYOUT_FRAGMENTWALLETHOME = 75;

  private static final int LAYOUT_FRAGMENTWALLETIMPORT = 76;

  private static final int LAYOUT_FRAGMENTWALLETIMPORTENTRANCE = 77;

  private static final int LAYOUT_FRAGMENTWALLETMNEMONICSBACKUP = 78;

  private static final int LAYOUT_FRAGMENTWALLETMNEMONICSVERIFY = 79;

  private static final int LAYOUT_FRAGMENTWALLETRECYCLERVIEW = 80;

  private static final int LAYOUT_FRAGMENTWALLETRESETPASSWORD = 81;

  private static final int LAYOUT_FRAGMENTWALLETSCAN = 82;

  private static final int LAYOUT_FRAGMENTWALLETTOKENDETAIL = 83;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACTIONRECORD = 84;

  private static final int LAYOUT_FRAGMENTWALLETTRANSFER = 85;

  private static final int LAYOUT_FRAGMENTWALLETWEB3BROWSER = 86;

  private static final int LAYOUT_FRAGMENTWALLETWEB3BROWSERSEARCH = 87;

  private static final int LAYOUT_FRAGMENTWELCOMEBACK = 88;

  /**
   * 89 is the only layout whose name begins with item_; 90 to 92 are the ones beginning with
   * layout_.
   */
  private static final int LAYOUT_ITEMVOICE = 89;

  private static final int LAYOUT_LAYOUTACTIVITYMAINHEAD = 90;

  private static final int LAYOUT_LAYOUTMAILUSERINFOCARD = 91;

  /**
   * 92 is the largest value and equals the number of layouts. It is also the capacity passed to
   * both lookup tables.
   */
  private static final int LAYOUT_LAYOUTSELECTMAILS = 92;

  /**
   * Created with initial capacity 92, one slot per layout, so the 92 puts below fill it without
   * growing. Keys are R.layout resource ids and values are the local numbers above. Both forms of
   * getDataBinder read it to decide whether a layout belongs to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Each put pairs one R.layout id with the constant of the same name. The static block runs
    // once when the class is initialised, so the table is complete before any getDataBinder call
    // can consult it. Here the resource id of activity_about_us is stored under local number 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_attachment_preview, LAYOUT_ACTIVITYATTACHMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_avatar, LAYOUT_ACTIVITYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_contract_list, LAYOUT_ACTIVITYCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_contract_setting, LAYOUT_ACTIVITYCONTRACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_im_detail, LAYOUT_ACTIVITYIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_local, LAYOUT_ACTIVITYLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_mail_setting, LAYOUT_ACTIVITYMAILSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_my_vip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_notification_datetime, LAYOUT_ACTIVITYNOTIFICATIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_pick_image, LAYOUT_ACTIVITYPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_poster, LAYOUT_ACTIVITYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_prepare, LAYOUT_ACTIVITYPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_pull_more_mail, LAYOUT_ACTIVITYPULLMOREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_sending, LAYOUT_ACTIVITYSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_sign_manager, LAYOUT_ACTIVITYSIGNMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_voice_manager, LAYOUT_ACTIVITYVOICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_binding_phone, LAYOUT_FRAGMENTBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_binding_phone_code, LAYOUT_FRAGMENTBINDINGPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_bottom_gallery_dialog, LAYOUT_FRAGMENTBOTTOMGALLERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_complete_phone_number, LAYOUT_FRAGMENTCOMPLETEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_config_account_dialog, LAYOUT_FRAGMENTCONFIGACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_im_list, LAYOUT_FRAGMENTIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_list_with_empty, LAYOUT_FRAGMENTLISTWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_login_mail, LAYOUT_FRAGMENTLOGINMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_mail_detail, LAYOUT_FRAGMENTMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_mail_pay, LAYOUT_FRAGMENTMAILPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_new_mail_list, LAYOUT_FRAGMENTNEWMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    // The fragment_nie_fan_tuan resource ids get local numbers 48 to 56. The constants carry the
    // layout name, while getDataBinder builds FragmentSybeTec binding classes for these numbers,
    // so a search by one name will not find the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan, LAYOUT_FRAGMENTNIEFANTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_area_leaderboard, LAYOUT_FRAGMENTNIEFANTUANAREALEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_friend, LAYOUT_FRAGMENTNIEFANTUANFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_history, LAYOUT_FRAGMENTNIEFANTUANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_invite_code, LAYOUT_FRAGMENTNIEFANTUANINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_invite_success, LAYOUT_FRAGMENTNIEFANTUANINVITESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_leaderboard, LAYOUT_FRAGMENTNIEFANTUANLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_total_leaderboard, LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_nie_fan_tuan_total_leaderboard_child, LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_receive_mail, LAYOUT_FRAGMENTRECEIVEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_account_free, LAYOUT_FRAGMENTREGISTERACCOUNTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_account_vip, LAYOUT_FRAGMENTREGISTERACCOUNTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_before, LAYOUT_FRAGMENTREGISTERBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_restrictive_vip, LAYOUT_FRAGMENTREGISTERRESTRICTIVEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_register_result, LAYOUT_FRAGMENTREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_select_attachment_dialog, LAYOUT_FRAGMENTSELECTATTACHMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_add_coin, LAYOUT_FRAGMENTWALLETADDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_change_password, LAYOUT_FRAGMENTWALLETCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_collection, LAYOUT_FRAGMENTWALLETCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_create, LAYOUT_FRAGMENTWALLETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_create_loading, LAYOUT_FRAGMENTWALLETCREATELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_entrance, LAYOUT_FRAGMENTWALLETENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_export_keystore, LAYOUT_FRAGMENTWALLETEXPORTKEYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_export_mnemonics, LAYOUT_FRAGMENTWALLETEXPORTMNEMONICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_home, LAYOUT_FRAGMENTWALLETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_import, LAYOUT_FRAGMENTWALLETIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_import_entrance, LAYOUT_FRAGMENTWALLETIMPORTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_mnemonics_backup, LAYOUT_FRAGMENTWALLETMNEMONICSBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_mnemonics_verify, LAYOUT_FRAGMENTWALLETMNEMONICSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_recycler_view, LAYOUT_FRAGMENTWALLETRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_reset_password, LAYOUT_FRAGMENTWALLETRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_scan, LAYOUT_FRAGMENTWALLETSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_token_detail, LAYOUT_FRAGMENTWALLETTOKENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_transaction_record, LAYOUT_FRAGMENTWALLETTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_transfer, LAYOUT_FRAGMENTWALLETTRANSFER);
    // The resource name spells web_3 with an underscore and the constant spells WEB3 without one.
    // The key is the resource id itself, so the spelling does not affect the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_web_3_browser, LAYOUT_FRAGMENTWALLETWEB3BROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_wallet_web_3_browser_search, LAYOUT_FRAGMENTWALLETWEB3BROWSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.fragment_welcome_back, LAYOUT_FRAGMENTWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.item_voice, LAYOUT_ITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.layout_activity_main_head, LAYOUT_LAYOUTACTIVITYMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.layout_mail_user_info_card, LAYOUT_LAYOUTMAILUSERINFOCARD);
    // Last entry, local number 92. After it the table holds 92 pairs, matching the initial
    // capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.game.mail.R.layout.layout_select_mails, LAYOUT_LAYOUTSELECTMAILS);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id becomes a local
   * number, the root view's tag must be present and equal the layout's own tag string, and then
   * the matching binding class is constructed. It returns null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP; for each of the 92 known ids it either returns a binding or throws.
   * For example, a root tagged "layout/item_voice_0" with R.layout.item_voice gives local number
   * 89 and a new ItemVoiceBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id from another module, or from a
    // layout without data binding, comes back as 0 instead of failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. For any other layout the method skips straight to the final
    // return null without touching the view, so a foreign view without a tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against string literals in the cases below. It is held
      // as Object because View.getTag can return any object.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this fails
      // with a plain RuntimeException before any case runs. A tag that is present but wrong
      // instead gives the more specific IllegalArgumentException inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local numbers 1 to 50 only. Each case either returns or throws, so none
      // falls through to the next, and ids 51 to 92 leave the switch with no case matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // simply compares unequal instead of throwing ClassCastException, and then reaches the
          // throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding receives the same component the caller passed, which may be null; it is
            // passed on unchanged and not checked here.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag, so the wrong value appears in
          // the message. For example, "layout/activity_main_0" arriving for activity_about_us is
          // reported as received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACHMENTPREVIEW: {
          if ("layout/activity_attachment_preview_0".equals(tag)) {
            return new ActivityAttachmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATAR: {
          if ("layout/activity_avatar_0".equals(tag)) {
            return new ActivityAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar is invalid. Received: " + tag);
        }
        // Local number 7. The tag must match exactly, suffix included, so
        // "layout/activity_contract_detail_1" throws even though the layout name is right.
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTLIST: {
          if ("layout/activity_contract_list_0".equals(tag)) {
            return new ActivityContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTSETTING: {
          if ("layout/activity_contract_setting_0".equals(tag)) {
            return new ActivityContractSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMDETAIL: {
          if ("layout/activity_im_detail_0".equals(tag)) {
            return new ActivityImDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Local number 12, next to activity_language at 11. The two tags share their opening
        // characters, but equals compares whole strings, so neither layout's tag is accepted by
        // the other's case.
        case  LAYOUT_ACTIVITYLOCAL: {
          if ("layout/activity_local_0".equals(tag)) {
            return new ActivityLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILSETTING: {
          if ("layout/activity_mail_setting_0".equals(tag)) {
            return new ActivityMailSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIP: {
          if ("layout/activity_my_vip_0".equals(tag)) {
            return new ActivityMyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDATETIME: {
          if ("layout/activity_notification_datetime_0".equals(tag)) {
            return new ActivityNotificationDatetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_datetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKIMAGE: {
          if ("layout/activity_pick_image_0".equals(tag)) {
            return new ActivityPickImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTER: {
          if ("layout/activity_poster_0".equals(tag)) {
            return new ActivityPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARE: {
          if ("layout/activity_prepare_0".equals(tag)) {
            return new ActivityPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPULLMOREMAIL: {
          if ("layout/activity_pull_more_mail_0".equals(tag)) {
            return new ActivityPullMoreMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pull_more_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAVATAR: {
          if ("layout/activity_select_avatar_0".equals(tag)) {
            return new ActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDING: {
          if ("layout/activity_sending_0".equals(tag)) {
            return new ActivitySendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sending is invalid. Received: " + tag);
        }
        // Three other layouts here also end in "setting": account at 4, contract at 9 and mail at
        // 13. Only the exact string "layout/activity_setting_0" reaches
        // ActivitySettingBindingImpl; the others throw if they arrive for number 24.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNMANAGER: {
          if ("layout/activity_sign_manager_0".equals(tag)) {
            return new ActivitySignManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEMANAGER: {
          if ("layout/activity_voice_manager_0".equals(tag)) {
            return new ActivityVoiceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Case 30 is the last activity case; from 31 on, every case builds a Fragment binding
        // until the item and layout entries at 89 to 92.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNT: {
          if ("layout/fragment_add_account_0".equals(tag)) {
            return new FragmentAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGPHONE: {
          if ("layout/fragment_binding_phone_0".equals(tag)) {
            return new FragmentBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_phone is invalid. Received: " + tag);
        }
        // The fragment_binding_phone tag at 32 is a prefix of this one's. Because equals compares
        // whole strings, "layout/fragment_binding_phone_0" arriving for number 33 does not match
        // and throws.
        case  LAYOUT_FRAGMENTBINDINGPHONECODE: {
          if ("layout/fragment_binding_phone_code_0".equals(tag)) {
            return new FragmentBindingPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMGALLERYDIALOG: {
          if ("layout/fragment_bottom_gallery_dialog_0".equals(tag)) {
            return new FragmentBottomGalleryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_gallery_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEPHONENUMBER: {
          if ("layout/fragment_complete_phone_number_0".equals(tag)) {
            return new FragmentCompletePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        // Number 37 shares the "fragment_config" start with number 36. Only the full dialog tag
        // builds FragmentConfigAccountDialogBindingImpl, and the shorter config tag throws here.
        case  LAYOUT_FRAGMENTCONFIGACCOUNTDIALOG: {
          if ("layout/fragment_config_account_dialog_0".equals(tag)) {
            return new FragmentConfigAccountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMLIST: {
          if ("layout/fragment_im_list_0".equals(tag)) {
            return new FragmentImListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTWITHEMPTY: {
          if ("layout/fragment_list_with_empty_0".equals(tag)) {
            return new FragmentListWithEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_with_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Number 41, whose tag extends fragment_login's tag at 40 by "_mail"; each case accepts
        // only its own full string.
        case  LAYOUT_FRAGMENTLOGINMAIL: {
          if ("layout/fragment_login_mail_0".equals(tag)) {
            return new FragmentLoginMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILDETAIL: {
          if ("layout/fragment_mail_detail_0".equals(tag)) {
            return new FragmentMailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILPAY: {
          if ("layout/fragment_mail_pay_0".equals(tag)) {
            return new FragmentMailPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mail_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMAILLIST: {
          if ("layout/fragment_new_mail_list_0".equals(tag)) {
            return new FragmentNewMailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_mail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        // Local number 48. The tag keeps the layout's fragment_nie_fan_tuan name, while the object
        // built is FragmentSybeTecBindingImpl.
        case  LAYOUT_FRAGMENTNIEFANTUAN: {
          if ("layout/fragment_nie_fan_tuan_0".equals(tag)) {
            return new FragmentSybeTecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIEFANTUANAREALEADERBOARD: {
          if ("layout/fragment_nie_fan_tuan_area_leaderboard_0".equals(tag)) {
            return new FragmentSybeTecAreaLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_area_leaderboard is invalid. Received: " + tag);
        }
        // Number 50 is the last case in the first switch. Every local number from 1 to 50 has a
        // case here, so all of them return or throw before the second switch is reached.
        case  LAYOUT_FRAGMENTNIEFANTUANFRIEND: {
          if ("layout/fragment_nie_fan_tuan_friend_0".equals(tag)) {
            return new FragmentSybeTecFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_friend is invalid. Received: " + tag);
        }
      }
      // layouts past the first 50 are resolved in a second switch
      if(localizedLayoutId > 50) {
        // Any id that reaches this point lies between 51 and 92, and each of those numbers has
        // exactly one case below.
        switch(localizedLayoutId) {
          // 51 is the first of six nie_fan_tuan layouts resolved here; each builds a
          // FragmentSybeTec binding class.
          case  LAYOUT_FRAGMENTNIEFANTUANHISTORY: {
            if ("layout/fragment_nie_fan_tuan_history_0".equals(tag)) {
              return new FragmentSybeTecHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIEFANTUANINVITECODE: {
            if ("layout/fragment_nie_fan_tuan_invite_code_0".equals(tag)) {
              return new FragmentSybeTecInviteCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_invite_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIEFANTUANINVITESUCCESS: {
            if ("layout/fragment_nie_fan_tuan_invite_success_0".equals(tag)) {
              return new FragmentSybeTecInviteSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_invite_success is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIEFANTUANLEADERBOARD: {
            if ("layout/fragment_nie_fan_tuan_leaderboard_0".equals(tag)) {
              return new FragmentSybeTecLeaderboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_leaderboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARD: {
            if ("layout/fragment_nie_fan_tuan_total_leaderboard_0".equals(tag)) {
              return new FragmentSybeTecTotalLeaderboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_total_leaderboard is invalid. Received: " + tag);
          }
          // Number 56, whose tag extends the total_leaderboard tag at 55 by "_child". A child view
          // carrying the parent's tag throws here, and the reverse throws in case 55.
          case  LAYOUT_FRAGMENTNIEFANTUANTOTALLEADERBOARDCHILD: {
            if ("layout/fragment_nie_fan_tuan_total_leaderboard_child_0".equals(tag)) {
              return new FragmentSybeTecTotalLeaderboardChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nie_fan_tuan_total_leaderboard_child is invalid. Received: " + tag);
          }
          // Number 57 is the first case after the nie_fan_tuan group and builds
          // FragmentReceiveMailBindingImpl.
          case  LAYOUT_FRAGMENTRECEIVEMAIL: {
            if ("layout/fragment_receive_mail_0".equals(tag)) {
              return new FragmentReceiveMailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_receive_mail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERACCOUNTFREE: {
            if ("layout/fragment_register_account_free_0".equals(tag)) {
              return new FragmentRegisterAccountFreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_account_free is invalid. Received: " + tag);
          }
          // Numbers 58 and 59 differ only by the free and vip endings of their tags; each case
          // builds its own binding class.
          case  LAYOUT_FRAGMENTREGISTERACCOUNTVIP: {
            if ("layout/fragment_register_account_vip_0".equals(tag)) {
              return new FragmentRegisterAccountVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_account_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERBEFORE: {
            if ("layout/fragment_register_before_0".equals(tag)) {
              return new FragmentRegisterBeforeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_before is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
            if ("layout/fragment_register_password_0".equals(tag)) {
              return new FragmentRegisterPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
          }
          // Number 62. "restrictive_vip" and the vip tag at 59 are distinct strings, so the
          // restrictive layout is never built through case 59.
          case  LAYOUT_FRAGMENTREGISTERRESTRICTIVEVIP: {
            if ("layout/fragment_register_restrictive_vip_0".equals(tag)) {
              return new FragmentRegisterRestrictiveVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_restrictive_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERRESULT: {
            if ("layout/fragment_register_result_0".equals(tag)) {
              return new FragmentRegisterResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESETPASSWORD: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new FragmentResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTATTACHMENTDIALOG: {
            if ("layout/fragment_select_attachment_dialog_0".equals(tag)) {
              return new FragmentSelectAttachmentDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_attachment_dialog is invalid. Received: " + tag);
          }
          // Number 66 opens the wallet cases, which run to 87 in one unbroken block.
          case  LAYOUT_FRAGMENTWALLETADDCOIN: {
            if ("layout/fragment_wallet_add_coin_0".equals(tag)) {
              return new FragmentWalletAddCoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_add_coin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETCHANGEPASSWORD: {
            if ("layout/fragment_wallet_change_password_0".equals(tag)) {
              return new FragmentWalletChangePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETCOLLECTION: {
            if ("layout/fragment_wallet_collection_0".equals(tag)) {
              return new FragmentWalletCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_collection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETCREATE: {
            if ("layout/fragment_wallet_create_0".equals(tag)) {
              return new FragmentWalletCreateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_create is invalid. Received: " + tag);
          }
          // Number 70, whose tag extends the fragment_wallet_create tag at 69 by "_loading". Each
          // of the two cases accepts only its own full string.
          case  LAYOUT_FRAGMENTWALLETCREATELOADING: {
            if ("layout/fragment_wallet_create_loading_0".equals(tag)) {
              return new FragmentWalletCreateLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_create_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETDETAIL: {
            if ("layout/fragment_wallet_detail_0".equals(tag)) {
              return new FragmentWalletDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETENTRANCE: {
            if ("layout/fragment_wallet_entrance_0".equals(tag)) {
              return new FragmentWalletEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_entrance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETEXPORTKEYSTORE: {
            if ("layout/fragment_wallet_export_keystore_0".equals(tag)) {
              return new FragmentWalletExportKeystoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_export_keystore is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETEXPORTMNEMONICS: {
            if ("layout/fragment_wallet_export_mnemonics_0".equals(tag)) {
              return new FragmentWalletExportMnemonicsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_export_mnemonics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETHOME: {
            if ("layout/fragment_wallet_home_0".equals(tag)) {
              return new FragmentWalletHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETIMPORT: {
            if ("layout/fragment_wallet_import_0".equals(tag)) {
              return new FragmentWalletImportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_import is invalid. Received: " + tag);
          }
          // Number 77 pairs with fragment_wallet_import at 76. The "_entrance" suffix makes this
          // tag distinct, so the import screen's tag throws here.
          case  LAYOUT_FRAGMENTWALLETIMPORTENTRANCE: {
            if ("layout/fragment_wallet_import_entrance_0".equals(tag)) {
              return new FragmentWalletImportEntranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_import_entrance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETMNEMONICSBACKUP: {
            if ("layout/fragment_wallet_mnemonics_backup_0".equals(tag)) {
              return new FragmentWalletMnemonicsBackupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_mnemonics_backup is invalid. Received: " + tag);
          }
          // Numbers 78 and 79 share the mnemonics prefix; backup and verify tags are matched
          // separately and build different binding classes.
          case  LAYOUT_FRAGMENTWALLETMNEMONICSVERIFY: {
            if ("layout/fragment_wallet_mnemonics_verify_0".equals(tag)) {
              return new FragmentWalletMnemonicsVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_mnemonics_verify is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETRECYCLERVIEW: {
            if ("layout/fragment_wallet_recycler_view_0".equals(tag)) {
              return new FragmentWalletRecyclerViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_recycler_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETRESETPASSWORD: {
            if ("layout/fragment_wallet_reset_password_0".equals(tag)) {
              return new FragmentWalletResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_reset_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETSCAN: {
            if ("layout/fragment_wallet_scan_0".equals(tag)) {
              return new FragmentWalletScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETTOKENDETAIL: {
            if ("layout/fragment_wallet_token_detail_0".equals(tag)) {
              return new FragmentWalletTokenDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_token_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETTRANSACTIONRECORD: {
            if ("layout/fragment_wallet_transaction_record_0".equals(tag)) {
              return new FragmentWalletTransactionRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_transaction_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETTRANSFER: {
            if ("layout/fragment_wallet_transfer_0".equals(tag)) {
              return new FragmentWalletTransferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_transfer is invalid. Received: " + tag);
          }
          // Number 86. The tag uses "web_3" with an underscore, as in the resource name, so
          // "layout/fragment_wallet_web3_browser_0" would not match.
          case  LAYOUT_FRAGMENTWALLETWEB3BROWSER: {
            if ("layout/fragment_wallet_web_3_browser_0".equals(tag)) {
              return new FragmentWalletWeb3BrowserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_web_3_browser is invalid. Received: " + tag);
          }
          // Number 87, whose tag extends case 86's tag by "_search"; each case accepts only its
          // own string.
          case  LAYOUT_FRAGMENTWALLETWEB3BROWSERSEARCH: {
            if ("layout/fragment_wallet_web_3_browser_search_0".equals(tag)) {
              return new FragmentWalletWeb3BrowserSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_web_3_browser_search is invalid. Received: " + tag);
          }
          // Number 88 is the last fragment layout in the table.
          case  LAYOUT_FRAGMENTWELCOMEBACK: {
            if ("layout/fragment_welcome_back_0".equals(tag)) {
              return new FragmentWelcomeBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome_back is invalid. Received: " + tag);
          }
          // Number 89 is the only item layout; it follows the same single-root tag check as the
          // screens above.
          case  LAYOUT_ITEMVOICE: {
            if ("layout/item_voice_0".equals(tag)) {
              return new ItemVoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACTIVITYMAINHEAD: {
            if ("layout/layout_activity_main_head_0".equals(tag)) {
              return new LayoutActivityMainHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_activity_main_head is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAILUSERINFOCARD: {
            if ("layout/layout_mail_user_info_card_0".equals(tag)) {
              return new LayoutMailUserInfoCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_mail_user_info_card is invalid. Received: " + tag);
          }
          // Number 92 is the highest case. Together with the first switch, it completes coverage
          // of every value the lookup table can return.
          case  LAYOUT_LAYOUTSELECTMAILS: {
            if ("layout/layout_select_mails_0".equals(tag)) {
              return new LayoutSelectMailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_mails is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the local number is 0, meaning layoutId is absent from the table. Every
    // known id has returned or thrown before this point, so null tells the caller this mapper has
    // no binding for the layout.
    return null;
  }

  /**
   * Array form, for bindings that span several root views. It returns null when views is null or
   * empty, and throws RuntimeException when the layout is known but the first view has no tag. In
   * every other case it also returns null, including for the 92 known layouts, since no branch
   * here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-absent rule as the single-view form, so an unknown layout skips the tag
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Inverse of the tag check: maps a root-view tag string to its R.layout id through
   * InnerLayoutIdLookup. A null tag or an unknown string returns 0, the same "not found" value
   * SparseIntArray gives above. For example, "layout/item_voice_0" gives R.layout.item_voice,
   * which INTERNAL_LAYOUT_ID_LOOKUP turns into 89 when passed back to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initialiser.
    // The 92-entry map is therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id: 0 gives "_all" and 1 gives "viewModel". Any other id yields
   * null, since SparseArray.get returns null for a missing key. Its first call initialises
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts this one does not. A new list holding new mapper
   * instances is built on each call; its capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Being a nested class, its table is
   * created only when that method first reads it.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below, so keys 0 and 1 are the only ids
     * convertBrIdToString can name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", returned exactly as stored, leading underscore included.
      sKeys.put(0, "_all");
      // Id 1 maps to "viewModel", the only name here besides "_all".
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Each key is one of the tag strings
   * getDataBinder compares against, so a tag accepted there also resolves here to the id that
   * leads back to the same case.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 92, HashMap rounds its table up to 128 slots, giving a resize
     * threshold of 96 at the default 0.75 load factor. All 92 puts therefore fit without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Keys keep the "layout/" prefix and "_0" ending exactly as the view tags carry them. A
      // lookup with just "activity_about_us" finds nothing and getLayoutId returns 0.
      sKeys.put("layout/activity_about_us_0", com.game.mail.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_detail_0", com.game.mail.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_manager_0", com.game.mail.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_setting_0", com.game.mail.R.layout.activity_account_setting);
      sKeys.put("layout/activity_attachment_preview_0", com.game.mail.R.layout.activity_attachment_preview);
      sKeys.put("layout/activity_avatar_0", com.game.mail.R.layout.activity_avatar);
      sKeys.put("layout/activity_contract_detail_0", com.game.mail.R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_list_0", com.game.mail.R.layout.activity_contract_list);
      sKeys.put("layout/activity_contract_setting_0", com.game.mail.R.layout.activity_contract_setting);
      sKeys.put("layout/activity_im_detail_0", com.game.mail.R.layout.activity_im_detail);
      sKeys.put("layout/activity_language_0", com.game.mail.R.layout.activity_language);
      sKeys.put("layout/activity_local_0", com.game.mail.R.layout.activity_local);
      sKeys.put("layout/activity_mail_setting_0", com.game.mail.R.layout.activity_mail_setting);
      sKeys.put("layout/activity_main_0", com.game.mail.R.layout.activity_main);
      sKeys.put("layout/activity_my_vip_0", com.game.mail.R.layout.activity_my_vip);
      sKeys.put("layout/activity_notification_datetime_0", com.game.mail.R.layout.activity_notification_datetime);
      sKeys.put("layout/activity_pick_image_0", com.game.mail.R.layout.activity_pick_image);
      sKeys.put("layout/activity_poster_0", com.game.mail.R.layout.activity_poster);
      sKeys.put("layout/activity_prepare_0", com.game.mail.R.layout.activity_prepare);
      sKeys.put("layout/activity_pull_more_mail_0", com.game.mail.R.layout.activity_pull_more_mail);
      sKeys.put("layout/activity_search_0", com.game.mail.R.layout.activity_search);
      sKeys.put("layout/activity_select_avatar_0", com.game.mail.R.layout.activity_select_avatar);
      sKeys.put("layout/activity_sending_0", com.game.mail.R.layout.activity_sending);
      sKeys.put("layout/activity_setting_0", com.game.mail.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_manager_0", com.game.mail.R.layout.activity_sign_manager);
      sKeys.put("layout/activity_theme_0", com.game.mail.R.layout.activity_theme);
      sKeys.put("layout/activity_user_0", com.game.mail.R.layout.activity_user);
      sKeys.put("layout/activity_voice_manager_0", com.game.mail.R.layout.activity_voice_manager);
      sKeys.put("layout/activity_wallet_0", com.game.mail.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", com.game.mail.R.layout.activity_web);
      sKeys.put("layout/fragment_add_account_0", com.game.mail.R.layout.fragment_add_account);
      sKeys.put("layout/fragment_binding_phone_0", com.game.mail.R.layout.fragment_binding_phone);
      sKeys.put("layout/fragment_binding_phone_code_0", com.game.mail.R.layout.fragment_binding_phone_code);
      sKeys.put("layout/fragment_bottom_gallery_dialog_0", com.game.mail.R.layout.fragment_bottom_gallery_dialog);
      sKeys.put("layout/fragment_complete_phone_number_0", com.game.mail.R.layout.fragment_complete_phone_number);
      sKeys.put("layout/fragment_config_0", com.game.mail.R.layout.fragment_config);
      sKeys.put("layout/fragment_config_account_dialog_0", com.game.mail.R.layout.fragment_config_account_dialog);
      sKeys.put("layout/fragment_im_list_0", com.game.mail.R.layout.fragment_im_list);
      sKeys.put("layout/fragment_list_with_empty_0", com.game.mail.R.layout.fragment_list_with_empty);
      sKeys.put("layout/fragment_login_0", com.game.mail.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_mail_0", com.game.mail.R.layout.fragment_login_mail);
      sKeys.put("layout/fragment_mail_detail_0", com.game.mail.R.layout.fragment_mail_detail);
      sKeys.put("layout/fragment_mail_pay_0", com.game.mail.R.layout.fragment_mail_pay);
      sKeys.put("layout/fragment_main_0", com.game.mail.R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", com.game.mail.R.layout.fragment_more);
      sKeys.put("layout/fragment_new_mail_list_0", com.game.mail.R.layout.fragment_new_mail_list);
      sKeys.put("layout/fragment_new_password_0", com.game.mail.R.layout.fragment_new_password);
      // The fragment_nie_fan_tuan keys resolve to R.layout ids whose local numbers, 48 to 56,
      // getDataBinder turns into FragmentSybeTec binding classes.
      sKeys.put("layout/fragment_nie_fan_tuan_0", com.game.mail.R.layout.fragment_nie_fan_tuan);
      sKeys.put("layout/fragment_nie_fan_tuan_area_leaderboard_0", com.game.mail.R.layout.fragment_nie_fan_tuan_area_leaderboard);
      sKeys.put("layout/fragment_nie_fan_tuan_friend_0", com.game.mail.R.layout.fragment_nie_fan_tuan_friend);
      sKeys.put("layout/fragment_nie_fan_tuan_history_0", com.game.mail.R.layout.fragment_nie_fan_tuan_history);
      sKeys.put("layout/fragment_nie_fan_tuan_invite_code_0", com.game.mail.R.layout.fragment_nie_fan_tuan_invite_code);
      sKeys.put("layout/fragment_nie_fan_tuan_invite_success_0", com.game.mail.R.layout.fragment_nie_fan_tuan_invite_success);
      sKeys.put("layout/fragment_nie_fan_tuan_leaderboard_0", com.game.mail.R.layout.fragment_nie_fan_tuan_leaderboard);
      sKeys.put("layout/fragment_nie_fan_tuan_total_leaderboard_0", com.game.mail.R.layout.fragment_nie_fan_tuan_total_leaderboard);
      sKeys.put("layout/fragment_nie_fan_tuan_total_leaderboard_child_0", com.game.mail.R.layout.fragment_nie_fan_tuan_total_leaderboard_child);
      sKeys.put("layout/fragment_receive_mail_0", com.game.mail.R.layout.fragment_receive_mail);
      sKeys.put("layout/fragment_register_account_free_0", com.game.mail.R.layout.fragment_register_account_free);
      sKeys.put("layout/fragment_register_account_vip_0", com.game.mail.R.layout.fragment_register_account_vip);
      sKeys.put("layout/fragment_register_before_0", com.game.mail.R.layout.fragment_register_before);
      sKeys.put("layout/fragment_register_password_0", com.game.mail.R.layout.fragment_register_password);
      sKeys.put("layout/fragment_register_restrictive_vip_0", com.game.mail.R.layout.fragment_register_restrictive_vip);
      sKeys.put("layout/fragment_register_result_0", com.game.mail.R.layout.fragment_register_result);
      sKeys.put("layout/fragment_reset_password_0", com.game.mail.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_select_attachment_dialog_0", com.game.mail.R.layout.fragment_select_attachment_dialog);
      sKeys.put("layout/fragment_wallet_add_coin_0", com.game.mail.R.layout.fragment_wallet_add_coin);
      sKeys.put("layout/fragment_wallet_change_password_0", com.game.mail.R.layout.fragment_wallet_change_password);
      sKeys.put("layout/fragment_wallet_collection_0", com.game.mail.R.layout.fragment_wallet_collection);
      sKeys.put("layout/fragment_wallet_create_0", com.game.mail.R.layout.fragment_wallet_create);
      sKeys.put("layout/fragment_wallet_create_loading_0", com.game.mail.R.layout.fragment_wallet_create_loading);
      sKeys.put("layout/fragment_wallet_detail_0", com.game.mail.R.layout.fragment_wallet_detail);
      sKeys.put("layout/fragment_wallet_entrance_0", com.game.mail.R.layout.fragment_wallet_entrance);
      sKeys.put("layout/fragment_wallet_export_keystore_0", com.game.mail.R.layout.fragment_wallet_export_keystore);
      sKeys.put("layout/fragment_wallet_export_mnemonics_0", com.game.mail.R.layout.fragment_wallet_export_mnemonics);
      sKeys.put("layout/fragment_wallet_home_0", com.game.mail.R.layout.fragment_wallet_home);
      sKeys.put("layout/fragment_wallet_import_0", com.game.mail.R.layout.fragment_wallet_import);
      sKeys.put("layout/fragment_wallet_import_entrance_0", com.game.mail.R.layout.fragment_wallet_import_entrance);
      sKeys.put("layout/fragment_wallet_mnemonics_backup_0", com.game.mail.R.layout.fragment_wallet_mnemonics_backup);
      sKeys.put("layout/fragment_wallet_mnemonics_verify_0", com.game.mail.R.layout.fragment_wallet_mnemonics_verify);
      sKeys.put("layout/fragment_wallet_recycler_view_0", com.game.mail.R.layout.fragment_wallet_recycler_view);
      sKeys.put("layout/fragment_wallet_reset_password_0", com.game.mail.R.layout.fragment_wallet_reset_password);
      sKeys.put("layout/fragment_wallet_scan_0", com.game.mail.R.layout.fragment_wallet_scan);
      sKeys.put("layout/fragment_wallet_token_detail_0", com.game.mail.R.layout.fragment_wallet_token_detail);
      sKeys.put("layout/fragment_wallet_transaction_record_0", com.game.mail.R.layout.fragment_wallet_transaction_record);
      sKeys.put("layout/fragment_wallet_transfer_0", com.game.mail.R.layout.fragment_wallet_transfer);
      // The web3 keys keep the "web_3" spelling of the resource name, matching the tags checked in
      // cases 86 and 87.
      sKeys.put("layout/fragment_wallet_web_3_browser_0", com.game.mail.R.layout.fragment_wallet_web_3_browser);
      sKeys.put("layout/fragment_wallet_web_3_browser_search_0", com.game.mail.R.layout.fragment_wallet_web_3_browser_search);
      sKeys.put("layout/fragment_welcome_back_0", com.game.mail.R.layout.fragment_welcome_back);
      sKeys.put("layout/item_voice_0", com.game.mail.R.layout.item_voice);
      sKeys.put("layout/layout_activity_main_head_0", com.game.mail.R.layout.layout_activity_main_head);
      sKeys.put("layout/layout_mail_user_info_card_0", com.game.mail.R.layout.layout_mail_user_info_card);
      // This final entry brings the map to 92 keys, one per local layout number, matching the size
      // of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_select_mails_0", com.game.mail.R.layout.layout_select_mails);
    }
  }
}
