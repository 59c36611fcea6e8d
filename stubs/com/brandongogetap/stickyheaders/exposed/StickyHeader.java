// Stand-in for the stickyheaders library (not served): marks an adapter item as a section header.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
