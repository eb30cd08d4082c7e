/*
 * Null-tolerant string helpers: emptiness checks, trimming that also strips the full-width space
 * U+3000, concatenation, random strings, and numeric comparison of dotted three-part version
 * names.
 */
package jp.co.garlalio.minkara.minkara.util;

import java.util.Random;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * String操作ユーティリティ.
 *
 */
public class StringUtils {

    /**
     * 空文字列ではなくnullでもない場合はtrue.
     *
     * @param target 文字列。
     */
    public static boolean isNotEmpty(String target) {
        return (!isEmpty(target));
    }

    /**
     * 空文字列またはnullの場合はtrue.
     *
     * @param target 文字列。
     */
    public static boolean isEmpty(String target) {
        return target == null || target.length() == 0;
    }

    /**
     * 文字列をトリムする.<br>
     * ASCIIコードの32番以下、12288(全角スペース)を除去する.
     *
     * @param string 対象文字列。
     */
    public static String trim(String string) {
        if (string == null) {
            return null;
        }
        int len = string.length();
        int st = 0;
        char[] val = string.toCharArray();
        while ((st < len) && ((val[st] <= 32) || (val[st] == 12288))) {
            st++;
        }
        while ((st < len) && ((val[len - 1] <= 32) || (val[len - 1] == 12288))) {
            len--;
        }
        return ((st > 0) || (len < string.length())) ? string.substring(st, len) : string;
    }

    /**
     * 文字列が入っているかチェック.<br>
     * 文字列配列の中の全てが空文字の場合にはtrue返す
     *
     * @param strings チェック文字列リスト.
     * @return 全て空またはnullの場合はtrue、それ以外はfalse.
     */
    public static boolean isEmpty(String[] strings) {
        if (strings == null) {
            return true;
        }
        // Whitespace-only strings count as not empty here, and an empty array returns true.
        for (String string : strings) {
            if (isNotEmpty(string)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 文字列連結. %sなどのフォーマットは失敗する。単純に連結する.
     *
     * @param strings 連結文字列リスト.
     * @return 連結後文字列.
     */
    public static String concat(Object... strings) {
        StringBuilder sb = new StringBuilder();
        for (Object string : strings) {
            // Null elements are skipped rather than appended as "null".
            if (string != null) {
                sb.append(string.toString());
            }
        }
        return sb.toString();
    }

    /**
     * 文字列連結. %sなどのフォーマットは失敗する。単純に連結する.
     *
     * @param strings 連結文字列リスト.
     * @return 連結後文字列.
     */
    public static String concatChar(String cg,Object... strings) {
        // An empty argument list gives null, while all-null arguments give an empty string.
        if (strings.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object string : strings) {
            if (string != null) {
                sb.append(string.toString());
                sb.append(cg);
            }
        }
        if (sb.length() > 0) {
            // Only one trailing character is dropped, so cg must be a single character;
            // concatChar(",", "a", null, "b") gives "a,b".
            sb.deleteCharAt(sb.length()-1);
        }
        return sb.toString();
    }

    /**
     * 改行コードの削除
     */
    public static String removeLineFeed(String str){
        String result;
        // A CRLF pair becomes two spaces, because each of its characters is replaced on its own
        // before the last replace runs. str must not be null.
        result= str.replace("\n", " ");
        result= result.replace("\r", " ");
        result= result.replace("\r\n", " ");
        return result;
    }

    /**
     * 文字列比較(いずれかがnullの場合はnoMatchを返す).
     *
     * @param cmpStr1 cmpStr1
     * @param cmpStr2 cmpStr2
     * @return true or false
     */
    public static boolean equals(String cmpStr1, String cmpStr2, boolean noMatch) {
        // Two nulls also return noMatch, not true.
        if (cmpStr1 != null && cmpStr2 != null) {
            return cmpStr1.equals(cmpStr2);
        }
        return noMatch;
    }

    /**
     * ランダム文字列を作成する
     *
     * @param length 文字列の桁数
     * @return ランダム文字列（英字+数字）
     */
    public static String createRandomString(int length) {
        // Makes length-1 random letters followed by one digit from 0 to 9, so length 8 gives seven
        // letters and then a digit. A length below 1 makes RandomStringUtils throw
        // IllegalArgumentException.
        String random = RandomStringUtils.random(length - 1, true, false);
        int num = new Random().nextInt(10);
        return random + num;
    }

    /**
     * バージョン文字列比較
     * @return param1が新しいと-1 、param2が新しいと+1　同じだと0
     */
    public static int compareVersionString(String param1,String param2){
        String a[] = param1.split("\\.");
        String b[] = param2.split("\\.");
        int ai = a.length;
        int bi = b.length;
        // Names with fewer than three dot-separated parts always return 1, and parts after the
        // third are ignored.
        if (ai < 3 || bi < 3) {
            return 1;
        }
        // Parts compare as integers, so "1.10.0" counts as newer than "1.9.3" and returns -1; a
        // non-numeric part throws NumberFormatException.
        if (Integer.parseInt(a[0]) > Integer.parseInt(b[0])) {
            return -1;
        } else if (Integer.parseInt(a[0]) < Integer.parseInt(b[0])) {
            return 1;
        }else{
            // 主バージョンが同じ
            if (Integer.parseInt(a[1]) > Integer.parseInt(b[1])) {
                return -1;
            } else if (Integer.parseInt(a[1]) < Integer.parseInt(b[1])) {
                return 1;
            } else {
                // 副バージョンが同じ
                if (Integer.parseInt(a[2]) > Integer.parseInt(b[2])) {
                    return -1;
                } else if (Integer.parseInt(a[2]) < Integer.parseInt(b[2])) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
