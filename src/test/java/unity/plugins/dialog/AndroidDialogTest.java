/*
 * Checks that AndroidDialog, created on UnityPlayer.currentActivity, shows an AlertDialog with the
 * given title, message and buttons, themed with DialogThemeHoloLight from the app's package. It
 * also checks that a positive click calls the positive listener first and the dismiss listener
 * after it, once the main looper has run.
 */
package unity.plugins.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.Cytatra.FantasyLifeOnline.PurchasePlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidDialogTest {

    @Test
    public void showsThemedDialogAndCallsItsListeners() {
        // Launching the activity is expected to set UnityPlayer.currentActivity, which Create is
        // then given.
        Robolectric.buildActivity(PurchasePlugin.class).setup();
        // The listeners record their calls here in order, so the test can check both which
        // listeners ran and their sequence.
        final List<String> calls = new ArrayList<String>();
        AndroidDialog dialog = new AndroidDialog();
        dialog.Create(UnityPlayer.currentActivity);
        dialog.SetTitle("Title");
        dialog.SetMessage("Message");
        dialog.SetPositiveButton("Yes", (d, which) -> calls.add("positive " + which));
        dialog.SetNegativeButton("No", (d, which) -> calls.add("negative " + which));
        dialog.SetOnDismissListener(d -> calls.add("dismiss"));
        dialog.Show();

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        assertEquals("Title", shadowOf(shown).getTitle().toString());
        assertEquals("Message", shadowOf(shown).getMessage().toString());
        assertEquals("Yes", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The dialog's context must be a ContextThemeWrapper holding the plug-in's theme, and the
        // resource name ties R.style to the app's package.
        ContextThemeWrapper themed = (ContextThemeWrapper) shown.getContext();
        assertEquals(R.style.DialogThemeHoloLight, themed.getThemeResId());
        assertEquals("com.Cytatra.FantasyLifeOnline:style/DialogThemeHoloLight",
                themed.getResources().getResourceName(R.style.DialogThemeHoloLight));

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only posts the dismiss to the main looper; idling runs it, and without this
        // isShowing would stay true and "dismiss" would be missing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        // which is BUTTON_POSITIVE (-1), so the listener gets the button's constant and not an
        // index.
        assertEquals(List.of("positive " + DialogInterface.BUTTON_POSITIVE, "dismiss"), calls);
    }
}
