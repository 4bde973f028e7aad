// Stand-in for the Doodle store's goods: one product by its SKU, told when its purchase succeeds.
package com.doodlemobile.gamecenter.billing;

import com.doodlemobile.gamecenter.billing.util.Purchase;

public abstract class Goods {

    private final String sku;

    public Goods(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public abstract void onPurchaseSuccess(Purchase purchase);
}
