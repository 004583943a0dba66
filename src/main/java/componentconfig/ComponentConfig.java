package componentconfig;

/**
 * The configuration an application hands out through ComponentConfigProvider.
 */
public class ComponentConfig {
}
