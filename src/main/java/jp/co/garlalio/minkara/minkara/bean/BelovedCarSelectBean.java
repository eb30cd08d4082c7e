/*
 * Adds no fields to CarSelectBean; both constructors pass straight through, and the no-argument
 * one leaves id and name null.
 */
package jp.co.garlalio.minkara.minkara.bean;

/**
 * 愛車選択Bean（メーカー・車種などの id と名前）
 */
public class BelovedCarSelectBean extends CarSelectBean {
    private static final long serialVersionUID = 1L;

    public BelovedCarSelectBean() {
    }

    public BelovedCarSelectBean(String id, String name) {
        super(id, name);
    }
}
