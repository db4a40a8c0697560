// Stand-in for Unity's engine activity com.unity3d.player.UnityPlayerNativeActivity: Unity itself
// is not rebuilt. Like Unity's, it makes itself UnityPlayer.currentActivity when it is created.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerNativeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike Unity's, it builds no UnityPlayer view.
		UnityPlayer.currentActivity = this;
	}
}
