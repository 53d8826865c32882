/*
 * A profile value that survives a Parcel round trip: authType is written first as a boxed value,
 * and avatar follows as a string.
 */
package com.android.elab.or.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A user's profile in the account API: authType is the kind of account, avatar its picture URL.
 * Parcelable, as AccountProfileManager keeps it in MMKV.
 */
data class UserProfileInfo(
    var authType: Int?,
    var avatar: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so both null and an Int survive the round trip;
        // writeInt could not carry null.
        parcel.writeValue(authType)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileInfo> {
            // The cast to Int? accepts the null that writeValue stored for a missing authType.
            override fun createFromParcel(parcel: Parcel) =
                UserProfileInfo(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<UserProfileInfo>(size)
        }
    }
}
