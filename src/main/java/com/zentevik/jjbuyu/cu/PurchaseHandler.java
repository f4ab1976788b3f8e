/*
 * Starts payments through the carrier SDK reached via Utils and reports the outcome to the Unity
 * object PayWrapper_mm_Handler. initPurchaseSDK registers the app identifiers. order then stores
 * the catalog entry in mPurchaseItem and pays by its idContentWO. PayResultListener reads
 * mPurchaseItem when the result arrives, so a second order placed before the first result replaces
 * the item whose type and price get reported.
 */
package com.zentevik.jjbuyu.cu;

import android.content.Context;
import android.widget.Toast;

import com.zentevik.jjbuyu.i.IPurchaseHandler;
import com.zentevik.riribuyu.PurchaseItem;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PurchaseHandler implements IPurchaseHandler {

	private String appid = "YOUR_APP_ID";
	private String cpCode = "YOUR_CP_CODE";
	private String cpId = "YOUR_CP_ID";
	private String gameTitle = "日日捕鱼";
	private Context context;
	private int orderIdx;
	private PurchaseItem mPurchaseItem;
	/**
	 * Gives a 14-digit year-to-second timestamp, which order passes to pay as the order number.
	 */
	Format format = new SimpleDateFormat("yyyyMMddHHmmss");

	public PurchaseHandler(Context ctx) {
		context = ctx;
	}

	/**
	 * The PayResultListener.class implements the pay call-back method.
	 *
	 */
	public class PayResultListener implements Utils.UnipayPayResultListener 
	{

		/**
		 * Flag 9 sends the item type to Unity and records truePrice in analytics, and 2 forwards
		 * desc as the failure reason. Flag 3 only shows a toast, while 15 and any other flag are
		 * ignored, so Unity hears nothing for them.
		 */
		@Override
		public void PayResult(String paycode, int flag, String desc) {
			/**
			 * Process the pay result here:
			 * 9 succeeded, 2 failed, 3 cancelled
			 */
			if (flag == 9) {
				UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PaySucceed", String.valueOf(mPurchaseItem.type));
				Toast.makeText(context, "支付成功", 1000).show();
				UMGameAgent.pay(mPurchaseItem.truePrice, "magic_bottle", 0,0,6);
			} else if (flag == 15) {
				// status 15: no action
			} else if (flag == 2) {
				UnityPlayer.UnitySendMessage("PayWrapper_mm_Handler", "Handler_PayFailed", desc);
				Toast.makeText(context, "支付失败", 1000).show();
			} else if (flag == 3) {
				Toast.makeText(context, "支付取消", 1000).show();
			}
		}

	}

	@Override
	public void initPurchaseSDK() {
		Utils.getInstances().init(
				context,
				appid,
				cpCode, 
				cpId, 
				"Example Studio",
				"000-00000000", 
				gameTitle, 
				"uid", 
				new PayResultListener());
		
	}

	@Override
	public void order(int orderIdx, String uidDevice) {
		mPurchaseItem = PurchaseItem.getPurchaseItemByType(orderIdx);
		try {
			Utils.getInstances().setBaseInfo(context, false, true, "");
			// An unknown index leaves mPurchaseItem null, so this dereference throws. The catch
			// only prints the exception, and Unity receives no result.
			Utils.getInstances().pay(context, mPurchaseItem.idContentWO, "", mPurchaseItem.title,
					mPurchaseItem.price, format.format(new Date()), new PayResultListener());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
