/*
 * Carries route arguments as a Parcelable so they can travel inside a Bundle. The parcel
 * constructor reads the four fields back in the same order that writeToParcel writes them.
 * converNewsType2Title maps a news type code to its Chinese section title.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import android.os.Parcel
import android.os.Parcelable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel

/**
 * 广西医保Bundle数据
 *
 * @property routeName 路由名称
 * @property newsUrl 资讯Url
 * @property urlTitle 路由标题
 * @property newsType 新闻类型
 */
data class GxybBundleData(
    val routeName: String,
    var newsUrl: String? = "",
    var urlTitle: String? = "",
    val newsType: String? = ""
) : Parcelable {
  /**
   * readString may return null. toString turns a null routeName into the text "null", while the
   * other three fields stay null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString().toString(), parcel.readString(), parcel.readString(), parcel.readString())

  /**
   * 将新闻类型的code码转换成title文字
   *
   * @return 新闻标题
   */
  fun converNewsType2Title() =
      when (newsType) {
        // A null or unrecognised newsType falls through to the empty string.
        VelneNixViewModel.TZGG -> "通知公告"
        VelneNixViewModel.ZCJD -> "政策解读"
        VelneNixViewModel.ZCFG -> "政策法规"
        else -> ""
      }

  /**
   * The write order must match the constructor's read order, or fields come back swapped.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(routeName)
    parcel.writeString(newsUrl)
    parcel.writeString(urlTitle)
    parcel.writeString(newsType)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up a static field named CREATOR to rebuild instances, so the companion carries
   * that name.
   */
  companion object CREATOR : Parcelable.Creator<GxybBundleData> {
    override fun createFromParcel(parcel: Parcel): GxybBundleData {
      return GxybBundleData(parcel)
    }

    override fun newArray(size: Int): Array<GxybBundleData?> {
      return arrayOfNulls(size)
    }
  }
}
