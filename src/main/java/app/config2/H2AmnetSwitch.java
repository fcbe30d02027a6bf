/*
 * Config items for the H2 channel switches, each pairing a fixed key with a mutable string value
 * that starts at its default.
 */
package app.config2;

import configbase.ConfigItem;

public enum H2AmnetSwitch implements ConfigItem {

    MPAAS_USE_H2_AMNET("mpaas_use_h2_amnet", "F"),      //是否使用amnet框架作为纯h2链路,默认关闭

    MPAAS_REPORT_RPC_PERF("mpaas_report_rpc_perf", "F"),  //是否上报mpaas rpc耗时,默认关闭

    MPAAS_RPC_URL_IS_H2_AMNET("mpaas_rpc_url_is_h2_amnet", ""),   //配置哪些rpc走amnet做为h2链路

    MPAAS_H2_AMNET_DOWNGRADE("mpaas_h2_amnet_downgrade", "F"); //mpaas h2链路降级开关,默认关闭


    public final String key;

    /**
     * Enum constants are single instances, so setValue changes the value seen everywhere in the
     * process.
     */
    public String value;

    H2AmnetSwitch(String key, String value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final void setValue(String value) {
        this.value = value;
    }
}
