package unnamed;

import java.security.SecureRandom;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

/** ML-KEM-768 encapsulation to a peer's public key (ChatEngine.encryptEnvelope, version 4). */
public final class Kem {
    private Kem() {
    }

    public static Encapsulation encapsulate(byte[] publicKey) {
        SecretWithEncapsulation result = new MLKEMGenerator(new SecureRandom()).generateEncapsulated(new MLKEMPublicKeyParameters(KemConfig.PARAMETERS, publicKey));
        return new Encapsulation(result.getSecret(), result.getEncapsulation());
    }
}
