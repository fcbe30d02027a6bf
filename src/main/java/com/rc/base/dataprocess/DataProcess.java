/*
 * Receives data-stream callbacks by printing each JSON string. data_info returns an empty string,
 * data_bug returns true, and setBean resets the control unique id of the bean's DataBean to "0".
 */
package com.rc.base.dataprocess;

import com.rc.base.BaseBean;
import com.rc.utils.JsonUtils;

/**
 * Description:数据流的接收监听
 */
public class DataProcess implements IDataProcess, IDataParam {

    private BaseBean baseBean;

    public DataProcess(){}

    //设置bean
    @Override
    public void setBean(Object baseBean){
        // The argument must be a BaseBean with a non-null DataBean, or the cast or the next call
        // fails.
        this.baseBean = (BaseBean) baseBean;
        this.baseBean.getDataBean().setControlUniqueId("0");
    }

    public BaseBean getBaseBean() {
        return baseBean;
    }

    //检测信息
    @Override
    public String data_info(String jsonStr){
        JsonUtils.printJson(jsonStr);
        return "";
    }

    @Override
    public void data_detection(String jsonStr){
        JsonUtils.printJson(jsonStr);
    }

    @Override
    public boolean data_bug(String jsonStr){
        JsonUtils.printJson(jsonStr);
        return true;
    }

    @Override
    public void data_behavior(String jsonStr){
        JsonUtils.printJson(jsonStr);
    }


}
