/*
 * Checks that launching brings up CustomUnityPlayerActivity as Unity's current activity, and that
 * init picks the purchase handler class by SIM operator code.
 */
package com.zentevik.riribuyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherActivityComesUpAsUnitysCurrentActivityAndPausesAndResumes() throws Exception {
		ActivityController<? extends Activity> game = GameHost.launch("46000");

		assertEquals(CustomUnityPlayerActivity.class, game.get().getClass());
		assertSame(game.get(), UnityPlayer.currentActivity);
		// Pausing and resuming must leave Unity's current activity pointing at the same object.
		game.pause().resume();
		assertSame(game.get(), UnityPlayer.currentActivity);
	}

	@Test
	public void initChoosesTheHandlerBySimOperator() throws Exception {
		String[][] cases = {
				{ "46001", com.zentevik.jjbuyu.cu.PurchaseHandler.class.getName() },
				{ "46003", com.zentevik.jjbuyu.te.PurchaseHandler.class.getName() },
				{ "46000", com.zentevik.jjbuyu.mm.PurchaseHandler.class.getName() } };
		// The private static field is read with a null receiver after each Unity_Init.
		Field handler = PayWrapper_mm_sms.class.getDeclaredField("purchaseHandler");
		handler.setAccessible(true);
		for (String[] c : cases) {
			// Three launches share one test. launch's reset of purchaseHandler is what lets each
			// check see the handler for its own SIM.
			GameHost.launch(c[0]);
			CustomUnityPlayerActivity.payWrapperMM.Unity_Init();
			GameHost.idle();
			assertEquals(c[0], c[1], handler.get(null).getClass().getName());
		}
	}
}
