/*
 * Creates ViewModels through Dagger. The injector method is chosen from the simple class name of
 * the screen that owns the factory, not from the requested ViewModel class. For a BaseActivity
 * owner, create calls getInjector() and then the provision method matched to that activity's name.
 * An activity name not listed, a BaseFragment owner and any other owner all end in
 * IllegalArgumentException.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditViewModel
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.block.BlockListViewModel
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
 * Factory for ViewModels. These Factory is like ViewModelProvider.AndroidViewModelFactory.
 * But, ViewModel's creation is depend on Class of parameter.
 * These Factory creates ViewModels from given class, so that these ViewModels can use Dagger's DI.
 */
class DaggerFactory(private val baseClass: Any, application: Application)
    : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * The suppression covers the cast of the injected object to T. Because T is erased at runtime,
     * the cast is not checked inside create. If a caller asks for a class that differs from the
     * screen's mapped ViewModel, the error appears only later, as a ClassCastException where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The smart cast to BaseActivity lets each branch call getInjector(). Matching is by exact
        // simple name, so renaming an activity, or adding one without a branch here, leads to
        // IllegalArgumentException. For example, a factory built with a GarageActivity instance
        // returns garageViewModel() whatever modelClass names. A subclass of GarageActivity with
        // another simple name would not match, because the name, not the type, is compared.
        return if(baseClass is BaseActivity) {
                //BaseActivityのViewModel
                val viewModel =
                    when (baseClass::class.java.simpleName) {
                        "NotifySettingActivity" -> baseClass.getInjector().notifySettingViewModel()
                        // register
                        "MemberRegistrationActivity" -> baseClass.getInjector().newRegisterViewModel()
                        "MailAwaitActivity" -> baseClass.getInjector().mailAwaitViewModel()
                        "MailResendActivity" -> baseClass.getInjector().mailResendViewModel()
                        "MailResendCompleteActivity" -> baseClass.getInjector().mailResendCompleteViewModel()
                        "RegisterNicknameActivity" -> baseClass.getInjector().registerNicknameViewModel()
                        "RegisterCarActivity" -> baseClass.getInjector().registerCarViewModel()
                        "LoginForgotActivity" -> baseClass.getInjector().loginForgotViewModel()
                        //Promotion
                        "PostPartsReviewDraftListActivity" -> baseClass.getInjector()
                            .postPartsReviewDraftListViewModel()
                        "RelatedArticlesActivity" -> baseClass.getInjector().relatedArticlesViewModel()
                        "GalleryActivity" -> baseClass.getInjector().galleryViewModel()
                        "PartsDetailActivity" -> baseClass.getInjector().partsDetailViewModel()
                        "GarageActivity" -> baseClass.getInjector().garageViewModel()
                        "GroupLatestTalksActivity" -> baseClass.getInjector().groupLatestTalksViewModel()
                        "PartsPostPromotionActivity" -> baseClass.getInjector().partsPostPromotionViewModel()
                        //Note
                        "NoteDetailActivity" -> baseClass.getInjector().noteDetailViewModel()
                        //CarReview
                        "CarReviewDetailActivity" -> baseClass.getInjector().carReviewDetailViewModel()
                        //Follow
                        "FollowListActivity" -> baseClass.getInjector().followListViewModel()
                        "FollowerListActivity" -> baseClass.getInjector().followerListViewModel()
                        "MutualListActivity" -> baseClass.getInjector().mutualListViewModel()
                        "RequestListActivity" -> baseClass.getInjector().requestListViewModel()
                        "BlockListActivity" -> baseClass.getInjector().blockListViewModel()
                        //QR
                        "QrCodeActivity" -> baseClass.getInjector().qrCodeViewModel()
                        "QrScanActivity" -> baseClass.getInjector().qrScanViewModel()
                        //LikeList
                        "LikeListActivity" -> baseClass.getInjector().likeListViewModel()
                        "SelectCarTutorialActivity" -> baseClass.getInjector().selectCarTutorialViewModel()

                        "CarEditActivity" -> baseClass.getInjector().carEditViewModel()
                        "PicturePostListActivity" -> baseClass.getInjector().picturePostListViewModel()
                        "CustomerReportActivity" -> baseClass.getInjector().customerReportViewModel()
                        "MuteListActivity" -> baseClass.getInjector().muteListViewModel()
                        else -> throw IllegalArgumentException()
                    }
                // The when yields whichever injected object matched, so it is cast to the caller's
                // T. ViewModelProvider calls create only when its store holds no instance for the
                // requested key. For example, a NoteDetailActivity asking twice for
                // NoteDetailViewModel reaches the injector once and then gets the cached instance.
                viewModel as T
            } else if(baseClass is BaseFragment) {
            //BaseFragmentのViewModel
            when (baseClass::class.java.simpleName) {
                else -> throw IllegalArgumentException()
            }
        } else {
                // Owners that are neither BaseActivity nor BaseFragment are rejected outright.
                // modelClass is not read in this branch or any other.
                throw IllegalArgumentException()
        }
    }

}
