/*
 * Pairs an order-level suggestion with its per-item suggestions. Both fields are public and may be
 * null.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class SuggestListModel {
    public SuggestOrderModel order;
    public List<SuggestOrderItemModel> items;
}
