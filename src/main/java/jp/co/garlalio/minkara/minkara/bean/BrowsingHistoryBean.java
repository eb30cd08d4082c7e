/*
 * One browsing-history entry with id, content type, URLs, title, user name and the time it was
 * viewed. It is built either through the seven-argument constructor or empty and then filled by
 * setters.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 閲覧履歴の1件（BrowsingHistoryDao）
 */
public class BrowsingHistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int historyId;
    /** コンテンツ種別 */
    private int contentType;
    private String contentsUrl;
    private String thumbnailUrl;
    private String title;
    private String userName;
    /** 閲覧日時 */
    private Date saveDate;

    /**
     * Leaves the ints at 0 and the strings and date at null until setters run.
     */
    public BrowsingHistoryBean() {
    }

    /**
     * Argument order differs from field order, and contentsUrl, title, thumbnailUrl and userName
     * are four adjacent Strings, so swapping two of them at a call site compiles but stores values
     * in the wrong fields.
     */
    public BrowsingHistoryBean(int historyId, String contentsUrl, String title, String thumbnailUrl, String userName,
                               int contentType, Date saveDate) {
        this.historyId = historyId;
        this.contentsUrl = contentsUrl;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.userName = userName;
        this.contentType = contentType;
        this.saveDate = saveDate;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentsUrl() {
        return contentsUrl;
    }

    public void setContentsUrl(String contentsUrl) {
        this.contentsUrl = contentsUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on it changes this entry's time.
     */
    public Date getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(Date saveDate) {
        this.saveDate = saveDate;
    }
}
