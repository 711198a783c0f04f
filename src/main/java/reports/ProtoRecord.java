package reports;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A report record: named values kept in order. A value is a String, Long, Double, Boolean, null,
 * a nested record or a List of these.
 */
public final class ProtoRecord {
    /** The charset of report text. */
    public static final Charset charset = StandardCharsets.UTF_8;
    public final Map fields;

    public ProtoRecord(Map fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoRecord && fields.equals(((ProtoRecord) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
