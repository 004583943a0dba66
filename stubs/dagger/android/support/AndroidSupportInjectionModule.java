// Stand-in for dagger-android-support 2.22.1 AndroidSupportInjectionModule (AndroidX build).
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

/**
 * Installed in the component that injects the AndroidX fragments; the injector maps themselves are
 * declared by {@link AndroidInjectionModule}.
 */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
