package com.Cytatra.FantasyLifeOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.android.trivialdrivesample.util.PlayStore;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchasePluginTest {
  /**
   * Only the receipt's start is fixed, because the JSON goes on with a random purchase token, so
   * tests match it with startsWith.
   */
  private static final String GEM_RECEIPT = "IAPManager.OnPaymentPurchased(purchase = {\"productId\":\"gem\",\"developerPayload\":\"p1\",";

  private ActivityController<PurchasePlugin> controller;
  private PurchasePlugin activity;

  @Before
  public void launchGame() {
    PlayStore.addProduct("gem", "Gem pack", "￥1,200");
    PlayStore.addProduct("gold", "Gold pack", "￥360");
    controller = Robolectric.buildActivity(PurchasePlugin.class).setup();
    activity = controller.get();
    // Setup is expected to send OnInitialized, so every test starts with that one message logged,
    // and the message counts below include it.
    PurchasePlugin.Setup("IAPManager");
  }

  @After
  public void resetStore() {
    PlayStore.reset();
  }

  /** The Unity messages sent so far, each as "GameObject.Method(message)". */
  private static List<String> messages() {
    List<String> out = new ArrayList<String>();
    // ShadowLog keeps every item logged in the test, in send order, so the last item is the newest
    // message.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
      out.add(item.msg);
    }
    return out;
  }

  private static String lastMessage() {
    List<String> all = messages();
    // With no message logged this is get(-1), which throws IndexOutOfBoundsException.
    return all.get(all.size() - 1);
  }

  /** Plays Android's part: the store's buy screen answers the activity that started it. */
  private void pay(String sku, String payload, int resultCode) {
    assertTrue(PurchasePlugin.RequestPayment(sku, payload));
    Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
    // receiveResult routes the answer to the activity's onActivityResult with the request code the
    // buy screen was started with.
    shadowOf(activity).receiveResult(buy, resultCode, null);
  }

  @Test
  public void setupReportsInitialized() {
    assertEquals(List.of("IAPManager.OnInitialized()"), messages());
  }

  @Test
  public void destroyedActivityDropsTheBuyScreensAnswer() {
    assertTrue(PurchasePlugin.RequestPayment("gem", "p1"));
    // The flow is still pending when the activity is destroyed, and the hand-delivered
    // REQUEST_CODE answer must add nothing to the single OnInitialized message.
    controller.pause().stop().destroy();
    activity.onActivityResult(PurchasePlugin.REQUEST_CODE, Activity.RESULT_OK, null);
    assertEquals(1, messages().size());
  }

  @Test
  public void productsAreListedWithPlainPricesOrNone() {
    assertTrue(PurchasePlugin.RequestProducts("gem,gold"));
    assertEquals("IAPManager.OnResponseProduct(gem,0,Gem pack,1200;gold,0,Gold pack,360)", lastMessage());
    assertTrue(PurchasePlugin.RequestProducts("unknown"));
    assertEquals("IAPManager.OnResponseNoProduct()", lastMessage());
  }

  @Test
  public void failedPaymentsReportTheirCause() {
    pay("gem", "p1", Activity.RESULT_OK);
    // The store is unpaid, so PlayStore.buy answers 3 for a confirmed buy.
    assertEquals("IAPManager.OnPaymentFailure(3:PaymentCancelledAndroid)", lastMessage());
    pay("gem", "p1", Activity.RESULT_CANCELED);
    // A cancel gets -1005 from the helper, yet the expected message carries -1000, still with
    // PaymentCancelledAndroid.
    assertEquals("IAPManager.OnPaymentFailure(-1000:PaymentCancelledAndroid)", lastMessage());
  }

  @Test
  public void otherResultsAreLeftToTheActivity() {
    assertTrue(PurchasePlugin.RequestPayment("gem", "p1"));
    // Request code 1 is not the pending flow's code, so no message may follow and the flow stays
    // pending; the REQUEST_CODE answer below must still settle it.
    activity.onActivityResult(1, Activity.RESULT_OK, null);
    assertEquals(1, messages().size());
    activity.onActivityResult(PurchasePlugin.REQUEST_CODE, Activity.RESULT_OK, null);
    assertEquals("IAPManager.OnPaymentFailure(3:PaymentCancelledAndroid)", lastMessage());
  }

  @Test
  public void paidPurchaseIsReportedAndOwned() {
    PlayStore.setPaid(true);
    pay("gem", "p1", Activity.RESULT_OK);
    assertTrue(lastMessage().startsWith(GEM_RECEIPT));
    assertTrue(lastMessage().endsWith(";;signature = ;;)"));
    pay("gem", "p2", Activity.RESULT_OK);
    // gem is still owned from the first buy, so PlayStore.buy answers 7, which is expected to be
    // reported as Other.
    assertEquals("IAPManager.OnPaymentFailure(7:Other)", lastMessage());
  }

  @Test
  public void consumingReportsEachReceiptAndLeavesNothingOwned() {
    PlayStore.setPaid(true);
    pay("gem", "p1", Activity.RESULT_OK);
    // Keeps the "(purchase = ...)" part so it can be compared with the consume report.
    String receipt = lastMessage().substring("IAPManager.OnPaymentPurchased".length());
    assertTrue(PurchasePlugin.RequestConsumeInventory());
    assertEquals("IAPManager.OnConsumedInventorySuccess" + receipt, lastMessage());
    assertTrue(PurchasePlugin.RequestInterruptionPaymentStart());
    assertEquals("IAPManager.OnCheckUnresolvedReceiptSuccess(SettleUnresolvedReceipt)", lastMessage());
    // The four messages are initialized, purchased, consumed and settled: after consuming, nothing
    // is owned, so the interruption check re-reports no purchase.
    assertEquals(4, messages().size());
  }

  @Test
  public void interruptionReReportsOwnedPurchases() {
    PlayStore.setPaid(true);
    pay("gem", "p1", Activity.RESULT_OK);
    String purchased = lastMessage();
    assertTrue(PurchasePlugin.RequestInterruptionPaymentStart());
    List<String> all = messages();
    // The owned gem must be sent again exactly as first reported, just before the settle message.
    assertEquals(List.of(purchased, "IAPManager.OnCheckUnresolvedReceiptSuccess(SettleUnresolvedReceipt)"),
        all.subList(all.size() - 2, all.size()));
  }

  @Test
  public void requestsFailAfterCleanup() {
    // After Cleanup every request must be refused and return false.
    PurchasePlugin.Cleanup();
    assertFalse(PurchasePlugin.RequestProducts("gem"));
    assertFalse(PurchasePlugin.RequestPayment("gem", "p1"));
    assertFalse(PurchasePlugin.RequestConsumeInventory());
    assertFalse(PurchasePlugin.RequestInterruptionPaymentStart());
  }
}
