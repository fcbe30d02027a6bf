/*
 * Watches the external image store for changes and flags a freshly taken screenshot. onChange
 * keeps only URIs under the external images prefix and reads the changed row. It requires a path
 * containing "screenshot" and an added or modified time within 10 seconds of now. checkAndRecord
 * then drops repeat callbacks for the same path, so only a newly seen path sets screenshotDetected
 * to 1.
 */
package app.detection;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

//监听截屏行为
public final class ScreenshotContentObserver extends ContentObserver {

    //用于查询媒体库
    public ContentResolver resolver = null;

    //外部图片库的 uri 前缀
    public static final String imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    //查询表头类型   _data是照片path
    public static final String[] projection = new String[] {MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_MODIFIED};

    /**
     *  用来存放最近查询到的截图路径，若包含则视为重复，不包含则存入，以防ContentObserver在系统上的多次回调
     */
    public final ArrayList recentPaths = new ArrayList<String>();

    /**
     * Set to 1 on each new detection; nothing in this class sets it back to 0.
     */
    public final AtomicInteger screenshotDetected = new AtomicInteger(0);


    public ScreenshotContentObserver(ContentResolver cr) {
        super(null);
        resolver = cr;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {

        if (uri.toString().startsWith(imageUri)) {
            Cursor cursor = null;
            try {
                // Newest modification first, so if the URI matches several rows the first row is
                // the latest.
                cursor = resolver.query(uri, projection, null, null, "date_modified DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                    long modifyDate = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    // MediaStore dates are in seconds, so milliseconds are divided by 1000 before
                    // comparing.
                    long currentTime = System.currentTimeMillis() / 1000;
                    // Lowercasing with a fixed locale lets "Screenshot_x.png" match regardless of
                    // device language.
                    if (path.toLowerCase(Locale.US).contains("screenshot")) {
                        // With now = 1000 and DATE_ADDED = 995, the gap is 5, so it passes; either
                        // timestamp alone is enough.
                        if (Math.abs(currentTime - dateTaken) <= 10 || Math.abs(currentTime - modifyDate) <= 10) {
                            if (!checkAndRecord(path)) {//检查是否已记录过，去重
                                screenshotDetected.set(1);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        super.onChange(selfChange, uri);
    }

    /**
     * Synchronized so concurrent callbacks cannot both miss the same path. The list grows to 20,
     * then drops its 5 oldest before adding, leaving 16.
     */
    public final synchronized boolean checkAndRecord(String path) {
        if (recentPaths.contains(path)) {
            return true;
        }
        if (recentPaths.size() >= 20) {//最多记录20条path去重
            for (int i = 0; i < 5; i++) {
                recentPaths.remove(0);//移除头部最早的5条记录
            }
        }
        recentPaths.add(path);//不包含则加入，后续检查直接命中上面的返回true
        return false;//未检测过
    }

}
