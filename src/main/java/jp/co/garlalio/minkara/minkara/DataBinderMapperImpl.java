/*
 * Builds data-binding objects for inflated views by turning each layout resource id into a small
 * local number, then a class to construct. A static SparseIntArray maps each R.layout id to a
 * number from 1 to 204. getDataBinder reads that number and the root view's tag, and picks one of
 * five switch helpers by which block of 50 the number falls in. The helper checks the tag against
 * the one expected string before it constructs the matching BindingImpl. getLayoutId runs the
 * reverse path from tag string to R.layout id, and convertBrIdToString turns bindable-property ids
 * into names. Every table is filled once in static initializers and only read afterwards.
 */
package jp.co.garlalio.minkara.minkara;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.garlalio.minkara.minkara.databinding.ActivityCarReviewDetailBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityCarReviewPostBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityGalleryBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityNoteDetailBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsDetailBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsPostPromotionBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewDraftListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewFooter1BindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewFooter2BindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewHeaderBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPicturePostListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityRelatedArticlesBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ActivityReviewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.BindingSwiperefreshHeadLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditActivityLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditAnnotationMessageItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditColorItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditColorItemRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditImageItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditLastItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditPrivateItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditSecondItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarEditSelectCarItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewAdMobItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopMoreViewItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopNoteKeywordItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopNoteKeywordListItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopRankingListItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopSectionTitleItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopUserCarImageItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopVerticalListAdMobItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopVerticalListItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomerReportActivityLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableBigItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableHorizontalItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableHorizontalItemsViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSectionMoreItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSectionTitleItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSpaceItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTagItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTagListViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTwoColumnItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTwoColumnLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableVerticalAdmobItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableVerticalItemViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.DetailLoadLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.DialogFullScreenChackLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.DialogFullScreenViewPagerBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FollowListActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentImageDetailBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentNewResisterRecommendBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentPartsNoteSaveConditionBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentPartsReviewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentTabRelatedArticlesBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentYahooAgreementBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FragmentYidAgreementBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FrgFavoriteCarBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FrgFavoriteCarListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.FrgTopBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageActivityLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsAttachedItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewLoadingItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageBasicInfoPromotionItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageBlockItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarImageItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewPostItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageClipHistoryItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentDetailItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentHeaderItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentListItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageDividerItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageFuelRecordItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageGpCommentItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageGpItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageHiTouchBadgeItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageHtmlIntroductionItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageIntroductionItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageLikeUserItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageMoreUrlItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageNoteItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemChildBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventStatesItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedAddPinItemRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GarageUserNameItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksActivityLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksGroupListItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksNoGroupsItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksSectionItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksTopItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.HashTagFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.HashtagSuggestCellBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ImageAndTitleRecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeCarSelectFormBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeCarStateBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeCommentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeDropRoundPrimaryViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeDropSquareViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeDropViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeLayoutDividerBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeOgViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludePartsCategoryBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludePartsReviewFormBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludePartsReviewSolidFormBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.IncludeSupplementViewBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemCarModelBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemCarModelTabAdBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemCommentListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemCommentReplyBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemFavoriteCarBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemFullScreenCheckViewPagerBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemFullScreenViewPagerBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemGalleryImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemLikeBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemLikeListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemOgTextBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemOtherPartsBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsDetailAdditionalImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsDetailLinkBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewDraftListBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewRecommendAdBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewRecommendAdstirBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewRecommendNormalBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewRecommendYaucBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewRecommendYshopBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsReviewViewPagerImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPartsTagBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPostOrClipBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemPvRankingBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemRelationArticlesBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemReviewReplyBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemSelectedHashTagBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ItemUploadImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ListItemNomassageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.LoginForgotActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.MailAwaitActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.MailResendActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.MailResendCompleteActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.MuteListActivityLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.MuteListItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NewRegisterActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailBannerAdBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentHeaderBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentMoreBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailLikeUsersAreaBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailNextPrevAreaBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailNoteOtherInfoBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailOgBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendBottomHeaderBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendBottomItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendNativeAdBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperFooterBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperHeaderBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRectangleAd1BindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRectangleAd2BindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailStepImageBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailStepTextBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailTagAreaBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailTitleAreaBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailWriterDetailBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailYahooShoppingRecommendItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.NotifySettingActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListBlogItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListNoteItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListPartsReviewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.PicturePostListPhotoGalleryItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.PopularCarItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ProgressBarItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.ProgressBarItemBindingSw360dpImpl;
import jp.co.garlalio.minkara.minkara.databinding.QrCodeActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.QrScanActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.RecommendTabFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.RecyclerViewItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.RegisterCarActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.RegisterNicknameActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SelectCarTutorialActivityBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SmartAlertDialogLayoutBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SpaceItemBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage1DialogFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage2DialogFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage3DialogFragmentBindingImpl;
import jp.co.garlalio.minkara.minkara.databinding.TopInformationAreaBindingImpl;

