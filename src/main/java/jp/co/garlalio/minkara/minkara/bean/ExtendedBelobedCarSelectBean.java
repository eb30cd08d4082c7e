/*
 * Adds maker, maker id and model strings to BelovedCarSelectBean, whose id and name fields the
 * constructors assign directly.
 */
package jp.co.garlalio.minkara.minkara.bean;

/**
 * メーカー・モデル情報を持つ拡張車Bean
 */
public class ExtendedBelobedCarSelectBean extends BelovedCarSelectBean {
    private String maker;
    private String makerId;
    private String model;

    /**
     * Leaves maker, maker id and model null until their setters are called.
     */
    public ExtendedBelobedCarSelectBean(){}
    public ExtendedBelobedCarSelectBean(String id, String name){
        this.id = id;
        this.name = name;
    }

    public ExtendedBelobedCarSelectBean(String id, String name, String maker, String makerId, String model){
        this.id = id;
        this.name = name;
        this.maker = maker;
        this.makerId = makerId;
        this.model = model;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }
    public void setModel(String model) {
        this.model = model;
    }

    public String getMakerId() {
        // Never returns null: an unset maker id comes back as an empty string, while getMaker and
        // getModel can still return null.
        return makerId == null ? "" : makerId;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }
    public String getMaker() {
        return maker;
    }
    public String getModel() {
        return model;
    }
}
