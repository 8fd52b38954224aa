package sql.adapters;

import jsonbase.JsonParseException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jsonadapter.TypeAdapter;
import jsonfactory.IndexedAdapterFactory;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(3);

  /**
   * Not thread-safe, so every use is inside synchronized (this). Month names follow the default
   * locale, e.g. "Jan 5, 2020" in English.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) {
    // 9 is the null token
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        // The pattern has no time fields, so the result is midnight in the default time zone.
        return new Date(format.parse(s).getTime()); // java.util.Date --> java.sql.Date
      }
    } catch (ParseException e) {
      throw new JsonParseException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
    }
  }

  @Override
  public void write(JsonWriter out, Date sqlDate) throws IOException {
    if (sqlDate == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(sqlDate);
    }
    out.value(dateFormatAsString);
  }
}
