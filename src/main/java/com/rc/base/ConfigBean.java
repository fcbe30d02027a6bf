/*
 * Holds one set of parsed configuration values: a version link and version, device-information
 * entries, attack, response, level and message maps, and two detection switches. The one-argument
 * constructor links this object to a BaseBean in both directions. The accessors store and return
 * the given references as they are.
 */
package com.rc.base;

import java.util.List;
import java.util.Map;

public class ConfigBean{

	//配置版本链接
	private String config;

	//配置版本
	private String version;

	//BaseBean
	private BaseBean baseBean;

	//设备信息
	private List<String> information;

	//攻击监测
	private Map<String,Object> attack;

	//异常检测
	private boolean exception;

	//行为检测
	private boolean behavior;

	//攻击响应
	private Map<String,String> attackResponse;

    //攻击等级
    private Map<String,String> attackLevel;

    //配置信息
	private Map<String, String> configMsg;

	/**
	 * The argument must be a BaseBean. Any other type throws ClassCastException, and null throws
	 * NullPointerException on the next line. The bean is registered with the BaseBean before any
	 * configuration field is set, so readers reaching it through the BaseBean can see null maps
	 * until the setters run.
	 */
	public ConfigBean(Object baseBean){
		this.baseBean = (BaseBean) baseBean;
		this.baseBean.setConfigBean(this);
	}

    /**
     * Leaves baseBean null and registers nothing, so getBaseBean returns null until setBaseBean is
     * called.
     */
    public ConfigBean(){

    }

	public String getConfig() {
		return config;
	}

	public void setConfig(String config) {
		this.config = config;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public BaseBean getBaseBean() {
		return baseBean;
	}

	public void setBaseBean(BaseBean baseBean) {
		this.baseBean = baseBean;
	}

	public List<String> getInformation() {
		return information;
	}

	public void setInformation(List<String> information) {
		this.information = information;
	}

	public Map<String, Object> getAttack() {
		return attack;
	}

	public void setAttack(Map<String, Object> attack) {
		this.attack = attack;
	}

	public boolean isException() {
		return exception;
	}

	public void setException(boolean exception) {
		this.exception = exception;
	}

	public boolean isBehavior() {
		return behavior;
	}

	public void setBehavior(boolean behavior) {
		this.behavior = behavior;
	}

	public Map<String, String> getAttackResponse() {
		return attackResponse;
	}

	public void setAttackResponse(Map<String, String> attackResponse) {
		this.attackResponse = attackResponse;
	}

	/**
	 * CustomWarningHttpProcess.responseLevel looks up attack keys here. A missing map or a missing
	 * key falls back to level "low".
	 */
	public Map<String, String> getAttackLevel() {
		return attackLevel;
	}

	public void setAttackLevel(Map<String, String> attackLevel) {
		this.attackLevel = attackLevel;
	}

    public Map<String, String> getConfigMsg() {
        return configMsg;
    }

    public void setConfigMsg(Map<String, String> configMsg) {
        this.configMsg = configMsg;
    }
}
