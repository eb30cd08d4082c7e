/*
 * Injects view models for parts-review posting and related-article screens. A Builder, or create()
 * using defaults for all modules, assembles three modules, and initialize turns them into cached
 * Gson, OkHttp, MinkaraAPI and OldMinkaraAPI providers, with Gson taken from PostModelModule
 * rather than from AppModule. Each inject overload passes its view model to a helper that builds
 * new repositories over the two cached APIs and stores them via members-injector calls.
 * Repositories are therefore not shared between view models, while the API objects are shared
 * within one component instance.
 */
package jp.co.garlalio.minkara.minkarakt.di.post;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.di.AppOkhttpModule;
import jp.co.garlalio.minkara.minkarakt.di.AppOkhttpModule_ProvideOkHttpClientFactory;
import jp.co.garlalio.minkara.minkarakt.di.AppUrlModule;
import jp.co.garlalio.minkara.minkarakt.di.AppUrlModule_ProvideMinkaraAPIFactory;
import jp.co.garlalio.minkara.minkarakt.di.AppUrlModule_ProvideOldMinkaraAPIFactory;
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.TagRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel_MembersInjector;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.ReviewViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.ReviewViewModel_MembersInjector;
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel;
import jp.co.garlalio.minkara.minkarakt.viewmodel.relatedarticles.RelatedArticlesTabViewModel_MembersInjector;

import okhttp3.OkHttpClient;

public final class DaggerPostModelComponent implements PostModelComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MinkaraAPI> provideMinkaraAPIProvider;

  private Provider<OldMinkaraAPI> provideOldMinkaraAPIProvider;

  private DaggerPostModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works without arguments because build supplies a default for every unset module; the result
   * matches builder().build().
   */
  public static PostModelComponent create() {
    return new Builder().build();
  }

  /**
   * Every repository getter returns a new object on each call; only the API objects beneath them
   * are cached.
   */
  private DraftRepository getDraftRepository() {
    return new DraftRepository(provideMinkaraAPIProvider.get());
  }

  private PartsReviewRepository getPartsReviewRepository() {
    return new PartsReviewRepository(provideMinkaraAPIProvider.get(), provideOldMinkaraAPIProvider.get());
  }

  private ImageRepository getImageRepository() {
    return new ImageRepository(provideMinkaraAPIProvider.get());
  }

  private TagRepository getTagRepository() {
    return new TagRepository(provideMinkaraAPIProvider.get());
  }

  private UserCarRepository getUserCarRepository() {
    // Uses OldMinkaraAPI alone, whereas the other repositories take MinkaraAPI or both APIs.
    return new UserCarRepository(provideOldMinkaraAPIProvider.get());
  }

  private NoteRepository getNoteRepository() {
    return new NoteRepository(provideMinkaraAPIProvider.get(), provideOldMinkaraAPIProvider.get());
  }

  private ClipRepository getClipRepository() {
    return new ClipRepository(provideMinkaraAPIProvider.get(), provideOldMinkaraAPIProvider.get());
  }

  private void initialize(final Builder builder) {
    // Gson comes from PostModelModule in this graph, so both API objects here are handed this
    // module's Gson provider.
    this.provideGsonProvider = DoubleCheck.provider(PostModelModule_ProvideGsonFactory.create(builder.postModelModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppOkhttpModule_ProvideOkHttpClientFactory.create(builder.appOkhttpModule));
    this.provideMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideOldMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOldMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
  }

  @Override
  public void inject(ReviewViewModel reviewViewModel) {
    // The view model must already be constructed; only its draft repository is set.
    injectReviewViewModel(reviewViewModel);
  }

  @Override
  public void inject(PostPartsReviewViewModel postPartsReviewViewModel) {
    injectPostPartsReviewViewModel(postPartsReviewViewModel);
  }

  @Override
  public void inject(RelatedArticlesTabViewModel relatedArticlesTabViewModel) {
    injectRelatedArticlesTabViewModel(relatedArticlesTabViewModel);
  }

  private ReviewViewModel injectReviewViewModel(ReviewViewModel instance) {
    // This DraftRepository is a separate instance from any one injected into a
    // PostPartsReviewViewModel by the same component.
    ReviewViewModel_MembersInjector.injectDraftRepository(instance, getDraftRepository());
    return instance;
  }

  private PostPartsReviewViewModel injectPostPartsReviewViewModel(
      PostPartsReviewViewModel instance) {
    // Five repositories are injected in turn, each built new, so two view models injected by one
    // component never share a repository object.
    PostPartsReviewViewModel_MembersInjector.injectPartsReviewRepository(instance, getPartsReviewRepository());
    PostPartsReviewViewModel_MembersInjector.injectDraftRepository(instance, getDraftRepository());
    PostPartsReviewViewModel_MembersInjector.injectImageRepository(instance, getImageRepository());
    PostPartsReviewViewModel_MembersInjector.injectTagRepository(instance, getTagRepository());
    PostPartsReviewViewModel_MembersInjector.injectUserCarRepository(instance, getUserCarRepository());
    return instance;
  }

  private RelatedArticlesTabViewModel injectRelatedArticlesTabViewModel(
      RelatedArticlesTabViewModel instance) {
    // All three repositories here take both APIs and so receive the same cached MinkaraAPI and
    // OldMinkaraAPI pair.
    RelatedArticlesTabViewModel_MembersInjector.injectPartsReviewRepository(instance, getPartsReviewRepository());
    RelatedArticlesTabViewModel_MembersInjector.injectNoteRepository(instance, getNoteRepository());
    RelatedArticlesTabViewModel_MembersInjector.injectClipRepository(instance, getClipRepository());
    return instance;
  }

  public static final class Builder {
    private PostModelModule postModelModule;

    private AppOkhttpModule appOkhttpModule;

    private AppUrlModule appUrlModule;

    private Builder() {
    }

    /**
     * No module is required here: any unset module is replaced by a default, which is what lets
     * create() work without a Builder.
     */
    public PostModelComponent build() {
      if (postModelModule == null) {
        this.postModelModule = new PostModelModule();
      }
      if (appOkhttpModule == null) {
        this.appOkhttpModule = new AppOkhttpModule();
      }
      if (appUrlModule == null) {
        this.appUrlModule = new AppUrlModule();
      }
      return new DaggerPostModelComponent(this);
    }

    public Builder postModelModule(PostModelModule postModelModule) {
      // Passing null throws at once instead of falling back to the default in build.
      this.postModelModule = Preconditions.checkNotNull(postModelModule);
      return this;
    }

    public Builder appUrlModule(AppUrlModule appUrlModule) {
      this.appUrlModule = Preconditions.checkNotNull(appUrlModule);
      return this;
    }

    public Builder appOkhttpModule(AppOkhttpModule appOkhttpModule) {
      this.appOkhttpModule = Preconditions.checkNotNull(appOkhttpModule);
      return this;
    }
  }
}
