/*
 * One-method contract that maps a ComposerSnapshot to any result object.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(ComposerSnapshot s);
}
