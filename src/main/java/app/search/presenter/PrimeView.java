package app.search.presenter;

import app.network.callback.ResponseCallback;

public interface PrimeView extends ResponseCallback<Object> {

}
