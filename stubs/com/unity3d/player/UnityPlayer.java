// Stand-in for the Unity engine's player, which is not rebuilt here: it holds the current
// activity and writes each message meant for the game's scripts to the log under "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String arg) {
		// Unity instead calls the named method on that GameObject.
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
