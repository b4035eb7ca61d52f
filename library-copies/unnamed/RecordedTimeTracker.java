package unnamed;

// Mientras el delegado procesa la muestra, lowestTime es el menor entre el valor
// anterior y el tiempo de la muestra; al terminar queda el tiempo de la muestra.
public final class RecordedTimeTracker {

    public Timestamp lowestTime;
    public TrackerDelegate delegate;

    public final void trackTime(Recording recording, Sample sample) {
        Timestamp time = sample.getTime();
        Timestamp lowest = this.lowestTime;
        if (time.compareTo(lowest) < 0) {
            lowest = time;
        }
        this.lowestTime = lowest;
        this.delegate.record(recording, sample);
        // Runs only after record returns, so the next sample compares against this sample's time,
        // not the running minimum. If record throws, lowestTime keeps the minimum.
        this.lowestTime = time;
    }
}
