// Replacement for the in-app billing helper's Inventory (outside code, not served by any registry).
package com.example.android.trivialdrivesample.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a query found: the details of the products asked for and the purchases owned, by product ID.
 */
public class Inventory {
  /**
   * LinkedHashMap keeps insertion order, whereas the sample's Inventory uses HashMap, whose order
   * is unspecified.
   */
  private final Map<String, SkuDetails> m_MapSku = new LinkedHashMap<String, SkuDetails>();
  private final Map<String, Purchase> m_MapPurchase = new LinkedHashMap<String, Purchase>();

  void addSkuDetails(String sku, SkuDetails details) { m_MapSku.put(sku, details); }
  void addPurchase(String sku, Purchase purchase) { m_MapPurchase.put(sku, purchase); }

  public Map<String, SkuDetails> getMapSku() { return m_MapSku; }
  public Map<String, Purchase> getMapPurchase() { return m_MapPurchase; }
  public List<String> getAllOwnedSkus() { return new ArrayList<String>(m_MapPurchase.keySet()); }
  public Purchase getPurchase(String sku) { return m_MapPurchase.get(sku); }

  @Override
  public String toString() { return "Inventory: " + m_MapSku.keySet() + " owned " + m_MapPurchase.keySet(); }
}
