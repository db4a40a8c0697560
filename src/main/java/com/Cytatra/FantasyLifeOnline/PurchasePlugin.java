/*
 * Connects Unity game code to Google Play in-app billing through the Unity activity itself. Unity
 * calls the static entry points, which forward to the live instance held in s_Instance, and each
 * request goes to the IabHelper created in onCreate. Results arrive asynchronously in the listener
 * fields, which report back by sending named messages to the game object recorded by Setup. Setup
 * is expected first, because it stores the target object name and starts the helper's asynchronous
 * setup. After Cleanup or onDestroy the helper is null, and every request method returns false.
 * Purchase data reaches Unity as receipt strings built by makeReceipt.
 */
package com.Cytatra.FantasyLifeOnline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.example.android.trivialdrivesample.util.SkuDetails;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Because the plugin is the activity, billing results come back through its own onActivityResult
 * and need no separate activity.
 */
public class PurchasePlugin extends UnityPlayerNativeActivity {
  static final String TAG = "PurchasePlugin";
  
  // for Google Play IAP
  final static String PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";// Note: GoogleのPlayストアIAPサイトにあるキー

  // The helper object
  private IabHelper m_Helper = null;
  
  // UnityのGameObject
  private String m_GameObjectName = "";

  /**
   * Passed with each purchase flow so the activity result that returns can be matched to the
   * purchase request.
   */
  static final int REQUEST_CODE = 10101;

  /**
   * Set in onCreate and cleared in onDestroy; the static Unity entry points call through it, so
   * they rely on the activity being alive.
   */
  private static PurchasePlugin s_Instance = null;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    Log.d(TAG, "test Log Jar Update is Successful !!!!");
    super.onCreate(savedInstanceState);
    
    Log.d(TAG, "onCreate");
    s_Instance = this;
    
