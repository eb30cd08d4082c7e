/*
 * Holds a group talk thread's header and its messages, merging successive server responses into
 * one list kept in ascending message-id order. The constructor clears the state and then calls
 * appendResponse. Each appendResponse call overwrites the header fields, merges new items while
 * skipping ids already present and the thread's own id, and tracks newestId and oldestId.
 * addPreItem adds a local message that is still sending, and the preMessageId lookups later
 * complete, fail or drop it. Parse errors are swallowed silently, so a response that fails partway
 * keeps whatever it had already applied.
 */
package jp.co.garlalio.minkara.minkara.bean.group;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupTalkInfo {
    /**
     * Compared with each item id in appendResponse; the item with this id is the thread's top
     * post, not a reply.
     */
    public int threadId;

    private int bbsType;
    private String threadTitle;
    private String threadComment;
    private String threadImageUrl;
    private String threadImagePageUrl;
    private String threadUserImageUrl;
    private String threadUserName;
    private Date createDate;
    private String createDateShort;
    private boolean isMember;
    private boolean isAdmin;
    private String groupUrl;
    private ArrayList<GroupMessageItem> messages;
    /**
     * Zero means no item has been seen yet; clear resets both to 0.
     */
    private int newestId;
    private int oldestId;
    private boolean hasTopThread;
    private boolean groupPush;
    private boolean talkPush;
    private boolean hasNewer;
    private boolean isMax;

    /**
     * threadId must be set and clear must run before appendResponse. Otherwise messages is null,
     * the first item would throw, and the Throwable catch would silently drop every item.
     */
    public GroupTalkInfo(JSONObject response, int threadId) {
        clear();
        this.threadId = threadId;
        appendResponse(response);
    }

    /**
     * Resets only the message list, hasTopThread and the id bounds; the header fields and push
     * flags keep their earlier values.
     */
    public void clear() {
        messages = new ArrayList<>();
        hasTopThread = false;
        newestId = 0;
        oldestId = 0;
    }

    /**
     * Returns only the items newly inserted by this call, in response order; duplicates and the
     * top post are left out.
     */
    public ArrayList<GroupMessageItem> appendResponse(JSONObject response) {
        ArrayList<GroupMessageItem> newArray = new ArrayList<>();
        try {
            bbsType = response.getInt("bbstype");
            threadTitle = response.getString("threadtitle");
            threadComment = response.getString("threadcomment");
            // The thread image is updated only when both keys are present; otherwise the earlier
            // values stay, which are null on the first call.
            if (response.has("threadimageurl") && response.has("threadimagepageurl")) {
                threadImageUrl = response.getString("threadimageurl");
                threadImagePageUrl = response.getString("threadimagepageurl");
            }
            threadUserImageUrl = response.getString("threaduserimageurl");
            threadUserName = response.getString("threadusername");

            String createDateStr = response.getString("createdate");
            // This pattern uses Japanese year, month and day characters and the default locale; a
            // parse failure skips every field and item after it.
            createDate = new SimpleDateFormat("yyyy年M月d日 HH:mm").parse(createDateStr);
            createDateShort = response.getString("createdateshort");
            isMember = response.getString("ismember").equals("1");
            isAdmin = response.getString("isadmin").equals("1");
            groupUrl = response.getString("contentsurl");
            isMax = response.getString("ismax").equals("1");

            // These three keys are optional and keep their earlier values when absent; hasNewer is
            // read as the string "1", while the push flags are read as booleans.
            if (response.has("groupPush")) {
                groupPush = response.getBoolean("groupPush");
            }

            if (response.has("talkPush")) {
                talkPush = response.getBoolean("talkPush");
            }
            if (response.has("hasNewer")) {
                hasNewer = response.getString("hasNewer").equals("1");
            }

            JSONArray items = response.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                GroupMessageItem groupMessageItem = new GroupMessageItem((JSONObject) items.get(i));
                // The top post only sets hasTopThread; it is not stored in messages and does not
                // move newestId or oldestId.
                if (groupMessageItem.getMessageId() == threadId) {
                    hasTopThread = true;
                } else {
                    boolean alreadyExist = false;
                    // Because messages is already sorted, counting the items with a smaller id
                    // gives the sorted position; with [3, 8, 12] and a new id 10 the count is 2,
                    // giving [3, 8, 10, 12]. The loop never breaks, so it scans the whole list for
                    // each item.
                    int insertIndex = 0;
                    //既に存在するIDは追加せず、IDの昇順になる位置に挿入する
                    for (GroupMessageItem item : messages) {

                        if (item.getMessageId() < groupMessageItem.getMessageId()) {
                            insertIndex++;
                        } else if (item.getMessageId() == groupMessageItem.getMessageId()) {
                            alreadyExist = true;
                        }
                    }
                    if (!alreadyExist) {
                        // When every existing id is smaller, insertIndex equals the size and the
                        // item is appended.
                        if (insertIndex < messages.size()) {
                            messages.add(insertIndex, groupMessageItem);
                        } else {
                            messages.add(groupMessageItem);
                        }

                        newArray.add(groupMessageItem);

                    }

                    // The bounds are updated even for duplicates, and only from server items.
                    // Starting from 0, items 12 then 5 leave newestId 12 and oldestId 5.
                    if (groupMessageItem.getMessageId() > newestId) {
                        newestId = groupMessageItem.getMessageId();
                    }

                    if (oldestId == 0
                            || groupMessageItem.getMessageId() < oldestId) {
                        oldestId = groupMessageItem.getMessageId();
                    }
                }
            }
        } catch (Throwable e) {
        }

        // Items merged before a caught failure remain in both messages and the returned list.
        return newArray;

    }

    /**
     * Appends without searching for a position. The item's Integer.MAX_VALUE id still keeps the
     * list in ascending order, because it is not smaller than any existing id.
     */
    public GroupMessageItem addPreItem(String comment, Bitmap bitmap, String imageLocalPath, int userId, long preNessageId) {
        GroupMessageItem item = new GroupMessageItem(comment, bitmap, imageLocalPath, userId, preNessageId);
        messages.add(item);
        return item;
    }

    /**
     * Acts on the first item whose preMessageId matches and stamps it with the device's current
     * time; with no match nothing changes.
     */
    public void updateToComplete(long preMessageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getPreMessageId() == preMessageId) {
                messages.get(i).setSendStatus(GroupMessageItem.MessageSendStatus.NORMAL);
                messages.get(i).setCreateDate(new Date());
                return;
            }
        }
    }

    /**
     * Same lookup as updateToComplete, but it sets only FAILURE and leaves createDate unchanged.
     */
    public void updateToFailure(long preMessageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getPreMessageId() == preMessageId) {
                messages.get(i).setSendStatus(GroupMessageItem.MessageSendStatus.FAILURE);
                return;
            }
        }
    }

    /**
     * Removes at most one item, the first whose preMessageId matches.
     */
    public void removePreMessage(long preMessageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getPreMessageId() == preMessageId) {
                messages.remove(i);
                return;
            }
        }
    }

    /**
     * Matches on the message id rather than preMessageId, and removes only the first match.
     */
    public void removeItem(int messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId() == messageId) {
                messages.remove(i);
                return;
            }
        }
    }

    public int getBbsType() {
        return bbsType;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public String getThreadComment() {
        return threadComment;
    }

    public String getThreadImageUrl() {
        return threadImageUrl;
    }

    public String getThreadImagePageUrl() {
        return threadImagePageUrl;
    }

    public String getThreadUserImageUrl() {
        return threadUserImageUrl;
    }

    public String getThreadUserName() {
        return threadUserName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreateDateShort() {
        return createDateShort;
    }

    public boolean isMember() {
        return isMember;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isMax() {
        return isMax;
    }

    public String getGroupUrl() {
        return groupUrl;
    }

    /**
     * Returns the live list itself; callers that reorder it break the ascending order that
     * appendResponse relies on.
     */
    public ArrayList<GroupMessageItem> getMessages() {
        return messages;
    }

    public int getNewestId() {
        return newestId;
    }

    public int getOldestId() {
        return oldestId;
    }

    public boolean isHasTopThread() {
        return hasTopThread;
    }

    public boolean isGroupPush() {
        return groupPush;
    }

    public void setGroupPush(boolean groupPush) {
        this.groupPush = groupPush;
    }

    public boolean isTalkPush() {
        return talkPush;
    }

    public void setTalkPush(boolean talkPush) {
        this.talkPush = talkPush;
    }

    public boolean isHasNewer() {
        return hasNewer;
    }

    public void setHasNewer(boolean hasNewer) {
        this.hasNewer = hasNewer;
    }
}
