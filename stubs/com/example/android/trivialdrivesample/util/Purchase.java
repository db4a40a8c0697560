// Replacement for the in-app billing helper's Purchase (outside code, not served by any registry).
package com.example.android.trivialdrivesample.util;

/**
 * An owned purchase: the store's JSON record of it and the store's signature of that JSON.
 */
public class Purchase {
  private final String m_OriginalJson;
  private final String m_Signature;

  /**
   * Keeps the JSON unparsed, unlike the sample's Purchase, which parses it.
   */
  public Purchase(String originalJson, String signature) {
    m_OriginalJson = originalJson;
    m_Signature = signature;
  }

  public String getOriginalJson() { return m_OriginalJson; }
  public String getSignature() { return m_Signature; }

  @Override
  public String toString() { return "Purchase: " + m_OriginalJson; }
}
