package com.galnovex.maportal.sp.bs.merp;

import java.io.Serializable;

/**
 * One config entry of IMmessageSend.xml or messageSend.xml: the push server of a datasource.
 */
public class MsgSendVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String datesourse;
	private String url;
	private String domain;
	private String enabled;

	public String getDatesourse() {
		return datesourse;
	}

	public void setDatesourse(String datesourse) {
		this.datesourse = datesourse;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getEnabled() {
		return enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

}
