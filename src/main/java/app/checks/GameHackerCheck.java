/*
 * Looks for installed apps from a label-to-package map and stores any hits on
 * CheckContext.gameHackers. The map comes from the "gamehacker" entry of the app config, or from a
 * built-in five-entry default when no config is loaded. A new SecurityDetector is built on every
 * invoke.
 */
package app.checks;

import android.content.Context;
import android.util.Log;

import app.core.util.Logger2;

import com.rc.base.BaseBean;

import pipeline.BaseCheck;

import detection.SecurityDetector;

import java.util.HashMap;
import java.util.Map;

import checkdata.AppConfig;
import checkdata.CheckContext;

public final class GameHackerCheck extends BaseCheck {

	/**
	 * This field is replaced on each invoke and holds the detector from the most recent run.
	 */
	public SecurityDetector gameHackerDetector;

	@Override
	@SuppressWarnings("unchecked")
	public void invoke(Object data) {
		Logger2.log(Log.INFO, "GameHackerValue.invoke ...");
		CheckContext dataObject = (CheckContext) data;
		Context context = dataObject.bean.context;
		this.gameHackerDetector = new SecurityDetector(context);
		BaseBean baseBean = dataObject.bean;
		HashMap gameHackerInfo = null;
		try {
			AppConfig appConfig = baseBean.appConfig;
			Map<String, Object> objectMap;
			// The defaults apply only when the whole config is missing. A loaded config always
			// supplies whatever its "gamehacker" lookup yields.
			if (appConfig == null) {
				objectMap = new HashMap<>();
				objectMap.put("huluxia", "com.huluxia.gametools");
				objectMap.put("bamenshenqi", "com.zhangkongapp.joke.bamenshenqi");
				objectMap.put("muzhiwan", "com.muzhiwan.installer");
				objectMap.put("xxtools", "com.xxAssistant");
				objectMap.put("sbtool", "org.sbtools.gamehack");
			} else {
				// This cast is unchecked, so a non-map value throws ClassCastException. The catch
				// logs it and leaves gameHackers null.
				objectMap = (Map<String, Object>) appConfig.params.get("gamehacker");
			}

			gameHackerInfo = gameHackerDetector.checkApps(context, objectMap);

			if (gameHackerInfo.size() > 0) {
				Logger2.log(Log.INFO, "gameHacker is found");
			} else {
				Logger2.log(Log.INFO, "gameHacker is not found");
			}
		} catch (Exception e) {
			Logger2.log(Log.ERROR, "GameHackerValue.invokeModule:%s", e.getMessage());
		}
		dataObject.gameHackers = gameHackerInfo;
		Logger2.log(Log.INFO, "*************************** a beautiful split line *************************** ");
	}
}
