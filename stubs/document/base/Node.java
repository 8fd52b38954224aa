// Stand-in for iText layout's IElement, not the real library.
package document.base;

public interface Node {
}
