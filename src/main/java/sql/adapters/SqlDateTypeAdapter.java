/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy", mapping
 * JSON null to null in both directions. Read and write share one SimpleDateFormat per adapter, and
 * every use of it is synchronized on the adapter because that class is not thread-safe. FACTORY
 * exposes the adapter through an IndexedAdapterFactory.
 */
package sql.adapters;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import jsonfactory.IndexedAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(3);

  /**
   * Built with the default locale, so month abbreviations follow the platform locale for both
   * parsing and formatting.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) throws IOException {
    // 9 is the null token
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        return new Date(format.parse(s).getTime()); // java.util.Date --> java.sql.Date
      }
    } catch (ParseException e) {
      // A parse failure becomes a JsonParseException that carries the text and the path of the
      // value just read.
      throw new JsonParseException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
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
