package app.date;

import json.adapters.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class DateAdapter extends JsonAdapter {

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    synchronized (this) {
      // A JSON null must still be consumed so the reader moves past it; it yields null.
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return null;
      } else {
        final String value = reader.nextString();
        return DateStrings.parse(value);
      }
    }
  }

  @Override
  public final void toJson(final JsonWriter writer, final Object object) throws IOException {
    // A non-Date object throws ClassCastException here, before anything is written.
    final var value = (Date) object;
    synchronized (this) {
      if (value == null) {
        writer.nullValue();
      } else {
        writer.value(DateStrings.format(value));
      }
    }
  }
}
