// Stand-in for the maker's check-in SDK (not served by any registry): the profile whose headers a client
// sends.
package com.miroro.checkinsdk.rest.cine;

import com.miroro.checkinsdk.model.ServiceProfile;

public class HeadersRepository {
    private final ServiceProfile profile;

    public HeadersRepository(ServiceProfile profile) {
        this.profile = profile;
    }

    public ServiceProfile getHeaders() {
        return profile;
    }
}
