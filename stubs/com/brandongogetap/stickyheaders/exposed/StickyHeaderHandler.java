// Stand-in for the stickyheaders library (not served): the adapter's items, one per position.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
