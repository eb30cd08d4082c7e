/*
 * Holds one contents id, set at construction and read through getContentsId.
 */
package jp.co.garlalio.minkara.minkara;

class GroupTalkEvent {
    private String contentsId;

    GroupTalkEvent(String contentsId) {
        this.contentsId = contentsId;
    }

    public String getContentsId() {
        return this.contentsId;
    }
}
