/*
 * Checks the Clipboard plug-in against the clipboard service of a launched PurchasePlugin
 * activity, and reads its shares back from that activity's queue of started intents.
 */
package torviRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.Cytatra.FantasyLifeOnline.PurchasePlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {

	private ClipboardManager cm;
	private ShadowActivity shadow;

	@Before
	public void launchGame() {
		PurchasePlugin activity = Robolectric.buildActivity(PurchasePlugin.class).setup().get();
		cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		shadow = shadowOf(activity);
	}

	private void assertShared(String text) {
		// Takes the next started intent, so each call checks one share; if none was started,
		// getAction throws NullPointerException.
		Intent share = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("ファンタジーライフオンライン User ID", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void setTextPutsTextOnClipboardAndSharesIt() {
		Clipboard.setText("USER-1234");
		assertEquals("USER-1234", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertShared("USER-1234");
	}

	@Test
	public void getTextReadsTheFirstItemOrEmpty() {
		// An empty clipboard must read as "", not null.
		assertEquals("", Clipboard.getText());
		ClipData cd = ClipData.newPlainText("ids", "first");
		// Only the first item's text may be returned, not "second".
		cd.addItem(new ClipData.Item("second"));
		cm.setPrimaryClip(cd);
		assertEquals("first", Clipboard.getText());
		// A clip holding only a URI has no text, so getText must give "" here too.
		cm.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("content://ids/1")));
		assertEquals("", Clipboard.getText());
	}

	@Test
	public void createCommonIntentSharesTheClipOnlyWhenThereIsOne() {
		Clipboard.CreateCommonIntent();
		// With nothing on the clipboard, no share may be started.
		assertNull(shadow.getNextStartedActivity());
		cm.setPrimaryClip(ClipData.newPlainText("ids", "USER-5678"));
		Clipboard.CreateCommonIntent();
		assertShared("USER-5678");
	}
}
