package com.bririren.beans;

import com.bririren.pst.entity.ShopprocureSku;

/**
 * A row of the view SHOPPROCURE_SKU_VIEW, which has the columns of SHOPPROCURE_SKU.
 */
public class ShopprocureSkuView extends ShopprocureSku {
}
