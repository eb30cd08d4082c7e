/*
 * Serializable holder for one blog post being written: a draft id, the post's identity fields,
 * title and body, trackback and related URLs, publish-scope settings, tag, theme and calendar id.
 * It only stores values and nothing here validates, converts or links them, so dates, ids and URLs
 * are kept as whatever strings the caller supplies, and a field never set stays null, or 0 for the
 * int fields.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * ブログ記事投稿Bean
 */
public class BlogPostBean implements Serializable {
    /**
     * An explicit serialVersionUID makes Java serialization compare this fixed value instead of
     * one computed from the class shape, so added fields do not by themselves reject earlier
     * serialized instances; renaming a field instead makes older data load it with its default.
     */
    private static final long serialVersionUID = 1L;
    /** 下書きID */
    private int draftId;
    /** コンテンツID　ブログ記事情報保持用 */
    private String contentsId;
    /** ユーザーID ブログ記事情報保持用 */
    private String userId;
    /** カテゴリID　ブログ記事情報保持用。 */
    private String categoryId;
    /** カテゴリ名　ブログ記事情報保持用。 */
    private String categoryName;
    /** タイトル */
    private String title;
    /** 本文 */
    private String context;
    /** なにしてる投稿 */
    private String postNanisiteru;
    /** 保存日時 */
    private String saveDate;
    /** 画像ファイルパス */
    private String imagePath;
    /** ブログ投稿日 */
    private String blogDate;
    /** トラックバックURL */
    private String urlForTrackBack;
    /** トラックバックタイトル */
    private String titleForTrackBack;
    /** 関連URL */
    private String relUrl;
    /** 公開範囲ID */
    private int publishScopeId;
    /** 公開範囲のユーザーIDリスト */
    private String publishScopeUserIdList;
    /** 公開リストに入っているユーザー数を格納する */
    private int publishListUserCount;
    /** 公開グループID */
    private String publishListId;
    /** タグ */
    private String tag;
    /** テーマ */
    private int theme = 0;
    /** カレンダーID */
    private String calendarId;

    /**
     * Returns 0 until setDraftId is called.
     */
    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public String getContentsId() {
        return contentsId;
    }

    /**
     * Setters store the reference as passed, so null is accepted and later returned by the
     * matching getter.
     */
    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getPostNanisiteru() {
        return postNanisiteru;
    }

    public void setPostNanisiteru(String postNanisiteru) {
        this.postNanisiteru = postNanisiteru;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBlogDate() {
        return blogDate;
    }

    /**
     * Stored as given; no date format is enforced here, unlike ClipItemBean, which parses its
     * dates.
     */
    public void setBlogDate(String blogDate) {
        this.blogDate = blogDate;
    }

    public String getUrlForTrackBack() {
        return urlForTrackBack;
    }

    public void setUrlForTrackBack(String urlForTrackBack) {
        this.urlForTrackBack = urlForTrackBack;
    }

    public String getTitleForTrackBack() {
        return titleForTrackBack;
    }

    public void setTitleForTrackBack(String titleForTrackBack) {
        this.titleForTrackBack = titleForTrackBack;
    }

    public String getRelUrl() {
        return relUrl;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    public int getPublishScopeId() {
        return publishScopeId;
    }

    public void setPublishScopeId(int publishScopeId) {
        this.publishScopeId = publishScopeId;
    }

    public String getPublishScopeUserIdList() {
        return publishScopeUserIdList;
    }

    /**
     * Holds the whole user id list as one String; this class neither splits it nor checks its
     * format.
     */
    public void setPublishScopeUserIdList(String publishScopeUserIdList) {
        this.publishScopeUserIdList = publishScopeUserIdList;
    }

    public int getPublishListUserCount() {
        return publishListUserCount;
    }

    /**
     * Set independently of the user id list; nothing here recomputes or checks the count against
     * that list, so callers must update both together.
     */
    public void setPublishListUserCount(int publishListUserCount) {
        this.publishListUserCount = publishListUserCount;
    }

    public String getPublishListId() {
        return publishListId;
    }

    public void setPublishListId(String publishListId) {
        this.publishListId = publishListId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns 0 unless setTheme was called, since the field starts at 0.
     */
    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

}
