// Stand-in for the Play Store's billing service behind IabHelper: the store is not rebuilt.
// Whoever plays the Play Console (the example, the tests) fills its catalog. It answers every
// confirmed purchase unpaid, unless a test's own call has set it to paid. It signs nothing.
package com.example.android.trivialdrivesample.util;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {
  private static final Map<String, SkuDetails> s_Catalog = new LinkedHashMap<String, SkuDetails>();
  // Owned until consumed, whatever activity bought them.
  private static final Map<String, Purchase> s_Owned = new LinkedHashMap<String, Purchase>();
  private static boolean s_Paid = false;

  private PlayStore() {
  }

  public static void addProduct(String sku, String title, String price) {
    s_Catalog.put(sku, new SkuDetails(title, price));
  }

  /** For tests only: lets confirmed purchases be paid. */
  public static void setPaid(boolean paid) {
    s_Paid = paid;
  }

  /** Empties the catalog and the owned purchases, and answers unpaid again. */
  public static void reset() {
    s_Catalog.clear();
    s_Owned.clear();
    s_Paid = false;
  }

  static SkuDetails getSkuDetails(String sku) {
    return s_Catalog.get(sku);
  }

  static Map<String, Purchase> getOwned() {
    return s_Owned;
  }

  /** Settles a confirmed purchase; gives the response code, and owns the purchase when it is 0. */
  static int buy(String sku, String payload) {
    if (!s_Catalog.containsKey(sku)) {
      return 4;
    }
    if (s_Owned.containsKey(sku)) {
      return 7;
    }
    if (!s_Paid) {
      return 3;
    }
    String json = "{\"productId\":" + JSONObject.quote(sku)
        + ",\"developerPayload\":" + JSONObject.quote(payload)
        + ",\"purchaseToken\":" + JSONObject.quote(UUID.randomUUID().toString()) + "}";
    s_Owned.put(sku, new Purchase(json, ""));
    return 0;
  }

  static boolean consume(Purchase purchase) {
    // Matches by equals, which Purchase does not override, so only the very object the store
    // handed out is consumed; the Play Store consumes by purchase token.
    return s_Owned.values().remove(purchase);
  }
}
