package com.android.elab.or.bean

/**
 * Only sort defaults to 0; because monitorType follows it, positional calls must still pass sort.
 */
data class Device(
    var deviceId: Int, // 设备ID
    var deviceName: String, // 设备名称
    var catheterRoomId: Int, // 导管室编号
    var catheterRoomName: String, // 导管室名称
    var deviceType: Int, // 设备类型
    var ipAddress: String, // IP地址
    var port: String, // 端口
    var userName: String, // 用户名
    var password: String, // 密码
    var channel: Int, // 通道
    var sort: Int =0, // 排序
    var monitorType: Int // 监护仪类型
)
