package app.crypto.keys;

import asn1.Asn1Object;
import asn1.AttributeSet;
import asn1.ObjectIdentifier;
import asn1.OctetString;

import com.bumptech.glide.d_2;

import ga.o_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import keyparams.PrivateKeyParams;

import keyspec.KeyContainer;
import keyspec.Oids;

import pkcs.PrivateKeyInfo;

import x509.AlgorithmIdentifier;

/**
 * All fields are transient, so default Java serialization keeps none of the key.
 */
public final class SphincsPrivateKey implements PrivateKey, Key {
    public transient ObjectIdentifier algorithmOid;
    public transient PrivateKeyParams keyParams;
    public transient AttributeSet attributes;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPrivateKey)) {
            return false;
        }
        SphincsPrivateKey that = (SphincsPrivateKey) obj;
        // Equality covers the algorithm identifier and key bytes; attributes are ignored.
        return this.algorithmOid.matches(that.algorithmOid)
                && Arrays.equals(o_2.j(this.keyParams.keyData), o_2.j(that.keyParams.keyData));
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        byte[] keyInfo;
        try {
            Asn1Object encodable;
            // With a tree digest, encoding is delegated. Otherwise a PrivateKeyInfo is built with
            // sphincs256 wrapping the algorithm identifier.
            if (keyParams.getTreeDigest() != null) {
                encodable = d_2.r(keyParams, attributes);
            } else {
                encodable = new PrivateKeyInfo(new AlgorithmIdentifier(Oids.sphincs256, new KeyContainer(new AlgorithmIdentifier(algorithmOid))), new OctetString(o_2.j(keyParams.keyData)), attributes, null);
            }
            keyInfo = encodable.getEncoded();
        } catch (IOException e) {
            keyInfo = null;
        }
        return keyInfo;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Uses the identifier and key bytes, the same inputs that equals compares.
        return (algorithmOid.identifier.hashCode()) + (o_2.C(o_2.j(keyParams.keyData)) * 37);
    }
}
