// Replacement for the in-app billing helper's IabResult (outside code, not served by any registry).
package com.example.android.trivialdrivesample.util;

/**
 * A billing response code and its message in the "code:Text" form, e.g. "3:Billing Unavailable".
 */
public class IabResult {
  private final int m_Response;
  private final String m_Message;

  /**
   * Takes only the code, unlike the sample's IabResult, whose constructor also takes a message.
   */
  public IabResult(int response) {
    m_Response = response;
    m_Message = response + ":" + describe(response);
  }

  private static String describe(int response) {
    switch (response) {
      case 0: return "OK";
      case 3: return "Billing Unavailable";
      case 4: return "Item unavailable";
      case 7: return "Item Already Owned";
      case 8: return "Item not owned";
      case -1005: return "User cancelled";
      default: return "Unknown";
    }
  }

  public int getResponse() { return m_Response; }
  public String getMessage() { return m_Message; }
  public boolean isSuccess() { return m_Response == 0; }
  public boolean isFailure() { return !isSuccess(); }

  @Override
  public String toString() { return "IabResult: " + m_Message; }
}
