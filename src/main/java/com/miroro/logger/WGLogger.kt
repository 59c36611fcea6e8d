/*
 * Static logging facade over ELog, to which init hands the Logger. The c overloads log at ELog's
 * wtf level with the message prefixed by the calling file, method and line. When given no tag,
 * they use the caller's simple class name as the tag. The remaining overloads pass tag and message
 * through unchanged.
 */
package com.miroro.logger

import lanletra.electrode.util.logging.ELog
import lanletra.electrode.util.logging.Logger

class WGLogger {

    companion object {

        @JvmStatic
        fun init(logger: Logger) {
            ELog.init(logger)
        }

        @JvmStatic
        fun c(message: String) {
            // getClassName and getFormattedMessage both reach the stack through the same call
            // depth, so they report the same frame; moving these calls into a helper adds a frame
            // and shifts which one.
            ELog.wtf(LogFormatManager.getClassName(), LogFormatManager.getFormattedMessage(message), null)
        }

        @JvmStatic
        fun c(tag: Any, message: String) {
            ELog.wtf(tag, LogFormatManager.getFormattedMessage(message), null)
        }

        @JvmStatic
        fun c(message: String, throwable: Throwable) {
            ELog.wtf(LogFormatManager.getClassName(), LogFormatManager.getFormattedMessage(message), throwable)
        }

        @JvmStatic
        fun c(tag: Any, message: String, throwable: Throwable) {
            ELog.wtf(tag, LogFormatManager.getFormattedMessage(message), throwable)
        }

        /**
         * Unlike c, this passes the message to ELog with no caller prefix.
         */
        @JvmStatic
        fun e(tag: Any, message: String) {
            ELog.e(tag, message)
        }

        @JvmStatic
        fun e(tag: Any, message: String, throwable: Throwable) {
            ELog.e(tag, message, throwable)
        }

        @JvmStatic
        fun i(tag: Any, message: String) {
            ELog.i(tag, message)
        }

        @JvmStatic
        fun i(tag: Any, message: String, throwable: Throwable) {
            ELog.i(tag, message, throwable)
        }

        @JvmStatic
        fun v(tag: Any, message: String) {
            ELog.v(tag, message)
        }

        @JvmStatic
        fun v(tag: Any, message: String, throwable: Throwable) {
            ELog.v(tag, message, throwable)
        }

        @JvmStatic
        fun d(tag: Any, message: String) {
            ELog.d(tag, message)
        }

        @JvmStatic
        fun d(tag: Any, message: String, throwable: Throwable) {
            ELog.d(tag, message, throwable)
        }

    }

}
