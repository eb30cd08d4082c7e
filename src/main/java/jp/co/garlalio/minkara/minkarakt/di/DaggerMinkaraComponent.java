/*
 * Wires an object graph in which a Builder collects three module instances, and the constructor
 * turns them into memoizing providers for Gson, an OkHttp client and two API objects. The
 * MinkaraAPI provider is given both the shared Gson and OkHttp providers, while the OgAPI provider
 * is given only the Gson provider. Each accessor returns the same instance on every call for the
 * life of one component object.
 */
package jp.co.garlalio.minkara.minkarakt.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI;

import okhttp3.OkHttpClient;

public final class DaggerMinkaraComponent implements MinkaraComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MinkaraAPI> provideMinkaraAPIProvider;

  private Provider<OgAPI> provideOgAPIProvider;

  private DaggerMinkaraComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps each factory so that the first get() builds the value and later calls
    // return it. The assignments must stay in this order, because later factories receive the
    // earlier provider fields, which would still be null if reordered.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppOkhttpModule_ProvideOkHttpClientFactory.create(builder.appOkhttpModule));
    this.provideMinkaraAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideMinkaraAPIFactory.create(builder.appUrlModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideOgAPIProvider = DoubleCheck.provider(AppUrlModule_ProvideOgAPIFactory.create(builder.appUrlModule, provideGsonProvider));
  }

  @Override
  public MinkaraAPI minkaraAPI() {
    // Delegates to the cached provider, so repeated calls, and calls from different threads, see
    // one MinkaraAPI per component.
    return provideMinkaraAPIProvider.get();
  }

  @Override
  public OgAPI ogAPI() {
    return provideOgAPIProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppOkhttpModule appOkhttpModule;

    private AppUrlModule appUrlModule;

    private Builder() {
    }

    /**
     * AppModule has no fallback and must be supplied, or build throws IllegalStateException. The
     * other two modules default to fresh no-argument instances when unset.
     */
    public MinkaraComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appOkhttpModule == null) {
        this.appOkhttpModule = new AppOkhttpModule();
      }
      if (appUrlModule == null) {
        this.appUrlModule = new AppUrlModule();
      }
      return new DaggerMinkaraComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null immediately, so a null field in build only ever means the module
      // was never set.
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
