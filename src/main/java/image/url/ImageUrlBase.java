/*
 * Turns a requested size and crop mode into image-processing parameters for a URL. buildImageUrl
 * clamps the size and maps it to a standard size. It then either builds a fresh zoom string, when
 * the input is empty or "original", or rewrites the width and height inside an existing zoom
 * string. The result goes to ImageSizeHelper for the parameters and normalization. Static helpers
 * read VideoConfig through ImageUrlHelper to decide whether a URL may be processed, whether legacy
 * mode is on and how hosts converge.
 */
package image.url;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessOption;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import app.config3.ImageUrlHelper;
import app.config4.VideoConfig;
import app.image.ImageSizeHelper;
import app.imageutil.ImageConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片url构造基类
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageUrlBase {

	/**
	 * 是否主动要求构造Hevc格式
	 */
	public boolean forceHevc = false;

	/**
	 * 构造图片url
	 */
	public final String buildImageUrl(String imageUrl, String bizCode, APProcessOption processOption) {
		// -1 marks a missing size. With a null option the validity check below fails, so the input
		// string is used as the zoom unchanged.
		int width = -1;
		int height = -1;
		int maxCrop = 16000;

		if(processOption != null) {
			width = processOption.getWidth();
			height = processOption.getHeight();
		}

		//最值判断
		if (width > maxCrop || height > maxCrop) {
			// A side of Integer.MAX_VALUE is left alone, so the check below skips building a zoom.
			// Otherwise an oversize request is clamped on both sides, so 20000x500 becomes
			// 16000x16000.
			if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
				width = maxCrop;
				height = maxCrop;
			}
		}

		CutScaleType cutScaleType = CutScaleType.KEEP_RATIO;

		if(processOption != null) {
			cutScaleType = processOption.getCutScaleType();
		}

		String zoom = "";

		//宽高合法时才重新计算zoom
		if (cutScaleType != CutScaleType.SCALE_AUTO_LIMIT
				&& width != 0 && height != 0
				&& width != -1 && height != -1
				&& width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {

			// Region and smart crops take their size from ImageSizeHelper; all other modes take it
			// from ImageConstants.
			Size bigSize = null;
			if (cutScaleType.isRegionCrop() || cutScaleType.isSmartCrop()) {
				//区域裁剪和ai裁剪
				bigSize = ImageSizeHelper.getSize(width, height);
			} else {
				bigSize = ImageConstants.getSize(width, height);
			}

			// Empty or "original" input means the full image, so a zoom is built from the size.
			// Any other input is treated as an existing zoom string.
			if (TextUtils.isEmpty(imageUrl) || "original".equals(imageUrl)) { //全图模式，则根据宽高算出w,h
				if (cutScaleType == CutScaleType.KEEP_RATIO) {
					// Example: a bigSize of 300x200 gives 300w_200h_1l.
					zoom = String.format("%dw_%dh_1l", bigSize.getWidth(), bigSize.getHeight());
					//当宽高比大于传入指定比例是，走放开边宽高逻辑
				} else if (Math.abs(1 - (float) width / (float) height) > getUrlConfig().whrdRatio) {
					//放开边宽高逻辑
					int expandedWidth = width * 3 / 2;
					// Reached when |1 - w/h| exceeds whrdRatio; for example, 600x300 gives 1. Both
					// sides then grow by half, so 600x300 becomes 900x450, unless either side
					// passes mssValue, in which case the original size is kept. The crop mode
					// becomes KEEP_RATIO either way.
					int expandedHeight = height * 3 / 2;
					if (expandedWidth > getUrlConfig().mssValue
							|| expandedHeight > getUrlConfig().mssValue) {
						expandedWidth = width;
						expandedHeight = height;
					}
					zoom = ImageSizeHelper.buildCropUrl(expandedWidth, expandedHeight, CutScaleType.KEEP_RATIO, bizCode, isLegacyMode(), shouldUseHevc(processOption));
				} else {
					zoom = ImageSizeHelper.buildCropUrl(width, height, cutScaleType, bizCode, isLegacyMode(), shouldUseHevc(processOption));
				}
			} else { //有zoom，则替换zoom
				zoom = imageUrl;
				// The config chooses between replacing the first NNNw and the first NNNh
				// separately, or replacing only a paired NNNw_NNNh or NNNh_NNNw group. In paired
				// mode, 100h_200w with a bigSize of 300x400 becomes 300w_400h.
				if (ImageUrlHelper.getInstance().getCommonConfig().checkZoomReplace()) {
					//分别替换宽和高
					Matcher widthMatcher = Pattern.compile("([0-9]+w)").matcher(zoom);
					// Only the first match is replaced, and the two values need not be adjacent,
					// so 100w_q90_200h is updated here but would be left as is in paired mode.
					if (widthMatcher.find()) {
						zoom = widthMatcher.replaceFirst(String.format("%dw", bigSize.getWidth()));
					}
					Matcher heightMatcher = Pattern.compile("([0-9]+h)").matcher(zoom);
					if (heightMatcher.find()) {
						zoom = heightMatcher.replaceFirst(String.format("%dh", bigSize.getHeight()));
					}
				} else {
					//宽高成对替换
					Matcher sizeMatcher = Pattern.compile("([0-9]+w_[0-9]+h)|([0-9]+h_[0-9]+w)").matcher(zoom);
					if (sizeMatcher.find()) {
						zoom = sizeMatcher.replaceFirst(String.format("%dw_%dh", bigSize.getWidth(), bigSize.getHeight()));
					}
				}
			}
		} else {
			// With no usable size, or with SCALE_AUTO_LIMIT, the caller's string is passed through
			// unchanged.
			zoom = imageUrl;
		}

		// An empty or "original" zoom is replaced by the value from getOriginalSaveFlow.
		if (TextUtils.isEmpty(zoom) || "original".equals(zoom)) {
			zoom = ImageUrlHelper.getInstance().getCommonConfig().getOriginalSaveFlow();
		}

		String params = ImageSizeHelper.buildUrlParams(zoom, bizCode, isLegacyMode(), shouldUseHevc(processOption));
		String newUrl = ImageSizeHelper.normalizeUrl(params);

		return newUrl;
	}

	/**
	 * 是否有效size
	 *
	 * @return true：有 false:没有
	 */
	public static boolean hasValidSize(APProcessOption processOption) {
		// Both sides must be positive; a null option counts as having no size.
		if(processOption != null) {
			if (processOption.getWidth() <= 0 || processOption.getHeight() <= 0) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 是否是可处理的Url，动图不处理，其余由配置判断
	 *
	 * @param imageUrl
	 *            http地址
	 */
	public static boolean isProcessableUrl(String imageUrl) {
		if (TextUtils.isEmpty(imageUrl)) {
			return false;
		}
		// Animated formats are rejected by a substring match anywhere in the URL, query included.
		if (imageUrl.contains(".apng") ||
				imageUrl.contains("contentapng.png") ||
				imageUrl.contains(".gif")) {
			return false;
		}
		return getUrlConfig().isPathAllowed(imageUrl);
	}

	/**
	 * @return true：就是旧的全图模式
	 */
	public static boolean isLegacyMode() {
		// Legacy mode is on only when ewebpFlag equals 1.
		return 1 == getUrlConfig().ewebpFlag;
	}

	/**
	 * 是否构建Hevc格式的图片
	 */
	public final boolean shouldUseHevc(APProcessOption option) {
		// forceHevc turns HEVC on even when the option is null or does not support it.
		return (option != null && option.supportHevc()) || forceHevc;
	}

	/**
	 * 获取图片url配置
	 */
	public static VideoConfig getUrlConfig() {
		return ImageUrlHelper.getInstance().getImageConfig();
	}

	/**
	 * 把比较特殊的domain转换为中间域名
	 * @param url
	 * @return url
	 */
	public static String convergeDomain(String url) {
		VideoConfig config = getUrlConfig();
		boolean hctCheckResult = config.hctFlag == 1;

		// Host rewriting happens only when hctFlag is 1, the URL has no port and a non-empty
		// target exists. A null converge config leaves the URL unchanged.
		if (hctCheckResult) {
			//带端口的请求不做域名收敛
			if (PathUtils.extractPort(url) <= 0) {
				//获取请求的域名
				String imgDomain = PathUtils.extractDomain(url);
				ConvergeDomainConf cdlConfig = ImageUrlHelper.getInstance().convergeDomainConf;
				String targetDomain = cdlConfig != null
						? cdlConfig.getConvergeTargetDomain(imgDomain) : null;
				if (!TextUtils.isEmpty(targetDomain)) {
					// String.replace swaps every occurrence of the host text in the URL.
					url = url.replace(imgDomain, targetDomain);
				}
			}
		}
		return url;
	}
}
