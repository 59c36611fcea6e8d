/*
 * An interval string with its price, built by Jackson from JSON through the annotated constructor.
 */
package com.miroro.grocery.schema.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import org.joda.money.Money

data class ExpressOption @JsonCreator constructor(
    @JsonProperty("intervalString")
    val intervalString: String,
    @JsonProperty("price")
    val price: Money)
