package cl;

import componentconfig.ComponentConfig;

/** The application's component configuration (MiveroApplication.getComponentConfig()): the defaults. */
public final class b_2 extends ComponentConfig {
}
