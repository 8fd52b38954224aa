package sql.adapters;

import jsonfactory.IndexedAdapterFactory;

/**
 * Holds the adapter factories for types in the java.sql package. They are set only when those types
 * are available at runtime.
 */
public abstract class SqlTypeAdapters {

  /**
   * Are the java.sql types present on the classpath or not?
   */
  public static final boolean sqlTypesPresent;

  /**
   * Factory for Java SQL Date type adapter.
   */
  public static IndexedAdapterFactory dateAdapter;

  /**
   * Factory for Java SQL Time type adapter.
   */
  public static IndexedAdapterFactory timeAdapter;

  /**
   * Factory for Java SQL Timestamp type adapter.
   */
  public static IndexedAdapterFactory timestampAdapter;

  static {
    // Probing by name keeps this class loadable where java.sql is missing.
    boolean sqlTypesSupport;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupport = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupport = false;
    }
    sqlTypesPresent = sqlTypesSupport;
    // The adapter classes are touched only in this branch, so they are not initialized when the
    // probe fails.
    if (sqlTypesSupport) {
      dateAdapter = SqlDateTypeAdapter.FACTORY;
      timeAdapter = SqlTimeTypeAdapter.FACTORY;
      timestampAdapter = SqlTimestampTypeAdapter.FACTORY;
    } else {
      // Null marks each factory as unavailable, so callers must check it or sqlTypesPresent first.
      dateAdapter = null;
      timeAdapter = null;
      timestampAdapter = null;
    }
  }
}
