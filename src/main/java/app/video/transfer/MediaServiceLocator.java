/*
 * Looks up the multimedia video service by passing the video service protocol class to the
 * media-service lookup helper, and returns it untyped as an Object.
 */
package app.video.transfer;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.AppUtils;

/**
 * Media 组件定位帮助类
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class MediaServiceLocator {

    /** 获取视频 service */
    public static Object getVideoService() {
        return AppUtils.getMediaService(APMultimediaVideoServiceProtocol.class);
    }
}