    // for Google Play IAPの初期化
    m_Helper = new IabHelper(this, PUBLIC_KEY);
    // Turns on the helper's own debug logging for each billing step.
    m_Helper.enableDebugLogging(true);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    Log.d(TAG, "onDestroy");
    // Releases the helper before the static instance is cleared, so later Unity calls no longer
    // reach this activity.
    dispose();
    s_Instance = null;
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d(TAG, String.format("onActivityResult(%s, %s, %s)", requestCode, resultCode, data));
    // The helper sees every activity result first; only results it reports as not handled go to
    // the base activity. Once the helper is disposed, results are only logged and not passed on.
    if (m_Helper == null)
    {
      Log.d(TAG, "onActivityResult Failure");    
    }
    else if (!m_Helper.handleActivityResult(requestCode, resultCode, data)) {
      // not handled, so handle it ourselves (here's where you'd
      // perform any handling of activity results not related to in-app
      // billing...
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  //=============================================================
  // プラグインの関数はstaticで公開
  public static void Setup(String strGameObjectName)
  {
    // Setup and Cleanup return nothing; the request entry points return whether the call was
    // handed to the helper.
    s_Instance.setup(strGameObjectName);
  }
  public static void Cleanup()
  {
    s_Instance.cleanup();    
  }
  public static boolean RequestProducts(String strProductIDs)
  {
    return s_Instance.requestProducts(strProductIDs);
  }
  public static boolean RequestPayment(String strProductID, String payload)
  {
    return s_Instance.requestPayment(strProductID, payload);
  }
  public static boolean RequestConsumeInventory()
  {
    return s_Instance.requestConsumeInventory();
  }
  public static boolean RequestInterruptionPaymentStart()
  {
    return s_Instance.requestInterruptionPaymentStart();    
  }
  
  //=============================================================
  // Purchaseに関する関数群
  private void setup(String strGameObjectName)
  {
    Log.d(TAG, String.format("setup(%s)", strGameObjectName)); 
    // Stored before setup starts because the setup listener sends its result to this game object.
    m_GameObjectName = strGameObjectName;
    if (m_Helper == null)
    {
      Log.d(TAG, "setup Failure");
    }
    else {
      // Setup finishes asynchronously, and Unity hears OnInitialized or OnInitializedFailure.
      m_Helper.startSetup(m_SetupFinishedListener);
    }
  }

  private void cleanup()
  {
    Log.d(TAG, "cleanup()");    
    // Only onCreate creates the helper, so after this every request method returns false until the
    // activity is created again.
    dispose();
  }
  
  private boolean requestProducts(String strProductIDs)
  {
    Log.d(TAG, String.format("requestProducts(%s)", strProductIDs));    
    // True means only that the query was started, not that any product was found.
    boolean result = false;
    if (m_Helper == null)
    {
      Log.d(TAG, "requestProducts Failure");
    }
    else {
      // IDs arrive as one comma-separated string, so "a,b" becomes [a, b]; spaces around commas
      // stay in the IDs.
      List<String> skuList = Arrays.asList(strProductIDs.split(","));
      // Passing true also fetches item details for these SKUs, which m_GotInventoryListener turns
      // into the product list for Unity.
      m_Helper.queryInventoryAsync(true, skuList, m_GotInventoryListener);
      result = true;
    }
    return result;
  }

  private boolean requestPayment(String strProductID, String payload)
  {
    Log.d(TAG, String.format("requestPayment(%s)", strProductID));    
    boolean result = false;
    if (m_Helper == null)
    {
      Log.d(TAG, "requestPayment Failure");
    }
    else {
      // The payload goes to the purchase flow with REQUEST_CODE; the outcome reaches
      // m_PurchaseFinishedListener by way of onActivityResult.
      m_Helper.launchPurchaseFlow(this, strProductID, REQUEST_CODE, m_PurchaseFinishedListener, payload);
      result = true;
    }
    return result;
  }

  private boolean requestConsumeInventory()
  {
    Log.d(TAG, "requestConsumeInventory()");   
    boolean result = false;
    if (m_Helper == null)
    {
      Log.d(TAG, "requestConsumeInventory Failure");
    }
    else {
      // Queries owned purchases only; m_ConsumeInventoryListener then consumes all of them.
      m_Helper.queryInventoryAsync(m_ConsumeInventoryListener);
      result = true;
    }
    return result;
  }

  private boolean requestInterruptionPaymentStart () {
    Log.d(TAG, "requestInterruptionPaymentStart()");   
    boolean result = false;
    if (m_Helper == null)
    {
      Log.d(TAG, "requestInterruptionPaymentStart Failure");
    }
    else {
      // Same owned-purchase query, but m_InterruptPaymentListener only resends the receipts to
      // Unity and consumes nothing.
      m_Helper.queryInventoryAsync(m_InterruptPaymentListener);
      result = true;
    }
    return result;    
  }
  
  //=============================================================
  // その他のヘルパー関数群
  private void dispose()
  {
    Log.d(TAG, "dispose");    
    // Every other method treats a null helper as disposed, and the check makes a second dispose
    // call do nothing.
    if (m_Helper != null)
    {
      m_Helper.dispose();
      m_Helper = null;
    }
  }

  private String makeReceipt(String purchase, String signature)
  {
    // Gives "purchase = <json>;;signature = <sig>;;", e.g. ("{}", "abc") becomes "purchase =
    // {};;signature = abc;;"; 1024 is only the starting capacity.
    StringBuilder sb = new StringBuilder(1024);
    
    sb.append("purchase = ");
    sb.append(purchase);
    sb.append(";;");
    sb.append("signature = ");
    sb.append(signature);
    sb.append(";;");
    
    return sb.toString();      
  }

  //==============================================================
  // アウトゲーム課金_AND結果メッセージ
  private Map<String, Integer> m_failResultMap = new HashMap<String, Integer>() {  
    {
      // Each key pairs a response code with its text in the form used in result messages; the
      // purchase listener searches the message for every key and reports the matching number.
      put("0:OK", 0);
      put("1:User Canceled", 1);
      put("2:Unknown", 2);
      put("3:Billing Unavailable", 3);
      put("4:Item unavailable", 4);
      put("5:Developer Error", 5);
      put("6:Error", 6);
      put("7:Item Already Owned", 7);
      put("8:Item not owned", 8);
    }
  };
  
  //==============================================================
  // Listeners
  
  // Callback for when the setup is finished
  private IabHelper.OnIabSetupFinishedListener m_SetupFinishedListener = new IabHelper.OnIabSetupFinishedListener() {

    @Override
    public void onIabSetupFinished(IabResult result) {
      Log.d(TAG, String.format("onIabSetupFinished(%s)", result));
      // m_Helper is null here if cleanup ran before setup finished; that case sends "Null", while
      // an ordinary setup failure sends an empty string, so Unity can tell the two apart.
      if (m_Helper == null)
      {
        Log.d(TAG, "OnInitializedFailure(Null)");        
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnInitializedFailure", "Null");
      }
      else if (result.isFailure()) {
        // Failure
        Log.d(TAG, "OnInitializedFailure()");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnInitializedFailure", "");
      }
      else {
        // success
        Log.d(TAG, "OnInitialized()");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnInitialized", "");
      }
    }

  }; 

  // ============================================================================
  // Listener that's called when we finish querying the items and subscriptions we own
  private IabHelper.QueryInventoryFinishedListener m_GotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
      // A failed query and an empty product list both report OnResponseNoProduct with an empty
      // message.
      if (result.isFailure()) {
        Log.d(TAG, "OnResponseNoProduct()");
        Log.d(TAG, "OnResponseNoProduct message = " + result.getMessage());
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnResponseNoProduct", "");
      }
      else {
        // Builds one entry per SKU as id,type,title,price with entries joined by ';' and the type
        // always 0; e.g. SKU "gem" titled "Gems" priced "￥1,200" becomes "gem,0,Gems,1200".
        // Entries follow the map's iteration order.
        StringBuilder sb = new StringBuilder();
        Map<String, SkuDetails> mapSku = inv.getMapSku();
        Iterator<Map.Entry<String, SkuDetails>> iterator = mapSku.entrySet().iterator();
        while (iterator.hasNext()) {
          // The separator goes before each entry but the first, so the string never ends with ';'.
          if (sb.length() > 0)
          {
            sb.append(";");
          }
          Map.Entry<String, SkuDetails> pair = iterator.next();
          String key = pair.getKey();
          SkuDetails skuDetails = pair.getValue();
          sb.append(key);               // [プロダクトID]
          sb.append(",");
          sb.append(0);           // [1]プロダクトタイプ
          sb.append(",");
          sb.append(skuDetails.getTitle()); // [2]プロダクト名
          sb.append(",");
          sb.append(skuDetails.getPrice().replaceAll("[￥,]", ""));  // [3]ローカル現地価格
                                                                    // GoogleはProductDetail内で地域に合わせた値が設定されている
                                                                    // 「￥」と「,」を正規表現でカットする
        }
        String  strResult = sb.toString();
        if (strResult.length() > 0)
        {
          Log.d(TAG, String.format("OnResponseProduct(%s)", strResult));
          UnityPlayer.UnitySendMessage(m_GameObjectName, "OnResponseProduct", strResult);
        }
        else {
          Log.d(TAG, "OnResponseNoProduct()");
          UnityPlayer.UnitySendMessage(m_GameObjectName, "OnResponseNoProduct", "");
        }
      }
    }
  };

  // ============================================================================
  // Callback when a purchase is finished
  private IabHelper.OnIabPurchaseFinishedListener m_PurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
      Log.d(TAG, String.format("onIabPurchaseFinished(%s, %s)", result, info));
      // -1000 marks the case where the helper was disposed before the purchase finished.
      if (m_Helper == null)
      {
        Log.d(TAG, "OnPaymentFailure(Null)");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnPaymentFailure", "-1000:Null");
      }  
      else if (result.getResponse() == -1005 || result.getResponse() == 3) {
        // -1005:キャンセルで返ってくるのでここに入る
        Log.d(TAG, "OnPaymentFailure(PaymentCancelledAndroid)");
        Log.d(TAG, String.format("PaymentCancelledAndroid = %d", result.getResponse()));
        // val stays -1000 unless the result message contains a key from m_failResultMap; e.g. a
        // message containing "1:User Canceled" sends "1:PaymentCancelledAndroid". Response 3 also
        // takes this branch.
        int val = -1000; 
        // mapに「レスポンスコード：値名」の形式で設定されているので渡す
        for (Map.Entry<String, Integer> e : m_failResultMap.entrySet()) {
          if (result.getMessage().contains(e.getKey())) {
            val = e.getValue();
          }
        }
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnPaymentFailure", val + ":PaymentCancelledAndroid");
      }
      else if (result.isFailure()) {
        //result.getResponse()が0以外はすべて失敗
        Log.d(TAG, "OnPaymentFailure(Other)");
        Log.d(TAG, String.format("Other = %d", result.getResponse()));
        // Any other failure sends the raw response code, e.g. response 7 sends "7:Other".
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnPaymentFailure", result.getResponse() + ":Other");
      }
      else {
        // Success sends the purchase's original JSON and signature as a receipt; nothing is
        // consumed here, which is left to RequestConsumeInventory.
        String strReceipt = makeReceipt(info.getOriginalJson(), info.getSignature());
        Log.d(TAG, String.format("OnPaymentPurchased(%s)", strReceipt));
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnPaymentPurchased", strReceipt);
      }
    }

  };
  
  private IabHelper.QueryInventoryFinishedListener m_ConsumeInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
      Log.d(TAG, String.format("onQueryInventoryFinished(%s, %s)", result, inv));
      if (m_Helper == null) {
        Log.d(TAG, "OnConsumedInventoryFailure(Null)");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnConsumedInventoryFailure", "Null");
      }
      else if (result.isFailure()) {
        // Failure
        Log.d(TAG, "OnConsumedInventoryFailure()");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnConsumedInventoryFailure", "");
      }
      else {
        // Collects every owned purchase so all of them are consumed in one batch;
        // m_ConsumeMultiFinishedListener then reports each consume that succeeds.
        Map<String, Purchase> mapPurchase = inv.getMapPurchase();
        List<Purchase> purchaseList = new ArrayList<Purchase>();
        for (String key : mapPurchase.keySet()) {
          purchaseList.add(mapPurchase.get(key));
        }

        // Consume all owned purchases
        m_Helper.consumeAsync(purchaseList, m_ConsumeMultiFinishedListener);
      }
    }
  };

  private IabHelper.QueryInventoryFinishedListener m_InterruptPaymentListener = new IabHelper.QueryInventoryFinishedListener() {
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
      Log.d(TAG, String.format("onQueryInventoryFinished(%s, %s)", result, inv));
      // Failures reuse the consume path's OnConsumedInventoryFailure messages, so Unity receives
      // the same failure events from both queries.
      if (m_Helper == null) {
        Log.d(TAG, "OnConsumedInventoryFailure(Null)");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnConsumedInventoryFailure", "Null");
      }  
      else if (result.isFailure()) {
        // Failure
        Log.d(TAG, "OnConsumedInventoryFailure()");
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnConsumedInventoryFailure", "");
      }
      else {
        // Each owned purchase is sent again as OnPaymentPurchased, the message a fresh purchase
        // produces, so Unity handles both the same way.
        List<String> ownSkusList = inv.getAllOwnedSkus();
        Log.d(TAG, String.format("ownSkusList.size = %d ", ownSkusList.size()));
        // OnCheckUnresolvedReceiptSuccess follows all receipts and is sent even when nothing is
        // owned.
        for (String sku : ownSkusList) {
          Purchase purchase = inv.getPurchase(sku);
          String strReceipt = makeReceipt(purchase.getOriginalJson(), purchase.getSignature());
          UnityPlayer.UnitySendMessage(m_GameObjectName, "OnPaymentPurchased", strReceipt);
        }
        // 未消費の決済履歴の確認が終わったことを通知する
        UnityPlayer.UnitySendMessage(m_GameObjectName, "OnCheckUnresolvedReceiptSuccess", "SettleUnresolvedReceipt");
      }
    }
  };

  private IabHelper.OnConsumeMultiFinishedListener m_ConsumeMultiFinishedListener = new IabHelper.OnConsumeMultiFinishedListener() {
    public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
      Log.d(TAG, String.format("onConsumeMultiFinished(%s, %s)", purchases, results));
      // Purchases and results are matched by index, so both lists must share length and order;
      // only successful consumes reach Unity, and failed ones send no message.
      final int s = results.size();
      for(int i = 0; i < s; i++) {
        IabResult result = results.get(i);
        Purchase   purchase = purchases.get(i);
        Log.d(TAG, String.format("onConsumeMultiFinished(%d, %s, %s)", i, purchase, result));
        // failures are ignored
        if( result.isSuccess() )
        {
          String strReceipt = makeReceipt(purchase.getOriginalJson(), purchase.getSignature());
          Log.d(TAG, String.format("OnConsumedInventorySuccess(%s)", strReceipt));
          UnityPlayer.UnitySendMessage(m_GameObjectName, "OnConsumedInventorySuccess", strReceipt);
        }
      }
    }
  };
}
