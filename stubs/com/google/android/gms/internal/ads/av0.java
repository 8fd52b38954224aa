// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.av0), not the real
// library: the app only passes it through NoteRepository.create.
package com.google.android.gms.internal.ads;

public class av0 {
}
