package com.miroro.grocery.screen.start

import com.miroro.grocery.AppConfigManager
import com.miroro.grocery.schema.model.service.Module
import com.miroro.grocery.schema.model.service.ProductListModule
import com.miroro.grocery.util.PropertyChangeObservable
import com.miroro.grocery.util.TypedPropertyChangeListener
import com.miroro.grocery.util.settings.AccountSettings
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * Publishes modules through property change events; observers get null while a fetch is pending
 * and the filtered, sorted list after it.
 */
class ProductListProvider private constructor(private val appConfigManager: AppConfigManager) : PropertyChangeObservable() {
  companion object {
    const val PROPERTY_MODULES = "modules"

    @JvmStatic
    fun create(appConfigManager: AppConfigManager, accountSettings: AccountSettings): ProductListProvider =
        ProductListProvider(appConfigManager).apply {
          // Setting a store id that differs from the current one runs invalidate(), so this
          // assignment starts the first fetch.
          storeId = accountSettings.storeId
          // Each later store change that differs clears the modules and fetches them again.
          accountSettings.addPropertyChangeListener("store", object : TypedPropertyChangeListener<String> {
            override fun onPropertyChange(oldValue: String, newValue: String) {
              storeId = newValue
            }
          })
        }
  }

  private val notifyPropertyChangedObserver: (KProperty<*>, Any?, Any?) -> Unit = { prop, oldValue, newValue ->
    firePropertyChanged(prop, oldValue, newValue)
  }

  private val storeIdObserver: (KProperty<*>, String, String) -> Unit = { _, oldValue, newValue ->
    if (newValue != oldValue) {
      invalidate()
    }
  }

  var modules: List<ProductListModule>? by Delegates.observable<List<ProductListModule>?>(null, notifyPropertyChangedObserver)
    private set

  var storeId: String by Delegates.observable("", storeIdObserver)
    private set

  private fun invalidate() {
    // A provider that already held modules forces a fresh fetch; otherwise cached homescreen
    // modules may be reused.
    val wasCached = (modules != null)
    // Cleared before fetching so observers see null until the new list arrives.
    modules = null
    fetchFromAppConfig(wasCached)
  }

  /**
   * If we have already fetched stuff before, we need to invalidate and re-fetch.
   */
  fun forceInvalidateIfNeeded() {
    val wasCached = modules != null
    if (wasCached) {
      invalidate()
    }
  }

  /**
   * If we already have modules, re-trigger fetch. Hits cache if possible.
   * Otherwise, wait until the modules are available.
   */
  private fun fetchFromAppConfig(force: Boolean) {
    fun endAction(receiver: List<Module>) {
      // Only ProductListModule entries are kept, ordered by zone.
      modules = receiver.filterIsInstance<ProductListModule>().sortedBy { it.zone }
    }

    val listener = object : TypedPropertyChangeListener<List<Module>?> {
      override fun onPropertyChange(oldValue: List<Module>?, newValue: List<Module>?) {
        // The listener removes itself first, so it handles only one change per fetch.
        appConfigManager.removePropertyChangeListener(AppConfigManager::homescreenModules, this)
        endAction(newValue ?: emptyList())
      }
    }

    val homescreenModules = appConfigManager.homescreenModules

    // if homescreenModules are null, we have not completed app config fetch yet
    if (homescreenModules == null) {
      appConfigManager.addPropertyChangeListener(AppConfigManager::homescreenModules, listener)
    }
    else {
      // if we want to reuse cached data, just return it. Otherwise, we will force homescreen modules
      // to fetch again
      val isCache = !force && homescreenModules.isNotEmpty()
      if (isCache) {
        endAction(homescreenModules)
      }
      else {
        appConfigManager.fetchNewHomescreenModules(listener)
      }
    }
  }
}
