package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

/** The ML-KEM parameter set of handshakes and hybrid envelopes: ML-KEM-768 (1184-byte keys, 1088-byte ciphertexts). */
public final class KemConfig {
    public static final MLKEMParameters PARAMETERS = MLKEMParameters.ml_kem_768;

    private KemConfig() {
    }
}
