/*
 * Turns "attack" callbacks into user responses. The attack key is looked up in the ConfigBean's
 * attackLevel map (default "low"), and the level is mapped through defaultResponse to a command. A
 * "select" command shows a dialog and "toast" shows a toast, while other commands do nothing apart
 * from the exit branch. The message text comes first from the configured messages, then from the
 * Detection descriptions, then from a generated default. hashSet remembers keys already shown, so
 * later calls for those keys are suppressed unless the key appears in the DataBean's send filter.
 */
package com.rc.base.dataprocess.custom;

import com.rc.RcHelper;
import com.rc.base.BaseBean;
import com.rc.base.ConfigBean;
import com.rc.base.dataprocess.AbsHttpDataAnalyse;
import com.rc.detection.Detection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:自定义数据接收实现类
 */
public class CustomWarningHttpProcess extends AbsHttpDataAnalyse {

    private Map<String,String> detectionDesc;
    /**
     * Used as a set: a key present here means its warning was already shown and will not be shown
     * again.
     */
    private Map<String,Object> hashSet = new HashMap<>();

    private Map<String,String> defaultResponse = new HashMap<>();

    /**
     * A level missing from this map, for example "critical", leaves responseCommand at "slient".
     */
    public CustomWarningHttpProcess(){
        defaultResponse.put("low", "slient");
        defaultResponse.put("mid", "toast");
        defaultResponse.put("high", "select");
    }

    @Override
    public void rcallback(String type, String key, Object values){
        //warning
        if(type.equals("attack")){
            // Any other type is ignored.
            warning(key,values,getBaseBean());
        }
    }

    /**
     * @desc warning
     */
    public void warning(String key, Object values, BaseBean baseBean){
        // Example: attackLevel {"root":"high"} gives level "high", then command "select", so a
        // dialog is shown. A key with no level gives "low", then "slient", so nothing happens.
        String command = responseCommand(key,baseBean.getConfigBean());

        //判断响应
        if(command.equals("exit")){
            //退出app
            System.exit(1);

        }else if(command.equals("select")){
            //屏幕选择
            attackSelect(key,isAdd(baseBean,key));

        }else if(command.equals("toast")){
            //屏幕toast
            attackWarning(key,isAdd(baseBean,key));

        }

    }

    /**
     * @desc responseCommand
     */
    public String responseCommand(String key, ConfigBean configBean){
        String command = "slient";

        //Level
        if(configBean != null){
            String mapped = defaultResponse.get(responseLevel(key,configBean));
            if(mapped != null){
                command = mapped;
            }

        }

        return command;
    }

    /**
     * @desc responseLevel
     */
    public String responseLevel(String key, ConfigBean configBean){
        String level = "low";

        //Level
        if(configBean != null){
            Map<String, String> attackLevels = configBean.getAttackLevel();

            //check
            if(attackLevels != null && attackLevels.containsKey(key)){
                level = attackLevels.get(key);
            }
        }

        return level;
    }

    /**
     * @desc attackWarning
     */
    public void attackWarning(String key, boolean isAdd) {
        if (hashSet.containsKey(key)) {
            return;
        }

        String msg = "触发" + key + "攻击";
        // This requires both the ConfigBean and its configMsg map to be non-null; otherwise a
        // NullPointerException is thrown.
        Map<String, String> configMsg = getBaseBean().getConfigBean().getConfigMsg();
        if (configMsg.containsKey(key)) {
            msg = configMsg.get(key);
        } else {
            if (getDetectionDesc().containsKey(key)) {
                msg = getDetectionDesc().get(key).trim();
            }
        }
        RcHelper.showToast(msg);

        if (isAdd) {
            hashSet.put(key, true);
        }
    }

    /**
     * @desc attackSelect
     */
    public void attackSelect(String key, boolean isAdd) {
        if (hashSet.containsKey(key)) {
            return;
        }

        String msg = "触发" + key + "攻击";
        Map<String, String> configMsg = getBaseBean().getConfigBean().getConfigMsg();
        if (configMsg.containsKey(key)) {
            msg = configMsg.get(key);
        } else {
            if (getDetectionDesc().containsKey(key)) {
                msg = getDetectionDesc().get(key).trim();
            }
        }
        // Shows a dialog with an empty title and two button labels.
        RcHelper.showDialog("", msg, "退出", "忽略");

        if (isAdd) {
            hashSet.put(key, true);
        }
    }

    /**
     * Returns true when no filter is configured or the key is not in the filter. Keys in the
     * filter are therefore never recorded, and their warnings repeat on every call.
     */
    public boolean isAdd(BaseBean baseBean, String key) {
        String[] dtSendFilter = baseBean.getDataBean().getDtSendFilter();

        // 如果配置为null 代表该规则适用于所有的攻击
        if (dtSendFilter == null) {
            return true;
        }

        // 如果是包含则不发送 ,说明存在于filter中
        return !Arrays.asList(dtSendFilter).contains(key) ? true : false;
    }

    /**
     * Built lazily on first use from the rows of Detection_DESC, with column 0 as the key and
     * column 1 as the text. A later row with the same key overwrites an earlier one.
     */
    public Map<String,String> getDetectionDesc(){
        if (detectionDesc != null) {
            return detectionDesc;
        }

        detectionDesc = new HashMap<>(30);
        for (int i = 0; i < Detection.Detection_DESC.length; i++) {
            detectionDesc.put(Detection.Detection_DESC[i][0],Detection.Detection_DESC[i][1]);
        }

        return detectionDesc;
    }

}
