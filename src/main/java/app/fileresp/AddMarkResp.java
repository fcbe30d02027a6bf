/*
 * A response that adds no fields of its own to ResponseBase and only overrides toString to wrap
 * the base text in an AddMarkResp label.
 */
package app.fileresp;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Arrays;

import response.ResponseBase;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AddMarkResp extends ResponseBase {
    @Override // response.ResponseBase
    public final String toString() {
        return "AddMarkResp{" + super.toString() + "succFileIds=" + Arrays.toString((Object[]) null) + "}";
    }
}
