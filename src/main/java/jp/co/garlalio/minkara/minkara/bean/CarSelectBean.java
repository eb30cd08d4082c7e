/*
 * A plain id and name pair. The fields are protected so subclasses such as BelovedCarSelectBean
 * share them, and the no-argument constructor leaves both null.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 車選択Bean（メーカー・車種・型式の id と名前）
 */
public class CarSelectBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** ID */
    protected String id;
    /** 名前 */
    protected String name;

    public CarSelectBean() {
    }

    public CarSelectBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
