/*
 * Carries one maintenance-note post between the draft store and the posting screen: a draft ID,
 * String fields, and two arrays holding image paths and per-image descriptions. Most choices are
 * stored as an ID with its display name beside it (category, work target, work, difficulty), and
 * each half has its own setter, so nothing here keeps an ID and its name in step. Dates, times and
 * URLs stay Strings with no format check. There is no clone, so two references to one bean share
 * all state, the arrays included.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 整備手帳（ノート）投稿Bean。下書き（NoteDao）と投稿画面の受け渡しに使う
 */
public class UpgradeNotePostBean implements Serializable {
    /**
     * Fixed at 1 so that saved instances still read back after compatible field changes; changing
     * it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    /** 下書きID */
    private int draftId;
    /** コンテンツID */
    private String contentsId;
    /**
     * Held as a String, while the draft ID is an int.
     */
    private String userId;
    /** 愛車ID */
    private String userCarId;
    /**
     * Paired with categoryName; setting one never touches the other, so a caller that changes the
     * category must set both.
     */
    private String categoryId;
    private String categoryName;
    private String title;
    /** 作業日 */
    private String workingDay;
    /** 作業対象ID */
    private String objectId;
    /**
     * Display text for objectId; like the other name fields it is whatever the caller last set,
     * not looked up from the ID.
     */
    private String objectName;
    /** 作業ID */
    private String workingId;
    /**
     * Paired with workingId in the same way; the two can disagree if only one is updated.
     */
    private String workingName;
    /** 難易度ID */
    private String difficultyId;
    /**
     * Travels with difficultyId and is not derived from it.
     */
    private String difficultyName;
    /** 作業時間 */
    private String workingTime;
    /** 関連URL */
    private String relUrl;
    /**
     * Kept as one String; nothing here splits it into separate tags or checks it.
     */
    private String tag;
    /** なにしてる投稿 */
    private String postWhatdoing;
    /**
     * Held apart from relUrl and not checked as a URL here.
     */
    private String videoUrl;
    /** 保存日時 */
    private String saveDate;
    /** 各画像の説明文 */
    private String[] commentArray;
    /** 画像パス（ローカルパスまたは https の URL） */
    private String[] imagePathArray;

    /**
     * Reads 0 until a draft ID is set, since the field is an int.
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

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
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

    public String getWorkingDay() {
        return workingDay;
    }

    public void setWorkingDay(String workingDay) {
        this.workingDay = workingDay;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getWorkingId() {
        return workingId;
    }

    public void setWorkingId(String workingId) {
        this.workingId = workingId;
    }

    public String getWorkingName() {
        return workingName;
    }

    public void setWorkingName(String workingName) {
        this.workingName = workingName;
    }

    public String getDifficultyId() {
        return difficultyId;
    }

    public void setDifficultyId(String difficultyId) {
        this.difficultyId = difficultyId;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getRelUrl() {
        return relUrl;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPostWhatdoing() {
        return postWhatdoing;
    }

    public void setPostWhatdoing(String postWhatdoing) {
        this.postWhatdoing = postWhatdoing;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String[] getCommentArray() {
        return commentArray;
    }

    /**
     * Stores the caller's array, not a copy, so later edits to that array change the bean; the
     * image path setter does the same.
     */
    public void setCommentArray(String[] commentArray) {
        this.commentArray = commentArray;
    }

    public String[] getImagePathArray() {
        return imagePathArray;
    }

    public void setImagePathArray(String[] imagePathArray) {
        this.imagePathArray = imagePathArray;
    }
}
