// Stand-in for iText's OpenType LanguageRecord, not the real library.
package app.tables;

import java.io.Serializable;

public final class NameRecord implements Serializable {
    public String name;
    public int id;
    public String value;
}
