package com.miroro.security.authentication

/**
 * @property customerId String
 * @property sessionPersistenceId String
 * @property userName String
 * @property firstName String
 * @property lastName String
 * @constructor
 */
data class AuthenticationData(val customerId: String,
                              val sessionPersistenceId: String,
                              val userName: String,
                              val firstName: String,
                              val lastName: String) {
}
