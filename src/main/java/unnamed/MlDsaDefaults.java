/*
 * Fixes Bouncy Castle's ML-DSA-65 as the signature parameter set and defers creating the signer
 * engine until first use, through a Kotlin lazy wrapping a SignerSupplier.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MlDsaDefaults {
    public static final MLDSAParameters signatureParams;
    public static final Lazy signerEngine;

    static {
        MLDSAParameters mLDSAParameters = MLDSAParameters.ml_dsa_65;
        signatureParams = mLDSAParameters;
        SignerSupplier supplier = new SignerSupplier((byte) 20);
        signerEngine = LazyKt.lazy(supplier);
    }
}
