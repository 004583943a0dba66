package app.prime2;

import app.network.callback.ResponseCallback;

public interface PrimeView extends ResponseCallback {
}
