/*
 * Wraps a SPHINCS-256 public key, held as BouncyCastle key parameters with an algorithm
 * identifier, behind the JCA PublicKey contract. Both fields are public and transient, and nothing
 * here assigns them. getEncoded builds an X.509 SubjectPublicKeyInfo in one of two ways, depending
 * on whether the parameters carry a tree digest. equals and hashCode are built from the OID and
 * the key bytes.
 */
package app.crypto.keys;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import org.bouncycastle.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient ASN1ObjectIdentifier algorithmOid;
    public transient SPHINCSPublicKeyParameters keyParams;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPublicKey)) {
            return false;
        }
        SphincsPublicKey that = (SphincsPublicKey) obj;
        // Two keys are equal when their OIDs match and their key bytes are identical; an object of
        // another class is never equal.
        return this.algorithmOid.equals(that.algorithmOid)
                && Arrays.areEqual(Arrays.clone(this.keyParams.getKeyData()), Arrays.clone(that.keyParams.getKeyData()));
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        byte[] keyInfo;
        try {
            ASN1Object encodable;
            // With a tree digest, the library factory encodes the key. Without one, the key bytes
            // are placed directly as the public key bits under the sphincs256 identifier, with
            // algorithmOid nested in SPHINCS256KeyParams.
            if (keyParams.getTreeDigest() != null) {
                encodable = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyParams);
            } else {
                encodable = new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(algorithmOid))), Arrays.clone(keyParams.getKeyData()));
            }
            keyInfo = encodable.getEncoded();
        } catch (IOException e) {
            // An IOException during encoding makes the method return null.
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
        // Uses the same formula as the private key: OID hash plus 37 times the key-byte hash.
        return (algorithmOid.getId().hashCode()) + (Arrays.hashCode(Arrays.clone(keyParams.getKeyData())) * 37);
    }
}
