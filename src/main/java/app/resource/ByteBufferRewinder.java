/*
 * Lets Glide read a ByteBuffer again from its start; the nested Factory wraps each ByteBuffer data
 * object in one of these rewinders.
 */
package app.resource;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Resets the position to 0 and leaves the limit alone, so the next reader starts at the first
   * byte; the Buffer cast binds the call to Buffer.position(int), which exists on every Java
   * version.
   */
  @Override
  public Object rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class Factory implements DataRewinder.Factory {

    @Override
    public DataRewinder build(Object data) {
      // Data that is not a ByteBuffer fails here with ClassCastException.
      return new ByteBufferRewinder((ByteBuffer) data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
