/*
 * A search condition item that starts preselected, with firstId 0 and firstName equal to
 * defaultText, and returns to that state on reset. Because 0 is not -1, the getFirstId() != -1
 * checks in SearchConditionBean treat it as set.
 */
package jp.co.garlalio.minkara.minkara.bean;

public class TermSearchConditionItemBean extends SearchConditionItemBean {

    private String defaultText;


    public TermSearchConditionItemBean(String defaultText, String mainTitle, int maxCount, boolean isToggle) {
        super(mainTitle, maxCount, isToggle);
        this.defaultText = defaultText;

        setFirstId(0);
        setFirstName(defaultText);
    }

    public TermSearchConditionItemBean(String defaultText, String mainTitle, int maxCount) {
        super(mainTitle, maxCount);
        this.defaultText = defaultText;

        setFirstId(0);
        setFirstName(defaultText);
    }


    @Override
    public void reset() {
        // super.reset() runs first, so the defaults set after it are what remain when reset
        // returns.
        super.reset();
        setFirstId(0);
        setFirstName(defaultText);
    }

}
