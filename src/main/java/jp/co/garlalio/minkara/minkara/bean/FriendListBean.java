/*
 * One user offered when choosing who can see a post, passed through a Parcel as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the same seven fields in the same order, with
 * the three booleans written as one byte each, because a Parcel carries no field names.
 */
package jp.co.garlalio.minkara.minkara.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公開範囲の選択に使うユーザー（友達・フォロー）の1件
 */
public class FriendListBean implements Parcelable {
    /** ユーザーID */
    private String userId;
    /** ユーザー名 */
    private String userName;
    /** ユーザー画像URL */
    private String userImageUrl;
    /** ユーザー種別 */
    private int userCategoryId;
    /** 公開先に選ばれているか */
    private boolean isSelected;
    /** プラス会員か */
    private boolean isPlusUser;
    /** サーバー側で選択済みか */
    private boolean isSelectUser;

    public FriendListBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; a new field has to be
     * added at the same place in both methods.
     */
    protected FriendListBean(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userImageUrl = in.readString();
        userCategoryId = in.readInt();
        // Any non-zero byte reads as true, matching the 1 and 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
        isPlusUser = in.readByte() != 0;
        isSelectUser = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild beans and arrays of beans from a Parcel; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<FriendListBean> CREATOR = new Creator<FriendListBean>() {
        @Override
        public FriendListBean createFromParcel(Parcel in) {
            return new FriendListBean(in);
        }

        @Override
        public FriendListBean[] newArray(int size) {
            return new FriendListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImageUrl);
        dest.writeInt(userCategoryId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isPlusUser ? 1 : 0));
        dest.writeByte((byte) (isSelectUser ? 1 : 0));
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserCategoryId(int userCategoryId) {
        this.userCategoryId = userCategoryId;
    }

    /**
     * false until set, including for beans built with the no-argument constructor.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean getIsPlusUser() {
        return isPlusUser;
    }

    public void setIsPlusUser(boolean isPlusUser) {
        this.isPlusUser = isPlusUser;
    }

    public void setIsSelectUser(boolean isSelectUser) {
        this.isSelectUser = isSelectUser;
    }
}
