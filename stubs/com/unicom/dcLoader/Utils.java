// Stand-in for China Unicom's billing SDK, a billing service that is not rebuilt:
// a payment answers unpaid (flag 2) unless a test calls setPaid(true) (flag 9).
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	private static final Utils instance = new Utils();
	private static boolean paid;

	public static Utils getInstances() {
		return instance;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void init(Context context, String appid, String cpCode, String cpId, String company,
			String phone, String gameName, String uid, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean otherPays, boolean local, String url) {
	}

	public void pay(Context context, String paycode, String vacCode, String props, String money,
			String orderId, UnipayPayResultListener listener) {
		if (paid) {
			listener.PayResult(paycode, 9, "paid");
		} else {
			listener.PayResult(paycode, 2, "unpaid");
		}
	}
}
