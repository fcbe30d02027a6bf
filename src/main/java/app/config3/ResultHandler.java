/*
 * Handles messages on the loader's looper thread by code. Each payload is first recorded in
 * HandlerContext.pending. Unless reporting is off, it then goes to the context's DataProcessor as
 * an rcid request (1), detection (2), bug (3) or action (5); code 4 shows a toast. Codes 1, 2, 3
 * and 5 return early once the bean is disabled. A processor that also implements ResultCallback is
 * told of each message that reaches the end.
 */
package app.config3;

import android.os.Handler;
import android.os.Message;

import app.sdk.ToastHelper;

import com.rc.base.BaseBean;

import logcache.LogCacheWriter;

import reporting.BeanSetter;
import reporting.DataProcessor;
import reporting.ResultCallback;

public final class ResultHandler extends Handler {
    
    public final HandlerContext holder;
    
    public ResultHandler(HandlerContext context) {
        this.holder = context;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        // String.valueOf turns a null obj into the text "null", so processors never receive null.
        String obj = String.valueOf(message.obj);
        HandlerContext context = this.holder;
        context.pending.put(what, obj);
        BaseBean bean = context.bean;
        // reportFlag "0" turns reporting off: the bean is marked ready without contacting the
        // processor, and ResultCallback is not called.
        if (bean.config.reportFlag.equals("0")) {
            bean.ready = true;
            return;
        }
        DataProcessor processor = context.dispatcher;
        if (processor instanceof BeanSetter) {
            ((BeanSetter) processor).setBean(bean);
        }
        switch (what) {
            case 1:
                if (bean.disabled) {
                    return;
                }
                // Three outcomes: a returned rcid is stored; null with rcidFlag "0" stores an
                // empty rcid; null otherwise disables the bean, so later codes 1, 2, 3 and 5
                // return early. ready is set in all three.
                String requestRcid = processor.requestRcid(obj);
                if (requestRcid != null) {
                    bean.clientState.sessionInfo.rcid = requestRcid;
                } else if (bean.config.rcidFlag.equals("0")) {
                    bean.clientState.sessionInfo.rcid = "";
                } else {
                    bean.clientState.bean.disabled = true;
                }
                bean.ready = true;
                break;
            case 2:
                if (bean.disabled) {
                    return;
                }
                processor.reportDetection(obj);
                break;
            case 3:
                if (bean.disabled) {
                    return;
                }
                if (processor.reportBug(obj)) {
                    LogCacheWriter logCacheWriter = new LogCacheWriter(bean.context, bean);
                    // The cached log is deleted only after reportBug returns true; Bundle.getLong
                    // gives 0 when the key is absent, and a delete failure is printed and ignored.
                    long longValue = message.getData().getLong("cachedLogId");
                    try {
                        logCacheWriter.dao.deleteById(longValue);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    break;
                }
            case 4:
                // Shown even when the bean is disabled.
                ToastHelper.showToast(obj);
                break;
            case 5:
                if (bean.disabled) {
                    return;
                }
                processor.reportAction(obj);
                break;
        }
        if (processor instanceof ResultCallback) {
            ((ResultCallback) processor).handleResult(what, obj);
        }
    }
}
