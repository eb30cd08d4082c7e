package jp.co.garlalio.minkara.minkara.constants;

/**
 * MethodChannelの定数
 */
public class MethodChannelConst {

    /**
     * FlutterとAndroid間でのメソッド識別ID
     */
    public static final String CHANNEL_ID               = "jp.co.garlalio.minkara.flutter/common";

    /**
     * 選択されたカーモデルの受取
     */
    public static final String RECEIVE_SELECTED_CAR_MODEL     = "ReceiveSelectedCarModel";
}
