/*
 * Defines one int ID per dialog kind as public static final fields, which are compile-time
 * constants that the compiler copies into every class reading them, so changing a value means
 * recompiling those classes. Every value is distinct, so a number identifies exactly one constant
 * here. The numbers run from 0 to 70 with gaps and are not declared in numeric order. This class
 * does not map an ID to a dialog or check a range.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * ダイアログIDの定数
 */
public class DialogConst {

    /**
     * PROGRESS takes 0, which is also the default of any int field or array slot, so such a slot
     * that was never assigned already reads as this ID.
     */
    public static final int PROGRESS                        = 0;
    public static final int DATE                            = 1;
    public static final int BLOG_CATEGORY                   = 2;

    /**
     * IDs 3 to 6 form a consecutive block followed by 7 at OWNERSHIP, so a new ID must be a number
     * that is free in the whole class, not just the next one in a block.
     */
    public static final int COMMON_POST                     = 3;
    public static final int COMMON_POST_BACK                = 4;
    public static final int DELETE_PHOTO                    = 5;
    public static final int COMMON_COMMENT_BACK             = 6;

    public static final int OWNERSHIP                       = 7;
    public static final int HOLDING_PERIOD_START            = 8;
    public static final int HOLDING_PERIOD_FINISH           = 9;

    /**
     * DELETE_FRIEND is 14 but is declared before GPS_SETTING at 13, so reading down the file does
     * not give ascending IDs; check every value before picking a new one.
     */
    public static final int DELETE_FRIEND = 14;
    public static final int GPS_SETTING = 13;
    public static final int REFUSE_FRIEND = 16;
    public static final int MESSAGE_SENT = 17;
    public static final int MESSAGE_SAVE = 18;
    public static final int MESSAGE_DELETED = 19;
    public static final int MESSAGE_RESTORED = 20;
    public static final int MESSAGE_SAVE_CONFIRMATION = 21;

    /**
     * No constant has 23: COMMENT_DELETE is 22 and PUSH_NOTIFICATION is 24.
     */
    public static final int COMMENT_DELETE                  = 22;
    public static final int PUSH_NOTIFICATION               = 24;

    public static final int OPEN                            = 25;

    public static final int PREF                            = 26;

    public static final int BLOODTYPE                       = 27;
    public static final int SEX                             = 28;
    public static final int MARRIAGE                        = 29;
    public static final int OCCUPATION                      = 30;
    public static final int HOBBY                           = 31;
    public static final int LOGOUT                          = 32;
    public static final int DELETE_GALLERY_PHOTO            = 33;
    public static final int PHOTO_POST                      = 34;
    public static final int DELETE_ITEM                     = 35;
    public static final int MAIL_CHANGED                    = 36;
    /**
     * FUELTYPE is 38 and MAIL_CHANGED is 36, so no constant has 37.
     */
    public static final int FUELTYPE                        = 38;
    public static final int GSTYPE                          = 39;
    public static final int SEARCHCONTENT                   = 40;
    public static final int CONFIRM_USED_AUTO_SAVE_DATA     = 41;
    public static final int LAUNCHER_INFO                   = 42;
    public static final int SHOW_CAR_LIST                   = 43;
    public static final int PARTS_POST_USESTATUS            = 44;
    public static final int TERM                            = 46;
    public static final int CAR_GENRE                       = 47;
    public static final int ALBUM_PHOTO_PUBLISH             = 48;
    public static final int ALBUM_PHOTO_EDIT                = 49;
    /**
     * TRACKBACK_DELETE is 51 after ALBUM_PHOTO_EDIT at 49, so no constant has 50.
     */
    public static final int TRACKBACK_DELETE                = 51;
    public static final int PVRANKING_CATEGORY              = 52;
    public static final int PVRANKING_DATE                  = 53;
    public static final int BLOG_PUBLISH_SCOPE              = 54;
    public static final int FAILED                          = 55;
    public static final int JOIN_GROUP                      = 56;
    public static final int LEAVE_GROUP                     = 57;
    public static final int JOIN_APPROVAL                   = 58;
    public static final int FRIEND_WANTED_STATUS            = 59;
    public static final int GROUP_CATEGORY                  = 60;
    public static final int GROUP_CAR_CATEGORY              = 61;
    public static final int HISTORYGS                       = 62;

    public static final int ALBUM_PHOTO_UPLOADING           = 63;
    public static final int ALBUM_PHOTO_PHOST_BACK          = 64;
    public static final int CATEGORY_SELECT_CONFIRM         = 65;

    public static final int GROUP_TALK_MESSAGE_DELETE       = 66;
    public static final int GROUP_TALK_MESSAGE_RETRY        = 67;
    public static final int CURRENT_PREF                    = 68;
    public static final int TAG_MESSAGE_SAVE_CONFIRMATION   = 69;
    /**
     * COMMENT_MENU_HOOK at 70 is the highest value in the class, so 71 is the lowest number above
     * every existing ID.
     */
    public static final int COMMENT_MENU_HOOK               = 70;
}
