/*
 * Adds a display name to UpgradeCategoryBean for listing note categories; it stays null until
 * setDisplayName is called.
 */
package jp.co.garlalio.minkara.minkara.bean;

/*
 * ノートのカテゴリ選択クラス
 */
public class NoteCategorySelectBean extends UpgradeCategoryBean {

    /**
     * カテゴリ名表示用
     */
    String displayName;


    public NoteCategorySelectBean() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
