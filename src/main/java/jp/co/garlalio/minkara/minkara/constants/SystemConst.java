/*
 * Shared constants: six car photos per view, and the three post API states.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * システム定数
 */
public class SystemConst {
    // 愛車画像の枚数
    public static final int CAR_PHOTO_NUM_OF_VIEWS = 6;

    // 投稿APIの状態（新規・下書き・編集）
    public enum API_STATE {
        NEW,
        DRAFT,
        EDIT
    }
}
