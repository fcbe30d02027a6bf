/*
 * Static helpers that treat a path either as a plain file path or as a content URI, delegating
 * that check to APMSandboxProcessor and opening content URIs through the application's
 * ContentResolver in read mode. Failures to open are logged and returned as null.
 */
package app.sandbox;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.adjuster.api.APMSandboxProcessor;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SandboxWrapper {
    public static boolean fileExists(String filePath) {
        return APMSandboxProcessor.checkFileExist(filePath);
    }

    /**
     * Returns -1 for an empty path or a content URI that cannot be opened; a plain path uses
     * File.length, which is 0 for a missing file, and a content URI uses the descriptor's stat
     * size.
     */
    public static long getFileSize(String filePath) {
        ParcelFileDescriptor descriptor = null;
        if (TextUtils.isEmpty(filePath)) {
            return -1L;
        }
        if (!APMSandboxProcessor.isContentUriPath(filePath)) {
            return new File(filePath).length();
        }
        try {
            descriptor = openFileDescriptor(Uri.parse(filePath));
            if (descriptor == null) {
                return -1;
            }
            return descriptor.getStatSize();
        } finally {
            IOUtils.closeQuietly(descriptor);
        }
    }

    public static boolean isContentUri(String path) {
        return APMSandboxProcessor.isContentUriPath(path);
    }

    /**
     * Returns null for a null uri or when the resolver throws IOException, such as for a missing
     * target; the caller must close the returned stream.
     */
    public static InputStream openInputStream(Uri uri) {
        if (uri != null) {
            try {
                return AppUtils.getApplicationContext().getContentResolver().openInputStream(uri);
            } catch (IOException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("openContentResolverInputStream exp: ");
                sb.append(e.toString());
                Logger.E("SandboxWrapper", sb.toString());
            }
        }
        return null;
    }

    /**
     * Same behaviour as openFileDescriptor below: read mode "r", null on a null uri or
     * IOException, and the caller owns closing the descriptor.
     */
    public static ParcelFileDescriptor openFileDescriptorOrNull(Uri uri) {
        if (uri != null) {
            try {
                return AppUtils.getApplicationContext().getContentResolver().openFileDescriptor(uri, "r");
            } catch (IOException e) {
                Logger.E("SandboxWrapper", "openContentResolverInputStream exp: " + e.toString());
            }
        }
        return null;
    }

    public static ParcelFileDescriptor openFileDescriptor(Uri uri) {
        if (uri != null) {
            try {
                return AppUtils.getApplicationContext().getContentResolver().openFileDescriptor(uri, "r");
            } catch (IOException e) {
                Logger.E("SandboxWrapper", "openContentResolverInputStream exp: " + e.toString());
            }
        }
        return null;
    }
}
