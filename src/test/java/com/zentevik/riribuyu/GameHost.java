/*
 * Plays the Android and Unity engine side around the game for the tests. launch must come first in
 * each test, since it clears the wrapper's static state and every stub's paid flag, fakes the SIM
 * operator and starts the launcher activity. idle, finishStartedActivity and unityMessages then
 * act on that running activity and read back what the UnityPlayer stub logged.
 */
package com.zentevik.riribuyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.alipay.android.msp.demo.ExternalPartner;
import com.estore.ui.CTEStoreSDKActivity;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Does the host's part, as Android and the Unity engine would, for the start and the tests. */
public class GameHost {

	/** Starts the game anew on a phone whose SIM has the given operator code, all billing unpaid. */
	public static ActivityController<? extends Activity> launch(String simOperator) throws Exception {
		// Both fields are static (set is called with a null receiver), so without this a handler
		// or preferences object from an earlier launch in the same JVM would carry over into this
		// one.
		for (String name : new String[] { "purchaseHandler", "mSharedPreferences" }) {
			Field field = PayWrapper_mm_sms.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		SMSPurchase.setPaid(false);
		Utils.setPaid(false);
		CTEStoreSDKActivity.setPaid(false);
		ExternalPartner.setPaid(false);

		Context app = RuntimeEnvironment.getApplication();
		// The shadowed TelephonyManager now returns this code from getSimOperator, which
		// NetUtility reads to pick the operator.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(simOperator);
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Starts the activity that an explicit intent names, as Android would. */
	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup();
	}

	/** Runs what Unity's calls have posted to the main thread. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the activity that the game started for a result, and hands its result back. */
	public static void finishStartedActivity() throws Exception {
		ShadowActivity shadow = shadowOf(UnityPlayer.currentActivity);
		// This consumes the queued entry. With none it is null and the next line throws, so
		// GameStart peeks first.
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		// The stub billing activity finishes during setup, so its result code and data are ready
		// to hand back.
		ShadowActivity sdk = shadowOf(start(started.intent).get());
		shadow.receiveResult(started.intent, sdk.getResultCode(), sdk.getResultIntent());
	}

	/** The messages that reached the game's Unity scripts, oldest first. */
	public static List<String> unityMessages() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}
}
