/*
 * Session result holding only the given error type, so passing NONE makes hasError false.
 */
package com.miroro.grocery.schema.model.v4.session

class FailedSessionV4(
    override val error: SessionV4.ErrorType,
) : SessionV4()
