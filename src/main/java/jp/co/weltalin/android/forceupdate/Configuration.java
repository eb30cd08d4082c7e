/*
 * Holds the settings that ForceUpdate and ForceUpdateClient read during setup: the request and
 * OkHttp client used to fetch update data, the logger, the mode, and whether and how the available
 * area is checked. Values are gathered in Builder, whose two constructors fill in defaults (the
 * default client, a no-op logger, area checking on, NORMAL mode). The Configuration constructor
 * copies them once, so builder changes made after build() don't reach an existing instance. The
 * constructor also assembles the response checker from the builder's parser and debugger.
 */
package jp.co.weltalin.android.forceupdate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.weltalin.android.forceupdate.infra.NetworkDataSource;
import jp.co.weltalin.android.forceupdate.logger.DummyLogger;
import jp.co.weltalin.android.forceupdate.logger.Logger;
import jp.co.weltalin.android.yrequiredcondition.areachecker.OkHttpResponseChecker;
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration;
import jp.co.weltalin.android.yrequiredcondition.infra.AvailabilityDebugger;
import jp.co.weltalin.android.yrequiredcondition.infra.ResponseHeaderParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * ForceUpdate のクライアント構築に必要な設定値を保持します。
 *
 * <p>インスタンスの生成には {@link Builder} を使用する必要があります
 */
public class Configuration {

  private final Request request;
  private final OkHttpClient okHttpClient;
  private final boolean checkAvailableArea;
  /**
   * Always non-null, because the constructor creates a checker whether or not a parser was
   * supplied.
   */
  private final OkHttpResponseChecker areaChecker;
  private final AvailableAreaCheckConfiguration areaCheckConfiguration;
  private final Logger logger;
  /**
   * Public and final; for the Request-based builder it is derived from the request, so it always
   * matches the URL that is actually fetched.
   */
  public final String url;
  /**
   * Package-private; ForceUpdate.isStrictMode compares it against STRICT.
   */
  final Mode mode;

  /**
   * ForceUpdate の設定クラスを生成します。
   *
   * <p>Logger を渡さない場合は、デバッグログを出力しません。
   * ログを記録する場合は、Logger を実装し、{@code Logger} に指定してください
   *
   * @param url バージョン情報等が記述されているjsonファイルのURL
   * @param logger ForceUpdate 内部で生成されたログの出力を任意の実装に委任する場合に指定します
   *
   * @deprecated 代わりに {@link Builder} を使用し、各種設定を生成してください
   */
  @Deprecated
  public Configuration(String url, Logger logger) {
    // A null logger becomes a DummyLogger here, so this constructor never stores null.
    this(new Builder(url)
        .logger(logger == null ? new DummyLogger() : logger));
  }

  public Configuration(@NonNull Builder builder) {
    this.url = builder.url;
    this.logger = builder.logger;
    this.request = builder.request;
    this.okHttpClient = builder.okHttpClient;
    this.checkAvailableArea = builder.checkAvailableArea;
    // With no parser set on the builder, a new ResponseHeaderParser is used; the debugger is
    // passed through as it is, including null.
    this.areaChecker = builder.responseHeaderParser != null ?
        new OkHttpResponseChecker(builder.responseHeaderParser, builder.availabilityDebugger)
        : new OkHttpResponseChecker(new ResponseHeaderParser(), builder.availabilityDebugger);
    this.areaCheckConfiguration = builder.areaCheckConfiguration;
    this.mode = builder.mode;
  }

  public Request getRequest() {
    return request;
  }

  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  public boolean isCheckAvailableArea() {
    return checkAvailableArea;
  }

  OkHttpResponseChecker getAreaChecker() {
    return areaChecker;
  }

  public AvailableAreaCheckConfiguration getAreaCheckConfiguration() {
    return areaCheckConfiguration;
  }

  public Logger getLogger() {
    return logger;
  }

  public enum Mode {
    /** 通常モード */
    NORMAL,
    /** 厳密なデバッグモード */
    STRICT
  }

