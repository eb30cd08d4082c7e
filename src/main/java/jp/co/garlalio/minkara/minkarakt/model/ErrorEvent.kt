/*
 * Bundles an error code and optional response with a flag marking ignorable errors.
 */
package jp.co.garlalio.minkara.minkarakt.model

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ErrorResponseBase

data class ErrorEvent (
    val isIgnore: Boolean,
    val code: Int,
    val response: ErrorResponseBase?
)
