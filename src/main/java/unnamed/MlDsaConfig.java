package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;

/** The ML-DSA parameter set of the identity keys (PublicIdentity): ML-DSA-65, 1952-byte keys and 3309-byte signatures. */
public final class MlDsaConfig {
    public static final MLDSAParameters PARAMETERS = MLDSAParameters.ml_dsa_65;

    private MlDsaConfig() {
    }
}