  /**
   * Configuration の生成用クラス
   *
   * <p>設定を省略した場合、オプションは以下の配置値を使用します。</p>
   * <ul>
   * <li>{@link Builder#checkAvailableArea} : エリアチェックを行う</li>
   * <li>{@link Builder#logger} : ログを出力しない</li>
   * <li>{@link Builder#okHttpClient} : ForceUpdate 推奨のクライアント</li>
   * <li>{@link Builder#mode} : 通常モード</li>
   * </ul>
   */
  @SuppressWarnings("unused")
  public static class Builder {
    /**
     * Both url and request are fixed by the constructor used, so they can't disagree later.
     */
    private final String url;
    private final Request request;
    /**
     * Package-private and null unless set; the Configuration constructor reads it directly.
     */
    AvailabilityDebugger availabilityDebugger;
    ResponseHeaderParser responseHeaderParser;
    private AvailableAreaCheckConfiguration areaCheckConfiguration;
    private OkHttpClient okHttpClient;
    private Logger logger;
    /**
     * Builder constructors set this to true, so area checking is on unless explicitly turned off.
     */
    private boolean checkAvailableArea;
    private Mode mode = Mode.NORMAL;

    /**
     * The default request is built from url at this point, so the request and url stay consistent.
     */
    public Builder(String url) {
      this.url = url;
      this.okHttpClient = NetworkDataSource.buildDefaultClient();
      this.request = NetworkDataSource.buildDefaultRequest(url);
      this.logger = new DummyLogger();
      this.checkAvailableArea = true;
    }

    public Builder(@NonNull Request request) {
      this.request = request;
      // The url is taken from the request's HttpUrl; the request itself is used unchanged.
      this.url = request.url().url().toString();
      this.okHttpClient = NetworkDataSource.buildDefaultClient();
      this.logger = new DummyLogger();
      this.checkAvailableArea = true;
    }

    /**
     * ForceUpdate 内部で生成されたログの出力を任意の実装に委任する場合に指定します。
     *
     * @param logger 独自のロガー実装
     * @return builder
     */
    public Builder logger(@Nullable Logger logger) {
      // Null is stored as is. ForceUpdateClient.setLogger later replaces a null logger with a
      // DummyLogger.
      this.logger = logger;
      return this;
    }

    /**
     * データ取得クライアントとして OkHttp を使用する場合、直接インスタンスを渡すことができます。
     *
     * @param okHttpClient OkHttpインスタンス
     * @return builder
     */
    public Builder okHttpClient(@Nullable OkHttpClient okHttpClient) {
      // Null replaces the default client set by the constructor; nothing here restores it.
      this.okHttpClient = okHttpClient;
      return this;
    }

    /**
     * 使用できるエリアかチェックするかどうかを指定します
     *
     * @param checkAvailableArea エリアチェックを行う場合は{@code true}を渡してください
     * @return builder
     */
    public Builder checkAvailableArea(boolean checkAvailableArea) {
      this.checkAvailableArea = checkAvailableArea;
      return this;
    }

    /**
     * エリアチェックに使用する設定を指定します
     *
     * <p>省略した場合、既定の設定が使用されます
     *
     * @param areaCheckConfiguration エリアチェック用設定
     * @return builder
     */
    public Builder areaCheckConfiguration(AvailableAreaCheckConfiguration areaCheckConfiguration) {
      // When this stays null, ForceUpdate.setup creates an AvailableAreaCheckConfiguration from
      // the Context, but only if area checking is on.
      this.areaCheckConfiguration = areaCheckConfiguration;
      return this;
    }

    /**
     * エリア判別用パーサを指定します。
     *
     * <p>省略した場合、既定値の実装が使用されます
     *
     * @param responseHeaderParser エリア判別用パーサ
     * @return builder
     */
    public Builder responseHeaderParser(ResponseHeaderParser responseHeaderParser) {
      // Null keeps the default: the Configuration constructor then creates its own
      // ResponseHeaderParser.
      this.responseHeaderParser = responseHeaderParser;
      return this;
    }

    /**
     * エリア判別のデバッグに使用する実装を指定します
     *
     * @param availabilityDebugger エリア判別のデバッグ情報
     * @return builder
     */
    public Builder availabilityDebugger(AvailabilityDebugger availabilityDebugger) {
      this.availabilityDebugger = availabilityDebugger;
      return this;
    }

    /**
     * ForceUpdate の動作モードを指定します。
     *
     * @param mode 動作モード
     * @return builder
     */
    public Builder mode(Mode mode) {
      // Null is accepted; with a null mode, isStrictMode returns false.
      this.mode = mode;
      return this;
    }

    /**
     * Configuration を構築します
     *
     * @return コンフィグ
     */
    public Configuration build() {
      // Each call creates a separate Configuration with its own OkHttpResponseChecker built from
      // the builder's current values.
      return new Configuration(this);
    }
  }
}
