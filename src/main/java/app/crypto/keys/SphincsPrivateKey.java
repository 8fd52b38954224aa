/*
 * Wraps a SPHINCS-256 private key, held as BouncyCastle key parameters with an algorithm
 * identifier and optional attributes, behind the JCA PrivateKey contract. The three fields are
 * public and transient, and nothing here assigns them, so callers fill them before use. getEncoded
 * builds a PKCS#8 PrivateKeyInfo in one of two ways, depending on whether the parameters carry a
 * tree digest. equals and hashCode both depend on the identifier and the raw key bytes.
 */
package app.crypto.keys;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import org.bouncycastle.util.Arrays;

public final class SphincsPrivateKey implements PrivateKey, Key {
    public transient ASN1ObjectIdentifier algorithmOid;
    public transient SPHINCSPrivateKeyParameters keyParams;
    public transient ASN1Set attributes;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SphincsPrivateKey)) {
            return false;
        }
        SphincsPrivateKey that = (SphincsPrivateKey) obj;
        // Keys match when their OIDs are equal and their key bytes agree byte for byte; an object
        // of any other class never matches.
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
            // When a tree digest is present, the library factory builds the structure and includes
            // the attributes. Otherwise the structure is built by hand: algorithmOid is wrapped in
            // SPHINCS256KeyParams under the sphincs256 identifier, and a copy of the key bytes
            // goes into an octet string.
            if (keyParams.getTreeDigest() != null) {
                encodable = PrivateKeyInfoFactory.createPrivateKeyInfo(keyParams, attributes);
            } else {
                encodable = new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(algorithmOid))), new DEROctetString(Arrays.clone(keyParams.getKeyData())), attributes, null);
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
        // Adds the OID string's hash to 37 times the array hash of the key bytes, so keys that are
        // equal under equals get equal hash codes.
        return (algorithmOid.getId().hashCode()) + (Arrays.hashCode(Arrays.clone(keyParams.getKeyData())) * 37);
    }
}
