package app.bytes;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Wraps a byte array so that it can be handed out as a resource.
 */
public class ByteArrayHolder implements Resource<byte[]> {

  private final byte[] bytes;

  public ByteArrayHolder(byte[] value) {
    // get() and getSize() both read this one final field, so the reported size always matches the
    // returned array.
    this.bytes = Preconditions.checkNotNull(value);
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public void recycle() {
    // no-op
  }

  // Size of the wrapped data in bytes.
  @Override
  public int getSize() {
    return bytes.length;
  }

  // Class of the wrapped data.
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }
}
