// Stand-in for iText layout's IAccessibleElement, not the real library.
package document.property;

import app.parse.TextBlock;

public interface PropertyProvider {
    TextBlock getTag();
}
