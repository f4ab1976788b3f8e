/*
 * Unity host activity that forwards onCreate, onPause and onResume to the shared PayWrapper_mm_sms
 * and the analytics agent. It also receives the payment result of the activity-based billing path.
 */
package com.zentevik.riribuyu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

    public static PayWrapper_mm_sms payWrapperMM = new PayWrapper_mm_sms();
	private PurchaseItem mPurchaseItem;

	public void onCreate(Bundle bundle) {
		Log.i("", "Dev--Custom OnCreate");
		super.onCreate(bundle);
		payWrapperMM.onCreate(bundle);
		
		UMGameAgent.init(this);
		Log.d("Unity", "oncreate!");

	}

	protected void onPause() {

		super.onPause();
		payWrapperMM.onPause();
		
		UMGameAgent.onPause(this);
	}

	protected void onResume() {

		super.onResume();
		payWrapperMM.onResume();
		
		UMGameAgent.onResume(this);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only request code 100, used by the te handler, is handled here; every other code goes to
		// the base class. Result codes 0 and 1 count as success. The item type comes from the
		// "itemtype" preference rather than the Intent, so it depends on the te handler having
		// saved it, and with the default -1 the lookup returns null.
		if (100 == requestCode) {
			Bundle bdl = data.getExtras();
			// 支付返回结果的响应码
			int payResultCode = bdl.getInt("resultCode");
			int type = PayWrapper_mm_sms.getPreferences().getInt("itemtype", -1);
			mPurchaseItem = PurchaseItem.getPurchaseItemByType(type);

			if (payResultCode == 0 || 1 == payResultCode) {
				UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PaySucceed", String.valueOf(type));
				Log.i("", "Dev--" + type);
				String requestId = bdl.getString("requestId");
				Log.i("pay-success", "Dev--" + requestId);
				UMGameAgent.pay(mPurchaseItem.truePrice, "magic_bottle", 0,0,6);
			} else {
				UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PayFailed", String.valueOf(type));
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

}
