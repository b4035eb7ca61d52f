package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

/** The name SecurityUtils.encapsulate uses for the ML-KEM parameter set of KemConfig (ML-KEM-768). */
public final class MlKemConstants {
    public static final MLKEMParameters PARAMETERS = KemConfig.PARAMETERS;

    private MlKemConstants() {
    }
}
