/*
 * Bridges Unity calls to billing. Each Unity_ method only posts a Message, and handler runs the
 * work on the Looper of the thread that built this wrapper. The first Init or Order picks one
 * IPurchaseHandler by network operator and keeps it in a static field for the process. Orders with
 * an index above 8 skip that handler and go to ExternalPartner for Alipay. Results reach Unity
 * through the handlers and CustomUnityPlayerActivity, not through this class.
 */
package com.zentevik.riribuyu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.android.msp.demo.ExternalPartner;
import com.zentevik.jjbuyu.i.IPurchaseHandler;
import com.zentevik.jjbuyu.utility.NetUtility;
import com.unity3d.player.UnityPlayer;

public class PayWrapper_mm_sms {

	static final int MsgType_Instance = 1000;
	static final int MsgType_Init = 1001;
	static final int MsgType_Order = 1002;
	static final int MsgType_ClearCache = 1003;
	static final int MsgType_DataUInvEvent = 1004;
	// orders above index 8 are paid through Alipay
	static final int MsgType_AlipayOrder = 1005;
	boolean mOrderable = false;
	boolean mBlankCopy = false;

	Context mContext;
	String text;
	int type;
	private static IPurchaseHandler purchaseHandler;
	private static SharedPreferences mSharedPreferences;

	/**
	 * Opened lazily from UnityPlayer.currentActivity, so that activity must exist on the first
	 * call. The "ibrrbyitems" file carries the item type from the te handler to onActivityResult.
	 */
	public static SharedPreferences getPreferences() {
		if (mSharedPreferences == null) {
			mSharedPreferences = UnityPlayer.currentActivity.getSharedPreferences("ibrrbyitems", Context.MODE_PRIVATE);
		}

		return mSharedPreferences;
	}

	public void Unity_Init() {
		Message msg = new Message();
		msg.what = MsgType_Init;
		handler.sendMessage(msg);
	}

	public void Unity_Order(int orderIdx, String uidDevice) {
		Log.i("", "Dev--Unity_Order" + orderIdx);

		Message msg = new Message();
		// Indexes 9 to 11 are the Alipay items, while 0 to 8 and also negative values take the
		// carrier path.
		if (orderIdx > 8) {
			msg.what = MsgType_AlipayOrder;
		} else {
			msg.what = MsgType_Order;
		}

		msg.arg1 = orderIdx;
		msg.obj = uidDevice;

		handler.sendMessage(msg);
	}

	public void Unity_ClearCache() {
		Message msg = new Message();
		msg.what = MsgType_ClearCache;
		handler.sendMessage(msg);
	}

	public void Unity_DatauInvokeEvent(String param) {
		Message msg = new Message();
		msg.what = MsgType_DataUInvEvent;
		msg.obj = param;
		handler.sendMessage(msg);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MsgType_Instance:
				break;
			case MsgType_Init:
				Init();
				break;
			case MsgType_Order:
				Order(msg.arg1, (String) msg.obj);
				break;
			case MsgType_AlipayOrder:
				ExternalPartner.getInstance().mAlipay(msg.arg1);
				break;

			// ClearCache and DataUInvEvent messages are posted by their Unity_ methods but get no
			// action here.
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	public void onCreate(Bundle bundle) {
	}

	public void onPause() {

	}

	public void onResume() {

	}

	void Init() {
		if (!mBlankCopy) {
			mContext = UnityPlayer.currentActivity;
			// Because purchaseHandler is static, the operator is checked once per process and
			// later calls reuse that choice.
			if (purchaseHandler == null) {
				type = NetUtility.getOperatorType(mContext);

				if (type == NetUtility.CHINAUNICOM) {
					Log.i("", "Dev--CHINAUNICOM");
					purchaseHandler = new com.zentevik.jjbuyu.cu.PurchaseHandler(mContext);
				} else if (type == NetUtility.CHINATELECOM) {
					Log.i("", "Dev--CHINATELECOM");
					purchaseHandler = new com.zentevik.jjbuyu.te.PurchaseHandler(mContext);
				} else {
					Log.i("", "Dev--CHINAMOBILE");
					purchaseHandler = new com.zentevik.jjbuyu.mm.PurchaseHandler(mContext);
				}
			}

			purchaseHandler.initPurchaseSDK();
		}
	}

	void Order(int orderIdx, String uidDevice) {
		// With mBlankCopy set, the order reports success to Unity at once with the index, and no
		// payment runs.
		if (mBlankCopy) {
			UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PaySucceed", String.valueOf(orderIdx));
		} else {

			Log.i("", "Dev--" + "Order" + orderIdx);
			mContext = UnityPlayer.currentActivity;
			if (purchaseHandler == null) {
				type = NetUtility.getOperatorType(mContext);

				if (type == NetUtility.CHINAUNICOM) {
					Log.i("", "Dev--CHINAUNICOM");
					purchaseHandler = new com.zentevik.jjbuyu.cu.PurchaseHandler(mContext);
				} else if (type == NetUtility.CHINATELECOM) {
					Log.i("", "Dev--CHINATELECOM");
					purchaseHandler = new com.zentevik.jjbuyu.te.PurchaseHandler(mContext);
				} else {
					Log.i("", "Dev--CHINAMOBILE");
					purchaseHandler = new com.zentevik.jjbuyu.mm.PurchaseHandler(mContext);
				}
			}

			// Unlike Init, this never calls initPurchaseSDK on a handler it has just built. The mm
			// handler covers that gap by starting init on its first order.
			purchaseHandler.order(orderIdx, uidDevice);
		}
	}

	public void Unit_showToast(int type) {
		Log.i("", "Dev--Unit_showToast " + type);
		if (type == 1) {
			text = "恭喜你获得10000金币和30钻石";
		} else if (type == 10) {
			text = "恭喜你获得110000金币和300钻石";
		} else if (type == 0) {
			text = "本次支付不支持电信用户";
		}

		// The toast reads text when it runs, and types other than 0, 1 and 10 keep the previous
		// text.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(UnityPlayer.currentActivity, text, Toast.LENGTH_LONG).show();
			}
		});
	}
}
