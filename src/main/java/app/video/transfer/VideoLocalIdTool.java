/*
 * Single-instance enum that meets the local-id tool interface by forwarding encoding, saving,
 * decoding and the local-id check to the LocalIdManager instance. Only saving adds a rule of its
 * own: a null or empty file path throws IllegalArgumentException before anything is saved, while
 * the other calls pass their input through unchecked.
 */
package app.video.transfer;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.localid.LocalIdManager;

/**
 * 视频localId封装
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public enum VideoLocalIdTool implements APMToolLocalId {
    INS;

    VideoLocalIdTool() {
    }

    @Override
    public final String encodeToLocalId(final String filePath) {
        return LocalIdManager.getInstance().encodeToLocalId(filePath);
    }

    @Override
    public final void saveIdWithPath(final String filePath, final String localId) {
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("path is empty!!!");
        }
        LocalIdManager.getInstance().saveIdWithPath(filePath, localId);
    }

    @Override
    public final String decodeToPath(final String localId) {
        return LocalIdManager.getInstance().decodeToPath(localId);
    }

    @Override
    public final boolean isLocalIdRes(final String id) {
        return LocalIdManager.getInstance().isLocalIdRes(id);
    }
}
