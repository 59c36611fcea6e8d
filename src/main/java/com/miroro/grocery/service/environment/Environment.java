/*
 * Any service environment exposes its connection settings as a ServiceConfig.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public interface Environment {

    ServiceConfig getServiceConfig();

}
