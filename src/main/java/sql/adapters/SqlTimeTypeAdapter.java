/*
 * Converts java.sql.Time values to and from JSON strings on a 12-hour clock with an AM/PM marker,
 * mapping JSON null to null in both directions. The shared SimpleDateFormat is used only inside
 * blocks synchronized on the adapter, because that class is not thread-safe.
 */
package sql.adapters;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.TypeAdapter;
import jsonfactory.IndexedAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
  public static final IndexedAdapterFactory FACTORY = new IndexedAdapterFactory(4);

  /**
   * hh runs from 01 to 12 and a is the AM/PM marker, so 15:30 is written as 03:30:00 PM; the
   * marker text follows the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    // 9 is the null token
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        // Fields missing from the pattern keep their defaults, so the parsed instant falls on the
        // epoch day in the default time zone.
        java.util.Date date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // A parse failure becomes a JsonParseException that carries the text and the path of the
      // value just read.
      throw new JsonParseException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
  }

  @Override
  public void write(JsonWriter out, Time sqlTime) throws IOException {
    if (sqlTime == null) {
      out.nullValue();
      return;
    }
    String timeFormatAsString;
    synchronized (this) {
      timeFormatAsString = format.format(sqlTime);
    }
    out.value(timeFormatAsString);
  }
}
