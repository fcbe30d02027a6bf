/*
 * A final subtype of FileInfoRespWrapper with no members, so it parses and prints exactly like the
 * wrapper.
 */
package app.fileresp;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileInfoResp extends FileInfoRespWrapper {
}
