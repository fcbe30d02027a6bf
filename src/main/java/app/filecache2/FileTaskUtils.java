/*
 * Static helpers that tie file download and upload requests to the shared disk cache returned by
 * MediaDownloadUtils.getDiskCache2(). A request's cache path comes from genPathByKey, keyed by
 * cloud id with a ".enc" suffix for encrypted requests, or by cloud id plus auth uid for encrypted
 * music. generateSavePath and addCacheFile derive paths the same way, so a download written to the
 * generated path is already at its cache path and needs no copy. Files are copied into the cache
 * first and then registered with save. Upload results are kept in UploadCacheManager.cacheStore
 * and looked up by file md5.
 */
package app.filecache2;

import app.util.MiscHelper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.AESUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import app.fileresp.FileInfo;
import app.fileresp.FileUpResp;
import app.transfer.TransferLogHelper;

import app.path.Paths;

import app.netconf.ConvergeDomainConfHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import app.format.Formats;

import media.download2.MediaDownloadUtils;

import app.upload.UploadCacheManager;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FileTaskUtils {
    /**
     * Shared transfer logger for this class; encryptCacheFile logs through CryptoHelper.logger
     * instead.
     */
    public static final Logger logger = TransferLogHelper.getTransferLogger().setTag("FileTaskUtils");

    /**
     * Registers a finished download in the disk cache and returns its cache path. It returns ""
     * when caching is off, the cloud id or save path is empty, the saved file is missing, or the
     * copy fails. The cache is trimmed before adding. When the save path already equals the cache
     * path (ignoring case) no copy is made. Otherwise copyFile refuses to overwrite an existing
     * cache file, so a file already there makes this return "".
     */
    public static String addCacheFile(APFileReq info) {
        logger.d("addCacheFile req: " + info, new Object[0]);
        if (info != null && info.isNeedCache() && !TextUtils.isEmpty(info.getCloudId()) && !TextUtils.isEmpty(info.getSavePath()) && new File(info.getSavePath()).exists()) {
            trimCache();
            // Encrypted music is cached per user under cloud id, "_" and auth uid. For example,
            // cloud id A with uid 7 gives key "A_7", and a missing uid gives "A_".
            if (PathUtils.isEncryptedMusic(info.getCloudId())) {
                SecurityManager securityManager = SecurityManager.INS;
                String uid = securityManager.getAuthUid();
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                String key = info.getCloudId() + "_" + uid;
                String path = MediaDownloadUtils.getDiskCache2().genPathByKey(key);
                new File(path).getParentFile().mkdirs();
                if ((path != null && path.equalsIgnoreCase(info.getSavePath())) || copyFile(info.getSavePath(), path)) {
                    AppUtils.getApplicationContext();
                    // With a security key available, the entry's extra is a JSON object whose
                    // "sign" is the cache key encrypted with that security key; without one, extra
                    // stays "".
                    String mySafetyKey = securityManager.getSecurityKey("mdaeskey");
                    String extra = "";
                    if (!TextUtils.isEmpty(mySafetyKey)) {
                        String sign = AESUtils.encryptStr(mySafetyKey, key);
                        JSONObject extraObj = new JSONObject();
                        if (!TextUtils.isEmpty(sign)) {
                            extraObj.put("sign", sign);
                        }
                        extra = extraObj.toJSONString();
                    }
                    MediaDownloadUtils.getDiskCache2().save(key, path, 4, 2048, extra, info.getBusinessId(), info.getExpiredTime());
                    return path;
                }
            } else {
                // Other cloud ids use genCachePath, so encrypted requests land on the ".enc" path.
                String path2 = genCachePath(info);
                if ((path2 != null && path2.equalsIgnoreCase(info.getSavePath())) || copyFile(info.getSavePath(), path2)) {
                    // The ".enc" path differs from what genPathByKey gives for the cloud id, so it
                    // is passed to save explicitly; plain entries are saved by key alone.
                    if (info.isEncrypt()) {
                        MediaDownloadUtils.getDiskCache2().save(info.getCloudId(), path2, 4, 2048, null, info.getBusinessId(), info.getExpiredTime());
                    } else {
                        MediaDownloadUtils.getDiskCache2().save(info.getCloudId(), 4, 2048, info.getBusinessId(), info.getExpiredTime());
                    }
                    return path2;
                }
            }
        }
        return "";
    }

    /**
     * Returns the cache path only when the file there passes XFileUtils.checkFile and its md5
     * matches the request's md5. It returns null for a null request, an empty cloud id, a missing
     * file or an md5 mismatch. genCachePath creates the parent directory even when nothing is
     * cached.
     */
    public static String checkCacheFile(APFileReq info) {
        logger.d("checkCacheFile req: " + info, new Object[0]);
        String path = genCachePath(info);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (XFileUtils.checkFile(new File(path))) {
            if (XFileUtils.checkFileByMd5(info.getMd5(), path, true)) {
                logger.i("checkCacheFile return true req:" + info);
                return path;
            } else {
                logger.i("checkCacheFile  md5 not match");
                return null;
            }
        }
        return null;
    }

    /**
     * Code 200 is always accepted, and 206 or 304 only when the download service http-code switch
     * in Net is on. For example, 206 with the switch off returns false.
     */
    public static boolean isHttpCodeOk(int code) {
        ConvergeDomainConf config = ConvergeDomainConfHolder.config;
        Net downloadExport = new Net();
        boolean httpCodeSwitch = downloadExport.getDownloadServiceHttpCodeSwitch();
        return code == 200 || (httpCodeSwitch && (code == 206 || code == 304));
    }

    public static void trimCache() {
        MediaDownloadUtils.getDiskCache2().trim();
    }

    /**
     * Copies source to target and returns true on success. It returns false without writing when
     * either path is empty, both paths are equal, the source is not an existing regular file, or
     * the target already exists as a file, so it never overwrites. The target's parent directories
     * are created first. An IOException is logged and gives false, and both streams are always
     * closed quietly.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        logger.d("copyFile from " + sourcePath + " to " + targetPath, new Object[0]);
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath) || sourcePath.equals(targetPath)) {
            return false;
        }
        File src = new File(sourcePath);
        File desc = new File(targetPath);
        if (!src.exists() || !src.isFile() || (desc.exists() && desc.isFile())) {
            return false;
        }
        FileInputStream fin = null;
        FileOutputStream fos = null;
        try {
            desc.getParentFile().mkdirs();
            fin = new FileInputStream(src);
            fos = new FileOutputStream(desc);
            IOUtils.copy(fin, fos);
            return true;
        } catch (IOException e) {
            logger.e(e, "");
            return false;
        } finally {
            IOUtils.closeQuietly(fin);
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * Copies a file into the disk cache under the given key and registers it with an expiry of
     * Long.MAX_VALUE. An empty key or a path failing checkFile stops early. If reading either md5
     * throws, the error is logged and the copy is forced.
     */
    public static void copyToCache(String key, String path, String biz) {
        if (TextUtils.isEmpty(key) || !XFileUtils.checkFile(path)) {
            return;
        }
        DiskCache diskCache = MediaDownloadUtils.getDiskCache2();
        File cacheFile = new File(diskCache.genPathByKey(key));
        File srcFile = new File(path);
        boolean needCopy;
        try {
            // copy unless the cache already holds a file with the same md5
            needCopy = !(XFileUtils.checkFile(cacheFile)
                    && MD5Utils.getFileMD5String(srcFile).equals(MD5Utils.getFileMD5String(cacheFile)));
        } catch (Exception e) {
            logger.e(e, "copyToCache cloudId: " + key + ", path: " + path + ", biz: " + biz);
            needCopy = true;
        }
        boolean copied = false;
        if (needCopy) {
            copied = XFileUtils.copyFile(new File(path), cacheFile);
            if (copied) {
                // Registration follows only a successful copy, so a failed copy leaves no index
                // entry from this call.
                diskCache.save(key, 4, 2048, biz, Long.MAX_VALUE);
            }
        }
        logger.d("copyToCache needCopy: " + needCopy + ", cloudId: " + key + ", path: " + path + ", biz: " + biz + ", copied: " + copied);
    }

    /**
     * Deletes only existing regular files; directories, empty paths and missing files are ignored,
     * and any exception is logged rather than thrown.
     */
    public static void deleteFile(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            logger.e(e, "deleteFile error: " + path, new Object[0]);
        }
    }

    /**
     * Encrypts the request's saved file in place and returns true on success. It returns false
     * when the save path is empty or missing, or when encryption fails. Once encryption starts,
     * the cost time, file size and error code are reported through CryptoStats whatever the
     * outcome: 5 for file not found, 6 for any other throwable, 0 otherwise.
     */
    public static boolean encryptCacheFile(APFileReq req) {
        String path = req.getSavePath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        CryptoHelper.CryptoStats stats = new CryptoHelper.CryptoStats();
        stats.status = 0;
        stats.cloudId = req.getCloudId();
        stats.bizType = req.getBusinessId();
        String temPath = path + ".tmp";
        AppUtils.getApplicationContext();
        Logger cryptoLogger = CryptoHelper.logger;
        long start = System.currentTimeMillis();
        stats.errorCode = 0;
        InputStream in = null;
        OutputStream out = null;
        CipherInputStream cipherIn = null;
        boolean operateResult = false;
        // encrypt into a temp file, then replace the original with it
        try {
            in = new FileInputStream(path);
            // available() on a freshly opened FileInputStream gives the bytes left, which is taken
            // as the file size.
            stats.fileSize = in.available();
            File temFile = new File(temPath);
            out = new FileOutputStream(temFile);
            // Mode 1 is Cipher.ENCRYPT_MODE, so reading through cipherIn yields the ciphertext of
            // the plain file.
            Cipher cipher = CryptoHelper.createCipher(1, null, stats);
            cipherIn = new CipherInputStream(in, cipher);
            byte[] cache = new byte[4096];
            // Reads in 4096-byte chunks. CipherInputStream emits the final block once the
            // underlying stream ends, before read returns -1.
            while (true) {
                int nRead = cipherIn.read(cache);
                if (nRead == -1) {
                    break;
                }
                out.write(cache, 0, nRead);
                out.flush();
            }
            operateResult = true;
        } catch (FileNotFoundException e) {
            stats.errorCode = 5;
            cryptoLogger.e("FileNotFoundException.e=" + e.getMessage());
        } catch (Throwable throwable) {
            stats.errorCode = 6;
            cryptoLogger.e("Throwable.e=" + throwable.getMessage());
        } finally {
            stats.costTime = System.currentTimeMillis() - start;
            stats.report();
            // Each stream is closed in its own try, so one failing close does not skip the others;
            // out is flushed before closing.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e11) {
                    cryptoLogger.e(ErrorText.appendException(e11, new StringBuilder("IOException.e=")));
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e12) {
                    cryptoLogger.e(ErrorText.appendException(e12, new StringBuilder("IOException.e=")));
                }
            }
            if (cipherIn != null) {
                try {
                    cipherIn.close();
                } catch (IOException e13) {
                    cryptoLogger.e(ErrorText.appendException(e13, new StringBuilder("IOException.e=")));
                }
            }
        }
        // On failure the original file is left untouched.
        if (!operateResult) {
            return false;
        }
        // The original is deleted before the rename because File.renameTo may not replace an
        // existing file.
        file.delete();
        new File(temPath).renameTo(file);
        return true;
    }

    /**
     * MD5 of the URL with a "file_dl_" prefix, which keeps download keys apart from upload keys
     * built the same way with "file_up_".
     */
    public static String downloadCacheKey(String targetUrl) {
        return MD5Utils.getMD5String("file_dl_" + targetUrl);
    }

    public static String uploadCacheKey(String targetUrl) {
        return MD5Utils.getMD5String("file_up_" + targetUrl);
    }

    /**
     * Returns the disk cache path for the request's cloud id, with the ".enc" suffix applied by
     * Paths.withSuffix for encrypted requests, and creates its parent directory. It returns null
     * when the request or cloud id is missing. Encrypted and plain copies of one cloud id
     * therefore live at different paths.
     */
    public static String genCachePath(APFileReq info) {
        if (info != null && !TextUtils.isEmpty(info.getCloudId())) {
            String path = MediaDownloadUtils.getDiskCache2().genPathByKey(info.getCloudId());
            if (info.isEncrypt()) {
                path = Paths.withSuffix(path, ".enc");
            }
            new File(path).getParentFile().mkdirs();
            return path;
        }
        return null;
    }

    /**
     * Looks up an earlier upload of the same file content by md5, appending "_pub" for public
     * requests so public and non-public uploads are cached apart. On a hit it sets the request's
     * cloud id to the cached file id and returns a response with retCode 0 and message "from
     * cache". On a miss or any exception it returns null. Requests sending a non-empty extras
     * bundle skip the cache.
     */
    public static APFileUploadRsp getUploadFromCache(APFileReq req) {
        if (req.isSendExtras() && req.getBundle() != null && !req.getBundle().isEmpty()) {
            return null;
        }
        try {
            String md5 = MD5Utils.getFileMD5String(new File(req.getSavePath()));
            if (req.getPublic() != null && req.getPublic().booleanValue()) {
                md5 = md5 + "_pub";
            }
            FileUpResp fileUpResp = UploadCacheManager.cacheStore.get(md5);
            if (fileUpResp != null) {
                APFileUploadRsp rsp = new APFileUploadRsp();
                rsp.setFileReq(req);
                req.setCloudId(fileUpResp.fileInfo.fileId);
                rsp.setRetCode(0);
                rsp.setTraceId(fileUpResp.traceId);
                rsp.setMsg("from cache");
                return rsp;
            }
        } catch (Exception e) {
            logger.e(e, "getFromCache error, " + req, new Object[0]);
        }
        return null;
    }

    /**
     * Chooses where a download is written, and an explicit save path wins. Otherwise the cache
     * path is used: cloud id, "_" and auth uid for encrypted music, genCachePath for the rest.
     * With neither a save path nor a cloud id it returns "". A missing parent directory is created
     * and the mkdirs result logged.
     */
    public static String generateSavePath(APFileReq fileReq) {
        logger.d("generateSavePath info: " + fileReq, new Object[0]);
        String path;
        if (fileReq != null && !TextUtils.isEmpty(fileReq.getSavePath())) {
            path = fileReq.getSavePath();
        } else if (fileReq != null && !TextUtils.isEmpty(fileReq.getCloudId())) {
            if (PathUtils.isEncryptedMusic(fileReq.getCloudId())) {
                String uid = SecurityManager.INS.getAuthUid();
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                String key = fileReq.getCloudId() + "_" + uid;
                path = MediaDownloadUtils.getDiskCache2().genPathByKey(key);
                new File(path).getParentFile().mkdirs();
            } else {
                path = genCachePath(fileReq);
            }
        } else {
            return "";
        }
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            boolean mkdirs = file.getParentFile().mkdirs();
            logger.i(MiscHelper.concatBoolean("generateSavePath mkdirs return : ", mkdirs));
        }
        logger.d(Formats.format("generateSavePath path: ", path));
        return path;
    }

    /**
     * Copies the upload identifier into the save path. Identifiers starting with "mm:" are treated
     * as disk cache keys and replaced by their cache path, so "mm:x" becomes genPathByKey("mm:x").
     * A null request or empty identifier leaves the save path unchanged.
     */
    public static void preFillUploadRequest(APFileReq req) {
        if (req != null && !TextUtils.isEmpty(req.getUploadIdentifier())) {
            String identifier = req.getUploadIdentifier();
            if (!TextUtils.isEmpty(identifier) && identifier.startsWith("mm:")) {
                identifier = MediaDownloadUtils.getDiskCache2().genPathByKey(identifier);
            }
            logger.d("queryCacheInfoPath identifier: " + req.getUploadIdentifier() + ", result: " + identifier);
            req.setSavePath(identifier);
        }
        logger.d("preFillUploadRequest info: " + req);
    }

    /**
     * Only responses with retCode 0 are stored. The entry records the trace id, the request's
     * cloud id as file id and requestKey as file url, and is passed to the store with requestKey;
     * null or failed responses are ignored.
     */
    public static void saveUploadCache(APFileUploadRsp rsp, String requestKey) {
        if (rsp != null && rsp.getRetCode() == 0) {
            FileUpResp fileUpResp = new FileUpResp();
            fileUpResp.traceId = rsp.getTraceId();
            FileInfo fileInfo = new FileInfo();
            fileInfo.fileId = rsp.getFileReq().getCloudId();
            fileInfo.fileUrl = requestKey;
            fileUpResp.fileInfo = fileInfo;
            UploadCacheManager.cacheStore.put(fileUpResp, requestKey);
        }
    }

    /**
     * Copies cacheReq.srcPath into the disk cache under its cloud id and registers it, returning 0
     * on success and -1 otherwise. It returns -1 early for an empty cloud id or source path, an
     * empty generated path, or an existing cache file, so an existing entry is never overwritten.
     * If the copy throws, any partly written cache file is deleted. A failed save to the index
     * also gives -1.
     */
    public static int saveToCache(APCacheReq cacheReq) {
        logger.w("saveToCache " + cacheReq, new Object[0]);
        if (TextUtils.isEmpty(cacheReq.cloudId) || TextUtils.isEmpty(cacheReq.srcPath)) {
            return -1;
        }
        String path = MediaDownloadUtils.getDiskCache2().genPathByKey(cacheReq.cloudId);
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        boolean isSuccess = false;
        File cacheFile = new File(path);
        if (cacheFile.exists()) {
            logger.w("saveToCache cache file already exist");
            return -1;
        }
        try {
            isSuccess = XFileUtils.copyFile(new File(cacheReq.srcPath), cacheFile);
        } catch (Exception e) {
            try {
                File deleteFile = new File(path);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                }
            } catch (Exception e2) {
                logger.w("saveToCache delete file error " + e2.getLocalizedMessage());
            }
        }
        if (isSuccess) {
            // A null or empty extra is stored as "".
            String extra = TextUtils.isEmpty(cacheReq.extra) ? "" : cacheReq.extra;
            isSuccess = MediaDownloadUtils.getDiskCache2().save(cacheReq.cloudId, path, 4, 2048, extra, cacheReq.getBusinessId(), cacheReq.getExpiredTime());
            logger.w(MiscHelper.concatBoolean("saveToCache database result ", isSuccess));
        }
        if (!isSuccess) {
            return -1;
        }
        return 0;
    }
}
