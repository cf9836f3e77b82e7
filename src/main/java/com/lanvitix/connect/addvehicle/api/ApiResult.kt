/*
 * Wraps a call outcome as either a typed value or an ApiError.
 */
package com.lanvitix.connect.addvehicle.api

sealed class ApiResult {
    class Success<T : Any>(val result: T) : ApiResult()
    class Failure(val error: ApiError) : ApiResult()
}
