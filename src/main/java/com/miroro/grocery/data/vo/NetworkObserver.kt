/*
 * Adapts an Observer of NetworkResource values into three callbacks, so subclasses handle success,
 * error and loading separately instead of type-checking each value.
 */
package com.miroro.grocery.data.vo

import androidx.lifecycle.Observer

import com.miroro.grocery.schema.response.data.vo.NetworkResource

abstract class NetworkObserver<T,E> : Observer<NetworkResource<T,E>> {

    override fun onChanged(result : NetworkResource<T,E>?) {
        // Each branch hands the smart-cast result to the matching abstract callback; Loading
        // passes nothing on.
        when( result ) {
            is NetworkResource.Success -> onSuccess(result)
            is NetworkResource.Error -> onError(result)
            is NetworkResource.Loading -> onLoading()
            else -> IllegalStateException("NetworkResource is an improper value")
        }
    }

    abstract fun onSuccess(result : NetworkResource.Success<T,E>)

    abstract fun onError(result : NetworkResource.Error<T,E>)

    abstract fun onLoading()
}
