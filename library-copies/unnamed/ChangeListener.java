/*
 * Callback type, itself a BaseNode, that receives each ChangeEvent through onChange.
 */
package unnamed;

public interface ChangeListener extends BaseNode {
    void onChange(ChangeEvent event);
}
