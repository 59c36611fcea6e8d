/*
 * User ids; cid binds to the JSON key "cid" and has no default.
 */
package com.miroro.grocery.service.config

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfo(
    val vid : String? = null,

    @JsonProperty("cid")
    val cid : String?
)
