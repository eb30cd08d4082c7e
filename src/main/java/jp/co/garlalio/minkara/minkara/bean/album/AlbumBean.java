/*
 * Holds the data of one photo album as Strings set through setters: identity and link, owner,
 * title and text, the chosen maker and model, display switches, tags, photo count, draft state and
 * a calendar ID. No value is converted or checked. Flags and counts stay in the text form the
 * caller stored, so the caller parses them when it needs a boolean or a number. Every field is
 * null until it is set.
 */
package jp.co.garlalio.minkara.minkara.bean.album;

import java.io.Serializable;

/**
 * フォトアルバム情報Bean
 */
public class AlbumBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * contentsId and contentsUrl are stored side by side; nothing here builds one from the other.
     */
    private String contentsId;
    private String contentsUrl;
    private String userId;
    private String title;
    private String comment;
    /**
     * Maker and model each arrive as an ID and a name set separately, so the two halves can
     * disagree if only one is changed.
     */
    private String makerId;
    private String makerName;
    private String modelId;
    private String modelName;
    /** カメラ情報を表示するか "1"/"0" */
    private String showCameraInfo;
    /** 撮影地図を表示するか "1"/"0" */
    private String showPhotoMap;
    private String tag;
    /**
     * Text, not a number, so arithmetic needs parsing first, for example Integer.parseInt("12")
     * gives 12; it may also be null when unset.
     */
    private String photoCount;
    /** 下書きか */
    private String isdraft;
    private String calendarId;

    public String getContentsId() {
        return contentsId;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getContentsUrl() {
        return contentsUrl;
    }

    public void setContentsUrl(String contentsUrl) {
        this.contentsUrl = contentsUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMakerId() {
        return makerId;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns the stored text, so callers test it as text: "1".equals(getShowCameraInfo()) is true
     * only for "1", and false for "0" or null; getShowPhotoMap is read the same way.
     */
    public String getShowCameraInfo() {
        return showCameraInfo;
    }

    public void setShowCameraInfo(String showCameraInfo) {
        this.showCameraInfo = showCameraInfo;
    }

    public String getShowPhotoMap() {
        return showPhotoMap;
    }

    public void setShowPhotoMap(String showPhotoMap) {
        this.showPhotoMap = showPhotoMap;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Returns whatever text was stored; this class fixes no format for the draft flag.
     */
    public String getIsdraft() {
        return isdraft;
    }

    public void setIsdraft(String isdraft) {
        this.isdraft = isdraft;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }
}
