/*
 * Serializable holder for a fuel station search: the station's code, name and address, a region
 * id, a search type and a city, all set and read through plain accessors.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 給油所検索Bean
 */
public class GsSearchBean implements Serializable{
    /**
     * Fixed serialVersionUID, so adding fields does not by itself make older serialized instances
     * unreadable.
     */
    private final static long serialVersionUID = 1L;

    /** 給油所コード */
    private String gsStoreCd;
    /** 給油所名 */
    private String gsStoreName;
    /** 住所 */
    private String gsStoreAddress;
    /** 地方ID */
    private int regionId;
    /** 検索条件 */
    private int gsSearchType;
    /** 検索市町村 */
    private String gsSearchCity;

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
     * An int defaulting to 0, unlike the String regionId in FuelBean.
     */
    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * Stored as a bare int; nothing here limits the range of values.
     */
    public int getGsSearchType() {
        return gsSearchType;
    }

    public void setGsSearchType(int gsSearchType) {
        this.gsSearchType = gsSearchType;
    }

    public String getGsSearchCity()
    {
        return gsSearchCity;
    }

    public void setGsSearchCity(String city)
    {
        this.gsSearchCity = city;
    }
}
