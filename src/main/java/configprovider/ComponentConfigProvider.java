/*
 * Single-method contract an application implements to expose its ComponentConfig.
 */
package configprovider;

import componentconfig.ComponentConfig;

/**
 * Implemented by the application to hand out its component configuration.
 */
public interface ComponentConfigProvider {

    ComponentConfig getComponentConfig();
}
