// Replacement for the in-app billing helper IabHelper (outside code, not served by any registry),
// with only the members that PurchasePlugin calls. It talks to the PlayStore stand-in and answers
// every listener at once, on the calling thread.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IabHelper {
  static final String TAG = "IabHelper";

  /** The store's buy screen; its answer comes back through the activity's onActivityResult. */
  static final String ACTION_BUY = "com.example.android.trivialdrivesample.util.BUY";
  static final String EXTRA_SKU = "sku";
  static final String EXTRA_PAYLOAD = "payload";

  public interface OnIabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
  }

  public interface QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inv);
  }

  public interface OnIabPurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, Purchase info);
  }

  public interface OnConsumeMultiFinishedListener {
    void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
  }

  private boolean m_Debug = false;

  // The purchase flow waiting for the buy screen's answer.
  private int m_RequestCode;
  private Intent m_BuyIntent;
  private OnIabPurchaseFinishedListener m_PurchaseListener;

  /** The stand-in store signs nothing, so the public key is not used to verify anything. */
  public IabHelper(Context context, String publicKey) {
  }

  public void enableDebugLogging(boolean enable) {
    m_Debug = enable;
  }

  private void logDebug(String msg) {
    if (m_Debug) {
      Log.d(TAG, msg);
    }
  }

  public void startSetup(OnIabSetupFinishedListener listener) {
    logDebug("startSetup");
    listener.onIabSetupFinished(new IabResult(0));
  }

  public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
    queryInventoryAsync(false, null, listener);
  }

  /** Answers the owned purchases and, when asked, the details of the listed IDs that the store has. */
  public void queryInventoryAsync(boolean querySkuDetails, List<String> skus, QueryInventoryFinishedListener listener) {
    logDebug("queryInventory " + skus);
    Inventory inv = new Inventory();
    for (Map.Entry<String, Purchase> owned : PlayStore.getOwned().entrySet()) {
      inv.addPurchase(owned.getKey(), owned.getValue());
    }
    if (querySkuDetails && skus != null) {
      for (String sku : skus) {
        SkuDetails details = PlayStore.getSkuDetails(sku);
        if (details != null) {
          inv.addSkuDetails(sku, details);
        }
      }
    }
    listener.onQueryInventoryFinished(new IabResult(0), inv);
  }

  public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String payload) {
    logDebug("launchPurchaseFlow " + sku);
    m_RequestCode = requestCode;
    m_PurchaseListener = listener;
    m_BuyIntent = new Intent(ACTION_BUY).putExtra(EXTRA_SKU, sku).putExtra(EXTRA_PAYLOAD, payload);
    // Unlike the sample's IabHelper, which throws IllegalStateException when setup is not done or
    // another async operation is running, this stub starts a flow at any time, and a later call
    // replaces the pending one.
    act.startActivityForResult(m_BuyIntent, requestCode);
  }

  /** Gives false for any result that is not the buy screen's answer to the pending purchase flow. */
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (m_PurchaseListener == null || requestCode != m_RequestCode) {
      return false;
    }
    OnIabPurchaseFinishedListener listener = m_PurchaseListener;
    m_PurchaseListener = null;
    if (resultCode != Activity.RESULT_OK) {
      logDebug("purchase cancelled");
      listener.onIabPurchaseFinished(new IabResult(-1005), null);
      return true;
    }
    // data is ignored: the sample's helper reports a null one on RESULT_OK as an error and
    // verifies the signature, while here the SKU and payload come from the saved buy intent.
    String sku = m_BuyIntent.getStringExtra(EXTRA_SKU);
    int response = PlayStore.buy(sku, m_BuyIntent.getStringExtra(EXTRA_PAYLOAD));
    listener.onIabPurchaseFinished(new IabResult(response), response == 0 ? PlayStore.getOwned().get(sku) : null);
    return true;
  }

  /** Consumes each purchase that the store owns (0); any other gets 8. Results keep the purchases' order. */
  public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
    List<IabResult> results = new ArrayList<IabResult>();
    for (Purchase purchase : purchases) {
      results.add(new IabResult(PlayStore.consume(purchase) ? 0 : 8));
    }
    listener.onConsumeMultiFinished(purchases, results);
  }

  /** Drops the pending purchase flow. */
  public void dispose() {
    logDebug("dispose");
    m_PurchaseListener = null;
  }
}
