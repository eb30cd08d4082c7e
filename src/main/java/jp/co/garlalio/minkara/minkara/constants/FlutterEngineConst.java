package jp.co.garlalio.minkara.minkara.constants;

/**
 * FlutterEngineの定数
 */
public class FlutterEngineConst {

    /**
     * FlutterEngineインスタンスを格納するID
     */
    public static final String ENGINE_CACHE_ID  = "minkara_flutter_engine";
}
