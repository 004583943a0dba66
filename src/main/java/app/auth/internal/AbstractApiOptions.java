/*
 * Base class for API option objects: it carries an enabled flag, and clone delegates to each
 * subclass's copy.
 */
package app.auth.internal;

import apiclient.ApiDescriptor;

public abstract class AbstractApiOptions implements ApiDescriptor.Options, Cloneable {
    public boolean enabled;

    public AbstractApiOptions() {
    }

    public abstract AbstractApiOptions copy();

    @Override
    public Object clone() {
        return copy();
    }
}
