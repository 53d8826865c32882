/*
 * Stores the current user's session data (account id, bound device, login and profile beans, TIM
 * profile, frequent experts and order token), mostly as Gson JSON strings in MMKV's default store,
 * with the TIM profile kept as a Parcelable. Each property's getter parses what its setter wrote
 * under the same key. The account id key matches AccountProfileManager's, so both classes report
 * the same login state. The last-room status alone goes through SPUtils instead of defaultMMKV,
 * and clearLastRoomStatus resets it.
 */
package com.android.elab.or.persional

import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.bean.LastRoomStatus
import com.android.elab.or.bean.LoginBean
import com.android.elab.or.bean.OrderToken
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.bean.UserInfoCache
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.telnono.arch.utils.GsonUtils
import com.telnono.arch.utils.SPUtils
import com.telnono.arch.utils.StringUtils
import java.lang.reflect.Type

class ETouchAccountProfileManager {
    private var defaultMMKV: MMKV = MMKV.defaultMMKV()

    fun login(account: String) {
        defaultMMKV.encode(PER_USER_ID, account)
    }

    fun logout() {
        defaultMMKV.clearAll()
    }

    /**
     * Same rule as AccountProfileManager's login check: an absent id reads as "", and only an id
     * accepted by StringUtils.isMobileNo counts as logged in.
     */
    fun isLogin(): Boolean {
        val account = defaultMMKV.getString(PER_USER_ID, "")
        return StringUtils.isMobileNo(account)
    }

    fun getUserId(): String? {
        return defaultMMKV.getString(PER_USER_ID, "")
    }

    fun bind(deviceId: String) {
        defaultMMKV.encode(PER_USER_BIND_ID, deviceId)
    }

    /**
     * Bound means bind stored any non-empty device id; logout clears it along with everything
     * else.
     */
    val isBind: Boolean get() {
        val deviceId = defaultMMKV.getString(PER_USER_BIND_ID, "")
        return StringUtils.isEmpty(deviceId).not()
    }

    var bindDeviceBean: DeviceInfoBean?
    set(deviceInfo) {
        defaultMMKV.encode(PER_USER_BIND_DEVICE_INFO, GsonUtils.toJson(deviceInfo))
    }

    get() {
        val deviceBeanJson = defaultMMKV.decodeString(PER_USER_BIND_DEVICE_INFO)
        return GsonUtils.fromJson(deviceBeanJson, DeviceInfoBean::class.java)
    }


    var loginBean: LoginBean?
    set(loginBean) {
        defaultMMKV.encode(PER_USER_LOGIN_INFO, GsonUtils.toJson(loginBean))
    }

    get() {
        return GsonUtils.fromJson(defaultMMKV.decodeString(PER_USER_LOGIN_INFO), LoginBean::class.java)
    }


    var userInfo: UserInfoBean?
    set(userInfo) {
        // Blanks a default avatar, so ".../icon_default.png" is saved as "". The caller's object
        // is changed too, not just the stored copy.
        if (userInfo != null && userInfo.avatar.endsWith("icon_default.png")) userInfo.avatar = ""
        defaultMMKV.encode(PER_USER_INFO, GsonUtils.toJson(userInfo))
    }

    get() {
        return GsonUtils.fromJson(defaultMMKV.decodeString(PER_USER_INFO), UserInfoBean::class.java)
    }


    var timProfile: TimProfileBean?
    set(data) {
        defaultMMKV.encode(PER_USER_TIM_INFO, data)
    }

    get() {
        return defaultMMKV.decodeParcelable(PER_USER_TIM_INFO, TimProfileBean::class.java)
    }

    //保存常用专家保存到本地
    var expertLists: List<UserInfoCache>?
    set(friends) {
        defaultMMKV.encode(PER_USER_EXPERT_LIST, GsonUtils.toJson(friends))
    }

    get() {
        val json = defaultMMKV.decodeString(PER_USER_EXPERT_LIST)
        // The TypeToken keeps the element type UserInfoCache, which a plain List class token would
        // lose, so Gson builds UserInfoCache items.
        val type: Type = object : TypeToken<MutableList<UserInfoCache>>() {}.type
        return GsonUtils.fromJson(json, type)
    }

    var lastRoomStatus: LastRoomStatus?
    set(lastRoomStatus) {
        SPUtils.getInstance().put("LAST_MEETING_TIME", GsonUtils.toJson(lastRoomStatus))
    }

    get() {
        val json = SPUtils.getInstance().getString("LAST_MEETING_TIME")
        // Checked before parsing, so Gson never sees a null or empty string from SPUtils.
        return if (json == null || json.isEmpty()) {
            null
        } else {
            GsonUtils.fromJson(json, LastRoomStatus::class.java)
        }

    }

    fun clearLastRoomStatus() {
        // The lastRoomStatus getter reads an empty value back as null.
        SPUtils.getInstance().put("LAST_MEETING_TIME", "")
    }


    var orderToken: OrderToken?
    set(data) {
        defaultMMKV.encode(PER_USER_ORDER_TOKEN, GsonUtils.toJson(data))
    }

    get() {
        return GsonUtils.fromJson(defaultMMKV.decodeString(PER_USER_ORDER_TOKEN), OrderToken::class.java)
    }

    companion object {

        private const val PER_USER_ID = "account_per_user_id"
        private const val PER_USER_LOGIN_INFO = "account_per_user_login_info"
        private const val PER_USER_BIND_ID = "account_per_user_bind_id"
        private const val PER_USER_BIND_DEVICE_INFO = "account_per_user_bind_device_info"
        private const val PER_USER_TIM_INFO = "account_per_user_tim_info"
        private const val PER_USER_INFO = "account_per_user_profile_info"
        private const val PER_USER_EXPERT_LIST = "account_per_user_exports_list"
        private const val PER_USER_IVUS_IDS = "account_per_user_ivus_ids"
        private const val PER_USER_IVUS_DEVICE = "account_per_user_ivus_device"
        private const val PER_USER_ORDER_TOKEN = "account_per_user_order_token"


        private val ourInstance = ETouchAccountProfileManager()
        fun getInstance() = ourInstance
        /**
         * Same object as getInstance, exposed to Java as instance().
         */
        @get:JvmName("instance") val instance get() = ourInstance
    }
}
