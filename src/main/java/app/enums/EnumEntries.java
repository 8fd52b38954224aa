/*
 * Adds no members to the raw List type; it only gives enum entry lists a type name.
 */
package app.enums;

import java.util.List;

public interface EnumEntries extends List {
}
