package app.bytes;

import K1.k_2;

import r1.v_2;

/**
 * Wraps a byte array so that it can be handed out as a resource.
 */
public class ByteArrayHolder implements v_2 {

  private final byte[] bytes;

  public ByteArrayHolder(byte[] value) {
    // get() and c() both read this one final field, so the reported size always matches the
    // returned array.
    this.bytes = k_2.d(value);
  }

  @Override
  public byte[] get() {
    return bytes;
  }

  @Override
  public void b() {
    // no-op
  }

  // Size of the wrapped data in bytes.
  @Override
  public int c() {
    return bytes.length;
  }

  // Class of the wrapped data.
  @Override
  public Class<?> d() {
    return byte[].class;
  }
}
