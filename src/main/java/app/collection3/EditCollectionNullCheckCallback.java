/*
 * On success, only checks that host.view is set and throws NullPointerException if it is not; the
 * screen itself is left untouched.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class EditCollectionNullCheckCallback extends ApiCallback {
    public final CollectionItemLoader host;

    public EditCollectionNullCheckCallback(CollectionItemLoader host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        Objects.requireNonNull(host.view);
    }


}
