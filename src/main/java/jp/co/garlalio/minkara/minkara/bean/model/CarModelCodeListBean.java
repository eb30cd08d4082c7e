/*
 * One model-code entry that also carries its maker and model, each as an int ID and a name. There
 * is no JSON constructor, so every field is filled through setters and stays 0 or null until then.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;

/**
 * 型式一覧の1件
 */
public class CarModelCodeListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    /** 発売時期 */
    private String date;
    private String imageUrl;
    private int makerId;
    private String makerName;
    /**
     * An unset ID reads 0, not null, since the field is an int.
     */
    private int modelId;
    private String modelName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The release period is returned exactly as it was set; nothing here parses it as a date.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMakerId() {
        return makerId;
    }

    public void setMakerId(int makerId) {
        this.makerId = makerId;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
