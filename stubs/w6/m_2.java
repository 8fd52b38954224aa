// Stand-in for the User Messaging Platform's form-loaded listener (obfuscated w6.m_2), not the real
// library: it keeps nothing (no form is ever loaded, so nothing calls it).
package w6;

import android.app.Activity;

import p8.a_2;

public class m_2 {

    public m_2(Activity activity, a_2 listener) {
    }
}
