/*
 * Turns an image file into a Drawable by one of two paths. A caller-supplied decoder can read a
 * FileInputStream, or BitmapFactory can decode the file into a NinePatchDrawable or a
 * BitmapDrawable. A caught decode failure gives null on either path, and each path closes its
 * stream quietly in a finally block.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.ImageUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;
import java.io.FileInputStream;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileDrawableLoader {

    /**
     * Picks the path by whether decoder is null. With a decoder the file is not checked first, so
     * a missing file makes the FileInputStream constructor throw; that is caught here and null is
     * returned.
     */
    public static Drawable loadDrawable(File file, DisplayImageOptions.DrawableDecoder decoder) {
        if (decoder != null) {
            FileInputStream fileInputStream = null;
            Drawable drawable;
            try {
                try {
                    fileInputStream = new FileInputStream(file);
                    drawable = decoder.decode(fileInputStream);
                } catch (Exception e) {
                    drawable = null;
                    Logger.E("CustomLoadHelper", "loadDrawable custom decode fail: " + file);
                }

                // The finally below still runs after this return and closes the stream, which is
                // still null here if opening the file failed.
                return drawable;
            } finally {
                IOUtils.closeQuietly(fileInputStream);
            }
        } else {
            // decodeStream fills this with the padding of a nine-patch chunk, and the
            // NinePatchDrawable below takes it as its padding.
            Rect outPaddingRect = new Rect();
            // decode the bitmap, keeping the nine-patch padding in outPaddingRect
            Bitmap bitmap = null;
            // When checkFile rejects the file or decoding throws, bitmap stays null and the check
            // below turns that into a null result.
            if (XFileUtils.checkFile(file)) {
                FileInputStream bitmapStream = null;
                try {
                    bitmapStream = new FileInputStream(file);
                    bitmap = BitmapFactory.decodeStream(bitmapStream, outPaddingRect, null);
                } catch (Throwable e) {
                    Logger.E("h", e, "decodeBitmap file failed, file: " + file);
                } finally {
                    IOUtils.closeQuietly(bitmapStream);
                }
            }
            Object result;
            if (ImageUtils.checkBitmap(bitmap)) {
                if (!ImageUtils.checkBitmap(bitmap)) {
                    result = null;
                } else if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    result = new NinePatchDrawable(AppUtils.getResources(), bitmap, bitmap.getNinePatchChunk(), outPaddingRect, null);
                } else {
                    result = new BitmapDrawable(AppUtils.getResources(), bitmap);
                }
            } else {
                result = null;

            }

            return (Drawable) result;
        }
    }
}
