/*
 * Builds log-message prefixes from the current thread's stack and parses such prefixes back out of
 * text. getStackElement picks the frame at a fixed depth in the stack. getFormattedMessage turns
 * that frame into a "[file.method()-line#]#" prefix ahead of the message, and getClassName gives
 * the simple class name of the same frame. isNewLogFormat and getNewPrefixAndMessage recognise
 * prefixed text and split it into prefix and message.
 */
package com.miroro.logger

private const val DELIMITER_BEGIN = "["

open class LogFormatManager {

    companion object {

        /**
         * Index into the raw stack trace array, so adding or removing any call between the logging
         * site and getStackTrace changes which frame is reported.
         */
        const val STACK_TRACE_LEVELS_UP = 6
        private const val DELIMITER_END = "#]#"

        @JvmStatic
        fun getFormattedMessage(message: String): String {

            val stackElement = getStackElement()

            return if (stackElement == null) {
                "Unknown-format-%s".format(message)
            } else {

                val className = stackElement.fileName ?: ""
                val methodName = stackElement.methodName ?: ""
                val lineNumber = stackElement.lineNumber.toString()

                "[%s.%s()-%s$DELIMITER_END %s".format(
                        className.ifEmpty { "Unknown-FileName " },
                        methodName.ifEmpty { "Unknown-Method " },
                        lineNumber.ifEmpty { "Unknown-Linenumber " },
                        message)
            }

        }

        @JvmStatic
        fun getClassName(): String {
            return getStackElement()?.run {
                // Keeps the text after the last dot, e.g. "a.b.FilterFragment" gives
                // "FilterFragment"; a name without dots stays whole because lastIndexOf returns
                // -1.
                className.substring(className.lastIndexOf(".") + 1)
            } ?: "Unknown-Class"
        }

        /**
         * this is to check if we are using new log format like: "[FilterFragment.setSavedInstanceState()-78#]#  fragment is being instantiated due to fragment lifecycle event"
         */
        @JvmStatic
        fun isNewLogFormat(message: String): Boolean {
            val startsWithBracket = message.startsWith(DELIMITER_BEGIN)
            val hasDot = message.contains(".")
            val hasParentheses = message.contains("()")
            val hasDelimiter = message.contains(DELIMITER_END)
            // All four checks must pass, but only the bracket is tied to a position; the others
            // may appear anywhere in the text.
            return startsWithBracket && hasDot && hasDelimiter && hasParentheses
        }

        /**
         * get log prefix and actual log message from given source message
         * @return array string consists of exactly two items [prefix, message]
         */
        @JvmStatic
        fun getNewPrefixAndMessage(message: String): Array<String>? {
            if (!isNewLogFormat(message)) return null

            // Example: "[A.kt.f()-3#]#  hi" splits into "[A.kt.f()-3" and "  hi", giving prefix
            // "[A.kt.f()-3]" and message "hi"; text ending at the delimiter is padded with an
            // empty message.
            val res = message.split(DELIMITER_END.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    .let { if (it.size < 2) arrayOf(it[0], "") else it }
            // add missing tag closing bracket
            res[0] += "]"

            // strip extra padding from the message
            res[1] = if (res[0].isNotEmpty()) res[1].trim() else ""

            return res
        }

        @JvmStatic
        fun getStackElement(): StackTraceElement? {
            val stackTraceArr = getStackTrace()
            // Returns null for an empty trace or one with fewer than five frames.
            return if (stackTraceArr.isEmpty() || STACK_TRACE_LEVELS_UP > (stackTraceArr.count() + 1)) null else {
                stackTraceArr[STACK_TRACE_LEVELS_UP].let {
                    // When the chosen frame has no file name, the frame one level further out in
                    // the call chain is used instead.
                    if (it.fileName == null) stackTraceArr[STACK_TRACE_LEVELS_UP + 1] else it
                }
            }
        }

        @JvmStatic
        fun getStackTrace(): Array<StackTraceElement> = Thread.currentThread().stackTrace

    }
}
