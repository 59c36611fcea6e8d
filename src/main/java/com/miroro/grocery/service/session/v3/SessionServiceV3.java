package com.miroro.grocery.service.session.v3;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.RecentOrders;
import com.miroro.grocery.schema.model.Session;
import com.miroro.grocery.service.cxo.CxoRequest;

import lanletra.electrode.net.Request;

/**
 * Retrieves different user session objects.
 * <p/>
 * - Customer - A signed in/linked account
 * - Guest - A guest customer
 * - Session - Represents a user's session.
 * - CustomerPayments - Payment options associated with a customer.
 * - RecentOrders - The customer's recent orders
 * - ShippingAddresses - Where to ship items to when online.
 * - ActiveCart - The active cart.
 */
public interface SessionServiceV3 {

	/**
	 * This returns a CxoRequest, unlike the other methods, which return Request.
	 */
	CxoRequest getActiveCart();

	Request<Customer> getCustomer();

	Request<Customer> getGuest();

	/**
	 * Only the number of orders, not the orders themselves.
	 */
	Request<Integer> getOrderCount();

	Request<ImmutableList<CustomerPayment>> getPayments();

	Request<RecentOrders> getRecentOrders();

	/**
	 * Each call builds a new request; results are not shared between calls.
	 */
	Request<Session> getSession();

	Request<ImmutableList<Address>> getShippingAddresses();

}
