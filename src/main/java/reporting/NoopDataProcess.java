/*
 * Reporting processor that only logs each JSON payload and sends nothing, so bug reports always
 * count as sent and id requests return an empty string.
 */
package reporting;

import com.rc.base.BaseBean;

import app.util3.JsonUtils;

public final class NoopDataProcess implements DataProcessor, BeanSetter {
    @Override
    public final void reportAction(String result) {
        JsonUtils.logJson(result);
    }

    @Override
    public final boolean reportBug(String result) {
        JsonUtils.logJson(result);
        return true;
    }

    @Override
    public final String requestRcid(String result) {
        JsonUtils.logJson(result);
        return "";
    }

    @Override
    public final void setBean(BaseBean bean) {
        // The bean is not kept; the only change is setting its config report mode to "0".
        bean.config.reportMode = "0";
    }

    @Override
    public final void reportDetection(String result) {
        JsonUtils.logJson(result);
    }
}
