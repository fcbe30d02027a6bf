/*
 * Video encoding settings: level defaults to 4, crf and preset to null, and encodeType is 1 after
 * construction; toString prints every field except updateTime under a VideoConfig=[...] prefix.
 */
package media.config;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class VideoEncodeConfig {
    public String crf = null;
    public int encodeType = 0;
    public int level = 4;
    public String preset = null;
    public long updateTime = 0;

    public VideoEncodeConfig() {
        // Runs after the field initializer, so the 0 default is always replaced by 1.
        this.encodeType = 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoConfig=[");
        sb.append("level=" + this.level + ";");
        sb.append("crf=" + this.crf + ";");
        sb.append("preset=" + this.preset + ";");
        sb.append("encodeType=" + this.encodeType);
        sb.append("]");
        return sb.toString();
    }
}
