/*
 * A two-string value that survives a Parcel round trip. writeToParcel writes sdkAppId and then
 * userSign.
 */
package com.android.elab.or.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The call service's account: the Tencent SDKAppID and the user's signature for it. Parcelable,
 * as the profile managers keep it in MMKV with encode(String, Parcelable).
 */
data class TimProfileBean(
    var sdkAppId: String?,
    var userSign: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sdkAppId)
        parcel.writeString(userSign)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimProfileBean> {
            // CREATOR reads them back in that same order; swapping the two reads would silently
            // exchange the values.
            override fun createFromParcel(parcel: Parcel) = TimProfileBean(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<TimProfileBean>(size)
        }
    }
}
