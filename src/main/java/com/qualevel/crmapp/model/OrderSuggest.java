/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.qualevel.crmapp.model;

public class OrderSuggest {
    /**
     * 说明：订单下用户的体验
     */

}
