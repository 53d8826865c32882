/*
 * Wraps the app's REST calls and the Tencent IM friendship calls behind callback-style methods for
 * the UI. Each network method builds a parameter map and attaches an Authorization header. It runs
 * the request on the io scheduler and delivers it on the main thread through a BaseObserver, then
 * reports to a ResultAction. Results that later calls depend on are cached in the
 * ETouchAccountProfileManager singleton: the login bean feeds every header, the user info feeds
 * updateUserInfo and createRoom, and the bound device feeds updateDevice, getExpertLists,
 * createRoom and createOrder. So login, getUserInfo and bindDevice or queryActiveDevice must
 * finish before those calls send complete requests.
 */
package com.android.elab.or.vm

import android.content.Context

import com.android.elab.or.bean.AuthManager
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.bean.ExpertListBean
import com.android.elab.or.bean.LoginBean
import com.android.elab.or.bean.Order
import com.android.elab.or.bean.OrderRecord
import com.android.elab.or.bean.OrderToken
import com.android.elab.or.bean.PayType
import com.android.elab.or.bean.Product
import com.android.elab.or.bean.RecordListBean
import com.android.elab.or.bean.RoomStatusBean
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.bean.UserInfoBean
import com.android.elab.or.bean.UserInfoCache
import com.android.elab.or.domain.BaseObserver
import com.android.elab.or.domain.ETouchRestService
import com.android.elab.or.domain.Server
import com.android.elab.or.persional.ETouchAccountProfileManager
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.friendship.TIMFriendRequest
import com.telnono.arch.logger.Logger
import com.telnono.arch.update.TUpdate
import com.telnono.arch.utils.AppUtils
import com.telnono.arch.utils.EncryptUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.nio.charset.StandardCharsets

import javax.inject.Inject

/**
 * Constructor-injected view model; the REST service below is supplied by field injection after
 * construction.
 */
