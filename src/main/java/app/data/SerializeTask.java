/*
 * Serializes a Payload into a byte array through the stored Serializer. It writes into an
 * in-memory buffer and returns the buffer's bytes.
 */
package app.data;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class SerializeTask implements Callable {

    public final Serializer serializer;
    public final Payload target;

    @Override
    public final Object call() throws IOException {
        Serializer serializer = this.serializer;
        Payload payload = this.target;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Characters are encoded with DataItem.CHARSET.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(bos, DataItem.CHARSET));
        try {
            serializer.writeTo(payload, writer);
            byte[] bytes = bos.toByteArray();

            return bytes;
        } finally {
            // The writer is closed whether writeTo returns or throws; closing it also closes bos.
            writer.close();
        }
    }

    /**
     * Takes a DefaultSerializer but stores it as the Serializer interface.
     */
    public SerializeTask(DefaultSerializer serializer_, Payload target) {
        serializer = serializer_;
        this.target = target;
    }
}
