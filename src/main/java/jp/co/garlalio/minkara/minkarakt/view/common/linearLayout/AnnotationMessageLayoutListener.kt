/*
 * Callbacks for taps on the terms link and the guideline link of AnnotationMessageLayout.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.linearLayout

interface AnnotationMessageLayoutListener {
    fun onClickTermsLink()
    fun onClickGuidelineLink()
}
