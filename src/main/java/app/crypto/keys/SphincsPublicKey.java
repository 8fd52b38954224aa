package app.crypto.keys;

import asn1.Asn1Object;
import asn1.ObjectIdentifier;

import ga.o_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import keyparams.PublicKeyParams;

import keyspec.KeyContainer;
import keyspec.Oids;

import x509.AlgorithmIdentifier;
import x509.SubjectPublicKeyInfo;

/**
 * Both fields are transient, so default Java serialization keeps none of the key.
 */
public final class SphincsPublicKey implements PublicKey, Key {
    public transient ObjectIdentifier algorithmOid;
    public transient PublicKeyParams keyParams;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPublicKey)) {
            return false;
        }
        SphincsPublicKey that = (SphincsPublicKey) obj;
        // Equality covers the algorithm identifier and key bytes.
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
            // With a tree digest, encoding is delegated. Otherwise a SubjectPublicKeyInfo is built
            // with sphincs256 wrapping the algorithm identifier.
            if (keyParams.getTreeDigest() != null) {
                encodable = o_2.s(keyParams);
            } else {
                encodable = new SubjectPublicKeyInfo(new AlgorithmIdentifier(Oids.sphincs256, new KeyContainer(new AlgorithmIdentifier(algorithmOid))), o_2.j(keyParams.keyData));
            }
            keyInfo = encodable.getEncoded();
        } catch (IOException e) {
            keyInfo = null;
        }
        return keyInfo;
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Uses the identifier and key bytes, the same inputs that equals compares.
        return (algorithmOid.identifier.hashCode()) + (o_2.C(o_2.j(keyParams.keyData)) * 37);
    }
}
