package com.android.vending.billing;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's billing service, which can't be had here. It answers that nothing
 * is bought; only a test's own call to setPurchasedForTest marks a product bought.
 */
public class StoreBilling {

    private static final Set<String> purchased = new HashSet<>();

    public StoreBilling(Context context) {
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /**
     * For tests only: marks the product bought, or not bought.
     */
    public static void setPurchasedForTest(String productId, boolean bought) {
        if (bought) {
            purchased.add(productId);
        } else {
            purchased.remove(productId);
        }
    }
}
