/*
 * A Session outcome holding an error type plus an optional recaptcha key and correlation id.
 */
package com.miroro.grocery.schema.model

class FailedSession(override val error: Session.ErrorType,
                    val recaptchaKey: String?,
                    val correlationId: String?
                    ) : Session()
