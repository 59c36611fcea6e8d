/*
 * An empty implementation, since the grocery contract declares no requests.
 */
package com.torlator.ern.api;

final class GroceryNotifierRequests implements GroceryNotifierApi.Requests {

}
