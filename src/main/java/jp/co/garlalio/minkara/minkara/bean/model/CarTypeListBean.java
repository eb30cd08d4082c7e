/*
 * Holds one entry of a car type list as a serializable bean: an id, a display name, an image URL
 * and two integer model references, each read and written only through its getter and setter.
 * Nothing is validated or derived, so unset ints stay 0 and unset strings stay null.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;

/**
 * 車両タイプ一覧の1件
 */
public class CarTypeListBean implements Serializable {
    /**
     * The fixed serial version lets serialized instances be read back by a class that declares the
     * same value.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private String imageUrl;
    private int modelId;
    private int modelCodeId;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getModelCodeId() {
        return modelCodeId;
    }

    public void setModelCodeId(int modelCodeId) {
        this.modelCodeId = modelCodeId;
    }
}
