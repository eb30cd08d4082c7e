/*
 * Builds the graph for OldMinkaraAPI: a Builder gathers three modules, then initialize chains
 * cached providers so the API factory is handed one Gson provider and one OkHttp provider. The API
 * object is created on the first oldMinkaraAPI() call and reused afterwards within this component
 * instance.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI;

import okhttp3.OkHttpClient;

public final class DaggerOldMinkaraComponent implements OldMinkaraComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OldMinkaraAPI> provideOldMinkaraAPIProvider;

  private DaggerOldMinkaraComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters as in the other components, because the API factory captures the two provider
    // fields above it. These DoubleCheck caches belong to this component instance alone, so a
    // separate component object keeps its own cached values.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppOkhttpModule_ProvideOkHttpClientFactory.create(builder.appOkhttpModule));
    this.provideOldMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOldMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
  }

  @Override
  public OldMinkaraAPI oldMinkaraAPI() {
    return provideOldMinkaraAPIProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppOkhttpModule appOkhttpModule;

    private AppUrlModule appUrlModule;

    private Builder() {
    }

    /**
     * AppModule is mandatory and throws IllegalStateException if missing, while unset OkHttp and
     * URL modules are replaced by default instances.
     */
    public OldMinkaraComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appOkhttpModule == null) {
        this.appOkhttpModule = new AppOkhttpModule();
      }
      if (appUrlModule == null) {
        this.appUrlModule = new AppUrlModule();
      }
      return new DaggerOldMinkaraComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once, so setting a module to null cannot later be mistaken for an
      // unset one and silently defaulted.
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
