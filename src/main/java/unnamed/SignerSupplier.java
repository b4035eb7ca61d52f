package unnamed;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of MlDsaDefaults.signerEngine: the SecureRandom used for ML-DSA key
 * generation (CloseUtil.createKeyPair) and signing (ContextUtils.signMldsa, ChannelManager).
 * Kind 20 is the only kind the tree builds.
 */
public final class SignerSupplier implements Function0 {
    public final byte kind;

    public SignerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SecureRandom();
    }
}
