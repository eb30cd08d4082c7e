/*
 * Holds one photo gallery post, either a saved draft or the post being edited, as plain fields set
 * one by one through setters. The two String arrays are stored and handed out as the very
 * references callers pass or receive, so editing such an array changes the bean. clone gives a
 * copy with its own arrays, so an editor can keep the state from before editing beside the working
 * bean.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * フォトギャラリー投稿Bean。下書き（PhotoGalleryDao）と投稿画面で使う
 */
public class PhotoGalleryPostBean implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so a bean whose draft ID was never set reads 0.
     */
    private int draftId;
    private String contentsId;
    private String userId;
    private String userCarId;
    private String title;
    private String saveDate;
    private String[] commentArray;
    private String[] imagePathArray;

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public String getContentsId() {
        return contentsId;
    }

    public void setContentsId(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCarId() {
        return userCarId;
    }

    public void setUserCarId(String userCarId) {
        this.userCarId = userCarId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String[] getCommentArray() {
        return commentArray;
    }

    public void setCommentArray(String[] commentArray) {
        // Keeps the caller's array itself rather than a copy, so later writes to that array show
        // up here; setImagePathArray behaves the same.
        this.commentArray = commentArray;
    }

    public String[] getImagePathArray() {
        return imagePathArray;
    }

    public void setImagePathArray(String[] imagePathArray) {
        this.imagePathArray = imagePathArray;
    }

    /**
     * 編集前の状態を残すための複製。配列も複製するので、元の Bean を編集しても変わらない
     */
    @Override
    public PhotoGalleryPostBean clone() {
        try {
            // super.clone copies every field shallowly; the Strings can stay shared because they
            // are immutable, but without the next two lines the arrays would be shared too.
            PhotoGalleryPostBean copy = (PhotoGalleryPostBean) super.clone();
            // Copies only the array, one level deep, so the element Strings stay shared, which is
            // harmless for immutable values; a null array stays null instead of throwing.
            copy.commentArray = commentArray == null ? null : commentArray.clone();
            copy.imagePathArray = imagePathArray == null ? null : imagePathArray.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Not reached in practice because the class implements Cloneable, so Object.clone does
            // not throw; wrapping in AssertionError spares callers a checked exception.
            throw new AssertionError(e);
        }
    }
}
