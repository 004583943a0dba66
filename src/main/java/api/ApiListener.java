package api;

// The listener AbstractHttpRepository casts to app.api.ApiCallback; every ApiCallback is one
// (through ApiCallback2).
public interface ApiListener<T> {
}
