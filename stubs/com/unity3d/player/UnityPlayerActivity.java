// Stand-in for the Unity engine's activity: a plain activity that makes itself the player's
// current activity, as the engine does when it starts.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Unity's activity also creates the UnityPlayer view here.
		UnityPlayer.currentActivity = this;
	}
}
