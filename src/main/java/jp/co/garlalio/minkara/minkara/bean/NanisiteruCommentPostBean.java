/*
 * Adds three values for the parent post a comment goes to (its id, its user id and its name) to
 * the fields inherited from URLGeneralBean. Each starts null and is set and read without checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

/**
 * なにしてるコメント投稿先（親投稿）の情報
 */
public class NanisiteruCommentPostBean extends URLGeneralBean {
    private String parentId;
    private String parentUserId;
    private String parentName;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
