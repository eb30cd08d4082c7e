/*
 * Serializable holder for one refuelling record being posted: draft id, record and user ids, car
 * id, date, fuel figures, odometer readings, station details, region, comment and flags. Every
 * value except the draft id is a String, so amounts, prices and distances are neither parsed nor
 * checked here, and any unset field reads as null.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 給油履歴投稿Bean
 */
public class FuelBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable after fields are added;
     * renaming a field such as lastodo instead makes older data load that field as null.
     */
    private static final long serialVersionUID = 1L;

    /** 下書きID */
    private int draftId;
    /** 給油ID */
    private String contentsId;
    /** ユーザーID */
    private String userId;
    /** 車ID */
    private String userCarId;
    /** 給油日 */
    private String fuelDate;
    /** 燃費 */
    private String mileage;
    /** 金額 */
    private String amount;
    /** 燃料種別 */
    private String fueltype;
    /** 走行距離 */
    private String odo;
    /** 前回走行距離 */
    private String lastodo;
    /** 単価 */
    private String price;
    /** タイトル */
    private String title;
    /** 給油所コード */
    private String gsStoreCd;
    /** 給油所名 */
    private String gsStoreName;
    /** 給油所住所 */
    private String gsStoreAddress;
    /** 地方ID */
    private String regionId;
    /** コメント */
    private String comment;
    /** ポストTwitterフラグ */
    private String postTwitter;
    /** 保存日時 */
    private String saveDate;
    /** 履歴選択フラグ */
    private String isSelectHistory;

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

    public String getFuelDate() {
        return fuelDate;
    }

    public void setFuelDate(String fuelDate) {
        this.fuelDate = fuelDate;
    }

    /**
     * Kept as a string alongside amount, price and the two odometer values; the class derives none
     * of them from the others, so callers keep them consistent.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFueltype() {
        return fueltype;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public String getOdo() {
        return odo;
    }

    public void setOdo(String odo) {
        this.odo = odo;
    }

    /**
     * Stored independently of odo; the accessor names use LastOdo while the field is lastodo.
     */
    public String getLastOdo() {
        return lastodo;
    }

    public void setLastOdo(String lastOdo) {
        this.lastodo = lastOdo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGsStoreCd() {
        return gsStoreCd;
    }

    public void setGsStoreCd(String gsStoreCd) {
        this.gsStoreCd = gsStoreCd;
    }

    public String getGsStoreName() {
        return gsStoreName;
    }

    public void setGsStoreName(String gsStoreName) {
        this.gsStoreName = gsStoreName;
    }

    public String getGsStoreAddress() {
        return gsStoreAddress;
    }

    public void setGsStoreAddress(String gsStoreAddress) {
        this.gsStoreAddress = gsStoreAddress;
    }

    /**
     * A String here, while GsSearchBean keeps regionId as an int, so copying between them needs a
     * conversion.
     */
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPostTwitter(String postTwitter) {
        this.postTwitter = postTwitter;
    }

    public String getSaveDate() {
        return saveDate;
    }

    /**
     * No format is imposed; whatever string is stored is returned as is.
     */
    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    /**
     * Stores the flag as a string; any text is accepted, and getIsSelectHistory returns it
     * unchanged.
     */
    public void setIsSelectHistory(String isSelectHistory){
        this.isSelectHistory =isSelectHistory;
    }

    public String getIsSelectHistory(){
        return this.isSelectHistory;
    }
}
