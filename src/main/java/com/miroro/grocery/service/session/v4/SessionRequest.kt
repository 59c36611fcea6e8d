/*
 * Holds optional session query values and turns them into a query-parameter map, dropping every
 * key whose value is null so that only supplied values are sent.
 */
package com.miroro.grocery.service.session.v4

import org.json.JSONArray

class SessionRequest(
    private val postalCode: String? = null,
    private val latitude: Double? = null,
    private val longitude: Double? = null,
    private val accessPointId: String? = null,
    private val order: String? = "v4",
    private val responseGroups: Array<String>? = null
) {

    private val POSTALCODE = "postalCode"
    private val LATITUDE = "latitude"
    private val LONGITUDE = "longitude"
    private val ACCESSPOINTID = "accessPointId"
    private val ORDER = "order"
    private val RESPONSEGROUPS = "responseGroups"

    /**
     * Rebuilt on every read. Coordinates use Double's toString form, so a latitude of 40.5 gives
     * "40.5".
     */
    val queryParams: Map<String, String?>
        get() {
            val map = mutableMapOf<String, String?>()

            map[POSTALCODE] = postalCode
            map.put(LATITUDE, latitude?.toString())
            map[LONGITUDE] = longitude?.toString()
            // Only include AccessPoint if it is not null;
            map[ACCESSPOINTID] = accessPointId
            map[ORDER] = order

            // Response groups are sent as one JSON array string, so arrayOf("cart") becomes
            // ["cart"]. A null array leaves the key out.
            map[RESPONSEGROUPS] = responseGroups?.let { JSONArray(it).toString() }

            // Remove all null entries from map
            val mutableIterator: MutableIterator<MutableMap.MutableEntry<String, String?>> = map.iterator()
            // An explicit iterator is needed, because removing entries during a for-each over the
            // map would throw ConcurrentModificationException.
            while (mutableIterator.hasNext()) {
                val entry = mutableIterator.next()
                if (entry.value == null) {
                    mutableIterator.remove()
                }
            }

            return map
        }
}
