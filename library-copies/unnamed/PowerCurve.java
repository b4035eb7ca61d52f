/*
 * Transfer function that clamps negative input to zero before raising it to a power.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
    public final byte mode;
    public final double exponent;

    public PowerCurve(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        double clamped;
        switch (this.mode) {
            default: {
                clamped = value < 0.0 ? 0.0 : value;
                return Math.pow(clamped, this.exponent);
            }
            // Mode 0 falls out of the switch and uses the reciprocal exponent, so exponent 2.0
            // turns 9.0 into 3.0; any other mode would give 81.0.
            case 0: 
        }
        clamped = value < 0.0 ? 0.0 : value;
        return Math.pow(clamped, 1.0 / this.exponent);
    }
}
