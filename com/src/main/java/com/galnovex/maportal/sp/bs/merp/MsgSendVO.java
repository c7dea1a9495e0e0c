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

	public String getUrl() {
		return url;
	}

	public String getDomain() {
		return domain;
	}

	public String getEnabled() {
		return enabled;
	}

}
