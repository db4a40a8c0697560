/*
 * Runs the Clipboard, AndroidDialog and PurchasePlugin plug-ins in the order a Unity script would
 * and prints the results. The activity's shadow is kept so that intents the activity started, the
 * share intents and the buy screens, can be read back and answered. m_Printed tracks how many
 * UnityPlayer.TAG log items are already printed, so each message appears once, under the call that
 * caused it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.Cytatra.FantasyLifeOnline.PurchasePlugin;
import com.example.android.trivialdrivesample.util.PlayStore;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import torviRen.Clipboard;
import unity.plugins.dialog.AndroidDialog;

/**
 * The start: Android launches the game's activity, then this plays the Unity script's part and
 * prints each call, the value it returned and the Unity messages it caused. Not a test: run it with
 * the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScriptExample {

  /**
   * Count of Unity log items already printed; print moves it to the end of the log each time.
   */
  private int m_Printed = 0;
  private ShadowActivity m_Activity;

  @Test
  public void run() {
    // The shadow lets the example read intents the activity started and feed the buy screen's
    // answers back.
    m_Activity = shadowOf(Robolectric.buildActivity(PurchasePlugin.class).setup().get());

    // torviRen.Clipboard
    print("Clipboard.getText() on an empty clipboard", Clipboard.getText());
    Clipboard.CreateCommonIntent();
    // With an empty clipboard no share is expected (see ClipboardTest), so the next printShare
    // prints "none".
    print("Clipboard.CreateCommonIntent() on an empty clipboard", null);
    printShare();
    for (String text : new String[] { "USER-0001", "USER-0002" }) {
      // setText is expected to set the clip and also start a share intent, which printShare then
      // shows.
      Clipboard.setText(text);
      print("Clipboard.setText(" + text + ")", null);
      printShare();
      print("Clipboard.getText()", Clipboard.getText());
    }
    // The clipboard now holds USER-0002, so this share should carry that text.
    Clipboard.CreateCommonIntent();
    print("Clipboard.CreateCommonIntent()", null);
    printShare();

    // unity.plugins.dialog.AndroidDialog
    AndroidDialog dialog = new AndroidDialog();
    dialog.Create(UnityPlayer.currentActivity);
    dialog.SetTitle("Purchase");
    dialog.SetMessage("Buy the gem pack?");
    dialog.SetPositiveButton("Buy", (d, which) -> System.out.println("  positive listener: which = " + which));
    dialog.SetNegativeButton("Cancel", (d, which) -> System.out.println("  negative listener: which = " + which));
    dialog.SetOnDismissListener(d -> System.out.println("  dismiss listener called"));
    dialog.Show();
    AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println("AndroidDialog.Show(): title = " + shadowOf(shown).getTitle()
        + ", message = " + shadowOf(shown).getMessage()
        + ", buttons = " + shown.getButton(DialogInterface.BUTTON_POSITIVE).getText()
        + " / " + shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    System.out.println("click " + shown.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The click posts the dialog's dismiss to the main looper; idling runs it, so the dismiss
    // listener prints after the positive one.
    shadowOf(Looper.getMainLooper()).idle();

    // com.Cytatra.FantasyLifeOnline.PurchasePlugin, with the store's catalog as the Play Console sets it
    PlayStore.addProduct("gem_pack", "Gem pack", "￥1,200");
    PlayStore.addProduct("gold_pack", "Gold pack", "￥360");
    PurchasePlugin.Setup("IAPManager");
    print("PurchasePlugin.Setup(IAPManager)", null);
    print("PurchasePlugin.RequestProducts(gem_pack,gold_pack)", PurchasePlugin.RequestProducts("gem_pack,gold_pack"));
    // silver_pack is not in the catalog, so an OnResponseNoProduct reply is expected.
    print("PurchasePlugin.RequestProducts(silver_pack)", PurchasePlugin.RequestProducts("silver_pack"));
    boolean requested = PurchasePlugin.RequestPayment("gem_pack", "payload-1");
    // PlayStore is never set to paid here, so the confirmed purchase is expected to fail with code
    // 3, as in PurchasePluginTest.
    answerBuyScreen(Activity.RESULT_OK);
    // Printed after the answer, so the purchase's message is listed under this call even though
    // the return value was taken earlier.
    print("PurchasePlugin.RequestPayment(gem_pack, payload-1), confirmed", requested);
    requested = PurchasePlugin.RequestPayment("gold_pack", "payload-2");
    answerBuyScreen(Activity.RESULT_CANCELED);
    print("PurchasePlugin.RequestPayment(gold_pack, payload-2), cancelled", requested);
    // No purchase succeeded, so nothing is owned and no receipt should be consumed.
    print("PurchasePlugin.RequestConsumeInventory()", PurchasePlugin.RequestConsumeInventory());
    print("PurchasePlugin.RequestInterruptionPaymentStart()", PurchasePlugin.RequestInterruptionPaymentStart());
    PurchasePlugin.Cleanup();
    print("PurchasePlugin.Cleanup()", null);
    // After Cleanup the request is expected to return false.
    print("PurchasePlugin.RequestProducts(gem_pack)", PurchasePlugin.RequestProducts("gem_pack"));
  }

  /** Plays Android's part: the store's buy screen answers the activity that started it. */
  private void answerBuyScreen(int resultCode) {
    // If the request started nothing, getNextStartedActivityForResult gives null and this throws
    // NullPointerException.
    m_Activity.receiveResult(m_Activity.getNextStartedActivityForResult().intent, resultCode, null);
  }

  private void print(String call, Object returned) {
    // A null return stands for a void call and prints only the call, and strings are quoted to set
    // them apart from booleans.
    System.out.println(call + (returned == null ? "" : " returned " + (returned instanceof String ? "\"" + returned + "\"" : returned)));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(UnityPlayer.TAG);
    for (; m_Printed < logs.size(); m_Printed++) {
      System.out.println("  UnitySendMessage " + logs.get(m_Printed).msg);
    }
  }

  private void printShare() {
    // Each call takes the next intent off the shadow's queue, so a share prints only once, and
    // null means nothing was started since the last call.
    Intent share = m_Activity.getNextStartedActivity();
    System.out.println(share == null ? "  share intent: none"
        : "  share intent: " + share.getAction() + " " + share.getType()
            + ", subject = " + share.getStringExtra(Intent.EXTRA_SUBJECT)
            + ", text = " + share.getStringExtra(Intent.EXTRA_TEXT));
  }
}
