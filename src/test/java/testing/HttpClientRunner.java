/*
 * A JUnit runner that keeps Robolectric's defaults but changes which classes its sandbox loads
 * itself.
 */
package testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner for screens whose uploads use Apache HttpClient 4.5 (the app's multipart
 * tasks). The test host's Android jar carries 22 old {@code org.apache.http} classes, which its
 * sandbox would load before the app's HttpClient; a device has none of them on the app's class
 * path. This loads the whole package from the app's class path, as a device does.
 */
public class HttpClientRunner extends RobolectricTestRunner {
    public HttpClientRunner(Class<?> test) throws InitializationError {
        super(test);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The default configuration for this method is copied first, so the only change is that
        // org.apache.http is no longer acquired by the sandbox; every other setting is kept.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("org.apache.http").build();
    }
}
