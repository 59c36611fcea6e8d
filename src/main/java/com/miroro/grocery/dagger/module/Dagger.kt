/*
 * Supports debugging of injection: getInjectionChain walks the current thread's stack trace from
 * the innermost frame outward. It collects the get calls of generated factories, then app frames
 * or the members injector, and joins them into one string. Private helpers reduce class names to
 * short labels.
 */
@file:JvmName("Dagger")

package com.miroro.grocery.dagger.module

const val DEBUG = false

/**
 * Matches generated factory names such as AdModule_ProvidesVisitorIdFactory: some text, an
 * underscore, more text, and a final Factory.
 */
private val factoryRegEx = Regex(".+_.+Factory")

fun getInjectionChain(delimiter: String = " <- ") : String {
    val daggerFactories = mutableListOf<String>()
    val appOrSystemMethods = mutableListOf<String>()

    val stackTrace = Thread.currentThread().stackTrace

    for (st in stackTrace) {
        if (isDaggerFactory(st)) {
            val factory = getDaggerFactoryClassName(st)
            // Collapse consecutive frames of the same factory
            if (daggerFactories.isEmpty() || daggerFactories.last() != factory) {
                daggerFactories += factory
            }
        } else if (isDaggerInjector(st)) {
            // An injector ends the walk. Clearing drops any app frames gathered before it, so the
            // chain names only the injected class, for example "AdModule <- MainActivity".
            appOrSystemMethods.clear()
            appOrSystemMethods += getDaggerInjectorClassName(st)
            break
        } else if (daggerFactories.isNotEmpty() && isFromApplication(st)) {
            appOrSystemMethods += "${getSimpleClassName(st)}.${st.methodName}()"
        }
    }

    val chain = StringBuilder()

    daggerFactories += appOrSystemMethods

    daggerFactories.forEach { explanation ->
        if (chain.isNotEmpty()) chain.append(delimiter)
        chain.append(explanation)
    }

    return chain.toString()
}

private fun isDaggerFactory(st: StackTraceElement) =
    st.methodName == "get" && st.className.matches(factoryRegEx)

private fun getDaggerFactoryClassName(st: StackTraceElement) =
    getSimpleClassName(st).split("_")[0]

private fun isDaggerInjector(st: StackTraceElement) =
    st.methodName == "injectMembers"

private fun getDaggerInjectorClassName(st: StackTraceElement) =
    getSimpleClassName(st).removeSuffix("_MembersInjector")

private fun isFromApplication(st: StackTraceElement) =
    st.className.startsWith("com.miroro.grocery", false)

private fun getSimpleClassName(st: StackTraceElement) =
    st.className.replaceBeforeLastExclude(".", "")

/**
 * Replaces everything up to and including the last [delimiter] with [replacement].
 * Yields an empty string when nothing follows the delimiter.
 */
private fun String.replaceBeforeLastExclude(
    delimiter: String,
    replacement: String,
    missingDelimiterValue: String = this
): String {
    var index = lastIndexOf(delimiter)
    if (index == -1) {
        return missingDelimiterValue
    }
    index++
    return if (index <= length - 1) {
        replaceRange(0, index, replacement)
    } else {
        ""
    }
}

/**
 * Returns obj itself, cast to the caller's T. Because T is erased, the cast is not checked inside
 * this function.
 */
@Suppress("UNCHECKED_CAST")
fun <T> track(obj: Any) : T {
    return obj as T
}