/**
 * Extends the androidx DataBinderMapper and holds no instance state, so every instance answers the
 * same way from the static tables. For a layout to bind, four things must agree: its private int
 * constant, its put call in the static block, its case block in the right helper and its tag
 * string in InnerLayoutIdLookup. If any one is missing or mismatched, the lookup returns 0, the
 * call falls through to null, or the tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats a result above 0 as meaning the layout is known. A layout numbered 0
   * could not be told apart from an unknown resource id and would never be bound.
   */
  private static final int LAYOUT_ACTIVITYCARREVIEWDETAIL = 1;

  /**
   * The numbers run consecutively. The dispatcher picks a helper from the value alone, so this 2
   * goes to internalGetViewDataBinding0 by (2 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCARREVIEWPOST = 2;

  private static final int LAYOUT_ACTIVITYGALLERY = 3;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPARTSDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPARTSPOSTPROMOTION = 6;

  private static final int LAYOUT_ACTIVITYPARTSREVIEWDRAFTLIST = 7;

  private static final int LAYOUT_ACTIVITYPARTSREVIEWFOOTER1 = 8;

  private static final int LAYOUT_ACTIVITYPARTSREVIEWFOOTER2 = 9;

  private static final int LAYOUT_ACTIVITYPARTSREVIEWHEADER = 10;

  private static final int LAYOUT_ACTIVITYPICTUREPOSTLIST = 11;

  private static final int LAYOUT_ACTIVITYRELATEDARTICLES = 12;

  private static final int LAYOUT_ACTIVITYREVIEW = 13;

  /**
   * Number 14 is still in the first block: (14 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BINDINGSWIPEREFRESHHEADLAYOUT = 14;

  private static final int LAYOUT_CAREDITACTIVITYLAYOUT = 15;

  private static final int LAYOUT_CAREDITANNOTATIONMESSAGEITEM = 16;

  private static final int LAYOUT_CAREDITCOLORITEM = 17;

  private static final int LAYOUT_CAREDITCOLORITEMRECYCLERVIEWITEM = 18;

  private static final int LAYOUT_CAREDITIMAGEITEM = 19;

  private static final int LAYOUT_CAREDITLASTITEM = 20;

  private static final int LAYOUT_CAREDITPRIVATEITEM = 21;

  private static final int LAYOUT_CAREDITSECONDITEM = 22;

  private static final int LAYOUT_CAREDITSELECTCARITEM = 23;

  /**
   * Number 24 routes to helper 0 because (24 - 1) / 50 = 0; its case sits in
   * internalGetViewDataBinding0 next to the other car_model_top numbers 25 to 35.
   */
  private static final int LAYOUT_CARMODELTOPFRAGMENT = 24;

  private static final int LAYOUT_CARMODELTOPGRIDVIEW = 25;

  private static final int LAYOUT_CARMODELTOPGRIDVIEWADMOBITEM = 26;

  private static final int LAYOUT_CARMODELTOPGRIDVIEWITEM = 27;

  private static final int LAYOUT_CARMODELTOPMOREVIEWITEMVIEW = 28;

  private static final int LAYOUT_CARMODELTOPNOTEKEYWORDITEMVIEW = 29;

  private static final int LAYOUT_CARMODELTOPNOTEKEYWORDLISTITEMVIEW = 30;

  private static final int LAYOUT_CARMODELTOPRANKINGLISTITEMVIEW = 31;

  private static final int LAYOUT_CARMODELTOPSECTIONTITLEITEMVIEW = 32;

  private static final int LAYOUT_CARMODELTOPUSERCARIMAGEITEMVIEW = 33;

  private static final int LAYOUT_CARMODELTOPVERTICALLISTADMOBITEMVIEW = 34;

  private static final int LAYOUT_CARMODELTOPVERTICALLISTITEMVIEW = 35;

  private static final int LAYOUT_CUSTOMERREPORTACTIVITYLAYOUT = 36;

  private static final int LAYOUT_CUSTOMIZABLEBIGITEMVIEW = 37;

  /**
   * This constant is declared before the one valued 38 but holds 39. Declarations sort by constant
   * name, where ITEMS comes before ITEMV. The numbers follow the layout file names, where
   * horizontal_item_view sorts before horizontal_items_view. Only the value matters to the switch
   * and to the put call, so declaration order has no effect on binding.
   */
  private static final int LAYOUT_CUSTOMIZABLEHORIZONTALITEMSVIEW = 39;

  /**
   * Valued 38, one below the constant declared just above it. Its case block in helper 0 comes
   * before the 39 case, and its put call pairs it with customizable_horizontal_item_view, not the
   * items variant.
   */
  private static final int LAYOUT_CUSTOMIZABLEHORIZONTALITEMVIEW = 38;

  private static final int LAYOUT_CUSTOMIZABLESECTIONMOREITEMVIEW = 40;

  private static final int LAYOUT_CUSTOMIZABLESECTIONTITLEITEMVIEW = 41;

  private static final int LAYOUT_CUSTOMIZABLESPACEITEMVIEW = 42;

  private static final int LAYOUT_CUSTOMIZABLETAGITEMVIEW = 43;

  private static final int LAYOUT_CUSTOMIZABLETAGLISTVIEW = 44;

  private static final int LAYOUT_CUSTOMIZABLETWOCOLUMNITEMVIEW = 45;

  private static final int LAYOUT_CUSTOMIZABLETWOCOLUMNLAYOUT = 46;

  private static final int LAYOUT_CUSTOMIZABLEVERTICALADMOBITEMVIEW = 47;

  private static final int LAYOUT_CUSTOMIZABLEVERTICALITEMVIEW = 48;

  private static final int LAYOUT_DETAILLOADLAYOUT = 49;

  /**
   * 50 is the last number that (id - 1) / 50 sends to helper 0: (50 - 1) / 50 = 0. If this layout
   * were renumbered above 50, the dispatcher would route it to helper 1. That switch has no case
   * for it, so the call would return null.
   */
  private static final int LAYOUT_DIALOGFULLSCREENCHACKLAYOUT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This layout is therefore handled by
   * internalGetViewDataBinding1 and must have its case there, not in helper 0.
   */
  private static final int LAYOUT_DIALOGFULLSCREENVIEWPAGER = 51;

  private static final int LAYOUT_FOLLOWLISTACTIVITY = 52;

  private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 53;

  private static final int LAYOUT_FRAGMENTNEWRESISTERRECOMMEND = 54;

  private static final int LAYOUT_FRAGMENTPARTSNOTESAVECONDITION = 55;

  private static final int LAYOUT_FRAGMENTPARTSREVIEW = 56;

  private static final int LAYOUT_FRAGMENTTABRELATEDARTICLES = 57;

  private static final int LAYOUT_FRAGMENTYAHOOAGREEMENT = 58;

  private static final int LAYOUT_FRAGMENTYIDAGREEMENT = 59;

  private static final int LAYOUT_FRGFAVORITECAR = 60;

  private static final int LAYOUT_FRGFAVORITECARLIST = 61;

  /**
   * Number 62 gives (62 - 1) / 50 = 1, so this layout's case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRGTOP = 62;

  private static final int LAYOUT_GARAGEACTIVITYLAYOUT = 63;

  private static final int LAYOUT_GARAGEATTACHEDPARTSATTACHEDITEM = 64;

  private static final int LAYOUT_GARAGEATTACHEDPARTSITEM = 65;

  private static final int LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWITEM = 66;

  private static final int LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWLOADINGITEM = 67;

  private static final int LAYOUT_GARAGEATTACHEDPARTSTITLEITEM = 68;

  private static final int LAYOUT_GARAGEBASICINFOPROMOTIONITEM = 69;

  private static final int LAYOUT_GARAGEBLOCKITEM = 70;

  private static final int LAYOUT_GARAGECARIMAGEITEM = 71;

  private static final int LAYOUT_GARAGECARNAMEITEM = 72;

  private static final int LAYOUT_GARAGECARREVIEWITEM = 73;

  private static final int LAYOUT_GARAGECARREVIEWPOSTITEM = 74;

  private static final int LAYOUT_GARAGECARSTATUSITEM = 75;

  private static final int LAYOUT_GARAGECARSTATUSUNDERITEM = 76;

  private static final int LAYOUT_GARAGECLIPHISTORYITEM = 77;

  private static final int LAYOUT_GARAGECOMMENTDETAILITEM = 78;

  private static final int LAYOUT_GARAGECOMMENTHEADERITEM = 79;

  private static final int LAYOUT_GARAGECOMMENTLISTITEM = 80;

  private static final int LAYOUT_GARAGEDIVIDERITEM = 81;

  private static final int LAYOUT_GARAGEFUELRECORDITEM = 82;

  private static final int LAYOUT_GARAGEGPCOMMENTITEM = 83;

  private static final int LAYOUT_GARAGEGPITEM = 84;

  private static final int LAYOUT_GARAGEHITOUCHBADGEITEM = 85;

  private static final int LAYOUT_GARAGEHTMLINTRODUCTIONITEM = 86;

  private static final int LAYOUT_GARAGEINTRODUCTIONITEM = 87;

  private static final int LAYOUT_GARAGELIKEUSERITEM = 88;

  private static final int LAYOUT_GARAGEMOREURLITEM = 89;

  private static final int LAYOUT_GARAGENOTEITEM = 90;

  private static final int LAYOUT_GARAGEOTHERCONTENTITEM = 91;

  private static final int LAYOUT_GARAGEOTHERCONTENTITEMCHILD = 92;

  private static final int LAYOUT_GARAGEPARTICIPATEEVENTITEM = 93;

  private static final int LAYOUT_GARAGEPARTICIPATEEVENTSTATESITEM = 94;

  private static final int LAYOUT_GARAGEPHOTOGALLERYITEM = 95;

  private static final int LAYOUT_GARAGEPHOTOGALLERYITEMRECYCLERVIEWITEM = 96;

  private static final int LAYOUT_GARAGEPINNEDADDPINITEMRECYCLERVIEWITEM = 97;

  private static final int LAYOUT_GARAGEPINNEDITEM = 98;

  private static final int LAYOUT_GARAGEPINNEDITEMRECYCLERVIEWITEM = 99;

  /**
   * 100 is the top of block 1: (100 - 1) / 50 = 1, so it is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARAGERECENTLYPOSTTAG = 100;

  /**
   * 101 starts block 2: (101 - 1) / 50 = 2. The dispatcher sends it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_GARAGERECENTLYPOSTTAGITEM = 101;

  private static final int LAYOUT_GARAGETOPBLOCKINGITEM = 102;

  private static final int LAYOUT_GARAGETOPITEM = 103;

  private static final int LAYOUT_GARAGEUSERNAMEITEM = 104;

  private static final int LAYOUT_GROUPLATESTTALKSACTIVITYLAYOUT = 105;

  private static final int LAYOUT_GROUPLATESTTALKSGROUPLISTITEM = 106;

  private static final int LAYOUT_GROUPLATESTTALKSITEM = 107;

  private static final int LAYOUT_GROUPLATESTTALKSNOGROUPSITEM = 108;

  private static final int LAYOUT_GROUPLATESTTALKSSECTIONITEM = 109;

  private static final int LAYOUT_GROUPLATESTTALKSTOPITEM = 110;

  private static final int LAYOUT_HASHTAGFRAGMENT = 111;

  private static final int LAYOUT_HASHTAGSUGGESTCELL = 112;

  private static final int LAYOUT_IMAGEANDTITLERECYCLERVIEWITEM = 113;

  /**
   * Number 114 gives (114 - 1) / 50 = 2, so this layout's case is in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_INCLUDECARSELECTFORM = 114;

  private static final int LAYOUT_INCLUDECARSTATE = 115;

  private static final int LAYOUT_INCLUDECOMMENT = 116;

  private static final int LAYOUT_INCLUDEDROPROUNDPRIMARYVIEW = 117;

  private static final int LAYOUT_INCLUDEDROPSQUAREVIEW = 118;

  private static final int LAYOUT_INCLUDEDROPVIEW = 119;

  private static final int LAYOUT_INCLUDELAYOUTDIVIDER = 120;

  private static final int LAYOUT_INCLUDEOGVIEW = 121;

  private static final int LAYOUT_INCLUDEPARTSCATEGORY = 122;

  private static final int LAYOUT_INCLUDEPARTSREVIEWFORM = 123;

  private static final int LAYOUT_INCLUDEPARTSREVIEWSOLIDFORM = 124;

  private static final int LAYOUT_INCLUDESUPPLEMENTVIEW = 125;

  private static final int LAYOUT_ITEMCARMODEL = 126;

  private static final int LAYOUT_ITEMCARMODELTABAD = 127;

  private static final int LAYOUT_ITEMCOMMENTLIST = 128;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 129;

  private static final int LAYOUT_ITEMFAVORITECAR = 130;

  private static final int LAYOUT_ITEMFULLSCREENCHECKVIEWPAGER = 131;

  private static final int LAYOUT_ITEMFULLSCREENVIEWPAGER = 132;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 133;

  private static final int LAYOUT_ITEMLIKE = 134;

  private static final int LAYOUT_ITEMLIKELIST = 135;

  private static final int LAYOUT_ITEMOGTEXT = 136;

  private static final int LAYOUT_ITEMOTHERPARTS = 137;

  private static final int LAYOUT_ITEMPARTSDETAILADDITIONALIMAGE = 138;

  private static final int LAYOUT_ITEMPARTSDETAILLINK = 139;

  private static final int LAYOUT_ITEMPARTSREVIEWDRAFTLIST = 140;

  private static final int LAYOUT_ITEMPARTSREVIEWIMAGE = 141;

  private static final int LAYOUT_ITEMPARTSREVIEWRECOMMENDAD = 142;

  private static final int LAYOUT_ITEMPARTSREVIEWRECOMMENDADSTIR = 143;

  private static final int LAYOUT_ITEMPARTSREVIEWRECOMMENDNORMAL = 144;

  private static final int LAYOUT_ITEMPARTSREVIEWRECOMMENDYAUC = 145;

  private static final int LAYOUT_ITEMPARTSREVIEWRECOMMENDYSHOP = 146;

  private static final int LAYOUT_ITEMPARTSREVIEWVIEWPAGERIMAGE = 147;

  private static final int LAYOUT_ITEMPARTSTAG = 148;

  private static final int LAYOUT_ITEMPOSTORCLIP = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 = 2. One more number would cross into helper 3.
   */
  private static final int LAYOUT_ITEMPVRANKING = 150;

  /**
   * 151 begins block 3 at (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRELATIONARTICLES = 151;

  private static final int LAYOUT_ITEMREVIEWREPLY = 152;

  private static final int LAYOUT_ITEMSELECTEDHASHTAG = 153;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 154;

  private static final int LAYOUT_LISTITEMNOMASSAGE = 155;

  private static final int LAYOUT_LOGINFORGOTACTIVITY = 156;

  private static final int LAYOUT_MAILAWAITACTIVITY = 157;

  private static final int LAYOUT_MAILRESENDACTIVITY = 158;

  private static final int LAYOUT_MAILRESENDCOMPLETEACTIVITY = 159;

  private static final int LAYOUT_MUTELISTACTIVITYLAYOUT = 160;

  private static final int LAYOUT_MUTELISTITEM = 161;

  private static final int LAYOUT_NEWREGISTERACTIVITY = 162;

  private static final int LAYOUT_NOTEDETAILBANNERAD = 163;

  private static final int LAYOUT_NOTEDETAILCOMMENT = 164;

  private static final int LAYOUT_NOTEDETAILCOMMENTHEADER = 165;

  private static final int LAYOUT_NOTEDETAILCOMMENTMORE = 166;

  private static final int LAYOUT_NOTEDETAILLIKEUSERSAREA = 167;

  private static final int LAYOUT_NOTEDETAILNEXTPREVAREA = 168;

  private static final int LAYOUT_NOTEDETAILNOTEOTHERINFO = 169;

  private static final int LAYOUT_NOTEDETAILOG = 170;

  private static final int LAYOUT_NOTEDETAILRECOMMENDBOTTOMHEADER = 171;

  private static final int LAYOUT_NOTEDETAILRECOMMENDBOTTOMITEM = 172;

  private static final int LAYOUT_NOTEDETAILRECOMMENDNATIVEAD = 173;

  private static final int LAYOUT_NOTEDETAILRECOMMENDUPPERFOOTER = 174;

  private static final int LAYOUT_NOTEDETAILRECOMMENDUPPERHEADER = 175;

  private static final int LAYOUT_NOTEDETAILRECOMMENDUPPERITEM = 176;

  private static final int LAYOUT_NOTEDETAILRECTANGLEAD1 = 177;

  private static final int LAYOUT_NOTEDETAILRECTANGLEAD2 = 178;

  private static final int LAYOUT_NOTEDETAILSTEPIMAGE = 179;

  private static final int LAYOUT_NOTEDETAILSTEPTEXT = 180;

  private static final int LAYOUT_NOTEDETAILTAGAREA = 181;

  private static final int LAYOUT_NOTEDETAILTITLEAREA = 182;

  private static final int LAYOUT_NOTEDETAILWRITERDETAIL = 183;

  private static final int LAYOUT_NOTEDETAILYAHOOSHOPPINGRECOMMENDITEM = 184;

  private static final int LAYOUT_NOTIFYSETTINGACTIVITY = 185;

  private static final int LAYOUT_PICTUREPOSTLISTBLOGITEM = 186;

  private static final int LAYOUT_PICTUREPOSTLISTNOTEITEM = 187;

  private static final int LAYOUT_PICTUREPOSTLISTPARTSREVIEWITEM = 188;

  private static final int LAYOUT_PICTUREPOSTLISTPHOTOGALLERYITEM = 189;

  private static final int LAYOUT_POPULARCARITEM = 190;

  /**
   * This one number covers both progress_bar_item variants. The helper tells them apart only by
   * the root view's tag. InnerLayoutIdLookup maps both tag strings back to the same R.layout id,
   * so 191 is reached whichever variant was inflated: (191 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PROGRESSBARITEM = 191;

  private static final int LAYOUT_QRCODEACTIVITY = 192;

  private static final int LAYOUT_QRSCANACTIVITY = 193;

  private static final int LAYOUT_RECOMMENDTABFRAGMENT = 194;

  private static final int LAYOUT_RECYCLERVIEWITEM = 195;

  private static final int LAYOUT_REGISTERCARACTIVITY = 196;

  private static final int LAYOUT_REGISTERNICKNAMEACTIVITY = 197;

  private static final int LAYOUT_SELECTCARTUTORIALACTIVITY = 198;

  private static final int LAYOUT_SMARTALERTDIALOGLAYOUT = 199;

  /**
   * 200 is the last number in block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SPACEITEM = 200;

  /**
   * 201 opens the final block: (201 - 1) / 50 = 4, the highest case the dispatcher switch has.
   */
  private static final int LAYOUT_SURVEYSATISFACTIONPAGE1DIALOGFRAGMENT = 201;

  private static final int LAYOUT_SURVEYSATISFACTIONPAGE2DIALOGFRAGMENT = 202;

  private static final int LAYOUT_SURVEYSATISFACTIONPAGE3DIALOGFRAGMENT = 203;

  /**
   * 204 is the highest local number and equals the count of layouts, so block 4 holds only 201 to
   * 204. Numbers 205 to 250 would still route to helper 4 but would need case blocks there. Number
   * 251 would give (251 - 1) / 50 = 5, which the dispatcher has no case for, so the call would end
   * in null.
   */
  private static final int LAYOUT_TOPINFORMATIONAREA = 204;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 204 equals the number of put calls in the static block, one per layout. A read for an id that
   * was never put returns 0, which getDataBinder takes to mean this mapper does not handle that
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. Each
    // put pairs a resource id with its local number. A layout left out here is never bound by this
    // mapper, even if it has a case block, because getDataBinder stops when the lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_review_detail, LAYOUT_ACTIVITYCARREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_review_post, LAYOUT_ACTIVITYCARREVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_detail, LAYOUT_ACTIVITYPARTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_post_promotion, LAYOUT_ACTIVITYPARTSPOSTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_review_draft_list, LAYOUT_ACTIVITYPARTSREVIEWDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_review_footer1, LAYOUT_ACTIVITYPARTSREVIEWFOOTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_review_footer2, LAYOUT_ACTIVITYPARTSREVIEWFOOTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parts_review_header, LAYOUT_ACTIVITYPARTSREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_post_list, LAYOUT_ACTIVITYPICTUREPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related_articles, LAYOUT_ACTIVITYRELATEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_swiperefresh_head_layout, LAYOUT_BINDINGSWIPEREFRESHHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_activity_layout, LAYOUT_CAREDITACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_annotation_message_item, LAYOUT_CAREDITANNOTATIONMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_color_item, LAYOUT_CAREDITCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_color_item_recycler_view_item, LAYOUT_CAREDITCOLORITEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_image_item, LAYOUT_CAREDITIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_last_item, LAYOUT_CAREDITLASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_private_item, LAYOUT_CAREDITPRIVATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_second_item, LAYOUT_CAREDITSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_edit_select_car_item, LAYOUT_CAREDITSELECTCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_fragment, LAYOUT_CARMODELTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_grid_view, LAYOUT_CARMODELTOPGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_grid_view_ad_mob_item, LAYOUT_CARMODELTOPGRIDVIEWADMOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_grid_view_item, LAYOUT_CARMODELTOPGRIDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_more_view_item_view, LAYOUT_CARMODELTOPMOREVIEWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_note_keyword_item_view, LAYOUT_CARMODELTOPNOTEKEYWORDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_note_keyword_list_item_view, LAYOUT_CARMODELTOPNOTEKEYWORDLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_ranking_list_item_view, LAYOUT_CARMODELTOPRANKINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_section_title_item_view, LAYOUT_CARMODELTOPSECTIONTITLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_user_car_image_item_view, LAYOUT_CARMODELTOPUSERCARIMAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_vertical_list_ad_mob_item_view, LAYOUT_CARMODELTOPVERTICALLISTADMOBITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_top_vertical_list_item_view, LAYOUT_CARMODELTOPVERTICALLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_report_activity_layout, LAYOUT_CUSTOMERREPORTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_big_item_view, LAYOUT_CUSTOMIZABLEBIGITEMVIEW);
    // The item view gets 38 and the items view on the next line gets 39. If these two were
    // swapped, the item layout would look up as 39. Case 39 would then compare the view's item tag
    // against the items tag string and throw IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_horizontal_item_view, LAYOUT_CUSTOMIZABLEHORIZONTALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_horizontal_items_view, LAYOUT_CUSTOMIZABLEHORIZONTALITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_section_more_item_view, LAYOUT_CUSTOMIZABLESECTIONMOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_section_title_item_view, LAYOUT_CUSTOMIZABLESECTIONTITLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_space_item_view, LAYOUT_CUSTOMIZABLESPACEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_tag_item_view, LAYOUT_CUSTOMIZABLETAGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_tag_list_view, LAYOUT_CUSTOMIZABLETAGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_two_column_item_view, LAYOUT_CUSTOMIZABLETWOCOLUMNITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_two_column_layout, LAYOUT_CUSTOMIZABLETWOCOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_vertical_admob_item_view, LAYOUT_CUSTOMIZABLEVERTICALADMOBITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_vertical_item_view, LAYOUT_CUSTOMIZABLEVERTICALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_load_layout, LAYOUT_DETAILLOADLAYOUT);
    // Number 50, the last one put for helper 0. The layout name is used exactly as it appears in
    // its tag and error strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_chack_layout, LAYOUT_DIALOGFULLSCREENCHACKLAYOUT);
    // Number 51, the first one put for helper 1. A put for the wrong constant here would send this
    // resource id to helper 0, whose switch has no case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_view_pager, LAYOUT_DIALOGFULLSCREENVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_list_activity, LAYOUT_FOLLOWLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_resister_recommend, LAYOUT_FRAGMENTNEWRESISTERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_note_save_condition, LAYOUT_FRAGMENTPARTSNOTESAVECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_review, LAYOUT_FRAGMENTPARTSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_related_articles, LAYOUT_FRAGMENTTABRELATEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yahoo_agreement, LAYOUT_FRAGMENTYAHOOAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yid_agreement, LAYOUT_FRAGMENTYIDAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_favorite_car, LAYOUT_FRGFAVORITECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_favorite_car_list, LAYOUT_FRGFAVORITECARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_top, LAYOUT_FRGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_activity_layout, LAYOUT_GARAGEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_attached_parts_attached_item, LAYOUT_GARAGEATTACHEDPARTSATTACHEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_attached_parts_item, LAYOUT_GARAGEATTACHEDPARTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_attached_parts_item_recycler_view_item, LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_attached_parts_item_recycler_view_loading_item, LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_attached_parts_title_item, LAYOUT_GARAGEATTACHEDPARTSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_basic_info_promotion_item, LAYOUT_GARAGEBASICINFOPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_block_item, LAYOUT_GARAGEBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_image_item, LAYOUT_GARAGECARIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_name_item, LAYOUT_GARAGECARNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_review_item, LAYOUT_GARAGECARREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_review_post_item, LAYOUT_GARAGECARREVIEWPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_status_item, LAYOUT_GARAGECARSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_car_status_under_item, LAYOUT_GARAGECARSTATUSUNDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_clip_history_item, LAYOUT_GARAGECLIPHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_comment_detail_item, LAYOUT_GARAGECOMMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_comment_header_item, LAYOUT_GARAGECOMMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_comment_list_item, LAYOUT_GARAGECOMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_divider_item, LAYOUT_GARAGEDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_fuel_record_item, LAYOUT_GARAGEFUELRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_gp_comment_item, LAYOUT_GARAGEGPCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_gp_item, LAYOUT_GARAGEGPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_hi_touch_badge_item, LAYOUT_GARAGEHITOUCHBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_html_introduction_item, LAYOUT_GARAGEHTMLINTRODUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_introduction_item, LAYOUT_GARAGEINTRODUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_like_user_item, LAYOUT_GARAGELIKEUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_more_url_item, LAYOUT_GARAGEMOREURLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_note_item, LAYOUT_GARAGENOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_other_content_item, LAYOUT_GARAGEOTHERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_other_content_item_child, LAYOUT_GARAGEOTHERCONTENTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_participate_event_item, LAYOUT_GARAGEPARTICIPATEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_participate_event_states_item, LAYOUT_GARAGEPARTICIPATEEVENTSTATESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_photo_gallery_item, LAYOUT_GARAGEPHOTOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_photo_gallery_item_recycler_view_item, LAYOUT_GARAGEPHOTOGALLERYITEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_pinned_add_pin_item_recycler_view_item, LAYOUT_GARAGEPINNEDADDPINITEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_pinned_item, LAYOUT_GARAGEPINNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_pinned_item_recycler_view_item, LAYOUT_GARAGEPINNEDITEMRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_recently_post_tag, LAYOUT_GARAGERECENTLYPOSTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_recently_post_tag_item, LAYOUT_GARAGERECENTLYPOSTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_top_blocking_item, LAYOUT_GARAGETOPBLOCKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_top_item, LAYOUT_GARAGETOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_user_name_item, LAYOUT_GARAGEUSERNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_activity_layout, LAYOUT_GROUPLATESTTALKSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_group_list_item, LAYOUT_GROUPLATESTTALKSGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_item, LAYOUT_GROUPLATESTTALKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_no_groups_item, LAYOUT_GROUPLATESTTALKSNOGROUPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_section_item, LAYOUT_GROUPLATESTTALKSSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_latest_talks_top_item, LAYOUT_GROUPLATESTTALKSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hash_tag_fragment, LAYOUT_HASHTAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hashtag_suggest_cell, LAYOUT_HASHTAGSUGGESTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_and_title_recycler_view_item, LAYOUT_IMAGEANDTITLERECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_car_select_form, LAYOUT_INCLUDECARSELECTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_car_state, LAYOUT_INCLUDECARSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_comment, LAYOUT_INCLUDECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_drop_round_primary_view, LAYOUT_INCLUDEDROPROUNDPRIMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_drop_square_view, LAYOUT_INCLUDEDROPSQUAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_drop_view, LAYOUT_INCLUDEDROPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_divider, LAYOUT_INCLUDELAYOUTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_og_view, LAYOUT_INCLUDEOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_parts_category, LAYOUT_INCLUDEPARTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_parts_review_form, LAYOUT_INCLUDEPARTSREVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_parts_review_solid_form, LAYOUT_INCLUDEPARTSREVIEWSOLIDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_supplement_view, LAYOUT_INCLUDESUPPLEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_model, LAYOUT_ITEMCARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_model_tab_ad, LAYOUT_ITEMCARMODELTABAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_car, LAYOUT_ITEMFAVORITECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_check_view_pager, LAYOUT_ITEMFULLSCREENCHECKVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_screen_view_pager, LAYOUT_ITEMFULLSCREENVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_og_text, LAYOUT_ITEMOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_parts, LAYOUT_ITEMOTHERPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_detail_additional_image, LAYOUT_ITEMPARTSDETAILADDITIONALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_detail_link, LAYOUT_ITEMPARTSDETAILLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_draft_list, LAYOUT_ITEMPARTSREVIEWDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_image, LAYOUT_ITEMPARTSREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_recommend_ad, LAYOUT_ITEMPARTSREVIEWRECOMMENDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_recommend_adstir, LAYOUT_ITEMPARTSREVIEWRECOMMENDADSTIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_recommend_normal, LAYOUT_ITEMPARTSREVIEWRECOMMENDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_recommend_yauc, LAYOUT_ITEMPARTSREVIEWRECOMMENDYAUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_recommend_yshop, LAYOUT_ITEMPARTSREVIEWRECOMMENDYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_review_view_pager_image, LAYOUT_ITEMPARTSREVIEWVIEWPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parts_tag, LAYOUT_ITEMPARTSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_or_clip, LAYOUT_ITEMPOSTORCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pv_ranking, LAYOUT_ITEMPVRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relation_articles, LAYOUT_ITEMRELATIONARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_reply, LAYOUT_ITEMREVIEWREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_hash_tag, LAYOUT_ITEMSELECTEDHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nomassage, LAYOUT_LISTITEMNOMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_forgot_activity, LAYOUT_LOGINFORGOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_await_activity, LAYOUT_MAILAWAITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_resend_activity, LAYOUT_MAILRESENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mail_resend_complete_activity, LAYOUT_MAILRESENDCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mute_list_activity_layout, LAYOUT_MUTELISTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mute_list_item, LAYOUT_MUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_register_activity, LAYOUT_NEWREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_banner_ad, LAYOUT_NOTEDETAILBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_comment, LAYOUT_NOTEDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_comment_header, LAYOUT_NOTEDETAILCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_comment_more, LAYOUT_NOTEDETAILCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_like_users_area, LAYOUT_NOTEDETAILLIKEUSERSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_next_prev_area, LAYOUT_NOTEDETAILNEXTPREVAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_note_other_info, LAYOUT_NOTEDETAILNOTEOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_og, LAYOUT_NOTEDETAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_bottom_header, LAYOUT_NOTEDETAILRECOMMENDBOTTOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_bottom_item, LAYOUT_NOTEDETAILRECOMMENDBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_native_ad, LAYOUT_NOTEDETAILRECOMMENDNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_upper_footer, LAYOUT_NOTEDETAILRECOMMENDUPPERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_upper_header, LAYOUT_NOTEDETAILRECOMMENDUPPERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_recommend_upper_item, LAYOUT_NOTEDETAILRECOMMENDUPPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_rectangle_ad1, LAYOUT_NOTEDETAILRECTANGLEAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_rectangle_ad2, LAYOUT_NOTEDETAILRECTANGLEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_step_image, LAYOUT_NOTEDETAILSTEPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_step_text, LAYOUT_NOTEDETAILSTEPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_tag_area, LAYOUT_NOTEDETAILTAGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_title_area, LAYOUT_NOTEDETAILTITLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_writer_detail, LAYOUT_NOTEDETAILWRITERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_yahoo_shopping_recommend_item, LAYOUT_NOTEDETAILYAHOOSHOPPINGRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_setting_activity, LAYOUT_NOTIFYSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_post_list_blog_item, LAYOUT_PICTUREPOSTLISTBLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_post_list_note_item, LAYOUT_PICTUREPOSTLISTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_post_list_parts_review_item, LAYOUT_PICTUREPOSTLISTPARTSREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_post_list_photo_gallery_item, LAYOUT_PICTUREPOSTLISTPHOTOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_car_item, LAYOUT_POPULARCARITEM);
    // There is only one put for progress_bar_item, although two tag variants exist. The sw360dp
    // and default inflations share this resource id, so both reach case 191.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_item, LAYOUT_PROGRESSBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_activity, LAYOUT_QRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scan_activity, LAYOUT_QRSCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_tab_fragment, LAYOUT_RECOMMENDTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_item, LAYOUT_RECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_car_activity, LAYOUT_REGISTERCARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_nickname_activity, LAYOUT_REGISTERNICKNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_car_tutorial_activity, LAYOUT_SELECTCARTUTORIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_alert_dialog_layout, LAYOUT_SMARTALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_item, LAYOUT_SPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_satisfaction_page_1_dialog_fragment, LAYOUT_SURVEYSATISFACTIONPAGE1DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_satisfaction_page_2_dialog_fragment, LAYOUT_SURVEYSATISFACTIONPAGE2DIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_satisfaction_page_3_dialog_fragment, LAYOUT_SURVEYSATISFACTIONPAGE3DIALOGFRAGMENT);
    // Last put, number 204. After this line the table holds 204 entries, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_information_area, LAYOUT_TOPINFORMATIONAREA);
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the view's tag with the one string that
   * layout's root carries, then constructs that layout's binding from the component and root view.
   * A mismatched tag throws rather than building the wrong class. A number outside 1 to 50 matches
   * no case and yields null, which getDataBinder returns unchanged.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the private constants, so the switch goes by local number and not by
    // resource id. Adding a layout means adding a case in whichever helper its number's block of
    // 50 selects.
    switch(localizedLayoutId) {
      // Worked path: R.layout.activity_car_review_detail looks up to 1, (1 - 1) / 50 = 0 selects
      // this helper, and this case runs.
      case  LAYOUT_ACTIVITYCARREVIEWDETAIL: {
        // The string literal calls equals, so a tag of any non-String type just fails the
        // comparison. A null tag never gets this far, because getDataBinder throws first.
        if ("layout/activity_car_review_detail_0".equals(tag)) {
          // Built from the caller's component and the tagged root view. The object returned here
          // is what getDataBinder hands back to its caller.
          return new ActivityCarReviewDetailBindingImpl(component, view);
        }
        // Reached when the root's tag names a different layout or folder variant, for example a
        // view inflated from another file but looked up with this id. String concatenation puts
        // the received tag into the message, so a non-String tag is printed through its toString.
        throw new IllegalArgumentException("The tag for activity_car_review_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARREVIEWPOST: {
        if ("layout/activity_car_review_post_0".equals(tag)) {
          return new ActivityCarReviewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_review_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEDETAIL: {
        if ("layout/activity_note_detail_0".equals(tag)) {
          return new ActivityNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSDETAIL: {
        if ("layout/activity_parts_detail_0".equals(tag)) {
          return new ActivityPartsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSPOSTPROMOTION: {
        if ("layout/activity_parts_post_promotion_0".equals(tag)) {
          return new ActivityPartsPostPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_post_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSREVIEWDRAFTLIST: {
        if ("layout/activity_parts_review_draft_list_0".equals(tag)) {
          return new ActivityPartsReviewDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_review_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSREVIEWFOOTER1: {
        if ("layout/activity_parts_review_footer1_0".equals(tag)) {
          return new ActivityPartsReviewFooter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_review_footer1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSREVIEWFOOTER2: {
        if ("layout/activity_parts_review_footer2_0".equals(tag)) {
          return new ActivityPartsReviewFooter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_review_footer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTSREVIEWHEADER: {
        if ("layout/activity_parts_review_header_0".equals(tag)) {
          return new ActivityPartsReviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parts_review_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREPOSTLIST: {
        if ("layout/activity_picture_post_list_0".equals(tag)) {
          return new ActivityPicturePostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATEDARTICLES: {
        if ("layout/activity_related_articles_0".equals(tag)) {
          return new ActivityRelatedArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      // Number 14, still in block 0. The tag string and the error message both use the layout file
      // name binding_swiperefresh_head_layout, so a mismatch report points straight at that file.
      case  LAYOUT_BINDINGSWIPEREFRESHHEADLAYOUT: {
        if ("layout/binding_swiperefresh_head_layout_0".equals(tag)) {
          return new BindingSwiperefreshHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_swiperefresh_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITACTIVITYLAYOUT: {
        if ("layout/car_edit_activity_layout_0".equals(tag)) {
          return new CarEditActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITANNOTATIONMESSAGEITEM: {
        if ("layout/car_edit_annotation_message_item_0".equals(tag)) {
          return new CarEditAnnotationMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_annotation_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITCOLORITEM: {
        if ("layout/car_edit_color_item_0".equals(tag)) {
          return new CarEditColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITCOLORITEMRECYCLERVIEWITEM: {
        if ("layout/car_edit_color_item_recycler_view_item_0".equals(tag)) {
          return new CarEditColorItemRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_color_item_recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITIMAGEITEM: {
        if ("layout/car_edit_image_item_0".equals(tag)) {
          return new CarEditImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITLASTITEM: {
        if ("layout/car_edit_last_item_0".equals(tag)) {
          return new CarEditLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_last_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITPRIVATEITEM: {
        if ("layout/car_edit_private_item_0".equals(tag)) {
          return new CarEditPrivateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_private_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITSECONDITEM: {
        if ("layout/car_edit_second_item_0".equals(tag)) {
          return new CarEditSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREDITSELECTCARITEM: {
        if ("layout/car_edit_select_car_item_0".equals(tag)) {
          return new CarEditSelectCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_edit_select_car_item is invalid. Received: " + tag);
      }
      // Number 24, the first of the car_model_top layouts (24 to 35), all handled within this
      // helper.
      case  LAYOUT_CARMODELTOPFRAGMENT: {
        if ("layout/car_model_top_fragment_0".equals(tag)) {
          return new CarModelTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPGRIDVIEW: {
        if ("layout/car_model_top_grid_view_0".equals(tag)) {
          return new CarModelTopGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPGRIDVIEWADMOBITEM: {
        if ("layout/car_model_top_grid_view_ad_mob_item_0".equals(tag)) {
          return new CarModelTopGridViewAdMobItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_grid_view_ad_mob_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPGRIDVIEWITEM: {
        if ("layout/car_model_top_grid_view_item_0".equals(tag)) {
          return new CarModelTopGridViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_grid_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPMOREVIEWITEMVIEW: {
        if ("layout/car_model_top_more_view_item_view_0".equals(tag)) {
          return new CarModelTopMoreViewItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_more_view_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPNOTEKEYWORDITEMVIEW: {
        if ("layout/car_model_top_note_keyword_item_view_0".equals(tag)) {
          return new CarModelTopNoteKeywordItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_note_keyword_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPNOTEKEYWORDLISTITEMVIEW: {
        if ("layout/car_model_top_note_keyword_list_item_view_0".equals(tag)) {
          return new CarModelTopNoteKeywordListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_note_keyword_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPRANKINGLISTITEMVIEW: {
        if ("layout/car_model_top_ranking_list_item_view_0".equals(tag)) {
          return new CarModelTopRankingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_ranking_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPSECTIONTITLEITEMVIEW: {
        if ("layout/car_model_top_section_title_item_view_0".equals(tag)) {
          return new CarModelTopSectionTitleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_section_title_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPUSERCARIMAGEITEMVIEW: {
        if ("layout/car_model_top_user_car_image_item_view_0".equals(tag)) {
          return new CarModelTopUserCarImageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_user_car_image_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPVERTICALLISTADMOBITEMVIEW: {
        if ("layout/car_model_top_vertical_list_ad_mob_item_view_0".equals(tag)) {
          return new CarModelTopVerticalListAdMobItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_vertical_list_ad_mob_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARMODELTOPVERTICALLISTITEMVIEW: {
        if ("layout/car_model_top_vertical_list_item_view_0".equals(tag)) {
          return new CarModelTopVerticalListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_model_top_vertical_list_item_view is invalid. Received: " + tag);
      }
      // Number 36, (36 - 1) / 50 = 0. As in every case here, the tag must match exactly, including
      // the layout/ prefix and the _0 suffix.
      case  LAYOUT_CUSTOMERREPORTACTIVITYLAYOUT: {
        if ("layout/customer_report_activity_layout_0".equals(tag)) {
          return new CustomerReportActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_report_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLEBIGITEMVIEW: {
        if ("layout/customizable_big_item_view_0".equals(tag)) {
          return new CustomizableBigItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_big_item_view is invalid. Received: " + tag);
      }
      // Case 38, reached for customizable_horizontal_item_view. Its tag differs from the next
      // case's tag by one letter, and equals tells them apart exactly.
      case  LAYOUT_CUSTOMIZABLEHORIZONTALITEMVIEW: {
        if ("layout/customizable_horizontal_item_view_0".equals(tag)) {
          return new CustomizableHorizontalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_horizontal_item_view is invalid. Received: " + tag);
      }
      // Case 39, reached for customizable_horizontal_items_view. If a view carrying the item_view
      // tag arrived here, equals would fail and the throw below would fire.
      case  LAYOUT_CUSTOMIZABLEHORIZONTALITEMSVIEW: {
        if ("layout/customizable_horizontal_items_view_0".equals(tag)) {
          return new CustomizableHorizontalItemsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_horizontal_items_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLESECTIONMOREITEMVIEW: {
        if ("layout/customizable_section_more_item_view_0".equals(tag)) {
          return new CustomizableSectionMoreItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_section_more_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLESECTIONTITLEITEMVIEW: {
        if ("layout/customizable_section_title_item_view_0".equals(tag)) {
          return new CustomizableSectionTitleItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_section_title_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLESPACEITEMVIEW: {
        if ("layout/customizable_space_item_view_0".equals(tag)) {
          return new CustomizableSpaceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_space_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLETAGITEMVIEW: {
        if ("layout/customizable_tag_item_view_0".equals(tag)) {
          return new CustomizableTagItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_tag_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLETAGLISTVIEW: {
        if ("layout/customizable_tag_list_view_0".equals(tag)) {
          return new CustomizableTagListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_tag_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLETWOCOLUMNITEMVIEW: {
        if ("layout/customizable_two_column_item_view_0".equals(tag)) {
          return new CustomizableTwoColumnItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_two_column_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLETWOCOLUMNLAYOUT: {
        if ("layout/customizable_two_column_layout_0".equals(tag)) {
          return new CustomizableTwoColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_two_column_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLEVERTICALADMOBITEMVIEW: {
        if ("layout/customizable_vertical_admob_item_view_0".equals(tag)) {
          return new CustomizableVerticalAdmobItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_vertical_admob_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIZABLEVERTICALITEMVIEW: {
        if ("layout/customizable_vertical_item_view_0".equals(tag)) {
          return new CustomizableVerticalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customizable_vertical_item_view is invalid. Received: " + tag);
      }
      // Number 49, one before this helper's last case.
      case  LAYOUT_DETAILLOADLAYOUT: {
        if ("layout/detail_load_layout_0".equals(tag)) {
          return new DetailLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_load_layout is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper holds. (50 - 1) / 50 = 0 keeps it here, while 51
      // moves to helper 1.
      case  LAYOUT_DIALOGFULLSCREENCHACKLAYOUT: {
        if ("layout/dialog_full_screen_chack_layout_0".equals(tag)) {
          return new DialogFullScreenChackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_chack_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, that is, when the number is outside 1 to 50.
    // getDataBinder sends only numbers 1 to 50 here, so when called through it every path ends in
    // a return or a throw inside a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as helper 0. The tag is compared with the
   * expected string, the binding is built on a match, and IllegalArgumentException is thrown on a
   * mismatch. Numbers outside this range fall through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case label here lies between 51 and 100, the only numbers for which (id - 1) / 50
    // equals 1.
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1, which is why this layout heads helper 1 instead of closing
      // helper 0.
      case  LAYOUT_DIALOGFULLSCREENVIEWPAGER: {
        if ("layout/dialog_full_screen_view_pager_0".equals(tag)) {
          return new DialogFullScreenViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWLISTACTIVITY: {
        if ("layout/follow_list_activity_0".equals(tag)) {
          return new FollowListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEDETAIL: {
        if ("layout/fragment_image_detail_0".equals(tag)) {
          return new FragmentImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRESISTERRECOMMEND: {
        if ("layout/fragment_new_resister_recommend_0".equals(tag)) {
          return new FragmentNewResisterRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_resister_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTSNOTESAVECONDITION: {
        if ("layout/fragment_parts_note_save_condition_0".equals(tag)) {
          return new FragmentPartsNoteSaveConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_note_save_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTSREVIEW: {
        if ("layout/fragment_parts_review_0".equals(tag)) {
          return new FragmentPartsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parts_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABRELATEDARTICLES: {
        if ("layout/fragment_tab_related_articles_0".equals(tag)) {
          return new FragmentTabRelatedArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_related_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYAHOOAGREEMENT: {
        if ("layout/fragment_yahoo_agreement_0".equals(tag)) {
          return new FragmentYahooAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yahoo_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYIDAGREEMENT: {
        if ("layout/fragment_yid_agreement_0".equals(tag)) {
          return new FragmentYidAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yid_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGFAVORITECAR: {
        if ("layout/frg_favorite_car_0".equals(tag)) {
          return new FrgFavoriteCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_favorite_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGFAVORITECARLIST: {
        if ("layout/frg_favorite_car_list_0".equals(tag)) {
          return new FrgFavoriteCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_favorite_car_list is invalid. Received: " + tag);
      }
      // Number 62: (62 - 1) / 50 = 1. The tag layout/frg_top_0 is the only string accepted.
      case  LAYOUT_FRGTOP: {
        if ("layout/frg_top_0".equals(tag)) {
          return new FrgTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_top is invalid. Received: " + tag);
      }
      // Number 63, the first of the garage layouts, which run up to 104 and so span this helper
      // and the next.
      case  LAYOUT_GARAGEACTIVITYLAYOUT: {
        if ("layout/garage_activity_layout_0".equals(tag)) {
          return new GarageActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEATTACHEDPARTSATTACHEDITEM: {
        if ("layout/garage_attached_parts_attached_item_0".equals(tag)) {
          return new GarageAttachedPartsAttachedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_attached_parts_attached_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEATTACHEDPARTSITEM: {
        if ("layout/garage_attached_parts_item_0".equals(tag)) {
          return new GarageAttachedPartsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_attached_parts_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWITEM: {
        if ("layout/garage_attached_parts_item_recycler_view_item_0".equals(tag)) {
          return new GarageAttachedPartsItemRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_attached_parts_item_recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEATTACHEDPARTSITEMRECYCLERVIEWLOADINGITEM: {
        if ("layout/garage_attached_parts_item_recycler_view_loading_item_0".equals(tag)) {
          return new GarageAttachedPartsItemRecyclerViewLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_attached_parts_item_recycler_view_loading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEATTACHEDPARTSTITLEITEM: {
        if ("layout/garage_attached_parts_title_item_0".equals(tag)) {
          return new GarageAttachedPartsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_attached_parts_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEBASICINFOPROMOTIONITEM: {
        if ("layout/garage_basic_info_promotion_item_0".equals(tag)) {
          return new GarageBasicInfoPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_basic_info_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEBLOCKITEM: {
        if ("layout/garage_block_item_0".equals(tag)) {
          return new GarageBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARIMAGEITEM: {
        if ("layout/garage_car_image_item_0".equals(tag)) {
          return new GarageCarImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARNAMEITEM: {
        if ("layout/garage_car_name_item_0".equals(tag)) {
          return new GarageCarNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARREVIEWITEM: {
        if ("layout/garage_car_review_item_0".equals(tag)) {
          return new GarageCarReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARREVIEWPOSTITEM: {
        if ("layout/garage_car_review_post_item_0".equals(tag)) {
          return new GarageCarReviewPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_review_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARSTATUSITEM: {
        if ("layout/garage_car_status_item_0".equals(tag)) {
          return new GarageCarStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECARSTATUSUNDERITEM: {
        if ("layout/garage_car_status_under_item_0".equals(tag)) {
          return new GarageCarStatusUnderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_car_status_under_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECLIPHISTORYITEM: {
        if ("layout/garage_clip_history_item_0".equals(tag)) {
          return new GarageClipHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_clip_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECOMMENTDETAILITEM: {
        if ("layout/garage_comment_detail_item_0".equals(tag)) {
          return new GarageCommentDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_comment_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECOMMENTHEADERITEM: {
        if ("layout/garage_comment_header_item_0".equals(tag)) {
          return new GarageCommentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_comment_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGECOMMENTLISTITEM: {
        if ("layout/garage_comment_list_item_0".equals(tag)) {
          return new GarageCommentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_comment_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEDIVIDERITEM: {
        if ("layout/garage_divider_item_0".equals(tag)) {
          return new GarageDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEFUELRECORDITEM: {
        if ("layout/garage_fuel_record_item_0".equals(tag)) {
          return new GarageFuelRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_fuel_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEGPCOMMENTITEM: {
        if ("layout/garage_gp_comment_item_0".equals(tag)) {
          return new GarageGpCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_gp_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEGPITEM: {
        if ("layout/garage_gp_item_0".equals(tag)) {
          return new GarageGpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_gp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEHITOUCHBADGEITEM: {
        if ("layout/garage_hi_touch_badge_item_0".equals(tag)) {
          return new GarageHiTouchBadgeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_hi_touch_badge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEHTMLINTRODUCTIONITEM: {
        if ("layout/garage_html_introduction_item_0".equals(tag)) {
          return new GarageHtmlIntroductionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_html_introduction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEINTRODUCTIONITEM: {
        if ("layout/garage_introduction_item_0".equals(tag)) {
          return new GarageIntroductionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_introduction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGELIKEUSERITEM: {
        if ("layout/garage_like_user_item_0".equals(tag)) {
          return new GarageLikeUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_like_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEMOREURLITEM: {
        if ("layout/garage_more_url_item_0".equals(tag)) {
          return new GarageMoreUrlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_more_url_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGENOTEITEM: {
        if ("layout/garage_note_item_0".equals(tag)) {
          return new GarageNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEOTHERCONTENTITEM: {
        if ("layout/garage_other_content_item_0".equals(tag)) {
          return new GarageOtherContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_other_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEOTHERCONTENTITEMCHILD: {
        if ("layout/garage_other_content_item_child_0".equals(tag)) {
          return new GarageOtherContentItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_other_content_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPARTICIPATEEVENTITEM: {
        if ("layout/garage_participate_event_item_0".equals(tag)) {
          return new GarageParticipateEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_participate_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPARTICIPATEEVENTSTATESITEM: {
        if ("layout/garage_participate_event_states_item_0".equals(tag)) {
          return new GarageParticipateEventStatesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_participate_event_states_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPHOTOGALLERYITEM: {
        if ("layout/garage_photo_gallery_item_0".equals(tag)) {
          return new GaragePhotoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_photo_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPHOTOGALLERYITEMRECYCLERVIEWITEM: {
        if ("layout/garage_photo_gallery_item_recycler_view_item_0".equals(tag)) {
          return new GaragePhotoGalleryItemRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_photo_gallery_item_recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPINNEDADDPINITEMRECYCLERVIEWITEM: {
        if ("layout/garage_pinned_add_pin_item_recycler_view_item_0".equals(tag)) {
          return new GaragePinnedAddPinItemRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_pinned_add_pin_item_recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPINNEDITEM: {
        if ("layout/garage_pinned_item_0".equals(tag)) {
          return new GaragePinnedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_pinned_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEPINNEDITEMRECYCLERVIEWITEM: {
        if ("layout/garage_pinned_item_recycler_view_item_0".equals(tag)) {
          return new GaragePinnedItemRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_pinned_item_recycler_view_item is invalid. Received: " + tag);
      }
      // Number 100, the last case in this helper. Its sibling garage_recently_post_tag_item is 101
      // and is handled in internalGetViewDataBinding2.
      case  LAYOUT_GARAGERECENTLYPOSTTAG: {
        if ("layout/garage_recently_post_tag_0".equals(tag)) {
          return new GarageRecentlyPostTagBindingImpl(component, view);
        }
        // A view tagged for garage_recently_post_tag_item but looked up with this layout's id
        // would fail here. The two tags share a prefix but are not equal.
        throw new IllegalArgumentException("The tag for garage_recently_post_tag is invalid. Received: " + tag);
      }
    }
    // Fall-through for numbers outside 51 to 100. The dispatcher never routes those here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, continuing the garage layouts through the
   * group_latest_talks, include and item layouts. It follows the same compare-then-construct
   * pattern, and a tag mismatch throws.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2, the first value assigned to this helper.
      case  LAYOUT_GARAGERECENTLYPOSTTAGITEM: {
        if ("layout/garage_recently_post_tag_item_0".equals(tag)) {
          return new GarageRecentlyPostTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_recently_post_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGETOPBLOCKINGITEM: {
        if ("layout/garage_top_blocking_item_0".equals(tag)) {
          return new GarageTopBlockingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_top_blocking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGETOPITEM: {
        if ("layout/garage_top_item_0".equals(tag)) {
          return new GarageTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GARAGEUSERNAMEITEM: {
        if ("layout/garage_user_name_item_0".equals(tag)) {
          return new GarageUserNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_user_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSACTIVITYLAYOUT: {
        if ("layout/group_latest_talks_activity_layout_0".equals(tag)) {
          return new GroupLatestTalksActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSGROUPLISTITEM: {
        if ("layout/group_latest_talks_group_list_item_0".equals(tag)) {
          return new GroupLatestTalksGroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSITEM: {
        if ("layout/group_latest_talks_item_0".equals(tag)) {
          return new GroupLatestTalksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSNOGROUPSITEM: {
        if ("layout/group_latest_talks_no_groups_item_0".equals(tag)) {
          return new GroupLatestTalksNoGroupsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_no_groups_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSSECTIONITEM: {
        if ("layout/group_latest_talks_section_item_0".equals(tag)) {
          return new GroupLatestTalksSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLATESTTALKSTOPITEM: {
        if ("layout/group_latest_talks_top_item_0".equals(tag)) {
          return new GroupLatestTalksTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_latest_talks_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGFRAGMENT: {
        if ("layout/hash_tag_fragment_0".equals(tag)) {
          return new HashTagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hash_tag_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGSUGGESTCELL: {
        if ("layout/hashtag_suggest_cell_0".equals(tag)) {
          return new HashtagSuggestCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_suggest_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEANDTITLERECYCLERVIEWITEM: {
        if ("layout/image_and_title_recycler_view_item_0".equals(tag)) {
          return new ImageAndTitleRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_and_title_recycler_view_item is invalid. Received: " + tag);
      }
      // Number 114, (114 - 1) / 50 = 2. Include layouts need the same root tag check as
      // whole-screen layouts.
      case  LAYOUT_INCLUDECARSELECTFORM: {
        if ("layout/include_car_select_form_0".equals(tag)) {
          return new IncludeCarSelectFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_car_select_form is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARSTATE: {
        if ("layout/include_car_state_0".equals(tag)) {
          return new IncludeCarStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_car_state is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMENT: {
        if ("layout/include_comment_0".equals(tag)) {
          return new IncludeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDROPROUNDPRIMARYVIEW: {
        if ("layout/include_drop_round_primary_view_0".equals(tag)) {
          return new IncludeDropRoundPrimaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_drop_round_primary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDROPSQUAREVIEW: {
        if ("layout/include_drop_square_view_0".equals(tag)) {
          return new IncludeDropSquareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_drop_square_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDROPVIEW: {
        if ("layout/include_drop_view_0".equals(tag)) {
          return new IncludeDropViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_drop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTDIVIDER: {
        if ("layout/include_layout_divider_0".equals(tag)) {
          return new IncludeLayoutDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOGVIEW: {
        if ("layout/include_og_view_0".equals(tag)) {
          return new IncludeOgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_og_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARTSCATEGORY: {
        if ("layout/include_parts_category_0".equals(tag)) {
          return new IncludePartsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_parts_category is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARTSREVIEWFORM: {
        if ("layout/include_parts_review_form_0".equals(tag)) {
          return new IncludePartsReviewFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_parts_review_form is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARTSREVIEWSOLIDFORM: {
        if ("layout/include_parts_review_solid_form_0".equals(tag)) {
          return new IncludePartsReviewSolidFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_parts_review_solid_form is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESUPPLEMENTVIEW: {
        if ("layout/include_supplement_view_0".equals(tag)) {
          return new IncludeSupplementViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_supplement_view is invalid. Received: " + tag);
      }
      // Number 126, the first item layout. The item layouts run to 154 and spill into helper 3.
      case  LAYOUT_ITEMCARMODEL: {
        if ("layout/item_car_model_0".equals(tag)) {
          return new ItemCarModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARMODELTABAD: {
        if ("layout/item_car_model_tab_ad_0".equals(tag)) {
          return new ItemCarModelTabAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_model_tab_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITECAR: {
        if ("layout/item_favorite_car_0".equals(tag)) {
          return new ItemFavoriteCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLSCREENCHECKVIEWPAGER: {
        if ("layout/item_full_screen_check_view_pager_0".equals(tag)) {
          return new ItemFullScreenCheckViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_check_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLSCREENVIEWPAGER: {
        if ("layout/item_full_screen_view_pager_0".equals(tag)) {
          return new ItemFullScreenViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ItemLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKELIST: {
        if ("layout/item_like_list_0".equals(tag)) {
          return new ItemLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOGTEXT: {
        if ("layout/item_og_text_0".equals(tag)) {
          return new ItemOgTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_og_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERPARTS: {
        if ("layout/item_other_parts_0".equals(tag)) {
          return new ItemOtherPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSDETAILADDITIONALIMAGE: {
        if ("layout/item_parts_detail_additional_image_0".equals(tag)) {
          return new ItemPartsDetailAdditionalImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_detail_additional_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSDETAILLINK: {
        if ("layout/item_parts_detail_link_0".equals(tag)) {
          return new ItemPartsDetailLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_detail_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWDRAFTLIST: {
        if ("layout/item_parts_review_draft_list_0".equals(tag)) {
          return new ItemPartsReviewDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_draft_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWIMAGE: {
        if ("layout/item_parts_review_image_0".equals(tag)) {
          return new ItemPartsReviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWRECOMMENDAD: {
        if ("layout/item_parts_review_recommend_ad_0".equals(tag)) {
          return new ItemPartsReviewRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_recommend_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWRECOMMENDADSTIR: {
        if ("layout/item_parts_review_recommend_adstir_0".equals(tag)) {
          return new ItemPartsReviewRecommendAdstirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_recommend_adstir is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWRECOMMENDNORMAL: {
        if ("layout/item_parts_review_recommend_normal_0".equals(tag)) {
          return new ItemPartsReviewRecommendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_recommend_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWRECOMMENDYAUC: {
        if ("layout/item_parts_review_recommend_yauc_0".equals(tag)) {
          return new ItemPartsReviewRecommendYaucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_recommend_yauc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWRECOMMENDYSHOP: {
        if ("layout/item_parts_review_recommend_yshop_0".equals(tag)) {
          return new ItemPartsReviewRecommendYshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_recommend_yshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSREVIEWVIEWPAGERIMAGE: {
        if ("layout/item_parts_review_view_pager_image_0".equals(tag)) {
          return new ItemPartsReviewViewPagerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_review_view_pager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTSTAG: {
        if ("layout/item_parts_tag_0".equals(tag)) {
          return new ItemPartsTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parts_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTORCLIP: {
        if ("layout/item_post_or_clip_0".equals(tag)) {
          return new ItemPostOrClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_or_clip is invalid. Received: " + tag);
      }
      // Number 150, the last case here: (150 - 1) / 50 = 2, while 151 computes to 3.
      case  LAYOUT_ITEMPVRANKING: {
        if ("layout/item_pv_ranking_0".equals(tag)) {
          return new ItemPvRankingBindingImpl(component, view);
        }
        // The message names item_pv_ranking, the layout whose tag was expected. It does not name
        // whatever layout the received tag belongs to.
        throw new IllegalArgumentException("The tag for item_pv_ranking is invalid. Received: " + tag);
      }
    }
    // Fall-through for numbers outside 101 to 150. The dispatcher never sends such a number here.
    return null;
  }

  /**
   * Handles local numbers 151 to 200. This is the only helper with a layout that has two accepted
   * tags: progress_bar_item can be bound with either of two BindingImpl classes, depending on
   * which resource folder its root came from.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151: (151 - 1) / 50 = 3, the first case assigned to this helper.
      case  LAYOUT_ITEMRELATIONARTICLES: {
        if ("layout/item_relation_articles_0".equals(tag)) {
          return new ItemRelationArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relation_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWREPLY: {
        if ("layout/item_review_reply_0".equals(tag)) {
          return new ItemReviewReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDHASHTAG: {
        if ("layout/item_selected_hash_tag_0".equals(tag)) {
          return new ItemSelectedHashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_hash_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADIMAGE: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      // Number 155. The spelling in the tag must match the layout file name character for
      // character, so it is kept as it stands.
      case  LAYOUT_LISTITEMNOMASSAGE: {
        if ("layout/list_item_nomassage_0".equals(tag)) {
          return new ListItemNomassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nomassage is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFORGOTACTIVITY: {
        if ("layout/login_forgot_activity_0".equals(tag)) {
          return new LoginForgotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_forgot_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILAWAITACTIVITY: {
        if ("layout/mail_await_activity_0".equals(tag)) {
          return new MailAwaitActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mail_await_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILRESENDACTIVITY: {
        if ("layout/mail_resend_activity_0".equals(tag)) {
          return new MailResendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mail_resend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILRESENDCOMPLETEACTIVITY: {
        if ("layout/mail_resend_complete_activity_0".equals(tag)) {
          return new MailResendCompleteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mail_resend_complete_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTELISTACTIVITYLAYOUT: {
        if ("layout/mute_list_activity_layout_0".equals(tag)) {
          return new MuteListActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mute_list_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTELISTITEM: {
        if ("layout/mute_list_item_0".equals(tag)) {
          return new MuteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mute_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREGISTERACTIVITY: {
        if ("layout/new_register_activity_0".equals(tag)) {
          return new NewRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILBANNERAD: {
        if ("layout/note_detail_banner_ad_0".equals(tag)) {
          return new NoteDetailBannerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_banner_ad is invalid. Received: " + tag);
      }
      // Number 164, one of the note_detail layouts (163 to 184), all handled within this helper.
      case  LAYOUT_NOTEDETAILCOMMENT: {
        if ("layout/note_detail_comment_0".equals(tag)) {
          return new NoteDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILCOMMENTHEADER: {
        if ("layout/note_detail_comment_header_0".equals(tag)) {
          return new NoteDetailCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILCOMMENTMORE: {
        if ("layout/note_detail_comment_more_0".equals(tag)) {
          return new NoteDetailCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_comment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILLIKEUSERSAREA: {
        if ("layout/note_detail_like_users_area_0".equals(tag)) {
          return new NoteDetailLikeUsersAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_like_users_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILNEXTPREVAREA: {
        if ("layout/note_detail_next_prev_area_0".equals(tag)) {
          return new NoteDetailNextPrevAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_next_prev_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILNOTEOTHERINFO: {
        if ("layout/note_detail_note_other_info_0".equals(tag)) {
          return new NoteDetailNoteOtherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_note_other_info is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILOG: {
        if ("layout/note_detail_og_0".equals(tag)) {
          return new NoteDetailOgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_og is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDBOTTOMHEADER: {
        if ("layout/note_detail_recommend_bottom_header_0".equals(tag)) {
          return new NoteDetailRecommendBottomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_bottom_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDBOTTOMITEM: {
        if ("layout/note_detail_recommend_bottom_item_0".equals(tag)) {
          return new NoteDetailRecommendBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDNATIVEAD: {
        if ("layout/note_detail_recommend_native_ad_0".equals(tag)) {
          return new NoteDetailRecommendNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDUPPERFOOTER: {
        if ("layout/note_detail_recommend_upper_footer_0".equals(tag)) {
          return new NoteDetailRecommendUpperFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_upper_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDUPPERHEADER: {
        if ("layout/note_detail_recommend_upper_header_0".equals(tag)) {
          return new NoteDetailRecommendUpperHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_upper_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECOMMENDUPPERITEM: {
        if ("layout/note_detail_recommend_upper_item_0".equals(tag)) {
          return new NoteDetailRecommendUpperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_recommend_upper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECTANGLEAD1: {
        if ("layout/note_detail_rectangle_ad1_0".equals(tag)) {
          return new NoteDetailRectangleAd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_rectangle_ad1 is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILRECTANGLEAD2: {
        if ("layout/note_detail_rectangle_ad2_0".equals(tag)) {
          return new NoteDetailRectangleAd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_rectangle_ad2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILSTEPIMAGE: {
        if ("layout/note_detail_step_image_0".equals(tag)) {
          return new NoteDetailStepImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_step_image is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILSTEPTEXT: {
        if ("layout/note_detail_step_text_0".equals(tag)) {
          return new NoteDetailStepTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_step_text is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILTAGAREA: {
        if ("layout/note_detail_tag_area_0".equals(tag)) {
          return new NoteDetailTagAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_tag_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILTITLEAREA: {
        if ("layout/note_detail_title_area_0".equals(tag)) {
          return new NoteDetailTitleAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_title_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILWRITERDETAIL: {
        if ("layout/note_detail_writer_detail_0".equals(tag)) {
          return new NoteDetailWriterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_writer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEDETAILYAHOOSHOPPINGRECOMMENDITEM: {
        if ("layout/note_detail_yahoo_shopping_recommend_item_0".equals(tag)) {
          return new NoteDetailYahooShoppingRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_detail_yahoo_shopping_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYSETTINGACTIVITY: {
        if ("layout/notify_setting_activity_0".equals(tag)) {
          return new NotifySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREPOSTLISTBLOGITEM: {
        if ("layout/picture_post_list_blog_item_0".equals(tag)) {
          return new PicturePostListBlogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_post_list_blog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREPOSTLISTNOTEITEM: {
        if ("layout/picture_post_list_note_item_0".equals(tag)) {
          return new PicturePostListNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_post_list_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREPOSTLISTPARTSREVIEWITEM: {
        if ("layout/picture_post_list_parts_review_item_0".equals(tag)) {
          return new PicturePostListPartsReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_post_list_parts_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PICTUREPOSTLISTPHOTOGALLERYITEM: {
        if ("layout/picture_post_list_photo_gallery_item_0".equals(tag)) {
          return new PicturePostListPhotoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_post_list_photo_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARCARITEM: {
        if ("layout/popular_car_item_0".equals(tag)) {
          return new PopularCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_car_item is invalid. Received: " + tag);
      }
      // Number 191, shared by both progress_bar_item variants. This is the only case where more
      // than one tag is accepted and more than one class can be built.
      case  LAYOUT_PROGRESSBARITEM: {
        // The sw360dp variant's tag is checked first. The two tags differ in their folder prefix,
        // so the order of the checks does not change which one matches.
        if ("layout-sw360dp/progress_bar_item_0".equals(tag)) {
          // A root tagged from the sw360dp folder gets its own binding class, which is built only
          // on this path.
          return new ProgressBarItemBindingSw360dpImpl(component, view);
        }
        // The default-folder tag for the same layout. It is reached only when the sw360dp
        // comparison failed.
        if ("layout/progress_bar_item_0".equals(tag)) {
          // Binding class for the default-folder version of progress_bar_item.
          return new ProgressBarItemBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither folder variant, for example a tag from a third
        // folder that this helper does not list.
        throw new IllegalArgumentException("The tag for progress_bar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEACTIVITY: {
        if ("layout/qr_code_activity_0".equals(tag)) {
          return new QrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QRSCANACTIVITY: {
        if ("layout/qr_scan_activity_0".equals(tag)) {
          return new QrScanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_scan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDTABFRAGMENT: {
        if ("layout/recommend_tab_fragment_0".equals(tag)) {
          return new RecommendTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_tab_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWITEM: {
        if ("layout/recycler_view_item_0".equals(tag)) {
          return new RecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERCARACTIVITY: {
        if ("layout/register_car_activity_0".equals(tag)) {
          return new RegisterCarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_car_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERNICKNAMEACTIVITY: {
        if ("layout/register_nickname_activity_0".equals(tag)) {
          return new RegisterNicknameActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_nickname_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCARTUTORIALACTIVITY: {
        if ("layout/select_car_tutorial_activity_0".equals(tag)) {
          return new SelectCarTutorialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_car_tutorial_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTALERTDIALOGLAYOUT: {
        if ("layout/smart_alert_dialog_layout_0".equals(tag)) {
          return new SmartAlertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_alert_dialog_layout is invalid. Received: " + tag);
      }
      // Number 200, the last case here: (200 - 1) / 50 = 3.
      case  LAYOUT_SPACEITEM: {
        if ("layout/space_item_0".equals(tag)) {
          return new SpaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_item is invalid. Received: " + tag);
      }
    }
    // Fall-through for numbers outside 151 to 200, which the dispatcher never sends here.
    return null;
  }

  /**
   * Handles the final partial block, numbers 201 to 204. This block has only four cases because
   * 204 layouts fill four full blocks of 50 with four left over.
   */
  private  ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only four labels exist here. Layouts numbered 205 to 250 would also route to this helper and
    // would need their cases added to this switch.
    switch(localizedLayoutId) {
      // Number 201: (201 - 1) / 50 = 4.
      case  LAYOUT_SURVEYSATISFACTIONPAGE1DIALOGFRAGMENT: {
        if ("layout/survey_satisfaction_page_1_dialog_fragment_0".equals(tag)) {
          return new SurveySatisfactionPage1DialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_satisfaction_page_1_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 202, the second of three survey pages. Each page has a separate layout, number and
      // binding class.
      case  LAYOUT_SURVEYSATISFACTIONPAGE2DIALOGFRAGMENT: {
        if ("layout/survey_satisfaction_page_2_dialog_fragment_0".equals(tag)) {
          return new SurveySatisfactionPage2DialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_satisfaction_page_2_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 203. Its tag differs from the page 1 and page 2 tags only in the digit, which
      // equals checks exactly.
      case  LAYOUT_SURVEYSATISFACTIONPAGE3DIALOGFRAGMENT: {
        if ("layout/survey_satisfaction_page_3_dialog_fragment_0".equals(tag)) {
          return new SurveySatisfactionPage3DialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_satisfaction_page_3_dialog_fragment is invalid. Received: " + tag);
      }
      // Number 204, the highest local number: (204 - 1) / 50 = 4.
      case  LAYOUT_TOPINFORMATIONAREA: {
        if ("layout/top_information_area_0".equals(tag)) {
          return new TopInformationAreaBindingImpl(component, view);
        }
        // The message names top_information_area, the layout whose tag was expected, and appends
        // the tag the view actually carries.
        throw new IllegalArgumentException("The tag for top_information_area is invalid. Received: " + tag);
      }
    }
    // Fall-through for numbers other than 201 to 204, which the dispatcher never routes here.
    return null;
  }

  /**
   * Single-root entry point. The resource id is turned into a local number; 0 means the layout is
   * unknown and null is returned. For a known layout the root's tag must be present, otherwise a
   * RuntimeException is thrown. The number's block of 50 then chooses the helper that validates
   * the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table yields 0 here. A negative or otherwise bogus
    // id is treated the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. For an unknown id the view is never touched, so a null view
    // with an unknown id still returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The view must be non-null at this point, because getTag is called on it directly. The tag
      // is read once and passed down, so the helper compares the same object that was checked for
      // null here.
      final Object tag = view.getTag();
      // Without a tag the helpers could not tell which layout file or folder variant the root came
      // from. A known layout whose root has no tag is reported here rather than in a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helpers in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 gives 0 / 50 = 0; 50 gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 191 gives
      // 190 / 50 = 3; 204 gives 203 / 50 = 4. The number is at least 1 here, so the index is never
      // negative and never exceeds 4 for numbers up to 204.
      switch(methodIndex) {
        // Index 0 covers local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers local numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers local numbers 151 to 200, including both progress_bar_item variants.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 covers local numbers 201 to 204.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning the layout id is not in the table. With numbers
    // limited to 1 to 204, methodIndex is always a value from 0 to 4, so a known layout never
    // reaches this line.
    return null;
  }

  /**
   * Multi-root variant. It returns null in every path that does not throw, so this mapper builds
   * no binding from a views array. The only error it raises is the missing-tag check on the first
   * view of a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method. Unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots in the array are not read. views[0]
      // must be non-null here, because getTag is called on it directly.
      final Object tag = views[0].getTag();
      // The same missing-tag rule as the single-view method, applied to the first view of a known
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag. In both cases
    // no binding is produced.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step: maps a root tag string such as "layout/frg_top_0" to
   * R.layout.frg_top. It returns 0, the value Android reserves for no resource, when the tag is
   * null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so it never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Exact string match. A tag that differs only in folder, for example "layout-sw360dp/..."
    // against "layout/...", is a different key, and only progress_bar_item has both forms stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the stored Integer is reached only on a hit, so a missing key gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name, for example 41 into "viewModel" and 0 into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 41,
    // negatives included, yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the androidx
   * base-adapters mapper. This lets callers look beyond this app's layouts and property ids for
   * anything that mapper knows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list capacity is 1 because exactly one dependency is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Constructed fresh on each call, so the caller owns both the list and the instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is mutable; a caller that adds or removes entries changes only its own copy.
    return result;
  }

  /**
   * Static table from bindable-property id to name, read only by convertBrIdToString. It is filled
   * once when the nested class first initializes.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 42 matches the puts below, ids 0 through 41 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 holds the _all entry. From 1 upward the names are in alphabetical order, so each id
      // is its name's position in that sorted list.
      sKeys.put(0, "_all");
      // The first named property. "adRecommendItem" sorts ahead of "boundObject", which takes 2.
      sKeys.put(1, "adRecommendItem");
      sKeys.put(2, "boundObject");
      sKeys.put(3, "category1");
      sKeys.put(4, "category2");
      sKeys.put(5, "category3");
      sKeys.put(6, "caution");
      sKeys.put(7, "cellData");
      sKeys.put(8, "check");
      sKeys.put(9, "contentTypeEnum");
      sKeys.put(10, "createDate");
      sKeys.put(11, "description");
      sKeys.put(12, "disable");
      sKeys.put(13, "followResponse");
      sKeys.put(14, "hasNext");
      sKeys.put(15, "height");
      sKeys.put(16, "hint");
      sKeys.put(17, "image");
      sKeys.put(18, "imageUrlString");
      sKeys.put(19, "isMyGarage");
      // Id 20. The name "item" comes between "isMyGarage" (19) and "likeCount" (21) in the sorted
      // order.
      sKeys.put(20, "item");
      sKeys.put(21, "likeCount");
      sKeys.put(22, "maxLength");
      sKeys.put(23, "mentionUsers");
      sKeys.put(24, "onClick");
      sKeys.put(25, "onClickButton");
      sKeys.put(26, "purchasePrice");
      sKeys.put(27, "regularPrice");
      sKeys.put(28, "selectColorCode");
      sKeys.put(29, "selectLike");
      sKeys.put(30, "selectReply");
      sKeys.put(31, "selectThreeDots");
      sKeys.put(32, "selectUserProfile");
      sKeys.put(33, "state");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "url");
      sKeys.put(37, "urlString");
      sKeys.put(38, "userImage");
      sKeys.put(39, "userName");
      sKeys.put(40, "view");
      // The last id, 41. convertBrIdToString returns null for 42 and above.
      sKeys.put(41, "viewModel");
    }
  }

  /**
   * Static table from root tag string to R.layout id, read only by getLayoutId. Each layout's tag
   * here must be the same string its helper case compares, or the two directions stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 205 entries: one per layout (204) plus the second progress_bar_item tag. As a
     * HashMap constructor argument, this is an initial capacity and not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Keys carry the resource folder prefix and the _0 suffix exactly as root tags do. Values
      // are full R.layout references.
      sKeys.put("layout/activity_car_review_detail_0", jp.co.garlalio.minkara.minkara.R.layout.activity_car_review_detail);
      sKeys.put("layout/activity_car_review_post_0", jp.co.garlalio.minkara.minkara.R.layout.activity_car_review_post);
      sKeys.put("layout/activity_gallery_0", jp.co.garlalio.minkara.minkara.R.layout.activity_gallery);
      sKeys.put("layout/activity_note_detail_0", jp.co.garlalio.minkara.minkara.R.layout.activity_note_detail);
      sKeys.put("layout/activity_parts_detail_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_detail);
      sKeys.put("layout/activity_parts_post_promotion_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_post_promotion);
      sKeys.put("layout/activity_parts_review_draft_list_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_review_draft_list);
      sKeys.put("layout/activity_parts_review_footer1_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_review_footer1);
      sKeys.put("layout/activity_parts_review_footer2_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_review_footer2);
      sKeys.put("layout/activity_parts_review_header_0", jp.co.garlalio.minkara.minkara.R.layout.activity_parts_review_header);
      sKeys.put("layout/activity_picture_post_list_0", jp.co.garlalio.minkara.minkara.R.layout.activity_picture_post_list);
      sKeys.put("layout/activity_related_articles_0", jp.co.garlalio.minkara.minkara.R.layout.activity_related_articles);
      sKeys.put("layout/activity_review_0", jp.co.garlalio.minkara.minkara.R.layout.activity_review);
      sKeys.put("layout/binding_swiperefresh_head_layout_0", jp.co.garlalio.minkara.minkara.R.layout.binding_swiperefresh_head_layout);
      sKeys.put("layout/car_edit_activity_layout_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_activity_layout);
      sKeys.put("layout/car_edit_annotation_message_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_annotation_message_item);
      sKeys.put("layout/car_edit_color_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_color_item);
      sKeys.put("layout/car_edit_color_item_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_color_item_recycler_view_item);
      sKeys.put("layout/car_edit_image_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_image_item);
      sKeys.put("layout/car_edit_last_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_last_item);
      sKeys.put("layout/car_edit_private_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_private_item);
      sKeys.put("layout/car_edit_second_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_second_item);
      sKeys.put("layout/car_edit_select_car_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_edit_select_car_item);
      sKeys.put("layout/car_model_top_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_fragment);
      sKeys.put("layout/car_model_top_grid_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_grid_view);
      sKeys.put("layout/car_model_top_grid_view_ad_mob_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_grid_view_ad_mob_item);
      sKeys.put("layout/car_model_top_grid_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_grid_view_item);
      sKeys.put("layout/car_model_top_more_view_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_more_view_item_view);
      sKeys.put("layout/car_model_top_note_keyword_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_note_keyword_item_view);
      sKeys.put("layout/car_model_top_note_keyword_list_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_note_keyword_list_item_view);
      sKeys.put("layout/car_model_top_ranking_list_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_ranking_list_item_view);
      sKeys.put("layout/car_model_top_section_title_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_section_title_item_view);
      sKeys.put("layout/car_model_top_user_car_image_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_user_car_image_item_view);
      sKeys.put("layout/car_model_top_vertical_list_ad_mob_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_vertical_list_ad_mob_item_view);
      sKeys.put("layout/car_model_top_vertical_list_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.car_model_top_vertical_list_item_view);
      sKeys.put("layout/customer_report_activity_layout_0", jp.co.garlalio.minkara.minkara.R.layout.customer_report_activity_layout);
      sKeys.put("layout/customizable_big_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_big_item_view);
      sKeys.put("layout/customizable_horizontal_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_horizontal_item_view);
      sKeys.put("layout/customizable_horizontal_items_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_horizontal_items_view);
      sKeys.put("layout/customizable_section_more_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_section_more_item_view);
      sKeys.put("layout/customizable_section_title_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_section_title_item_view);
      sKeys.put("layout/customizable_space_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_space_item_view);
      sKeys.put("layout/customizable_tag_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_tag_item_view);
      sKeys.put("layout/customizable_tag_list_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_tag_list_view);
      sKeys.put("layout/customizable_two_column_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_two_column_item_view);
      sKeys.put("layout/customizable_two_column_layout_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_two_column_layout);
      sKeys.put("layout/customizable_vertical_admob_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_vertical_admob_item_view);
      sKeys.put("layout/customizable_vertical_item_view_0", jp.co.garlalio.minkara.minkara.R.layout.customizable_vertical_item_view);
      sKeys.put("layout/detail_load_layout_0", jp.co.garlalio.minkara.minkara.R.layout.detail_load_layout);
      sKeys.put("layout/dialog_full_screen_chack_layout_0", jp.co.garlalio.minkara.minkara.R.layout.dialog_full_screen_chack_layout);
      sKeys.put("layout/dialog_full_screen_view_pager_0", jp.co.garlalio.minkara.minkara.R.layout.dialog_full_screen_view_pager);
      sKeys.put("layout/follow_list_activity_0", jp.co.garlalio.minkara.minkara.R.layout.follow_list_activity);
      sKeys.put("layout/fragment_image_detail_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_image_detail);
      sKeys.put("layout/fragment_new_resister_recommend_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_new_resister_recommend);
      sKeys.put("layout/fragment_parts_note_save_condition_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_parts_note_save_condition);
      sKeys.put("layout/fragment_parts_review_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_parts_review);
      sKeys.put("layout/fragment_tab_related_articles_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_tab_related_articles);
      sKeys.put("layout/fragment_yahoo_agreement_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_yahoo_agreement);
      sKeys.put("layout/fragment_yid_agreement_0", jp.co.garlalio.minkara.minkara.R.layout.fragment_yid_agreement);
      sKeys.put("layout/frg_favorite_car_0", jp.co.garlalio.minkara.minkara.R.layout.frg_favorite_car);
      sKeys.put("layout/frg_favorite_car_list_0", jp.co.garlalio.minkara.minkara.R.layout.frg_favorite_car_list);
      sKeys.put("layout/frg_top_0", jp.co.garlalio.minkara.minkara.R.layout.frg_top);
      sKeys.put("layout/garage_activity_layout_0", jp.co.garlalio.minkara.minkara.R.layout.garage_activity_layout);
      sKeys.put("layout/garage_attached_parts_attached_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_attached_item);
      sKeys.put("layout/garage_attached_parts_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item);
      sKeys.put("layout/garage_attached_parts_item_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item_recycler_view_item);
      sKeys.put("layout/garage_attached_parts_item_recycler_view_loading_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_item_recycler_view_loading_item);
      sKeys.put("layout/garage_attached_parts_title_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_attached_parts_title_item);
      sKeys.put("layout/garage_basic_info_promotion_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_basic_info_promotion_item);
      sKeys.put("layout/garage_block_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_block_item);
      sKeys.put("layout/garage_car_image_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_image_item);
      sKeys.put("layout/garage_car_name_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_name_item);
      sKeys.put("layout/garage_car_review_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_review_item);
      sKeys.put("layout/garage_car_review_post_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_review_post_item);
      sKeys.put("layout/garage_car_status_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_status_item);
      sKeys.put("layout/garage_car_status_under_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_car_status_under_item);
      sKeys.put("layout/garage_clip_history_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_clip_history_item);
      sKeys.put("layout/garage_comment_detail_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_comment_detail_item);
      sKeys.put("layout/garage_comment_header_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_comment_header_item);
      sKeys.put("layout/garage_comment_list_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_comment_list_item);
      sKeys.put("layout/garage_divider_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_divider_item);
      sKeys.put("layout/garage_fuel_record_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_fuel_record_item);
      sKeys.put("layout/garage_gp_comment_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_gp_comment_item);
      sKeys.put("layout/garage_gp_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_gp_item);
      sKeys.put("layout/garage_hi_touch_badge_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_hi_touch_badge_item);
      sKeys.put("layout/garage_html_introduction_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_html_introduction_item);
      sKeys.put("layout/garage_introduction_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_introduction_item);
      sKeys.put("layout/garage_like_user_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_like_user_item);
      sKeys.put("layout/garage_more_url_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_more_url_item);
      sKeys.put("layout/garage_note_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_note_item);
      sKeys.put("layout/garage_other_content_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_other_content_item);
      sKeys.put("layout/garage_other_content_item_child_0", jp.co.garlalio.minkara.minkara.R.layout.garage_other_content_item_child);
      sKeys.put("layout/garage_participate_event_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_participate_event_item);
      sKeys.put("layout/garage_participate_event_states_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_participate_event_states_item);
      sKeys.put("layout/garage_photo_gallery_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_photo_gallery_item);
      sKeys.put("layout/garage_photo_gallery_item_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_photo_gallery_item_recycler_view_item);
      sKeys.put("layout/garage_pinned_add_pin_item_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_pinned_add_pin_item_recycler_view_item);
      sKeys.put("layout/garage_pinned_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_pinned_item);
      sKeys.put("layout/garage_pinned_item_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_pinned_item_recycler_view_item);
      sKeys.put("layout/garage_recently_post_tag_0", jp.co.garlalio.minkara.minkara.R.layout.garage_recently_post_tag);
      sKeys.put("layout/garage_recently_post_tag_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_recently_post_tag_item);
      sKeys.put("layout/garage_top_blocking_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_top_blocking_item);
      sKeys.put("layout/garage_top_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_top_item);
      sKeys.put("layout/garage_user_name_item_0", jp.co.garlalio.minkara.minkara.R.layout.garage_user_name_item);
      sKeys.put("layout/group_latest_talks_activity_layout_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_activity_layout);
      sKeys.put("layout/group_latest_talks_group_list_item_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_group_list_item);
      sKeys.put("layout/group_latest_talks_item_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_item);
      sKeys.put("layout/group_latest_talks_no_groups_item_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_no_groups_item);
      sKeys.put("layout/group_latest_talks_section_item_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_section_item);
      sKeys.put("layout/group_latest_talks_top_item_0", jp.co.garlalio.minkara.minkara.R.layout.group_latest_talks_top_item);
      sKeys.put("layout/hash_tag_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.hash_tag_fragment);
      sKeys.put("layout/hashtag_suggest_cell_0", jp.co.garlalio.minkara.minkara.R.layout.hashtag_suggest_cell);
      sKeys.put("layout/image_and_title_recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.image_and_title_recycler_view_item);
      sKeys.put("layout/include_car_select_form_0", jp.co.garlalio.minkara.minkara.R.layout.include_car_select_form);
      sKeys.put("layout/include_car_state_0", jp.co.garlalio.minkara.minkara.R.layout.include_car_state);
      sKeys.put("layout/include_comment_0", jp.co.garlalio.minkara.minkara.R.layout.include_comment);
      sKeys.put("layout/include_drop_round_primary_view_0", jp.co.garlalio.minkara.minkara.R.layout.include_drop_round_primary_view);
      sKeys.put("layout/include_drop_square_view_0", jp.co.garlalio.minkara.minkara.R.layout.include_drop_square_view);
      sKeys.put("layout/include_drop_view_0", jp.co.garlalio.minkara.minkara.R.layout.include_drop_view);
      sKeys.put("layout/include_layout_divider_0", jp.co.garlalio.minkara.minkara.R.layout.include_layout_divider);
      sKeys.put("layout/include_og_view_0", jp.co.garlalio.minkara.minkara.R.layout.include_og_view);
      sKeys.put("layout/include_parts_category_0", jp.co.garlalio.minkara.minkara.R.layout.include_parts_category);
      sKeys.put("layout/include_parts_review_form_0", jp.co.garlalio.minkara.minkara.R.layout.include_parts_review_form);
      sKeys.put("layout/include_parts_review_solid_form_0", jp.co.garlalio.minkara.minkara.R.layout.include_parts_review_solid_form);
      sKeys.put("layout/include_supplement_view_0", jp.co.garlalio.minkara.minkara.R.layout.include_supplement_view);
      sKeys.put("layout/item_car_model_0", jp.co.garlalio.minkara.minkara.R.layout.item_car_model);
      sKeys.put("layout/item_car_model_tab_ad_0", jp.co.garlalio.minkara.minkara.R.layout.item_car_model_tab_ad);
      sKeys.put("layout/item_comment_list_0", jp.co.garlalio.minkara.minkara.R.layout.item_comment_list);
      sKeys.put("layout/item_comment_reply_0", jp.co.garlalio.minkara.minkara.R.layout.item_comment_reply);
      sKeys.put("layout/item_favorite_car_0", jp.co.garlalio.minkara.minkara.R.layout.item_favorite_car);
      sKeys.put("layout/item_full_screen_check_view_pager_0", jp.co.garlalio.minkara.minkara.R.layout.item_full_screen_check_view_pager);
      sKeys.put("layout/item_full_screen_view_pager_0", jp.co.garlalio.minkara.minkara.R.layout.item_full_screen_view_pager);
      sKeys.put("layout/item_gallery_image_0", jp.co.garlalio.minkara.minkara.R.layout.item_gallery_image);
      sKeys.put("layout/item_like_0", jp.co.garlalio.minkara.minkara.R.layout.item_like);
      sKeys.put("layout/item_like_list_0", jp.co.garlalio.minkara.minkara.R.layout.item_like_list);
      sKeys.put("layout/item_og_text_0", jp.co.garlalio.minkara.minkara.R.layout.item_og_text);
      sKeys.put("layout/item_other_parts_0", jp.co.garlalio.minkara.minkara.R.layout.item_other_parts);
      sKeys.put("layout/item_parts_detail_additional_image_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_detail_additional_image);
      sKeys.put("layout/item_parts_detail_link_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_detail_link);
      sKeys.put("layout/item_parts_review_draft_list_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_draft_list);
      sKeys.put("layout/item_parts_review_image_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_image);
      sKeys.put("layout/item_parts_review_recommend_ad_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_recommend_ad);
      sKeys.put("layout/item_parts_review_recommend_adstir_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_recommend_adstir);
      sKeys.put("layout/item_parts_review_recommend_normal_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_recommend_normal);
      sKeys.put("layout/item_parts_review_recommend_yauc_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_recommend_yauc);
      sKeys.put("layout/item_parts_review_recommend_yshop_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_recommend_yshop);
      sKeys.put("layout/item_parts_review_view_pager_image_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_review_view_pager_image);
      sKeys.put("layout/item_parts_tag_0", jp.co.garlalio.minkara.minkara.R.layout.item_parts_tag);
      sKeys.put("layout/item_post_or_clip_0", jp.co.garlalio.minkara.minkara.R.layout.item_post_or_clip);
      sKeys.put("layout/item_pv_ranking_0", jp.co.garlalio.minkara.minkara.R.layout.item_pv_ranking);
      sKeys.put("layout/item_relation_articles_0", jp.co.garlalio.minkara.minkara.R.layout.item_relation_articles);
      sKeys.put("layout/item_review_reply_0", jp.co.garlalio.minkara.minkara.R.layout.item_review_reply);
      sKeys.put("layout/item_selected_hash_tag_0", jp.co.garlalio.minkara.minkara.R.layout.item_selected_hash_tag);
      sKeys.put("layout/item_upload_image_0", jp.co.garlalio.minkara.minkara.R.layout.item_upload_image);
      sKeys.put("layout/list_item_nomassage_0", jp.co.garlalio.minkara.minkara.R.layout.list_item_nomassage);
      sKeys.put("layout/login_forgot_activity_0", jp.co.garlalio.minkara.minkara.R.layout.login_forgot_activity);
      sKeys.put("layout/mail_await_activity_0", jp.co.garlalio.minkara.minkara.R.layout.mail_await_activity);
      sKeys.put("layout/mail_resend_activity_0", jp.co.garlalio.minkara.minkara.R.layout.mail_resend_activity);
      sKeys.put("layout/mail_resend_complete_activity_0", jp.co.garlalio.minkara.minkara.R.layout.mail_resend_complete_activity);
      sKeys.put("layout/mute_list_activity_layout_0", jp.co.garlalio.minkara.minkara.R.layout.mute_list_activity_layout);
      sKeys.put("layout/mute_list_item_0", jp.co.garlalio.minkara.minkara.R.layout.mute_list_item);
      sKeys.put("layout/new_register_activity_0", jp.co.garlalio.minkara.minkara.R.layout.new_register_activity);
      sKeys.put("layout/note_detail_banner_ad_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_banner_ad);
      sKeys.put("layout/note_detail_comment_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_comment);
      sKeys.put("layout/note_detail_comment_header_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_comment_header);
      sKeys.put("layout/note_detail_comment_more_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_comment_more);
      sKeys.put("layout/note_detail_like_users_area_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_like_users_area);
      sKeys.put("layout/note_detail_next_prev_area_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_next_prev_area);
      sKeys.put("layout/note_detail_note_other_info_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_note_other_info);
      sKeys.put("layout/note_detail_og_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_og);
      sKeys.put("layout/note_detail_recommend_bottom_header_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_header);
      sKeys.put("layout/note_detail_recommend_bottom_item_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_bottom_item);
      sKeys.put("layout/note_detail_recommend_native_ad_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_native_ad);
      sKeys.put("layout/note_detail_recommend_upper_footer_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_footer);
      sKeys.put("layout/note_detail_recommend_upper_header_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_header);
      sKeys.put("layout/note_detail_recommend_upper_item_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_recommend_upper_item);
      sKeys.put("layout/note_detail_rectangle_ad1_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_rectangle_ad1);
      sKeys.put("layout/note_detail_rectangle_ad2_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_rectangle_ad2);
      sKeys.put("layout/note_detail_step_image_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_step_image);
      sKeys.put("layout/note_detail_step_text_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_step_text);
      sKeys.put("layout/note_detail_tag_area_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_tag_area);
      sKeys.put("layout/note_detail_title_area_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_title_area);
      sKeys.put("layout/note_detail_writer_detail_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_writer_detail);
      sKeys.put("layout/note_detail_yahoo_shopping_recommend_item_0", jp.co.garlalio.minkara.minkara.R.layout.note_detail_yahoo_shopping_recommend_item);
      sKeys.put("layout/notify_setting_activity_0", jp.co.garlalio.minkara.minkara.R.layout.notify_setting_activity);
      sKeys.put("layout/picture_post_list_blog_item_0", jp.co.garlalio.minkara.minkara.R.layout.picture_post_list_blog_item);
      sKeys.put("layout/picture_post_list_note_item_0", jp.co.garlalio.minkara.minkara.R.layout.picture_post_list_note_item);
      sKeys.put("layout/picture_post_list_parts_review_item_0", jp.co.garlalio.minkara.minkara.R.layout.picture_post_list_parts_review_item);
      sKeys.put("layout/picture_post_list_photo_gallery_item_0", jp.co.garlalio.minkara.minkara.R.layout.picture_post_list_photo_gallery_item);
      sKeys.put("layout/popular_car_item_0", jp.co.garlalio.minkara.minkara.R.layout.popular_car_item);
      // The sw360dp folder's tag for progress_bar_item, mapped to the same resource id as the
      // default tag on the next line.
      sKeys.put("layout-sw360dp/progress_bar_item_0", jp.co.garlalio.minkara.minkara.R.layout.progress_bar_item);
      // The default-folder tag for the same layout. Two keys lead to one value, so getLayoutId
      // cannot tell the variants apart; only the helper's tag check can.
      sKeys.put("layout/progress_bar_item_0", jp.co.garlalio.minkara.minkara.R.layout.progress_bar_item);
      sKeys.put("layout/qr_code_activity_0", jp.co.garlalio.minkara.minkara.R.layout.qr_code_activity);
      sKeys.put("layout/qr_scan_activity_0", jp.co.garlalio.minkara.minkara.R.layout.qr_scan_activity);
      sKeys.put("layout/recommend_tab_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.recommend_tab_fragment);
      sKeys.put("layout/recycler_view_item_0", jp.co.garlalio.minkara.minkara.R.layout.recycler_view_item);
      sKeys.put("layout/register_car_activity_0", jp.co.garlalio.minkara.minkara.R.layout.register_car_activity);
      sKeys.put("layout/register_nickname_activity_0", jp.co.garlalio.minkara.minkara.R.layout.register_nickname_activity);
      sKeys.put("layout/select_car_tutorial_activity_0", jp.co.garlalio.minkara.minkara.R.layout.select_car_tutorial_activity);
      sKeys.put("layout/smart_alert_dialog_layout_0", jp.co.garlalio.minkara.minkara.R.layout.smart_alert_dialog_layout);
      sKeys.put("layout/space_item_0", jp.co.garlalio.minkara.minkara.R.layout.space_item);
      sKeys.put("layout/survey_satisfaction_page_1_dialog_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.survey_satisfaction_page_1_dialog_fragment);
      sKeys.put("layout/survey_satisfaction_page_2_dialog_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.survey_satisfaction_page_2_dialog_fragment);
      sKeys.put("layout/survey_satisfaction_page_3_dialog_fragment_0", jp.co.garlalio.minkara.minkara.R.layout.survey_satisfaction_page_3_dialog_fragment);
      // Last entry. After this line the map holds 205 keys, 204 layouts plus the one extra
      // progress_bar_item variant.
      sKeys.put("layout/top_information_area_0", jp.co.garlalio.minkara.minkara.R.layout.top_information_area);
    }
  }
}
