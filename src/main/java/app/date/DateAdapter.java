/*
 * Moshi adapter converting JSON strings to and from Date through the RFC 3339 adapter, handling
 * JSON null itself in both directions.
 */
package app.date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.io.IOException;
import java.util.Date;

public final class DateAdapter extends JsonAdapter<Date> {

  /** Parses and formats RFC 3339 / ISO 8601 dates (Moshi's own date strings). */
  private static final JsonAdapter<Date> DateStrings = new Rfc3339DateJsonAdapter();

  @Override
  public final Date fromJson(final JsonReader reader) throws IOException {
    synchronized (this) {
      // Null is consumed here, so the delegate only sees non-null tokens; peek does not advance
      // the reader.
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return null;
      } else {
        return DateStrings.fromJson(reader);
      }
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, final Date value) throws IOException {
    // Each call locks this adapter instance, so concurrent uses of one instance run one at a time.
    synchronized (this) {
      if (value == null) {
        writer.nullValue();
      } else {
        DateStrings.toJson(writer, value);
      }
    }
  }
}
