/*
 * Fills a PartsReviewPostService with its repositories by field injection: inject() passes the
 * service to a helper that builds three repositories and stores them through the members-injector
 * calls. The repositories are created new on every call, but the MinkaraAPI and OldMinkaraAPI they
 * wrap come from cached providers, so they share one instance of each API per component. Both API
 * providers are handed the same cached Gson and OkHttp providers.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.service.partsreview.PartsReviewPostService;
import jp.co.garlalio.minkara.minkarakt.model.service.partsreview.PartsReviewPostService_MembersInjector;

import okhttp3.OkHttpClient;

public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MinkaraAPI> provideMinkaraAPIProvider;

  private Provider<OldMinkaraAPI> provideOldMinkaraAPIProvider;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call constructs a new repository around the API instances held by the two
   * providers.
   */
  private PartsReviewRepository getPartsReviewRepository() {
    return new PartsReviewRepository(provideMinkaraAPIProvider.get(), provideOldMinkaraAPIProvider.get());
  }

  private DraftRepository getDraftRepository() {
    // Like the image repository below, this one wraps only MinkaraAPI and is rebuilt on every
    // call.
    return new DraftRepository(provideMinkaraAPIProvider.get());
  }

  private ImageRepository getImageRepository() {
    return new ImageRepository(provideMinkaraAPIProvider.get());
  }

  private void initialize(final Builder builder) {
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppOkhttpModule_ProvideOkHttpClientFactory.create(builder.appOkhttpModule));
    this.provideMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    // Both API providers receive the same Gson and OkHttp providers, so whatever those supply is
    // shared across the two API objects.
    this.provideOldMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOldMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
  }

  @Override
  public void inject(PartsReviewPostService service) {
    injectPartsReviewPostService(service);
  }

  private PartsReviewPostService injectPartsReviewPostService(
      PartsReviewPostService instance) {
    // Each getter is invoked here, so every injection receives its own new repository while all
    // three share the cached API objects.
    PartsReviewPostService_MembersInjector.injectPartsReviewRepository(instance, getPartsReviewRepository());
    PartsReviewPostService_MembersInjector.injectDraftRepository(instance, getDraftRepository());
    PartsReviewPostService_MembersInjector.injectImageRepository(instance, getImageRepository());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AppOkhttpModule appOkhttpModule;

    private AppUrlModule appUrlModule;

    private Builder() {
    }

    /**
     * AppModule must be set beforehand, or IllegalStateException is thrown; the OkHttp and URL
     * modules fall back to default instances.
     */
    public ServiceComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appOkhttpModule == null) {
        this.appOkhttpModule = new AppOkhttpModule();
      }
      if (appUrlModule == null) {
        this.appUrlModule = new AppUrlModule();
      }
      return new DaggerServiceComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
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
