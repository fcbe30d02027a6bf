/*
 * Groups the state for a bitmap pool: a thread-safe deque of bitmaps, an atomic counter, a
 * reentrant lock and a size limit, with logging under the tag BitmapPool.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.imageutil.LogTag;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public final class BitmapPool {
  public static final LogTag LOGGER = LogTag.getLogger("BitmapPool");

  public final LinkedBlockingDeque<Bitmap> bitmaps = new LinkedBlockingDeque<>();
  public final int maxSize;
  public final AtomicInteger count = new AtomicInteger(0);
  public final ReentrantLock lock = new ReentrantLock();

  public BitmapPool() {
    // The limit is set only here, so it cannot change after the pool is constructed.
    maxSize = 2097152;
  }

}
