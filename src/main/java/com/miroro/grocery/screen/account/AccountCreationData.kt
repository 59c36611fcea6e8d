/*
 * Collects the values needed to create an account and assembles them step by step through the
 * nested Builder, whose chained setters each store one value and return the same builder. The
 * constructor is private, so build() is the only way to get an instance, and it copies the
 * builder's current values into read-only properties. Email, password, first and last name are
 * lateinit in the builder, so all four must be set before build() or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.miroro.grocery.screen.account

class AccountCreationData {
    val email: String
    val password: String
    val firstName: String
    val lastName: String
    val emailPreference: Boolean
    /**
     * Stays null unless the builder was given a value, like correlationId below.
     */
    val recaptchaResponse: String?
    val correlationId: String?

    private constructor(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        emailPreference: Boolean,
        recaptchaResponse: String? = null,
        correlationId: String? = null
    ) {
        this.email = email
        this.password = password
        this.firstName = firstName
        this.lastName = lastName
        this.emailPreference = emailPreference
        this.recaptchaResponse = recaptchaResponse
        this.correlationId = correlationId
    }

    class Builder {
        private lateinit var email: String
        private lateinit var password: String
        private lateinit var firstName: String
        private lateinit var lastName: String
        /**
         * Defaults to false when setEmailPreference is never called, so opting in must be
         * explicit.
         */
        private var emailPreference = false
        private var recaptchaResponse: String? = null
        private var correlationId: String? = null

        fun setEmail(email: String): Builder {
            this.email = email
            return this
        }

        fun setPassword(password: String): Builder {
            this.password = password
            return this
        }

        fun setFirstName(firstName: String): Builder {
            this.firstName = firstName
            return this
        }

        fun setLastName(lastName: String): Builder {
            this.lastName = lastName
            return this
        }

        fun setEmailPreference(emailPreference: Boolean): Builder {
            this.emailPreference = emailPreference
            return this
        }

        fun setRecaptchaResponse(recaptchaResponse: String?): Builder {
            this.recaptchaResponse = recaptchaResponse
            return this
        }

        fun setCorrelationId(correlationId: String?): Builder {
            this.correlationId = correlationId
            return this
        }

        /**
         * Each call creates a new object from the values set so far, so calling a setter
         * afterwards changes only later builds, not objects already returned.
         */
        fun build(): AccountCreationData {
            return AccountCreationData(
                email,
                password,
                firstName,
                lastName,
                emailPreference,
                recaptchaResponse,
                correlationId
            )
        }
    }
}
