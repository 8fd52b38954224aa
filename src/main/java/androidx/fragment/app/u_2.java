package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import f.e_2;

/**
 * androidx.fragment.app.Fragment under its obfuscated member names, for the app's fragments that
 * override them: x onAttach, y onCreate, z onCreateView, I onViewCreated, A onDestroy; and call
 * them: k getContext, M requireActivity, N requireContext, l getLayoutInflater, p getString, S startActivity,
 * L registerForActivityResult.
 */
public abstract class u_2 extends Fragment {

    /** Fragment's mCalled, which the inlined super.onDestroy() of the subclasses sets. */
    public boolean g0_3;

    public void x(Context context) {
        super.onAttach(context);
    }

    public void y(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void I(View view) {
    }

    public void A() {
    }

    @Override
    public final void onAttach(Context context) {
        x(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        y(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        A();
    }

    public final Context k() {
        return getContext();
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Context N() {
        return requireContext();
    }

    public final LayoutInflater l() {
        return getLayoutInflater();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final void S(Intent intent) {
        startActivity(intent);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e_2 L(ActivityResultContract contract, ActivityResultCallback callback) {
        return new e_2(registerForActivityResult(contract, callback));
    }
}
