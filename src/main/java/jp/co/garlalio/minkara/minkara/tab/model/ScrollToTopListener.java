/*
 * Callback contract with one argument-free void method for implementers.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

/** 一番上までスクロールさせる　いわゆる「トップへ戻る」用 */
public interface ScrollToTopListener {
    void scrollToTop();
}
