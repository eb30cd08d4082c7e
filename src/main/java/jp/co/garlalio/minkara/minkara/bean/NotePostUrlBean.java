/*
 * Extends URLGeneralBean with the starting values a note post can be opened with: category id,
 * title, tag, text and gaLabel. All are plain strings that start null and are set and read without
 * checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

/**
 * ノート投稿 URL から受け取る初期値
 */
public class NotePostUrlBean extends URLGeneralBean {
    private String categoryId;
    private String title;
    private String tag;
    private String text;
    private String gaLabel;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The text is kept exactly as given, with no trimming or length limit applied here.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGaLabel() {
        return gaLabel;
    }

    public void setGaLabel(String gaLabel) {
        this.gaLabel = gaLabel;
    }
}
