// Stand-in for the R8-merged base class of iText's accessibility properties (it sits under this
// package name in the app), not the real library. kind tells which merged class it is.
package com.google.android.gms.internal.ads;

public class nx0 {

    public nx0(int kind) {
    }
}
