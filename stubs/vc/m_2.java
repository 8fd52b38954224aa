// Stand-in for iText's TextAlignment (obfuscated vc.m_2), not the real library.
package vc;

public enum m_2 {
    RIGHT
}
