package api;

// What the message and conversation repositories take as a result callback; every
// app.api.ApiCallback is one (through ApiCallback2), and the repositories cast it back.
public interface ResultCallback<T> extends ApiListener<T> {
}
