/*
 * Escapes and unescapes the four characters &, ", < and > as HTML entities. It uses two parallel
 * arrays in which index i of the character array matches index i of the entity array.
 */
package jp.co.garlalio.minkara.minkara.util;

public class HtmlUtils {
	private static char[] htmlEncChar = {'&', '\"', '<', '>'};
	private static String htmlEncStr[] = {"&amp;", "&quot;", "&lt;", "&gt;"};

	public static class HtmlEncoder {
		public static String encode(String str) {
			if (str == null) {
				return null;
            }

            int index = -1;

			StringBuffer oStr = new StringBuffer(str);
			for (int i = 0; i < htmlEncChar.length; i++) {
                // continue searching after the inserted entity
                for (index = oStr.toString().indexOf(htmlEncChar[i]); index != -1; index = oStr.toString().indexOf(htmlEncChar[i], index + htmlEncStr[i].length())) {
                    // Overwrites the character with the entity's first char and inserts the rest,
                    // so '<' becomes "&lt;".
                    oStr.setCharAt(index, htmlEncStr[i].charAt(0));
                    oStr.insert(index + 1, htmlEncStr[i].substring(1));
                }
            }
			return oStr.toString();
		}
	}

	public static class HtmlDecoder {
		public static String decode(String str) {
			if (str == null) {
				return null;
			}
			// Runs backwards so "&amp;" is replaced last. As a result, "&amp;lt;" decodes to
			// "&lt;" rather than to "<".
			for (int i = htmlEncStr.length - 1; i >= 0; i--) {
				str = str.replace(htmlEncStr[i], Character.toString(htmlEncChar[i]));
			}
			return str;
		}
	}
	
}
