/*
 * Holder for one Java private key, fixed at construction.
 */
package unnamed;

import java.security.PrivateKey;

public final class PrivateKeyHolder {
   public final PrivateKey privateKey;

   public PrivateKeyHolder(PrivateKey privateKey) {
      this.privateKey = privateKey;
   }
}
