package app.crypto.oids;

import asn1.ObjectIdentifier;

/**
 * Constant identifiers, parsed once when the interface is initialised.
 */
public interface SphincsOids {
    ObjectIdentifier sphincs256PublicOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier sphincs256PrivateOid = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
