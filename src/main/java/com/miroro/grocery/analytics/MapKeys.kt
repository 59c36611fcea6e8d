package com.miroro.grocery.analytics

/**
 * Attribution map keys
 */
interface MapKeys {
    /**
     * Each value equals its constant name; changing a value changes the map key sent, not just the
     * Kotlin name.
     */
    companion object {
        // Lexicon attribution request constants
        const val athelgid : String = "athelgid" // ELG ID coming from Lexicon
        const val athmdvr: String = "athmdvr" // mdvr from Lexicon
        const val athieid : String = "athieid" // ven ID from Lexicon
        const val athstid : String = "athstid" // store ID from Lexicon
        const val athtype : String = "athtype" // request type

        // Lexicon attribution response constants
        const val athancid : String = "athancid" // response id
        const val athanchid : String = "athanchid" // re-direct id
    }
}
