/*
 * Presents an array of enum constants as a read-only list. Lookups rely on each constant's ordinal
 * being equal to its index in the array. contains, indexOf and lastIndexOf each read the slot at
 * the element's ordinal and compare by identity. A null argument, a non-enum object, or a constant
 * of another enum that lands on a different slot is treated as absent.
 */
package app.enums;

import app.collections.ReadOnlyList;

import java.io.Serializable;

import app.text.StringHelper;

public final class EnumEntriesList extends ReadOnlyList implements EnumEntries, Serializable {
    /**
     * The array is kept as given rather than copied, so later writes to it show through the list.
     * Lookups assume entries[i].ordinal() == i.
     */
    public final Enum[] entries;

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        Enum element;
        boolean isEnum = obj instanceof Enum;
        if (isEnum) {
            element = (Enum) obj;
        } else {
            element = null;
        }
        if (element == null) {
            return false;
        }
        int ordinal = element.ordinal();
        Enum found = null;
        // The bounds check makes an ordinal beyond the array return false instead of throwing; for
        // example, ordinal 5 against 3 entries.
        if (ordinal >= 0 && ordinal <= entries.length - 1) {
            found = entries[ordinal];
        }
        return found == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index < 0 || index >= length) {
            // Any index outside 0 to size-1 throws IndexOutOfBoundsException, with both the index
            // and the size in the message.
            throw new IndexOutOfBoundsException(StringHelper.format("index: ", index, ", size: ", length));
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        Enum element;
        boolean isEnum = obj instanceof Enum;
        if (isEnum) {
            element = (Enum) obj;
        } else {
            element = null;
        }
        if (element == null) {
            return -1;
        }
        int ordinal = element.ordinal();
        Enum found = null;
        if (ordinal >= 0 && ordinal <= entries.length - 1) {
            found = entries[ordinal];
        }
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        boolean isEnum = obj instanceof Enum;
        Enum element = null;
        if (isEnum) {
            element = (Enum) obj;
        }
        if (element == null) {
            return -1;
        }
        // Enum constants are distinct objects, so the first match is also the last, and indexOf's
        // answer serves for both.
        return indexOf(element);
    }

    public EnumEntriesList(Enum[] enumArr) {
        this.entries = enumArr;
    }

}
