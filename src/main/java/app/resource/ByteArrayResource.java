/*
 * Exposes a byte array to Glide as a resource, reporting the array length as its size and holding
 * nothing to release.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * A simple byte[] wrapper for data.
 *
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // Keeps the caller's array itself rather than a copy, and rejects null with a
    // NullPointerException.
    this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public int getSize() {
    // A 1024-element array reports 1024.
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
