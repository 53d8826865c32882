/*
 * Holds login token fields; expiresIn is a String, not a number.
 */
package com.android.elab.or.bean

data class LoginBean(
    var accessToken: String,
    var refreshToken: String,
    var expiresIn: String,
    var tokenType: String
)
