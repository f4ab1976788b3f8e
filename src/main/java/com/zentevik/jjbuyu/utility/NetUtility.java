/*
 * Turns the SIM operator code from TelephonyManager into one of three int constants. Any code
 * outside the two lists, empty or null included, gives CHINAMOBILE, and comparing from the literal
 * side keeps a null code from throwing.
 */
package com.zentevik.jjbuyu.utility;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetUtility {

	public static final int CHINAMOBILE = 1;
	public static final int CHINAUNICOM = 2;
	public static final int CHINATELECOM = 3;

	/** 由SIM卡的MCC+MNC判断运营商 */
	public static int getOperatorType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();

		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
			return CHINAUNICOM;
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
			return CHINATELECOM;
		}
		return CHINAMOBILE;
	}
}
