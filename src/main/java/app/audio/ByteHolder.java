package app.audio;

/** Holds a byte array. */
public final class ByteHolder {

  public final byte[] bytes;

  public ByteHolder(byte[] bytes) {
    // The array is kept by reference, not copied, so writes through either side are shared.
    this.bytes = bytes;
  }
}
