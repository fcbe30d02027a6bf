/*
 * A request type with no members of its own; all its state and behaviour come from HttpResult.
 */
package app.fileresp;

import com.alipay.mobile.framework.MpaasClassInfo;

import response.HttpResult;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileInfoReq extends HttpResult {
}
