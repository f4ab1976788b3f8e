/*
 * Drives the payment wrapper the way the game's scripts would. Each test calls GameHost.launch
 * first and turns a stub to paid where needed. It then checks the last line logged under the Unity
 * tag or the latest toast.
 */
package com.zentevik.riribuyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.android.msp.demo.ExternalPartner;
import com.estore.ui.CTEStoreSDKActivity;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Each payment job as the game's Unity scripts drive it, with the billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * The UnityPlayer stub logs gameObject.method(arg), so this prefix marks messages sent to that
	 * handler object.
	 */
	private static final String TO_GAME = "PayWrapper_mm_Handler.";

	private static void order(int item) {
		CustomUnityPlayerActivity.payWrapperMM.Unity_Order(item, "uid");
		// idle runs the work the wrapper posted to the main thread, so its effects are visible to
		// the next assertion.
		GameHost.idle();
	}

	private static void init() {
		CustomUnityPlayerActivity.payWrapperMM.Unity_Init();
		GameHost.idle();
	}

	private static boolean gameWasTold() {
		for (String message : GameHost.unityMessages()) {
			if (message.startsWith(TO_GAME)) {
				return true;
			}
		}
		return false;
	}

	private static String lastToGame() {
		List<String> messages = GameHost.unityMessages();
		// This returns the last message under the Unity tag, whatever its prefix; an empty log
		// makes get(-1) throw.
		return messages.get(messages.size() - 1);
	}

	@Test
	public void mobileOrderBeforeInitOnlyInitialisesThenAPaidOrderSendsTheType() throws Exception {
		GameHost.launch("46000");
		SMSPurchase.setPaid(true);

		// With no init called, this first order only shows the retry toast and sends the game
		// nothing. The second order reaches the paid stub and sends item type 3.
		order(3);
		assertEquals("初始化失败请重试", ShadowToast.getTextOfLatestToast());
		assertFalse(gameWasTold());

		order(3);
		assertEquals(TO_GAME + "Handler_PaySucceed(3)", lastToGame());
	}

	@Test
	public void mobileUnpaidOrderSendsTheFailureText() throws Exception {
		GameHost.launch("46000");
		init();
		order(4);
		String message = lastToGame();
		assertTrue(message, message.startsWith(TO_GAME + "Handler_PayFailed(Pay failed"));
		assertTrue(message, message.endsWith(SMSPurchase.getReason(SMSPurchase.ORDER_UNPAID) + ")"));
	}

	@Test
	public void unicomPaidSendsTheTypeAndToasts() throws Exception {
		GameHost.launch("46001");
		Utils.setPaid(true);
		init();
		order(2);
		assertEquals(TO_GAME + "Handler_PaySucceed(2)", lastToGame());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unicomUnpaidSendsTheDescriptionAndToasts() throws Exception {
		GameHost.launch("46001");
		init();
		order(2);
		// The failure message carries the stub's description, unpaid, rather than the item number.
		assertEquals(TO_GAME + "Handler_PayFailed(unpaid)", lastToGame());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unicomCancelOnlyToasts() throws Exception {
		GameHost.launch("46001");
		Context context = UnityPlayer.currentActivity;
		// Calls the result listener directly with flag 3, so no init or order runs; a cancel only
		// toasts and tells the game nothing.
		new com.zentevik.jjbuyu.cu.PurchaseHandler(context).new PayResultListener().PayResult("x", 3, "cancel");
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertFalse(gameWasTold());
	}

	@Test
	public void telecomOrderStoresTheTypeAndStartsTheStore() throws Exception {
		GameHost.launch("46003");
		init();
		order(5);

		// The order opens the eStore screen for result with request code 100 and item5's extras.
		// It also saves the type as itemtype in the ibrrbyitems preferences.
		ShadowActivity.IntentForResult started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivityForResult();
		assertEquals(100, started.requestCode);
		assertEquals(CTEStoreSDKActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(PurchaseItem.item5.idContentTE, started.intent.getStringExtra("appcode"));
		assertEquals(PurchaseItem.item5.title, started.intent.getStringExtra("chargeName"));
		assertEquals(PurchaseItem.item5.price, started.intent.getStringExtra("price"));
		assertEquals(5, UnityPlayer.currentActivity.getSharedPreferences("ibrrbyitems", Context.MODE_PRIVATE)
				.getInt("itemtype", -1));
	}

	@Test
	public void telecomResultSendsSucceedForCodes0And1AndFailedOtherwise() throws Exception {
		GameHost.launch("46003");
		init();
		order(6);
		// The unpaid stub returns resultCode -1, which gives PayFailed; after setPaid(true) it
		// returns 0 and gives PaySucceed.
		GameHost.finishStartedActivity();
		assertEquals(TO_GAME + "Handler_PayFailed(6)", lastToGame());

		CTEStoreSDKActivity.setPaid(true);
		order(6);
		GameHost.finishStartedActivity();
		assertEquals(TO_GAME + "Handler_PaySucceed(6)", lastToGame());

		order(7);
		Intent started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivityForResult().intent;
		// Hands back resultCode 1 without running the stub, showing that 1 also counts as success.
		shadowOf(UnityPlayer.currentActivity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("resultCode", 1));
		assertEquals(TO_GAME + "Handler_PaySucceed(7)", lastToGame());
	}

	@Test
	public void itemsAbove8GoToAlipayOnAnyOperator() throws Exception {
		GameHost.launch("46001");
		init();
		// Item 8 still goes to the Unicom handler, as the stub's unpaid description shows. Items 9
		// and 11 reach the Alipay stub, which answers with the item number.
		order(8);
		assertEquals(TO_GAME + "Handler_PayFailed(unpaid)", lastToGame());

		order(9);
		assertEquals(TO_GAME + "Handler_PayFailed(9)", lastToGame());

		ExternalPartner.setPaid(true);
		order(11);
		assertEquals(TO_GAME + "Handler_PaySucceed(11)", lastToGame());
	}

	@Test
	public void rewardToastsShowTheirTexts() throws Exception {
		GameHost.launch("46000");
		// Each case pairs a Unit_showToast code with the toast text it must show.
		String[][] cases = { { "1", "恭喜你获得10000金币和30钻石" }, { "10", "恭喜你获得110000金币和300钻石" }, { "0", "本次支付不支持电信用户" } };
		for (String[] c : cases) {
			CustomUnityPlayerActivity.payWrapperMM.Unit_showToast(Integer.parseInt(c[0]));
			GameHost.idle();
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
	}
}
