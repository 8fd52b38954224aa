// Stand-in for datatransport's Priority, not the real library.
package priorities;

public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
