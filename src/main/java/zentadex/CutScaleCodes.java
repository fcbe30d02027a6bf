/*
 * Builds two lookup tables in static initializers that run in source order: scaleCodes turns each
 * listed CutScaleType into an integer report code, and codeScales maps integer codes to other
 * integers. The second block reads scaleCodes, so it must stay after the first; several types
 * share one code.
 */
package zentadex;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;

/**
 * CutScaleType 与上报编码之间的映射
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CutScaleCodes {
	public static final HashMap scaleCodes = new HashMap();
	public static final HashMap codeScales = new HashMap();

	static {
		scaleCodes.put(CutScaleType.KEEP_RATIO, 0);
		scaleCodes.put(CutScaleType.SCALE_AUTO_LIMIT, 0);
		scaleCodes.put(CutScaleType.NONE, 2);
		scaleCodes.put(CutScaleType.CENTER_CROP, 4);
		scaleCodes.put(CutScaleType.AUTO_CUT_EXACTLY, 4);

		scaleCodes.put(CutScaleType.REGION_CROP_LEFT_TOP, 5);
		scaleCodes.put(CutScaleType.REGION_CROP_CENTER_TOP, 8);
		scaleCodes.put(CutScaleType.REGION_CROP_RIGHT_TOP, 10);

		scaleCodes.put(CutScaleType.REGION_CROP_LEFT_CENTER, 6);
		scaleCodes.put(CutScaleType.REGION_CROP_CENTER_CENTER, 4);
		scaleCodes.put(CutScaleType.REGION_CROP_RIGHT_CENTER, 11);

		scaleCodes.put(CutScaleType.REGION_CROP_LEFT_BOTTOM, 7);
		scaleCodes.put(CutScaleType.REGION_CROP_CENTER_BOTTOM, 9);
		scaleCodes.put(CutScaleType.REGION_CROP_RIGHT_BOTTOM, 12);

		scaleCodes.put(CutScaleType.SMART_CROP, 13);
	}

	static {
		// The key is read from scaleCodes, so it is 0 here and NONE gives 2 below; run before the
		// first block, get would return null and a null key would be stored.
		codeScales.put(scaleCodes.get(CutScaleType.KEEP_RATIO), 4);
		codeScales.put(3, 6);
		codeScales.put(4, 11);
		codeScales.put(1, 8);
		codeScales.put(scaleCodes.get(CutScaleType.NONE), 9);
	}
}
