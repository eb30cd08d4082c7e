/*
 * One owned car in a list: its id, image URL, ownership status, ownership start and end, and maker
 * and model names. All are Strings that start null and are kept exactly as set. The dates stay as
 * text, so nothing here parses them or checks that the end comes after the start.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 愛車一覧の1台分
 */
public class BelovedCarListBean implements Serializable {
    /**
     * Fixed serialization version; a serialized bean whose class declares a different value fails
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /** 愛車ID */
    private String id;
    /** 画像URL */
    private String imageUrl;
    /** 所有状態 */
    private String carStatus;
    /** 所有開始日 */
    private String ownFromDate;
    /** 所有終了日 */
    private String ownToDate;
    /** メーカー名 */
    private String brandName;
    /** 車種名 */
    private String modelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getOwnFromDate() {
        return ownFromDate;
    }

    public void setOwnFromDate(String ownFromDate) {
        this.ownFromDate = ownFromDate;
    }

    public String getOwnToDate() {
        return ownToDate;
    }

    public void setOwnToDate(String ownToDate) {
        this.ownToDate = ownToDate;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
