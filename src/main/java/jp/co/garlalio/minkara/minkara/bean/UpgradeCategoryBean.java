/*
 * Carries a maintenance category chosen over three levels: an id and a name for the first two
 * levels, only an id for the third, and a separate display name. The level fields are public and
 * also have getters and setters, so a direct write and a setter call change the same field.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 整備カテゴリー（大・中・小）Bean
 * 大・中・小の id と名前は Kotlin からもフィールド名で読むため public。name は選択されたカテゴリーの表示名。
 */
public class UpgradeCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** カテゴリー名 */
    private String name;
    /** 大カテゴリーID */
    public String lId;
    /** 大カテゴリー名 */
    public String lName;
    /** 中カテゴリーID */
    public String mId;
    /** 中カテゴリー名 */
    public String mName;
    /** 小カテゴリーID */
    public String sId;

    public String getName() {
        return name;
    }

    /**
     * name is kept apart from the level fields; nothing here derives it from them, so it has to be
     * set on its own.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getlId() {
        return lId;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
