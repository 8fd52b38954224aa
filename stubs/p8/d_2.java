// Stand-in for the User Messaging Platform's PrivacyOptionsRequirementStatus (obfuscated p8.d_2), not
// the real library.
package p8;

public enum d_2 {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
