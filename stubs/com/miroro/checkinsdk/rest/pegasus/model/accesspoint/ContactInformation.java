// Stand-in for the maker's check-in SDK (not served by any registry): how to reach an access point.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

import java.io.Serializable;

public class ContactInformation implements Serializable {
    private String contactPhoneNo;

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }
}