class ETouchViewModel @Inject
constructor() : BaseViewModel() {

    // lateinit, so any request issued before injection has filled this field throws
    // UninitializedPropertyAccessException instead of silently doing nothing.
    @Inject
    lateinit var mETouchRestService: ETouchRestService
    var count: Int = 0
    //预处理请求头
    private fun prepareHeader(): Map<String, Any> {
        // A new header map is built on every request rather than cached. A loginBean replaced by
        // login or refreshToken is therefore picked up by the very next call.
        val header = HashMap<String, Any>()
        // The value is tokenType, one space, then accessToken. For example, tokenType "Bearer"
        // with accessToken "abc" gives "Bearer abc".
        header["Authorization"] =
            ETouchAccountProfileManager.getInstance().loginBean?.tokenType + " " +
                    ETouchAccountProfileManager.getInstance().loginBean?.accessToken
        return header
    }

    //登录
    fun login(account: String, password: String, result: ResultAction<LoginBean>) {
        val params = HashMap<String, Any>()
        params["mobile"] = account
        // The password is sent as its MD5 digest, lowercased so the hex form is the same whatever
        // case encryptMD5ToString returns. For example, the digest "5F4D..." is sent as "5f4d...".
        params["password"] = EncryptUtils.encryptMD5ToString(password).toLowerCase()
        mETouchRestService.login(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<LoginBean>() {
                override fun onSuccess(data: LoginBean?) {
                    super.onSuccess(data)
                    // The account is recorded as logged in on any success, even a null body. The
                    // loginBean is only replaced when a body arrives, so an empty success keeps
                    // the previous tokens.
                    ETouchAccountProfileManager.getInstance().login(account)
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().loginBean = data
                    }
                    result.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    // Every failure handler in this class reports a single string of message,
                    // comma, code. For example, message "timeout" and code "500" become
                    // "timeout,500".
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    //更新开发者配置
    fun updateTimProfile( action:ResultAction<TimProfileBean>) {
        val params = HashMap<String, Any>()
        params.clear()

        // The IM identifier is only sent once getUserInfo has cached the user; before that the
        // request carries just isForever and sdkAppId.
        if (ETouchAccountProfileManager.getInstance().userInfo != null) {
            params["identifier"] = ETouchAccountProfileManager.getInstance().userInfo!!.timIdentifier
        }
        params["isForever"] = true
        params["sdkAppId"] = 0 // TIM SDKAppID
        mETouchRestService.timProfile(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TimProfileBean>() {
                override fun onSuccess(data: TimProfileBean?) {
                    super.onSuccess(data)
                    // The profile is cached as received, including null, so a null body clears any
                    // earlier cached profile.
                    ETouchAccountProfileManager.getInstance().timProfile = data
                    action.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    action.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    //刷新token
    fun refreshToken() {
        // No ResultAction here: the only effect of a successful refresh is the new loginBean.
        // Every later prepareHeader call then uses it.
        val params = HashMap<String, Any>()
        // With no login bean cached, an empty refresh token is sent.
        params["refreshToken"] = ETouchAccountProfileManager.getInstance().loginBean?.refreshToken.orEmpty()
        mETouchRestService.refreshToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<LoginBean>() {
                override fun onSuccess(data: LoginBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().loginBean = data
                    }
                }
            })
    }

    // Binds this account to a device. On success the id the caller passed, not one from the
    // response, is handed to bind(); the response body becomes the cached bound device.
    fun bindDevice( deviceId:String, result:ResultAction<DeviceInfoBean>) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        mETouchRestService.activeDevice(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DeviceInfoBean>() {
                override fun onSuccess(data: DeviceInfoBean?) {
                    super.onSuccess(data)
                    ETouchAccountProfileManager.getInstance().bind(deviceId)
                    // The caller's onSuccess only runs for a non-null body, so an empty success
                    // gives no callback at all.
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().bindDeviceBean = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Asks the server which device is already bound, and restores the same cached state that
    // bindDevice sets, using the id from the response.
    fun queryActiveDevice(result: ResultAction<DeviceInfoBean>) {
        mETouchRestService.queryActiveDevice(prepareHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DeviceInfoBean>() {
                override fun onSuccess(data: DeviceInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        // deviceId is converted with toString because bind() takes a String,
                        // matching the string id bindDevice passes.
                        ETouchAccountProfileManager.getInstance().bind(data.deviceId.toString())
                        ETouchAccountProfileManager.getInstance().bindDeviceBean = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Renames the bound device through updateDevice; an empty name leaves the current name
    // unchanged.
    fun updateDeviceName( name: String,result: ResultAction<DeviceInfoBean>) {
        updateDevice( name,result)
    }

    // Sends the whole cached device record back with only the name possibly changed. If nothing is
    // bound, the params map stays empty and the request is sent without fields.
    fun updateDevice(name: String, result:ResultAction<DeviceInfoBean>) {
        val params = HashMap<String, Any>()
        val bindDeviceBean = ETouchAccountProfileManager.getInstance().bindDeviceBean
        if (bindDeviceBean != null) {
            params["deviceId"] = bindDeviceBean.deviceId
            // An empty name falls back to the cached one. For example, "" with cached name "Room
            // 3" sends "Room 3", and "OR-2" sends "OR-2".
            params["name"] = if (name.isNotEmpty()) name else bindDeviceBean.name
            params["deptId"] = bindDeviceBean.deptId
            params["remoteUrl"] = bindDeviceBean.remoteUrl
            params["remark"] = bindDeviceBean.remark
        }
        mETouchRestService.updateDevice(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DeviceInfoBean>() {
                override fun onSuccess(data: DeviceInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().bind(data.deviceId.toString())
                        // The server's reply replaces the cached device, so the next updateDevice
                        // starts from the stored values.
                        ETouchAccountProfileManager.getInstance().bindDeviceBean = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    //修改密码
    fun editJustPassword(deviceId: String, result: ResultAction<DeviceInfoBean>) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        mETouchRestService.editJustPassword(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DeviceInfoBean>() {
                override fun onSuccess(data: DeviceInfoBean?) {
                    super.onSuccess(data)
                    ETouchAccountProfileManager.getInstance().bind(deviceId)
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().bindDeviceBean = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    //获取自己信息
    fun getUserInfo(result: ResultAction<UserInfoBean>) {
        // Loads the signed-in user's own record. updateUserInfo, updateTimProfile and createRoom
        // read the cached copy written below.
        mETouchRestService.getUserInfo(prepareHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        ETouchAccountProfileManager.getInstance().userInfo = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    // For error code "A0232" a token refresh is started in the background. The
                    // failure is still reported to the caller, and this request is not retried
                    // automatically.
                    if (errorCode == "A0232") {
                        refreshToken()
                    }
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Passes a null remark so updateUserInfo keeps the cached remark and changes only the
    // nickname.
    fun updateNickName( nickName: String,result: ResultAction<UserInfoBean>) {
        updateUserInfo(nickName, null,result)
    }


    // Rebuilds the full user record from the cached user info and overrides only the fields given.
    // With no cached user the map stays empty and the request is sent without fields.
    fun updateUserInfo( nickName: String?, remark: String?, result: ResultAction<UserInfoBean>) {
        val params = HashMap<String, Any>()
        if (ETouchAccountProfileManager.getInstance().userInfo != null) {
            params["userId"] = ETouchAccountProfileManager.getInstance().userInfo!!.userId
            // Null or empty falls back to the cached value. For example, nickName null with cached
            // "abc" sends "abc", while "xyz" sends "xyz".
            params["nickName"] = if (nickName.isNullOrEmpty())
                ETouchAccountProfileManager.getInstance().userInfo!!.nickName
            else
                nickName
            params["userType"] = ETouchAccountProfileManager.getInstance().userInfo!!.userType
            params["deptId"] = ETouchAccountProfileManager.getInstance().userInfo!!.deptId
            params["remark"] = if (remark.isNullOrEmpty())
                ETouchAccountProfileManager.getInstance().userInfo!!.remark
            else
                remark
        }
        mETouchRestService.updateUserInfo(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        // The server's reply becomes the new cached user, so later calls to this
                        // method use the updated values as their fallbacks.
                        ETouchAccountProfileManager.getInstance().userInfo = data
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }
    // Looks up another user by IM identifier. Unlike getUserInfo, the result is only passed to the
    // caller and never cached.
    fun getUserInfoByTimId( timId: String,  result: ResultAction<UserInfoBean>) {
        mETouchRestService.getUserInfoByTimId(prepareHeader(), timId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }
    // Same as getUserInfoByTimId but keyed by numeric user id; the result is not cached either.
    fun getUserInfoByUserId(userId: Int,  result: ResultAction<UserInfoBean>) {
        mETouchRestService.getUserInfoByUserId(prepareHeader(), userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        result.onSuccess(data)
                    }
                } override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    fun getRemoteRecords(result: ResultAction<RecordListBean>) {
        // Called once with the fixed values 0 and 500; no further request is made for more
        // records.
        mETouchRestService.getRemoteRecords(prepareHeader(), 0, 500)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RecordListBean>() {
                override fun onSuccess(data: RecordListBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        result.onSuccess(data)
                    }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Needs a bound device. Without one it fails immediately and synchronously on the calling
    // thread, and no request is sent.
    fun getExpertLists( result: ResultAction<List<UserInfoCache>>) {
        val bindDeviceBean = ETouchAccountProfileManager.getInstance().bindDeviceBean
        if (bindDeviceBean != null) {
            val deviceId = bindDeviceBean.deviceId
            mETouchRestService.getExpertLists(prepareHeader(), deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ExpertListBean>() {
                    override fun onSuccess(data: ExpertListBean?) {
                        super.onSuccess(data)
                        if (data != null) {
                            // The server's users go through addFriends, which also sends IM friend
                            // requests, carries over the checked state and puts starred users
                            // first.
                            val experts = addFriends(data.users)
                            // The merged list is stored before the caller is told. The next
                            // getExpertLists can then copy each user's isChecked value from it.
                            ETouchAccountProfileManager.getInstance().expertLists = experts
                            result.onSuccess(experts)
                        }
                    }
                    override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                        super.onFailure(errorCode, errorMsg)
                        result.onFailure("$errorMsg,$errorCode")
                        return true
                    }
                })
        } else {
            // This message has no error code appended, unlike the server failures above.
            result.onFailure("未绑定设备")
        }

    }

    // callerId and deviceId come from the cached user and device and are left out of the body when
    // either is missing. calleeId and roomId are always sent.
    fun createRoom(roomId: Int, calleeId: Int, result: ResultAction<RoomStatusBean>) {
        val params = HashMap<String, Any>()
        if (ETouchAccountProfileManager.getInstance().userInfo != null) {
            params["callerId"] = ETouchAccountProfileManager.getInstance().userInfo!!.userId
        }
        val bindDeviceBean = ETouchAccountProfileManager.getInstance().bindDeviceBean
        if (bindDeviceBean != null) {
            params["deviceId"] = bindDeviceBean.deviceId
        }
        params["calleeId"] = calleeId
        params["roomId"] = roomId
        mETouchRestService.createRoom(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RoomStatusBean>() {
                override fun onSuccess(data: RoomStatusBean?) {
                    super.onSuccess(data)
                    result.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })

    }

    /**
     * 主动加入会议
     */
    fun joinRoom(roomId: Int) {
        val params = HashMap<String, Any>()
        params["roomId"] = roomId
        mETouchRestService.joinRoom(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RoomStatusBean>() {})
    }
    // Ends a meetup by id. The Void result is forwarded so the caller only learns that the call
    // finished.
    fun destroyRoom( meetupId:Int,result: ResultAction<Void>) {
        val params = HashMap<String, Any>()
        params["meetupId"] = meetupId
        mETouchRestService.destroyRoom(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Void>() {
                override fun onSuccess(data: Void?) {
                    super.onSuccess(data)
                    result.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Reports the meetup's total time; the caller gets no callback.
    fun updateRoom( meetupId:Int,  timeCount: Int) {
        val params = HashMap<String, Any>()
        params["meetupId"] = meetupId
        params["totalTime"] = timeCount
        mETouchRestService.updateRoom(prepareHeader(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RoomStatusBean>() {
                override fun onSuccess(data: RoomStatusBean?) {
                    super.onSuccess(data)
                    // A successful report clears the locally saved last room status.
                    ETouchAccountProfileManager.getInstance().clearLastRoomStatus()
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    // Error code "M01005" also clears the saved status. Any other failure keeps
                    // it.
                    if (errorCode == "M01005") {
                        ETouchAccountProfileManager.getInstance().clearLastRoomStatus()
                    }
                    return true
                }
            })
    }

    /**
     * 刷新本地IM库，同步服务器的用户信息
     */
    fun addFriends(users: List<UserInfoBean>): List<UserInfoCache> {
        val userInfoCaches = ArrayList<UserInfoCache>()
        for (user in users) {
            // The friend request's callback is null, so its outcome is not awaited. queryFriend on
            // the next line reads the local friend list as it stands at that moment.
            TIMFriendshipManager.getInstance().addFriend(TIMFriendRequest(user.timIdentifier), null)
            val timFriend = TIMFriendshipManager.getInstance().queryFriend(user.timIdentifier)
            // Default entry: not checked, star state from isTop, remark from the IM friend or ""
            // if not a friend. An avatar path ending in "icon_default.png" is stored as "".
            var userInfoCache = UserInfoCache(
                user.userId,
                false,
                isTop(user),
                if (timFriend == null) "" else timFriend.remark,
                if (user.avatar.endsWith("icon_default.png")) "" else user.avatar,
                user
            )
            // The saved list is re-read for every user. If a saved entry has the same userId, its
            // isChecked is kept; for example, a user checked in the last list stays checked. With
            // duplicate saved entries the last match wins.
            val expertLists = ETouchAccountProfileManager.getInstance().expertLists
            if (expertLists != null) {
                for (savedExpert in expertLists) {
                    if (savedExpert.userId == user.userId)
                        userInfoCache = UserInfoCache(
                            user.userId,
                            savedExpert.isChecked,
                            isTop(user),
                            if (timFriend == null) "" else timFriend.remark,
                            if (user.avatar.endsWith("icon_default.png")) "" else user.avatar,
                            user
                        )

                }
            }

            userInfoCaches.add(userInfoCache)
        }
        // Returns a new list with starred users first; the input list is not modified.
        return top(userInfoCaches)

    }

    // Stable partition: starred entries first, then the rest, each group in its input order. For
    // example, [A, B*, C, D*] becomes [B*, D*, A, C].
    fun top(data: List<UserInfoCache>): List<UserInfoCache> {
        val sortData = ArrayList<UserInfoCache>()
        val topData = ArrayList<UserInfoCache>()
        val normalData = ArrayList<UserInfoCache>()
        for (userInfoCache in data) {
            if (userInfoCache.isTop)
                topData.add(userInfoCache)
            else
                normalData.add(userInfoCache)
        }
        sortData.addAll(topData)
        sortData.addAll(normalData)
        return sortData
    }

    fun modifyStar( id: String,  isStar: Boolean, result: ResultAction<Boolean> ) {
        val map = HashMap<String, Any>()
        // The star flag is written as the string "1" or "0"; isTop treats only an exact "1" as
        // starred.
        map["Tag_SNS_Custom_Star"] = if (isStar) "1" else "0"
        TIMFriendshipManager.getInstance()
            .modifyFriend(id, map, object : TIMCallBack {
                override fun onError(code: Int, desc: String) {
                    result.onFailure("$desc,$code")
                }
                override fun onSuccess() {
                    result.onSuccess(true)
                }
            })
    }
    // Reads the star flag from the local IM friend list. It returns false when the user is not a
    // friend or has no "Star" entry.
    fun isTop(userInfoBean: UserInfoBean): Boolean {
        val timFriend = TIMFriendshipManager.getInstance().queryFriend(userInfoBean.timIdentifier)//return null if no friend
        if (timFriend != null) {
            val star = timFriend.customInfo["Star"]
            if (star != null)
                // The custom field is held as bytes and decoded as UTF-8 before the comparison, so
                // "1" is true and "0", "" or "true" are false.
                return String(star,StandardCharsets.UTF_8) == "1"
        }
        return false
    }

    // Sets the IM remark for a friend. The remark is what addFriends and getFriendRemark later
    // read from queryFriend.
    fun modifyFriendRemark( id: String,  remark: String, action: ResultAction<Boolean> ) {
        val map = HashMap<String, Any>()
        map["Tag_SNS_IM_Remark"] = remark
        TIMFriendshipManager.getInstance()
            .modifyFriend(id, map, object : TIMCallBack {
                override fun onError(code: Int, desc: String) {
                    action.onFailure("$desc,$code")
                }

                override fun onSuccess() {
                    action.onSuccess(true)
                }
            })
    }
    fun getFriendRemark( id: String): String {
        val friend = TIMFriendshipManager.getInstance().queryFriend(id)
        // Non-friends get an empty string, the same fallback addFriends uses.
        return if (friend == null) "" else friend.remark
    }

    fun updateApp(context: Context) {
        // Starts an app update check against the version endpoint built by Server.url, with
        // background updating turned off.
        TUpdate.newBuild(context).updateUrl(Server.url("https://api.example/api/server/console/version/lastest"))
            .supportBackgroundUpdate(false)
            .update()
    }

    // Sets this account's own IM add-friend setting to accept any request. The outcome is only
    // logged and nothing is reported to a caller.
    fun modifySelfProfile() {
        val map = HashMap<String, Any>()
        map["Tag_Profile_IM_AllowType"] = "AllowType_Type_AllowAny"
        TIMFriendshipManager.getInstance()
            .modifySelfProfile(map, object : TIMCallBack {
                override fun onError(code: Int, desc: String?) {
                    Logger.e("modifySelfProfile, $desc,$code")
                }
                override fun onSuccess() {
                    Logger.i("modifySelfProfile")
                }
            })
    }

    //预处理请求头
    private fun prepareOrderHeader(): Map<String, Any> {
        val header = HashMap<String, Any>()
        // Uses the "Bearer" prefix plus the cached orderToken rather than the login bean's
        // tokenType and accessToken.
        header["Authorization"] = "Bearer " + ETouchAccountProfileManager.getInstance().orderToken?.token
        return header
    }

    // Fetches an order token with the normal login header. It is not cached here; createOrder
    // reads it from the callback.
    fun getOrderToken(result: ResultAction<OrderToken>) {
        mETouchRestService.getOrderToken(prepareHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<OrderToken>() {
                override fun onSuccess(data: OrderToken?) {
                    super.onSuccess(data)
                    result.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    super.onFailure(errorCode, errorMsg)
                    result.onFailure("$errorMsg,$errorCode")
                    return true
                }
            })
    }

    // Two requests in sequence: first an order token, then, inside its success callback, the order
    // itself. A token failure is passed to action unchanged and no order is sent.
    fun createOrder( productId:Int,  quantity:Int, action:ResultAction<Order>) {
        getOrderToken(object : ResultAction<OrderToken>() {
            override fun onSuccess(result: OrderToken?) {
                super.onSuccess(result)
                val params = HashMap<String, Any>()
                // The token goes in the request body, while the header still comes from
                // prepareHeader.
                params["token"] = result?.token.toString()
                params["productId"] = productId
                params["quantity"] = quantity
                val bindDeviceBean = ETouchAccountProfileManager.getInstance().bindDeviceBean
                if (bindDeviceBean != null) {
                    params["deviceId"] = bindDeviceBean.deviceId
                }
                // The payment type is fixed to the WeChat scan-QR-code code; callers cannot choose
                // another.
                params["payType"] = PayType.WeChatScanQRCodePayment.code
                mETouchRestService.order(prepareHeader(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<Order>() {
                        override fun onSuccess(data: Order?) {
                            super.onSuccess(data)
                            action.onSuccess(data)
                        }
                        override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                            // The caller is notified before BaseObserver's handling, and this
                            // message puts a space after the comma. BaseObserver's return value is
                            // passed through.
                            action.onFailure("$errorMsg, $errorCode")
                            return super.onFailure(errorCode, errorMsg)
                        }
                    })
            }
            override fun onFailure(error: String) {
                super.onFailure(error)
                action.onFailure(error)
            }
        })

    }

    // Only success is forwarded; on failure the caller's ResultAction is not called and
    // BaseObserver's default handling applies.
    fun getProduct( result: ResultAction<List<Product>>) {
        mETouchRestService.getProduct(prepareHeader())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<Product>>() {
                override fun onSuccess(data: List<Product>?) {
                    super.onSuccess(data)
                    result.onSuccess(data)
                }
            })
    }

    fun getOrderRecord( result: ResultAction<OrderRecord> ) {
        // Called once with the fixed values 1 and 500, unlike the 0 that getRemoteRecords passes.
        mETouchRestService.getOrderRecord(prepareHeader(), 1, 500)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<OrderRecord>() {
                override fun onSuccess(data: OrderRecord?) {
                    super.onSuccess(data)
                    result.onSuccess(data)
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    // As in createOrder, the caller hears first and the message has a space after
                    // the comma.
                    result.onFailure("$errorMsg, $errorCode")
                    return super.onFailure(errorCode, errorMsg)
                }
            })
    }

    // The block defaults to a no-op, so callers may invoke this just to trigger the request. The
    // block runs only for a non-null body, and failures never reach it.
    fun appManager(block: (AuthManager) -> Unit = {}) {
        // Sends the installed app's version name together with two fixed strings and the fixed
        // number 2.
        mETouchRestService.authManage(prepareHeader(), AppUtils.getAppVersionName(), "ExinDo", "ETouch", 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AuthManager>() {
                override fun onSuccess(data: AuthManager?) {
                    super.onSuccess(data)
                    data?.let { block.invoke(it) }
                }
                override fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
                    return super.onFailure(errorCode, errorMsg)
                }
            })

    }

}
