/*
 * Turns the source object passed to a logger into a display tag and a class, for subclasses such
 * as DefaultLogger to use when filtering and writing.
 */
package com.lanletra.electrode.util.logging;

import android.text.TextUtils;

import lanletra.electrode.util.logging.Logger;

public abstract class BaseLogger implements Logger {

    /**
     * A Class is used as it is, any other object gives its runtime class, and null gives null.
     */
    protected Class getClass(Object source) {
        return source != null ? (source instanceof Class ? (Class) source : source.getClass()) : null;
    }

    protected String getDisplayTag(Object source) {
        // A String source is the tag verbatim and is not resolved to a class here.
        if (source instanceof String) {
            return (String) source;
        }

        Class clazz = getClass(source);
        String tag = null;

        if (clazz != null) {
            tag = clazz.getSimpleName();

            // Anonymous classes have an empty simple name, so the tag becomes the enclosing class
            // name plus ":" and the first interface. An anonymous Runnable inside GoogleDetector
            // gives "GoogleDetector:Runnable".
            if (TextUtils.isEmpty(tag)) {
                String enclosingClassName = getEnclosingClassName(clazz);

                String interfaceClassName = getImplementedInterfaceClassName(clazz);

                String enclosingInfo = (TextUtils.isEmpty(enclosingClassName)) ? "" : enclosingClassName;
                String interfaceInfo = (TextUtils.isEmpty(interfaceClassName)) ? "" : ":" + interfaceClassName;

                tag = enclosingInfo + interfaceInfo;
            }
        }

        // Null sources and classes with no usable name give "[Unknown]".
        return TextUtils.isEmpty(tag) ? "[Unknown]" : tag;
    }

    /**
     * Uses only the first directly declared interface; returns null when there is none or when its
     * simple name is empty.
     */
    private String getImplementedInterfaceClassName(Class clazz) {
        String name = null;
        if (clazz != null) {
            Class<?>[] interfaceClasses = clazz.getInterfaces();

            if (interfaceClasses != null && interfaceClasses.length > 0) {
                if (interfaceClasses[0] != null && !TextUtils.isEmpty(interfaceClasses[0].getSimpleName())) {
                    name = interfaceClasses[0].getSimpleName();
                }
            }
        }

        return name;
    }

    private String getEnclosingClassName(Class clazz) {
        String name = null;
        if (clazz != null) {
            if (clazz.getEnclosingClass() != null) {
                Class enclosingClass = clazz.getEnclosingClass();
                if (!TextUtils.isEmpty(enclosingClass.getSimpleName())) {
                    name = enclosingClass.getSimpleName();
                }
            }

        }
        return name;
    }

}
