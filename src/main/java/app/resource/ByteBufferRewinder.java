package app.resource;

import data.Rewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hands out a ByteBuffer read from the start each time it is rewound.
 */
public class ByteBufferRewinder implements Rewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class Factory implements Rewinder.Creator {

    @Override
    public Rewinder build(Object data) {
      // The data must be a ByteBuffer; any other type fails the cast.
      return new ByteBufferRewinder((ByteBuffer) data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
