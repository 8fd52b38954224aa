// Stand-in for iText's OpenTypeFontTableReader as the script list reader, not the real library.
package app.tables;

public final class TableIndex extends NameTable {
    public TableIndex(ob.u_2 source) {
        super(source);
    }
}
