// Stand-in for the maker's check-in SDK (not served by any registry): how an access point serves orders.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    private String fulfillmentType;

    public String getFulfillmentType() {
        return fulfillmentType;
    }
}
