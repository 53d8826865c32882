/*
 * Keeps the signed-in account's id, login secret, TIM profile, user profile and IVUS device data
 * under fixed keys in MMKV's default store, through one shared instance from getInstance.
 * Parcelable beans are written as binary values and the device id list as a Gson JSON string, and
 * each getter reads back the format its setter wrote. logout wipes every key of that store at
 * once.
 */
package com.android.elab.or.persional

import com.android.elab.or.bean.LoginV2ResultBean
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.bean.UserProfileInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.telnono.arch.utils.StringUtils

@Deprecated("")
class AccountProfileManager {

    /**
     * Public and mutable, so callers can swap the store that every method here reads and writes.
     */
    var defaultMMKV: MMKV = MMKV.defaultMMKV()

    fun login(account: String) {
        defaultMMKV.putString(PER_USER_ID, account)
    }

    fun logout() {
        defaultMMKV.clearAll()
    }

    /**
     * A missing id is read as an empty string; the account counts as logged in only when
     * StringUtils.isMobileNo accepts the stored id.
     */
    fun isLogin(): Boolean {
        val account = defaultMMKV.getString(PER_USER_ID, "")
        return StringUtils.isMobileNo(account)
    }

    fun getUserId(): String? {
        return defaultMMKV.getString(PER_USER_ID, "")
    }

    fun setLoginInfo(data: LoginV2ResultBean.SecretBean?) {
        defaultMMKV.encode(PER_USER_LOGIN_INFO, data)
    }

    fun getLoginInfo(): LoginV2ResultBean.SecretBean? {
        return defaultMMKV.decodeParcelable(
            PER_USER_LOGIN_INFO,
            LoginV2ResultBean.SecretBean::class.java
        )
    }

    fun setTimProfile(data: TimProfileBean?) {
        defaultMMKV.encode(PER_USER_TIM_INFO, data)
    }

    fun getTimProfile(): TimProfileBean? {
        return defaultMMKV.decodeParcelable(PER_USER_TIM_INFO, TimProfileBean::class.java)
    }

    fun setUserProfileInfo(data: UserProfileInfo?) {
        defaultMMKV.encode(PER_USER_INFO, data)
    }

    fun getUserProfileInfo(): UserProfileInfo? {
        return defaultMMKV.decodeParcelable(PER_USER_INFO, UserProfileInfo::class.java)
    }

    fun getAuthType(): Int? {
        return getUserProfileInfo()?.authType
    }

    fun saveIVUSDeviceIds(ivusDevicesIds: List<Int>) {
        defaultMMKV.encode(PER_USER_IVUS_IDS, Gson().toJson(ivusDevicesIds))
    }

    /**
     * With nothing stored, decodeString returns null and Gson turns null input into a null list.
     */
    fun getIVUSDeviceIds(): List<Int>? {
        val json = defaultMMKV.decodeString(PER_USER_IVUS_IDS)
        return Gson().fromJson(json, object : TypeToken<List<Int>>() {}.type)
    }

    /**
     * Read-modify-write of the stored profile: the edited copy is written back under the same key.
     */
    fun updateAvatar(avatar: String) {
        val userProfileInfo = getUserProfileInfo()
        userProfileInfo?.avatar = avatar
        setUserProfileInfo(userProfileInfo)
    }

    fun saveIVUSDeviceName(ivusDeviceName: String) {
        defaultMMKV.encode(PER_USER_IVUS_DEVICE, ivusDeviceName)
    }

    fun getIVUSDeviceName(): String? {
        return defaultMMKV.decodeString(PER_USER_IVUS_DEVICE)
    }

    companion object {

        private const val PER_USER_ID = "account_per_user_id"
        private const val PER_USER_LOGIN_INFO = "account_per_user_login_info"
        private const val PER_USER_TIM_INFO = "account_per_user_tim_info"
        private const val PER_USER_INFO = "account_per_user_profile_info"
        private const val PER_USER_IVUS_IDS = "account_per_user_ivus_ids"
        private const val PER_USER_IVUS_DEVICE = "account_per_user_ivus_device"

        /**
         * Eager singleton, created when the companion is loaded.
         */
        private val ourInstance = AccountProfileManager()
        fun getInstance() = ourInstance
    }
}
