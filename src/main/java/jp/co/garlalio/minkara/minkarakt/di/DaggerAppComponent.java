/*
 * Builds the application's object graph: an app-level component holding cached providers for Gson,
 * the HTTP client and four API clients, and per-activity subcomponents that assemble view models
 * on request. The Builder gathers the modules, requiring AppModule and defaulting the other two,
 * then the private constructor wires every cached provider in dependency order. Each
 * activityComponent call returns a new ActivityComponentImpl, whose view model methods build fresh
 * repositories around the API clients taken from the enclosing component. Repositories and view
 * models are new per call, while Gson, OkHttpClient and the API clients are created once per
 * DaggerAppComponent and reused.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.api.repository.PopularCarRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.AttachedPartsRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.BitmapRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.BlockRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CarModelSelectRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CarReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.CustomerReportRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.GarageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.GpVoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.GroupTalkRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.MasterRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.NotifySettingRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PinnedRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ProfileRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PromotionRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.RecommendTabRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.SuggestionRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserContentSidesRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.YahooShoppingRecommendListRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MembersAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditViewModel;
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportViewModel;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksViewModel;
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.HashTagViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.SelectCarTutorialViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.block.BlockListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carModel.CarModelTopViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist.FollowListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist.FollowerListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.mutuallist.MutualListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.follow.requestlist.RequestListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.garage.GarageViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.likeList.LikeListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar.RegisterCarViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname.RegisterNicknameViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel_Factory;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist.PostPartsReviewDraftListViewModel_MembersInjector;
import jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel;

import okhttp3.OkHttpClient;

/**
 * Holds only app-wide providers; everything built for an activity lives in ActivityComponentImpl,
 * which reads these fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the Gson instance and later calls return
   * that same one; it is passed to the OldMinkara, Members, Minkara and Og API factories.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached HTTP client shared by the OldMinkara, Members and Minkara API factories; the Og API
   * factory does not receive it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached client handed to the repositories that use the old API, and, together with the Minkara
   * client, to the comment, parts review, like, clip and note repositories.
   */
  private Provider<OldMinkaraAPI> provideOldMinkaraAPIProvider;

  /**
   * Cached client used only by getMembersRepository.
   */
  private Provider<MembersAPI> provideMembersAPIProvider;

  /**
   * Cached client used by draft, follow, block, pinned, master and several other repositories;
   * OgRepository receives it together with the Og client.
   */
  private Provider<MinkaraAPI> provideMinkaraAPIProvider;

  /**
   * Built from Gson alone, without the shared OkHttpClient, and read only by getOgRepository.
   */
  private Provider<OgAPI> provideOgAPIProvider;

  /**
   * Private so that instances come only from Builder.build(), which makes sure every module field
   * is non-null before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set modules on the returned Builder and then call build(); appModule is the one setter
   * that must be called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each API factory receives the Gson and OkHttp provider fields by
   * value at create time, so those two must be assigned first or null would be passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the wrapped factory run at most once, lazily on the first get(),
    // with every later get() returning the cached object.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Built from the OkHttp module the Builder either received or created by default.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppOkhttpModule_ProvideOkHttpClientFactory.create(builder.appOkhttpModule));
    // The three API factories below receive the same two cached providers, so they share one Gson
    // configuration and one HTTP client.
    this.provideOldMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOldMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideMembersAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideMembersAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    // The Og factory takes only the module and Gson, matching the two-argument create of
    // AppUrlModule_ProvideOgAPIFactory.
    this.provideOgAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOgAPIFactory.create(builder.appUrlModule, provideGsonProvider));
  }

  /**
   * Each call makes a new subcomponent and nothing caches it, so two callers never share
   * repositories or view models, only the app-level API clients behind them.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects modules before construction; build() may be called more than once, and each call
   * produces a separate component with its own cached providers.
   */
  public static final class Builder {
    private AppModule appModule;

    private AppUrlModule appUrlModule;

    /**
     * Left null until either the setter or build() fills it.
     */
    private AppOkhttpModule appOkhttpModule;

    /**
     * Private so that a Builder is obtained only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * AppModule is mandatory and its absence throws IllegalStateException naming the class; the
     * URL and OkHttp modules fall back to no-arg instances, so setting them is only needed to
     * override the defaults.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A default is created only when no module was set, so an explicitly supplied one is never
      // replaced.
      if (appUrlModule == null) {
        this.appUrlModule = new AppUrlModule();
      }
      if (appOkhttpModule == null) {
        this.appOkhttpModule = new AppOkhttpModule();
      }
      // All three module fields are non-null here, which initialize relies on when reading them.
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException rather than leaving it for
     * build(), and returns this so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Passing null throws immediately, whereas never calling this setter lets build() supply a
     * default.
     */
    public Builder appUrlModule(AppUrlModule appUrlModule) {
      this.appUrlModule = Preconditions.checkNotNull(appUrlModule);
      return this;
    }

    public Builder appOkhttpModule(AppOkhttpModule appOkhttpModule) {
      this.appOkhttpModule = Preconditions.checkNotNull(appOkhttpModule);
      return this;
    }
  }


  /**
   * Non-static inner class with no providers of its own: it reaches the app-level ones through
   * DaggerAppComponent.this and keeps the enclosing component reachable while it lives.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * A null module throws NullPointerException here, before any view model can be requested.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
    }

    /**
     * Repository getters construct a new repository on every call, so a view model that needs
     * several gets distinct objects and no two view models share one; only the API client inside
     * comes from the shared cached providers.
     */
    private NotifySettingRepository getNotifySettingRepository() {
      return new NotifySettingRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    /**
     * Every view model that asks for MembersRepository gets its own instance over the single
     * cached Members client.
     */
    private MembersRepository getMembersRepository() {
      return new MembersRepository(DaggerAppComponent.this.provideMembersAPIProvider.get());
    }

    private UserCarRepository getUserCarRepository() {
      return new UserCarRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    /**
     * Reached only from injectPostPartsReviewDraftListViewModel, never from a view model
     * constructor.
     */
    private DraftRepository getDraftRepository() {
      return new DraftRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private UserContentSidesRepository getUserContentSidesRepository() {
      return new UserContentSidesRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private SuggestionRepository getSuggestionRepository() {
      return new SuggestionRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    /**
     * Needs two clients, the Minkara API and the Og API, so a call here may trigger the first
     * creation of either cached client.
     */
    private OgRepository getOgRepository() {
      return new OgRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOgAPIProvider.get());
    }

    private MasterRepository getMasterRepository() {
      return new MasterRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    /**
     * The comment, parts review, like, clip and note repositories all take the Minkara client
     * first and the old Minkara client second.
     */
    private CommentRepository getCommentRepository() {
      return new CommentRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private PartsReviewRepository getPartsReviewRepository() {
      return new PartsReviewRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private PromotionRepository getPromotionRepository() {
      return new PromotionRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private LikeRepository getLikeRepository() {
      return new LikeRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private ClipRepository getClipRepository() {
      return new ClipRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private FollowRepository getFollowRepository() {
      return new FollowRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private GarageRepository getGarageRepository() {
      return new GarageRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private PinnedRepository getPinnedRepository() {
      return new PinnedRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private AttachedPartsRepository getAttachedPartsRepository() {
      return new AttachedPartsRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    /**
     * Used by both GarageViewModel and BlockListViewModel, each receiving its own instance.
     */
    private BlockRepository getBlockRepository() {
      return new BlockRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get());
    }

    private GpVoteRepository getGpVoteRepository() {
      return new GpVoteRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private GroupTalkRepository getGroupTalkRepository() {
      return new GroupTalkRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private NoteRepository getNoteRepository() {
      return new NoteRepository(DaggerAppComponent.this.provideMinkaraAPIProvider.get(), DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private YahooShoppingRecommendListRepository getYahooShoppingRecommendListRepository() {
      return new YahooShoppingRecommendListRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private CarReviewRepository getCarReviewRepository() {
      return new CarReviewRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private ProfileRepository getProfileRepository() {
      return new ProfileRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private PopularCarRepository getPopularCarRepository() {
      return new PopularCarRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private RecommendTabRepository getRecommendTabRepository() {
      return new RecommendTabRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private CarModelRepository getCarModelRepository() {
      return new CarModelRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private CarModelSelectRepository getCarModelSelectRepository() {
      return new CarModelSelectRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    private CustomerReportRepository getCustomerReportRepository() {
      return new CustomerReportRepository(DaggerAppComponent.this.provideOldMinkaraAPIProvider.get());
    }

    /**
     * Public view model methods build a new instance per call from freshly made repositories;
     * nothing is cached here, so a caller that needs the same view model again must keep the
     * instance itself.
     */
    @Override
    public NotifySettingViewModel notifySettingViewModel() {
      return new NotifySettingViewModel(getNotifySettingRepository());
    }

    @Override
    public NewRegisterViewModel newRegisterViewModel() {
      return new NewRegisterViewModel(getMembersRepository());
    }

    @Override
    public MailAwaitViewModel mailAwaitViewModel() {
      return new MailAwaitViewModel(getMembersRepository());
    }

    @Override
    public MailResendViewModel mailResendViewModel() {
      return new MailResendViewModel(getMembersRepository());
    }

    @Override
    public MailResendCompleteViewModel mailResendCompleteViewModel() {
      return new MailResendCompleteViewModel(getMembersRepository());
    }

    /**
     * RegisterNickname and RegisterCar view models both take a new MembersRepository and a new
     * UserCarRepository, in that order.
     */
    @Override
    public RegisterNicknameViewModel registerNicknameViewModel() {
      return new RegisterNicknameViewModel(getMembersRepository(), getUserCarRepository());
    }

    @Override
    public RegisterCarViewModel registerCarViewModel() {
      return new RegisterCarViewModel(getMembersRepository(), getUserCarRepository());
    }

    @Override
    public LoginForgotViewModel loginForgotViewModel() {
      return new LoginForgotViewModel(getMembersRepository());
    }

    /**
     * Unlike the others, built with a no-arg constructor and then given its DraftRepository by
     * field injection; the returned object is only complete after
     * injectPostPartsReviewDraftListViewModel has run.
     */
    @Override
    public PostPartsReviewDraftListViewModel postPartsReviewDraftListViewModel() {
      return injectPostPartsReviewDraftListViewModel(PostPartsReviewDraftListViewModel_Factory.newPostPartsReviewDraftListViewModel());
    }

    /**
     * View models without repository dependencies are simply constructed; the same holds for
     * Gallery, PartsPostPromotion, QrScan, PicturePostList, HashTag, MuteList, YahooAgreement and
     * YIdAgreement.
     */
    @Override
    public RelatedArticlesViewModel relatedArticlesViewModel() {
      return new RelatedArticlesViewModel();
    }

    @Override
    public GalleryViewModel galleryViewModel() {
      return new GalleryViewModel();
    }

    /**
     * Ten repositories, each newly built; the getters run left to right, so if no API client was
     * requested before, this call creates the HTTP client and the needed API clients on the
     * calling thread.
     */
    @Override
    public PartsDetailViewModel partsDetailViewModel() {
      return new PartsDetailViewModel(getUserContentSidesRepository(), getSuggestionRepository(), getOgRepository(), getMasterRepository(), getCommentRepository(), getPartsReviewRepository(), getPromotionRepository(), getLikeRepository(), getClipRepository(), getFollowRepository());
    }

    @Override
    public PartsPostPromotionViewModel partsPostPromotionViewModel() {
      return new PartsPostPromotionViewModel();
    }

    /**
     * Eleven new repositories; the follow, like, clip, comment and parts review instances here are
     * separate from those given to any other view model.
     */
    @Override
    public GarageViewModel garageViewModel() {
      return new GarageViewModel(getGarageRepository(), getPinnedRepository(), getAttachedPartsRepository(), getBlockRepository(), getUserCarRepository(), getFollowRepository(), getPartsReviewRepository(), getLikeRepository(), getClipRepository(), getCommentRepository(), getGpVoteRepository());
    }

    @Override
    public GroupLatestTalksViewModel groupLatestTalksViewModel() {
      return new GroupLatestTalksViewModel(getGroupTalkRepository());
    }

    /**
     * Shares the suggestion, Og, comment, like, clip and follow repositories with
     * PartsDetailViewModel's set, adding NoteRepository and YahooShoppingRecommendListRepository.
     */
    @Override
    public NoteDetailViewModel noteDetailViewModel() {
      return new NoteDetailViewModel(getSuggestionRepository(), getOgRepository(), getCommentRepository(), getNoteRepository(), getYahooShoppingRecommendListRepository(), getLikeRepository(), getClipRepository(), getFollowRepository());
    }

    @Override
    public CarReviewDetailViewModel carReviewDetailViewModel() {
      return new CarReviewDetailViewModel(getCarReviewRepository(), getLikeRepository(), getClipRepository(), getFollowRepository());
    }

    /**
     * BitmapRepository takes no API client and is created inline with new instead of through a
     * getter.
     */
    @Override
    public QrCodeViewModel qrCodeViewModel() {
      return new QrCodeViewModel(getProfileRepository(), getUserCarRepository(), new BitmapRepository());
    }

    @Override
    public QrScanViewModel qrScanViewModel() {
      return new QrScanViewModel();
    }

    /**
     * The follow list, follower list, mutual list and request list view models each receive their
     * own FollowRepository over the same Minkara client.
     */
    @Override
    public FollowListViewModel followListViewModel() {
      return new FollowListViewModel(getFollowRepository());
    }

    @Override
    public FollowerListViewModel followerListViewModel() {
      return new FollowerListViewModel(getFollowRepository());
    }

    @Override
    public MutualListViewModel mutualListViewModel() {
      return new MutualListViewModel(getFollowRepository());
    }

    @Override
    public RequestListViewModel requestListViewModel() {
      return new RequestListViewModel(getFollowRepository());
    }

    @Override
    public BlockListViewModel blockListViewModel() {
      return new BlockListViewModel(getBlockRepository());
    }

    @Override
    public LikeListViewModel likeListViewModel() {
      // LikeRepository here pulls both the Minkara and old Minkara clients, while FollowRepository
      // pulls only the Minkara client.
      return new LikeListViewModel(getLikeRepository(), getFollowRepository());
    }

    @Override
    public SelectCarTutorialViewModel selectCarTutorialViewModel() {
      return new SelectCarTutorialViewModel(getPopularCarRepository());
    }

    @Override
    public CarEditViewModel carEditViewModel() {
      // Receives a fresh UserCarRepository, separate from the ones given to the registration,
      // garage and QR code view models.
      return new CarEditViewModel(getUserCarRepository());
    }

    @Override
    public PicturePostListViewModel picturePostListViewModel() {
      return new PicturePostListViewModel();
    }

    @Override
    public RecommendTabViewModel recommendTabViewModel() {
      // Both repositories are new; RecommendTabRepository uses the old client and LikeRepository
      // uses both clients.
      return new RecommendTabViewModel(getRecommendTabRepository(), getLikeRepository());
    }

    @Override
    public HashTagViewModel hashTagViewModel() {
      return new HashTagViewModel();
    }

    @Override
    public CarModelTopViewModel carModelTopViewModel() {
      return new CarModelTopViewModel(getCarModelRepository());
    }

    @Override
    public NewResisterRecommendViewModel newResisterRecommendViewModel() {
      return new NewResisterRecommendViewModel(getCarModelSelectRepository());
    }

    @Override
    public CustomerReportViewModel customerReportViewModel() {
      return new CustomerReportViewModel(getCustomerReportRepository());
    }

    @Override
    public MuteListViewModel muteListViewModel() {
      return new MuteListViewModel();
    }

    @Override
    public YahooAgreementViewModel yahooAgreementViewModel() {
      return new YahooAgreementViewModel();
    }

    @Override
    public YIdAgreementViewModel yIdAgreementViewModel() {
      return new YIdAgreementViewModel();
    }

    /**
     * Field injection step: the repository is set after the constructor has finished, so the view
     * model's constructor cannot use it.
     */
    private PostPartsReviewDraftListViewModel injectPostPartsReviewDraftListViewModel(
        PostPartsReviewDraftListViewModel instance) {
      PostPartsReviewDraftListViewModel_MembersInjector.injectDraftRepository(instance, getDraftRepository());
      // Returns the same object it received, now holding its draft repository.
      return instance;
    }
  }
}
