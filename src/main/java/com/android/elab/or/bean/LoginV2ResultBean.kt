/*
 * Holds the token set of a login answer. Only the nested SecretBean is Parcelable; the outer bean
 * has no parcel support.
 */
package com.android.elab.or.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Answer of the account API's login calls: the tokens of the signed-in user.
 */
data class LoginV2ResultBean(
    var secret: SecretBean?
) {
    /** The tokens; Parcelable, as AccountProfileManager keeps them in MMKV. */
    data class SecretBean(
        var accessToken: String?,
        var refreshToken: String?,
        var tokenType: String?
    ) : Parcelable {

        /**
         * Write order must match the read order in createFromParcel: accessToken, refreshToken,
         * then tokenType. Null strings go in as null and come back as null, so a missing token
         * stays missing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accessToken)
            parcel.writeString(refreshToken)
            parcel.writeString(tokenType)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SecretBean> {
                override fun createFromParcel(parcel: Parcel) =
                    SecretBean(parcel.readString(), parcel.readString(), parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<SecretBean>(size)
            }
        }
    }
}
