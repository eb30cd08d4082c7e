/*
 * Single callback the completion screen's view model holds to have its activity close.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete

interface MailResendCompleteNavigator {
    fun close()
}
