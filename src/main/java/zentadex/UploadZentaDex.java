/*
 * Holds the metrics of one image upload in public fields that callers fill in, then hands them to
 * the reporter base class. retryCount, waitTime and loadTime leave through getParam1 to getParam3,
 * while fillArgs writes the remaining values into the log map under short keys, each as a string.
 */
package zentadex;

import com.alipay.mobile.framework.MpaasClassInfo;
import multimedia.report.BaseReporter;

import java.util.HashMap;

/**
 * 统计图片上传性能
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UploadZentaDex extends BaseReporter implements
		Cloneable {

	/**
	 * 重试次数
	 */
	public int retryCount = 0;
	/** 等待时间 */
	public long waitTime = 0;

	/**
	 * Fixed when the object is built and read by neither the params nor fillArgs.
	 */
	public final long startTime = System.currentTimeMillis();

	/**
	 * 未匹配数
	 */
	public int unmatchedCount;

	/**
	 * 上传耗时
	 */
	public long elapsedTime;

	/**
	 * 加载耗时
	 */
	public long loadTime;

	/**
	 * 创建耗时
	 */
	public long createTime;
	/**
	 * 网络耗时
	 */
	public long netTime;

	/**
	 * 压缩比例
	 */
	public int ratio;

	/** 图片个数 */
	public int count;

	/** 处理的图片类型 */
	public int imageType;
	/** 图片md5 */
	public String md5;

	/** 上传所属业务 */
	public String bizType;

	public long osType;

	/** 打点时间 */
	public String timeInfo;

	public String experiment;

	/** 请求id */
	public String requestId;

	/** 请求上传的条目数 */
	public long entryCount;

	public UploadZentaDex() {
	}

	@Override
	public final String getCaseId() {
		return "UC-MM-C35";
	}

	@Override
	public final String getSeedId() {
		return "UploadZentaDex";
	}

	@Override
	public final String getParam1() {
		return String.valueOf(this.retryCount);
	}

	@Override
	public final String getParam2() {
		return String.valueOf(this.waitTime);
	}

	@Override
	public final String getParam3() {
		return String.valueOf(this.loadTime);
	}

	@Override
	public final void fillArgs(HashMap hashMap) {
		// The parent's fillArgs is not called here, so the map gets only the keys below; a null
		// String field such as bizType or md5 is stored as the text null.
		hashMap.put("et", String.valueOf(this.elapsedTime));
		hashMap.put("ct", String.valueOf(this.createTime));
		hashMap.put("nt", String.valueOf(this.netTime));
		hashMap.put("unm", String.valueOf(this.unmatchedCount));
		hashMap.put("ra", String.valueOf(this.ratio));
		hashMap.put("co", String.valueOf(this.count));
		hashMap.put("it", String.valueOf(this.imageType));
		hashMap.put("bz", String.valueOf(this.bizType));
		hashMap.put("os", String.valueOf(this.osType));
		hashMap.put("md5", String.valueOf(this.md5));
		hashMap.put("ti", String.valueOf(this.timeInfo));
		hashMap.put("exp", String.valueOf(this.experiment));
		// Unlike the other strings, a missing requestId is stored as an empty string.
		hashMap.put("id",
				UploadZentaDex.this.requestId == null ? "" : this.requestId);
		hashMap.put("ent", String.valueOf(this.entryCount));
	}
}
