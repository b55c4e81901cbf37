/*
 * Immutable value type holding a non-null encoding name; equality and hashing depend only on that
 * name, so two instances built from equal strings are interchangeable as map keys.
 */
package event;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Encoding)) {
      return false;
    }

    Encoding that = (Encoding) o;
    return (this.name.equals(that.name));
  }

  @Override
  public int hashCode() {
    // The hash is the name's hash XORed with a fixed constant, so equal names always give equal
    // hashes.
    int h = 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
