package com.miroro.grocery.util

import com.miroro.grocery.schema.model.cxo.CxoError
import javax.inject.Inject
import lanletra.electrode.net.Result

class ErrorUtils @Inject constructor(){
    companion object {
        /**
         * When an error is thrown that the device is not connected to a network or has fatal
         * out of memory issue, we need to show a connectivity error page to the user.
         *
         * @param result the error result
         * @return if the error is not connected or out of memory error
         */
        @JvmStatic
        fun isErrorNotConnectedOrOutOfMemory(result: Result<*>): Boolean {
            // Out of memory is grouped with no connection because both lead to the connectivity
            // error page.
            return result.error == Result.Error.ERROR_NOT_CONNECTED ||
                    result.error == Result.Error.ERROR_OUT_OF_MEMORY
        }

        /**
         * Checks if the error type is a server error or no network error.
         *
         * @param cxoError the error
         * @return if the error type is server error or no network
         */
        @JvmStatic
        fun isErrorNotServerErrorOrNoNetwork(cxoError: CxoError): Boolean {
            // Returns true only for SERVER_ERROR or NO_NETWORK; a null type returns false.
            val errorType = cxoError.type
            return errorType != null && (errorType == CxoError.Type.SERVER_ERROR ||
                    errorType == CxoError.Type.NO_NETWORK)
        }
    }
}
