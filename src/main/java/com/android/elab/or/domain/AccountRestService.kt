/*
 * Retrofit declarations for account calls: sending and checking SMS codes, registering, logging in
 * by code or password, recovering and changing the password, reading profiles, editing the profile
 * and uploading an avatar. Each body is a map that the Gson converter writes as a JSON object.
 * Calls that need identification take a header map. @JvmSuppressWildcards keeps the map types free
 * of Java wildcards, which Retrofit rejects for parameters. Most calls return the TResponse
 * envelope. The two login calls return LoginV2ResultBean directly, so they cannot be subscribed
 * with BaseObserver, which expects TResponse.
 */
package com.android.elab.or.domain

import com.android.elab.or.bean.LoginV2ResultBean
import com.android.elab.or.bean.UploadImageBean
import com.android.elab.or.bean.UserProfileInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

@Deprecated("")
interface AccountRestService {

    /**
     *  发送验证码
     */
    @POST("api/server/sms/send")
    fun sendSms(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     * 验证验证码
     */
    @POST("api/server/sms/check")
    fun checkSms(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     *  注册
     */
    @POST("api/server/account/register")
    fun register(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     *  登录(验证码)
     */
    @POST("api/server/account/smslogin")
    fun loginBySms(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<LoginV2ResultBean>

    /**
     *  登录(密码)
     */
    @POST("api/server/account/login")
    fun loginByAccount(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<LoginV2ResultBean>

    /**
     *  找回密码
     */
    @POST("api/server/account/forgetpassword")
    fun findPassword(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     * 修改密码
     */
    @POST("api/server/profile/newpwd")
    fun changePassWord(@HeaderMap headMap: Map<String, @JvmSuppressWildcards String>, @Body map: Map<String, @JvmSuppressWildcards Any>)
            : Observable<TResponse<Void>>

    /**
     * 获取用户信息
     */
    @GET("api/server/profile/info")
    fun getUserProfileInfo(@HeaderMap header: Map<String, @JvmSuppressWildcards String>): Observable<TResponse<UserProfileInfo>>

    /**
     * 获取其他用户信息
     */
    @GET("/api/server/profile/user/{userId}")
    fun getUserProfileInfo(@HeaderMap header: Map<String, @JvmSuppressWildcards String>, @Path("userId") userId: String): Observable<TResponse<UserProfileInfo>>

    /**
     * Paths with a leading slash resolve against the host root. Slash-less ones such as
     * "api/server/sms/send" resolve against the base URL's path, so the two forms reach the same
     * place only when the base URL has no path. Header values here are typed Any, and Retrofit
     * sends them as strings.
     */
    @POST("/api/server/profile/modify")
    fun modify(@HeaderMap header: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<Void>>

    /**
     * The image travels inside the JSON map body. This is not a multipart request.
     */
    @POST("/api/server/profile/updateimage")
    fun uploadAvatar(@HeaderMap header: Map<String, @JvmSuppressWildcards Any>, @Body map: Map<String, @JvmSuppressWildcards Any>): Observable<TResponse<UploadImageBean>>
}
