/*
 * Shared string constants for separators, line breaks and punctuation, including EMPTY, which
 * SpotItemBean uses as the value for missing JSON keys.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * 定数
 */
public class CommonConst {
    public static final String EMPTY        = "";
    public static final String SLASH        = "/";
    public static final String LINEFEED_N   = "\n";
    public static final String LINEFEED_R  = "\r";
    public static final String LINEFEED_RN  = "\r\n";
    /**
     * Holds a backslash before the question mark, the regex-escaped form that String.split or
     * replaceAll need, since a bare ? is a regex quantifier.
     */
    public static final String QUESTION_MARK  = "\\?";
    public static final String AMP          = "&";
    public static final String EQUALS       = "=";
    public static final String COMMA        = ",";
    public static final String ATMARK       = "@";
    public static final String SPACE        = " ";
    public static final String DOUBLE_QUOT        = "\"";


}
