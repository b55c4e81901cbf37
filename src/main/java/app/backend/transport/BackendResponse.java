/*
 * Immutable status plus wait time in milliseconds; equality and hashing accept any
 * BackendResponseBase through its getters, and toString renders the status through n_2.k.
 */
package app.backend.transport;

import androidx.fragment.app.n_2;

import app.camera.capture.x_2;

public final class BackendResponse extends BackendResponseBase {

  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // Status 0 is rejected with a NullPointerException, so every constructed response holds a
    // non-zero status.
    if (status == 0) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
  }

  @Override
  public int getStatus() {
    return this.status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return this.nextRequestWaitMillis;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof BackendResponseBase) {
      BackendResponseBase that = (BackendResponseBase) o;
      return x_2.b(this.status, that.getStatus()) && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    } else {
      return false;
    }
  }

  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= x_2.c(this.status);
    // The long is folded to an int by xoring its high and low 32 bits; for 4294967296 (2^32) that
    // gives 0x100000001, whose low int is 1.
    long value = this.nextRequestWaitMillis;
    h$ *= 1000003;
    h$ ^= (int) (value ^ value >>> 32);
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{status=" + n_2.k(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
  }
}
