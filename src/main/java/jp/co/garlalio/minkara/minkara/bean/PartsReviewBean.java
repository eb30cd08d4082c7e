/*
 * One parts review draft holding the review's category, maker and brand choices, comment, rating,
 * prices, images, video, purchase route, related URL, notes and tag. Every value except draftId is
 * a String, so numbers such as the rating and prices are kept as text and never parsed or checked
 * here. The fields start null and draftId starts at 0 until their setters are called.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 旧パーツレビュー下書き（PartsReviewDao）の1件
 */
public class PartsReviewBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * draftId is a primitive int and reads 0 until setDraftId is called; contentsId is a separate
     * String.
     */
    private int draftId;
    private String contentsId;
    private String userId;
    /**
     * Held as an id string; nothing here checks that it matches any car record.
     */
    private String userCarId;
    /**
     * categoryId and categoryName are set separately; setting one does not change the other.
     */
    private String categoryId;
    private String categoryName;
    /**
     * The maker and brand pairs also keep the id and the name apart, so both setters are needed to
     * keep a pair consistent.
     */
    private String makerId;
    private String makerName;
    private String brandId;
    private String brandName;
    private String comment;
    /**
     * The rating is kept as text, so any value, such as an empty string or one out of range, is
     * stored as given.
     */
    private String rate;
    /**
     * purchasePrice and fixedPrice are text as well, so no amounts are summed or compared here.
     */
    private String purchasePrice;
    private String saveDate;
    /**
     * Each image has a path field and a URL field: imagePath with imageUrl, and imageOverAllPath
     * with imageOverAllUrl.
     */
    private String imagePath;
    private String imageUrl;
    private String imageOverAllPath;
    private String imageOverAllUrl;
    private String videoUrl;
    private String fixedPrice;
    private String useStatus;
    /**
     * The purchase route type, route id and memo are three independent strings; none is cleared
     * when another changes.
     */
    private String purchaseRouteTypeId;
    private String purchaseRouteId;
    private String purchaseRouteMemo;
    private String relUrl;
    private String attentionAddtionalParts;
    private String attentionNeedSpecial;
    private String tag;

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

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the rating text unchanged; null if it was never set.
     */
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Save date as stored; no format is applied or checked.
     */
    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    /**
     * Returns the stored path string; nothing here checks that a file exists at that path.
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageOverAllPath() {
        return imageOverAllPath;
    }

    public void setImageOverAllPath(String imageOverAllPath) {
        this.imageOverAllPath = imageOverAllPath;
    }

    public String getImageOverAllUrl() {
        return imageOverAllUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getPurchaseRouteTypeId() {
        return purchaseRouteTypeId;
    }

    public void setPurchaseRouteTypeId(String purchaseRouteTypeId) {
        this.purchaseRouteTypeId = purchaseRouteTypeId;
    }

    public String getPurchaseRouteId() {
        return purchaseRouteId;
    }

    public void setPurchaseRouteId(String purchaseRouteId) {
        this.purchaseRouteId = purchaseRouteId;
    }

    public String getPurchaseRouteMemo() {
        return purchaseRouteMemo;
    }

    public void setPurchaseRouteMemo(String purchaseRouteMemo) {
        this.purchaseRouteMemo = purchaseRouteMemo;
    }

    public String getRelUrl() {
        return relUrl;
    }

    public void setRelUrl(String relUrl) {
        this.relUrl = relUrl;
    }

    public void setAttentionAddtionalParts(String attentionAddtionalParts) {
        this.attentionAddtionalParts = attentionAddtionalParts;
    }

    public void setAttentionNeedSpecial(String attentionNeedSpecial) {
        this.attentionNeedSpecial = attentionNeedSpecial;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
