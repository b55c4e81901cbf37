/*
 * Pairs an integer tag with a byte array, keeping the array reference as given.
 */
package qr.ecc;

public final class ByteChunk {
   public final int tag;
   public final byte[] data;

   public ByteChunk(int tag, byte[] data) {
      this.tag = tag;
      this.data = data;
   }
}
