/*
 * Options object holding a non-empty API key; equality and hashing use both the key and the
 * inherited enabled flag, and copy goes through clone.
 */
package app.auth.internal;

import java.util.Arrays;

import apiclient.ApiDescriptor;
import apicommon.ObjectUtils;
import com.google.android.gms.common.internal.Preconditions;
import holder.ValueHolder;

public final class ApiKeyOptions extends AbstractApiOptions implements ApiDescriptor.Options.HasOptions {
    public final String apiKey;

    public ApiKeyOptions(String apiKey, FirebaseAuthClientBuilder builder) {
        // Null or empty keys fail here, so every instance holds a non-empty key.
        Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKeyOptions)) {
            return false;
        }
        ApiKeyOptions other = (ApiKeyOptions) obj;
        return ObjectUtils.equal(this.apiKey, other.apiKey) && this.enabled == other.enabled;
    }

    public final int hashCode() {
        // Arrays.hashCode of one element is 31 plus the key's hash, and the flag term is 0 when
        // enabled and 1 when not, so a key hashing to 10 gives 41 enabled or 42 disabled.
        return ((this.enabled ? 1 : 0) ^ 1) + Arrays.hashCode(new Object[]{this.apiKey});
    }

    @Override
    public final Object clone() {
        ValueHolder keyHolder = new ValueHolder(this.apiKey);
        return new ApiKeyOptions((String) keyHolder.value, null);
    }

    @Override
    public final AbstractApiOptions copy() {
        return (ApiKeyOptions) clone();
    }
}
