/*
 * Keeps a fixed catalog of store products and connects the game's native side to a billing client,
 * reporting results back through native methods queued onto the Cocos2d-x GL thread. Init_Iap must
 * run first: it fills the catalog and builds the client, and only after the setup callback reports
 * code 0 are product details, current purchases and purchase history requested. Product-detail
 * answers collect in ProductItemList, and BuyItem_Inapp needs them to start a purchase flow.
 * Purchase outcomes arrive on purchasesUpdatedListener, which consumes type-1 items, counts them,
 * reports pCurrentProduct and queues IapClose in each of its branches. The static MainActivity,
 * pCurrentProduct and _nPurchaseHistoryCount are shared between these callbacks.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b;
import com.android.billingclient.api.d;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;
import com.android.billingclient.api.o;
import com.android.billingclient.api.p;
import com.android.billingclient.api.q;

import i.c.b.b.g;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PivotIAP {
    /**
     * Set by Init_Iap; the static entry points reach the live instance through
     * MainActivity.InGameIap, so they may only be called after Init_Iap.
     */
    private static AppActivity MainActivity;
    /**
     * Stays null until init_billing builds it; the query methods dereference it directly.
     */
    private b billingClient = null;
    /**
     * Product-detail objects, appended one per answered query in Load_ProductInfo's callback;
     * empty until those answers arrive. A reload can append entries again, but BuyItem_Inapp
     * returns at the first id match, so repeats do not change which entry is used.
     */
    List<j_2> ProductItemList ;
    List<PivotProductInfo> PivotProductInfoList;
    /**
     * Becomes true only in the setup callback on code 0 and is never reset, so Start_Iap_Info_Load
     * stops polling once it is set.
     */
    boolean bIsIapLoadOK = false;
    /**
     * Set to the history query size, then incremented once per purchase in the listener;
     * getPurchaseHistoryCount only reports when it is above zero.
     */
    int _nPurchaseHistoryCount = 0;
    /**
     * Chosen by BuyItem_Inapp before a flow starts and read later by the purchase listener. A
     * purchase that arrives while it is null is consumed but not reported by name or to
     * SendSingular.
     */
    private PivotProductInfo pCurrentProduct = null;
    private n purchasesUpdatedListener;

    /**
     * Both lists must exist before init_ItemList fills the catalog, and the catalog must be full
     * before init_billing, because the setup callback iterates it.
     */
    public void Init_Iap(AppActivity activity) {
        MainActivity = activity;
        ProductItemList = new ArrayList<>();
        PivotProductInfoList = new ArrayList<>();
        Log.d("IAP_LOG", " IAP _ Init  = 1 ");
        init_ItemList();
        Log.d("IAP_LOG", " IAP _ Init  = 2 ");
        init_billing();
        Log.d("IAP_LOG", " IAP _ Init  = 3 ");
    }

    /**
     * Names are matched exactly against what BuyItem receives, and IDs against store product ids.
     * Type 1 entries are consumed after purchase in handlePurchase; the two type 2 entries are
     * not. Load_ProductInfo queries both types as "inapp".
     */
    private void init_ItemList() {
        PivotProductInfoList.add(new PivotProductInfo(2, "BeginnerPack", "com.pivotgames.jewelscastle.gp.beginner_package"));
        PivotProductInfoList.add(new PivotProductInfo(2, "noads", "com.pivotgames.jewelscastle.gp.no_ads_package"));

        PivotProductInfoList.add(new PivotProductInfo(1, "SamplePack", "com.pivotgames.jewelscastle.gp.sample_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "SmallPack", "com.pivotgames.jewelscastle.gp.small_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "PopularPack", "com.pivotgames.jewelscastle.gp.popular_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "SuperPack", "com.pivotgames.jewelscastle.gp.super_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "HyperPack", "com.pivotgames.jewelscastle.gp.hyper_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "MegaPack", "com.pivotgames.jewelscastle.gp.mega_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "2000coins", "com.pivotgames.jewelscastle.gp.1000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "10000coins", "com.pivotgames.jewelscastle.gp.5000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "20000coins", "com.pivotgames.jewelscastle.gp.10000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "50000coins", "com.pivotgames.jewelscastle.gp.25000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "100000coins", "com.pivotgames.jewelscastle.gp.50000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "200000coins", "com.pivotgames.jewelscastle.gp.100000coins"));
        PivotProductInfoList.add(new PivotProductInfo(1, "EmergencyPack", "com.pivotgames.fruitsducks.gp.emergency_pack"));
        PivotProductInfoList.add(new PivotProductInfo(1, "ItemPack", "com.pivotgames.jewelscastle.gp.fail_package"));

        PivotProductInfoList.add(new PivotProductInfo(1, "HardPack", "com.pivotgames.jewelscastle.gp.hard_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "NeverGiveUp", "com.pivotgames.jewelscastle.gp.never_give_up_package"));

        PivotProductInfoList.add(new PivotProductInfo(1, "Endless_1", "com.pivotgames.jewelscastle.gp.endless1"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Endless_2", "com.pivotgames.jewelscastle.gp.endless2"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Endless_3", "com.pivotgames.jewelscastle.gp.endless3"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Endless_4", "com.pivotgames.jewelscastle.gp.endless4"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Endless_5", "com.pivotgames.jewelscastle.gp.endless5"));

        PivotProductInfoList.add(new PivotProductInfo(1, "Week_1", "com.pivotgames.jewelscastle.gp.week_1"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_2", "com.pivotgames.jewelscastle.gp.week_2"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_3", "com.pivotgames.jewelscastle.gp.week_3"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_4", "com.pivotgames.jewelscastle.gp.week_4"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_5", "com.pivotgames.jewelscastle.gp.week_5"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_6", "com.pivotgames.jewelscastle.gp.week_6"));
        PivotProductInfoList.add(new PivotProductInfo(1, "Week_7", "com.pivotgames.jewelscastle.gp.week_7"));

        PivotProductInfoList.add(new PivotProductInfo(1, "APACK", "com.pivotgames.jewelscastle.gp.special_a_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "BPACK", "com.pivotgames.jewelscastle.gp.special_b_package"));
        PivotProductInfoList.add(new PivotProductInfo(1, "golden_ticket", "com.pivotgames.jewelscastle.gp.golden_ticket"));
        PivotProductInfoList.add(new PivotProductInfo(1, "PiggyBank", "com.pivotgames.jewelscastle.gp.piggy_bank"));
    }

    /**
     * Consumes the purchases from a successful result, but unlike the registered listener it
     * neither updates _nPurchaseHistoryCount nor notifies native code.
     */
    void onPurchasesUpdated(f billingResult, List<Purchase> purchases) {
        // 0 == BillingResponseCode.OK
        if (billingResult.a() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Queries "inapp" purchase history. The callback ignores the result code; only the list's
     * nullness and size decide between sendPurchaseHistory and sendPurchaseHistoryZERO.
     */
    public void getPurchaseHistoryAsync() {
        b billingClient = this.billingClient;
        p.a paramsBuilder = p.a();
        paramsBuilder.b("inapp");
        billingClient.e(paramsBuilder.a(), new l_2() {
            @Override
            public void a(f billingResult, List list) {
                if (list != null) {
                    Log.d("IAP_LOG", " IAP _ PurchaseHistory Size = " + list.size());
                    Log.d("IAP_LOG", " IAP _ PurchaseHistory String = " + list.toString());
                    // Example: a list of 3 records stores 3 and queues sendPurchaseHistory; an
                    // empty or null list stores 0 and queues sendPurchaseHistoryZERO.
                    _nPurchaseHistoryCount = list.size();
                    if (_nPurchaseHistoryCount > 0) {
                        // Native notifications are posted with queueEvent so they run on the GL
                        // thread rather than on the billing callback's thread.
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                sendPurchaseHistory();
                            }
                        });
                    } else {
                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                sendPurchaseHistoryZERO();
                            }
                        });
                    }
                }
                else{
                    _nPurchaseHistoryCount =0;
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            sendPurchaseHistoryZERO();
                        }
                    });
                }
            }
        });
    }

    private void init_billing() {
        Log.d("IAP_LOG", "### IAP _  init_billing ###");
        // A single purchase-result handler, registered on the client builder below; each of its
        // branches ends by queueing IapClose.
        this.purchasesUpdatedListener = new n() {
            @Override
            public void a(f billingResult, List<Purchase> purchases) {
                Log.d("IAP_LOG", " IAP _ onPurchasesUpdated_1 = " + billingResult.toString());
                Log.d("IAP_LOG", " IAP _ onPurchasesUpdated_2 = " + purchases);
                // 0 == BillingResponseCode.OK
                if (billingResult.a() == 0 && purchases != null) {
                    Log.d("IAP_LOG", " IAP _ onPurchasesUpdated = BillingClient.BillingResponseCode.OK");
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                        // Counting here means getPurchaseHistoryCount reports after a first
                        // purchase even if the earlier history query returned nothing.
                        _nPurchaseHistoryCount++;

                        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                            @Override
                            public void run() {
                                // pCurrentProduct is read when the event runs on the GL thread,
                                // not when it is queued, so it is null-checked there.
                                if (pCurrentProduct != null) {
                                    sendBuyItemInfo(pCurrentProduct.strProductName); // CPP Function
                                }
                            }
                        });

                        if(pCurrentProduct !=null) {
                            // Called directly rather than queued, using the currency and the unit
                            // price that BuyItem_Inapp stored on pCurrentProduct.
                            MainActivity.SendSingular(pCurrentProduct.strProductID, pCurrentProduct.strCurrency, pCurrentProduct.dwPrice, purchase);
                        }
                    }


                    // Queued once, after all the per-purchase sendBuyItemInfo events.
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            IapClose(); // CPP Function
                        }
                    });

                // 1 == BillingResponseCode.USER_CANCELED
                } else if (billingResult.a() == 1) {
                    Log.d("IAP_LOG", " IAP _ onPurchasesUpdated = BillingClient.BillingResponseCode.USER_CANCELED");

                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            IapClose(); // CPP Function
                        }
                    });
                } else {

                    // Reached for any other code, and also for code 0 when purchases is null,
                    // since the first branch requires both conditions.
                    Log.d("IAP_LOG", " IAP _ onPurchasesUpdated = " + billingResult.toString() );

                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                        @Override
                        public void run() {
                            IapClose(); // CPP Function
                        }
                    });
                }
            }
        };

        android.content.Context applicationContext1 = MainActivity.getApplicationContext();
        n listener = this.purchasesUpdatedListener;
        // Built from the application context; the listener registered here receives every purchase
        // outcome started by BuyItem_Inapp.
        b.a builder = b.c(applicationContext1);
        builder.c(listener);
        builder.b();
        // Assigned before the connection call, so the queries made from the setup callback find a
        // non-null client.
        billingClient = builder.a();

        // A disconnect is only logged: nothing reconnects, and bIsIapLoadOK keeps its value.
        billingClient.g(new d() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("IAP_LOG", "### IAP _ onPurchasesUpdated = onBillingServiceDisconnected ###");
            }

            @Override
            public void a(f billingResult) {
                // 0 == BillingResponseCode.OK
                if (billingResult.a() == 0) {
                    Log.d("IAP_LOG", "### IAP _ onPurchasesUpdated = onBillingSetupFinished ###");
                    bIsIapLoadOK = true;
                    // All three requests are asynchronous, so their answers can reach native code
                    // in any order.
                    Start_Iap_Info_Load();
                    getRestoreList_Recive();
                    getPurchaseHistoryAsync();
                }
            }
        });
    }
    /**
     * When ready, issues one product-detail query per catalog entry (34 entries). Otherwise it
     * re-posts itself on the main looper every 300 ms with no limit, so it keeps polling while
     * setup has not succeeded.
     */
    public void Start_Iap_Info_Load() {
        Log.d("IAP_LOG", " IAP _ Start_Iap_Info_Load = " + bIsIapLoadOK);
        if (bIsIapLoadOK) {
            for (PivotProductInfo info : PivotProductInfoList) {
                Load_ProductInfo(info.nProductType, info.strProductID);
            }
        } else {
            // Retry until the billing client is connected
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    Start_Iap_Info_Load();
                }
            }, 300);
        }
    }


    /**
     * Static entry point that forwards a catalog product name to the instance held by the
     * activity.
     */
    public static void BuyItem(String data) {
        Log.d("IAP_LOG", " IAP _ BuyItem = In ");
        MainActivity.InGameIap.BuyItem_Inapp(data);
    }

    /**
     * Sends nothing when the count is zero, unlike the history query callback, which sends
     * sendPurchaseHistoryZERO in that case.
     */
    public static void getPurchaseHistoryCount() {
        Log.d("IAP_LOG", " IAP _ BuyItem = In ");

        if(MainActivity.InGameIap._nPurchaseHistoryCount > 0) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    sendPurchaseHistory(); // CPP Function
                }
            });
        }
    }

    /**
     * Static entry point that re-runs the current-purchases query on the activity's instance.
     */
    public static void getRestoreList() {
        Log.d("IAP_LOG", " IAP _ BuyItem = In ");
        MainActivity.InGameIap.getRestoreList_Recive();
    }

    /**
     * Implemented in native code; every caller in this class queues these calls onto the GL
     * thread.
     */
    public static native void sendIapInfo(String a, String b, String c);
    public static native void sendIapInfoRestore(String a);
    public static native void sendBuyItemInfo(String a);
    public static native void sendPurchaseHistory();
    public static native void sendPurchaseHistoryZERO();

    public static native void IapClose();

    /**
     * Either launches a purchase flow and returns, or falls through and queues IapClose. It falls
     * through for an unknown name, for details that have not loaded yet, or for no matching loaded
     * details. The catalog loop does not break, so the last entry with the name wins, and
     * pCurrentProduct is set even when no flow starts.
     */
    public void BuyItem_Inapp(String Name) {
        Log.d("IAP_LOG", " IAP _ BuyItem = In  1");
        String itemIAP = null;
        for (PivotProductInfo info : PivotProductInfoList) {
            if (info.strProductName.compareTo(Name) == 0) {
                itemIAP = info.strProductID;
                pCurrentProduct = info;
            }
        }
        if (itemIAP != null) {
            // If no details have loaded yet, a reload is started and this call closes; the caller
            // has to buy again once details have arrived.
            if (ProductItemList.size() > 0) {

                for (j_2 Prod : ProductItemList) {

                    if (Prod != null && Prod.c() != null) {
                        Log.d("IAP_LOG", " IAP _ BuyItem = In  3 = " + Prod.c() + " And " + itemIAP);
                        if (Prod.c().compareTo(itemIAP) == 0) {
                            Log.d("IAP_LOG", " IAP _ BuyItem = In  3 = " + Prod.e());
                            Log.d("IAP_LOG", " IAP _ BuyItem = In  3 = " + Prod.toString());

                            pCurrentProduct.strCurrency = Prod.b().c();
                            pCurrentProduct.dwPrice =Prod.b().b();
                            // Price is reported in micros
                            pCurrentProduct.dwPrice /= 1000000;


                            e.a flowParamsBuilder = e.a();



                            e.b.a productParamsBuilder = e.b.a();
                            productParamsBuilder.b(Prod);

                            flowParamsBuilder.b(g.A(productParamsBuilder.a()));
                            e flowParams = flowParamsBuilder.a();
                            b billingClient = this.billingClient;
                            // The outcome is not returned here. The return below skips the
                            // IapClose at the end, leaving closing to purchasesUpdatedListener.
                            billingClient.b(MainActivity, flowParams);

                            Log.d("IAP_LOG", " IAP _ BuyItem = In 4");
                            return;
                        }
                    } else {
                        Log.d("IAP_LOG", "### PivotIAP.java BuyItem_Inapp Prod.getProductId() == null ###");
                    }
                }
            } else {
                Start_Iap_Info_Load();
            }
        }
        // Shared close for all paths that did not launch a flow.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                IapClose(); // CPP Function
            }
        });
        Log.d("IAP_LOG", " IAP _ BuyItem = In  5");
    }

    /**
     * Queries the current "inapp" purchases and ignores the result code. For each purchase whose
     * first product id matches a catalog id, it queues sendIapInfoRestore with the catalog name.
     * Purchases with an empty product list are skipped.
     */
    public void getRestoreList_Recive(){
        b billingClient = this.billingClient;
        q.a queryBuilder = q.a();
        queryBuilder.b("inapp");
        billingClient.f(queryBuilder.a(),new m() {
            @Override
            public void a(f billingResult, List<Purchase> purchases) {
                Log.d("IAP_LOG", " IAP _ handlePurchase = In"+billingResult);
                Log.d("IAP_LOG", " IAP _ handlePurchase = In"+purchases);
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        if (purchase.b().size() > 0) {

                            for (PivotProductInfo info : PivotProductInfoList) {
                                // Only the first product id of a purchase is compared. The loop
                                // has no break, so each catalog entry with that id sends its own
                                // restore event.
                                if (info.strProductID.compareTo(purchase.b().get(0).toString()) == 0) {

                                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendIapInfoRestore(info.strProductName); // CPP Function
                                    }
                                });
                                }
                            }

                            Log.d("IAP_LOG", " IAP _ handlePurchase = In Object = " + purchase.toString());
                            Log.d("IAP_LOG", " IAP _ handlePurchase = In Object = " + purchase.b().get(0).toString());

                        }
                    }
                }
            }
        });
    }

    /**
     * Acts on the first catalog entry whose id equals the purchase's first product id. Type 1
     * entries are consumed, type 2 entries and unknown ids are left alone. The consume outcome is
     * only logged; nothing retries a failed consume.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase != null && purchase.b().size() > 0) {
            for (PivotProductInfo info : PivotProductInfoList) {
                if (info.strProductID.compareTo(purchase.b().get(0)) == 0) {
                    // Only consumable products are consumed
                    if (info.nProductType == 1) {
                        com.android.billingclient.api.g.a consumeBuilder = com.android.billingclient.api.g.b();
                        // purchase.c() is the value handed to the consume parameters.
                        consumeBuilder.b(purchase.c());
                        com.android.billingclient.api.g consumeParams = consumeBuilder.a();
                        h_2 consumeListener = new h_2() {
                            @Override
                            public void a(f billingResult, String token) {
                                Log.d("IAP_LOG", " IAP _ handlePurchase = In");
                            }
                        };
                        billingClient.a(consumeParams,consumeListener);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Types 1 and 2 are queried as "inapp" and their answers are collected and forwarded. Any
     * other type is queried as "subs" with a callback that discards the answer.
     */
    private void Load_ProductInfo(int nProTy, String data) {
        String str = data;
        if (nProTy == 1 || nProTy == 2) {

            o.a paramsBuilder = o.a();
            o.b.a productBuilder = o.b.a();
            productBuilder.b(str);
            productBuilder.c("inapp");
            paramsBuilder.b(g.A(productBuilder.a()));
            o params = paramsBuilder.a();

            b billingClient = this.billingClient;

            k_2 productListener = new k_2(){

                @Override
                public void a(f billingResult, List<j_2> productList) {
                    // Each query names a single id, so only the first element is used. The billing
                    // result code is not checked here.
                    if(productList.size() >0 && productList.get(0) != null){
                        ProductItemList.add(productList.get(0));
                        Log.d("IAP_LOG", "### IAP ProductItemList size : " + ProductItemList.size() + " ###");
                        for (PivotProductInfo info : PivotProductInfoList) {
                            if (info.strProductID.compareTo(productList.get(0).c()) == 0) {
                                String strProName = info.strProductName;
                            }
                        }

                        // sendIapInfo is queued only when the id and the nested value it forwards
                        // are both non-null.
                        if(productList.get(0).c() !=null && productList.get(0).b() !=null && productList.get(0).b().a() !=null) {

                            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    // Forwards the product's id plus its a() and b().a() values,
                                    // read from the captured list when the event runs.
                                    sendIapInfo(productList.get(0).c(), productList.get(0).a(),productList.get(0).b().a());
                                }
                            });

                        }
                    }
                }
            };

            billingClient.d(params, productListener);

        } else {
            o.a subsParamsBuilder = o.a();
            o.b.a subsProductBuilder = o.b.a();
            subsProductBuilder.b(str);
            subsProductBuilder.c("subs");
            subsParamsBuilder.b(g.A(subsProductBuilder.a()));
            final o subsParams = subsParamsBuilder.a();
            this.billingClient.d(subsParams, new k_2() {
                @Override
                public void a(f billingResult, List<j_2> list) {
                }
            });
        }
    }




    /**
     * Catalog entry: the name used by native code, the store id, the type, and the currency and
     * price that stay null and 0.0 until BuyItem_Inapp fills them from loaded details.
     */
    public final class PivotProductInfo {
        String strProductID;
        String strProductName;
        String strCurrency;
        double dwPrice;
        int nProductType = 0;

        /**
         * Argument order is type, then name, then id, which is the reverse of the field order.
         */
        PivotProductInfo(int ptInfo, String name, String proID) {
            nProductType = ptInfo;
            strProductName = name;
            strProductID = proID;
            dwPrice = 0.0;
            strCurrency = null;
        }
    }
}
