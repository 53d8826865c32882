package com.android.elab.or.domain

/**
 * Envelope of every server answer: statusCode "000000" means success and [data] holds the result;
 * any other code comes with [statusMessage].
 */
class TResponse<T>(
    val statusCode: String,
    val statusMessage: String?,
    val data: T?
)
