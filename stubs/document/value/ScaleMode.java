// Stand-in for iText layout's OverflowPropertyValue, not the real library.
package document.value;

public enum ScaleMode {
    FIT
}
