@file:JvmName("RetrofitManagerKt")

package com.beltadex.lib_common.net

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget

/**
 * @param customTarget 接收Bitmap的Target
 */
fun <TranscodeType> RequestBuilder<TranscodeType>.into(customTarget : CustomTarget<Bitmap>){

}
