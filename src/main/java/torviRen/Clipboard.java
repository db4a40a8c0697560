/*
 * Lets Unity code copy text to the system clipboard, read it back, and hand it to another app,
 * using the activity Unity currently holds. setText posts its work to the UI thread, stores the
 * text as a single plain-text primary clip, then calls CreateCommonIntent. CreateCommonIntent
 * reads the first clip item back and starts an ACTION_SEND activity with that text and a fixed
 * subject. getText runs on the caller's thread.
 */
package torviRen;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class Clipboard {

	static final String TAG = "Clipboard";

	public static void setText(final String text) {
		Log.d ( TAG, "Clipboard setText is Called" );
		final Activity activity = UnityPlayer.currentActivity;
    // The clipboard write and the send activity both run later on the UI thread, so setText
    // returns before either has happened.
    activity.runOnUiThread(new Runnable() {
        public void run() {
            Log.d ( TAG, "Clipboard run is Called" );
    		ClipData.Item item  = new ClipData.Item ( text );
    		String [] mimeType = new String[]{ ClipDescription.MIMETYPE_TEXT_PLAIN };
    		ClipData cd = new ClipData( new ClipDescription("text_data", mimeType), item );
    		ClipboardManager cm = (ClipboardManager) activity.getSystemService( Context.CLIPBOARD_SERVICE );
    		cm.setPrimaryClip( cd );
    		// Called after setPrimaryClip, so the clip it reads back is the one just stored unless
    		// something changed the clipboard in between.
    		CreateCommonIntent();

        }
    });
	}

	/**
	 * Reads only the first item of the primary clip, and returns an empty string when there is no
	 * clip or its first item holds no text.
	 */
	public static String getText () {
		Log.d ( TAG, "Clipboard getText is Called" );
		Activity activity = UnityPlayer.currentActivity;
		ClipboardManager cm = (ClipboardManager) activity.getSystemService( Context.CLIPBOARD_SERVICE );
		ClipData cd = cm.getPrimaryClip();
		if (cd != null && cd.getItemAt ( 0 ).getText() != null) {
			return cd.getItemAt ( 0 ).getText().toString();
		} else {
			return "";
		}
	}

	public static void CreateCommonIntent () {
		Activity activity = UnityPlayer.currentActivity;
		ClipboardManager cm = (ClipboardManager)  activity.getSystemService( Context.CLIPBOARD_SERVICE );
		ClipData cd = cm.getPrimaryClip();
		Log.d ( TAG, "CreateCommonIntent Start" );
		// With no primary clip nothing is sent. A clip whose first item has no text is still sent,
		// with a null text extra.
		if (cd != null) {
			ClipData.Item item = cd.getItemAt( 0 );
			Intent sendIntent = new Intent();
			sendIntent.setAction( Intent.ACTION_SEND );
			sendIntent.setType( "text/plain" );
			sendIntent.putExtra( Intent.EXTRA_SUBJECT, "ファンタジーライフオンライン User ID" );
			sendIntent.putExtra( Intent.EXTRA_TEXT, item.getText() );
			activity.startActivity( sendIntent );

			Log.d ( TAG, "CreateCommonIntent End" );
		}
	}

}
