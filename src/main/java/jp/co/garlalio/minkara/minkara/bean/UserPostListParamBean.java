/*
 * Bundles the parameters for requesting one user's post list. Every value is a String set through
 * its own setter and stays null until set. cmd picks the kind of content, while the other fields
 * narrow the list or give the screen its title. Nothing is checked here, so an unknown cmd or a
 * malformed term passes through as it was stored.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * ユーザー投稿一覧の取得条件
 */
public class UserPostListParamBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** コンテンツ種別 blog/parts/note/photo/fuel/carreviewlist */
    private String cmd;
    /**
     * userid and carid are plain Strings with no parsing, even where they hold numeric IDs.
     */
    private String userid;
    private String carid;
    /** 画面タイトル */
    private String content;
    /** カテゴリID */
    private String category;
    /** 投稿月 */
    private String term;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
