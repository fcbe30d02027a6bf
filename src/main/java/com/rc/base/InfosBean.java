/*
 * Holds the device hardware and software description beans for one BaseBean. Constructing it
 * registers it on that BaseBean, so the two reference each other.
 */
package com.rc.base;

import com.rc.info.bean.DeviceHardWareBean;
import com.rc.info.bean.DeviceSoftWareBean;

public class InfosBean {

	//BaseBean
	private BaseBean baseBean;

	//设备硬件
	private DeviceHardWareBean deviceHardWareBean;

	//设备软件
	private DeviceSoftWareBean deviceSoftWareBean;

	/**
	 * The argument is cast to BaseBean, so a wrong type or null fails here. The hardware and
	 * software beans stay null until their setters are called.
	 */
	public InfosBean(Object baseBean) {
		this.baseBean = (BaseBean) baseBean;
		this.baseBean.setInfosBean(this);
    }

	public BaseBean getBaseBean() {
		return baseBean;
	}

	public void setBaseBean(BaseBean baseBean) {
		this.baseBean = baseBean;
	}

	public DeviceHardWareBean getDeviceHardWareBean() {
		return deviceHardWareBean;
	}

	public void setDeviceHardWareBean(DeviceHardWareBean deviceHardWareBean) {
		this.deviceHardWareBean = deviceHardWareBean;
	}

	public DeviceSoftWareBean getDeviceSoftWareBean() {
		return deviceSoftWareBean;
	}

	public void setDeviceSoftWareBean(DeviceSoftWareBean deviceSoftWareBean) {
		this.deviceSoftWareBean = deviceSoftWareBean;
	}
}
