/*
 * Share destinations, each carrying the Android resource id of its label.
 */
package unnamed;

public enum ShareTarget {
    CONTACTO(2131689908),
    GRUPO(2131689909),
    CANAL(2131689907),
    HISTORIA(2131689910),
    OTRO(2131689911);

    public final int labelRes;

    ShareTarget(int etiquetaRes) {
        this.labelRes = etiquetaRes;
    }
}
