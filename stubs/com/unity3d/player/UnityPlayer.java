// Stand-in for Unity's engine class com.unity3d.player.UnityPlayer: Unity itself is not rebuilt.
// It holds the activity that Unity runs and logs each message that the plug-ins send to a GameObject.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static final String TAG = "Unity";

	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs, whereas Unity delivers the message to the GameObject.
		Log.i(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
