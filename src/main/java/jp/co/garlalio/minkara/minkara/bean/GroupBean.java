/*
 * One group row in a list, holding its id, name, thumbnail URL and member count, filled through
 * setters and read through getters with no checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * グループ一覧の1件
 */
public class GroupBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String groupId;
    private String groupName;
    private String thumbnailUrl;
    private int membersCount;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Returns 0 when no count has been set, since the field is a primitive int.
     */
    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }
}
