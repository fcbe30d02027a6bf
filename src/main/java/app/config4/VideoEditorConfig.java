/*
 * Two static device checks, each combining a restriction flag, a native codec check against a
 * configured disable list and a low-end device flag; toString returns fixed text.
 */
package app.config4;

import app.config3.ConfigManager;
import app.imageutil.DeviceCheck;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.streammedia.video.editor.NativeVideoEditor;
import com.alipay.xmedia.common.biz.utils.AppUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class VideoEditorConfig {
    public static boolean isCodecSupported() {
        // True only when the device is not restricted, NativeVideoEditor accepts the configured
        // APM_DISABLE_MEDIA_CODEC_LIST value, and AppUtils reports a low-end device; && stops at
        // the first false, so later checks are skipped.
        return !DeviceCheck.isRestricted() && NativeVideoEditor.isSupportMeidaCodec(ConfigManager.getInstance().getString("APM_DISABLE_MEDIA_CODEC_LIST", "")) && AppUtils.isLowEndDevice();
    }

    public static boolean isCompressSupported() {
        // Applies the same three checks in the same order as isCodecSupported.
        return !DeviceCheck.isRestricted() && NativeVideoEditor.isSupportMeidaCodec(ConfigManager.getInstance().getString("APM_DISABLE_MEDIA_CODEC_LIST", "")) && AppUtils.isLowEndDevice();
    }

    @Override
    public final String toString() {
        return "VideoEditorConf{skipFrame=0, enableCompressMediaCodec=1, disableCompressMediaCodecDeviceList='null', enableMediaCodec=1, disableMediaCodecDeviceList='', videoCompressStrategy=1, enableAudioCopy=1}";
    }
}
