/*
 * Writes a color-mode value straight into a Configuration's colorMode field.
 */
package displayutil;

import android.content.res.Configuration;

public final class ConfigurationUtil {
	
	/**
	 * The value is stored as given, with no check against the COLOR_MODE constants.
	 */
	public static void setColorMode(Configuration cfg, int colorMode) {
		cfg.colorMode = colorMode;
	}
}
