/*
 * Single entry point for sending a report at a given level; BaseReporter treats a null level as 2.
 */
package multimedia.report;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface Reporter {
    void report(Integer num);
}
