package com.miroro.grocery.service

import lanletra.electrode.net.service.Header

/**
 * Class provides an interface to get the correct [Header]
 */
class HeaderFilterByFilterName {
    /**
     * Returns the first header in [headerList] whose name equals [headerName], or null if there is none.
     */
    fun findHeader(headerList: List<Header>, headerName: String): Header? {
        // Exact, case-sensitive match on the name. The first match wins when names repeat.
        for (header in headerList) {
            if (headerName == header.name()) {
                return header
            }
        }
        return null
    }

    companion object {
        /**
         * Name of the header that carries the spid value.
         */
        const val SPID_HEADER_NAME = "x-o-spid"
    }
}
