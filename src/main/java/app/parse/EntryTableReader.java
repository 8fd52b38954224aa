/*
 * Reads a table of entries from a seekable source into one child reader per entry. Each child
 * holds a NameRecord array for that entry's sub-entries, plus an optional extra record. The fields
 * change role by level. In the top reader names is the index and fontTables is a list of children.
 * In a child, fontTables is the NameRecord array and names is the extra record, or null. Every
 * read seeks first, so no read depends on where the source was left.
 */
package app.parse;

import app.entries.Entry;
import app.tables.NameRecord;
import app.tables.NameTable;
import app.tables.TableIndex;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class EntryTableReader implements Serializable {
    public Serializable fontTables;
    public Serializable names;
    public Object cmap;

    public EntryTableReader(final TableIndex tableIndex, final int idx) throws UnsupportedEncodingException {
        // names holds the index and is used through NameTable casts, so the TableIndex passed in
        // must be a NameTable at runtime.
        this.names = tableIndex;
        this.fontTables = new ArrayList<>();

        tableIndex.source.seek(idx);

        final Entry[] tableEntries = tableIndex.entriesAt(idx);

        /* read all tables in the collection */

        for (final Entry entrie : tableEntries) {
            final int nextOffset;
            ((NameTable) names).source.seek(entrie.offset);
            final int version = ((NameTable) names).source.readUnsignedShort();

            // The first unsigned short of an entry is an offset to an extra record; at entry
            // offset 100 a value of 40 sends the extra read to 140, and 0 means there is none.
            if (version > 0) {
                nextOffset = entrie.offset + version;
            } else {
                nextOffset = 0;
            }
            final Entry[] entries = ((NameTable) names).entriesAt(entrie.offset);
            final String tableName = entrie.name;

            final EntryTableReader table = new EntryTableReader();
            table.fontTables = new NameRecord[entries.length];
            for (int i = 0; i < entries.length; i++) {
                final NameRecord[] records = (NameRecord[]) table.fontTables;
                final Entry entry = entries[i];
                final NameRecord record = new NameRecord();
                ((NameTable) names).source.seek(entry.offset + 2);
                record.id = ((NameTable) names).source.readUnsignedShort();
                final int length = ((NameTable) names).source.readUnsignedShort();
                record.value = ((NameTable) names).readString(length);
                record.name = entry.name;
                records[i] = record;
            }

            ((List) fontTables).add(table);

            if (nextOffset > 0) {
                /* extra unnamed record at the offset stored at the start of the entry */

                final NameRecord _font;

                _font = new NameRecord();
                ((NameTable) names).source.seek(nextOffset + 2);
                _font.id = ((NameTable) names).source.readUnsignedShort();

                final int length = ((NameTable) names).source.readUnsignedShort();
                _font.value = ((NameTable) names).readString(length);
                _font.name = "";
                table.names = _font;
            }
        }
    }

    public EntryTableReader() {}
}
