/*
 * Request body for the SNAP balance call, carrying only the transaction id.
 */
package com.miroro.grocery.service.customer.impl

class Payload(val transId: String)
