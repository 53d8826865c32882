/*
 * Retrofit declarations for the e-touch backend: login and token refresh, device activation,
 * binding and updates, expert grants, products and orders, meetup rooms, user lookups, the TIM
 * profile and app authorization. Every call returns Observable<TResponse<…>>, so any of them can
 * be subscribed with BaseObserver, which treats status "000000" as success. All calls except login
 * and refreshToken take a header map for per-request headers. Every request also passes through
 * GlobalHeaderInterceptor, which sets fixed client headers on it.
 */
package com.android.elab.or.domain

import com.android.elab.or.bean.AuthManager
import com.android.elab.or.bean.DeviceInfoBean
import com.android.elab.or.bean.ExpertListBean
import com.android.elab.or.bean.LoginBean
import com.android.elab.or.bean.Order
import com.android.elab.or.bean.OrderRecord
import com.android.elab.or.bean.OrderToken
import com.android.elab.or.bean.Product
import com.android.elab.or.bean.RecordListBean
import com.android.elab.or.bean.RoomStatusBean
import com.android.elab.or.bean.TimProfileBean
import com.android.elab.or.bean.UserInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the base URL's host root. Query
 * names are sent exactly as written. getOrderRecord pages by number, for example
 * PageIndex=2&PageSize=20. getRemoteRecords pages by cursor instead, with LastMeetupId and
 * PageSize. Int path values are sent as their decimal text. timIdentifier is URL-encoded into the
 * path. destroyRoom returns TResponse<Void>, so only its status is meaningful.
 */
interface ETouchRestService {

    /**
     * 用户登陆
     */
    @POST("/api/server/e-touch/user/login/mobile")
    fun login(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<LoginBean>>

    /**
     * 刷新token
     */
    @POST("/api/server/e-touch/user/login/refresh-token")
    fun refreshToken(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<LoginBean>>

    /**
     * 设置临时密码
     */
    @POST("/api/server/e-touch/device/change/password/temporary")
    fun editJustPassword(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<DeviceInfoBean>>

    /**
     * 激活设备
     */
    @POST("/api/server/e-touch/device/activate")
    fun activeDevice(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<DeviceInfoBean>>

    /**
     * 当前激活设备
     */
    @GET("/api/server/e-touch/device/bind")
    fun queryActiveDevice(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<DeviceInfoBean>>

    /**
     * 获取授权列表
     */
    @GET("/api/server/e-touch/grant/device/{deviceId}")
    fun getExpertLists(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Path("deviceId") deviceId: Int): Observable<TResponse<ExpertListBean>>

    /**
     * 更新设备
     */
    @POST("/api/server/e-touch/device/update")
    fun updateDevice(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<DeviceInfoBean>>

    /**
     * 下单
     */
    @POST("/api/server/e-touch/order/create/device/for/device")
    fun order(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Order>>

    /**
     * 获取商品信息
     */
    @GET("/api/server/e-touch/product/status/instock")
    fun getProduct(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<List<Product>>>


    /**
     * 查询订单
     */
    @GET("/api/server/e-touch/order/paged")
    fun getOrderRecord(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>,
                       @Query("PageIndex") pageIndex: Int,
                       @Query("PageSize") pageSize: Int
    ): Observable<TResponse<OrderRecord>>

    /**
     * 查询
     */
    @GET("/api/server/e-touch/meetup/paged/self")
    fun getRemoteRecords(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>,
                         @Query("LastMeetupId") lastMeetupId: Int,
                         @Query("PageSize") pageSize: Int
    ): Observable<TResponse<RecordListBean>>

    /**
     * 获取用户信息
     */
    @GET("/api/server/e-touch/user/self")
    fun getUserInfo(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<UserInfoBean>>

    /**
     * 获取用户信息
     */
    @GET("/api/server/e-touch/user/userid/{userId}")
    fun getUserInfoByUserId(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Path("userId") userId: Int): Observable<TResponse<UserInfoBean>>

    /**
     * 获取用户信息
     */
    @GET("/api/server/e-touch/user/timid/{timIdentifier}")
    fun getUserInfoByTimId(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Path("timIdentifier") timIdentifier: String): Observable<TResponse<UserInfoBean>>

    /**
     * 更新用户信息
     */
    @POST("/api/server/e-touch/user/update")
    fun updateUserInfo(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<UserInfoBean>>

    /**
     * 获取orderToken
     */
    @GET("/api/server/e-touch/order/token")
    fun getOrderToken(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<OrderToken>>

    /**
     * create room
     */
    @POST("/api/server/e-touch/meetup/create")
    fun createRoom(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<RoomStatusBean>>

    /**
     * join room
     */
    @POST("/api/server/e-touch/meetup/join")
    fun joinRoom(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<RoomStatusBean>>

    /**
     * dissolve room abnormally
     */
    @POST("/api/server/e-touch/meetup/dissolve/abnormal")
    fun updateRoom(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<RoomStatusBean>>

    /**
     * destroy room
     */
    @POST("/api/server/e-touch/meetup/dissolve")
    fun destroyRoom(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     * tim user info
     */
    @POST("/api/server/tim/account/timprofile")
    fun timProfile(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<TimProfileBean>>

    /**
     * 查询
     */
    @GET("/api/server/auth/app-manage")
    fun authManage(@HeaderMap headMap: Map<String, @JvmSuppressWildcards Any>,
                   @Query("Version") version: String,
                   @Query("Firm") firm: String,
                   @Query("Use") use: String,
                   @Query("Platform") platform: Int
    ): Observable<TResponse<AuthManager>>
}
