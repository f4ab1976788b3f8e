/*
 * Runs the game by hand rather than checking it. It orders one item for the SIM and item given as
 * system properties and completes any activity the order started. It then prints every Unity
 * message and the latest toast without asserting anything.
 */
package com.zentevik.riribuyu;

import static org.robolectric.Shadows.shadowOf;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as Android would and plays the Unity scripts' part for one order:
 * mvn test -Dtest=GameStart -Dsim=46003 -Ditem=2
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		String sim = System.getProperty("sim", "46000");
		// Integer.getInteger gives 0 when item is absent or not a number.
		int item = Integer.getInteger("item", 0);
		GameHost.launch(sim);

		CustomUnityPlayerActivity.payWrapperMM.Unity_Init();
		CustomUnityPlayerActivity.payWrapperMM.Unity_Order(item, "uid-" + sim);
		GameHost.idle();
		// peek leaves the entry queued, so finishStartedActivity can still take it.
		if (shadowOf(UnityPlayer.currentActivity).peekNextStartedActivityForResult() != null) {
			GameHost.finishStartedActivity();
		}

		System.out.println("SIM " + sim + ", item " + item);
		for (String message : GameHost.unityMessages()) {
			System.out.println("Unity <- " + message);
		}
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}
}
