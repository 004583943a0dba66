package transform;

import com.bumptech.glide.load.Options;

import engine.LikesCallback;

/** Turns one loaded resource into another (Glide's ResourceTranscoder). */
public interface CallbackTransformer {
    LikesCallback transform(LikesCallback callback, Options options);
}
