/*
 * Holds a comment id together with the owner, type, content id and car id of the content it
 * belongs to, all filled and read through plain accessors with no checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * コメントの投稿・返信・削除に使う対象コンテンツの情報
 */
public class CommentBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** コメントID */
    private String id;
    /** コンテンツ所有者のユーザーID */
    private String ownerId;
    /** コンテンツ種別 */
    private int contentsType;
    /** コンテンツID */
    private String fkContentsId;
    /** 愛車ID */
    private String fkCarId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getContentsType() {
        return contentsType;
    }

    public void setContentsType(int contentsType) {
        this.contentsType = contentsType;
    }

    public String getFkContentsId() {
        return fkContentsId;
    }

    public void setFkContentsId(String fkContentsId) {
        this.fkContentsId = fkContentsId;
    }

    /**
     * Kept apart from fkContentsId; setting one leaves the other unchanged.
     */
    public String getFkCarId() {
        return fkCarId;
    }

    public void setFkCarId(String fkCarId) {
        this.fkCarId = fkCarId;
    }
}
