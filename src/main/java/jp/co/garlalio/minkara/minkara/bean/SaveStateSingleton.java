/*
 * Keeps camera and gallery state in one eagerly created static instance that lives independently
 * of any screen. It holds the URI of a just-taken photo, the Bundles saved before each photo flow,
 * a cancel flag, the last fragment shown and a comment. Every caller of getInstance shares the
 * same values, and nothing is cleared automatically. The two photo URI setters ignore null, so
 * those URIs are emptied only by their reset methods.
 */
package jp.co.garlalio.minkara.minkara.bean;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.util.CommonUtils;

public class SaveStateSingleton {
    /**
     * The instance is created when the class is initialised, and the private constructor makes it
     * the only instance.
     */
    private static SaveStateSingleton _instance = new SaveStateSingleton();
    private SaveStateSingleton() {

    }
    public static SaveStateSingleton getInstance() {
        return _instance;
    }

    //カメラで撮影「複数」した画像のURI
    private ArrayList<String> savedPhotoUriList = null;
    /**
     * This returns the stored list object itself, so changes made through it are seen by every
     * other caller.
     */
    public ArrayList<String> getSavedPhotoUriList() { return savedPhotoUriList;}
    public void setSavedPhotoUriList(ArrayList<String> savedPhotoUriList) {
        this.savedPhotoUriList = savedPhotoUriList;
    }

    //カメラで撮影[した]画像のURI
    private Uri savedPhotoUri = null;
    public Uri getSavedPhotoUri() { return savedPhotoUri;}
    /**
     * The value is logged before the null check, so a null call still logs but leaves the previous
     * URI in place.
     */
    public void setSavedPhotoUri(Uri savedPhotoUri) {
        CommonUtils.debugLog("CameraPhotoURL　セット【" + savedPhotoUri + "】");
        if (savedPhotoUri != null) {
            this.savedPhotoUri = savedPhotoUri;
        }
    }

    /**
     * This is the only way to clear the URI, since the setter ignores null. It logs the value
     * being discarded before clearing it.
     */
    public void resetSavedPhotoUri() {
        CommonUtils.debugLog("CameraPhotoURL　リセット【" + savedPhotoUri + "】");
        this.savedPhotoUri = null;
    }

    //キャンセルされたかどうか
    private boolean isCanceled = false;
    public boolean isCanceled() { return this.isCanceled;}
    public void setCanceled(boolean isCanceled) { this.isCanceled = isCanceled;}

    //最後に表示していたFragment
    private String lastFragment = "";
    public String getLastFragment() { return this.lastFragment;}
    public void setLastFragment(String lastFragment) { this.lastFragment = lastFragment; }

    /**
     * This starts at 0 and is not range-checked here against any list.
     */
    private int photoTargetIndex = 0;
    public int getPhotoTargetIndex() { return this.photoTargetIndex;}
    public void setPhotoTargetIndex(int photoTargetIndex) { this.photoTargetIndex = photoTargetIndex; }

    //写真で撮影の前に保存されたBundle
    private Bundle photoBundleForPhotoGalleryFragment;
    public Bundle getPhotoBundleForPhotoGalleryFragment() { return this.photoBundleForPhotoGalleryFragment;}
    public void setPhotoBundleForPhotoGalleryFragment(Bundle photoBundle) { this.photoBundleForPhotoGalleryFragment = photoBundle; }

    //写真から選択の前に保存されたBundle
    private Bundle photoBundleForPhotoFragment;
    public Bundle getPhotoBundleForPhotoFragment() { return this.photoBundleForPhotoFragment;}
    public void setPhotoBundleForPhotoFragment(Bundle photoBundle) { this.photoBundleForPhotoFragment = photoBundle; }

    //愛車の紹介の前に保存されたBundle
    private Bundle photoBundleForBelovedCarPictureFragment;
    public Bundle getPhotoBundleForBelovedCarPictureFragment() { return this.photoBundleForBelovedCarPictureFragment;}
    public void setPhotoBundleForBelovedCarPictureFragment(Bundle photoBundle) { this.photoBundleForBelovedCarPictureFragment = photoBundle; }

    //前の画像URIを保持しておく
    private Uri oldPhotoUri = null;
    public Uri getOldPhotoUri() { return oldPhotoUri;}
    /**
     * As with setSavedPhotoUri, null is ignored, so resetOldPhotoUri is required to clear this
     * value. Unlike that setter, nothing is logged here.
     */
    public void setOldPhotoUri(Uri oldPhotoUri) {
        if (oldPhotoUri != null) {
            this.oldPhotoUri = oldPhotoUri;
        }
    }

    public void resetOldPhotoUri() {
        this.oldPhotoUri = null;
    }

    //コメント
    private String comment = null;
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return this.comment;
    }
}
