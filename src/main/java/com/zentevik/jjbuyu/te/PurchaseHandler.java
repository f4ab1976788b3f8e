/*
 * Pays by launching the store SDK's CTEStoreSDKActivity with the item's details, so no setup is
 * needed and initPurchaseSDK is empty. The result returns to
 * CustomUnityPlayerActivity.onActivityResult under request code 100, not to this class. For that
 * reason order first saves the item type in the shared preferences, where that method reads it.
 * context must be an Activity for the final cast.
 */
package com.zentevik.jjbuyu.te;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.estore.ui.CTEStoreSDKActivity;
import com.zentevik.jjbuyu.i.IPurchaseHandler;
import com.zentevik.riribuyu.PayWrapper_mm_sms;
import com.zentevik.riribuyu.PurchaseItem;

import java.util.UUID;

public class PurchaseHandler implements IPurchaseHandler {

	private Context context;
	private PurchaseItem mPurchaseItem;

	public PurchaseHandler(Context context) {
		super();
		this.context = context;
	}

	public void initPurchaseSDK() {
	}

	public void order(int orderIdx, String uidDevice) {

		mPurchaseItem = PurchaseItem.getPurchaseItemByType(orderIdx);

		Intent intent = new Intent(); // 设置需要跳转的Activity
		intent.setClass(context, CTEStoreSDKActivity.class);
		// 设置intent的Bundle对象的参数
		Bundle bundle = new Bundle();
		bundle.putString("appcode", mPurchaseItem.idContentTE); // SDK 检测 APP 合法性参数
		bundle.putString("channelId", "0000"); // SDK 检测 渠道 合法性参数
		bundle.putBoolean("ScreenHorizontal", false); // SDK 横竖屏显式控制参数
		bundle.putString("chargeName", mPurchaseItem.title); // SDK 计费点显式参数 计费点名称
		bundle.putInt("priceType", 0); // SDK 计费点显式参数 计费点类型
		bundle.putString("price", mPurchaseItem.price); // SDK 计费点显式参数 计费点价格，以“元”为单位，例如：3.00
		// A random UUID with its dashes removed gives 32 hex characters per request.
		bundle.putString("requestId", UUID.randomUUID().toString().replaceAll("-", ""));
		intent.putExtras(bundle);
		SharedPreferences.Editor spEditor = PayWrapper_mm_sms.getPreferences().edit();
		spEditor.putInt("itemtype", mPurchaseItem.type);
		// commit writes synchronously, so the type is stored before the payment activity starts.
		spEditor.commit();
		Log.i("Dev--CTE", "startActivityForResult");
		// 发送intent， 跳出SDK
		((Activity) context).startActivityForResult(intent, 100);

	}
}
