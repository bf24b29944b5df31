/*
 * Turns Android layout resource ids into data binding objects for 183 layouts, turns root-view tag
 * strings back into layout ids, and lists the binding mappers of seven other modules. A layout id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP, which yields a private number from 1 to 183, or
 * 0 for an unknown id. getDataBinder switches on that number, checks that the root view carries
 * the one tag string expected for that layout, and then either builds the matching binding class
 * or throws. getLayoutId runs the reverse path through InnerLayoutIdLookup, and
 * convertBrIdToString answers from InnerBrLookup. Every table is static, filled once by a static
 * initializer and only read afterwards, so the tables have to be edited together whenever a layout
 * is added, renamed or removed.
 */
package com.wellelor.ai.lawyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.databinding.ActivityAddEmployeeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAiImageChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAiSceneBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAiUserInfoCollectBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAiUserInfoTextCollectBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAllFileBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityAppRechargeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityApplyInvoiceBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityCaseDetailBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityCaseManagerBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityCaseSearchBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityChatBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityCompanyWebBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityConsultRechargeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractBaiduCheckResultBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractCatalogueBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckRecordBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckResultBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckStatusBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractDetailBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractDownloadBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityContractSearchBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityCreateCaseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityDraftListBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityExchangeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFileCheckBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFileFolderChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFileInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFilePreviewBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFileSummarizeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityFileSummarizeResultBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityGuideFirstBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityGuideRechargeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityHomeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityHomeV2BindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityLawyerInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityManagerEmployeeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityMyCompanyBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityPlanCreatingBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityQuestionConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityReservationSuccessBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivitySettingBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityTeamMemberEditBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityTeamMemberInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityUserAgreementBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityUserBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityUserInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityVoiceCallBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityWriteContractCategoryBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityWriteDocInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ActivityWriteDocumentBindingImpl;
import com.wellelor.ai.lawyer.databinding.ContractRecordTitleLayoutBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogAddFileChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogAiAnswerFeedbackBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogAppRechargeBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogChooseContinueTimeBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogConsultCustomerRemarkInputBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogContractCheckInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogContractShareBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogCreateNewFileBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogDeleteConfirmBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogDownloadFormatChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogExchangeSuccessBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogFileFolderMoveConfirmBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogFileImportBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogFileOperationBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogFilterLawyerBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogInfoCollectChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogLawyerCouponInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogLawyerFilterBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogQuestionCollectBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogRechargeCouponBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogServiceCompleteBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogSummarizeConfirmBindingImpl;
import com.wellelor.ai.lawyer.databinding.DialogWriteConfirmBindingImpl;
import com.wellelor.ai.lawyer.databinding.EmptyContractSearchHistoryBindingImpl;
import com.wellelor.ai.lawyer.databinding.EmptyFileSummarizeBindingImpl;
import com.wellelor.ai.lawyer.databinding.EmptyHomeConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentAiImageChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentAiIntroduceBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentAudioConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentCaseBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentCommunityBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentHelpBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentHomeBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentHomeConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentHomeV2BindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentLawyerCustomerBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentLawyerListBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentQuestionCollectBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentServerBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentTopicBindingImpl;
import com.wellelor.ai.lawyer.databinding.FragmentUserBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemAiSceneBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemAllFileBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemCaseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemCaseDetailInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemCaseInfoPickerBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemCheckHistoryRecordBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemCommunityArticleBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConsultLawyerBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContinueTimeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractCatalogueBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractCatalogueContractBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractCheckOptionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractCheckRecordBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractCheckTypeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractPreviewQuestionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemContractSearchHistoryBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationChooseFileBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationChooseImageBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageAiBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageAudioBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageOptionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageOtherBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageSelfBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemConversationMessageUserBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemDownloadContractBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemExchangeHistoryBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemFileFolderChooseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemFileInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemFileSummarizeRecordBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemFilterLawyerBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemFormInputBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideConversationMessageAudioBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideInfoPurposeBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideInfoQuestionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideInfoRoleBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideInfoTextBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideRechargeBugleBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemGuideRechargePriceHorizonBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHistoryTagBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHomeContractBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHomeConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHomeConversationFastBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHomeConversationFunBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemHomeTopicBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemInputFunctionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemInvoiceBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemLawyerCaseBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemLawyerConsultUserBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemLawyerFilterBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemLawyerLabelBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageConversationBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageLawyerHelloLabelBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageUserFileBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageUserImageBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageUserImageItemBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageUserImagesBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMessageUserTextBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMineTeamBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMyReservationConsultBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemMyReservationCustomerBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemQuestionCraftOptionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemQuestionGainOptionBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemShareMessageAiBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemShareMessageUserBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemUserRechargeInfoBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemUserSettingBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemVoiceSettingBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemWriteDocumentRecordBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemWriteRoleBindingImpl;
import com.wellelor.ai.lawyer.databinding.ItemWriteTypeChoiceBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutChatInputBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutEmptyUserReservationBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageCallOtherBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageCallSelfBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageFileOtherBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageFileSelfBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageLawyerByeBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageLawyerHelloBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageTextOtherBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageTextSelfBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageVoiceOtherBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutMessageVoiceSelfBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutOrderEmptyBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutShareMessageBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutVirtualProgressViewBindingImpl;
import com.wellelor.ai.lawyer.databinding.LayoutVoiceCallFloatBindingImpl;
import com.wellelor.ai.lawyer.databinding.PopupCaseInfoPickerBindingImpl;
import com.wellelor.ai.lawyer.databinding.PopupChatVoiceInputBindingImpl;
import com.wellelor.ai.lawyer.databinding.PopupChooseContractTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods and collectDependencies of the androidx DataBinderMapper base
 * class and keeps no instance fields, so every instance gives the same answers. A layout is fully
 * served only when it has a private number constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder and a key in InnerLayoutIdLookup. Without the put or without
 * the case, getDataBinder returns null for that layout. Without the key, getLayoutId returns 0 for
 * its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats anything not above 0 as an unknown layout. The numbers run
   * without gaps from 1 to 183, one per layout, in ASCII order of the layout file names. The
   * activity layouts take 1 through 52.
   */
  private static final int LAYOUT_ACTIVITYADDEMPLOYEE = 1;

  /**
   * The code requires only that these values be distinct. They are case labels in getDataBinder's
   * switch, and Java rejects two equal constant labels in one switch at compile time. Order and
   * contiguity carry no meaning for any lookup, so a new layout could take 184 without renumbering
   * anything else.
   */
  private static final int LAYOUT_ACTIVITYAIIMAGECHOOSE = 2;

  private static final int LAYOUT_ACTIVITYAISCENE = 3;

  private static final int LAYOUT_ACTIVITYAIUSERINFOCOLLECT = 4;

  private static final int LAYOUT_ACTIVITYAIUSERINFOTEXTCOLLECT = 5;

  private static final int LAYOUT_ACTIVITYALLFILE = 6;

  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 7;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 8;

  private static final int LAYOUT_ACTIVITYCASEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCASEMANAGER = 10;

  private static final int LAYOUT_ACTIVITYCASESEARCH = 11;

  /**
   * Worked trace for 12: the static block puts R.layout.activity_chat with value 12, and
   * getDataBinder reads 12 back for that layout id. The switch then enters the block labelled with
   * this constant. It returns an ActivityChatBindingImpl only when the root view's tag equals
   * "layout/activity_chat_0"; any other non-null tag throws.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCOMPANYWEB = 13;

  private static final int LAYOUT_ACTIVITYCONSULTRECHARGE = 14;

  private static final int LAYOUT_ACTIVITYCONTRACTBAIDUCHECKRESULT = 15;

  private static final int LAYOUT_ACTIVITYCONTRACTCATALOGUE = 16;

  private static final int LAYOUT_ACTIVITYCONTRACTCHECK = 17;

  private static final int LAYOUT_ACTIVITYCONTRACTCHECKRECORD = 18;

  private static final int LAYOUT_ACTIVITYCONTRACTCHECKRESULT = 19;

  private static final int LAYOUT_ACTIVITYCONTRACTCHECKSTATUS = 20;

  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCONTRACTDOWNLOAD = 22;

  private static final int LAYOUT_ACTIVITYCONTRACTSEARCH = 23;

  private static final int LAYOUT_ACTIVITYCREATECASE = 24;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 25;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 26;

  private static final int LAYOUT_ACTIVITYFILECHECK = 27;

  private static final int LAYOUT_ACTIVITYFILEFOLDERCHOOSE = 28;

  private static final int LAYOUT_ACTIVITYFILEINFO = 29;

  private static final int LAYOUT_ACTIVITYFILEPREVIEW = 30;

  private static final int LAYOUT_ACTIVITYFILESUMMARIZE = 31;

  /**
   * activity_file_summarize takes 31 and activity_file_summarize_result takes 32, because a name
   * that is a prefix of a longer name sorts first. Each keeps its own case and tag, so a
   * result-layout view passed with the shorter layout's id is rejected rather than bound.
   */
  private static final int LAYOUT_ACTIVITYFILESUMMARIZERESULT = 32;

  private static final int LAYOUT_ACTIVITYGUIDEFIRST = 33;

  private static final int LAYOUT_ACTIVITYGUIDERECHARGE = 34;

  private static final int LAYOUT_ACTIVITYHOME = 35;

  /**
   * activity_home gets 35 and activity_home_v2 gets 36, again by the prefix-first rule of ASCII
   * ordering. To this class they are two unrelated entries, with distinct resource ids, distinct
   * tags and distinct binding classes, and with no fallback from one to the other.
   */
  private static final int LAYOUT_ACTIVITYHOMEV2 = 36;

  private static final int LAYOUT_ACTIVITYLAWYERINFO = 37;

  private static final int LAYOUT_ACTIVITYMANAGEREMPLOYEE = 38;

  private static final int LAYOUT_ACTIVITYMYCOMPANY = 39;

  private static final int LAYOUT_ACTIVITYPLANCREATING = 40;

  private static final int LAYOUT_ACTIVITYQUESTIONCONVERSATION = 41;

  private static final int LAYOUT_ACTIVITYRESERVATIONSUCCESS = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYTEAMMEMBEREDIT = 44;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERINFO = 45;

  /**
   * activity_user, activity_user_agreement and activity_user_info take 46, 47 and 48. A tag string
   * for any one of them is rejected by the cases of the other two, so a shared name prefix never
   * lets one layout's view bind as another.
   */
  private static final int LAYOUT_ACTIVITYUSER = 46;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 47;

  private static final int LAYOUT_ACTIVITYUSERINFO = 48;

  private static final int LAYOUT_ACTIVITYVOICECALL = 49;

  private static final int LAYOUT_ACTIVITYWRITECONTRACTCATEGORY = 50;

  private static final int LAYOUT_ACTIVITYWRITEDOCINFO = 51;

  /**
   * Last activity value. Fifty-two activity layouts occupy 1 through 52, and that count can be
   * checked against the 52 activity puts in the static block and the 52 activity cases in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYWRITEDOCUMENT = 52;

  /**
   * This layout's name starts with neither activity_ nor dialog_, and it takes 53 alone. It falls
   * here because "contract_" sorts after "activity_" and before "dialog_" in ASCII order.
   */
  private static final int LAYOUT_CONTRACTRECORDTITLELAYOUT = 53;

  /**
   * Dialog layouts take 54 through 76, 23 values in all. Renaming a dialog layout means renaming
   * its put, its case literal, its error message and its InnerLayoutIdLookup key together, because
   * each tag string embeds the layout file name.
   */
  private static final int LAYOUT_DIALOGADDFILECHOOSE = 54;

  private static final int LAYOUT_DIALOGAIANSWERFEEDBACK = 55;

  private static final int LAYOUT_DIALOGAPPRECHARGE = 56;

  private static final int LAYOUT_DIALOGCHOOSECONTINUETIME = 57;

  private static final int LAYOUT_DIALOGCONSULTCUSTOMERREMARKINPUT = 58;

  private static final int LAYOUT_DIALOGCONTRACTCHECKINFO = 59;

  private static final int LAYOUT_DIALOGCONTRACTSHARE = 60;

  private static final int LAYOUT_DIALOGCREATENEWFILE = 61;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 62;

  private static final int LAYOUT_DIALOGDOWNLOADFORMATCHOOSE = 63;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 64;

  private static final int LAYOUT_DIALOGFILEFOLDERMOVECONFIRM = 65;

  private static final int LAYOUT_DIALOGFILEIMPORT = 66;

  private static final int LAYOUT_DIALOGFILEOPERATION = 67;

  private static final int LAYOUT_DIALOGFILTERLAWYER = 68;

  private static final int LAYOUT_DIALOGINFOCOLLECTCHOOSE = 69;

  private static final int LAYOUT_DIALOGLAWYERCOUPONINFO = 70;

  private static final int LAYOUT_DIALOGLAWYERFILTER = 71;

  private static final int LAYOUT_DIALOGQUESTIONCOLLECT = 72;

  private static final int LAYOUT_DIALOGRECHARGECOUPON = 73;

  private static final int LAYOUT_DIALOGSERVICECOMPLETE = 74;

  private static final int LAYOUT_DIALOGSUMMARIZECONFIRM = 75;

  /**
   * Last dialog value, 76. The next three values go to layouts whose names begin with empty_.
   */
  private static final int LAYOUT_DIALOGWRITECONFIRM = 76;

  /**
   * The empty_ layouts take 77, 78 and 79. They are treated like every other layout here: a tag
   * check followed by a binding object on a match and an exception otherwise, never a null result
   * for a known id.
   */
  private static final int LAYOUT_EMPTYCONTRACTSEARCHHISTORY = 77;

  private static final int LAYOUT_EMPTYFILESUMMARIZE = 78;

  private static final int LAYOUT_EMPTYHOMECONVERSATION = 79;

  /**
   * Fragment layouts take 80 through 94, 15 values. fragment_home, fragment_home_conversation and
   * fragment_home_v2 become 86, 87 and 88: the bare prefix comes first, and in ASCII order "_c"
   * comes before "_v".
   */
  private static final int LAYOUT_FRAGMENTAIIMAGECHOOSE = 80;

  private static final int LAYOUT_FRAGMENTAIINTRODUCE = 81;

  private static final int LAYOUT_FRAGMENTAUDIOCONVERSATION = 82;

  private static final int LAYOUT_FRAGMENTCASE = 83;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 84;

  private static final int LAYOUT_FRAGMENTHELP = 85;

  private static final int LAYOUT_FRAGMENTHOME = 86;

  private static final int LAYOUT_FRAGMENTHOMECONVERSATION = 87;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 88;

  private static final int LAYOUT_FRAGMENTLAWYERCUSTOMER = 89;

  private static final int LAYOUT_FRAGMENTLAWYERLIST = 90;

  private static final int LAYOUT_FRAGMENTQUESTIONCOLLECT = 91;

  private static final int LAYOUT_FRAGMENTSERVER = 92;

  private static final int LAYOUT_FRAGMENTTOPIC = 93;

  private static final int LAYOUT_FRAGMENTUSER = 94;

  /**
   * Item layouts take 95 through 164, 70 values and the longest run in the class. Most entries of
   * INTERNAL_LAYOUT_ID_LOOKUP and most switch cases therefore belong to layouts whose names start
   * with item_.
   */
  private static final int LAYOUT_ITEMAISCENE = 95;

  private static final int LAYOUT_ITEMALLFILE = 96;

  private static final int LAYOUT_ITEMCASE = 97;

  private static final int LAYOUT_ITEMCASEDETAILINFO = 98;

  private static final int LAYOUT_ITEMCASEINFOPICKER = 99;

  private static final int LAYOUT_ITEMCHECKHISTORYRECORD = 100;

  private static final int LAYOUT_ITEMCOMMUNITYARTICLE = 101;

  private static final int LAYOUT_ITEMCONSULTLAWYER = 102;

  private static final int LAYOUT_ITEMCONTINUETIME = 103;

  private static final int LAYOUT_ITEMCONTRACTCATALOGUE = 104;

  private static final int LAYOUT_ITEMCONTRACTCATALOGUECONTRACT = 105;

  private static final int LAYOUT_ITEMCONTRACTCHECKOPTION = 106;

  private static final int LAYOUT_ITEMCONTRACTCHECKRECORD = 107;

  private static final int LAYOUT_ITEMCONTRACTCHECKTYPE = 108;

  private static final int LAYOUT_ITEMCONTRACTPREVIEWQUESTION = 109;

  private static final int LAYOUT_ITEMCONTRACTSEARCHHISTORY = 110;

  private static final int LAYOUT_ITEMCONVERSATIONCHOOSEFILE = 111;

  private static final int LAYOUT_ITEMCONVERSATIONCHOOSEIMAGE = 112;

  /**
   * item_conversation_message_ai through item_conversation_message_user take 113 to 118. These six
   * neighbouring values belong to six separate layouts, each with its own binding class and tag,
   * so the switch never maps one of these views to a sibling's binding.
   */
  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEAI = 113;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEAUDIO = 114;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEOPTION = 115;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEOTHER = 116;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGESELF = 117;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEUSER = 118;

  private static final int LAYOUT_ITEMDOWNLOADCONTRACT = 119;

  private static final int LAYOUT_ITEMEXCHANGEHISTORY = 120;

  private static final int LAYOUT_ITEMFILEFOLDERCHOOSE = 121;

  private static final int LAYOUT_ITEMFILEINFO = 122;

  private static final int LAYOUT_ITEMFILESUMMARIZERECORD = 123;

  private static final int LAYOUT_ITEMFILTERLAWYER = 124;

  private static final int LAYOUT_ITEMFORMINPUT = 125;

  private static final int LAYOUT_ITEMGUIDECONVERSATIONMESSAGEAUDIO = 126;

  private static final int LAYOUT_ITEMGUIDEINFOPURPOSE = 127;

  private static final int LAYOUT_ITEMGUIDEINFOQUESTION = 128;

  private static final int LAYOUT_ITEMGUIDEINFOROLE = 129;

  private static final int LAYOUT_ITEMGUIDEINFOTEXT = 130;

  private static final int LAYOUT_ITEMGUIDERECHARGEBUGLE = 131;

  private static final int LAYOUT_ITEMGUIDERECHARGEPRICEHORIZON = 132;

  private static final int LAYOUT_ITEMHISTORYTAG = 133;

  private static final int LAYOUT_ITEMHOMECONTRACT = 134;

  private static final int LAYOUT_ITEMHOMECONVERSATION = 135;

  private static final int LAYOUT_ITEMHOMECONVERSATIONFAST = 136;

  private static final int LAYOUT_ITEMHOMECONVERSATIONFUN = 137;

  private static final int LAYOUT_ITEMHOMETOPIC = 138;

  private static final int LAYOUT_ITEMINPUTFUNCTION = 139;

  private static final int LAYOUT_ITEMINVOICE = 140;

  private static final int LAYOUT_ITEMLAWYERCASE = 141;

  private static final int LAYOUT_ITEMLAWYERCONSULTUSER = 142;

  private static final int LAYOUT_ITEMLAWYERFILTER = 143;

  private static final int LAYOUT_ITEMLAWYERLABEL = 144;

  private static final int LAYOUT_ITEMMESSAGECONVERSATION = 145;

  private static final int LAYOUT_ITEMMESSAGELAWYERHELLOLABEL = 146;

  private static final int LAYOUT_ITEMMESSAGEUSERFILE = 147;

  private static final int LAYOUT_ITEMMESSAGEUSERIMAGE = 148;

  /**
   * item_message_user_image (148), item_message_user_image_item (149) and item_message_user_images
   * (150) show the ASCII rule at work. After the shared text "image", the underscore (code 95)
   * sorts before the letter s (code 115), so "image_item" precedes "images".
   */
  private static final int LAYOUT_ITEMMESSAGEUSERIMAGEITEM = 149;

  private static final int LAYOUT_ITEMMESSAGEUSERIMAGES = 150;

  private static final int LAYOUT_ITEMMESSAGEUSERTEXT = 151;

  private static final int LAYOUT_ITEMMINETEAM = 152;

  private static final int LAYOUT_ITEMMYRESERVATIONCONSULT = 153;

  private static final int LAYOUT_ITEMMYRESERVATIONCUSTOMER = 154;

  private static final int LAYOUT_ITEMQUESTIONCRAFTOPTION = 155;

  private static final int LAYOUT_ITEMQUESTIONGAINOPTION = 156;

  private static final int LAYOUT_ITEMSHAREMESSAGEAI = 157;

  private static final int LAYOUT_ITEMSHAREMESSAGEUSER = 158;

  private static final int LAYOUT_ITEMUSERRECHARGEINFO = 159;

  private static final int LAYOUT_ITEMUSERSETTING = 160;

  private static final int LAYOUT_ITEMVOICESETTING = 161;

  private static final int LAYOUT_ITEMWRITEDOCUMENTRECORD = 162;

  private static final int LAYOUT_ITEMWRITEROLE = 163;

  private static final int LAYOUT_ITEMWRITETYPECHOICE = 164;

  /**
   * Layouts with the layout_ prefix take 165 through 180, 16 values. The four call, file, text and
   * voice message pairs each get two adjacent numbers with "other" before "self", because o sorts
   * before s.
   */
  private static final int LAYOUT_LAYOUTCHATINPUT = 165;

  private static final int LAYOUT_LAYOUTEMPTYUSERRESERVATION = 166;

  private static final int LAYOUT_LAYOUTMESSAGECALLOTHER = 167;

  private static final int LAYOUT_LAYOUTMESSAGECALLSELF = 168;

  private static final int LAYOUT_LAYOUTMESSAGEFILEOTHER = 169;

  private static final int LAYOUT_LAYOUTMESSAGEFILESELF = 170;

  private static final int LAYOUT_LAYOUTMESSAGELAWYERBYE = 171;

  private static final int LAYOUT_LAYOUTMESSAGELAWYERHELLO = 172;

  private static final int LAYOUT_LAYOUTMESSAGETEXTOTHER = 173;

  private static final int LAYOUT_LAYOUTMESSAGETEXTSELF = 174;

  private static final int LAYOUT_LAYOUTMESSAGEVOICEOTHER = 175;

  private static final int LAYOUT_LAYOUTMESSAGEVOICESELF = 176;

  private static final int LAYOUT_LAYOUTORDEREMPTY = 177;

  private static final int LAYOUT_LAYOUTSHAREMESSAGE = 178;

  private static final int LAYOUT_LAYOUTVIRTUALPROGRESSVIEW = 179;

  private static final int LAYOUT_LAYOUTVOICECALLFLOAT = 180;

  /**
   * Popup layouts take the final three values, 181 through 183.
   */
  private static final int LAYOUT_POPUPCASEINFOPICKER = 181;

  private static final int LAYOUT_POPUPCHATVOICEINPUT = 182;

  /**
   * 183 is both the highest private number and the layout count. That same figure is the initial
   * capacity for INTERNAL_LAYOUT_ID_LOOKUP and for InnerLayoutIdLookup's HashMap. Adding layouts
   * beyond it still works, because both containers grow on demand.
   */
  private static final int LAYOUT_POPUPCHOOSECONTRACTTYPE = 183;

  /**
   * Maps each R.layout id to its private number. SparseIntArray keeps int keys in a sorted array
   * and finds them by binary search, so each getDataBinder call looks up an int without boxing.
   * get returns 0 for a missing key, which is why no private number is 0. The capacity of 183
   * matches the number of puts below, so filling the table needs no array growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(183);

  static {
    // This static block runs once, when the class is initialized and before any of its methods can
    // execute, so getDataBinder always sees the complete table. No code in this class writes to
    // the table after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_employee, LAYOUT_ACTIVITYADDEMPLOYEE);
    // The order of these puts has no effect on lookups. SparseIntArray inserts each key at its
    // sorted position, so the entries end up ordered by resource id rather than by the order
    // written here. Putting an existing key again would replace its value, leaving the last put in
    // force.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_image_choose, LAYOUT_ACTIVITYAIIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_scene, LAYOUT_ACTIVITYAISCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_user_info_collect, LAYOUT_ACTIVITYAIUSERINFOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_user_info_text_collect, LAYOUT_ACTIVITYAIUSERINFOTEXTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_detail, LAYOUT_ACTIVITYCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_manager, LAYOUT_ACTIVITYCASEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_search, LAYOUT_ACTIVITYCASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_web, LAYOUT_ACTIVITYCOMPANYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_recharge, LAYOUT_ACTIVITYCONSULTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_baidu_check_result, LAYOUT_ACTIVITYCONTRACTBAIDUCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_catalogue, LAYOUT_ACTIVITYCONTRACTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_check, LAYOUT_ACTIVITYCONTRACTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_check_record, LAYOUT_ACTIVITYCONTRACTCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_check_result, LAYOUT_ACTIVITYCONTRACTCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_check_status, LAYOUT_ACTIVITYCONTRACTCHECKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_download, LAYOUT_ACTIVITYCONTRACTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_search, LAYOUT_ACTIVITYCONTRACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_case, LAYOUT_ACTIVITYCREATECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_list, LAYOUT_ACTIVITYDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_check, LAYOUT_ACTIVITYFILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_folder_choose, LAYOUT_ACTIVITYFILEFOLDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_info, LAYOUT_ACTIVITYFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_preview, LAYOUT_ACTIVITYFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_summarize, LAYOUT_ACTIVITYFILESUMMARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_summarize_result, LAYOUT_ACTIVITYFILESUMMARIZERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_first, LAYOUT_ACTIVITYGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_recharge, LAYOUT_ACTIVITYGUIDERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // activity_home_v2 has its own key, distinct from activity_home's. The table matches resource
    // ids exactly and has no notion of related layouts, so each variant needs its own put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_v2, LAYOUT_ACTIVITYHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lawyer_info, LAYOUT_ACTIVITYLAWYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_employee, LAYOUT_ACTIVITYMANAGEREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_company, LAYOUT_ACTIVITYMYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_creating, LAYOUT_ACTIVITYPLANCREATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_conversation, LAYOUT_ACTIVITYQUESTIONCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_success, LAYOUT_ACTIVITYRESERVATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_edit, LAYOUT_ACTIVITYTEAMMEMBEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_info, LAYOUT_ACTIVITYTEAMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    // After these three puts, R.layout.activity_user, R.layout.activity_user_agreement and
    // R.layout.activity_user_info resolve to 46, 47 and 48. Dropping any one of the puts would
    // make getDataBinder return null for that layout instead of checking its tag, because the
    // missing key reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_contract_category, LAYOUT_ACTIVITYWRITECONTRACTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_doc_info, LAYOUT_ACTIVITYWRITEDOCINFO);
    // Last activity put. The 52 puts up to here cover values 1 through 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_document, LAYOUT_ACTIVITYWRITEDOCUMENT);
    // Gives 53 to contract_record_title_layout. Its value sits between the activity and dialog
    // runs only because of name order. The values in this table are read only by the two
    // getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contract_record_title_layout, LAYOUT_CONTRACTRECORDTITLELAYOUT);
    // Dialog puts start here and cover 54 through 76. They follow the same order as the constants
    // above, although the order of puts is free.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_file_choose, LAYOUT_DIALOGADDFILECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_answer_feedback, LAYOUT_DIALOGAIANSWERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_recharge, LAYOUT_DIALOGAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_continue_time, LAYOUT_DIALOGCHOOSECONTINUETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consult_customer_remark_input, LAYOUT_DIALOGCONSULTCUSTOMERREMARKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract_check_info, LAYOUT_DIALOGCONTRACTCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contract_share, LAYOUT_DIALOGCONTRACTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_new_file, LAYOUT_DIALOGCREATENEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_format_choose, LAYOUT_DIALOGDOWNLOADFORMATCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_folder_move_confirm, LAYOUT_DIALOGFILEFOLDERMOVECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_import, LAYOUT_DIALOGFILEIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_operation, LAYOUT_DIALOGFILEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_lawyer, LAYOUT_DIALOGFILTERLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_collect_choose, LAYOUT_DIALOGINFOCOLLECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lawyer_coupon_info, LAYOUT_DIALOGLAWYERCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lawyer_filter, LAYOUT_DIALOGLAWYERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_collect, LAYOUT_DIALOGQUESTIONCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_coupon, LAYOUT_DIALOGRECHARGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_complete, LAYOUT_DIALOGSERVICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_summarize_confirm, LAYOUT_DIALOGSUMMARIZECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_confirm, LAYOUT_DIALOGWRITECONFIRM);
    // These three puts make the empty_ layouts resolve to 77, 78 and 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_contract_search_history, LAYOUT_EMPTYCONTRACTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_file_summarize, LAYOUT_EMPTYFILESUMMARIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_home_conversation, LAYOUT_EMPTYHOMECONVERSATION);
    // Fragment puts cover 80 through 94. If a fragment layout were missing from this block,
    // getDataBinder would return null for its id, since the lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_image_choose, LAYOUT_FRAGMENTAIIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_introduce, LAYOUT_FRAGMENTAIINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_conversation, LAYOUT_FRAGMENTAUDIOCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case, LAYOUT_FRAGMENTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_conversation, LAYOUT_FRAGMENTHOMECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lawyer_customer, LAYOUT_FRAGMENTLAWYERCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lawyer_list, LAYOUT_FRAGMENTLAWYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_collect, LAYOUT_FRAGMENTQUESTIONCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    // Item puts cover 95 through 164. These 70 entries are the largest share of the 183 keys this
    // table ends up holding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_scene, LAYOUT_ITEMAISCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_file, LAYOUT_ITEMALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case, LAYOUT_ITEMCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_detail_info, LAYOUT_ITEMCASEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_info_picker, LAYOUT_ITEMCASEINFOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_history_record, LAYOUT_ITEMCHECKHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_article, LAYOUT_ITEMCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_lawyer, LAYOUT_ITEMCONSULTLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_time, LAYOUT_ITEMCONTINUETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_catalogue, LAYOUT_ITEMCONTRACTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_catalogue_contract, LAYOUT_ITEMCONTRACTCATALOGUECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_check_option, LAYOUT_ITEMCONTRACTCHECKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_check_record, LAYOUT_ITEMCONTRACTCHECKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_check_type, LAYOUT_ITEMCONTRACTCHECKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_preview_question, LAYOUT_ITEMCONTRACTPREVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_search_history, LAYOUT_ITEMCONTRACTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_choose_file, LAYOUT_ITEMCONVERSATIONCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_choose_image, LAYOUT_ITEMCONVERSATIONCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_ai, LAYOUT_ITEMCONVERSATIONMESSAGEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_audio, LAYOUT_ITEMCONVERSATIONMESSAGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_option, LAYOUT_ITEMCONVERSATIONMESSAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_other, LAYOUT_ITEMCONVERSATIONMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_self, LAYOUT_ITEMCONVERSATIONMESSAGESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_message_user, LAYOUT_ITEMCONVERSATIONMESSAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_contract, LAYOUT_ITEMDOWNLOADCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_history, LAYOUT_ITEMEXCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_folder_choose, LAYOUT_ITEMFILEFOLDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_info, LAYOUT_ITEMFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_summarize_record, LAYOUT_ITEMFILESUMMARIZERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lawyer, LAYOUT_ITEMFILTERLAWYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_input, LAYOUT_ITEMFORMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_conversation_message_audio, LAYOUT_ITEMGUIDECONVERSATIONMESSAGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info_purpose, LAYOUT_ITEMGUIDEINFOPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info_question, LAYOUT_ITEMGUIDEINFOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info_role, LAYOUT_ITEMGUIDEINFOROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_info_text, LAYOUT_ITEMGUIDEINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_recharge_bugle, LAYOUT_ITEMGUIDERECHARGEBUGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_recharge_price_horizon, LAYOUT_ITEMGUIDERECHARGEPRICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_tag, LAYOUT_ITEMHISTORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_contract, LAYOUT_ITEMHOMECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_conversation, LAYOUT_ITEMHOMECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_conversation_fast, LAYOUT_ITEMHOMECONVERSATIONFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_conversation_fun, LAYOUT_ITEMHOMECONVERSATIONFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_topic, LAYOUT_ITEMHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_function, LAYOUT_ITEMINPUTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lawyer_case, LAYOUT_ITEMLAWYERCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lawyer_consult_user, LAYOUT_ITEMLAWYERCONSULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lawyer_filter, LAYOUT_ITEMLAWYERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lawyer_label, LAYOUT_ITEMLAWYERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_conversation, LAYOUT_ITEMMESSAGECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_lawyer_hello_label, LAYOUT_ITEMMESSAGELAWYERHELLOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_file, LAYOUT_ITEMMESSAGEUSERFILE);
    // These three puts have near-identical names, but each binds its own resource id to its own
    // number: 148, 149 and 150 in turn.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_image, LAYOUT_ITEMMESSAGEUSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_image_item, LAYOUT_ITEMMESSAGEUSERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_images, LAYOUT_ITEMMESSAGEUSERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_user_text, LAYOUT_ITEMMESSAGEUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_team, LAYOUT_ITEMMINETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reservation_consult, LAYOUT_ITEMMYRESERVATIONCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reservation_customer, LAYOUT_ITEMMYRESERVATIONCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_craft_option, LAYOUT_ITEMQUESTIONCRAFTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_gain_option, LAYOUT_ITEMQUESTIONGAINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_message_ai, LAYOUT_ITEMSHAREMESSAGEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_message_user, LAYOUT_ITEMSHAREMESSAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_recharge_info, LAYOUT_ITEMUSERRECHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_setting, LAYOUT_ITEMVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_document_record, LAYOUT_ITEMWRITEDOCUMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_role, LAYOUT_ITEMWRITEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_type_choice, LAYOUT_ITEMWRITETYPECHOICE);
    // Puts for the layout_ names cover 165 through 180.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input, LAYOUT_LAYOUTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_user_reservation, LAYOUT_LAYOUTEMPTYUSERRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_call_other, LAYOUT_LAYOUTMESSAGECALLOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_call_self, LAYOUT_LAYOUTMESSAGECALLSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_file_other, LAYOUT_LAYOUTMESSAGEFILEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_file_self, LAYOUT_LAYOUTMESSAGEFILESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_lawyer_bye, LAYOUT_LAYOUTMESSAGELAWYERBYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_lawyer_hello, LAYOUT_LAYOUTMESSAGELAWYERHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_text_other, LAYOUT_LAYOUTMESSAGETEXTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_text_self, LAYOUT_LAYOUTMESSAGETEXTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_voice_other, LAYOUT_LAYOUTMESSAGEVOICEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_voice_self, LAYOUT_LAYOUTMESSAGEVOICESELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_empty, LAYOUT_LAYOUTORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_message, LAYOUT_LAYOUTSHAREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_progress_view, LAYOUT_LAYOUTVIRTUALPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_call_float, LAYOUT_LAYOUTVOICECALLFLOAT);
    // Popup puts cover 181 through 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_case_info_picker, LAYOUT_POPUPCASEINFOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_voice_input, LAYOUT_POPUPCHATVOICEINPUT);
    // Last put. The table now holds 183 entries, equal to its initial capacity, and no later code
    // adds or removes any.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_choose_contract_type, LAYOUT_POPUPCHOOSECONTRACTTYPE);
  }

  /**
   * Builds the binding for a single root view. The layout id selects a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, and that case accepts the view only if its tag is that layout's one
   * expected string. Returns null for a layout id this class does not know. Throws
   * RuntimeException when a known layout's view has no tag, and IllegalArgumentException, naming
   * the layout and the received tag, when the tag differs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the private number. For an id that was never put,
    // SparseIntArray.get yields 0. For example, R.layout.activity_setting yields 43, while any id
    // absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value not above 0 means the layout is not handled here. The method then skips straight to
    // returning null without touching the view, so an untagged view does not cause an exception
    // for a layout this class does not know.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this class. It is read once,
      // so every comparison in the switch sees the same object.
      final Object tag = view.getTag();
      // Without this check, the literal-first equals in each case would return false for a null
      // tag, and the method would report an invalid tag "null". With it, a missing tag surfaces as
      // a RuntimeException with its own message before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one layout: it compares the expected tag literal with the received tag,
      // then either builds the binding or throws. The literal sits on the left of equals, so a tag
      // that is not a String compares false and reaches the throw. Every block ends in return or
      // throw, which is why no break appears and no block falls into the next one.
      switch(localizedLayoutId) {
        // Worked example for value 1: a view tagged "layout/activity_add_employee_0" gets a new
        // ActivityAddEmployeeBindingImpl built from the same component and view. A view tagged
        // "layout/activity_ai_scene_0" passed with this layout id throws, with that tag in the
        // message, because only the tag matching the layout id is accepted.
        case  LAYOUT_ACTIVITYADDEMPLOYEE: {
          if ("layout/activity_add_employee_0".equals(tag)) {
            // A new binding object is created on every call, and nothing here caches or reuses
            // one. The component argument is passed on unchanged, without any check in this
            // method.
            return new ActivityAddEmployeeBindingImpl(component, view);
          }
          // The message shows both the layout the id selected and the tag the view actually
          // carried. String concatenation renders the tag through its toString, and the tag cannot
          // be null at this point because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_add_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIIMAGECHOOSE: {
          if ("layout/activity_ai_image_choose_0".equals(tag)) {
            return new ActivityAiImageChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_image_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAISCENE: {
          if ("layout/activity_ai_scene_0".equals(tag)) {
            return new ActivityAiSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIUSERINFOCOLLECT: {
          if ("layout/activity_ai_user_info_collect_0".equals(tag)) {
            return new ActivityAiUserInfoCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_user_info_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIUSERINFOTEXTCOLLECT: {
          if ("layout/activity_ai_user_info_text_collect_0".equals(tag)) {
            return new ActivityAiUserInfoTextCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_user_info_text_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE: {
          if ("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRECHARGE: {
          if ("layout/activity_app_recharge_0".equals(tag)) {
            return new ActivityAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYINVOICE: {
          if ("layout/activity_apply_invoice_0".equals(tag)) {
            return new ActivityApplyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEDETAIL: {
          if ("layout/activity_case_detail_0".equals(tag)) {
            return new ActivityCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEMANAGER: {
          if ("layout/activity_case_manager_0".equals(tag)) {
            return new ActivityCaseManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASESEARCH: {
          if ("layout/activity_case_search_0".equals(tag)) {
            return new ActivityCaseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_search is invalid. Received: " + tag);
        }
        // Case 12, the activity_chat entry traced at its constant. The same shape repeats for all
        // 183 layouts; only the constant, the tag literal, the binding class and the layout name
        // in the message change.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYWEB: {
          if ("layout/activity_company_web_0".equals(tag)) {
            return new ActivityCompanyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTRECHARGE: {
          if ("layout/activity_consult_recharge_0".equals(tag)) {
            return new ActivityConsultRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consult_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTBAIDUCHECKRESULT: {
          if ("layout/activity_contract_baidu_check_result_0".equals(tag)) {
            return new ActivityContractBaiduCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_baidu_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCATALOGUE: {
          if ("layout/activity_contract_catalogue_0".equals(tag)) {
            return new ActivityContractCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCHECK: {
          if ("layout/activity_contract_check_0".equals(tag)) {
            return new ActivityContractCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCHECKRECORD: {
          if ("layout/activity_contract_check_record_0".equals(tag)) {
            return new ActivityContractCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCHECKRESULT: {
          if ("layout/activity_contract_check_result_0".equals(tag)) {
            return new ActivityContractCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTCHECKSTATUS: {
          if ("layout/activity_contract_check_status_0".equals(tag)) {
            return new ActivityContractCheckStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_check_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTDOWNLOAD: {
          if ("layout/activity_contract_download_0".equals(tag)) {
            return new ActivityContractDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTSEARCH: {
          if ("layout/activity_contract_search_0".equals(tag)) {
            return new ActivityContractSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECASE: {
          if ("layout/activity_create_case_0".equals(tag)) {
            return new ActivityCreateCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTLIST: {
          if ("layout/activity_draft_list_0".equals(tag)) {
            return new ActivityDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECHECK: {
          if ("layout/activity_file_check_0".equals(tag)) {
            return new ActivityFileCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEFOLDERCHOOSE: {
          if ("layout/activity_file_folder_choose_0".equals(tag)) {
            return new ActivityFileFolderChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_folder_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEINFO: {
          if ("layout/activity_file_info_0".equals(tag)) {
            return new ActivityFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPREVIEW: {
          if ("layout/activity_file_preview_0".equals(tag)) {
            return new ActivityFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESUMMARIZE: {
          if ("layout/activity_file_summarize_0".equals(tag)) {
            return new ActivityFileSummarizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_summarize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESUMMARIZERESULT: {
          if ("layout/activity_file_summarize_result_0".equals(tag)) {
            return new ActivityFileSummarizeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_summarize_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEFIRST: {
          if ("layout/activity_guide_first_0".equals(tag)) {
            return new ActivityGuideFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDERECHARGE: {
          if ("layout/activity_guide_recharge_0".equals(tag)) {
            return new ActivityGuideRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_recharge is invalid. Received: " + tag);
        }
        // Case 35 accepts only "layout/activity_home_0". A view whose tag is
        // "layout/activity_home_v2_0", passed with activity_home's id, throws here instead of
        // being bound as the other layout.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Case 36 mirrors case 35 for the v2 layout. The two cases never share a binding class or
        // a tag.
        case  LAYOUT_ACTIVITYHOMEV2: {
          if ("layout/activity_home_v2_0".equals(tag)) {
            return new ActivityHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERINFO: {
          if ("layout/activity_lawyer_info_0".equals(tag)) {
            return new ActivityLawyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEREMPLOYEE: {
          if ("layout/activity_manager_employee_0".equals(tag)) {
            return new ActivityManagerEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMPANY: {
          if ("layout/activity_my_company_0".equals(tag)) {
            return new ActivityMyCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCREATING: {
          if ("layout/activity_plan_creating_0".equals(tag)) {
            return new ActivityPlanCreatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_creating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONCONVERSATION: {
          if ("layout/activity_question_conversation_0".equals(tag)) {
            return new ActivityQuestionConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONSUCCESS: {
          if ("layout/activity_reservation_success_0".equals(tag)) {
            return new ActivityReservationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_success is invalid. Received: " + tag);
        }
        // Case 43 is where the R.layout.activity_setting lookup lands. With tag
        // "layout/activity_setting_0" it returns an ActivitySettingBindingImpl; with any other
        // non-null tag it throws.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBEREDIT: {
          if ("layout/activity_team_member_edit_0".equals(tag)) {
            return new ActivityTeamMemberEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERINFO: {
          if ("layout/activity_team_member_info_0".equals(tag)) {
            return new ActivityTeamMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_info is invalid. Received: " + tag);
        }
        // Case 46 traced: with R.layout.activity_user and a view tagged
        // "layout/activity_user_info_0", the lookup gives 46. The equals test fails because the
        // tag carries the extra "_info", and the method throws IllegalArgumentException whose
        // message ends with "Received: layout/activity_user_info_0".
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECALL: {
          if ("layout/activity_voice_call_0".equals(tag)) {
            return new ActivityVoiceCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITECONTRACTCATEGORY: {
          if ("layout/activity_write_contract_category_0".equals(tag)) {
            return new ActivityWriteContractCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_contract_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEDOCINFO: {
          if ("layout/activity_write_doc_info_0".equals(tag)) {
            return new ActivityWriteDocInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_doc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEDOCUMENT: {
          if ("layout/activity_write_document_0".equals(tag)) {
            return new ActivityWriteDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_document is invalid. Received: " + tag);
        }
        // Case 53 follows the same pattern as the activity cases even though its layout name does
        // not start with activity_. The checks depend only on the number and the tag, never on a
        // name prefix.
        case  LAYOUT_CONTRACTRECORDTITLELAYOUT: {
          if ("layout/contract_record_title_layout_0".equals(tag)) {
            return new ContractRecordTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contract_record_title_layout is invalid. Received: " + tag);
        }
        // First dialog case, 54. From here to case 76, every tag literal begins with
        // "layout/dialog_" and every block builds a binding class whose name starts with Dialog.
        case  LAYOUT_DIALOGADDFILECHOOSE: {
          if ("layout/dialog_add_file_choose_0".equals(tag)) {
            return new DialogAddFileChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_file_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIANSWERFEEDBACK: {
          if ("layout/dialog_ai_answer_feedback_0".equals(tag)) {
            return new DialogAiAnswerFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_answer_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPRECHARGE: {
          if ("layout/dialog_app_recharge_0".equals(tag)) {
            return new DialogAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECONTINUETIME: {
          if ("layout/dialog_choose_continue_time_0".equals(tag)) {
            return new DialogChooseContinueTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_continue_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONSULTCUSTOMERREMARKINPUT: {
          if ("layout/dialog_consult_customer_remark_input_0".equals(tag)) {
            return new DialogConsultCustomerRemarkInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consult_customer_remark_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTCHECKINFO: {
          if ("layout/dialog_contract_check_info_0".equals(tag)) {
            return new DialogContractCheckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRACTSHARE: {
          if ("layout/dialog_contract_share_0".equals(tag)) {
            return new DialogContractShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contract_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATENEWFILE: {
          if ("layout/dialog_create_new_file_0".equals(tag)) {
            return new DialogCreateNewFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADFORMATCHOOSE: {
          if ("layout/dialog_download_format_choose_0".equals(tag)) {
            return new DialogDownloadFormatChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_format_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGESUCCESS: {
          if ("layout/dialog_exchange_success_0".equals(tag)) {
            return new DialogExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEFOLDERMOVECONFIRM: {
          if ("layout/dialog_file_folder_move_confirm_0".equals(tag)) {
            return new DialogFileFolderMoveConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_folder_move_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEIMPORT: {
          if ("layout/dialog_file_import_0".equals(tag)) {
            return new DialogFileImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_import is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEOPERATION: {
          if ("layout/dialog_file_operation_0".equals(tag)) {
            return new DialogFileOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERLAWYER: {
          if ("layout/dialog_filter_lawyer_0".equals(tag)) {
            return new DialogFilterLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFOCOLLECTCHOOSE: {
          if ("layout/dialog_info_collect_choose_0".equals(tag)) {
            return new DialogInfoCollectChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_collect_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAWYERCOUPONINFO: {
          if ("layout/dialog_lawyer_coupon_info_0".equals(tag)) {
            return new DialogLawyerCouponInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lawyer_coupon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAWYERFILTER: {
          if ("layout/dialog_lawyer_filter_0".equals(tag)) {
            return new DialogLawyerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lawyer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONCOLLECT: {
          if ("layout/dialog_question_collect_0".equals(tag)) {
            return new DialogQuestionCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGECOUPON: {
          if ("layout/dialog_recharge_coupon_0".equals(tag)) {
            return new DialogRechargeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICECOMPLETE: {
          if ("layout/dialog_service_complete_0".equals(tag)) {
            return new DialogServiceCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUMMARIZECONFIRM: {
          if ("layout/dialog_summarize_confirm_0".equals(tag)) {
            return new DialogSummarizeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_summarize_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRITECONFIRM: {
          if ("layout/dialog_write_confirm_0".equals(tag)) {
            return new DialogWriteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_confirm is invalid. Received: " + tag);
        }
        // Cases 77 to 79, for the empty_ layouts, behave exactly like the others: a binding for a
        // matching tag and an exception otherwise.
        case  LAYOUT_EMPTYCONTRACTSEARCHHISTORY: {
          if ("layout/empty_contract_search_history_0".equals(tag)) {
            return new EmptyContractSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_contract_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFILESUMMARIZE: {
          if ("layout/empty_file_summarize_0".equals(tag)) {
            return new EmptyFileSummarizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_file_summarize is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYHOMECONVERSATION: {
          if ("layout/empty_home_conversation_0".equals(tag)) {
            return new EmptyHomeConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_home_conversation is invalid. Received: " + tag);
        }
        // Fragment cases run from 80 to 94. Each tag literal is the layout name wrapped as
        // "layout/" plus the name plus "_0", the same shape used for the keys in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTAIIMAGECHOOSE: {
          if ("layout/fragment_ai_image_choose_0".equals(tag)) {
            return new FragmentAiImageChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_image_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIINTRODUCE: {
          if ("layout/fragment_ai_introduce_0".equals(tag)) {
            return new FragmentAiIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCONVERSATION: {
          if ("layout/fragment_audio_conversation_0".equals(tag)) {
            return new FragmentAudioConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASE: {
          if ("layout/fragment_case_0".equals(tag)) {
            return new FragmentCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The tag in case 87, "layout/fragment_home_conversation_0", is also the key that
        // getLayoutId resolves to R.layout.fragment_home_conversation. A tag read from a view can
        // therefore be turned into a layout id and then back into this case.
        case  LAYOUT_FRAGMENTHOMECONVERSATION: {
          if ("layout/fragment_home_conversation_0".equals(tag)) {
            return new FragmentHomeConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV2: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAWYERCUSTOMER: {
          if ("layout/fragment_lawyer_customer_0".equals(tag)) {
            return new FragmentLawyerCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lawyer_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAWYERLIST: {
          if ("layout/fragment_lawyer_list_0".equals(tag)) {
            return new FragmentLawyerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lawyer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCOLLECT: {
          if ("layout/fragment_question_collect_0".equals(tag)) {
            return new FragmentQuestionCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        // Item cases begin at 95 and run to 164, the longest stretch of the switch.
        case  LAYOUT_ITEMAISCENE: {
          if ("layout/item_ai_scene_0".equals(tag)) {
            return new ItemAiSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLFILE: {
          if ("layout/item_all_file_0".equals(tag)) {
            return new ItemAllFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASE: {
          if ("layout/item_case_0".equals(tag)) {
            return new ItemCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEDETAILINFO: {
          if ("layout/item_case_detail_info_0".equals(tag)) {
            return new ItemCaseDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASEINFOPICKER: {
          if ("layout/item_case_info_picker_0".equals(tag)) {
            return new ItemCaseInfoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case_info_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKHISTORYRECORD: {
          if ("layout/item_check_history_record_0".equals(tag)) {
            return new ItemCheckHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_history_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYARTICLE: {
          if ("layout/item_community_article_0".equals(tag)) {
            return new ItemCommunityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTLAWYER: {
          if ("layout/item_consult_lawyer_0".equals(tag)) {
            return new ItemConsultLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consult_lawyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUETIME: {
          if ("layout/item_continue_time_0".equals(tag)) {
            return new ItemContinueTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTCATALOGUE: {
          if ("layout/item_contract_catalogue_0".equals(tag)) {
            return new ItemContractCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTCATALOGUECONTRACT: {
          if ("layout/item_contract_catalogue_contract_0".equals(tag)) {
            return new ItemContractCatalogueContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_catalogue_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTCHECKOPTION: {
          if ("layout/item_contract_check_option_0".equals(tag)) {
            return new ItemContractCheckOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_check_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTCHECKRECORD: {
          if ("layout/item_contract_check_record_0".equals(tag)) {
            return new ItemContractCheckRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_check_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTCHECKTYPE: {
          if ("layout/item_contract_check_type_0".equals(tag)) {
            return new ItemContractCheckTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_check_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTPREVIEWQUESTION: {
          if ("layout/item_contract_preview_question_0".equals(tag)) {
            return new ItemContractPreviewQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_preview_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTSEARCHHISTORY: {
          if ("layout/item_contract_search_history_0".equals(tag)) {
            return new ItemContractSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCHOOSEFILE: {
          if ("layout/item_conversation_choose_file_0".equals(tag)) {
            return new ItemConversationChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_choose_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONCHOOSEIMAGE: {
          if ("layout/item_conversation_choose_image_0".equals(tag)) {
            return new ItemConversationChooseImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_choose_image is invalid. Received: " + tag);
        }
        // Cases 113 to 118 cover six message layouts with a shared name prefix. Each equals test
        // compares the full tag, so a tag that differs only in its last word, such as "_ai_0"
        // against "_self_0", is rejected.
        case  LAYOUT_ITEMCONVERSATIONMESSAGEAI: {
          if ("layout/item_conversation_message_ai_0".equals(tag)) {
            return new ItemConversationMessageAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGEAUDIO: {
          if ("layout/item_conversation_message_audio_0".equals(tag)) {
            return new ItemConversationMessageAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGEOPTION: {
          if ("layout/item_conversation_message_option_0".equals(tag)) {
            return new ItemConversationMessageOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGEOTHER: {
          if ("layout/item_conversation_message_other_0".equals(tag)) {
            return new ItemConversationMessageOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGESELF: {
          if ("layout/item_conversation_message_self_0".equals(tag)) {
            return new ItemConversationMessageSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGEUSER: {
          if ("layout/item_conversation_message_user_0".equals(tag)) {
            return new ItemConversationMessageUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADCONTRACT: {
          if ("layout/item_download_contract_0".equals(tag)) {
            return new ItemDownloadContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEHISTORY: {
          if ("layout/item_exchange_history_0".equals(tag)) {
            return new ItemExchangeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEFOLDERCHOOSE: {
          if ("layout/item_file_folder_choose_0".equals(tag)) {
            return new ItemFileFolderChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_folder_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEINFO: {
          if ("layout/item_file_info_0".equals(tag)) {
            return new ItemFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESUMMARIZERECORD: {
          if ("layout/item_file_summarize_record_0".equals(tag)) {
            return new ItemFileSummarizeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_summarize_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLAWYER: {
          if ("layout/item_filter_lawyer_0".equals(tag)) {
            return new ItemFilterLawyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_lawyer is invalid. Received: " + tag);
        }
        // Case 125 behaves like its neighbours. Nothing in the switch depends on where a case is
        // placed, only on its label.
        case  LAYOUT_ITEMFORMINPUT: {
          if ("layout/item_form_input_0".equals(tag)) {
            return new ItemFormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDECONVERSATIONMESSAGEAUDIO: {
          if ("layout/item_guide_conversation_message_audio_0".equals(tag)) {
            return new ItemGuideConversationMessageAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_conversation_message_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEINFOPURPOSE: {
          if ("layout/item_guide_info_purpose_0".equals(tag)) {
            return new ItemGuideInfoPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_info_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEINFOQUESTION: {
          if ("layout/item_guide_info_question_0".equals(tag)) {
            return new ItemGuideInfoQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_info_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEINFOROLE: {
          if ("layout/item_guide_info_role_0".equals(tag)) {
            return new ItemGuideInfoRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_info_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEINFOTEXT: {
          if ("layout/item_guide_info_text_0".equals(tag)) {
            return new ItemGuideInfoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_info_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDERECHARGEBUGLE: {
          if ("layout/item_guide_recharge_bugle_0".equals(tag)) {
            return new ItemGuideRechargeBugleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_recharge_bugle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDERECHARGEPRICEHORIZON: {
          if ("layout/item_guide_recharge_price_horizon_0".equals(tag)) {
            return new ItemGuideRechargePriceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_recharge_price_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTAG: {
          if ("layout/item_history_tag_0".equals(tag)) {
            return new ItemHistoryTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTRACT: {
          if ("layout/item_home_contract_0".equals(tag)) {
            return new ItemHomeContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONVERSATION: {
          if ("layout/item_home_conversation_0".equals(tag)) {
            return new ItemHomeConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONVERSATIONFAST: {
          if ("layout/item_home_conversation_fast_0".equals(tag)) {
            return new ItemHomeConversationFastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_conversation_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONVERSATIONFUN: {
          if ("layout/item_home_conversation_fun_0".equals(tag)) {
            return new ItemHomeConversationFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_conversation_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPIC: {
          if ("layout/item_home_topic_0".equals(tag)) {
            return new ItemHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTFUNCTION: {
          if ("layout/item_input_function_0".equals(tag)) {
            return new ItemInputFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICE: {
          if ("layout/item_invoice_0".equals(tag)) {
            return new ItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERCASE: {
          if ("layout/item_lawyer_case_0".equals(tag)) {
            return new ItemLawyerCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERCONSULTUSER: {
          if ("layout/item_lawyer_consult_user_0".equals(tag)) {
            return new ItemLawyerConsultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_consult_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERFILTER: {
          if ("layout/item_lawyer_filter_0".equals(tag)) {
            return new ItemLawyerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWYERLABEL: {
          if ("layout/item_lawyer_label_0".equals(tag)) {
            return new ItemLawyerLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lawyer_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECONVERSATION: {
          if ("layout/item_message_conversation_0".equals(tag)) {
            return new ItemMessageConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAWYERHELLOLABEL: {
          if ("layout/item_message_lawyer_hello_label_0".equals(tag)) {
            return new ItemMessageLawyerHelloLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_lawyer_hello_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEUSERFILE: {
          if ("layout/item_message_user_file_0".equals(tag)) {
            return new ItemMessageUserFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user_file is invalid. Received: " + tag);
        }
        // Cases 148, 149 and 150 each compare full strings, so the shared
        // "item_message_user_image" stem does not let any one of these three tags pass in a
        // sibling's case.
        case  LAYOUT_ITEMMESSAGEUSERIMAGE: {
          if ("layout/item_message_user_image_0".equals(tag)) {
            return new ItemMessageUserImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEUSERIMAGEITEM: {
          if ("layout/item_message_user_image_item_0".equals(tag)) {
            return new ItemMessageUserImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEUSERIMAGES: {
          if ("layout/item_message_user_images_0".equals(tag)) {
            return new ItemMessageUserImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEUSERTEXT: {
          if ("layout/item_message_user_text_0".equals(tag)) {
            return new ItemMessageUserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_user_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINETEAM: {
          if ("layout/item_mine_team_0".equals(tag)) {
            return new ItemMineTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRESERVATIONCONSULT: {
          if ("layout/item_my_reservation_consult_0".equals(tag)) {
            return new ItemMyReservationConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reservation_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRESERVATIONCUSTOMER: {
          if ("layout/item_my_reservation_customer_0".equals(tag)) {
            return new ItemMyReservationCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reservation_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCRAFTOPTION: {
          if ("layout/item_question_craft_option_0".equals(tag)) {
            return new ItemQuestionCraftOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_craft_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONGAINOPTION: {
          if ("layout/item_question_gain_option_0".equals(tag)) {
            return new ItemQuestionGainOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_gain_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREMESSAGEAI: {
          if ("layout/item_share_message_ai_0".equals(tag)) {
            return new ItemShareMessageAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_message_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREMESSAGEUSER: {
          if ("layout/item_share_message_user_0".equals(tag)) {
            return new ItemShareMessageUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_message_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRECHARGEINFO: {
          if ("layout/item_user_recharge_info_0".equals(tag)) {
            return new ItemUserRechargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_recharge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSETTING: {
          if ("layout/item_user_setting_0".equals(tag)) {
            return new ItemUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESETTING: {
          if ("layout/item_voice_setting_0".equals(tag)) {
            return new ItemVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITEDOCUMENTRECORD: {
          if ("layout/item_write_document_record_0".equals(tag)) {
            return new ItemWriteDocumentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write_document_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITEROLE: {
          if ("layout/item_write_role_0".equals(tag)) {
            return new ItemWriteRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRITETYPECHOICE: {
          if ("layout/item_write_type_choice_0".equals(tag)) {
            return new ItemWriteTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_write_type_choice is invalid. Received: " + tag);
        }
        // Cases for the layout_ names run from 165 to 180.
        case  LAYOUT_LAYOUTCHATINPUT: {
          if ("layout/layout_chat_input_0".equals(tag)) {
            return new LayoutChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYUSERRESERVATION: {
          if ("layout/layout_empty_user_reservation_0".equals(tag)) {
            return new LayoutEmptyUserReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_user_reservation is invalid. Received: " + tag);
        }
        // Paired cases such as 167 and 168 accept tags that differ only in "other" versus "self".
        // A view with either tag, passed under the other layout's id, throws instead of binding.
        case  LAYOUT_LAYOUTMESSAGECALLOTHER: {
          if ("layout/layout_message_call_other_0".equals(tag)) {
            return new LayoutMessageCallOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_call_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGECALLSELF: {
          if ("layout/layout_message_call_self_0".equals(tag)) {
            return new LayoutMessageCallSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_call_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEFILEOTHER: {
          if ("layout/layout_message_file_other_0".equals(tag)) {
            return new LayoutMessageFileOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_file_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEFILESELF: {
          if ("layout/layout_message_file_self_0".equals(tag)) {
            return new LayoutMessageFileSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_file_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGELAWYERBYE: {
          if ("layout/layout_message_lawyer_bye_0".equals(tag)) {
            return new LayoutMessageLawyerByeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_lawyer_bye is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGELAWYERHELLO: {
          if ("layout/layout_message_lawyer_hello_0".equals(tag)) {
            return new LayoutMessageLawyerHelloBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_lawyer_hello is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGETEXTOTHER: {
          if ("layout/layout_message_text_other_0".equals(tag)) {
            return new LayoutMessageTextOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_text_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGETEXTSELF: {
          if ("layout/layout_message_text_self_0".equals(tag)) {
            return new LayoutMessageTextSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_text_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEVOICEOTHER: {
          if ("layout/layout_message_voice_other_0".equals(tag)) {
            return new LayoutMessageVoiceOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_voice_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEVOICESELF: {
          if ("layout/layout_message_voice_self_0".equals(tag)) {
            return new LayoutMessageVoiceSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_voice_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDEREMPTY: {
          if ("layout/layout_order_empty_0".equals(tag)) {
            return new LayoutOrderEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREMESSAGE: {
          if ("layout/layout_share_message_0".equals(tag)) {
            return new LayoutShareMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIRTUALPROGRESSVIEW: {
          if ("layout/layout_virtual_progress_view_0".equals(tag)) {
            return new LayoutVirtualProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICECALLFLOAT: {
          if ("layout/layout_voice_call_float_0".equals(tag)) {
            return new LayoutVoiceCallFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_call_float is invalid. Received: " + tag);
        }
        // Popup cases 181 to 183 are the last three.
        case  LAYOUT_POPUPCASEINFOPICKER: {
          if ("layout/popup_case_info_picker_0".equals(tag)) {
            return new PopupCaseInfoPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_case_info_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATVOICEINPUT: {
          if ("layout/popup_chat_voice_input_0".equals(tag)) {
            return new PopupChatVoiceInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_voice_input is invalid. Received: " + tag);
        }
        // Case 183 closes the switch. The lookup can only yield 0 or a value from 1 to 183, and
        // every such value has a case, so a non-zero lookup always ends inside this switch with a
        // return or a throw.
        case  LAYOUT_POPUPCHOOSECONTRACTTYPE: {
          if ("layout/popup_choose_contract_type_0".equals(tag)) {
            return new PopupChooseContractTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_contract_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number the table can yield has a case that
    // returns or throws. Null signals that this class has no binding for the id.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout. It returns null for a
   * null or empty array. For a known layout it reads only the first view's tag and throws
   * RuntimeException if that tag is null. Otherwise it returns null, because its switch holds no
   * cases for any of the 183 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The short-circuit OR keeps a null array from being dereferenced. The emptiness check comes
    // before any indexing, so the views[0] below cannot run out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form: 0 for an unknown id, 1 to 183 for a layout in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout with an untagged first view throws before the
        // switch.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for every number control leaves it at once and
      // continues to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids and, because the switch is empty, for every known id whose first
    // view has a tag.
    return null;
  }

  /**
   * Turns a root-view tag string into its layout resource id through InnerLayoutIdLookup, the
   * reverse of the pairing that getDataBinder checks. For example, "layout/activity_chat_0" gives
   * R.layout.activity_chat. A tag not in the map, or null, gives 0, the same not-found value the
   * SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag does not trigger initialization of InnerLayoutIdLookup if
    // that class has not been loaded yet. A HashMap get with a null key on this map would also
    // have produced 0 in the end.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads and initializes that nested class, which
    // runs its static block once. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key returns 0 rather than
    // throwing NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. The holder has a single entry, 0
   * mapped to "_all", so id 0 returns "_all" and every other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, there is no default here: a missing id comes back as null, and callers
    // receive that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding mappers of the modules this one depends on: the androidx base-adapters
   * mapper and six more, seven in all. Every call builds a new list holding new mapper instances,
   * so a caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of adds that follow, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first. The list keeps the order in which the seven
    // adds are written; nothing here sorts or deduplicates the entries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.newventuresoftware.waveform.DataBinderMapperImpl());
    result.add(new com.brirarel.audio.recorder.DataBinderMapperImpl());
    result.add(new com.brirarel.filescan.DataBinderMapperImpl());
    result.add(new com.brirarel.verify.DataBinderMapperImpl());
    result.add(new com.wellelor.lib.DataBinderMapperImpl());
    // Last of the seven adds, so the returned list always has seven elements. This class only
    // lists these mappers and never asks them for anything.
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable name table in a nested class so the table is built only when
   * convertBrIdToString first reads it. The JVM runs the static block once, on that first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the only binding variable name this class reports.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keeps the tag-to-layout map in its own class, so the 183 strings are put into the map only
   * when getLayoutId first needs them, not when the outer class loads. The HashMap is created with
   * capacity 183, which HashMap rounds up to a table of 256 buckets. With the default load factor
   * of 0.75 the resize threshold is 192, so the 183 puts finish without a rehash.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are the R.layout ids. Only the static block below
     * writes to this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(183);

    static {
      // Each key here matches, character for character, the literal that the corresponding
      // getDataBinder case compares against. So getLayoutId("layout/activity_add_employee_0")
      // returns R.layout.activity_add_employee, which the SparseIntArray maps to 1, and case 1
      // accepts that same tag.
      sKeys.put("layout/activity_add_employee_0", R.layout.activity_add_employee);
      sKeys.put("layout/activity_ai_image_choose_0", R.layout.activity_ai_image_choose);
      sKeys.put("layout/activity_ai_scene_0", R.layout.activity_ai_scene);
      sKeys.put("layout/activity_ai_user_info_collect_0", R.layout.activity_ai_user_info_collect);
      sKeys.put("layout/activity_ai_user_info_text_collect_0", R.layout.activity_ai_user_info_text_collect);
      sKeys.put("layout/activity_all_file_0", R.layout.activity_all_file);
      sKeys.put("layout/activity_app_recharge_0", R.layout.activity_app_recharge);
      sKeys.put("layout/activity_apply_invoice_0", R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_case_detail_0", R.layout.activity_case_detail);
      sKeys.put("layout/activity_case_manager_0", R.layout.activity_case_manager);
      sKeys.put("layout/activity_case_search_0", R.layout.activity_case_search);
      // This is the tag from the chat trace; getLayoutId maps it to R.layout.activity_chat, which
      // the SparseIntArray maps to 12.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_company_web_0", R.layout.activity_company_web);
      sKeys.put("layout/activity_consult_recharge_0", R.layout.activity_consult_recharge);
      sKeys.put("layout/activity_contract_baidu_check_result_0", R.layout.activity_contract_baidu_check_result);
      sKeys.put("layout/activity_contract_catalogue_0", R.layout.activity_contract_catalogue);
      sKeys.put("layout/activity_contract_check_0", R.layout.activity_contract_check);
      sKeys.put("layout/activity_contract_check_record_0", R.layout.activity_contract_check_record);
      sKeys.put("layout/activity_contract_check_result_0", R.layout.activity_contract_check_result);
      sKeys.put("layout/activity_contract_check_status_0", R.layout.activity_contract_check_status);
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_download_0", R.layout.activity_contract_download);
      sKeys.put("layout/activity_contract_search_0", R.layout.activity_contract_search);
      sKeys.put("layout/activity_create_case_0", R.layout.activity_create_case);
      sKeys.put("layout/activity_draft_list_0", R.layout.activity_draft_list);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_file_check_0", R.layout.activity_file_check);
      sKeys.put("layout/activity_file_folder_choose_0", R.layout.activity_file_folder_choose);
      sKeys.put("layout/activity_file_info_0", R.layout.activity_file_info);
      sKeys.put("layout/activity_file_preview_0", R.layout.activity_file_preview);
      sKeys.put("layout/activity_file_summarize_0", R.layout.activity_file_summarize);
      sKeys.put("layout/activity_file_summarize_result_0", R.layout.activity_file_summarize_result);
      sKeys.put("layout/activity_guide_first_0", R.layout.activity_guide_first);
      sKeys.put("layout/activity_guide_recharge_0", R.layout.activity_guide_recharge);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // The two keys differ only by "_v2". HashMap compares whole strings, so each key finds only
      // its own layout id.
      sKeys.put("layout/activity_home_v2_0", R.layout.activity_home_v2);
      sKeys.put("layout/activity_lawyer_info_0", R.layout.activity_lawyer_info);
      sKeys.put("layout/activity_manager_employee_0", R.layout.activity_manager_employee);
      sKeys.put("layout/activity_my_company_0", R.layout.activity_my_company);
      sKeys.put("layout/activity_plan_creating_0", R.layout.activity_plan_creating);
      sKeys.put("layout/activity_question_conversation_0", R.layout.activity_question_conversation);
      sKeys.put("layout/activity_reservation_success_0", R.layout.activity_reservation_success);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_team_member_edit_0", R.layout.activity_team_member_edit);
      sKeys.put("layout/activity_team_member_info_0", R.layout.activity_team_member_info);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      // The user, user agreement and user info keys are three distinct strings, so getLayoutId
      // never confuses these layouts despite their shared prefix.
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_voice_call_0", R.layout.activity_voice_call);
      sKeys.put("layout/activity_write_contract_category_0", R.layout.activity_write_contract_category);
      sKeys.put("layout/activity_write_doc_info_0", R.layout.activity_write_doc_info);
      sKeys.put("layout/activity_write_document_0", R.layout.activity_write_document);
      sKeys.put("layout/contract_record_title_layout_0", R.layout.contract_record_title_layout);
      sKeys.put("layout/dialog_add_file_choose_0", R.layout.dialog_add_file_choose);
      sKeys.put("layout/dialog_ai_answer_feedback_0", R.layout.dialog_ai_answer_feedback);
      sKeys.put("layout/dialog_app_recharge_0", R.layout.dialog_app_recharge);
      sKeys.put("layout/dialog_choose_continue_time_0", R.layout.dialog_choose_continue_time);
      sKeys.put("layout/dialog_consult_customer_remark_input_0", R.layout.dialog_consult_customer_remark_input);
      sKeys.put("layout/dialog_contract_check_info_0", R.layout.dialog_contract_check_info);
      sKeys.put("layout/dialog_contract_share_0", R.layout.dialog_contract_share);
      sKeys.put("layout/dialog_create_new_file_0", R.layout.dialog_create_new_file);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_download_format_choose_0", R.layout.dialog_download_format_choose);
      sKeys.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_file_folder_move_confirm_0", R.layout.dialog_file_folder_move_confirm);
      sKeys.put("layout/dialog_file_import_0", R.layout.dialog_file_import);
      sKeys.put("layout/dialog_file_operation_0", R.layout.dialog_file_operation);
      sKeys.put("layout/dialog_filter_lawyer_0", R.layout.dialog_filter_lawyer);
      sKeys.put("layout/dialog_info_collect_choose_0", R.layout.dialog_info_collect_choose);
      sKeys.put("layout/dialog_lawyer_coupon_info_0", R.layout.dialog_lawyer_coupon_info);
      sKeys.put("layout/dialog_lawyer_filter_0", R.layout.dialog_lawyer_filter);
      sKeys.put("layout/dialog_question_collect_0", R.layout.dialog_question_collect);
      sKeys.put("layout/dialog_recharge_coupon_0", R.layout.dialog_recharge_coupon);
      sKeys.put("layout/dialog_service_complete_0", R.layout.dialog_service_complete);
      sKeys.put("layout/dialog_summarize_confirm_0", R.layout.dialog_summarize_confirm);
      sKeys.put("layout/dialog_write_confirm_0", R.layout.dialog_write_confirm);
      sKeys.put("layout/empty_contract_search_history_0", R.layout.empty_contract_search_history);
      sKeys.put("layout/empty_file_summarize_0", R.layout.empty_file_summarize);
      sKeys.put("layout/empty_home_conversation_0", R.layout.empty_home_conversation);
      sKeys.put("layout/fragment_ai_image_choose_0", R.layout.fragment_ai_image_choose);
      sKeys.put("layout/fragment_ai_introduce_0", R.layout.fragment_ai_introduce);
      sKeys.put("layout/fragment_audio_conversation_0", R.layout.fragment_audio_conversation);
      sKeys.put("layout/fragment_case_0", R.layout.fragment_case);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // This key is the same string that case 87 accepts, which keeps the forward and reverse
      // lookups for fragment_home_conversation in step.
      sKeys.put("layout/fragment_home_conversation_0", R.layout.fragment_home_conversation);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_lawyer_customer_0", R.layout.fragment_lawyer_customer);
      sKeys.put("layout/fragment_lawyer_list_0", R.layout.fragment_lawyer_list);
      sKeys.put("layout/fragment_question_collect_0", R.layout.fragment_question_collect);
      sKeys.put("layout/fragment_server_0", R.layout.fragment_server);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      // Item keys begin here and cover the same 70 layouts as the item constants and cases.
      sKeys.put("layout/item_ai_scene_0", R.layout.item_ai_scene);
      sKeys.put("layout/item_all_file_0", R.layout.item_all_file);
      sKeys.put("layout/item_case_0", R.layout.item_case);
      sKeys.put("layout/item_case_detail_info_0", R.layout.item_case_detail_info);
      sKeys.put("layout/item_case_info_picker_0", R.layout.item_case_info_picker);
      sKeys.put("layout/item_check_history_record_0", R.layout.item_check_history_record);
      sKeys.put("layout/item_community_article_0", R.layout.item_community_article);
      sKeys.put("layout/item_consult_lawyer_0", R.layout.item_consult_lawyer);
      sKeys.put("layout/item_continue_time_0", R.layout.item_continue_time);
      sKeys.put("layout/item_contract_catalogue_0", R.layout.item_contract_catalogue);
      sKeys.put("layout/item_contract_catalogue_contract_0", R.layout.item_contract_catalogue_contract);
      sKeys.put("layout/item_contract_check_option_0", R.layout.item_contract_check_option);
      sKeys.put("layout/item_contract_check_record_0", R.layout.item_contract_check_record);
      sKeys.put("layout/item_contract_check_type_0", R.layout.item_contract_check_type);
      sKeys.put("layout/item_contract_preview_question_0", R.layout.item_contract_preview_question);
      sKeys.put("layout/item_contract_search_history_0", R.layout.item_contract_search_history);
      sKeys.put("layout/item_conversation_choose_file_0", R.layout.item_conversation_choose_file);
      sKeys.put("layout/item_conversation_choose_image_0", R.layout.item_conversation_choose_image);
      sKeys.put("layout/item_conversation_message_ai_0", R.layout.item_conversation_message_ai);
      sKeys.put("layout/item_conversation_message_audio_0", R.layout.item_conversation_message_audio);
      sKeys.put("layout/item_conversation_message_option_0", R.layout.item_conversation_message_option);
      sKeys.put("layout/item_conversation_message_other_0", R.layout.item_conversation_message_other);
      sKeys.put("layout/item_conversation_message_self_0", R.layout.item_conversation_message_self);
      sKeys.put("layout/item_conversation_message_user_0", R.layout.item_conversation_message_user);
      sKeys.put("layout/item_download_contract_0", R.layout.item_download_contract);
      sKeys.put("layout/item_exchange_history_0", R.layout.item_exchange_history);
      sKeys.put("layout/item_file_folder_choose_0", R.layout.item_file_folder_choose);
      sKeys.put("layout/item_file_info_0", R.layout.item_file_info);
      sKeys.put("layout/item_file_summarize_record_0", R.layout.item_file_summarize_record);
      sKeys.put("layout/item_filter_lawyer_0", R.layout.item_filter_lawyer);
      sKeys.put("layout/item_form_input_0", R.layout.item_form_input);
      sKeys.put("layout/item_guide_conversation_message_audio_0", R.layout.item_guide_conversation_message_audio);
      sKeys.put("layout/item_guide_info_purpose_0", R.layout.item_guide_info_purpose);
      sKeys.put("layout/item_guide_info_question_0", R.layout.item_guide_info_question);
      sKeys.put("layout/item_guide_info_role_0", R.layout.item_guide_info_role);
      sKeys.put("layout/item_guide_info_text_0", R.layout.item_guide_info_text);
      sKeys.put("layout/item_guide_recharge_bugle_0", R.layout.item_guide_recharge_bugle);
      sKeys.put("layout/item_guide_recharge_price_horizon_0", R.layout.item_guide_recharge_price_horizon);
      sKeys.put("layout/item_history_tag_0", R.layout.item_history_tag);
      sKeys.put("layout/item_home_contract_0", R.layout.item_home_contract);
      sKeys.put("layout/item_home_conversation_0", R.layout.item_home_conversation);
      sKeys.put("layout/item_home_conversation_fast_0", R.layout.item_home_conversation_fast);
      sKeys.put("layout/item_home_conversation_fun_0", R.layout.item_home_conversation_fun);
      sKeys.put("layout/item_home_topic_0", R.layout.item_home_topic);
      sKeys.put("layout/item_input_function_0", R.layout.item_input_function);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_lawyer_case_0", R.layout.item_lawyer_case);
      sKeys.put("layout/item_lawyer_consult_user_0", R.layout.item_lawyer_consult_user);
      sKeys.put("layout/item_lawyer_filter_0", R.layout.item_lawyer_filter);
      sKeys.put("layout/item_lawyer_label_0", R.layout.item_lawyer_label);
      sKeys.put("layout/item_message_conversation_0", R.layout.item_message_conversation);
      sKeys.put("layout/item_message_lawyer_hello_label_0", R.layout.item_message_lawyer_hello_label);
      sKeys.put("layout/item_message_user_file_0", R.layout.item_message_user_file);
      sKeys.put("layout/item_message_user_image_0", R.layout.item_message_user_image);
      // Keys for the image, image item and images layouts are whole distinct strings, so each
      // resolves only to its own layout id.
      sKeys.put("layout/item_message_user_image_item_0", R.layout.item_message_user_image_item);
      sKeys.put("layout/item_message_user_images_0", R.layout.item_message_user_images);
      sKeys.put("layout/item_message_user_text_0", R.layout.item_message_user_text);
      sKeys.put("layout/item_mine_team_0", R.layout.item_mine_team);
      sKeys.put("layout/item_my_reservation_consult_0", R.layout.item_my_reservation_consult);
      sKeys.put("layout/item_my_reservation_customer_0", R.layout.item_my_reservation_customer);
      sKeys.put("layout/item_question_craft_option_0", R.layout.item_question_craft_option);
      sKeys.put("layout/item_question_gain_option_0", R.layout.item_question_gain_option);
      sKeys.put("layout/item_share_message_ai_0", R.layout.item_share_message_ai);
      sKeys.put("layout/item_share_message_user_0", R.layout.item_share_message_user);
      sKeys.put("layout/item_user_recharge_info_0", R.layout.item_user_recharge_info);
      sKeys.put("layout/item_user_setting_0", R.layout.item_user_setting);
      sKeys.put("layout/item_voice_setting_0", R.layout.item_voice_setting);
      sKeys.put("layout/item_write_document_record_0", R.layout.item_write_document_record);
      sKeys.put("layout/item_write_role_0", R.layout.item_write_role);
      sKeys.put("layout/item_write_type_choice_0", R.layout.item_write_type_choice);
      // Keys for the layout_ names begin here.
      sKeys.put("layout/layout_chat_input_0", R.layout.layout_chat_input);
      sKeys.put("layout/layout_empty_user_reservation_0", R.layout.layout_empty_user_reservation);
      sKeys.put("layout/layout_message_call_other_0", R.layout.layout_message_call_other);
      // The other and self keys resolve to two different layout ids; if these two values were
      // swapped, each self view would be reported as the other layout, and getDataBinder would
      // then throw on its tag.
      sKeys.put("layout/layout_message_call_self_0", R.layout.layout_message_call_self);
      sKeys.put("layout/layout_message_file_other_0", R.layout.layout_message_file_other);
      sKeys.put("layout/layout_message_file_self_0", R.layout.layout_message_file_self);
      sKeys.put("layout/layout_message_lawyer_bye_0", R.layout.layout_message_lawyer_bye);
      sKeys.put("layout/layout_message_lawyer_hello_0", R.layout.layout_message_lawyer_hello);
      sKeys.put("layout/layout_message_text_other_0", R.layout.layout_message_text_other);
      sKeys.put("layout/layout_message_text_self_0", R.layout.layout_message_text_self);
      sKeys.put("layout/layout_message_voice_other_0", R.layout.layout_message_voice_other);
      sKeys.put("layout/layout_message_voice_self_0", R.layout.layout_message_voice_self);
      sKeys.put("layout/layout_order_empty_0", R.layout.layout_order_empty);
      sKeys.put("layout/layout_share_message_0", R.layout.layout_share_message);
      sKeys.put("layout/layout_virtual_progress_view_0", R.layout.layout_virtual_progress_view);
      sKeys.put("layout/layout_voice_call_float_0", R.layout.layout_voice_call_float);
      // Popup keys close the map.
      sKeys.put("layout/popup_case_info_picker_0", R.layout.popup_case_info_picker);
      sKeys.put("layout/popup_chat_voice_input_0", R.layout.popup_chat_voice_input);
      // Last put. The map now holds 183 distinct keys, one for each case in getDataBinder, and no
      // code adds to it later.
      sKeys.put("layout/popup_choose_contract_type_0", R.layout.popup_choose_contract_type);
    }
  }
}
