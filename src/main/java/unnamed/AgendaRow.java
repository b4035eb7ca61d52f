package unnamed;

/**
 * One row of the agenda table, column for column. Times (proximo, avisado, pospuesto, hecha) are
 * seconds since the epoch; cuandoLocal and hechaHasta are ISO dates, with "THH:MM" for timed items.
 */
public final class AgendaRow {
    public final String msgId;
    public final int tipo;
    public final boolean diaEntero;
    public final String cuandoLocal;
    public final String zona;
    public final Integer duracionMin;
    public final String regla;
    public final String excepciones;
    public final String avisos;
    public final Double proximo;
    public final Double avisado;
    public final Double pospuesto;
    public final Double hecha;
    public final String hechaHasta;
    public final Integer etiqueta;

    public AgendaRow(String msgId, int tipo, boolean diaEntero, String cuandoLocal, String zona, Integer duracionMin,
            String regla, String excepciones, String avisos, Double proximo, Double avisado, Double pospuesto,
            Double hecha, String hechaHasta, Integer etiqueta) {
        this.msgId = msgId;
        this.tipo = tipo;
        this.diaEntero = diaEntero;
        this.cuandoLocal = cuandoLocal;
        this.zona = zona;
        this.duracionMin = duracionMin;
        this.regla = regla;
        this.excepciones = excepciones;
        this.avisos = avisos;
        this.proximo = proximo;
        this.avisado = avisado;
        this.pospuesto = pospuesto;
        this.hecha = hecha;
        this.hechaHasta = hechaHasta;
        this.etiqueta = etiqueta;
    }
}
