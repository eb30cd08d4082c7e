/*
 * One message being sent or kept as a draft: id, type, recipient id and name, subject, body, reply
 * flag and entry date, all strings set and read through plain accessors.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * メッセージ送信・下書きBean
 */
public class MessagePostBean implements Serializable, Comparable<Object> {
    private static final long serialVersionUID = 1L;
    /** メッセージID */
    private String id;
    private String messageType;
    /**
     * The recipient id and display name are set separately; changing one does not touch the other.
     */
    private String toUserId;
    private String toUserName;
    private String subject;
    private String body;
    /** 返信か "1"/"0" */
    private String isReply;
    private String entryDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returned as the stored string, not converted to a boolean; null until setIsReply is called.
     */
    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    /**
     * The entry date is stored unparsed; nothing here checks its format.
     */
    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /** The draft list orders its rows by their dates (DraftListFragment.StringComparator); each row compares equal here. */
    @Override
    public int compareTo(Object other) {
        // Any argument gives 0, so a stable natural-order sort keeps the messages in the order
        // they were given.
        return 0;
    }
}
