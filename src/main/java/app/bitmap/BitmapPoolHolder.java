/*
 * Owns one BitmapPool, created with each holder, and exposes a static slot for a shared holder.
 */
package app.bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class BitmapPoolHolder {
  public final BitmapPool pool = new BitmapPool();

  public static BitmapPoolHolder instance;

}
