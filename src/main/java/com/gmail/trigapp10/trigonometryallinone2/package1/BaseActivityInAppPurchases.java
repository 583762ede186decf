package com.gmail.trigapp10.trigonometryallinone2.package1;

import android.content.Intent;

import com.android.vending.billing.StoreBilling;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of the practices menu. It asks the store whether the purchase that removes the ads is
 * owned, and while it is not, the next screen opens through an interstitial ad.
 */
public class BaseActivityInAppPurchases extends BaseActivity {

    // Product id of the in-app purchase that removes the ads.
    static final String SKU_REMOVE_ADS = "remove_ads";

    protected InterstitialAd mInterstitialAd;
    /**
     * The screen to open next; set by each goPractice button before doAdsAndOther2.
     */
    protected Intent myIntent;
    /**
     * This stays false, so ads stay on, until initialSetup has run.
     */
    private boolean mIsAdFree = false;

    public void initialSetup() {
        mIsAdFree = new StoreBilling(this).isPurchased(SKU_REMOVE_ADS);
    }

    /**
     * mInterstitialAd must be assigned before this is called, or loadAd throws a
     * NullPointerException.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the loaded interstitial unless the ads were bought off; the ad's listener then starts
     * myIntent. Without an ad to show, myIntent starts at once.
     */
    public void doAdsAndOther2() {
        // If no ad has loaded yet, the user goes straight on rather than waiting for one.
        if (!mIsAdFree && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startIntent();
        }
    }

    /**
     * myIntent must be set before this runs.
     */
    public void startIntent() {
        startActivity(myIntent);
    }
}
