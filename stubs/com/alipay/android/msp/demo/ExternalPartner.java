// Stand-in for the Alipay payment, a billing service that is not rebuilt: it answers the game
// unpaid unless a test calls setPaid(true).
package com.alipay.android.msp.demo;

import com.unity3d.player.UnityPlayer;

public class ExternalPartner {

	private static final ExternalPartner instance = new ExternalPartner();
	private static boolean paid;

	public static ExternalPartner getInstance() {
		return instance;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void mAlipay(int type) {
		UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", paid ? "Handler_PaySucceed" : "Handler_PayFailed",
				String.valueOf(type));
	}
}
