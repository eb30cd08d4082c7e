/*
 * Pulls title and link pairs out of RSS text with a pull parser. An item start tag opens a new
 * RssItem, title and link tags inside it fill its fields, and the item end tag appends it to the
 * result. Tags outside items, such as the channel title, are ignored. For example,
 * `<item><title>A</title><link>u</link></item>` gives one item with title A and link u.
 */
package jp.co.garlalio.minkara.minkara.lib;

import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RssParser {

    /**
     * RSSアイテムのタイトルとリンクを格納するクラスです。
     *
     */
    public static class RssItem {
        public String title;
        public String link;
    }

    /**
     * xmlをrssとして解析し、item要素のタイトルとリンクを返します。
     *
     */
    public ArrayList<RssItem> parse(String xml) throws XmlPullParserException {
        ArrayList<RssItem> result = new ArrayList<RssParser.RssItem>();

        XmlPullParser parser = Xml.newPullParser();

        try {
           parser.setInput(new StringReader(xml));

            RssItem rssItem = null;
            // Keeps title and link tags that are outside any item from being read into an item.
            boolean inItem = false;

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT || eventType == XmlPullParser.END_DOCUMENT) {

                } else if (eventType == XmlPullParser.START_TAG) {
                    if (inItem) {
                        if (parser.getName().equals("title")) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the following next call moves past it. An item with no link
                            // tag keeps link as null.
                            rssItem.title = parser.nextText();
                        } else if (parser.getName().equals("link")) {
                            rssItem.link = parser.nextText();
                        }
                    } else {
                        if (parser.getName().equals("item")) {
                            rssItem = new RssItem();
                            inItem = true;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("item")) {
                        result.add(rssItem);
                        inItem = false;
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Any failure, including null input or malformed XML, is rethrown as
            // XmlPullParserException with a fixed message and no cause.
            throw new XmlPullParserException("xml parse fail!");
        }
        return result;
    }

}
