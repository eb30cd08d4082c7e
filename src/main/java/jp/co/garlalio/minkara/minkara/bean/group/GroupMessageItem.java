/*
 * Holds one message of a group talk thread. It is built either from a server JSON object or
 * locally for a message the user is still sending. The JSON constructor starts at NORMAL send
 * status. The local constructor starts at SENDING and records a preMessageId, which GroupTalkInfo
 * later uses to find the item and mark it complete, failed or removed. Like state has setters so
 * it can be changed after a like is posted, and any parse error is printed rather than thrown.
 */
package jp.co.garlalio.minkara.minkara.bean.group;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class GroupMessageItem {

    /**
     * Returns the bitmap given to the local constructor; it stays null for items parsed from JSON.
     */
    public Bitmap getPreImageBitmap() {
        return preImageBitmap;
    }

    /**
     * JSON items start as NORMAL and local items as SENDING; GroupTalkInfo.updateToComplete and
     * updateToFailure move a local item to NORMAL or FAILURE.
     */
    public enum MessageSendStatus {
        NORMAL,
        SENDING,
        FAILURE
    }

    private String userImageUrl;
    private String comment;
    private String imageUrl;
    private String imagePageUrl;
    private int imageWidth;
    private int imageHeight;

    private Date createDate;
    private int userId;
    private String userName;
    private String userUrl;
    private int messageId;
    private boolean canDelete;
    private MessageSendStatus sendStatus;
    private Bitmap preImageBitmap;
    private String imageLocalPath;
    /**
     * Keeps -1 for items parsed from JSON; only the local constructor sets a caller-chosen value,
     * which GroupTalkInfo matches on.
     */
    private long preMessageId = -1;

    private boolean liked; //自分が既にいいね済み
    private int likeCount;
    private String likeHash; //いいね送信時に必要
    /**
     * Starts false and changes only through setPostedLike.
     */
    private boolean isPostedLike = false;

    /**
     * Keys are read in a fixed order inside one try block. A missing required key or a bad date
     * stops parsing, so every field after it keeps its default; for example, a missing "userid"
     * leaves createDate, the image fields and userImageUrl null.
     */
    public GroupMessageItem(JSONObject jobj) {
        try {
            sendStatus = MessageSendStatus.NORMAL;
            messageId = jobj.getInt("id");
            // Only the string "1" gives true; any other value, or no key at all, leaves the
            // message not deletable.
            if (jobj.has("canDelete")) {
                canDelete = jobj.getString("canDelete").equals("1");
            } else {
                canDelete = false;
            }
            comment = jobj.getString("comment");
            userUrl = jobj.getString("userurl");
            userName = jobj.getString("username");
            userId = jobj.getInt("userid");
            String createDateStr = jobj.getString("createdate");
            // Parses with the device's default locale and time zone; a ParseException is caught
            // below and skips the image, user image and like fields.
            createDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDateStr);
            // The image fields are read only when "imageurl" exists, and then all four keys are
            // required; if one is missing, userImageUrl and the like fields are skipped too.
            if (jobj.has("imageurl")) {
                imageUrl = jobj.getString("imageurl");
                imagePageUrl = jobj.getString("imagepageurl");
                imageWidth = jobj.getInt("imagewidth");
                imageHeight = jobj.getInt("imageheight");
            }

            userImageUrl = jobj.getString("userimageurl");

            // The three like keys are optional; when absent they keep false, 0 and null.
            if (jobj.has("liked")) {
                liked = jobj.getString("liked").equals("1");
            }
            if (jobj.has("likecount")) {
                likeCount = jobj.getInt("likecount");
            }
            if (jobj.has("likehash")) {
                likeHash = jobj.getString("likehash");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a message that is still being sent. messageId is Integer.MAX_VALUE, so in
     * GroupTalkInfo's ascending-id merge it sorts after every server id; with a list [5, MAX], a
     * new id 7 is inserted at index 1, giving [5, 7, MAX]. createDate, userName and the URLs stay
     * null until set.
     */
    public GroupMessageItem(String comment, Bitmap preImageBitmap, String imageLocalPath, int userId, long preMessageId) {
        messageId = Integer.MAX_VALUE;
        this.comment = comment;
        this.preImageBitmap = preImageBitmap;
        this.imageLocalPath = imageLocalPath;
        this.userId = userId;
        this.preMessageId = preMessageId;
        sendStatus = MessageSendStatus.SENDING;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * GroupTalkInfo.updateToComplete calls this with the current time, because local items have no
     * date of their own.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImagePageUrl() {
        return imagePageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public long getPreMessageId() {
        return preMessageId;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public MessageSendStatus getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(MessageSendStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikeHash() {
        return likeHash;
    }

    public void setLikeHash(String likeHash) {
        this.likeHash = likeHash;
    }

    public boolean isPostedLike() {
        return isPostedLike;
    }

    public void setPostedLike(boolean isPostedLike) {
        this.isPostedLike = isPostedLike;
    }
}
