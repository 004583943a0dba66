package engine;

/** A loaded resource (Glide's Resource): its class, the value, its size in bytes; recycle releases it. */
public interface LikesCallback<Z> {
    Class<Z> getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
