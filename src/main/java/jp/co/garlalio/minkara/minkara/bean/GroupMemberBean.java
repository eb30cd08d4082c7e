/*
 * One member row of a group: the group id, a member id and a user id, the user's name and
 * thumbnail, and the member type and status, all strings set and read without checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * グループメンバー一覧の1件
 */
public class GroupMemberBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupId;
    /**
     * memberId and userId are separate fields; nothing here keeps them equal or ties either one to
     * groupId.
     */
    private String memberId;
    private String userId;
    private String userName;
    private String thumbnailUrl;
    /**
     * memberType and status are free strings; this class defines no allowed values, so any
     * comparison against codes happens in the caller.
     */
    private String memberType;
    private String status;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
