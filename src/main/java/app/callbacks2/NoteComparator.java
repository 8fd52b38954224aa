/*
 * Compares two Note objects for sorting, with the field, direction and kind fixed at construction.
 * Every kind treats sortField 1, 2 and 3 the same way. Only the fallback for other sortField
 * values differs, and kinds 0, 1 and any kind above 2 behave identically.
 */
package app.callbacks2;

import app.note.Note;

import java.util.Comparator;
import kotlin.text.StringsKt;

// Orders notes by modification date (1), creation date (2) or title (3); sortOrder 1 is ascending.
// Other fields sort by modification date descending, or by reminder time descending for kind 2.
public final class NoteComparator implements Comparator {
    public final int kind;
    public final int sortField;
    /**
     * Only exactly 1 means ascending; 0, 2 or -1 all give the reversed order.
     */
    public final int sortOrder;

    public NoteComparator(int f, int o, int mode) {
        kind = mode;
        sortField = f;
        sortOrder = o;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                Note n1 = (Note) obj1;
                Note n2 = (Note) obj2;
                switch (sortField) {
                    case 1:
                        // Direction comes from argument order alone: n1 goes first for sortOrder 1
                        // and n2 goes first otherwise, so the same helper serves both directions.
                        return (sortOrder == 1) ? ga.o_2.n(n1.lastModificationDate, n2.lastModificationDate) : ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                    case 2:
                        return (sortOrder == 1) ? ga.o_2.n(n1.creationDate, n2.creationDate) : ga.o_2.n(n2.creationDate, n1.creationDate);
                    case 3:
                        // Titles compare case-insensitively through Kotlin's compareTo with
                        // ignoreCase true. With sortOrder 1, "apple" sorts before "Banana",
                        // although plain String.compareTo would put the capital B first.
                        return (sortOrder == 1) ? StringsKt.compareTo(n1.title, n2.title, true) : StringsKt.compareTo(n2.title, n1.title, true);
                    default:
                        // The fallback ignores sortOrder. Its argument order matches the reversed
                        // branch of case 1 whatever direction was requested.
                        return ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                }
            }
            case 1: {
                Note n1 = (Note) obj1;
                Note n2 = (Note) obj2;
                switch (sortField) {
                    case 1:
                        return (sortOrder == 1) ? ga.o_2.n(n1.lastModificationDate, n2.lastModificationDate) : ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                    case 2:
                        return (sortOrder == 1) ? ga.o_2.n(n1.creationDate, n2.creationDate) : ga.o_2.n(n2.creationDate, n1.creationDate);
                    case 3:
                        return (sortOrder == 1) ? StringsKt.compareTo(n1.title, n2.title, true) : StringsKt.compareTo(n2.title, n1.title, true);
                    default:
                        return ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                }
            }
            case 2: {
                Note n1 = (Note) obj1;
                Note n2 = (Note) obj2;
                switch (sortField) {
                    case 1:
                        return (sortOrder == 1) ? ga.o_2.n(n1.lastModificationDate, n2.lastModificationDate) : ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                    case 2:
                        return (sortOrder == 1) ? ga.o_2.n(n1.creationDate, n2.creationDate) : ga.o_2.n(n2.creationDate, n1.creationDate);
                    case 3:
                        return (sortOrder == 1) ? StringsKt.compareTo(n1.title, n2.title, true) : StringsKt.compareTo(n2.title, n1.title, true);
                    default:
                        // Kind 2 is the only kind whose fallback orders by reminderTime, using the
                        // same reversed argument order as the other fallbacks.
                        return ga.o_2.n(n2.reminderTime, n1.reminderTime);
                }
            }
            default: {
                Note n1 = (Note) obj1;
                Note n2 = (Note) obj2;
                switch (sortField) {
                    case 1:
                        return (sortOrder == 1) ? ga.o_2.n(n1.lastModificationDate, n2.lastModificationDate) : ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                    case 2:
                        return (sortOrder == 1) ? ga.o_2.n(n1.creationDate, n2.creationDate) : ga.o_2.n(n2.creationDate, n1.creationDate);
                    case 3:
                        return (sortOrder == 1) ? StringsKt.compareTo(n1.title, n2.title, true) : StringsKt.compareTo(n2.title, n1.title, true);
                    default:
                        return ga.o_2.n(n2.lastModificationDate, n1.lastModificationDate);
                }
            }
        }
    }
}
