/*
 * Builds analytics events and sends them through XMediaLog: store-cache performance, preload hit
 * results, and upload and download clicks, plus unavailability reports. Call group 1001 is tagged
 * "im", 1002 "ad", 1003 "vd", and any other value "fl". isDefaultCallGroup treats 1000 or a null
 * request as the default group. An upload click always files an unavailability report as well,
 * while a download click files one only when its um flag is false.
 */
package app.multimedia;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.common.biz.utils.UCLogUtil;
import com.alipay.xmedia.serviceapi.report.ReportItem;
import com.alipay.xmedia.serviceapi.report.ReportUnavailableItem;

import app.config.BizConfig;
import app.net.ConvergeDomainConfHolder;
import app.transfer.NBNetSwitches;

import app.text.LogStringBuilder;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ReportHelper {

	/**
	 * param1 carries the error code, param2 the duration as decimal text, and param3 is fixed at
	 * "0", at report level 3; the "net" arg takes isSmooth as given, and um becomes "1" or "0".
	 */
	public static void reportStoreCachePerf(String errorCode, long durationMs, String id, String t, String btn, String unm, String exp, String zm, String isSmooth, boolean um) {
		ReportItem reportItem = ReportItem.create().caseId("UC-MM-C47").flag("event").seedId("storeCachePerf").param1(errorCode).param2(String.valueOf(durationMs)).param3("0").reportLevel(3);
		reportItem.behaviourPro("APMultiMedia");
		reportItem.putArgs("fm", String.valueOf(0));
		reportItem.putArgs("id", id);
		reportItem.putArgs("tp", t);
		reportItem.putArgs("bid", btn);
		reportItem.putArgs("unm", unm);
		reportItem.putArgs("exp", exp);
		reportItem.putArgs("zm", zm);
		reportItem.putArgs("net", isSmooth);
		reportItem.putArgs("nnt", um ? "1" : "0");
		XMediaLog.reportEvent(reportItem);
	}

	/**
	 * Reports only on a cache miss (flag 0) or a positive placeholder source; for example, flag 1
	 * with source 0 sends nothing, and flag 1 with source 2 sends error code "2".
	 */
	public static void reportCallGroupEvent(int cacheHitFlag, int placeHolderSource, int callGroup, long blockTime, String id, String btn, String unm, String exp, boolean isSmooth, boolean um) {
		if (cacheHitFlag == 0 || placeHolderSource > 0) {
			String tp = "fl";
			String zm = "";
			// Only call group 1001 sets zm, to "original"; every other group reports an empty zm.
			if (callGroup == 1002) {
				tp = "ad";
			} else if (callGroup == 1001) {
				tp = "im";
				zm = "original";
			} else if (callGroup == 1003) {
				tp = "vd";
			}

			// A cache miss always reports "0" even when a placeholder source is also set, and the
			// boolean isSmooth becomes "1" or "0".
			reportStoreCachePerf(cacheHitFlag == 0 ? "0" : String.valueOf(placeHolderSource), blockTime, id, tp, btn, unm, exp, zm, isSmooth ? "1" : "0", um);
		}

	}

	/**
	 * The request must be non-null, because getCloudId is called on it directly.
	 */
	public static void reportPreloadHit(String preloadRlt, APFileReq request) {
		String id = request.getCloudId();
		int callGroup = request.getCallGroup();
		String type;
		if (callGroup == 1002) {
			type = "ad";
		} else if (callGroup == 1001) {
			type = "im";
		} else if (callGroup == 1003) {
			type = "vd";
		} else {
			type = "fl";
		}

		// Report level is 1, and params 2 and 3 are empty strings.
		ReportItem reportItem = ReportItem.create().caseId("UC-MM-C48").flag("event").seedId("PreloadHitRate").param1(preloadRlt).param2("").param3("").reportLevel(1);
		reportItem.behaviourPro("ResourcePreDownloader");
		reportItem.putArgs("id", id);
		reportItem.putArgs("tp", type);
		XMediaLog.reportEvent(reportItem);
		// Also records the id with its preload result through UCLogUtil, after the event has been
		// sent.
		UCLogUtil.savePreloadResIdToSp(id, preloadRlt);
		Logger.D(ReportHelper.class.getName(), LogStringBuilder.concat("UC_MM_48 code=", preloadRlt, ";id=", id, ";type=").append(type).toString());
	}

	public static boolean isDefaultCallGroup(APFileReq request) {
		// A null request counts as the default group, so callers can pass null without a check.
		return request == null || request.getCallGroup() == 1000;
	}

	public static void reportUploadClick(String fileSize, long size, int code, String exp, String ti, String md, String bizType, boolean nnt) {
		// The fileSize argument is used as the file id; null becomes "".
		String id = fileSize == null ? "" : fileSize;
		ReportItem reportItem = ReportItem.create().caseId("UC-MM-C03").flag("clicked").seedId("UploadFile").param1(id).param2(String.valueOf(size)).param3(String.valueOf(code));
		reportItem.putArgs("ut", String.valueOf(0));
		if (!TextUtils.isEmpty(ti)) {
			reportItem.putArgs("ti", ti);
		}

		if (!TextUtils.isEmpty(exp)) {
			reportItem.putArgs("exp", exp);
		}

		if (!TextUtils.isEmpty(md)) {
			reportItem.putArgs("md", md);
		}

		// unm is "2" when NBNetSwitches.shouldUseNbnet(bizType) is true and "1" otherwise.
		reportItem.putArgs("unm", NBNetSwitches.shouldUseNbnet(bizType) ? "2" : "1");
		reportItem.putArgs("rf", "0");
		// A null bizType is reported as "mm_other".
		reportItem.putArgs("bz", bizType == null ? "mm_other" : bizType);
		reportItem.putArgs("nnt", nnt ? "1" : "0");
		XMediaLog.reportEvent(reportItem);
		// Always sent, with bzName "2_0", the id as both error code and param1, and the event's
		// full args string.
		reportUnavailable("2_0", id, "UploadFile", id, String.valueOf(size), String.valueOf(code), reportItem.getArgsStr());
	}

	public static void reportDownloadClick(int transferType, long downloadLength, String cid, String exp, String t, String sign, String btn, String unm, boolean tp, boolean um) {
		// A null cid becomes "", so param1 and the unavailability report never carry null.
		String id = cid == null ? "" : cid;
		ReportItem reportItem = ReportItem.create().caseId("UC-MM-C06").seedId("DownloadFile").flag("clicked").param1(id).param2(String.valueOf(downloadLength)).param3(String.valueOf(transferType));
		reportItem.putArgs("zi", String.valueOf(0));
		if (!TextUtils.isEmpty(exp)) {
			reportItem.putArgs("exp", exp);
		}

		if (!TextUtils.isEmpty(t)) {
			reportItem.putArgs("ti", t);
		}

		if (!TextUtils.isEmpty(sign)) {
			reportItem.putArgs("fi", sign);
		}

		reportItem.putArgs("tp", tp ? "1" : "0");
		// unm is only worked out when the caller passes null or an empty string: "3" when
		// BizConfig enables btn, otherwise copyShareStats runs and unm is "1".
		if (TextUtils.isEmpty(unm)) {
			ConvergeDomainConf domainConf = ConvergeDomainConfHolder.conf;
			BizConfig provider = new BizConfig();
			if (provider.isEnabled(btn)) {
				unm = "3";
			} else {
				NBNetSwitches.copyShareStats();
				unm = "1";
			}
		}

		reportItem.putArgs("unm", unm);
		reportItem.putArgs("bz", btn == null ? "mm_other" : btn);
		reportItem.putArgs("nnt", um ? "1" : "0");
		reportItem.putArgs("rf", "0");
		XMediaLog.reportEvent(reportItem);
		// The unavailability report, with bzName "3_0", is skipped when um is true.
		if (!um) {
			reportUnavailable("3_0", id, "DownloadFile", id, String.valueOf(downloadLength), String.valueOf(transferType), reportItem.getArgsStr());
		}
	}

	/**
	 * Copies the seven fields, in order, into one ReportUnavailableItem and hands it to XMediaLog.
	 */
	public static void reportUnavailable(String bzName, String bzErrCode, String reportName, String reportParam1, String reportParam2, String reportParam3, String reportArgs) {
		XMediaLog.reportUnavailable(ReportUnavailableItem.create().bzName(bzName).bzErrCode(bzErrCode).reportName(reportName).reportParam1(reportParam1).reportParam2(reportParam2).reportParam3(reportParam3).reportArgs(reportArgs));
	}
}
