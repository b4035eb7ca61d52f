/*
 * Three-valued setting: constants Inherit, SecureOn and SecureOff, no fields.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff;

    SecureMode() {
    }
}
