/*
 * Host callbacks that let EngineBindings extend screen reporting and handle unmatched channel
 * methods.
 */
package jp.co.garlalio.minkara.minkarakt.model

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

interface EngineBindingsDelegate {
    fun extraCustomDimension(screenProperty: StringBuilder)
    fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result)
}
