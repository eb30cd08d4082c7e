/*
 * Describes one car as a maker, a model and a model code, each an ID and a name, plus a thumbnail
 * URL, all Strings set through setters. The public id field has no accessors and is read and
 * written directly. getMakerModelTitle joins the two names for display.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;

/**
 * メーカー・車種・型式の組（愛車一覧・選択履歴から選ぶ車）
 */
public class CarMakerModelBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * IDs are Strings here, while CarModelBean and CarModelCodeListBean keep maker and model IDs
     * as int, so moving values between them needs conversion.
     */
    private String makerId;
    private String makerName;
    private String modelId;
    private String modelName;
    private String modelcodeId;
    private String modelcodeName;
    private String thumbnailUrl;

    /** 愛車ID（愛車一覧から作ったときのみ） */
    public String id;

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

    public String getModelcodeId() {
        return modelcodeId;
    }

    public void setModelcodeId(String modelcodeId) {
        this.modelcodeId = modelcodeId;
    }

    public String getModelcodeName() {
        return modelcodeName;
    }

    public void setModelcodeName(String modelcodeName) {
        this.modelcodeName = modelcodeName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * 「メーカー名 車種名」の表示用タイトル
     */
    public String getMakerModelTitle() {
        // Joins the two names with a single space, so makerName "A" and modelName "B" give "A B";
        // string concatenation turns a null name into the text "null", so an unset model gives "A
        // null".
        return makerName + " " + modelName;
    }
}
