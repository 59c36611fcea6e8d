// Stand-in for the maker's check-in SDK (not served by any registry): where an order is picked up.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

import java.io.Serializable;
import java.util.List;

public class PegasusAccessPoint implements Serializable {
    private String accessPointId;
    private String locationInstructions;
    private List<String> imageURLs;
    private String parkBayNumbers;
    private ServiceInfo serviceInfo;
    private ContactInformation contactInformation;
    private ServiceAddress serviceAddress;

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getLocationInstructions() {
        return locationInstructions;
    }

    public List<String> getImageURLs() {
        return imageURLs;
    }

    /**
     * Comma-separated bay numbers, or null.
     */
    public String getParkBayNumbers() {
        return parkBayNumbers;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public ContactInformation getContactInformation() {
        return contactInformation;
    }

    public ServiceAddress getServiceAddress() {
        return serviceAddress;
    }

    @Override
    public String toString() {
        return "PegasusAccessPoint{" + accessPointId + "}";
    }
}
