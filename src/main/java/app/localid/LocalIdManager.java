/*
 * Provides the process-wide APMLocalId entry point. getInstance lazily creates one manager under
 * the class lock. The constructor lazily creates or reuses the single LocalIdTool under the
 * LocalIdTool class lock. Every interface call is forwarded unchanged to that tool.
 */
package app.localid;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.serviceapi.local.APMLocalId;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class LocalIdManager implements APMLocalId {
    public static LocalIdManager instance;
    public final LocalIdTool tool;

    public LocalIdManager() {
        LocalIdTool localIdTool;
        // The check and creation share the LocalIdTool class lock, so two managers built
        // concurrently still share one tool and its maps.
        synchronized (LocalIdTool.class) {
            if (LocalIdTool.instance == null) {
                LocalIdTool.instance = new LocalIdTool();
            }
            localIdTool = LocalIdTool.instance;
        }
        tool = localIdTool;
    }

    public final static synchronized LocalIdManager getInstance() {
        if (instance == null) {
            instance = new LocalIdManager();
        }
        return instance;
    }

    @Override
    public void clean() {
        tool.clean();
    }

    @Override
    public String decodeToPath(String localId) {
        return tool.decodeToPath(localId);
    }

    @Override
    public String encodeToLocalId(String path) {
        return tool.encodeToLocalId(path);
    }

    @Override
    public boolean isLocalIdRes(String localId) {
        return tool.isLocalIdRes(localId);
    }

    @Override
    public void saveIdWithPath(String filePath, String localId) {
        tool.saveIdWithPath(filePath, localId);
    }
}
