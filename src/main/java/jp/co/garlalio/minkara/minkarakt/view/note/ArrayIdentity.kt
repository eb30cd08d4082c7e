/*
 * Provides a singleton function that returns the given array itself, unchanged.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

object ArrayIdentity: (Array<Any>) -> Array<Any> {

    override fun invoke(it: Array<Any>): Array<Any> {
        return it
    }

}
