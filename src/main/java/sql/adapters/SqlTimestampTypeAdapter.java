/*
 * Reads and writes java.sql.Timestamp by delegating to an injected java.util.Date adapter, so the
 * JSON form is whatever that adapter produces.
 */
package sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import jsonfactory.IndexedAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(5);

  public final TypeAdapter<Date> dateTypeAdapter;

  public SqlTimestampTypeAdapter(TypeAdapter<Date> dateTypeAdapter) {
    this.dateTypeAdapter = dateTypeAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = dateTypeAdapter.read(in);
    // Only the millisecond value is copied, and a null from the delegate stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp timestamp) throws IOException {
    // Timestamp is a subclass of java.util.Date, so it is passed to the delegate unchanged.
    dateTypeAdapter.write(out, timestamp);
  }
}
