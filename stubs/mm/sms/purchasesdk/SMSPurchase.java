// Stand-in for China Mobile's MM SMS billing SDK, a billing service that is not rebuilt:
// init always succeeds and an order answers unpaid unless a test calls setPaid(true).
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_UNPAID = 1002;

	private static final SMSPurchase instance = new SMSPurchase();
	private static boolean paid;

	public static SMSPurchase getInstance() {
		return instance;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static String getReason(int code) {
		return code == ORDER_OK ? "ok" : code == ORDER_UNPAID ? "unpaid" : "error " + code;
	}

	public void setAppInfo(String appId, String appKey, int type) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener, String userData) {
		if (!paid) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(ORDER_OK, result);
	}
}
