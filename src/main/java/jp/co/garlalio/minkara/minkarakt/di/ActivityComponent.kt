/*
 * Declares the activity-scoped Dagger subcomponent that screens use to get their ViewModels.
 * AppComponent creates it from an ActivityModule. Its graph can therefore use that module's
 * Activity and Lifecycle along with the singleton bindings of AppModule, AppUrlModule and
 * AppOkhttpModule from the parent. Dagger generates the implementation, and each method builds the
 * returned ViewModel from those bindings. Bindings marked @PerActivity are created once per
 * component instance, so two screens that hold different components never share them.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Subcomponent

import jp.co.garlalio.minkara.minkarakt.di.scope.PerActivity
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditViewModel
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.block.BlockListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.carModel.CarModelTopViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist.FollowListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist.FollowerListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.mutuallist.MutualListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.requestlist.RequestListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.garage.GarageViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.likeList.LikeListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar.RegisterCarViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname.RegisterNicknameViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel

/**
 * Activity DependencyInjection用Component
 *
 */
@PerActivity
@Subcomponent(
        modules = [
            ActivityModule::class
        ])
/**
 * Dagger checks every provision method at compile time. If a return type has no injectable
 * constructor or binding reachable from ActivityModule or the parent modules, the build stops.
 * Adding a ViewModel therefore needs both a method here and bindings for all its dependencies. The
 * order of the methods has no effect.
 */
interface ActivityComponent {
    /***************************
     *
     * ViewModel
     *
     ****************************/
    fun notifySettingViewModel(): NotifySettingViewModel

    fun relatedArticlesViewModel(): RelatedArticlesViewModel

    fun garageViewModel(): GarageViewModel

    fun noteDetailViewModel(): NoteDetailViewModel

    fun customerReportViewModel(): CustomerReportViewModel

    fun mailResendViewModel(): MailResendViewModel

    fun likeListViewModel(): LikeListViewModel

    fun picturePostListViewModel(): PicturePostListViewModel

    fun registerNicknameViewModel(): RegisterNicknameViewModel

    fun mailAwaitViewModel(): MailAwaitViewModel

    fun blockListViewModel(): BlockListViewModel

    fun partsPostPromotionViewModel(): PartsPostPromotionViewModel

    fun yIdAgreementViewModel(): YIdAgreementViewModel

    fun registerCarViewModel(): RegisterCarViewModel

    fun newResisterRecommendViewModel(): NewResisterRecommendViewModel

    /**
     * Dagger resolves these methods by return type, not by name, so two methods returning the same
     * type would resolve to one binding.
     */
    fun carEditViewModel(): CarEditViewModel

    fun mutualListViewModel(): MutualListViewModel

    fun yahooAgreementViewModel(): YahooAgreementViewModel

    fun followerListViewModel(): FollowerListViewModel

    fun postPartsReviewDraftListViewModel(): PostPartsReviewDraftListViewModel

    fun loginForgotViewModel(): LoginForgotViewModel

    fun followListViewModel(): FollowListViewModel

    fun recommendTabViewModel(): RecommendTabViewModel

    fun mailResendCompleteViewModel(): MailResendCompleteViewModel

    fun hashTagViewModel(): HashTagViewModel

    fun carModelTopViewModel(): CarModelTopViewModel

    fun newRegisterViewModel(): NewRegisterViewModel

    fun partsDetailViewModel(): PartsDetailViewModel

    fun carReviewDetailViewModel(): CarReviewDetailViewModel

    fun galleryViewModel(): GalleryViewModel

    fun muteListViewModel(): MuteListViewModel

    fun requestListViewModel(): RequestListViewModel

    fun groupLatestTalksViewModel(): GroupLatestTalksViewModel

    fun selectCarTutorialViewModel(): SelectCarTutorialViewModel

    fun qrScanViewModel(): QrScanViewModel

    /**
     * A ViewModel that injects Activity or Lifecycle can be listed here but not in
     * MinkaraComponent, OldMinkaraComponent or ServiceComponent, because they do not include
     * ActivityModule.
     */
    fun qrCodeViewModel(): QrCodeViewModel


}
