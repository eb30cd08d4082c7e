package jp.co.garlalio.minkara.imageeditor.edittools;

import java.io.Serializable;

/**
 * 編集種別Enumです。
 */
public enum EditTool implements Serializable {

    /**
     * NONE is the value for when no tool is selected.
     */
    NONE,    //なし
    NUMBER,  //番号
    BLUR,    //ぼかし
    CUT,     //切り取り
    TURN,    //回転
    DRAW,    //描画
    TEXT     //テキスト

}
