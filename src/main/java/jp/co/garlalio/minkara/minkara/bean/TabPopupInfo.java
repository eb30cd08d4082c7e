/*
 * Holds the three integers textStringId, drawableResId and betweenLeftAndHead for a tab popup. All
 * three are set once in the constructor, and with no setters they cannot change afterwards.
 */
package jp.co.garlalio.minkara.minkara.bean;

public class TabPopupInfo {
    private int textStringId;
    private int drawableResId;
    private int betweenLeftAndHead;

    public TabPopupInfo(int textStringId, int drawableResId, int betweenLeftAndHead) {
        this.textStringId = textStringId;
        this.drawableResId = drawableResId;
        this.betweenLeftAndHead = betweenLeftAndHead;
    }

    public int getTextStringId() {
        return textStringId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getBetweenLeftAndHead() {
        return betweenLeftAndHead;
    }
}
