/*
 * Reads requests from byte streams and writes and parses payloads as character data.
 */
package app.data;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

public interface Serializer {

    DataRequest readFrom(BufferedInputStream stream);

    void writeTo(Object payload, BufferedWriter writer) throws IOException;

    Object parseFrom(BufferedReader reader, Class type);

}
