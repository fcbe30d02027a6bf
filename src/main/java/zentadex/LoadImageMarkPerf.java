/*
 * Records the settings of one watermark image load and adds them, as strings, to the log map after
 * the entries written by the parent class; fixed case and seed ids tag the record.
 */
package zentadex;

import app.imageupload.ImageRequest;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;

/**
 * 加载水印
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class LoadImageMarkPerf extends ImageLoadStats {
	public String mediaId;
	/**
	 * Defaults used when a caller sets nothing: position 5, transparency 80 and a 100 by 100 mark.
	 */
	public int position = 5;
	public Integer percent;
	public int transparency = 80;
	public int markWidth = 100;
	public int markHeight = 100;
	public Integer posX;
	public Integer posY;

	public LoadImageMarkPerf( ImageRequest request) {
		super(request);
	}

	@Override
	public final void fillArgs(HashMap logMap) {
		super.fillArgs(logMap);
		logMap.put("mid", String.valueOf(mediaId));
		logMap.put("pos", String.valueOf(position));
		logMap.put("tr", String.valueOf(transparency));
		logMap.put("mw", String.valueOf(markWidth));
		logMap.put("mh", String.valueOf(markHeight));
		// posX, posY and percent are Integer, so an unset value is written as the text null.
		logMap.put("px", String.valueOf(posX));
		logMap.put("py", String.valueOf(posY));
		logMap.put("per", String.valueOf(percent));
		logMap.put("nt", String.valueOf(netTime));
	}

	@Override
	public final String getCaseId() {
		return "UC-MM-C42";
	}

	@Override
	public final String getSeedId() {
		return "LoadImageMarkPerf";
	}
}
