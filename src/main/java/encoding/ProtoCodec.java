/*
 * Turns a record tree into JSON text and parses JSON back into records. encode walks the tree
 * recursively through write while holding the shared report lock, so only one record is written at
 * a time. Reading goes the other way: read builds an ordered map per object, and readValue picks
 * the Java type from the next token, recursing for nested objects and arrays.
 */
package encoding;

import android.util.JsonReader;
import android.util.JsonWriter;

import codecs.CodeProvider;

import locks.ProtoLock;

import reports.ProtoRecord;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Writes report records as JSON text and reads them back; whole numbers read back as Long. */
public final class ProtoCodec {
    /**
     * The single shared instance; the private constructor keeps any other from being made.
     */
    public static final ProtoCodec encoder = new ProtoCodec();

    private ProtoCodec() {
    }

    public String encode(ProtoRecord record) {
        StringWriter out = new StringWriter();
        synchronized (ProtoLock.lock) {
            try (JsonWriter writer = new JsonWriter(out)) {
                write(writer, record);
            } catch (IOException e) {
                // A StringWriter does not fail
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }

    /**
     * Dispatches on the runtime type: records become objects with keys in map order and lists
     * become arrays. Any type outside String, Boolean, Number, null, record and List is rejected.
     */
    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value instanceof ProtoRecord) {
            writer.beginObject();
            for (Object item : ((ProtoRecord) value).fields.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                writer.name((String) entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List) value) {
                write(writer, item);
            }
            writer.endArray();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            throw new IllegalArgumentException("Cannot encode " + value.getClass().getName());
        }
    }

    /** Reads one JSON object into a record. */
    public static ProtoRecord read(JsonReader reader) throws IOException {
        // A LinkedHashMap keeps keys in the order the JSON gave them, so a record that is read and
        // written again keeps its field order.
        Map fields = new LinkedHashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            fields.put(name, readValue(reader));
        }
        reader.endObject();
        return new ProtoRecord(fields);
    }

    /** Reads a JSON array, each item through the given parser. */
    public static List readList(JsonReader reader, CodeProvider parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return read(reader);
            case BEGIN_ARRAY:
                // Nested arrays read their items through readValue itself, so arrays of arrays,
                // objects and scalars all work.
                return readList(reader, ProtoCodec::readValue);
            case NUMBER:
                // Example: "42" parses as Long 42, while "4.5" or "1e3" fails Long.valueOf and
                // becomes a Double.
                String number = reader.nextString();
                try {
                    return Long.valueOf(number);
                } catch (NumberFormatException e) {
                    return Double.valueOf(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            // STRING is the remaining value token, read as text.
            default:
                return reader.nextString();
        }
    }
}
