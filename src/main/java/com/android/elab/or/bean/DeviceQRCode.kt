package com.android.elab.or.bean

/**
 * Description：设备二维码
 */
data class DeviceQRCode(
    var deviceId: Int
)
