// Stand-in for the maker's check-in SDK (not served by any registry): the orders a customer can check in now.
package com.miroro.checkinsdk.rest.pegasus.model;

import com.miroro.checkinsdk.commom.util.ListUtil;

import java.io.Serializable;
import java.util.List;

public class EligibleOrders implements Serializable {
    private List<PegasusOrder> orders;

    public List<PegasusOrder> getOrders() {
        return orders;
    }

    public List<String> getOrderIds() {
        return orders == null ? null : ListUtil.mapWith(orders, PegasusOrder::getId);
    }
}
