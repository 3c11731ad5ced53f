/*
 * Hands purchase and ad-revenue data to the Singular SDK. fnCreate must run first: it stores the
 * activity, reads the app key and the secret from string resources, builds a d from them and
 * passes it, with the application context, to b.f. The remaining methods pass their data on to
 * static methods of b.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.singular.sdk.b;
import com.singular.sdk.c;
import com.singular.sdk.d;

public class MySingular {

    private AppActivity m_AppActivity = null;

    public void SendSingularEvent(String productKey, String productCode, double revenue, Purchase purchase){
        // The event name is followed by alternating keys and values, with the two receipt strings
        // read from the Purchase.
        b.d("__iap__",
                "pcc", productCode,
                "r", revenue,
                "pk", productKey, //Upload this key from Developer Console to validate the purchase
                "receipt", purchase.a(),
                "receipt_signature", purchase.d(),
                "is_revenue_event", true);
    }

    public void fnCreate(AppActivity thisActivity){

        m_AppActivity = thisActivity;

        String appKey = m_AppActivity.getString(R.string.SingularAppKey);
        String secret = m_AppActivity.getString(R.string.SingularSecretKey);
        d config = new d(appKey, secret);
        b.f(m_AppActivity.getApplicationContext(), config);
    }

    public void fnPurchaseResult(String productID, float price){
        b.i(productID, price);
    }

    public void fnPurchaseResult_ReceiptData(String productID, double price,Purchase purchase){
        b.j(productID, price, purchase);
    }

    public void fnRewardADS(AdValue adValue, RewardedAd rewardedAd) {
        // AdValue reports micros, so dividing by 1,000,000.0 gives currency units; for example,
        // 2,500,000 micros becomes 2.5 in the currency code the ad reports.
        c data = new c("AdMob", adValue.getCurrencyCode(), adValue.getValueMicros() / 1000000.0);
        data.c(rewardedAd.getAdUnitId());  //String 타입의 광고 유닛 ID(optional)
        data.d(rewardedAd.getResponseInfo().getMediationAdapterClassName()); //String 타입의 미디에이션 네트워크 클래스명(optional)
        b.a(data);
    }


    /**
     * Uses the same conversion and fields as fnRewardADS, taken from an interstitial ad instead of
     * a rewarded one.
     */
    public void fnNoRewardADS(AdValue adValue, InterstitialAd interstitialAd){
        c data = new c("AdMob", adValue.getCurrencyCode(), adValue.getValueMicros() / 1000000.0);
        data.c(interstitialAd.getAdUnitId());  //String 타입의 광고 유닛 ID(optional)
        data.d(interstitialAd.getResponseInfo().getMediationAdapterClassName()); //String 타입의 미디에이션 네트워크 클래스명(optional)
        b.a(data);
    }

}
