package com.android.elab.or.bean

/**
 * Answer of the avatar upload: the stored picture's URL.
 */
data class UploadImageBean(
    var url: String?
)
