/*
 * Pays through the SMSPurchase SDK, with this class acting as both init and billing listener.
 * initPurchaseSDK sets the app info and starts smsInit, and only onInitFinish sets mOrderable.
 * Until then, order shows a retry toast and restarts init instead of queuing, so that order is
 * dropped with no message to Unity. onBillingFinish reads the mPurchaseItem stored by the latest
 * order.
 */
package com.zentevik.jjbuyu.mm;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zentevik.jjbuyu.i.IPurchaseHandler;
import com.zentevik.riribuyu.PurchaseItem;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class PurchaseHandler implements IPurchaseHandler, OnSMSPurchaseListener {
	private Context context;
	private static final String APPID = "YOUR_MM_APP_ID";
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	PurchaseItem mPurchaseItem;
	boolean mOrderable = false;

	private int orderIdx;
	SMSPurchase mPur;

	public PurchaseHandler(Context context) {
		super();
		this.context = context;
	}

	/** 创建工具类实例 */
	public void initPurchaseSDK() {
		mPur = SMSPurchase.getInstance();
		try {
			mPur.setAppInfo(APPID, APPKEY, 2);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			mPur.smsInit(context, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void order(int orderIdx, String uidDevice) {
		this.orderIdx = orderIdx;
		Log.i("order", orderIdx + "  ");
		if (mOrderable == false) {
			Toast.makeText(context, "初始化失败请重试", 1000).show();
			initPurchaseSDK();
		} else {
			mPurchaseItem = PurchaseItem.getPurchaseItemByType(orderIdx);
			try {
				mPur.smsOrder(context, mPurchaseItem.idContentMM, this, uidDevice);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Code 1001 counts as success, and the paycode from result is only logged. Any other code
	 * sends the SDK's reason text to Unity as a failure.
	 */
	public void onBillingFinish(int code, HashMap result) {
		String paycode = null;

		if (code == 1001) {
			if (result != null) {
				paycode = (String) result.get("Paycode");
			}
			UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PaySucceed", String.valueOf(mPurchaseItem.type));
			Log.i("", "Dev--" + paycode);
			UMGameAgent.pay(mPurchaseItem.truePrice, "magic_bottle", 0,0,6);
		} else {
			UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PayFailed", "Pay failed£∫" + SMSPurchase.getReason(code));
		}

	}

	public void onInitFinish(int code) {
		Log.i("onInitFInish", " " + code);
		// Set for any code, so a failed init still enables ordering.
		mOrderable = true;
	}
}
