/*
 * Runs purchases through PivotIAP and MyJniHelper and checks the native callbacks and the Singular
 * log. Tests marked @Config(shadows = ShadowBillingClient.class) get a paid flow; without it the
 * stub billing client ends every flow with USER_CANCELED, so a buy only closes.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.ShadowBillingClient;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 3: in-app purchases, from the game's calls to the answers it gets. */
public class IapTest extends AppTestBase {
    private static final String SMALL = "com.pivotgames.jewelscastle.gp.small_package";
    private static final String BEGINNER = "com.pivotgames.jewelscastle.gp.beginner_package";

    private void init() {
        // 1990000 micros is 1.99 in currency units, the revenue the Singular event check expects.
        ShadowBillingClient.putProduct(SMALL, "Small Pack", "$1.99", 1990000, "USD");
        ShadowBillingClient.putProduct(BEGINNER, "Beginner Pack", "$4.99", 4990000, "USD");
        MyJniHelper.fnPivotIAPInit();
        idle();
    }

    /**
     * Clears earlier calls first, so the result holds only this buy's callbacks; it returns the
     * shared list itself, not a copy.
     */
    private List<String> buy(String name) {
        NativeShadows.calls.clear();
        PivotIAP.BuyItem(name);
        idle();
        return NativeShadows.calls;
    }

    @Test
    @Config(shadows = ShadowBillingClient.class)
    public void paidPurchaseIsConsumedAndReported() {
        init();
        assertTrue(NativeShadows.calls.contains("sendIapInfo(" + SMALL + ", Small Pack, $1.99)"));
        assertTrue(NativeShadows.calls.contains("sendPurchaseHistoryZERO()"));
        assertEquals(List.of("sendBuyItemInfo(SmallPack)", "IapClose()"), buy("SmallPack"));
        // SmallPack was consumed after payment, so it is no longer owned.
        assertFalse(ShadowBillingClient.isOwned(SMALL));
        assertTrue(log("Singular").contains("event __iap__ [pcc, USD, r, 1.99, pk, " + SMALL));
    }

    @Test
    public void unpaidOrUnknownPurchaseOnlyCloses() {
        init();
        assertEquals(List.of("IapClose()"), buy("SmallPack"));
        assertEquals(List.of("IapClose()"), buy("NoSuchPack"));
        assertFalse(ShadowBillingClient.isOwned(SMALL));
    }

    @Test
    @Config(shadows = ShadowBillingClient.class)
    public void keptProductIsRestoredAndCountsInHistory() {
        init();
        buy("BeginnerPack");
        assertTrue(ShadowBillingClient.isOwned(BEGINNER));
        NativeShadows.calls.clear();
        PivotIAP.getRestoreList();
        PivotIAP.getPurchaseHistoryCount();
        idle();
        // History is reported before the restore although getRestoreList is called first, and
        // BeginnerPack, still owned, is restored.
        assertEquals(List.of("sendPurchaseHistory()", "sendIapInfoRestore(BeginnerPack)"), NativeShadows.calls);
    }

    @Test
    public void purchaseResultGoesToSingular() {
        // No idle() is needed: the revenue line is logged before this call returns.
        MyJniHelper.fnPucharseResultJNI(SMALL, 1.5f);
        assertTrue(log("Singular").contains("revenue " + SMALL + " 1.5"));
    }
}
