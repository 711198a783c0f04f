package codecs;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value, such as one item of a JSON array, from the reader. */
public interface CodeProvider {
    Object parse(JsonReader reader) throws IOException;
}
