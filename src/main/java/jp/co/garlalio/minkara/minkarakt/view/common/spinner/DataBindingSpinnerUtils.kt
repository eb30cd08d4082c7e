/*
 * Wires a spinner to a list of strings by building a SimpleSpinnerAdapter, which registers itself
 * on the spinner, so the result need not be kept.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.spinner

import android.widget.Spinner

import io.reactivex.functions.Consumer

object DataBindingSpinnerUtils {

    fun bind(
        spinner: Spinner,
        itemCollection: Collection<String>,
        layoutId: Int,
        dropdownId: Int,
        onItemClick: Consumer<Pair<Int, String>>?
    ) {
        SimpleSpinnerAdapter(
            spinner,
            itemCollection,
            layoutId,
            dropdownId,
            onItemClick)
    }

    /**
     * Passing null layouts selects the platform's simple spinner layouts.
     */
    fun bind(
        spinner: Spinner,
        itemCollection: Collection<String>,
        onItemClick: Consumer<Pair<Int, String>>?
    ) {
        SimpleSpinnerAdapter(
            spinner,
            itemCollection,
            null,
            null,
            onItemClick)
    }
}
