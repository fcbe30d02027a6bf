/*
 * Exposes one shared file-transfer service, the enum constant INS, which forwards most upload,
 * download, cache-query, callback-registration and task-status calls unchanged to a single
 * FileServiceImpl instance. Overloads without a business id fill in "mm_other". Request-based
 * overloads write that default into the request when its businessId is null or empty, while id- or
 * path-based ones pass it straight on as an argument. A few calls bypass the delegate: cache file
 * naming and cache saving go to static utilities, and request signing and the environment check go
 * to HttpDomainUtils.
 */
package app.video.transfer;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APDecryptCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;

import org.apache.http.client.methods.HttpGet;

import app.filecache2.FileTaskUtils;
import fileservice.FileServiceImpl;
import afts.url.HttpDomainUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public enum MultimediaFileService implements APMFileService {
   /**
    * The only enum constant, so every caller shares one instance and, through it, one delegate.
    */
   INS;

   /**
    * Captured once when INS is created. Every forwarding method below uses this same object, so
    * registeLoadCallBack and cancelLoad calls for the same id both reach one implementation.
    */
   public final FileServiceImpl delegate = FileServiceImpl.Holder.INSTANCE;

   /**
    * Only HttpGet requests get sign headers added. Any other object, including null, is ignored
    * because instanceof is false for it.
    */
   public final void addRequestHeader(Object request) {
      if (request instanceof HttpGet) {
         HttpDomainUtils.addSignHeaders((HttpGet)request);
      }

   }

   public final String buildUrl(String id, Bundle params) {
      return this.delegate.buildUrl(id, params);
   }

   public final void cancelLoad(String id) {
      this.delegate.cancelLoad(id);
   }

   public final void cancelUp(String id) {
      this.delegate.cancelUp(id);
   }

   public final void decryptFile(APDecryptReq req, APDecryptCallback callback) {
      this.delegate.decryptFile(req, callback);
   }

   public final boolean deleteFileCache(String id) {
      return this.delegate.deleteFileCache(id);
   }

   /**
    * Supplies the default business id and goes through the three-argument id overload further
    * down.
    */
   public final APMultimediaTaskModel downLoad(String id, APFileDownCallback callback) {
      return this.downLoad(id, callback, "mm_other");
   }

   public final APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback) {
      // Mutates the caller's request: a null or empty businessId is replaced with "mm_other", so
      // the caller sees the default afterwards. For example, businessId "" becomes "mm_other",
      // while "video" is left as is and passed through.
      if (TextUtils.isEmpty(req.businessId)) {
         req.businessId = "mm_other";
      }

      String businessId = req.businessId;
      return this.delegate.downLoadSync(req, callback, businessId);
   }

   public final APFileDownloadRsp downloadOffline(APFileReq req) {
      return this.delegate.downloadOffline(req);
   }

   /**
    * Answered by CacheDirUtils from the key alone; the delegate is not involved.
    */
   public final String getCacheFileNameByKey(String key) {
      return CacheDirUtils.getCacheFileNameByKey(key);
   }

   public final APMultimediaTaskModel getLoadTaskStatus(String id) {
      return this.delegate.getLoadTaskStatus(id);
   }

   public final APMultimediaTaskModel getLoadTaskStatusByCloudId(String cloudId) {
      return this.delegate.getLoadTaskStatusByCloudId(cloudId);
   }

   public final APMultimediaTaskModel getTaskStatusByCloudId(String cloudId) {
      return this.delegate.getTaskStatusByCloudId(cloudId);
   }

   public final APMultimediaTaskModel getUpTaskStatus(String id) {
      return this.delegate.getUpTaskStatus(id);
   }

   public final APMultimediaTaskModel getUpTaskStatusByCloudId(String cloudId) {
      return this.delegate.getUpTaskStatusByCloudId(cloudId);
   }

   /**
    * Reports whether HttpDomainUtils has its gateway enabled; the delegate is not consulted.
    */
   public final boolean isMPaaSEnv() {
      return HttpDomainUtils.isGatewayEnabled();
   }

   public final APFileQueryResult queryCacheFile(String id) {
      return this.delegate.queryCacheFile(id);
   }

   public final APCacheRecord queryCacheRecord(String id) {
      return this.delegate.queryCacheRecord(id);
   }

   public final APFileQueryResult queryEncryptCacheFile(String id) {
      return this.delegate.queryEncryptCacheFile(id);
   }

   public final APFileQueryResult queryTempFile(String id) {
      return this.delegate.queryTempFile(id);
   }

   public final void registeLoadCallBack(String id, APFileDownCallback callback) {
      this.delegate.registeLoadCallBack(id, callback);
   }

   public final void registeUpCallBack(String id, APFileUploadCallback callback) {
      this.delegate.registeUpCallBack(id, callback);
   }

   /**
    * Handled by FileTaskUtils rather than the delegate, and its int result is returned unchanged.
    */
   public final int saveToCache(APCacheReq req) {
      return FileTaskUtils.saveToCache(req);
   }

   public final void unregisteLoadCallBack(String id, APFileDownCallback callback) {
      this.delegate.unregisteLoadCallBack(id, callback);
   }

   public final void unregisteUpCallBack(String id, APFileUploadCallback callback) {
      this.delegate.unregisteUpCallBack(id, callback);
   }

   public final APMultimediaTaskModel upLoad(APFileReq req, APFileUploadCallback callback) {
      // Same defaulting as downLoadSync, then routed through the three-argument upLoad overload,
      // which forwards to the delegate.
      if (TextUtils.isEmpty(req.businessId)) {
         req.businessId = "mm_other";
      }

      String businessId = req.businessId;
      return this.upLoad(req, callback, businessId);
   }

   public final APFileUploadRsp upLoadSync(APFileReq req, APFileUploadCallback callback) {
      // The filled-in value is both stored on req and passed as the separate businessId argument,
      // so the delegate sees it twice.
      if (TextUtils.isEmpty(req.businessId)) {
         req.businessId = "mm_other";
      }

      String businessId = req.businessId;
      return this.upLoadSync(req, callback, businessId);
   }

   /**
    * With no request object to update, the default business id is only passed along as an
    * argument.
    */
   public final APMultimediaTaskModel downLoad(String id, String path, APFileDownCallback callback) {
      return this.downLoad(id, path, callback, "mm_other");
   }

   /**
    * Uses the given businessId as is, even if it differs from req.businessId or is empty. No
    * defaulting happens on the explicit-id overloads.
    */
   public final APMultimediaTaskModel downLoad(APFileReq req, APFileDownCallback callback, String businessId) {
      return this.delegate.downLoad(req, callback, businessId);
   }

   public final APMultimediaTaskModel downLoad(APFileReq req, APFileDownCallback callback) {
      // Unlike upLoad(req, callback), this calls the delegate directly instead of going through
      // the explicit overload, with the same effect.
      if (TextUtils.isEmpty(req.businessId)) {
         req.businessId = "mm_other";
      }

      String businessId = req.businessId;
      return this.delegate.downLoad(req, callback, businessId);
   }

   public final APMultimediaTaskModel upLoad(String path, APFileUploadCallback callback) {
      return this.upLoad(path, callback, "mm_other");
   }

   public final APFileUploadRsp upLoadSync(APFileReq req, APFileUploadCallback callback, String businessId) {
      return this.delegate.upLoadSync(req, callback, businessId);
   }

   /**
    * Leaves req.businessId untouched, unlike the two-argument form, which may rewrite it.
    */
   public final APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback, String businessId) {
      return this.delegate.downLoadSync(req, callback, businessId);
   }

   public final APMultimediaTaskModel upLoad(APFileReq req, APFileUploadCallback callback, String businessId) {
      return this.delegate.upLoad(req, callback, businessId);
   }

   public final APMultimediaTaskModel upLoad(String path, APFileUploadCallback callback, String businessId) {
      return this.delegate.upLoad(path, callback, businessId);
   }

   /**
    * downLoad(id, callback) ends here with "mm_other"; the id is forwarded without any check for
    * null or empty.
    */
   public final APMultimediaTaskModel downLoad(String id, APFileDownCallback callback, String businessId) {
      return this.delegate.downLoad(id, callback, businessId);
   }

   public final APMultimediaTaskModel downLoad(String id, String path, APFileDownCallback callback, String businessId) {
      return this.delegate.downLoad(id, path, callback, businessId);
   }
}
