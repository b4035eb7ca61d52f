/*
 * Three clip length choices: Short, Long and Indefinite.
 */
package unnamed;

public enum ClipLength {
   Short,
   Long,
   Indefinite;
}
