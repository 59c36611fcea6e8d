/*
 * Resolves a shortened link to its destination by requesting it with OkHttp inside an AsyncTask
 * and reading the URL of the final request, which reflects any redirects the client followed.
 * resolveUri blocks its caller until that task finishes. The shared pattern both recognises short
 * links and rejects a resolved URL that is still one.
 */
package com.miroro.grocery.deeplink

import android.net.Uri
import android.os.AsyncTask

import java.io.IOException

import kotlin.text.Regex

import okhttp3.OkHttpClient
import okhttp3.Request

import lanletra.electrode.util.logging.ELog

class WmtShortenedUrlLink {

    companion object {
        private val shortenedUriPattern: Regex = Regex("^https?://link-short\\.example/.*")

        /**
         * Returns true only when the whole string matches, with an http or https scheme; a null
         * Uri gives false.
         */
        fun isWalmartShortenedUri(uri: Uri?): Boolean {
            if (uri != null) {
                val uriStr = uri.toString()
                return shortenedUriPattern.matches(uriStr)
            }

            return false
        }
    }

    fun resolveUri(okHttpClient: OkHttpClient, uri: Uri?): Uri? {
        // get() waits on the calling thread for doInBackground's result, which is null on failure.
        return TinyUrlTask(okHttpClient).execute(uri).get()
    }

    private class TinyUrlTask(private val okHttpClient: OkHttpClient) : AsyncTask<Uri, Void, Uri>() {
        override fun doInBackground(vararg params: Uri?): Uri? {
            val data = params[0]
            if (data != null) {
                try {
                    val request = Request.Builder().url(data.toString()).build()
                    val response = okHttpClient.newCall(request).execute()
                    // The final request's URL, not the original one, is taken as the resolved
                    // target.
                    val url = response.request().url()
                    response.close()
                    val resolvedUri = url.toString()
                    ELog.d(this, "URI: $data resolved to $resolvedUri")
                    // A result that still matches the short-link pattern is discarded, so the
                    // method returns null and the caller maps the original Uri.
                    if (!shortenedUriPattern.matches(resolvedUri)) {
                        return Uri.parse(resolvedUri)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; it is logged and the method returns null.
                    ELog.w(this, "Failed to resolve", e)
                }
            }

            return null
        }
    }
}
