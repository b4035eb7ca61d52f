package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;

/** ML-KEM-768, under the names ChatEngine.openEnvelope (PARAMS) and MailboxBridgeUtil (params) use. */
public final class KemParameters {
    public static final MLKEMParameters PARAMS = KemConfig.PARAMETERS;
    public static final MLKEMParameters params = KemConfig.PARAMETERS;

    private KemParameters() {
    }
}
