// Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener (obfuscated
// p8.a_2), not the real library: a null error means no error.
package p8;

public interface a_2 {
    void a(g_2 formError);
}
