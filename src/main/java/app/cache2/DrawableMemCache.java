/*
 * Shared in-memory Drawable cache built on an ExpiringLruCache created with 15 and 300000L. Every
 * put, and every get that finds a value, restarts a Handler message for that key, delayed by
 * cache.ttl.
 */
package app.cache2;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.cacheapi.DrawableCache;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DrawableMemCache implements DrawableCache {

	public final ExpiringLruCache<Drawable> cache;
	
	public static final DrawableMemCache instance = new DrawableMemCache();

	public DrawableMemCache() {
	    cache = new ExpiringLruCache<Drawable>(15, 300000L);
	}

	@Override
	public boolean put(Object value, String key) {
		Drawable drawable = (Drawable) value;
		if (key != null) {
			cache.map.put(key, drawable);
			// restart the expiry timer for this key
			Handler handler = cache.handler;
			// Messages are identified by key.hashCode(), so this cancels the earlier timer for
			// this key, and for any key with the same hash. Without it, the older timer would
			// still fire early.
			handler.removeMessages(key.hashCode());
			handler.sendMessageDelayed(handler.obtainMessage(key.hashCode(), key), cache.ttl);
			return true;
		}
		return false;
	}

	@Override
	public Object get(String key) {
		if (key == null) {
			return null;
		}
		Object value = cache.map.get(key);
		// A miss schedules nothing, so absent keys never get a timer.
		if (value != null) {
			// an access restarts the expiry timer
			Handler handler = cache.handler;
			handler.removeMessages(key.hashCode());
			handler.sendMessageDelayed(handler.obtainMessage(key.hashCode(), key), cache.ttl);
		}
		return (Drawable) value;
	}
	
	@Override
	public void trimExpired(long aliveTime) {
		throw null;
	}

}
