/*
 * State shared with ResultHandler: the bean, the DataProcessor that reports results, and the last
 * payload received for each message code.
 */
package app.config3;

import com.rc.base.BaseBean;

import processor.MemoryProcessor;

import reporting.DataProcessor;
import reporting.NoopDataProcess;

import java.util.HashMap;

public final class HandlerContext {
    
    public final BaseBean bean;
    
    public DataProcessor dispatcher;
    public ResultHandler handler;
    
    public final HashMap pending;
    
    public HandlerContext(BaseBean bean) {
        this.pending = new HashMap();
        this.bean = bean;
        this.dispatcher = new MemoryProcessor();
        // processorType 1 swaps the default MemoryProcessor for NoopDataProcess; any other value
        // keeps MemoryProcessor.
        if (bean.config.processorType == 1) {
            this.dispatcher = new NoopDataProcess();
        }
    }
}
