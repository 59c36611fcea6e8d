package com.miroro.grocery.electrode.api;

/**
 * Implemented by the Application; ElectrodeCoreActivity calls both once, when the container is
 * first initialized.
 */
public interface ElectrodeApiSupportProvider {

    void registerAllRequestHandlers();

    void registerAllConstantProviders();
}
