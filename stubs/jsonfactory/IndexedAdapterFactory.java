// Stand-in for Gson's R8-merged anonymous TypeAdapterFactory classes, not the real library. kind
// picks the type served: 3 java.sql.Date, 4 java.sql.Time, 5 java.sql.Timestamp.
package jsonfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import sql.adapters.SqlDateTypeAdapter;
import sql.adapters.SqlTimeTypeAdapter;
import sql.adapters.SqlTimestampTypeAdapter;

public final class IndexedAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public IndexedAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> raw = type.getRawType();
        if (kind == 3 && raw == java.sql.Date.class) {
            return (TypeAdapter<T>) new SqlDateTypeAdapter();
        }
        if (kind == 4 && raw == java.sql.Time.class) {
            return (TypeAdapter<T>) new SqlTimeTypeAdapter();
        }
        if (kind == 5 && raw == java.sql.Timestamp.class) {
            return (TypeAdapter<T>) new SqlTimestampTypeAdapter(gson.getAdapter(java.util.Date.class));
        }
        return null;
    }
}
