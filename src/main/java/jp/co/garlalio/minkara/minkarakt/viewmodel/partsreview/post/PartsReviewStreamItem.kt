/*
 * Subclass of PartsReviewLocalItem that adds nothing and is built through its no-argument
 * constructor.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

class PartsReviewStreamItem : PartsReviewLocalItem(){

}
