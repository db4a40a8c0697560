// Replacement for the in-app billing helper's SkuDetails (outside code, not served by any registry).
package com.example.android.trivialdrivesample.util;

/**
 * A product as the store shows it; the price keeps the store's format, e.g. "￥1,200".
 */
public class SkuDetails {
  private final String m_Title;
  private final String m_Price;

  /**
   * Takes plain fields, whereas the sample's SkuDetails parses store JSON.
   */
  public SkuDetails(String title, String price) {
    m_Title = title;
    m_Price = price;
  }

  public String getTitle() { return m_Title; }
  public String getPrice() { return m_Price; }
}
