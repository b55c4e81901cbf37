/*
 * Contract for building a Transport from a name, an Encoding and a Transformer.
 */
package event;

import transport.Transport;

public interface TransportFactory {
    Transport createTransport(String name, Encoding encoding, Transformer transformer);
}
