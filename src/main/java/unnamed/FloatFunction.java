/*
 * Maps one float to another with a primitive float parameter and result.
 */
package unnamed;

public interface FloatFunction {
    float apply(float f);
}
