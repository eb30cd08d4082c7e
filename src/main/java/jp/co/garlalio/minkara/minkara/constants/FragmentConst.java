/*
 * Holds the string tags, Bundle keys and index numbers that identify fragments, their arguments
 * and back-stack entries. The five under-tab IDX values 0 to 4 follow the same order as the
 * UNDER_TAB enum, so TOP.ordinal() equals IDX_TAG_TOP and so on up to PARTS_NOTE at 4. IDX_TAG_MAX
 * is their count, 5. All fields are compile-time constants, so changing a value means recompiling
 * every class that reads it.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * Fragmentで使用する定数
 */
public class FragmentConst {

    /************************************************************************************
     * Tag
     ************************************************************************************/
    /**
     * Fragmentに設定するタグ
     *
     * アンダータブ
     */
    public static final String TAG_TOP      = "TopFragment";
    public static final String TAG_CLIP     = "ClipFragment";
    /**
     * The tag string is "StreamTabFragment", not a form of MAIN, so a lookup by tag has to use
     * this exact value.
     */
    public static final String TAG_MAIN     = "StreamTabFragment";
    public static final String TAG_CAR_TOP  = "CarTopFragment";
    public static final String TAG_PARTS_NOTE = "PartsNote";

    /**
     * Fragmentに設定するタグ
     *
     * モデル選択系
     */
    public static final String TAG_BELOVEDCAR_MODEL_SELECT          = "TAG_BELOVEDCAR_MODEL_SELECT";
    /**
     * Each model-select tag's value is exactly its own field name, so every one differs from the
     * others and from the under-tab tags above.
     */
    public static final String TAG_CARSTREAM_MODEL_SELECT           = "TAG_CARSTREAM_MODEL_SELECT";
    public static final String TAG_PAERS_NOTE_MODEL_SELECT          = "TAG_PAERS_NOTE_MODEL_SELECT";
    public static final String TAG_TOPBLOG_MODEL_SELECT             = "TAG_TOPBLOG_MODEL_SELECT";
    public static final String TAG_TOPALBUM_MODEL_SELECT            = "TAG_TOPALBUM_MODEL_SELECT";
    public static final String TAG_TOPGROUP_MODEL_SELECT            = "TAG_TOPGROUP_MODEL_SELECT";
    public static final String TAG_ALBUM_POST_MODEL_SELECT          = "TAG_ALBUM_POST_MODEL_SELECT";
    public static final String TAG_ALBUM_PHOTO_POST_MODEL_SELECT    = "TAG_ALBUM_PHOTO_POST_MODEL_SELECT";
    public static final String TAG_QA_QUESTION_CAR_MAKER_SELECT     = "TAG_QA_QUESTION_CAR_MAKER_SELECT";

    /************************************************************************************
     * Key
     ************************************************************************************/
    /**
     * ダイアログ系のKey
     */
    public static final String KEY_DIALOG_ID                = "KeyDialogId";
    /**
     * Both dialog keys are camel-case strings, unlike the upper-case Bundle keys below, so a
     * reader of an argument must use the same string the writer used.
     */
    public static final String KEY_REQUEST_CODE             = "KeyRequestCode";

    /**
     * Bundle用のKey
     */
    public static final String KEY_SCREEN_NAME                  = "KEY_SCREEN_NAME";
    public static final String KEY_STREAM_POSITION              = "KEY_STREAM_POSITION";
    public static final String KEY_IS_TAB_ROOT                  = "KEY_IS_TAB_ROOT";
    public static final String KEY_FROM_FRAGMENT_NAME           = "KEY_FROM_FRAGMENT_NAME";
    public static final String KEY_IS_CAR_SELECT_SKIP           = "KEY_IS_CAR_SELECT_SKIP";

    /************************************************************************************
     * IDX
     ************************************************************************************/
    /**
     * Fragmentのアンダータブのインデックス
     */
    public static final int IDX_TAG_TOP      = 0;
    public static final int IDX_TAG_CLIP     = 1;
    public static final int IDX_TAG_MAIN     = 2;
    public static final int IDX_TAG_CAR_TOP  = 3;
    public static final int IDX_TAG_PARTS_NOTE = 4;

    /**
     * バックスタック用タグ
     * TAGにかかわらず値はユニークでありバックスタックのキーになる
     */
    public static final String BACKSTACK_TAG_BELOVEDCAR_SELECTCAR       = "BACKSTACK_TAG_BELOVEDCAR_SELECTCAR";
    public static final String BACKSTACK_TAG_CARSTREAM_SELECTCAR        = "BACKSTACK_TAG_CARSTREAM_SELECTCAR";
    public static final String BACKSTACK_TAG_PARTSNOTESEARCH_SELECTCAR  = "BACKSTACK_TAG_PARTSNOTESEARCH_SELECTCAR";
    public static final String BACKSTACK_TAG_BLOG_TOP                   = "BACKSTACK_TAG_BLOG_TOP";
    public static final String BACKSTACK_TAG_ALBUM_TOP                  = "BACKSTACK_TAG_ALBUM_TOP";
    public static final String BACKSTACK_TAG_GROUP_TOP                  = "BACKSTACK_TAG_GROUP_TOP";
    public static final String BACKSTACK_TAG_ALBUM_POST                 = "BACKSTACK_TAG_ALBUM_POST";
    public static final String BACKSTACK_TAG_ALBUM_PHOTO_POST           = "BACKSTACK_TAG_ALBUM_PHOTO_POST";
    public static final String BACKSTACK_TAG_QA_QUESTION                = "BACKSTACK_TAG_QA_QUESTION";

    /**
     * There are five indices, 0 to 4, so IDX_TAG_MAX = 5 works as an exclusive bound: a loop with
     * i < IDX_TAG_MAX visits TOP through PARTS_NOTE once each. The value also equals
     * UNDER_TAB.values().length.
     */
    public static final int IDX_TAG_MAX = 5;

    /**
     * The constants are declared in IDX order, so ordinal() gives the matching IDX_TAG_ value;
     * reordering them or inserting one in the middle would break that match.
     */
    public enum UNDER_TAB {
        TOP, CLIP, MAIN, CAR_TOP, PARTS_NOTE
    }
}
